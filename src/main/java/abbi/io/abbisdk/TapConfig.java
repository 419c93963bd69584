/*
 * Tap settings read from a JSON object and written back by toJson. Missing keys give false for
 * enabled and tap_effect and 400 for delay; active always starts false and is runtime state that
 * toJson leaves out.
 */
package abbi.io.abbisdk;

import org.json.JSONObject;

public class TapConfig {
    public boolean enabled;

    public int delay;
    public boolean tapEffect;

    public boolean active;

    public int getDelay() {
        return delay;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public TapConfig(JSONObject config) {
        // A null config throws inside the try, so fields keep Java defaults, delay 0 rather than
        // 400, after logging.
        try {
            enabled = config.optBoolean("enabled");
            delay = config.optInt("delay", 400);
            tapEffect = config.optBoolean("tap_effect");
            active = false;
        } catch (Exception ex) {
            Logger2.log(ex.getMessage());
        }
    }

    public boolean isActive() {
        return active;
    }

    public boolean isTapEffect() {
        return tapEffect;
    }

    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("enabled", enabled);
            result.put("delay", delay);
            result.put("tap_effect", tapEffect);
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }

        return result;
    }
}
