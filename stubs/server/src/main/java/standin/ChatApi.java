/*
 * Each pager/ request is tied to a patient through the bearer token, which patient() looks up
 * among the sessions that redeem() and newSession() created, so a client must redeem an unexpired
 * auth code exactly once before any other call. Triages are matched to callers by personId, not by
 * patient id, so a guest session of a member sees and can act on that member's triages. All of
 * this lives only in memory, so a new instance starts again from the data file's seeded history.
 */
package standin;

import static standin.Http.arr;
import static standin.Http.first;
import static standin.Http.merge;
import static standin.Http.obj;
import static standin.Http.objects;
import static standin.Http.str;
import static standin.Http.strings;
import static standin.Http.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Member chat. The app's side: service-chat hours (holidays) and the chat auth code and its
 * exchange for a chat session token (armor-session-token header). The care-chat SDK's side (base = the app's host): configuration, version check, and
 * under pager/ the core service (auth, me, triages = encounters, messages, receipts, unread
 * count, devices, ...) and pager/uploads/ the upload service. No socket: the SDK polls.
 *
 * <p>State per server instance: auth codes, session tokens, patients, triages and their
 * messages, seeded with the data file's chat history. A triage starts in "chat" with the
 * reason's agent greeting (on a holiday: "pending_chat"); the agent answers each text line with a
 * reply computed from it ({@link #agentReply}, also the contact centre's); tests add agent lines
 * with {@link StandInServer#agentMessage}. Recorded kinds: "chatMessage", "chatDevice",
 * "chatRating", "chatAppointmentRequest", "chatDocumentAcceptance", "chatCallRejected".
 */
final class ChatApi {
    private static final String SESSION_HEADER = "armor-session-token";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /** The chat service's view of a member. */
    static final class Patient {
        final Member member;
        final String id;
        final boolean guest;
        volatile boolean consent;

        Patient(Member member, boolean guest) {
            this.member = member;
            this.id = (guest ? "GU-" : "PT-") + member.personId;
            this.guest = guest;
        }
    }

    /** One chat line. Agent lines count as unread until the patient posts a receipt. */
    static final class Msg {
        final String id = "MS-" + UUID.randomUUID();
        String triageId, type, senderType, senderId, displayName, avatarUrl, clientMessageId, parentId;
        Instant time = Instant.now();
        JsonObject data = new JsonObject();
        volatile boolean read;
    }

    /** An encounter ("triage"): its reason, state and lines. */
    static final class Triage {
        final String id;
        final Patient patient;
        final JsonObject reason;
        JsonObject encounterConfig = new JsonObject(), metadata = new JsonObject();
        JsonElement address = JsonNull.INSTANCE;
        Instant createdAt = Instant.now(), updatedAt = createdAt;
        volatile String sdkState = "chat";
        volatile JsonObject stateData;
        final List<Msg> messages = new ArrayList<>();

        Triage(String id, Patient patient, JsonObject reason) {
            this.id = id;
            this.patient = patient;
            this.reason = reason;
        }

        boolean open() {
            return !"closed".equals(sdkState);
        }
    }

    record Code(Member member, Instant expires) {}

    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject chat;
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Patient> sessions = new ConcurrentHashMap<>();
    private final Map<String, Patient> patients = new ConcurrentHashMap<>();
    private final List<Triage> triages = new ArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTypes = new ConcurrentHashMap<>();
    private final AtomicInteger triageSeq = new AtomicInteger(1000);

    ChatApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.chat = data.obj("chat");
        seedHistory();
    }

    void register(StandInServer s) {
        s.route("GET", "/mp/outbound/content-management/api/v1/service_chat/search", this::serviceHours);
        s.route("POST", "/FSSOA/ApigeeWAMService/pager/authCode", this::authCode);
        s.route("POST", "/pager/authenticate", this::appAuthenticate);
        // SDK bootstrap
        s.route("POST", "/configuration", this::configuration);
        s.route("GET", "/versions/android", r -> Reply.ok(obj("minVersion", str(chat, "minVersion"))));
        // SDK core, under pager/
        s.route("POST", "/pager/auth/guest", r -> sdkAuthenticate(r, true));
        s.route("POST", "/pager/auth/([^/]+)", r -> sdkAuthenticate(r, false));
        s.route("GET", "/pager/me", r -> Reply.ok(me(patient(r), r)));
        s.route("PATCH", "/pager/account/profile", this::profile);
        s.route("POST", "/pager/logout", this::logout);
        s.route("POST", "/pager/devices", this::device);
        s.route("GET", "/pager/config/tos", r -> { patient(r); return Reply.ok(withHost(chat.get("tos"), r)); });
        s.route("GET", "/pager/keys", r -> { patient(r); return Reply.ok(obj("google_api_key", str(chat, "googleApiKey"))); });
        s.route("GET", "/pager/services", r -> { patient(r); return Reply.ok(chat.get("services")); });
        s.route("GET", "/pager/calls/token", r -> Reply.ok(obj("token", "tw." + LoginApi.randomId(24), "identity", patient(r).id)));
        s.route("POST", "/pager/room/reject", r -> recordOnly(r, "chatCallRejected"));
        s.route("GET", "/pager/v2/triages/current", this::currentTriage);
        s.route("GET", "/pager/v2/triages/feedback/config", r -> { patient(r); return Reply.ok(obj("config", chat.get("feedback"))); });
        s.route("GET", "/pager/v2/triages/encounterReasons", this::encounterReasons);
        s.route("GET", "/pager/v2/triages", this::triageHistory);
        s.route("POST", "/pager/v2/triages", this::createTriage);
        s.route("GET", "/pager/v2/triages/([^/]+)/status", r -> Reply.ok(status(triage(r, r.group(1)))));
        s.route("GET", "/pager/v2/triages/([^/]+)/waiting_room", this::waitingRoom);
        s.route("POST", "/pager/v2/triages/([^/]+)/rate", this::rate);
        s.route("POST", "/pager/v2/triages/([^/]+)/end", this::end);
        s.route("POST", "/pager/v2/triages/([^/]+)/appointment/request", this::appointmentRequest);
        s.route("GET", "/pager/v2/triages/([^/]+)", r -> Reply.ok(obj("triage", triageJson(triage(r, r.group(1))))));
        s.route("GET", "/pager/v2/appointments/current", r -> { patient(r); return Reply.empty(204); });
        s.route("GET", "/pager/appointments", r -> { patient(r); return Reply.ok(new JsonArray()); });
        s.route("GET", "/pager/appointments/([^/]+)", r -> { patient(r); throw pagerFail(404, "no appointment " + r.group(1)); });
        s.route("GET", "/pager/input_lists/([^/]+)", r -> lookup(r, "inputLists", r.group(1)));
        s.route("GET", "/pager/documents/([^/]+)/versions/([^/]+)", this::document);
        s.route("POST", "/pager/patients/acceptances/documents/([^/]+)/versions/([^/]+)", this::acceptDocument);
        s.route("GET", "/pager/messages/unread-count", this::unreadCount);
        s.route("POST", "/pager/messages/([^/]+)/receipts", this::receipts);
        s.route("GET", "/pager/messages/([^/]+)", this::history);
        s.route("POST", "/pager/messages/([^/]+)", this::postMessage);
        s.route("POST", "/pager/uploads/images", this::upload);
        s.route("GET", "/pager/uploads/images/([^/]+)", this::download);
    }

    // ---- the app's side --------------------------------------------------------------------

    /** Service-chat hours; field_holiday is true on the data file's holidays (MM-dd). */
    private Reply serviceHours(Req r) {
        login.requireAnyToken(r);
        JsonObject hours = chat.getAsJsonObject("hours");
        boolean holiday = isHoliday();
        JsonObject item = obj("id", "service_chat", "type", "service_chat", "title", str(hours, "title"),
                "body", holiday ? str(hours, "holidayMessage") : str(hours, "body"),
                "field_description", str(hours, "description"), "field_holiday", holiday,
                "field_behavioral_health", Http.flag(hours, "behavioralHealth"));
        for (String day : List.of("monday", "tuesday", "wednesday", "thursday", "friday")) {
            item.addProperty("field_" + day, str(hours, day));
        }
        return Reply.ok(obj("meta", obj("total", 1, "query_params", new JsonArray()), "data", arr(List.of(item))));
    }

    /** A one-use chat auth code for the signed-in member (clientID = the mobile settings' pager_client_id). */
    private Reply authCode(Req r) {
        Member m = login.memberFor(r);
        if (!mobileSetting("pager_client_id").equals(str(r.json(), "clientID"))) {
            throw new Fail(401, "invalid_client", "unknown clientID");
        }
        String code = LoginApi.randomId(32);
        codes.put(code, new Code(m, Instant.now().plusSeconds(data.setting("authCodeSeconds", 300))));
        return Reply.ok(obj("authCode", code, "sourceTransactionId", str(r.json(), "sourceTransactionId")));
    }

    /** The app's exchange of an auth code for a chat session token (header armor-session-token). */
    private Reply appAuthenticate(Req r) {
        Patient p = redeem(str(r.json(), "authCode"), false);
        return Reply.ok(obj("patientId", p.id)).header(SESSION_HEADER, newSession(p));
    }

    // ---- SDK bootstrap and authentication --------------------------------------------------

    /** The tenant and service base URLs for a known API key (the mobile settings' pager_key); else 403. */
    private Reply configuration(Req r) {
        if (!mobileSetting("pager_key").equals(str(r.json(), "apiKey"))) throw pagerFail(403, "Invalid API key");
        return Reply.ok(obj("tenant", str(chat, "tenant"),
                "baseUrls", obj("core", r.baseUrl() + "/pager/", "uploads", r.baseUrl() + "/pager/uploads/")));
    }

    /** auth/<tenant> (or auth/guest) with an auth code: {"patient": me} and the session token header. */
    private Reply sdkAuthenticate(Req r, boolean guest) {
        if (!guest && !r.group(1).equals(str(chat, "tenant"))) throw pagerFail(404, "Unknown tenant " + r.group(1));
        Patient p = redeem(str(r.json(), "authcode"), guest);
        return Reply.ok(obj("patient", me(p, r))).header(SESSION_HEADER, newSession(p));
    }

    private Patient redeem(String code, boolean guest) {
        Code c = code == null ? null : codes.remove(code);
        if (c == null || c.expires.isBefore(Instant.now())) throw pagerFail(401, "Unknown, used or expired auth code");
        return guest ? new Patient(c.member, true) : patientOf(c.member);
    }

    private String newSession(Patient p) {
        String token = "armor." + LoginApi.randomId(40);
        sessions.put(token, p);
        return token;
    }

    private JsonObject me(Patient p, Req r) {
        Member m = p.member;
        return obj("_id", p.id, "firstName", m.firstName, "lastName", m.lastName, "email", m.email,
                "consentOfCare", p.consent, "isGuest", p.guest, "organization", withHost(chat.get("organization"), r));
    }

    private Reply profile(Req r) {
        Patient p = patient(r);
        if (!r.json().has("consentOfCare")) throw pagerFail(400, "consentOfCare is required");
        p.consent = r.json().get("consentOfCare").getAsBoolean();
        return Reply.ok(me(p, r));
    }

    private Reply logout(Req r) {
        patient(r);
        sessions.remove(r.bearer());
        return Reply.ok(obj("loggedOut", true));
    }

    private Reply device(Req r) {
        Patient p = patient(r);
        JsonObject in = r.json();
        if (str(in, "token") == null || !"android".equals(str(in, "type"))) throw pagerFail(400, "token and type android are required");
        records.add("chatDevice", obj("patientId", p.id, "token", str(in, "token"), "type", str(in, "type")));
        return Reply.ok(obj("registered", true));
    }

    // ---- encounters ------------------------------------------------------------------------

    private Reply encounterReasons(Req r) {
        patient(r);
        JsonArray out = new JsonArray();
        for (JsonObject reason : objects(chat, "reasons")) {
            out.add(obj("reasonCode", str(reason, "reasonCode"), "reasonName", str(reason, "reasonName"),
                    "attributes", reason.has("attributes") ? reason.get("attributes") : new JsonArray()));
        }
        return Reply.ok(out);
    }

    /** The patient's open triage; 204 when there is none (the SDK reports that as an error). */
    private Reply currentTriage(Req r) {
        Patient p = patient(r);
        Triage t = openTriage(p);
        return t == null ? Reply.empty(204) : Reply.ok(obj("triage", triageJson(t)));
    }

    /**
     * Opens a triage for a known reason whose required attributes are given (values from the
     * reason's list). An open triage is answered as it is: one at a time per patient.
     */
    private Reply createTriage(Req r) {
        Patient p = patient(r);
        JsonObject in = r.json();
        Triage open = openTriage(p);
        if (open != null) return Reply.ok(obj("triage", triageJson(open)));
        JsonObject config = in.has("encounterConfig") ? in.getAsJsonObject("encounterConfig") : new JsonObject();
        JsonObject reason = reason(str(config, "reasonCode"));
        if (reason == null) throw pagerFail(400, "Unknown reasonCode " + str(config, "reasonCode"));
        for (JsonObject attr : objects(reason, "attributes")) {
            String value = null;
            for (JsonObject given : objects(config, "attributeValues")) {
                if (String.valueOf(str(attr, "name")).equals(str(given, "name"))) value = str(given, "value");
            }
            List<String> allowed = strings(attr, "values");
            if (Http.flag(attr, "required") && value == null) throw pagerFail(400, "Attribute " + str(attr, "name") + " is required");
            if (value != null && !allowed.isEmpty() && !allowed.contains(value)) {
                throw pagerFail(400, "Attribute " + str(attr, "name") + " must be one of " + allowed);
            }
        }
        Triage t = new Triage("TR-" + triageSeq.incrementAndGet(), p, reason);
        t.encounterConfig = config.deepCopy();
        if (in.has("metadata") && in.get("metadata").isJsonObject()) t.metadata = in.getAsJsonObject("metadata").deepCopy();
        if (in.has("address")) t.address = in.get("address").deepCopy();
        synchronized (triages) {
            triages.add(t);
        }
        add(t, "info", "system", obj("message", "Your chat about " + str(reason, "reasonName") + " has started."));
        if (str(config, "notes") != null) add(t, "text_message", "patient", obj("text", str(config, "notes")));
        if (isHoliday()) {
            t.sdkState = "pending_chat";
            t.stateData = obj("message", str(chat.getAsJsonObject("hours"), "holidayMessage"));
        } else {
            add(t, "text_message", "provider", obj("text", greeting(chat, p.member, str(reason, "reasonCode"))));
        }
        return Reply.ok(obj("triage", triageJson(t)));
    }

    /** The patient's triages, newest first, at most limit. */
    private Reply triageHistory(Req r) {
        Patient p = patient(r);
        int limit = Math.max(1, Http.number(first(r.q("limit"), "10")));
        JsonArray out = new JsonArray();
        for (Triage t : triagesOf(p)) {
            if (out.size() == limit) break;
            JsonObject agent = agent(t.reason);
            out.add(obj("id", t.id, "createdAt", ISO.format(t.createdAt.atOffset(ZoneOffset.UTC)),
                    "firstParticipant", obj("displayName", str(agent, "displayName"), "avatar", str(agent, "avatarUrl"))));
        }
        return Reply.ok(out);
    }

    private Reply waitingRoom(Req r) {
        Triage t = triage(r, r.group(1));
        JsonObject room = chat.getAsJsonObject("waitingRoom");
        int position = "waiting_room".equals(t.sdkState) ? 1 : 0;
        return Reply.ok(obj("title", str(room, "title"), "message", str(room, "message"), "position", position));
    }

    /** Ends an open triage (when the reason lets the member end it); closed state data follows. */
    private Reply end(Req r) {
        Triage t = triage(r, r.group(1));
        if (!t.open()) throw pagerFail(409, "The encounter is already closed");
        if (t.reason.has("allowEndByMember") && !Http.flag(t.reason, "allowEndByMember")) {
            throw pagerFail(403, "This encounter can only be ended by the care team");
        }
        close(t, "ended_by_patient");
        return Reply.ok(obj("triage", triageJson(t)));
    }

    /** Rates a closed triage; every required feedback key must be answered. */
    private Reply rate(Req r) {
        Triage t = triage(r, r.group(1));
        if (t.open()) throw pagerFail(409, "Rate the encounter after it has ended");
        JsonObject in = r.json();
        for (JsonElement e : chat.getAsJsonArray("feedback")) {
            JsonObject item = e.getAsJsonObject();
            if (Http.flag(item, "required") && str(in, str(item, "key")) == null) throw pagerFail(400, str(item, "key") + " is required");
        }
        records.add("chatRating", merge(in.deepCopy(), obj("triageId", t.id)));
        return Reply.ok(obj("rated", true));
    }

    private Reply appointmentRequest(Req r) {
        Triage t = triage(r, r.group(1));
        JsonObject in = r.json();
        if (str(in, "appointmentId") == null || str(in, "action") == null) throw pagerFail(400, "appointmentId and action are required");
        records.add("chatAppointmentRequest", merge(in.deepCopy(), obj("triageId", t.id)));
        add(t, "info", "system", obj("message", "Your appointment request (" + str(in, "action") + ") was sent to the care team."));
        return Reply.ok(obj("triage", triageJson(t)));
    }

    // ---- messages --------------------------------------------------------------------------

    /** Agent lines of the patient's triages without the patient's receipt. */
    private Reply unreadCount(Req r) {
        Patient p = patient(r);
        int count = 0;
        for (Triage t : triagesOf(p)) {
            synchronized (t.messages) {
                for (Msg m : t.messages) if ("provider".equals(m.senderType) && !m.read) count++;
            }
        }
        return Reply.ok(obj("count", count));
    }

    /**
     * Lines of a triage (messages/{triageId}) or of the patient (messages/{patientId}, all
     * triages or ?triage=), oldest first: ?asc=true all lines (after ?time= when given); else the
     * last ?limit= lines before ?time=.
     */
    private Reply history(Req r) {
        Patient p = patient(r);
        String id = r.group(1);
        List<Triage> scope = new ArrayList<>();
        if (id.equals(p.id)) {
            for (Triage t : triagesOf(p)) if (r.q("triage") == null || t.id.equals(r.q("triage"))) scope.add(t);
        } else {
            scope.add(triage(r, id));
        }
        Instant time = r.q("time") == null ? null : parseTime(r.q("time"));
        boolean asc = "true".equals(r.q("asc"));
        List<Msg> all = new ArrayList<>();
        for (Triage t : scope) {
            synchronized (t.messages) {
                for (Msg m : t.messages) {
                    if (time == null || (asc ? m.time.isAfter(time) : m.time.isBefore(time))) all.add(m);
                }
            }
        }
        all.sort(Comparator.comparing((Msg m) -> m.time));
        if (!asc) {
            int limit = Math.max(1, Http.number(first(r.q("limit"), "22")));
            all = all.subList(Math.max(0, all.size() - limit), all.size());
        }
        JsonArray out = new JsonArray();
        for (Msg m : all) out.add(messageJson(m));
        return Reply.ok(obj("messages", out));
    }

    /**
     * The patient's line in an open triage: text_message (text up to 2000 characters),
     * image_message (an uploaded url) or answer (to a parent line). A repeated clientMessageId
     * answers the line already stored.
     */
    private Reply postMessage(Req r) {
        Triage t = triage(r, r.group(1));
        if (!t.open()) throw pagerFail(409, "The encounter is closed");
        JsonObject in = r.json();
        String type = String.valueOf(str(in, "type"));
        JsonObject body = in.has("data") && in.get("data").isJsonObject() ? in.getAsJsonObject("data") : new JsonObject();
        String clientId = str(in, "clientMessageId");
        synchronized (t.messages) {
            for (Msg m : t.messages) if (clientId != null && clientId.equals(m.clientMessageId)) return Reply.ok(messageJson(m));
        }
        switch (type) {
            case "text_message" -> {
                String text = str(body, "text");
                if (text == null || text.length() > 2000) throw pagerFail(400, "text must have 1 to 2000 characters");
            }
            case "image_message" -> {
                if (str(body, "url") == null) throw pagerFail(400, "url is required");
            }
            case "answer" -> {
                if (find(t, str(in, "parentId")) == null) throw pagerFail(400, "parentId names no line of this encounter");
            }
            default -> throw pagerFail(400, "type must be text_message, image_message or answer");
        }
        Msg m = add(t, type, "patient", body.deepCopy());
        m.clientMessageId = clientId;
        m.parentId = str(in, "parentId");
        records.add("chatMessage", merge(messageJson(m), obj("patientId", t.patient.id)));
        JsonObject reply = messageJson(m);
        if ("text_message".equals(type)) add(t, "text_message", "provider", obj("text", agentReply(chat, t.patient.member, str(body, "text"))));
        return Reply.ok(reply);
    }

    /** Marks the listed agent lines of the triage read; one receipt per line marked. */
    private Reply receipts(Req r) {
        Triage t = triage(r, r.group(1));
        JsonArray out = new JsonArray();
        for (String id : strings(r.json(), "ids")) {
            Msg m = find(t, id);
            if (m == null) throw pagerFail(404, "no line " + id + " in encounter " + t.id);
            m.read = true;
            out.add(obj("recipientType", "patient", "messageId", m.id));
        }
        return Reply.ok(obj("receipts", out));
    }

    // ---- uploads, documents, lookups -------------------------------------------------------

    /** A multipart upload (part "file", at most 10 MB): where it can be read from. */
    private Reply upload(Req r) {
        patient(r);
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || b < 0) throw pagerFail(400, "multipart/form-data expected");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).matches("(?is).*name=\"file\".*")) continue;
            String content = part.substring(headEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (content.length() > 10 << 20) throw pagerFail(413, "The file is larger than 10 MB");
            java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(part.substring(0, headEnd));
            String id = LoginApi.randomId(20);
            uploads.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
            uploadTypes.put(id, ct.find() ? ct.group(1).trim() : "application/octet-stream");
            return Reply.ok(obj("location", r.baseUrl() + "/pager/uploads/images/" + id));
        }
        throw pagerFail(400, "no part named file");
    }

    private Reply download(Req r) {
        byte[] bytes = uploads.get(r.group(1));
        if (bytes == null) throw pagerFail(404, "no upload " + r.group(1));
        return Reply.bytes(bytes, uploadTypes.get(r.group(1)));
    }

    private Reply document(Req r) {
        patient(r);
        JsonObject doc = chat.getAsJsonObject("documents").getAsJsonObject(r.group(1));
        if (doc == null || !r.group(2).equals(str(doc, "version"))) throw pagerFail(404, "no document " + r.group(1) + " version " + r.group(2));
        return Reply.ok(doc);
    }

    private Reply acceptDocument(Req r) {
        Patient p = patient(r);
        document(r);
        records.add("chatDocumentAcceptance", merge(r.json().deepCopy(), obj("patientId", p.id, "documentId", r.group(1), "version", r.group(2))));
        return Reply.ok(obj("accepted", true));
    }

    private Reply lookup(Req r, String table, String id) {
        patient(r);
        JsonElement e = chat.getAsJsonObject(table).get(id);
        if (e == null) throw pagerFail(404, "no " + table + " entry " + id);
        return Reply.ok(e);
    }

    private Reply recordOnly(Req r, String kind) {
        Patient p = patient(r);
        records.add(kind, merge(r.json().deepCopy(), obj("patientId", p.id)));
        return Reply.ok(new JsonObject());
    }

    // ---- the agent's side (also the contact centre's) ------------------------------------

    /** The agent's greeting for a reason ({firstName}, {agent}, {reason}; else the data's default). */
    static String greeting(JsonObject chat, Member member, String reasonCode) {
        JsonObject reason = new JsonObject();
        for (JsonObject r : objects(chat, "reasons")) if (String.valueOf(reasonCode).equals(str(r, "reasonCode"))) reason = r;
        JsonObject agent = reason.has("agent") ? reason.getAsJsonObject("agent") : chat.getAsJsonObject("defaultAgent");
        return fill(text(reason, "greeting", str(chat, "greeting")), member, str(agent, "displayName"), "")
                .replace("{reason}", text(reason, "reasonName", ""));
    }

    /**
     * The agent's answer to a line: the first of the data's replies one of whose keywords the line
     * holds (any case), else the default reply; {firstName} and {message} filled in.
     */
    static String agentReply(JsonObject chat, Member member, String line) {
        String lower = line.toLowerCase(java.util.Locale.ROOT);
        for (JsonObject reply : objects(chat, "replies")) {
            for (String keyword : strings(reply, "keywords")) {
                if (lower.contains(keyword)) return fill(str(reply, "text"), member, "", line);
            }
        }
        return fill(str(chat, "defaultReply"), member, "", line);
    }

    private static String fill(String text, Member member, String agent, String line) {
        return text.replace("{firstName}", titleCase(member.firstName)).replace("{agent}", agent).replace("{message}", line);
    }

    // ---- what tests use --------------------------------------------------------------------

    /** Makes today one of the chat's holidays, or (false) not one. */
    void holidayToday(boolean holiday) {
        com.google.gson.JsonPrimitive today = new com.google.gson.JsonPrimitive(
                String.format("%02d-%02d", data.today.getMonthValue(), data.today.getDayOfMonth()));
        JsonArray holidays = chat.getAsJsonObject("hours").getAsJsonArray("holidays");
        holidays.remove(today);
        if (holiday) holidays.add(today);
    }

    /** Adds an agent line to the member's open triage; its id, or null when none is open. */
    String agentMessage(String username, String text) {
        Member m = data.byUsername(username);
        Triage t = m == null ? null : openTriage(patientOf(m));
        return t == null ? null : add(t, "text_message", "provider", obj("text", text)).id;
    }

    // ---- state helpers ---------------------------------------------------------------------

    /** Seeds the data file's past chats (closed triages with their lines). */
    private void seedHistory() {
        for (JsonObject h : objects(chat, "history")) {
            Member m = data.byUsername(str(h, "username"));
            JsonObject reason = reason(str(h, "reasonCode"));
            Triage t = new Triage(str(h, "id"), patientOf(m), reason);
            t.encounterConfig = obj("reasonCode", str(h, "reasonCode"), "attributeValues", new JsonArray());
            t.createdAt = instant(str(h, "createdAt"));
            for (JsonObject line : objects(h, "messages")) {
                String from = str(line, "from");
                Msg msg = add(t, "system".equals(from) ? "info" : "text_message", from,
                        "system".equals(from) ? obj("message", str(line, "text")) : obj("text", str(line, "text")));
                msg.time = instant(str(line, "time"));
                msg.read = Http.flag(line, "read");
            }
            if (str(h, "closedAt") != null) {
                close(t, "ended_by_provider");
                t.messages.get(t.messages.size() - 1).time = instant(str(h, "closedAt"));
                t.updatedAt = instant(str(h, "closedAt"));
            }
            triages.add(t);
        }
    }

    private Msg add(Triage t, String type, String senderType, JsonObject body) {
        Msg m = new Msg();
        m.triageId = t.id;
        m.type = type;
        m.senderType = senderType;
        m.data = body;
        if ("provider".equals(senderType)) {
            JsonObject agent = agent(t.reason);
            m.senderId = str(agent, "id");
            m.displayName = str(agent, "displayName");
            m.avatarUrl = str(agent, "avatarUrl");
        } else if ("patient".equals(senderType)) {
            m.senderId = t.patient.id;
            m.displayName = titleCase(t.patient.member.firstName) + " " + titleCase(t.patient.member.lastName);
            m.read = true;
        } else {
            m.senderId = "system";
            m.displayName = str(chat.getAsJsonObject("organization"), "name");
            m.read = true;
        }
        synchronized (t.messages) {
            // Lines are ordered by time (the SDK's cache compares them by time): keep them apart.
            Instant last = t.messages.isEmpty() ? null : t.messages.get(t.messages.size() - 1).time;
            if (last != null && !m.time.isAfter(last)) m.time = last.plusMillis(1);
            t.messages.add(m);
        }
        t.updatedAt = m.time;
        return m;
    }

    private void close(Triage t, String reason) {
        JsonObject closed = chat.getAsJsonObject("closed");
        t.sdkState = "closed";
        t.stateData = obj("reason", reason, "title", str(closed, "title"), "message", str(closed, "message"),
                "buttonTitle", str(closed, "buttonTitle"));
        add(t, "info", "system", obj("message", str(closed, "title")));
    }

    private JsonObject triageJson(Triage t) {
        JsonObject config = t.encounterConfig.deepCopy();
        config.addProperty("allowEndByMember", !t.reason.has("allowEndByMember") || Http.flag(t.reason, "allowEndByMember"));
        return obj("id", t.id, "patient", t.patient.id, "clientType", "android", "visitId", null, "status", status(t),
                "encounterConfig", config, "metadata", t.metadata, "withAddress", t.address,
                "createdAt", ISO.format(t.createdAt.atOffset(ZoneOffset.UTC)),
                "updatedAt", ISO.format(t.updatedAt.atOffset(ZoneOffset.UTC)));
    }

    private static JsonObject status(Triage t) {
        return obj("state", t.open() ? "open" : "closed", "sdkState", t.sdkState,
                "data", t.stateData == null ? JsonNull.INSTANCE : t.stateData, "encounterId", t.id);
    }

    private JsonObject messageJson(Msg m) {
        JsonArray receipts = new JsonArray();
        if (m.read) receipts.add(obj("recipientType", "patient"));
        String senderType = "system".equals(m.senderType) ? "bot" : m.senderType;
        Triage t = triageById(m.triageId);
        JsonObject out = obj("_id", m.id, "channel", m.triageId, "isInternal", false, "type", m.type, "triageId", m.triageId,
                "clientMessageId", m.clientMessageId, "patientId", t.patient.id, "parentId", m.parentId,
                "time", ISO.format(m.time.atOffset(ZoneOffset.UTC)),
                "sender", obj("id", m.senderId, "type", senderType, "displayName", m.displayName, "avatarUrl", m.avatarUrl),
                "data", m.data, "receipts", receipts);
        synchronized (t.messages) {
            for (Msg child : t.messages) if (m.id.equals(child.parentId)) out.add("child", messageJson(child));
        }
        return out;
    }

    /** The armor session's patient; 401 without a valid session token. */
    private Patient patient(Req r) {
        String token = r.bearer();
        Patient p = token == null ? null : sessions.get(token);
        if (p == null) throw pagerFail(401, token == null ? "Missing session token" : "Invalid or expired session token");
        return p;
    }

    /** A triage of the caller's patient: 404 when unknown, 403 when another patient's. */
    private Triage triage(Req r, String id) {
        Patient p = patient(r);
        Triage t = triageById(id);
        if (t == null) throw pagerFail(404, "No encounter " + id);
        if (!t.patient.member.personId.equals(p.member.personId)) throw pagerFail(403, "Encounter " + id + " belongs to another patient");
        return t;
    }

    private Triage triageById(String id) {
        synchronized (triages) {
            for (Triage t : triages) if (t.id.equals(id)) return t;
        }
        return null;
    }

    /** The patient's triages, newest first. */
    private List<Triage> triagesOf(Patient p) {
        List<Triage> out = new ArrayList<>();
        synchronized (triages) {
            for (Triage t : triages) if (t.patient.member.personId.equals(p.member.personId)) out.add(t);
        }
        out.sort(Comparator.comparing((Triage t) -> t.createdAt).reversed());
        return out;
    }

    private Triage openTriage(Patient p) {
        for (Triage t : triagesOf(p)) if (t.open()) return t;
        return null;
    }

    private static Msg find(Triage t, String id) {
        synchronized (t.messages) {
            for (Msg m : t.messages) if (m.id.equals(id)) return m;
        }
        return null;
    }

    private Patient patientOf(Member m) {
        return patients.computeIfAbsent(m.personId, k -> new Patient(m, false));
    }

    private JsonObject reason(String code) {
        for (JsonObject reason : objects(chat, "reasons")) if (String.valueOf(code).equals(str(reason, "reasonCode"))) return reason;
        return null;
    }

    private JsonObject agent(JsonObject reason) {
        return reason != null && reason.has("agent") ? reason.getAsJsonObject("agent") : chat.getAsJsonObject("defaultAgent");
    }

    private boolean isHoliday() {
        LocalDate today = data.today;
        return strings(chat.getAsJsonObject("hours"), "holidays").contains(String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth()));
    }

    /** The data with "{host}" as this server as the client reached it. */
    private static JsonElement withHost(JsonElement e, Req r) {
        return com.google.gson.JsonParser.parseString(Http.GSON.toJson(e).replace("{host}", r.baseUrl()));
    }

    private String mobileSetting(String name) {
        for (Map.Entry<String, JsonElement> e : data.obj("mobile_settings").entrySet()) {
            String v = str(e.getValue().getAsJsonObject(), name);
            if (v != null) return v;
        }
        throw new IllegalStateException("mobile_settings has no " + name);
    }

    /** The data file's "yyyy-MM-dd'T'HH:mm:ss.SSSZ" (resolved relative dates), or ISO 8601. */
    private static Instant instant(String s) {
        try {
            return OffsetDateTime.parse(s, Data.DATE_TIME).toInstant();
        } catch (RuntimeException e) {
            return parseTime(s);
        }
    }

    /** ISO 8601 (the SDK's time filter) or epoch milliseconds. */
    private static Instant parseTime(String s) {
        try {
            return s.matches("\\d+") ? Instant.ofEpochMilli(Long.parseLong(s)) : OffsetDateTime.parse(s).toInstant();
        } catch (RuntimeException e) {
            throw pagerFail(400, "time must be ISO 8601 or epoch milliseconds: " + s);
        }
    }

    private static String titleCase(String s) {
        return s == null || s.isEmpty() ? "" : s.charAt(0) + s.substring(1).toLowerCase();
    }

    /** The chat service's error shape (statusCode, error, message). */
    private static Fail pagerFail(int status, String message) {
        String error = switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 409 -> "Conflict";
            default -> "Error";
        };
        return new Fail(status, obj("statusCode", status, "error", error, "message", message));
    }
}
