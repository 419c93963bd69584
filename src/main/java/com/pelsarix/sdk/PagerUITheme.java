package com.pelsarix.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * The theme of the Pager UI.
 *
 * @see Builder
 */
@SuppressWarnings("WeakerAccess")
public final class PagerUITheme implements Parcelable {

    /**
     * Six hex digits get an opaque alpha from parseColor, so this is the ARGB int 0xFF0D47A1.
     */
    private static final int DEFAULT_ACCENT_COLOR = Color.parseColor("#0D47A1");

    /**
     * The Creator for the Parcelable interface.
     */
    public static final Parcelable.Creator<PagerUITheme> CREATOR =
            new Parcelable.Creator<PagerUITheme>() {
                // Android looks up this field by the name CREATOR when unparcelling, so it must
                // keep that name and stay public static.
                @Override
                public PagerUITheme createFromParcel(Parcel in) {
                    return new PagerUITheme(in);
                }

                @Override
                public PagerUITheme[] newArray(int size) {
                    return new PagerUITheme[size];
                }
            };

    /**
     * @see #configButton()
     */
    private final PagerUIConfigButton configButton;

    /**
     * @see #accentColor()
     */
    @ColorInt private final int accentColor;

    /**
     * @see #pagerUIConfigFont()
     */
    private final PagerUIConfigFont pagerUIConfigFont;

    /**
     * @see #pagerUIConfigChat()
     */
    private final PagerUIConfigChat pagerUIConfigChat;

    /**
     * @see #pagerUIConfigToolbar
     */
    private final PagerUIConfigToolbar pagerUIConfigToolbar;

    /**
     * @see #pagerUIConfigStatusbar()
     */
    private final PagerUIConfigStatusBar pagerUIConfigStatusBar;

    /**
     * @see #pagerUIConfigNavBar()
     */
    private final PagerUIConfigNavBar pagerUIConfigNavBar;

    /**
     * Creates a PagerUITheme object with specified parameters.
     *
     * @param configButton The button config.
     * @param accentColor The accent color.
     * @param pagerUIConfigFont The font config.
     */
    private PagerUITheme(
            PagerUIConfigButton configButton,
            @ColorInt int accentColor,
            PagerUIConfigFont pagerUIConfigFont,
            PagerUIConfigChat pagerUIConfigChat,
            PagerUIConfigToolbar pagerUIConfigToolbar,
            PagerUIConfigStatusBar pagerUIConfigStatusBar,
            PagerUIConfigNavBar pagerUIConfigNavBar) {
        this.configButton = configButton;
        this.accentColor = accentColor;
        this.pagerUIConfigFont = pagerUIConfigFont;
        this.pagerUIConfigChat = pagerUIConfigChat;
        this.pagerUIConfigToolbar = pagerUIConfigToolbar;
        this.pagerUIConfigStatusBar = pagerUIConfigStatusBar;
        this.pagerUIConfigNavBar = pagerUIConfigNavBar;
    }

    /**
     * Creates a PagerUITheme object from a Parcel.
     *
     * @param in The Parcel to create the object from.
     */
    public PagerUITheme(Parcel in) {
        // Reads must follow the exact order of writeToParcel. Each nested config is loaded with
        // its own class's loader so its CREATOR can be found.
        configButton = in.readParcelable(PagerUIConfigButton.class.getClassLoader());
        //noinspection WrongConstant
        accentColor = in.readInt();
        pagerUIConfigFont = in.readParcelable(PagerUIConfigFont.class.getClassLoader());
        pagerUIConfigChat = in.readParcelable(PagerUIConfigChat.class.getClassLoader());
        pagerUIConfigToolbar = in.readParcelable(PagerUIConfigToolbar.class.getClassLoader());
        pagerUIConfigStatusBar = in.readParcelable(PagerUIConfigStatusBar.class.getClassLoader());
        pagerUIConfigNavBar = in.readParcelable(PagerUIConfigNavBar.class.getClassLoader());
    }

    /**
     * Creates a PagerUITheme.
     *
     * @param configButton A config object for configuring Buttons.
     * @param accentColor The color to use for accent elements of the UI
     *
     * @return A {@link PagerUITheme} with the given configs.
     */
    @SuppressWarnings("unused")
    public static PagerUITheme create(
            @NonNull PagerUIConfigButton configButton,
            Integer accentColor,
            @NonNull PagerUIConfigFont pagerUIConfigFont,
            @NonNull PagerUIConfigChat pagerUIConfigChat,
            @NonNull PagerUIConfigToolbar pagerUIConfigToolbar,
            @NonNull PagerUIConfigStatusBar pagerUIConfigStatusBar,
            @NonNull PagerUIConfigNavBar pagerUIConfigNavBar) {
        // The Integer is unboxed into the private constructor's int, so a null accentColor throws
        // NullPointerException here. Callers wanting the default go through the Builder or
        // defaultTheme.
        return new PagerUITheme(configButton,
                                accentColor,
                                pagerUIConfigFont,
                                pagerUIConfigChat,
                                pagerUIConfigToolbar,
                                pagerUIConfigStatusBar,
                                pagerUIConfigNavBar);
    }

    /**
     * @return A PagerUITheme with all defaults.
     */
    public static PagerUITheme defaultTheme(Context context) {
        // Gives the same theme as a Builder with no setters called. The context is only needed for
        // the chat default.
        PagerUIConfigButton configButton = PagerUIConfigButton.defaultButtonConfig();
        PagerUIConfigFont pagerUIConfigFont = PagerUIConfigFont.useSystemFont();
        PagerUIConfigChat pagerUIConfigChat = PagerUIConfigChat.createDefaultChatConfig(context);
        PagerUIConfigToolbar pagerUIConfigToolbar = PagerUIConfigToolbar.createDefaultToolbarConfig();
        PagerUIConfigStatusBar pagerUIConfigStatusBar = PagerUIConfigStatusBar.createDefaultStatusBarConfig();
        PagerUIConfigNavBar pagerUIConfigNavBar = PagerUIConfigNavBar.createDefaultNavBarConfig();

        return create(configButton,
                      DEFAULT_ACCENT_COLOR,
                      pagerUIConfigFont,
                      pagerUIConfigChat,
                      pagerUIConfigToolbar,
                      pagerUIConfigStatusBar,
                      pagerUIConfigNavBar);
    }

    /**
     * @return The color to use for accent elements of the UI.
     */
    @ColorInt public int accentColor() {
        return accentColor;
    }

    /**
     * @return A config object for configuring Buttons.
     */
    public PagerUIConfigButton configButton() {
        return configButton;
    }

    /**
     * Returns 0 because no CONTENTS_FILE_DESCRIPTOR flag is reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The theme for the chat
     */
    public PagerUIConfigChat pagerUIConfigChat() { return pagerUIConfigChat; }

    /**
     * @return The theme for the fonts.
     */
    public PagerUIConfigFont pagerUIConfigFont() { return pagerUIConfigFont; }

    /**
     * @return The theme for the navigation bar
     */
    public PagerUIConfigNavBar pagerUIConfigNavBar() {
        return pagerUIConfigNavBar;
    }

    /**
     * @return The theme for the status bar
     */
    public PagerUIConfigStatusBar pagerUIConfigStatusbar() {
        return pagerUIConfigStatusBar;
    }

    /**
     * @return The theme for the toolbar
     */
    public PagerUIConfigToolbar pagerUIConfigToolbar() {
        return pagerUIConfigToolbar;
    }

    /**
     * The write order is the wire format read back by PagerUITheme(Parcel). Adding, removing or
     * reordering a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(configButton, flags);
        // The colour is written as a raw int, so any ARGB value, including fully transparent 0,
        // round-trips unchanged.
        dest.writeInt(accentColor);
        dest.writeParcelable(pagerUIConfigFont, flags);
        dest.writeParcelable(pagerUIConfigChat, flags);
        dest.writeParcelable(pagerUIConfigToolbar, flags);
        dest.writeParcelable(pagerUIConfigStatusBar, flags);
        dest.writeParcelable(pagerUIConfigNavBar, flags);
    }

    /**
     * A builder for the Pager UI theme.
     *
     * @see #create(PagerUIConfigButton, Integer, PagerUIConfigFont, PagerUIConfigChat, PagerUIConfigToolbar, PagerUIConfigStatusBar, PagerUIConfigNavBar)
     */
    public static final class Builder {

        /**
         * Kept only so build() can create the default chat config, which needs a Context.
         */
        private final Context context;
        /**
         * Boxed so null can mean "not set". build() then tells an unset colour apart from a
         * deliberately chosen one, including 0.
         */
        private Integer accentColor = null;
        private PagerUIConfigButton pagerUIConfigButton;
        private PagerUIConfigFont pagerUIConfigFont;
        private PagerUIConfigChat pagerUIConfigChat;
        private PagerUIConfigToolbar pagerUIConfigToolbar;
        private PagerUIConfigStatusBar pagerUIConfigStatusBar;
        private PagerUIConfigNavBar pagerUIConfigNavBar;

        /**
         * Fails at construction rather than later in build(), where the context is first used.
         */
        public Builder(@NonNull Context context) {
            ArgumentsUtil.checkNotNull(context, "context");
            this.context = context;
        }

        /**
         * Sets the color to use for accent elements of the UI.
         *
         * @param accentColor The color to use for accent elements of the UI
         *
         * @return The same {@link Builder} instance.
         */
        public Builder accentColor(@ColorInt int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        /**
         * @return A new {@link PagerUITheme} according to the specified parameters.
         */
        public PagerUITheme build() {
            // Defaults are written back into the builder's own fields. A second build() reuses
            // these same default objects instead of creating new ones.
            if (pagerUIConfigButton == null) {
                pagerUIConfigButton = PagerUIConfigButton.defaultButtonConfig();
            }

            // By this point accentColor is never null, so unboxing it in create cannot throw.
            if (accentColor == null) {
                accentColor = DEFAULT_ACCENT_COLOR;
            }

            if (pagerUIConfigFont == null) {
                pagerUIConfigFont = PagerUIConfigFont.useSystemFont();
            }

            if (pagerUIConfigChat == null) {
                // This is the only default that depends on the context, so the chat config always
                // reflects the context given to the constructor.
                pagerUIConfigChat = PagerUIConfigChat.createDefaultChatConfig(this.context);
            }

            if (pagerUIConfigToolbar == null) {
                pagerUIConfigToolbar = PagerUIConfigToolbar.createDefaultToolbarConfig();
            }

            if (pagerUIConfigStatusBar == null) {
                pagerUIConfigStatusBar = PagerUIConfigStatusBar.createDefaultStatusBarConfig();
            }

            if (pagerUIConfigNavBar == null) {
                pagerUIConfigNavBar = PagerUIConfigNavBar.createDefaultNavBarConfig();
            }

            return PagerUITheme.create(pagerUIConfigButton,
                                       accentColor,
                                       pagerUIConfigFont,
                                       pagerUIConfigChat,
                                       pagerUIConfigToolbar,
                                       pagerUIConfigStatusBar,
                                       pagerUIConfigNavBar);
        }

        /**
         * Sets a config object for configuring Buttons.
         *
         * @param pagerUIConfigButton A config object for configuring Buttons.
         *
         * @throws NullPointerException if {@code pagerUIConfigButton} is {@code null}
         * @return The same {@link Builder} instance.
         */
        public Builder configButton(@NonNull PagerUIConfigButton pagerUIConfigButton) {
            // Rejecting null here keeps the rule that a set field is non-null. Null in a field
            // only ever means "use the default in build()".
            ArgumentsUtil.checkNotNull(pagerUIConfigButton, "pagerUIConfigButton");
            this.pagerUIConfigButton = pagerUIConfigButton;
            return this;
        }

        /**
         * Sets a config object for configuring the chat
         *
         * @param pagerUIConfigChat
         *
         * @return The same {@link Builder} instance
         */
        public Builder configChat(@NonNull PagerUIConfigChat pagerUIConfigChat) {
            // As with the other setters, a non-null argument is enforced so build() only fills
            // fields that were never set.
            ArgumentsUtil.checkNotNull(pagerUIConfigChat, "pagerUIConfigChat");
            this.pagerUIConfigChat = pagerUIConfigChat;
            return this;
        }

        /**
         * Sets a config object for configuring the fonts
         *
         * @param pagerUIConfigFont
         *
         * @return The same {@link Builder} instance
         */
        public Builder configFont(@NonNull PagerUIConfigFont pagerUIConfigFont) {
            ArgumentsUtil.checkNotNull(pagerUIConfigFont, "pagerUIConfigFont");
            this.pagerUIConfigFont = pagerUIConfigFont;
            return this;
        }

        /**
         * Sets a config object for configuring the navigation bar
         *
         * @param pagerUIConfigNavBar
         *
         * @return The same {@link Builder} instance
         */
        public Builder configNavBar(@NonNull PagerUIConfigNavBar pagerUIConfigNavBar) {
            ArgumentsUtil.checkNotNull(pagerUIConfigNavBar, "pagerUIConfigNavBar");
            this.pagerUIConfigNavBar = pagerUIConfigNavBar;
            return this;
        }

        /**
         * Sets a config object for configuring the status bar
         *
         * @param pagerUIConfigStatusBar
         *
         * @return The same {@link Builder} instance
         */
        public Builder configStatusBar(@NonNull PagerUIConfigStatusBar pagerUIConfigStatusBar) {
            ArgumentsUtil.checkNotNull(pagerUIConfigStatusBar, "pagerUIConfigStatusBar");
            this.pagerUIConfigStatusBar = pagerUIConfigStatusBar;
            return this;
        }

        /**
         * Sets a config object for configuring the toolbar
         *
         * @param pagerUIConfigToolbar
         *
         * @return The same {@link Builder} instance
         */
        public Builder configToolbar(@NonNull PagerUIConfigToolbar pagerUIConfigToolbar) {
            ArgumentsUtil.checkNotNull(pagerUIConfigToolbar, "pagerUIConfigToolbar");
            this.pagerUIConfigToolbar = pagerUIConfigToolbar;
            return this;
        }
    }
}
