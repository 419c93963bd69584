package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ColorConfig{

    @Nullable
    public String onColor;
    @Nullable
    public String offColor;

    /**
     * A null config leaves both colors null. Missing keys give "" through optString.
     */
    public ColorConfig(JSONObject colorConf){
        if(colorConf!=null){
            onColor = colorConf.optString("on-color");
            offColor = colorConf.optString("off-color");
        }
    }

    @Nullable
    public String getOffColor() {
        return offColor;
    }

    @Nullable
    public String getOnColor() {
        return onColor;
    }
}
