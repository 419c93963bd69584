package com.calbeno.xm.sdk.internal;

import android.app.Application;

import com.calbeno.xm.sdk.predictive.tracker.PersistedState;

/** Lets SDK tools replace the tracker's persisted state with a JSON one. */
public final class PredictiveProxy {
    private PredictiveProxy() {
    }

    public static void overridePersistatedState(Application application, String stateJson) {
        PersistedState.save(application, PersistedState.fromJson(stateJson));
    }
}
