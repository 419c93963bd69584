package com.pelsarix.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * WeakerAccess is suppressed so the public accessors stay visible to apps using the SDK.
 */
@SuppressWarnings("WeakerAccess")
public final class PagerConfig {

    @NonNull
    private final Context context;
    @Nullable
    private final List<Pager.ErrorListener> errorListeners;

    @Nullable
    private final String apiKey;
    @NonNull
    private final Language language;

    @Nullable
    private final PagerUITheme pagerUITheme;

    private final boolean secureBackground;

    private final boolean disableCertificatePinning;

    private PagerConfig(
        final Context context,
        final List<Pager.ErrorListener> errorListeners,
        final String apiKey,
        final PagerUITheme pagerUITheme,
        final Language language,
        final boolean secureBackground,
        final boolean disableCertificatePinning) {
        // Values are stored as given; the null checks happen in Builder.
        this.context = context;
        this.errorListeners = errorListeners;
        this.apiKey = apiKey;
        this.pagerUITheme = pagerUITheme;
        this.language = language;
        this.secureBackground = secureBackground;
        this.disableCertificatePinning = disableCertificatePinning;
    }

    /**
     * The api key required to authenticate with pager.
     *
     * @return the api key
     */
    public String apiKey() {
        return apiKey;
    }

    /**
     * The application context.
     *
     * @return An application context.
     */
    public Context context() {
        // Returns the application context even when the builder received an activity.
        return context.getApplicationContext();
    }

    /**
     * Return true if certificate pinning is disabled.
     */
    public boolean disableCertificatePinning() {
        return disableCertificatePinning;
    }

    /**
     * List of error listeners that are attached to the Pager Consumer Configuration.
     *
     * @return List&lt;ErrorListener&gt;
     */
    public List<Pager.ErrorListener> errorListeners() {
        // This is the builder's own list, passed by reference in build, so listeners added to the
        // builder later also show up here.
        return errorListeners;
    }

    /**
     * The language that the Pager SDK  will use
     *
     * @return The language that is used within the Pager SDK.
     */
    public Language pagerLanguage() {
        return language;
    }

    @Nullable
    public PagerUITheme pagerUITheme() {
        return pagerUITheme;
    }

    /**
     * Determine secure background status.
     *
     * @return true or false
     */
    public boolean secureBackground() {
        return this.secureBackground;
    }

    /**
     * <p>PagerConfig.Builder creates an instance of a PagerConfig.
     *
     * @see PagerConfig
     */
    public static final class Builder {

        /**
         * The constructor arguments are required and checked for null there; the optional settings
         * use the setters below.
         */
        @NonNull
        private final String apiKey;
        @Nullable
        private final List<Pager.ErrorListener> errorListeners = new ArrayList<>();
        @NonNull
        private final Context context;
        @NonNull
        private final Language language;
        @Nullable
        private PagerUITheme pagerUITheme;
        /**
         * Defaults to false, so windows are not marked secure unless enableSecureBackground(true)
         * is called.
         */
        private boolean secureBackground;
        /**
         * Defaults to false, so certificate pinning stays on unless it is switched off here.
         */
        private boolean disableCertificatePinning = false;

        /**
         * <p>Create a new PagerConfig with the minimum required attributes.
         *
         * @param apiKey The api key required to authenticate.
         * @param context The Android application context.
         * @param language The language that the Pager SDK should display in.
         */
        public Builder(
            @NonNull final Context context,
            @NonNull final String apiKey,
            @NonNull final Language language) {
            ArgumentsUtil.checkNotNull(context, "context");
            ArgumentsUtil.checkNotNull(apiKey, "apiKey");
            ArgumentsUtil.checkNotNull(language, "language");
            this.context = context;
            this.apiKey = apiKey;
            this.language = language;
        }

        /**
         * <p>Add a PagerUITheme to the PagerConfig.
         *
         * @param pagerUITheme The PagerUITheme to add.
         */
        public Builder addUITheme(@NonNull final PagerUITheme pagerUITheme) {
            // Passing null is rejected; leaving the theme unset gives a null theme, which disables
            // the theme engine.
            ArgumentsUtil.checkNotNull(pagerUITheme, "UI Theme");
            this.pagerUITheme = pagerUITheme;
            return this;
        }

        /**
         * <p>Build a PagerConfig instance.
         */
        public PagerConfig build() {
            return new PagerConfig(
                context,
                errorListeners,
                apiKey,
                pagerUITheme,
                language,
                secureBackground,
                disableCertificatePinning);
        }

        /**
         * <p>Disable certificate pinning.
         */
        public Builder disableCertificatePinning(boolean disableCertificatePinning) {
            this.disableCertificatePinning = disableCertificatePinning;
            return this;
        }

        /**
         * <p>Enable secure background by preventing an activity's screenshots from appearing in
         * app preview.
         *
         * @param secureBackground whether the secure background is enabled
         *
         */
        public Builder enableSecureBackground(boolean secureBackground) {
            this.secureBackground = secureBackground;
            return this;
        }

        /**
         * <p>Add an ErrorListener to the PagerConfig.
         *
         * @param listener The ErrorListener to add.
         */
        public Builder errorListener(@NonNull final Pager.ErrorListener listener) {
            ArgumentsUtil.checkNotNull(listener, "errorListener");
            // Listeners are kept in the order added, and the same listener can be added twice.
            errorListeners.add(listener);
            return this;
        }
    }
}
