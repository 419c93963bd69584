package com.taldavo.sdk.entity.insurance

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * An insurance plan, included in a SubscriptionRequest, used in a Consumer's Subscription.
 */
interface HealthPlan : NamedSDKEntity {

    /**
     * The ID qualifier, used by AWMS.
     */
    val qualifier: String

    /**
     * Whether members of this health plan use a "suffix" when they sign in.
     */
    val isUsesSuffix: Boolean

    /**
     * Whether this health plan has a card image.
     */
    fun hasCardImage(): Boolean

    /**
     * Whether this health plan appears in AWMS HealthPlans GET services.
     */
    val isFeedControlled: Boolean

    /**
     * PayerInfo associated with this plan.
     */
    val payerInfo: PayerInfo?

}
