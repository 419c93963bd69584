/*
 * Callback for requests whose body is not needed; only success or failure is reported to the
 * poller.
 */
package com.taldavo.sdk.internal.d.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.visit.callbacks.VisitPoller;

import retrofit2.Call;
import retrofit2.Response;

public class SimpleCallback<T> extends BaseCallback<T> {

    public SimpleCallback(VisitPoller visit, int requestCode, String label) {
        super(visit, requestCode, label);
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        int resultCode;
        // HTTP success maps to result code 0 and any other status to 1, with the log line written
        // first. Example: a 404 logs the error body, then emits 1.
        if (response.isSuccessful()) {
            logSuccess();
            resultCode = 0;
        } else {
            resultCode = 1;
            logResponseError(response);
        }
        setResultCode(resultCode);
    }
}
