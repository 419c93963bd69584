/*
 * Keeps strings encrypted, in secure preferences or in files, and decrypts them on read, with
 * helpers that turn the stored text into JSON objects. One lazily created instance holds the
 * CryptoHelper, built only if an activity or the application context exists when that instance is
 * created. Every method catches its own failures, logs them and returns null or does nothing.
 */
package abbi.io.abbisdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class SecureStore {

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    @NonNull
    public static synchronized SecureStore getInstance() {
        if (sInstance == null) {
            sInstance = new SecureStore();
        }
        return sInstance;
    }

    @Nullable public CryptoHelper encryptor;
    @Nullable public static SecureStore sInstance;

    /**
     * Without a context here, encryptor stays null for the life of the instance: reads then return
     * null and saves pass null in place of ciphertext.
     */
    public SecureStore() {
        if (getContext() != null) {
            encryptor = new CryptoHelper(getContext());
        }
    }

    /**
     * Prefers the current activity, then the application context; null when neither is available.
     */
    @Nullable
    public final Context getContext() {
        Context context = AppInspector.getInstance().getCurrentActivity();
        if (context == null) {
            Context app = ABBI.getApp();
            context = app != null ? app.getApplicationContext() : null;
        }
        return context;
    }

    @Nullable
    public final String readSecureString(String key) {
        try {
            // The stored value is cast to String; any other type throws, is logged, and null is
            // returned.
            String jsonStr = (String) PreferenceStore.getInstance().getValue(PreferenceStore.SECURE_PREFS, key);
            return encryptor != null ? encryptor.decrypt(jsonStr) : null;
        } catch (Exception e) {
            Logger2.error("get secured string " + key + " " + e.getLocalizedMessage());
        }
        return null;
    }

    @Nullable
    public final String readSecureFileString(String key) {
        try {
            String jsonStr = PreferenceStore.getInstance().readFile(key);
            return encryptor != null ? encryptor.decrypt(jsonStr) : null;
        } catch (Exception e) {
            Logger2.error("get secured string " + key + " " + e.getLocalizedMessage());
        }
        return null;
    }

    public void deleteSecureString(String key) {
        try {
            PreferenceStore.getInstance().remove(key);
        } catch (Exception e) {
            Logger2.error("delete secured string " + key + e.getLocalizedMessage());
        }
    }

    @Nullable
    public JSONObject getJsonData(@NonNull String key) {
        JSONObject result = null;
        try {
            AppDefinition config = AppInspector.getInstance().getAppData();
            // With persistence disabled in the app data, PROMOTION_DATA reads as absent here and
            // is not written by saveSecureString; other keys are unaffected.
            if (config != null && config.isPersistenceDisabled() && key.equals("PROMOTION_DATA")) {
                return null;
            }
            String jsonStr = readSecureString(key);
            result = jsonStr != null ? new JSONObject(jsonStr) : null;
        } catch (Exception e) {
            Logger2.error("getJsonFromFile " + e.getMessage());
        }
        return result;
    }

    public void saveSecureString(@NonNull String key, String value) {
        try {
            AppDefinition config = AppInspector.getInstance().getAppData();
            if (config != null && config.isPersistenceDisabled() && key.equals("PROMOTION_DATA")) return;
            PreferenceStore.getInstance().putString(PreferenceStore.SECURE_PREFS, key, encryptor != null ? encryptor.encrypt(value) : null);
        } catch (Exception e) {
            Logger2.error("save secured string " + key + e.getLocalizedMessage());
        }
    }

    /**
     * Unlike saveSecureString, file writes are not skipped when persistence is disabled.
     */
    public void saveSecureFileString(@NonNull String key, String value) {
        try {
            PreferenceStore.getInstance().writeFile(key, encryptor != null ? encryptor.encrypt(value) : null);
        } catch (Exception e) {
            Logger2.error("save secured string " + key + e.getLocalizedMessage());
        }
    }

    @Nullable public JSONObject loadJsonFile(@NonNull String key) {
        try {
            String json = readSecureFileString(key);
            if (json != null) {
                return new JSONObject(json);
            }
        } catch (Exception e) {
            Logger2.error("getJsonFromFile " + e.getMessage());
        }
        return null;
    }
}
