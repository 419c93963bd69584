/*
 * Fetches the consumer's stored payment method. The URL comes from the consumer's paymentMethod
 * link, is checked by Validator, and a ConsumerAPI GET is enqueued with the user's authorization,
 * with RestErrorCallback passing the result or error to the caller's callback.
 */
package com.taldavo.sdk.internal.appointment;

import androidx.annotation.NonNull;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.Validator;
import com.taldavo.sdk.manager.ConsumerPaymentManager;
import com.taldavo.sdk.manager.SDKCallback;

/**
 * Implements {@link ConsumerPaymentManager} over the consumer's "paymentMethod" link.
 */
public class ConsumerPaymentManagerImpl extends AbstractSdkManager implements ConsumerPaymentManager {

    /**
     * The tag uses the interface's name, not this class's, so log lines carry the public manager
     * name.
     */
    private static final String TAG = ConsumerPaymentManager.class.getName();

    public ConsumerPaymentManagerImpl(AWSDK awsdk) {
        super(awsdk);
    }

    @Override
    public void getPaymentMethod(@NonNull Consumer consumer, @NonNull SDKCallback<PaymentMethod, SDKError> callback) {
        AppLogger.debug(TAG, "getPaymentMethod starting");
        // The cast requires the consumer to be an SDK entity that carries links. A missing link
        // leaves url null, and the LinkRule on the next line is then left to deal with it.
        final RestLink link = ((AbsSDKEntity) consumer).getLink("paymentMethod");
        final String url = link != null ? link.getUrl() : null;
        Validator.enforceAll(new Validator.LinkRule(url));
        // The same url is used three times: to pick the API instance, to build the user
        // authorization, and to resolve the endpoint the call is sent to.
        apiFactory.getJsonApi(url, ConsumerAPI.class).getPaymentMethod(getUserAuth(url), resolveEndpoint(url))
                .enqueue(new RestErrorCallback<>(callback));
    }
}
