/*
 * Holds the user context given to a campaign: the app's data, the user's attributes and the
 * initial arguments. A null argument is replaced by an empty JSONObject or HashMap, so all three
 * getters return non-null. The given objects are stored and returned as they are, so changes made
 * by the caller show through.
 */
package abbi.io.abbisdk.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The user a campaign was shown to: the app's user data, their attributes and the campaign's arguments. */
public class WMUserData {

    @NonNull private final JSONObject appData;
    @NonNull private final Map<String, Object> userAttributes;
    @NonNull private final Map<String, Object> initialArgs;

    public WMUserData(@Nullable JSONObject appData, @Nullable Map<String, Object> userAttributes,
                      @Nullable Map<String, Object> initialArgs) {
        // Each null argument is replaced by an empty container so readers never need a null check.
        this.appData = appData == null ? new JSONObject() : appData;
        this.userAttributes = userAttributes == null ? new HashMap<String, Object>() : userAttributes;
        this.initialArgs = initialArgs == null ? new HashMap<String, Object>() : initialArgs;
    }

    @NonNull
    public JSONObject getAppData() {
        return appData;
    }

    @NonNull
    public Map<String, Object> getUserAttributes() {
        return userAttributes;
    }

    @NonNull
    public Map<String, Object> getInitialArgs() {
        return initialArgs;
    }
}
