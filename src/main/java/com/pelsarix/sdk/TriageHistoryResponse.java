/*
 * Models a past triage for history lists: its id, its creation time kept as the raw JSON string,
 * and the first participant's display name and avatar in a nested class. Both classes are public
 * with public constructors and use @SerializedName keys that match their field names.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Needed information of a triage when the consumer has history.
 */
public final class TriageHistoryResponse {
    @SerializedName("createdAt")
    private final String createdAt;
    @SerializedName("firstParticipant")
    private final FirstParticipant firstParticipant;
    
    @SerializedName("id")
    private final String id;
    
    public TriageHistoryResponse(String id, String createdAt, FirstParticipant firstParticipant) {
        this.id = id;
        this.createdAt = createdAt;
        this.firstParticipant = firstParticipant;
    }
    
    public String createdAt() {
        return createdAt;
    }
    
    public FirstParticipant firstParticipant() {
        return firstParticipant;
    }
    
    public String id() {
        return id;
    }
    
    /**
     * First participant information
     */
    public static final class FirstParticipant {
        @SerializedName("avatar")
        private final String avatar;
        
        @SerializedName("displayName")
        private final String displayName;
        
        /**
         * Takes displayName first, the reverse of the field declaration order, so positional
         * callers must pass the name before the avatar.
         */
        public FirstParticipant(String displayName, String avatar) {
            this.displayName = displayName;
            this.avatar = avatar;
        }
        
        public String avatar() {
            return avatar;
        }
        
        public String displayName() {
            return displayName;
        }
    }
}
