package abbi.io.abbisdk;

import org.json.JSONObject;

/** Listeners the app may give the SDK. */
public class WMListeners {

    /** Told of every analytics event before it is sent (its type and payload). */
    public interface WMAnalyticsListener {
        void onSendAnalyticsEvent(String type, JSONObject payload);
    }
}
