package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): GetAttachment's request; the connection token goes in the X-Amz-Bearer header. */
public class GetAttachmentRequest {
    private String attachmentId;
    private transient String connectionToken;

    public GetAttachmentRequest withAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
        return this;
    }

    public String getConnectionToken() {
        return connectionToken;
    }

    public GetAttachmentRequest withConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
        return this;
    }
}
