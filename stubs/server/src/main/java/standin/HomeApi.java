package standin;

import static standin.Http.obj;
import static standin.Http.str;

import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home shell's routes: the re-authentication of in-app web pages (a one-time token for the
 * signed-in member, then the session host turns it into a PD-S-SESSION-ID cookie) and the
 * documents a notice links to (EOB or renewal letter, as a one-page PDF), and the SSO reference
 * drop-off of partner sites. Sessions and drop-offs are recorded (kinds "webSession", "ssoDropoff").
 */
final class HomeApi {
    /** An issued one-time token: whose, and until when. */
    private record Ott(Member member, Instant expires) {}

    private static final int OTT_SECONDS = 120;

    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final Map<String, Ott> oneTimeTokens = new ConcurrentHashMap<>();

    HomeApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
    }

    void register(StandInServer s) {
        s.route("POST", "/v1/user/authorization/oneTimeToken", this::oneTimeToken);
        s.route("POST", "/mga/sps/apiauthsvc", this::ottSession);
        s.route("GET", "/v4/documents/binary/([^/]+)", this::document);
        s.route("POST", "/Fed4Sp/ext/ref/dropoff", this::ssoDropoff);
    }

    /**
     * The SSO reference drop-off: the attributes a partner site picks up with the returned REF
     * (recorded as kind "ssoDropoff"); the user must be a known member.
     */
    private Reply ssoDropoff(Req r) {
        JsonObject in = r.json();
        String userId = str(in, "UserID");
        if (userId == null || data.members.stream().noneMatch(m -> userId.equals(m.userId))) {
            throw new Fail(400, "bad_request", "unknown UserID " + userId);
        }
        String ref = "REF" + LoginApi.randomId(20);
        JsonObject record = in.deepCopy();
        record.addProperty("REF", ref);
        records.add("ssoDropoff", record);
        return Reply.ok(obj("REF", ref));
    }

    /** A single-use token for the signed-in member's own user id. */
    private Reply oneTimeToken(Req r) {
        Member m = login.memberFor(r);
        String userId = str(r.json(), "userId");
        if (m.userId == null || !m.userId.equals(userId)) {
            throw new Fail(403, "forbidden", "userId " + userId + " is not the signed-in user");
        }
        String token = "ott." + LoginApi.randomId(24);
        oneTimeTokens.put(token, new Ott(m, Instant.now().plusSeconds(OTT_SECONDS)));
        return Reply.json(201, obj("oneTimeToken", token));
    }

    /**
     * The session host's one-time-token policy (PolicyId ...uname_ott_auth): a valid, unused token
     * of that user gives a PD session cookie.
     */
    private Reply ottSession(Req r) {
        if (r.q("PolicyId") == null || !r.q("PolicyId").endsWith("uname_ott_auth")) {
            throw new Fail(400, "bad_request", "unknown PolicyId " + r.q("PolicyId"));
        }
        JsonObject in = r.json();
        Ott ott = oneTimeTokens.remove(String.valueOf(str(in, "oneTimeToken")));
        if (ott == null || ott.expires.isBefore(Instant.now()) || !ott.member.userId.equals(str(in, "userId"))) {
            return Reply.json(401, obj("exceptionMsg", "FBTOAU204E The one-time token is not valid.", "location", "",
                    "state", "", "message", "", "mechanism", "uname_ott"));
        }
        String session = "pd." + LoginApi.randomId(32);
        records.add("webSession", obj("userId", ott.member.userId, "session", session));
        return Reply.ok(obj("exceptionMsg", "", "location", "/", "state", "authenticated", "message", "",
                        "mechanism", "uname_ott"))
                .header("Set-Cookie", "PD-S-SESSION-ID=" + session + "; Path=/; HttpOnly");
    }

    /** A document named by one of the signed-in family's notices (eobDocumentId or ihcDocumentId). */
    private Reply document(Req r) {
        Member caller = login.memberFor(r);
        String id = r.group(1);
        for (Member m : data.family(caller)) {
            for (JsonObject n : m.notifications) {
                JsonObject p = n.has("payload") ? n.getAsJsonObject("payload") : new JsonObject();
                if (id.equals(str(p, "eobDocumentId")) || id.equals(str(p, "ihcDocumentId"))) {
                    String title = id.equals(str(p, "eobDocumentId")) ? "Explanation of benefits" : "Renewal information";
                    return Reply.bytes(pdf(title + " " + id, m.fullName()), "application/pdf");
                }
            }
        }
        throw new Fail(404, "not_found", "no document " + id + " for this member");
    }

    /** A one-page PDF with these lines of text. */
    static byte[] pdf(String... lines) {
        StringBuilder body = new StringBuilder("BT /F1 16 Tf 72 720 Td");
        String move = " (";
        for (String line : lines) {
            body.append(move).append(pdfText(line)).append(") Tj");
            move = " 0 -24 Td (";
        }
        String text = body + " ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static String pdfText(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
