/*
 * Parcels a three-state foreground style as a nullable Boolean: AUTO is null, LIGHT false, DARK
 * true. writeToParcel writes only that Boolean, and CREATOR maps it back to a constant through
 * fromValue, so each constant's value must stay distinct for the round trip.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The color of e.g. the status bar indicators, or navigation bar indicators.
 */
public enum PagerUIForegroundStyle implements Parcelable {
    AUTO(null),
    LIGHT(false),
    DARK(true);

    public static final Creator<PagerUIForegroundStyle> CREATOR = new Creator<PagerUIForegroundStyle>() {

        @Override public PagerUIForegroundStyle createFromParcel(final Parcel in) {
            return fromValue((Boolean) in.readValue(Boolean.class.getClassLoader()));
        }

        @Override public PagerUIForegroundStyle[] newArray(final int size) {
            return new PagerUIForegroundStyle[size];
        }

    };

    private final Boolean value;

    PagerUIForegroundStyle(final Boolean value) {
        this.value = value;
    }

    private static PagerUIForegroundStyle fromValue(final Boolean value) {
        // The null check must come first, since testing a null Boolean would unbox it and throw.
        if (value == null) {
            return AUTO;
        } else if (value) {
            return DARK;
        } else {
            return LIGHT;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean value() {
        return value;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue keeps null, so AUTO reads back as AUTO.
        dest.writeValue(value);
    }
}
