package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Turns an element's "style" object into an ElementStyle. Keys follow CSS names
 * (background-color, color, border-color, border-width, border-radius, font-size, font-weight,
 * font-family, text-align, padding-*, left/top offsets, width, height, opacity); an unreadable
 * value is skipped.
 */
public class StyleResolver {

    @NonNull
    public static ElementStyle resolve(@Nullable JSONObject style) {
        ElementStyle result = new ElementStyle();
        if (style == null) {
            return result;
        }
        try {
            String opacity = style.optString("opacity", null);
            if (opacity != null) result.setOpacity(Double.parseDouble(opacity));
        } catch (Exception e) {
            Logger2.debug("bad opacity " + e.getMessage());
        }
        set(style, "background-color", new Setter() { public void set(String v) { result.setBackgroundColor(v); } });
        set(style, "color", new Setter() { public void set(String v) { result.setColor(v); } });
        set(style, "border-color", new Setter() { public void set(String v) { result.setBorderColor(v); } });
        set(style, "border-width", new Setter() { public void set(String v) { result.setBorderWidth(v); } });
        set(style, "border-radius", new Setter() { public void set(String v) { result.setCornerRadius(v); } });
        set(style, "font-size", new Setter() { public void set(String v) { result.setFontSize(v, false); } });
        set(style, "font-weight", new Setter() { public void set(String v) { result.setFontWeight(v); } });
        set(style, "font-family", new Setter() { public void set(String v) { result.setFont(v); } });
        set(style, "text-align", new Setter() { public void set(String v) { result.setTextAlign(v); } });
        set(style, "padding-top", new Setter() { public void set(String v) { result.setPaddingTop(v); } });
        set(style, "padding-bottom", new Setter() { public void set(String v) { result.setPaddingBottom(v); } });
        set(style, "padding-left", new Setter() { public void set(String v) { result.setPaddingLeft(v); } });
        set(style, "padding-right", new Setter() { public void set(String v) { result.setPaddingRight(v); } });
        set(style, "left", new Setter() { public void set(String v) { result.setOffsetX(v); } });
        set(style, "top", new Setter() { public void set(String v) { result.setOffsetY(v); } });
        set(style, "width", new Setter() { public void set(String v) { result.setRotation(v); } });
        set(style, "height", new Setter() { public void set(String v) { result.setZIndex(v); } });
        set(style, "link-color", new Setter() { public void set(String v) { result.setLink(v); } });
        return result;
    }

    private interface Setter {
        void set(String value);
    }

    private static void set(JSONObject style, String key, Setter setter) {
        String value = style.optString(key, null);
        if (value == null || value.isEmpty()) {
            return;
        }
        try {
            setter.set(value);
        } catch (Exception e) {
            Logger2.debug("bad style " + key + "=" + value + ": " + e.getMessage());
        }
    }
}
