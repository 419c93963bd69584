package com.taldavo.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taldavo.sdk.exception.AWSDKInstantiationException;
import com.taldavo.sdk.internal.AWSDKImpl;

/**
 * Hands out the SDK. There is one SDK per application: the first call creates it (with the
 * application context), later calls return the same instance.
 */
public final class AWSDKFactory {

    private static AWSDK instance;

    private AWSDKFactory() {
    }

    @NonNull
    public static synchronized AWSDK getAWSDK(@NonNull Context context) throws AWSDKInstantiationException {
        if (instance == null) {
            instance = new AWSDKImpl(context.getApplicationContext());
        }
        return instance;
    }
}
