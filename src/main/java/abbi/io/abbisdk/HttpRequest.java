/*
 * doInBackground does the whole call on the background thread. It builds the target with any GET
 * query added first, picks the address, sets up the connection, sends any body, reads and parses
 * the answer, and calls back, so the callback also runs on that thread. A status from 200 to 299
 * goes to onResponse; every other status, and any exception, goes to onResult. The connection is
 * disconnected in every case.
 */
package abbi.io.abbisdk;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One JSON call to the guidance servers, run on the network executor. The app's credentials go in
 * the Authorization header ("Basic " + base64 of "appId;userId"). A GET carries the payload's
 * top-level keys as query parameters; POST and PUT send it as the JSON body. Through a proxy
 * gateway the request goes to the gateway URL and the original URL rides in the gateway header
 * (overGateway: appended to the gateway URL instead).
 */
public class HttpRequest extends AsyncTask<Void, Void, Void> {

    public enum HttpMethod { GET, POST, PUT }

    /**
     * Applied to both connect and read, and each limit counts separately.
     */
    public static final int TIMEOUT_MS = 30000;

    private final URL url;
    @Nullable private final String gatewayUrl;
    @Nullable private final Object requestData;
    private final HttpMethod method;
    private final boolean overGateway;
    @Nullable private final String gatewayHeader;
    private final HttpCallback callback;

    public HttpRequest(URL url, @Nullable String gatewayUrl, @Nullable Object requestData, HttpMethod method,
                       boolean overGateway, @Nullable String gatewayHeader, HttpCallback callback) {
        this.url = url;
        this.gatewayUrl = gatewayUrl;
        this.requestData = requestData;
        this.method = method;
        this.overGateway = overGateway;
        this.gatewayHeader = gatewayHeader;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            String target = url.toString();
            // The query is added before the gateway step, so the gateway receives or forwards the
            // full URL with its parameters.
            if (method == HttpMethod.GET && requestData instanceof JSONObject) {
                target = withQuery(target, (JSONObject) requestData);
            }
            String address = target;
            if (!TextUtils.isEmpty(gatewayUrl)) {
                // With overGateway, the encoded target is appended to the gateway URL. Otherwise
                // the request goes to the bare gateway URL, and the target travels in a header set
                // below.
                address = overGateway ? gatewayUrl + Uri.encode(target) : gatewayUrl;
            }
            connection = (HttpURLConnection) new URL(address).openConnection();
            SslConfig.apply(connection);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method.name());
            connection.setRequestProperty("Accept", "application/json");
            String credentials = SdkConfig.getEncodedCredentials();
            // No Authorization header is sent when there are no credentials.
            if (credentials != null) {
                connection.setRequestProperty("Authorization", "Basic " + credentials);
            }
            if (!TextUtils.isEmpty(gatewayUrl) && !overGateway) {
                connection.setRequestProperty(TextUtils.isEmpty(gatewayHeader) ? "x-wm-target-url" : gatewayHeader, target);
            }
            // A GET never has a body. For POST and PUT, any data object is sent as its toString,
            // so a JSONObject or JSONArray goes as JSON text.
            if (method != HttpMethod.GET && requestData != null) {
                byte[] body = requestData.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, which can be null; the
            // body is then empty and parse gives null.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            JSONObject json = parse(in == null ? "" : read(in));
            Map<String, List<String>> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                // The status line's entry has a null key and is skipped. Names are lowercased so
                // lookups need no case handling.
                if (e.getKey() != null) {
                    headers.put(e.getKey().toLowerCase(), e.getValue());
                }
            }
            if (code >= 200 && code < 300) {
                // A 2xx answer with an empty or non-JSON body still gets an empty object, never
                // null.
                callback.onResponse(json == null ? new JSONObject() : json, headers);
            } else {
                // The error message is the status code, for example "404"; 3xx codes also land
                // here.
                callback.onResult(json, new Error(String.valueOf(code)));
            }
        } catch (InterruptedIOException e) {
            // Timeouts arrive as InterruptedIOException; the message says whether the thread
            // itself was interrupted.
            callback.onResult(null, new Error(Thread.currentThread().isInterrupted() ? "thread interrupted" : e.getMessage()));
        } catch (Exception e) {
            Logger2.error(Logger2.LogTag.NETWORK, method + " " + url + " failed: " + e);
            callback.onResult(null, new Error(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Null and JSON null values are skipped, and others are added in their string form. Example:
     * {"a":1,"b":null} adds only a=1.
     */
    public static String withQuery(String url, JSONObject params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            if (value != null && value != JSONObject.NULL) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build().toString();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    @Nullable
    private static JSONObject parse(String body) {
        // A body starting with { becomes an object, and one starting with [ is wrapped as
        // {"items":[...]}. Anything else, or malformed JSON (which is logged), gives null.
        String text = body.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text);
            }
            if (text.startsWith("[")) {
                return new JSONObject().put("items", new JSONArray(text));
            }
        } catch (Exception e) {
            Logger2.error(Logger2.LogTag.NETWORK, "not a JSON answer: " + e.getMessage());
        }
        return null;
    }
}
