/*
 * Holds the state gathered while a visit is being set up and turns it into a VisitRequest. Fields
 * with Gson annotations map to the named JSON keys. The rest are filled by the setters, by
 * copyFromVisit from an earlier VisitImpl, or by the caller through the VisitContext properties.
 * Triage questions are built lazily from a list of question strings, so answers exist only once
 * triageQuestions has been read. toVisitRequest is the final step: it copies the selected topics,
 * the non-null triage answers and the stored identifiers and flags into a new request.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.VisitModality
import com.taldavo.sdk.entity.consumer.ConsumerDetailsOverride
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion
import com.taldavo.sdk.entity.visit.Topic
import com.taldavo.sdk.entity.visit.VisitContext
import com.taldavo.sdk.exception.FeatureNotEnabledException
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.Id
import com.taldavo.sdk.internal.entity.VisitModalityImpl
import com.taldavo.sdk.internal.entity.consumer.ConsumerDetailsOverrideImpl
import com.taldavo.sdk.internal.entity.consumer.ConsumerInfoImpl
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl
import com.taldavo.sdk.internal.entity.practice.PracticeInfoImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.HashSet

/**
 * Implementation of [VisitContext].
 */
open class VisitContextImpl : AbsSDKEntity(), VisitContext {

    @Expose
    @SerializedName("callback")
    override var callbackNumber: String? = null

    /**
     * Read from the "isQuickConnect" key. setQuickConnect and setIsQuickConnect change it, and
     * toVisitRequest forwards it.
     */
    @Expose
    @SerializedName("isQuickConnect")
    private var quickConnect: Boolean = false

    @Expose
    @SerializedName("consumerFeedbackQuestion")
    final override var consumerFeedbackQuestion: ConsumerFeedbackQuestionImpl? = null
        private set

    @Expose
    @SerializedName("weightHeightRequired")
    private var weightHeightRequired: Boolean = false

    @Expose
    @SerializedName("patientAddressRequired")
    private var patientAddressRequired: Boolean = false

    /**
     * Has no JSON mapping. It is set by setConsumer, or in copyFromVisit from the old visit's
     * visitConsumer.
     */
    private var consumer: VisitConsumer? = null

    final override var firstAvailableSearchStartTime: Date? = null
        private set

    final override var firstAvailableSearchEndTime: Date? = null
        private set

    final override var proposedCouponCode: String? = null
        private set

    /**
     * Gates setGuestInvitationEmails: while this is false, that method throws instead of changing
     * the set.
     */
    private var multipleParticipantsEnabled: Boolean = false

    private var firstAvailableVisit: Boolean = false

    private var waitRequired: Boolean = false

    /**
     * Identifier of an earlier visit. toVisitRequest sends it as the engagement this request
     * transfers from.
     */
    private var visitId: Id? = null

    private var forceNewVisit: Boolean = false

    /**
     * copyFromVisit fills this from the old visit's suggestedTransferType.
     */
    private var visitReason: String? = null

    /**
     * Consumer data from the "member" key, passed unchanged to the request.
     */
    @Expose
    @SerializedName("member")
    private var consumerInfo: ConsumerInfoImpl? = null

    @Expose
    @SerializedName("providerId")
    private var providerId: String? = null

    final override var providerName: String? = null
        private set

    @Expose
    @SerializedName("onDemandSpecialtyId")
    private var onDemandSpecialtyId: String? = null

    @Expose
    @SerializedName("engagementId")
    private var engagementId: String? = null

    @Expose
    @SerializedName("requireAddress")
    private var requireAddress: Boolean = false

    @Expose
    @SerializedName("canPrescribe")
    private var canPrescribe: Boolean = false

    @Expose
    @SerializedName("showTriageQuestions")
    private var showTriageQuestionsValue: Boolean = false

    @Expose
    @SerializedName("showConditionsQuestion")
    final override var showConditionsQuestion: Boolean = false
        private set

    @Expose
    @SerializedName("showAllergiesQuestion")
    final override var showAllergiesQuestion: Boolean = false
        private set

    @Expose
    @SerializedName("showMedicationsQuestion")
    final override var showMedicationsQuestion: Boolean = false
        private set

    @Expose
    @SerializedName("showVitalsQuestion")
    final override var showVitalsQuestion: Boolean = false
        private set

    @Expose
    @SerializedName("hasHealthHistory")
    private var hasHealthHistory: Boolean = false

    @Expose
    @SerializedName("requireResidencyCheck")
    private var requireResidencyCheck: Boolean = false

    @Expose
    @SerializedName("practice")
    final override var practice: PracticeInfoImpl? = null
        private set

    @Expose
    @SerializedName("intakeId")
    private var intakeId: Id? = null

    @Expose
    @SerializedName("modality")
    private var modalityImpl: VisitModalityImpl? = null

    /**
     * Null until triageQuestions is first read, then kept. getTriageAnswers checks it for null,
     * and getTriageQuestionList returns it as is.
     */
    private var triageQuestionItems: MutableList<TriageQuestionImpl>? = null

    private var shareHealthSummary: Boolean = false

    override var otherTopic: String? = null

    /**
     * Epoch milliseconds captured when the object is constructed.
     */
    private val createdAtMillis = Date().time

    /**
     * The setter is private, so outside code changes the contents through the list itself.
     * copyFromVisit clears and refills the same instance.
     */
    @Expose
    @SerializedName("topics")
    final override var topics: MutableList<TopicImpl> = mutableListOf()
        private set

    @Expose
    @SerializedName("disclaimers")
    private var disclaimers: List<LegalTextImpl> = listOf()

    /**
     * Question texts from the "triageQuestionList" key. They are read only when triageQuestions is
     * built the first time.
     */
    @Expose
    @SerializedName("triageQuestionList")
    private var triageQuestionList: List<String>? = listOf()
    
    /**
     * copyFromVisit narrows this set to just the copied modality.
     */
    @Expose
    @SerializedName("availableModalities")
    override val availableModalities: MutableSet<VisitModalityImpl> = mutableSetOf()

    /**
     * getGuestInvitationEmails returns this very set, so changes made through it change the
     * context.
     */
    private var guestInvitationEmails: HashSet<String> = hashSetOf()

    /**
     * Starts as a default-constructed override object, so toVisitRequest always has a non-null
     * value to pass.
     */
    private var consumerOverrideDetails: ConsumerDetailsOverrideImpl = ConsumerDetailsOverrideImpl()

    // The visit source identifier passed on to the visit request
    override var visitSourceId: String = ""

    fun getConsumerInfo() = consumerInfo

    open fun getEngagementId() = engagementId

    fun getOnDemandSpecialtyId() = onDemandSpecialtyId

    override fun getGuestInvitationEmails(): HashSet<String> {
        return guestInvitationEmails
    }

    fun setForceNewVisit(forceNewVisit: Boolean) {
        this.forceNewVisit = forceNewVisit
    }

    fun setVisitId(visitId: Id?) {
        this.visitId = visitId
    }

    open fun setProviderName(providerName: String?) {
        this.providerName = providerName
    }

    fun setMultipleParticipantsEnabled(multipleParticipantsEnabled: Boolean) {
        this.multipleParticipantsEnabled = multipleParticipantsEnabled
    }

    open fun setQuickConnect(quickConnect: Boolean) {
        this.quickConnect = quickConnect
    }

    /**
     * True for a non-null, non-empty engagement id. It goes through the open getter, so a subclass
     * override of getEngagementId also changes hasAppointment.
     */
    open fun hasEngagementId() = !getEngagementId().isNullOrEmpty()

    fun setConsumer(consumer: VisitConsumer?) {
        this.consumer = consumer
    }

    open fun setFirstAvailableSearchStartTime(firstAvailableSearchStartTime: Date?) {
        this.firstAvailableSearchStartTime = firstAvailableSearchStartTime
    }

    /**
     * copies relevant properties from a [com.taldavo.sdk.internal.entity.visit.VisitImpl] into this object
     */
    fun copyFromVisit(oldVisit: com.taldavo.sdk.internal.entity.visit.VisitImpl) {
        // Calls the open setter, so any subclass override runs for the copied value.
        setFirstAvailableVisit(oldVisit.isFirstAvailableVisit)
        // The old visit's speed-pass flag becomes the residency-check requirement.
        requireResidencyCheck = oldVisit.isSpeedPass
        consumer = oldVisit.visitConsumer
        // The old visit's emails are copied into a new set, not shared with the old visit.
        replaceGuestInvitationEmails(HashSet<String>(oldVisit.guestInvitationEmails as Set<String>))
        // Keeps the same list instance and only replaces its contents with the old visit's topics.
        topics.clear()
        topics.addAll(oldVisit.topics)
        otherTopic = oldVisit.otherTopic
        callbackNumber = oldVisit.callbackNumber
        shareHealthSummary = oldVisit.isShareHealthSummary
        // If triageQuestions has not been built yet, it is built first and then replaced by the
        // old visit's questions.
        triageQuestions.clear()
        triageQuestions.addAll(oldVisit.triageQuestions as MutableList<TriageQuestionImpl>)
        // The old visit's additionalInfo becomes the specialty id. When non-empty, this makes
        // hasFirstAvailableConfiguration true.
        onDemandSpecialtyId = oldVisit.additionalInfo
        setFirstAvailableSearchStartTime(oldVisit.firstAvailableSearchStartTime)
        setFirstAvailableSearchEndTime(oldVisit.firstAvailableSearchEndTime)
        visitReason = oldVisit.suggestedTransferType
        // Must be assigned before the block below, which rebuilds availableModalities from it. A
        // null modality leaves that set empty.
        modalityImpl = oldVisit.modality
        consumerFeedbackQuestion = oldVisit.consumerFeedbackQuestion
        availableModalities.also {
            it.clear()
            modalityImpl?.let { modality -> it.add(modality) }
        }
    }

    fun setWaitRequired(waitRequired: Boolean) {
        this.waitRequired = waitRequired
    }

    open fun setProposedCouponCode(proposedCouponCode: String?) {
        this.proposedCouponCode = proposedCouponCode
    }

    open fun setFirstAvailableSearchEndTime(firstAvailableSearchEndTime: Date?) {
        this.firstAvailableSearchEndTime = firstAvailableSearchEndTime
    }

    open fun replaceGuestInvitationEmails(guestInvitationEmails: HashSet<String>) {
        this.guestInvitationEmails = guestInvitationEmails
    }

    open fun setFirstAvailableVisit(firstAvailableVisit: Boolean) {
        this.firstAvailableVisit = firstAvailableVisit
    }

    /**
     * Keeps only topics whose isSelected is true, in list order. For example, topics [A selected,
     * B not, C selected] give [A, C].
     */
    private fun getSelectedTopics(): MutableList<Topic> {
        val selectedTopics = mutableListOf<Topic>()
        for (topic in topics) {
            if (topic.isSelected) {
                selectedTopics.add(topic)
            }
        }
        return selectedTopics
    }

    open fun getIntakeId() = intakeId

    /**
     * True when the specialty id is non-null and non-empty.
     */
    override val hasFirstAvailableConfiguration
        get() = !onDemandSpecialtyId.isNullOrEmpty()

    /**
     * True when the provider id is non-null and non-empty.
     */
    override val hasProvider
        get() = !providerId.isNullOrEmpty()

    override val legalTexts: List<LegalTextImpl>
        get() = disclaimers

    /**
     * The setter casts to VisitModalityImpl. Null is stored as is, but any other VisitModality
     * implementation throws ClassCastException.
     */
    override var modality: VisitModality?
        get() = modalityImpl
        set(modality) {
            this.modalityImpl = modality as VisitModalityImpl?
        }

    fun getProviderId() = providerId

    /**
     * On the first read, each string in triageQuestionList becomes a TriageQuestionImpl with that
     * question text and no answer; two strings give two questions, and a null list gives an empty
     * list. Later reads return the same mutable list, so edits persist and later changes to
     * triageQuestionList are not seen.
     */
    override val triageQuestions: MutableList<TriageQuestionImpl>
        get() {
            if (triageQuestionItems == null) {
                triageQuestionItems = mutableListOf()
                if (triageQuestionList != null) {
                    triageQuestionList?.forEach {
                        triageQuestionItems?.add(TriageQuestionImpl().apply { setQuestion(it) })
                    }
                }
            }
            return triageQuestionItems as MutableList<TriageQuestionImpl>
        }

    /**
     * JvmName makes the Java getter hasAppointment() instead of getHasAppointment(). The
     * suppression allows the annotation on a property that overrides an interface member.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("hasAppointment")
    override val hasAppointment: Boolean
        get() = hasEngagementId()

    open fun getShowTriageQuestions() = showTriageQuestionsValue

    override val isCanPrescribe
        get() = canPrescribe

    override val isConsumerAddressRequired
        get() = patientAddressRequired

    override val isFirstAvailableVisit
        get() = firstAvailableVisit

    override val isHasHealthHistory
        get() = hasHealthHistory

    override fun isQuickConnect() = quickConnect

    override val isRequireAddress
        get() = requireAddress

    override var isShareHealthSummary: Boolean
        get() = shareHealthSummary
        set(shareHealthSummary) {
    this.shareHealthSummary = shareHealthSummary
        }

    override val isWeightHeightRequired
        get() = weightHeightRequired

    fun getVisitReason() = visitReason

    fun getCreatedAtMillis() = createdAtMillis

    fun getVisitId() = visitId

    /**
     * Returns an empty list, without building the questions, if they were never built. Otherwise
     * it collects answers in question order and skips unanswered ones; for example, answers
     * ["yes", null, "no"] give ["yes", "no"].
     */
    fun getTriageAnswers(): MutableList<String> {
        val triageAnswers = mutableListOf<String>()
        if (triageQuestionItems != null) {
            for (question in triageQuestions) {
                val answer = question.answer
                answer?.also {
                    triageAnswers.add(it)
                }
            }
        }
        return triageAnswers
    }

    fun getTriageQuestionList(): MutableList<TriageQuestionImpl>? = triageQuestionItems

    fun getConsumer() = consumer

    fun toVisitRequest(): VisitRequest {
        val request = VisitRequest()
        request.setShareHealthSummary(isShareHealthSummary)
        request.setOtherTopic(otherTopic)
        // Only selected topics are sent.
        request.setTopicIds(getSelectedTopics())
        request.setCallbackNumber(callbackNumber)
        // Empty unless triageQuestions was read beforehand.
        request.setTriageIntakeAnswerList(getTriageAnswers())
        request.setConsumerInfo(getConsumerInfo())
        request.setProviderId(getProviderId())
        request.setEngagementId(getEngagementId())
        request.setTriageIntakeId(getIntakeId())
        request.setDisclaimerIds(legalTexts)
        // The stored earlier visit id is sent as the engagement being transferred from.
        request.setTransferFromEngagementId(getVisitId())
        request.setOnDemandSpecialtyId(getOnDemandSpecialtyId())
        request.setConsumerOverrideDetails(consumerOverrideDetails)
        request.setVisitSourceId(visitSourceId)
        request.setQuickConnect(isQuickConnect())
        // Modality is set only when both the modality and its type are non-null. Otherwise the
        // request keeps whatever it had.
        modality?.modalityType?.also { modalityType ->
            request.setModality(modalityType)
        }
        // forceNewVisit drives the request's quick-transfer flag.
        request.setQuickTransfer(isForceNewVisit())
        return request
    }

    fun isWaitRequired() = waitRequired

    fun isForceNewVisit() = forceNewVisit

    fun isRequireResidencyCheck() = requireResidencyCheck

    /**
     * Stores the same field as setConsumerOverrideDetails. The argument must be a
     * ConsumerDetailsOverrideImpl, or the cast throws.
     */
    override fun setConsumerDetailsOverride(consumerDetailsOverride: ConsumerDetailsOverride) {
        this.consumerOverrideDetails = consumerDetailsOverride as ConsumerDetailsOverrideImpl
    }

    override fun setConsumerOverrideDetails(consumerDetailsOverride: ConsumerDetailsOverride) {
        this.consumerOverrideDetails = consumerDetailsOverride as ConsumerDetailsOverrideImpl
    }

    /**
     * Throws FeatureNotEnabledException unless setMultipleParticipantsEnabled(true) was called
     * first. The input is copied to a list before the set is cleared, so passing the set from
     * getGuestInvitationEmails keeps its contents instead of emptying it.
     * replaceGuestInvitationEmails, used by copyFromVisit, swaps the set without this check.
     */
    override fun setGuestInvitationEmails(guestInvitationEmails: Set<String>) {
        if (!multipleParticipantsEnabled) {
            throw FeatureNotEnabledException("multiple video participants feature not enabled")
        }
        getGuestInvitationEmails().also {
            val emails = guestInvitationEmails.toList()
            it.clear()
            it.addAll(emails)
        }
    }

    /**
     * Routes through the open setQuickConnect, so a subclass override applies.
     */
    override fun setIsQuickConnect(quickConnect: Boolean) {
        setQuickConnect(quickConnect)
    }

    fun setProviderId(providerId: String?) {
        this.providerId = providerId
    }

    /**
     * Same JvmName treatment as hasAppointment, giving Java a showTriageQuestions() getter.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("showTriageQuestions")
    override val showTriageQuestions: Boolean
        get() = getShowTriageQuestions()

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitContextImpl::class.java)
    }
}
