package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): CreateParticipantConnection's answer. */
public class CreateParticipantConnectionResult {
    private Websocket websocket;
    private ConnectionCredentials connectionCredentials;

    public Websocket getWebsocket() {
        return websocket;
    }

    public ConnectionCredentials getConnectionCredentials() {
        return connectionCredentials;
    }
}
