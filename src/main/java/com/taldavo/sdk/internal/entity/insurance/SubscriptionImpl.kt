/*
 * Maps an insurance subscription between API JSON and the Subscription interface, with Gson
 * filling the annotated fields. Start, end and birth dates are kept as strings of epoch
 * milliseconds. They are turned into SDKLocalDate only when a getter is read, so a non-numeric
 * value fails on that read and not during parsing. Setters that take interface types narrow their
 * arguments to the Impl classes this file stores.
 */
package com.taldavo.sdk.internal.entity.insurance

import android.text.TextUtils
import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.insurance.HealthPlan
import com.taldavo.sdk.entity.insurance.Relationship
import com.taldavo.sdk.entity.insurance.Subscription
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * an implementation of the [Subscription] interface for mapping with the API
 */
class SubscriptionImpl : AbsHashableEntity(), Subscription {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = AbsParcelableEntity.EntityCreator(SubscriptionImpl::class.java)
    }

    @SerializedName("healthPlan") @Expose
    override var healthPlan: HealthPlanImpl? = null
        /**
         * Callers outside the class change the plan only through setHealthPlan.
         */
        private set
    @SerializedName("subscriberId") @Expose
    override var subscriberId: String? = null
    @SerializedName("subscriberSuffix") @Expose
    override var subscriberSuffix: String? = null
    @SerializedName("startDate") @Expose
    private var startDateString: String? = null
    @SerializedName("endDate") @Expose
    private var endDateString: String? = null
    @SerializedName("relationshipToSubscriberCode") @Expose
    private var relationshipImpl: RelationshipImpl? = null
    @SerializedName("primarySubscriberFirstName") @Expose
    override var primarySubscriberFirstName: String? = null
    @SerializedName("primarySubscriberLastName") @Expose
    override var primarySubscriberLastName: String? = null
    @SerializedName("primarySubscriberDateOfBirth") @Expose
    private var primarySubscriberDateOfBirthString: String? = null
    @SerializedName("eligibilityResponse") @Expose
    private var eligibilityResponse: EligibilityResponse? = null

    /**
     * Gives read-only access to the eligibility response, which is left out of the hashable array.
     */
    val eligibilityResponseDetail: EligibilityResponse?
        get() = eligibilityResponse

    /**
     * {@inheritDoc}
     */
    override val endDate: SDKLocalDate?
        get() = if (TextUtils.isEmpty(endDateString)) {
            null
        } else {
            // The !! cannot fail, because TextUtils.isEmpty is true for null. For example,
            // "86400000" becomes 86400000L, and Long.valueOf throws NumberFormatException on any
            // non-numeric text.
            SDKLocalDate.valueOf(java.lang.Long.valueOf(endDateString!!))
        }

    /**
     * {@inheritDoc}
     */
    override val hashable: Array<Any?>
        get() = arrayOf(
            healthPlan,
            subscriberId,
            subscriberSuffix,
            startDateString,
            endDateString,
            relationshipImpl,
            primarySubscriberDateOfBirthString,
            primarySubscriberFirstName,
            primarySubscriberLastName
        )

    override fun setHealthPlan(healthPlan: HealthPlan) {
        // This is a hard cast, so any HealthPlan that is not a HealthPlanImpl throws
        // ClassCastException.
        this.healthPlan = healthPlan as HealthPlanImpl?
    }

    override val primarySubscriberDateOfBirth: SDKLocalDate?
        get() = if (primarySubscriberDateOfBirthString.isNullOrEmpty()) {
            null
        } else {
            SDKLocalDate.valueOf(java.lang.Long.valueOf(primarySubscriberDateOfBirthString))
        }

    override fun setPrimarySubscriberDateOfBirth(primarySubscriberDateOfBirth: SDKLocalDate) {
        // Stores epoch milliseconds as text, the same form the getter parses back, so a set value
        // survives a round trip.
        this.primarySubscriberDateOfBirthString = primarySubscriberDateOfBirth.toDate().time.toString()
    }

    override var relationship: Relationship?
        get() = relationshipImpl
        set(relationship) {
            // A soft cast: any Relationship that is not a RelationshipImpl is stored as null
            // without an error.
            this.relationshipImpl = relationship as? RelationshipImpl
        }

    override val startDate: SDKLocalDate?
        get() = if (startDateString.isNullOrEmpty()) {
            null
        } else {
            SDKLocalDate.valueOf(java.lang.Long.valueOf(startDateString))
        }

}
