package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Looks up translated texts of a promotion's elements. The translations map the server sends
 * ("translations/{language}") is kept per context id (PreferenceStore.storeLanguageMap); a
 * promotion's join id selects its context: {elementId: {field: text}}.
 */
public class PlaceholderLocalizer {

    private static final PlaceholderLocalizer INSTANCE = new PlaceholderLocalizer();

    @Nullable private JSONObject context;

    public static PlaceholderLocalizer getInstance() {
        return INSTANCE;
    }

    public synchronized void applyJoinId(String joinId) {
        try {
            String text = PreferenceStore.getInstance().readString("ABBI_SDK_LANGUAGES", joinId);
            context = text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            context = null;
            Logger2.error("bad translations for " + joinId + ": " + e.getMessage());
        }
    }

    /** The translated field of the element in the applied context, or null. */
    @Nullable
    public synchronized String getLocalizedValue(@Nullable String elementId, String field) {
        if (context == null || elementId == null) {
            return null;
        }
        JSONObject element = context.optJSONObject(elementId);
        String value = element == null ? null : element.optString(field, null);
        return value == null || value.isEmpty() ? null : value;
    }

    public synchronized void reset() {
        context = null;
    }
}
