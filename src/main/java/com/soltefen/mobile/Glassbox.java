package com.soltefen.mobile;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.soltefen.mobile.event.network.NetworkInfo2;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.utils.ClassNameUtils;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The session-recording SDK's static facade. {@link #start} begins a session for the app id and
 * customer id of the settings and records, from then on, the screens shown (each resumed activity
 * and fragment, by its display name: {@link GlassboxDisplayable} or the class name), the custom events the app reports and the HTTP transactions seen by
 * {@link GlassboxOkHttpProvider}'s interceptor. Each record is one JSON report POSTed to
 * {@code <reportUrl>/report}, in order, on the SDK's own thread:
 * <pre>{"appId":"...","cuid":"...","sessionId":"...","type":"sessionStart|screen|customEvent|network",
 *  "name":"...","time":epochMillis,"data":{...}}</pre>
 */
public final class Glassbox {
    private static final Logger logger = LogFactory.getLogger(Glassbox.class);
    private static final ExecutorService REPORTER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "glassbox-report");
        t.setDaemon(true);
        return t;
    });
    private static volatile StartupSettings settings;
    private static volatile String sessionId;
    private static Application lifecycleApp;

    private Glassbox() {
    }

    /**
     * Starts recording. Fails with {@link GlassboxRecordingException} when the settings lack the
     * application context, the report URL or the app id.
     */
    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings == null || startupSettings.getApplicationCtx() == null) {
            throw new GlassboxRecordingException("Glassbox cannot start without an application context");
        }
        if (isEmpty(startupSettings.getReportUrl()) || isEmpty(startupSettings.getAppId())) {
            throw new GlassboxRecordingException("Glassbox cannot start without a report URL and an app id");
        }
        settings = startupSettings;
        sessionId = UUID.randomUUID().toString();
        Application app = startupSettings.getApplicationCtx();
        if (lifecycleApp != app) {
            lifecycleApp = app;
            app.registerActivityLifecycleCallbacks(new ScreenTracker());
        }
        report("sessionStart", app.getPackageName(), null);
    }

    public static boolean isStarted() {
        return settings != null;
    }

    /** The current session id, or null before start. */
    public static String getSessionId() {
        return sessionId;
    }

    /** Records a custom event with its attributes (values sent as text). */
    public static void reportCustomEvent(String eventName, Map<String, ?> attributes) {
        report("customEvent", eventName, attributes);
    }

    /** Records one HTTP transaction (from the OkHttp interceptor). */
    static void reportNetwork(NetworkInfo2 info) {
        java.util.LinkedHashMap<String, Object> data = new java.util.LinkedHashMap<>();
        try {
            data.put("method", info.getRequestMethod());
            data.put("status", info.getStatusCode());
            data.put("requestLength", info.getRequestContentLength());
            data.put("responseLength", info.getResponseContentLength());
            data.put("durationMs", info.getEndTime() - info.getStartTime());
            report("network", info.getUrl().toString(), data);
        } catch (Exception e) {
            logger.log('e', "network record dropped: %s", e.getMessage());
        }
    }

    private static void report(String type, String name, Map<String, ?> data) {
        final StartupSettings s = settings;
        if (s == null) return; // not started: nothing is recorded
        final String body;
        try {
            JSONObject r = new JSONObject();
            r.put("appId", s.getAppId());
            r.put("cuid", s.getCuid());
            r.put("sessionId", sessionId);
            r.put("type", type);
            r.put("name", name);
            r.put("time", System.currentTimeMillis());
            JSONObject d = new JSONObject();
            if (data != null) {
                for (Map.Entry<String, ?> e : data.entrySet()) {
                    d.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : String.valueOf(e.getValue()));
                }
            }
            r.put("data", d);
            body = r.toString();
        } catch (Exception e) {
            return;
        }
        REPORTER.execute(() -> post(s.getReportUrl(), body));
    }

    private static void post(String reportUrl, String body) {
        HttpURLConnection c = null;
        try {
            String base = reportUrl.endsWith("/") ? reportUrl.substring(0, reportUrl.length() - 1) : reportUrl;
            c = (HttpURLConnection) new URL(base + "/report").openConnection();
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
            logger.log('w', "report not sent: %s", e.toString());
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Records each resumed activity, and each resumed fragment of the app's own (not the
     * library's hosts such as NavHostFragment), as a screen, by its display name.
     */
    private static final class ScreenTracker extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
            implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityResumed(Activity activity) {
            report("screen", ClassNameUtils.displayNameOf(activity), null);
        }
        @Override public void onFragmentResumed(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f) {
            if (!f.getClass().getName().startsWith("androidx.")) {
                report("screen", ClassNameUtils.displayNameOf(f), null);
            }
        }
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof androidx.fragment.app.FragmentActivity) {
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(this, true);
            }
        }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }

    /** A hybrid (e.g. Flutter) engine the SDK asks for its render tree. */
    public interface ExternalPlatformEngine {
        void getRenderTree(Callback callback);

        /** The engine's answer. */
        interface Callback {
            void success(Object returnValue);

            void error(String errorCode, String errorDescription, Object errorDetails);
        }
    }
}
