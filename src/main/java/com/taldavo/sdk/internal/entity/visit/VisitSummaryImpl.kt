/*
 * Holds the data of a visit summary in fields that Gson annotations bind to JSON keys, and hands
 * them out through the VisitSummary getters. Fields with no guaranteed value are nullable and
 * start as null, while nested objects, strings and collections behind non-null getters start from
 * empty instances. Triage questions are not stored directly: two parallel string lists, question
 * texts and answers, are paired into TriageQuestion objects on first request and then cached.
 * CREATOR lets the parcel machinery rebuild instances through the shared EntityCreator.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.TriageQuestion
import com.taldavo.sdk.entity.visit.VisitSummary
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.AddressImpl
import com.taldavo.sdk.internal.entity.Id
import com.taldavo.sdk.internal.entity.StateImpl
import com.taldavo.sdk.internal.entity.VisitModalityImpl
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.taldavo.sdk.internal.entity.consumer.ConsumerInfoImpl
import com.taldavo.sdk.internal.entity.pharmacy.PharmacyImpl
import com.taldavo.sdk.internal.entity.provider.ProviderInfoImpl
import com.taldavo.sdk.internal.util.AppLogger
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The implementation of [VisitSummary].
 */
@SuppressWarnings("TooManyFunctions")
open class VisitSummaryImpl : AbsSDKEntity(), VisitSummary {

    /**
     * CREATOR is a JvmField so it shows up as a static field on the Java class, which is where a
     * Parcelable creator is looked up.
     */
    companion object {
        /**
         * The [Creator] for this [VisitSummaryImpl].
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitSummaryImpl::class.java)

        /**
         * Fully qualified name of the VisitSummary interface, used as the log tag when the triage
         * question and answer counts differ.
         */
        val visitSummaryClassName: String = VisitSummary::class.java.name
    }

    @Expose
    @SerializedName("engagementId")
    private var engagementId: Id? = null

    @Expose
    @SerializedName("shippingAddress")
    private var shippingAddress: AddressImpl? = null

    @Expose
    @SerializedName("pharmacy")
    private var pharmacy: PharmacyImpl? = null

    @Expose
    @SerializedName("providerProxy")
    private var providerProxy: ProviderInfoImpl? = null

    /**
     * The JSON key says member while the property says consumer; the SerializedName value alone
     * decides the key, so renaming the property keeps the mapping but editing the annotation
     * breaks it.
     */
    @Expose
    @SerializedName("memberProxy")
    private var consumerProxy: ConsumerInfoImpl? = null

    @Expose
    @SerializedName("memberLocation")
    private var consumerLocation: StateImpl? = null

    @Expose
    @SerializedName("multiwayVideoEnabled")
    private var multiwayVideoEnabled = false

    @Expose
    @SerializedName("schedule")
    private var schedule: VisitScheduleImpl? = null

    @Expose
    @SerializedName("endReason")
    private var endReason: String? = null

    @Expose
    @SerializedName("disposition")
    private var disposition: String? = null

    @Expose
    @SerializedName("cost")
    private var cost: VisitCostImpl? = null

    @Expose
    @SerializedName("modality")
    private var modality: VisitModalityImpl? = null

    /**
     * Starts as an empty object so the non-null getter still has something to return when the JSON
     * lacks this key.
     */
    @Expose
    @SerializedName("formularyRestriction")
    private val formularyRestriction = StateFormularyRestrictionImpl()

    @Expose
    @SerializedName("providerEntries")
    private val providerEntries = ProviderEntriesImpl()

    @Expose
    @SerializedName("assignedProvider")
    private val assignedProviderInfo = ProviderInfoImpl()

    @Expose
    @SerializedName("member")
    private val consumer = ConsumerImpl()

    @Expose
    @SerializedName("practiceName")
    private val practiceName = ""

    @Expose
    @SerializedName("consumerFeedbackQuestion")
    private val consumerFeedbackQuestion = ConsumerFeedbackQuestionImpl()

    /**
     * Parallel to triageAnswers by index, so the answer to question i is triageAnswers[i]; both
     * lists feed triageQuestionsLazy.
     */
    @Expose
    @SerializedName("triageQuestions")
    private var triageQuestionTexts = mutableListOf<String>()

    @Expose
    @SerializedName("triageAnswers")
    private var triageAnswers = mutableListOf<String>()

    @Expose
    @SerializedName("videoInviteEmails")
    private val inviteEmails: Set<String> = emptySet()

    @Expose
    @SerializedName("hipaaNoticeText")
    private val hipaaNoticeText = ""

    @Expose
    @SerializedName("additionalHipaaNoticeText")
    private val additionalHipaaNoticeText: String = ""

    @Expose
    @SerializedName("intake")
    private val intake = IntakeImpl()

    override fun getShippingAddress(): AddressImpl? {
        return shippingAddress
    }

    fun getEngagementIdValue(): Id? {
        return engagementId
    }

    override fun getPharmacy(): PharmacyImpl? {
        return pharmacy
    }

    override fun getProviderProxy(): ProviderInfoImpl? {
        return providerProxy
    }

    override fun getConsumerProxy(): ConsumerInfoImpl? {
        return consumerProxy
    }

    override fun getConsumerLocation(): StateImpl? {
        return consumerLocation
    }

    override fun getSchedule(): VisitScheduleImpl? {
        return schedule
    }

    override fun getEndReason(): String? {
        return endReason
    }

    override fun getDisposition(): String? {
        return disposition
    }

    override fun getVisitCost(): VisitCostImpl? {
        return cost
    }

    override fun getModality(): VisitModalityImpl? {
        return modality
    }

    override fun getFormularyRestriction(): StateFormularyRestrictionImpl {
        return formularyRestriction
    }

    override fun getProviderEntries(): ProviderEntriesImpl {
        return providerEntries
    }

    override fun getAssignedProviderInfo(): ProviderInfoImpl {
        return assignedProviderInfo
    }

    override fun getConsumer(): ConsumerImpl {
        return consumer
    }

    override fun getPracticeName(): String {
        return practiceName
    }

    override fun getConsumerFeedbackQuestion(): ConsumerFeedbackQuestionImpl {
        return consumerFeedbackQuestion
    }

    /**
     * Built once, on the first getTriageQuestions call, and cached, so changes to the two string
     * lists after that call are not reflected. Kotlin's default lazy is synchronized, so
     * concurrent first calls still build the list only once.
     */
    private val triageQuestionsLazy = lazy {
        val questions: MutableList<TriageQuestion> = mutableListOf()

        // If either list is empty the result is an empty list, even when the other list has
        // entries.
        if (triageQuestionTexts.isNotEmpty() && triageAnswers.isNotEmpty()) {
            // A size mismatch only logs a warning; pairing still goes ahead, driven by the
            // question list.
            if (triageQuestionTexts.size != triageAnswers.size) {
                AppLogger.warn(visitSummaryClassName, "Triage questions not equal to triage answers.")
            }

            triageQuestionTexts.forEachIndexed { index, question ->
                TriageQuestionImpl().apply {
                    setQuestion(question)
                    // Example: three questions and two answers give answers 0 and 1 to the first
                    // two questions and an empty string to the third; two questions and three
                    // answers drop the third answer.
                    setAnswer(if (index < triageAnswers.size) {
                        triageAnswers[index]
                    } else "")
                }.also { questions.add(it) }
            }
        }

        questions
    }

    /**
     * Returns the backing mutable list typed as a read-only List, giving the raw texts before they
     * are paired.
     */
    fun getTriageQuestionTexts(): List<String> {
        return triageQuestionTexts
    }

    fun getTriageAnswers(): List<String> {
        return triageAnswers
    }

    override fun getTriageQuestions(): List<TriageQuestion> = triageQuestionsLazy.value

    override fun getInviteEmails(): Set<String> {
        return inviteEmails
    }

    override fun getHipaaNoticeText(): String {
        return hipaaNoticeText
    }

    override fun getAdditionalHipaaNoticeText(): String {
        return additionalHipaaNoticeText
    }

    override fun getIntake(): IntakeImpl {
        return intake
    }
}
