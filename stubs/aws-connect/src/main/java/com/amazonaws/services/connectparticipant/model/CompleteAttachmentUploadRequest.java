/*
 * withAttachmentIds replaces any earlier ids, whereas the AWS SDK's varargs form appends to the
 * existing list.
 */
package com.amazonaws.services.connectparticipant.model;

import java.util.Arrays;
import java.util.List;

/** Stand-in (see stubs/aws-connect/README.md): CompleteAttachmentUpload's request; the connection token goes in the X-Amz-Bearer header. */
public class CompleteAttachmentUploadRequest {
    private List<String> attachmentIds;
    private String clientToken;
    private transient String connectionToken;

    public CompleteAttachmentUploadRequest withAttachmentIds(String... attachmentIds) {
        this.attachmentIds = Arrays.asList(attachmentIds);
        return this;
    }

    public CompleteAttachmentUploadRequest withClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public String getConnectionToken() {
        return connectionToken;
    }

    public CompleteAttachmentUploadRequest withConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
        return this;
    }
}
