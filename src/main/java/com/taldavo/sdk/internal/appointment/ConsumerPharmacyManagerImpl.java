/*
 * Searches pharmacies and sets the consumer's preferred one. The search is first checked locally
 * for a city or zip code, then sent to the platform-wide pharmacies link with user or anonymous
 * authorization. The update sends the chosen pharmacy's encrypted id to the consumer's own
 * pharmacy link. Both paths check the link with Validator and hand the enqueued call to
 * RestErrorCallback, which reports to the caller's callback.
 */
package com.taldavo.sdk.internal.appointment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.ConsumerPharmacyManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements {@link ConsumerPharmacyManager}: the search goes to the platform's "pharmacies" link,
 * the preferred pharmacy to the consumer's "pharmacy" link.
 */
public class ConsumerPharmacyManagerImpl extends AbstractSdkManager implements ConsumerPharmacyManager {

    /**
     * Logs are tagged with the public interface name.
     */
    private static final String TAG = ConsumerPharmacyManager.class.getName();

    public ConsumerPharmacyManagerImpl(AWSDK awsdk) {
        super(awsdk);
    }

    @Override
    public void getPharmacies(@Nullable String pharmacyType, @Nullable String city, @Nullable State state,
                              @Nullable String zipCode, @NonNull SDKValidatedCallback<List<Pharmacy>, SDKError> callback) {
        AppLogger.debug(TAG, "getPharmacies starting");
        final Map<String, String> errors = new HashMap<>();
        // Either a city or a zip code is enough, and only when both are empty are both fields
        // flagged. For example, city "" with zipCode null gives {city: FIELD_REQUIRED, zip:
        // FIELD_REQUIRED}, while city "" with zipCode "02101" passes.
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(zipCode)) {
            errors.put("city", "FIELD_REQUIRED");
            errors.put("zip", "FIELD_REQUIRED");
        }
        // A validation failure is both reported and delivered to the callback, and it returns
        // before any link lookup or network call.
        if (!errors.isEmpty()) {
            reportValidation("getPharmacies", errors);
            callback.onValidationFailure(errors);
            return;
        }
        // The link comes from the SDK's base links rather than from a consumer, so a search needs
        // no consumer object.
        final RestLink link = getAwsdk().getBaseLink("pharmacies");
        final String url = link != null ? link.getUrl() : null;
        Validator.enforceAll(new Validator.LinkRule(url));
        // getUserOrAnonymousAuth allows a search without a logged-in user. An empty pharmacyType
        // becomes null so Retrofit leaves the query out, and a State is reduced to its code or
        // null.
        apiFactory.getJsonApi(url, ConfigurationAPI.class).getPharmacies(getUserOrAnonymousAuth(url), resolveEndpoint(url),
                TextUtils.isEmpty(pharmacyType) ? null : pharmacyType, city, state != null ? state.getCode() : null, zipCode)
                .enqueue(new RestErrorCallback<>(callback));
    }

    @Override
    public void updateConsumerPharmacy(@NonNull Consumer consumer, @NonNull Pharmacy pharmacy,
                                       @NonNull SDKCallback<Void, SDKError> callback) {
        AppLogger.debug(TAG, "updateConsumerPharmacy starting");
        // The update goes to the consumer's own pharmacy link, and a missing link leaves url null
        // for the LinkRule check.
        final RestLink link = ((AbsSDKEntity) consumer).getLink("pharmacy");
        final String url = link != null ? link.getUrl() : null;
        Validator.enforceAll(new Validator.LinkRule(url));
        // The pharmacy is identified only by its encrypted id, and the cast requires an
        // SDK-created pharmacy.
        apiFactory.getJsonApi(url, ConsumerAPI.class).updateConsumerPharmacy(getUserAuth(url), resolveEndpoint(url),
                ((AbsIdEntity) pharmacy).getId().getEncryptedId()).enqueue(new RestErrorCallback<>(callback));
    }
}
