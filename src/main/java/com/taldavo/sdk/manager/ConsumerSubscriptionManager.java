/*
 * Declares insurance operations for a Consumer: reading the current subscription, listing health
 * plans and relationships synchronously, and submitting an update. A request comes from one of the
 * two getNewSubscriptionUpdateRequest overloads, is filled in, then goes to
 * updateInsuranceSubscription, whose validated callback may report field errors.
 */
package com.taldavo.sdk.manager;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.manager.helper.SdkImageLoader;
import java.util.List;

/**
 * Insurance subscription operations: health plans, relationships and the consumer's subscription.
 */
public interface ConsumerSubscriptionManager {

    void getInsuranceSubscription(@NonNull Consumer consumer, @NonNull SDKCallback<Subscription, SDKError> callback);

    List<HealthPlan> getHealthPlans();

    List<Relationship> getRelationships();

    /**
     * Returns a builder for loading the plan's image into the given ImageView.
     */
    SdkImageLoader.Builder newImageLoader(@NonNull HealthPlan healthPlan, @NonNull ImageView imageView);

    SubscriptionUpdateRequest getNewSubscriptionUpdateRequest(@NonNull Consumer consumer, @Nullable VisitContext visitContext);

    /**
     * Overload taking a coverageOnly flag instead of an optional VisitContext.
     */
    SubscriptionUpdateRequest getNewSubscriptionUpdateRequest(@NonNull Consumer consumer, boolean coverageOnly);

    void updateInsuranceSubscription(@NonNull SubscriptionUpdateRequest subscriptionUpdateRequest, @NonNull SDKValidatedCallback<Void, SDKError> callback);

}
