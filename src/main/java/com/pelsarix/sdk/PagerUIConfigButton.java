package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity to define the UI Config of buttons.
 */
public final class PagerUIConfigButton implements Parcelable {

    private static final float DEFAULT_CORNER_RADIUS = 8f;
    private static final int DEFAULT_MIN_HEIGHT = 48;
    private static final int LEGACY_INSET_OFFSET = 16;

    private final float cornerRadius;
    private final int minHeight;
    private final int legacyHeight;

    private PagerUIConfigButton(float cornerRadius, int minHeight, int legacyHeight) {
        this.cornerRadius = cornerRadius;
        this.minHeight = minHeight;
        this.legacyHeight = legacyHeight;
    }

    public PagerUIConfigButton(Parcel in) {
        this.cornerRadius = in.readFloat();
        this.minHeight = in.readInt();
        this.legacyHeight = in.readInt();
    }

    /**
     * Create an instance with corner radius and height to be used to define
     * custom layouts.
     *
     * @param cornerRadius [Float]
     * @param height       [Integer]
     * @return PagerUIConfigButton
     * @Deprecated please use the method passing just cornerRadius and minHeight
     */
    @Deprecated
    public static PagerUIConfigButton create(float cornerRadius, int height) {
        // The value is stored as the legacy height with minHeight set to -1, so height() returns
        // height - 16.
        return new PagerUIConfigButton(cornerRadius, -1, height);
    }

    public static PagerUIConfigButton createWithRadiusAndHeight(float cornerRadius, int minHeight) {
        // A legacy height of -1 makes height() return minHeight unchanged.
        return new PagerUIConfigButton(cornerRadius, minHeight, -1);
    }

    /**
     * Create an instance with the default values
     *
     * @return PagerUIConfigButton
     */
    public static PagerUIConfigButton defaultButtonConfig() {
        return new PagerUIConfigButton(DEFAULT_CORNER_RADIUS, DEFAULT_MIN_HEIGHT, -1);
    }

    public float cornerRadius() {
        return cornerRadius;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A positive legacy height wins and has LEGACY_INSET_OFFSET taken off, so 64 gives 48 and 10
     * gives -6. Otherwise minHeight is returned, which is 48 for the default config.
     */
    public int height() {
        if (this.legacyHeight > 0) {
            return this.legacyHeight - LEGACY_INSET_OFFSET;
        }
        return this.minHeight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: float, then
        // minHeight, then legacyHeight.
        dest.writeFloat(cornerRadius);
        dest.writeInt(minHeight);
        dest.writeInt(legacyHeight);
    }

    public static final Creator<PagerUIConfigButton> CREATOR = new Creator<PagerUIConfigButton>() {
        @Override
        public PagerUIConfigButton createFromParcel(Parcel in) {
            return new PagerUIConfigButton(in);
        }

        @Override
        public PagerUIConfigButton[] newArray(int size) {
            return new PagerUIConfigButton[size];
        }
    };
}
