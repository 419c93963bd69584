package standin;

import static standin.Http.esc;
import static standin.Http.obj;
import static standin.Http.str;

import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;

/**
 * The member web pages the app opens in WebViews (web/...: partner wellbeing pages, health-alert
 * pages, chat terms) and the video-visit access token. Tokens handed out are recorded (kind
 * "telemedicineToken").
 */
final class WebApi {
    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;

    WebApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
    }

    void register(StandInServer s) {
        s.route("POST", "/v1/telemedicine/accessToken", this::videoToken);
        s.route("GET", "/web/(.+)", this::page);
    }

    /**
     * A page of the data file's "webPages" by its path after web/; with a sign-in bearer token the
     * page greets the member and fills {firstName} in the text.
     */
    private Reply page(Req r) {
        JsonObject p = data.obj("webPages").getAsJsonObject(r.group(1));
        if (p == null) throw new Fail(404, "not_found", "no web page " + r.group(1));
        Member m = null;
        if (r.bearer() != null) {
            try {
                m = login.memberFor(r);
            } catch (Fail ignored) {
                // shown as a public page
            }
        }
        String text = Http.text(p, "body", "").replace("{firstName}", m == null ? "there" : m.firstName)
                .replace("{host}", r.baseUrl());
        StringBuilder b = new StringBuilder();
        if (m != null) b.append("<p class=\"member\">Signed in as ").append(esc(m.fullName())).append("</p>");
        for (String para : text.split("\n")) b.append("<p>").append(esc(para)).append("</p>");
        return Reply.html(200, SdkApi.page(str(p, "title"), b.toString()));
    }

    /**
     * The video-visit SDK token for a member of the caller's family whose plan offers video
     * visits; a groupId sent must be that member's main group and the vendor the one the data names.
     */
    private Reply videoToken(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        JsonObject video = data.obj("telemedicine");
        if (!str(video, "vendor").equals(str(in, "vendor"))) throw new Fail(400, "bad_request", "unknown vendor " + str(in, "vendor"));
        Member m = data.byAnyId(str(in, "memberId"));
        if (m == null) throw new Fail(404, "not_found", "no member " + str(in, "memberId"));
        if (!m.subscriberId.equals(caller.subscriberId) || !m.subscriberId.equals(str(in, "subscriberId"))) {
            throw new Fail(403, "forbidden", str(in, "memberId") + " does not belong to the signed-in member");
        }
        if (!Http.strings(video, "plans").contains(m.plan)) throw new Fail(403, "not_eligible", "the member's plan has no video visits");
        // this flavor's members come without a group (the coverage search sets none): only a group sent is checked
        boolean groupOk = Http.text(in, "groupId", "").isEmpty()
                || m.coverages.stream().anyMatch(c -> String.valueOf(str(in, "groupId")).equals(str(c, "mainGroupNumber")));
        if (!groupOk) throw new Fail(400, "bad_request", "groupId " + str(in, "groupId") + " is not the member's group");
        long exp = Instant.now().getEpochSecond() + data.setting("accessTokenSeconds", 1800);
        String claims = Http.GSON.toJson(obj("memberId", m.memberId, "subscriberId", m.subscriberId, "state",
                str(in, "stateOfResidency"), "exp", exp, "nonce", LoginApi.randomId(8)));
        String token = "vv." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        records.add("telemedicineToken", obj("memberId", m.memberId, "sdk_token", token, "request", in.deepCopy()));
        return Reply.ok(obj("sdk_token", token));
    }
}
