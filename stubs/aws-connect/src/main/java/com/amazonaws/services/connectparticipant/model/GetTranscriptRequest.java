package com.amazonaws.services.connectparticipant.model;

/** Stand-in (see stubs/aws-connect/README.md): GetTranscript's request; the connection token goes in the X-Amz-Bearer header. */
public class GetTranscriptRequest {
    private Integer maxResults;
    private String nextToken;
    private ScanDirection scanDirection;
    private SortKey sortOrder;
    private StartPosition startPosition;
    private transient String connectionToken;

    public GetTranscriptRequest withMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public GetTranscriptRequest withNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public GetTranscriptRequest withScanDirection(ScanDirection scanDirection) {
        this.scanDirection = scanDirection;
        return this;
    }

    public GetTranscriptRequest withSortOrder(SortKey sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public GetTranscriptRequest withStartPosition(StartPosition startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public String getConnectionToken() {
        return connectionToken;
    }

    public GetTranscriptRequest withConnectionToken(String connectionToken) {
        this.connectionToken = connectionToken;
        return this;
    }
}
