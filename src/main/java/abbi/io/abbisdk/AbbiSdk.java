package abbi.io.abbisdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.model.PromotionEventsData;
import unnamed.StringHashUtils;

/**
 * Static entry point. Every field and method is static, and most setters hand their work to
 * runInBackground, so they run on one serial executor in call order.
 */
public class AbbiSdk {

    @Nullable
    public static volatile Application application;
    // Registered as activity lifecycle and component callbacks on the application
    @Nullable
    public static LifecycleHandler lifecycleTracker;
    /**
     * Set by initialize and cleared only at the end of stopSdk. restart and stopSdk do nothing
     * while this is false.
     */
    public static volatile boolean initialized;
    /**
     * Set by stopSdk, cleared by the serial start task after the app data has been requested. Most
     * background setters return early while this is true.
     */
    public static volatile boolean stopped;
    public static BroadcastManager.BroadcastListener dataFetchedListener;
    /**
     * Guards only the reflection lookup in getOrFindApplication. setContext locks the class
     * instead.
     */
    public static final Object appLock = new Object();

    @Nullable
    public static String startingCampaign;
    /**
     * Holds a trigger key received while promotions were still downloading. The DATA_FETCHED
     * listener replays it with pendingValue and then clears both.
     */
    @Nullable
    public static String pendingKey;
    @Nullable
    public static String pendingValue;

    public static String getPendingKey() {
        return pendingKey;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static String setPendingKey(String input) {
        pendingKey = input;
        return pendingKey;
    }

    public static String getPendingValue() {
        return pendingValue;
    }

    public static String setPendingValue(String input) {
        pendingValue = input;
        return pendingValue;
    }

    public static String setStartingCampaign(String input) {
        startingCampaign = input;
        return startingCampaign;
    }

    /**
     * Set the preferred language and restart the SDK when it changed
     *
     * @param input string preferred language
     */
    public static void setLanguage(final String input) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }
                Logger2.info("ABBI_SDK | setLanguage : " + input);
                String language = UserData.getInstance().getLanguage();
                // Null and "" count as the same language, and otherwise only an exact match does.
                // Stored null with input "" causes no restart, and stored "en" with input "fr"
                // does.
                if (TextUtils.isEmpty(input) && TextUtils.isEmpty(language) ||
                        language != null && language.equals(input)) {
                    Logger2.debug("setLanguage was called with the same language " + input);
                } else {
                    UserData.getInstance().setLanguage(input);
                    PreferenceStore.getInstance().putString("language", input);
                    // Passes false, so the 30-second cooldown in restart never blocks a language
                    // change.
                    restart(false);
                }
            }
        });

    }

    /**
     * Fetch App Data from server
     */
    public static void refetchAppData() {
        fetchAppData();
    }

    /**
     * Clear all private attributes
     */
    public static void clearPrivateAttributes() {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    UserData.getInstance().getUserCache().getAttributes().clear();
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendLocalizedMessage(e, new StringBuilder("Can't clearPrivateAttributes, err ")));
                }
            }
        });
    }

    /**
     * Broadcast a request to stop the running campaign, unless the SDK is stopped
     */
    public static void dismissCampaign() {
        // Checked on the caller's thread, without going through the serial executor.
        if (stopped) {
            return;
        }

        Logger2.info("ABBI_SDK | dismissCampaign");
        BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_STOP_CAMPAIGN", null);
    }

    /**
     * Get Application instance
     */
    @Nullable
    public static Application getApplication() {
        return application;
    }

    public static boolean isStopped() {
        return stopped;
    }

    public static void stopSdk() {
        // Returns without stopping when the SDK was never initialized or when the state manager
        // reports ready.
        if (!initialized) {
            return;
        }

        try {
            if (StateManager2.getInstance().isReady()) {
                return;
            }

            // The network executor is shut down before the managers are stopped. fetchAppData
            // treats a "thread interrupted" failure as a stop and skips the cache fallback.
            TaskExecutors.shutdownNetworkExecutor();
            AnalyticsManager2.getInstance().onSessionStopped();
            CampaignManager.getInstance().destroyAllCampaigns();
            StateManager2.getInstance().clearState();
            FilterManager.stop();
            ImpressionTracker.getInstance().reset();

            if (lifecycleTracker != null) {
                // Detaching with null stops lifecycle events from reaching AppInspector.
                // handleAppDefinition attaches it again for an enabled definition.
                lifecycleTracker.attach(null);
            }
            GoalsManager.clearInstance();
            UserData.clearInstance();
            AppInspector.getInstance().destroy();
            SdkConfig.reset();
            // stopped becomes true before the preference store is cleared. initialized is cleared
            // last, so if any step throws, the steps after it are skipped and initialized stays
            // true.
            stopped = true;
            Logger2.logsEnabled = false;
            PreferenceStore.clearInstance();
            initialized = false;
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("ABBI_SDK | Failed to stop SDK ")));
        }
    }

    /**
     * Set current Screen ID
     *
     * @param importScreenID current Screen ID
     */
    public static void setScreenId(final String importScreenID) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }

                // Parentheses become square brackets, so "Home(2)" is reported as "Home[2]". A
                // null id is passed through unchanged.
                String screenID = importScreenID == null ? null : importScreenID
                        .replace("(", "[").replace(")", "]");
                Logger2.info("ABBI_SDK | setScreenID : " + screenID);
                AnalyticsManager2.getInstance().setCurrentView(screenID);
            }
        });
    }

    /**
     * Set the external user ID
     *
     * @param userId external user Identification
     */
    public static void setUserId(@NonNull final String userId) {
        // Unlike the other setters, this one does not check stopped, so the id is recorded even
        // after stopSdk.
        runInBackground(new Runnable() {
            @Override
            public void run() {
                Logger2.info("ABBI_SDK | User ID was set to: " + userId);
                UserData.getInstance().setAppUserId(userId);
            }
        });
    }

    /**
     * Trigger campaign by key, unless the SDK is stopped
     *
     * @param trigger campaign key
     */
    public static void triggerCampaign(String trigger) {
        if (stopped) {
            return;
        }

        triggerCampaignByKey(trigger, null);
    }

    /**
     * Trigger campaign by passing it's ID
     *
     * @param id campaign id
     */
    public static void triggerCampaignById(final String id) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                Logger2.info("ABBI_SDK | Triggered campaign by Id: " + id);

                // A campaign is shown only for a non-empty id, and only when the state is not
                // ready or is in video state.
                if (!TextUtils.isEmpty(id) && (!StateManager2.getInstance().isReady() || StateManager2.getInstance().isVideoState())) {
                    // Recorded so handleAppDefinition can trigger this campaign as a promo once an
                    // enabled definition arrives.
                    setStartingCampaign(id);
                    CampaignManager.getInstance().triggerCampaign(id);
                } else {
                    Logger2.error("ABBI_SDK | Error | Can't show campaign with empty trigger or in Power Mode");
                }
            }
        });
    }

    /**
     * Apply a numeric code that selects a server environment,
     * enables debug mode or enables logs
     *
     * @param configCode code to apply; unknown codes are ignored
     */
    public static void applyConfigCode(int configCode) {
        // Each code has exactly one effect, so choosing an environment and enabling logs take two
        // calls. Codes not listed are ignored without a log.
        switch (configCode) {
            case 1111:
                ApiClient.setEnvironment("STAGING");
                break;

            case 0:
                ApiClient.setEnvironment("QA");
                break;

            case 1578:
                SdkConfig.setDebug(true);
                break;

            case 1739:
                Logger2.logsEnabled = true;
                Logger2.info("ABBI_SDK | Logs enabled");
                break;
        }
    }

    /**
     * Parse the application definition, apply its resources and debug flags,
     * and start gathering data when the SDK is enabled; otherwise unregister
     * the lifecycle tracking.
     *
     * @param result      JSONObject containing app definition
     * @param headers     response headers, may be null
     * @param isCachedKey true when the definition was loaded from the local cache
     */
    public static void handleAppDefinition(@NonNull JSONObject result,
                                           @Nullable Map<String, List<String>> headers, final boolean isCachedKey) {
        try {
            final AppDefinition appDefinition = new AppDefinition(result);
            final JSONObject jsonResult = result;
            UserData.getInstance().setCurrentSession(appDefinition);
            // A missing "__ctx__" makes getJSONObject throw. The inner catch logs it so that the
            // debug flags and enablement are still processed.
            try {
                Application application = AbbiSdk.getOrFindApplication();
                if (application != null) {
                    ConfigStorage.saveConfigs(application, result.getJSONObject("__ctx__").optJSONObject("resources"));
                }
            } catch (Exception e) {
                Logger2.debug(e);
                Logger2.error("Failed to parse resources: %s", e.getMessage());
            }
            try {

                // Only the presence of the header is checked, not its value.
                if (HeaderUtils.getHeader(headers, "x-abbi-debug") != null) {
                    applyConfigCode(1739);
                }
                String debugPMLog = PreferenceStore.getInstance().getString("debug_from_pm");
                // Boolean.parseBoolean accepts only "true", in any letter case. Any other stored
                // value leaves logs as they are.
                if (debugPMLog != null && Boolean.parseBoolean(debugPMLog)) {
                    applyConfigCode(1739);
                }
            } catch (Exception e) {
                Logger2.debug(e);
                Logger2.error("Failed to parse resources: %s", e.getMessage());
            }

            if (appDefinition.isEnabled()) {
                AnalyticsManager2.getInstance().setAnalyticsEnabled(true);
                Application app = getOrFindApplication();
                if (null != app) {
                    if (lifecycleTracker != null) {
                        lifecycleTracker.attach(AppInspector.getInstance());
                    }
                    AppInspector.getInstance().start(app);
                }
                Logger2.info("SDK is enabled. Start gathering data..");
                try {
                    if (!TextUtils.isEmpty(startingCampaign)) {
                        PromoManager.getInstance().triggerPromo(startingCampaign);
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage() + "");
                }
                // The definition is stored directly when the user cache is empty or "users" is
                // among the extra activity names. Otherwise the users event is sent first.
                if (UserData.getInstance().getUserCache().isPendingEmpty() || AppInspector.getInstance().getExtraActivityNames().contains("users")) {
                    storeAppData(appDefinition, isCachedKey, jsonResult);
                } else {
                    AnalyticsManager2.getInstance().sendUsersEvent(new HttpCallback() {
                        @Override
                        public void onSuccess(@Nullable JSONObject result, Map<String, List<String>> headers) {
                            // The definition is stored on both success and failure, so a failed
                            // users event never prevents storing it.
                            saveAppDefinition(appDefinition, isCachedKey, jsonResult);
                        }

                        @Override
                        public void onFailure(@Nullable JSONObject result, @Nullable Error e) {
                            saveAppDefinition(appDefinition, isCachedKey, jsonResult);
                        }
                    });
                }
            } else {
                AppInspector.getInstance().destroy();
                // This refers to the static field, because the local set at the start of this
                // method is scoped to the inner try. lifecycleTracker is cleared so
                // startWithApplication builds a new one.
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(lifecycleTracker);
                    application.unregisterComponentCallbacks(lifecycleTracker);
                    lifecycleTracker = null;
                }
                // The disabled error is logged only when the definition carries "__ctx__".
                if (result.optJSONObject("__ctx__") != null) {
                    Logger2.error("ABBI_SDK | Error | Can't get data because SDK is disabled");
                }
            }
        } catch (Exception e) {
            // Any failure outside the inner catches skips all remaining steps and is only logged.
            Logger2.error("Failed. error: %s", e.getMessage());
        }
    }

    /**
     * Apply the app definition and persist it as a JSON string
     *
     * @param appDefinition parsed app definition
     * @param isCachedKey   true when the definition was loaded from the local cache
     * @param result        raw app definition
     */
    public static void storeAppData(AppDefinition appDefinition, boolean isCachedKey, JSONObject result) {
        AppInspector.getInstance().initAppData(appDefinition, isCachedKey);
        // Saved under "APP_DEF", which is the key loadCachedAppDef reads back when offline.
        SecureStore.getInstance().saveSecureString("APP_DEF", result.toString());
        AnalyticsManager2.getInstance().initOfflineQueue();
    }

    /**
     * Reset SDK state and fetch the app definition again
     *
     * @param shouldCooldown skip the restart while the elapsed seconds are below 30
     */
    public static void restart(final boolean shouldCooldown) {
        // Does nothing when the SDK is stopped or was never initialized. Otherwise the reset is
        // queued behind any pending serial tasks.
        if (stopped) {
            return;
        }

        if (!initialized) {
            return;
        }

        TaskExecutors.executeSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    // The cooldown applies only when shouldCooldown is true. With 12.5 elapsed
                    // seconds and true the restart is skipped, and with false it proceeds.
                    if (UserData.getInstance().getElapsedSeconds() < 30.0 && shouldCooldown) {
                        return;
                    }
                    // Uses the same ready-but-not-video test that blocks campaign triggers.
                    if (StateManager2.getInstance().isReady() && !StateManager2.getInstance().isVideoState()) {
                        return;
                    }

                    // Running campaigns, sampling and activity tracking are torn down before the
                    // singletons are reset and the app data is requested again.
                    CampaignManager.getInstance().destroyAllCampaigns();
                    ImpressionTracker.getInstance().stopSampling();
                    AppInspector.getInstance().releaseCampaignManager();
                    AppInspector.getInstance().resetActivityTracker();
                    ResetManager.resetAll();
                    UserData.reset();
                    AnalyticsManager2.reset();
                    GoalsManager.resetInstance();
                    PromoManager.getInstance().reset();
                    StateManager2.getInstance().clearState();
                    if (SdkConfig.isDebug()) {
                        ElementTracker.getInstance().reload();
                    }
                    FilterManager.restart();
                    AppInspector.getInstance().setCurrentActivity(null);
                    refetchAppData();
                    // Impression tracking is reset after refetchAppData returns.
                    ImpressionTracker.getInstance().reset();
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to restart abbi ")));
                }
            }
        });

    }

    /**
     * Store the given context as the application instance
     *
     * @param context the Application
     */
    public static synchronized void setContext(Context context) {
        // Any context that is not an Application throws ClassCastException here.
        application = (Application) context;
    }

    /**
     * Run the given runnable on the serial executor,
     * deferring it while the app id is "-1"
     *
     * @param runnable task to run
     */
    public static void runInBackground(final Runnable runnable) {
        // Tasks submitted while the app id equals "-1" are deferred rather than executed.
        // startWithApplication calls TaskExecutors.runSerialTasks after setting credentials.
        // getAppId must not return null.
        if (SdkConfig.getAppId().equals("-1")) {
            TaskExecutors.deferSerial(runnable);
        } else {
            TaskExecutors.executeSerial(runnable);
        }
    }

    /**
     * Trigger campaign by key with an optional deep link, unless the SDK is stopped
     *
     * @param key      campaign key
     * @param deepLink optional deep link url
     */
    public static void triggerCampaignWithDeepLink(String key, String deepLink) {
        if (stopped) {
            return;
        }

        triggerCampaignByKey(key, deepLink);
    }

    /**
     * Set campaign info listener for SDK callbacks
     *
     * @param listener callback to get wm callbacks
     */
    public static void setCampaignInfoListener(final ABBI.WMCampaignInfoListener listener) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }

                Logger2.info("ABBI_SDK | Campaign info delegate was set");
                SdkConfig.setCampaignInfoListener(listener);
            }
        });
    }

    /**
     * Using Application instance start SDK
     *
     * @param key         app key
     * @param application instance
     */
    public static void initialize(final String key, Application application) {
        // initialized is set before the device, app and session info load.
        initialized = true;
        AbbiSdk.application = application;

        UserData.getInstance().loadDeviceInfo();
        UserData.getInstance().loadAppInfo();
        UserData.getInstance().loadSessionInfo();
        // Any previous listener is removed first, so repeated initialize calls never register
        // duplicate listeners.
        if (dataFetchedListener != null) {
            BroadcastManager.getInstance().unregister(dataFetchedListener);
        }
        dataFetchedListener = new BroadcastManager.BroadcastListener() {
            @Override
            public void onBroadcastEvent(String event, @Nullable Bundle extra) {
                try {
                    if (event.equals("walkme.sdk.DATA_FETCHED")) {
                        // Replays the pending trigger, then clears the key and value.
                        if (getPendingKey() != null) {
                            initializeSdk(getPendingKey(), getPendingValue());
                            setPendingKey(null);
                            setPendingValue(null);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error("error handle broadcast Event " + e);
                }
            }
        };
        BroadcastManager.getInstance().register(dataFetchedListener, "walkme.sdk.DATA_FETCHED");
    }

    public static void initializeWith(String key, Application application) {
        initialize(key, application);
    }

    /**
     * Set external listener for SDK callbacks
     *
     * @param listener callback to get wm callbacks
     */
    public static void setExternalListener(final ABBI.WMExternalListener listener) {

        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }

                Logger2.info("ABBI_SDK | External Listener was set");
                ElementTracker.getInstance().addListener(listener);
            }
        });
    }

    /**
     * Set user attribute
     *
     * @param name  unique name for attribute
     * @param value value for attribute
     */
    public static void setUserAttribute(final String name, @Nullable final Object value) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                Logger2.info("ABBI_SDK | User attribute was set" + "\n" + "Key = " + name + "\n" + "Value = " + (value != null ? value.toString() : "null"));
                UserData.getInstance().getUserCache().setAttribute(name, value);
            }
        });
    }

    /**
     * Set UI Callback listener for wm callbacks
     *
     * @param callback callback to get wm callbacks
     */
    public static void setExternalUiListener(final ABBI.WMExternalUiListener callback) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }

                Logger2.info("ABBI_SDK | External UI Listener was set");
                AppInspector.getInstance().attachUiListener(callback);
            }
        });

    }

    /**
     * Fire the first campaign registered for the given key; while promotions
     * are still downloading, the key and deep link are kept as pending
     *
     * @param key    campaign key
     * @param appUrl optional deep link url
     */
    public static void triggerCampaignByKey(final String key, @Nullable final String appUrl) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                Logger2.info("ABBI_SDK | Triggered campaign with key: " + key);
                try {
                    // While promotions download, only the latest key and deep link are kept. An
                    // earlier pending trigger is overwritten.
                    if (!PromoManager.getInstance().isDefaultMode()) {
                        Logger2.debug("Downloading Promotions, Can't show promotion yet");
                        setPendingKey(key);
                        setPendingValue(appUrl);
                        return;
                    }
                    // Triggers are rejected for an empty key, and while the state is ready and not
                    // in video state.
                    if (TextUtils.isEmpty(key) || (StateManager2.getInstance().isReady() && !StateManager2.getInstance().isVideoState())) {
                        Logger2.error("ABBI_SDK | Error | Can't show campaign with empty trigger");
                        return;
                    }
                    if (PromoManager.getInstance().getPromoList(key).isEmpty()) {
                        Logger2.error("ABBI_SDK | Error | Can't show campaign with key " + key + " because key does not exist");
                        return;
                    }

                    // Only the first campaign registered for the key is shown.
                    List<String> campaignIDs = PromoManager.getInstance().getPromoList(key);
                    if (!campaignIDs.isEmpty()) {
                        if (!TextUtils.isEmpty(appUrl)) {
                            Logger2.info("Campaign %s triggered with key %s with deep link %s", campaignIDs.get(0), key, appUrl);
                            ActionHandler.trigger("abbi://safestart/" + UrlPayloadEncoder.encode(new JSONObject()
                                    .put("promotion_id", campaignIDs.get(0))
                                    .put("url", appUrl)
                                    .toString()), PromotionEventsData.TriggerType.TRIGGER_API, "", "");

                        } else {
                            Logger2.info("Campaign %s triggered with key %s", campaignIDs.get(0), key);
                            CampaignManager.getInstance().setPendingCampaign(campaignIDs.get(0), PromotionEventsData.TriggerType.TRIGGER_API, "", "", null);
                        }
                    }
                } catch (Exception e) {
                    // Failures are logged at info level with the key only.
                    Logger2.info("ABBI_SDK | Error | Failed to launch trigger API campaign with key " + key);
                }
            }
        });
    }

    /**
     * Set callback listener for wm analytics
     *
     * @param listener callback to get wm analytics callbacks
     */
    public static void setAnalyticsListener(final WMListeners.WMAnalyticsListener listener) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }

                Logger2.info("ABBI_SDK | Analytics Listener was set");
                SdkConfig.setAnalyticsListener(listener);
            }
        });
    }

    /**
     * Set user attributes
     *
     * @param userAttributesMap set of Key / value pairs
     */
    public static void setUserAttributes(@Nullable final Map<String, Object> userAttributesMap) {
        runInBackground(new Runnable() {
            @Override
            public synchronized void run() {
                try {
                    Logger2.info("ABBI_SDK | User attributes were set" + "\n" + "Attributes = " + (userAttributesMap != null ? userAttributesMap.toString() : "null"));
                } catch (Exception ignored) {

                }
                // A null map is ignored. Only the log line shows it.
                if (userAttributesMap != null) {
                    UserData.getInstance().getUserCache().putAttributes(userAttributesMap);
                }
            }
        });

    }

    /**
     * Set SDK configurations and start with application context
     *
     * @param options SDK configurations
     */
    public static void start(@NonNull WMStartOptions options) {

        //Set Encryption SDK
        SdkConfig.setInitialized(options.isEncryptAllData());

        // Environment or debug code
        if (options.getApplicationType() != null) {
            // Goes through the same code table as applyConfigCode, so an unknown value has no
            // effect.
            applyConfigCode(options.getApplicationType().getValue());
        }

        // Set SDK Mode
        if (options.isNoCallback() != null) {
            AppInspector.setDebugMode(options.isNoCallback());
        }

        if (options.getCampaignInfoListener() != null) {
            setCampaignInfoListener(options.getCampaignInfoListener());
        }

        if (options.getAnalyticsListener() != null) {
            setAnalyticsListener(options.getAnalyticsListener());
        }

        if (options.getExternalListener() != null) {
            setExternalListener(options.getExternalListener());
        }

        if (options.getExternalUiListener() != null) {
            setExternalUiListener(options.getExternalUiListener());
        }

        if (options.getEventFilters() != null) {
            setEventFilters(options.getEventFilters());
        }

        if (options.getSelfHostedURL() != null) {
            if (options.shouldAcceptSelfSignedCertificate()) {
                SslConfig.trustSelfSignedCertificates();
            }
            ApiClient.setSelfHostedUrl(options.getSelfHostedURL());
        }

        if (options.getProxyGatewayURL() != null) {
            // The analytics mode routes only statistics through the gateway. Every other mode sets
            // the general proxy gateway.
            if (options.getProxyGatewayMode() == WMProxyOptionMode.WM_PROXY_OPTION_MODE_ANALYTICS) {
                ApiClient.setStatsProxyGateway(options.getProxyGatewayURL());
            } else {
                ApiClient.setProxyGateway(options.getProxyGatewayURL());
            }
        }

        // Additional Config
        if (options.getAutomationEnabled() != null) {
            SdkConfig.setEnabled(options.getAutomationEnabled());
        }

        if (options.isPowerModeEnabled() != null) {
            AppInspector.getInstance().setAutoLoad(options.isPowerModeEnabled());
        }

        if (options.getSessionTimeout() != null) {
            SdkConfig.setSessionTimeout(options.getSessionTimeout());
        }

        if (!TextUtils.isEmpty(options.getLanguage())) {
            AbbiSdk.setLanguage(options.getLanguage());
        }

        if (!TextUtils.isEmpty(options.getUserId())) {
            AbbiSdk.setUserId(options.getUserId());
        }

        if (!TextUtils.isEmpty(options.getStartingCampaignId())) {
            AbbiSdk.triggerCampaignById(options.getStartingCampaignId());
        }

        //Start
        if (options.getApp() != null) {
            AbbiSdk.startWithApplication(options.getAppKey(), options.getAppSecret(), options.getApp());
        } else if (options.getActivity() != null) {
            AbbiSdk.startWithActivity(options.getAppKey(), options.getAppSecret(), options.getActivity());
        }

    }

    /**
     * Handles app definition result
     *
     * @param result      JSONObject containing app definition
     * @param headers     response headers, may be null
     * @param isCachedKey true when the definition was loaded from the local cache
     */
    public static void processAppDefinition(@NonNull JSONObject result,
                                            @Nullable Map<String, List<String>> headers, final boolean isCachedKey) {
        handleAppDefinition(result, headers, isCachedKey);
    }

    /**
     * Apply the app definition and persist it
     *
     * @param appDefinition parsed app definition
     * @param isCachedKey   true when the definition was loaded from the local cache
     * @param result        raw app definition
     */
    public static void saveAppDefinition(AppDefinition appDefinition, boolean isCachedKey, JSONObject result) {
        storeAppData(appDefinition, isCachedKey, result);
    }

    /**
     * Request the app definition from the server,
     * loading the cached copy when no result arrives
     */
    public static void fetchAppData() {
        try {
            // Recreated on every fetch because stopSdk shuts the network executor down.
            TaskExecutors.recreateNetworkExecutor();
            AnalyticsManager2.getInstance().checkSdkEnabled(new HttpCallback() {
                @Override
                public void onSuccess(@NonNull JSONObject result, @NonNull Map<String, List<String>> headers) {
                    processAppDefinition(result, headers, false);
                }

                @Override
                public void onFailure(@Nullable JSONObject result, @Nullable Error e) {
                    if (e != null) {
                        if ("thread interrupted".equals(e.getMessage())) {
                            Logger2.debug("Stop was called");
                            return;
                        }
                    }
                    Logger2.error("Offline mode, loading app data from file");
                    // The cache is loaded only when the failure arrived without a result body.
                    if (result == null) {
                        loadCachedAppData();
                    }
                }
            });
        } catch (Exception e) {
            Logger2.error("Failed. error: %s", e.getMessage());
        }
    }

    /**
     * Returns the stored Application, falling back to reflection when none was set
     *
     * @return the application instance, or null if it could not be found
     */
    @Nullable
    public static Application getOrFindApplication() {
        // Double-checked lookup. application is volatile, so the unlocked read sees the latest
        // value, and the locked re-read keeps reflection to a single call.
        Application appticate = AbbiSdk.application;
        if (appticate == null) {
            try {
                //use reflection to fetch the application instance
                synchronized (appLock) {
                    appticate = AbbiSdk.application;
                    if (appticate == null) {
                        appticate = findApplicationByReflection();
                        AbbiSdk.application = appticate;
                    }
                }
            } catch (Exception e1) {
                // On failure null is returned and nothing is cached, so the next call tries again.
                Logger2.info("Failed get APP from Reflection..");
            }
        }
        return appticate;
    }

    /**
     * Gets the current Application instance through ActivityThread's hidden API
     *
     * @return the Application instance
     */
    @NonNull
    public static Application findApplicationByReflection() throws Exception {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Method method = activityThread.getMethod("currentApplication");
        // currentApplication is static, so it is invoked with a null receiver.
        return (Application) method.invoke(null, (Object[]) null);
    }

    /**
     * Load the cached app definition and handle it as cached
     */
    public static void loadCachedAppDef() {
        JSONObject jsonObject = null;
        try {
            jsonObject = SecureStore.getInstance().getJsonData("APP_DEF");
        } catch (Exception e) {
            Logger2.error(e.getLocalizedMessage());

        }
        // A missing or unreadable cache leaves the SDK without a definition and without error
        // handling beyond the log.
        if (jsonObject != null) {
            handleAppDefinition(jsonObject, null, true);
        }
    }

    /**
     * Load the cached app definition
     */
    public static void loadCachedAppData() {
        loadCachedAppDef();
    }

    /**
     * Set events names filter
     *
     * @param eventsFilterList list of event names
     */
    public static void setEventFilters(final List<String> eventsFilterList) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }

                Logger2.info("ABBI_SDK | setEventsFilter : " + eventsFilterList);
                AppInspector.getInstance().addExtraActivityNames(eventsFilterList);
            }
        });

    }

    /**
     * Set private user attributes
     *
     * @param attributes set of Key / value pairs
     */
    public static void setPrivateUserAttributes(@NonNull Map<String, Object> attributes) {
        try {
            // Each entry is queued as its own background task.
            for (String key : attributes.keySet()) {
                putPrivateAttribute(key, attributes.get(key));
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendLocalizedMessage(e, new StringBuilder("Failed to setPrivateUserAttributes "
                    + " , err ")));
        }
    }

    /**
     * Set a private user attribute
     *
     * @param keyInput   attribute name
     * @param valueInput attribute value
     */
    public static void putPrivateAttribute(final String keyInput, @Nullable final Object valueInput) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                UserData.getInstance().getUserCache()
                        .getAttributes().put(keyInput, valueInput);
            }
        });
    }

    /**
     * Trigger a campaign by key with an optional deep link
     *
     * @param key campaign key
     * @param url optional deep link url
     */
    public static void initializeSdk(String key, String url) {
        triggerCampaignByKey(key, url);
    }

    /**
     * Using Activity instance start SDK
     *
     * @param appKey    app key
     * @param appSecret app secret
     * @param activity  activity whose application is used
     */
    public static void startWithActivity(@NonNull final String appKey,
                                         @NonNull final String appSecret,
                                         @NonNull final Activity activity) {
        // The activity is attached on the serial executor, and the start task queued by
        // startWithApplication runs after it.
        TaskExecutors.executeSerial(new Runnable() {
            @Override
            public void run() {
                AppInspector.getInstance().attachActivity(activity);
                startWithApplication(appKey, appSecret, activity.getApplication());
            }
        });
    }

    /**
     * Using Application instance start SDK
     *
     * @param appKey      app key
     * @param appSecret   app secret
     * @param application instance
     */
    public static void startWithApplication(@NonNull final String appKey,
                                            @NonNull final String appSecret,
                                            @NonNull final Application application) {
        // The tracker is created even when the start below returns early.
        if (lifecycleTracker == null) {
            lifecycleTracker = new LifecycleHandler(application);
        }
        // The call is silently ignored when the SDK is already running, or when the key or secret
        // is empty.
        if (initialized && !stopped) {
            return;
        }
        if (appKey.isEmpty() || appSecret.isEmpty()) {
            return;
        }
        SdkConfig.setCredentials(appKey, appSecret);

        // Runs the serial tasks before the start task is queued.
        TaskExecutors.runSerialTasks();
        TaskExecutors.executeSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = application.getApplicationContext();
                    RestrictionsManager myRestrictionsMgr =
                            (RestrictionsManager)
                                    context.getSystemService(Context.RESTRICTIONS_SERVICE);

                    // Managed app restrictions are read here. "wmSDKDisabled" set to true returns
                    // before initialize, leaving the SDK uninitialized.
                    Bundle appRestrictions = myRestrictionsMgr.getApplicationRestrictions();

                    if (appRestrictions.getBoolean("wmSDKDisabled", false)) {
                        return;
                    }

                    String org = appRestrictions.getString("wmSDKOrg", null);
                    if (!TextUtils.isEmpty(org)) {
                        // The org is sent as a user attribute and also kept on the user data.
                        AbbiSdk.setUserAttribute("wmSDKOrg", org);
                        UserData.getInstance().setWmSdkOrg(org);
                    }
                } catch (Exception e) {
                    // A restriction lookup failure is only logged, and the start continues.
                    Logger2.error(e.getMessage());
                }

                // Start ABBI.io
                AbbiSdk.initializeWith(appKey, application);

                refetchAppData();
                // stopped is cleared only after the app data has been requested.
                AbbiSdk.setStopped(false);
            }
        });
    }

    public static boolean setStopped(boolean input) {
        stopped = input;
        return stopped;
    }

    /**
     * Start SDK with custom url endpoint
     *
     * @param appKey       app key
     * @param appSecret    app secret
     * @param selfHostUrl  self hosted server url
     * @param activityname application instance
     */
    public static void startWithSelfHostedUrl(@NonNull final String appKey,
                                              @NonNull final String appSecret,
                                              @NonNull final String selfHostUrl,
                                              @NonNull final Application activityname) {
        // The url is set even when startWithApplication then returns early.
        ApiClient.setSelfHostedUrl(selfHostUrl);
        startWithApplication(appKey, appSecret, activityname);
    }

    /**
     * Send a tracked event
     *
     * @param eventName   event name; empty names are rejected
     * @param property    event properties, may be null
     * @param eventSource source of the event
     */
    public static void trackEvent(@Nullable final String eventName, @Nullable final Map property, final String eventSource) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (isStopped()) {
                    return;
                }
                // Null or empty names are rejected. A null property map is replaced with an empty
                // map.
                if (eventName == null || eventName.isEmpty()) {
                    Logger2.info("ABBI_SDK | Error | Can't send empty tracked event");
                    return;
                }
                Logger2.info("ABBI_SDK | Send tracked event with name: " + eventName);
                GoalsManager.getInstance().recordGoalEvent(eventName, property == null ? new HashMap() : property, eventSource);
            }
        });

    }
}
