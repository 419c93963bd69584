/*
 * Serves the video-visit platform's routes from the telehealth part of the data and keeps three
 * per-instance maps: sessions, one State per member, and visits keyed by generated ids. A session
 * opens only after authenticate finds the external token among the recorded telemedicineToken
 * items, reads the base64url JSON after the vv. prefix and checks its exp claim against the
 * current time. Later calls find the member through self, which reads the Authorization header,
 * strips a Bearer prefix and, on /members/ paths, accepts only the caller's family. An appointment
 * is booked only at a slot built from the provider's day-offset and time entries, and only if no
 * member's State already holds that provider and time. A visit goes from Unscheduled to Scheduled
 * by start, then counts its ahead value down on each poll and becomes InProgress with an enteredAt
 * time; end then makes it Completed, and only a Completed visit takes a rating or feedback.
 */
package standin;

import static standin.Http.arr;
import static standin.Http.obj;
import static standin.Http.objects;
import static standin.Http.str;
import static standin.Http.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the telehealth platform the video-visit SDK (com.taldavo) talks to, from
 * standin/telehealth.json. The SDK key is validated and answered with the platform's entry links;
 * a member signs in with the video-visit token WebApi handed out (kind "telemedicineToken") and
 * gets a session token (header X-Authentication-Token) that names them on every later call. Each
 * member's health history, vitals, pharmacy, appointments and visits are kept in memory, so each
 * answer follows from the calls before it. A started visit waits behind the provider's queue
 * (one patient leaves per poll), then the provider enters for a 15-minute visit; ending or
 * cancelling it closes it, with its end reason.
 * Ratings and feedback are recorded (kinds "visitRating", "visitFeedback").
 */
final class TelehealthApi {
    private static final String API = "/restws/api";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /** The practices' time zone (the plan's members are in New Jersey). */
    private static final ZoneId ET = ZoneId.of("America/New_York");
    private static final long VISIT_MS = 15 * 60_000;

    private final Data data;
    private final StandInServer.Records records;
    private final JsonObject tele;
    private final Map<String, Member> sessions = new ConcurrentHashMap<>();
    private final Map<String, State> states = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> visits = new ConcurrentHashMap<>();

    /** What the platform holds of one member. */
    private static final class State {
        final Set<String> allergies = new LinkedHashSet<>(), conditions = new LinkedHashSet<>(), medications = new LinkedHashSet<>();
        final JsonObject vitals = new JsonObject();
        final List<JsonObject> appointments = new ArrayList<>(), children = new ArrayList<>();
        String pharmacyId, locationState;
    }

    TelehealthApi(Data data, StandInServer.Records records) {
        this.data = data;
        this.records = records;
        this.tele = data.part("telehealth");
    }

    void register(StandInServer s) {
        s.route("POST", API + "/sdk", this::validateSdk);
        s.route("GET", API + "/sdk/initialization", r -> Reply.ok(obj("initialization", tele.get("initialization"))));
        s.route("POST", API + "/sdk/log", r -> {
            records.add("telehealthLog", JsonParser.parseString(r.body).getAsJsonObject());
            return Reply.empty(204);
        });
        s.route("POST", API + "/auth/mutual", this::authenticate);
        s.route("GET", API + "/members/([^/]+)", r -> Reply.ok(obj("member", consumer(r, self(r)))));
        s.route("PUT", API + "/members/([^/]+)", this::updateConsumer);
        s.route("GET", API + "/members/([^/]+)/(allergies|conditions)", this::healthItems);
        s.route("PUT", API + "/members/([^/]+)/(allergies|conditions|medications)", this::updateHealthItems);
        s.route("GET", API + "/members/([^/]+)/medications", r -> Reply.ok(obj("medications", terms(state(self(r)).medications, null))));
        s.route("GET", API + "/medications", r -> Reply.ok(obj("medications", terms(null, r.q("medication")))));
        s.route("GET", API + "/members/([^/]+)/vitals", r -> Reply.ok(state(self(r)).vitals));
        s.route("PUT", API + "/members/([^/]+)/vitals", this::updateVitals);
        s.route("GET", API + "/members/([^/]+)/dependents", this::dependents);
        s.route("POST", API + "/dependents", this::enrollDependent);
        s.route("PUT", API + "/members/([^/]+)/pharmacy", this::choosePharmacy);
        s.route("GET", API + "/members/([^/]+)/paymentMethod", this::paymentMethod);
        s.route("GET", API + "/members/([^/]+)/practices", this::practices);
        s.route("GET", API + "/members/([^/]+)/activeVisit", this::activeVisit);
        s.route("GET", API + "/members/([^/]+)/appointments", this::appointments);
        s.route("POST", API + "/members/([^/]+)/appointments", this::schedule);
        s.route("DELETE", API + "/members/([^/]+)/appointments/([^/]+)", this::cancelAppointment);
        s.route("GET", API + "/pharmacies", this::pharmacies);
        s.route("GET", API + "/providers", this::findProviders);
        s.route("GET", API + "/practices/([^/]+)/providers", this::findProviders);
        s.route("GET", API + "/providers/availability", this::futureAvailability);
        s.route("GET", API + "/providers/([^/]+)", r -> Reply.ok(obj("provider", provider(r, providerData(r.group(1)), true))));
        s.route("GET", API + "/providers/([^/]+)/cost", this::estimatedCost);
        s.route("GET", API + "/providers/([^/]+)/visitContext", this::visitContext);
        s.route("POST", API + "/visits", this::createVisit);
        s.route("GET", API + "/visits/([^/]+)", this::pollVisit);
        s.route("POST", API + "/visits/([^/]+)/start", r -> visitStep(r, "start"));
        s.route("PUT", API + "/visits/([^/]+)/(cancel|end|rating|feedback|coupon)", r -> visitStep(r, r.group(2)));
        s.route("POST", API + "/visits/([^/]+)/metrics", r -> {
            visit(r, r.group(1));
            return Reply.empty(204);
        });
    }

    // --- sign-in ---

    /** The SDK key of the app; the answer's links are the platform's entry points. */
    private Reply validateSdk(Req r) {
        if (!str(tele, "sdkKey").equals(r.form().get("sdkApiKey"))) throw new Fail(401, "invalid_sdk_key", "unknown SDK key");
        String b = r.baseUrl() + API;
        return Reply.ok(obj("sdkAuthentication", obj("valid", true), "links", links(
                "initialization", b + "/sdk/initialization", "logMessage", b + "/sdk/log",
                "mutualUserAuthWithKey", b + "/auth/mutual", "pharmacies", b + "/pharmacies",
                "medicationSearch", b + "/medications", "enrollDependent", b + "/dependents", "providerSearch", b + "/providers",
                "providerFutureAvailabilitySearch", b + "/providers/availability")));
    }

    /** A video-visit token WebApi handed out and not yet expired opens a session of its member. */
    private Reply authenticate(Req r) {
        Map<String, String> form = r.form();
        if (!str(tele, "sdkKey").equals(form.get("sdkApiKey"))) throw new Fail(401, "invalid_sdk_key", "unknown SDK key");
        String token = String.valueOf(form.get("externalAuthToken"));
        boolean issued = records.list("telemedicineToken").stream().anyMatch(t -> token.equals(t.get("sdk_token")));
        if (!issued || !token.startsWith("vv.")) throw new Fail(401, "invalid_token", "the token was not issued by the member portal");
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.substring(3)), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.get("exp").getAsLong() < Instant.now().getEpochSecond()) throw new Fail(401, "token_expired", "the token has expired");
        Member m = data.byAnyId(str(claims, "memberId"));
        String session = LoginApi.randomId(24);
        sessions.put(session, m);
        State st = state(m);
        if (st.locationState == null) st.locationState = str(claims, "state");
        JsonObject consumer = consumer(r, m);
        Reply reply = Reply.ok(obj("authentication", obj("fullyAuthenticated", true, "partiallySdkEnrolled", false,
                "member", consumer, "links", links("memberDetails", str(consumer, "href")))));
        reply.headers.put("X-Authentication-Token", List.of(session));
        return reply;
    }

    /** The member the session token names; the path's member id must be theirs or a dependent's. */
    private Member self(Req r) {
        String auth = r.header("Authorization");
        Member m = auth == null ? null : sessions.get(auth.replaceFirst("(?i)^Bearer ", "").trim());
        if (m == null) throw new Fail(401, "unauthorized", "no telehealth session");
        if (r.match.groupCount() > 0 && r.path.contains("/members/")) {
            Member target = data.byAnyId(r.group(1));
            if (target == null || !data.family(m).contains(target)) throw new Fail(403, "forbidden", "not the signed-in member");
            return target;
        }
        return m;
    }

    private State state(Member m) {
        return states.computeIfAbsent(m.memberId, k -> new State());
    }

    // --- the consumer ---

    private JsonObject consumer(Req r, Member m) {
        String href = r.baseUrl() + API + "/members/" + m.memberId;
        State st = state(m);
        long dob = java.time.LocalDate.parse(m.dob).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        JsonObject stateObj = stateOf(st.locationState);
        return obj("id", id(m.memberId), "href", href, "sourceId", m.memberId, "firstName", cap(m.firstName), "lastName", cap(m.lastName),
                "fullName", cap(m.firstName) + " " + cap(m.lastName), "dob", String.valueOf(dob), "age", m.age(data.today),
                "email", m.email, "phone", m.mobile, "formattedPhone", m.mobile, "genderEnum", "F".equals(m.gender) ? "FEMALE" : "MALE",
                "eligibleForVisit", true, "enrolled", true, "legalResidence", stateObj,
                "links", links("allergies", href + "/allergies", "conditions", href + "/conditions", "medications", href + "/medications",
                        "vitals", href + "/vitals", "dependents", href + "/dependents", "pharmacy", href + "/pharmacy",
                        "paymentMethod", href + "/paymentMethod", "practices", href + "/practices", "activeVisit", href + "/activeVisit",
                        "appointments", href + "/appointments", "scheduleAppointment", href + "/appointments"));
    }

    private Reply updateConsumer(Req r) {
        Member m = self(r);
        records.add("telehealthConsumerUpdate", r.json().deepCopy());
        return Reply.ok(obj("member", consumer(r, m)));
    }

    private Reply dependents(Req r) {
        Member m = self(r);
        JsonArray out = new JsonArray();
        for (Member f : data.family(m)) if (f != m && f.age(data.today) < 18) out.add(consumer(r, f));
        synchronized (state(m).children) { state(m).children.forEach(out::add); }
        return Reply.ok(obj("dependents", out));
    }

    /** A child the member adds for video visits; the platform keeps it among their dependents. */
    private Reply enrollDependent(Req r) {
        Member m = self(r);
        JsonObject b = r.json();
        List<JsonObject> children = state(m).children;
        synchronized (children) {
            String id = m.memberId + "D" + (children.size() + 1), first = str(b, "firstName"), last = str(b, "lastName");
            long dob = java.time.LocalDate.parse(str(b, "dob")).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            JsonObject child = obj("id", id(id), "href", r.baseUrl() + API + "/members/" + id, "sourceId", id,
                    "firstName", first, "lastName", last, "fullName", first + " " + last, "dob", String.valueOf(dob),
                    "genderEnum", "female".equalsIgnoreCase(str(b, "gender")) ? "FEMALE" : "MALE", "eligibleForVisit", true, "enrolled", true);
            children.add(child);
            return Reply.ok(obj("dependent", child));
        }
    }

    // --- health history and vitals ---

    private Reply healthItems(Req r) {
        State st = state(self(r));
        Set<String> current = "allergies".equals(r.group(2)) ? st.allergies : st.conditions;
        JsonArray out = new JsonArray();
        for (JsonObject t : objects(tele, r.group(2))) {
            JsonObject item = t.deepCopy();
            item.addProperty("current", current.contains(str(t, "termId")));
            out.add(item);
        }
        return Reply.ok(obj(r.group(2), out));
    }

    private Reply updateHealthItems(Req r) {
        State st = state(self(r));
        Set<String> into = switch (r.group(2)) {
            case "allergies" -> st.allergies;
            case "conditions" -> st.conditions;
            default -> st.medications;
        };
        Set<String> known = new LinkedHashSet<>();
        for (JsonObject t : objects(tele, r.group(2))) known.add(str(t, "medications".equals(r.group(2)) ? "code" : "termId"));
        List<String> ids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) ids.add(e.getAsString());
        if (!known.containsAll(ids)) throw new Fail(400, "unknown_term", "unknown " + r.group(2) + " " + ids);
        synchronized (into) {
            into.clear();
            into.addAll(ids);
        }
        return Reply.empty(204);
    }

    /** The member's medications (mine), or those whose name holds the search text. */
    private JsonArray terms(Set<String> mine, String search) {
        JsonArray out = new JsonArray();
        for (JsonObject t : objects(tele, "medications")) {
            boolean in = mine != null ? mine.contains(str(t, "code"))
                    : search != null && str(t, "displayName").toLowerCase().contains(search.toLowerCase());
            if (in) out.add(obj("id", id(str(t, "code")), "code", str(t, "code"), "displayName", str(t, "displayName")));
        }
        return out;
    }

    private Reply updateVitals(Req r) {
        State st = state(self(r));
        r.form().forEach((k, v) -> {
            if (!"engagementId".equals(k) && v != null && !v.isEmpty()) st.vitals.addProperty(k, Double.parseDouble(v));
        });
        return Reply.empty(204);
    }

    // --- pharmacy and payment ---

    private Reply pharmacies(Req r) {
        String city = r.q("city"), zip = r.q("zip"), st = r.q("state"), type = r.q("type");
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(tele, "pharmacies")) {
            JsonObject a = p.getAsJsonObject("address");
            if (city != null && !city.equalsIgnoreCase(str(a, "city"))) continue;
            if (zip != null && !zip.equals(str(a, "zipCode"))) continue;
            if (st != null && !st.equalsIgnoreCase(str(a, "state"))) continue;
            if (type != null && !type.equalsIgnoreCase(str(p, "type"))) continue;
            out.add(pharmacy(p));
        }
        return Reply.ok(obj("pharmacies", out));
    }

    private JsonObject pharmacy(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.add("id", id(str(p, "id")));
        out.add("address", address(p.getAsJsonObject("address")));
        out.addProperty("formattedPhone", str(p, "phone"));
        return out;
    }

    private Reply choosePharmacy(Req r) {
        State st = state(self(r));
        String id = r.form().get("pharmacyId");
        if (objects(tele, "pharmacies").stream().noneMatch(p -> str(p, "id").equals(id))) throw new Fail(404, "not_found", "no pharmacy " + id);
        st.pharmacyId = id;
        return Reply.empty(204);
    }

    private Reply paymentMethod(Req r) {
        Member m = self(r);
        JsonObject card = tele.getAsJsonObject("cards").getAsJsonObject(m.memberId);
        if (card == null) throw new Fail(404, obj("status", 404, "olcError", "CREDIT_CARD_MISSING", "message", "no payment method on file"));
        JsonObject out = card.deepCopy();
        out.add("id", id("CARD-" + m.memberId));
        out.add("billingAddress", address(card.getAsJsonObject("billingAddress")));
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        int y = card.get("expirationYear").getAsInt(), mo = card.get("expirationMonth").getAsInt();
        out.addProperty("expired", y < now.getYear() || (y == now.getYear() && mo < now.getMonthValue()));
        return Reply.ok(obj("payment", out));
    }

    // --- practices and providers ---

    private Reply practices(Req r) {
        self(r);
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(tele, "practices")) out.add(practice(r, p));
        return Reply.ok(obj("practices", out));
    }

    private JsonObject practice(Req r, JsonObject p) {
        String sid = str(p, "sourceId");
        return obj("id", id(sid), "sourceId", sid, "name", str(p, "name"), "specialty", str(p, "specialty"),
                "practiceType", str(p, "specialty"), "showAvailableNow", p.get("showAvailableNow"), "showScheduling", p.get("showScheduling"),
                "phone", str(p, "phone"), "formattedPhone", str(p, "phone"), "hasLogo", false, "hasSmallLogo", false,
                "href", r.baseUrl() + API + "/practices/" + sid,
                "links", links("providersInPracticeSearch", r.baseUrl() + API + "/practices/" + sid + "/providers"));
    }

    private JsonObject practiceData(String sourceId) {
        for (JsonObject p : objects(tele, "practices")) if (str(p, "sourceId").equals(sourceId)) return p;
        throw new Fail(404, "not_found", "no practice " + sourceId);
    }

    private JsonObject providerData(String id) {
        for (JsonObject p : objects(tele, "providers")) if (str(p, "id").equals(id)) return p;
        throw new Fail(404, "not_found", "no provider " + id);
    }

    /** Providers of the practice (path or query) licensed in the state asked for. */
    private Reply findProviders(Req r) {
        self(r);
        String practiceId = r.path.contains("/practices/") ? r.group(1) : r.q("practiceId");
        String st = r.q("state");
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(tele, "providers")) {
            if (practiceId != null && !practiceId.equals(str(p, "practice"))) continue;
            if (st != null && !strings(p, "states").contains(st)) continue;
            out.add(provider(r, p, false));
        }
        return Reply.ok(obj("providers", out));
    }

    private JsonObject provider(Req r, JsonObject p, boolean details) {
        String href = r.baseUrl() + API + "/providers/" + str(p, "id");
        JsonObject practice = practice(r, practiceData(str(p, "practice")));
        JsonObject out = obj("id", id(str(p, "id")), "href", href, "sourceId", str(p, "id"),
                "firstName", str(p, "firstName"), "lastName", str(p, "lastName"),
                "fullName", "Dr. " + str(p, "firstName") + " " + str(p, "lastName"),
                "specialty", obj("resourceKey", str(p, "specialty"), "value", str(p, "specialty")),
                "practice", practice, "waitingRoomCount", p.get("waitingRoomCount"), "rating", p.get("rating"),
                "visibility", "WEB_AVAILABLE", "genderEnum", str(p, "gender"), "hasImage", false,
                "links", links("visitContext", href + "/visitContext", "estimatedCost", href + "/cost"));
        if (details) {
            JsonArray langs = new JsonArray();
            for (JsonObject l : objects(tele.getAsJsonObject("initialization"), "languages")) {
                if (strings(p, "languages").contains(str(l, "resourceKey"))) langs.add(l);
            }
            out.add("spokenLanguages", langs);
            out.add("boardCertificates", p.get("boardCertificates"));
            out.add("statesLicensedIn", p.get("states"));
            for (String k : new String[] {"yearsExperience", "schoolName", "graduatingYear", "residency", "textGreeting"}) out.add(k, p.get(k));
        }
        return out;
    }

    /** The member's copay where the data names one, else the practice's cost. */
    private Reply estimatedCost(Req r) {
        Member m = self(r);
        JsonElement copay = tele.getAsJsonObject("copays").get(m.memberId);
        double cost = copay != null ? copay.getAsDouble() : practiceData(str(providerData(r.group(1)), "practice")).get("cost").getAsDouble();
        return Reply.ok(obj("estimatedCost", obj("cost", cost, "formattedCost", String.format("$%.2f", cost), "currencyCode", "USD")));
    }

    /**
     * Open slots of the practice's providers from the day asked (appointmentDate, in the practices'
     * zone) for limitInDays days, not yet past, booked ones left out.
     */
    private Reply futureAvailability(Req r) {
        self(r);
        LocalDate from = r.q("appointmentDate") == null ? LocalDate.now(ET) : ZonedDateTime.parse(r.q("appointmentDate"), ISO).withZoneSameInstant(ET).toLocalDate();
        LocalDate to = r.q("limitInDays") == null ? LocalDate.MAX : from.plusDays(Long.parseLong(r.q("limitInDays")));
        Set<String> booked = new LinkedHashSet<>();
        for (State st : states.values()) for (JsonObject a : st.appointments) booked.add(str(a, "providerId") + "@" + str(a, "at"));
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(tele, "providers")) {
            if (r.q("practiceId") != null && !r.q("practiceId").equals(str(p, "practice"))) continue;
            JsonArray slots = new JsonArray();
            for (ZonedDateTime slot : slots(p)) {
                LocalDate day = slot.withZoneSameInstant(ET).toLocalDate();
                String at = ISO.format(slot);
                if (!day.isBefore(from) && day.isBefore(to) && slot.isAfter(ZonedDateTime.now()) && !booked.contains(str(p, "id") + "@" + at)) slots.add(at);
            }
            if (!slots.isEmpty()) out.add(obj("providerSearchResult", provider(r, p, false), "availableAppointmentTimeSlots", slots));
        }
        return Reply.ok(obj("providers", obj("date", ISO.format(from.atStartOfDay(ET)), "futureAvailableProviders", out)));
    }

    /** A provider's openings: days from today at a time of day, in the practices' zone ("1 09:30"). */
    private static List<ZonedDateTime> slots(JsonObject p) {
        List<ZonedDateTime> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("slots")) {
            String[] dayTime = e.getAsString().split(" ");
            out.add(LocalDate.now(ET).plusDays(Integer.parseInt(dayTime[0])).atTime(LocalTime.parse(dayTime[1])).atZone(ET).withZoneSameInstant(ZoneOffset.UTC));
        }
        return out;
    }

    // --- appointments ---

    private Reply appointments(Req r) {
        Member m = self(r);
        JsonArray out = new JsonArray();
        for (JsonObject a : state(m).appointments) out.add(appointment(r, m, a));
        return Reply.ok(obj("appointments", out));
    }

    private JsonObject appointment(Req r, Member m, JsonObject a) {
        JsonObject p = providerData(str(a, "providerId"));
        long start = ZonedDateTime.parse(str(a, "at"), ISO).toInstant().toEpochMilli();
        return obj("id", id(str(a, "id")), "assignedProvider", provider(r, p, true), "member", consumer(r, m),
                "schedule", obj("scheduledStartTime", start, "isScheduled", true, "allotedDurationMs", 15 * 60_000),
                "disposition", "Scheduled", "practiceName", str(practiceData(str(p, "practice")), "name"),
                "specialty", obj("resourceKey", str(p, "specialty"), "value", str(p, "specialty")),
                "links", links("cancelAppt", r.baseUrl() + API + "/members/" + m.memberId + "/appointments/" + str(a, "id")));
    }

    /** Books an open slot of a provider; a taken or unknown slot is refused. */
    private Reply schedule(Req r) {
        Member m = self(r);
        Map<String, String> f = r.form();
        JsonObject p = providerData(f.get("providerId"));
        ZonedDateTime at;
        try {
            at = ZonedDateTime.parse(f.get("appointmentDate"), ISO);
        } catch (RuntimeException e) {
            throw new Fail(400, "bad_request", "appointmentDate " + f.get("appointmentDate"));
        }
        String when = ISO.format(at.withZoneSameInstant(ZoneOffset.UTC));
        boolean offered = slots(p).stream().anyMatch(slot -> ISO.format(slot).equals(when));
        if (!offered) throw new Fail(400, "slot_unavailable", "the provider has no opening at " + when);
        for (State st : states.values()) {
            synchronized (st.appointments) {
                if (st.appointments.stream().anyMatch(a -> str(a, "providerId").equals(str(p, "id")) && str(a, "at").equals(when))) {
                    throw new Fail(409, "slot_taken", "the opening at " + when + " was just taken");
                }
            }
        }
        State st = state(m);
        synchronized (st.appointments) {
            st.appointments.add(obj("id", "APT-" + LoginApi.randomId(6), "providerId", str(p, "id"), "at", when,
                    "note", f.get("noteToPatient"), "reminder", f.get("reminderOption")));
        }
        return Reply.empty(204);
    }

    private Reply cancelAppointment(Req r) {
        State st = state(self(r));
        synchronized (st.appointments) {
            if (!st.appointments.removeIf(a -> str(a, "id").equals(r.group(2)))) throw new Fail(404, "not_found", "no appointment " + r.group(2));
        }
        return Reply.empty(204);
    }

    // --- the visit ---

    private Reply visitContext(Req r) {
        Member m = self(r);
        Member visitor = data.byAnyId(r.q("memberId"));
        if (visitor == null || !data.family(m).contains(visitor)) throw new Fail(403, "forbidden", "not the signed-in member");
        JsonObject p = providerData(r.group(1));
        JsonObject q = tele.getAsJsonObject("feedbackQuestion");
        return Reply.ok(obj("providerId", str(p, "id"), "member", consumer(r, visitor), "practice", practice(r, practiceData(str(p, "practice"))),
                "showAllergiesQuestion", true, "showConditionsQuestion", true, "showMedicationsQuestion", true, "showVitalsQuestion", true,
                "canPrescribe", true, "consumerFeedbackQuestion", obj("show", true, "questionText", str(q, "questionText"), "responseOptions", q.get("responseOptions")),
                "links", links("createVisit", r.baseUrl() + API + "/visits")));
    }

    private Reply createVisit(Req r) {
        Member m = self(r);
        JsonObject in = r.json();
        JsonObject p = providerData(str(in, "providerId"));
        Member visitor = in.has("memberId") ? data.byAnyId(str(in, "memberId")) : m;
        if (visitor == null || !data.family(m).contains(visitor)) throw new Fail(403, "forbidden", "not the signed-in member");
        String vid = "V-" + LoginApi.randomId(8);
        JsonObject visit = obj("id", vid, "memberId", visitor.memberId, "providerId", str(p, "id"), "disposition", "Unscheduled",
                "ahead", p.get("waitingRoomCount").getAsInt());
        visits.put(vid, visit);
        return Reply.ok(obj("visit", visitJson(r, visit)));
    }

    private JsonObject visitJson(Req r, JsonObject v) {
        String href = r.baseUrl() + API + "/visits/" + str(v, "id");
        Member m = data.byAnyId(str(v, "memberId"));
        JsonObject out = obj("id", id(str(v, "id")), "href", href, "disposition", str(v, "disposition"),
                "assignedProvider", provider(r, providerData(str(v, "providerId")), true), "member", consumer(r, m),
                "visitCost", obj("expectedMemberCopayCost", 0.0, "zeroCostVisit", true, "canApplyCouponCode", true,
                        "couponCode", str(v, "couponCode")),
                "links", links("startVisit", href + "/start", "cancelVisit", href + "/cancel", "endVisit", href + "/end",
                        "rating", href + "/rating", "feedback", href + "/feedback", "applyCoupon", href + "/coupon", "videoMetricsMember", href + "/metrics"));
        if (v.has("endReason")) {
            out.addProperty("finished", true);
            out.add("endReason", v.get("endReason"));
        }
        if ("Scheduled".equals(str(v, "disposition"))) out.addProperty("patientsAheadOfYou", v.get("ahead").getAsInt());
        if ("InProgress".equals(str(v, "disposition"))) {
            long left = Math.max(0, v.get("enteredAt").getAsLong() + VISIT_MS - System.currentTimeMillis());
            out.addProperty("timeRemainingMilliseconds", left);
            out.addProperty("timeRemaining", (left + 59_999) / 60_000);
            out.add("conference", obj("platformType", "PEXIP_RTC_VIDEO", "roomId", str(v, "id"), "isActive", true,
                    "serviceURL", r.baseUrl() + API + "/visits/" + str(v, "id")));
        }
        return out;
    }

    private JsonObject visit(Req r, String id) {
        Member m = self(r);
        JsonObject v = visits.get(id);
        if (v == null || !data.family(m).contains(data.byAnyId(str(v, "memberId")))) throw new Fail(404, "not_found", "no visit " + id);
        return v;
    }

    /** A waiting visit moves one place up the queue per poll; at the front the provider enters. */
    private Reply pollVisit(Req r) {
        JsonObject v = visit(r, r.group(1));
        synchronized (v) {
            if ("Scheduled".equals(str(v, "disposition"))) {
                int ahead = v.get("ahead").getAsInt();
                if (ahead > 0) v.addProperty("ahead", ahead - 1);
                else {
                    v.addProperty("disposition", "InProgress");
                    v.addProperty("enteredAt", System.currentTimeMillis());
                }
            }
            return Reply.ok(obj("visit", visitJson(r, v)));
        }
    }

    private Reply activeVisit(Req r) {
        Member m = self(r);
        for (JsonObject v : visits.values()) {
            if (m.memberId.equals(str(v, "memberId")) && Set.of("Scheduled", "InProgress").contains(str(v, "disposition"))) {
                return Reply.ok(obj("visit", visitJson(r, v)));
            }
        }
        throw new Fail(404, "not_found", "no active visit");
    }

    private Reply visitStep(Req r, String step) {
        JsonObject v = visit(r, r.group(1));
        Map<String, String> f = r.form();
        synchronized (v) {
            String d = str(v, "disposition");
            switch (step) {
                case "start" -> {
                    if (!"Unscheduled".equals(d)) throw new Fail(409, "visit_started", "the visit is " + d);
                    v.addProperty("disposition", "Scheduled");
                    return Reply.ok(obj("visit", visitJson(r, v)));
                }
                case "cancel" -> {
                    if (!Set.of("Unscheduled", "Scheduled").contains(d)) throw new Fail(409, "visit_not_waiting", "the visit is " + d);
                    v.addProperty("disposition", "ConsumerCanceled");
                    v.addProperty("endReason", "MEMBER_CANCEL");
                }
                case "end" -> {
                    if (!"InProgress".equals(d)) throw new Fail(409, "visit_not_in_progress", "the visit is " + d);
                    v.addProperty("disposition", "Completed");
                    v.addProperty("endReason", "MEMBER_END");
                }
                case "coupon" -> {
                    String code = f.get("couponCode");
                    if (!strings(tele, "coupons").contains(code)) throw new Fail(400, "invalid_coupon", "coupon " + code + " is not valid");
                    v.addProperty("couponCode", code);
                    return Reply.ok(obj("visitCost", visitJson(r, v).get("visitCost")));
                }
                default -> {
                    if (!"Completed".equals(d)) throw new Fail(409, "visit_not_completed", "the visit is " + d);
                    JsonObject rec = obj("visitId", str(v, "id"), "memberId", str(v, "memberId"), "providerId", str(v, "providerId"));
                    f.forEach(rec::addProperty);
                    records.add("rating".equals(step) ? "visitRating" : "visitFeedback", rec);
                }
            }
            return Reply.empty(204);
        }
    }

    // --- helpers ---

    /** An address of the data file as the platform sends it: its state and country as objects. */
    private JsonObject address(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.add("state", stateOf(str(a, "state")));
        out.add("country", obj("code", str(a, "country"), "name", "United States"));
        return out;
    }

    private JsonObject stateOf(String code) {
        for (JsonObject c : objects(tele.getAsJsonObject("initialization"), "countries")) {
            for (JsonObject s : objects(c, "states")) if (str(s, "code").equals(code)) return s;
        }
        return null;
    }

    private static JsonObject id(String id) {
        return obj("persistentId", id, "encryptedId", id);
    }

    private static JsonArray links(String... nameUrl) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < nameUrl.length; i += 2) out.add(obj("name", nameUrl[i], "url", nameUrl[i + 1]));
        return arr(out);
    }

    private static String cap(String s) {
        return s == null || s.isEmpty() ? s : s.charAt(0) + s.substring(1).toLowerCase();
    }
}
