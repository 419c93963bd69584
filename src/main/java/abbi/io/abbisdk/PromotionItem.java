/*
 * Holds one promotion step: its parsed data, its screen flags, name, id and modification time. The
 * JSON constructor parses a nested JSON string under "data" and an object under "fe_flags", and
 * applies the flags' web part to the data. toJson writes those two keys back in the same shape.
 */
package abbi.io.abbisdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class PromotionItem {
    public @Nullable PromotionData data;
    public @Nullable ScreenRules flags;
    public @Nullable String name;
    public @Nullable String id;
    public long modificationTs;

    public PromotionItem(@Nullable PromotionData data, @Nullable ScreenRules flags) {
        this.data = data;
        this.flags = flags;
    }

    public @Nullable PromotionData getData() {
        return data;
    }

    /**
     * Copies data and flags into new objects along with name and id; modificationTs is not copied
     * and stays 0.
     */
    public PromotionItem(@NonNull PromotionItem other) {
        data = new PromotionData(other.getData());
        name = other.getName();
        id = other.getId();
        flags = other.getFlags() != null ? new ScreenRules(other.getFlags()) : null;
    }

    /** Where the captured element is, if captured. */
    public @Nullable ElementEvent getElement() {
        return data == null ? null : data.getElementEvent();
    }

    public @Nullable ElementInfo getElementInfo() {
        return data == null ? null : data.getElementInfo();
    }

    /** The step may be skipped when its element is not on screen ("skippable" in the captured data). */
    public boolean isSkippable() {
        return data != null && data.getJson() != null && data.getJson().optBoolean("skippable", false);
    }

    public void setData(@Nullable PromotionData data) {
        this.data = data;
    }

    public PromotionItem(@NonNull JSONObject json) {
        try {
            // Fields are set in order, so a failure leaves the earlier ones in place: e.g. an
            // unparseable "data" string keeps name, id and modificationTs but leaves data and
            // flags null.
            String promotionData = json.optString("data");
            JSONObject cotentestFlags = json.optJSONObject("fe_flags");

            name = json.optString("name");
            id = json.optString("id");
            modificationTs = json.optLong("modification_ts", 0);
            // A missing "data" key gives an empty string, which yields null data rather than a
            // parse error.
            data = !TextUtils.isEmpty(promotionData) ? new PromotionData(new JSONObject(promotionData)) : null;
            flags = cotentestFlags != null ? new ScreenRules(cotentestFlags) : null;

            // Web flags are merged into the data only when data, flags and their web part all
            // exist.
            if (data != null && (flags != null && flags.getWeb() != null)) {
                data.applyWebFlags(flags.getWeb());
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void fillMissing(@NonNull JSONObject json) {
        // Fills in the id and name only where they are still empty
        if (TextUtils.isEmpty(id)) {
            id = json.optString("id");
        }
        if (TextUtils.isEmpty(name)) {
            name = json.optString("name");
        }
    }

    public PromotionItem() {
    }

    public @Nullable String getId() {
        return id;
    }

    public @Nullable String getName() {
        return name;
    }

    public @Nullable ScreenRules getFlags() {
        return flags;
    }

    public long getModificationTs() {
        return modificationTs;
    }

    public JSONObject toJson() {
        JSONObject res = new JSONObject();
        try {
            // modification_ts is not written, so a round trip through toJson and the JSON
            // constructor resets it to 0.
            res.put("id", id);
            res.put("name", name);

            // data goes out as a string, matching how the constructor reads it.
            if (data != null && data.getJson() != null) {
                res.put("data", data.getJson().toString());
            }
            if (flags != null) {
                res.put("fe_flags", flags.toJson());
            }
        } catch (Exception e) {
        }
        return res;
    }
}
