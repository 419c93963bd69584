/*
 * Keeps server configs in SharedPreferences: one "Manager" file maps each config id to its stored
 * version, and one file per id holds that config, which readContent reads back by its "content"
 * key. saveConfigs rewrites a config only when it is new, when its version changed or when its
 * content is missing.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigStorage {

    @Nullable
    public static String readContent(Context context, String configId) {
        // The per-config file name is the shared prefix, an underscore and the id, the same name
        // saveConfigs writes to; the result is null when nothing is stored.
        SharedPreferences prefs = context.getSharedPreferences("WalkMeSDK" + "_" + configId, Context.MODE_PRIVATE);
        return prefs.getString("content", null);
    }

    public static void saveConfigs(Context context, JSONObject serverConfigList) {
        try {
            SharedPreferences cPrefs = context.getSharedPreferences("WalkMeSDK" + "_" + "Manager", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = cPrefs.edit();
            Map<String, ?> allEntries = cPrefs.getAll();
            if (serverConfigList != null) {
                Iterator<String> idList = serverConfigList.keys();
                while (idList.hasNext()) {
                    String id = idList.next();
                    Integer local = (Integer)allEntries.get(id);
                    ConfigEntry remote = new ConfigEntry(serverConfigList.getJSONObject(id));
                    // Example: stored version 3 and server version 4 means a rewrite; equal
                    // versions with no stored content also mean a rewrite.
                    if (local == null || local.intValue() != remote.getVersion() || context.getSharedPreferences("WalkMeSDK" + "_" + id, Context.MODE_PRIVATE).getString("content", null) == null) {
                        SharedPreferences prefs = context.getSharedPreferences("WalkMeSDK" + "_" + id, Context.MODE_PRIVATE);
                        remote.writeTo(prefs);
                        editor.putInt(id, remote.getVersion());
                    }
                }
            }
            // Version updates are applied once after the loop, so an exception before this line
            // means none of this call's version numbers are recorded.
            editor.apply();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
