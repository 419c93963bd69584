package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** How a walkthrough's steps animate in: "type" (fade, slide, none) and "duration" in ms. */
public class AnimationConfig {

    @NonNull public final String type;
    public final int duration;

    public AnimationConfig(@NonNull JSONObject json) {
        this.type = json.optString("type", "fade");
        this.duration = json.optInt("duration", 300);
    }

    @NonNull
    public String getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }
}
