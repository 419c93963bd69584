/*
 * Handles a guest-invites response. On success the wrapper's data goes to the status poller with
 * the request code; any other status emits code 1 and logs the error body.
 */
package com.taldavo.sdk.internal.d.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.wrapper.GuestInvitesWrapper;
import com.taldavo.sdk.internal.visit.callbacks.VisitStatusPoller;

import retrofit2.Call;
import retrofit2.Response;

public class GuestInvitesCallback extends BaseCallback<GuestInvitesWrapper> {

    /**
     * The constructor only accepts a VisitStatusPoller, which guarantees the cast in onResponse
     * succeeds.
     */
    public GuestInvitesCallback(VisitStatusPoller visit, int requestCode, String label) {
        super(visit, requestCode, label);
    }

    @Override
    public void onResponse(@NonNull Call<GuestInvitesWrapper> call,
                           @NonNull Response<GuestInvitesWrapper> response) {
        if (response.isSuccessful()) {
            logSuccess();
            ((VisitStatusPoller) this.visit).sendResult(response.body().getData(), this.requestCode);
        } else {
            setResultCode(1);
            logResponseError(response);
        }
    }
}
