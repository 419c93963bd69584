package abbi.io.abbisdk;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Where a captured or reported element is: its screen bounds, its description (UiNode, for
 * Compose and web elements), the payload a web page tagged it with, and its visibility
 * (View.VISIBLE 0, INVISIBLE 4, GONE 8).
 */
public class ElementEvent {

    @Nullable private RectF bounds;
    @Nullable private final UiNode layoutInfo;
    @Nullable private String payload;
    private int visibility;
    @Nullable private ScreenRules.WebRules webRules;
    private boolean roundClip;

    public ElementEvent(@Nullable RectF bounds, @Nullable UiNode layoutInfo) {
        this.bounds = bounds;
        this.layoutInfo = layoutInfo;
    }

    /**
     * From a JS bridge message {"payload", "x", "y", "width", "height", "visibility", "node"}: page
     * CSS pixels, placed on screen with the web view's frame (x, y, scale from DrawableUtils).
     */
    public ElementEvent(@NonNull String data, @Nullable float[] webFrame) throws Exception {
        JSONObject json = new JSONObject(data);
        payload = json.optString("payload", null);
        visibility = json.optInt("visibility", 0);
        float left = webFrame == null ? 0 : webFrame[0];
        float top = webFrame == null ? 0 : webFrame[1];
        float scale = webFrame == null ? 1 : webFrame[2];
        if (json.has("x") && json.has("y")) {
            float x = (float) json.optDouble("x") * scale + left;
            float y = (float) json.optDouble("y") * scale + top;
            bounds = new RectF(x, y, x + (float) json.optDouble("width") * scale, y + (float) json.optDouble("height") * scale);
        }
        JSONObject node = json.optJSONObject("node");
        layoutInfo = node == null ? null : new UiNode(node.toString());
    }

    /** From captured data {"bounds": {"left", "top", "right", "bottom"}, "node", "payload"}. */
    public ElementEvent(@NonNull JSONObject json) {
        JSONObject b = json.optJSONObject("bounds");
        bounds = b == null ? null : new RectF((float) b.optDouble("left"), (float) b.optDouble("top"),
                (float) b.optDouble("right"), (float) b.optDouble("bottom"));
        JSONObject node = json.optJSONObject("node");
        layoutInfo = node == null ? null : new UiNode(node.toString());
        payload = json.optString("payload", null);
        visibility = json.optInt("visibility", 0);
        roundClip = json.optBoolean("round_clip", false);
    }

    /** The element is drawn clipped to a round shape (a floating button ...). */
    public boolean isRoundClip() {
        return roundClip;
    }

    @Nullable
    public RectF getBounds() {
        return bounds;
    }

    public void setBounds(@Nullable RectF bounds) {
        this.bounds = bounds;
    }

    @Nullable
    public UiNode getLayoutInfo() {
        return layoutInfo;
    }

    @Nullable
    public String getPayload() {
        return payload;
    }

    public int getVisibility() {
        return visibility;
    }

    @Nullable
    public ScreenRules.WebRules getWebRules() {
        return webRules;
    }

    public void setWebRules(@Nullable ScreenRules.WebRules webRules) {
        this.webRules = webRules;
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (bounds != null) {
                JSONObject b = new JSONObject();
                b.put("left", bounds.left);
                b.put("top", bounds.top);
                b.put("right", bounds.right);
                b.put("bottom", bounds.bottom);
                json.put("bounds", b);
            }
            if (layoutInfo != null) {
                json.put("node", layoutInfo.toJson());
            }
            json.put("payload", payload);
            json.put("visibility", visibility);
            json.put("round_clip", roundClip);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return json;
    }
}
