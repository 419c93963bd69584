package com.amazonaws.services.connectparticipant.model;

import java.util.Map;

/** Stand-in (see stubs/aws-connect/README.md): the URL an attachment is PUT to, with the headers the PUT must carry. */
public class UploadMetadata {
    private String url;
    private String urlExpiry;
    private Map<String, String> headersToInclude;

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeadersToInclude() {
        return headersToInclude;
    }
}
