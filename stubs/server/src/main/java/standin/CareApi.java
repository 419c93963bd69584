package standin;

import static standin.Http.esc;
import static standin.Http.obj;
import static standin.Http.objects;
import static standin.Http.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Getting care's routes, from standin/care.json: the signed-in family's care-management case
 * summaries (searched by medicaid x-id, with the caseStatus and caseManager filters), the
 * pharmacy savings of a coverage (summed from the coverage's fills), the care program pages the
 * app opens in the browser (care/...), and the landing page of the SSO partner sites (provider directory, pharmacy benefit manager) that picks up, once, what was
 * dropped off under a REF (HomeApi's drop-off, kind "ssoDropoff").
 */
final class CareApi {
    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject care;
    private final Set<String> pickedUp = ConcurrentHashMap.newKeySet();

    CareApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.care = data.part("care");
    }

    void register(StandInServer s) {
        s.route("POST", "/v2/members/caseSummaries/search", this::caseSummaries);
        s.route("GET", "/v1/subscribers/([^/]+)/members/([^/]+)/coverages/([^/]+)/rxSavings", this::rxSavings);
        s.route("GET", "/sso/landing", this::ssoLanding);
        s.route("GET", "/care/(.+)", this::page);
    }

    /** A care program page of care.json's "pages" by its path after care/. */
    private Reply page(Req r) {
        JsonObject p = care.getAsJsonObject("pages").getAsJsonObject(r.group(1));
        if (p == null) throw new Fail(404, "not_found", "no care page " + r.group(1));
        return Reply.html(200, SdkApi.page(str(p, "title"), "<p>" + esc(str(p, "body")) + "</p>"));
    }

    /**
     * The cases of a member of the caller's family, each filter a key/value pair: caseStatus keeps
     * the cases in that status, caseManager=activeCaseManager keeps the managers assigned today.
     */
    private Reply caseSummaries(Req r) {
        Member m = familyMember(login.memberFor(r), str(r.json(), "medicaidMemberXId"));
        LocalDate today = data.today;
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(care.getAsJsonObject("caseSummaries"), m.medicaidMemberXId)) {
            JsonObject summary = c.deepCopy();
            boolean keep = true;
            for (JsonObject f : objects(r.json(), "filters")) {
                String value = String.valueOf(str(f, "value"));
                if ("caseStatus".equals(str(f, "key"))) keep &= value.equalsIgnoreCase(str(c, "caseStatus"));
                if ("caseManager".equals(str(f, "key")) && "activeCaseManager".equals(value)) {
                    JsonArray active = new JsonArray();
                    for (JsonObject cm : objects(c, "caseManagers")) {
                        LocalDate end = Data.parseDate(str(cm, "endDate"));
                        if (!Data.parseDate(str(cm, "beginDate")).isAfter(today) && (end == null || !end.isBefore(today))) active.add(cm);
                    }
                    summary.add("caseManagers", active);
                }
            }
            if (!keep) continue;
            summary.addProperty("medicaidMemberXId", m.medicaidMemberXId);
            summary.addProperty("memberId", m.memberId);
            summary.addProperty("caseFound", true);
            summary.addProperty("memberFound", true);
            out.add(summary);
        }
        return Reply.ok(obj("caseSummaries", out));
    }

    /** Savings on the coverage's fills: the family's total and the member's own. */
    private Reply rxSavings(Req r) {
        Member caller = login.memberFor(r);
        if (!caller.subscriberId.equals(r.group(1))) throw new Fail(403, "forbidden", "subscriber " + r.group(1) + " is not the signed-in family");
        Member m = familyMember(caller, r.group(2));
        String coverageId = r.group(3);
        if (m.coverages.stream().noneMatch(c -> coverageId.equals(str(c, "coverageId")))) {
            throw new Fail(404, "not_found", "member " + r.group(2) + " has no coverage " + coverageId);
        }
        double total = 0, own = 0;
        for (JsonObject fill : objects(care, "rxFills")) {
            if (!coverageId.equals(str(fill, "coverageId"))) continue;
            double saved = fill.get("savings").getAsDouble();
            total += saved;
            if (m.hasId(str(fill, "memberId"))) own += saved;
        }
        return Reply.ok(obj("totalMemberSavings", String.format("%.2f", total), "memberSavings", String.format("%.2f", own)));
    }

    /** The partner page a REF opens: who it is for and what the app dropped off; a REF works once. */
    private Reply ssoLanding(Req r) {
        String ref = String.valueOf(r.q("REF"));
        for (Map<String, Object> drop : records.list("ssoDropoff")) {
            if (!ref.equals(drop.get("REF"))) continue;
            if (!pickedUp.add(ref)) break;
            Member m = data.members.stream().filter(x -> x.userId != null && x.userId.equals(drop.get("UserID"))).findFirst().orElseThrow();
            StringBuilder b = new StringBuilder("<p class=\"member\">Signed in as ").append(esc(m.fullName())).append("</p><dl>");
            drop.forEach((k, v) -> {
                if (v != null && !String.valueOf(v).isEmpty() && !"REF".equals(k)) b.append("<dt>").append(esc(k)).append("</dt><dd>").append(esc(String.valueOf(v))).append("</dd>");
            });
            return Reply.html(200, SdkApi.page(String.valueOf(drop.get("ApplicationID")), b + "</dl>"));
        }
        return Reply.html(404, SdkApi.page("Link expired", "<p>This link is no longer valid. Go back to the app and try again.</p>"));
    }

    private Member familyMember(Member caller, String id) {
        for (Member m : data.family(caller)) if (m.hasId(id)) return m;
        throw new Fail(404, "not_found", "no member " + id + " in the signed-in family");
    }
}
