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
internal class SubscriptionImpl : AbsHashableEntity(), Subscription {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = AbsParcelableEntity.EntityCreator(SubscriptionImpl::class.java)
    }

    /**
     * Left out of nothing: all persisted fields except eligibilityResponse appear in hashable.
     */
    @SerializedName("healthPlan") @Expose
    private var healthPlan: HealthPlanImpl? = null
    @SerializedName("subscriberId") @Expose
    private var subscriberId: String? = null
    @SerializedName("subscriberSuffix") @Expose
    private var subscriberSuffix: String? = null
    /**
     * Dates are kept as strings of epoch milliseconds, for example "1000", and converted to
     * SDKLocalDate only when read.
     */
    @SerializedName("startDate") @Expose
    private var startDate: String? = null
    @SerializedName("endDate") @Expose
    private var endDate: String? = null
    /**
     * The JSON key is the relationship code, but it is mapped into a RelationshipImpl.
     */
    @SerializedName("relationshipToSubscriberCode") @Expose
    private var relationship: RelationshipImpl? = null
    @SerializedName("primarySubscriberFirstName") @Expose
    private var primarySubscriberFirstName: String? = null
    @SerializedName("primarySubscriberLastName") @Expose
    private var primarySubscriberLastName: String? = null
    @SerializedName("primarySubscriberDateOfBirth") @Expose
    private var primarySubscriberDateOfBirth: String? = null
    /**
     * Not listed in hashable, so two subscriptions that differ only here produce the same hashable
     * values.
     */
    @SerializedName("eligibilityResponse") @Expose
    private var eligibilityResponse: EligibilityResponse? = null

    /**
     * Read-only view. Nothing in this class assigns the response after parsing.
     */
    val eligibilityResponseDetail: EligibilityResponse?
        get() = eligibilityResponse

    /**
     * {@inheritDoc}
     */
    override fun getEndDate(): SDKLocalDate? {
        return if (TextUtils.isEmpty(endDate)) {
            null
        } else {
            // Null or empty gives null. Any other value must parse as a Long, or Long.valueOf
            // throws NumberFormatException.
            SDKLocalDate.valueOf(java.lang.Long.valueOf(endDate!!))
        }
    }

    /**
     * {@inheritDoc}
     */
    override val hashable: Array<Any?>
        get() = arrayOf(
            healthPlan,
            subscriberId,
            subscriberSuffix,
            startDate,
            endDate,
            relationship,
            primarySubscriberDateOfBirth,
            primarySubscriberFirstName,
            primarySubscriberLastName
        )

    override fun getHealthPlan(): HealthPlan? {
        return healthPlan
    }

    override fun setHealthPlan(healthPlan: HealthPlan) {
        // Only HealthPlanImpl is accepted. Any other HealthPlan implementation fails this cast.
        this.healthPlan = healthPlan as HealthPlanImpl?
    }

    override fun getPrimarySubscriberDateOfBirth(): SDKLocalDate? {
        return if (primarySubscriberDateOfBirth.isNullOrEmpty()) {
            null
        } else {
            // The same rule applies as for endDate: empty gives null, and a non-numeric string
            // throws.
            SDKLocalDate.valueOf(java.lang.Long.valueOf(primarySubscriberDateOfBirth))
        }
    }

    override fun setPrimarySubscriberDateOfBirth(primarySubscriberDateOfBirth: SDKLocalDate) {
        // Stores the epoch millis as text, so the getter can parse it back with Long.valueOf.
        this.primarySubscriberDateOfBirth = primarySubscriberDateOfBirth.toDate().time.toString()
    }

    override fun getPrimarySubscriberFirstName(): String? {
        return primarySubscriberFirstName
    }

    override fun setPrimarySubscriberFirstName(primarySubscriberFirstName: String?) {
        this.primarySubscriberFirstName = primarySubscriberFirstName
    }

    override fun getPrimarySubscriberLastName(): String? {
        return primarySubscriberLastName
    }

    override fun setPrimarySubscriberLastName(primarySubscriberLastName: String?) {
        this.primarySubscriberLastName = primarySubscriberLastName
    }

    override fun getRelationship(): Relationship? {
        return relationship
    }

    override fun setRelationship(relationship: Relationship?) {
        // A safe cast, so null or any non-RelationshipImpl clears the relationship instead of
        // throwing.
        this.relationship = relationship as? RelationshipImpl
    }

    /**
     * There is no setter, so startDate only comes from parsed JSON.
     */
    override fun getStartDate(): SDKLocalDate? {
        return if (startDate.isNullOrEmpty()) {
            null
        } else {
            SDKLocalDate.valueOf(java.lang.Long.valueOf(startDate))
        }
    }

    override fun getSubscriberId(): String? {
        return subscriberId
    }

    override fun setSubscriberId(subscriberId: String?) {
        this.subscriberId = subscriberId
    }

    override fun getSubscriberSuffix(): String? {
        return subscriberSuffix
    }

    override fun setSubscriberSuffix(subscriberSuffix: String?) {
        this.subscriberSuffix = subscriberSuffix
    }
}
