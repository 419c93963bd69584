// Stand-in, not Google's play-services-pay: only the members the app calls (see stubs/play-services-pay/README.md).
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClientImpl();
    }
}
