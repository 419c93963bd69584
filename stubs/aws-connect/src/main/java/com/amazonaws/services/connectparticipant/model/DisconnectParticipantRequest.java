package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): DisconnectParticipant's request; the connection token goes in the X-Amz-Bearer header. */
public class DisconnectParticipantRequest {
    private String clientToken;
    private transient String connectionToken;

    public DisconnectParticipantRequest withClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public String getConnectionToken() {
        return connectionToken;
    }

    public DisconnectParticipantRequest withConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
        return this;
    }
}
