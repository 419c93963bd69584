/*
 * Callbacks for session pauses and for each activity lifecycle step; every activity callback
 * receives a non-null Activity instance.
 */
package abbi.io.abbisdk;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityListener {
    void onSessionPaused();

    void onActivityCreated(@NonNull Activity activity);

    void onActivityDestroyed(@NonNull Activity activity);

    void onActivityPaused(@NonNull Activity activity);

    void onActivityResumed(@NonNull Activity activity);

    void onActivityStarted(@NonNull Activity activity);

    void onActivityStopped(@NonNull Activity activity);
}
