package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.VisitModality
import com.taldavo.sdk.entity.consumer.ConsumerDetailsOverride
import com.taldavo.sdk.entity.legal.LegalText
import com.taldavo.sdk.entity.practice.PracticeInfo
import com.taldavo.sdk.exception.FeatureNotEnabledException
import java.util.Date

/**
 * Represents the complete context for starting a visit. This object is populated and given to a consumer. Assuming the consumer
 * populates all the appropriate answers correctly, an instance of this can be submitted to the SDK via the
 * [ConsumerVisitManager.startVisit] method.
 *
 * Instances of this object should be obtained via the [ConsumerVisitManager.getVisitContext] method. It should then be populated
 * with the appropriate data.
 *
 * If you experience a specific SDK error given a specific value for the [VisitContext], you can discern further detail by wrapping the
 * error in a [SDKValidationError]
 */
public interface VisitContext : SDKEntity {
    /**
     * The callback phone number for this visit. This is usually derived from the Consumer's own contact phone number, but can be modified.
     */
    public var callbackNumber: String?

    /**
     * The outline for the triage questions that should be built here. It is recommended that you only display those
     * triage questions when prompted to do so via the [showTriageQuestions] field.
     */
    public val triageQuestions: List<TriageQuestion>

    /**
     * Whether the triage questions should be shown.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("showTriageQuestions")
    public val showTriageQuestions: Boolean

    /**
     * The [Topic]s for this [VisitContext].
     * See [Topic] for further details.
     */
    public val topics: List<Topic>

    /**
     * A free-text topic entered for this visit.
     */
    public var otherTopic: String?

    /**
     * The coupon code proposed for this visit.
     */
    public val proposedCouponCode: String?

    /**
     * The current modality for this visit. Should not be null; if it is, this represents an error condition.
     */
    public var modality: VisitModality?

    /**
     * Represents a modality that is availble within this [VisitContext]. Should not be null nor empty.
     */
    public val availableModalities: Set<VisitModality>?

    /**
     * The check-in indicator.
     */
    public var visitSourceId: String

    /**
     * Is the current consumer required to provide a Shipping address for this visit?
     */
    public val isRequireAddress: Boolean

    /**
     * Is the consumer required to provide an address for this visit?
     */
    public val isConsumerAddressRequired: Boolean

    /**
     * Whether this visit is a quick connect visit.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("isQuickConnect")
    public fun isQuickConnect(): Boolean

    /**
     * This pairs with isQuickConnect(). A property named isQuickConnect would get the JVM setter
     * setQuickConnect, so the setter is declared as a function to keep the Java name
     * setIsQuickConnect. The JvmName repeats the Kotlin name only to fix it in place. The Suppress
     * is needed because JvmName is not normally accepted on interface members. Renaming either
     * function changes the method Java callers link against, so keep the getter and setter names
     * in step.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("setIsQuickConnect")
    public fun setIsQuickConnect(quickConnect: Boolean)

    /**
     * Share Health details between other providers?
     */
    public var isShareHealthSummary: Boolean

    /**
     * Set the [ConsumerDetailsOverride] for this consumer.
     *
     * None of the properties are required, just set the ones you have data for.
     * Before Sending: once you are sure that the Consumer Email is valid and you want to allow the Consumer to perform a Guest Visit,
     * You should set the [ConsumerDetailsOverride.emailAddress].
     *
     * You can optionally set the [ConsumerDetailsOverride.firstName] and [ConsumerDetailsOverride.lastName] attributes as well.
     *
     * All other values are unnecessary and superfluous, **do not send them** for a Guest Visit.
     *
     * @param consumerDetailsOverride The Guest Consumer Details.
     */
    @JvmSynthetic
    public fun setConsumerDetailsOverride(consumerDetailsOverride: ConsumerDetailsOverride)

    /**
     * Temporary overload for binary compatibility.
     */
    @Deprecated("You should use Synthetic Property instead", ReplaceWith("setConsumerDetailsOverride(consumerDetailsOverride)"))
    public fun setConsumerOverrideDetails(consumerDetailsOverride: ConsumerDetailsOverride)

    /**
     * Guest Invitation Emails
     *
     * Set the Guest Emails for this Visit. This method will override exisitng Invitation Emails. If you do not those already on the list they
     * will be lost. The Guest Emails you are changing here are different from the Guest Emails that exist on Topics. This Consumer is not allowed
     * to change those values. They can only be changed by CS Admin.
     *
     * @throws FeatureNotEnabledException If the "Guest Flows" feature is not enabled.
     */
    @Throws(FeatureNotEnabledException::class)
    public fun setGuestInvitationEmails(emails: Set<String>)

    /**
     * Guest Invitation Emails
     *
     * Gets the Guest Invitation Emails. Do not print these on the screen, they contain PII/PHI.
     */
    public fun getGuestInvitationEmails(): Set<String>

    /**
     * The first available search start time. The formatted Time will be set to
     * UTC (using the "yyyy-MM-dd'T'HH:mm:ss" format. Use the [java.text.SimpleDateFormat]
     * class instance to display the Date to the Consumer.
     */
    public val firstAvailableSearchStartTime: Date?

    /**
     * The first available search end time. The formatted Time will be set to
     * UTC (using the "yyyy-MM-dd'T'HH:mm:ss" format. Use the [java.text.SimpleDateFormat]
     * class instance to display the Date to the Consumer.
     */
    public val firstAvailableSearchEndTime: Date?

    /**
     * Gets a boolean which indicates if First Available is Configured for this Practice.
     */
    public val hasFirstAvailableConfiguration: Boolean

    /**
     * Returns true if this visit context is a First Available visit, false if not.
     */
    public val isFirstAvailableVisit: Boolean

    /**
     * Returns the [ConsumerFeedbackQuestion] for this [VisitContext].
     * May be null if this service area does not have consumer feedback enabled.
     */
    public val consumerFeedbackQuestion: ConsumerFeedbackQuestion?

    /**
     * Returns true if service area requires the height and weight questions to be answered.
     */
    public val isWeightHeightRequired: Boolean

    /**
     * Returns true if service area displays/requires the conditions question to be answered.
     */
    public val showConditionsQuestion: Boolean

    /**
     * Returns true if service area displays/requires the medications question to be answered.
     */
    public val showMedicationsQuestion: Boolean

    /**
     * Returns true if service area displays/requires the allergies question to be answered.
     */
    public val showAllergiesQuestion: Boolean

    /**
     * Returns true if service area displays/requires the vitals question to be answered.
     */
    public val showVitalsQuestion: Boolean

    /**
     * If true the consumer can prescribe for this visit
     */
    public val isCanPrescribe: Boolean

    /**
     * Returns true if service area has the consumers health history stored.
     */
    public val isHasHealthHistory: Boolean

    /**
     * Gets the [PracticeInfo] for the providers in this visit that will be consumed. This may be null if this
     * [VisitContext] did not require a practice to populate itself.
     */
    public val practice: PracticeInfo?

    /**
     * Retrieve the provider display name for the assigned provider to the visit.
     * The provider's display name is dependent on account setup inside of CSAdmin and would include their name and/or their specialization
     */
    public val providerName: String?

    /**
     * Determine if the visit context requires an [Provider] to be populated in order to start a visit. This is
     * based on whether or not a visit resource needs to be established for a visit. This will be `true` most of the time.
     */
    public val hasProvider: Boolean

    /**
     * Is there a provider, using a time slot, chosen for this visit.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("hasAppointment")
    public val hasAppointment: Boolean

    /**
     * Retrieve the [LegalText] for the Legal Disclaimers required to start this visit.
     * Those texts should be present here as well in a format suitable for the [LegalDisclaimerCallback.displayDisclaimers]
     */
    public val legalTexts: List<LegalText>
}
