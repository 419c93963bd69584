package com.taldavo.sdk.entity.insurance

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.visit.VisitContext

/**
 * Entity which is to be used as a parameter in subscription update request methods in BaseConsumerManager.
 */
interface SubscriptionUpdateRequest : SDKEntity {

    /**
     * The [Subscription] to be updated.
     */
    val subscription: Subscription?

    /**
     * The [Consumer] for whom the Subscription is being updated.
     */

    val consumer: Consumer?

    /**
     * When true, eligibility checks on this subscription are NOT performed.
     */
    var ignoreEligibilityChecks: Boolean

    /**
     * Optional. Set only when making a request for Scheduled visit
     */
    val visitContext: VisitContext?

    @Deprecated("", ReplaceWith("this.ignoreEligibilityChecks"))
    fun ignoreEligibilityChecks(): Boolean
}
