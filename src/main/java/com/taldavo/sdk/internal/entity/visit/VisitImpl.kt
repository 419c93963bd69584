/*
 * Models one visit as the server describes it, plus state the client gathered before starting it.
 * Properties marked @Expose take their values from the JSON key named in @SerializedName, which
 * often differs from the property name, for example "member" for consumer; the other properties
 * are filled in code. applySpeedPass or applyVisitContext load the client-side request details,
 * and copyVisitState moves those details, along with the cost and feedback question, from an older
 * instance onto a newer one. requiresPaymentMethod also returns true when visitCost is null,
 * because the ?.run chain then yields null, which is not equal to true.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.VisitModalityImpl
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

open class VisitImpl : AbsIdEntity(), Visit {

    @Expose
    @SerializedName("ivrRetryCount")
    override val IVRRetryCount: Int = 0

    @Expose
    @SerializedName("memberInitiatedIVRStatus")
    override val consumerInitiatedIVRStatus: String? = null

    @Expose
    @SerializedName("initiatorEngagementOverridePhone")
    override val initiatorOverridePhoneNumber: String? = null

    @Expose
    @SerializedName("formattedInitiatorEngagementOverridePhone")
    override val formattedOverridePhoneNumber: String? = null

    @Expose
    @SerializedName("multiwayVideoEnabled")
    val isMultiwayVideoEnabled = false

    @Expose
    @SerializedName("conference")
    open val conference: Conference? = null

    @Expose
    @SerializedName("videoInvitesSent")
    private val videoInvitesSent: Int = 0

    /**
     * suggestedTransfer and declineAndTransfer have no JSON annotations and are assigned in code,
     * and copyVisitState does not carry them to a newer instance.
     */
    override var suggestedTransfer: VisitTransferImpl? = null


    override var declineAndTransfer: VisitTransferImpl? = null

    @Expose
    @SerializedName("chatReport")
    val chatReport: ChatReportImpl? = null

    @Expose
    @SerializedName("callback")
    var callbackNumber: String? = null

    @Expose
    @SerializedName("suggestedProviderForAskMeTransfer")
    val isSuggestedProviderForAskMeTransfer = false

    @Expose
    @SerializedName("possibleFirstAvailableTransferAcceptedByMember")
    val isPossibleFirstAvailableTransferAccepted = false

    @Expose
    @SerializedName("suggestedTransferType")
    var suggestedTransferType: String? = null

    @Expose
    @SerializedName("modality")
    override val modality: VisitModalityImpl? = null

    /**
     * This is set in three ways: applySpeedPass makes it true when the speed pass has no selected
     * provider, applyVisitContext takes it from the context, and copyVisitState takes it from the
     * older visit; getVisitType maps it to "ASK_ME" or "DIRECT".
     */
    override var isFirstAvailableVisit = false

    /**
     * Only this class can write it: applyVisitContext sets it from the context's residency-check
     * flag and copyVisitState copies it, while applySpeedPass leaves it unchanged. When it is
     * true, requiresPaymentMethod returns true whatever the cost.
     */
    var isSpeedPass = false
        private set

    /**
     * These request details, down to visitConsumer, have no JSON mapping, so on a new instance
     * they keep these defaults unless applyVisitContext or copyVisitState fills them.
     */
    var topics: List<TopicImpl> = arrayListOf()
    var triageQuestions: List<TriageQuestionImpl> = emptyList()
    var isShareHealthSummary = false
    var otherTopic: String? = null
    /**
     * Holds either the speed pass's additional info or, after applyVisitContext, the context's
     * on-demand specialty id.
     */
    open var additionalInfo: String? = null
    var visitConsumer: VisitConsumer? = null

    @Expose
    @SerializedName("sourceId")
    override val sourceId: String? = null

    @Expose
    @SerializedName("consumerFeedbackQuestion")
    override var consumerFeedbackQuestion: ConsumerFeedbackQuestionImpl? = null

    @Expose
    @SerializedName("providerConnectionType")
    val providerConnectionType: String? = null

    var firstAvailableSearchStartTime: Date? = null

    var firstAvailableSearchEndTime: Date? = null

    @Expose
    @SerializedName("shortExtensionEntity")
    private val shortExtension: VisitExtension? = null

    @Expose
    @SerializedName("noExtensionEntity")
    private val noExtension: VisitExtension? = null

    @Expose
    @SerializedName("isVideoCallbackActive")
    override val isVideoCallbackActive: Boolean = false

    @Expose
    @SerializedName("isVideoCallbackReturnInitiated")
    override val isVideoCallbackReturnInitiated: Boolean = false

    @Expose
    @SerializedName("isVideoCallbackReturnCanceled")
    override val isVideoCallbackReturnCanceled: Boolean = false

    @Expose
    @SerializedName("integrations")
    override val visitIntegrations: Map<String, VisitIntegrationImpl>? = null

    @Expose
    @SerializedName("member")
    override val consumer: ConsumerImpl? = null

    @Expose
    @SerializedName("memberProxy")
    private val memberProxy: ConsumerImpl? = null

    @Expose
    @SerializedName("providerProxy")
    private val providerProxy: ProviderImpl? = null

    @Expose
    @SerializedName("providerConnected")
    val isProviderConnected = false

    @Expose
    @SerializedName("finished")
    val isFinished = false

    @Expose
    @SerializedName("endReason")
    override var endReason: String? = null

    @Expose
    @SerializedName("disposition")
    override val disposition: String? = null

    @Expose
    @SerializedName("providerSuggestEnd")
    private val isProviderSuggestedEnd = false

    @Expose
    @SerializedName("suggestedProviderForTransfer")
    val suggestedProvider: ProviderImpl? = null

    @Expose
    @SerializedName("timeRemaining")
    val timeRemaining: Long = 0

    @Expose
    @SerializedName("timeRemainingMilliseconds")
    val timeRemainingMillis: Long = 0

    @Expose
    @SerializedName("hidePatientTimer")
    val isHidePatientTimer: Boolean = false

    @Expose
    @SerializedName("visitCost")
    override var visitCost: VisitCostImpl? = null

    @Expose
    @SerializedName("patientsAheadOfYou")
    override val patientsAheadOfYou: Int? = null

    @Expose
    @SerializedName("tytoLiveStreamingEnabled")
    override val tytoLiveStreamingEnabled: Boolean = false

    @Expose
    @SerializedName("isProviderForManualTransferEligibleForQuickTransfer")
    val isManualTransferQuickEligible = false

    @Expose
    @SerializedName("isSuggestedProviderEligibleForQuickTransfer")
    val isSuggestedQuickEligible = false

    @Expose
    @SerializedName("providerForManualTransfer")
    val providerForManualTransfer: ProviderImpl? = null

    @Expose
    @SerializedName("hasMemberInitiatedIVR")
    override var hasConsumerInitiatedIVR = false

    @Expose
    @SerializedName("invitedGuestEmails")
    var guestInvitationEmails = setOf<String>()
        private set

    @Expose
    @SerializedName("assignedProvider")
    override var assignedProvider: ProviderImpl? = null

    // A speed pass visit always needs a payment method; otherwise only a visit that is not free does.
    override fun requiresPaymentMethod(): Boolean =
            isSpeedPass || visitCost?.run { isFree() } != true

    /**
     * This is true only when the server named a provider for manual transfer; suggestedTransfer
     * and declineAndTransfer are not considered.
     */
    override fun hasVisitTransfer(): Boolean = providerForManualTransfer != null

    fun getVisitType(): String = if (isFirstAvailableVisit) "ASK_ME" else "DIRECT"

    /**
     * Taken from the context's isWaitRequired() and carried over by copyVisitState; nothing else
     * in this class sets it.
     */
    var ready = false

    /**
     * The consumer is cast with as, so a consumer that isn't a ConsumerImpl throws
     * ClassCastException; the provider uses as?, so a provider of another type gives a null
     * assignedProvider. First-available is decided by the raw selectedProvider, so a non-null
     * provider of another type sets it to false and leaves no assigned provider.
     */
    fun applySpeedPass(speedPass: SpeedPassImpl) {
        visitConsumer = VisitConsumer(speedPass.consumer as ConsumerImpl)
        additionalInfo = speedPass.additionalInfo
        assignedProvider = speedPass.selectedProvider as? ProviderImpl
        isFirstAvailableVisit = speedPass.selectedProvider == null
    }

    /**
     * Overwrites every client-side field from the context, so calling it after applySpeedPass
     * replaces the speed pass's consumer and additional info. The feedback question cast throws
     * ClassCastException if the context holds a non-null question of another type.
     */
    fun applyVisitContext(visitContext: VisitContextImpl) {
        isFirstAvailableVisit = visitContext.isFirstAvailableVisit
        this.ready = visitContext.isWaitRequired()
        isSpeedPass = visitContext.isRequireResidencyCheck()
        visitConsumer = visitContext.getConsumer()
        guestInvitationEmails = visitContext.getGuestInvitationEmails()
        topics = visitContext.topics
        otherTopic = visitContext.otherTopic
        callbackNumber = visitContext.callbackNumber
        isShareHealthSummary = visitContext.isShareHealthSummary
        triageQuestions = visitContext.triageQuestions
        additionalInfo = visitContext.getOnDemandSpecialtyId()
        firstAvailableSearchStartTime = visitContext.firstAvailableSearchStartTime
        firstAvailableSearchEndTime = visitContext.firstAvailableSearchEndTime
        consumerFeedbackQuestion = visitContext.consumerFeedbackQuestion as ConsumerFeedbackQuestionImpl?
    }

    /**
     * Copies references, not contents, so both visits then share the same topic and triage lists,
     * guest set and cost object. visitCost and consumerFeedbackQuestion are overwritten too, which
     * replaces any values this instance received from JSON; assignedProvider is not copied.
     */
    fun copyVisitState(oldVisit: VisitImpl) {
        isFirstAvailableVisit = oldVisit.isFirstAvailableVisit
        this.ready = oldVisit.ready
        isSpeedPass = oldVisit.isSpeedPass
        visitConsumer = oldVisit.visitConsumer
        guestInvitationEmails = oldVisit.guestInvitationEmails
        topics = oldVisit.topics
        otherTopic = oldVisit.otherTopic
        callbackNumber = oldVisit.callbackNumber
        isShareHealthSummary = oldVisit.isShareHealthSummary
        triageQuestions = oldVisit.triageQuestions
        additionalInfo = oldVisit.additionalInfo
        firstAvailableSearchStartTime = oldVisit.firstAvailableSearchStartTime
        firstAvailableSearchEndTime = oldVisit.firstAvailableSearchEndTime
        visitCost = oldVisit.visitCost
        consumerFeedbackQuestion = oldVisit.consumerFeedbackQuestion
    }

    @Expose
    @SerializedName("paidExtensionOffered")
    val isPaidExtensionOffered: Boolean = false

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitImpl::class.java)
    }

    @Expose
    @SerializedName("longExtensionEntity")
    val longExtension: VisitExtension? = null

}
