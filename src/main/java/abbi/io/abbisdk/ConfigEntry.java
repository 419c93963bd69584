package abbi.io.abbisdk;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** One resource of the app definition ("__ctx__.resources.{id}"): its version and content. */
public class ConfigEntry {

    private final int version;
    @NonNull private final JSONObject json;

    public ConfigEntry(@NonNull JSONObject json) {
        this.json = json;
        this.version = json.optInt("version", 0);
    }

    public int getVersion() {
        return version;
    }

    /** Keeps the resource's content (the "content" value, or the whole entry) in its preferences file. */
    public void writeTo(@NonNull SharedPreferences prefs) {
        Object content = json.opt("content");
        prefs.edit().putString("content", content == null ? json.toString() : String.valueOf(content)).apply();
    }
}
