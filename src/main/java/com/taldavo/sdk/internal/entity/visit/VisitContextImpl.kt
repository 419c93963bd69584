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
internal open class VisitContextImpl : AbsSDKEntity(), VisitContext {

    /**
     * The JSON key is "callback", not the property name.
     */
    @Expose
    @SerializedName("callback")
    private var callbackNumber: String? = null

    @Expose
    @SerializedName("isQuickConnect")
    private var quickConnect: Boolean = false

    @Expose
    @SerializedName("consumerFeedbackQuestion")
    private var consumerFeedbackQuestion: ConsumerFeedbackQuestionImpl? = null

    @Expose
    @SerializedName("weightHeightRequired")
    private var weightHeightRequired: Boolean = false

    @Expose
    @SerializedName("patientAddressRequired")
    private var patientAddressRequired: Boolean = false

    private var consumer: VisitConsumer? = null

    private var firstAvailableSearchStartTime: Date? = null

    private var firstAvailableSearchEndTime: Date? = null

    private var proposedCouponCode: String? = null

    private var multipleParticipantsEnabled: Boolean = false

    private var firstAvailableVisit: Boolean = false

    private var waitRequired: Boolean = false

    private var visitId: Id? = null

    private var forceNewVisit: Boolean = false

    private var visitReason: String? = null

    /**
     * The JSON key "member" fills this; toVisitRequest passes it on as the request's consumer
     * info.
     */
    @Expose
    @SerializedName("member")
    private var consumerInfo: ConsumerInfoImpl? = null

    @Expose
    @SerializedName("providerId")
    private var providerId: String? = null

    private var providerName: String? = null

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
    private var showTriageQuestions: Boolean = false

    @Expose
    @SerializedName("showConditionsQuestion")
    private var showConditionsQuestion: Boolean = false

    @Expose
    @SerializedName("showAllergiesQuestion")
    private var showAllergiesQuestion: Boolean = false

    @Expose
    @SerializedName("showMedicationsQuestion")
    private var showMedicationsQuestion: Boolean = false

    @Expose
    @SerializedName("showVitalsQuestion")
    private var showVitalsQuestion: Boolean = false

    @Expose
    @SerializedName("hasHealthHistory")
    private var hasHealthHistory: Boolean = false

    @Expose
    @SerializedName("requireResidencyCheck")
    private var requireResidencyCheck: Boolean = false

    @Expose
    @SerializedName("practice")
    private var practice: PracticeInfoImpl? = null

    @Expose
    @SerializedName("intakeId")
    private var intakeId: Id? = null

    @Expose
    @SerializedName("modality")
    private var modality: VisitModalityImpl? = null

    private var triageQuestions: MutableList<TriageQuestionImpl>? = null

    private var shareHealthSummary: Boolean = false

    private var otherTopic: String? = null

    /**
     * Taken once when this instance is constructed and never serialized, so it marks when this
     * object was created, not anything sent by the server.
     */
    private val createdAtMillis = Date().time

    @Expose
    @SerializedName("topics")
    private var topics: MutableList<TopicImpl> = mutableListOf()

    @Expose
    @SerializedName("disclaimers")
    private var disclaimers: List<LegalTextImpl> = listOf()

    /**
     * This can be null after deserialization; getTriageQuestions treats null as no questions.
     */
    @Expose
    @SerializedName("triageQuestionList")
    private var triageQuestionList: List<String>? = listOf()
    
    @Expose
    @SerializedName("availableModalities")
    private val availableModalities: MutableSet<VisitModalityImpl> = mutableSetOf()

    /**
     * Not serialized. replaceGuestInvitationEmails stores the given set itself, and
     * setGuestInvitationEmails then clears and refills that same set in place.
     */
    private var guestInvitationEmails: HashSet<String> = hashSetOf()

    private var consumerOverrideDetails: ConsumerDetailsOverrideImpl = ConsumerDetailsOverrideImpl()

    // The visit source identifier passed on to the visit request
    private var visitSourceId: String = ""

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
     * Both null and "" count as having no engagement id.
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
        // The fields are copied one by one from the old visit. Modality must be assigned before
        // availableModalities is rebuilt at the end.
        setFirstAvailableVisit(oldVisit.isFirstAvailableVisit)
        requireResidencyCheck = oldVisit.isSpeedPass
        consumer = oldVisit.visitConsumer
        // This cast throws ClassCastException unless the old visit's set is a HashSet. The set is
        // shared with the old visit, not copied.
        replaceGuestInvitationEmails(oldVisit.guestInvitationEmails as HashSet<String>)
        // The list is cleared and refilled so that references already returned by getTopics stay
        // current.
        getTopics().clear()
        getTopics().addAll(oldVisit.topics)
        setOtherTopic(oldVisit.otherTopic)
        setCallbackNumber(oldVisit.callbackNumber)
        setShareHealthSummary(oldVisit.isShareHealthSummary)
        // If triageQuestions has not been built yet, both calls do nothing and the old visit's
        // questions are not copied.
        triageQuestions?.clear()
        triageQuestions?.addAll(oldVisit.triageQuestions as MutableList<TriageQuestionImpl>)
        onDemandSpecialtyId = oldVisit.additionalInfo
        setFirstAvailableSearchStartTime(oldVisit.firstAvailableSearchStartTime)
        setFirstAvailableSearchEndTime(oldVisit.firstAvailableSearchEndTime)
        visitReason = oldVisit.suggestedTransferType
        modality = oldVisit.modality
        consumerFeedbackQuestion = oldVisit.consumerFeedbackQuestion
        // Afterwards the set holds only the copied modality, or nothing when it is null.
        getAvailableModalities().also {
            it.clear()
            modality?.let { modality -> it.add(modality) }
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
     * Only topics with isSelected set go into the request's topic ids.
     */
    private fun getSelectedTopics(): MutableList<Topic> {
        val selectedTopics = mutableListOf<Topic>()
        for (topic in getTopics()) {
            if (topic.isSelected) {
                selectedTopics.add(topic)
            }
        }
        return selectedTopics
    }

    open fun getIntakeId() = intakeId
    override fun getPractice() = practice
    override fun getAvailableModalities(): MutableSet<VisitModalityImpl> = availableModalities

    override fun getCallbackNumber() = callbackNumber
    override fun getConsumerFeedbackQuestion(): ConsumerFeedbackQuestion? = consumerFeedbackQuestion

    override fun getFirstAvailableSearchEndTime() = firstAvailableSearchEndTime

    override fun getFirstAvailableSearchStartTime() = firstAvailableSearchStartTime

    /**
     * True only for a non-null, non-empty onDemandSpecialtyId.
     */
    override fun getHasFirstAvailableConfiguration() = !onDemandSpecialtyId.isNullOrEmpty()

    override fun getHasProvider() = !providerId.isNullOrEmpty()

    override fun getLegalTexts(): List<LegalTextImpl> = disclaimers

    override fun getModality(): VisitModality? = modality

    override fun getOtherTopic() = otherTopic

    override fun getProposedCouponCode() = proposedCouponCode

    fun getProviderId() = providerId

    override fun getProviderName() = providerName

    override fun getShowAllergiesQuestion() = showAllergiesQuestion

    override fun getShowConditionsQuestion() = showConditionsQuestion

    override fun getShowMedicationsQuestion() = showMedicationsQuestion

    override fun getShowVitalsQuestion() = showVitalsQuestion

    override fun getTopics(): MutableList<TopicImpl> = topics

    /**
     * Built lazily on first call, one question with no answer per string in triageQuestionList. A
     * null list gives an empty list. Once built, the list is cached, and later changes to
     * triageQuestionList are not picked up.
     */
    override fun getTriageQuestions(): MutableList<TriageQuestionImpl> {
        if (triageQuestions == null) {
            triageQuestions = mutableListOf()
            if (triageQuestionList != null) {
                triageQuestionList?.forEach {
                    triageQuestions?.add(TriageQuestionImpl().apply { question = it })
                }
            }
        }
        return triageQuestions as MutableList<TriageQuestionImpl>
    }

    override fun getVisitSourceId(): String {
        return visitSourceId
    }

    /**
     * An appointment exists exactly when a non-empty engagement id exists.
     */
    override fun hasAppointment() = hasEngagementId()

    open fun getShowTriageQuestions() = showTriageQuestions

    override fun isCanPrescribe() = canPrescribe

    override fun isConsumerAddressRequired() = patientAddressRequired

    override fun isFirstAvailableVisit() = firstAvailableVisit

    override fun isHasHealthHistory() = hasHealthHistory

    override fun isQuickConnect() = quickConnect

    override fun isRequireAddress() = requireAddress

    override fun isShareHealthSummary() = shareHealthSummary

    override fun isWeightHeightRequired() = weightHeightRequired

    fun getVisitReason() = visitReason

    fun getCreatedAtMillis() = createdAtMillis

    fun getVisitId() = visitId

    /**
     * If the questions were never built, this returns an empty list without building them.
     * Unanswered questions are skipped, so positions don't match questions: with 3 questions and
     * the second unanswered, the answers are [a1, a3].
     */
    fun getTriageAnswers(): MutableList<String> {
        val triageAnswers = mutableListOf<String>()
        if (triageQuestions != null) {
            for (question in getTriageQuestions()) {
                val answer = question.answer
                answer?.also {
                    triageAnswers.add(it)
                }
            }
        }
        return triageAnswers
    }

    /**
     * This returns the built list, or null if getTriageQuestions was never called. It does not
     * return the raw triageQuestionList.
     */
    fun getTriageQuestionList(): MutableList<TriageQuestionImpl>? = triageQuestions

    fun getConsumer() = consumer

    /**
     * The visit id becomes transferFromEngagementId and forceNewVisit becomes isQuickTransfer.
     * Modality is set only when both it and its type are non-null.
     */
    fun toVisitRequest(): VisitRequest {
        val request = VisitRequest()
        request.shareHealthSummary = isShareHealthSummary()
        request.otherTopic = getOtherTopic()
        request.setTopicIds(getSelectedTopics())
        request.callbackNumber = getCallbackNumber()
        request.setTriageIntakeAnswerList(getTriageAnswers())
        request.setConsumerInfo(getConsumerInfo())
        request.providerId = getProviderId()
        request.engagementId = getEngagementId()
        request.triageIntakeId = getIntakeId()
        request.setDisclaimerIds(getLegalTexts())
        request.transferFromEngagementId = getVisitId()
        request.onDemandSpecialtyId = getOnDemandSpecialtyId()
        request.setConsumerOverrideDetails(consumerOverrideDetails)
        request.visitSourceId = getVisitSourceId()
        request.isQuickConnect = isQuickConnect()
        getModality()?.modalityType?.also { modalityType ->
            request.modality = modalityType
        }
        request.isQuickTransfer = isForceNewVisit()
        return request
    }

    fun isWaitRequired() = waitRequired

    fun isForceNewVisit() = forceNewVisit

    fun isRequireResidencyCheck() = requireResidencyCheck

    override fun setCallbackNumber(callbackNumber: String?) {
        this.callbackNumber = callbackNumber
    }

    /**
     * This and setConsumerOverrideDetails do the same thing. Any ConsumerDetailsOverride other
     * than ConsumerDetailsOverrideImpl throws ClassCastException.
     */
    override fun setConsumerDetailsOverride(consumerDetailsOverride: ConsumerDetailsOverride) {
        this.consumerOverrideDetails = consumerDetailsOverride as ConsumerDetailsOverrideImpl
    }

    override fun setConsumerOverrideDetails(consumerDetailsOverride: ConsumerDetailsOverride) {
        this.consumerOverrideDetails = consumerDetailsOverride as ConsumerDetailsOverrideImpl
    }

    /**
     * This throws FeatureNotEnabledException unless setMultipleParticipantsEnabled(true) was
     * called first. The contents are replaced in place, not the set object.
     */
    override fun setGuestInvitationEmails(guestInvitationEmails: Set<String>) {
        if (!multipleParticipantsEnabled) {
            throw FeatureNotEnabledException("multiple video participants feature not enabled")
        }
        getGuestInvitationEmails().also {
            it.clear()
            it.addAll(guestInvitationEmails)
        }
    }

    override fun setIsQuickConnect(quickConnect: Boolean) {
        setQuickConnect(quickConnect)
    }

    /**
     * Only a VisitModalityImpl is accepted; other implementations fail the cast.
     */
    override fun setModality(modality: VisitModality?) {
        this.modality = modality as VisitModalityImpl
    }

    override fun setOtherTopic(otherTopic: String?) {
        this.otherTopic = otherTopic
    }

    fun setProviderId(providerId: String?) {
        this.providerId = providerId
    }

    override fun setShareHealthSummary(shareHealthSummary: Boolean) {
        this.shareHealthSummary = shareHealthSummary
    }

    override fun setVisitSourceId(description: String) {
        this.visitSourceId = description
    }

    override fun showTriageQuestions(): Boolean {
        return getShowTriageQuestions()
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitContextImpl::class.java)
    }
}
