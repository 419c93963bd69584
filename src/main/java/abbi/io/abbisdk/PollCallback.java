package abbi.io.abbisdk;

import org.json.JSONObject;

/** Told by a PollingTask when its keys are ready (onSuccess) and of the data it got. */
public interface PollCallback {
    void onSuccess();

    void onData(JSONObject data);
}
