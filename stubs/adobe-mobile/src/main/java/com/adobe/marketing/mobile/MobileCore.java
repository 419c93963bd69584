package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Adobe Experience Platform Mobile Core (com.adobe.marketing.mobile:core is not
 * served here): only the members the app calls. The real SDK fetches its remote configuration for
 * the environment file id and sends Analytics hits to the collection server named there; here the
 * collection server is the app's one backend-host setting (string resource
 * {@code mpm_backend_host}, read through the Application given to {@link #setApplication}), and
 * each event is one JSON hit POSTed to {@code <host>/adobe/b/ss}:
 * <pre>{"appId":"...","type":"action|state|lifecycleStart|lifecyclePause","name":"...",
 *  "data":{...},"time":epochMillis}</pre>
 * Hits before configuration are dropped (the real SDK queues them); hits go out in order on one
 * background thread, which also runs the registerExtensions callback, as the real SDK does.
 */
public final class MobileCore {
    private static final String TAG = "AdobeMobileCore";
    static final String HIT_PATH = "/adobe/b/ss";
    private static final ExecutorService EVENT_HUB = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "adobe-event-hub");
        t.setDaemon(true);
        return t;
    });
    private static volatile Application application;
    private static volatile String appId;
    private static volatile LoggingMode logLevel = LoggingMode.ERROR;
    private static final List<Class<? extends Extension>> registered = new ArrayList<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void configureWithAppID(String environmentFileId) {
        appId = environmentFileId;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Registers the extensions, then calls the callback on the SDK's own thread. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<Object> completionCallback) {
        EVENT_HUB.execute(() -> {
            synchronized (registered) {
                for (Class<? extends Extension> e : extensions) {
                    if (!registered.contains(e)) registered.add(e);
                }
            }
            if (completionCallback != null) {
                try {
                    completionCallback.call(null);
                } catch (Exception e) {
                    Log.w(TAG, "registerExtensions callback failed: " + e);
                }
            }
        });
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        hit("action", action, contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        hit("state", state, contextData);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        hit("lifecycleStart", null, additionalContextData);
    }

    public static void lifecyclePause() {
        hit("lifecyclePause", null, null);
    }

    private static void hit(String type, String name, Map<String, String> data) {
        final Application app = application;
        final String id = appId;
        if (app == null || id == null) return;
        final String body;
        try {
            JSONObject hit = new JSONObject();
            hit.put("appId", id);
            hit.put("type", type);
            if (name != null) hit.put("name", name);
            hit.put("data", data == null ? new JSONObject() : new JSONObject(data));
            hit.put("time", System.currentTimeMillis());
            body = hit.toString();
        } catch (Exception e) {
            return;
        }
        if (logLevel == LoggingMode.DEBUG || logLevel == LoggingMode.VERBOSE) Log.d(TAG, "hit " + body);
        EVENT_HUB.execute(() -> post(app, body));
    }

    private static void post(Application app, String body) {
        HttpURLConnection c = null;
        try {
            int res = app.getResources().getIdentifier("mpm_backend_host", "string", app.getPackageName());
            String host = app.getString(res);
            if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
            c = (HttpURLConnection) new URL(host + HIT_PATH).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
        } catch (Exception e) {
            Log.w(TAG, "hit not sent: " + e);
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
