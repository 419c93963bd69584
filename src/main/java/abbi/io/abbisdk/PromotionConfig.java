/*
 * Wraps a promotion configuration JSON object and reads parts of it: promotions by id, their
 * filter expressions, the app elements and the user's session count. Each accessor catches its own
 * exceptions, logs them and returns an empty or null result instead of throwing. The constructor
 * keeps the caller's object itself, so setPromotionById changes what the other methods and the
 * caller see.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class PromotionConfig {
    @Nullable
    public String sessionCount;
    public final JSONObject json;

    /**
     * Collects the values parsed from the filter expression of every promotion.
     * @return A list of Strings
     */
    @NonNull
    public List<String> getFilterExpressions() {
        List<String> filterExpressions = new ArrayList<>();
        try {
            JSONObject promotions = json.getJSONObject("promotions");
            Iterator<String> promotionKeys = promotions.keys();
            while (promotionKeys.hasNext()) {
                JSONObject promotion = promotions.optJSONObject(promotionKeys.next());
                // A promotion without a filter is skipped; optString yields an empty string when
                // the filter has no expression key.
                JSONObject filter = promotion.optJSONObject("filter");
                if (filter != null) {
                    String exp = filter.optString("expression");
                    filterExpressions.addAll(ButtonFactory.parseInteractedElements(exp));
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop, but the expressions gathered before it are still
            // returned.
            Logger2.error("getPromotionDataById() Exception error: %s", e.getMessage());
        }
        return filterExpressions;
    }

    public JSONObject getPromotionById(String id) {
        try {
            // A missing "promotions" object or id gives a new empty JSONObject rather than null,
            // so callers cannot tell absent from empty.
            return json.getJSONObject("promotions").getJSONObject(id);
        } catch (Exception e) {
            Logger2.error("getPromotionDataById() Exception error: %s",e.getMessage());
            return new JSONObject();
        }
    }

    public void setPromotionById(String id, JSONObject data) {
        try {
            // optJSONObject returns null when "promotions" is absent, so the put fails and is only
            // logged; nothing is created.
            json.optJSONObject("promotions").put(id, data);
        } catch (Exception e) {
            Logger2.error("failed to set Promotion Data By Id " + e.getMessage());
        }
    }

    public PromotionConfig(JSONObject json) {
        this.json = json;
    }

    @Nullable
    public JSONObject getElements() {
        try {
            // getJSONObject throws when "app" is missing, which leads to the log and a null
            // result.
            if (json.getJSONObject("app").optJSONObject("elements") != null) {
                return json.getJSONObject("app").optJSONObject("elements");
            }
        } catch (Exception e) {
            Logger2.error("getElements() Exception error: %s", e.getMessage());
        }

        return null;
    }

    @Nullable
    public String getSessionCount() {
        // Cached after the first successful read; a failed read leaves the cache null, so the next
        // call tries again.
        if (sessionCount != null) {
            return sessionCount;
        }
        try {
            sessionCount = json.getJSONObject("user").getString("SESSION_CNT");
            return sessionCount;
        } catch (Exception e) {
            Logger2.error("getSessionCNT() Exception error: %s", e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
