package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/** A label power mode groups campaigns by: its id (the key) with its name and colour. */
public class CampaignLabel {

    @NonNull public final String id;
    @Nullable public final String name;
    @Nullable public final String color;

    public CampaignLabel(@NonNull String id, @Nullable JSONObject json) {
        this.id = id;
        this.name = json == null ? null : json.optString("name", null);
        this.color = json == null ? null : json.optString("color", null);
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getColor() {
        return color;
    }
}
