// Stand-in, not Google's play-services-pay: only the members the app calls (see stubs/play-services-pay/README.md).
package com.google.android.gms.pay;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public interface PayClient {
    /** Resolves to a {@link PayApiAvailabilityStatus} value. */
    Task<Integer> getPayApiAvailabilityStatus(@RequestType int requestType);

    /** Opens the wallet's save screen for the passes in json; the outcome arrives in onActivityResult. */
    void savePasses(String json, Activity activity, int requestCode);

    @interface RequestType {
        int SAVE_PASSES = 2;
    }
}
