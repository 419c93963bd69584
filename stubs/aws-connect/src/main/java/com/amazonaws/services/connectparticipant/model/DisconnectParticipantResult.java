package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): DisconnectParticipant's (empty) answer. */
public class DisconnectParticipantResult {
}
