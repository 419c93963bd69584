package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): where GetTranscript starts reading (sent as given; the app passes none). */
public class StartPosition {
    private String id;
    private String absoluteTime;
    private Integer mostRecent;
}
