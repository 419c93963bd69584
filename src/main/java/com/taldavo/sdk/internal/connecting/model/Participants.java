/*
 * Pairs a required count, fixed at construction, with a set of participant ids; setParticipantIds
 * copies its input into a new HashSet, so duplicate ids collapse.
 */
package com.taldavo.sdk.internal.connecting.model;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a Set of video call participants.
 */
public class Participants {

    // set for no duplicate IDs
    private Set<String> participantIds = new HashSet<>();
    private int requiredCount;

    public Set<String> getParticipantIds() {
        return participantIds;
    }

    public void setParticipantIds(@NonNull Collection<String> participantIds) {
        // Passing a, a, b stores two ids, so with a required count of 3 the invites left come to 3
        // - 2 = 1.
        this.participantIds = new HashSet<>(participantIds);
    }

    public Participants(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    public int getRequiredCount() {
        return requiredCount;
    }
}
