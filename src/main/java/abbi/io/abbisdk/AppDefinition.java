/*
 * Wraps the app definition JSON and reads each setting with a fixed default, so a missing or null
 * definition yields a disabled app whose getters return their defaults. Most flags come from the
 * "settings" object, while languages, tracker, lists, activity filters and attributes sit at the
 * top level of the definition. Lists are rebuilt from the JSON on each call.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app definition the guidance server answers to "apps" (see LEAD-NOTES for its shape):
 * whether the SDK is enabled for the app, its session limits and settings, power-mode gesture,
 * languages, tracker, activity filters and the element attributes the JS bridge reads.
 */
public class AppDefinition {

    @NonNull private final JSONObject json;
    @NonNull private final JSONObject settings;

    public AppDefinition(@Nullable JSONObject json) {
        // Null JSON or a missing "settings" object become empty objects, so later reads need no
        // null checks and fall back to their defaults.
        this.json = json == null ? new JSONObject() : json;
        JSONObject s = this.json.optJSONObject("settings");
        this.settings = s == null ? new JSONObject() : s;
    }

    @NonNull
    public JSONObject getJson() {
        return json;
    }

    /** Enabled unless the server says "enabled": false or sent no app ("_id"). */
    public boolean isEnabled() {
        // Besides "_id", a "__ctx__" key also makes the definition valid; with neither, "enabled":
        // true is not enough.
        return json.optBoolean("enabled", true) && isValid();
    }

    public boolean isValid() {
        return json.has("_id") || json.has("__ctx__");
    }

    @NonNull
    public JSONObject getSettings() {
        return settings;
    }

    /** max_session_imps, max_session_api_imps and max_session_static_imps. */
    @NonNull
    public JSONObject getSessionLimits() {
        // Session limits may come as their own object; without one, the same keys are read from
        // settings.
        JSONObject limits = json.optJSONObject("session_limits");
        return limits == null ? settings : limits;
    }

    public boolean isTrackOnShown() {
        return settings.optBoolean("track_on_shown", false);
    }

    public boolean isDebugMode() {
        return settings.optBoolean("debug", false);
    }

    public boolean isDebugBuild() {
        return settings.optBoolean("debug_build", false);
    }

    public boolean isPersistenceDisabled() {
        return settings.optBoolean("persistence_disabled", false);
    }

    public boolean isPersistEnabled() {
        return settings.optBoolean("persist", true);
    }

    public boolean isSharedStorageEnabled() {
        return settings.optBoolean("shared_storage", false);
    }

    public boolean isLocalOnly() {
        return settings.optBoolean("local_only", false);
    }

    /** "on" or "off": whether power mode may take screenshots. */
    @NonNull
    public String getScreenshotMode() {
        return settings.optString("screenshot_mode", "on");
    }

    public Boolean getViewFlag() {
        return settings.optBoolean("view_flag", true);
    }

    @NonNull
    public String getPasswordVersion() {
        return settings.optString("password_version", "1");
    }

    public int getPowerModeTaps() {
        return settings.optInt("power_mode_taps", 5);
    }

    public int getPowerModeDuration() {
        return settings.optInt("power_mode_duration", 5000);
    }

    public int getPowerTaps() {
        return settings.optInt("power_taps", 5);
    }

    public int getDefaultRefresh() {
        return settings.optInt("default_refresh", 10);
    }

    public int getRequestTimeout() {
        return settings.optInt("request_timeout", 1000);
    }

    /** Planned session length in seconds. */
    public long getSessionTimeout() {
        // The default 60 * 30 is 1800 seconds, that is 30 minutes.
        return settings.optLong("session_timeout", 60 * 30);
    }

    // languages

    @Nullable
    private JSONObject languages() {
        return json.optJSONObject("languages");
    }

    public boolean hasLanguages() {
        JSONObject languages = languages();
        // An empty languages object counts as having no languages.
        return languages != null && languages.length() > 0;
    }

    public boolean isMultiLanguage() {
        JSONObject languages = languages();
        return languages != null && languages.optBoolean("multi_language", false);
    }

    /** Language name -> language id. */
    @Nullable
    public JSONObject getLanguageMapById() {
        JSONObject languages = languages();
        return languages == null ? null : languages.optJSONObject("by_name");
    }

    /** Locale -> {"id", "name"}. */
    @Nullable
    public JSONObject getLanguageObject() {
        JSONObject languages = languages();
        return languages == null ? null : languages.optJSONObject("by_locale");
    }

    /** List name -> URL of the app's lists to download before the language map. */
    @Nullable
    public JSONObject getListEntries() {
        return json.optJSONObject("lists");
    }

    // tracker

    @Nullable
    public String getTrackerUrl() {
        JSONObject tracker = json.optJSONObject("tracker");
        // A missing or empty URL both give null, so callers need only a null check; the key below,
        // by contrast, is returned as sent, including an empty string.
        String url = tracker == null ? null : tracker.optString("url", null);
        return url == null || url.isEmpty() ? null : url;
    }

    @Nullable
    public String getTrackerKey() {
        JSONObject tracker = json.optJSONObject("tracker");
        return tracker == null ? null : tracker.optString("key", null);
    }

    @Nullable
    public List<String> getActivityFilters() {
        JSONArray filters = json.optJSONArray("activity_filters");
        // Returns null when the key is absent but an empty list for an empty array, so callers can
        // tell the two apart; each item is read with optString.
        if (filters == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < filters.length(); i++) {
            list.add(filters.optString(i));
        }
        return list;
    }

    /** Element attributes the app exposes to the JS bridge. */
    @NonNull
    public ArrayList<ElementDescriptor> getAttributes() {
        ArrayList<ElementDescriptor> list = new ArrayList<>();
        JSONArray attributes = json.optJSONArray("attributes");
        if (attributes != null) {
            for (int i = 0; i < attributes.length(); i++) {
                JSONObject item = attributes.optJSONObject(i);
                // Items that are not JSON objects are skipped rather than failing the whole list.
                if (item != null) {
                    list.add(new ElementDescriptor(item));
                }
            }
        }
        return list;
    }
}
