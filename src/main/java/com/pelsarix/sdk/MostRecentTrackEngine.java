/*
 * Keeps a bounded list of recent tracks in SDKProvider. Only logs whose "type" property equals
 * "event" (ignoring case) are recorded. Each one is stored as a single-entry map from event name
 * to its properties.
 */
package com.pelsarix.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class MostRecentTrackEngine extends TrackEngine {

    private static final int MAX_RECENT_TRACKS = 50;

    private static final int FIRST_TRACK = 0;

    public MostRecentTrackEngine() {

    }

    @Override
    public void log(String event, HashMap<String, Object> properties) {
        Map<String, HashMap<String, Object>> track = Collections.singletonMap(event, properties);

        // A missing type gives null, which never matches. A non-String type value fails the cast
        // instead.
        if ("event".equalsIgnoreCase((String) properties.get("type"))) {
            SDKProvider.addRecentTrack(track);
            // Adding first and then trimming keeps the list at no more than 50 entries, dropping
            // the one at index 0 each time it reaches 51.
            if (SDKProvider.mostRecentTracks().size() > MAX_RECENT_TRACKS) {
                SDKProvider.mostRecentTracks().remove(FIRST_TRACK);
            }
        }
    }
}
