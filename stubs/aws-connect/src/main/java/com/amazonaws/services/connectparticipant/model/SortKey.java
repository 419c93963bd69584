package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): the order GetTranscript returns items in. */
public enum SortKey {
    DESCENDING,
    ASCENDING
}
