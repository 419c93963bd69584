package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): StartAttachmentUpload's request; the connection token goes in the X-Amz-Bearer header. */
public class StartAttachmentUploadRequest {
    private String contentType;
    private Long attachmentSizeInBytes;
    private String attachmentName;
    private String clientToken;
    private transient String connectionToken;

    public StartAttachmentUploadRequest withContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public StartAttachmentUploadRequest withAttachmentSizeInBytes(Long attachmentSizeInBytes) {
        this.attachmentSizeInBytes = attachmentSizeInBytes;
        return this;
    }

    public StartAttachmentUploadRequest withAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
        return this;
    }

    public StartAttachmentUploadRequest withClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public String getConnectionToken() {
        return connectionToken;
    }

    public StartAttachmentUploadRequest withConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
        return this;
    }
}
