package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import abbi.io.abbisdk.api.AnalyticsManager2;

/** The app's own tracker: opening a session posts the user's data with the tracker key. */
public class Tracker2 {

    public void init(@Nullable String trackerUrl, @Nullable String trackerKey) {
        if (trackerUrl == null) {
            return;
        }
        try {
            JSONObject payload = UserData.getInstance().toJson();
            payload.put("tracker_key", trackerKey);
            AnalyticsManager2.getInstance().getEventManager().postRequest(payload, trackerUrl, new HttpCallback() {
                @Override
                public void onFailure(@Nullable JSONObject result, @Nullable Error error) {
                    Logger2.error("tracker session failed");
                }
            });
        } catch (Exception e) {
            Logger2.error("tracker init failed " + e.getMessage());
        }
    }
}
