package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Additional UI configuration for font to be used on chat screen.
 */
public final class PagerUIConfigFont implements Parcelable {

    public static final Parcelable.Creator<PagerUIConfigFont> CREATOR = new Parcelable.Creator<PagerUIConfigFont>() {
        @Override
        public PagerUIConfigFont createFromParcel(Parcel source) {
            return new PagerUIConfigFont(source);
        }

        @Override
        public PagerUIConfigFont[] newArray(int size) {
            return new PagerUIConfigFont[size];
        }
    };

    /**
     * None of these is ever null after either constructor. Only the name inside a Font may be
     * null.
     */
    private final Font lightFont;
    private final Font mediumFont;
    private final Font regularFont;

    /**
     * Read in the same order writeToParcel writes them: light, then medium, then regular.
     */
    private PagerUIConfigFont(Parcel in) {
        lightFont = in.readParcelable(Font.class.getClassLoader());
        mediumFont = in.readParcelable(Font.class.getClassLoader());
        regularFont = in.readParcelable(Font.class.getClassLoader());
    }

    private PagerUIConfigFont(String lightFont, String mediumFont, String regularFont) {
        // A null name still yields a Font object, never a null field.
        this.lightFont = new Font(lightFont);
        this.mediumFont = new Font(mediumFont);
        this.regularFont = new Font(regularFont);
    }

    /**
     * Default system fonts.
     *
     * @return Default fonts that used by the chat screen.
     * @deprecated use {@link PagerUIConfigFont#useSystemFont()} instead
     */
    @Deprecated
    public static PagerUIConfigFont createDefault() {
        return PagerUIConfigFont.useSystemFont();
    }

    /**
     * Creates an instance of {@link PagerUIConfigFont}.
     *
     * @param light Name of a font to be used for light font family.
     * @param medium Name of a font to be used for medium font family.
     * @param regular Name of a font to be used for regular font family.
     * @return a new instance of {@link PagerUIConfigFont}.
     */
    public static PagerUIConfigFont createWithFontName(@NonNull String light,
                                                       @NonNull String medium,
                                                       @NonNull String regular) {
        // Null names are reserved for useSystemFont. Each argument is passed to
        // ArgumentsUtil.checkNotNull before the instance is built.
        ArgumentsUtil.checkNotNull(light, "light font");
        ArgumentsUtil.checkNotNull(medium, "medium font");
        ArgumentsUtil.checkNotNull(regular, "regular font");
        return new PagerUIConfigFont(light, medium, regular);
    }

    /**
     * Returns fonts that will display messages and places which are using system's font.
     *
     * @return Default fonts that always uses the system font.
     */
    public static PagerUIConfigFont useSystemFont() {
        // A null name in each Font is the marker for the system font.
        return new PagerUIConfigFont(null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets heading font.
     *
     * @return headingFont Font to be used for headings
     * @deprecated use {@link #lightFont()} instead
     */
    @Deprecated
    public Font headingFont() {
        // Alias for lightFont(). HEADING and LIGHT resolve to the same font.
        return lightFont;
    }

    /**
     * Gets light font.
     *
     * @return lightFont Font to be used for light font family.
     */
    public Font lightFont() {
        return lightFont;
    }

    /**
     * Gets medium font.
     *
     * @return mediumFont Font to be used for medium font family.
     */
    public Font mediumFont() {
        return mediumFont;
    }

    /**
     * Return a font for specified {@code font} type.
     *
     * @param font The font type.
     * @return The font.
     */
    public Font of(Type font) {
        // A null type throws NullPointerException from the switch. The deprecated HEADING and
        // TITLE share fonts with LIGHT and MEDIUM. REGULAR and any constant added later fall
        // through to regularFont.
        switch (font) {
            case HEADING:
            case LIGHT:
                return lightFont;
            case TITLE:
            case MEDIUM:
                return mediumFont;
            default:
                return regularFont;
        }
    }

    /**
     * Gets regular font.
     *
     * @return regularFont Font to be used for regular font family.
     */
    public Font regularFont() {
        return regularFont;
    }

    /**
     * Gets title font.
     *
     * @return titleFont Font to be used for titles
     * @deprecated use {@link #mediumFont()} instead
     */
    @Deprecated
    public Font titleFont() {
        // Alias for mediumFont(). TITLE and MEDIUM resolve to the same font.
        return mediumFont;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lightFont, flags);
        dest.writeParcelable(mediumFont, flags);
        dest.writeParcelable(regularFont, flags);
    }

    /**
     * Types of fonts which are used by chat screen.
     */
    public enum Type {
        /**
         * The font which is used by headline.
         *
         * @deprecated use {@link Type#LIGHT} instead.
         */
        @Deprecated
        HEADING,

        /**
         * The font which is used by titles.
         *
         * @deprecated use {@link Type#MEDIUM} instead.
         */
        @Deprecated
        TITLE,

        /**
         * The font which is used by light text family.
         */
        LIGHT,

        /**
         * The font which is used by medium text family.
         */
        MEDIUM,

        /**
         * The font which is used by regular text family.
         */
        REGULAR,
    }

    public static final class Font implements Parcelable {

        public static final Parcelable.Creator<Font> CREATOR = new Parcelable.Creator<Font>() {
            @Override
            public Font createFromParcel(Parcel source) {
                return new Font(source);
            }

            @Override
            public Font[] newArray(int size) {
                return new Font[size];
            }
        };

        private final String name;

        private Font(Parcel in) {
            // writeString and readString carry a null name through, so the system-font marker
            // survives parceling.
            name = in.readString();
        }

        private Font(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the name of a font to be used.
         *
         * @return the name of a font
         */
        public String name() {
            return name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }
    }
}
