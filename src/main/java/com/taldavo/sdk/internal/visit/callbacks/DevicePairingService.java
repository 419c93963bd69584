/*
 * Sends the device live-stream pairing requests for a visit's consumer and turns each reply into a
 * single call on an SDKCallback. The constructor builds a VisitAPI client for the configured visit
 * endpoint. requestPairingCode and fetchPairingStatus each read a URL from a named link on the
 * consumer and attach a bearer header for that same URL. They then enqueue the call
 * asynchronously. Both route HTTP replies through handleResponse and pass transport failures
 * straight to the callback.
 */
package com.taldavo.sdk.internal.visit.callbacks;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingCodeRequest;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DeviceResponseWrapper;
import com.taldavo.sdk.internal.network.RestErrorCallback;
import com.taldavo.sdk.internal.util.ApiRetrofitProvider;
import com.taldavo.sdk.internal.util.AuthTokenStore;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.manager.SDKCallback;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class fires off network requests related to device pairing.
 */
public class DevicePairingService {

    /**
     * Retrofit client bound to the config's href; requests below pass their own full URL alongside
     * it.
     */
    private VisitAPI visitApi;

    public DevicePairingService(final VideoConfig config) {
        final Context context = config.getContext();
        final ApiRetrofitProvider apiRetrofitProvider = new ApiRetrofitProvider(context, config.getPreferredLocale());
        this.visitApi = apiRetrofitProvider.getRxApi(config.getHref(), VisitAPI.class);
    }

    /**
     * Looks up the stored auth token for this exact URL and prefixes it with "Bearer "; an empty
     * or missing token yields a null header rather than a bare "Bearer ".
     */
    @Nullable
    public String bearerHeader(@NonNull String url) {
        final String hash = AuthTokenStore.getInstance().getAuthToken(url);
        return (!TextUtils.isEmpty(hash)) ? "Bearer " + hash : null;
    }

    /**
     * The consumer must be both an AbsIdEntity and an AbsSDKEntity carrying a
     * "deviceLiveStreamPairingRequest" link, or the casts or link lookup fail before any request
     * is sent.
     */
    public void requestPairingCode(@NonNull Visit visit, @NonNull SDKCallback<DeviceResponseWrapper, SDKError> sdkCallback) {
        final AbsIdEntity idEntity = (AbsIdEntity) visit.getConsumer();
        final String pairingUrl = ((AbsSDKEntity) visit.getConsumer()).getLink("deviceLiveStreamPairingRequest").getUrl();
        final String accountId = idEntity.getId().getEncryptedId();
        DevicePairingCodeRequest request = new DevicePairingCodeRequest();
        // The consumer's encrypted id is sent as the pairing id.
        request.setPairingId(accountId);
        visitApi.getDevicePairingCode(bearerHeader(pairingUrl), pairingUrl, request)
                .enqueue(new Callback<DeviceResponseWrapper>() {
                    @Override
                    public void onResponse(@Nullable Call<DeviceResponseWrapper> call, @Nullable Response<DeviceResponseWrapper> response) {
                        handleResponse(response, sdkCallback);
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeviceResponseWrapper> call, @NonNull Throwable t) {
                        // Network or conversion failures reach the caller as the raw Throwable and
                        // never go through handleResponse.
                        sdkCallback.onFailure(t);
                    }
                });
    }

    /**
     * Same flow as requestPairingCode but reads the "deviceLiveStreamPairingStatus" link and sends
     * no request body.
     */
    public void fetchPairingStatus(@NonNull Visit visit, @NonNull SDKCallback<DeviceResponseWrapper, SDKError> sdkCallback) {
        final String pairingUrl = ((AbsSDKEntity) visit.getConsumer()).getLink("deviceLiveStreamPairingStatus").getUrl();
        visitApi.getDevicePairingStatus(bearerHeader(pairingUrl), pairingUrl)
                .enqueue(new RestErrorCallback<DeviceResponseWrapper, SDKErrorImpl>(sdkCallback) {
                    @Override
                    public void onResponse(@NonNull Call<DeviceResponseWrapper> call, Response<DeviceResponseWrapper> response) {
                        handleResponse(response, sdkCallback);
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeviceResponseWrapper> call, @NonNull Throwable t) {
                        sdkCallback.onFailure(t);
                    }
                });
    }

    /**
     * This determines if the response is an error, and if so, dispatches an error code to the callback.
     *
     * @param response The {@link retrofit2.Response}.
     * @param callback The {@link SDKCallback}.
     */
    private void handleResponse(Response<DeviceResponseWrapper> response, SDKCallback<DeviceResponseWrapper, SDKError> callback) {
        // Outcomes: no response gives (null, null). An unsuccessful response gives a null body with a
        // DEVICE_LIVE_STREAM_NETWORK_ERROR error carrying its code. A successful response
        // passes its body with a null error.
        if (response != null) {
            // The body is read before the status check, but it is only forwarded when the response
            // succeeded.
            DeviceResponseWrapper deviceResponseWrapper = response.body();
            if (!response.isSuccessful()) {
                okhttp3.Response rawResponse = response.raw();
                // Any unsuccessful status, 404 included, takes this branch; for example a 500
                // reply produces an error whose HTTP code is 500.
                if (rawResponse.code() == HttpURLConnection.HTTP_NOT_FOUND || !response.isSuccessful()) {
                    SDKErrorImpl error = new SDKErrorImpl();
                    error.setHttpResponseCode(rawResponse.code());
                    error.setSDKErrorReason("DEVICE_LIVE_STREAM_NETWORK_ERROR");
                    callback.onResponse(null, error);
                    return;
                }
            }
            // A successful response may still carry a null body, which is passed through as is.
            callback.onResponse(deviceResponseWrapper, null);
        } else {
            callback.onResponse(null, null);
        }
    }
}
