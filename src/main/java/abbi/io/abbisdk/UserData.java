/*
 * Holds one process-wide snapshot of the device, app, user and session, which the SDK reads
 * through getters or as the JSON map built by toJson. getInstance lazily builds the single
 * instance. Its constructor registers for configuration-change broadcasts and starts a session
 * through initialize. It then restores the stored user id, installation id and creation time, and
 * reads app info and simulate settings from PreferenceStore. Device states (network, permissions,
 * notifications, fingerprint, accessibility, orientation) are sampled by initialize and kept as
 * strings until sampled again. setAppUserId switches to a new user and restarts the session clock,
 * and reset discards the instance so a new one reloads everything.
 */
package abbi.io.abbisdk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringHashUtils;

public class UserData implements BroadcastManager.BroadcastListener {
    /**
     * Guards creation in getInstance; instance is volatile so the unlocked first check sees a
     * fully built object.
     */
    private static final Object LOCK = new Object();
    @Nullable
    private static volatile UserData instance;

    @Nullable
    private String appName;
    private String deviceModel;
    private String appVersion = "NO VERSION";
    private String osVersion = "-1";
    /**
     * Reset to 0 by each initialize call; otherwise changed only through setCounter.
     */
    private int counter;
    /**
     * Either "PRT_REG" for portrait or "LSL" as set by updateOrientation; null until that runs.
     */
    private String orientation;
    /**
     * A fresh UUID on every initialize call, unlike appSessionId, which is made once per instance.
     */
    private String sessionId;
    private String locale;
    @Nullable
    private String language;
    /**
     * Id the host app gave for its user; toJson leaves it out when it starts with "default_".
     */
    @Nullable
    private String appUserId;
    /**
     * Stored user id, replaced by the simulate device id when one is set and by the app user id in
     * setAppUserId.
     */
    @Nullable
    private String uid;
    @Nullable
    private String appSessionId;
    @Nullable
    private String bundleId;
    @Nullable
    private String pendingId;
    @Nullable
    private AppDefinition currentSession;

    @Nullable
    private String simulatePayload;
    @Nullable
    private String sessionCount;
    /**
     * Replaced by a new empty UserAttributes in setAppUserId; SwtActionStep copies its maps into
     * campaign info.
     */
    @NonNull
    private UserAttributes userCache = new UserAttributes();
    private String timezone = "-1";
    /**
     * Epoch millis of the session start; 0 until initialize runs, which makes getSessionDuration
     * return 0.0.
     */
    private long sessionStart;
    /**
     * Millis when setCurrentSession last ran; getElapsedSeconds measures from here.
     */
    private long userSetTime;
    private long userCreationTs;
    private String sdkVer = "-1";
    /**
     * The string "true" when this launch created the installation id or setAppUserId switched
     * users.
     */
    @NonNull
    private String isNewUser = "false";
    @NonNull
    private String installationId = "-1";
    private String wmSdkOrg = "";
    /**
     * Stays "NA" when the network-state permission is missing.
     */
    @NonNull
    private String networkState = "NA";
    @NonNull
    private String isPushEnabled = "false";
    @NonNull
    private String cameraState = "false";
    @NonNull
    private String contactsState = "false";
    @NonNull
    private String locationState = "false";
    @NonNull
    private String accessibilityState = "unknown";
    /**
     * Stays "not_supported" when neither fingerprint permission is held or no fingerprint hardware
     * is found.
     */
    @NonNull
    private String biometricState = "not_supported";


    /**
     * Reads the enabled accessibility services again on every call, so the value follows changes
     * made while the app runs. Without an app context, the last stored state is returned.
     */
    @NonNull
    public String getAccessibilityState() {
        Context context = ABBI.getApp();
        if (context != null)
            context = context.getApplicationContext();
        if (context != null)
            updateAccessibilityState(context);
        return accessibilityState;
    }

    @Nullable
    public AppDefinition getCurrentSession() {
        return currentSession;
    }

    @Nullable
    public String getAppName() {
        return appName;
    }

    public double getElapsedSeconds() {
        // For example, setCurrentSession called 2500 ms ago gives 2.5; the result is 0.0 before it
        // was ever called.
        return userSetTime > 0 ? (System.currentTimeMillis() - userSetTime) / 1000.0 : 0.0;
    }

    @Nullable
    public String getAppUserId() {
        return appUserId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Nullable
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Sum of addPausedTime values, subtracted in getSessionDuration; cleared only by setAppUserId.
     */
    private long pausedDuration = 0;




    /**
     * @return application orientation, either "portrait" or "landscape"
     */
    @NonNull
    public String getOrientationName() {
        // Anything but "PRT_REG", including null before updateOrientation ran, reports
        // "landscape".
        return (orientation != null && orientation.equals("PRT_REG")) ? "portrait" : "landscape";
    }

    /**
     * Return the application name (User visible).
     *
     * @return The app label (example: "My App")
     */
    @Nullable
    public static String getAppLabel(@NonNull Context context) {
        String appName = null;

        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int stringId = applicationInfo.labelRes;

            // labelRes 0 means the label is a literal string. If nonLocalizedLabel is also null,
            // the exception is swallowed and null is returned.
            appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
        } catch (Exception ex) {
            //Do nothing
        }

        return appName;
    }


    // Check states

    @NonNull
    private String getNotificationState(Context ctx) {
        // Yields "true" or "false" from NotificationManagerCompat, or "unknown" if the check
        // throws.
        String notificationsEnabled;
        try {
            Context context = ctx.getApplicationContext();
            boolean res = NotificationManagerCompat.from(context).areNotificationsEnabled();
            notificationsEnabled = res ? "true" : "false";
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to check if notifications enabled or disabled ")));
            notificationsEnabled = "unknown";
        }
        return notificationsEnabled;
    }

    /**
     * Reports "enabled" only when an enabled service id contains TalkBackService or
     * SelectToSpeakService, and "disabled" otherwise. A failure, including a null
     * AccessibilityManager, gives "unknown".
     */
    private void updateAccessibilityState(@NonNull Context context) {
        try {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            boolean isOn = false;

            // -1 sets every feedback-type bit, so enabled services of all feedback types are
            // listed.
            for (AccessibilityServiceInfo service : am.getEnabledAccessibilityServiceList(-1)) {
                if (service.getId().contains("TalkBackService") || service.getId().contains("SelectToSpeakService")) {
                    isOn = true;
                    break;
                }
            }

            accessibilityState = isOn ? "enabled" : "disabled";
        } catch (Exception e) {
            Logger2.error("failed to check if accessibility is on");
            accessibilityState = "unknown";

        }
    }

    /**
     * Without either permission the fingerprint manager is not queried.
     */
    private void checkFingerprint(@NonNull Context context) {
        if (ButtonFactory.hasPermission(context, "android.permission.USE_FINGERPRINT") || ButtonFactory.hasPermission(context, "android.permission.USE_BIOMETRIC")) {
            updateFingerprintState(context);
        }
    }

    @SuppressLint("MissingPermission")
    private void updateFingerprintState(@NonNull Context context) {
        try {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                // Enrolled fingerprints give "enabled", and hardware without any gives "disabled";
                // with neither, the previous value stays.
                if (fingerprintManager.hasEnrolledFingerprints()) {
                    biometricState = "enabled";
                } else if (fingerprintManager.isHardwareDetected()) {
                    biometricState = "disabled";
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Failed to check fingerprint state ")));
        }
    }

    @NonNull
    private String checkPermission(@NonNull Context context, @NonNull String permission) {
        // A grant maps to "approved" and a denial to "not_approved"; an exception leaves
        // "unknown".
        String result = "unknown";

        try {
            int permissionState = ContextCompat.checkSelfPermission(context, permission);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                result = "approved";
            } else if (permissionState == PackageManager.PERMISSION_DENIED) {
                result = "not_approved";
            }
        } catch (Exception ex) {
            Logger2.error(ex.getMessage());
        }

        return result;
    }


    private void checkNetworkState(@NonNull Context context) {
        if (ButtonFactory.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            updateNetworkState(context);
        }
    }

    /**
     * Wi-Fi becomes "WIFI", any mobile network "3G" and no active network "OFFLINE". Other network
     * types and a null ConnectivityManager return without changing the stored value, and an
     * exception sets "NA".
     */
    private void updateNetworkState(@NonNull Context context) {
        try {
            String networkState = null;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        networkState = "WIFI";
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        networkState = "3G";
                    } else {
                        return;
                    }
                } else {
                    networkState = "OFFLINE";
                }
                this.networkState = networkState;
            }
        } catch (Exception e) {
            this.networkState = "NA";
            Logger2.error("Failed to Update Network State");
        }
    }

    private void updatePermissions(@NonNull Context context) {
        // Each state holds one of the checkPermission strings; location checks only
        // ACCESS_FINE_LOCATION.
        cameraState = checkPermission(context, "android.permission.CAMERA");
        contactsState = checkPermission(context, "android.permission.READ_CONTACTS");
        locationState = checkPermission(context, "android.permission.ACCESS_FINE_LOCATION");
    }

    public void setSessionCount(@Nullable String sessionValue) {
        try {
            sessionCount = sessionValue;
            Logger2.info("Current session count: " + sessionCount + ", Current session ID: " + sessionId);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to set Session counter ")));
        }
    }

    /**
     * Ignored while a simulate device id is set, for an empty id, or for the id already in use.
     */
    public void setAppUserId(@NonNull String appUserId) {
        String simulateDeviceId = getSimulateDeviceId();
        if (!TextUtils.isEmpty(simulateDeviceId)) {
            return;
        }

        if (TextUtils.isEmpty(appUserId) || appUserId.equals(this.appUserId)) {
            return;
        }

        // A new id starts a new user: uid follows it, the user is marked new, and the existing
        // installation id is written back unchanged. Session and paused time also restart, the
        // creation time is stored as now, and cached attributes are dropped.
        this.appUserId = appUserId;
        this.uid = appUserId;
        PreferenceStore.getInstance().setAppUserId(appUserId);
        this.isNewUser = "true";
        PreferenceStore.getInstance().putString("installation_id", this.installationId);
        this.sessionStart = System.currentTimeMillis();
        this.pausedDuration = 0;
        PreferenceStore.getInstance().putString("user_creation_ts", String.valueOf(this.sessionStart));
        this.userCache = new UserAttributes();
    }

    /**
     * Promotions "12,34" with goals "", for example, give an object with promotion_ids [12,34],
     * empty action_ids and mode "simulate", returned as Base64 without line breaks. Entries are
     * not trimmed, so a non-numeric entry or one with spaces throws NumberFormatException and null
     * is returned.
     */
    @Nullable
    private String buildSimulatePayload(@NonNull String promotionIds, @NonNull String actionIds) {
        try {
            JSONObject simulateObj = new JSONObject();

            JSONArray pidsArr = new JSONArray();
            if (!TextUtils.isEmpty(promotionIds)) {
                String[] pids = promotionIds.split(",");
                Long[] promotions = new Long[pids.length];
                for (int i = 0; i < pids.length; i++) {
                    promotions[i] = Long.valueOf(pids[i]);
                    pidsArr.put(promotions[i]);
                }
            }

            JSONArray aidsArr = new JSONArray();
            if (!TextUtils.isEmpty(actionIds)) {
                String[] aids = actionIds.split(",");
                Long[] actions = new Long[aids.length];
                for (int j = 0; j < aids.length; j++) {
                    actions[j] = Long.valueOf(aids[j]);
                    aidsArr.put(actions[j]);
                }
            }

            simulateObj.put("action_ids", aidsArr);
            simulateObj.put("promotion_ids", pidsArr);
            simulateObj.put("mode", "simulate");
            String jsonStr = simulateObj.toString();

            String retStr = jsonStr;
            try {
                // If UTF-8 encoding is unavailable, the plain JSON string is returned instead of
                // Base64.
                retStr = Base64.encodeToString(jsonStr.getBytes("UTF-8"), Base64.NO_WRAP);
            } catch (UnsupportedEncodingException e) {
                Logger2.debug(e);
            }
            return retStr;
        } catch (Exception e) {
            Logger2.debug("parsing error. message: %s", e.getMessage());
        }
        return null;
    }

    public void setCounter(int newCounterValue) {
        counter = newCounterValue;
    }

    public void addPausedTime(long time) {
        pausedDuration += time;
    }

    public void setCurrentSession(AppDefinition campaign) {
        // Restarts the clock read by getElapsedSeconds, even when campaign is null.
        userSetTime = System.currentTimeMillis();

        this.currentSession = campaign;
    }

    public void setPendingId(String pendingMessageId) {
        this.pendingId = pendingMessageId;
    }

    @Override
    public void onBroadcastEvent(@NonNull String key, Bundle data) {
        try {
            Logger2.debug("onBroadcastEvent() called with key: %s", key);

            if (key.equals("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED"))
                updateOrientation();
        } catch (Exception ex) {
            Logger2.error(ex.getMessage());
        }
    }

    public void setWmSdkOrg(String wmSdkOrg) {
        this.wmSdkOrg = wmSdkOrg;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * An exception at any step is logged at debug level and stops the remaining steps, so later
     * fields keep their defaults.
     */
    private UserData() {
        try {
            // Registered first, so configuration changes reach this instance from construction on.
            BroadcastManager.getInstance().register(this, "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED");

            // Runs before the first-launch branch below, so sessionStart is already set when it is
            // stored as the creation time.
            initialize();

            appUserId = PreferenceStore.getInstance().getAppUserId();

            Context context = ABBI.getApp();
            Context appContext;
            if (context != null) {
                appContext = context.getApplicationContext();
            } else {
                // Without an application, the current activity serves as context for the package
                // and label lookups.
                appContext = AppInspector.getInstance().getCurrentActivity();
            }

            uid = PreferenceStore.getInstance().getUserId();

            String simulateDeviceId = getSimulateDeviceId();
            if (simulateDeviceId != null) {
                // A simulate device id overrides the stored user id for this instance.
                uid = simulateDeviceId;
            }

            appSessionId = UUID.randomUUID().toString();
            PreferenceStore.getInstance().refresh();

            // this is to identify first session creation by some app
            if (PreferenceStore.getInstance().getString("installation_id") == null) {
                isNewUser = "true";
                // Created only when none is stored, then read back on later launches, so the
                // installation id lasts across sessions.
                PreferenceStore.getInstance().putString("installation_id", UUID.randomUUID().toString());
                PreferenceStore.getInstance().putString("user_creation_ts", String.valueOf(sessionStart));
            }

            String storedInstallationId = PreferenceStore.getInstance().getString("installation_id");
            if (storedInstallationId != null) {
                installationId = storedInstallationId;
            }

            // Reads the creation time stored on first launch or by setAppUserId.
            userCreationTs = Long.parseLong(PreferenceStore.getInstance().getString("user_creation_ts"));

            sdkVer = "2.18.8";
            deviceModel = Build.MODEL;
            osVersion = Build.VERSION.RELEASE;
            if (appContext != null) {
                try {
                    appVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                } catch (Exception ex) {
                    appVersion = "NO VERSION";
                }
            }
            // Loaded only here, so a change to the simulate settings needs reset before
            // getSimulatePayload reflects it.
            simulatePayload = loadSimulatePayload();

            if (appContext != null) {
                bundleId = appContext.getPackageName();
                appName = getAppLabel(appContext);
            }

            language = PreferenceStore.getInstance().getString("language");
        } catch (Exception e) {
            Logger2.debug("ABUserData error. message: %s", e.getMessage());
        }
    }

    /**
     * Drops the current instance and builds a new one at once, rerunning the whole constructor,
     * including a new appSessionId.
     */
    public static void reset() {
        instance = null;
        getInstance();
    }

    /**
     * Unlike reset, this leaves the next getInstance call to build the replacement.
     */
    public static void clearInstance() {
        instance = null;
    }

    @NonNull
    public static UserData getInstance() {
        // Double-checked locking: the volatile read avoids locking once created, and the second
        // check under LOCK stops two threads from both constructing.
        UserData localInstance = instance;
        if (localInstance == null) {
            synchronized (LOCK) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new UserData();
                }
            }
        }
        return localInstance;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    /**
     * @return Current user's session id, or null if it was not set.
     */
    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    private String getSimulateDeviceId() {
        try {
            return PreferenceStore.getInstance().getSetting("POWER_MODE_SIMULATE_DEVICE_ID");
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return null;
    }

    public String getTimezone() {
        return timezone;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    /**
     * Returns early without an application context, leaving the session id, start time and device
     * states unchanged. Otherwise it starts a new session (new id, start time now, counter 0) and
     * samples every device state.
     */
    public void initialize() {
        Context context = ABBI.getApp();
        if (context == null)
            return;

        Context appContext = context.getApplicationContext();
        if (appContext == null)
            return;

        sessionStart = System.currentTimeMillis();
        sessionId = UUID.randomUUID().toString();
        counter = 0;

        locale = Locale.getDefault().toString();
        checkNetworkState(appContext);
        checkFingerprint(appContext);
        isPushEnabled = getNotificationState(appContext);
        timezone = TimeZone.getDefault().getID();

        updateOrientation();
        updatePermissions(appContext);
        updateAccessibilityState(appContext);
    }

    /** Starts a new session (id, start time) and reads the device state again. */
    public void loadSessionInfo() {
        initialize();
    }

    public void loadDeviceInfo() {
        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Repeats the constructor's app lookups, but only through the application context; without an
     * application nothing changes.
     */
    public void loadAppInfo() {
        Context context = ABBI.getApp();
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        try {
            appVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            appVersion = "NO VERSION";
        }
        bundleId = appContext.getPackageName();
        appName = getAppLabel(appContext);
    }

    /** Whether surveys may show in debug mode: the app definition's "survey_mode" ("enabled"/"disabled"). */
    @NonNull
    public String getSurveyMode() {
        // A null session or a missing "survey_mode" key yields "disabled".
        return currentSession == null ? "disabled" : currentSession.getSettings().optString("survey_mode", "disabled");
    }

    public boolean isSessionValid() {

        return currentSession != null && currentSession.isValid();
    }
    public double getSessionDuration() {
        // Elapsed seconds minus pausedDuration unchanged. For example, 10000 ms since sessionStart
        // with pausedDuration 3 gives 7.0.
        return sessionStart > 0 ? (System.currentTimeMillis() - sessionStart) / 1000.0 - pausedDuration : 0.0;
    }

    @NonNull
    public JSONObject toJson() {
        // Builds the device and user map that SwtActionStep passes to the campaign listener.
        // JSONObject.put with a null value stores no key, so unset fields such as appName are
        // simply absent.
        JSONObject userData = new JSONObject();

        try {
            // uid is left out while null, and language below only when non-empty.
            if (uid != null)
                userData.put("uid", uid);

            userData.put("system_name", "Android");
            userData.put("osid", osVersion);
            userData.put("did", deviceModel);
            userData.put("appvid", appVersion);
            userData.put("appn", appName);
            userData.put("dorien", orientation);
            userData.put("locale", locale);
            userData.put("sdk_ver", sdkVer);
            userData.put("session_id", sessionId);
            userData.put("app_session_id", appSessionId);
            userData.put("is_new_user", isNewUser);
            userData.put("is_push_enabled", isPushEnabled);
            // Creation time and session duration are written as strings; client_ts is a number of
            // epoch millis.
            userData.put("user_creation_ts", "" + userCreationTs);
            userData.put("api_ver", SdkDefaults.sdkVersion);
            userData.put("session_duration", String.valueOf(getSessionDuration()));
            userData.put("network", networkState);
            userData.put("timezone", timezone);
            userData.put("bundle_id", bundleId);
            userData.put("client_ts", Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
            userData.put("is_camera_enabled", cameraState);
            userData.put("is_contacts_enabled", contactsState);
            userData.put("is_location_enabled", locationState);
            userData.put("installation_id", installationId);
            userData.put("wmSDKOrg", wmSdkOrg);
            userData.put("is_biometric_enabled", biometricState);

            if (!TextUtils.isEmpty(language)) {
                userData.put("language", language);
            }

            // app_user_id is omitted when empty or when it starts with "default_".
            if (!TextUtils.isEmpty(appUserId) && !appUserId.startsWith("default_")) {
                userData.put("app_user_id", appUserId);
            }
        } catch (Exception e) {
            // A failure stops filling, and the partly filled object is still returned.
            Logger2.debug("parsing error. message: %s", e.getMessage());
        }

        return userData;
    }

    public void updateOrientation() {
        Context context = ABBI.getApp();
        if (context != null)
            context = context.getApplicationContext();
        if (context == null)
            return;

        int orientation = context.getResources().getConfiguration().orientation;
        // Only ORIENTATION_PORTRAIT maps to "PRT_REG"; landscape and undefined both become "LSL".
        this.orientation = orientation == Configuration.ORIENTATION_PORTRAIT ? "PRT_REG" : "LSL";
    }

    public String getOsVersion() {
        return osVersion;
    }

    @NonNull
    public UserAttributes getUserCache() {
        // Returns the live object; because setAppUserId swaps in a new one, a reference kept from
        // before no longer sees current attributes.
        return userCache;
    }

    @NonNull
    public String getCameraState() {
        return cameraState;
    }

    @NonNull
    public String getContactsState() {
        return contactsState;
    }

    @NonNull
    public String getLocationState() {
        return locationState;
    }

    @NonNull
    public String getPushState() {
        return isPushEnabled;
    }

    @NonNull
    public String getBiometricState() {
        return biometricState;
    }


    @Nullable
    public String getPendingId() {
        return pendingId;
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    public int getCounter() {
        return counter;
    }

    @Nullable
    public String getLocale() {
        return locale;
    }

    @NonNull
    public String getNetworkState() {
        return networkState;
    }

    @Nullable
    public String getSimulatePayload() {
        return simulatePayload;
    }

    @Nullable
    private String loadSimulatePayload() {
        // Returns null when neither simulate setting exists, and a missing one counts as an empty
        // list. For example, goals "7" alone gives action_ids [7] and empty promotion_ids.
        String simulatePromotions = PreferenceStore.getInstance().getSetting("POWER_MODE_SIMULATE_PROMOTIONS");
        String simulateGoals = PreferenceStore.getInstance().getSetting("POWER_MODE_SIMULATE_GOALS_IDS");

        if (simulatePromotions == null && simulateGoals == null)
            return null;

        if (simulatePromotions == null)
            simulatePromotions = "";
        if (simulateGoals == null)
            simulateGoals = "";

        String payload = buildSimulatePayload(simulatePromotions, simulateGoals);

        if (payload == null)
            return null;

        Logger2.info("====================== SIMULATE  MODE power mode ====================");

        AbbiSdk.applyConfigCode(1739);

        return payload;
    }

    public String getSdkVersion() {
        // Holds "-1" until the constructor reaches the step that sets the version.
        return sdkVer;

    }

    @Nullable
    public String getSessionCount() {
        return sessionCount;
    }
}
