/*
 * Keeps every flow, session, authorization code, token, OTP, failure count and lock in maps inside
 * this object, so all of it is lost when the server stops and is never shared between server
 * instances. Unlike a real sign-in service, this stub lets a call that carries neither the
 * x-hzn-wp header nor the session cookie act as whoever signed in most recently. It also writes
 * each OTP to the log, hands OTPs to tests through lastOtp, and issues access tokens that carry no
 * real signature.
 */
package standin;

import static standin.Http.obj;
import static standin.Http.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Start and sign-in: the B2B token + mobile_settings host, the sign-in service (flows, member
 * verify details, OTPs, account lock, token endpoint), the member-liaison calls and the PD session
 * host's logout. Holds the sign-in state of one server instance: flows, sessions, codes, tokens,
 * OTPs, failures, locks.
 */
final class LoginApi {
    static final String SESSION_COOKIE = "PD-S-SESSION-ID";
    private static final String INCORRECT_CREDENTIALS = "HPDIA0200W";
    private static final String ACCOUNT_LOCKED = "HPDAA0291E";
    private static final Set<String> OTP_STATES = Set.of("MFAOTP", "MFAOTPPREF", "MFAOPTINOUT");

    /** A sign-in flow (L1); it gets a session once the password is accepted (L2). */
    static final class Flow {
        final String id;
        volatile Session session;
        volatile String status = "USERNAME_PASSWORD_REQUIRED";

        Flow(String id) {
            this.id = id;
        }
    }

    /** A signed-in session (the PD-S-SESSION-ID cookie; x-hzn-wp names it on the WAM calls). */
    static final class Session {
        final String id = randomId(24);
        final String wp = randomId(16);
        final Member member;
        volatile boolean otpDone;

        Session(Member member) {
            this.member = member;
        }

        boolean needsOtp() {
            return OTP_STATES.contains(member.loginState) && !otpDone;
        }
    }

    /** An OTP sent to a session: ISAM keys it by state id, WAM by session. */
    static final class Otp {
        final Session session;
        final String code;
        int failures;

        Otp(Session session, String code) {
            this.session = session;
            this.code = code;
        }
    }

    /** An authorization code (L4) waiting for the token call (L5). */
    record Code(Session session, Instant expires) {}

    /** What an access or refresh token stands for. */
    static final class Grant {
        final Member member;
        final String sessionId;
        final String access;
        final String refresh;
        final Instant expires;
        volatile boolean revoked;

        Grant(Member member, String sessionId, String access, String refresh, Instant expires) {
            this.member = member;
            this.sessionId = sessionId;
            this.access = access;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Data data;
    private final Map<String, Instant> b2bTokens = new ConcurrentHashMap<>();
    private final Map<String, Flow> flows = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicReference<Session> latestSession = new AtomicReference<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Otp> isamOtps = new ConcurrentHashMap<>();     // state id -> otp
    private final Map<String, Otp> wamOtps = new ConcurrentHashMap<>();      // session id -> otp
    private final Map<String, String> lastOtps = new ConcurrentHashMap<>();  // username -> code
    private final Map<String, Integer> failures = new ConcurrentHashMap<>(); // username -> failed passwords
    private final Set<String> locked = ConcurrentHashMap.newKeySet();
    private final Map<Member, List<String>> liaisons = new java.util.LinkedHashMap<>(); // liaison -> plans served

    LoginApi(Data data) {
        this.data = data;
        for (JsonObject l : Http.objects(data.obj("memberLiaison"), "liaisons")) {
            liaisons.put(Http.GSON.fromJson(l, Member.class), Http.strings(l, "actsFor"));
        }
    }

    void register(StandInServer s) {
        s.route("POST", "/v1/oauth2/token", this::b2bToken);
        s.route("GET", "/mp/outbound/content-management/api/v1/mobile_settings", this::mobileSettings);
        s.route("GET", "/Fed4Sp/as/authorization\\.oauth2", this::authorize);
        s.route("POST", "/Fed4Sp/pf-ws/authn/flows/([^/]+)", this::flowAction);
        s.route("POST", "/Fed4Sp/as/token\\.oauth2", this::token);
        s.route("GET", "/[^?]*(?:memberverifydetails|medicaidverifydetails)", this::verifyDetails);
        s.route("POST", "/[^?]*(?:memberverifyotpgenerate|medicaidotpgenerate)", this::wamGenerate);
        s.route("POST", "/[^?]*(?:memberverifyotpvalidate|medicaidotpvalidate)", this::wamValidate);
        s.route("GET", "/mga/sps/apiauthsvc", this::isamGenerate);
        s.route("PUT", "/mga/sps/apiauthsvc", this::isamValidate);
        s.route("GET", "/[^?]*(?i:lockaccount|accountlock)", this::lockAccount);
        s.route("POST", "/pkmslogout", this::logout);
        s.route("POST", "/service-wamauth/memberLiaison/members/search", this::liaisonSearch);
        s.route("POST", "/service-wamauth/memberLiaison/members/verify", this::liaisonVerify);
        s.route("POST", "/service-wamauth/memberLiaison/login", this::liaisonLogin);
    }

    // ---- S1, S2: B2B token and mobile_settings ---------------------------------------------

    private Reply b2bToken(Req r) {
        Map<String, String> in = fields(r);
        JsonObject client = data.obj("clients").getAsJsonObject("b2b");
        if (!"client_credentials".equals(in.get("grant_type"))) {
            throw oauthError(400, "unsupported_grant_type", "grant_type must be client_credentials");
        }
        if (!str(client, "client_id").equals(in.get("client_id"))
                || !str(client, "client_secret").equals(in.get("client_secret"))) {
            throw oauthError(401, "invalid_client", "unknown client_id or wrong client_secret");
        }
        int seconds = data.setting("b2bTokenSeconds", 3600);
        String token = "b2b." + randomId(32);
        b2bTokens.put(token, Instant.now().plusSeconds(seconds));
        return Reply.ok(obj("token_type", "Bearer", "access_token", token, "expires_in", seconds, "scope", "content"));
    }

    private Reply mobileSettings(Req r) {
        requireAnyToken(r);
        String appContext = r.q("app_context");
        JsonObject all = data.obj("mobile_settings");
        if (appContext == null || !all.has(appContext)) {
            throw new Fail(404, "not_found", "no mobile settings for app_context " + appContext);
        }
        JsonObject params = obj("_noCache", r.q("_noCache"), "device_context", r.q("device_context"), "app_context", appContext);
        return Reply.ok(obj("meta", obj("query_params", params), "data", all.getAsJsonObject(appContext).deepCopy()));
    }

    void mobileSetting(String appContext, String key, String value) {
        JsonObject settings = data.obj("mobile_settings").getAsJsonObject(appContext);
        if (value == null) settings.remove(key); else settings.addProperty(key, value);
    }

    // ---- L1, L2, L4: PingFederate-style flows ----------------------------------------------

    private Reply authorize(Req r) {
        String clientId = oauthClient("client_id");
        if (!clientId.equals(r.q("client_id"))) throw oauthError(400, "invalid_client", "unknown client_id");
        if (!"code".equals(r.q("response_type"))) throw oauthError(400, "unsupported_response_type", "response_type must be code");
        Flow flow = new Flow(randomId(20));
        flows.put(flow.id, flow);
        return Reply.ok(flowJson(flow));
    }

    private Reply flowAction(Req r) {
        Flow flow = flows.get(r.group(1));
        if (flow == null) throw new Fail(404, flowError("RESOURCE_NOT_FOUND", "The flow " + r.group(1) + " does not exist."));
        String action = r.q("action");
        if ("submitUsernamePasswordLoginType".equals(action)) return submitPassword(flow, r);
        if ("submitContinue".equals(action)) return submitContinue(flow);
        throw new Fail(400, flowError("INVALID_ACTION_ID", "Unsupported action " + action));
    }

    /** L2: a wrong password answers 200 with message "HPDIA0200W:left=N"; a lock with HPDAA0291E. */
    private Reply submitPassword(Flow flow, Req r) {
        JsonObject in = r.json();
        String username = str(in, "username");
        String password = str(in, "password");
        Member m = Http.first(data.byUsername(username), liaisonByUsername(username));
        if (m == null) return credentialError(INCORRECT_CREDENTIALS, "Incorrect user name or password.");
        String key = m.username.toLowerCase();
        if (locked.contains(key)) return credentialError(ACCOUNT_LOCKED + ":left=0", "The account is locked.");
        if (!m.password.equals(password)) {
            int failed = failures.merge(key, 1, Integer::sum);
            int left = data.setting("maxFailedAttempts", 5) - failed;
            if (left <= 0) {
                lock(m, failed + " wrong passwords");
                return credentialError(ACCOUNT_LOCKED + ":left=0", "The account is locked.");
            }
            return credentialError(INCORRECT_CREDENTIALS + ":left=" + left, "Incorrect user name or password.");
        }
        failures.remove(key);
        Session session = new Session(m);
        sessions.put(session.id, session);
        latestSession.set(session);
        flow.session = session;
        flow.status = session.needsOtp() ? "MFA_REQUIRED" : "AUTHENTICATED";
        JsonObject out = flowJson(flow);
        out.addProperty("isamCookie", session.id);
        out.add("user", obj("id", m.userId, "username", m.username));
        return Reply.ok(out).header("Set-Cookie", SESSION_COOKIE + "=" + session.id + "; Path=/; HttpOnly");
    }

    /** L4: hands out an authorization code once the session has passed any OTP it needs. */
    private Reply submitContinue(Flow flow) {
        Session session = flow.session;
        if (session == null) throw new Fail(400, flowError("FLOW_NOT_AUTHENTICATED", "Submit the user name and password first."));
        if (session.needsOtp()) throw new Fail(400, flowError("MFA_REQUIRED", "A one-time passcode is required."));
        String code = randomId(24);
        codes.put(code, new Code(session, Instant.now().plusSeconds(data.setting("authCodeSeconds", 300))));
        flow.status = "COMPLETED";
        JsonObject out = flowJson(flow);
        out.add("authorizeResponse", obj("code", code));
        return Reply.ok(out);
    }

    // ---- L5 and refresh: token endpoint ----------------------------------------------------

    private Reply token(Req r) {
        Map<String, String> in = r.form();
        if (!oauthClient("client_id").equals(in.get("client_id"))
                || !oauthClient("client_secret").equals(in.get("client_secret"))) {
            throw oauthError(401, "invalid_client", "unknown client_id or wrong client_secret");
        }
        String grantType = in.get("grant_type");
        if ("authorization_code".equals(grantType)) {
            Code code = codes.remove(String.valueOf(in.get("code")));
            if (code == null || code.expires.isBefore(Instant.now())) {
                throw oauthError(400, "invalid_grant", "unknown, used or expired authorization code");
            }
            return Reply.ok(issue(code.session.member, code.session.id));
        }
        if ("refresh_token".equals(grantType)) {
            Grant old = refreshTokens.remove(String.valueOf(in.get("refresh_token")));
            // Refresh tokens rotate: the used one is gone; the old access token lives until it expires.
            if (old == null || old.revoked) throw oauthError(400, "invalid_grant", "unknown or revoked refresh token");
            return Reply.ok(issue(old.member, old.sessionId));
        }
        throw oauthError(400, "unsupported_grant_type", "grant_type must be authorization_code or refresh_token");
    }

    private JsonObject issue(Member m, String sessionId) {
        int seconds = data.setting("accessTokenSeconds", 1800);
        Instant now = Instant.now();
        String access = Jwt.accessToken(m, oauthClient("client_id"), oauthClient("application_name"), now, seconds);
        Grant grant = new Grant(m, sessionId, access, randomId(40), now.plusSeconds(seconds));
        accessTokens.put(grant.access, grant);
        refreshTokens.put(grant.refresh, grant);
        return obj("token_type", "Bearer", "access_token", grant.access, "refresh_token", grant.refresh,
                "expires_in", seconds, "scope", "openid profile");
    }

    // ---- L3 and the WAM OTP paths ----------------------------------------------------------

    private Reply verifyDetails(Req r) {
        Session s = session(r);
        Member m = s.member;
        String screen = s.needsOtp() || !OTP_STATES.contains(m.loginState) ? m.loginState : "AUTHCODE";
        return Reply.ok(obj("firstName", m.firstName, "lastName", m.lastName, "emailAddress", mask(m.email),
                "emailVerifiedFlag", m.emailVerified, "mobile", mask(m.mobile), "phoneVerifiedFlag", m.phoneVerified,
                "showScreen", screen)).header("x-hzn-wp", s.wp);
    }

    private Reply wamGenerate(Req r) {
        Session s = session(r);
        String channel = str(r.json(), "channelType");
        wamOtps.put(s.id, new Otp(s, newOtp(s, channel)));
        return Reply.ok(obj("status", "SUCCESS", "sentTo", sentTo(s, channel)));
    }

    /** WAM validate: status "success", "failure", or "otp_account_locked" after too many misses. */
    private Reply wamValidate(Req r) {
        Session s = session(r);
        Otp otp = wamOtps.get(s.id);
        if (otp == null) return Reply.ok(obj("status", "failure", "message", "No passcode was sent; generate one first."));
        if (otp.code.equals(str(r.json(), "otp"))) {
            wamOtps.remove(s.id);
            s.otpDone = true;
            return Reply.ok(obj("status", "success", "message", "Passcode accepted."));
        }
        if (++otp.failures >= data.setting("maxOtpAttempts", 3)) {
            wamOtps.remove(s.id);
            lock(s.member, "too many wrong passcodes");
            return Reply.ok(obj("status", "otp_account_locked", "message", "Too many wrong passcodes; the account is locked."));
        }
        return Reply.ok(obj("status", "failure", "message", "The passcode is not correct."));
    }

    // ---- ISAM OTP (MFAOTPPREF) -------------------------------------------------------------

    private Reply isamGenerate(Req r) {
        String policy = String.valueOf(r.q("PolicyId"));
        String channel = policy.endsWith("hznEmailOtp") ? "EMAIL" : policy.endsWith("hznSmsOtp") ? "SMS" : null;
        if (channel == null) throw new Fail(400, isamError(null, "Unknown PolicyId " + policy, null));
        Session s = session(r);
        String stateId = randomId(16);
        isamOtps.put(stateId, new Otp(s, newOtp(s, channel)));
        return Reply.ok(obj("stateId", stateId, "location", "/mga/sps/apiauthsvc?StateId=" + stateId,
                "mechanism", "urn:ibm:security:authentication:asf:mechanism:" + channel.toLowerCase() + "otp",
                "otp.user.otp-hint", randomDigits(4), "otp.user.sentTo", sentTo(s, channel)));
    }

    /** ISAM validate: 204 when right; otherwise 200 with stateId and mappingRuleData. */
    private Reply isamValidate(Req r) {
        String stateId = r.q("StateId");
        Otp otp = stateId == null ? null : isamOtps.get(stateId);
        if (otp == null) throw new Fail(400, isamError(stateId, "Unknown or finished StateId", null));
        if (otp.code.equals(str(r.json(), "otp.user.otp"))) {
            isamOtps.remove(stateId);
            otp.session.otpDone = true;
            return Reply.empty(204);
        }
        if (++otp.failures >= data.setting("maxOtpAttempts", 3)) {
            isamOtps.remove(stateId);
            lock(otp.session.member, "too many wrong passcodes");
            return Reply.ok(isamError(stateId, "Too many wrong passcodes.", "Retry limit exceeded."));
        }
        return Reply.ok(isamError(stateId, "The passcode is not correct.", "Invalid OTP."));
    }

    private Reply lockAccount(Req r) {
        Session s = session(r);
        lock(s.member, "lock requested");
        return Reply.ok(obj("status", "LOCKED", "portalType", r.q("portalType")));
    }

    /** Ends the PD session and revokes the bearer's tokens. */
    private Reply logout(Req r) {
        String token = r.bearer();
        Grant g = token == null ? null : accessTokens.remove(token);
        if (g != null) {
            g.revoked = true;
            refreshTokens.remove(g.refresh);
        }
        String sid = r.cookie(SESSION_COOKIE);
        if (sid == null && g != null) sid = g.sessionId;
        if (sid != null) {
            Session s = sessions.remove(sid);
            if (s != null) latestSession.compareAndSet(s, null);
        }
        return new Reply(200, "<html><body>Signed out</body></html>", "text/html; charset=utf-8")
                .header("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    // ---- member liaison: a signed-in liaison finds a member of the plans they serve -----------

    /**
     * One criterion (userId, memberId, subscriberSSN, or firstName + lastName + dob) finds the
     * members a liaison may act for; 404 when none match.
     */
    private Reply liaisonSearch(Req r) {
        List<String> plans = liaisons.get(liaison(r));
        JsonObject in = r.json();
        String userId = str(in, "userId"), memberId = str(in, "memberId"), ssn = str(in, "subscriberSSN");
        String first = str(in, "firstName"), last = str(in, "lastName");
        java.time.LocalDate dob = Data.parseDate(str(in, "dob"));
        JsonArray found = new JsonArray();
        for (Member m : data.members) {
            if (m.userId == null || !plans.contains(m.plan)) continue;
            String subscriberSsn = String.valueOf(data.family(m).get(0).ssn).replaceAll("\\D", "");
            boolean hit = userId != null ? userId.equalsIgnoreCase(m.userId)
                    : memberId != null ? m.hasId(memberId)
                    : ssn != null ? ssn.equals(subscriberSsn)
                    : first != null && last != null && dob != null && first.equalsIgnoreCase(m.firstName)
                            && last.equalsIgnoreCase(m.lastName) && dob.equals(Data.parseDate(m.dob));
            if (hit) found.add(liaisonView(m));
        }
        if (found.isEmpty()) throw new Fail(404, obj("message", "No member record found", "description", "No member matches the search."));
        return Reply.ok(obj("memberDetails", found));
    }

    /** Commercial liaisons confirm the member first: the ids, name and date of birth must agree. */
    private Reply liaisonVerify(Req r) {
        List<String> plans = liaisons.get(liaison(r));
        JsonObject in = r.json();
        Member m = liaisonMember(str(in, "userId"), plans);
        return Reply.ok(m != null && m.hasId(str(in, "memberId")) && m.fullName().equalsIgnoreCase(String.valueOf(str(in, "name")))
                && Data.parseDate(m.dob).equals(Data.parseDate(str(in, "dob"))));
    }

    /**
     * Tokens for acting as the member: the claims carry the member's ids under the liaison's user
     * id (the app keeps that one as the liaison's), on the liaison's session.
     */
    private Reply liaisonLogin(Req r) {
        Map<String, String> in = r.form();
        if (!oauthClient("client_id").equals(in.get("client_id"))
                || !oauthClient("client_secret").equals(in.get("client_secret"))) {
            throw oauthError(401, "invalid_client", "unknown client_id or wrong client_secret");
        }
        Session s = session(r);
        Member liaison = liaison(r);
        Member m = liaisonMember(in.get("user_id"), liaisons.get(liaison));
        if (m == null) throw new Fail(404, "not_found", "no member " + in.get("user_id") + " this liaison may act for");
        Member acting = Http.GSON.fromJson(Http.GSON.toJsonTree(m), Member.class);
        acting.userId = liaison.userId;
        return Reply.ok(issue(acting, s.id));
    }

    private Member liaisonByUsername(String username) {
        for (Member l : liaisons.keySet()) if (l.username.equalsIgnoreCase(String.valueOf(username))) return l;
        return null;
    }

    /** The liaison signed in on this call's session; 403 when that is a member. */
    private Member liaison(Req r) {
        Member m = session(r).member;
        if (!liaisons.containsKey(m)) throw new Fail(403, "forbidden", m.username + " is not a member liaison");
        return m;
    }

    private Member liaisonMember(String userId, List<String> plans) {
        for (Member m : data.members) {
            if (m.userId != null && m.userId.equalsIgnoreCase(String.valueOf(userId)) && plans.contains(m.plan)) return m;
        }
        return null;
    }

    private static JsonObject liaisonView(Member m) {
        return obj("userId", m.userId, "memberId", m.appMemberId(), "firstName", m.firstName, "lastName", m.lastName,
                "dob", java.time.LocalDate.parse(m.dob).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
    }

    // ---- what the other routes and tests use -----------------------------------------------

    /** The member a valid (unexpired, unrevoked) sign-in access token stands for; else 401. */
    Member memberFor(Req r) {
        String token = r.bearer();
        Grant g = token == null ? null : accessTokens.get(token);
        if (g == null || g.revoked || g.expires.isBefore(Instant.now())) {
            throw new Fail(401, "unauthorized", token == null ? "missing bearer token" : "unknown or expired bearer token");
        }
        return g.member;
    }

    /** Content routes take a B2B token or a sign-in token. */
    void requireAnyToken(Req r) {
        String token = r.bearer();
        Instant b2b = token == null ? null : b2bTokens.get(token);
        if (b2b != null && b2b.isAfter(Instant.now())) return;
        memberFor(r);
    }

    String lastOtp(String username) {
        return username == null ? null : lastOtps.get(username.toLowerCase());
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The session of a sign-in call: x-hzn-wp header, PD-S-SESSION-ID cookie, else the latest. */
    private Session session(Req r) {
        String wp = r.header("x-hzn-wp");
        if (wp != null) {
            for (Session s : sessions.values()) if (s.wp.equals(wp)) return s;
        }
        String sid = r.cookie(SESSION_COOKIE);
        Session s = sid == null ? null : sessions.get(sid);
        if (s == null) s = latestSession.get();
        if (s == null) {
            throw new Fail(401, obj("fault", obj("httpErrorCode", "401", "errorLevel", "ERROR", "message", "No signed-in session")));
        }
        return s;
    }

    private void lock(Member m, String why) {
        locked.add(m.username.toLowerCase());
        log("account " + m.username + " locked: " + why);
    }

    private static String sentTo(Session s, String channel) {
        return "EMAIL".equalsIgnoreCase(channel) ? mask(s.member.email) : mask(s.member.mobile);
    }

    private String newOtp(Session s, String channel) {
        String code = randomDigits(6);
        lastOtps.put(s.member.username.toLowerCase(), code);
        // The passcode is printed in plain text to standard error so a tester can read it. A real
        // OTP service only sends it to the member's email address or phone.
        log("OTP for " + s.member.username + " via " + channel + ": " + code);
        return code;
    }

    private String oauthClient(String field) {
        return str(data.obj("clients").getAsJsonObject("oauth"), field);
    }

    private static Map<String, String> fields(Req r) {
        String type = String.valueOf(r.header("Content-Type")).toLowerCase();
        if (type.contains("x-www-form-urlencoded")) return r.form();
        Map<String, String> out = new java.util.HashMap<>();
        r.json().keySet().forEach(k -> out.put(k, str(r.json(), k)));
        return out;
    }

    private static JsonObject flowJson(Flow flow) {
        return obj("id", flow.id, "pluginTypeId", "standinHtmlForm", "status", flow.status);
    }

    private static Reply credentialError(String message, String userMessage) {
        return Reply.ok(obj("code", "VALIDATION_ERROR", "message", message, "userMessage", userMessage,
                "status", "USERNAME_PASSWORD_REQUIRED"));
    }

    private static JsonObject flowError(String code, String message) {
        return obj("code", code, "message", message, "userMessage", message);
    }

    /** The ISAM reply shape (MPMAuthLoginApiFailure); null members are left out. */
    private static JsonObject isamError(String stateId, String message, String mappingRuleData) {
        return obj("stateId", stateId, "location", stateId == null ? null : "/mga/sps/apiauthsvc?StateId=" + stateId,
                "message", message, "exceptionMsg", message, "mappingRuleData", mappingRuleData);
    }

    private static Fail oauthError(int status, String error, String description) {
        return new Fail(status, obj("error", error, "error_description", description));
    }

    static String mask(String s) {
        if (s == null) return "";
        int at = s.indexOf('@');
        if (at > 1) return s.charAt(0) + "*".repeat(at - 1) + s.substring(at);
        return s.length() <= 4 ? s : "*".repeat(s.length() - 4) + s.substring(s.length() - 4);
    }

    /** Random letters and digits (URL- and path-safe). */
    static String randomId(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static void log(String line) {
        System.err.println("[standin] " + line);
    }

    /** The unsigned three-part access token the app decodes (JWTTokenDecoder). */
    static final class Jwt {
        private Jwt() {}

        static String accessToken(Member m, String clientId, String appName, Instant now, int seconds) {
            JsonObject appData = obj("applicationName", appName, "applicationId", clientId);
            // ApplicationUserData.memberId also accepts "medicaidMemberXId"; only one of them is sent.
            JsonObject details = obj("userId", m.userId, "subscriberId", m.subscriberId,
                    m.isHnjh() ? "medicaidMemberXId" : "memberId", m.appMemberId(), "relationship", m.relationship,
                    "mtmAuditFlag", m.mtmAuditFlag, "dsnpIndicator", m.dsnpIndicator,
                    "firstName", m.firstName, "lastName", m.lastName);
            JsonObject claims = obj("iss", "standin-login", "sub", m.userId, "aud", clientId, "client_id", clientId,
                    "application_name", appName, "iat", now.getEpochSecond(), "exp", now.getEpochSecond() + seconds,
                    "jti", randomId(12), "app_data", Http.GSON.toJson(appData), "memberDetails", Http.GSON.toJson(details));

            // Under RFC 7515, an unsecured JWT with alg "none" has an empty third segment. This
            // stub instead puts a base64url-encoded fixed text there, and it is not a signature
            // over the header and claims.
            return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(Http.GSON.toJson(claims)) + "."
                    + part("standin-unsigned");
        }

        /** base64url without padding. */
        static String part(String json) {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        }
    }
}
