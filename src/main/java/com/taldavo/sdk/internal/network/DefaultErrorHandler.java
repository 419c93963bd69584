/*
 * Logs the outcome of calls whose result nobody uses. A returned SDKError becomes a warning, and a
 * thrown failure becomes an error with its stack trace.
 */
package com.taldavo.sdk.internal.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.manager.SDKCallback;

/**
 * The callback of SDK-internal calls nobody waits for (remote log lines): results are only logged.
 */
public class DefaultErrorHandler implements SDKCallback<Object, SDKError> {

    private static final String TAG = DefaultErrorHandler.class.getName();

    @Override
    public void onResponse(@Nullable Object response, @Nullable SDKError sdkError) {
        // A null error counts as success, and the response object is never read.
        if (sdkError != null) {
            AppLogger.warn(TAG, "call failed: " + sdkError);
        }
    }

    @Override
    public void onFailure(@NonNull Throwable throwable) {
        AppLogger.error(TAG, "call failed", throwable);
    }
}
