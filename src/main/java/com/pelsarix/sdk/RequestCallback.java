package com.pelsarix.sdk;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Receives the result of preparing an intent.
 */
public interface RequestCallback {
    /**
     * Called when the intent is ready.
     * @param callViewIntent the intent to start
     */
    void onReady(@NonNull Intent callViewIntent);

    /**
     * Called when an error occurs.
     * @param exception the exception containing the error
     */
    void onFailed(@NonNull PagerException exception);
}
