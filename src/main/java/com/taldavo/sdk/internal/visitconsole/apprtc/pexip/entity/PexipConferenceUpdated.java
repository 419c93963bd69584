/*
 * Gson maps the two keys onto primitive booleans, so a key missing from the event reads as false
 * rather than null.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event conference_update: the conference's lock and guest-mute state.
 */
public class PexipConferenceUpdated {

    @Expose
    @SerializedName("locked")
    private boolean locked;

    /**
     * Only read here; nothing in this class acts on the mute state.
     */
    @Expose
    @SerializedName("guests_muted")
    private boolean guestsMuted;

    public boolean isLocked() {
        return locked;
    }

    public boolean isGuestsMuted() {
        return guestsMuted;
    }
}
