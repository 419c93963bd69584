/*
 * Routes two kinds of callback to static handlers on HorizonBlueActivity: completion of a Play
 * services Task, and an activity result. One instance can be registered for both.
 */
package com.talderia.ui.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class HorizonBlueResultListener implements OnCompleteListener, ActivityResultCallback {
    public final HorizonBlueActivity activity;

    public HorizonBlueResultListener(HorizonBlueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        HorizonBlueActivity.onFcmTokenTaskComplete(this.activity, task);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The callback interface is raw, so the result arrives as Object, and this cast throws
        // ClassCastException if the listener is registered with a contract whose output is not
        // ActivityResult.
        HorizonBlueActivity.onResultLauncherResult(this.activity, (ActivityResult) obj);
    }
}
