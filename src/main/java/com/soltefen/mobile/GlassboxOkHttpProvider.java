package com.soltefen.mobile;

import com.soltefen.mobile.event.network.HttpTransactionInfo;

import okhttp3.Interceptor;

/** Gives the OkHttp interceptor that records each HTTP transaction in the Glassbox session. */
public final class GlassboxOkHttpProvider {
    private GlassboxOkHttpProvider() {
    }

    public static Interceptor getInterceptor() {
        return chain -> {
            long start = System.currentTimeMillis();
            okhttp3.Response response = chain.proceed(chain.request());
            if (Glassbox.isStarted()) {
                Glassbox.reportNetwork(new HttpTransactionInfo(response, start, System.currentTimeMillis()));
            }
            return response;
        };
    }
}
