/*
 * Builds the member, notification, advisory, preference, banner and digital-content replies from
 * the loaded Data, and checks the caller through LoginApi's tokens. Notification read marks,
 * advisory outcomes and preference changes are held only in maps in this object, so they last
 * until the server stops. Many reply fields hold fixed values instead of data kept per record,
 * such as the source name STANDIN, a termination date of 9999-12-31, and tracking ids made by
 * prefixing the record id.
 */
package standin;

import static standin.Http.arr;
import static standin.Http.first;
import static standin.Http.flag;
import static standin.Http.merge;
import static standin.Http.number;
import static standin.Http.objects;
import static standin.Http.obj;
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

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base API host after sign-in (visibility rules, coverages, contacts, notifications,
 * advisories, preferences) and the content routes (banners, digital contents). Member routes
 * need a sign-in bearer token and answer only about the caller's own family (else 403).
 */
final class MemberApi {
    private static final String CONTENT = "/mp/outbound/content-management/api/v1";
    private static final List<String> PAYLOAD_FIELDS = List.of("lineOfBusiness", "organizationCode", "cardId",
            "eobDocumentId", "subscriberLastName", "subscriberFirstName", "submitDateTime", "ihcDocumentId", "year",
            "coverageId", "errorCode", "errorMessage", "memberFirstName", "memberLastName", "pcpChangeEffectiveDate",
            "pcpDegree", "pcpFirstName", "pcpId", "pcpLastName", "pcpPrefix", "pcpSuffix", "referenceNumber",
            "requestingMemberFirstName", "requestingMemberId", "requestingMemberLastName", "requestSubmitDateTime",
            "personId", "prType", "appointeesFullName", "memberName", "channelType", "withOrWithoutIndicator",
            "effectiveDate", "typeOfCard");
    /** The preferences the backend keeps for every member; one never chosen has no value (false). */
    private static final List<String> PREFERENCE_CODES = List.of("NOTIFICATIONS_PROCESSED_REQUESTS",
            "NOTIFICATIONS_HEALTH_WELLNESS", "NOTIFICATIONS_COVERAGE_INFORMATION", "SERVICE_CORRESPONDENCE", "EOB",
            "TERMS_AND_CONDITIONS_TELEMEDICINE");

    private final Data data;
    private final LoginApi login;
    private final Map<String, String> readDates = new ConcurrentHashMap<>();        // notification id -> read date ("" = unread)
    private final Map<String, String> advisoryOutcomes = new ConcurrentHashMap<>(); // advisory id -> outcome
    private final Map<String, Map<String, JsonObject>> preferenceChanges = new ConcurrentHashMap<>(); // person -> code -> change

    MemberApi(Data data, LoginApi login) {
        this.data = data;
        this.login = login;
    }

    void register(StandInServer s) {
        s.route("GET", CONTENT + "/banner/search", this::banners);
        s.route("GET", CONTENT + "/digital/list", this::digitalList);
        s.route("POST", "/v1/members/visibilityRules/search", this::visibilityRules);
        s.route("GET", "/v2/subscribers/([^/]+)/coverages", this::subscriberCoverages);
        s.route("POST", "/v1/medicaid/members/coverages/search", this::medicaidCoverages);
        s.route("GET", "/v1/members/([^/]+)/contacts", this::memberContacts);
        s.route("POST", "/v1/medicaid/members/contacts/search", this::medicaidContacts);
        s.route("GET", "/cdm-contacts", this::cdmContacts);
        s.route("POST", "/v2/cdm-contacts/members/contactSummary/search", this::contactSummary);
        s.route("POST", "/v2/parties/notifications/count", this::notificationCount);
        s.route("POST", "/v2/parties/notifications/search", this::notificationSearch);
        s.route("PUT", "/v2/parties/notifications", this::notificationUpdate);
        s.route("POST", "/v1/members/advisories/search", this::advisoriesV1);
        s.route("POST", "/v2/members/advisories/search", this::advisoriesV2);
        s.route("PATCH", "/v2/members/advisories", this::advisoryUpdateV2);
        s.route("POST", "/v1/members/advisories/update", this::advisoryUpdateV1);
        s.route("POST", "/v2/parties/preferences/search", this::preferenceSearch);
        s.route("PUT", "/v2/parties/preferences", this::preferenceUpdate);
    }

    // ---- content (B2B or sign-in token) ----------------------------------------------------

    /** Banners matching appcontext, organization, feature list, language, groups and today. */
    private Reply banners(Req r) {
        login.requireAnyToken(r);
        List<String> features = csv(r.q("feature")).stream().map(MemberApi::featureKey).toList();
        List<String> groups = csv(r.q("group_subgroup"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : objects(data.root, "banners")) {
            List<String> targets = strings(b, "groups");
            if (!same(r.q("appcontext"), str(b, "appContext")) || !same(r.q("organization"), str(b, "organization"))
                    || !same(r.q("language"), str(b, "language"))
                    || (!features.isEmpty() && !features.contains(featureKey(str(b, "feature"))))
                    || (!targets.isEmpty() && targets.stream().noneMatch(groups::contains))
                    || !current(str(b, "startDate"), str(b, "endDate"))) continue;
            JsonObject out = b.deepCopy();
            out.remove("groups");
            hits.add(out);
        }
        hits.sort(Comparator.comparingInt((JsonObject b) -> number(str(b, "weight"))).reversed());
        return Reply.ok(obj("banners", arr(hits),
                "meta", meta(hits.size(), r, "appcontext", "organization", "feature", "language", "group_subgroup")));
    }

    /** A banner feature as a key: case, spaces and hyphens do not count ("Banner global" = "banner_global"). */
    private static String featureKey(String feature) {
        return feature == null ? "" : feature.trim().toLowerCase().replaceAll("[\\s-]+", "_");
    }

    /**
     * Digital contents keyed by "key", for the organization and language asked for. An entry's
     * "organization" is one organization or a list of them.
     */
    private Reply digitalList(Req r) {
        login.requireAnyToken(r);
        String language = r.q("language") == null ? "en" : r.q("language");
        JsonObject map = new JsonObject();
        for (JsonObject d : objects(data.root, "digital")) {
            List<String> orgs = d.has("organization") && d.get("organization").isJsonArray()
                    ? strings(d, "organization") : List.of(String.valueOf(str(d, "organization")));
            if (orgs.stream().noneMatch(o -> same(r.q("organization"), o)) || !same(language, str(d, "language"))) continue;
            JsonObject item = d.deepCopy();
            item.remove("language");
            if (r.q("organization") != null) item.addProperty("organization", r.q("organization"));
            map.add(str(d, "key"), item);
        }
        return Reply.ok(obj("meta", meta(map.size(), r, "organization", "language", "appcontext"), "data", map));
    }

    // ---- visibility and coverages ----------------------------------------------------------

    /**
     * Feature rules for the member the body names (x-id, HNJH id or member id; else the caller).
     * A feature is visible when the member's plan is in its "plans" and the member does not hide
     * it. A body listing "features" (MyWay) gets just those, unknown ones marked as failed.
     */
    private Reply visibilityRules(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        String id = first(str(in, "medicaidMemberXId"), str(in, "hnjhMenberId"), str(in, "memberId"));
        Member m = id != null ? target(caller, id) : caller;
        String sub = str(in, "subscriberId");
        if (sub != null && !sub.equals(m.subscriberId)) throw forbidden(sub);
        Set<String> asked = new LinkedHashSet<>();
        for (JsonObject f : objects(in, "features")) asked.add(str(f, "featureId"));
        JsonArray features = new JsonArray();
        for (JsonObject f : objects(data.root, "features")) {
            String fid = str(f, "id");
            if (!asked.isEmpty() && !asked.remove(fid)) continue;
            List<String> plans = strings(f, "plans");
            boolean visible = (plans.isEmpty() || plans.contains(m.plan)) && !m.hiddenFeatures.contains(fid);
            features.add(feature(fid, str(f, "name"), visible, ""));
        }
        for (String unknown : asked) features.add(feature(unknown, unknown, false, "Unknown feature"));
        return Reply.ok(obj("subscriberId", m.subscriberId, "memberId", m.appMemberId(), "cardId", m.cardId,
                "personId", m.personId, "organizationName", str(in, "organizationName"), "features", features));
    }

    private static JsonObject feature(String id, String name, boolean visible, String failure) {
        return obj("featureId", id, "featureAppId", id, "featureName", name, "featureVersion", "1.0",
                "featureLevel", "MEMBER", "featureExecutionStatus", failure.isEmpty(), "featureFailureReason", failure,
                "featureVisible", visible, "featureEnabled", visible);
    }

    /**
     * MemberData for the caller's family. Without sections=includeFSA the FSA coverages are left
     * out, without includeBuyUps the buy-ups; searchStartDate drops coverages that ended before it.
     */
    private Reply subscriberCoverages(Req r) {
        Member caller = login.memberFor(r);
        if (!r.group(1).equals(caller.subscriberId)) throw forbidden(r.group(1));
        if (r.header("X-HZN-RequestingMemberId") != null) target(caller, r.header("X-HZN-RequestingMemberId"));
        String sections = String.valueOf(r.q("sections"));
        LocalDate from = Data.parseDate(r.q("searchStartDate"));
        List<Member> family = data.family(caller);
        JsonArray members = new JsonArray();
        for (Member m : family) {
            JsonArray coverages = new JsonArray();
            for (JsonObject c : m.coverages) {
                LocalDate end = Data.parseDate(str(c, "terminationDate"));
                if ("FSA".equals(str(c, "lineOfBusiness")) && !sections.contains("includeFSA")) continue;
                if (from != null && end != null && end.isBefore(from)) continue;
                coverages.add(coverage(m, c, sections.contains("includeBuyUps")));
            }
            members.add(obj("cobDetails", new JsonArray(),
                    "links", arr(List.of(obj("rel", "self", "href", "/v1/members/" + m.memberId))),
                    "medicareDetails", JsonNull.INSTANCE, "memberId", m.appMemberId(), "personId", m.personId,
                    "allowedAccess", arr(m == caller || "Child".equals(m.relationship)
                            ? List.of("ViewPHI", "ViewSensitive", "UpdateMember", "SelfService") : List.of("ViewPHI")),
                    "coverages", coverages, "dob", m.dob,
                    "federalExchangeIndicators", obj("alaskanNative", false, "americanIndian", false),
                    "firstName", m.firstName, "gender", m.gender, "horizonEmployeeIndicator", false,
                    "lastName", m.lastName, "middleName", m.middleName,
                    "originalEffectiveDate", m.coverages.isEmpty() ? null : str(m.coverages.get(0), "effectiveDate"),
                    "relationship", m.relationship, "ssn", m.ssn));
        }
        Member self = family.get(0);
        return Reply.ok(obj("cardId", self.cardId, "dob", self.dob, "firstName", self.firstName,
                "lastName", self.lastName, "horizonId", self.horizonId, "subscriberId", self.subscriberId,
                "members", members));
    }

    private static JsonObject coverage(Member m, JsonObject c, boolean withBuyUps) {
        JsonObject o = pick(c, "alphaPrefix", "coverageId", "effectiveDate", "lineOfBusiness", "productId",
                "productName", "productType", "terminationDate");
        return merge(o, obj("contractType", text(c, "contractType", "Single"), "displayGroupName", text(c, "subGroupName", ""),
                "fundingType", text(c, "fundingType", "Fully Insured"),
                "marketSegment", text(c, "marketSegment", m.isHnjh() ? "Medicaid" : "Individual"),
                "marketSegmentCode", text(c, "marketSegmentCode", m.isHnjh() ? "MCD" : "IND"),
                "medicareIndicator", flag(c, "medicareIndicator"), "medigapIndicator", false,
                "pcpRequiredIndicator", m.isHnjh(), "premium", obj("accountNumber", text(c, "premiumAccount", "")),
                "productLineId", text(c, "productId", ""),
                "subgroup", pick(c, "mainGroupNumber", "subGroupNumber", "subGroupName", "packageCode"),
                "valueAdds", new JsonArray(),
                "buyUps", withBuyUps && c.has("buyUps") ? c.get("buyUps").deepCopy() : new JsonArray()));
    }

    /** CoverageHNJHResponse for a medicaid/DSNP member of the caller's family. */
    private Reply medicaidCoverages(Req r) {
        Member m = hnjhTarget(r);
        JsonArray coverages = new JsonArray();
        for (JsonObject c : m.coverages) {
            coverages.add(merge(pick(c, "medicaidCoverageXId", "planId", "planDescription", "effectiveDate",
                    "terminationDate", "paymentCode", "paymentCodeDesc", "programStatusCode", "pscGroupingDescription",
                    "networkId", "hnjhBenefitId", "benefitDescription", "alphaPrefix"),
                    obj("dsnpIndicator", m.dsnpIndicator, "isSNP", flag(c, "isSNP"))));
        }
        return Reply.ok(merge(hnjhIds(m), obj("firstName", m.firstName, "lastName", m.lastName, "dob", m.dob,
                "coverages", coverages)));
    }

    // ---- contacts --------------------------------------------------------------------------

    private Reply memberContacts(Req r) {
        Member m = target(login.memberFor(r), r.group(1));
        String since = m.registrationDate;
        JsonArray addresses = new JsonArray(), phones = new JsonArray(), emails = new JsonArray();
        for (JsonObject a : objects(m.contacts, "addresses")) {
            addresses.add(obj("addressType", str(a, "description"), "addressLine1", str(a, "line1"),
                    "addressLine2", str(a, "line2"), "city", str(a, "city"), "county", str(a, "county"),
                    "state", str(a, "state"), "zipCode", str(a, "zip"), "country", "US",
                    "effectiveDate", since, "terminationDate", "9999-12-31"));
        }
        for (JsonObject p : objects(m.contacts, "phones")) {
            phones.add(obj("phoneType", str(p, "type"), "phoneNumber", str(p, "number"), "sourceName", "STANDIN",
                    "effectiveDate", since, "terminationDate", "9999-12-31"));
        }
        for (JsonObject e : objects(m.contacts, "emails")) {
            emails.add(obj("emailType", str(e, "type"), "email", str(e, "address"), "sourceName", "STANDIN",
                    "effectiveDate", since, "terminationDate", "9999-12-31"));
        }
        JsonObject cov = m.coverages.isEmpty() ? new JsonObject() : m.coverages.get(0);
        JsonObject contact = obj("contactId", "CT-" + m.personId, "subscriberId", m.subscriberId, "cardId", m.cardId,
                "mainGroupNumber", str(cov, "mainGroupNumber"), "subGroupNumber", str(cov, "subGroupNumber"),
                "relationship", m.relationship, "addresses", addresses, "phones", phones, "emails", emails);
        return Reply.ok(obj("memberId", m.memberId, "personId", m.personId, "contacts", arr(List.of(contact)),
                "links", arr(List.of(obj("rel", "self", "href", "/v1/members/" + m.memberId + "/contacts")))));
    }

    private Reply medicaidContacts(Req r) {
        Member m = hnjhTarget(r);
        JsonArray addresses = new JsonArray(), phones = new JsonArray(), emails = new JsonArray();
        for (JsonObject a : objects(m.contacts, "addresses")) {
            addresses.add(obj("addressType", codeDescription(a, "code", "description"), "addressLine1", str(a, "line1"),
                    "addressLine2", str(a, "line2"), "city", str(a, "city"),
                    "county", codeDescription(a, "countyCode", "county"), "state", str(a, "state"),
                    "zipCode", str(a, "zip"), "zipPlus4", str(a, "zip4")));
        }
        for (JsonObject p : objects(m.contacts, "phones")) {
            phones.add(obj("phoneType", codeDescription(p, "type", "description"), "phoneNumber", str(p, "number")));
        }
        for (JsonObject e : objects(m.contacts, "emails")) {
            emails.add(obj("emailType", codeDescription(e, "type", "description"), "emailAddress", str(e, "address")));
        }
        return Reply.ok(merge(hnjhIds(m), obj("contacts", obj("addresses", addresses, "phones", phones, "emails", emails))));
    }

    private Reply cdmContacts(Req r) {
        Member caller = login.memberFor(r);
        Member m = target(caller, first(r.q("memberId"), caller.memberId));
        String sub = r.q("subscriberId");
        if (sub != null && !sub.equals(m.subscriberId)) throw new Fail(404, "not_found", m.memberId + " is not under subscriber " + sub);
        return Reply.ok(arr(List.of(cdmItem(m))));
    }

    private Reply contactSummary(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        return Reply.ok(arr(List.of(cdmItem(target(caller, first(str(in, "personId"), str(in, "hnjhMemberId"), caller.personId))))));
    }

    private static JsonObject cdmItem(Member m) {
        JsonObject delivery = obj("validforDeliveryIndicator", "Y", "effectiveDate", m.registrationDate, "sourceSystemName", "STANDIN");
        String modified = m.registrationDate + "T00:00:00.000+0000";
        JsonArray emails = new JsonArray(), phones = new JsonArray();
        for (JsonObject e : objects(m.contacts, "emails")) {
            emails.add(obj("electronicAddressType", str(e, "type"), "electronicAddressText", str(e, "address"),
                    "sourceName", "STANDIN", "validForDelivery", delivery,
                    "lastModifiedBySystemName", "STANDIN", "lastModifiedByTimestamp", modified));
        }
        for (JsonObject p : objects(m.contacts, "phones")) {
            phones.add(obj("telephoneType", str(p, "type"), "lineType", "MOBILE".equals(str(p, "type")) ? "WIRELESS" : "LANDLINE",
                    "telephoneNumber", str(p, "number"), "sourceName", "STANDIN", "phoneIndicator", "Y",
                    "validForDelivery", delivery, "lastModifiedBySystemName", "STANDIN", "lastModifiedByTimestamp", modified));
        }
        return obj("personId", m.personId, "cardId", m.cardId, "userId", m.userId, "registrationDate", m.registrationDate,
                "emails", emails, "telephones", phones);
    }

    // ---- notifications ---------------------------------------------------------------------

    /** The bell count: unread notifications of the parties, not counting PAGER_CHAT ones. */
    private Reply notificationCount(Req r) {
        long unread = notifications(parties(login.memberFor(r), r.json())).stream()
                .filter(n -> !n.get("isNotificationRead").getAsBoolean() && !"PAGER_CHAT".equals(str(n, "commType")))
                .count();
        return Reply.ok(unread);
    }

    private Reply notificationSearch(Req r) {
        return Reply.ok(arr(notifications(parties(login.memberFor(r), r.json()))));
    }

    /** Marks one notification read or unread; the change lasts for this server instance. */
    private Reply notificationUpdate(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        String id = str(in, "id");
        if (id == null || !in.has("isNotificationRead")) throw new Fail(400, "bad_request", "id and isNotificationRead are required");
        for (Member m : data.family(caller)) {
            for (JsonObject n : m.notifications) {
                if (!id.equals(str(n, "id"))) continue;
                boolean read = in.get("isNotificationRead").getAsBoolean();
                readDates.put(id, read ? OffsetDateTime.now(ZoneOffset.UTC).format(ZULU) : "");
                return Reply.ok(notification(m, n));
            }
        }
        throw new Fail(404, "not_found", "no notification " + id + " for this member");
    }

    /** The notification service's date-times: UTC with a literal Z (the app reads the seconds before it). */
    private static final java.time.format.DateTimeFormatter ZULU =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /** Newest first. */
    private List<JsonObject> notifications(List<Member> members) {
        List<JsonObject> out = new ArrayList<>();
        for (Member m : members) for (JsonObject n : m.notifications) out.add(notification(m, n));
        out.sort(Comparator.comparing((JsonObject n) -> str(n, "createdDateTime")).reversed());
        return out;
    }

    private JsonObject notification(Member m, JsonObject n) {
        String id = str(n, "id");
        String readDate = readDates.get(id);
        boolean read = readDate != null ? !readDate.isEmpty() : flag(n, "read");
        JsonObject payload = n.has("payload") ? n.getAsJsonObject("payload").deepCopy() : new JsonObject();
        for (String f : PAYLOAD_FIELDS) if (!payload.has(f)) payload.addProperty(f, "");
        if (!payload.has("claimsArray")) payload.add("claimsArray", new JsonArray());
        for (String f : payload.keySet()) { // the payload's date-times (requestSubmitDateTime ...) as the service writes them
            String v = payload.get(f).isJsonPrimitive() ? payload.get(f).getAsString() : "";
            if (v.matches("\\d{4}-\\d{2}-\\d{2}T.*[+-]\\d{4}")) {
                payload.addProperty(f, OffsetDateTime.parse(v, Data.DATE_TIME).format(ZULU));
            }
        }
        String created = OffsetDateTime.parse(str(n, "createdDateTime"), Data.DATE_TIME).format(ZULU);
        String day = created.substring(0, 10);
        return obj("id", id, "partyIdentification", arr(List.of(party(m.cardId, "CARD_ID"), party(m.personId, "PERSON_ID"))),
                "commType", str(n, "commType"), "templateId", str(n, "templateId"), "memberId", m.appMemberId(),
                "isNotificationRead", read, "notificationReadDate", read ? (readDate != null ? readDate : created) : "",
                "payload", payload, "sourceTrackingId", "SRC-" + id, "csTrackingId", "CS-" + id,
                "recipientDetails", arr(List.of(obj("idType", "PERSON_ID", "idValue", m.personId))),
                "recipientType", "MEMBER", "startDate", day, "endDate", LocalDate.parse(day).plusYears(1).toString(),
                "createdDateTime", created, "cardId", m.cardId, "personId", m.personId, "campaignId", "");
    }

    // ---- advisories ------------------------------------------------------------------------

    /** v1 search: HealthAlertResponse for every family member with open advisories. */
    private Reply advisoriesV1(Req r) {
        Member caller = login.memberFor(r);
        checkSubscriber(caller, str(r.json(), "subscriberId"));
        JsonArray members = new JsonArray();
        int total = 0;
        for (Member m : data.family(caller)) {
            JsonArray list = new JsonArray();
            for (JsonObject a : openAdvisories(m)) {
                JsonObject act = objects(a, "recommendedActions").stream().findFirst().orElse(new JsonObject());
                JsonObject action = obj("actionButtonTier", "primary", "actionPostTo", text(act, "postTo", "internal"),
                        "actionTitle", text(act, "action", "Learn more"), "actionUrl", text(act, "url", ""));
                list.add(obj("additionalInfo", obj("actions", arr(List.of(action)),
                                "description", str(a, "advisoryTitleDescription"), "subtitle", str(a, "advisoryName"),
                                "templateId", "ADVISORY", "title", str(a, "advisoryTitle")),
                        "id", str(a, "advisoryId"), "priorityScore", str(a, "priorityScore"), "state", "OPEN",
                        "recommendation", obj("name", str(a, "advisoryName"))));
            }
            total += list.size();
            members.add(obj("memberId", m.appMemberId(), "memberNameAge", m.fullName() + ", " + m.age(data.today),
                    "count", String.valueOf(list.size()), "advisoryList", list));
        }
        return Reply.ok(obj("member", members, "meta", obj("queryParams", new JsonObject(), "total", String.valueOf(total))));
    }

    /** v2 search: AdvisoryHealthAlertResponsePayload, limited to body.members when given. */
    private Reply advisoriesV2(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        checkSubscriber(caller, str(in, "subscriberId"));
        List<Member> who = new ArrayList<>();
        for (JsonObject m : objects(in, "members")) who.add(target(caller, str(m, "memberId")));
        if (who.isEmpty()) who = data.family(caller);
        JsonArray members = new JsonArray();
        int total = 0;
        for (Member m : who) {
            JsonArray list = new JsonArray();
            for (JsonObject a : openAdvisories(m)) {
                List<JsonObject> texts = new ArrayList<>();
                for (String t : strings(a, "advisoryText")) texts.add(obj("advisoryText", t));
                list.add(merge(pick(a, "advisoryId", "advisoryName", "advisoryTitle", "advisoryTitleDescription"),
                        obj("advisoryOutcomes", new JsonArray(), "advisoryText", arr(texts),
                                "interactionId", "INT-" + str(a, "advisoryId"), "priorityScore", number(str(a, "priorityScore")),
                                "recommendedActions", arr(objects(a, "recommendedActions")), "sensitiveIndicator", false)));
            }
            total += list.size();
            members.add(obj("advisories", list, "countOfMemberAdvisory", String.valueOf(list.size()), "memberId", m.appMemberId()));
        }
        return Reply.ok(obj("cardId", caller.cardId, "countOfAdvisoriesAllowedToView", String.valueOf(total),
                "member", members, "subscriberId", caller.subscriberId,
                "transientId", first(str(in, "transientId"), LoginApi.randomId(8))));
    }

    /** Records outcomes; an advisory with an outcome leaves the searches. */
    private Reply advisoryUpdateV2(Req r) {
        Member caller = login.memberFor(r);
        List<JsonObject> updates = objects(r.json(), "advisories");
        if (updates.isEmpty()) throw new Fail(400, "bad_request", "advisories are required");
        for (JsonObject a : updates) record(caller, str(a, "advisoryId"), first(str(a, "advisoryOutcome"), "UPDATED"));
        return Reply.ok(obj("advisoryUpdateMessage", "Updated " + updates.size() + " advisory record(s)"));
    }

    private Reply advisoryUpdateV1(Req r) {
        JsonObject in = r.json();
        record(login.memberFor(r), first(str(in, "consumerRecommendationId"), str(in, "name")), "UPDATED");
        return Reply.ok(obj("advisoryUpdateMessage", "Updated 1 advisory record(s)"));
    }

    private void record(Member caller, String advisoryId, String outcome) {
        for (Member m : data.family(caller)) {
            for (JsonObject a : m.advisories) {
                if (str(a, "advisoryId").equals(advisoryId)) {
                    advisoryOutcomes.put(advisoryId, outcome);
                    return;
                }
            }
        }
        throw new Fail(404, "not_found", "no advisory " + advisoryId + " for this member");
    }

    private List<JsonObject> openAdvisories(Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : m.advisories) if (!advisoryOutcomes.containsKey(str(a, "advisoryId"))) out.add(a);
        return out;
    }

    // ---- preferences -----------------------------------------------------------------------

    private Reply preferenceSearch(Req r) {
        return Reply.ok(preferences(parties(login.memberFor(r), r.json()).get(0)));
    }

    /** Stores each updated preference (list or boolean value) and answers with the new set. */
    private Reply preferenceUpdate(Req r) {
        JsonObject in = r.json();
        Member m = parties(login.memberFor(r), in).get(0);
        List<JsonObject> updates = objects(in, "updatedPartyPreferences");
        if (updates.isEmpty()) throw new Fail(400, "bad_request", "updatedPartyPreferences is required");
        Map<String, JsonObject> changes = preferenceChanges.computeIfAbsent(m.personId, k -> new ConcurrentHashMap<>());
        for (JsonObject u : updates) {
            changes.put(str(u, "preferenceCode"), merge(u.deepCopy(), obj("preferenceUpdateDate", data.today.toString())));
        }
        return Reply.ok(preferences(m));
    }

    /** PreferenceResponse / NotificationPrefPaperlessResponse: each kept preference, stored or changed value. */
    private JsonObject preferences(Member m) {
        Map<String, JsonObject> byCode = new LinkedHashMap<>();
        for (String code : PREFERENCE_CODES) byCode.put(code, obj("preferenceCode", code));
        for (JsonObject p : m.preferences) byCode.put(str(p, "preferenceCode"), p.deepCopy());
        Map<String, JsonObject> changes = preferenceChanges.getOrDefault(m.personId, Map.of());
        changes.forEach((code, change) -> merge(byCode.computeIfAbsent(code, k -> obj("preferenceCode", k)), change));
        JsonArray list = new JsonArray();
        for (JsonObject p : byCode.values()) {
            List<String> values = strings(p, "selectedPreferenceValue");
            List<JsonObject> channels = new ArrayList<>();
            for (String v : values) {
                channels.add("EMAIL".equals(v)
                        ? obj("channelType", v, "channelValue", obj("emailAddress", first(str(p, "email"), m.email)))
                        : obj("channelType", v));
            }
            list.add(obj("preferenceCode", str(p, "preferenceCode"), "effectiveFromDate", m.registrationDate,
                    "effectiveToDate", "9999-12-31", "preferenceUpdateDate", first(str(p, "preferenceUpdateDate"), m.registrationDate),
                    "lastModifiedBySystemName", "STANDIN", "selectedPreferenceValue", arr(values),
                    "booleanPreferenceValue", flag(p, "booleanPreferenceValue"), "partiesMentioned", "",
                    "communicationPreferenceValue", obj("selectedChannels", arr(channels), "optOut", values.isEmpty())));
        }
        return obj("modifiedDate", changes.isEmpty() ? m.registrationDate : data.today.toString(), "partyPreferences", list);
    }

    // ---- who is asked about ----------------------------------------------------------------

    /** A member of the caller's family by any of their ids: 404 when unknown, 403 when not family. */
    private Member target(Member caller, String id) {
        Member m = data.byAnyId(id);
        if (m == null) throw new Fail(404, "not_found", "no member " + id);
        if (!m.subscriberId.equals(caller.subscriberId)) throw forbidden(id);
        return m;
    }

    private Member hnjhTarget(Req r) {
        Member caller = login.memberFor(r);
        Member m = target(caller, first(str(r.json(), "medicaidMemberXId"), caller.appMemberId()));
        if (!m.isHnjh()) throw new Fail(404, "not_found", "member " + m.memberId + " has no medicaid enrollment");
        return m;
    }

    /**
     * The members a partyIdentification list names: by person/member ids, else by card id, else the
     * caller; a subscriber id must be the caller's.
     */
    private List<Member> parties(Member caller, JsonObject body) {
        List<Member> out = new ArrayList<>();
        List<String> cards = new ArrayList<>();
        for (JsonObject p : objects(body, "partyIdentification")) {
            String text = str(p, "identificationText");
            if (text == null) continue;
            if ("CARD_ID".equalsIgnoreCase(str(p, "identificationTypeCode"))) cards.add(text);
            else if ("SUBSCRIBER_ID".equalsIgnoreCase(str(p, "identificationTypeCode"))) checkSubscriber(caller, text);
            else out.add(target(caller, text));
        }
        for (String card : cards) if (!card.equals(caller.cardId)) throw forbidden(card);
        if (out.isEmpty()) for (Member m : data.family(caller)) if (cards.contains(m.cardId)) out.add(m);
        if (out.isEmpty()) out.add(caller);
        return out;
    }

    private static void checkSubscriber(Member caller, String subscriberId) {
        if (subscriberId != null && !subscriberId.equals(caller.subscriberId)) throw forbidden(subscriberId);
    }

    private static Fail forbidden(String id) {
        return new Fail(403, "forbidden", id + " does not belong to the signed-in member");
    }

    // ---- small JSON helpers ----------------------------------------------------------------

    private static JsonObject hnjhIds(Member m) {
        return obj("medicaidMemberXId", m.medicaidMemberXId, "personId", m.personId, "hnjhMemberId", m.hnjhMemberId,
                "medicaidId", m.medicaidId, "ssn", m.ssn);
    }

    private JsonObject meta(int total, Req r, String... params) {
        JsonObject q = new JsonObject();
        for (String p : params) q.addProperty(p, r.q(p));
        return obj("total", total, "query_params", q);
    }

    private boolean current(String start, String end) {
        LocalDate s = Data.parseDate(start), e = Data.parseDate(end);
        return (s == null || !s.isAfter(data.today)) && (e == null || !e.isBefore(data.today));
    }

    private static JsonObject party(String text, String type) {
        return obj("identificationText", text, "identificationTypeCode", type);
    }

    private static JsonObject codeDescription(JsonObject o, String code, String description) {
        return obj("code", str(o, code), "description", str(o, description));
    }

    /** The named members of o as strings ("" when absent). */
    private static JsonObject pick(JsonObject o, String... names) {
        JsonObject out = new JsonObject();
        for (String n : names) out.addProperty(n, text(o, n, ""));
        return out;
    }

    private static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    private static boolean same(String asked, String value) {
        return asked == null || asked.equalsIgnoreCase(value);
    }
}
