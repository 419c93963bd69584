package standin;

import static standin.Http.arr;
import static standin.Http.flag;
import static standin.Http.objects;
import static standin.Http.obj;
import static standin.Http.str;
import static standin.Http.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The claims and spending routes: the family's medical and dental claims (list, detail, search by
 * number, EOB document), statements of payment and dental accumulator PDFs, the claim submission
 * (each file is scanned: one carrying the EICAR antivirus test signature is refused; then the
 * submission is recorded as kind "claimSubmission" with a tracking number), out-of-pocket benefit
 * periods, accumulators and the claims behind them, Rx claim details, and the dental (SHBP)
 * accumulations. Everything is computed from standin/claims.json and the request: amounts used are
 * the sums of the finalized claims of the benefit period up to the as-of date.
 */
final class ClaimsApi {
    private static final String EICAR = "EICAR-STANDARD-ANTIVIRUS-TEST-FILE";
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject families;
    private final Map<String, Member> scans = new ConcurrentHashMap<>(); // scanned document path -> member

    ClaimsApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.families = data.part("claims").getAsJsonObject("families");
    }

    void register(StandInServer s) {
        s.route("GET", "/v1/subscribers/([^/]+)/claims/(medical|dental)", this::claims);
        s.route("POST", "/v1/subscribers/([^/]+)/claims/([^/]+)/search", this::claimSearch);
        s.route("GET", "/v1/subscribers/([^/]+)/claims/([^/]+)/([^/]+)", this::claimDetail);
        s.route("GET", "/v1/documents/([^/]+)", this::eob);
        s.route("POST", "/v1/utilities/documents/pdfGeneration", this::pdfGeneration);
        s.route("POST", "/internal/documents-virus-scan/v1/utilities/documents/virusScan", this::virusScan);
        s.route("POST", "/v2/ecm/documents", this::submission);
        s.route("GET", "/v2/members/([^/]+)/coverages/([^/]+)/plans", this::plans);
        s.route("GET", "/v1/members/([^/]+)/coverages/([^/]+)/plans/([^/]+)/benefits", this::benefits);
        s.route("GET", "/v2/members/([^/]+)/coverages/([^/]+)/plans/([^/]+)/benefits/([^/]+)/accumulations/details",
                this::accumulationClaims);
        s.route("POST", "/v1/members/claims/rx/search", this::rxClaim);
        s.route("POST", "/v2/members/coverages/plans/benefits/accumulations/details/dental", this::dentalAccumulations);
    }

    // ---- claims --------------------------------------------------------------------------------

    /** The family's claims of one line of business, newest first (Rx claims are not listed). */
    private Reply claims(Req r) {
        Member caller = subscriber(r);
        String lob = "medical".equals(r.group(2)) ? "Medical" : "Dental";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : familyClaims(caller)) {
            if (lob.equals(str(c, "lob"))) out.add(summary(c, true));
        }
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "firstDateOfService")).reversed());
        return Reply.ok(obj("subscriberId", caller.subscriberId, "claimsSummary", arr(out), "links", new JsonArray(),
                "paginationResponse", obj("pageNumber", 1, "pageSize", 999, "totalRecords", out.size())));
    }

    /** One claim with its lines; the type must be the claim's line of business. */
    private Reply claimDetail(Req r) {
        Member caller = subscriber(r);
        JsonObject c = claim(caller, x -> r.group(2).equals(str(x, "id")));
        if (!r.group(3).equalsIgnoreCase(str(c, "lob"))) throw new Fail(404, "not_found", "claim " + r.group(2) + " is not " + r.group(3));
        return Reply.ok(obj("memberId", str(c, "member"), "claims", arr(List.of(summary(c, true))), "links", new JsonArray(),
                "paginationResponse", obj("pageNumber", 1, "pageSize", 1, "totalRecords", 1)));
    }

    /** Claims of one type by claim number (contains), or a page of all of them without a number. */
    private Reply claimSearch(Req r) {
        Member caller = subscriber(r);
        String number = str(r.json(), "claimNumber");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : familyClaims(caller)) {
            if (r.group(2).equalsIgnoreCase(str(c, "lob")) && (number == null || str(c, "number").contains(number))) {
                out.add(summary(c, false));
            }
        }
        return Reply.ok(obj("subscriberId", caller.subscriberId, "claimsSummary", arr(out), "links", new JsonArray(),
                "paginationResponse", obj("pageNumber", 1, "pageSize", out.size(), "totalRecords", out.size())));
    }

    /** The explanation of benefits of a finalized claim of the family, as a PDF. */
    private Reply eob(Req r) {
        Member caller = login.memberFor(r);
        JsonObject c = claim(caller, x -> r.group(1).equals(str(x, "eob")));
        JsonObject s = summary(c, true);
        JsonObject a = s.getAsJsonObject("amounts");
        return pdf("Explanation of benefits " + str(c, "eob"), "Claim " + str(c, "number") + " for " + name(patient(c)),
                "Provider: " + str(c, "provider"), "Service: " + mdy(str(c, "from")) + " - " + mdy(str(c, "to")),
                "Billed $" + money(a, "chargeAmount") + "  Allowed $" + money(a, "allowedAmount")
                        + "  Plan paid $" + money(a, "paidAmount"),
                "You owe $" + money(a, "patientResponsibility"));
    }

    /**
     * The PDFs the app asks to be generated: a statement of payment (each claim must be one of the
     * family's finalized claims) or a dental accumulator summary; other kinds are another route's.
     */
    private Reply pdfGeneration(Req r) {
        JsonObject in = r.json();
        String kind = String.valueOf(str(in, "pdfGenerationFor"));
        if (kind.equals("ClaimsSOP")) {
            Member caller = login.memberFor(r);
            JsonObject sop = in.getAsJsonObject("statementOfPayment");
            List<String> lines = new ArrayList<>(List.of("Statement of payment - " + str(in, "lineOfBusiness"),
                    "Card " + str(in, "cardId") + ", " + str(in, "organizationName")));
            for (JsonObject row : objects(sop, "statementOfPaymentInfo")) {
                String number = str(row, "claimNumber");
                JsonObject c = claim(caller, x -> String.valueOf(number).equals(str(x, "number")));
                if (!"Finalized".equals(str(c, "status"))) throw new Fail(400, "bad_request", "claim " + number + " is not finalized");
                lines.add(number + "  " + str(row, "patientName") + "  " + str(row, "providerName") + "  "
                        + str(row, "startDate") + "  billed " + str(row, "chargeAmount") + "  paid " + str(row, "planPaidAmount"));
            }
            lines.add("Total billed " + str(sop, "totalChargeAmount") + "  total plan paid " + str(sop, "totalPlanPaidAmount"));
            return pdf(lines.toArray(new String[0]));
        }
        if (kind.startsWith("Dental") || kind.startsWith("Orthodontics")) {
            login.memberFor(r);
            String title = kind.startsWith("Orthodontics") ? "Orthodontics lifetime maximum"
                    : kind.contains("Annual") ? "Dental annual maximum" : "Dental deductible";
            List<String> lines = new ArrayList<>(List.of(title + " - " + str(in, "memberName"),
                    "Benefit period " + str(in, "benefitPeriodStartDate") + " - " + str(in, "benefitPeriodEndDate")
                            + (str(in, "filter") == null ? "" : " (" + str(in, "filter") + ")")));
            for (String part : List.of("dentalDeductibleAccumulations", "dentalAnnualMaximumAccumulations",
                    "orthodonticsMaximumAccumulations")) {
                if (in.has(part) && in.get(part).isJsonObject()) lines.addAll(leaves(in.getAsJsonObject(part), ""));
            }
            return pdf(lines.toArray(new String[0]));
        }
        return null;
    }

    // ---- claim submission ------------------------------------------------------------------------

    /** Scans one uploaded file: refused when it carries the EICAR test signature. */
    private Reply virusScan(Req r) {
        Member caller = login.memberFor(r);
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        Matcher file = Pattern.compile("name=\"documentFile\"; filename=\"([^\"]+)\"").matcher(body);
        if (!file.find()) throw new Fail(400, "bad_request", "documentFile is required");
        boolean clean = !body.contains(EICAR);
        String path = "/claims/uploads/" + LoginApi.randomId(12) + "/" + file.group(1);
        if (clean) scans.put(path.substring(1), caller);
        return Reply.ok(obj("isDocumentVirusFree", clean, "documentPath", clean ? path : ""));
    }

    /** A claim submission: every attachment must be a clean scan of the caller's, for a family member. */
    private Reply submission(Req r) {
        Member caller = login.memberFor(r);
        JsonElement parsed = com.google.gson.JsonParser.parseString(r.body.isBlank() ? "[]" : r.body);
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().isEmpty()) throw new Fail(400, "bad_request", "a list of submissions is expected");
        JsonArray attachments = new JsonArray();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            familyMember(caller, str(s.getAsJsonObject("metaData"), "memberId"));
            for (String path : Http.strings(s, "attachments")) {
                if (scans.get(path) != caller) throw new Fail(400, "bad_request", "attachment " + path + " was not scanned clean");
                attachments.add(path);
            }
        }
        String tracking = "CS" + caller.subscriberId.substring(caller.subscriberId.length() - 4)
                + String.format("%05d", records.list("claimSubmission").size() + 1);
        String created = OffsetDateTime.now(ZoneOffset.UTC).format(Data.DATE_TIME);
        JsonObject record = obj("documentTrackingNumber", tracking, "attachments", attachments, "createdDate", created);
        records.add("claimSubmission", Http.merge(record.deepCopy(), obj("submission", parsed)));
        return Reply.json(201, record);
    }

    // ---- out of pocket -----------------------------------------------------------------------------

    /** Benefit periods overlapping the asked range (all without one) and the coverage's plan. */
    private Reply plans(Req r) {
        if (!r.query.containsKey("requestStartDate")) return null; // the benefits overview's call
        Member m = familyMember(subscriber(r), r.group(1));
        JsonObject plan = plan(m, r.group(2));
        LocalDate from = Data.parseDate(r.q("requestStartDate")), to = Data.parseDate(r.q("requestEndDate"));
        JsonArray periods = new JsonArray();
        for (JsonObject p : objects(plan, "periods")) {
            if (from != null && LocalDate.parse(str(p, "end")).isBefore(from)) continue;
            if (to != null && LocalDate.parse(str(p, "start")).isAfter(to)) continue;
            periods.add(obj("benefitPeriodStartDate", str(p, "start"), "benefitPeriodEndDate", str(p, "end"),
                    "coverageId", r.group(2)));
        }
        List<JsonObject> all = objects(plan, "periods"); // newest first
        JsonArray summary = new JsonArray();
        if (plan.getAsJsonObject("limits").has("Orthodontics")) {
            summary.add(obj("benefitDescription", "Orthodontics lifetime maximum", "networkIndicator", "Yes",
                    "benefitValue", "$" + limit(plan, "Orthodontics", "Individual", "Yes")));
        }
        JsonObject p = obj("planId", str(plan, "planId"), "planEffectiveDate", str(all.get(all.size() - 1), "start"),
                "planTerminationDate", str(all.get(0), "end"), "lineOfBusiness", str(plan, "lineOfBusiness"),
                "productName", str(plan, "productName"), "productId", str(plan, "planId"), "productCode", str(plan, "planId"),
                "productCodeDescription", str(plan, "productName"), "organizationCode", "CW", "organizationName", "Employer plan",
                "cplMarketSegment", "LG",
                "planAdditional", obj("coinsuranceAppliesToOOP", true, "copayAppliesToOOP", true, "deductibleAppliesToOOP", true,
                        "fourthQuarterCarryOver", "N", "planDesignType", "PPO", "productType", "PPO"),
                "planSummary", summary, "networkTierSummary", new JsonArray());
        return Reply.ok(obj("coverageId", r.group(2), "benefitPeriods", periods, "plans", arr(List.of(p))));
    }

    /**
     * The deductible and out-of-pocket accumulators of the member (Individual) and the family
     * (Family, with each member's share) per network, as of accumulationAsOfDate (today without it).
     */
    private Reply benefits(Req r) {
        if (!r.query.containsKey("accumulationAsOfDate")) return null; // the what's-covered call
        Member caller = subscriber(r);
        Member m = familyMember(caller, r.group(1));
        JsonObject plan = plan(m, r.group(2));
        LocalDate asOf = asOf(r.q("accumulationAsOfDate"));
        JsonObject period = period(plan, asOf);
        JsonArray details = new JsonArray();
        for (Map.Entry<String, JsonElement> benefit : plan.getAsJsonObject("limits").entrySet()) {
            boolean deductible = benefit.getKey().equals("Deductible");
            for (Map.Entry<String, JsonElement> level : benefit.getValue().getAsJsonObject().entrySet()) {
                boolean family = level.getKey().equals("Family");
                for (Map.Entry<String, JsonElement> network : level.getValue().getAsJsonObject().entrySet()) {
                    double max = network.getValue().getAsDouble();
                    JsonArray shares = new JsonArray();
                    double used = 0;
                    for (Member x : family ? data.family(caller) : List.of(m)) {
                        double u = Math.min(max, used(caller, x, period, asOf, network.getKey(), deductible));
                        used += u;
                        shares.add(obj("memberId", x.memberId, "firstName", x.firstName, "lastName", x.lastName,
                                "usedAmount", u, "remainingAmount", max - u));
                    }
                    used = Math.min(used, max);
                    details.add(obj("benefitType", benefit.getKey(), "coverageLevel", level.getKey(),
                            "timePeriodQualifier", "Annual", "monetaryAmount", max, "priorAuthorization", "N",
                            "networkIndicator", network.getKey(), "accumRuleNumber", deductible ? "D1" : "O1",
                            "benefitDescription", benefit.getKey(), "messages", new JsonArray(),
                            "tierIndicators", arr(List.of(network.getKey().equals("Yes") ? "In network" : "Out of network")),
                            "accumulation", obj("usedAmount", used, "accumRuleDescription", benefit.getKey(),
                                    "accumStartDate", str(period, "start"), "accumEndDate", str(period, "end"),
                                    "remainingAmount", max - used, "lowestRemainingAmount", max - used,
                                    "familyAccumsMet", family && used >= max, "tier2UsedAmount", 0,
                                    "additionalMembers", family ? shares : new JsonArray()),
                            "benefitDetailAdditional", obj("accumulatorBasis", "Aggregate", "crossAccumulator", "NoCross",
                                    "crossAccumulatorMessage", "")));
                }
            }
        }
        JsonObject benefit = obj("benefitId", str(plan, "planId") + "-OOP", "serviceTypeCode", "30",
                "serviceType", "Health Benefit Plan Coverage", "benefitFound", true,
                "locations", arr(List.of(obj("benefitDetails", details))));
        return Reply.ok(obj("benefits", arr(List.of(benefit)), "networkTierSummary", new JsonArray()));
    }

    /** The family's finalized medical and Rx claims of the period up to asOfDate, per network. */
    private Reply accumulationClaims(Req r) {
        Member caller = subscriber(r);
        JsonObject plan = plan(familyMember(caller, r.group(1)), r.group(2));
        LocalDate asOf = asOf(r.q("asOfDate"));
        JsonObject period = period(plan, asOf);
        JsonArray networks = new JsonArray();
        for (String network : List.of("Yes", "No")) {
            JsonArray members = new JsonArray();
            double[] family = new double[3];
            for (Member x : data.family(caller)) {
                JsonArray claims = new JsonArray();
                double[] totals = new double[3];
                for (JsonObject c : familyClaims(caller)) {
                    if (!counts(c, x, period, asOf, network) || "Dental".equals(str(c, "lob"))) continue;
                    double[] share = {sum(c, "deductible"), sum(c, "coinsurance"), sum(c, "copay")};
                    for (int i = 0; i < 3; i++) totals[i] += share[i];
                    claims.add(expenseClaim(c, share));
                }
                if (claims.isEmpty()) continue;
                for (int i = 0; i < 3; i++) family[i] += totals[i];
                members.add(obj("memberId", x.memberId, "firstName", x.firstName, "lastName", x.lastName, "dob", x.dob,
                        "gender", x.gender, "relationship", x.relationship, "claims", claims,
                        "memberTotals", obj("memberTotalDeductibleAmount", totals[0], "memberTotalCoinsuranceAmount", totals[1],
                                "memberTotalCopayAmount", totals[2])));
            }
            if (members.isEmpty()) continue;
            networks.add(obj("network", network, "members", members, "links", new JsonArray(),
                    "familyTotals", obj("familyTotalDeductibleAmount", family[0], "familyTotalCoinsuranceAmount", family[1],
                            "familyTotalCopayAmount", family[2])));
        }
        return Reply.ok(obj("coverageId", r.group(2), "organization", obj("organizationCode", "CW", "organizationName", "Employer plan"),
                "claimNetworkDetails", networks));
    }

    private JsonObject expenseClaim(JsonObject c, double[] share) {
        boolean rx = "Rx".equals(str(c, "lob"));
        JsonObject amounts = obj("deductibleAmount", share[0], "coinsuranceAmount", share[1], "copayAmount", share[2],
                "allowedAmount", sum(c, "allowed"), "providerChargedAmount", sum(c, "charge"),
                "accumulationAmount", share[0] + share[1] + share[2]);
        JsonObject line = obj("lineId", "1", "typeOfService", str(c, "lob"), "firstDateOfService", str(c, "from"),
                "lastDateOfService", str(c, "to"), "provider", obj("providerId", str(c, "providerId"),
                        "providerName", rx ? "PRIME THERAPEUTIC" : str(c, "provider")));
        return obj("claimNumber", str(c, "number"), "documentControlNumber", str(c, "dcn"), "status", str(c, "status"),
                "firstDateOfService", str(c, "from"), "lastDateOfService", str(c, "to"), "checkDate", processed(c),
                "amounts", amounts, "billingProvider", obj("providerId", str(c, "providerId"), "providerName", str(c, "provider")),
                "claimLines", arr(List.of(line)));
    }

    /** An Rx claim of the family by its document control number. */
    private Reply rxClaim(Req r) {
        Member caller = login.memberFor(r);
        JsonObject in = r.json();
        JsonObject c = claim(caller, x -> "Rx".equals(str(x, "lob")) && String.valueOf(str(in, "documentControlNumber")).equals(str(x, "dcn")));
        Member p = patient(c);
        JsonObject rx = c.getAsJsonObject("rx");
        String[] prescriber = text(rx, "prescriber", "").split(" ", 2);
        return Reply.ok(obj("cardId", p.cardId, "subscriberId", p.subscriberId, "memberId", p.memberId, "personId", p.personId,
                "claimDetails", obj("claimId", str(c, "id"), "claimNumber", str(c, "number"), "claimSequenceNumber", "1",
                        "documentControlNumber", str(c, "dcn"), "claimSourceSystem", "PBM", "startDate", str(c, "from"),
                        "processedDate", processed(c), "typeOfService", "Pharmacy", "medicarePrimaryIndicator", "N",
                        "patientInformation", obj("firstName", p.firstName, "lastName", p.lastName, "dateOfBirth", p.dob),
                        "rxInformation", obj("pharmacyName", str(c, "provider"), "medicineName", str(rx, "medicine"),
                                "prescriptionNumber", str(rx, "prescription"), "prescriberFirstName", prescriber[0],
                                "prescriberLastName", prescriber.length > 1 ? prescriber[1] : "", "refillCount", str(rx, "refills"),
                                "genericDrugIndicator", str(rx, "generic")))));
    }

    /**
     * Each family member's dental accumulators for the period of the body (deductible per level
     * and network, annual maximum, orthodontics lifetime maximum) with the claims behind them.
     */
    private Reply dentalAccumulations(Req r) {
        Member caller = subscriber(r);
        JsonObject in = r.json();
        JsonObject plan = null;
        for (JsonObject c : caller.coverages) {
            if ("Dental".equals(str(c, "lineOfBusiness")) && String.valueOf(str(in, "mainGroupNumber")).equals(str(c, "mainGroupNumber"))) {
                plan = plan(caller, str(c, "coverageId"));
            }
        }
        if (plan == null) throw new Fail(404, "not_found", "no dental coverage in group " + str(in, "mainGroupNumber"));
        LocalDate start = Data.parseDate(str(in, "benefitPeriodStartDate")), end = Data.parseDate(str(in, "benefitPeriodEndDate"));
        JsonObject period = start == null || end == null ? period(plan, data.today) : obj("start", start.toString(), "end", end.toString());
        JsonObject limits = plan.getAsJsonObject("limits");
        JsonArray members = new JsonArray();
        for (Member x : data.family(caller)) {
            JsonArray accums = new JsonArray();
            for (String network : List.of("Yes", "No")) {
                for (String level : List.of("Individual", "Family")) {
                    if (!limits.getAsJsonObject("Deductible").has(level)) continue;
                    double max = limit(plan, "Deductible", level, network);
                    List<JsonObject> claims = dentalClaims(caller, level.equals("Family") ? null : x, period, network, false);
                    accums.add(dentalAccum("Deductible", level, "Annual", network, max, claims, "deductible"));
                }
                accums.add(dentalAccum("Maximum", "Individual", "Annual", network, limit(plan, "Maximum", "Individual", network),
                        dentalClaims(caller, x, period, network, false), "paid"));
            }
            double ortho = x.age(data.today) < plan.get("orthoUntilAge").getAsInt() ? limit(plan, "Orthodontics", "Individual", "Yes") : 0;
            accums.add(dentalAccum("Maximum", "Individual", "Lifetime", "Yes", ortho,
                    dentalClaims(caller, x, null, "Yes", true), "paid"));
            members.add(obj("memberId", x.memberId, "memberFirstName", x.firstName, "memberLastName", x.lastName,
                    "accumulationsDental", accums));
        }
        return Reply.ok(obj("cardId", caller.cardId, "membersAcumulationsDental", members));
    }

    private JsonObject dentalAccum(String type, String level, String time, String network, double max,
                                   List<JsonObject> claims, String counted) {
        JsonArray list = new JsonArray();
        double used = 0;
        for (JsonObject c : claims) {
            double paid = sum(c, "allowed") - share(c), deductible = sum(c, "deductible");
            double amount = counted.equals("paid") ? paid : deductible;
            if (amount <= 0) continue;
            used += amount;
            list.add(obj("claimNumber", str(c, "number"), "providerName", str(c, "provider"), "serviceStartDate", str(c, "from"),
                    "serviceEndDate", str(c, "to"), "paidAmount", paid, "deductibleAmount", deductible));
        }
        used = Math.min(used, max);
        return obj("benefitTypeCode", type, "coverageLevelCode", level, "maximumAmount", max,
                "networkIndicatorCode", network.substring(0, 1), "remainingAmount", max - used, "timePeriodQualifierCode", time,
                "usedAmount", used, "benefitAmountDescription", "", "benefitComment", "", "networkAccumulation", used,
                "claimsDental", list);
    }

    /** Finalized dental claims of a member (null: the family) in a period (null: ever), ortho or not. */
    private List<JsonObject> dentalClaims(Member caller, Member x, JsonObject period, String network, boolean ortho) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : familyClaims(caller)) {
            if ("Dental".equals(str(c, "lob")) && flag(c, "ortho") == ortho
                    && counts(c, x, period, period == null ? data.today : LocalDate.parse(str(period, "end")), network)) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- computing -------------------------------------------------------------------------------

    /** What the member's finalized claims of the period and network add to a deductible or out-of-pocket accumulator. */
    private double used(Member caller, Member x, JsonObject period, LocalDate asOf, String network, boolean deductible) {
        double total = 0;
        for (JsonObject c : familyClaims(caller)) {
            if (!counts(c, x, period, asOf, network) || "Dental".equals(str(c, "lob"))) continue;
            total += deductible ? sum(c, "deductible") : share(c);
        }
        return total;
    }

    /** A finalized claim of the member (null: anyone) in the network, served in the period (null: ever) up to asOf. */
    private static boolean counts(JsonObject c, Member x, JsonObject period, LocalDate asOf, String network) {
        LocalDate from = LocalDate.parse(str(c, "from"));
        return "Finalized".equals(str(c, "status")) && network.equals(str(c, "network"))
                && (x == null || x.memberId.equals(str(c, "member"))) && !from.isAfter(asOf)
                && (period == null || !from.isBefore(LocalDate.parse(str(period, "start"))) && !from.isAfter(LocalDate.parse(str(period, "end"))));
    }

    /** The ClaimsSummary the app reads (with lines, payees and EOB id when {@code full}). */
    private JsonObject summary(JsonObject c, boolean full) {
        Member p = patient(c);
        boolean done = "Finalized".equals(str(c, "status"));
        double paid = done ? sum(c, "allowed") - share(c) : 0;
        double owed = !done ? 0 : "Yes".equals(str(c, "network")) ? share(c) : sum(c, "charge") - paid;
        JsonObject s = obj("claimId", str(c, "id"), "claimNumber", str(c, "number"), "cardId", p.cardId, "iteration", "1",
                "numberOfClaimIterations", 1, "firstDateOfService", str(c, "from"), "lastDateOfService", str(c, "to"),
                "lineOfBusiness", str(c, "lob"), "claimType", str(c, "type"), "status", str(c, "status"),
                "processedDate", processed(c), "receivedDate", LocalDate.parse(str(c, "to")).plusDays(2).toString(),
                "patientInformation", obj("dob", p.dob, "firstName", p.firstName, "gender", p.gender, "lastName", p.lastName,
                        "memberId", p.memberId),
                "billingProvider", obj("providerId", str(c, "providerId"), "providerNPI", str(c, "npi"), "providerName", str(c, "provider")),
                "amounts", amounts(sum(c, "charge"), done ? sum(c, "allowed") : 0, sum(c, "deductible"), sum(c, "copay"),
                        sum(c, "coinsurance"), paid, owed),
                "links", arr(List.of(obj("rel", "self", "href", "/v1/subscribers/" + p.subscriberId + "/claims/" + str(c, "id")))),
                "eobDocumentId", done ? str(c, "eob") : null);
        if (!full) return s;
        JsonArray lines = new JsonArray();
        int n = 0;
        for (JsonObject l : objects(c, "lines")) {
            double lineShare = number(l, "deductible") + number(l, "copay") + number(l, "coinsurance");
            lines.add(obj("lineId", String.valueOf(++n), "firstDateOfService", str(c, "from"), "lastDateOfService", str(c, "to"),
                    "placeOfService", str(l, "place"), "placeOfServiceDescription", str(l, "placeDesc"),
                    "procedureDescription", str(l, "service"), "status", str(c, "status"), "messages", obj("messageCode", ""),
                    "amounts", amounts(number(l, "charge"), number(l, "allowed"), number(l, "deductible"), number(l, "copay"),
                            number(l, "coinsurance"), done ? number(l, "allowed") - lineShare : 0, done ? lineShare : 0)));
        }
        s.add("claimLines", lines);
        if (done) { // a claim not paid yet has no payees at all
            boolean member = "No".equals(str(c, "network"));
            s.add("payeesInformation", arr(List.of(obj("checkAmount", paid, "checkDate", processed(c),
                    "checkNumber", "CHK" + str(c, "number").substring(3),
                    "payeeName", member ? name(p) : str(c, "provider"), "payeeType", member ? "S" : "P"))));
        }
        return s;
    }

    private static JsonObject amounts(double charge, double allowed, double deductible, double copay, double coinsurance,
                                      double paid, double owed) {
        return obj("chargeAmount", charge, "allowedAmount", allowed, "deductible", deductible, "copay", copay,
                "coinsurance", coinsurance, "paidAmount", paid, "patientResponsibility", owed);
    }

    /** The date a finalized claim was processed (12 days after service, not after today); null while pended. */
    private String processed(JsonObject c) {
        if (!"Finalized".equals(str(c, "status"))) return null;
        LocalDate d = LocalDate.parse(str(c, "to")).plusDays(12);
        return (d.isAfter(data.today) ? data.today : d).toString();
    }

    private static double share(JsonObject c) {
        return sum(c, "deductible") + sum(c, "copay") + sum(c, "coinsurance");
    }

    private static double sum(JsonObject c, String field) {
        double total = 0;
        for (JsonObject l : objects(c, "lines")) total += number(l, field);
        return total;
    }

    private static double number(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsDouble() : 0;
    }

    private static String money(JsonObject o, String field) {
        return String.format(Locale.US, "%,.2f", o.get(field).getAsDouble());
    }

    private static String mdy(String date) {
        return LocalDate.parse(date).format(MDY);
    }

    private static String name(Member m) {
        return m.firstName + " " + m.lastName;
    }

    /** "name: value" lines of a JSON object's leaves (a PDF's content from the request). */
    private static List<String> leaves(JsonObject o, String prefix) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) out.addAll(leaves(e.getValue().getAsJsonObject(), prefix));
            else if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (item.isJsonObject()) out.addAll(leaves(item.getAsJsonObject(), prefix + "  "));
                }
            } else if (!e.getValue().isJsonNull()) out.add(prefix + e.getKey() + ": " + e.getValue().getAsString());
        }
        return out;
    }

    private static Reply pdf(String... lines) {
        return Reply.bytes(HomeApi.pdf(lines), "application/pdf");
    }

    // ---- lookups ---------------------------------------------------------------------------------

    /** The signed-in member, checked against the subscriber id of the path when there is one. */
    private Member subscriber(Req r) {
        Member caller = login.memberFor(r);
        if (r.path.contains("/subscribers/") && !r.group(1).equals(caller.subscriberId)) {
            throw new Fail(403, "forbidden", "subscriber " + r.group(1) + " is not the caller's");
        }
        return caller;
    }

    private Member familyMember(Member caller, String id) {
        Member m = data.byAnyId(id);
        if (m == null || !m.subscriberId.equals(caller.subscriberId)) throw new Fail(403, "forbidden", "member " + id + " is not in the caller's family");
        return m;
    }

    private Member patient(JsonObject c) {
        return data.byAnyId(str(c, "member"));
    }

    /** The claims of the caller's family (none for a family without claims data). */
    private List<JsonObject> familyClaims(Member caller) {
        for (Member m : data.family(caller)) {
            if (m.username != null && families.has(m.username)) return objects(families.getAsJsonObject(m.username), "claims");
        }
        return List.of();
    }

    private JsonObject claim(Member caller, Predicate<JsonObject> match) {
        for (JsonObject c : familyClaims(caller)) if (match.test(c)) return c;
        throw new Fail(404, "not_found", "no such claim for this member");
    }

    /** The plan of one of the member's coverages. */
    private JsonObject plan(Member m, String coverageId) {
        for (Member x : data.family(m)) {
            if (x.username != null && families.has(x.username)) {
                JsonObject plans = families.getAsJsonObject(x.username).getAsJsonObject("plans");
                if (plans.has(coverageId) && m.coverages.stream().anyMatch(c -> coverageId.equals(str(c, "coverageId")))) {
                    return plans.getAsJsonObject(coverageId);
                }
            }
        }
        throw new Fail(404, "not_found", "member " + m.memberId + " has no plan for coverage " + coverageId);
    }

    private static double limit(JsonObject plan, String benefit, String level, String network) {
        JsonObject byNetwork = plan.getAsJsonObject("limits").getAsJsonObject(benefit).getAsJsonObject(level);
        return byNetwork.has(network) ? byNetwork.get(network).getAsDouble() : 0;
    }

    private LocalDate asOf(String date) {
        LocalDate d = Data.parseDate(date);
        return d == null ? data.today : d;
    }

    /** The benefit period holding the date (the latest when none does). */
    private static JsonObject period(JsonObject plan, LocalDate date) {
        List<JsonObject> periods = objects(plan, "periods");
        for (JsonObject p : periods) {
            if (!date.isBefore(LocalDate.parse(str(p, "start"))) && !date.isAfter(LocalDate.parse(str(p, "end")))) return p;
        }
        return periods.get(0);
    }
}
