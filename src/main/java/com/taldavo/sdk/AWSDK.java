/*
 * Declares what a host app calls on the SDK: initialization with an integer-keyed parameter map,
 * sign-in, configuration lookups and one manager per area. Asynchronous calls take an SDKCallback
 * typed with the result and SDKError, and the rest return at once. The types chain sign-in:
 * newAuthenticationRequest builds the request that authenticate takes, and the Authentication its
 * callback delivers is what the two-factor methods take and hand back. Members whose result has no
 * @NonNull mark give callers no promise that it is non-null.
 */
package com.taldavo.sdk;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.taldavo.sdk.exception.UnsupportedLocaleException;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The SDK's entry point: initialization, authentication, configuration data and the managers. Obtain it with AWSDKFactory.
 */
public interface AWSDK {

    /**
     * Callback form of the platform types; getPlatformTypes returns them directly but without a
     * non-null promise.
     */
    void fetchPlatformTypes(@NonNull SDKCallback<List<PlatformType>, SDKError> callback);

    void sendTwoFactorAuthenticationCode(@NonNull Authentication authentication, @NonNull SDKCallback<Authentication, SDKError> callback);

    /**
     * Besides the Authentication it takes a dialing code string and a boolean named
     * isoCountryCode, and reports the updated Authentication through the callback.
     */
    void setupTwoFactorAuthentication(@NonNull Authentication authentication, @NonNull String countryDialingCode, boolean isoCountryCode, @NonNull SDKCallback<Authentication, SDKError> callback);

    void validateTwoFactorAuthenticationCode(@NonNull Authentication authentication, @NonNull String verificationCode, boolean isRememberDevice, @NonNull SDKCallback<Authentication, SDKError> callback);

    void authenticate(AuthenticationRequest request, @NonNull SDKCallback<Authentication, SDKError> callback);

    /**
     * Signs in from a single key string instead of a username and password request.
     */
    void authenticateMutual(@NonNull String authKey, @NonNull SDKCallback<Authentication, SDKError> callback);

    void clearAllAuthentication();

    /**
     * Declares UnsupportedOperationException, so an implementation may refuse this call;
     * clearAllAuthentication declares no exception.
     */
    void clearAuthentication() throws UnsupportedOperationException;

    @NonNull SystemConfiguration getConfiguration();

    @NonNull ConsumerAppointmentManager getConsumerAppointmentManager();

    @NonNull ConsumerManager getConsumerManager();

    @NonNull ConsumerPaymentManager getConsumerPaymentManager();

    @NonNull ConsumerPharmacyManager getConsumerPharmacyManager();

    @NonNull ConsumerSubscriptionManager getConsumerSubscriptionManager();

    @NonNull List<CreditCardType> getCreditCardTypes();

    @NonNull CreditCardUtil getCreditCardUtil();

    List<BiologicalSex> getDefaultBiologicalSexes(@NonNull String maleText, @NonNull String femaleText);

    @NonNull AWSDKLogger getDefaultLogger();

    @NonNull DevicePairingManager getDevicePairingManager();

    @NonNull List<Language> getLanguages();

    SDKLaunchParams getLaunchParams();

    void getLegalText(@NonNull LegalText legalText, @NonNull SDKCallback<String, SDKError> callback);

    @NonNull Address getNewAddress();

    @NonNull UploadAttachment getNewUploadAttachment();

    List<PlatformType> getPlatformTypes();

    @NonNull PracticeProvidersManager getPracticeProvidersManager();

    @NonNull List<PracticeSearchType> getPracticeSearchTypes();

    @NonNull Locale getPreferredLocale();

    @NonNull List<ReminderOption> getReminderOptions();

    @NonNull String[] getRequiredPermissions();

    @NonNull SecureMessageManager getSecureMessageManager();

    /**
     * Neither this lookup nor getStates promises a non-null result, so callers should check before
     * use.
     */
    State getStateByCode(@NonNull String code);

    List<State> getStates(@NonNull Country country);

    @NonNull List<Country> getSupportedCountries();

    @NonNull List<Locale> getSupportedLocales();

    @NonNull VisitManager getVisitManager();

    /**
     * Failure can surface two ways: the checked AWSDKInitializationException thrown by the call
     * itself, or an SDKError delivered through the callback.
     */
    void initialize(@NonNull Map<Integer, Object> initParams, @NonNull SDKCallback<Void, SDKError> callback) throws AWSDKInitializationException;

    boolean isEnableHighContrastMode();

    boolean isInitialized();

    @NonNull AuthenticationRequest newAuthenticationRequest(@NonNull String username, @NonNull String password);

    void restoreInstanceState(Bundle bundle);

    void saveInstanceState(Bundle bundle);

    void setCustomLogger(@NonNull AWSDKLogger awsdkLogger);

    void setEnableHighContrastMode(boolean enableHighContrastMode);

    void setPreferredLocale(@NonNull Locale locale, @Nullable SDKCallback<Void, SDKError> callback) throws UnsupportedLocaleException;

    /**
     * Takes the Uri from a received intent's data; getLaunchParams returns launch params with no
     * non-null promise.
     */
    void updateLaunchParams(@NonNull Uri receivedIntentData);

    void validateAddress(@NonNull Address inputAddress, @NonNull Map<String, String> errorMessages);

}
