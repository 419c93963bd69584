package standin;

import static standin.Http.arr;
import static standin.Http.obj;
import static standin.Http.objects;
import static standin.Http.str;
import static standin.Http.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Premium billing and payments (the payments host = the base API host), for the data file's
 * "accounts" of a subscriber. Bills are computed: one a month from the account's firstBill up to
 * today, or to its lastBill when the account has ended (the last 24 months kept), each for the
 * monthly premium less any subsidy; the balance is
 * everything billed less everything paid. Payments made here are "Processing" (pending), lower the
 * balance at once and appear in the searches. Wallets (at most 5 methods) change through the
 * vendor page that fundsAddUrl / fundsEditUrl hand out (payments/vendor/...), which ends by
 * redirecting to the app's success, failure or timeout URL. AutoPay enrolls and cancels.
 * Recorded kinds: "payment", "autoPay", "wallet".
 */
final class PaymentsApi {
    private static final String ACCOUNTS = "/v2/subscribers/([^/]+)/accounts";
    private static final String ACCOUNT = ACCOUNTS + "/([^/]+)";
    private static final int MAX_METHODS = 5;
    private static final int VENDOR_SESSION_SECONDS = 900;

    /** One premium account and what changed in it during this server's life. */
    static final class Account {
        final JsonObject spec;
        final String id, number, subscriberId;
        final List<JsonObject> payments = new ArrayList<>();
        final List<JsonObject> wallet = new ArrayList<>();
        volatile JsonObject autoPay;

        Account(JsonObject spec) {
            this.spec = spec;
            this.id = str(spec, "accountId");
            this.number = str(spec, "accountNumber");
            this.subscriberId = str(spec, "subscriberId");
            for (JsonObject p : objects(spec, "payments")) {
                payments.add(obj("paymentConfirmationNumber", str(p, "confirmation"), "transactionDate", str(p, "date"),
                        "transactionAmount", str(p, "amount"), "debitCreditIndicator", "C", "transactionStatus", "Posted",
                        "fundingType", str(p, "fundingType"), "fundingToken", str(p, "fundingToken")));
            }
            for (JsonObject f : objects(spec, "wallet")) wallet.add(f.deepCopy());
            autoPay = spec.has("autoPay") && spec.get("autoPay").isJsonObject() ? spec.getAsJsonObject("autoPay").deepCopy() : null;
        }
    }

    /** A vendor page session handed out by fundsAddUrl / fundsEditUrl. */
    record VendorSession(Account account, String fundingToken, String email, JsonObject redirects, Instant started) {}

    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, VendorSession> vendorSessions = new ConcurrentHashMap<>();
    private final AtomicInteger confirmations = new AtomicInteger(500000);

    PaymentsApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        for (JsonObject spec : objects(data.root, "accounts")) accounts.put(str(spec, "accountId"), new Account(spec));
    }

    void register(StandInServer s) {
        s.route("GET", ACCOUNTS, this::accounts);
        s.route("POST", ACCOUNTS + "/payments/searchrealtime", this::searchPayments);
        s.route("GET", ACCOUNT + "/invoices", this::invoices);
        s.route("GET", ACCOUNT + "/payments", this::payments);
        s.route("POST", ACCOUNT + "/payment", this::pay);
        s.route("GET", ACCOUNT + "/paymentSchedule", this::schedule);
        s.route("POST", ACCOUNT + "/paymentSchedule", this::enrollAutoPay);
        s.route("DELETE", ACCOUNT + "/paymentSchedule", this::cancelAutoPay);
        s.route("POST", ACCOUNT + "/wallets/search", this::wallet);
        s.route("DELETE", ACCOUNT + "/wallets/([^/]+)", this::deleteMethod);
        s.route("POST", ACCOUNT + "/fundsAddUrl", r -> vendorUrl(r, false));
        s.route("POST", ACCOUNT + "/fundsEditUrl", r -> vendorUrl(r, true));
        s.route("GET", "/payments/vendor/([^/]+)", this::vendorPage);
        s.route("GET", "/v4/documents/binary/DOC-(INV-(.+)-\\d{4}-\\d{2})", this::billDocument);
        s.route("POST", "/payments/vendor/([^/]+)", this::vendorSubmit);
    }

    // ---- accounts, bills, payments ---------------------------------------------------------

    /**
     * The subscriber's accounts with balance and groups (from the coverages billed to the
     * account). With accountId and includeVendorPendingPayments=True: that account only, with
     * its pending ("Processing") payments.
     */
    private Reply accounts(Req r) {
        Member caller = caller(r);
        if (r.q("memberId") != null) member(caller, r.q("memberId"));
        boolean pending = "true".equalsIgnoreCase(r.q("includeVendorPendingPayments"));
        JsonArray list = new JsonArray();
        for (Account a : accountsOf(caller)) {
            if (r.q("accountId") != null && !a.id.equals(r.q("accountId"))) continue;
            JsonArray transactions = new JsonArray();
            if (pending) for (JsonObject p : transactions(a)) if ("Processing".equals(str(p, "transactionStatus"))) transactions.add(p);
            list.add(obj("accountId", a.id, "accountNumber", a.number, "accountBalance", money(balance(a)),
                    "businessDivisionId", str(a.spec, "businessDivisionId"), "groups", groups(caller, a),
                    "financialTransactions", transactions));
        }
        if (r.q("accountId") != null && list.isEmpty()) throw new Fail(404, "not_found", "no account " + r.q("accountId"));
        return Reply.ok(obj("subscriberId", caller.subscriberId, "cardId", caller.cardId, "accounts", list));
    }

    /** The account's bills, newest first (the first is the current bill). */
    private Reply invoices(Req r) {
        Account a = account(r);
        Member caller = caller(r);
        List<JsonObject> bills = bills(a);
        JsonArray list = new JsonArray();
        for (int i = bills.size() - 1; i >= 0; i--) list.add(bills.get(i));
        return Reply.ok(obj("subscriberId", caller.subscriberId, "cardId", caller.cardId,
                "accounts", arr(List.of(obj("accountId", a.id, "accountNumber", a.number,
                        "lineOfBusiness", lines(caller, a), "invoices", list)))));
    }

    private Reply payments(Req r) {
        Account a = account(r);
        return Reply.ok(paymentsAnswer(caller(r), List.of(a), null, null));
    }

    /** Payments dated in [searchStartDate, searchEndDate] of each account asked for. */
    private Reply searchPayments(Req r) {
        Member caller = caller(r);
        JsonObject in = r.json();
        LocalDate from = Data.parseDate(str(in, "searchStartDate")), to = Data.parseDate(str(in, "searchEndDate"));
        if (from == null || to == null || to.isBefore(from)) throw new Fail(400, "bad_request", "searchStartDate and searchEndDate (yyyy-MM-dd, in order) are required");
        List<Account> asked = new ArrayList<>();
        for (JsonObject id : objects(in, "accountIds")) asked.add(ownAccount(caller, str(id, "accountId")));
        if (asked.isEmpty()) throw new Fail(400, "bad_request", "accountIds are required");
        return Reply.ok(paymentsAnswer(caller, asked, from, to));
    }

    private JsonObject paymentsAnswer(Member caller, List<Account> list, LocalDate from, LocalDate to) {
        JsonArray out = new JsonArray();
        for (Account a : list) {
            JsonArray tx = new JsonArray();
            for (JsonObject p : transactions(a)) {
                LocalDate d = Data.parseDate(str(p, "transactionDate"));
                if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) tx.add(p);
            }
            out.add(obj("accountId", a.id, "accountNumber", a.number, "lineOfBusiness", lines(caller, a), "financialTransactions", tx));
        }
        return obj("subscriberId", caller.subscriberId, "cardId", caller.cardId, "accounts", out);
    }

    /**
     * Makes a payment. Refusals answer 200 with fault.errorDetails: an unknown or expired
     * method, an amount not above 0 or above the balance, a date before today or more than 30
     * days ahead, or the same amount from the same method on the same day (twice = call member
     * services).
     */
    private Reply pay(Req r) {
        Account a = account(r);
        Member caller = caller(r);
        JsonObject in = r.json();
        JsonObject method = method(a, str(in, "fundingToken"));
        BigDecimal amount = amount(str(in, "remitAmount"));
        LocalDate date = Data.parseDate(str(in, "requestedPaymentDate"));
        String refusal = null;
        if (method == null) refusal = "The payment method was not found in your wallet.";
        else if (expired(method)) refusal = "The payment method has expired. Please update it or choose another one.";
        else if (amount == null || amount.signum() <= 0) refusal = "Enter an amount greater than $0.00.";
        else if (amount.compareTo(balance(a)) > 0) refusal = "The amount is more than your balance of $" + money(balance(a)) + ".";
        else if (date == null || date.isBefore(data.today) || date.isAfter(data.today.plusDays(30))) {
            refusal = "The payment date must be between today and 30 days from today.";
        } else if (duplicate(a, method, amount, date)) {
            refusal = "A payment of $" + money(amount) + " from this method was already made for this date. To pay again, please contact member services.";
        }
        if (refusal != null) {
            return Reply.ok(obj("subscriberId", caller.subscriberId, "accountId", a.id,
                    "fault", obj("errorDetails", arr(List.of(obj("message", refusal))))));
        }
        String confirmation = "PC" + confirmations.incrementAndGet();
        JsonObject payment = obj("paymentConfirmationNumber", confirmation, "transactionDate", date.toString(),
                "transactionAmount", money(amount), "debitCreditIndicator", "C", "transactionStatus", "Processing",
                "fundingType", str(method, "fundingType"), "fundingToken", str(method, "fundingToken"));
        synchronized (a) {
            a.payments.add(payment);
        }
        records.add("payment", Http.merge(payment.deepCopy(), obj("accountId", a.id, "serviceFee", str(in, "serviceFee"))));
        return Reply.ok(obj("subscriberId", caller.subscriberId, "accountId", a.id, "accountNumber", a.number,
                "paymentConfirmationNumber", confirmation, "emailAddress", caller.email));
    }

    /**
     * A bill's PDF (invoiceDocumentId = "/DOC-" + its number: the app appends it to
     * v4/documents/binary), for the signed-in member's own account.
     */
    private Reply billDocument(Req r) {
        Member caller = login.memberFor(r);
        Account a = accounts.get(r.group(2));
        if (a == null || !a.subscriberId.equals(caller.subscriberId)) throw new Fail(404, "not_found", "no document DOC-" + r.group(1));
        for (JsonObject bill : bills(a)) {
            if (r.group(1).equals(str(bill, "invoiceNumber"))) {
                return Reply.bytes(HomeApi.pdf("Premium bill " + r.group(1) + " for " + caller.fullName(),
                        "Amount due $" + str(bill, "billTotalAmountDue") + " by " + str(bill, "billDueDate")), "application/pdf");
            }
        }
        throw new Fail(404, "not_found", "no document DOC-" + r.group(1));
    }

    // ---- AutoPay ---------------------------------------------------------------------------

    /** The schedule; paymentScheduleDetails is absent when AutoPay is off. */
    private Reply schedule(Req r) {
        Account a = account(r);
        JsonObject out = obj("subscriberId", a.subscriberId, "accountId", a.id);
        JsonObject s = a.autoPay;
        if (s != null) {
            JsonObject method = method(a, str(s, "fundingToken"));
            out.add("paymentScheduleDetails", obj("amountType", text(s, "amountType", "AMOUNT DUE"),
                    "dayNumber", Http.number(text(s, "dayNumber", "7")), "paymentAmount", Double.parseDouble(text(s, "paymentAmount", "0")),
                    "durationType", text(s, "durationType", "UNTIL CANCELLED"), "scheduleType", text(s, "scheduleType", "DUE DATE"),
                    "status", text(s, "status", "ACTIVE"), "scheduleStartDate", str(s, "scheduleStartDate"),
                    "funding", obj("fundingToken", str(s, "fundingToken"), "expiration", method == null ? null : str(method, "expiryDate"),
                            "fundingAccountSubType", method == null ? null : str(method, "fundingType"),
                            "maskedFundingAccountNumber", method == null ? null : str(method, "maskedFundingAccountNumber"))));
        }
        return Reply.ok(out);
    }

    /** Enrolls AutoPay with a valid wallet method (409 when already enrolled). */
    private Reply enrollAutoPay(Req r) {
        Account a = account(r);
        JsonObject req = r.json().has("paymentScheduleRequest") ? r.json().getAsJsonObject("paymentScheduleRequest") : null;
        if (req == null) throw new Fail(400, "bad_request", "paymentScheduleRequest is required");
        JsonObject method = method(a, str(req, "fundingToken"));
        if (method == null || expired(method)) throw new Fail(400, "bad_request", "fundingToken must name a valid wallet method");
        if (a.autoPay != null) throw new Fail(409, "conflict", "AutoPay is already on for account " + a.id);
        int day = Http.number(text(req, "dayNumber", "0"));
        if (day < 1 || day > 28) throw new Fail(400, "bad_request", "dayNumber must be 1 to 28");
        JsonObject s = req.deepCopy();
        s.addProperty("status", "ACTIVE");
        s.addProperty("scheduleStartDate", text(req, "scheduleStartDate", data.today.toString()));
        a.autoPay = s;
        records.add("autoPay", obj("accountId", a.id, "action", "enroll", "fundingToken", str(s, "fundingToken")));
        return Reply.ok(obj("accountId", a.id, "status", "ACTIVE", "fundingToken", str(s, "fundingToken")));
    }

    private Reply cancelAutoPay(Req r) {
        Account a = account(r);
        if (a.autoPay == null) throw new Fail(404, "not_found", "AutoPay is not on for account " + a.id);
        records.add("autoPay", obj("accountId", a.id, "action", "cancel", "fundingToken", str(a.autoPay, "fundingToken")));
        a.autoPay = null;
        return Reply.ok(obj("accountId", a.id, "status", "CANCELLED"));
    }

    // ---- wallet and the vendor page --------------------------------------------------------

    private Reply wallet(Req r) {
        Account a = account(r);
        if (str(r.json(), "emailAddress") == null) throw new Fail(400, "bad_request", "emailAddress is required");
        JsonArray funds = new JsonArray();
        synchronized (a) {
            for (JsonObject f : a.wallet) funds.add(f.deepCopy());
        }
        return Reply.ok(obj("subscriberId", a.subscriberId, "accountId", a.id, "funds", funds));
    }

    /** Removes a method; the method AutoPay uses cannot go (409). */
    private Reply deleteMethod(Req r) {
        Account a = account(r);
        String token = r.group(3);
        JsonObject method = method(a, token);
        if (method == null) throw new Fail(404, "not_found", "no payment method " + token);
        if (a.autoPay != null && token.equals(str(a.autoPay, "fundingToken"))) {
            throw new Fail(409, "conflict", "This payment method is used for AutoPay; cancel AutoPay or change its method first.");
        }
        synchronized (a) {
            a.wallet.remove(method);
        }
        records.add("wallet", obj("accountId", a.id, "action", "delete", "fundingToken", token));
        return Reply.ok(obj("accountId", a.id, "fundingToken", token, "status", "DELETED"));
    }

    /** A vendor page session for adding (or editing one) method, ending at the body's redirect URLs. */
    private Reply vendorUrl(Req r, boolean edit) {
        Account a = account(r);
        JsonObject in = r.json();
        JsonObject redirects = in.has("redirectURLs") ? in.getAsJsonObject("redirectURLs") : null;
        if (str(in, "emailAddress") == null || redirects == null || str(redirects, "successUrl") == null
                || str(redirects, "failureUrl") == null || str(redirects, "timeOutUrl") == null) {
            throw new Fail(400, "bad_request", "emailAddress and redirectURLs (successUrl, failureUrl, timeOutUrl) are required");
        }
        String token = edit ? str(in, "fundingToken") : null;
        if (edit && method(a, token) == null) throw new Fail(404, "not_found", "no payment method " + token);
        String id = LoginApi.randomId(24);
        vendorSessions.put(id, new VendorSession(a, token, str(in, "emailAddress"), redirects.deepCopy(), Instant.now()));
        String url = r.baseUrl() + "/payments/vendor/" + id;
        return Reply.ok(obj("successUrl", url, "links", arr(List.of(obj("rel", "self", "href", url)))));
    }

    private Reply vendorPage(Req r) {
        VendorSession v = vendorSession(r);
        JsonObject m = v.fundingToken == null ? new JsonObject() : method(v.account, v.fundingToken);
        StringBuilder b = new StringBuilder("<form method=\"post\">");
        if (v.fundingToken == null) {
            b.append(select("fundingType", "VISA", "MASTERCARD", "DISCOVER", "AMEX", "Checking", "Savings"))
                    .append(field("accountNumber", "Card or account number", ""))
                    .append(field("routingNumber", "Routing number (bank accounts)", ""));
        } else {
            b.append("<p>").append(Http.esc(str(m, "fundingType"))).append(' ').append(Http.esc(str(m, "maskedFundingAccountNumber"))).append("</p>");
        }
        b.append(field("expiryDate", "Expiration (MM/YY, cards)", ""))
                .append(field("holderName", "Name on account", text(m, "fundingAccountHolderName", "")))
                .append(field("state", "State", text(m, "state", ""))).append(field("zipCode", "ZIP code", text(m, "zipCode", "")))
                .append("<button type=\"submit\">Save</button></form>");
        return Reply.html(200, SdkApi.page(v.fundingToken == null ? "Add a payment method" : "Edit payment method", b.toString()));
    }

    /**
     * Saves the method and redirects to successUrl; a wrong entry, or a full wallet (5
     * methods), redirects to failureUrl?status=FAILED&reason=...; a session older than 15
     * minutes to timeOutUrl.
     */
    private Reply vendorSubmit(Req r) {
        VendorSession v = vendorSession(r);
        vendorSessions.remove(r.group(1));
        if (v.started.plusSeconds(VENDOR_SESSION_SECONDS).isBefore(Instant.now())) {
            return Reply.redirect(withQuery(str(v.redirects, "timeOutUrl"), "status=TIMEOUT&reason=SESSION_EXPIRED"));
        }
        Map<String, String> f = r.form();
        Account a = v.account;
        JsonObject old = v.fundingToken == null ? null : method(a, v.fundingToken);
        String type = old != null ? str(old, "fundingType") : f.getOrDefault("fundingType", "");
        boolean card = !type.equals("Checking") && !type.equals("Savings");
        String number = f.getOrDefault("accountNumber", "").replaceAll("[\\s-]", "");
        String expiry = card ? expiry(f.get("expiryDate")) : null;
        String reason = null;
        if (old == null && !List.of("VISA", "MASTERCARD", "DISCOVER", "AMEX", "Checking", "Savings").contains(type)) reason = "INVALID_TYPE";
        else if (old == null && card && !luhn(number)) reason = "INVALID_CARD_NUMBER";
        else if (old == null && !card && (!number.matches("\\d{4,17}") || !f.getOrDefault("routingNumber", "").matches("\\d{9}"))) reason = "INVALID_BANK_ACCOUNT";
        else if (card && (expiry == null || LocalDate.parse(expiry).isBefore(data.today))) reason = "INVALID_EXPIRATION";
        else if (f.getOrDefault("holderName", "").isBlank() || !f.getOrDefault("zipCode", "").matches("\\d{5}")) reason = "MISSING_HOLDER_DETAILS";
        else if (old == null && a.wallet.size() >= MAX_METHODS) reason = "WALLET_FULL";
        if (reason != null) return Reply.redirect(withQuery(str(v.redirects, "failureUrl"), "status=FAILED&reason=" + reason));
        JsonObject method = old != null ? old : obj("fundingToken", "FT-" + LoginApi.randomId(12), "fundingType", type,
                "maskedFundingAccountNumber", "*".repeat(Math.max(0, number.length() - 4)) + number.substring(number.length() - 4),
                "singleUse", false, "fundingDate", data.today.toString());
        method.addProperty("expiryDate", expiry);
        method.addProperty("fundingAccountHolderName", f.get("holderName").trim());
        method.addProperty("state", f.getOrDefault("state", "").trim());
        method.addProperty("zipCode", f.get("zipCode"));
        synchronized (a) {
            if (old == null) a.wallet.add(method);
        }
        records.add("wallet", obj("accountId", a.id, "action", old == null ? "add" : "edit", "fundingToken", str(method, "fundingToken")));
        return Reply.redirect(withQuery(str(v.redirects, "successUrl"),
                "fundingToken=" + URLEncoder.encode(str(method, "fundingToken"), StandardCharsets.UTF_8)));
    }

    private VendorSession vendorSession(Req r) {
        VendorSession v = vendorSessions.get(r.group(1));
        if (v == null) throw new Fail(404, "not_found", "no vendor session " + r.group(1));
        return v;
    }

    // ---- computations ----------------------------------------------------------------------

    /** Bills oldest first: monthly from firstBill while not after today, the last 24 kept. */
    private List<JsonObject> bills(Account a) {
        List<JsonObject> out = new ArrayList<>();
        BigDecimal premium = amount(str(a.spec, "monthlyPremium")), subsidy = amount(text(a.spec, "monthlySubsidy", "0"));
        LocalDate first = Data.parseDate(str(a.spec, "firstBill"));
        BigDecimal billed = BigDecimal.ZERO;
        for (int k = 0; !first.plusMonths(k).isAfter(lastBill(a)); k++) {
            LocalDate billDate = first.plusMonths(k);
            BigDecimal previous = billed.subtract(paidBefore(a, billDate));
            BigDecimal charge = premium.subtract(subsidy);
            billed = billed.add(charge);
            String number = "INV-" + a.id + "-" + YearMonth.from(billDate);
            JsonArray subsidies = new JsonArray();
            if (subsidy.signum() > 0) {
                subsidies.add(obj("amount", subsidy.doubleValue(), "effectiveDate", billDate.toString(), "subsidyType", str(a.spec, "subsidyType")));
            }
            out.add(obj("billBeginDate", billDate.toString(), "billEndDate", billDate.plusMonths(1).minusDays(1).toString(),
                    "billDate", billDate.toString(), "billDueDate", billDate.plusDays(Http.number(text(a.spec, "dueDays", "20"))).toString(),
                    "billTotalAmountDue", money(previous.add(charge)), "billType", "PREMIUM", "invoiceDocumentId", "/DOC-" + number,
                    "invoiceNumber", number, "invoicePrinted", billDate.isBefore(data.today), "premiumAmount", money(premium),
                    "previousBalance", money(previous), "subsidies", subsidies));
        }
        return out.size() > 24 ? out.subList(out.size() - 24, out.size()) : out;
    }

    private BigDecimal balance(Account a) {
        BigDecimal billed = BigDecimal.ZERO;
        BigDecimal charge = amount(str(a.spec, "monthlyPremium")).subtract(amount(text(a.spec, "monthlySubsidy", "0")));
        LocalDate first = Data.parseDate(str(a.spec, "firstBill"));
        for (int k = 0; !first.plusMonths(k).isAfter(lastBill(a)); k++) billed = billed.add(charge);
        return billed.subtract(paidBefore(a, LocalDate.MAX));
    }

    /** Today, or the account's lastBill when it ended before. */
    private LocalDate lastBill(Account a) {
        LocalDate last = Data.parseDate(str(a.spec, "lastBill"));
        return last != null && last.isBefore(data.today) ? last : data.today;
    }

    private BigDecimal paidBefore(Account a, LocalDate day) {
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject p : transactions(a)) {
            if (Data.parseDate(str(p, "transactionDate")).isBefore(day)) paid = paid.add(amount(str(p, "transactionAmount")));
        }
        return paid;
    }

    /** The account's payments, newest first. */
    private List<JsonObject> transactions(Account a) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (a) {
            for (JsonObject p : a.payments) out.add(p.deepCopy());
        }
        out.sort(Comparator.comparing((JsonObject p) -> str(p, "transactionDate")).reversed());
        return out;
    }

    private boolean duplicate(Account a, JsonObject method, BigDecimal amount, LocalDate date) {
        for (JsonObject p : transactions(a)) {
            if (date.toString().equals(str(p, "transactionDate")) && amount.compareTo(amount(str(p, "transactionAmount"))) == 0
                    && String.valueOf(str(method, "fundingToken")).equals(str(p, "fundingToken"))) return true;
        }
        return false;
    }

    /** One group per main/sub group of the subscriber's coverages billed to the account. */
    private JsonArray groups(Member caller, Account a) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (Member m : data.family(caller)) {
            for (JsonObject c : m.coverages) {
                if (!a.number.equals(str(c, "premiumAccount"))) continue;
                JsonObject g = groups.computeIfAbsent(str(c, "mainGroupNumber") + "-" + str(c, "subGroupNumber"), k -> obj(
                        "effectiveDate", str(c, "effectiveDate"), "terminationDate", str(c, "terminationDate"),
                        "enrollmentSourceSystem", "STANDIN", "mainGroupNumber", str(c, "mainGroupNumber"),
                        "subGroupNumber", str(c, "subGroupNumber"), "lineOfBusiness", new JsonArray()));
                String lob = str(c, "lineOfBusiness");
                if (!g.getAsJsonArray("lineOfBusiness").contains(new com.google.gson.JsonPrimitive(lob))) g.getAsJsonArray("lineOfBusiness").add(lob);
            }
        }
        return arr(groups.values());
    }

    private JsonArray lines(Member caller, Account a) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement g : groups(caller, a)) {
            for (com.google.gson.JsonElement lob : g.getAsJsonObject().getAsJsonArray("lineOfBusiness")) if (!out.contains(lob)) out.add(lob);
        }
        return out;
    }

    private static JsonObject method(Account a, String token) {
        synchronized (a) {
            for (JsonObject f : a.wallet) if (f.get("fundingToken").getAsString().equals(token)) return f;
        }
        return null;
    }

    private boolean expired(JsonObject method) {
        LocalDate d = Data.parseDate(str(method, "expiryDate"));
        return d != null && d.isBefore(data.today);
    }

    // ---- who and which account -------------------------------------------------------------

    /** The signed-in member; the path's subscriber must be theirs (403) and X-HZN-ClientName sent (400). */
    private Member caller(Req r) {
        Member m = login.memberFor(r);
        if (r.header("X-HZN-ClientName") == null) throw new Fail(400, "bad_request", "X-HZN-ClientName header is required");
        if (!r.group(1).equals(m.subscriberId)) throw new Fail(403, "forbidden", r.group(1) + " is not the signed-in member's subscriber id");
        return m;
    }

    private Account account(Req r) {
        return ownAccount(caller(r), r.group(2));
    }

    private Account ownAccount(Member caller, String id) {
        Account a = accounts.get(String.valueOf(id));
        if (a == null || !a.subscriberId.equals(caller.subscriberId)) throw new Fail(404, "not_found", "no account " + id);
        return a;
    }

    private List<Account> accountsOf(Member caller) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) if (a.subscriberId.equals(caller.subscriberId)) out.add(a);
        return out;
    }

    private Member member(Member caller, String id) {
        Member m = data.byAnyId(id);
        if (m == null || !m.subscriberId.equals(caller.subscriberId)) throw new Fail(403, "forbidden", id + " is not in the signed-in member's family");
        return m;
    }

    // ---- small helpers ---------------------------------------------------------------------

    /** The URL with the query added ("http://x.com" gets "http://x.com/?query"). */
    private static String withQuery(String url, String query) {
        String base = url.matches("[a-zA-Z]+://[^/?#]+") ? url + "/" : url;
        return base + (base.contains("?") ? "&" : "?") + query;
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** MM/YY or MM/YYYY as the month's last day (yyyy-MM-dd), else null. */
    private static String expiry(String s) {
        if (s == null || !s.trim().matches("\\d{1,2}/(\\d{2}|\\d{4})")) return null;
        String[] p = s.trim().split("/");
        int month = Integer.parseInt(p[0]), year = Integer.parseInt(p[1]) + (p[1].length() == 2 ? 2000 : 0);
        return month < 1 || month > 12 ? null : YearMonth.of(year, month).atEndOfMonth().toString();
    }

    private static boolean luhn(String digits) {
        if (!digits.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static String field(String name, String label, String value) {
        return "<label>" + Http.esc(label) + " <input name=\"" + name + "\" value=\"" + Http.esc(value) + "\"></label>";
    }

    private static String select(String name, String... options) {
        StringBuilder b = new StringBuilder("<label>Type <select name=\"" + name + "\">");
        for (String o : options) b.append("<option>").append(o).append("</option>");
        return b.append("</select></label>").toString();
    }
}
