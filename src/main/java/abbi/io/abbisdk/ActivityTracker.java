/*
 * Keeps a weak reference to the last resumed activity. It sends a view transition to
 * AnalyticsManager2 when a different activity resumes or the app reports a view change, but only
 * after startTracking and only for activities no filter matches. The reference is updated even
 * while not tracking, so an external view change right after startTracking still knows the current
 * screen.
 */
package abbi.io.abbisdk;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import abbi.io.abbisdk.api.AnalyticsManager2;

/**
 * Follows which activity is in front and reports each screen change (a resumed activity, or a
 * view change the app announces through the external UI delegate) as a view transition. Activities
 * whose class name matches one of the app definition's filters are not reported.
 */
public class ActivityTracker implements ABBI.WMExternalUiDelegate {

    @Nullable private final Boolean debugMode;
    private final List<String> filters = new ArrayList<>();
    private WeakReference<Activity> resumed = new WeakReference<>(null);
    private boolean tracking;

    public ActivityTracker(@Nullable Boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void startTracking() {
        tracking = true;
    }

    public void resetTracking() {
        tracking = false;
        resumed = new WeakReference<>(null);
    }

    public void addFilters(@Nullable List<String> activityFilters) {
        if (activityFilters != null) {
            for (String filter : activityFilters) {
                if (!filters.contains(filter)) {
                    filters.add(filter);
                }
            }
        }
    }

    public boolean isFiltered(Activity activity) {
        // A filter matches the full class name or a trailing part after a dot: "MainActivity"
        // matches "com.app.MainActivity", and so does "app.MainActivity".
        String name = activity.getClass().getName();
        for (String filter : filters) {
            if (name.equals(filter) || name.endsWith("." + filter)) {
                return true;
            }
        }
        return false;
    }

    public void resumeActivity(Activity activity) {
        // Resuming the same activity again is not a new screen; resetTracking clears the reference
        // so that the next resume reports even then.
        if (resumed.get() == activity) {
            return;
        }
        resumed = new WeakReference<>(activity);
        if (tracking && !isFiltered(activity)) {
            AnalyticsManager2.getInstance().sendViewTransition();
        }
    }

    public void pauseActivity(Activity activity) {
        // Pausing only logs, and only when debug mode is Boolean.TRUE; a null debug mode counts as
        // off.
        if (resumed.get() == activity && Boolean.TRUE.equals(debugMode)) {
            Logger2.debug("paused " + activity.getClass().getSimpleName());
        }
    }

    public void removeActivity(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onExternalViewChanged() {
        Activity activity = resumed.get();
        if (tracking && activity != null && !isFiltered(activity)) {
            AnalyticsManager2.getInstance().sendViewTransition();
        }
    }
}
