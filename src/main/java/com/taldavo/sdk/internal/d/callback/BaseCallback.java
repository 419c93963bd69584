/*
 * Base for Retrofit callbacks that report request outcomes to a VisitPoller as result codes, keyed
 * by the request code given at construction. Subclasses decide what a response means. Transport
 * failures are handled here: they are logged with the label and emitted as code 2 along with the
 * throwable. The helpers log success, dump the error body or emit a bare code.
 */
package com.taldavo.sdk.internal.d.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visit.callbacks.VisitPoller;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

    /**
     * Prefix for every log line; it is joined to the error body with no separator.
     */
    private String label;
    protected VisitPoller visit;
    protected int requestCode;

    public BaseCallback(VisitPoller visit, int requestCode, String label) {
        this.visit = visit;
        this.requestCode = requestCode;
        this.label = label;
    }

    private String getVisitId() {
        return this.visit.getLogTag();
    }

    @Override
    public abstract void onResponse(@NonNull Call<T> call, @NonNull Response<T> response);

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable th) {
        // Network or conversion failure: it is logged at error level, then reported as code 2
        // together with the cause so the poller receives the throwable.
        AppLogger.error("VISIT", getVisitId(), this.label + " - failed (non-poll)", th);
        this.visit.emitResult(this.requestCode, 2, th);
    }

    public void setResultCode(int code) {
        this.visit.emitResult(this.requestCode, code);
    }

    public void logResponseError(Response<T> response) {
        try {
            // Reading the error body can throw IOException; it is caught and logged so it does not
            // propagate out of the callback.
            AppLogger.debug("VISIT", getVisitId(), this.label + response.errorBody().string());
        } catch (IOException e) {
            AppLogger.debug("VISIT", getVisitId(), "error on safeLogResponseError()" + e.getMessage());
        }
    }

    public void logSuccess() {
        AppLogger.debug("VISIT", getVisitId(), this.label + " - success");
    }
}
