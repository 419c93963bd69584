package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import standin.Http.Fail;
import standin.Http.Handler;
import standin.Http.Reply;
import standin.Http.Req;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the member-portal backend hosts the app talks to (base API, PD session host,
 * login/sign-in service, B2B token + keys host, payments host), which cannot be had here. All
 * hosts of the app point at this one server on 127.0.0.1. Answers are computed from the request
 * and the data file standin/members.json; sign-in state (flows, sessions, tokens, OTPs, locks,
 * read notifications, updated preferences ...) lives in memory per server instance.
 *
 * <p>Routes match on the end of the path, so a base URL with a path prefix works as well.
 * Unknown paths get 404 with a JSON error body. Each request is logged to stderr and kept in
 * {@link #requests()} as "METHOD /path" (without the query). What the app reports or submits
 * (SDK beacons, reports and hits, survey answers, chat lines, payments ...) is kept per kind and
 * read back with {@link #recorded(String)}. A route that answers null leaves the request to the
 * next route of the path; {@link BenefitsApi} answers benefits and coverage.
 *
 * <p>Route classes: {@link LoginApi} (start, sign-in), {@link MemberApi} (member data, content),
 * {@link PaymentsApi} (billing and payments), {@link ChatApi} (chat), {@link ConnectApi} (the
 * live chat's contact centre), {@link WebApi} (web pages,
 * video-visit token), {@link WellnessApi} (wellness enrolment, health assessment, document center),
 * {@link HomeApi} (web-page re-authentication, notice documents, SSO), {@link CareApi}
 * (care-management cases, pharmacy savings, SSO partner landing), {@link SdkApi}
 * (survey, session replay, monitoring, analytics, maps), {@link GuidanceApi} (in-app guidance
 * campaigns and statistics), {@link IdCardApi} (ID cards, proof of coverage, wallet pass, card
 * requests), {@link ClaimsApi} (claims, statements of payment, claim submission, out-of-pocket and
 * dental accumulators), {@link ProfileApi} (profile web pages, app feedback), {@link ContactApi}
 * (call us, secure messages), {@link TelehealthApi} (the video-visit SDK's telehealth platform).
 */
public final class StandInServer {
    private record Route(String method, Pattern pattern, Handler handler) {}

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-http");
        t.setDaemon(true);
        return t;
    });
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final LoginApi login;
    private final ChatApi chat;
    private final ConnectApi connect;
    private final Records records = new Records();
    private final Map<String, Integer> failures = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer(int port) throws IOException {
        Data data = Data.load();
        login = new LoginApi(data);
        login.register(this);
        new TelehealthApi(data, records).register(this); // first: its /restws/api paths end like other parts' routes
        new MemberApi(data, login).register(this);
        new PaymentsApi(data, login, records).register(this);
        new ClaimsApi(data, login, records).register(this); // before the benefits routes it shares paths with
        chat = new ChatApi(data, login, records);
        chat.register(this);
        connect = new ConnectApi(data, login, records);
        connect.register(this);
        new BenefitsApi(data, login, records).register(this); // before HomeApi: its plan documents under /v4/documents/binary
        new ProfileApi(data, login, records).register(this); // before WebApi: its web/profile pages
        new WebApi(data, login, records).register(this);
        new IdCardApi(data, login, records).register(this);
        new WellnessApi(data, login, records).register(this); // after the routes that share its document search
        new HomeApi(data, login, records).register(this);
        new CareApi(data, login, records).register(this);
        new ContactApi(data, login, records).register(this);
        new SdkApi(data, records).register(this);
        new GuidanceApi(data, records).register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on the port (0 = any free port) of 127.0.0.1. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        try {
            connect.stop();
        } catch (IOException e) {
            // the contact centre's websocket is gone with the JVM
        }
        executor.shutdownNow();
    }

    /** The requests received so far, oldest first, each as "METHOD /path". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last one-time passcode generated for this user name (also logged to stderr), or null. */
    public String lastOtp(String username) {
        return login.lastOtp(username);
    }

    /**
     * What was recorded of one kind, oldest first, each as the JSON it came as (numbers are
     * Doubles): "glassbox", "dynatrace", "adobe" (SDK reports, beacons, hits), "surveyResponse",
     * "surveyInvite", "chatMessage", "chatDevice", "chatRating", "chatAppointmentRequest",
     * "chatDocumentAcceptance", "chatCallRejected", "awsChatContact", "awsChatEvent", "awsChatMetric",
     * "telemedicineToken", "payment", "autoPay", "wallet", "idCardWallet", "idCardRequest",
     * "claimSubmission", "webSession", "ssoDropoff", "guidanceEvent", "guidanceUser", "guidanceLog",
     * "enrollment", "feedback", "secureMessage", "emailUs".
     */
    public List<Map<String, Object>> recorded(String kind) {
        return records.list(kind);
    }

    /** Adds a care-team line to the member's open chat (it counts as unread); its id, or null. */
    public String agentMessage(String username, String text) {
        return chat.agentMessage(username, text);
    }

    /** For a test: today is (or, with false, is not) one of the member chat's holidays. */
    public void chatHolidayToday(boolean holiday) {
        chat.holidayToday(holiday);
    }

    /** For a test: answers the next request whose path ends with {@code pathSuffix} with {@code status}. */
    public void failNext(String pathSuffix, int status) {
        failures.put(pathSuffix, status);
    }

    /** For a test: sets (or, with null, removes) one mobile setting of an app context. */
    public void mobileSetting(String appContext, String key, String value) {
        login.mobileSetting(appContext, key, value);
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        LoginApi.log("listening on http://127.0.0.1:" + s.port());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    /** Registers a route; the regex must match the end of the request path. */
    void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile("(?:/.*?)?" + pathRegex + "/?"), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        requests.add(line);
        try {
            Req req = new Req(exchange);
            Integer failure = null;
            for (String suffix : failures.keySet()) {
                if (req.path.endsWith(suffix)) failure = failures.remove(suffix);
            }
            reply = failure != null
                    ? Reply.json(failure, Http.errorBody(failure, "injected", "failure asked for by a test"))
                    : handle(req);
        } catch (Fail f) {
            reply = Reply.json(f.status, f.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Http.errorBody(500, "server_error", String.valueOf(e)));
        }
        String query = exchange.getRequestURI().getRawQuery();
        LoginApi.log(line + (query == null ? "" : "?" + query) + " -> " + reply.status);
        send(exchange, reply);
    }

    private Reply handle(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.match = m;
            Reply reply = route.handler.handle(req);
            if (reply != null) return reply; // null: not this route's request, the next one takes it
        }
        if (pathKnown) throw new Fail(405, "method_not_allowed", req.method + " is not served on " + req.path);
        throw new Fail(404, "not_found", "no stand-in route for " + req.method + " " + req.path);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        for (Map.Entry<String, List<String>> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().put(h.getKey(), h.getValue());
        }
        byte[] body = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        boolean noBody = body.length == 0 || reply.status == 204 || "HEAD".equals(exchange.getRequestMethod());
        if (!noBody && reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Recorded items by kind. */
    static final class Records {
        private final Map<String, List<JsonObject>> byKind = new ConcurrentHashMap<>();

        /** Adds an item; its 1-based number within its kind. */
        int add(String kind, JsonObject item) {
            List<JsonObject> list = byKind.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>()));
            synchronized (list) {
                list.add(item);
                return list.size();
            }
        }

        List<Map<String, Object>> list(String kind) {
            List<Map<String, Object>> out = new ArrayList<>();
            List<JsonObject> list = byKind.getOrDefault(kind, List.of());
            synchronized (list) {
                for (JsonObject o : list) out.add(Http.GSON.fromJson(o, MAP));
            }
            return out;
        }

        private static final java.lang.reflect.Type MAP = new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType();
    }
}
