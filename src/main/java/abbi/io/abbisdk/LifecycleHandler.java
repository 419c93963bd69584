/*
 * Forwards the application's activity lifecycle callbacks to one swappable ActivityListener. It
 * also turns the UI-hidden memory trim into a session-paused signal. The constructor registers
 * this object on the application, so callbacks start as soon as it is built. attach can swap or
 * clear the listener at any time. Configuration changes go out as a broadcast whether or not a
 * listener is attached.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Registered on the application: hands the activity lifecycle to the attached listener
 * (AppInspector once the app definition is enabled) and tells it when the UI goes to the
 * background. Detached (null), it drops the events.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Volatile so a listener attached on another thread is seen by the callbacks. Each callback
     * reads it once into a local, so a concurrent attach(null) cannot clear it between the check
     * and the call.
     */
    @Nullable private volatile ActivityListener listener;

    public LifecycleHandler(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    public void attach(@Nullable ActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        ActivityListener l = listener;
        if (l != null) l.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ActivityListener l = listener;
        if (l != null) l.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ActivityListener l = listener;
        if (l != null) l.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        ActivityListener l = listener;
        if (l != null) l.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        ActivityListener l = listener;
        if (l != null) l.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        ActivityListener l = listener;
        if (l != null) l.onActivityDestroyed(activity);
    }

    @Override
    public void onTrimMemory(int level) {
        ActivityListener l = listener;
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has left the screen, so it marks
        // the move to the background. Other trim levels are ignored.
        if (l != null && level == TRIM_MEMORY_UI_HIDDEN) {
            l.onSessionPaused();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Sent even when no listener is attached.
        BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED", null);
    }

    @Override
    public void onLowMemory() {
    }
}
