/*
 * Wraps each exchange in a Req, which reads the whole body and decodes the query pairs up front,
 * parses the body as JSON once and caches it, and treats blank query values and headers as absent.
 * Handlers answer with a Reply built by the static factories, adding headers by chaining, or throw
 * Fail to answer with a status and a JSON error body. The helpers below build Gson objects and
 * arrays and read their members, and str treats an absent, JSON null or blank member alike as
 * null.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/** Request, reply and error types shared by the stand-in's route classes. */
final class Http {
    private Http() {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** One incoming request: method, decoded path, query, headers, body, and the route's match. */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] raw;
        final String body;
        Matcher match;
        private JsonObject json;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            // "//v2/..." (a base URL ending in "/" joined with "/v2/...") parses as authority "v2"
            java.net.URI uri = exchange.getRequestURI();
            this.path = (uri.getAuthority() == null ? "" : "//" + uri.getAuthority()) + uri.getPath();
            this.query = parsePairs(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.raw = in.readAllBytes();
            }
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        /** "http://host:port" as the client addressed this server (for URLs put in answers). */
        String baseUrl() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isBlank() ? null : v;
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null || v.isBlank() ? null : v;
        }

        String group(int i) {
            return match.group(i);
        }

        String cookie(String name) {
            List<String> all = exchange.getRequestHeaders().get("Cookie");
            if (all == null) return null;
            for (String line : all) {
                for (String part : line.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
                }
            }
            return null;
        }

        /** Bearer token from the Authorization header, or null. */
        String bearer() {
            String auth = header("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            String token = auth.substring(7).trim();
            return token.isEmpty() ? null : token;
        }

        /** The body as a JSON object; an empty body is an empty object, anything else is a 400. */
        JsonObject json() {
            if (json != null) return json;
            if (body.isBlank()) return json = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(body);
                if (!e.isJsonObject()) throw new Fail(400, "bad_request", "JSON object body expected");
                return json = e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException ex) {
                throw new Fail(400, "bad_request", "body is not JSON: " + ex.getMessage());
            }
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        Map<String, String> form() {
            return parsePairs(body);
        }
    }

    /** A reply: status, body (text or bytes), content type and extra headers. */
    static final class Reply {
        final int status;
        final String body;
        final byte[] bytes;
        final String contentType;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Reply(int status, String body, String contentType) {
            this(status, body, null, contentType);
        }

        private Reply(int status, String body, byte[] bytes, String contentType) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        static Reply bytes(byte[] data, String contentType) {
            return new Reply(200, "", data, contentType);
        }

        static Reply html(int status, String page) {
            return new Reply(status, page, "text/html; charset=utf-8");
        }

        /** 302 to the location, with a small page linking it (for clients that do not follow). */
        static Reply redirect(String location) {
            return html(302, "<html><body><a href=\"" + location + "\">Continue</a></body></html>").header("Location", location);
        }

        static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Reply(status, text, "application/json; charset=utf-8");
        }

        static Reply ok(Object value) {
            return json(200, value);
        }

        static Reply empty(int status) {
            return new Reply(status, "", null);
        }

        Reply header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }

    /** Thrown by handlers to answer with an error status and a JSON body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, String error, String message) {
            this(status, errorBody(status, error, message));
        }

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static JsonObject errorBody(int status, String error, String message) {
        return obj("status", status, "error", error, "message", message);
    }

    /** A JSON object from name/value pairs; values are strings, numbers, booleans, JSON or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String name = (String) pairs[i];
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add(name, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(name, (Number) v);
            else if (v instanceof Boolean) o.addProperty(name, (Boolean) v);
            else o.addProperty(name, v == null ? null : v.toString());
        }
        return o;
    }

    /** A JSON array of JSON elements or plain strings. */
    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            if (item instanceof JsonElement) a.add((JsonElement) item); else a.add(String.valueOf(item));
        }
        return a;
    }

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** String member of a JSON object, or null when absent, null or blank. */
    static String str(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isBlank() ? null : s;
    }

    // ---- small JSON and text helpers shared by the route classes ----------------------------

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(name) && o.get(name).isJsonArray()) o.getAsJsonArray(name).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static boolean flag(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    static String text(JsonObject o, String name, String fallback) {
        String s = str(o, name);
        return s == null ? fallback : s;
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @SafeVarargs
    static <T> T first(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    /** Text made safe to put into HTML. */
    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
