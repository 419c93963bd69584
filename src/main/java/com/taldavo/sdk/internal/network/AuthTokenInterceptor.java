/*
 * Copies the X-Authentication-Token header from each response into AuthTokenStore under the host
 * of the request that produced it, then returns the response unchanged.
 */
package com.taldavo.sdk.internal.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.util.AuthTokenStore;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthTokenInterceptor implements Interceptor {
    public void storeAuthToken(@NonNull HttpUrl httpUrl, @NonNull Response response) {
        String token = response.headers().get("X-Authentication-Token");
        // A missing or empty header skips the store, so a response without a token keeps the
        // host's earlier one.
        if (!TextUtils.isEmpty(token)) {
            AuthTokenStore.getInstance().setAuth(httpUrl.host(), token);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        storeAuthToken(request.url(), response);
        return response;
    }
}
