package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): SendMessage's request; the connection token goes in the X-Amz-Bearer header. */
public class SendMessageRequest {
    private String contentType;
    private String content;
    private String clientToken;
    private transient String connectionToken;

    public SendMessageRequest withContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public SendMessageRequest withContent(String content) {
        this.content = content;
        return this;
    }

    public SendMessageRequest withClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public String getConnectionToken() {
        return connectionToken;
    }

    public SendMessageRequest withConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
        return this;
    }
}
