/*
 * Wraps the action, type and cta strings of one promotion action, read from JSON and written back
 * by toJson under the same keys.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Holds an action of a promotion together with its type and cta.
 */
public class PromotionAction {
    public @Nullable String action;
    public @Nullable String type;
    public @Nullable String cta;

    /**
     * optString turns a missing key into an empty string, so an absent key leaves its field empty
     * rather than null.
     */
    public PromotionAction(@NonNull JSONObject actionObject) {
        try {
            action = actionObject.optString("action");
            type = actionObject.optString("type");
            cta = actionObject.optString("cta");
        } catch (Exception e) {
            Logger2.error("WMPromotionsActionsObject " + e.getMessage());
        }
    }

    /**
     * Errors while building are logged, and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject res = new JSONObject();
        try {
            res.put("action", action);
            res.put("type", type);
            res.put("cta", cta);
        } catch (Exception e) {
            Logger2.error("Exception: " + e.getMessage());
        }
        return res;
    }

    public @Nullable String getAction() {
        return action;
    }

    public @Nullable String getCta() {
        return cta;
    }

    public @Nullable String getType() {
        return type;
    }

}
