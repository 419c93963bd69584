/*
 * Keeps the SDK's server addresses in static fields and sends JSON requests and multipart file
 * uploads to them. The URLs start at production defaults. setEnvironment, setSelfHostedUrl and
 * applyServerConfig overwrite them, and the gateway setters fill the nullable gateway fields.
 * Because every field is static, all instances see the latest values. JSON requests are wrapped in
 * an HttpRequest and run through TaskExecutors.executeNetworkTask, with a callback that forwards
 * both results to the caller's callback. Uploads write a temporary file in the app cache
 * directory, send it through MultipartRequest, then delete it.
 */
package abbi.io.abbisdk;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ApiClient {

    /**
     * Holds the environment name. setEnvironment and setSelfHostedUrl overwrite it;
     * applyServerConfig changes only the URLs.
     */
    @NonNull
    public static String environment = "PRODUCTION";
    @NonNull
    public static String statsUrl = "https://stats.vendor.example/api/";
    @NonNull
    public static String rtApiUrl = "https://rtapi.vendor.example/api/";
    @NonNull
    public static String dtApiUrl = "https://dtapi.vendor.example/api/";
    @NonNull
    public static String assetsUrl = "https://assets.vendor.example/sdk/";
    @NonNull
    public static String sdkAssetsUrl = "https://assets.vendor.example/sdk/";

    /**
     * Null means not self-hosted, which getApiUrl and isSelfHosted test. No code here resets it to
     * null once setSelfHostedUrl has filled it.
     */
    @Nullable
    public static String selfHostedApiUrl = null;
    /**
     * gatewayUrl is used by postRequestWithFlag, postRequestSimple, putRequest and getRequest, and
     * statsGatewayUrl only by postRequest. gatewayHeader goes into every HttpRequest built here.
     */
    @Nullable
    public static String gatewayUrl = null;
    @Nullable
    public static String gatewayHeader = null;
    @Nullable
    public static String statsGatewayUrl = null;

    @NonNull
    public static String getAssetsUrl() {
        return assetsUrl;
    }

    @NonNull
    public static String getEnvironment() {
        return environment;
    }

    @NonNull
    public static String getSdkAssetsUrl() {
        return sdkAssetsUrl;
    }

    /**
     * These instance getters read the static fields, so any instance returns the values last set
     * by the static setters.
     */
    @NonNull
    public String getStatsUrl() {
        return statsUrl;
    }

    @NonNull
    public String getDtApiUrl() {
        return dtApiUrl;
    }

    @NonNull
    public String getRtApiUrl() {
        return rtApiUrl;
    }

    public final String appendDeviceIds(String url) {
        try {
            String did = UserData.getInstance().getDeviceModel();
            String osid = UserData.getInstance().getOsVersion();
            url = url + "?did="+did+"&osid="+osid;
        }catch (Exception e){
            Logger2.error("failed to add data " + e.getMessage());
        }
        return url;
    }

    /**
     * Only "STAGING" and "QA" rewrite the URLs, putting the lowercased name in front of each host,
     * e.g. "QA" gives "qa-" hosts. Any other value, "PRODUCTION" included, changes only the name
     * and keeps the current URLs. Switching back therefore does not restore the defaults, and
     * selfHostedApiUrl is never touched.
     */
    public static void setEnvironment(@NonNull String environment) {
        ApiClient.environment = environment;

        switch (environment) {
            case "STAGING":
            case "QA":
                statsUrl = "https://ENV-stats.vendor.example/api/".replace("ENV", environment.toLowerCase());
                rtApiUrl = "https://ENV-rtapi.vendor.example/api/".replace("ENV", environment.toLowerCase());
                dtApiUrl = "https://ENV-dtapi.vendor.example/api/".replace("ENV", environment.toLowerCase());
                assetsUrl = "https://ENV-assets.vendor.example/sdk/".replace("ENV", environment.toLowerCase());
                sdkAssetsUrl = "https://ENV-assets.vendor.example/sdk/".replace("ENV", environment.toLowerCase());
        }
    }

    public static void setGatewayHeader(String header) {
        ApiClient.gatewayHeader = header;
    }

    /**
     * Sets the general and the stats gateway to the same url. A later setStatsProxyGateway
     * replaces only the stats one, while calling this after it overwrites the stats value again.
     */
    public static void setProxyGateway(String url) {
        ApiClient.gatewayUrl = url;
        ApiClient.statsGatewayUrl = url;
        Logger2.debug("Started with PROXY-GATEWAY url: " + gatewayUrl);
    }

    public static void setSelfHostedUrl(@NonNull String url) {
        ApiClient.environment = "SELF-HOSTED";
        if(!url.endsWith ("/")){
            url = url+"/";
        }
        ApiClient.selfHostedApiUrl = url + "api/";
        ApiClient.assetsUrl = url + "sdk/";
        Logger2.debug("Started with SELF-HOSTED url: " + ApiClient.selfHostedApiUrl + " and Assets url: " + ApiClient.assetsUrl);

    }

    public static void setStatsProxyGateway(String statsUrl) {
        ApiClient.statsGatewayUrl = statsUrl;
        Logger2.debug("Started with only stats PROXY-GATEWAY url: " + ApiClient.statsGatewayUrl);
    }

    /**
     * Stats posts go through statsGatewayUrl, with the overGateway flag fixed to false.
     */
    public void postRequest(@Nullable Object requestData, final String urlString, @NonNull HttpCallback callback) {
        postRequestTo(requestData, urlString, statsGatewayUrl, false, callback);
    }

    /**
     * The URL is built inside the try, so a malformed urlString is only logged, and this method
     * then never invokes the callback.
     */
    public void postRequestTo(@Nullable Object requestData, final String urlString, @Nullable String gatewayUrl, boolean overGateway, @NonNull HttpCallback callback) {
        try {
            URL url = new URL(urlString);
            // The gateway address and the overGateway flag reach HttpRequest separately, and
            // HttpRequest decides how they combine. The wrapper passes onResult and onResponse
            // through unchanged.
            TaskExecutors.executeNetworkTask(new HttpRequest(url, gatewayUrl, requestData, HttpRequest.HttpMethod.POST, overGateway, gatewayHeader, new HttpCallback() {
                @Override
                public void onResult(@Nullable JSONObject result, @Nullable Error error) {
                    callback.onResult(result, error);
                }

                @Override
                public void onResponse(JSONObject result, Map<String, List<String>> headers){
                    callback.onResponse(result, headers);
                }
            }));
        } catch (Exception e) {
            Logger2.exception(e);
            Logger2.error(Logger2.LogTag.NETWORK, "==ERR Failed do post http" + e.getMessage());
        }
    }

    /**
     * Unlike postRequest, this one uses gatewayUrl instead of statsGatewayUrl and lets the caller
     * set overGateway.
     */
    public void postRequestWithFlag(@Nullable Object requestData, final String urlString, boolean useFlag, @NonNull HttpCallback callback) {
        postRequestTo(requestData, urlString, gatewayUrl, useFlag, callback);
    }

    /**
     * Posts with no body through gatewayUrl and without the overGateway flag.
     */
    public void postRequestSimple(final String urlString, @NonNull HttpCallback callback) {
        postRequestTo(null, urlString, gatewayUrl, false, callback);
    }

    /**
     * A null bitmap returns at once. Otherwise compression and upload run on a new thread, so the
     * caller is not blocked and gets no result back.
     */
    public void uploadScreenshot(final String url, @Nullable final Bitmap bitmap, final String name, @Nullable final String user, @Nullable final String password) {
        if (bitmap == null)
            return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no application available, nothing is uploaded and nothing is logged.
                Context app = ABBI.getApp();
                if(app == null){
                    return;
                }
                String charset = "UTF-8";
                File uploadFile = null;
                FileOutputStream fos = null;
                BufferedOutputStream bos = null;
                try {
                    // A null suffix makes createTempFile add ".tmp" after a random part. The
                    // server sees the name passed to writeFilePart, name + ".jpg".
                    uploadFile = File.createTempFile("screenshot_" + name + ".jpg", null, app.getApplicationContext().getCacheDir());
                    fos = new FileOutputStream(uploadFile);
                    bos = new BufferedOutputStream(fos);
                    // JPEG quality 40 of 100 keeps the upload small.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
                    String newUrl = appendDeviceIds(url);

                    MultipartRequest multipart = new MultipartRequest(newUrl, charset, user, password);
                    multipart.writeFilePart("userfile", uploadFile, name + ".jpg");
                    // Reading the response completes the request. A failure throws into the catch
                    // and is only logged.
                    multipart.readResponseLines();

                    Logger2.info("Screenshot sent!");
                } catch (Exception e) {
                    Logger2.error("Failed to upload image! " + e.getMessage());
                } finally {
                    try {
                        if (fos != null)
                            fos.close();
                        if (bos != null)
                            bos.close();
                    } catch (IOException e) {
                        Logger2.error("Failed to close OutPutStream or FileOutputStream!");
                    }
                    // Deleting in finally means the cache does not keep temp files, whether the
                    // upload worked or not.
                    if (uploadFile != null)
                        uploadFile.delete();
                }
            }
        }).start();
    }

    /**
     * The log file is deleted in finally whether or not the upload worked, so a failed send loses
     * it. The success Toast is posted to the main looper because this code runs on a background
     * thread.
     */
    public void sendLogFile(final String url, @NonNull final File logFile, @Nullable final String user, @Nullable final String password) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.debug("=== ACME SEND LOGS " + url);
                    String charset = "UTF-8";
                    MultipartRequest multipart = new MultipartRequest(url, charset, user, password);
                    multipart.writeFilePart("userfile", logFile, "logs.txt");
                    multipart.readResponseLines();

                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AbbiSdk.getOrFindApplication(), "Logs file was sent successfully", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    Logger2.error("Failed to upload log file: " + e.getLocalizedMessage());
                } finally {
                    logFile.delete();
                }
            }
        }).start();
    }

    public static void applyServerConfig(@NonNull JSONObject config) {

        String temp = config.optString("stats_server");
        if (!TextUtils.isEmpty(temp)) {
            statsUrl = "https://" + temp + "/api/";
        }

        temp = config.optString("api_server");
        if (!TextUtils.isEmpty(temp)) {
            rtApiUrl = "https://" + temp + "/api/";
        }

        temp = config.optString("app_server");
        if (!TextUtils.isEmpty(temp)) {
            dtApiUrl = "https://" + temp + "/api/";
        }

        temp = config.optString("assets");
        if (!TextUtils.isEmpty(temp)) {
            assetsUrl = "https://" + temp + "/sdk/";
            sdkAssetsUrl = "https://" + temp + "/sdk/";
        }
    }

    /**
     * PUT always goes through gatewayUrl with overGateway false. Like the POST path, a malformed
     * URL is only logged and the callback is never called.
     */
    public void putRequest(JSONObject requestData, final String urlString, @NonNull HttpCallback callback) {
        try {
            URL url = new URL(urlString);
            TaskExecutors.executeNetworkTask(new HttpRequest(url, gatewayUrl, requestData, HttpRequest.HttpMethod.PUT, false, gatewayHeader, new HttpCallback() {
                @Override
                public void onResult(@Nullable JSONObject result, @Nullable Error error) {
                    callback.onResult(result, error);
                }

                @Override
                public void onResponse(JSONObject result, Map<String, List<String>> headers){
                    callback.onResponse(result, headers);
                }
            }));
        } catch (Exception e) {
            Logger2.exception(e);
            Logger2.error(Logger2.LogTag.NETWORK, "==ERR Failed do post http" + e.getMessage());
        }
    }

    /**
     * requestData is nullable and is handed to HttpRequest as it is; what a GET does with a body
     * is up to HttpRequest.
     */
    public void getRequest(@Nullable JSONObject requestData, final String urlString, boolean overGateway, @NonNull HttpCallback callback) {
        try {
            URL url = new URL(urlString);
            TaskExecutors.executeNetworkTask(new HttpRequest(url, gatewayUrl, requestData, HttpRequest.HttpMethod.GET, overGateway, gatewayHeader, new HttpCallback() {
                @Override
                public void onResult(@Nullable JSONObject result, @Nullable Error error) {
                    callback.onResult(result, error);
                }

                @Override
                public void onResponse(JSONObject result, Map<String, List<String>> headers){
                    callback.onResponse(result, headers);
                }
            }));
        } catch (Exception e) {
            Logger2.exception(e);
            Logger2.error(Logger2.LogTag.NETWORK, "==ERR Failed do get http" + e.getMessage());
        }
    }

    // Returns false when the upload failed with anything other than status 400.
    public boolean integrateSdk(String url, @Nullable final String user, @Nullable final String password) {
        // Runs on the calling thread and blocks until MultipartRequest has read the response.
        // Success leaves this true.
        boolean isInternalError = true;
        Application app = ABBI.getApp();
        if (app == null) {
            return false;
        }
        try {
            JSONObject obj = new JSONObject();
            // The font names are sent as JSON in Base64 without line breaks, added with "&", so
            // url must already hold a query string. If this fails, it is logged and the upload
            // goes on without fonts.
            obj.put("app", FontCache.getInstance().getFontNames(app));
            url = url + "&fonts=" + Base64.encodeToString(obj.toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception ex) {
            Logger2.error("Err doIntegrateSDK :" + Utils.prepareLocalizedMsg(ex));
        }
        // If drawableToBitmap gives null, nothing is written below and an empty temp file is
        // uploaded.
        Drawable drawable = app.getPackageManager().getApplicationIcon(app.getApplicationInfo());
        Bitmap bitmap = ViewUtils2.drawableToBitmap(drawable);

        File uploadFile = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            Logger2.debug("=== ACME App Integrating START");
            Logger2.debug("=== ACME UPLOAD ICON " + url);
            uploadFile = File.createTempFile("icon.jpg", null, app.getApplicationContext().getCacheDir());
            fos = new FileOutputStream(uploadFile);
            bos = new BufferedOutputStream(fos);

            if (bitmap != null)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);

            String charset = "UTF-8";
            MultipartRequest multipart = new MultipartRequest(url, charset, user, password);
            multipart.writeFilePart("userfile", uploadFile, "screenshot.png");
            multipart.readResponseLines();
            Logger2.debug("=== ACME App Integrating Done");
        } catch (Exception ex) {
            Logger2.error("Failed to integrate: " + ex.getLocalizedMessage());
            try {
                // The exception message is read as a status code. "400" keeps true, "500" gives
                // false, and a message such as "timeout" fails parseInt and also gives false.
                int statusCode = Integer.parseInt(ex.getMessage());
                if (statusCode == 400) {
                    isInternalError = true;
                } else {
                    isInternalError = false;
                }
            } catch (Exception e) {
                isInternalError = false;
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                Logger2.error("Failed to close OutPutStream or FileOutputStream: " + e.getLocalizedMessage());
            }
            // Deleting in finally removes the icon file from the cache on every path past its
            // creation.
            if (uploadFile != null) {
                uploadFile.delete();
            }
        }

        return isInternalError;
    }

    @Nullable
    public String getGatewayUrl() {
        return gatewayUrl;
    }

    @NonNull
    public String getApiUrl() {
        // The self-hosted base wins once setSelfHostedUrl has run. Otherwise rtApiUrl is used, as
        // set by the environment or by server config.
        return selfHostedApiUrl == null ? rtApiUrl : selfHostedApiUrl;
    }

    public boolean isSelfHosted() {
        return selfHostedApiUrl != null;
    }
}
