package standin;

import static standin.Http.obj;
import static standin.Http.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wellness, health alerts and documents routes: disease-management and maternity enrolment
 * of Medicaid members (a member enrols in a program once; enrolments are recorded, kind
 * "enrollment"), the health assessment score, the document center's forms and policies content,
 * the quarterly summaries (search and their PDFs), the link to a coverage's 1095 form, and the
 * pages and PDFs these link to (site/...). Data: standin/wellness.json; "{host}" in it is this
 * server as the app reached it.
 */
final class WellnessApi {
    private static final String CONTENT = "/mp/outbound/content-management/api/v1";
    private static final String MATERNITY = "GEMS maternity";

    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject part;
    private final Map<String, Set<String>> enrolled = new ConcurrentHashMap<>(); // medicaid x-id -> programs

    WellnessApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.part = data.part("wellness");
    }

    void register(StandInServer s) {
        s.route("POST", "/v1/medicaid/services/dmEnrollment", this::diseaseManagement);
        s.route("POST", "/v1/medicaid/services/gemsEnrollment", this::maternity);
        s.route("GET", "/v1/members/([^/]+)/healthAssessmentScore", this::assessmentScore);
        s.route("GET", CONTENT + "/document_center/search", this::forms);
        s.route("GET", CONTENT + "/member-content", this::policies);
        s.route("POST", "/v4/documents/search", this::summaries);
        s.route("GET", "/v4/documents/binary/(QS-[^/]+)", this::summary);
        s.route("GET", "/v1/members/([^/]+)/coverages/([^/]+)/taxForms/1095", this::taxForm);
        s.route("GET", "/site/(.+)", this::site);
    }

    // ---- wellness ----------------------------------------------------------------------------

    /** Enrols the member in the listed programs; a program the member is already in is a 409. */
    private Reply diseaseManagement(Req r) {
        Member m = enrollee(r);
        List<String> programs = new ArrayList<>();
        for (String p : String.valueOf(str(r.json(), "selectedProgram")).split(",")) {
            if (!p.isBlank()) programs.add(p.trim());
        }
        if (programs.isEmpty()) throw new Fail(400, "bad_request", "selectedProgram is required");
        List<String> known = Http.strings(part, "programs");
        for (String p : programs) {
            if (!known.contains(p)) throw new Fail(400, "bad_request", "unknown program " + p);
        }
        return enrol(m, programs, "DM", obj());
    }

    /** Enrols the member in the maternity program for a due date from today on; once per member. */
    private Reply maternity(Req r) {
        Member m = enrollee(r);
        LocalDate due = Data.parseDate(str(r.json(), "expectedDueDate"));
        if (due == null || due.isBefore(data.today)) {
            throw new Fail(400, "bad_request", "expectedDueDate must be a date from today on");
        }
        return enrol(m, List.of(MATERNITY), "GEMS", obj("expectedDueDate", due.toString()));
    }

    private Reply enrol(Member m, List<String> programs, String kind, JsonObject details) {
        Set<String> mine = enrolled.computeIfAbsent(m.medicaidMemberXId, k -> ConcurrentHashMap.newKeySet());
        synchronized (mine) {
            for (String p : programs) {
                if (mine.contains(p)) throw new Fail(409, "already_enrolled", m.medicaidMemberXId + " is already enrolled in " + p);
            }
            mine.addAll(programs);
        }
        int n = records.add("enrollment", Http.merge(obj("medicaidMemberXId", m.medicaidMemberXId, "programs", Http.arr(programs)), details));
        return Reply.ok(obj("documentId", kind + "-" + m.medicaidMemberXId + "-" + n));
    }

    /** The Medicaid member of the caller's family the body names, acting as the caller's own user. */
    private Member enrollee(Req r) {
        Member caller = login.memberFor(r);
        if (!String.valueOf(caller.userId).equals(r.header("X-HZN-UserId"))) {
            throw new Fail(403, "forbidden", "X-HZN-UserId is not the signed-in user");
        }
        Member m = data.familyMember(caller, str(r.json(), "medicaidMemberXId"));
        if (!"medicaid".equals(m.plan)) throw new Fail(422, "not_eligible", "the member's plan has no such program");
        return m;
    }

    private Reply assessmentScore(Req r) {
        Member m = data.familyMember(login.memberFor(r), r.group(1));
        if (!m.subscriberId.equals(r.q("subscriberId"))) throw new Fail(400, "bad_request", "subscriberId does not match");
        String score = str(part.getAsJsonObject("healthAssessment"), m.username);
        if (score == null) throw new Fail(404, "not_found", "no health assessment for " + r.group(1));
        return Reply.ok(obj("healthAssessmentScore", score));
    }

    // ---- documents ---------------------------------------------------------------------------

    /** The forms content of an organization (an unknown one has none). */
    private Reply forms(Req r) {
        login.requireAnyToken(r);
        JsonElement forms = part.getAsJsonObject("forms").get(String.valueOf(r.q("organization")));
        return hosted(r, obj("data", forms == null ? new JsonArray() : forms));
    }

    /** The policy pages' content of an organization, as the JSON text of the first item's body. */
    private Reply policies(Req r) {
        login.requireAnyToken(r);
        JsonElement body = part.getAsJsonObject("policies").get(String.valueOf(r.q("organization")));
        if (!"doc-policies".equals(r.q("url_slug")) || body == null) {
            throw new Fail(404, "not_found", "no member content " + r.q("url_slug") + " for " + r.q("organization"));
        }
        JsonArray items = new JsonArray();
        items.add(obj("body", Http.GSON.toJson(body)));
        return hosted(r, obj("data", items));
    }

    /** The caller's quarterly summaries created in the search window, newest first. */
    private Reply summaries(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        if (str(in, "cardId") != null && !str(in, "cardId").equals(caller.cardId)) {
            throw new Fail(403, "forbidden", "cardId " + str(in, "cardId") + " is not the signed-in member's");
        }
        LocalDate from = Data.parseDate(str(in, "searchStartDate"));
        LocalDate to = Data.parseDate(str(in, "searchEndDate"));
        JsonArray out = new JsonArray();
        if ("MedicareEOB".equals(str(in, "documentType")) && "Member".equals(str(in, "recipientRole"))) {
            for (JsonObject d : Http.objects(part, "quarterlySummaries")) {
                LocalDate created = LocalDate.parse(str(d, "dateCreated"));
                if (!caller.username.equals(str(d, "member")) || (from != null && created.isBefore(from))
                        || (to != null && created.isAfter(to))) continue;
                JsonObject coverage = caller.coverages.get(0);
                String name = summaryName(created, out.size() + 1);
                out.add(obj("documentId", str(d, "documentId"), "documentName", name,
                        "documentType", "Quarterly summary", "documentSubType", "MedicareEOB",
                        "documentLocation", "ECM", "documentDetail", obj("cardId", caller.cardId,
                                "mainGroupNumber", str(coverage, "mainGroupNumber"), "subGroupNumber", str(coverage, "subGroupNumber"),
                                "recipientRole", "Member", "dateCreated", created.toString(), "letterName", name)));
            }
        }
        return Reply.ok(obj("documentSearchResponse", out));
    }

    /** The file name of a summary of the quarter before {@code created}: BRV_2025-Quarter-3_(July_01-September_30)_1QS1.pdf. */
    static String summaryName(LocalDate created, int n) {
        LocalDate start = created.withDayOfMonth(1).minusMonths((created.getMonthValue() - 1) % 3 + 3);
        LocalDate end = start.plusMonths(3).minusDays(1);
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MMMM_dd", java.util.Locale.US);
        return "BRV_" + start.getYear() + "-Quarter-" + ((start.getMonthValue() - 1) / 3 + 1) + "_(" + start.format(day)
                + "-" + end.format(day) + ")_1QS" + n + ".pdf";
    }

    /** One of the caller's quarterly summaries as a PDF. */
    private Reply summary(Req r) {
        Member caller = login.memberFor(r);
        for (JsonObject d : Http.objects(part, "quarterlySummaries")) {
            if (r.group(1).equals(str(d, "documentId")) && caller.username.equals(str(d, "member"))) {
                return Reply.bytes(HomeApi.pdf("Quarterly summary " + r.group(1), caller.fullName()), "application/pdf");
            }
        }
        throw new Fail(404, "not_found", "no document " + r.group(1) + " for this member");
    }

    /** The link to the 1095 form of one of the member's coverages. */
    private Reply taxForm(Req r) {
        Member m = data.familyMember(login.memberFor(r), r.group(1));
        String coverageId = r.group(2);
        JsonObject form = part.getAsJsonObject("taxForms").getAsJsonObject(coverageId);
        boolean own = m.coverages.stream().anyMatch(c -> coverageId.equals(str(c, "coverageId")));
        if (!own || form == null) throw new Fail(404, "not_found", "no 1095 form for coverage " + coverageId);
        String url = "{host}/site/tax/1095-" + str(form, "year") + ".pdf";
        JsonArray links = new JsonArray();
        links.add(obj("rel", "self", "href", url));
        return hosted(r, obj("url", url, "links", links));
    }

    /** A page, or (path ending in .pdf) a one-page PDF, of the data file's "sites". */
    private Reply site(Req r) {
        JsonObject p = part.getAsJsonObject("sites").getAsJsonObject(r.group(1));
        if (p == null) throw new Fail(404, "not_found", "no page " + r.group(1));
        if (r.group(1).endsWith(".pdf")) return Reply.bytes(HomeApi.pdf(str(p, "title"), str(p, "body")), "application/pdf");
        return Reply.html(200, SdkApi.page(str(p, "title"), "<p>" + Http.esc(str(p, "body")) + "</p>"));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Reply hosted(Req r, JsonObject answer) {
        return Reply.ok(JsonParser.parseString(Http.GSON.toJson(answer).replace("{host}", r.baseUrl())));
    }
}
