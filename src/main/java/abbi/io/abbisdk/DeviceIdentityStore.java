/*
 * Keeps the user and device identity in SharedPreferences and offers helpers to read, write, copy
 * and clear preference files. String values are encrypted with the CryptoHelper on write and
 * decrypted on read, but only once SdkConfig reports it is initialized; a failed decryption leaves
 * the stored value as it is. The static prefs file is opened by initPrefs, and the identity
 * methods return null or do nothing until then. A simulated device id, kept in a separate file
 * named from the app id, takes precedence over stored ids in loadOrCreateId and findStoredUserId,
 * and it blocks setUserId.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class DeviceIdentityStore {
    /**
     * Id last resolved by loadOrCreateId; setUserId compares new ids against it.
     */
    @Nullable
    public String      cachedId    = null;
    @NonNull public final CryptoHelper cipher;

    /**
     * Shared by all instances; stays null until initPrefs gets an application context.
     */
    @Nullable
    public static  SharedPreferences prefs;

    /**
     * Returns the raw map value when the SDK is not initialized, the value is null, or decryption
     * throws. Non-string values are converted with toString before decrypting.
     */
    @Nullable
    public final Object getDecryptedValue(@NonNull final Map<String, ?> prefs , @NonNull String key) {
        Object value = prefs.get(key);
        try {
            if (SdkConfig.isInitialized() && value != null) {
                value = cipher.decrypt(value.toString());
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return value;
    }

    /**
     * Resolution order is simulated id, userId, then uuid. Only when none exists is a new id,
     * "default_" plus a random UUID, created and saved under both uuid and deviceId, so later
     * calls return the same id. Without prefs, the previous cachedId is returned unchanged.
     */
    public String loadOrCreateId() {
        if (prefs != null) {
            if (!TextUtils.isEmpty(getSimulatedPref("POWER_MODE_SIMULATE_DEVICE_ID"))) {
                cachedId = getSimulatedPref("POWER_MODE_SIMULATE_DEVICE_ID");
            } else if (prefs.contains("userId")) {
                cachedId = readPrefString(prefs, "userId");
            } else if (prefs.contains("uuid")) {
                cachedId = readPrefString(prefs, "uuid");
            } else {
                final SharedPreferences.Editor editor = prefs.edit();
                cachedId = "default_" + UUID.randomUUID().toString();
                putEncryptedString(editor, "uuid", cachedId);
                putEncryptedString(editor, "deviceId", cachedId);
                editor.apply();
            }
        }
        return cachedId;
    }

    public @Nullable String getUserId() {
        if (prefs != null) {
            return readPrefString(prefs, "userId");
        }
        return null;
    }

    /**
     * Returns the stored value without decryption, or null when there is no context, the key is
     * absent or the read fails.
     */
    @Nullable
    public Object getObjectFromPrefs(@NonNull final String prefName, @NonNull final String key) {
        try {
            final Context context = ABBI.getApp();
            if (null != context) {
                final SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                if (sp.contains(key)) {
                    return sp.getAll().get(key);
                }
            }
        } catch (Exception ex) {
            Logger2.error(String.format("Failed to get object : %s : %s , %s ", prefName, key, ex.getMessage()));
        }
        return null;
    }

    /**
     * Prefers userId, then deviceId, then the platform ANDROID_ID. Unlike loadOrCreateId it
     * ignores the simulated id and uuid and never writes. Returns null when prefs is not set.
     */
    @Nullable
    public String resolveDeviceId() {
        try {
            if (prefs != null) {
                if (prefs.contains("userId")) {
                    return readPrefString(prefs, "userId");
                } else if (prefs.contains("deviceId")) {
                    return readPrefString(prefs, "deviceId");
                }
                Context context = ABBI.getApp();
                if (null != context) {
                    final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    return deviceId;
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to update device id " + e.getMessage());
        }
        return null;
    }

    /**
     * Reads and decrypts a string from any named file; returns null when there is no app context
     * or the key is absent.
     */
    public String getStringFromPrefs(@NonNull final String prefName, @NonNull final String key) {
        String ret = null;
        final Context context = ABBI.getApp();
        SharedPreferences sp = null;
        if (null != context) {
            sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
        if (null != sp) {
            ret = readPrefString(sp, key);
        }
        return ret;
    }

    public boolean hasPrefKey(@Nullable String prefName, @NonNull final String key) {
        try {
            Context context = ABBI.getApp();
            if (null != prefName && null != context) {
                SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                return sp.contains(key);
            }
        } catch (Exception e) {
            Logger2.error("failed to check " + e.getMessage());
        }
        return false;
    }

    /**
     * Applies the same decryption rule as getDecryptedValue to string entries.
     */
    @Nullable
    public final String readPrefString(@NonNull SharedPreferences sp, @NonNull final String key) {
        String value = sp.getString(key, null);
        try {
            if (SdkConfig.isInitialized() && value != null) {
                value = cipher.decrypt(value);
            }
        } catch(Exception e) {
            Logger2.error(e.getMessage());
        }
        return value;
    }

    /**
     * Copies the file named by the current stored id into a file named by the reported id, then
     * clears the old file and the main file. The main file is cleared last because
     * findStoredUserId reads the id from it. Clearing it earlier would leave no stored id to find,
     * unless a simulated id is set. copyPrefsSafely skips the copy when either name is empty.
     */
    public void resetUserIdentity(String reportedUserId) {
        copyPrefsSafely(findStoredUserId(), reportedUserId);
        clearPrefs(findStoredUserId());
        clearPrefs(PreferenceStore.prefsName);
    }

    /**
     * Removes every key from the named file; errors are only logged.
     */
    public void clearPrefs(@NonNull final String prefName) {
        try {
            final Context context = ABBI.getApp();
            if (null != context) {
                final SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                if (null != sp) {
                    final SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    editor.apply();
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to clear SP " + e.getMessage());
        }
    }

    /**
     * Uses the same order as loadOrCreateId but reads from PreferenceStore.prefsName, and returns
     * null instead of creating an id.
     */
    public String findStoredUserId() {
        String ret = null;
        final Context context = ABBI.getApp();
        SharedPreferences sp = null;
        if (null != context) {
            sp = context.getSharedPreferences(PreferenceStore.prefsName, Context.MODE_PRIVATE);
        }
        // look for old id
        if (null != sp) {
            if (!TextUtils.isEmpty(getSimulatedPref("POWER_MODE_SIMULATE_DEVICE_ID"))) {
                ret = getSimulatedPref("POWER_MODE_SIMULATE_DEVICE_ID");
            } else if (sp.contains("userId")) {
                ret = readPrefString(sp, "userId");
            } else if (sp.contains("uuid")) {
                ret = readPrefString(sp, "uuid");
            }
        }
        return ret;
    }

    public void setUserId(@NonNull final String userId) {
        try {
            // Writes only when prefs is set, no simulated id is active, the id is non-empty and it
            // differs from cachedId. cachedId itself is not updated here, so loadOrCreateId must
            // run again to pick up the new id.
            if (prefs != null && TextUtils.isEmpty(getSimulatedPref("POWER_MODE_SIMULATE_DEVICE_ID")) && !TextUtils.isEmpty(userId) && !userId.equals(cachedId)) {
                Logger2.log("set new user id ".concat(userId));
                final SharedPreferences.Editor editor = prefs.edit();
                putEncryptedString(editor, "userId", userId);
                editor.apply();
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Clears the shared preferences of the simulated device id, if one is set
     */
    public void clearSimulatedPrefs() {
        if (!TextUtils.isEmpty(getSimulatedPref("POWER_MODE_SIMULATE_DEVICE_ID"))) {
            try {
                final Context context = ABBI.getApp();
                if (null != context) {
                    // The simulated id value also serves as the name of the preferences file being
                    // cleared.
                    final SharedPreferences sp = context.getSharedPreferences(getSimulatedPref("POWER_MODE_SIMULATE_DEVICE_ID"), Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    editor.apply();
                }
            } catch (Exception e) {
                Logger2.error("failed to clean simulate sp " + e.getMessage());
            }
        }
    }

    /**
     * Guards copyPrefs against empty names; TextUtils.isEmpty also treats null as empty.
     */
    public final void copyPrefsSafely(@NonNull String prefSrc, @NonNull String pref) {
        try {
            if (TextUtils.isEmpty(prefSrc) || TextUtils.isEmpty(pref)) {
                return;
            } else {
                copyPrefs(prefSrc, pref);
            }
        } catch (Exception e) {
            Logger2.error("failed to copy old shared preferences " + e.getMessage());
        }
    }

    /**
     * Returns the file's full map, or null when the file is empty, there is no context or the read
     * fails.
     */
    public Map<String, ?> getPrefsToCopy(@NonNull final String srcPref) {
        try {
            Context context = ABBI.getApp();
            if (null != context) {
                SharedPreferences srcSP = context.getSharedPreferences(srcPref, Context.MODE_PRIVATE);
                if (null != srcSP && !srcSP.getAll().isEmpty()) {
                    return srcSP.getAll();
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to getSharedPreferencesToCopyFrom " + e.getMessage());
        }
        return null;
    }

    /**
     * Reads from the file named PreferenceStore.prefsName + "__wm__" + the CRC32 of the app id, so
     * each app id has its own simulation file.
     */
    @Nullable
    public final String getSimulatedPref(@NonNull final String key) {
        return getStringFromPrefs(PreferenceStore.prefsName + "__wm__" + Crc32Utils.crc32(SdkConfig.getAppId()), key);
    }

    /**
     * Copies only String entries, as stored, so encrypted strings stay encrypted and are not
     * encrypted again. Destination keys that are absent from the source are kept.
     */
    public void copyPrefs(@NonNull final String srcPref, @NonNull final String dstPref) {
        try {
            Context context = ABBI.getApp();
            if (null != context) {
                SharedPreferences srcSP = context.getSharedPreferences(srcPref, Context.MODE_PRIVATE);
                if (null != srcSP && !srcSP.getAll().isEmpty()) {
                    SharedPreferences dstSP = context.getSharedPreferences(dstPref, Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = dstSP.edit();
                    for (Map.Entry<String, ?> entry : srcSP.getAll().entrySet()) {
                        Object property = entry.getValue();
                        String key = entry.getKey();
                        if (property instanceof String) {
                            editor.putString(key, (String)property);
                        }
                    }
                    editor.apply();
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to copySharedPreferences " + e.getMessage());
        }
    }

    /**
     * Returns null for a null name or an absent key. Returns an empty object when the value is not
     * a string, when there is no context, or when parsing fails. Otherwise it returns the parsed
     * JSON of the decrypted value.
     */
    @Nullable
    public JSONObject getJsonFromPrefs(@Nullable final String prefName, @NonNull final String key) {
        if (null == prefName) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            final Context context = ABBI.getApp();
            if (null != context) {
                final SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                if (sp.contains(key)) {
                    Object value = getDecryptedValue(sp.getAll(), key);
                    json = (value instanceof String) ? new JSONObject((String) value) : new JSONObject();
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return json;
    }

    /**
     * Encrypts only once SdkConfig is initialized and stores plain text before that. If encryption
     * yields null or throws, nothing is put for the key.
     */
    public final void putEncryptedString(@NonNull SharedPreferences.Editor editor, @NonNull final String key, @NonNull final String value) {
        String encryptedValue;
        try {
            encryptedValue = value;

            if (SdkConfig.isInitialized()) {
                encryptedValue = cipher.encrypt(encryptedValue);
            }
            if (null != encryptedValue) {
                editor.putString(key, encryptedValue);
            }

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Opens the file named by the app id as the shared prefs. Only when no file is obtained does
     * it try to copy the default file into the app-id file.
     */
    public void initPrefs(final String appId) {
        Context context = ABBI.getApp();
        if (null != context) {
            prefs = context.getSharedPreferences(appId, Context.MODE_PRIVATE);
        }
        if (null == prefs) {
            copyPrefsSafely(PreferenceStore.prefsName, appId);
        }
    }

    public void removePref(@Nullable String prefName, @NonNull String key) {
        try {
            Context context = ABBI.getApp();
            if (null != context) {
                SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = sp.edit();
                editor.remove(key);
                editor.apply();
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Stores the value encrypted under the key in the named file; nothing happens without an app
     * context.
     */
    public void putPref(@NonNull final String prefName, @NonNull final String key, @NonNull final String value) {
        final Context context = ABBI.getApp();
        if (null != context) {
            final SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = sp.edit();
            putEncryptedString(editor, key, value);
            editor.apply();
        }
    }

    /**
     * The first argument is the file name and the second is the key. The map's entries become one
     * JSON string, stored encrypted under that key. A null map writes nothing.
     */
    public void updateSimulatedData(String url, @NonNull String prefName, @Nullable Map simulatedDataMap) {
        try {
            JSONObject json = new JSONObject();
            if (simulatedDataMap != null) {
                for (Object key : simulatedDataMap.keySet()) {
                    json.put(key.toString(), simulatedDataMap.get(key));
                }
                putPref(url, prefName, json.toString());
            }
        } catch (Exception e) {
            Logger2.error("failed to update simulate data " + e.getMessage());
        }
    }

    /**
     * Each value is stored as its optString text without encryption, and existing destination keys
     * not in the JSON are kept.
     */
    public void copyJsonToPrefs(@NonNull final JSONObject srcJson, @NonNull final String dstPref) {
        try {
            Context context = ABBI.getApp();
            if (null != context) {
                SharedPreferences dstSP = context.getSharedPreferences(dstPref, Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = dstSP.edit();
                final Iterator<String> keys = srcJson.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    editor.putString(k, srcJson.optString(k));
                }

                editor.apply();
            }
        } catch (Exception e) {
            Logger2.error("failed to copySharedPreferences " + e.getMessage());
        }
    }
    /**
     * The cipher is built once, from whichever activity AppInspector reports as current at
     * construction.
     */
    public DeviceIdentityStore() {

        Activity activity = AppInspector.getInstance().getCurrentActivity();
        cipher = new CryptoHelper(activity);
    }

}
