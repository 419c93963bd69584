package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): SendEvent's answer: the id and time the service gave the item. */
public class SendEventResult {
    private String id;
    private String absoluteTime;

    public String getId() {
        return id;
    }

    public String getAbsoluteTime() {
        return absoluteTime;
    }
}
