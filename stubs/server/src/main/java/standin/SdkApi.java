/*
 * Answers the SDK routes that register adds, working from the loaded data and the request alone.
 * The only state it writes is the shared Records, and record returns the 1-based sequence number
 * that Records gives. Each survey lookup rebuilds the site configuration, replacing every {host}
 * with the request's base URL, and then finds the measure whose url ends with the path's survey
 * id. So the page, submit and invite routes all answer 404 for a survey the configuration does not
 * list. The report, beacon and hit routes refuse a body whose type is outside the route's set
 * before anything is recorded. The maps routes search the data's places list and, like the maps
 * web service, put failures in a status field of an HTTP 200 answer.
 */
package standin;

import static standin.Http.esc;
import static standin.Http.obj;
import static standin.Http.objects;
import static standin.Http.str;
import static standin.Http.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The third-party services the app's SDKs talk to: the survey SDK (configuration, survey page,
 * contact invites), session replay reports, monitoring beacons, analytics hits and the analytics
 * DLO map, and the maps/places lookups. Reports, beacons, hits, survey answers and invites are
 * recorded (kinds "glassbox", "dynatrace", "adobe", "surveyResponse", "surveyInvite").
 */
final class SdkApi {
    private static final Set<String> GLASSBOX_TYPES = Set.of("sessionStart", "screen", "customEvent", "network");
    private static final Set<String> DYNATRACE_TYPES = Set.of("sessionStart", "action", "error", "display", "crash");
    private static final Set<String> ADOBE_TYPES = Set.of("action", "state", "lifecycleStart", "lifecyclePause");
    private static final String SURVEY = "/calbeno/survey/([^/]+)";

    private final Data data;
    private final StandInServer.Records records;

    SdkApi(Data data, StandInServer.Records records) {
        this.data = data;
        this.records = records;
    }

    void register(StandInServer s) {
        s.route("GET", "/calbeno/configurator(?:/[a-z]+)?/files/sites/([^/]+)/([^/]+)/msdk-config\\.json", this::surveyConfig);
        s.route("POST", SURVEY + "/api/v1/group/([^/]+)/projects/([^/]+)/onexit/invite", this::surveyInvite);
        s.route("GET", SURVEY, this::surveyPage);
        s.route("POST", SURVEY, this::surveySubmit);
        s.route("POST", "/glassbox/report", r -> record(r, "glassbox", GLASSBOX_TYPES));
        s.route("POST", "/dynatrace/mbeacon", this::beacon);
        s.route("POST", "/adobe/b/ss", r -> record(r, "adobe", ADOBE_TYPES));
        s.route("GET", "/web-analytics/app/dloMapNJHMPApp\\.json", this::dloMap);
        s.route("GET", "/maps/api/place/autocomplete/json", this::autocomplete);
        s.route("GET", "/maps/api/geocode/json", this::geocode);
        s.route("GET", "/maps/api/place/details/json", this::placeDetails);
    }

    // ---- survey SDK ------------------------------------------------------------------------

    /** The site's configuration for the live or draft container, its URLs on this host. */
    private Reply surveyConfig(Req r) {
        JsonObject survey = data.obj("survey");
        if (!r.group(1).equals(str(survey, "siteKey"))) throw new Fail(404, "not_found", "no survey site " + r.group(1));
        if (!strings(survey, "containers").contains(r.group(2))) {
            throw new Fail(404, "not_found", "no container " + r.group(2) + " for site " + r.group(1));
        }
        return Reply.ok(config(r));
    }

    private JsonObject config(Req r) {
        String text = Http.GSON.toJson(data.obj("survey").get("config")).replace("{host}", r.baseUrl());
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The measure whose url is this survey page. */
    private JsonObject measure(Req r) {
        JsonObject sm = config(r).getAsJsonObject("surveyManagement");
        for (JsonObject m : objects(sm, "surveys")) {
            if (String.valueOf(str(m, "url")).endsWith("/calbeno/survey/" + r.group(1))) return m;
        }
        throw new Fail(404, "not_found", "no survey " + r.group(1));
    }

    /** The survey form; the CPPs the SDK puts in the query ride along as hidden fields. */
    private Reply surveyPage(Req r) {
        return Reply.html(200, surveyForm(measure(r), r.query, Map.of(), null));
    }

    /**
     * Takes the answers: with a required question left open the form comes back with a note;
     * otherwise the answers are recorded and the thank-you page (CurrentPageId = Submit) follows.
     */
    private Reply surveySubmit(Req r) {
        JsonObject m = measure(r);
        Map<String, String> form = r.form();
        Map<String, String> cpps = new LinkedHashMap<>();
        form.forEach((k, v) -> { if (k.startsWith("cpp_")) cpps.put(k.substring(4), v); });
        JsonObject answers = new JsonObject();
        List<String> missing = new ArrayList<>();
        for (JsonObject q : objects(data.obj("survey"), "questions")) {
            String id = str(q, "id"), value = form.get(id);
            if (value != null && !value.isBlank()) answers.addProperty(id, value.trim());
            else if (Http.flag(q, "required")) missing.add(str(q, "text"));
        }
        if (!missing.isEmpty()) {
            return Reply.html(200, surveyForm(m, cpps, form, "Please answer: " + String.join("; ", missing)));
        }
        records.add("surveyResponse", obj("survey", str(m, "name"), "surveyId", str(m, "surveyId"),
                "answers", answers, "cpps", Http.GSON.toJsonTree(cpps)));
        return Reply.html(200, page("Thank you", "<p>Thank you for your feedback.</p>"
                + "<input type=\"hidden\" id=\"CurrentPageId\" name=\"CurrentPageId\" value=\"Submit\">"));
    }

    private String surveyForm(JsonObject m, Map<String, String> cpps, Map<String, String> given, String note) {
        StringBuilder b = new StringBuilder();
        if (note != null) b.append("<p class=\"error\">").append(esc(note)).append("</p>");
        b.append("<form method=\"post\">");
        cpps.forEach((k, v) -> b.append("<input type=\"hidden\" name=\"cpp_").append(esc(k)).append("\" value=\"")
                .append(esc(v)).append("\">"));
        for (JsonObject q : objects(data.obj("survey"), "questions")) {
            String id = str(q, "id"), value = given.getOrDefault(id, "");
            b.append("<fieldset><legend>").append(esc(str(q, "text"))).append("</legend>");
            if ("rating".equals(str(q, "type"))) {
                for (int i = 1; i <= 5; i++) {
                    b.append("<label><input type=\"radio\" name=\"").append(esc(id)).append("\" value=\"").append(i).append('"')
                            .append(value.equals(String.valueOf(i)) ? " checked" : "").append(">").append(i).append("</label>");
                }
            } else {
                b.append("<textarea name=\"").append(esc(id)).append("\">").append(esc(value)).append("</textarea>");
            }
            b.append("</fieldset>");
        }
        b.append("<input type=\"hidden\" id=\"CurrentPageId\" name=\"CurrentPageId\" value=\"Page1\">")
                .append("<button type=\"submit\">Submit</button></form>");
        return page(String.valueOf(str(m, "name")), b.toString());
    }

    /**
     * An exit-survey contact invite: 404 for an unknown group/project, 401 when the hash is not
     * sha256(campaignId|email|mobileNumber|userKey1|userKey2|userKey3), 400 for a campaign other
     * than the measure's or a contact that is not an e-mail address or phone number.
     */
    private Reply surveyInvite(Req r) {
        JsonObject m = measure(r);
        if (!r.group(2).equals(str(m, "groupId")) || !r.group(3).equals(str(m, "projectId"))) {
            throw new Fail(404, "not_found", "no project " + r.group(2) + "/" + r.group(3) + " for survey " + r.group(1));
        }
        JsonObject in = r.json();
        String email = Http.text(in, "email", ""), mobile = Http.text(in, "mobileNumber", "");
        String signed = String.join("|", Http.text(in, "campaignId", "null"), email, mobile,
                Http.text(in, "userKey1", ""), Http.text(in, "userKey2", ""), Http.text(in, "userKey3", ""));
        if (!sha256(signed).equalsIgnoreCase(String.valueOf(r.q("hash")))) throw new Fail(401, "unauthorized", "hash does not match the payload");
        if (!String.valueOf(str(m, "campaignId")).equals(str(in, "campaignId"))) {
            throw new Fail(400, "invalid_format", "campaignId is not the measure's campaign");
        }
        boolean emailOk = email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"), mobileOk = mobile.matches("\\+?\\d{8,15}");
        if (email.isEmpty() == mobile.isEmpty() || (!email.isEmpty() && !emailOk) || (!mobile.isEmpty() && !mobileOk)) {
            throw new Fail(400, "invalid_format", "one valid e-mail address or mobile number is required");
        }
        JsonObject invite = in.deepCopy();
        invite.addProperty("survey", str(m, "name"));
        records.add("surveyInvite", invite);
        return Reply.ok(obj("status", "VALID", "channel", email.isEmpty() ? "SMS" : "EMAIL"));
    }

    // ---- session replay, monitoring, analytics hits ----------------------------------------

    /** A monitoring beacon: ?app= must name the body's application. */
    private Reply beacon(Req r) {
        String app = r.q("app");
        if (app == null || !app.equals(str(r.json(), "appId"))) throw new Fail(400, "bad_request", "?app= must equal the beacon's appId");
        return record(r, "dynatrace", DYNATRACE_TYPES);
    }

    /** Records one JSON report of a known type; answers with its number in the kind's list. */
    private Reply record(Req r, String kind, Set<String> types) {
        JsonObject in = r.json();
        String type = str(in, "type");
        if (!types.contains(type)) throw new Fail(400, "bad_request", "type must be one of " + types);
        int n = records.add(kind, in.deepCopy());
        return Reply.ok(obj("status", "accepted", "sequence", n));
    }

    /**
     * The analytics data-layer map: every screen of the data file's categories as HorizonDl
     * (page, site, application); screens listed as public are not behind the login.
     */
    private Reply dloMap(Req r) {
        JsonObject a = data.obj("analytics");
        List<String> open = strings(a, "publicScreens");
        JsonObject site = obj("siteName", str(a, "siteName"), "language", str(a, "language"),
                "lineOfBusiness", str(a, "lineOfBusiness"));
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> c : a.getAsJsonObject("screens").entrySet()) {
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                String screen = e.getAsString();
                JsonObject categories = obj("category", c.getKey(), "sub-category1", screen, "sub-category2", "");
                out.add(screen, obj("page", obj("pageName", str(a, "pagePrefix") + ":" + c.getKey() + ":" + screen,
                                "pageBehindLogin", open.contains(screen) ? "no" : "yes", "categories", categories),
                        "site", site.deepCopy(), "application", obj("type", "mobile app", "step", "", "validationErrors", "")));
            }
        }
        return Reply.ok(out);
    }

    // ---- maps / places (answers as the maps web service: HTTP 200 with a status) -----------

    /** Places whose name and address hold every word of input. */
    private Reply autocomplete(Req r) {
        String denied = keyCheck(r);
        if (denied != null) return Reply.ok(obj("status", denied, "predictions", new JsonArray()));
        String input = r.q("input");
        if (input == null) return Reply.ok(obj("status", "INVALID_REQUEST", "predictions", new JsonArray()));
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(data.root, "places")) {
            String hay = (str(p, "name") + " " + address(p)).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : input.toLowerCase(Locale.ROOT).split("[\\s,]+")) all &= hay.contains(word);
            if (!all || out.size() == 5) continue;
            out.add(obj("description", str(p, "name") + ", " + address(p), "place_id", str(p, "placeId"),
                    "types", Http.arr(strings(p, "types")),
                    "structured_formatting", obj("main_text", str(p, "name"), "secondary_text", address(p))));
        }
        return Reply.ok(obj("status", out.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", out));
    }

    /** Reverse geocoding: the places nearest to latlng, nearest first. */
    private Reply geocode(Req r) {
        String denied = keyCheck(r);
        if (denied != null) return Reply.ok(obj("status", denied, "results", new JsonArray()));
        String[] ll = String.valueOf(r.q("latlng")).split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(ll[0].trim());
            lng = Double.parseDouble(ll[1].trim());
        } catch (RuntimeException e) {
            return Reply.ok(obj("status", "INVALID_REQUEST", "results", new JsonArray(), "error_message", "latlng must be \"lat,lng\""));
        }
        List<JsonObject> places = new ArrayList<>(objects(data.root, "places"));
        // Unlike the geocoding service, which answers with address results for the point, this
        // gives at most three of the data file's own places. They are ranked by straight-line
        // distance measured in degrees of latitude and longitude.
        places.sort(Comparator.comparingDouble(p -> Math.hypot(num(p, "lat") - lat, num(p, "lng") - lng)));
        JsonArray out = new JsonArray();
        for (JsonObject p : places.subList(0, Math.min(3, places.size()))) out.add(place(p));
        return Reply.ok(obj("status", out.isEmpty() ? "ZERO_RESULTS" : "OK", "results", out));
    }

    /** One place by place_id, limited to the fields asked for ("geometry/location" = geometry). */
    private Reply placeDetails(Req r) {
        String denied = keyCheck(r);
        if (denied != null) return Reply.ok(obj("status", denied));
        for (JsonObject p : objects(data.root, "places")) {
            // A request without place_id compares here as the text "null" and gets NOT_FOUND,
            // where the places service answers INVALID_REQUEST.
            if (!String.valueOf(r.q("place_id")).equals(str(p, "placeId"))) continue;
            JsonObject full = place(p);
            full.addProperty("name", str(p, "name"));
            JsonObject result = full;
            if (r.q("fields") != null) {
                result = new JsonObject();
                for (String f : r.q("fields").split(",")) {
                    String key = f.trim().split("/")[0];
                    if (full.has(key)) result.add(key, full.get(key));
                }
            }
            return Reply.ok(obj("status", "OK", "result", result));
        }
        return Reply.ok(obj("status", "NOT_FOUND"));
    }

    /** Geocoder-style result; the location carries lat/lng and the app model's latitude/longitude. */
    private static JsonObject place(JsonObject p) {
        JsonArray parts = new JsonArray();
        String[][] kinds = {{"number", "street_number"}, {"street", "route"}, {"city", "locality"},
                {"county", "administrative_area_level_2"}, {"state", "administrative_area_level_1"}, {"zip", "postal_code"}};
        for (String[] k : kinds) {
            // long_name and short_name both carry the same data value here, where the service
            // gives them differently, for example a state's full name as long_name and its code as
            // short_name.
            if (str(p, k[0]) != null) parts.add(obj("long_name", str(p, k[0]), "short_name", str(p, k[0]), "types", Http.arr(List.of(k[1]))));
        }
        parts.add(obj("long_name", "United States", "short_name", "US", "types", Http.arr(List.of("country"))));
        JsonObject location = obj("lat", num(p, "lat"), "lng", num(p, "lng"), "latitude", num(p, "lat"), "longitude", num(p, "lng"));
        return obj("place_id", str(p, "placeId"), "formatted_address", address(p) + ", USA", "address_components", parts,
                "geometry", obj("location", location, "location_type", "ROOFTOP"), "types", Http.arr(strings(p, "types")));
    }

    private static String address(JsonObject p) {
        return str(p, "number") + " " + str(p, "street") + ", " + str(p, "city") + ", " + str(p, "state") + " " + str(p, "zip");
    }

    private static String keyCheck(Req r) {
        // Any key value passes here, unlike the maps web service, which also answers
        // REQUEST_DENIED for a key it does not accept, not only for a missing one.
        return r.q("key") == null ? "REQUEST_DENIED" : null;
    }

    private static double num(JsonObject o, String name) {
        return o.get(name).getAsDouble();
    }

    // ---- helpers ---------------------------------------------------------------------------

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }
}
