/*
 * Every typed accessor funnels into getValue or putValue, which resolve a group name to a
 * SharedPreferences file through prefs and cache that handle until refresh clears the cache.
 * Writes go through a single editor apply per call, so they land in memory at once and reach disk
 * asynchronously. The store is a lazily built singleton; clearInstance drops it so the next
 * getInstance starts with an empty handle cache. Long values bypass preferences entirely and go to
 * files named after a sanitized key.
 */
package abbi.io.abbisdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The SDK's persistent settings. Values live in groups: the default group is the shared
 * preferences file prefsName, every other group its own preferences file ("prefsName.group").
 * Promotions are cached per id (data, revision, context), impression counts per id, and long
 * encrypted blobs go to files in the app's files dir.
 */
public class PreferenceStore {

    /**
     * Both the default group and the prefix of every other group's file name; a null group also
     * selects this file.
     */
    public static final String prefsName = "abbi_sdk_prefs";
    /**
     * Used as a group in remove, so it lives in its own file, "abbi_sdk_prefs.ABBI_SDK_SECURE".
     */
    public static final String SECURE_PREFS = "ABBI_SDK_SECURE";

    /**
     * Each of these group names maps to its own file, such as
     * "abbi_sdk_prefs.ABBI_SDK_PROMOTIONS".
     */
    public static final String PROMOTIONS = "ABBI_SDK_PROMOTIONS";
    public static final String PROMOTION_REVISIONS = "ABBI_SDK_PROMOTION_REVISIONS";
    public static final String PROMOTION_CONTEXTS = "ABBI_SDK_PROMOTION_CONTEXTS";
    public static final String IMPRESSIONS = "ABBI_SDK_PROMOS_IMPRESSIONS";
    public static final String TAP_RESULTS = "ABBI_SDK_TAP_RESULTS";
    public static final String AB_TESTS = "ABBI_SDK_AB_TESTS";

    private static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built store.
     */
    @Nullable private static volatile PreferenceStore instance;

    /**
     * Handles keyed by full file name; only touched inside the synchronized prefs and refresh.
     */
    private final Map<String, SharedPreferences> groups = new HashMap<>();

    /**
     * Double-checked: the second test inside the lock keeps two racing callers from each creating
     * a store.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    public static void clearInstance() {
        synchronized (LOCK) {
            instance = null;
        }
    }

    @Nullable
    private Context context() {
        // Null while no application can be found; prefs then returns null, reads give null and
        // writes do nothing.
        Application app = AbbiSdk.getOrFindApplication();
        return app == null ? null : app.getApplicationContext();
    }

    @Nullable
    private synchronized SharedPreferences prefs(@Nullable String group) {
        // Group "X" resolves to "abbi_sdk_prefs.X"; null or "abbi_sdk_prefs" resolves to
        // "abbi_sdk_prefs".
        String name = group == null || group.equals(prefsName) ? prefsName : prefsName + "." + group;
        SharedPreferences sp = groups.get(name);
        if (sp == null) {
            Context context = context();
            if (context == null) {
                return null;
            }
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            groups.put(name, sp);
        }
        return sp;
    }

    // generic group/key values

    @Nullable
    public Object getValue(String group, String key) {
        SharedPreferences sp = prefs(group);
        // The value keeps the type it was stored with (Integer, Long, Boolean, Float, String or
        // string set).
        return sp == null ? null : sp.getAll().get(key);
    }

    @Nullable
    public Object getObject(String group, String key) {
        return getValue(group, key);
    }

    @Nullable
    public Object read(String group, String key) {
        return getValue(group, key);
    }

    /** Every value of the group. */
    public Map<String, Object> getValues(String group) {
        Map<String, Object> values = new HashMap<>();
        SharedPreferences sp = prefs(group);
        if (sp != null) {
            values.putAll(sp.getAll());
        }
        return values;
    }

    @Nullable
    public String readString(String group, String key) {
        Object value = getValue(group, key);
        // Non-string values are turned into text, so a stored Integer 3 reads as "3".
        return value == null ? null : value.toString();
    }

    @Nullable
    public String getString(String group, String key) {
        return readString(group, key);
    }

    @SuppressWarnings("unchecked")
    public void putValue(String group, String key, @Nullable Object value) {
        SharedPreferences sp = prefs(group);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key, which is how remove, write(null) and putString(null) clear
        // entries.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // The set is copied into a new HashSet before it is handed to the editor.
            editor.putStringSet(key, new HashSet<>((Set<String>) value));
        } else {
            // Any other type, such as a Double, is stored as its toString text and reads back as a
            // String.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void putString(String group, String key, @Nullable String value) {
        putValue(group, key, value);
    }

    public void write(String group, String key, @Nullable String value) {
        putValue(group, key, value);
    }

    // default group

    @Nullable
    public String getString(String key) {
        return readString(prefsName, key);
    }

    @Nullable
    public String getSetting(String key) {
        return getString(key);
    }

    public void putString(String key, @Nullable String value) {
        putValue(prefsName, key, value);
    }

    public void put(String key, @Nullable Object value) {
        putValue(prefsName, key, value);
    }

    /**
     * Clears the key in both the default and the secure group.
     */
    public void remove(String key) {
        putValue(prefsName, key, null);
        putValue(SECURE_PREFS, key, null);
    }

    /** Values are applied as they are put; these flush nothing more. */
    public void save() {
    }

    public void commit() {
    }

    /** Drops the cached preference handles, so the next read opens the files again. */
    public synchronized void refresh() {
        groups.clear();
    }

    // users

    public void setAppUserId(@Nullable String appUserId) {
        putString("APP_USER_ID", appUserId);
    }

    @Nullable
    public String getAppUserId() {
        return getString("APP_USER_ID");
    }

    /** The SDK's own user id for this install, created once. */
    public String getUserId() {
        // The first call generates a random UUID and stores it; later calls return the stored one
        // until that key is removed.
        String uid = getString("ABBI_SDK_UID");
        if (uid == null) {
            uid = java.util.UUID.randomUUID().toString();
            putString("ABBI_SDK_UID", uid);
        }
        return uid;
    }

    // promotions

    public void savePromotion(String promotionId, String revisionId, String contextId, String data) {
        // The three groups share the promotion id as key, so clearPromotionCache can drop all
        // three entries together.
        putValue(PROMOTIONS, promotionId, data);
        putValue(PROMOTION_REVISIONS, promotionId, revisionId);
        putValue(PROMOTION_CONTEXTS, promotionId, contextId);
    }

    public void updateContext(String promotionId, String contextId) {
        putValue(PROMOTION_CONTEXTS, promotionId, contextId);
    }

    @Nullable
    public String getPromotionData(String promotionId) {
        return readString(PROMOTIONS, promotionId);
    }

    /**
     * True when the server's revision is the one to take (PromotionManager fetches the promotion
     * then): nothing is cached for the promotion, or the cached copy is of another revision.
     */
    public boolean isRevisionCurrent(String promotionId, @Nullable String revisionId) {
        String cached = readString(PROMOTION_REVISIONS, promotionId);
        // Cached "r1" with server "r2" gives true; cached "r1" with server "r1" and data present
        // gives false; a null revisionId against any cached revision gives true.
        return cached == null || getPromotionData(promotionId) == null || !cached.equals(revisionId);
    }

    /** The promotion's context id, which joins its placeholders to their values. */
    @Nullable
    public String getJoinId(String promotionId) {
        return readString(PROMOTION_CONTEXTS, promotionId);
    }

    public void saveActiveIds(Set<String> activeIds) {
        // Stored through putValue's Set branch, so it reads back as a string set.
        putValue(prefsName, "ACTIVE_PROMOTION_IDS", activeIds);
    }

    /** Drops every cached promotion that is not among the active ids. */
    public void clearPromotionCache() {
        // When no active set was saved, active is null, the instanceof test fails and every cached
        // promotion is removed.
        Object active = getValue(prefsName, "ACTIVE_PROMOTION_IDS");
        for (String group : new String[]{PROMOTIONS, PROMOTION_REVISIONS, PROMOTION_CONTEXTS}) {
            SharedPreferences sp = prefs(group);
            if (sp == null) {
                continue;
            }
            SharedPreferences.Editor editor = sp.edit();
            // getAll returns a separate map, and removals only take effect at apply, so editing
            // while iterating is allowed.
            for (String id : sp.getAll().keySet()) {
                if (!(active instanceof Set) || !((Set<?>) active).contains(id)) {
                    editor.remove(id);
                }
            }
            editor.apply();
        }
    }

    public int getImpressionCount(String promotionId) {
        Object value = getValue(IMPRESSIONS, promotionId);
        // Missing keys and values of any other type count as 0.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public int getPromotionCount(String promotionId) {
        return getImpressionCount(promotionId);
    }

    public void increaseImpressionCount(String promotionId) {
        // Read, add one, write back: a count of 2 becomes 3.
        putValue(IMPRESSIONS, promotionId, getImpressionCount(promotionId) + 1);
    }

    /** The answer a tap-triggered promotion last got ("accepted", "dismissed" ...). */
    @Nullable
    public String getTapResult(String promotionId) {
        return readString(TAP_RESULTS, promotionId);
    }

    public Map<String, String> getAbTestVariants() {
        Map<String, String> variants = new HashMap<>();
        SharedPreferences sp = prefs(AB_TESTS);
        if (sp != null) {
            for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
                variants.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return variants;
    }

    public void setAbTestVariants(Map<String, String> variants) {
        for (Map.Entry<String, String> e : variants.entrySet()) {
            // Each variant is applied on its own; keys absent from the map keep their old value.
            putValue(AB_TESTS, e.getKey(), e.getValue());
        }
    }

    /** Keeps the translations map of each language the server sent, under its language id. */
    public void storeLanguageMap(@Nullable JSONObject languageMap) {
        if (languageMap == null) {
            return;
        }
        Iterator<String> keys = languageMap.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each language's entry is stored as its JSON text, which
            // PlaceholderLocalizer.applyJoinId parses back under the join id.
            putValue("ABBI_SDK_LANGUAGES", key, String.valueOf(languageMap.opt(key)));
        }
    }

    // files

    @Nullable
    private File file(String key) {
        Context context = context();
        // Characters outside letters, digits, underscore, dot and dash become underscores: key
        // "a/b:c" maps to file "abbi_a_b_c".
        return context == null ? null : new File(context.getFilesDir(), "abbi_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public void writeFile(String key, @Nullable String value) {
        File file = file(key);
        if (file == null) {
            return;
        }
        // A null value deletes the file instead of writing one.
        if (value == null) {
            file.delete();
            return;
        }
        // Replaces any earlier content of the file with the UTF-8 bytes of the value.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger2.error("failed to write " + key + ": " + e.getMessage());
        }
    }

    @Nullable
    public String readFile(String key) {
        File file = file(key);
        if (file == null || !file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file length and filled in a loop, since one read may
            // return fewer bytes; an early end of stream stops it and only the bytes read are
            // decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.error("failed to read " + key + ": " + e.getMessage());
            return null;
        }
    }
}
