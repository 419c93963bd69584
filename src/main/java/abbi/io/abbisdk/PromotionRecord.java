/*
 * Holds what is kept of one shown promotion (its id, last-seen time and count) as final fields set
 * once in the constructor, and turns it into a JSON object with the keys "id", "last_seen" and
 * "count".
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** What is kept of a shown promotion in the "ABBI_SDK_PROMOS" user-data group. */
public class PromotionRecord {

    @NonNull public final String promotionId;
    public final long lastSeen;
    public final int count;

    public PromotionRecord(@NonNull String promotionId, long lastSeen, int count) {
        this.promotionId = promotionId;
        this.lastSeen = lastSeen;
        this.count = count;
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", promotionId);
            json.put("last_seen", lastSeen);
            json.put("count", count);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return json;
    }
}
