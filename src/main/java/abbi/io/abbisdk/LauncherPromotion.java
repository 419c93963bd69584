package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import abbi.io.abbisdk.model.PromotionStep;

/**
 * A launcher: a button that stays on screen and starts its campaign when tapped. Its position is
 * kept in percent of the screen ("position": {"x", "y"}); it can be dragged as the campaign allows.
 */
public class LauncherPromotion extends PromotionStep {

    private float positionX;
    private float positionY;
    private final String dragDirection;
    private final String dragMode;

    public LauncherPromotion(@NonNull JSONObject json, int openingLevel, String promotionId) {
        super(json, openingLevel, promotionId);
        JSONObject position = json.optJSONObject("position");
        positionX = position == null ? 100f : (float) position.optDouble("x", 100);
        positionY = position == null ? 100f : (float) position.optDouble("y", 100);
        dragDirection = json.optString("drag_direction", "both");
        dragMode = json.optString("drag_mode", "none");
    }

    /** How the user may move it: "none", "horizontal", "vertical" or "both". */
    public String getDragDirection() {
        return dragDirection;
    }

    /** "drag" lets the user drag it onto a close circle to dismiss it; "none" does not. */
    public String getDragMode() {
        return dragMode;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }
}
