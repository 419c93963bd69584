package com.taldavo.sdk.manager;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;

/**
 * Visit operations: from the visit context with a provider, through building and starting the
 * visit (the waiting room), to ending it, transfers and the feedback after it.
 */
public interface VisitManager {

    /** The context for a visit of {@code consumer} with {@code providerInfo}, to be filled in. */
    void getVisitContext(@NonNull Consumer consumer, @NonNull ProviderInfo providerInfo,
                         @NonNull SDKCallback<VisitContext, SDKError> callback);

    /** Creates the visit from a filled-in context (topics, questions, accepted legal texts). */
    void buildVisit(@NonNull VisitContext visitContext, @NonNull SDKValidatedCallback<Visit, SDKError> callback);

    void applyCouponCode(@NonNull Visit visit, @NonNull String couponCode,
                         @NonNull SDKValidatedCallback<Void, SDKError> callback);

    /**
     * Enters the waiting room and follows the visit until the provider enters (the console Intent
     * is handed out, with {@code visitFinishedIntent} as the Intent to return to) or it ends.
     */
    void startVisit(@NonNull Visit visit, @Nullable Address location, @Nullable Intent visitFinishedIntent,
                    @NonNull StartVisitCallback callback);

    /** Leaves the waiting room: cancels a visit that has not started. */
    void cancelVisit(@NonNull Visit visit, @NonNull SDKCallback<Void, SDKError> callback);

    /** Ends the visit; the callback receives the visit as it ended. */
    void endVisit(@NonNull Visit visit, @NonNull SDKCallback<Visit, SDKError> callback);

    /** The consumer's visit in progress, or null. */
    void findActiveVisit(@NonNull Consumer consumer, @NonNull SDKCallback<Visit, SDKError> callback);

    /** Accepts the transfer the provider suggested after the visit. */
    void acceptPostVisitTransfer(@NonNull Visit visit, @NonNull VisitTransferCallback callback);

    /** Declines the current provider and accepts the suggested transfer. */
    void acceptDeclineAndTransfer(@NonNull Visit visit, @NonNull VisitTransferCallback callback);

    void sendRatings(@NonNull Visit visit, @Nullable Integer providerRating, @Nullable Integer visitRating,
                     @NonNull SDKCallback<Void, SDKError> callback);

    void sendVisitFeedback(@NonNull Visit visit, @NonNull ConsumerFeedbackQuestion question,
                           @NonNull SDKValidatedCallback<Void, SDKError> callback);
}
