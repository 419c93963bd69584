/*
 * Singleton lifecycle listener on the Application: it records the resumed activity for
 * getTopActivity and counts started activities. It starts the rules-engine worker on the first
 * start and stops it when the last one stops. A worker set while activities are already started is
 * only started at the next 0-to-1 change.
 */
package com.calbeno.xm.sdk.common.stateTracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calbeno.xm.sdk.common.rulesEngine.interfaces.RulesEngineWorker;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities: the top (resumed) one, and foreground/background, which start and
 * stop the registered rules-engine worker.
 */
public final class StateManager implements Application.ActivityLifecycleCallbacks {
    private static final StateManager instance = new StateManager();
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private RulesEngineWorker applicationEventListener;
    private int started;
    private Application registeredOn;

    public static StateManager getInstance() {
        return instance;
    }

    public synchronized void register(Application application) {
        // Registering the same Application twice would double every callback, so a repeat call
        // returns early.
        if (registeredOn == application) return;
        registeredOn = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized void setApplicationEventListener(RulesEngineWorker listener) {
        applicationEventListener = listener;
    }

    public Activity getTopActivity() {
        return topActivity.get();
    }

    @Override public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override public void onActivityPaused(Activity activity) {
        // Cleared only when the paused activity is still the recorded top, so a newer resumed
        // activity is not wiped.
        if (topActivity.get() == activity) topActivity = new WeakReference<>(null);
    }

    @Override public synchronized void onActivityStarted(Activity activity) {
        // Example: A starts (0 to 1, worker started), B starts (2), A stops (1), B stops (0,
        // worker stopped).
        if (started++ == 0 && applicationEventListener != null) applicationEventListener.start();
    }

    @Override public synchronized void onActivityStopped(Activity activity) {
        // The started > 0 guard keeps a stop with no counted start, as after registering
        // mid-session, from driving the count negative.
        if (started > 0 && --started == 0 && applicationEventListener != null) applicationEventListener.stop();
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
