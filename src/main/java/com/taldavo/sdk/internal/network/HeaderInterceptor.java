package com.taldavo.sdk.internal.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.util.DeviceInfo;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor that reads the app's particulars and presets them into the header of the request.
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * All values are computed once, in the constructor. Later locale or resource changes are not
     * picked up by this instance.
     */
    private String acceptLanguage = null;
    private String clientVersion = null;
    private String internalBuild = null;
    private String supportedVersions = null;
    private String appIdentifier = null;
    private String callerId = null;

    /**
     * Instantiates the interceptor.
     *
     * @param context The Android app's context.
     * @param locale The locale for the Accept-Language header, or null for the default locale.
     */
    public HeaderInterceptor(@NonNull Context context, @Nullable Locale locale) {
        initHeaders(context, locale);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // Add standard headers
        request = request.newBuilder()
                .header("X-Client-Version", clientVersion)
                .header("X-Internal-Build", internalBuild)
                .header("X-App-Identifier", appIdentifier)
                .header("X-Supported-OnlineCare-Versions", supportedVersions)
                .header("X-Caller-Id", callerId)
                .build();

        // Add language if found
        if (acceptLanguage != null) {
            // Accept-Language is added in a second rebuild, and only when the locale gave a
            // language.
            request = request.newBuilder()
                    .header("Accept-Language", acceptLanguage)
                    .build();
        }

        return chain.proceed(request);
    }

    /**
     * Sets the particular information on the interceptor for the app's context and configuration.
     *
     * @param context The Android app's context.
     * @param locale The locale to use, or null for the default locale.
     */
    private void initHeaders(Context context, Locale locale) {
        // A null locale falls back to the default locale at construction time, not per request.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // An empty language leaves acceptLanguage null, so no Accept-Language header is sent.
        if (locale.getLanguage().length() > 0) {
            // set the app's current base language chosen
            acceptLanguage = locale.getLanguage();
            // add country if found
            if (locale.getCountry().length() > 0) {
                // Language "en" with country "US" gives "en-US". Language "fr" with no country
                // stays "fr".
                acceptLanguage += "-" + locale.getCountry();
            }
        }

        DeviceInfo deviceInfo = new DeviceInfo(context);
        clientVersion = deviceInfo.getAppVersion();
        // Sent as the text "true" or "false".
        internalBuild = Boolean.toString(context.getResources().getBoolean(R.bool.awsdk_internal_build));
        supportedVersions = context.getResources().getString(R.string.supported_onlinecare_versions);
        appIdentifier = context.getPackageName();
        // The installation id as text, the same on every request through this instance.
        callerId = deviceInfo.getInstallationId().toString();
    }
}
