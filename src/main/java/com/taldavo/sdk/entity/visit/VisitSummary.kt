package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.Address
import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.State
import com.taldavo.sdk.entity.VisitModality
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.consumer.ConsumerInfo
import com.taldavo.sdk.entity.pharmacy.Pharmacy
import com.taldavo.sdk.entity.provider.ProviderInfo

/**
 * Entity class for details about a visit.
 */
public interface VisitSummary : SDKEntity {
    /**
     * The assigned Provider for this visit. **-may change based on interaction state**
     */
    public fun getAssignedProviderInfo(): ProviderInfo

    /**
     * The onboarding consumer for this visit. **-may change based on interaction state**
     */
    public fun getConsumer(): Consumer

    /**
     * The consumer proxy for this visit. **-may change based on interaction state**
     */
    public fun getConsumerProxy(): ConsumerInfo?

    /**
     * The provider proxy for this visit. **-may change based on interaction state**
     */
    public fun getProviderProxy(): ProviderInfo?

    /**
     * The provider entries for this visit. **-may change based on interaction state**
     */
    public fun getProviderEntries(): ProviderEntries

    /**
     * The user selected shipping address associated with this visit.
     */
    public fun getShippingAddress(): Address?

    /**
     * If the consumer filled out an intake, it should be available here.
     */
    public fun getIntake(): Intake

    /**
     * The triage questions and (possibly) answers in the **preVisitTriageAnswers** object.\
     *  **-may change based on interaction state**
     */
    public fun getTriageQuestions(): List<TriageQuestion>

    /**
     * The cost of this visit.  **-may change based on interaction state**
     */
    public fun getVisitCost(): VisitCost?

    /**
     * The formulary restriction for this visit. **-may change based on interaction state**
     */
    public fun getFormularyRestriction(): StateFormularyRestriction

    /**
     * The email addresses of the user for whom the intake is being completed. **-may change based on interaction state**
     */
    public fun getInviteEmails(): Set<String>

    /**
     * The pharmacy the consumer selected
     */
    public fun getPharmacy(): Pharmacy?

    /**
     * A [State] representing the physical location where the consumer is located during this visit. **-may change based on interaction state**
     */
    public fun getConsumerLocation(): State?

    /**
     * The name of this consumer's practice. **-may change based on interaction state**
     */
    public fun getPracticeName(): String

    /**
     * The schedule of this visit. **-may change based on interaction state**
     */
    public fun getSchedule(): VisitSchedule?

    /**
     * The current modality of this visit. **-may change based on interaction state**
     */
    public fun getModality(): VisitModality?

    public fun getAdditionalHipaaNoticeText(): String
    /**
     * This returns non-null, as getAdditionalHipaaNoticeText() does. An implementation must always
     * supply a String, so callers cannot use null to tell that a notice is absent.
     */
    public fun getHipaaNoticeText(): String
    public fun getDisposition(): String?
    public fun getEndReason(): String?
    /**
     * A question meant to collect subjective feedback about the consumer's visit.
     */
    public fun getConsumerFeedbackQuestion(): ConsumerFeedbackQuestion
}
