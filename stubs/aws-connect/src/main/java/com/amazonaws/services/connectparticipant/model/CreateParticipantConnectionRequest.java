/*
 * withType replaces any earlier types, whereas the AWS SDK's varargs form appends.
 */
package com.amazonaws.services.connectparticipant.model;

import java.util.Arrays;
import java.util.List;

/** Stand-in (see stubs/aws-connect/README.md): CreateParticipantConnection's request; the token goes in the X-Amz-Bearer header. */
public class CreateParticipantConnectionRequest {
    private List<String> type;
    private transient String participantToken;

    public CreateParticipantConnectionRequest withType(String... type) {
        this.type = Arrays.asList(type);
        return this;
    }

    public String getParticipantToken() {
        return participantToken;
    }

    public CreateParticipantConnectionRequest withParticipantToken(String participantToken) {
        this.participantToken = participantToken;
        return this;
    }
}
