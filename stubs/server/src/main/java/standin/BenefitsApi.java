package standin;

import static standin.Http.arr;
import static standin.Http.first;
import static standin.Http.objects;
import static standin.Http.obj;
import static standin.Http.str;
import static standin.Http.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The benefits and coverage routes: Medicaid and DSNP members, benefit lists and PCPs; commercial
 * plans, service types, benefits by service type and PCPs; other insurance (COB) and its change
 * requests and member events; authorizations and referrals; plan documents (search, one-page PDF,
 * mail and service requests). Answers come from standin/benefits.json and the request; the caller
 * must be signed in and may ask only about their own family (else 403). Changes to other insurance
 * and the requests made are kept per server instance (kinds "cobChange", "memberEvent",
 * "planDocumentRequest").
 */
final class BenefitsApi {
    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject part;
    /** Other insurance on file: subscriber id -> member id -> cob details (starts from the data file). */
    private final Map<String, JsonObject> cob = new ConcurrentHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final AtomicInteger references = new AtomicInteger(4100);
    private static final String COB_EVENT = "COB_CHANGE_REQUEST";
    private static final List<String> PLAN_DOCUMENTS = List.of("SBC", "Booklets", "Contracts");

    BenefitsApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.part = data.part("benefits");
        part.getAsJsonObject("cob").entrySet().forEach(e -> cob.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy()));
    }

    void register(StandInServer s) {
        s.route("POST", "/v1/medicaid/members/search", this::medicaidMembers);
        s.route("GET", "/v1/medicaid/members/benefits/([^/]+)", this::medicaidBenefits);
        s.route("POST", "/v1/medicaid/coverages/pcp/search", this::medicaidPcps);
        s.route("GET", "/v[12]/members/([^/]+)/coverages/([^/]+)/plans", this::plans);
        s.route("GET", "/v1/members/([^/]+)/coverages/([^/]+)/plans/([^/]+)/benefits/serviceTypes", this::serviceTypes);
        s.route("GET", "/v1/members/([^/]+)/coverages/([^/]+)/plans/([^/]+)/benefits", this::benefits);
        s.route("GET", "/v2/members/([^/]+)/coverages/([^/]+)/pcp", this::pcp);
        s.route("GET", "/v2/subscribers/([^/]+)/cob", this::cob);
        s.route("POST", "/v2/subscribers/([^/]+)/services/cobChangeRequest", this::cobChange);
        s.route("POST", "/v2/parties/memberevents", this::createEvent);
        s.route("POST", "/v2/parties/memberevents/search", this::searchEvents);
        s.route("GET", "/v1/subscribers/([^/]+)/authReferrals", this::authReferrals);
        s.route("POST", "/v4/documents/search", this::searchDocuments);
        s.route("GET", "/v4/documents/binary/(PD-[^/]+)", this::document);
        s.route("POST", "/v2/members/([^/]+)/services/serviceRequest", r -> planDocumentRequest(r, "serviceRequest"));
        s.route("POST", "/v1/members/([^/]+)/services/sbcMailRequest", r -> planDocumentRequest(r, "sbcMailRequest"));
    }

    // ---- Medicaid and DSNP ------------------------------------------------------------------

    /** The member named by medicaidMemberXId (else the caller), with the flags the plan keeps. */
    private Reply medicaidMembers(Req r) {
        Member caller = login.memberFor(r);
        Member m = data.familyMember(caller, first(str(r.json(), "medicaidMemberXId"), caller.appMemberId()));
        if (!m.isHnjh()) throw new Fail(404, "not_found", "member " + m.memberId + " has no medicaid enrollment");
        return Reply.ok(obj("members", arr(List.of(obj("medicaidMemberXId", m.medicaidMemberXId, "medicaidId", m.medicaidId,
                "hnjhMemberId", m.hnjhMemberId, "firstName", m.firstName, "middleName", first(m.middleName, ""),
                "lastName", m.lastName, "dob", m.dob, "ethnicity", "", "gender", m.gender, "isABD", "N", "isDDD", "N",
                "isDYFS", "N", "isVisionImpaired", "N", "isHearingImpaired", "N")))));
    }

    /**
     * The plan's benefits in the language of X-HZN-Language (English where the plan has none in
     * it); the caller must be enrolled in the plan.
     */
    private Reply medicaidBenefits(Req r) {
        Member m = login.memberFor(r);
        String planId = r.group(1);
        if (m.coverages.stream().noneMatch(c -> planId.equals(str(c, "planId")))) {
            throw new Fail(404, "not_found", "the member is not enrolled in plan " + planId);
        }
        List<JsonObject> all = objects(part.getAsJsonObject("medicaidBenefits"), planId);
        String language = first(r.header("X-HZN-Language"), "en");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : all) if (language.equalsIgnoreCase(str(b, "language"))) out.add(withPlan(b, planId));
        if (out.isEmpty()) for (JsonObject b : all) if ("en".equals(str(b, "language"))) out.add(withPlan(b, planId));
        return Reply.ok(obj("benefits", arr(out)));
    }

    private static JsonObject withPlan(JsonObject b, String planId) {
        JsonObject o = b.deepCopy();
        o.addProperty("planId", planId);
        return o;
    }

    /** The member's PCPs grouped by coverage, limited to medicaidCoverageXId when the body names one. */
    private Reply medicaidPcps(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        Member m = data.familyMember(caller, first(str(in, "medicaidMemberXId"), caller.appMemberId()));
        String only = str(in, "medicaidCoverageXId");
        JsonArray membersPcp = new JsonArray();
        for (JsonObject c : m.coverages) {
            String coverageXId = str(c, "medicaidCoverageXId");
            if (coverageXId == null || (only != null && !only.equals(coverageXId))) continue;
            JsonArray pcps = new JsonArray();
            for (JsonObject p : objects(part.getAsJsonObject("medicaidPcps"), m.medicaidMemberXId)) {
                if (coverageXId.equals(str(p, "medicaidCoverageXId"))) pcps.add(p.deepCopy());
            }
            membersPcp.add(obj("planId", str(c, "planId"), "medicaidCoverageXId", coverageXId, "pcps", pcps));
        }
        return Reply.ok(obj("medicaidMemberXId", m.medicaidMemberXId, "membersPcp", membersPcp));
    }

    // ---- commercial plans and PCPs ----------------------------------------------------------

    /** The coverage's plans; null (another route's) for a coverage the data file has none of. */
    private Reply plans(Req r) {
        List<JsonObject> plans = objects(part.getAsJsonObject("plans"), r.group(2));
        if (plans.isEmpty()) return null;
        Member m = coverageOwner(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plans) {
            JsonObject o = p.deepCopy();
            o.addProperty("subgroupPlanEffectiveStart", str(p, "planEffectiveDate"));
            o.addProperty("subgroupPlanEffectiveEnd", str(p, "planTerminationDate"));
            out.add(o);
        }
        return Reply.ok(obj("memberId", m.memberId, "coverageId", r.group(2), "plans", arr(out)));
    }

    private Reply serviceTypes(Req r) {
        Member m = coverageOwner(r);
        List<JsonObject> types = objects(part.getAsJsonObject("serviceTypes"), r.group(3));
        if (types.isEmpty()) throw new Fail(404, "not_found", "no service types for plan " + r.group(3));
        return Reply.ok(obj("memberId", m.memberId, "coverageId", r.group(2), "planId", r.group(3), "serviceTypes", arr(types)));
    }

    /**
     * The benefit of each asked service type code; a code the plan does not list is not found.
     * Null (another route's) for a plan the data file does not know.
     */
    private Reply benefits(Req r) {
        JsonObject byCode = part.getAsJsonObject("benefits").getAsJsonObject(r.group(3));
        if (byCode == null) return null;
        Member m = coverageOwner(r);
        JsonArray out = new JsonArray();
        for (String code : String.valueOf(r.q("serviceTypes")).split(",")) {
            JsonObject b = byCode.getAsJsonObject(code);
            out.add(b == null
                    ? obj("serviceTypeCode", code, "serviceType", code, "benefitFound", false, "locations", new JsonArray())
                    : Http.merge(b.deepCopy(), obj("serviceTypeCode", code, "benefitFound", true)));
        }
        return Reply.ok(obj("memberId", m.memberId, "coverageId", r.group(2), "planId", r.group(3), "benefits", out));
    }

    private Reply pcp(Req r) {
        Member m = coverageOwner(r);
        JsonObject byCoverage = part.getAsJsonObject("pcps").getAsJsonObject(m.memberId);
        JsonElement pcps = byCoverage == null ? null : byCoverage.get(r.group(2));
        return Reply.ok(obj("memberId", m.memberId, "coverageId", r.group(2),
                "pcp", pcps == null ? new JsonArray() : pcps.deepCopy(), "links", new JsonArray()));
    }

    /** The family member of group 1 holding coverage group 2. */
    private Member coverageOwner(Req r) {
        Member m = data.familyMember(login.memberFor(r), r.group(1));
        if (m.coverages.stream().noneMatch(c -> r.group(2).equals(str(c, "coverageId")))) {
            throw new Fail(404, "not_found", "member " + m.memberId + " has no coverage " + r.group(2));
        }
        return m;
    }

    // ---- other insurance --------------------------------------------------------------------

    private Reply cob(Req r) {
        Member caller = subscriber(r);
        return Reply.ok(cobResponse(caller, null));
    }

    /**
     * A change request: with otherCoverage the other insurance (new, or the one of the same
     * policy number) is put on the named members, replacing what they had of it, and ends on
     * terminationDate when one is given (a removal); without it the named members have none any
     * more. The answer carries the request's reference id.
     */
    private Reply cobChange(Req r) {
        Member caller = subscriber(r);
        JsonObject in = r.json();
        List<String> ids = strings(in, "memberIds");
        if (ids.isEmpty()) throw new Fail(400, "bad_request", "memberIds is required");
        JsonObject family = cob.computeIfAbsent(caller.subscriberId, k -> new JsonObject());
        String policy = str(in, "policyNumber");
        boolean other = in.has("otherCoverage") && in.get("otherCoverage").getAsBoolean();
        if (other && (policy == null || str(in, "otherInsurerName") == null)) {
            throw new Fail(400, "bad_request", "policyNumber and otherInsurerName are required");
        }
        synchronized (family) {
            for (String id : ids) {
                Member m = data.familyMember(caller, id);
                JsonArray kept = new JsonArray();
                if (family.has(m.memberId)) {
                    for (JsonElement e : family.getAsJsonArray(m.memberId)) {
                        if (other && !policy.equals(str(e.getAsJsonObject(), "otherCarrierId"))) kept.add(e);
                    }
                }
                if (other) kept.add(cobDetail(in));
                family.add(m.memberId, kept);
            }
        }
        String reference = "COB" + references.incrementAndGet();
        records.add("cobChange", Http.merge(in.deepCopy(), obj("memberReferenceId", reference)));
        return Reply.ok(cobResponse(caller, reference));
    }

    private static JsonObject cobDetail(JsonObject in) {
        String[] name = String.valueOf(str(in, "policyHolderName")).trim().split("\\s+", 2);
        String phone = String.valueOf(Http.text(in, "phoneNumber", "")).replaceAll("[^0-9]", "");
        return obj("otherCarrierId", str(in, "policyNumber"), "otherCarrierName", str(in, "otherInsurerName"),
                "otherCarrierGroupName", null, "otherCarrierGroupNumber", "", "lineOfBusiness", str(in, "lineOfBusiness"),
                "contractType", str(in, "contractType"), "cobEffectiveDate", str(in, "effectiveDate"),
                "cobTerminationDate", first(str(in, "terminationDate"), "9999-12-31"), "otherCarrierPolicyHolderFirstName", name[0],
                "otherCarrierPolicyHolderLastName", name.length > 1 ? name[1] : "",
                "otherCarrierPolicyHolderName", str(in, "policyHolderName"),
                "otherCarrierPolicyHolderDOB", str(in, "policyHolderBirthDate"),
                "address", obj("address1", Http.text(in, "otherInsurerAddress", ""), "address2", "", "city", "", "state", "", "zip", ""),
                "phone", obj("areaCode", phone.length() >= 3 ? phone.substring(0, 3) : "", "exchange", "", "extension", "", "number", phone));
    }

    private JsonObject cobResponse(Member caller, String reference) {
        JsonObject family = cob.getOrDefault(caller.subscriberId, new JsonObject());
        JsonArray members = new JsonArray();
        boolean any = false;
        for (Member m : data.family(caller)) {
            JsonArray details = new JsonArray();
            if (family.has(m.memberId)) {
                for (JsonElement e : family.getAsJsonArray(m.memberId)) {
                    LocalDate end = Data.parseDate(str(e.getAsJsonObject(), "cobTerminationDate"));
                    if (end == null || end.isAfter(data.today)) details.add(e.deepCopy()); // ended ones are off file
                }
            }
            any |= details.size() > 0;
            members.add(obj("memberId", m.memberId, "personId", m.personId, "firstName", m.firstName, "lastName", m.lastName,
                    "relationship", m.relationship, "cobDetails", details));
        }
        return obj("memberReferenceId", reference, "subscriberId", caller.subscriberId, "members", members,
                "otherCoverageIndicator", any ? "Y" : "N", "otherCoverageDate", data.today.toString(), "links", new JsonArray());
    }

    /** Records a member event of a COB change request for the person and card it names; null for other events. */
    private Reply createEvent(Req r) {
        JsonObject in = r.json();
        if (!COB_EVENT.equals(str(in, "eventSubType"))) return null;
        Member caller = login.memberFor(r);
        parties(caller, in);
        JsonObject event = in.deepCopy();
        event.addProperty("createdDateTime", OffsetDateTime.now(ZoneOffset.UTC).format(Data.DATE_TIME));
        synchronized (events) {
            events.add(event);
        }
        records.add("memberEvent", event);
        return Reply.ok(event);
    }

    /** The family's COB change request events of the filter's type, newest first; null for other events. */
    private Reply searchEvents(Req r) {
        JsonObject in = r.json();
        JsonObject filter = in.has("memberEventsSearchFilter") ? in.getAsJsonObject("memberEventsSearchFilter") : new JsonObject();
        if (!COB_EVENT.equals(str(filter, "eventSubType"))) return null;
        Member caller = login.memberFor(r);
        parties(caller, in);
        List<JsonObject> out = new ArrayList<>();
        synchronized (events) {
            for (JsonObject e : events) {
                boolean family = objects(e, "partyIdentification").stream().anyMatch(p -> caller.cardId.equals(str(p, "identificationText")));
                if (family && same(str(filter, "eventType"), str(e, "eventType"))) {
                    out.add(0, e);
                }
            }
        }
        return Reply.ok(arr(out));
    }

    /** The person and card ids of a party list must be the caller's family's. */
    private void parties(Member caller, JsonObject in) {
        for (JsonObject p : objects(in, "partyIdentification")) {
            String id = str(p, "identificationText");
            if ("CARD_ID".equals(str(p, "identificationTypeCode")) ? !caller.cardId.equals(id) : !id.equals(data.familyMember(caller, id).personId)) {
                throw new Fail(403, "forbidden", id + " does not belong to the signed-in member");
            }
        }
    }

    // ---- authorizations and referrals -------------------------------------------------------

    /** The family's authorizations and referrals, newest first, up to pageSize. */
    private Reply authReferrals(Req r) {
        Member caller = subscriber(r);
        int pageSize = r.q("pageSize") == null ? 10 : Http.number(r.q("pageSize"));
        List<JsonObject> all = objects(part.getAsJsonObject("authReferrals"), caller.subscriberId);
        all.sort((a, b) -> str(b, "startDate").compareTo(str(a, "startDate")));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject a : all.subList(0, Math.min(pageSize, all.size()))) {
            Member m = data.familyMember(caller, str(a, "memberId"));
            page.add(Http.merge(a.deepCopy(), obj("cardId", m.cardId, "groupNumber", str(m.coverages.get(0), "mainGroupNumber"),
                    "seqNumber", "1", "recordType", obj("code", "1"), "claimIdentifiers", new JsonArray(), "procedures", new JsonArray(),
                    "toProviderAddress", obj("addressType", "Office"))));
        }
        return Reply.ok(obj("subscriberId", caller.subscriberId, "authReferrals", arr(page), "links", new JsonArray(),
                "pagination", obj("pageNumber", 1, "pageSize", pageSize, "totalRecords", all.size())));
    }

    // ---- plan documents ---------------------------------------------------------------------

    /**
     * Plan documents of the asked types (comma separated) in the asked language (English when
     * none) for the card's family and the group; SBCs split into current and future ones
     * (isFutureSbc) by their effective start date. Null for other document types.
     */
    private Reply searchDocuments(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        if (str(in, "cardId") != null && !caller.cardId.equals(str(in, "cardId"))) throw new Fail(403, "forbidden", "not the member's card");
        List<String> types = List.of(String.valueOf(str(in, "documentType")).split(","));
        if (types.stream().noneMatch(PLAN_DOCUMENTS::contains)) return null; // another part's document type
        boolean future = in.has("isFutureSbc") && in.get("isFutureSbc").getAsBoolean();
        JsonArray out = new JsonArray();
        for (JsonObject d : objects(part, "documents")) {
            LocalDate start = Data.parseDate(str(d, "effectiveStartDate"));
            if (!types.contains(str(d, "documentType")) || !strings(d, "subscribers").contains(caller.subscriberId)
                    || !same(str(in, "mainGroupNumber"), str(d, "mainGroupNumber")) || !same(str(in, "subGroupNumber"), str(d, "subGroupNumber"))
                    || !first(str(in, "language"), "English").equalsIgnoreCase(str(d, "languageIndicator"))
                    || ("SBC".equals(str(d, "documentType")) && future != start.isAfter(data.today))) continue;
            out.add(obj("documentId", str(d, "documentId"), "documentName", str(d, "documentId") + ".pdf",
                    "documentType", str(d, "documentType"), "documentDetail", obj("dateCreated", str(d, "dateCreated"),
                            "effectiveStartDate", str(d, "effectiveStartDate"), "languageIndicator", str(d, "languageIndicator"),
                            "languageCollection", str(d, "languageCollection"))));
        }
        return Reply.ok(obj("documentSearchResponse", out));
    }

    private Reply document(Req r) {
        Member caller = login.memberFor(r);
        for (JsonObject d : objects(part, "documents")) {
            if (r.group(1).equals(str(d, "documentId")) && strings(d, "subscribers").contains(caller.subscriberId)) {
                return Reply.bytes(HomeApi.pdf(str(d, "documentType") + " " + r.group(1), caller.fullName()), "application/pdf");
            }
        }
        throw new Fail(404, "not_found", "no document " + r.group(1) + " for this member");
    }

    /** A request to mail a document or to make a missing one: recorded, answered with its reference id. */
    private Reply planDocumentRequest(Req r, String kind) {
        Member caller = login.memberFor(r);
        data.familyMember(caller, r.group(1));
        JsonObject in = r.json();
        if (str(in, "coverageId") == null) throw new Fail(400, "bad_request", "coverageId is required");
        String reference = "PD" + references.incrementAndGet();
        records.add("planDocumentRequest", Http.merge(in.deepCopy(), obj("kind", kind, "memberReferenceId", reference)));
        return Reply.ok(obj("memberReferenceId", reference, "links", new JsonArray()));
    }

    // ---- who is asked about -----------------------------------------------------------------

    private Member subscriber(Req r) {
        Member caller = login.memberFor(r);
        if (!r.group(1).equals(caller.subscriberId)) throw new Fail(403, "forbidden", r.group(1) + " is not the member's subscriber");
        return caller;
    }

    private static boolean same(String asked, String value) {
        return asked == null || asked.equalsIgnoreCase(value);
    }
}
