package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Result of one HTTP call. HttpRequest reports a 2xx answer through onResponse and anything else
 * through onResult; by default these hand on to onSuccess and onFailure, which most callers
 * override.
 */
public abstract class HttpCallback {

    public void onResponse(JSONObject result, Map<String, List<String>> headers) {
        onSuccess(result, headers);
    }

    public void onResult(@Nullable JSONObject result, @Nullable Error error) {
        onFailure(result, error);
    }

    public void onSuccess(JSONObject result, Map<String, List<String>> headers) {
    }

    public void onFailure(@Nullable JSONObject result, @Nullable Error error) {
    }
}
