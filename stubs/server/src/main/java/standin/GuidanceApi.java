package standin;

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

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-app guidance SDK's server, self-hosted on this host under /guidance: the app definition
 * (api/apps), the campaign list with its audience rules (api/promotionsSelfHosted), one campaign's
 * content (api/promotions/&lt;id&gt;) and translations (api/translations/&lt;language&gt;). The SDK's
 * statistics come through its proxy gateway (/guidance/gateway) with the vendor URL they were
 * meant for in the x-wm-target-url header; events, user attributes and error logs are recorded
 * (kinds "guidanceEvent", "guidanceUser", "guidanceLog"). Every call must carry the Basic
 * credentials base64("appKey;appSecret") of the data file's "guidance" section.
 */
final class GuidanceApi {
    private final Data data;
    private final StandInServer.Records records;
    /** Campaign-list calls per SDK user id: the session count the rules see (SESSION_CNT). */
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();

    GuidanceApi(Data data, StandInServer.Records records) {
        this.data = data;
        this.records = records;
    }

    void register(StandInServer s) {
        s.route("GET", "/guidance/api/apps", this::app);
        s.route("GET", "/guidance/api/promotions(?:SelfHosted)?", this::campaigns);
        s.route("GET", "/guidance/api/promotions/([^/]+)", this::campaign);
        s.route("GET", "/guidance/api/translations/([^/]+)", this::translations);
        s.route("POST", "/guidance/gateway", this::gateway);
    }

    private JsonObject guidance() {
        return data.obj("guidance");
    }

    /** 401 unless the Basic credentials are the app key and secret of the data file. */
    private void checkApp(Req r) {
        String auth = r.header("Authorization");
        String expected = str(guidance(), "appKey") + ";" + str(guidance(), "appSecret");
        String given = null;
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                given = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
                // not base64: refused below
            }
        }
        if (!expected.equals(given)) {
            // the SDK reads "err" 090218 as an unknown application key
            throw new Fail(401, obj("err", "090218", "message", "unknown application key or secret"));
        }
    }

    /** The app definition; its languages list the campaigns' languages. */
    private Reply app(Req r) {
        checkApp(r);
        JsonObject app = guidance().getAsJsonObject("app").deepCopy();
        app.add("__ctx__", obj("resources", new JsonObject()));
        return Reply.ok(app);
    }

    /**
     * The campaigns for this device: those written for the request's language (a campaign with
     * no "languages" is for every language), each with its audience rule ("filter"), the elements
     * the rules name, and the count of this user's sessions.
     */
    private Reply campaigns(Req r) {
        checkApp(r);
        String uid = Http.first(r.q("uid"), r.q("installation_id"), "anonymous");
        int sessionCount = sessions.merge(uid, 1, Integer::sum);
        String language = language(r);
        JsonArray list = new JsonArray();
        JsonObject rules = new JsonObject();
        for (JsonObject c : objects(guidance(), "campaigns")) {
            if (!strings(c, "languages").isEmpty() && !strings(c, "languages").contains(language)) continue;
            JsonObject item = obj("_id", c.get("_id"), "cls", str(c, "cls"), "name", str(c, "name"),
                    "enabled", Http.flag(c, "enabled"), "trigger", c.get("trigger"), "priority", c.get("priority"),
                    "cap", c.get("cap"), "key", Http.text(c, "key", ""), "revision_id", str(c, "revision"),
                    "context", obj("id", str(c, "context")));
            list.add(item);
            JsonObject rule = obj("filter", obj("expression", Http.text(c, "filter", "")));
            if (c.has("segments")) rule.add("segments", c.get("segments"));
            rules.add(str(c, "_id"), rule);
        }
        JsonObject ctx = obj("promotions", rules, "app", obj("elements", guidance().get("elements")),
                "user", obj("SESSION_CNT", String.valueOf(sessionCount)));
        JsonObject out = obj("__ctx__", ctx, "*", list);
        return Reply.ok(out);
    }

    /**
     * One campaign's content as the SDK stores it (base64 of its JSON): the steps of a
     * walkthrough with the captured element each points at ("target", sent as the step content's
     * data string) and its message elements; revision and context as in the list.
     */
    private Reply campaign(Req r) {
        checkApp(r);
        for (JsonObject c : objects(guidance(), "campaigns")) {
            if (!r.group(1).equals(str(c, "_id"))) continue;
            JsonObject content = obj("cls", str(c, "cls"), "name", str(c, "name"), "version", 1);
            JsonArray steps = new JsonArray();
            for (JsonObject s : objects(c, "steps")) {
                JsonObject step = s.deepCopy();
                JsonElement target = step.remove("target");
                if (target != null) {
                    step.add("content", obj("id", str(c, "_id") + "-" + str(s, "step_id"), "name", str(s, "step_name"),
                            "data", Http.GSON.toJson(target)));
                }
                steps.add(step);
            }
            content.add("steps", steps);
            String encoded = Base64.getEncoder().encodeToString(Http.GSON.toJson(content).getBytes(StandardCharsets.UTF_8));
            return Reply.ok(obj("content", encoded, "revision_id", str(c, "revision"), "context_id", str(c, "context")));
        }
        throw new Fail(404, "not_found", "no campaign " + r.group(1));
    }

    /** Translations of the campaigns' texts for one language id of the app definition. */
    private Reply translations(Req r) {
        checkApp(r);
        JsonObject all = guidance().getAsJsonObject("translations");
        JsonElement t = all == null ? null : all.get(r.group(1));
        if (t == null) throw new Fail(404, "not_found", "no translations for language " + r.group(1));
        return Reply.ok(t);
    }

    /**
     * The statistics gateway: the target URL's last path segment says what came (events, users,
     * logs); a batch of stored events comes as an array. Each item is recorded.
     */
    private Reply gateway(Req r) {
        checkApp(r);
        String target = r.header("x-wm-target-url");
        if (target == null) throw new Fail(400, "bad_request", "x-wm-target-url is missing");
        String path = URI.create(target).getPath();
        String what = path.substring(path.lastIndexOf('/') + 1);
        String kind = switch (what) {
            case "events" -> "guidanceEvent";
            case "users" -> "guidanceUser";
            case "logs" -> "guidanceLog";
            default -> throw new Fail(404, "not_found", "the gateway does not serve " + target);
        };
        JsonElement body;
        try {
            body = r.body.isBlank() ? new JsonObject() : JsonParser.parseString(r.body);
        } catch (com.google.gson.JsonParseException e) {
            throw new Fail(400, "bad_request", "body is not JSON: " + e.getMessage());
        }
        JsonArray items = body.isJsonArray() ? body.getAsJsonArray() : Http.arr(java.util.List.of(body));
        int n = 0;
        for (JsonElement item : items) {
            if (!item.isJsonObject()) throw new Fail(400, "bad_request", "each item must be a JSON object");
            if (kind.equals("guidanceEvent") && str(item.getAsJsonObject(), "type") == null) {
                throw new Fail(400, "bad_request", "an event needs a type");
            }
            n = records.add(kind, item.getAsJsonObject().deepCopy());
        }
        return Reply.ok(obj("status", "accepted", "sequence", n));
    }

    /** "en" of a locale such as "en_US"; "en" when none is sent. */
    private static String language(Req r) {
        String locale = Http.first(r.q("locale"), "en");
        return locale.split("[_-]")[0].toLowerCase(Locale.ROOT);
    }
}
