package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Campaigns that may only show after the user took one of some CTAs ("cta_restrictions": a list
 * of "tabId,targetId" or "tabId,ANY" entries): restricted while none of them was triggered in
 * this or an earlier session (CtaManager).
 */
public class CtaRestrictions {

    @NonNull
    public static List<JSONObject> getRestrictedPromotions(@NonNull List<JSONObject> promotions) {
        List<JSONObject> restricted = new ArrayList<>();
        CtaManager ctas = CtaManager.getInstance();
        for (JSONObject promotion : promotions) {
            JSONArray required = promotion.optJSONArray("cta_restrictions");
            if (required == null || required.length() == 0) {
                continue;
            }
            boolean met = false;
            for (int i = 0; i < required.length() && !met; i++) {
                String cta = required.optString(i);
                met = ctas.isTriggeredThisSession(cta) || ctas.wasTriggeredPreviously(cta);
            }
            if (!met) {
                restricted.add(promotion);
            }
        }
        return restricted;
    }
}
