package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Additional UI configuration for status bar at the top of Chat.
 */
public final class PagerUIConfigStatusBar implements Parcelable {

    public static final Parcelable.Creator<PagerUIConfigStatusBar> CREATOR = new Parcelable.Creator<PagerUIConfigStatusBar>() {
        @Override
        public PagerUIConfigStatusBar createFromParcel(Parcel source) {
            return new PagerUIConfigStatusBar(source);
        }

        @Override
        public PagerUIConfigStatusBar[] newArray(int size) {
            return new PagerUIConfigStatusBar[size];
        }
    };

    /**
     * Null means the SDK's default color. writeValue and readValue keep that null distinct from
     * every color int.
     */
    private final Integer color;
    private final PagerUIForegroundStyle foregroundStyle;

    private PagerUIConfigStatusBar(Parcel in) {
        this.color = (Integer) in.readValue(Integer.class.getClassLoader());
        // Goes through PagerUIForegroundStyle's CREATOR, which maps the stored Boolean back to a
        // constant. Must match the writeParcelable call in writeToParcel.
        this.foregroundStyle = in.readParcelable(PagerUIForegroundStyle.class.getClassLoader());
    }

    /**
     * Creates an instance of {@link PagerUIConfigStatusBar}.
     *
     * @param color              the color for background
     * @return a new instance of {@link PagerUIConfigStatusBar}
     */
    public static PagerUIConfigStatusBar create(@ColorInt int color) {
        // The int is boxed and the style is AUTO, so only createDefaultStatusBarConfig leaves
        // color null.
        return new PagerUIConfigStatusBar(color, PagerUIForegroundStyle.AUTO);
    }

    /**
     * Creates an instance of {@link PagerUIConfigStatusBar}.
     *
     * @param color              the color for background
     * @param foregroundStyle    the status bar's foreground style
     * @return a new instance of {@link PagerUIConfigStatusBar}
     */
    @RequiresApi
    public static PagerUIConfigStatusBar create(@ColorInt int color, PagerUIForegroundStyle foregroundStyle) {
        return new PagerUIConfigStatusBar(color, foregroundStyle);
    }

    /**
     * Callers must pass a non-null style. Neither factory checks it.
     */
    private PagerUIConfigStatusBar(Integer color, @NonNull PagerUIForegroundStyle foregroundStyle) {
        this.color = color;
        this.foregroundStyle = foregroundStyle;
    }

    /**
     * Creates default design config for the status bar.
     *
     * @return a new instance of {@link PagerUIConfigStatusBar}
     */
    public static PagerUIConfigStatusBar createDefaultStatusBarConfig() {
        return new PagerUIConfigStatusBar(null, PagerUIForegroundStyle.AUTO);
    }

    /**
     * Exposes the color used to fill the status bar.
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
     * Returns the desired appearance of the statusBar indicators.
     *
     * @return the style
     */
    public PagerUIForegroundStyle foregroundStyle() {
        return foregroundStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(color);
        // Writes the style's Boolean, not its name, so this layout differs from
        // PagerUIConfigNavBar's.
        dest.writeParcelable(foregroundStyle, flags);
    }

}
