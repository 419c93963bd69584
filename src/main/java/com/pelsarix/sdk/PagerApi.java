/*
 * Server calls for the SDK, covering encounter messaging, appointments, terms, feedback, push
 * tokens, logout, video calls, document requests and triage. Each method returns its response
 * object or list directly instead of taking a callback, so callers get results from the call
 * itself. Many calls are keyed by an encounter, appointment or triage id passed as a string.
 */
package com.pelsarix.sdk;

import java.util.List;
import java.util.Map;

public interface PagerApi {

    MarkAsReceivedResponse received(final String encounterId,
            final ReceiptBody receiptBody);

    SocketMessage postAnswer(final String encounterId,
            final AnswerMessageBody answerMessageBody);

    SocketMessage postMessage(final String encounterId,
            final MessageBody postMessageBody);

    /**
     * Three history variants share ChatHistoryResponse: the full history narrowed by one filters
     * string, newMessages, and lastHistory.
     */
    ChatHistoryResponse history(final String encounterId, final String filters);

    ChatHistoryResponse newMessages(final String encounterId);

    ChatHistoryResponse lastHistory(final String encounterId);

    InputListResponse inputList(final String inputListId);

    AppointmentResponse currentAppointment();

    /**
     * The appointment list is paged by an int page index plus a filters string; triageHistory
     * takes the same page and filters pair.
     */
    List<AppointmentResponse> appointments(final int page,
            final String filters);

    AppointmentResponse appointment(final String appointmentId);

    TermsAndConditionsResponse termsAndConditions();

    void acceptTermsAndConditions(final boolean acceptedTermsAndConditions);

    FeedbackConfigResponse feedbackConfig();

    void rate(final String encounterId,
            final Map<String, Object> rateMessageBody);

    List<EncounterReasonResponse> encounterReasons();

    void updatePushToken(final String pushToken, final String pushProvider);

    void logout();

    UnreadMessagesCountResponse unreadMessagesCount();

    void requestEncounterEnd(final String encounterId);

    /**
     * Fetches a Twilio access token response.
     */
    TwilioTokenAccessResponse twilioToken();

    void rejectCall(final String encounterId,
            final String callId);

    KeysResponse keys();

    /**
     * The document travels inline as a base64 string together with its file name.
     */
    void acceptDocumentRequired(final String encounterId,
            final String documentId,
            final String base64Image,
            final String fileName);

    DocumentRequiredResponse documentRequired(final String encounterId,
            final String documentId);

    /**
     * Triage-scoped history calls take both a triage id and an encounter id, and historyByTriage
     * adds a filters string.
     */
    ChatHistoryResponse lastHistoryByTriage(final String triageId,
            final String encounterId);

    TriageResponse currentTriage();

    TriageResponse triageById(final String triageId);

    List<ProvidedServicesResponse> providedServices();

    List<TriageHistoryResponse> triageHistory(final int page,
            final String filters);

    TriageResponse createTriage(TriageConfigBody triageConfigBody);

    WaitingRoomDataResponse triageWaitingRoom(final String triageId);

    ChatHistoryResponse historyByTriage(final String triageId,
            final String encounterId,
            final String filters);

    TriageResponse sendAppointmentRequest(final String triageId,
            final AppointmentRequestBody appointmentRequestBody);

    StatusBody triageStatus(final String triageId);
}
