/*
 * Implements PagerApi by turning each call into one HTTP request on a single ApiClient, filling a
 * path template from the constants below with the call's arguments and decoding the reply. The
 * client uses PAGER_API_PARSER as its parser and a PagerValidateResponseDelegate that holds the
 * error listeners and the same parser. Methods that return nothing send through callForResponse
 * and drop the reply; the rest use call with the expected class, and list endpoints decode an
 * array and wrap it with Arrays.asList. PAGER_API_PARSER is static, so RealMessageParser reuses
 * the same Gson setup for socket messages.
 */
package com.pelsarix.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.StringHashUtils;

final class RealPagerApi implements PagerApi {

  static final String UPDATE_TERMS_AND_CONDITIONS = "account/profile";
  static final String LOGOUT = "logout";
  static final String REJECT_CALL = "room/reject";
  static final String SERVICES = "services";
  static final String TOKEN_FOR_CALLS = "calls/token";
  static final String UNREAD_COUNT = "messages/unread-count";
  static final String DOCUMENT_REQUIRED = "documents/%s/versions/%s";
  /**
   * Chat history pages are fixed at 22 messages; the id fills the %s, so id "r1" gives
   * messages/r1?limit=22.
   */
  static final String MESSAGES = "messages/%s?limit=22";
  static final String POST_MESSAGE = "messages/";
  static final String MESSAGES_BY_DATE = "messages/%s?limit=22&time=%s";
  static final String NEW_MESSAGES = "messages/%s?asc=true";
  static final String RECEIPT = "messages/%s/receipts";
  static final String UPDATE_PUSH_TOKEN = "devices";
  static final String CURRENT_APPOINTMENT = "v2/appointments/current";
  static final String CURRENT_TRIAGE = "v2/triages/current";
  static final String FEEDBACK_CONFIG = "v2/triages/feedback/config";
  static final String ENCOUNTER_REASONS = "v2/triages/encounterReasons";
  static final String TRIAGE_BY_ID = "v2/triages/%s";
  static final String TRIAGE_STATUS = "v2/triages/%s/status";
  /**
   * Filled in triageHistory with Locale.ROOT; limit 10 and timeZone "Z" give
   * v2/triages?limit=10&from=Z.
   */
  static final String TRIAGE_HISTORY = "v2/triages?limit=%d&from=%s";
  static final String PROVIDER_TRIAGE = "triages/%s/provider";
  static final String TRIAGE_WAITING_ROOM = "v2/triages/%s/waiting_room";
  static final String TRIAGE_APPOINTMENT_REQUEST = "v2/triages/%s/appointment/request";
  /**
   * Only the limit is templated here; appointments appends &from= itself when a timezone is given.
   */
  static final String APPOINTMENTS = "appointments?limit=%s";
  static final String APPOINTMENTS_BY_ID = "appointments/%s";
  static final String INPUT_LIST = "input_lists/";
  static final String MESSAGES_BY_TRIAGE_HISTORY = "messages/%s?limit=22&triage=%s";
  static final String MESSAGES_BY_TRIAGE_HISTORY_AND_DATE =
      "messages/%s?limit=22&triage=%s&time=%s";
  static final String ACCEPT_DOCUMENT_REQUIRED = "patients/acceptances/documents/%s/versions/%s";
  static final String KEYS = "keys";
  static final String POST_TRIAGE_V2 = "v2/triages";
  static final String TOS = "config/tos";
  static final String RATE = "v2/triages/%s/rate";
  static final String TRIAGE_ENCOUNTER_END = "v2/triages/%s/end";
  /**
   * A single Gson instance with custom adapters for SocketMessage, StatusBody and boxed Long,
   * shared by every RealPagerApi and by RealMessageParser.
   */
  static final JsonParser PAGER_API_PARSER = new JsonParser() {

    // registerTypeAdapter matches the exact type given, so the Long.class adapter covers boxed
    // Long fields, while Gson still reads primitive long with its built-in adapter.
    private Gson gson =
        new GsonBuilder()
            .registerTypeAdapter(SocketMessage.class, new ChatMessageAdapter())
            .registerTypeAdapter(StatusBody.class, new StatusBodyDeserializer())
            .registerTypeAdapter(Long.class, new LongDateAdapter())
            .create();

    @Override
    public <T> T fromJson(String json, Class<T> typeOfT) {
      return gson.fromJson(json, typeOfT);
    }

    @Override
    public String to(Object object) {
      return gson.toJson(object);
    }

    @Override
    public byte[] toJson(Object object) {
      // Encodes the JSON text with the platform default charset, which on Android is UTF-8.
      return gson.toJson(object).getBytes(Charset.defaultCharset());
    }
  };

  private final ApiClient client;

  public RealPagerApi(
      String baseUrl,
      Map<String, String> defaultHeaders,
      HttpClient httpClient,
      List<Pager.ErrorListener> errorListeners) {
    // Every request goes through this one client, so the default headers, parser and response
    // validation apply to all endpoints alike.
    this.client =
        new ApiClient.Builder(baseUrl)
            .addDefaultHeaders(defaultHeaders)
            .httpClient(httpClient)
            .parser(PAGER_API_PARSER)
            .validateResponseDelegate(
                new PagerValidateResponseDelegate(errorListeners, PAGER_API_PARSER))
            .build();
  }

  @Override
  public TwilioTokenAccessResponse twilioToken() {
    Request request = client.get(TOKEN_FOR_CALLS);
    return client.call(request, TwilioTokenAccessResponse.class);
  }

  @Override
  public void acceptTermsAndConditions(boolean accepted) {
    AcceptTermsAndConditionsRequest body = new AcceptTermsAndConditionsRequest(accepted);
    Request request = client.patch(UPDATE_TERMS_AND_CONDITIONS, body);
    // Only the send matters here; the returned Response is dropped.
    client.callForResponse(request);
  }

  @Override
  public void logout() {
    Request request = client.post(LOGOUT);
    client.callForResponse(request);
  }

  @Override
  public DocumentRequiredResponse documentRequired(String id, String version) {

    Request request = client.get(String.format(DOCUMENT_REQUIRED, id, version));
    return client.call(request, DocumentRequiredResponse.class);
  }

  @Override
  public ChatHistoryResponse history(String id, String date) {

    // For id "r1" and date "d" the path is messages/r1?limit=22&time=d.
    Request request = client.get(String.format(Locale.getDefault(), MESSAGES_BY_DATE, id, date));
    return client.call(request, ChatHistoryResponse.class);
  }

  @Override
  public ChatHistoryResponse lastHistory(String id) {

    Request request = client.get(String.format(Locale.getDefault(), MESSAGES, id));
    return client.call(request, ChatHistoryResponse.class);
  }

  @Override
  public ChatHistoryResponse newMessages(String id) {

    // Adds asc=true and sets no limit, unlike the other message queries.
    Request request = client.get(String.format(Locale.getDefault(), NEW_MESSAGES, id));
    return client.call(request, ChatHistoryResponse.class);
  }

  @Override
  public MarkAsReceivedResponse received(String id, ReceiptBody body) {

    // Posts the receipt body under the given message id, for example messages/r1/receipts.
    Request request = client.post(String.format(Locale.getDefault(), RECEIPT, id), body);
    return client.call(request, MarkAsReceivedResponse.class);
  }

  @Override
  public void updatePushToken(String token, String type) {
    UpdatePushTokenRequest body = new UpdatePushTokenRequest(token, type);
    Request request = client.post(UPDATE_PUSH_TOKEN, body);
    client.callForResponse(request);
  }

  @Override
  public UnreadMessagesCountResponse unreadMessagesCount() {
    Request request = this.client.get(UNREAD_COUNT);
    return this.client.call(request, UnreadMessagesCountResponse.class);
  }

  @Override
  public void rejectCall(String roomSid, String roomToken) {
    RejectCallRequest body = RejectCallRequest.create(roomSid, roomToken);
    Request request = client.post(REJECT_CALL, body);
    client.callForResponse(request);
  }

  @Override
  public List<ProvidedServicesResponse> providedServices() {
    Request request = this.client.get(SERVICES);
    // The JSON is decoded as an array and wrapped by Arrays.asList, so the list is fixed-size and
    // add or remove on it throws UnsupportedOperationException.
    return Arrays.asList(this.client.call(request, ProvidedServicesResponse[].class));
  }

  @Override
  public TermsAndConditionsResponse termsAndConditions() {
    Request request = this.client.get(TOS);
    return this.client.call(request, TermsAndConditionsResponse.class);
  }

  @Override
  public TriageResponse currentTriage() {
    Request request = this.client.get(CURRENT_TRIAGE);
    return this.client.call(request, TriageResponse.class);
  }

  @Override
  public TriageResponse triageById(String id) {
    Request request = this.client.get(String.format(Locale.getDefault(), TRIAGE_BY_ID, id));
    return this.client.call(request, TriageResponse.class);
  }

  @Override
  public FeedbackConfigResponse feedbackConfig() {
    Request request = this.client.get(FEEDBACK_CONFIG);
    return this.client.call(request, FeedbackConfigResponse.class);
  }

  @Override
  public TriageResponse createTriage(TriageConfigBody body) {
    Request request = this.client.post(POST_TRIAGE_V2, body);
    return this.client.call(request, TriageResponse.class);
  }

  @Override
  public void rate(String id, Map<String, Object> body) {
    // The rating map is serialized as the body of a POST to v2/triages/<id>/rate, and the reply is
    // discarded.
    Request request = this.client.post(String.format(Locale.getDefault(), RATE, id), body);
    this.client.callForResponse(request);
  }

  @Override
  public TriageResponse sendAppointmentRequest(String id, AppointmentRequestBody body) {

    Request request =
        client.post(String.format(Locale.getDefault(), TRIAGE_APPOINTMENT_REQUEST, id), body);

    // The reply is decoded as a TriageResponse, the same type triageById returns.
    return client.call(request, TriageResponse.class);
  }

  @Override
  public AppointmentResponse currentAppointment() {
    Request request = client.get(CURRENT_APPOINTMENT);
    return client.call(request, AppointmentResponse.class);
  }

  @Override
  public List<EncounterReasonResponse> encounterReasons() {
    Request request = client.get(ENCOUNTER_REASONS);
    return Arrays.asList(client.call(request, EncounterReasonResponse[].class));
  }

  @Override
  public WaitingRoomDataResponse triageWaitingRoom(String id) {
    // With no locale argument, String.format uses the default locale, as the explicit
    // Locale.getDefault() calls elsewhere do.
    Request request = client.get(String.format(TRIAGE_WAITING_ROOM, id));
    return client.call(request, WaitingRoomDataResponse.class);
  }

  @Override
  public StatusBody triageStatus(String id) {
    Request request = client.get(String.format(TRIAGE_STATUS, id));
    // StatusBody is decoded by the StatusBodyDeserializer registered in PAGER_API_PARSER.
    return client.call(request, StatusBody.class);
  }

  @Override
  public SocketMessage postAnswer(String id, AnswerMessageBody body) {
    // Answers and chat messages both post to messages/ plus an id; here the id is a triage id.
    return postAnswerMessage(id, body, SocketMessage.class);
  }

  @Override
  public List<AppointmentResponse> appointments(int limit, String timezone) {
    // For limit 5 and timezone "Z" the path becomes appointments?limit=5&from=Z; with a null
    // timezone it stays appointments?limit=5.
    StringBuffer path = new StringBuffer(String.format(APPOINTMENTS, limit));

    if (timezone != null) {
      path.append("&from=".concat(timezone));
    }
    Request request = client.get(path.toString());
    return Arrays.asList(client.call(request, AppointmentResponse[].class));
  }

  @Override
  public AppointmentResponse appointment(String appointmentId) {
    Request request = client
        .get(String.format(Locale.getDefault(), APPOINTMENTS_BY_ID, appointmentId));
    return client.call(request, AppointmentResponse.class);
  }

  @Override
  public InputListResponse inputList(String id) {
    Request request = client.get(StringHashUtils.concatBuilder(INPUT_LIST, id));
    return client.call(request, InputListResponse.class);
  }

  @Override
  public ChatHistoryResponse lastHistoryByTriage(String messageId, String triageId) {
    // For messageId "m1" and triageId "t1" the path is messages/m1?limit=22&triage=t1.
    String lastHistoryByTriagePath = lastHistoryByTriagePath(messageId, triageId);
    Request request = this.client.get(lastHistoryByTriagePath);
    return this.client.call(request, ChatHistoryResponse.class);
  }

  @Override
  public ChatHistoryResponse historyByTriage(String messageId, String triageId, String time) {
    // Adds the time filter to the triage history query, for example
    // messages/m1?limit=22&triage=t1&time=d.
    String historyByTriagePath = historyByTriagePath(messageId, triageId, time);
    Request request = this.client.get(historyByTriagePath);
    return this.client.call(request, ChatHistoryResponse.class);
  }

  @Override
  public void acceptDocumentRequired(
      String id, String version, String signature, String contentHash) {
    // The body constructor receives contentHash first and signature second, the reverse of this
    // method's parameter order.
    AcceptDocumentRequiredBody body = new AcceptDocumentRequiredBody(contentHash, signature);
    Request request = this.client.post(String.format(ACCEPT_DOCUMENT_REQUIRED, id, version), body);
    this.client.callForResponse(request);
  }

  @Override
  public KeysResponse keys() {
    Request request = this.client.get(KEYS);
    return this.client.call(request, KeysResponse.class);
  }

  @Override
  public void requestEncounterEnd(String triageId) {
    // A POST with no body to v2/triages/<id>/end; only the send matters.
    Request request = client
        .post(String.format(Locale.getDefault(), TRIAGE_ENCOUNTER_END, triageId));
    client.callForResponse(request);
  }

  @Override
  public SocketMessage postMessage(String roomName, MessageBody messageBody) {
    return postMessage(roomName, messageBody, SocketMessage.class);
  }

  @Override
  public List<TriageHistoryResponse> triageHistory(int limit, String timeZone) {
    // Locale.ROOT fixes the digits %d writes for limit; a default locale whose zero digit is not
    // '0' would otherwise change them.
    Request request =
        this.client.get(String.format(Locale.ROOT, TRIAGE_HISTORY, limit, timeZone));
    return Arrays.asList(this.client.call(request, TriageHistoryResponse[].class));
  }

  /**
   * Typed helper that posts an answer body to POST_MESSAGE joined with the triage id and decodes
   * the reply as the requested SocketMessage type; postAnswer, its only caller, asks for
   * SocketMessage itself.
   */
  private <T extends SocketMessage> T postAnswerMessage(
      String triageId, AnswerMessageBody body, Class<T> classToReturn) {
    Request request = this.client.post(StringHashUtils.concatBuilder(POST_MESSAGE, triageId), body);
    return this.client.call(request, classToReturn);
  }

  /**
   * Same shape for chat messages keyed by room name; the public postMessage overload passes
   * SocketMessage.class.
   */
  private <T extends SocketMessage> T postMessage(
      String roomName, MessageBody messageBody, Class<T> classToReturn) {
    Request request =
        this.client.post(StringHashUtils.concatBuilder(POST_MESSAGE, roomName), messageBody);
    return this.client.call(request, classToReturn);
  }

  private String lastHistoryByTriagePath(String messageId, String triageId) {
    return String.format(Locale.getDefault(), MESSAGES_BY_TRIAGE_HISTORY, messageId, triageId);
  }

  private String historyByTriagePath(String messageId, String triageId, String date) {
    return String.format(
        Locale.getDefault(), MESSAGES_BY_TRIAGE_HISTORY_AND_DATE, messageId, triageId, date);
  }
}
