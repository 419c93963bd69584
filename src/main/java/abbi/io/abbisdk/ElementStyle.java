package abbi.io.abbisdk;

import android.graphics.Point;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringHashUtils;

/**
 * Holds the style values for one element. Setters turn string input into pixel or numeric values.
 * Fields left unset keep the defaults declared here.
 */
public class ElementStyle
{
    public int offsetX = 0, offsetY = 0;
    public String rotation = "0";
    public String zIndex = "0";
    public double fontSize = 0;

    public float scale = 1f;

    public boolean clickable;
    public boolean hidden;

    @Nullable
    public String hint = null, description = "", label = null, url, text = null, iconUrl = null,
            subtitle = null, caption = null, link = null;

    public String alignment = "center";

    public int paddingLeft = 0, paddingRight = 0, paddingTop = 0, paddingBottom = 0;

    @Nullable
    public GradientStyle backgroundGradient = null, borderGradient = null;
    @Nullable
    public ShadowStyle boxShadow, textShadow = null;
    @Nullable
    public String textAlign;

    @Nullable
    public Float opacity;
    @Nullable
    public Integer colorInt = null;
    public String fontWeight;
    @Nullable
    public String color;
    @Nullable
    public GradientStyle gradient = null;

    @Nullable
    public String backgroundColor;
    @Nullable
    public String borderColor;

    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    @Nullable
    public CornerRadii cornerRadii = null;
    public boolean roundCorners = false;
    public int cornerRadius = 0;
    public int borderWidth = 0;

    @Nullable
    public HighlightConfig border = null;
    @Nullable
    public ColorConfig shadow = null;
    @Nullable
    public ColorConfig transition = null;
    @Nullable
    public String image;
    @Nullable
    public Integer tintColor, strokeColor;
    @Nullable
    public String placeholder = null;
    @Nullable
    public String fill;
    public int lineCount;

    @Nullable
    public String title = null;

    public double ratio;
    @Nullable
    public String font;
    public boolean enabled;

    @Nullable public Point screenSize;

    /**
     * Screen size is read only when ABBI.getApp() is non-null. If the read fails, the error is
     * logged and screenSize stays null, so offsets are then parsed against a reference of 1
     * instead of the screen.
     */
    public ElementStyle()
    {
        try
        {
            if (ABBI.getApp() != null)
                this.screenSize = ViewUtils2.getScreenSize();
        }catch (Exception e)
        {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed ro get screenSize ")));
        }
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public int getPaddingLeft()
    {
        return paddingLeft;
    }

    public float getScale()
    {
        return scale;
    }

    @Nullable
    public Integer getTintColor()
    {
        return tintColor;
    }

    @Nullable
    public Integer getStrokeColor()
    {
        return strokeColor;
    }

    @Nullable
    public String getIconUrl()
    {
        return iconUrl;
    }

    @Nullable public String getText()
    {
        return text;
    }

    public double getRatio()
    {
        return ratio;
    }

    @Nullable public String getBackgroundColor()
    {
        return backgroundColor;
    }

    @Nullable public String getBorderColor()
    {
        return borderColor;
    }

    @Nullable
    public Integer resolveColor()
    {
        // A null opacity is treated as fully opaque (1f).
        return ViewUtils2.parseColor(color, opacity == null ? 1f : opacity);
    }

    @Nullable
    public GradientStyle getGradient()
    {
        return gradient;
    }

    @Nullable
    public Integer getColorInt()
    {
        return colorInt;
    }

    public int getBorderWidth()
    {
        return borderWidth;
    }

    public int getCornerRadius()
    {
        // Returns 0 unless roundCorners is true, even when a cornerRadius has been set.
        return roundCorners ? (int) cornerRadius : 0;
    }

    public int getPaddingBottom()
    {
        return paddingBottom;
    }

    @Nullable public CornerRadii getCornerRadii()
    {
        return cornerRadii;
    }

    @Nullable public HighlightConfig getBorder()
    {
        return border;
    }

    @Nullable
    public String getLabel()
    {
        return label;
    }

    @Nullable
    public String getCaption()
    {
        return caption;
    }

    public double getFontSize()
    {
        return fontSize;
    }

    @Nullable public String getHint()
    {
        return hint;
    }

    @Nullable public String getSubtitle()
    {
        return subtitle;
    }

    @Nullable
    public GradientStyle getBackgroundGradient()
    {
        return backgroundGradient;
    }

    public String getDescription()
    {
        return description;
    }

    public String getZIndex()
    {
        return zIndex;
    }

    @Nullable
    public String getImage()
    {
        return image;
    }

    @Nullable public String getFontWeight()
    {
        return fontWeight;
    }

    @Nullable
    public String getFont()
    {
        return font;
    }

    @Nullable
    public String getPlaceholder()
    {
        return placeholder;
    }

    @Nullable
    public ColorConfig getTransition()
    {
        return transition;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    public void setFill(String fill)
    {
        this.fill = fill;
    }

    public void setRotation(@NonNull String rotation)
    {
        this.rotation = rotation;
    }

    public void setOffsetX(String offsetX)
    {
        // Parsed against the screen width, or against 1 when screenSize is null.
        this.offsetX = UiUtils.parseDimension("x", offsetX, screenSize == null ? 1 : screenSize.x);
    }

    public void setOffsetY(String offsetY)
    {
        // Parsed against the screen height, or against 1 when screenSize is null.
        this.offsetY = UiUtils.parseDimension("y", offsetY, screenSize == null ? 1 : screenSize.y);
    }

    public void setRatio(double ratio)
    {
        this.ratio = ratio;
    }

    public void setOpacity(@Nullable Double opacity)
    {
        // A null opacity is kept as null, so resolveColor falls back to 1f.
        this.opacity = opacity == null ? null : opacity.floatValue();
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderColor(String borderColor)
    {
        this.borderColor = borderColor;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public void setBorderWidth(@NonNull String borderWidth)
    {
        // A trailing "px" is stripped and the number is converted from dp, so "2px" and "2" give
        // the same result. Null or non-numeric input throws, and it is not caught here.
        if(borderWidth.endsWith("px")) borderWidth = borderWidth.replace("px", "");
        this.borderWidth = ViewUtils2.dpToPx(Double.parseDouble(borderWidth));
    }

    public void setCornerRadius(@NonNull String cornerRadius)
    {
        if(cornerRadius.endsWith("px")) cornerRadius = cornerRadius.replace("px", "");
        // Same parsing as setBorderWidth. The fraction is dropped by the int cast.
        this.cornerRadius = (int) ViewUtils2.dpToPx(Double.parseDouble(cornerRadius));
    }

    public void setPaddingBottom(String paddingBottom)
    {
        // Padding is always parsed against a reference of 1, not the screen size.
        this.paddingBottom = UiUtils.parseDimension("bottom", paddingBottom, 1);
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setCaption(String caption)
    {
        this.caption = caption;
    }

    public void setHint(String hint)
    {
        this.hint = hint;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setZIndex(@NonNull String zIndex)
    {
        this.zIndex = zIndex;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setFontWeight(String weight)
    {
        this.fontWeight = weight;
    }

    public void setFont(String font)
    {
        this.font = font;
    }

    public void setPlaceholder(String placeholder)
    {
        this.placeholder = placeholder;
    }

    public void setPaddingLeft(String paddingLeft)
    {
        this.paddingLeft = UiUtils.parseDimension("left", paddingLeft, 1);
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public void setPaddingRight(String paddingRight)
    {
        this.paddingRight = UiUtils.parseDimension("right", paddingRight, 1);
    }

    public void setClickable(String clickable)
    {
        // Only "true", in any case, gives true. Null or any other text gives false.
        this.clickable = Boolean.parseBoolean(clickable);
    }

    public void setAlignment(String alignment)
    {
        this.alignment = alignment;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setPaddingTop(String paddingTop)
    {
        this.paddingTop = UiUtils.parseDimension("top", paddingTop, 1);
    }

    public void setTextAlign(String textAlign)
    {
        this.textAlign = textAlign;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setStrokeColor(@Nullable Object strokeColor) {
        // Any non-null value that is not an Integer throws ClassCastException.
        this.strokeColor = strokeColor == null ? null : (Integer)strokeColor;
    }

    public void setBackgroundGradient(@Nullable JSONObject backgroundGradient) {
        this.backgroundGradient = backgroundGradient == null ? null : new GradientStyle(backgroundGradient);
    }

    public void setTextShadow(@Nullable JSONObject textShadow) {
        this.textShadow = textShadow == null ? null : new ShadowStyle(textShadow);
    }

    public void setBorderGradient(@Nullable JSONObject borderGradient) {
        this.borderGradient = borderGradient == null ? null : new GradientStyle(borderGradient);
    }

    public void setBoxShadow(@Nullable JSONObject boxShadow) {
        this.boxShadow = boxShadow == null ? null : new ShadowStyle(boxShadow);
    }

    public void setBorder(HighlightConfig border) {
        this.border = border;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setTransition(ColorConfig transition) {
        this.transition = transition;
    }

    public void setCornerRadii(@Nullable JSONObject cornerRadii) {
        this.cornerRadii = cornerRadii == null ? null : new CornerRadii(cornerRadii);
    }

    public void setShadow(ColorConfig shadow) {
        this.shadow = shadow;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setScaleType(ImageView.ScaleType scaleType)
    {
        this.scaleType = scaleType;
    }

    public void setScale(Double scale)
    {
        // Input is divided by 1.2, so 1.2 gives 1.0 and 2.4 gives 2.0. Null gives 1f without
        // division.
        this.scale = scale == null ? 1f : scale.floatValue() / 1.2f;
    }

    public void setTintColor(@Nullable Object tintColor)
    {
        this.tintColor = tintColor == null ? null : (Integer) tintColor;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setColorInt(String color, @NonNull Double opacity)
    {
        // opacity must not be null, because floatValue() is called on it directly.
        this.colorInt = ViewUtils2.parseColor(color, opacity.floatValue());
    }

    public void setFontSize(String fontSize, boolean spatial)
    {
        // When spatial is true, the value goes through parseDimension with a reference of 1.
        // Otherwise it must be a plain number, and parseDouble throws on null or on text.
        this.fontSize = spatial ? UiUtils.parseDimension("fontSize", fontSize, 1) : Double.parseDouble(fontSize);
    }

    public void setGradient(@Nullable JSONObject gradient)
    {
        this.gradient = gradient == null ? null : new GradientStyle(gradient);
    }

    public void setRoundCorners(boolean roundCorners)
    {
        this.roundCorners = roundCorners;
    }

    @Nullable public Float getOpacity()
    {
        return opacity;
    }

    @Nullable
    public String getLink()
    {
        return link;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public ImageView.ScaleType getScaleType()
    {
        return scaleType;
    }

    @Nullable
    public ShadowStyle getTextShadow()
    {
        return textShadow;
    }

    @Nullable public ColorConfig getShadow()
    {
        return shadow;
    }

    public String getAlignment()
    {
        return alignment;
    }

    @Nullable
    public String getTitle()
    {
        return title;
    }

    @Nullable public GradientStyle getBorderGradient()
    {
        return borderGradient;
    }

    public int getLineCount() {
        return lineCount;
    }

    @Nullable public ShadowStyle getBoxShadow()
    {
        return boxShadow;
    }

    public int getPaddingTop()
    {
        return paddingTop;
    }

    @Nullable public String getTextAlign()
    {
        return textAlign;
    }

    @Nullable public String getUrl()
    {
        return url;
    }

    @Nullable public String getFill()
    {
        return fill;
    }

    public String getRotation()
    {
        return rotation;
    }

    public int getOffsetX()
    {
        return offsetX;
    }

    public int getOffsetY()
    {
        return offsetY;
    }

    public boolean getClickable()
    {
        return clickable;
    }

    /**
     * Derived from hidden; there is no separate visibility field.
     */
    public boolean isVisible() {
        return !hidden;
    }

    /**
     * nested classes
     */
    public static class CornerRadii
    {
        /**
         * Per-corner radii in px. A key missing from the JSON reads as 0 before the dp conversion.
         */
        public int bl, br, tl, tr;

        public CornerRadii(@NonNull JSONObject radiiObject)
        {
            try
            {
                this.bl = ViewUtils2.dpToPx(radiiObject.optInt("bl"));
                this.br = ViewUtils2.dpToPx(radiiObject.optInt("br"));
                this.tl = ViewUtils2.dpToPx(radiiObject.optInt("tl"));
                this.tr = ViewUtils2.dpToPx(radiiObject.optInt("tr"));
            }catch (Exception e)
            {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
            }
        }

        public @NonNull float[] toArray()
        {
            // Two values per corner, in the order top-left, top-right, bottom-right, bottom-left.
            // This is the eight-value layout Android's corner radius arrays use.
            return new float[]{tl, tl, tr, tr, br, br, bl, bl};
        }

    }

    /**
     * Fields are filled only when "show" is true. Otherwise color and opacity stay null and angle,
     * radius and distance stay 0.
     */
    public static class ShadowStyle
    {
        @Nullable
        public String color;
        @Nullable
        public Float opacity;
        public float angle;
        public int radius, distance;


        public ShadowStyle(@NonNull JSONObject style) {
            try
            {
                if (style.optBoolean("show", false))
                {
                    // org.json's optString gives "" when the key is missing.
                    this.color = style.optString("color");
                    // Angle is in degrees and defaults to 90, which places the shadow straight
                    // below.
                    this.angle = Double.valueOf(style.optDouble("angle", 90.0)).floatValue();
                    // a zero radius is bumped to 1 and full opacity is capped just below 1
                    this.radius = style.optInt("radius", 10);
                    if (this.radius == 0)
                        this.radius = 1;
                    this.distance = style.optInt("distance", 4);
                    this.opacity = Double.valueOf(style.optDouble("opacity", 0.2)).floatValue();
                    if (this.opacity == 1f)
                        this.opacity = 0.99f;
                }
            }catch (Exception e)
            {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
            }
        }

        @Nullable
        public Integer getColorInt()
        {
            // A null opacity, as when show was false, is treated as 1f.
            return ViewUtils2.parseColor(color, opacity == null ? 1f : opacity);
        }

        public int getOffsetX()
        {
            // Degrees are converted to radians, and the x offset is cos(angle) × distance,
            // truncated toward zero. With angle 45 and distance 4, 2.83 becomes 2 before scaling.
            double step1 = angle * (Math.PI / 180);
            return ViewUtils2.scaleDimension(Double.valueOf(Math.cos(step1) * distance).intValue());
        }

        public int getOffsetY()
        {
            double step1 = angle * (Math.PI / 180);
            // With the default angle 90 and distance 4, sin gives 1, so y is 4 before scaling and
            // x is 0.
            return ViewUtils2.scaleDimension(Double.valueOf(Math.sin(step1) * distance).intValue());
        }

        public int getBlurRadius()
        {
            // radius is stored in dp and converted only here.
            return ViewUtils2.dpToPx(radius);
        }
    }

    /**
     * A "linear" type reads angle (default 90) and a "radial" type reads position. Any other
     * non-empty type reads only colors. An empty type leaves colors null, so getColors returns
     * null.
     */
    public static class GradientStyle
    {
        @Nullable
        public String type, position;
        public int angle;

        @Nullable
        public JSONArray colors;

        public GradientStyle(@NonNull JSONObject gradient)
        {
            try
            {
                this.type = gradient.optString("type");
                if (!TextUtils.isEmpty(this.type))
                {
                    if (this.type.equals("linear"))
                        this.angle = gradient.optInt("angle", 90);
                    else if (this.type.equals("radial"))
                        this.position = gradient.optString("position");

                    this.colors = gradient.optJSONArray("colors");
                }
            }catch (Exception e)
            {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
            }

        }

        @Nullable
        public int[] getColors()
        {
            try
            {
                if (colors != null)
                {
                    // The result always has one slot per entry in colors. An entry that is not an
                    // object, or whose color fails to parse, stays 0.
                    int[] colorsArray = new int[colors.length()];
                    for (int i = 0; i < colors.length(); i++)
                    {
                        JSONObject option = colors.optJSONObject(i);
                        if (option != null)
                        {
                            // Each stop's opacity defaults to 1 when absent.
                            Integer color = ViewUtils2.parseColor(option.optString("color"), Double.valueOf(option.optDouble("opacity", 1d)).floatValue());
                            if (color != null)
                                colorsArray[i] = color;
                        }
                    }
                    return colorsArray;
                }
            }catch (Exception e)
            {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to get gradient colors array ")));
            }
            // Returns null when there is no colors array or parsing throws.
            return null;
        }

        public int getAngle() {
            return angle;
        }

        @Nullable
        public String getType() {
            return type;
        }

        @Nullable
        public String getPosition() {
            return position;
        }
    }
}
