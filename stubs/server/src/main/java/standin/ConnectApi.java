/*
 * Imitates a contact centre's chat participant service in process. participantToken creates a
 * Contact keyed by its participant token. connection swaps that token for a connection token and a
 * loopback websocket URL, and every later call finds the contact by the connection token in the
 * X-Amz-Bearer header. Each transcript item goes through add, which appends it under the items
 * lock and pushes it to the socket that last subscribed, if any. A single daemon thread plays the
 * agent: 200 ms after each accepted line or approved attachment it posts a read receipt and a
 * typing event, and at 900 ms it posts the reply. Attachments must go through start, put and
 * complete in that order, and the put must carry exactly the declared size.
 */
package standin;

import static standin.Http.obj;
import static standin.Http.str;
import static standin.Http.strings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The contact centre of the live chat (the app's ui/awschat): the participant token the app asks
 * the member portal for, and the contact centre's participant service (connection, message, event,
 * transcript, attachments, disconnect) under connect/participant/, attachment files under
 * connect/uploads/ and usage metrics under connect/metrics/. Each participant connection gets a
 * websocket (a MockWebServer on its own port of 127.0.0.1) that speaks the service's protocol:
 * subscribe, heartbeat and ping answers, and the contact's transcript items as "aws/chat"
 * messages.
 *
 * <p>The agent side: when the member connects the agent joins and greets; each line the member
 * sends is read (a read receipt), the agent types and answers with a reply computed from the line
 * (ChatApi.agentReply); each attachment is scanned (the antivirus test signature is REJECTED, else
 * APPROVED) and acknowledged. Rules: text of 1 to 16384 characters; attachments of the service's
 * types up to 20 MB. Recorded kinds: "awsChatContact", "awsChatEvent", "awsChatMetric".
 */
final class ConnectApi {
    private static final long MAX_ATTACHMENT = 20L << 20;
    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";
    private static final String EVENT = "application/vnd.amazonaws.connect.event.";
    private static final java.time.format.DateTimeFormatter TIME =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** A chat contact: its member, tokens, agent, transcript and websocket. */
    static final class Contact {
        final String contactId = UUID.randomUUID().toString(), participantId = UUID.randomUUID().toString();
        final String agentId = UUID.randomUUID().toString(), participantToken = LoginApi.randomId(48);
        final Member member;
        final String name, reason;
        final List<JsonObject> items = new ArrayList<>();
        volatile String connectionToken;
        volatile WebSocket socket;
        volatile boolean ended;

        Contact(Member member, String name, String reason) {
            this.member = member;
            this.name = name;
            this.reason = reason;
        }
    }

    /** An attachment of a contact: declared at the start of its upload, its bytes once put. */
    private static final class Upload {
        final Contact contact;
        final String name, type;
        final long size;
        volatile byte[] bytes;

        Upload(Contact contact, String name, String type, long size) {
            this.contact = contact;
            this.name = name;
            this.type = type;
            this.size = size;
        }
    }

    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject chat;
    private final Map<String, Contact> byParticipantToken = new ConcurrentHashMap<>();
    private final Map<String, Contact> byConnectionToken = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final ScheduledExecutorService agent = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-agent");
        t.setDaemon(true);
        return t;
    });
    private final MockWebServer sockets = new MockWebServer();

    ConnectApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.chat = data.obj("chat");
        sockets.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Contact c = byConnectionToken.get(String.valueOf(request.getRequestUrl().queryParameter("token")));
                return c == null || c.ended ? new MockResponse().setResponseCode(403) : new MockResponse().withWebSocketUpgrade(new Socket(c));
            }
        });
        try {
            sockets.start(java.net.InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the contact centre's websocket", e);
        }
    }

    void register(StandInServer s) {
        s.route("POST", "/v1/members/services/chat/participantToken", this::participantToken);
        s.route("POST", "/connect/participant/connection", this::connection);
        s.route("POST", "/connect/participant/message", this::message);
        s.route("POST", "/connect/participant/event", this::event);
        s.route("POST", "/connect/participant/transcript", this::transcript);
        s.route("POST", "/connect/participant/start-attachment-upload", this::startUpload);
        s.route("PUT", "/connect/uploads/([^/]+)", this::putUpload);
        s.route("POST", "/connect/participant/complete-attachment-upload", this::completeUpload);
        s.route("POST", "/connect/participant/attachment", this::attachment);
        s.route("GET", "/connect/uploads/([^/]+)", this::download);
        s.route("POST", "/connect/participant/disconnect", this::disconnect);
        s.route("POST", "/connect/metrics/put-metrics", r -> {
            records.add("awsChatMetric", r.json());
            return Reply.ok(new JsonObject());
        });
    }

    void stop() throws IOException {
        sockets.shutdown();
        agent.shutdownNow();
    }

    /**
     * The participant token: an unsigned JWT whose attributes carry a new contact's ids for a
     * member of the caller's family and one of their coverages.
     */
    private Reply participantToken(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        Member m = data.byAnyId(str(in, "memberId"));
        if (m == null) throw new Fail(404, "not_found", "no member " + str(in, "memberId"));
        if (!m.subscriberId.equals(caller.subscriberId) || !m.subscriberId.equals(str(in, "subscriberId"))) {
            throw new Fail(403, "forbidden", str(in, "memberId") + " does not belong to the signed-in member");
        }
        // without a coverage (the app names one only after its benefits screen) the member's first one
        String coverageId = Http.first(str(in, "coverageId"), str(m.coverages.get(0), "coverageId"));
        if (m.coverages.stream().noneMatch(c -> coverageId.equals(str(c, "coverageId")))) {
            throw new Fail(400, "bad_request", "coverageId " + coverageId + " is not one of the member's coverages");
        }
        if (str(in, "name") == null || str(in, "chatRequestReasonCode") == null) {
            throw new Fail(400, "bad_request", "name and chatRequestReasonCode are required");
        }
        Contact c = new Contact(m, str(in, "name"), str(in, "chatRequestReasonCode"));
        byParticipantToken.put(c.participantToken, c);
        long now = Instant.now().getEpochSecond();
        JsonObject attributes = obj("participantId", c.participantId, "coverageId", coverageId, "contactId", c.contactId,
                "subscriberId", m.subscriberId, "participantToken", c.participantToken, "memberId", str(in, "memberId"));
        JsonObject claims = obj("iat", now, "exp", now + 3600, "sub", m.memberId, "attributes", attributes);
        records.add("awsChatContact", Http.merge(attributes.deepCopy(), obj("name", c.name, "reasonCode", c.reason,
                "details", str(in, "chatRequestAdditionalDetails"))));
        String jwt = LoginApi.Jwt.part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + LoginApi.Jwt.part(Http.GSON.toJson(claims))
                + "." + LoginApi.Jwt.part("standin-unsigned");
        return Reply.ok(obj("participantToken", jwt));
    }

    /** CreateParticipantConnection: a new connection token and websocket URL; the first one starts the chat. */
    private Reply connection(Req r) {
        Contact c = byParticipantToken.get(String.valueOf(r.header("X-Amz-Bearer")));
        if (c == null || c.ended) throw denied();
        // This stub refuses any request whose Type lacks WEBSOCKET and always returns both a
        // websocket URL and credentials, whereas CreateParticipantConnection also accepts a
        // request that asks only for CONNECTION_CREDENTIALS.
        if (!strings(r.json(), "Type").contains("WEBSOCKET")) throw awsFail(400, "ValidationException", "Type must include WEBSOCKET");
        if (c.connectionToken == null) {
            add(c, item("EVENT", "CUSTOMER", c.participantId, c.name, EVENT + "participant.joined", c.name + " has joined the chat"));
        } else {
            byConnectionToken.remove(c.connectionToken);
        }
        c.connectionToken = LoginApi.randomId(48);
        byConnectionToken.put(c.connectionToken, c);
        String expiry = Instant.now().plusSeconds(86400).toString();
        return Reply.ok(obj("Websocket", obj("Url", "ws://127.0.0.1:" + sockets.getPort() + "/connect/ws?token=" + c.connectionToken,
                "ConnectionExpiry", expiry), "ConnectionCredentials", obj("ConnectionToken", c.connectionToken, "Expiry", expiry)));
    }

    /** SendMessage: the member's line; the agent reads it, types and answers. */
    private Reply message(Req r) {
        Contact c = contact(r);
        JsonObject in = r.json();
        String type = String.valueOf(str(in, "ContentType")), content = str(in, "Content");
        if (!List.of("text/plain", "text/markdown").contains(type)) throw awsFail(400, "ValidationException", "ContentType " + type + " is not supported");
        // Only a null or overlong Content is refused here, so an empty string is accepted, unlike
        // the real SendMessage, which requires at least one character.
        if (content == null || content.length() > 16384) throw awsFail(400, "ValidationException", "Content must have 1 to 16384 characters");
        JsonObject line = item("MESSAGE", "CUSTOMER", c.participantId, c.name, type, content);
        add(c, line);
        answer(c, line, ChatApi.agentReply(chat, c.member, content));
        return Reply.ok(obj("Id", str(line, "Id"), "AbsoluteTime", str(line, "AbsoluteTime")));
    }

    /** SendEvent: typing, read and delivered receipts (of a line of this contact). */
    private Reply event(Req r) {
        Contact c = contact(r);
        JsonObject in = r.json();
        String type = String.valueOf(str(in, "ContentType"));
        if (!type.startsWith(EVENT)) throw awsFail(400, "ValidationException", "ContentType " + type + " is not an event");
        if (type.startsWith(EVENT + "message.")) {
            String id = str(JsonParser.parseString(String.valueOf(str(in, "Content"))).getAsJsonObject(), "messageId");
            if (find(c, id) == null) throw awsFail(400, "ValidationException", "messageId " + id + " names no line of this chat");
        }
        records.add("awsChatEvent", obj("contactId", c.contactId, "contentType", type, "content", str(in, "Content")));
        return Reply.ok(obj("Id", UUID.randomUUID().toString(), "AbsoluteTime", now()));
    }

    /**
     * GetTranscript: the contact's items without typing events, BACKWARD from the newest (or
     * FORWARD from the oldest), MaxResults (15) a page, NextToken the page's end, in SortOrder.
     */
    private Reply transcript(Req r) {
        Contact c = contact(r);
        JsonObject in = r.json();
        List<JsonObject> all = new ArrayList<>();
        synchronized (c.items) {
            for (JsonObject i : c.items) if (!String.valueOf(str(i, "ContentType")).equals(EVENT + "typing")) all.add(i);
        }
        boolean backward = !"FORWARD".equals(str(in, "ScanDirection"));
        if (backward) java.util.Collections.reverse(all);
        // NextToken here is the plain index into the filtered list: from 0 with the default 15 a
        // page, the next token is "15". The service instead issues an opaque token.
        int from = Math.max(0, Http.number(Http.first(str(in, "NextToken"), "0")));
        // Any MaxResults from 1 upward is taken as given and 0 or less becomes 1, whereas the
        // service allows at most 100.
        int max = in.has("MaxResults") ? Math.max(1, in.get("MaxResults").getAsInt()) : 15;
        List<JsonObject> page = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + max, all.size())));
        if (backward == "ASCENDING".equals(str(in, "SortOrder"))) java.util.Collections.reverse(page);
        return Reply.ok(obj("InitialContactId", c.contactId, "Transcript", Http.arr(page),
                "NextToken", from + max < all.size() ? String.valueOf(from + max) : null));
    }

    /** StartAttachmentUpload: where to put a file of an allowed type up to 20 MB. */
    private Reply startUpload(Req r) {
        Contact c = contact(r);
        JsonObject in = r.json();
        String type = String.valueOf(str(in, "ContentType"));
        long size = in.has("AttachmentSizeInBytes") ? in.get("AttachmentSizeInBytes").getAsLong() : -1;
        if (!strings(chat, "attachmentTypes").contains(type)) throw awsFail(400, "ValidationException", "Attachments of type " + type + " are not supported");
        if (size < 1 || size > MAX_ATTACHMENT) throw awsFail(400, "ServiceQuotaExceededException", "Attachments can be up to 20 MB");
        String id = UUID.randomUUID().toString();
        uploads.put(id, new Upload(c, String.valueOf(str(in, "AttachmentName")), type, size));
        return Reply.ok(obj("AttachmentId", id, "UploadMetadata", obj("Url", r.baseUrl() + "/connect/uploads/" + id,
                "UrlExpiry", Instant.now().plusSeconds(300).toString(), "HeadersToInclude", obj("Content-Type", type))));
    }

    private Reply putUpload(Req r) {
        Upload u = uploads.get(r.group(1));
        if (u == null) throw awsFail(404, "ResourceNotFoundException", "no upload " + r.group(1));
        if (r.raw.length != u.size) throw awsFail(400, "ValidationException", "the file has " + r.raw.length + " bytes, not " + u.size);
        u.bytes = r.raw;
        return Reply.empty(200);
    }

    /** CompleteAttachmentUpload: each file is scanned and shown in the chat; the agent acknowledges it. */
    private Reply completeUpload(Req r) {
        Contact c = contact(r);
        for (String id : strings(r.json(), "AttachmentIds")) {
            Upload u = uploads.get(id);
            if (u == null || u.contact != c || u.bytes == null) throw awsFail(400, "ValidationException", "attachment " + id + " was not uploaded");
            boolean virus = new String(u.bytes, StandardCharsets.ISO_8859_1).contains(EICAR);
            JsonObject file = item("ATTACHMENT", "CUSTOMER", c.participantId, c.name, u.type, null);
            file.add("Attachments", Http.arr(List.of(obj("ContentType", u.type, "AttachmentId", id, "AttachmentName", u.name,
                    "Status", virus ? "REJECTED" : "APPROVED"))));
            add(c, file);
            if (!virus) answer(c, file, ChatApi.agentReply(chat, c.member, u.name));
        }
        return Reply.ok(new JsonObject());
    }

    /** GetAttachment: where to read an approved file of this chat. */
    private Reply attachment(Req r) {
        Contact c = contact(r);
        String id = str(r.json(), "AttachmentId");
        Upload u = id == null ? null : uploads.get(id);
        if (u == null || u.contact != c || u.bytes == null) throw awsFail(404, "ResourceNotFoundException", "no attachment " + id);
        return Reply.ok(obj("Url", r.baseUrl() + "/connect/uploads/" + id, "UrlExpiry", Instant.now().plusSeconds(300).toString()));
    }

    private Reply download(Req r) {
        Upload u = uploads.get(r.group(1));
        if (u == null || u.bytes == null) throw awsFail(404, "ResourceNotFoundException", "no attachment " + r.group(1));
        return Reply.bytes(u.bytes, u.type);
    }

    /** DisconnectParticipant: the member leaves and the chat ends. */
    private Reply disconnect(Req r) {
        Contact c = contact(r);
        add(c, item("EVENT", "CUSTOMER", c.participantId, c.name, EVENT + "participant.left", c.name + " has left the chat"));
        add(c, item("EVENT", "SYSTEM", null, null, EVENT + "chat.ended", null));
        c.ended = true;
        byConnectionToken.remove(c.connectionToken);
        return Reply.ok(new JsonObject());
    }

    // ---- the agent and the websocket ---------------------------------------------------------

    /** The agent reads {@code line}, types for a moment and sends {@code reply}. */
    private void answer(Contact c, JsonObject line, String reply) {
        JsonObject agentInfo = agentOf(c);
        agent.schedule(() -> {
            JsonObject read = item("MESSAGEMETADATA", null, null, null, null, null);
            read.add("MessageMetadata", obj("MessageId", str(line, "Id"), "Receipts", Http.arr(List.of(
                    obj("ReadTimestamp", now(), "RecipientParticipantId", c.agentId)))));
            add(c, read);
            add(c, item("EVENT", "AGENT", c.agentId, str(agentInfo, "displayName"), EVENT + "typing", null));
        }, 200, TimeUnit.MILLISECONDS);
        agent.schedule(() -> add(c, item("MESSAGE", "AGENT", c.agentId, str(agentInfo, "displayName"), "text/plain", reply)),
                900, TimeUnit.MILLISECONDS);
    }

    private JsonObject agentOf(Contact c) {
        for (JsonObject reason : Http.objects(chat, "reasons")) {
            if (c.reason.equals(str(reason, "reasonCode")) && reason.has("agent")) return reason.getAsJsonObject("agent");
        }
        return chat.getAsJsonObject("defaultAgent");
    }

    /** Adds an item to the contact's transcript and sends it on the contact's websocket. */
    private void add(Contact c, JsonObject item) {
        synchronized (c.items) {
            c.items.add(item);
        }
        WebSocket socket = c.socket;
        if (socket != null) socket.send(Http.GSON.toJson(obj("topic", "aws/chat", "contentType", "application/json", "content", item.toString())));
    }

    private static JsonObject item(String type, String role, String participantId, String name, String contentType, String content) {
        return obj("Id", UUID.randomUUID().toString(), "Type", type, "ParticipantRole", role, "ParticipantId", participantId,
                "DisplayName", name, "ContentType", contentType, "Content", content, "AbsoluteTime", now());
    }

    /** The service's time stamps: UTC to the millisecond. */
    private static String now() {
        return TIME.format(Instant.now());
    }

    private static JsonObject find(Contact c, String id) {
        synchronized (c.items) {
            for (JsonObject i : c.items) if (String.valueOf(id).equals(str(i, "Id"))) return i;
        }
        return null;
    }

    /** The websocket of a connection: on subscription the agent joins (the first time) and greets. */
    private final class Socket extends WebSocketListener {
        private final Contact contact;

        Socket(Contact contact) {
            this.contact = contact;
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            String topic = String.valueOf(str(JsonParser.parseString(text).getAsJsonObject(), "topic"));
            switch (topic) {
                case "aws/subscribe" -> {
                    socket.send("{\"topic\":\"aws/subscribe\",\"content\":{\"status\":\"success\",\"topics\":[\"aws/chat\"]}}");
                    boolean joined;
                    synchronized (contact.items) {
                        joined = contact.items.stream().anyMatch(i -> "AGENT".equals(str(i, "ParticipantRole")));
                    }
                    contact.socket = socket;
                    if (!joined) {
                        JsonObject a = agentOf(contact);
                        add(contact, item("EVENT", "AGENT", contact.agentId, str(a, "displayName"), EVENT + "participant.joined",
                                str(a, "displayName") + " has joined the chat"));
                        add(contact, item("MESSAGE", "AGENT", contact.agentId, str(a, "displayName"), "text/plain",
                                ChatApi.greeting(chat, contact.member, contact.reason)));
                    }
                }
                case "aws/heartbeat" -> socket.send("{\"topic\":\"aws/heartbeat\"}");
                case "aws/ping" -> socket.send("{\"topic\":\"aws/ping\",\"statusCode\":200}");
                default -> { }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            if (contact.socket == socket) contact.socket = null;
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (contact.socket == socket) contact.socket = null;
        }
    }

    private Contact contact(Req r) {
        Contact c = byConnectionToken.get(String.valueOf(r.header("X-Amz-Bearer")));
        if (c == null) throw denied();
        return c;
    }

    private static Fail denied() {
        return awsFail(403, "AccessDeniedException", "Access denied");
    }

    /** The participant service's error shape. */
    private static Fail awsFail(int status, String type, String message) {
        return new Fail(status, obj("__type", type, "message", message));
    }
}
