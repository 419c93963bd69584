package com.taldavo.sdk.entity.insurance

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.SDKLocalDate

/**
 * An existing Subscription on the consumer's account.
 */
interface Subscription : SDKEntity {

    /**
     * This subscription's end date.
     */
    val endDate: SDKLocalDate?

    /**
     * The HealthPlan continuously populated in Subscription.
     */
    val healthPlan: HealthPlan?

    fun setHealthPlan(healthPlan: HealthPlan)

    /**
     * The primary subscriber's DOB.
     */
    val primarySubscriberDateOfBirth: SDKLocalDate?

    fun setPrimarySubscriberDateOfBirth(primarySubscriberDateOfBirth: SDKLocalDate)

    /**
     * The primary subscriber's first name.
     */
    var primarySubscriberFirstName: String?

    /**
     * The primary subscriber's last name.
     */
    var primarySubscriberLastName: String?

    /**
     * The relationship of the patient (represented by the [Consumer]) to the primary subscriber (represented by
     * [primarySubscriberFirstName] and
     * [primarySubscriberLastName]).
     */
    var relationship: Relationship?

    /**
     * The beginning date from which the subscription is active.
     */
    val startDate: SDKLocalDate?

    /**
     * The subscription ID for this subscription.
     */
    var subscriberId: String?

    /**
     * The subscription suffix for this subscription, if applicable.
     */
    var subscriberSuffix: String?
}
