// Stand-in, not Google's play-services-pay: only the members the app calls (see stubs/play-services-pay/README.md).
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class PayClientImpl implements PayClient {
    static final String ACTION_SAVE_PASSES = "com.google.android.gms.pay.SAVE_PASSES";
    static final String EXTRA_JSON = "json";

    @Override
    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        // Always AVAILABLE here, ignoring requestType; the real client checks the device first.
        return Tasks.forResult(PayApiAvailabilityStatus.AVAILABLE);
    }

    @Override
    public void savePasses(String json, Activity activity, int requestCode) {
        activity.startActivityForResult(
                new Intent(ACTION_SAVE_PASSES).putExtra(EXTRA_JSON, json), requestCode);
    }
}
