package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): an attachment of a transcript item; Status is APPROVED, REJECTED or IN_PROGRESS. */
public class AttachmentItem {
    private String contentType;
    private String attachmentId;
    private String attachmentName;
    private String status;

    public String getContentType() {
        return contentType;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getStatus() {
        return status;
    }
}
