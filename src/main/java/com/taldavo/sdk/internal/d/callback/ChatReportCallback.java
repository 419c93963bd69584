/*
 * Handles a chat-report response. On success it hands the unwrapped data to the status poller
 * under the request code; otherwise it emits result code 1 and logs the error body.
 */
package com.taldavo.sdk.internal.d.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.wrapper.ChatReportWrapper;
import com.taldavo.sdk.internal.visit.callbacks.VisitStatusPoller;

import retrofit2.Call;
import retrofit2.Response;

public class ChatReportCallback extends BaseCallback<ChatReportWrapper> {

    /**
     * Requiring a VisitStatusPoller here is what makes the cast in onResponse hold.
     */
    public ChatReportCallback(VisitStatusPoller visit, int requestCode, String label) {
        super(visit, requestCode, label);
    }

    @Override
    public void onResponse(@NonNull Call<ChatReportWrapper> call,
                           @NonNull Response<ChatReportWrapper> response) {
        if (response.isSuccessful()) {
            logSuccess();
            ((VisitStatusPoller) this.visit).sendResult(response.body().getData(), this.requestCode);
        } else {
            setResultCode(1);
            logResponseError(response);
        }
    }
}
