/*
 * Gson fills both strings from the presentation event's JSON; there are no setters, and a missing
 * key leaves null.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event presentation_start: who started presenting.
 */
public class PexipPresenter {

    @Expose
    @SerializedName("presenter_name")
    private String presenterName;

    /**
     * Kept as a plain string; nothing here parses or checks the uri.
     */
    @Expose
    @SerializedName("presenter_uri")
    private String presenterUri;

    public String getPresenterName() {
        return presenterName;
    }

    public String getPresenterUri() {
        return presenterUri;
    }
}
