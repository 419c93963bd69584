// Stand-in, not Google's play-services-pay: only the members the app calls (see stubs/play-services-pay/README.md).
package com.google.android.gms.pay;

public @interface PayApiAvailabilityStatus {
    int AVAILABLE = 0;
}
