package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): the direction GetTranscript reads in. */
public enum ScanDirection {
    FORWARD,
    BACKWARD
}
