/*
 * Generic callback for responses wrapped in a LinkedResource. On success the inner entity from
 * getData() is published to the poller with the request code; on failure code 1 is emitted and the
 * error body logged.
 */
package com.taldavo.sdk.internal.d.callback;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.wrapper.LinkedResource;
import com.taldavo.sdk.internal.visit.callbacks.VisitPoller;

import retrofit2.Call;
import retrofit2.Response;

public class WrapperCallback<W extends LinkedResource<V>, V extends AbsIdEntity> extends BaseCallback<W> {

    public WrapperCallback(VisitPoller visit, int requestCode, String label) {
        super(visit, requestCode, label);
    }

    @Override
    public void onResponse(@NonNull Call<W> call, @NonNull Response<W> response) {
        if (response.isSuccessful()) {
            logSuccess();
            // On this success path no numeric code is emitted; publishEntity alone carries the
            // result.
            this.visit.publishEntity(response.body().getData(), this.requestCode);
        } else {
            setResultCode(1);
            logResponseError(response);
        }
    }
}
