package standin;

import static standin.Http.esc;
import static standin.Http.obj;
import static standin.Http.str;

import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

/**
 * Profile and settings' routes, from standin/profile.json: the member web pages the profile opens
 * in its web view (web/profile/...: personal information, user name and password, advanced
 * security, adding a personal representative) and the app feedback a member sends, recorded (kind
 * "feedback") when it has a text and names a member of the caller's family.
 */
final class ProfileApi {
    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject profile;

    ProfileApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.profile = data.part("profile");
    }

    void register(StandInServer s) {
        s.route("GET", "/web/profile/(.+)", this::page);
        s.route("POST", "/feedback", this::feedback);
    }

    /** A page of profile.json's "pages" by its path after web/profile/. */
    private Reply page(Req r) {
        JsonObject p = profile.getAsJsonObject("pages").getAsJsonObject(r.group(1));
        if (p == null) throw new Fail(404, "not_found", "no profile page " + r.group(1));
        return Reply.html(200, SdkApi.page(str(p, "title"), "<p>" + esc(str(p, "body")) + "</p>"));
    }

    /** 200 with no body once recorded; 400 without a text, 403 for a member outside the family. */
    private Reply feedback(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        String content = str(in, "content");
        if (content == null || content.isBlank()) throw new Fail(400, "bad_request", "content is required");
        String id = String.valueOf(str(in, "cc_id"));
        Member m = id.equals(caller.cardId) ? caller : data.byAnyId(id);
        if (m == null || !m.subscriberId.equals(caller.subscriberId)) {
            throw new Fail(403, "forbidden", id + " does not belong to the signed-in member");
        }
        records.add("feedback", obj("memberId", m.memberId, "content", content.trim(),
                "type", str(in, "feedback_type"), "request", in.deepCopy()));
        return Reply.empty(200);
    }
}
