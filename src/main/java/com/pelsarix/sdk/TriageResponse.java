package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Answer of the triage (encounter) calls: the triage itself. */
public final class TriageResponse {
    @SerializedName("triage")
    private TriageDescriptionResponse triage;

    public TriageDescriptionResponse triage() {
        return triage;
    }
}
