package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Additional UI configuration for navigation bar at the top of Chat.
 */
public final class PagerUIConfigNavBar implements Parcelable {

    public static final Parcelable.Creator<PagerUIConfigNavBar> CREATOR = new Parcelable.Creator<PagerUIConfigNavBar>() {
        @Override
        public PagerUIConfigNavBar createFromParcel(Parcel source) {
            return new PagerUIConfigNavBar(source);
        }

        @Override
        public PagerUIConfigNavBar[] newArray(int size) {
            return new PagerUIConfigNavBar[size];
        }
    };

    /**
     * Null means the SDK's default color. writeValue and readValue keep that null distinct from
     * every color int.
     */
    private final Integer color;
    private final PagerUIForegroundStyle foregroundStyle;

    /**
     * The style is read by name with valueOf, which throws on a null or unknown name. The enum
     * constant names are therefore part of this parcel format.
     */
    public PagerUIConfigNavBar(Parcel in) {
        this.color = (Integer) in.readValue(Integer.class.getClassLoader());
        this.foregroundStyle = PagerUIForegroundStyle.valueOf(in.readString());
    }

    /**
     * Creates an instance of {@link PagerUIConfigNavBar}.
     *
     * @param color              the color for background
     * @return a new instance of {@link PagerUIConfigNavBar}
     */
    public static PagerUIConfigNavBar create(@ColorInt int color) {
        // The int is boxed, so only createDefaultNavBarConfig leaves color null.
        return new PagerUIConfigNavBar(color, PagerUIForegroundStyle.AUTO);
    }

    /**
     * Creates an instance of {@link PagerUIConfigNavBar}.
     *
     * @param color              the color for background
     * @param foregroundStyle    the navigation bar's foreground style
     * @return a new instance of {@link PagerUIConfigNavBar}
     */
    @RequiresApi
    public static PagerUIConfigNavBar create(@ColorInt int color, PagerUIForegroundStyle foregroundStyle) {
        return new PagerUIConfigNavBar(color, foregroundStyle);
    }

    /**
     * foregroundStyle must be non-null, because writeToParcel calls name() on it. Neither factory
     * checks it.
     */
    private PagerUIConfigNavBar(Integer color, @NonNull PagerUIForegroundStyle foregroundStyle) {
        this.color = color;
        this.foregroundStyle = foregroundStyle;
    }

    /**
     * Creates default design config for the navigation bar.
     *
     * @return a new instance of {@link PagerUIConfigNavBar}
     */
    public static PagerUIConfigNavBar createDefaultNavBarConfig() {
        return new PagerUIConfigNavBar(null, PagerUIForegroundStyle.AUTO);
    }

    /**
     * Exposes the color used to fill the navigation bar.
     * Use null if default color from the SDK should be used.
     *
     * @return the color
     */
    @ColorInt
    public Integer color() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Exposes the desired appearance of the navigation indicators.
     *
     * @return the style
     */
    public PagerUIForegroundStyle foregroundStyle() {
        return foregroundStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(color);
        // Written as the constant name, not through the enum's own Parcelable format that
        // PagerUIConfigStatusBar uses.
        dest.writeString(foregroundStyle.name());
    }

}
