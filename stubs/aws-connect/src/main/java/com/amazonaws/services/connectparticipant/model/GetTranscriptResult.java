package com.amazonaws.services.connectparticipant.model;

import java.util.List;

/** Stand-in (see stubs/aws-connect/README.md): GetTranscript's answer: one page of items and the token of the next page. */
public class GetTranscriptResult {
    private String initialContactId;
    private List<Item> transcript;
    private String nextToken;

    public String getInitialContactId() {
        return initialContactId;
    }

    public List<Item> getTranscript() {
        return transcript;
    }

    public String getNextToken() {
        return nextToken;
    }
}
