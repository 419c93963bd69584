/*
 * Implements the SDK entry point and holds its per-instance state. initialize checks the client
 * key against the base service URL, stores the returned map of named REST links, and then uses the
 * "initialization" link to fetch the initialization data that the configuration getters read.
 * isInitialized becomes true only when the URL, key and initialization data are all set, and many
 * public calls check it first. Each network call takes a link URL from restLinks or from an
 * entity, gets a Retrofit API from apiFactory, adds a bearer header, an anonymous header or none,
 * and enqueues the call with a RestErrorCallback that reports failures to the caller's
 * SDKCallback. saveInstanceState and restoreInstanceState carry this state across recreation in a
 * Bundle.
 */
package com.taldavo.sdk.internal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.R;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.Language;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKLaunchParams;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.SystemConfiguration;
import com.taldavo.sdk.entity.UploadAttachment;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.authentication.AuthenticationRequest;
import com.taldavo.sdk.entity.billing.CreditCardType;
import com.taldavo.sdk.entity.consumer.BiologicalSex;
import com.taldavo.sdk.entity.consumer.PlatformType;
import com.taldavo.sdk.entity.consumer.ReminderOption;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.entity.practice.PracticeSearchType;
import com.taldavo.sdk.exception.AWSDKInitializationException;
import com.taldavo.sdk.exception.AWSDKInstantiationException;
import com.taldavo.sdk.exception.UnsupportedLocaleException;
import com.taldavo.sdk.exception.UnsupportedVideoPlatformException;
import com.taldavo.sdk.internal.api.AuthenticationAPI;
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.appointment.ConsumerAppointmentManagerImpl;
import com.taldavo.sdk.internal.appointment.ConsumerManagerImpl;
import com.taldavo.sdk.internal.appointment.ConsumerPaymentManagerImpl;
import com.taldavo.sdk.internal.appointment.ConsumerPharmacyManagerImpl;
import com.taldavo.sdk.internal.appointment.DevicePairingManagerImpl;
import com.taldavo.sdk.internal.appointment.PracticeProvidersManagerImpl;
import com.taldavo.sdk.internal.appointment.SecureMessageManagerImpl;
import com.taldavo.sdk.internal.appointment.SubscriptionManagerImpl;
import com.taldavo.sdk.internal.appointment.VisitManagerImpl;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.InitializationImpl;
import com.taldavo.sdk.internal.entity.LanguageImpl;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.SDKLaunchParamsImpl;
import com.taldavo.sdk.internal.entity.UploadAttachmentImpl;
import com.taldavo.sdk.internal.entity.authentication.AuthenticationImpl;
import com.taldavo.sdk.internal.entity.authentication.AuthenticationRequestImpl;
import com.taldavo.sdk.internal.entity.authentication.TwoFactorAuthenticationImpl;
import com.taldavo.sdk.internal.entity.authentication.TwoFactorAuthenticationRequest;
import com.taldavo.sdk.internal.entity.consumer.BiologicalSexImpl;
import com.taldavo.sdk.internal.entity.logging.LogMessageEntity;
import com.taldavo.sdk.internal.entity.logging.LogMessageParamEntity;
import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.wrapper.AuthenticationWrapper;
import com.taldavo.sdk.internal.entity.wrapper.InitializationWrapper;
import com.taldavo.sdk.internal.entity.wrapper.LegalTextBodyWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SDKAuthenticationWrapper;
import com.taldavo.sdk.internal.logging.DefaultLogger;
import com.taldavo.sdk.internal.network.DefaultErrorHandler;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.APIUtil;
import com.taldavo.sdk.internal.util.ApiRetrofitProvider;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.AuthTokenStore;
import com.taldavo.sdk.internal.util.DeviceInfo;
import com.taldavo.sdk.internal.util.DnsLookup;
import com.taldavo.sdk.internal.util.ManagerFactory;
import com.taldavo.sdk.internal.util.ParcelableUtil;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.internal.visitconsole.view.ConsumerChatActivity;
import com.taldavo.sdk.internal.visitconsole.view.ConsumerVideoActivity;
import com.taldavo.sdk.internal.visitconsole.view.GuestVideoActivity;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.ConsumerAppointmentManager;
import com.taldavo.sdk.manager.ConsumerManager;
import com.taldavo.sdk.manager.ConsumerPaymentManager;
import com.taldavo.sdk.manager.ConsumerPharmacyManager;
import com.taldavo.sdk.manager.ConsumerSubscriptionManager;
import com.taldavo.sdk.manager.DevicePairingManager;
import com.taldavo.sdk.manager.PracticeProvidersManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SecureMessageManager;
import com.taldavo.sdk.manager.VisitManager;
import com.taldavo.sdk.util.CreditCardUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.StringHashUtils;

/**
 * One instance owns the service URL, the client key, the REST links and the initialization data
 * that the managers from managerFactory reach through it, since the factory is built with this
 * instance.
 */
@SuppressWarnings("PMD.CouplingBetweenObjects")
public class AWSDKImpl implements AWSDK {

    private static final String LOG_TAG = AWSDKImpl.class.getName();

    // shared prefs
    private static final String PREFS_NAME = "awsdk.sharedpreferences";
    /**
     * Preference key under which getDeviceToken stores the generated UUID, so the same token is
     * sent with later authentication and two-factor requests after a restart.
     */
    private static final String KEY_PREFS_DEVICETOKEN = "deviceToken";

    // Bundle keys
    private static final String BUNDLE_BASE_SERVICE_URL = "awsdkBaseServiceUrl";
    /**
     * These keys must match between saveInstanceState and restoreInstanceState; if a key differs,
     * the restore reads null or default values for that field.
     */
    private static final String BUNDLE_INITIALIZATION = "awsdkInitialization";
    private static final String BUNDLE_CLIENT_KEY = "awsdkClientKey";
    private static final String BUNDLE_LAUNCH_PARAMS = "awsdkLaunchParams";
    private static final String BUNDLE_LOG_LEVEL = "awsdkDefaultLoggerLevel";
    private static final String BUNDLE_LOG_CATEGORIES = "awsdkDefaultLoggerCategories";
    private static final String BUNDLE_PREFERRED_LOCALE = "awsdkPreferredLocale";
    private static final String BUNDLE_REST_LINKS = "awsdkRestLinks";
    private static final String BUNDLE_ENABLE_HIGH_CONTRAST_MODE = "awsdkEnableHighContrastMode";

    /**
     * Converts the REST link map to a nested Bundle and back when the instance state is saved or
     * restored.
     */
    private final ParcelableUtil parcelableUtil = new ParcelableUtil();
    /**
     * Supplies the device model, OS, ABI and connection type for logging and for auth requests;
     * initialize sets its installation id.
     */
    private final DeviceInfo configUtil;

    /**
     * Built during field initialization with this instance before the constructor body runs; the
     * manager getters below look up implementations in it by class.
     */
    private final ManagerFactory managerFactory = new ManagerFactory(this);

    private final Context appContext;

    /**
     * Package-private, and null until initialize or restoreInstanceState sets it; it is one of the
     * three values that isInitialized checks.
     */
    String baseServiceUrl;
    /**
     * Set only when the initialization fetch succeeds, by a restore, or by setInitialization; the
     * configuration getters dereference it.
     */
    private InitializationImpl initialization;
    /**
     * The SDK API key; getAnonymousAuth builds the anonymous header from it, and auth requests
     * carry it.
     */
    String clientKey;
    private SDKLaunchParamsImpl launchParams;
    /**
     * Recorded in initialize just before key validation; getSdkInitTimeLog subtracts it from the
     * finish time.
     */
    private long sdkInitStartTime;
    /**
     * Null until key validation succeeds, so getBaseLink and the direct lookups throw
     * NullPointerException if they are called earlier.
     */
    private Map<String, RestLink> restLinks = null;
    /**
     * Read from a resource flag in the constructor and never saved to the bundle, so a restored
     * instance takes it from resources again.
     */
    private boolean ignorePropagation = false;
    private boolean enableHighContrastMode = false;

    /**
     * A cache only: getDeviceToken overwrites it from shared preferences on every call.
     */
    private String deviceToken = "";
    /**
     * Starts at the JVM default; forceLocale updates it, and saveInstanceState persists it.
     */
    private Locale preferredLocale = Locale.getDefault();
    /**
     * Computed once per instance at field initialization; getRequiredPermissions returns this same
     * array object on each call.
     */
    @NonNull
    private final String[] REQUIRED_PERMISSIONS_BASE = getPermissionsBase();

    /**
     * Not final because setPreferredLocale replaces it after clearing its caches.
     */
    private ApiRetrofitProvider apiFactory;
    private APIUtil apiUtil = new APIUtil();

    /**
     * Creates the SDK instance and logs its configuration.
     *
     * @param context A context.
     */
    public AWSDKImpl(@NonNull final Context context) throws AWSDKInstantiationException {
        // The application context is kept instead of the caller's context, so the instance does
        // not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        // Built with this instance, which is still under construction; the provider receives the
        // instance before its configuration fields are assigned.
        this.apiFactory = new ApiRetrofitProvider(this);
        this.configUtil = new DeviceInfo(context);

        final Resources resources = context.getResources();
        // The delegate is set before any AppLogger call, so the startup lines below go through
        // DefaultLogger.
        AppLogger.setDelegate(DefaultLogger.getInstance(context));
        // The starting log priority comes from an integer resource; restoreInstanceState may later
        // override it from the bundle.
        getDefaultLogger().setPriority(resources.getInteger(R.integer.awsdk_default_logger_level));
        AppLogger.info(LOG_TAG, "AWSDK instance constructed");
        AppLogger.info(LOG_TAG, "AWSDK version: " + configUtil.getAppVersion());
        AppLogger.info(LOG_TAG, "AWSDK device name: " + configUtil.getModel());
        AppLogger.info(LOG_TAG, "AWSDK device model: " + configUtil.getDeviceName());
        AppLogger.info(LOG_TAG, "AWSDK device os: " + configUtil.getOsVersion());
        AppLogger.info(LOG_TAG, "AWSDK supported ABI: " + configUtil.getAbi());
        AppLogger.info(LOG_TAG, "AWSDK initial connection type: " + configUtil.getConnectionType());
        AppLogger.info(LOG_TAG, "AWSDK caller id: " + configUtil.getInstallationId());
        AppLogger.info(LOG_TAG, "AWSDK supported oc versions: " + resources.getString(R.string.supported_onlinecare_versions));
        AppLogger.info(LOG_TAG, "AWSDK app id: " + context.getPackageName());
        // Internal-build and SSL-allow-all flags are only logged here; the constructor takes no
        // other action on them.
        if (resources.getBoolean(R.bool.awsdk_internal_build)) {
            AppLogger.info(LOG_TAG, "AWSDK internal build");
        }
        AppLogger.info(LOG_TAG, "AWSDK build type: release");
        AppLogger.info(LOG_TAG, "AWSDK build debug: false");
        AppLogger.info(LOG_TAG, "AWSDK debug logging enabled: " + resources.getBoolean(R.bool.awsdk_enable_debug_logging));
        if (resources.getBoolean(R.bool.awsdk_dev_ssl_allow_all)) {
            AppLogger.info(LOG_TAG, "AWSDK dev mode - allow all ssl connections");
        }
        // Joins the permissions with trailing spaces, for example "AWSDK required permissions:
        // android.permission.CAMERA android.permission.RECORD_AUDIO ".
        final StringBuilder builder = new StringBuilder();
        builder.append("AWSDK required permissions: ");
        for (final String permission : getRequiredPermissions()) { builder.append(permission).append(" "); }
        AppLogger.info(LOG_TAG, builder.toString());
        AppLogger.info(LOG_TAG, "AWSDK force video portrait: " + resources.getBoolean(R.bool.awsdk_video_force_portrait));
        AppLogger.info(LOG_TAG, "AWSDK ivr callback enabled: " + resources.getBoolean(R.bool.awsdk_enable_ivr_callback));
        AppLogger.info(LOG_TAG, "AWSDK visit mute background audio enabled: " + resources.getBoolean(R.bool.awsdk_enable_visit_mute_background_audio));
        AppLogger.info(LOG_TAG, "AWSDK okhttp connect timeout ms: " + resources.getInteger(R.integer.awsdk_okhttp_connect_timeout_ms));
        AppLogger.info(LOG_TAG, "AWSDK okhttp read timeout ms: " + resources.getInteger(R.integer.awsdk_okhttp_read_timeout_ms));
        // audio
        AppLogger.info(LOG_TAG, "AWSDK Enable Automatic Gain Control: " + resources.getBoolean(R.bool.awsdk_enable_audio_automatic_gain_control));
        //video console
        AppLogger.info(LOG_TAG, "AWSDK Hide disabled buttons in the video console: " + resources.getBoolean(R.bool.awsdk_enable_video_console_hide_disabled_buttons));
        AppLogger.info(LOG_TAG, "AWSDK Enable alert on visit start: " + resources.getBoolean(R.bool.awsdk_enable_visit_alert_on_start));
        AppLogger.info(LOG_TAG, "AWSDK Enable vibrate on visit start: " + resources.getBoolean(R.bool.awsdk_enable_visit_vibrate_on_start));
        AppLogger.info(LOG_TAG, "AWSDK video console visit text max lines: " + resources.getInteger(R.integer.awsdk_video_console_visit_text_max_lines));
        AppLogger.info(LOG_TAG, "AWSDK visitor connect timeout ms: " + resources.getInteger(R.integer.awsdk_visitor_connect_timeout_ms));
        AppLogger.info(LOG_TAG, "AWSDK provider connect timeout ms: " + resources.getInteger(R.integer.awsdk_provider_connect_timeout_ms));
        AppLogger.info(LOG_TAG, "AWSDK Enable certificate pinning: " + resources.getBoolean(R.bool.awsdk_enable_certificate_pinning));

        // Exposed only through getIgnorePropagation.
        ignorePropagation = resources.getBoolean(R.bool.awsdk_ignore_parent_account_propagation);

        // A resource default that restoreInstanceState or setEnableHighContrastMode can override.
        enableHighContrastMode = resources.getBoolean(R.bool.awsdk_enable_high_contrast_mode);
        AppLogger.info(LOG_TAG, "AWSDK Enable WCAG high contrast mode: " + enableHighContrastMode);
    }

    @Override
    public void fetchPlatformTypes(@NonNull final SDKCallback<List<PlatformType>, SDKError> callback) {
        // Throws before any network work if initialization has not completed.
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));

        // The "platformTypes" link comes from the links map returned during key validation.
        final String link = getBaseLink("platformTypes").getUrl();
        final ConfigurationAPI api = apiFactory.getJsonApi(link, ConfigurationAPI.class);
        // getUserAuth returns null when no token is stored for this URL; the result or error
        // reaches the callback asynchronously.
        api.getPlatformTypes(getUserAuth(link), apiUtil.getEndpoint(link)).enqueue(new RestErrorCallback<>(callback));
    }

    /**
     * Returns null until the initialization fetch succeeds or a state restore supplies the data.
     */
    public InitializationImpl getInitialization() {
        return initialization;
    }

    /**
     * Get the user auth for the given url
     *
     * @param url A url/endpoint
     * @return The auth token if available
     */
    @SuppressWarnings({"PMD.ShortMethodName", "PMD.LinguisticNaming"})
    public String getUserAuth(@NonNull final String url) {
        // Tokens are stored per URL, so different links can carry different sessions.
        final String authToken = AuthTokenStore.getInstance().getAuthToken(url);
        // Returns null for a missing or empty token; otherwise it passes "Bearer " and the token
        // to StringHashUtils.concatBuilder to form the header.
        return !TextUtils.isEmpty(authToken) ? StringHashUtils.concatBuilder("Bearer ", authToken) : null;
    }

    /**
     * Sends a log message to the backend channel
     *
     * @param message   The message to log
     * @param fieldName The field name to associate the {0} parameter with
     */
    public void remoteLog(@NonNull final String message, @NonNull final String fieldName) {
        // A null paramKey makes the three-argument overload send the message without the " {0}"
        // placeholder.
        remoteLog(message, null, fieldName);
    }

    @Override
    public void sendTwoFactorAuthenticationCode(@NonNull final Authentication authentication, @NonNull final SDKCallback<Authentication, SDKError> callback) {

        // The callback is invoked only when the required action is LOGIN; otherwise this method
        // only logs and returns.
        AppLogger.debug(LOG_TAG, "sendTwoFactorAuthenticationCode started");
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        final TwoFactorAuthenticationImpl twoFactorAuthentication = (TwoFactorAuthenticationImpl) authentication.getTwoFactorAuthentication();

        // The match ignores case, so "login" and "LOGIN" both send the code.
        if ("LOGIN".equalsIgnoreCase(twoFactorAuthentication.getRequiredAction())) {
            final String link = twoFactorAuthentication.getLink("validateVerificationCode").getUrl();
            final AuthenticationAPI api = apiFactory.getJsonApi(link, AuthenticationAPI.class);
            // The request carries only the client key, device token and device model from the
            // shared builder; no verification code is added here.
            final TwoFactorAuthenticationRequest request = newTwoFactorAuthenticationRequest().build();

            api.sendTwoFactorAuthenticationCode(getUserAuth(link), apiUtil.getEndpoint(link), request).enqueue(new RestErrorCallback<>(callback));
        } else {
            AppLogger.debug(LOG_TAG, "setupTwoFactorAuthentication called when no login needed");
        }
    }

    @Override
    public void setupTwoFactorAuthentication(@NonNull final Authentication authentication, @NonNull final String countryDialingCode, final boolean isoCountryCode,
                                             @NonNull final SDKCallback<Authentication, SDKError> callback) {

        AppLogger.debug(LOG_TAG, "setupTwoFactorAuthentication started");
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        final TwoFactorAuthenticationImpl twoFactorAuthentication = (TwoFactorAuthenticationImpl) authentication.getTwoFactorAuthentication();

        // Runs only when the required action is SETUP, ignoring case; for any other action nothing
        // is sent and the callback is not called.
        if ("SETUP".equalsIgnoreCase(twoFactorAuthentication.getRequiredAction())) {
            final String link = twoFactorAuthentication.getLink("twoFactorAuthSetup").getUrl();
            final AuthenticationAPI api = apiFactory.getJsonApi(link, AuthenticationAPI.class);
            // countryDialingCode becomes the phone number and the isoCountryCode flag becomes the
            // opt-out value, exactly as passed.
            final TwoFactorAuthenticationRequest request = newTwoFactorAuthenticationRequest().withPhoneNumber(countryDialingCode).withOptOut(isoCountryCode).build();
            api.setupTwoFactorAuthentication(getUserAuth(link), apiUtil.getEndpoint(link), request).enqueue(new RestErrorCallback<>(callback));
        } else {
            AppLogger.debug(LOG_TAG, "setupTwoFactorAuthentication called when no set up needed");
        }
    }

    @Override
    public void validateTwoFactorAuthenticationCode(@NonNull final Authentication authentication, @NonNull final String verificationCode,
                                                    final boolean isRememberDevice, @NonNull final SDKCallback<Authentication, SDKError> callback) {

        AppLogger.debug(LOG_TAG, "validateTwoFactorAuthenticationCode started");
        // Both rules are checked together, so an empty or null verification code fails validation
        // before any link is read.
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()),
                new Validator.FlagRule("verification code", !TextUtils.isEmpty(verificationCode)));
        final TwoFactorAuthenticationImpl twoFactorAuthentication = (TwoFactorAuthenticationImpl) authentication.getTwoFactorAuthentication();
        // The link is chosen by the required action: "setup" in any case uses twoFactorAuthSetup,
        // and every other value, including LOGIN, uses twoFactorAuthLogin.
        final String link = "SETUP".equalsIgnoreCase(twoFactorAuthentication.getRequiredAction())
                ? twoFactorAuthentication.getLink("twoFactorAuthSetup").getUrl() : twoFactorAuthentication.getLink("twoFactorAuthLogin").getUrl();
        final AuthenticationAPI api = apiFactory.getJsonApi(link, AuthenticationAPI.class);
        // Unlike the other two-factor calls, this request adds the verification code and the
        // remember-device flag to the shared fields.
        final TwoFactorAuthenticationRequest request = newTwoFactorAuthenticationRequest().withVerificationCode(verificationCode).withRememberThisDevice(isRememberDevice).build();
        AppLogger.info(LOG_TAG, "endpoint: " + apiUtil.getEndpoint(link));
        api.validateTwoFactorAuthenticationCode(getUserAuth(link), apiUtil.getEndpoint(link), request).enqueue(new RestErrorCallback<>(callback));
    }

    /**
     * Restores an instance state from a given bundle
     *
     * @param context A context.
     * @param bundle  The bundle to read {@code AWSDKImpl} values from.
     */
    public AWSDKImpl(@NonNull final Context context, final Bundle bundle) throws AWSDKInstantiationException {
        // The full constructor runs first, applying resource defaults and logging, so any values
        // in the bundle then override those defaults; a null bundle leaves them unchanged.
        this(context);
        restoreInstanceState(bundle);
    }

    /**
     * Fetches the initialization data.
     */
    private void getInitialization(@Nullable final SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(LOG_TAG, "fetching initialization data");
        // Requires restLinks from key validation; the "initialization" link is looked up by name.
        final String link = restLinks.get("initialization").getUrl();
        // Uses the anonymous header because there is no user session during initialization or a
        // locale refresh.
        apiFactory.getJsonApi(link, ConfigurationAPI.class).getInitialization(getAnonymousAuth(), apiUtil.getEndpoint(link))
                .enqueue(new RestErrorCallback<InitializationWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(final Call<InitializationWrapper> call, final Response<InitializationWrapper> resp) {
                        // validate that the rest call succeeded
                        if (resp.isSuccessful()) {
                            AppLogger.debug(LOG_TAG, "initialization fetched");
                            // The data is assigned before the caller's callback runs, so
                            // isInitialized is already true inside it, and the remoteLog calls
                            // below pass their initialization check.
                            initialization = resp.body().getData();
                            // Success is reported as (null, null), because this callback carries
                            // no payload.
                            callback.onResponse(null, null);

                            // if enabled, send the dns lookup summary
                            final DnsLookup dnsLookup = DnsLookup.getInstance(appContext);
                            // The DNS summary is sent only when lookup is enabled, matching the
                            // async lookup started in initialize.
                            if (dnsLookup.isEnabled()) {
                                remoteLog(dnsLookup.getSummary(), "member");
                            }

                            // send the sdk timing summary
                            final String timeLog = getSdkInitTimeLog();
                            AppLogger.debug(LOG_TAG, timeLog);
                            remoteLog(timeLog, "member");
                        } else {
                            // A response that is not successful goes to RestErrorCallback's
                            // default handling, which reports the error to the caller.
                            super.onResponse(call, resp);
                        }
                    }
                });
    }

    /**
     * Sends the message to the remote log channel at the INFO priority.
     *
     * @param message  Message to log remotely
     * @param paramKey Param key
     */
    public void remoteLog(@NonNull final String message, @Nullable final String paramKey, @NonNull final String fieldName) {
        // Fixes the priority at "INFO"; the four-argument overload does the work.
        remoteLog(message, paramKey, fieldName, "INFO");
    }

    /**
     * Sends the message to the remote log channel.
     *
     * @param message  Message to log remotely
     * @param paramKey Param key
     * @param param    Param name to associate with param key
     * @param priority Message priority, e.g. "INFO"
     */
    public void remoteLog(@NonNull final String message, @Nullable final String paramKey, @NonNull final String param, @NonNull final String priority) {
        AppLogger.debug(LOG_TAG, "start remote log: \"" + message + "\"");
        // Remote logging throws if called before initialization completes, because it needs the
        // "logMessage" link.
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        final String link = getBaseLink("logMessage").getUrl();
        // The header may be null when no user session exists, so anonymous logs are sent without
        // authorization.
        final String auth = getUserAuth(link);
        final ConfigurationAPI logMessageApi = apiFactory.getJsonApi(link, ConfigurationAPI.class);

        final LogMessageParamEntity logMessageParam = new LogMessageParamEntity();
        // The param entity is attached even when paramKey is null; only the message text changes
        // with the key.
        logMessageParam.setEncryptedId(paramKey);
        logMessageParam.setType(param);

        // If the paramKey is not supplied, send plain message
        final LogMessageEntity logMessage = new LogMessageEntity();
        // A non-empty key adds a placeholder; for example, "authentication succeeded" with key
        // "k1" becomes "authentication succeeded {0}", and the server can resolve {0} from the
        // attached param.
        logMessage.setMessage(!TextUtils.isEmpty(paramKey) ? message + " {" + "0}" : message);
        logMessage.setLevel(priority);
        logMessage.addParam(logMessageParam);

        // A DefaultErrorHandler replaces any caller callback: send failures are only logged at
        // debug level and never reach SDK users.
        logMessageApi.logMessage(auth, apiUtil.getEndpoint(link), logMessage).enqueue(new RestErrorCallback<Void, SDKErrorImpl>(new DefaultErrorHandler()) {
            @Override
            public void onFailure(final Call<Void> caller, final Throwable throwable) {
                AppLogger.debug(LOG_TAG, "remote log message failed to send");
            }

            @Override
            public void onResponse(final Call<Void> caller, final Response<Void> resp) {
                AppLogger.debug(LOG_TAG, resp.isSuccessful() ? "remote log message sent" : "remote log message failed to send");
            }
        });
    }


    /**
     * Forces the default locale to the provided locale, including default resources.
     *
     * @param locale The new locale for the configuration
     */
    private void forceLocale(final Locale locale) {
        // Changes the JVM-wide default locale, which affects formatting across the whole process
        // and not only within the SDK.
        Locale.setDefault(locale);
        final Resources res = appContext.getResources();
        final Configuration config = res.getConfiguration();
        final DisplayMetrics dm = res.getDisplayMetrics();
        // The configuration is updated on the application resources, so later resource lookups
        // through appContext use the new locale.
        config.setLocale(locale);
        res.updateConfiguration(config, dm);
        // Recorded so that getPreferredLocale and saveInstanceState reflect the forced locale.
        preferredLocale = locale;
        AppLogger.debug("DEFAULT", LOG_TAG, "forced configuration locale to " + locale.toString());
    }

    /**
     * Construct an auth generic callback for use with the auth APIs
     */
    private RestErrorCallback<AuthenticationWrapper, SDKErrorImpl> getAuthenticationCallback(@NonNull final SDKCallback<Authentication, SDKError> callback) {
        // Shared by both authentication paths: on success it delivers the AuthenticationImpl to
        // the caller and then logs the success remotely.
        return new RestErrorCallback<AuthenticationWrapper, SDKErrorImpl>(callback) {
            @Override
            public void onResponse(final Call<AuthenticationWrapper> call, final Response<AuthenticationWrapper> resp) {
                if (resp.isSuccessful()) {
                    final AuthenticationImpl auth = resp.body().getData();
                    // Logs the negation of getNeedsToCompleteEnrollment, so "true" means
                    // enrollment is complete.
                    AppLogger.debug(LOG_TAG, "attempted to authenticate - consumer is fully enrolled? " + !auth.getNeedsToCompleteEnrollment());
                    callback.onResponse(auth, null);
                    // Sent after the caller is notified; it needs isInitialized, which
                    // authenticate already enforced.
                    remoteLog("authentication succeeded", "member");
                } else {
                    super.onResponse(call, resp);
                }
            }
        };
    }

    /**
     * The base permissions are camera and audio recording, returned as a new array built from the
     * list.
     */
    private static String[] getPermissionsBase() {
        final ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        return permissions.toArray(new String[0]);
    }

    private SharedPreferences getPrefs() {
        // The file is private to the app, and every call goes to the same preference file.
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Elapsed time is the current time minus sdkInitStartTime. For example, a start at 1000 and a
     * finish at 4500 give 3500ms, and against a 3000ms resource timeout the warning suffix is
     * appended.
     */
    private String getSdkInitTimeLog() {
        final int sdkInitTimeout = appContext.getResources().getInteger(R.integer.awsdk_initialization_timeout_ms);
        final long sdkInitFinishTime = System.currentTimeMillis();
        final long sdkInitElapsedTime = sdkInitFinishTime - sdkInitStartTime;
        final StringBuilder timeLog = new StringBuilder();
        timeLog.append("initialization succeeded (" + sdkInitElapsedTime + "ms)");
        if (sdkInitElapsedTime > sdkInitTimeout) {
            timeLog.append(" - warning this exceeded configured initialization timeout of " + sdkInitTimeout + "ms");
            AppLogger.debug(LOG_TAG, timeLog.toString());
        }
        return timeLog.toString();
    }

    @NonNull
    private TwoFactorAuthenticationRequest.Builder newTwoFactorAuthenticationRequest() {
        // getDeviceToken may create and persist a token as a side effect of building this request.
        return new TwoFactorAuthenticationRequest.Builder().withSdkApiKey(getClientKey()).withDeviceToken(getDeviceToken()).withDeviceName(configUtil.getModel());
    }

    @Override
    public void authenticate(final AuthenticationRequest request, @NonNull final SDKCallback<Authentication, SDKError> callback) {
        // The request must come from newAuthenticationRequest, because it is cast to
        // AuthenticationRequestImpl and any other implementation throws ClassCastException.
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        final String link = restLinks.get("userAuthWithCredentials").getUrl();
        final AuthenticationAPI api = apiFactory.getJsonApi(link, AuthenticationAPI.class);
        // No auth header is sent; the request body carries the credentials, the client key and the
        // device token.
        api.authenticate(apiUtil.getEndpoint(link), (AuthenticationRequestImpl) request).enqueue(getAuthenticationCallback(callback));
    }

    /**
     * Exchange a mutual authentication key for a user session
     *
     * @param authKey  The key provided by your implementation
     * @param callback A callback that will receive a populated {@code Authentication}, or an error.
     */
    @Override
    public void authenticateMutual(@NonNull final String authKey, @NonNull final SDKCallback<Authentication, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        final String link = restLinks.get("mutualUserAuthWithKey").getUrl();
        final AuthenticationAPI api = apiFactory.getJsonApi(link, AuthenticationAPI.class);
        // The key exchange sends the client key, the caller's auth key, the device token and the
        // device model as separate arguments instead of a request object.
        api.authenticateMutual(apiUtil.getEndpoint(link), getClientKey(), authKey, getDeviceToken(), configUtil.getModel())
                .enqueue(getAuthenticationCallback(callback));
    }

    @Override
    public void clearAllAuthentication() {
        // Drops tokens for every URL, unlike clearAuthentication, which only clears the base
        // service URL.
        AuthTokenStore.getInstance().clearAll();
    }


    /**
     * Clears the authentication stored for the base service url.
     *
     * @throws UnsupportedOperationException - if AWSDK is not initialized.
     */
    @Override
    public void clearAuthentication() throws UnsupportedOperationException {
        // Turns the validation failure into the UnsupportedOperationException declared by the
        // contract, keeping the original exception as its cause.
        try {
            Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        } catch (final Exception exception) {
            throw new UnsupportedOperationException(exception);
        }
        AuthTokenStore.getInstance().clearAuth(baseServiceUrl);
    }

    /**
     * @return The SDK Anonymous Authorization Header.
     */
    @SuppressWarnings({"PMD.ShortMethodName", "PMD.LinguisticNaming"})
    public String getAnonymousAuth() {
        // The header is derived from clientKey, so it depends on initialize or a restore having
        // set the key.
        return apiUtil.getSdkAnonymousAuthorization(clientKey);
    }

    public Context getApplicationContext() {
        return appContext;
    }

    /**
     * Gets a rest link by key.
     */
    public RestLink getBaseLink(@NonNull final String link) {
        // Returns null for an unknown key and throws if the links map has not been received yet.
        return restLinks.get(link);
    }

    /** @return The current Client Key. */
    public String getClientKey() {
        return clientKey;
    }

    /**
     * {@inheritDoc}
     *
     * @return The system configuration.
     */
    @Override
    @NonNull
    public SystemConfiguration getConfiguration() {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        // The check above ensures initialization is non-null here.
        return initialization.getSystemConfiguration();
    }

    @Override
    @NonNull
    public ConsumerAppointmentManager getConsumerAppointmentManager() {
        // Each manager getter asks the factory for its implementation class and returns it through
        // the public interface.
        return managerFactory.getManager(ConsumerAppointmentManagerImpl.class);
    }

    @Override
    @NonNull
    public ConsumerManager getConsumerManager() {
        return managerFactory.getManager(ConsumerManagerImpl.class);
    }

    @Override
    @NonNull
    public ConsumerPaymentManager getConsumerPaymentManager() {
        return managerFactory.getManager(ConsumerPaymentManagerImpl.class);
    }

    @Override
    @NonNull
    public ConsumerPharmacyManager getConsumerPharmacyManager() {
        return managerFactory.getManager(ConsumerPharmacyManagerImpl.class);
    }

    @Override
    @NonNull
    public ConsumerSubscriptionManager getConsumerSubscriptionManager() {
        return managerFactory.getManager(SubscriptionManagerImpl.class);
    }

    /**
     * @param country A {@code Country} whose states you want to retrieve.
     * @return An instance of {@code Country} with its state list populated.
     */
    @Nullable
    public Country getCountryWithStates(@NonNull final Country country) {
        // indexOf relies on Country.equals, so a Country built by the caller can match the stored
        // one that carries the state list.
        final List<Country> countries = getSupportedCountries();
        final int idx = countries.indexOf(country);
        // Returns the stored country instance rather than the argument, or null when the country
        // is not supported.
        return idx >= 0 ? countries.get(idx) : null;
    }

    @Override
    @NonNull
    public List<CreditCardType> getCreditCardTypes() {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        // The raw cast only changes the static type from the implementation list to the interface
        // list; the same list object is returned.
        return (List<CreditCardType>) (List) initialization.getCreditCards();
    }

    @Override
    @NonNull
    public CreditCardUtil getCreditCardUtil() {
        // Builds a new utility on each call from the current card types, so it throws before
        // initialization like getCreditCardTypes.
        return new CreditCardUtil(getCreditCardTypes());
    }

    /**
     * @param maleText   The display text to use.
     * @param femaleText The display text to use.
     * @return A list of biological sexes available to use for patient requests.
     */
    @Override
    public List<BiologicalSex> getDefaultBiologicalSexes(@NonNull final String maleText, @NonNull final String femaleText) {
        final List<BiologicalSex> providedList = new ArrayList<>();
        // The abbreviation is the first character of the display text, for example "Male" gives
        // "M"; empty text gives an empty abbreviation.
        final BiologicalSexImpl male = new BiologicalSexImpl("MALE", maleText,
                TextUtils.isEmpty(maleText) ? "" : maleText.charAt(0) + "");
        final BiologicalSexImpl female = new BiologicalSexImpl("FEMALE", femaleText,
                TextUtils.isEmpty(femaleText) ? "" : femaleText.charAt(0) + "");
        providedList.add(male);
        providedList.add(female);
        return providedList;
    }

    /**
     * @return The default {@link AWSDKLogger} implementation.
     */
    @Override
    @NonNull
    public AWSDKLogger getDefaultLogger() {
        // Returns the same DefaultLogger singleton that the constructor installed as the AppLogger
        // delegate.
        return DefaultLogger.getInstance(getApplicationContext());
    }

    @Override
    @NonNull
    public DevicePairingManager getDevicePairingManager() {
        return managerFactory.getManager(DevicePairingManagerImpl.class);
    }

    /**
     * @return The device token, generated and saved to shared prefs if none is stored yet.
     */
    public String getDeviceToken() {
        // Restore preferences
        deviceToken = getPrefs().getString(KEY_PREFS_DEVICETOKEN, "");

        // A missing or empty value causes a random UUID token to be generated and stored.
        if (TextUtils.isEmpty(deviceToken)) {
            // generate a new device token since one is not available
            deviceToken = UUID.randomUUID().toString();

            AppLogger.debug(LOG_TAG, "generated new device token, saved to shared prefs - " + deviceToken);

            // save device token to be used in future authentication
            final SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(KEY_PREFS_DEVICETOKEN, deviceToken);
            // apply writes asynchronously, but the new token is already returned and in the
            // in-memory preference cache for later reads.
            editor.apply();
        } else {
            AppLogger.debug(LOG_TAG, "fetched device token from shared prefs - " + deviceToken);
        }

        return deviceToken;
    }

    public boolean getIgnorePropagation() {
        return ignorePropagation;
    }

    @Override
    @NonNull
    public List<Language> getLanguages() {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        // Raw list type so it can be sorted with the implementation comparator and returned as
        // List of Language.
        final List languages = initialization.getLanguages();
        // Sorts the list returned by initialization in place, by name, on every call.
        Collections.sort(languages, new LanguageImpl.NameComparator());
        return languages;
    }

    /**
     * @return The {@link SDKLaunchParams} used to launch the SDK for this instance.
     */
    @NonNull
    @Override
    public SDKLaunchParams getLaunchParams() {
        return launchParams;
    }

    @Override
    public void getLegalText(@NonNull final LegalText legalText, @NonNull final SDKCallback<String, SDKError> callback) {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        // The legal text must be an AbsSDKEntity that carries a "getText" link, or the cast or the
        // lookup fails.
        final String link = ((AbsSDKEntity) legalText).getLink("getText").getUrl();
        final ConfigurationAPI api = apiFactory.getJsonApi(link, ConfigurationAPI.class);
        // Legal text is fetched with the anonymous header, so no user session is required.
        api.getLegalTextBody(getAnonymousAuth(), apiUtil.getEndpoint(link)).enqueue(
                new RestErrorCallback<LegalTextBodyWrapper, SDKErrorImpl>(callback) {
                    @Override
                    public void onResponse(final Call<LegalTextBodyWrapper> call, final Response<LegalTextBodyWrapper> resp) {
                        final LegalTextBodyWrapper wrapper = resp.body();
                        // A null body goes to the default error handling; otherwise the caller
                        // receives only the legal text string from the wrapper data.
                        if (wrapper != null) {
                            callback.onResponse(wrapper.getData().getLegalText(), null);
                        } else {
                            super.onResponse(call, resp);
                        }
                    }
                }
        );
    }

    @Override
    @NonNull
    public Address getNewAddress() {
        // Returns a new, empty address on each call for the caller to fill in and pass to
        // validateAddress.
        return new AddressImpl();
    }

    @Override
    @NonNull
    public UploadAttachment getNewUploadAttachment() {
        return new UploadAttachmentImpl();
    }

    @Override
    public List<PlatformType> getPlatformTypes() {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        // Returns the platform types cached at initialization; fetchPlatformTypes queries the
        // server for them instead.
        return (List<PlatformType>) (List) initialization.getPlatformTypes();
    }

    @Override
    @NonNull
    public PracticeProvidersManager getPracticeProvidersManager() {
        return managerFactory.getManager(PracticeProvidersManagerImpl.class);
    }

    @Override
    @NonNull
    public List<PracticeSearchType> getPracticeSearchTypes() {
        // Reads the initialization data directly, with no initialization check before the
        // dereference.
        return (List<PracticeSearchType>) (List) initialization.getPracticeSearchTypes();
    }

    @Override
    @NonNull
    public Locale getPreferredLocale() {
        return preferredLocale;
    }

    @Override
    @NonNull
    public List<ReminderOption> getReminderOptions() {
        // Reads through getInitialization, which returns the field itself, and does not check
        // initialization first.
        return (List<ReminderOption>) (List) getInitialization().getReminderOptions();
    }

    @Override
    @NonNull
    public String[] getRequiredPermissions() {
        // Returns the shared array built at construction, not a copy.
        return REQUIRED_PERMISSIONS_BASE;
    }

    @Override
    @NonNull
    public SecureMessageManager getSecureMessageManager() {
        return managerFactory.getManager(SecureMessageManagerImpl.class);
    }

    @Override
    public State getStateByCode(@NonNull final String code) {
        // A linear scan with an exact, case-sensitive code match; it returns null when no state
        // matches.
        final List<State> states = (List<State>) (List) initialization.getStates();
        for (final State state : states) {
            if (state.getCode().equals(code)) {
                return state;
            }
        }

        return null;
    }

    @Override
    public List<State> getStates(@NonNull final Country country) {
        final Country countryWithStates = getCountryWithStates(country);
        // Returns null rather than an empty list when the country is not among the supported
        // countries.
        return countryWithStates != null ? countryWithStates.getStates() : null;
    }

    @Override
    @NonNull
    public List<Country> getSupportedCountries() {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        return (List<Country>) (List) initialization.getCountries();
    }

    @Override
    @NonNull
    public List<Locale> getSupportedLocales() {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        final List<Locale> configLocales = new ArrayList<>();
        // Each entry must contain at least language and country separated by "_", or nextToken
        // throws NoSuchElementException.
        final List<String> supportedLocales = getConfiguration().getSupportedLocalesAsString();
        for (final String supportedLocale : supportedLocales) {
            // supported locales use _ between language and country
            final StringTokenizer t = new StringTokenizer(supportedLocale, "_");
            final String language = t.nextToken();
            final String country = t.nextToken();
            // For example, "en_US" becomes new Locale("en", "US"); any tokens after the second one
            // are ignored.
            configLocales.add(new Locale(language, country));
        }
        return configLocales;

    }

    /**
     * Get the consumer auth or (if it isn't present) the anonymous auth
     *
     * @param url A url/endpoint to get auth with
     * @return The consumer auth tokent if available, else the anonymous auth header
     */
    @SuppressWarnings({"PMD.ShortMethodName", "PMD.LinguisticNaming"})
    public String getUserOrAnonymousAuth(@NonNull final String url) {
        // Returns the user bearer header when a token is stored for this URL, and otherwise falls
        // back to the anonymous header built from the client key.
        return !TextUtils.isEmpty(getUserAuth(url)) ? getUserAuth(url) : getAnonymousAuth();
    }

    @Override
    @NonNull
    public VisitManager getVisitManager() {
        return managerFactory.getManager(VisitManagerImpl.class);
    }

    @Override
    public void initialize(@NonNull final Map<Integer, Object> initParams, @NonNull final SDKCallback<Void, SDKError> callback)
            throws AWSDKInitializationException {

        // Returns right after enqueueing the request; completion or failure is reported only
        // through the callback.
        AppLogger.debug(LOG_TAG, "starting initialize");

        // validate that required params provided
        Validator.enforceAll(new Validator.FlagRule("initParams.baseServiceUrl", initParams.containsKey(0)),
                new Validator.FlagRule("initParams.apiKey", initParams.containsKey(1)));
        baseServiceUrl = (String) initParams.get(0);
        clientKey = (String) initParams.get(1);
        // Key 2 is an optional launch Uri; when it is absent the launch params are built from
        // null.
        launchParams = new SDKLaunchParamsImpl((Uri) initParams.get(2));

        // Key 3 is an optional installation UUID; when it is absent or null a random one is used.
        UUID installationId = (UUID) initParams.get(3);
        configUtil.setInstallationId(installationId == null ? UUID.randomUUID() : installationId);

        //initialize the dns lookup
        final DnsLookup dnsLookup = DnsLookup.getInstance(appContext);
        // Starts the DNS lookup early so its summary is ready for the remote log after
        // initialization succeeds.
        if (dnsLookup.isEnabled()) {
            dnsLookup.lookupAsync(baseServiceUrl);
        } else {
            AppLogger.info(LOG_TAG, "DNS lookup disabled");
        }

        // Recorded after the DNS setup and just before the first request, so the timing log
        // measures only the network sequence.
        sdkInitStartTime = System.currentTimeMillis();

        // first we need to validate the provided api key and fetch initial rest links
        apiFactory.getJsonApi(baseServiceUrl, ConfigurationAPI.class).validateSdk(clientKey).enqueue(
                new RestErrorCallback<SDKAuthenticationWrapper, SDKErrorImpl>(callback) {

                    @Override
                    public void onResponse(final Call<SDKAuthenticationWrapper> call, final Response<SDKAuthenticationWrapper> resp) {

                        // A non-null body counts as success; a missing body falls through to the
                        // default error handling.
                        if (resp.body() != null) {
                            AppLogger.debug(LOG_TAG, "api key validated, fetching configuration");
                            final SDKAuthenticationWrapper wrapper = resp.body();

                            // The links must be stored before getInitialization, which looks up
                            // the "initialization" link in this map.
                            restLinks = wrapper.getLinkMap();
                            //now fetch the initialization data  using the links we received
                            getInitialization(callback);
                        } else {
                            super.onResponse(call, resp);
                        }
                    }
                }
        );
    }

    @Override
    public boolean isEnableHighContrastMode() {
        return enableHighContrastMode;
    }

    @Override
    public boolean isInitialized() {
        // All three values must be non-null; after a restore from a saved initialized bundle, this
        // holds without any network call.
        return baseServiceUrl != null && clientKey != null && initialization != null;
    }

    public Intent makeConsumerVisitIntent(@NonNull final VisitImpl visitImpl, final Intent backActionIntent) throws UnsupportedVideoPlatformException {
        Intent shouldStartIntent;
        // A CHAT conference opens the chat console, and a PEXIP_RTC_VIDEO conference opens the
        // video console.
        if (visitImpl.getConference() != null && "CHAT".equals(visitImpl.getConference().getPlatformType())) {
            shouldStartIntent = ConsumerChatActivity.createIntent(getApplicationContext(), visitImpl, this, backActionIntent);
        } else if (visitImpl.getConference() != null && "PEXIP_RTC_VIDEO".equals(visitImpl.getConference().getPlatformType())) {
            shouldStartIntent = ConsumerVideoActivity.createIntent(getApplicationContext(), visitImpl, this, backActionIntent);
        } else {
            // A missing conference or any other platform type throws instead of returning an
            // intent.
            throw new UnsupportedVideoPlatformException();
        }
        return shouldStartIntent;
    }

    public Intent makeGuestVideoVisitIntent(@NonNull final VideoParticipantImpl visitImpl, final Intent backActionIntent) throws UnsupportedVideoPlatformException {
        Intent shouldStartIntent;
        // A guest can only join a PEXIP_RTC_VIDEO conference; a missing conference or any other
        // type throws.
        if (visitImpl.getConference() != null && "PEXIP_RTC_VIDEO".equals(visitImpl.getConference().getPlatformType())) {
            shouldStartIntent = GuestVideoActivity.createIntent(getApplicationContext(), visitImpl, this, backActionIntent);
        } else {
            throw new UnsupportedVideoPlatformException();
        }
        return shouldStartIntent;
    }

    /**
     * Create an authentication request.
     *
     * @param username Username to use.
     * @param password Password to use.
     * @return The new auth request instance.
     */
    @Override
    @NonNull
    public AuthenticationRequest newAuthenticationRequest(@NonNull final String username,
                                                          @NonNull final String password) {
        // Each request is stamped with the client key, device token and device model, which
        // authenticate sends with the credentials.
        final AuthenticationRequestImpl authRequestImpl = new AuthenticationRequestImpl(username, password);
        authRequestImpl.setSdkApiKey(getClientKey());
        authRequestImpl.setDeviceToken(getDeviceToken());
        authRequestImpl.setDeviceName(configUtil.getModel());
        return authRequestImpl;
    }

    @Override
    public void restoreInstanceState(final Bundle bundle) {
        // A null bundle leaves the state from the constructor unchanged.
        if (bundle != null) {
            baseServiceUrl = bundle.getString(BUNDLE_BASE_SERVICE_URL);
            clientKey = bundle.getString(BUNDLE_CLIENT_KEY);
            // Restoring the URL, key and initialization data together makes isInitialized true
            // without a network call.
            initialization = bundle.getParcelable(BUNDLE_INITIALIZATION);
            launchParams = bundle.getParcelable(BUNDLE_LAUNCH_PARAMS);
            enableHighContrastMode = bundle.getBoolean(BUNDLE_ENABLE_HIGH_CONTRAST_MODE, false);

            @SuppressWarnings("PMD.AvoidInstantiatingObjects")
            final Bundle restLinksBundle = bundle.getBundle(BUNDLE_REST_LINKS);
            restLinks = parcelableUtil.toRestLinks(restLinksBundle);

            // getInt returns 0 when the key is absent, so the logger priority is still
            // overwritten.
            getDefaultLogger().setPriority(bundle.getInt(BUNDLE_LOG_LEVEL));
            getDefaultLogger().setLogCategories(bundle.getStringArray(BUNDLE_LOG_CATEGORIES));

            // The locale is restored last, because setPreferredLocale requires isInitialized and
            // reads the restored configuration; it also starts a background re-fetch of the
            // initialization data.
            if (bundle.containsKey(BUNDLE_PREFERRED_LOCALE)) {
                final Locale savedLocale = (Locale) bundle.getSerializable(BUNDLE_PREFERRED_LOCALE);
                if (savedLocale != null) {
                    try {
                        setPreferredLocale(savedLocale, null);
                    } catch (final UnsupportedLocaleException e) {
                        // An unsupported locale is logged and skipped, so the restore still
                        // completes.
                        AppLogger.error("DEFAULT", LOG_TAG, "unsupported locale", e);
                    }
                }
            }

            AppLogger.debug(LOG_TAG, "AWSDK - restored instance state");
        }
    }

    @Override
    public void saveInstanceState(final Bundle bundle) {
        // Nothing is written unless the instance is initialized, so restoring an uninitialized
        // instance finds no keys.
        if (bundle != null && isInitialized()) {
            bundle.putString(BUNDLE_BASE_SERVICE_URL, baseServiceUrl);
            bundle.putString(BUNDLE_CLIENT_KEY, clientKey);
            bundle.putParcelable(BUNDLE_INITIALIZATION, initialization);
            bundle.putParcelable(BUNDLE_LAUNCH_PARAMS, launchParams);
            // The REST links go in as a nested bundle built by ParcelableUtil, which
            // restoreInstanceState converts back into the map.
            bundle.putBundle(BUNDLE_REST_LINKS, parcelableUtil.toBundle(restLinks));
            if (preferredLocale != null) {
                bundle.putSerializable(BUNDLE_PREFERRED_LOCALE, preferredLocale);
            }
            bundle.putInt(BUNDLE_LOG_LEVEL, getDefaultLogger().getPriority());
            bundle.putStringArray(BUNDLE_LOG_CATEGORIES, getDefaultLogger().getLogCategories());
            bundle.putBoolean(BUNDLE_ENABLE_HIGH_CONTRAST_MODE, enableHighContrastMode);

            AppLogger.debug(LOG_TAG, "AWSDK - saved instance state");
        }
    }

    @Override
    public void setCustomLogger(@NonNull final AWSDKLogger awsdkLogger) {
        // Replaces the delegate of the shared DefaultLogger, so output from every instance that
        // uses that singleton is redirected.
        DefaultLogger.getInstance(getApplicationContext()).setDelegate(awsdkLogger);
    }

    @Override
    public void setEnableHighContrastMode(boolean enableHighContrastMode) {
        this.enableHighContrastMode = enableHighContrastMode;
    }

    /**
     * Lets tests make isInitialized depend only on the URL and key by supplying the initialization
     * data directly.
     */
    @VisibleForTesting
    public void setInitialization(final InitializationImpl initialization) {
        this.initialization = initialization;
    }

    @Override
    public void setPreferredLocale(@NonNull final Locale locale, @Nullable final SDKCallback<Void, SDKError> callback)
            throws UnsupportedLocaleException {
        Validator.enforceAll(new Validator.FlagRule("sdk initialization", isInitialized()));
        AppLogger.debug(LOG_TAG, "setting preferred locale to " + locale.toString());
        // Matching uses Locale.toString, so Locale("en", "US") must appear as "en_US" in the
        // configured list.
        final List<String> supportedLocales = getConfiguration().getSupportedLocalesAsString();
        final String strLocale = locale.toString();
        if (!supportedLocales.contains(strLocale)) {
            AppLogger.error(LOG_TAG, "Cannot set preferred locale to  " + strLocale + " - not supported");
            // The exception carries both the rejected locale string and the supported list.
            throw new UnsupportedLocaleException(strLocale, supportedLocales);
        } else {
            // The locale is forced first, then the Retrofit provider's caches are cleared and the
            // provider is rebuilt, so later requests are built from the new configuration.
            forceLocale(locale);
            apiFactory.clearCaches();
            apiFactory = new ApiRetrofitProvider(this);
            // Re-fetches the initialization data so the cached configuration is replaced; the
            // wrapper lets callers pass a null callback.
            getInitialization(new SDKCallback<Void, SDKError>() {
                @Override
                public void onResponse(@Nullable final Void response, @Nullable final SDKError sdkError) {
                    if (callback != null) {
                        callback.onResponse(response, sdkError);
                    }
                }

                @Override
                public void onFailure(@NonNull final Throwable throwable) {
                    if (callback != null) {
                        callback.onFailure(throwable);
                    }
                }
            });
        }
    }

    @Override
    public void updateLaunchParams(@NonNull final Uri receivedIntentData) {
        // Replaces the launch params completely; nothing from the earlier Uri is kept.
        this.launchParams = new SDKLaunchParamsImpl(receivedIntentData);
    }

    @Override
    public void validateAddress(@NonNull final Address inputAddress, @NonNull final Map<String, String> errorMessages) {
        // getConfiguration requires initialization; failures are collected in errorMessages under
        // the "address" label instead of being thrown.
        Validator.validateAddress(true, true, inputAddress, getConfiguration().isMultiCountry(), errorMessages, "address");
        // Logs whatever validateAddress added to the map, so callers can inspect the same map
        // afterwards.
        Validator.logValidationFailures("address", errorMessages);
    }
}
