package com.dynatrace.android.agent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.dynatrace.android.agent.conf.Configuration;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Dynatrace OneAgent public API (com.dynatrace.agent:agent-android is not served
 * here and its licence is proprietary). Only the members the app calls. It does what the agent
 * does for them, in a plain form: startup begins a session, each left action, reported error,
 * displayed activity and crash is sent as one JSON beacon, POSTed to the configured beacon URL
 * with the application id as query parameter {@code app}:
 * <pre>{"appId":"...","sessionId":"...","type":"sessionStart|action|error|display|crash",
 *  "name":"...","time":epochMillis, ...type fields}</pre>
 * action: {@code "durationMs", "values":{name:value}}; error: {@code "code"}; crash:
 * {@code "exception"}. Beacons go out in order on one background thread; failures are logged.
 */
public final class Dynatrace {
    private static final String TAG = "Dynatrace";
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "dynatrace-beacon");
        t.setDaemon(true);
        return t;
    });
    private static volatile Configuration configuration;
    private static volatile String sessionId;
    private static boolean crashHandlerInstalled;

    private Dynatrace() {
    }

    /** Starts the agent: a new session, then activity monitoring and crash reporting as configured. */
    public static void startup(Application application, Configuration config) {
        configuration = config;
        sessionId = UUID.randomUUID().toString();
        send(beacon("sessionStart", application.getPackageName()));
        if (config.activityMonitoring) {
            application.registerActivityLifecycleCallbacks(new DisplayMonitor());
        }
        if (config.crashReporting) {
            installCrashHandler();
        }
    }

    /** Opens a user action; it is reported when {@link DTXAction#leaveAction()} is called. */
    public static DTXAction enterAction(String actionName) {
        return new DTXActionImpl(actionName);
    }

    public static void reportError(String errorName, int errorCode) {
        JSONObject b = beacon("error", errorName);
        if (b == null) return;
        try {
            b.put("code", errorCode);
        } catch (Exception ignored) {
        }
        send(b);
    }

    /** The current session id, or null before startup. */
    public static String getSessionId() {
        return sessionId;
    }

    static JSONObject beacon(String type, String name) {
        Configuration config = configuration;
        // Until startup has run there is no beacon URL; the real agent drops such events too.
        if (config == null || config.userOptIn) return null;
        try {
            JSONObject b = new JSONObject();
            b.put("appId", config.applicationId);
            b.put("sessionId", sessionId);
            b.put("type", type);
            b.put("name", name);
            b.put("time", System.currentTimeMillis());
            return b;
        } catch (Exception e) {
            return null;
        }
    }

    static void send(JSONObject beacon) {
        final Configuration config = configuration;
        if (beacon == null || config == null) return;
        final String body = beacon.toString();
        if (config.debugLogging) Log.d(TAG, "beacon " + body);
        SENDER.execute(() -> post(config, body));
    }

    private static void post(Configuration config, String body) {
        HttpURLConnection c = null;
        try {
            String sep = config.beaconUrl.contains("?") ? "&" : "?";
            c = (HttpURLConnection) new URL(config.beaconUrl + sep + "app=" + config.applicationId).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            if (config.debugLogging) Log.d(TAG, "beacon sent: HTTP " + code);
        } catch (Exception e) {
            Log.w(TAG, "beacon not sent: " + e);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private static synchronized void installCrashHandler() {
        if (crashHandlerInstalled) return;
        crashHandlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            JSONObject b = beacon("crash", throwable.getClass().getName());
            Configuration config = configuration;
            if (b != null && config != null) {
                try {
                    b.put("exception", String.valueOf(throwable.getMessage()));
                } catch (Exception ignored) {
                }
                // The process is going down: send on this thread.
                post(config, b.toString());
            }
            if (previous != null) previous.uncaughtException(thread, throwable);
        });
    }

    /** Reports each displayed activity as a "display" beacon (activity monitoring). */
    private static final class DisplayMonitor implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityResumed(Activity activity) {
            send(beacon("display", activity.getClass().getSimpleName()));
        }
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
