package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of an address, kept as strings as the device formats them.
 */
final class LocationResponse {

    @SerializedName("lat")
    private final String latitude;

    @SerializedName("lng")
    private final String longitude;

    private LocationResponse(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static LocationResponse create(String latitude, String longitude) {
        return new LocationResponse(latitude, longitude);
    }

    public String latitude() {
        return latitude;
    }

    public String longitude() {
        return longitude;
    }
}
