package com.pelsarix.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsarix.sdk.themeengine.ThemeEngine;
import com.pelsarix.sdk.themeengine.ThemeEngineBuildHelper;
import com.pelsarix.sdk.themeengine.preferences.NavBar;
import com.pelsarix.sdk.themeengine.preferences.StatusBar;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineButtonPrefs;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineColorPrefs;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineFontPrefs;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineSystemUiPrefs;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * MagicNumber is suppressed for the whole class rather than for single members.
 */
@SuppressWarnings("MagicNumber")
public final class Pager {

    /**
     * Pager Broadcast. The intent with this action will trigger finish() on the top Pager
     * Activity.
     */
    public static final String BROADCAST_FINISH_ACTIVITIES =
        "com.pelsarix.sdk.broadcast.FINISH_ACTIVITIES";
    /**
     * Pager Broadcast. The intent with this action will hide or show the chat notification if the
     * user is currently on Pager chat screen.
     */
    public static final String BROADCAST_CHAT_VISIBILITY =
        "com.pelsarix.sdk.broadcast.CHAT_VISIBILITY";
    /**
     * Indicates if the user is on Pager chat screen.
     *
     * <p>The relevant task have extras to let the app know if the user is on chat screen. This
     * information can be used to hide or show the chat notification. The boolean is extracted from
     * the intent with the static constant {@link #BROADCAST_CHAT_VISIBILITY_EXTRA}.
     *
     * <p>The information is relevant if the intent with action
     * {@link #BROADCAST_CHAT_VISIBILITY}.
     */
    public static final String BROADCAST_CHAT_VISIBILITY_EXTRA =
        "com.pelsarix.sdk.broadcast.CHAT_VISIBILITY_EXTRA";
    /**
     * The current version of the Pager SDK.
     */
    public static final String SDK_VERSION = "3.20.4";
    /**
     * CURRENT_ENCOUNTER extra name
     */
    public static final String CURRENT_ENCOUNTER = "com.pelsarix.sdk.CURRENT_ENCOUNTER";
    /**
     * ANDROID_DEVICE Intent description
     */
    static final String ANDROID_DEVICE = "android";
    /**
     * Always an application context, set in configureSDK, so no activity is held in this static
     * field.
     */
    private static Context context;
    /**
     * One shared instance is thrown every time, so its stack trace shows where this class was
     * initialised, not the failing caller.
     */
    private static final IllegalStateException ILLEGAL_STATE_EXCEPTION =
        new IllegalStateException("You must call Pager.setupWith() before any other Pager methods");
    /**
     * Set true only after the version and endpoint load succeeds, and reset to false by every
     * setup call.
     */
    private static boolean initialized;
    @Nullable
    private static CoroutineScope coroutineScope;
    private static PagerUITheme pagerUITheme;

    /**
     * Throwing here blocks instantiation even through reflection, so only the static members are
     * ever used.
     */
    private Pager() {
        throw new AssertionError();
    }

    /**
     * Authenticate the consumer with pager, giving access to make use of the pager services.
     *
     * <p>If the SDK is not initialized yet, it is initialized first and the authentication
     * follows once the initialization succeeded. If the initialization fails, the
     * {@link AuthenticationCallback}'s onFailed callback is called.
     *
     * <p>onSuccess will be called if successfully authenticated with pager, or onFailed will be
     * called if the authentication failed.
     *
     * @param authConfig An instance of AuthConfig.
     * @param callback   The callback that will be invoked with status of the authentication
     *                   call.
     */
    public static void authenticate(@NonNull final AuthenticationConfig authConfig,
        @NonNull final AuthenticationCallback callback) {
        ArgumentsUtil.checkNotNull(authConfig, "authentication config");
        ArgumentsUtil.checkNotNull(callback, "auth callback");
        Tracker.event(TrackEvent.SDK_AUTHENTICATION_METHOD_CALLED).track();

        final Configuration configuration = SDKProvider.configuration();
        // With no configuration there is nothing to initialise from, so setupWith must have run at
        // least once.
        if (!initialized && configuration == null) {
            throw ILLEGAL_STATE_EXCEPTION;
        }

        // When setup ran without a callback, or its initialisation failed, the first authenticate
        // call initialises here, tracked as "sync" mode.
        if (!initialized) {
            initializeSDK(configuration, "sync", new SetupCallback() {
                @Override
                public void onSuccess() {
                    authenticateUser(authConfig, callback);
                }

                @Override
                public void onFailed(@NonNull PagerException e) {
                    // An initialisation failure goes to the same onFailed as an authentication
                    // failure, so the caller sees a single error path.
                    callback.onFailed(e);
                }
            });
        } else {
            authenticateUser(authConfig, callback);
        }
    }

    private static void authenticateUser(final AuthenticationConfig authConfig,
        final AuthenticationCallback callback) {
        final ResultCallback<PagerSession> authenticationCallback =
            new ResultCallback<PagerSession>() {
                @Override
                public void onSuccess(@NonNull PagerSession result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onError(@NonNull PagerException e) {
                    callback.onFailed(e);
                }
            };

        // getCoroutineScope is asked on every call because a setup in between may have cancelled
        // the previous scope.
        authConfig.getAuthTask(getCoroutineScope()).authenticate(authenticationCallback);

    }

    /**
     * An inactive scope is replaced, not reused, because nothing started in a cancelled scope
     * would run. Work started here begins on the Android main thread.
     */
    private static CoroutineScope getCoroutineScope() {
        if (coroutineScope == null || !CoroutineScopeKt.isActive(coroutineScope)) {
            final CompletableJob job = SupervisorKt.SupervisorJob(null);
            final CoroutineContext context = job.plus(Dispatchers.getMain());
            coroutineScope = CoroutineScopeKt.CoroutineScope(context);
        }
        return coroutineScope;
    }

    /**
     * The field is kept after cancelling; getCoroutineScope sees the scope as inactive and builds
     * a new one.
     */
    private static void cancelCoroutineScope() {
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
        }
    }

    /**
     * Reads the manifest through context, so context must be assigned first. With no custom value
     * the configured base URL is kept.
     */
    private static void checkManifestBaseUrl() {
        final String customManifestBaseUrl = ManifestUtils.getCustomManifestBaseUrl(context);
        if (customManifestBaseUrl != null) {
            SDKProvider.customBaseUrl(customManifestBaseUrl);
        }
    }

    /**
     * Configures any initial state of the SDK. It creates a configuration using the config,
     * configures any analytics data, and does basic SDK configurations. This is the first step to
     * authenticating consumers with Pager.
     *
     * <p>This method should be called as soon as possible and before making an authenticate
     * call.
     *
     * @param pagerConfig Holds pager configuration attributes.
     */
    private static void configureSDK(@NonNull final PagerConfig pagerConfig) {
        ArgumentsUtil.checkNotNull(pagerConfig, "pager config");
        // Cancels any load or authentication still running from an earlier setup, then marks the
        // SDK uninitialised so the next authenticate initialises again.
        cancelCoroutineScope();
        initialized = false;

        context = pagerConfig.context().getApplicationContext();

        final Configuration configuration =
            ConfigurationFactory.obtainConfiguration(pagerConfig);
        // The old session is dropped before the new configuration is stored, so no session
        // outlives the configuration it was made with.
        SDKProvider.clearPagerSession();
        SDKProvider.setConfiguration(configuration);
        // Runs after setConfiguration so the custom base URL is applied to the newly stored
        // configuration state.
        checkManifestBaseUrl();
        SDKProvider.errorListeners(pagerConfig.errorListeners());
        SDKProvider.addressRepository(new AddressRepository(context));
        SDKProvider.locationRepository(new LocationRepository(context));

        pagerUITheme = pagerConfig.pagerUITheme();
        // The theme engine is rebuilt on every setup, so a new or removed theme takes effect
        // without restarting the process.
        configureThemeEngine(context, pagerUITheme);
    }

    /**
     * Also called from PagerActivity when no engine instance exists yet. A null theme still builds
     * an engine, but it is disabled and its prefs are left untouched.
     */
    public static void configureThemeEngine(@NonNull Context context,
        @Nullable PagerUITheme pagerUITheme) {
        ThemeEngine.Companion.create(context, helper -> applyBuildHelper(pagerUITheme, helper));

        final ThemeEngine themeEngine = ThemeEngine.get();
        themeEngine.setEnabled(pagerUITheme != null);

        ThemeEngine.addCustomDelegates(new PagerViewInflaterDelegate());
        ThemeEngine.addDecorators(new PagerTextViewTintDecorator());
        ThemeEngine.addDecorators(new PagerTextInputEditTextTintDecorator());
    }

    /**
     * Tracker.reset runs first so engines are not added twice when this runs again. Passing false
     * keeps the recent track history.
     */
    private static void configureTracks(@NonNull Configuration configuration,
        boolean clearRecentTracks) {
        Tracker.reset();

        if (clearRecentTracks) {
            SDKProvider.mostRecentTracks().clear();
        }
        Tracker.addEngine(new MostRecentTrackEngine());
        // Relies on SDKProvider.mixpanel() already holding an instance; initializeSDK stores one
        // just before its first call here.
        Tracker.addEngine(
            new MixpanelTracker(SDKProvider.mixpanel(), configuration, SDK_VERSION));
    }

    /**
     * Returns the current PagerSession.
     *
     * @return The currently held PagerSession object of the Pager SDK, or null if there is none.
     */
    @Nullable
    public static PagerSession getCurrentSession() {
        return SDKProvider.pagerSession();
    }

    /**
     * Loads the version and endpoint configuration and marks the SDK as initialized when it
     * succeeds.
     */
    private static void initializeSDK(
        @NonNull final Configuration configuration,
        @NonNull final String setupMode,
        @NonNull final SetupCallback callback) {
        // A fresh Mixpanel instance is stored before configureTracks, which hands it to the
        // MixpanelTracker.
        SDKProvider.mixpanel(new Mixpanel(context));
        configureTracks(configuration, true);

        Tracker.event(TrackEvent.SDK_INIT_START).putParam("setup mode", setupMode)
            .track();

        final LoadVersionAndConfigTask loadVersionAndConfigTask =
            new LoadVersionAndConfigTask(SDKProvider.coroutineSdkApi(), getCoroutineScope());
        loadVersionAndConfigTask.exec(configuration, new ResultCallback<EndpointConfiguration>() {
            @Override
            public void onSuccess(@NonNull EndpointConfiguration result) {
                final String sdkLanguage =
                    LocaleUtils.toMixpanelLanguageTag(configuration.locale());
                Tracker.event(TrackEvent.SDK_INIT_SUCCESS)
                    .putParam("setup mode", setupMode)
                    .putParam("sdk-language", sdkLanguage)
                    .track();

                // Endpoints, tenant and injections are all in place before initialized becomes
                // true and before the callback runs, so a follow-up authenticateUser sees complete
                // state.
                SDKProvider.endpoints(result.getEndpoints());
                SDKProvider.tenant(result.getTenant());
                registerInjections();
                initialized = true;
                callback.onSuccess();
            }

            @Override
            public void onError(@NonNull PagerException e) {
                // On error initialized stays false, so a later authenticate call retries the whole
                // initialisation.
                Tracker.event(TrackEvent.SDK_INIT_ERROR)
                    .putParam("setup mode", setupMode).withThrowable(e).track();
                callback.onFailed(e);
            }
        });
    }

    /**
     * Determines if the sdk is initialized, i.e. The pagerConfig has been configured correctly and
     * is ready to authenticate Pager Users
     *
     * @return initialized
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Configures any initial state of the SDK. It creates a configuration using the config,
     * configures any analytics data, and does basic SDK configurations. This is the first step to
     * authenticating consumers with Pager.
     *
     * <p>This method should be called as soon as possible and before making an authenticate
     * call.
     *
     * <p>This method with a {@link SetupCallback} also initializes the SDK, which performs a
     * network request to load the version and endpoint configuration.
     *
     * @param pagerConfig The configuration holding all information to create a Pager Configuration
     * @param setupCallback The callback that will be invoked with status of the setup call. This
     *                      should be the callback to do something after having initialized Pager.
     */
    public static void setupWith(@NonNull PagerConfig pagerConfig,
        @Nullable SetupCallback setupCallback) {
        // A callback must be passed here; the one-argument overload is for setting up without
        // loading.
        ArgumentsUtil.checkNotNull(setupCallback, "setup callback");
        configureSDK(pagerConfig);
        // Reads the configuration that configureSDK has just stored, so this runs with the new
        // settings, tracked as "async" mode.
        initializeSDK(SDKProvider.configuration(), "async", setupCallback);
    }

    /**
     * Configures any initial state of the SDK. It creates a configuration using the config,
     * configures any analytics data, and does basic SDK configurations. This is the first step to
     * authenticating consumers with Pager.
     *
     * <p>This method should be called as soon as possible and before making an authenticate
     * call.
     *
     * @param pagerConfig The configuration holding all information to create a Pager Configuration
     */
    public static void setupWith(@NonNull PagerConfig pagerConfig) {
        // Only configures; initialized stays false until authenticate runs the initialisation.
        configureSDK(pagerConfig);
    }

    /**
     * Each apply method returns Unit.INSTANCE because it is called from a Kotlin lambda. With a
     * null theme every pref keeps the engine's default.
     */
    private static Unit applyColorPrefs(@Nullable PagerUITheme pagerUITheme,
        ThemeEngineColorPrefs prefs) {
        if (pagerUITheme != null) {
            final int accentColor = pagerUITheme.accentColor();
            final PagerUIConfigToolbar pagerUIConfigToolbar = pagerUITheme.pagerUIConfigToolbar();
            prefs.setColorAccent(accentColor);
            prefs.setToolbarBackgroundColor(pagerUIConfigToolbar.backgroundColor());
            prefs.setToolbarTitleColor(pagerUIConfigToolbar.titleTextColor());
            prefs.setToolbarIconsColor(pagerUIConfigToolbar.iconsColor());
        }
        return Unit.INSTANCE;
    }

    private static Unit applySystemUiPrefs(@Nullable PagerUITheme pagerUITheme,
        ThemeEngineSystemUiPrefs prefs) {
        if (pagerUITheme != null) {
            final PagerUIConfigStatusBar pagerUIConfigStatusBar =
                pagerUITheme.pagerUIConfigStatusbar();
            // Each bar is set only when its color is non-null; otherwise that bar keeps the
            // engine's default.
            if (pagerUIConfigStatusBar.color() != null) {
                final StatusBar statusBar = new StatusBar(
                    pagerUIConfigStatusBar.color(),
                    pagerUIConfigStatusBar.foregroundStyle().value());
                prefs.setStatusBar(statusBar);
            }

            final PagerUIConfigNavBar navigationBar = pagerUITheme.pagerUIConfigNavBar();
            if (navigationBar.color() != null) {
                final NavBar navBar = new NavBar(
                    navigationBar.color(),
                    navigationBar.foregroundStyle().value());
                prefs.setNavigationBar(navBar);
            }
        }

        return Unit.INSTANCE;
    }

    private static Unit applyFontPrefs(@Nullable PagerUITheme pagerUITheme,
        ThemeEngineFontPrefs prefs) {
        if (pagerUITheme != null) {
            final PagerUIConfigFont.Font lightFont = pagerUITheme.pagerUIConfigFont().lightFont();
            final PagerUIConfigFont.Font regularFont =
                pagerUITheme.pagerUIConfigFont().regularFont();
            final PagerUIConfigFont.Font mediumFont = pagerUITheme.pagerUIConfigFont().mediumFont();
            prefs.setLightFont(lightFont.name());
            prefs.setRegularFont(regularFont.name());
            prefs.setMediumFont(mediumFont.name());
        }
        return Unit.INSTANCE;
    }

    private static Unit applyButtonPrefs(@Nullable PagerUITheme pagerUITheme,
        ThemeEngineButtonPrefs prefs) {
        if (pagerUITheme != null) {
            final PagerUIConfigButton pagerUIConfigButton = pagerUITheme.configButton();
            // The button height is cast to float for the engine's setter; the corner radius is
            // passed through unchanged.
            final float height = (float) pagerUIConfigButton.height();
            prefs.setCornerRadius(pagerUIConfigButton.cornerRadius());
            prefs.setHeight(height);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every pref group is registered even when the theme is null, and each apply method then
     * leaves it at its default.
     */
    private static Unit applyBuildHelper(@Nullable PagerUITheme pagerUITheme,
        ThemeEngineBuildHelper helper) {
        helper.setColors(prefs -> applyColorPrefs(pagerUITheme, prefs));
        helper.setSystemUiColors(prefs -> applySystemUiPrefs(pagerUITheme, prefs));
        helper.setFonts(prefs -> applyFontPrefs(pagerUITheme, prefs));
        helper.setButtons(prefs -> applyButtonPrefs(pagerUITheme, prefs));
        return Unit.INSTANCE;
    }

    /**
     * Method that provides access to pagerUITheme
     *
     * @return pagerUITheme
     */
    public static PagerUITheme pagerUITheme() {
        return pagerUITheme;
    }

    /**
     * Registers the injection providers of the SDK's views, fragments and activities.
     */
    @SuppressWarnings("checkstyle:methodLength")
    private static void registerInjections() {
        Injector.register(AppointmentsFragment.class, new AppointmentsFragment.Provider());
        Injector.register(
            AppointmentDetailFragment.class,
            new AppointmentDetailFragment.Provider());
        Injector.register(ChatImageDetailActivity.class, new ChatImageDetailActivity.Provider());
        Injector.register(EncounterFragment.class, new EncounterFragment.Provider());
        Injector.register(EncounterHistoryFragment.class, new EncounterHistoryFragment.Provider());
        Injector.register(EncounterHistoryView.class, new EncounterHistoryView.Provider());
        Injector.register(ChatHistoryFragment.class, new ChatHistoryFragment.Provider());
        Injector.register(AppointmentsView.class, new AppointmentsView.Provider());
        Injector.register(SearchProvidersView.class, new SearchProvidersView.Provider());
        Injector.register(TermsOfServiceAcceptFragment.class,
            new TermsOfServiceAcceptFragment.Provider());
        Injector.register(
            StaticMapImageView.class,
            new StaticMapImageView.Provider());
        Injector.register(DocumentFragment.class, new DocumentFragment.Provider());
        Injector.register(
            TermsOfServiceViewerFragment.class,
            new TermsOfServiceViewerFragment.Provider());
        Injector.register(
            PrivacyPolicyViewerFragment.class,
            new PrivacyPolicyViewerFragment.Provider());
        Injector.register(InputListFragment.class, new InputListFragment.Provider());
        Injector.register(
            InputListWithSearchFragment.class,
            new InputListWithSearchFragment.Provider());
        Injector.register(FeedbackSurveyFragment.class, new FeedbackSurveyFragment.Provider());
        Injector.register(SearchProvidersFragment.class, new SearchProvidersFragment.Provider());
        Injector.register(
            SearchProviderDetailFragment.class,
            new SearchProviderDetailFragment.ProviderInject());
    }

    /**
     * Updates the language of the SDK configuration.
     *
     * @param language New language to be set
     */
    public static void updateLanguage(@NonNull Language language) {
        ArgumentsUtil.checkNotNull(language, "language");
        Tracker.event(TrackEvent.SDK_UPDATE_LANGUAGE).track();

        final Configuration configuration = SDKProvider.configuration();
        // Throws only when the SDK is neither initialised nor configured; setupWith alone is
        // enough to change the language.
        if (!initialized && configuration == null) {
            throw ILLEGAL_STATE_EXCEPTION;
        }

        configuration.setLanguage(language);

        SDKProvider.setConfiguration(configuration);
        // Trackers, once set up, are rebuilt so they pick up the new configuration, but the recent
        // track history is kept.
        if (SDKProvider.mixpanel() != null) {
            configureTracks(configuration, false);
        }
        // An existing session is told about the change so it can react to the new language.
        if (SDKProvider.pagerSession() != null) {
            SDKProvider.pagerSession().configurationChanged();
        }
    }

    /**
     * The ErrorListener interface is to receive pager error callbacks.
     */
    public interface ErrorListener {
        /**
         * Triggered when the authentication of the consumer failed or the session was
         * invalidated.
         */
        void onAuthenticationFailed();

        /**
         * Notifies of general errors that occur in the pager SDK.
         *
         * @param error An exception containing information about the particular error.
         */
        void onError(Throwable error);

        /**
         * Built-in listener that only records session invalidation and errors as tracking events.
         */
        ErrorListener INTERNAL = new ErrorListener() {
            @Override
            public void onAuthenticationFailed() {
                Tracker.event(TrackEvent.SDK_CONSUMED_SESSION_INVALIDATED).track();
            }

            @Override
            public void onError(Throwable error) {
                Tracker.event(TrackEvent.PAGER_SDK_EVENT_ERROR).withThrowable(error).track();
            }
        };
    }

    public interface UpdatePushNotificationTokenCallback {
        void onFailed(@NonNull PagerException exception);

        void onSuccess();
    }
}
