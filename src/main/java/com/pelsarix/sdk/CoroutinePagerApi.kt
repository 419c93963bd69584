/*
 * Wraps a PagerApi so its operations can be awaited as suspend functions. Each public method
 * forwards its arguments unchanged to the PagerApi method of the same name, inside the call helper
 * inherited from CoroutineApi. The dispatcher, Dispatchers.IO unless one is given, is handed to
 * that base class. Three triage methods pass a dedicated exception handler to call, and every
 * other method uses call without a handler argument. Methods that return nothing use block bodies,
 * so whatever call returns is dropped.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine enabled Pager API implementation.
 *
 * @param pagerApi wrapped PagerApi instance
 * @param dispatcher coroutine dispatcher, IO by default
 */
public class CoroutinePagerApi @JvmOverloads constructor(
    private val pagerApi: PagerApi,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineApi(
    dispatcher = dispatcher,
) {

    // Public methods

    public suspend fun acceptDocumentRequired(
        documentId: String,
        versionId: String,
        messageId: String?,
        triageId: String?,
    ) {
        // Nullable messageId and triageId are forwarded as they are, null included, so any meaning
        // of null is decided by PagerApi. The block body drops the result of call, so this
        // function returns Unit.
        call {
            pagerApi.acceptDocumentRequired(
                documentId,
                versionId,
                messageId,
                triageId,
            )
        }
    }

    public suspend fun acceptTermsAndConditions(accept: Boolean) {
        call {
            pagerApi.acceptTermsAndConditions(accept)
        }
    }

    public suspend fun appointment(
        appointmentId: String,
    ): AppointmentResponse =
        call { pagerApi.appointment(appointmentId) }

    /**
     * Neither limit nor date is checked here for range or format. A null date reaches PagerApi as
     * null.
     */
    public suspend fun appointments(
        limit: Int,
        date: String?,
    ): List<AppointmentResponse> =
        call { pagerApi.appointments(limit, date) }

    /**
     * Only this method routes failures through createTriageExceptionHandler. The triage reads
     * currentTriage and triageById use getTriageExceptionHandler, and all other methods use call's
     * default handling.
     */
    public suspend fun createTriage(
        body: TriageConfigBody,
    ): TriageResponse =
        call(createTriageExceptionHandler) { pagerApi.createTriage(body) }

    public suspend fun currentAppointment(): AppointmentResponse =
        call { pagerApi.currentAppointment() }

    /**
     * This method shares getTriageExceptionHandler with triageById, so both triage lookups get the
     * same failure handling, and changing that handler affects both.
     */
    public suspend fun currentTriage(): TriageResponse =
        call(getTriageExceptionHandler) { pagerApi.currentTriage() }

    public suspend fun documentRequired(
        documentId: String,
        versionId: String,
    ): DocumentRequiredResponse =
        call { pagerApi.documentRequired(documentId, versionId) }

    public suspend fun encounterReasons(): List<EncounterReasonResponse> =
        call { pagerApi.encounterReasons() }

    public suspend fun feedbackConfig(): FeedbackConfigResponse =
        call { pagerApi.feedbackConfig() }

    public suspend fun history(
        patientId: String,
        date: String,
    ): ChatHistoryResponse =
        call { pagerApi.history(patientId, date) }

    public suspend fun historyByTriage(
        patientId: String,
        triageId: String,
        date: String,
    ): ChatHistoryResponse =
        call { pagerApi.historyByTriage(patientId, triageId, date) }

    public suspend fun keys(): KeysResponse =
        call { pagerApi.keys() }

    public suspend fun lastHistory(
        patientId: String,
    ): ChatHistoryResponse =
        call { pagerApi.lastHistory(patientId) }

    public suspend fun lastHistoryByTriage(
        patientId: String,
        triageId: String,
    ): ChatHistoryResponse =
        call { pagerApi.lastHistoryByTriage(patientId, triageId) }

    public suspend fun logout() {
        call { pagerApi.logout() }
    }

    public suspend fun newMessages(
        patientId: String,
    ): ChatHistoryResponse =
        call { pagerApi.newMessages(patientId) }

    public suspend fun postAnswer(
        triageId: String,
        body: AnswerMessageBody,
    ): SocketMessage =
        call { pagerApi.postAnswer(triageId, body) }

    public suspend fun postMessage(
        triageId: String,
        body: MessageBody,
    ): SocketMessage =
        call { pagerApi.postMessage(triageId, body) }

    public suspend fun providedServices(): List<ProvidedServicesResponse> =
        call { pagerApi.providedServices() }

    /**
     * The rating body is an untyped map and is forwarded without any check of its keys or value
     * types.
     */
    public suspend fun rate(
        triageId: String,
        body: Map<String, Any>,
    ) {
        call { pagerApi.rate(triageId, body) }
    }

    public suspend fun received(
        triageId: String,
        body: ReceiptBody,
    ): MarkAsReceivedResponse =
        call { pagerApi.received(triageId, body) }

    public suspend fun rejectCall(
        triageId: String,
        reason: String,
    ) {
        call { pagerApi.rejectCall(triageId, reason) }
    }

    public suspend fun requestEncounterEnd(
        triageId: String,
    ) {
        call { pagerApi.requestEncounterEnd(triageId) }
    }

    public suspend fun sendAppointmentRequest(
        triageId: String,
        body: AppointmentRequestBody,
    ): TriageResponse =
        call { pagerApi.sendAppointmentRequest(triageId, body) }

    public suspend fun termsAndConditions(): TermsAndConditionsResponse =
        call { pagerApi.termsAndConditions() }

    public suspend fun triageById(
        triageId: String,
    ): TriageResponse =
        call(getTriageExceptionHandler) { pagerApi.triageById(triageId) }

    /**
     * Unlike appointments, this method requires a non-null date, so callers cannot leave it out.
     */
    public suspend fun triageHistory(
        limit: Int,
        date: String,
    ): List<TriageHistoryResponse> =
        call { pagerApi.triageHistory(limit, date) }

    public suspend fun triageStatus(
        triageId: String,
    ): StatusBody =
        call { pagerApi.triageStatus(triageId) }

    public suspend fun triageWaitingRoom(
        triageId: String,
    ): WaitingRoomDataResponse =
        call { pagerApi.triageWaitingRoom(triageId) }

    public suspend fun twilioToken(): TwilioTokenAccessResponse =
        call { pagerApi.twilioToken() }

    public suspend fun unreadMessagesCount(): UnreadMessagesCountResponse =
        call { pagerApi.unreadMessagesCount() }

    public suspend fun updatePushToken(token: String, device: String) {
        call { pagerApi.updatePushToken(token, device) }
    }

    // Private properties

    private val getTriageExceptionHandler = GetTriageExceptionHandler()
    /**
     * Each wrapper creates both handlers once and reuses them for every call that names them. They
     * are declared below the methods, but property initializers run during construction, so both
     * are set before any method can be called.
     */
    private val createTriageExceptionHandler = CreateTriageExceptionHandler()

}
