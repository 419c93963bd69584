/*
 * Holds one visual piece of a promotion (tooltip, mask, backcover or promotion) with its element
 * id, canvas id, tap-to-hide flag and visibility. It is built either directly or from a server
 * JSON object, and toJson writes the same keys back, except "isVisible", which is read but not
 * written.
 */
package abbi.io.abbisdk.model;

import abbi.io.abbisdk.Logger2;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class PromotionComponent {

    /**
     * Each constant carries the lowercase string used as the "type" value in JSON; parseType maps
     * that string back to the constant.
     */
    public enum ComponentType {
        COMPONENT_TYPE_TOOLTIP("tooltip"),
        COMPONENT_TYPE_MASK("mask"),
        COMPONENT_TYPE_BACKCOVER("backcover"),
        COMPONENT_TYPE_PROMOTION("promotion");

        public final String value;

        ComponentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
    public long elementId;
    public ComponentType type;
    public int canvasId = 0;
    public boolean hideOnTap = false;
    public boolean visible = true;

    public PromotionComponent(long elementId, ComponentType type, int canvasId, boolean hideOnTap) {
        this.elementId = elementId;
        this.type = type;
        this.canvasId = canvasId;
        this.hideOnTap = hideOnTap;
    }

    public int getCanvasId() {
        return canvasId;
    }

    public JSONObject toJson() {
        JSONObject element = new JSONObject();
        // A failing put is logged, and the partly filled object is still returned.
        try {
            element.put("elementid", elementId);
            element.put("type", type.getValue());
            element.put("canvasid", canvasId);
            element.put("hideOnTap", hideOnTap);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
        }
        return element;
    }


    public ComponentType getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isHideOnTap() {
        return hideOnTap;
    }


    /**
     * Missing keys fall back to the opt defaults: 0 for the ids, false for hideOnTap, and true for
     * visibility, matching the field initializer.
     */
    public PromotionComponent(JSONObject jsonObject) {
        elementId = jsonObject.optLong("elementid");
        type = parseType(jsonObject.optString("type"));
        canvasId = jsonObject.optInt("canvasid");
        hideOnTap = jsonObject.optBoolean("hideOnTap");
        visible = jsonObject.optBoolean("isVisible", true);
    }

    public final ComponentType parseType(String serverCls) {

        // Any unrecognised or empty type, e.g. "banner", becomes COMPONENT_TYPE_PROMOTION, the
        // same as "promotion"; optString in the JSON constructor yields "" rather than null for a
        // missing key.
        switch (serverCls) {
            case "mask":
                return ComponentType.COMPONENT_TYPE_MASK;
            case "tooltip":
                return ComponentType.COMPONENT_TYPE_TOOLTIP;
            case "backcover":
                return ComponentType.COMPONENT_TYPE_BACKCOVER;
            case "promotion":
                return ComponentType.COMPONENT_TYPE_PROMOTION;
            default:
                return ComponentType.COMPONENT_TYPE_PROMOTION;
        }


    }
}
