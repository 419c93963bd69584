package com.pelsarix.sdk;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

/**
 * Additional UI configuration for Chat toolbar.
 */
public final class PagerUIConfigToolbar implements Parcelable {

    public static final Parcelable.Creator<PagerUIConfigToolbar> CREATOR = new Parcelable.Creator<PagerUIConfigToolbar>() {
        @Override
        public PagerUIConfigToolbar createFromParcel(Parcel source) {
            return new PagerUIConfigToolbar(source);
        }

        @Override
        public PagerUIConfigToolbar[] newArray(int size) {
            return new PagerUIConfigToolbar[size];
        }
    };

    /**
     * Parsed once at class load. Six-digit forms get full alpha, so "#FFFFFF" becomes 0xFFFFFFFF.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFFFFF");
    private static final int DEFAULT_TITLE_TEXT_COLOR = Color.parseColor("#000000");
    private static final int DEFAULT_ICONS_COLOR = Color.parseColor("#000000");

    /**
     * Plain ints, so a color is always present. Unlike the bar configs, there is no null value
     * meaning "use the default".
     */
    private final int backgroundColor;
    private final int titleTextColor;
    private final int iconsColor;

    private PagerUIConfigToolbar(@ColorInt int backgroundColor, @ColorInt int titleTextColor,
                                   @ColorInt int iconsColor) {
        this.backgroundColor = backgroundColor;
        this.titleTextColor = titleTextColor;
        this.iconsColor = iconsColor;
    }

    /**
     * Order is background, then title text, then icons, matching writeToParcel.
     */
    private PagerUIConfigToolbar(Parcel in) {
        backgroundColor = in.readInt();
        titleTextColor = in.readInt();
        iconsColor = in.readInt();
    }

    /**
     * Creates an instance of {@link PagerUIConfigToolbar}.
     *
     * @param backgroundColor  the color for toolbar background
     * @param titleTextColor   the color for toolbar's title text
     * @param iconsColor       the color for toolbar back button
     * @return a new instance of {@link PagerUIConfigToolbar}
     */
    public static PagerUIConfigToolbar create(@ColorInt int backgroundColor, @ColorInt int titleTextColor,
                                                @ColorInt int iconsColor) {
        // No validation. Any int is taken as an ARGB color, alpha included.
        return new PagerUIConfigToolbar(backgroundColor, titleTextColor, iconsColor);
    }

    /**
     * Creates default design config for the toolbar.
     *
     * @return a new instance of {@link PagerUIConfigToolbar}
     */
    public static PagerUIConfigToolbar createDefaultToolbarConfig() {
        // Same result as create with the three DEFAULT_* constants.
        return new PagerUIConfigToolbar(DEFAULT_BACKGROUND_COLOR, DEFAULT_TITLE_TEXT_COLOR,
                DEFAULT_ICONS_COLOR);
    }

    /**
     * Exposes the color used to fill the toolbar.
     *
     * @return the background color
     */
    @ColorInt
    public int backgroundColor() {
        return backgroundColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Exposes the color used for toolbar's additional elements.
     *
     * @return the toolbar icons color
     */
    @ColorInt
    public int iconsColor() {
        return iconsColor;
    }

    /**
     * Exposes the title text color used in the toolbar.
     *
     * @return the text color
     */
    @ColorInt
    public int titleTextColor() {
        return titleTextColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(backgroundColor);
        dest.writeInt(titleTextColor);
        dest.writeInt(iconsColor);
    }

}
