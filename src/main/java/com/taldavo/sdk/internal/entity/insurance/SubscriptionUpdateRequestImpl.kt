/*
 * Builds the request body for updating a consumer's subscription. It carries the consumer, an
 * optional visit context and a flag for skipping eligibility checks. The subscription is created
 * lazily, so callers can fill it in through the getter without supplying one themselves.
 */
package com.taldavo.sdk.internal.entity.insurance

import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.insurance.Subscription
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest
import com.taldavo.sdk.entity.visit.VisitContext
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * a POJO for the [SubscriptionUpdateRequest] allowing or disallowing update of the [Subscription] for the current [Consumer]
 */
internal class SubscriptionUpdateRequestImpl : AbsParcelableEntity, SubscriptionUpdateRequest {

    @SerializedName("consumer") @Expose
    override val consumer: Consumer?
    @SerializedName("visitContext") @Expose
    override var visitContext: VisitContext? = null
        private set

    @SerializedName("subscription") @Expose
    final override var subscription: Subscription? = null
        get() {
            if (field == null) {
                // The first read creates an empty SubscriptionImpl, so the getter never returns
                // null.
                field = SubscriptionImpl()
            }
            return field
        }
        private set

    /**
     * The same value is also returned by the ignoreEligibilityChecks() method below.
     */
    override var ignoreEligibilityChecks: Boolean = false

    /**
     * A request built with a visit context always skips eligibility checks.
     */
    constructor(consumer: Consumer?, visitContext: VisitContext?) : super(){
        this.consumer = consumer
        this.visitContext = visitContext
        ignoreEligibilityChecks = true
    }

    /**
     * This form leaves visitContext null, and the caller chooses whether checks are skipped.
     */
    constructor(consumer: Consumer, ignoreEligibilityChecks: Boolean) : super(){
        this.consumer = consumer
        this.ignoreEligibilityChecks = ignoreEligibilityChecks
    }

    override fun ignoreEligibilityChecks(): Boolean {
        return ignoreEligibilityChecks
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = AbsParcelableEntity.EntityCreator(SubscriptionUpdateRequestImpl::class.java)
    }
}
