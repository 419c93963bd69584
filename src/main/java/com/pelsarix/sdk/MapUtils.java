package com.pelsarix.sdk;

import android.net.Uri;

/** Static map images for an address or a "latitude,longitude" pair. */
final class MapUtils {

    private static final String STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap";

    private MapUtils() {
    }

    /** A map image centred on the location with a marker on it; a full URL is used as it is. */
    static String staticMapURL(String location) {
        if (location == null) return null;
        if (location.startsWith("http://") || location.startsWith("https://")) return location;
        return Uri.parse(STATIC_MAP_URL).buildUpon()
                .appendQueryParameter("center", location)
                .appendQueryParameter("zoom", "15")
                .appendQueryParameter("size", "640x320")
                .appendQueryParameter("scale", "2")
                .appendQueryParameter("markers", location)
                .build()
                .toString();
    }
}
