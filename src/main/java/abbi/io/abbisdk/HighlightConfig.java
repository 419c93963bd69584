/*
 * Reads highlight settings from JSON; the color falls back to the default, and show defaults to
 * true only when data is present, so null data leaves show false.
 */
package abbi.io.abbisdk;

import org.json.JSONObject;

public class HighlightConfig {
    public boolean show;
    public String color;

    public HighlightConfig(JSONObject data) {
        color = SdkDefaults.defaultColor;

        if (data != null) {
            show = data.optBoolean("show", true);
            color = data.optString("color", SdkDefaults.defaultColor);
        }
    }

    public String getColor() {
        return color;
    }

    public boolean isShown() {
        return show;
    }
}
