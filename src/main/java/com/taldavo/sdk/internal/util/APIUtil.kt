/*
 * Builds the networking objects the SDK uses: OkHttp clients configured from Android resources,
 * Retrofit instances with a Gson converter, an OkSse client and a cached Picasso loader. It also
 * offers small helpers for auth headers, URL splitting, UTC timestamps and QR bitmaps.
 * getRetrofitRx and getRetrofitJson both go through getRetrofitBuilderGson and getRetrofitBuilder,
 * each with a new client from getOkHttpClient, so every Retrofit gets its own client. Instance
 * state is limited to the lazily built Picasso and a callback executor that is set only under
 * Robolectric. Resource flags decide whether certificate pinning, allow-all SSL and HTTP logging
 * are applied.
 */
package com.taldavo.sdk.internal.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.taldavo.sdk.R
import com.taldavo.sdk.exception.AWSDKConfigurationException
import com.taldavo.sdk.internal.network.AuthTokenInterceptor
import com.taldavo.sdk.internal.network.HeaderInterceptor
import com.google.gson.GsonBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.here.oksse.OkSse
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class APIUtil {

    companion object {
        private val LOG_TAG = "com.taldavo.sdk.internal.util.APIUtil"
        /**
         * Charset name used to turn the SDK key into bytes in getSdkAnonymousAuthorization.
         */
        private const val AUTH_ENCODING = "UTF-8"
    }

    /**
     * Built by getPicasso on its first call and returned again by later calls on this instance.
     */
    private var picasso: Picasso? = null

    @VisibleForTesting
    private var callbackExecutor: Executor? = null

    init {
        if (BuildFlags.isRobolectric()) {
            callbackExecutor = BuildFlags.TestCallbackExecutor()
        }
    }

    /**
     * Get the basic auth string (starting with "Basic ")
     */
    fun getBasicAuthorization(userName: String, password: String): String {
        // Joins "userName:password", encodes it as ISO-8859-1 bytes and then Base64, and prefixes
        // "Basic ".
        return Credentials.basic(userName, password, StandardCharsets.ISO_8859_1)
    }

    /**
     * Strips off the hostname from the URL to retrieve the relative path.
     */
    fun getEndpoint(url: String): String {

        AppLogger.debug(LOG_TAG, "Getting endpoint from path: $url")

        // toHttpUrl throws IllegalArgumentException for anything that is not an absolute http or
        // https URL.
        val httpUrl = url.toHttpUrl()
        val endpoint = java.lang.StringBuilder()
        for (segment in httpUrl.pathSegments) {
            endpoint.append(segment).append("/")
        }

        val removeTrailingSlash = endpoint.lastIndexOf("/")
        endpoint.deleteCharAt(removeTrailingSlash)

        if (httpUrl.querySize > 0) {
            endpoint.append("?")
            // The query is kept in its encoded form, and the "&" added here is removed at once, so
            // the result for the example is "a/b?x=1&y=2".
            endpoint.append(httpUrl.encodedQuery).append("&")
            val removeTrailingAmpersand = endpoint.lastIndexOf("&")
            endpoint.deleteCharAt(removeTrailingAmpersand)
        }

        AppLogger.debug(LOG_TAG, "Returning endpoint: $endpoint")

        return endpoint.toString()
    }

    /**
     * Creates and returns the base URL (through the port)
     */
    fun getBaseUrl(apiBaseUrl: String): String {

        val httpUrl = apiBaseUrl.toHttpUrl()

        val sb = StringBuilder()
        sb.append(httpUrl.scheme).append("://")
        sb.append(httpUrl.host)
        val port = httpUrl.port
        if (port != 80) {
            sb.append(":").append(port)
        }
        sb.append("/")

        return sb.toString()
    }

    /**
     * Creates and returns gson retrofit builder
     */
    @VisibleForTesting
    fun getRetrofitBuilderGson(
        baseUrl: String, client: OkHttpClient
    ): Retrofit.Builder {
        // The parser is lenient, HTML characters are not escaped, and only fields marked with
        // @Expose are read or written.
        val gson = GsonBuilder().disableHtmlEscaping().setLenient()
            .excludeFieldsWithoutExposeAnnotation().create()
        val retrofitBuilder: Retrofit.Builder = getRetrofitBuilder(baseUrl, client, GsonConverterFactory.create(gson))
        val callbackExecutor = this.callbackExecutor
        if (callbackExecutor != null) {
            retrofitBuilder.callbackExecutor(callbackExecutor)
        }
        return retrofitBuilder
    }

    /**
     * Creates a retrofit object
     *
     * @param locale can be null
     */
    fun getRetrofitRx(context: Context, apiBaseUrl: String, locale: Locale?): Retrofit {
        // A new OkHttpClient is built on every call; the RxJava2 adapter lets service methods
        // return RxJava types.
        return getRetrofitBuilderGson(apiBaseUrl, getOkHttpClient(context, locale))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    /**
     * Get retrofit with Gson
     */
    fun getRetrofitJson(context: Context, apiBaseUrl: String, locale: Locale?): Retrofit {
        // No call adapter is added, so service methods must return Retrofit Call objects.
        return getRetrofitBuilderGson(apiBaseUrl, getOkHttpClient(context, locale)).build()
    }

    /**
     * Returns the basic authorization for the given SDK key
     */
    fun getSdkAnonymousAuthorization(sdkKey: String): String {
        try {
            // Unlike getBasicAuthorization, the key is encoded as it is, with no ":" separator, in
            // standard Base64.
            return "Basic " + ByteString.of(*sdkKey.toByteArray(charset(AUTH_ENCODING))).base64()
        } catch (e: UnsupportedEncodingException) {
            // UTF-8 is always available on the JVM, so this branch is treated as impossible.
            throw AssertionError()
        }
    }

    /**
     * Returns the UTC time in seconds
     */
    fun getUtcTime(): String {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // timeInMillis counts from the epoch whatever the calendar's zone, and integer division
        // drops milliseconds: 1700000123456 becomes "1700000123".
        val now = cal.timeInMillis / 1000
        return now.toString()
    }

    @SuppressLint("TrulyRandom")
    private fun getDevSSLSocketFactory(): SSLSocketFactory? {
        /*
        * Uses a naive key management (trust all) that bypasses SSL verification.
        */
        var result: SSLSocketFactory? = null
        try {
            val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
            val trustManager = arrayOf<TrustManager>(TrustAllCertsManager())

            sslContext.init(arrayOf(), trustManager, SecureRandom())
            result = sslContext.socketFactory
        } catch(e: KeyManagementException) {
            AppLogger.error(LOG_TAG, "No SSL algorithm support: " + e.message, e)
        } catch (e: NoSuchAlgorithmException) {
            AppLogger.error(LOG_TAG, "Exception when setting up the Naive key management.", e)
        }

        // Null when the TLSv1.2 context cannot be created or initialised; the callers' !! then
        // throws.
        return result
    }

    private fun getOkHttpClient(context: Context, locale: Locale?): OkHttpClient {
        AppLogger.debug("NETWORKING", LOG_TAG, "Creating new OkHttpClient")
        val builder = OkHttpClient.Builder()
        // Add interceptors
        builder.addInterceptor(HeaderInterceptor(context, locale))
        // Add auth interceptor
        builder.addInterceptor(AuthTokenInterceptor())

        // Either a Robolectric run or the awsdk_dev_ssl_allow_all resource switches off
        // certificate and hostname checks for this client.
        val doNotSanitizeSslCerts = BuildFlags.isRobolectric() ||
                context.resources.getBoolean(R.bool.awsdk_dev_ssl_allow_all)

        if(doNotSanitizeSslCerts) {
            AppLogger.warn("NETWORKING", LOG_TAG, "dev - ssl allow all enabled - be careful")
            builder.sslSocketFactory(getDevSSLSocketFactory()!!, TrustAllCertsManager())
            builder.hostnameVerifier(AllowAllHostnameVerifier())
        }

        if(context.resources.getBoolean(R.bool.awsdk_enable_certificate_pinning)) {
            AppLogger.info("NETWORKING", LOG_TAG, "certificate pinning enabled")

            val certificatePinnerBuilder = CertificatePinner.Builder()

            val hosts = context.resources.getStringArray(R.array.awsdk_pinned_hosts)
            val certificates = context.resources.getStringArray(R.array.awsdk_pinned_certificates)

            // hosts[i] is paired with certificates[i], so a length mismatch throws
            // AWSDKConfigurationException before any pin is added and client creation fails.
            if(hosts.size != certificates.size) {
                AppLogger.error("NETWORKING", LOG_TAG, "hosts arrays length doesn't match certificates array length")
                throw AWSDKConfigurationException("certificate pinning enabled but misconfigured. " +
                        "verify sizes of awsdk_pinned_hosts and awsdk_pinned_certificates match")
            }

            for(i in hosts.indices) {
                val host = hosts[i]
                val certs = certificates[i]
                AppLogger.debug("NETWORKING", LOG_TAG, "pinned host: $host")
                AppLogger.debug("NETWORKING", LOG_TAG, "pinned certs: $certs")
                // Each certificates entry may hold several comma-separated pins for the same host.
                certificatePinnerBuilder.add(host, *getTrimmedCerts(certs))
            }
            builder.certificatePinner(certificatePinnerBuilder.build())
        }

        // Configure logging

        if (AppLogger.isLoggable(Log.VERBOSE, "NETWORKING")) {
            AppLogger.debug("NETWORKING", LOG_TAG, "allowing debug logs, adding log interceptor")

            val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Platform.get().log(message, 2, null)
                }
            })
            // BODY logs full request and response bodies, while BASIC logs only the request and
            // response lines.
            loggingInterceptor.level = if (BuildFlags.isRobolectric()) {
                HttpLoggingInterceptor.Level.BASIC
            } else {
                HttpLoggingInterceptor.Level.BODY
            }
            builder.addInterceptor(loggingInterceptor)
        }

        // Both timeouts come from integer resources in milliseconds.
        val connectTimeout = context.resources.getInteger(R.integer.awsdk_okhttp_connect_timeout_ms)
        val readTimeout = context.resources.getInteger(R.integer.awsdk_okhttp_read_timeout_ms)

        AppLogger.debug("NETWORKING", LOG_TAG, "okhttp - connect timeout = ${connectTimeout}ms. read timeout = ${readTimeout}ms.")

        builder.connectTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
        builder.retryOnConnectionFailure(true)
        // Keep no idle connections in the pool
        builder.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
        return builder.build()
    }

    private fun getRetrofitBuilder(
        apiBaseUrl: String,
        client: OkHttpClient,
        factory: Converter.Factory
    ): Retrofit.Builder {
        var url = apiBaseUrl
        if (!url.endsWith("/")) {
            url += "/"
        }
        val builder = Retrofit.Builder()
            .baseUrl(url).addConverterFactory(factory)
        return builder.client(client)
    }

    @SuppressLint("TrustAllX509TrustManager")
    class TrustAllCertsManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    class AllowAllHostnameVerifier: HostnameVerifier {
        @SuppressLint("BadHostnameVerifier")
        override fun verify(p0: String?, p1: SSLSession?): Boolean {
            // Accepts every hostname for every session.
            return true
        }
    }

    fun getOkSse(): OkSse {
        AppLogger.debug("NETWORKING", LOG_TAG, "Creating new OkSse")

        // This client gets none of getOkHttpClient's interceptors, pinning, logging or resource
        // timeouts.
        val builder = OkHttpClient.Builder()
        // A zero read timeout means no read timeout, so an open event stream is not closed while
        // it waits for events.
        builder.readTimeout(0, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        // Only the Robolectric check applies here, because no Context is available to read the
        // allow-all resource.
        if(BuildFlags.isRobolectric()) {
            AppLogger.warn("NETWORKING", LOG_TAG, "dev - ssl allow all enabled - be careful")
            builder.sslSocketFactory(getDevSSLSocketFactory()!!, TrustAllCertsManager())
            builder.hostnameVerifier(AllowAllHostnameVerifier())
        }

        return OkSse(builder.build())
    }

    private fun getTrimmedCerts(pinnedCerts: String): Array<String> {
        // Example: "a, b ,c" splits into "a", " b " and "c", which the loop trims to "a", "b" and
        // "c".
        val retArray = Pattern.compile(",").split(pinnedCerts)
        for(i in retArray.indices) {
            retArray[i] = retArray[i].trim()
        }
        return retArray
    }

    fun encodeBitCode(bitcode: String): String {
        // Flag 0 is Base64.DEFAULT, which wraps lines every 76 characters and ends the output with
        // a newline.
        return Base64.encodeToString(bitcode.toByteArray(StandardCharsets.UTF_8), 0)
    }

    @Throws(WriterException::class)
    fun generateQRImage(bitcode: String): Bitmap? {
        // Used as both the requested width and the requested height of the QR code.
        val width = 650
        val matrix: BitMatrix = try {
            MultiFormatWriter().encode(bitcode, BarcodeFormat.QR_CODE, width, width, null)
        } catch (e: IllegalArgumentException) {
            // ZXing throws IllegalArgumentException for input it cannot take, such as empty
            // contents; WriterException still reaches the caller.
            return null
        }
        val matrixWidth = matrix.width
        val matrixHeight = matrix.height
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset = y * matrixWidth
            for (x in 0 until matrixWidth) {
                // Pixels are stored row by row, so row y starts at index y * matrixWidth.
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(matrixWidth,  matrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, matrixWidth, matrixHeight)
        return bitmap
    }

    fun getPicasso(context: Context): Picasso {
        // Built from the application context so the cached instance holds no Activity; its
        // downloader uses a full getOkHttpClient client with no locale, and load failures are only
        // logged.
        if(picasso == null) {
            picasso = Picasso.Builder(context.applicationContext)
                .downloader(OkHttp3Downloader(getOkHttpClient(context.applicationContext, null)))
                .listener(object: Picasso.Listener {
                    override fun onImageLoadFailed(picasso: Picasso?, uri: Uri?, exception: Exception?) {
                        AppLogger.error(LOG_TAG, "image load failed.  uri = $uri. exception = ${exception?.message}")
                    }
                })
                .build()
        }
        return picasso!!
    }
}
