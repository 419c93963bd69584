package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): GetAttachment's answer: a short-lived URL the attachment can be downloaded from. */
public class GetAttachmentResult {
    private String url;
    private String urlExpiry;

    public String getUrl() {
        return url;
    }
}
