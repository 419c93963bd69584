/*
 * A process-wide singleton that follows the app's activities and session and drives start-up
 * loading. Lifecycle callbacks keep weak references to the current activity, feed an
 * ActivityTracker, handle each launch intent once and pause or resume the SessionTimer.
 * initAppData stores the app definition and either restores saved promotions or runs a chain: list
 * downloads, then fetchLanguageMap, then fetchPromotions, then startSessionTimer. start registers
 * a configuration-change receiver and destroy undoes it. installExceptionHandler routes crashes
 * through handleUncaughtException, which may upload an error log before passing the crash to the
 * previously installed handler.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import abbi.io.abbisdk.api.AnalyticsManager2;

public class AppInspector implements
        ActivityListener,
        KeyboardUtils.KeyboardToggleListener,
        SessionTimer.SessionListener {

    /**
     * Used only around the creation step in getInstance; no other member of this class takes it.
     */
    public static final Object instanceLock = new Object();
    /**
     * Read by the activityTracker field initializer when the singleton is built, so only a value
     * set before the first getInstance call reaches the tracker.
     */
    @Nullable
    public static Boolean debugMode;
    @Nullable
    public static volatile AppInspector instance;
    @Nullable
    public AppDefinition appData;
    /**
     * Keyed by simple class name: true after onActivityStarted, false after onActivityStopped.
     * Entries are never removed here, and classes in different packages with the same simple name
     * share one entry.
     */
    @NonNull
    public SimpleArrayMap<String, Boolean> startedActivities = new SimpleArrayMap<>();

    @Nullable
    public CampaignManager2 campaignManager;

    @Nullable
    public PromoManager promotions = null;

    @NonNull
    public BroadcastReceiver configReceiver = new ConfigReceiver();
    /**
     * Kept together with registeredApplication so destroy unregisters the receiver from the same
     * Application it was registered on.
     */
    public boolean receiverRegistered = false;
    @Nullable
    private Application registeredApplication;

    /**
     * Set by onForeground and cleared by resetActivities; handleUncaughtException uploads an error
     * log only while it is true.
     */
    public boolean sessionActive = false;

    // set when the session is paused, cleared when an activity starts
    public boolean paused;

    /**
     * Written only by onToggleSoftKeyboard, so it holds the last reported soft keyboard
     * visibility.
     */
    public boolean promotionsReady = false;

    /**
     * When true, initAppData also initialises the placeholder state in StateManager2.
     */
    public boolean autoLoad = true;

    @Nullable
    public SessionTimer sessionTimer = null;

    @NonNull
    public List<String> extraActivityNames = new ArrayList<>();

    /**
     * Weak references, so a destroyed activity can still be collected. Most lifecycle callbacks
     * set this and resumedActivityRef to the same activity.
     */
    @NonNull
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    @NonNull
    public WeakReference<Activity> resumedActivityRef = new WeakReference<>(null);

    /**
     * Captured when the singleton is constructed, before installExceptionHandler replaces the
     * default. destroy puts this handler back, and handleUncaughtException forwards to it.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Nullable
    public ActivityTracker activityTracker = new ActivityTracker(debugMode);

    /**
     * Double-checked locking: instance is volatile, and the second null check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    @NonNull
    public static AppInspector getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInspector();
                }
            }
        }
        return instance;
    }

    public static void setDebugMode(@Nullable Boolean debugMode) {
        AppInspector.debugMode = debugMode;
    }

    @Nullable
    public Activity getCurrentActivity() {
        Activity current;
        // The ButtonFactory lookup runs only once the weak referent is gone, and its result is cached.
        // The returned activity may still be null.
        if (activityRef.get() != null) {
            current = activityRef.get();
        } else {
            current = ButtonFactory.getCurrentActivity();
            activityRef = new WeakReference<>(current);
        }
        return current;
    }

    @NonNull
    public List<String> getExtraActivityNames() {
        return extraActivityNames;
    }

    /**
     * Drops both activity references and ends the active-session flag, so crash logs stop being
     * uploaded until onForeground runs again.
     */
    @Override
    public void resetActivities() {
        activityRef = new WeakReference<>(null);
        resumedActivityRef = new WeakReference<>(null);
        sessionActive = false;
    }

    /**
     * Stops the timer, unregisters the receiver only if start registered it, resets the tracker
     * and references, and restores the crash handler. The singleton itself stays in place and can
     * be started again.
     */
    public void destroy() {
        // stop active session
        if (sessionTimer != null) {
            sessionTimer.stop();
            sessionTimer = null;
        }

        if (receiverRegistered && registeredApplication != null) {
            registeredApplication.unregisterReceiver(configReceiver);
            registeredApplication = null;
        }
        receiverRegistered = false;

        // reset activity tracker
        resetActivityTracker();

        // reset campaign manager
        campaignManager = null;

        activityRef = new WeakReference<>(null);
        resumedActivityRef = new WeakReference<>(null);

        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler);
    }


    @Nullable
    public AppDefinition getAppData() {
        return appData;
    }

    /**
     * With a stored language, the id comes from the language-by-id map. Otherwise the entry for
     * the device locale supplies both the id and a language name, and the name is saved as the
     * user's language. optString yields an empty string for a missing key, so callers test with
     * TextUtils.isEmpty rather than against null. Any exception is logged, and the value found so
     * far is returned.
     */
    @Nullable
    public final String fetchLanguageId() {

        String languageId = null;
        try {
            if (appData != null && appData.isMultiLanguage()) {
                String language = UserData.getInstance().getLanguage();

                if (!TextUtils.isEmpty(language)) {
                    JSONObject languageMapById = appData.getLanguageMapById();
                    if (languageMapById != null) {
                        languageId = languageMapById.optString(language);
                    }

                } else {
                    JSONObject langObj = appData.getLanguageObject();
                    if (langObj != null) {
                        JSONObject objId = langObj.optJSONObject(UserData.getInstance().getLocale());
                        if (objId != null) {
                            languageId = objId.optString("id");
                            String languageName = objId.optString("name");
                            UserData.getInstance().setLanguage(languageName);
                        }
                    }
                }

                // Only a non-empty id is recorded as pending, so a failed lookup leaves the
                // previous pending id unchanged.
                if (!TextUtils.isEmpty(languageId)) {
                    UserData.getInstance().setPendingId(languageId);
                }
            }
        } catch (Exception e) {
            Logger2.logError("failed to get language id " + e.getMessage());
        }

        return languageId;
    }

    /**
     * When the app defines list entries, one network task is started per list. fetchLanguageMap
     * runs only after the last task reports completion. Without list entries it runs at once.
     */
    public final void loadLanguageData() {
        if (appData != null && appData.getListEntries() != null && appData.getListEntries().length() > 0) {
            final List<String> pendingKeys = new ArrayList<>();
            try {
                Context activity = getCurrentActivity();
                if (activity != null) {
                    // The old downloaded lists are deleted first. When no activity is available
                    // the folder is kept, and the downloads still start.
                    ViewUtils2.deleteFolder(new File(activity.getFilesDir(), "/lists"));
                }
            } catch (Exception e) {
                Logger2.logError("failed to delete folder " + e.getMessage());
            }
            final JSONObject urlsObj = appData.getListEntries();
            Iterator keys = urlsObj.keys();

            //key contains list names
            while (keys.hasNext()) {
                String key = (String) keys.next();
                pendingKeys.add(key);
            }
            keys = urlsObj.keys();

            //key contains list names
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String url = urlsObj.optString(key);
                TaskRequest request = new TaskRequest(key, url, new TaskCallback() {
                    @Override
                    public void onTaskCompleted(String key) {
                        // Removal is by the key the task reports. For example, with lists a and b
                        // pending, finishing a leaves [b], and finishing b empties the list and
                        // starts fetchLanguageMap.
                        pendingKeys.remove(key);
                        if (pendingKeys.isEmpty()) {
                            fetchLanguageMap();
                        }
                    }
                });
                TaskExecutors.executeNetworkTask(request);
            }
        } else {
            fetchLanguageMap();
        }

    }

    @Override
    public void onForeground() {
       sessionActive = true;
    }

    /**
     * The timer is paused here, and onActivityStarted resumes it when the paused flag is set.
     */
    @Override
    public void onSessionPaused() {
        if (sessionTimer != null) {
            sessionTimer.setPaused(true);
        }
        paused = true;
    }

    /**
     * Used for an activity that is already on screen, for example when start runs late: it replays
     * the started and resumed callbacks so tracking and intent handling still happen. Null or
     * invalid activities are ignored.
     */
    public void attachActivity(@Nullable Activity activity) {
        if (activity != null && ViewUtils2.isActivityValid(activity)) {
            resumedActivityRef = new WeakReference<>(activity);
            activityRef = new WeakReference<>(activity);
            onActivityStarted(activity);
            onActivityResumed(activity);
        }
    }

    /**
     * Only updates both references. Unlike attachActivity it skips the validity check and the
     * lifecycle callbacks, and it accepts null.
     */
    public void setCurrentActivity(@Nullable Activity activity) {
        activityRef = new WeakReference<>(activity);
        resumedActivityRef = new WeakReference<>(activity);
    }

    public void attachUiListener(ABBI.WMExternalUiListener listener) {
        if (listener != null) {
            listener.setExternalDelegate(activityTracker);
        }
    }

    @Override
    public void onToggleSoftKeyboard(boolean visible) {
        promotionsReady = visible;
    }

    /**
     * Order matters here: appData must be set before logAppData and the CampaignManager2
     * constructor read it. flushLocal restores saved promotions instead of fetching. In video
     * state the loading chain runs even when flushLocal is true.
     */
    public void initAppData(@NonNull AppDefinition appData, boolean flushLocal) {

        this.appData = appData;
        AnalyticsManager2.getInstance().setViewFlag(this.appData.getViewFlag());
        logAppData();

        if (autoLoad) {
            StateManager2 stateManager2 = StateManager2.getInstance();
            stateManager2.initPlaceholderState();
        }

        ImageCache.getInstance().init();
        FontCache.getInstance().init();
        // A new campaign manager is made only when a tracker URL exists, and the old one is
        // released first. Without a URL any previous manager stays in place.
        if (this.appData.getTrackerUrl() != null) {
            if (campaignManager != null) {
                campaignManager.release();
                campaignManager = null;
            }
            campaignManager = new CampaignManager2(this.appData);
            Tracker2 tracker2 = new Tracker2();
            tracker2.init(this.appData.getTrackerUrl(), this.appData.getTrackerKey());
        }

        if (flushLocal && !StateManager2.getInstance().isVideoState()) {
            try {
                // read saved promotions and hand them to the promo manager
                JSONObject vault = SecureStore.getInstance().getJsonData("PROMOTION_DATA");
                if (vault != null) {
                    promotions = PromoManager.getInstance();
                    promotions.setPromoData(vault, true);
                }
            } catch (Exception e) {
                Logger2.logError(e.getLocalizedMessage());
            }
        } else {
            loadLanguageData();
        }
    }

    /**
     * The flag is set before registerReceiver, so if registration throws, destroy still tries to
     * unregister.
     */
    public void start(@NonNull Application application) {
        Logger2.logInfo("App Inspector Started");
        receiverRegistered = true;
        registeredApplication = application;
        application.registerReceiver(configReceiver, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
        if (activityTracker != null) {
            activityTracker.startTracking();
        }
        try {
            // Covers the case where start runs after an activity is already resumed.
            // attachActivity then replays its lifecycle from the activity found by
            // getCurrentActivity.
            if (resumedActivityRef.get() == null) {
                attachActivity(getCurrentActivity());
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * The error log is sent only while a session is active. The thread then sleeps one second, and
     * the finally block passes the crash on to the previous default handler or, if there was none,
     * ends the process with status 1. An exception thrown while sending or sleeping is swallowed,
     * and the crash is still passed on.
     */
    public final void handleUncaughtException(Thread thread, @NonNull Throwable exception) {
        Logger2.logException(exception);
        Logger2.logError("==ERR Failed to init handleUncaughtException " +
                exception.getLocalizedMessage());
        try {
            if (sessionActive) {
                AnalyticsManager2.getInstance().sendErrorLog(thread, exception);
            }
            Thread.sleep(1000);
        } catch (Exception e) {
            // the previous handler is still called below
        } finally {
            if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(thread, exception);
            } else {
                System.exit(1);
            }
        }
    }

    /**
     * Appends without de-duplication, so repeated calls can add the same name more than once.
     */
    public void addExtraActivityNames(List<String> activityNames) {
        this.extraActivityNames.addAll(activityNames);
    }

    /**
     * Collects the message of every promotion whose filter pmode status is FILTER, each followed
     * by two line separators, and broadcasts the text only if at least one was found. If __ctx__
     * or promotions is absent, a chained call throws and is only logged, so nothing is broadcast.
     */
    public final void showSimulateDialog(@NonNull final JSONObject json) {
        try {
            JSONObject promotions = json.optJSONObject("__ctx__").optJSONObject("promotions");
            StringBuilder ignoredMessages = new StringBuilder();

            try {
                JSONArray keysArr = promotions.names();
                if (keysArr != null) {
                    for (int i = 0; i < keysArr.length(); i++) {
                        String name = (String) keysArr.get(i);

                        JSONObject campaign = promotions.optJSONObject(name);
                        // A campaign without a filter object throws here, and the inner catch ends
                        // the loop, so later campaigns are not examined. Messages collected before
                        // that point are still sent.
                        JSONObject pmode = campaign.optJSONObject("filter").optJSONObject("pmode");

                        if (pmode != null) {
                            String status = pmode.optString("status");
                            if (status.equals("FILTER")) {
                                String msg = pmode.optString("msg");
                                ignoredMessages.append("- ")
                                        .append(msg)
                                        .append(System.getProperty("line.separator"))
                                        .append(System.getProperty("line.separator"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }

            Logger2.logDebug("simulate dialog \n" + ignoredMessages);

            if (ignoredMessages.length() != 0) {
                Bundle bundle = new Bundle();
                bundle.putString("message", ignoredMessages.toString());
                BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_SIMULATE_ERROR_MESSAGE", bundle);
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    public void setAutoLoad(boolean flag) {
        autoLoad = flag;
    }

    /**
     * Both references point at the new activity. Filters from appData are added to the tracker
     * before each non-ad activity is resumed in it.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity) {
        Logger2.logInfo("onActivityCreated : " + activity.getClass().getName());
        activityRef = new WeakReference<>(activity);
        resumedActivityRef = new WeakReference<>(activity);
        // The Google Mobile Ads activity is kept out of the tracker here and in the paused and
        // resumed callbacks.
        if (!("com.google.android.gms.ads.AdActivity").equals(activity.getClass().getCanonicalName())) {
            if (activityTracker != null) {
                if (appData != null && appData.getActivityFilters() != null) {
                    activityTracker.addFilters(appData.getActivityFilters());
                }
                activityTracker.resumeActivity(activity);
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Logger2.logInfo("onActivityDestroyed : " + activity.getClass().getName());

        if (activityTracker != null) {
            activityTracker.removeActivity(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        try {
            Logger2.logDebug("onActivityPaused() for activity: %s", activity.getClass().getCanonicalName());
            // Marks a screen change in analytics; onActivityResumed clears the mark and then sends
            // the view transition.
            AnalyticsManager2.getInstance().setScreenChanged(true);
            if (!("com.google.android.gms.ads.AdActivity").equals(activity.getClass().getCanonicalName())) {
                if (activityTracker != null) {
                    activityTracker.pauseActivity(activity);
                }
            }
        } catch (Exception e) {
            Logger2.logError("Error: %s", e.toString());
        }
    }

    /**
     * Each resume makes this the current activity, updates the tracker and analytics, and
     * registers this inspector for keyboard changes, so onToggleSoftKeyboard receives keyboard
     * updates from the newly resumed activity.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try {
            activityRef = new WeakReference<>(activity);
            resumedActivityRef = new WeakReference<>(activity);
            AnalyticsManager2.getInstance().setScreenChanged(false);
            if (!("com.google.android.gms.ads.AdActivity").equals(activity.getClass().getCanonicalName())) {
                if (activityTracker != null) {
                    activityTracker.resumeActivity(activity);
                }
            }
            AnalyticsManager2.getInstance().sendViewTransition();
            KeyboardUtils.addToggleListener(activityRef, this);
        } catch (Exception e) {
            Logger2.logError("Error: %s", e.toString());
        }
    }

    @Override

    public void onActivityStarted(@NonNull Activity activity) {
        try {
            String simpleName = activity.getClass().getSimpleName();
            Logger2.logInfo("onActivityStarted : " + simpleName);
            // The timer is resumed only if the session had been paused. The flag is then cleared
            // in every case.
            if (sessionTimer != null && paused) {
                sessionTimer.setPaused(false);
            }
            paused = false;
            startedActivities.put(simpleName, true);
            // The marker extra is stored on the activity's own Intent object, so each intent is
            // handled once, even when the same activity starts again later.
            if (!activity.getIntent().hasExtra("wm__DONE")) {
                IntentHandler.handleIntent(activity.getIntent());
                activity.getIntent().putExtra("wm__DONE", 0);
            }

        } catch (Exception e) {
            Logger2.logError("cant handle with getIntent "+e);

        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        try {
            String simpleName = activity.getClass().getSimpleName();
            Logger2.logInfo("onActivityStopped : " + simpleName);
            // Only activities recorded by onActivityStarted are flipped to false. An unknown name
            // adds no entry.
            if (startedActivities != null && startedActivities.containsKey(simpleName)) {
                if (startedActivities.get(simpleName).booleanValue()) {
                    startedActivities.put(simpleName, false);
                }
            }
        } catch (Exception e) {
            Logger2.logError("Error: %s", e.toString());
        }
    }

    /**
     * These getters fall back to fixed defaults until initAppData has stored app data.
     */
    public int getPowerModeDuration() {
        return appData != null ? appData.getPowerModeDuration() : 5000;
    }

    public int getPowerModeTaps() {
        return appData != null ? appData.getPowerModeTaps() : 5;
    }

    /**
     * Whether the request succeeds or fails, the chain ends in startSessionTimer. A failure
     * flushes any held promotions, and a success clears the running campaign before the new data
     * is stored.
     */
    public final void fetchPromotions() {
        Logger2.logInfo("Fetching campaigns from server (getPromotions)");
        AnalyticsManager2.getInstance().getPromotions(new HttpCallback() {
            @Override
            public void onFailure(@Nullable JSONObject json, @Nullable Error error) {
                // A null failure body is replaced by an empty object so the log line can still
                // call toString.
                if (json == null) {
                    json = new JSONObject();
                }
                Logger2.logError("httpCallCompletedWithError() promotion request went wrong. error: " + json.toString());
                if (promotions != null) {
                    promotions.flushPromos();
                }
                startSessionTimer();

            }

            @Override
            public void onSuccess(@NonNull JSONObject json, Map<String, List<String>> headers) {
                showSimulateDialog(json);
                CampaignManager.clearRunningCampaign();

                promotions = PromoManager.getInstance();
                promotions.setPromoData(json, false);
                startSessionTimer();

            }
        });
    }

    //get language map by language id and set it to preference
    public final void fetchLanguageMap() {
        // Without a usable language id the translation request is skipped. In every outcome
        // fetchPromotions runs next.
        String languageId = fetchLanguageId();
        if (!TextUtils.isEmpty(languageId)) {
            Logger2.logInfo("Fetching multi language map");
            AnalyticsManager2.getInstance().getTranslations(languageId, new HttpCallback() {
                @Override
                public void onSuccess(@Nullable JSONObject jsonObject, Map<String, List<String>> headers) {
                    Logger2.logDebug("Fetching multi language map - httpCallCompletedWithOk");
                    if (jsonObject != null) {
                        promotions = PromoManager.getInstance();
                        // The map is stored only while StateManager2 is not ready and the app is
                        // not local-only. With appData null the second condition passes.
                        if (!StateManager2.getInstance().isReady() && (appData == null || !appData.isLocalOnly())) {
                            PreferenceStore.getInstance().storeLanguageMap(jsonObject);
                        }
                    }
                    fetchPromotions();
                }

                @Override
                public void onFailure(@Nullable JSONObject jsonObject, @Nullable Error error) {
                    Logger2.logError("Fetching multi language map - httpCallCompletedWithError");
                    fetchPromotions();
                }
            });
        } else {
            fetchPromotions();
        }
    }

    public int getPowerTaps() {
        return appData == null ? 5 : appData.getPowerTaps();
    }

    public int getDefaultRefresh() {
        return appData == null ? 10 : appData.getDefaultRefresh();
    }

    public int getRequestTimeout() {
        return appData == null ? 1000 : appData.getRequestTimeout();
    }

    /**
     * A missing session-limit key is logged as Unknown. getSessionLimits must not return null
     * here.
     */
    public final void logAppData() {
        if (appData != null) {
            String msg = "App data loaded successfully:\n"
                    + "Max impressions in a session: "


                    + appData
                    .getSessionLimits()
                    .optString("max_session_imps", "Unknown")
                    + "\n"
                    + "Max impressions of trigger API in a session: "
                    + appData
                    .getSessionLimits()
                    .optString("max_session_api_imps", "Unknown")
                    + "\n"
                    + "Max impressions of static campaigns in a session: "
                    + appData
                    .getSessionLimits()
                    .optString("max_session_static_imps", "Unknown")
                    + "\n"
                    + "Power mode number of taps: "
                    + appData.getPowerModeTaps()
                    + "\n"
                    + "Power mode duration of tap: "
                    + appData.getPowerModeDuration()
                    + "\n";
            Logger2.logInfo(msg);
        }
    }

    /**
     * Replaces the process-wide default handler. destroy restores the one captured in
     * defaultExceptionHandler.
     */
    public void installExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, @NonNull Throwable exception) {
                handleUncaughtException(thread, exception);
            }
        });
    }

    // starts the session timer
    public final void startSessionTimer() {
        // The configured session length and the app's planned duration are both handed to the new
        // SessionTimer, together with the current campaign manager.
        long sessionLength = SdkConfig.getSessionTimeout();

        // With no app data the planned duration is 60 * 30 = 1800. A new timer replaces the field
        // each time this runs, and the previous one is stopped first.
        long plannedDuration = appData != null ? appData.getSessionTimeout() : 60 * 30;
        if (sessionTimer != null) {
            sessionTimer.stop();
        }
        sessionTimer = new SessionTimer(this, sessionLength, plannedDuration, campaignManager);
        // Analytics is told that a session started each time a timer is created, including
        // restarts that replace an earlier timer.
        AnalyticsManager2.getInstance().onSessionStarted();
    }

    public void resetActivityTracker() {
        if (activityTracker != null) {
            activityTracker.resetTracking();
        }
    }

    /**
     * Releases the manager but keeps the reference, unlike initAppData, which sets it to null
     * after release.
     */
    public void releaseCampaignManager() {
        if (campaignManager != null) {
            campaignManager.release();
        }
    }

    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    public boolean isPromotionsReady() {
        return promotionsReady;
    }
}
