package abbi.io.abbisdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The power-mode session of a logged-in editor: the key sent with the login, the login answer
 * (payload) and what it grants (app ids and URL, tokens, admin, edit and sandbox rights, sync key,
 * logs URL, linked promotion ids). Kept in the "POWER_MODE" preferences group, so a session
 * survives a restart until cleared.
 */
public class PromotionStore {

    private static final String GROUP = "POWER_MODE";
    private static final String SESSION = "session";

    @NonNull private JSONObject session;

    public PromotionStore() {
        JSONObject stored = null;
        try {
            String text = PreferenceStore.getInstance().readString(GROUP, SESSION);
            stored = text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            Logger2.error("bad power mode session " + e.getMessage());
        }
        session = stored == null ? new JSONObject() : stored;
    }

    private void save() {
        PreferenceStore.getInstance().putString(GROUP, SESSION, session.toString());
    }

    /** Merges the fields of a login (or linked promotions) answer into the session. */
    public synchronized void update(@Nullable JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                session.put(key, json.opt(key));
            }
        } catch (Exception e) {
            Logger2.error("failed to update power mode session " + e.getMessage());
        }
        save();
    }

    /** The decoded login answer; a JSON answer is also merged into the session. */
    public synchronized void setPayload(@Nullable String payload) {
        try {
            session.put("payload", payload);
            if (payload != null && payload.trim().startsWith("{")) {
                update(new JSONObject(payload));
            }
        } catch (Exception e) {
            Logger2.error("failed to set power mode payload " + e.getMessage());
        }
        save();
    }

    public synchronized void setKey(@Nullable String key) {
        try {
            session.put("x-abbi-key", key);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        save();
    }

    @Nullable
    public String getKey() {
        return opt("x-abbi-key");
    }

    public synchronized void setEditWarningSeen(boolean seen) {
        try {
            session.put("edit_warning_seen", seen);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        save();
    }

    @Nullable
    private String opt(String key) {
        String value = session.optString(key, null);
        return TextUtils.isEmpty(value) ? null : value;
    }

    @Nullable
    public String getAppId() {
        return opt("app_id");
    }

    @Nullable
    public String getAppKey() {
        return opt("app_key");
    }

    @Nullable
    public String getAppUrl() {
        return opt("app_url");
    }

    @Nullable
    public String getAuthToken() {
        return opt("auth_token");
    }

    @Nullable
    public String getAccessToken() {
        return opt("access_token");
    }

    @Nullable
    public String getSyncKey() {
        return opt("sync_key");
    }

    @Nullable
    public String getLogsUrl() {
        return opt("logs_url");
    }

    /** The linked promotions the login answered with ({"promotions": [...]}), if any. */
    @Nullable
    public JSONObject getCookieValues() {
        return session.optJSONObject("cookie_values");
    }

    public boolean isAdmin() {
        return session.optBoolean("is_admin", false);
    }

    public boolean isAllowToEdit() {
        return session.optBoolean("allow_edit", false);
    }

    public boolean isSandbox() {
        return session.optBoolean("sandbox", false);
    }

    public boolean isLoggedIn() {
        return getAuthToken() != null || getAccessToken() != null;
    }

    public synchronized void clear() {
        session = new JSONObject();
        PreferenceStore.getInstance().putString(GROUP, SESSION, null);
    }
}
