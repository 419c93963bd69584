package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Answer of GET versions/android: the lowest SDK version the service still serves. */
public final class VersionCheckResponseBody {
    @SerializedName("minVersion")
    private String minVersion;

    public String minVersion() {
        return minVersion;
    }
}
