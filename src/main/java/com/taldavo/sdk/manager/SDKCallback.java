package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the result of an asynchronous SDK call: either a response or an {@code SDKError} in
 * {@link #onResponse}, or, when the call could not be made at all, {@link #onFailure}.
 *
 * @param <R> the response type
 * @param <E> the error type
 */
public interface SDKCallback<R, E> {

    /**
     * The call completed: {@code response} on success, otherwise {@code sdkError}.
     */
    void onResponse(@Nullable R response, @Nullable E sdkError);

    /**
     * The call failed (network, parsing, ...).
     */
    void onFailure(@NonNull Throwable throwable);
}
