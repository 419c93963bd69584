package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.insurance.Subscription
import java.util.Locale

/**
 * Represents a consumer's account. Either the consumer is the parent account, or they
 * are the dependent and the main account returned from [authentication] needs to be
 * the parent.
 * @see [ConsumerInfo]
 * @see [PractitionerConsumer]
 */
public interface Consumer : ConsumerInfo {

    /**
     * Returns the age of the consumer in years, or an empty string if the age is not in years.
     */
    public val age: String

    /**
     * Returns the number of dependents associated with the consumer if this is the primary account.
     * If this returns 0, then this consumer is either a dependent or canno manage dependents.
     * @see [isDependent]
     */
    public val dependentCount: Int

    /**
     * Returns a formatted and localized String of the user's phone number or null if no phone
     * number exists.  This string is formatted for the locale and strips all unnecessary characters.
     * @see [phone]
     */
    public val formattedPhone: String?

    /**
     * Returns the consumer's gender. This gender will come from the [Gender] interface
     * constants.
     * @seeAlso [Gender]
     */
    public val gender: String

    /**
     * Returns the consumer's gender identity from a list of accepted identities by the system.
     */
    public val genderIdentity: GenderIdentity?

    /**
     * Returns a localized name for this consumer's current gender.
     */
    public val localizedGenderName: String?

    /**
     * Returns the consumer's primary phone number.  This value may be null if there is no phone
     * number on file.  The phone number is represented in an unformatted digits-only form.  To
     * get a localized string representation for display, call [formattedPhone].
     *
     * @see [formattedPhone]
     */
    public val phone: String?

    /**
     * Returns the consumer's preferred [Locale].
     */
    public val preferredLocale: Locale?

    /**
     * Returns the list of accounts associated to the primary account if the consumer is the primary account or null if not.
     */
    public val proxies: List<Consumer>?

    /**
     * The user id associated to the consumer's account.
     */
    public val sdkUserId: String?

    /**
     * Would be a studies internal Id (for use in Study environments only). Will be null when not in a Study.
     */
    public val sourceId: String?

    /**
     * The consumer's current subscription details, if it exists.
     */
    public val subscription: Subscription?

    /**
     * The status of whether a consumer is opted in to receive appointment reminder texts.
     */
    public val isAppointmentReminderTextsEnabled: Boolean

    /**
     * Returns true if this account is a dependent with a separate dependency account.
     * @see [dependentCount]
     */
    public val isDependent: Boolean

    /**
     * Return true if the consumer is eligible for a visit.
     */
    public val isEligibleForVisit: Boolean

    /**
     * Represents whether the consumer has completed enrollment in their registration.
     */
    public val isEnrolled: Boolean
}
