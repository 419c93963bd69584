package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The translations in use. Power mode stores the map of a previewed language here; a restart of
 * the SDK resets it with the applied placeholder context.
 */
public class ResetManager {

    private static final ResetManager INSTANCE = new ResetManager();

    @Nullable private JSONObject languages;

    public static ResetManager getInstance() {
        return INSTANCE;
    }

    public static void resetAll() {
        INSTANCE.reset();
        PlaceholderLocalizer.getInstance().reset();
    }

    public synchronized void storeLanguages(@Nullable JSONObject languageMap) {
        languages = languageMap;
        PreferenceStore.getInstance().storeLanguageMap(languageMap);
    }

    @Nullable
    public synchronized JSONObject getLanguages() {
        return languages;
    }

    public synchronized void reset() {
        languages = null;
    }
}
