package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): the connection token that later calls carry, and when it expires. */
public class ConnectionCredentials {
    private String connectionToken;
    private String expiry;

    public String getConnectionToken() {
        return connectionToken;
    }

    public String getExpiry() {
        return expiry;
    }
}
