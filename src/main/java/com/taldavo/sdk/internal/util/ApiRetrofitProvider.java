package com.taldavo.sdk.internal.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taldavo.sdk.internal.AWSDKImpl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * This class caches the instances of each retrofit and service for an API
 */

public class ApiRetrofitProvider {

    private static final String TAG = "com.taldavo.sdk.internal.util.a";

    // JSON retrofits
    private static final Map<String, Retrofit> jsonRetrofitCache = new ConcurrentHashMap<>();

    // Provide RX calls
    private static final Map<String, Retrofit> rxRetrofitCache = new ConcurrentHashMap<>();

    // Api objects
    private static final Map<Retrofit, Map<Class, Object>> apiCache = new ConcurrentHashMap<>();

    private Context context;
    private Locale locale;
    private APIUtil apiUtil = new APIUtil();

    public ApiRetrofitProvider(Context context, Locale locale) {
        this.context = context;
        this.locale = locale;
    }

    public ApiRetrofitProvider(AWSDKImpl awsdk) {
        this(awsdk.getApplicationContext(), awsdk.getPreferredLocale());
    }

    /**
     * Gets a {@link Retrofit} instance for {@code baseUrl}.  Instances are initialized once per url and held in memory through the lifecyle of the app
     *
     * @param baseUrl The base url that is being requested through this {@link Retrofit}
     * @return The cached retrofit object, or a newly created and cached one if none exists yet
     */
    private Retrofit getRxRetrofit(String baseUrl) {
        AppLogger.debug(TAG, "getting RX retrofit for path " + baseUrl);
        String retrofitBase = apiUtil.getBaseUrl(baseUrl);
        // The key is lowercased, so base URLs that differ only in case share one Retrofit.
        String key = retrofitBase.toLowerCase();

        if (rxRetrofitCache.containsKey(key)) {
            return rxRetrofitCache.get(key);
        } else {
            // The RX Retrofit is built from the base URL in its original case. Only the cache key
            // is lowercased.
            Retrofit retrofitRx = apiUtil.getRetrofitRx(this.context, retrofitBase, locale);
            rxRetrofitCache.put(key, retrofitRx);
            return retrofitRx;
        }
    }

    /**
     * Gets a {@link Retrofit} instance for {@code baseUrl}.  Instances are initialized once per url and held in memory through the lifecyle of the app
     *
     * @param baseUrl The base url that is being requested through this {@link Retrofit}
     * @return The cached retrofit object, or a newly created and cached one if none exists yet
     */
    private Retrofit getJsonRetrofit(@NonNull String baseUrl) {
        AppLogger.debug(TAG, "getting JSON retrofit for path " + baseUrl);
        String retrofitBase = apiUtil.getBaseUrl(baseUrl);
        String key = retrofitBase.toLowerCase();

        if (jsonRetrofitCache.containsKey(key)) {
            return jsonRetrofitCache.get(key);
        } else {
            // The JSON Retrofit is built from the lowercased key, not from retrofitBase.
            Retrofit retrofitJson = apiUtil.getRetrofitJson(this.context, key, locale);
            jsonRetrofitCache.put(key, retrofitJson);
            return retrofitJson;
        }
    }

    /**
     * @param baseUrl The base url that is being requested
     * @param api     The class associated with the api
     * @return A service object associated with the Retrofit that uses the provided base url and is associated with the provided API class.
     */
    public <T> T getRxApi(String baseUrl, Class<T> api) {
        AppLogger.debug(TAG, "getting RX api for path " + baseUrl + ". api - " + api.getName());
        return getApi(getRxRetrofit(baseUrl), api);
    }

    /**
     * @param baseUrl The base url that is being requested
     * @param api     The class associated with the api
     * @return A service object associated with the Retrofit that uses the provided base url and is associated with the provided API class.
     */
    public <T> T getJsonApi(String baseUrl, Class<T> api) {
        AppLogger.debug(TAG, "getting JSON api for path " + baseUrl + ". api - " + api.getName());
        return getApi(getJsonRetrofit(baseUrl), api);
    }

    /**
     * @param retrofit The Retrofit associated with this api
     * @param api      The class associated with the api
     * @return A service object associated with the provided Retrofit and API class.
     */
    @SuppressWarnings("unchecked")
    public <T> T getApi(Retrofit retrofit, Class<T> api) {
        // Services are cached per Retrofit instance and then per API class. Each pair is created
        // once via retrofit.create and reused on later calls.
        synchronized (apiCache) {
            Map<Class, Object> apiMap = apiCache.get(retrofit);

            if (apiMap == null) {
                AppLogger.debug(TAG, "did not find api map for given retrofit: - adding api map");
                apiMap = new HashMap<>();
                apiCache.put(retrofit, apiMap);
            } else {
                AppLogger.debug(TAG, "found cached api map for given retrofit");
            }

            Object thisApi = apiMap.get(api);

            if (thisApi == null) {
                AppLogger.debug(TAG, "did not find api for class: " + api.getName() + " - creating and adding");
                thisApi = retrofit.create(api);
                apiMap.put(api, thisApi);
            } else {
                AppLogger.debug(TAG, "found cached api for class: " + api.getName());
            }

            return (T) thisApi;
        }
    }

    /**
     * Clears the api and retrofit caches.
     */
    public void clearCaches() {
        AppLogger.debug(TAG, "getting API and retrofit caches");
        // The caches are static, so this clears them for every provider. The next request rebuilds
        // its Retrofit and services.
        apiCache.clear();
        jsonRetrofitCache.clear();
        rxRetrofitCache.clear();
    }
}
