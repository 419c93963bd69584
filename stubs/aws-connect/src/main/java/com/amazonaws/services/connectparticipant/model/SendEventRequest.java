package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): SendEvent's request; the connection token goes in the X-Amz-Bearer header. */
public class SendEventRequest {
    private String contentType;
    private String content;
    private String clientToken;
    private transient String connectionToken;

    public SendEventRequest withContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public SendEventRequest withContent(String content) {
        this.content = content;
        return this;
    }

    public SendEventRequest withClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public String getConnectionToken() {
        return connectionToken;
    }

    public SendEventRequest withConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
        return this;
    }
}
