package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.VisitModality
import com.taldavo.sdk.entity.consumer.Consumer
import com.taldavo.sdk.entity.provider.Provider

/**
 * Represents a visit in the SDK. An instance of this is returned by the SDK on the [ConsumerVisitManager.getStartedVisit]
 * method and the [AMWELLSDK.getActiveVisit] method; as well as a part of several [StartVisitCallback] methods.
 */
public interface Visit : SDKEntity {
    /**
     * If applicable (i.e., if a provider has accepted the visit), the [Provider] who has accepted this visit, or null if none
     * has accepted the visit.
     */
    public val assignedProvider: Provider?

    /**
     * Information about the consumer for this visit, or null if none was provided. Note that the format of this will be different
     * depending on what kind of consumer this is (a standard consumer or a proxy consumer). This field may be null if the Visit was
     * gathered from an Active Visit, which does not require this field.
     */
    public val consumer: Consumer?

    /**
     * A question meant to collect subjective feedback about the consumer's visit. Null if this
     * service area does not have consumer feedback enabled.
     */
    public val consumerFeedbackQuestion: ConsumerFeedbackQuestion?

    /**
     * Provide an override phone number for a VISIT_SDK_INITIATOR. The presence of this property signifies
     * that phone numbers in this visit should be overridden.
     */
    public val initiatorOverridePhoneNumber: String?

    /**
     * For a Video Interaction: Whether this [Visit] has a consumer initiated IVR. A consumer initiated IVR happens when an Interpreter/Translator is necessary.
     */
    public val hasConsumerInitiatedIVR: Boolean

    /**
     * For a Video Interaction: If this [Visit] is handled via a consumer initiated IVR, the status of that IVR.
     */
    public val consumerInitiatedIVRStatus: String?

    /**
     * The number of IVR retries for this visit.
     */
    public val IVRRetryCount: Int
    /**
     * Retrieve the sourceId of the visit, which is a client defined identifier.
     */
    public val sourceId: String?

    /**
     * Video Interaction VISITS: Get the current [Disposition] of this Visit.
     */
    @Disposition
    public val disposition: String?

    /**
     * Video Interaction VISITS: Get the number of live providers ahead of you in the queue.
     */
    public val patientsAheadOfYou: Int?

    /**
     * Video Interaction VISITS: Calling endpoints that return a [Visit] may provide [VisitIntegration] in their response if applicable.
     */
    public val visitIntegrations: Map<String, VisitIntegration>?

    /**
     * The cost of this visit, if known.
     */
    public val visitCost: VisitCost?

    /**
     * Returns true if this Visit is a first available visit, false if not.
     */
    public val isFirstAvailableVisit: Boolean

    /**
     * When true, it is desired to callback to the consumer video app if the current interaction is successful. (Default false)
     */
    public val isVideoCallbackActive: Boolean

    /**
     * When false, it is desired for the Video app to be dismissed. When true, it is desired for the video app application to come back.
     */
    public val isVideoCallbackReturnInitiated: Boolean

    /**
     * Determine if the [VideoCallbackUpdate] has been cancelled.
     */
    public val isVideoCallbackReturnCanceled: Boolean

    /**
     * Whether Tyto live streaming is enabled for this visit.
     */
    public val tytoLiveStreamingEnabled: Boolean

    /**
     * Video Interaction VISITS: Get a representation of the modality of this visit.
     */
    public val modality: VisitModality?

    /**
     * If there is an Assistant available for a visit, and the Provider triggered an Assistant Transfer, then
     * retrieve this information. This informs the client in [WaitingRoomStatusCallback] that an Assistant
     * has been transferred and gives information about the **name** of that Assistant.
     */
    public val suggestedTransfer: VisitTransfer?

    /**
     * If there is an Assistant available for a visit, and the Provider triggered an Assistant Decline and Transfer, then
     * retrieve this information. This informs the client in [WaitingRoomStatusCallback] that an Assistant
     * has been transferred and gives information about the **name** of that Assistant.
     */
    public val declineAndTransfer: VisitTransfer?

    /**
     * Determines if this [Visit] has an active **Assistant Visit Transfer** associated with it.
     */
    public fun hasVisitTransfer(): Boolean

    /**
     * Determines the Visit End Reasons. If there was an error in the ending of this VISIT (such as if no provider could be found) an
     * [VisitEndReason] is returned indicating why the VISIT ended; otherwise, if the Visit ended from a manual provider,
     * an error is returned. This [VisitEndReason] may also be null.
     */
    public val endReason: String?

    /**
     * Whether a payment method is required for this visit.
     */
    public fun requiresPaymentMethod(): Boolean

    /**
     * The override phone number, formatted for display.
     */
    public val formattedOverridePhoneNumber: String?
}
