package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;

import java.util.List;

/**
 * Pharmacy search and the consumer's preferred pharmacy.
 */
public interface ConsumerPharmacyManager {

    /**
     * Pharmacies of a type ("" for any) in a city, state or zip code; at least a city or a zip code
     * is required.
     */
    void getPharmacies(@Nullable String pharmacyType, @Nullable String city, @Nullable State state,
                       @Nullable String zipCode, @NonNull SDKValidatedCallback<List<Pharmacy>, SDKError> callback);

    /** Makes {@code pharmacy} the consumer's preferred pharmacy. */
    void updateConsumerPharmacy(@NonNull Consumer consumer, @NonNull Pharmacy pharmacy,
                                @NonNull SDKCallback<Void, SDKError> callback);
}
