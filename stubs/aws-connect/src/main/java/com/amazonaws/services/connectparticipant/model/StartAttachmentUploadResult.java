package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): StartAttachmentUpload's answer: the new attachment's id and where to upload it. */
public class StartAttachmentUploadResult {
    private String attachmentId;
    private UploadMetadata uploadMetadata;

    public String getAttachmentId() {
        return attachmentId;
    }

    public UploadMetadata getUploadMetadata() {
        return uploadMetadata;
    }
}
