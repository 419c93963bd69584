/*
 * Holds the activity an invite is shown over and exposes it and its application context to invite
 * views; being abstract, it is used through a subclass, even an empty one.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite;

import android.app.Activity;
import android.content.Context;

/** The activity an invite is shown over. */
public abstract class AbstractInviteActivityDelegate {
    private final Activity activity;

    protected AbstractInviteActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getApplicationContext() {
        return activity == null ? null : activity.getApplicationContext();
    }
}
