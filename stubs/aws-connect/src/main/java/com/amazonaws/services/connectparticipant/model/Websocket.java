package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): the websocket URL of a participant connection and when it expires. */
public class Websocket {
    private String url;
    private String connectionExpiry;

    public String getUrl() {
        return url;
    }

    public String getConnectionExpiry() {
        return connectionExpiry;
    }
}
