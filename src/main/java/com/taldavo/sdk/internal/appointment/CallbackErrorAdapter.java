/*
 * Adapts one SDKCallback for RxJava: as a Function it turns a stream error into the
 * start-conference handler's result, and as a Consumer it reports each value as a success with a
 * null error.
 */
package com.taldavo.sdk.internal.appointment;

import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.StartConferenceCallback;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class CallbackErrorAdapter implements Function, Consumer {
    public final SDKCallback callback;

    @Override
    public final Object apply(Object value) {
        // The callback must be a StartConferenceCallback here, or the cast throws
        // ClassCastException.
        return VisitManagerImpl.ConferenceErrorHandler.handleStartConferenceError(
                (StartConferenceCallback) this.callback, (Throwable) value);
    }

    @Override
    public final void accept(Object value) {
        this.callback.onResponse(value, null);
    }

    public CallbackErrorAdapter(SDKCallback callback) {
        this.callback = callback;
    }
}
