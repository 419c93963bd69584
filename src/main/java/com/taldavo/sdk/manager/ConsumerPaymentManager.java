package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.entity.consumer.Consumer;

/**
 * The consumer's payment method.
 */
public interface ConsumerPaymentManager {

    /** The consumer's stored payment method; null in the response when there is none. */
    void getPaymentMethod(@NonNull Consumer consumer, @NonNull SDKCallback<PaymentMethod, SDKError> callback);
}
