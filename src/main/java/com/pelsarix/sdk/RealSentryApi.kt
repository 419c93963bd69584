/*
 * Builds Sentry-format JSON events and posts them asynchronously with OkHttp. Each send builds a
 * map with event id, timestamp, level, user, tags, exception and breadcrumbs, serializes it with
 * Gson, and adds auth headers built from the DSN. sendEventForRequest turns an SDK request and
 * response into such an event. Configuration, session and tracking data are read at send time,
 * with "unknown" used when they are missing.
 */
package com.pelsarix.sdk

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class RealSentryApi : SentryApi {

    private val okHttpClient: OkHttpClient

    /**
     * All three timeouts are 120 seconds. The logging interceptor is set to NONE, so it logs
     * nothing, and Compressor runs after it because application interceptors run in the order they
     * are added.
     */
    init {
        val okHttpBuilder = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        okHttpBuilder.writeTimeout(
            TIMEOUT_IN_SECONDS.toLong(),
            TimeUnit.SECONDS
        )

        okHttpBuilder.readTimeout(
            TIMEOUT_IN_SECONDS.toLong(),
            TimeUnit.SECONDS
        )

        okHttpBuilder.connectTimeout(
            TIMEOUT_IN_SECONDS.toLong(),
            TimeUnit.SECONDS
        )

        okHttpBuilder.addInterceptor(loggingInterceptor)

        okHttpBuilder.addInterceptor(Compressor())

        okHttpClient = okHttpBuilder.build()
    }

    /**
     * Supplies the public key, the optional secret key and the endpoint URI that
     * sendEventWithMessage posts to.
     */
    private val dsn = Dsn("https://SENTRY_PUBLIC_KEY@o0000000.ingest.sentry.io/0000000")
    private val gson = Gson()

    private fun bytesBody(
        message: String,
        level: SentryLevel,
        exception: Map<String, Any>?
    ): ByteArray {
        val body = body(message, level, exception)
        val json = gson.toJson(body)
        // Kotlin's toByteArray defaults to UTF-8, which matches the charset declared in
        // OK_MEDIA_TYPE_JSON.
        return json.toByteArray()
    }

    /**
     * Result: "Sentry sentry_version=7,sentry_client=sentry.java.android/2.1.7,sentry_key="
     * followed by the public key, with ",sentry_secret=" and the secret appended only when the DSN
     * has a non-empty secret.
     */
    private fun authHeader(): String {
        val authHeader = StringBuilder("Sentry ")
        authHeader
            .append("sentry_version=")
            .append(
                SENTRY_PROTOCOL_VERSION
            )
            .append(",")
        authHeader
            .append("sentry_client=")
            .append(
                SENTRY_USER_AGENT
            )
            .append(",")
        authHeader
            .append("sentry_key=")
            .append(dsn.getPublicKey())
        dsn.getSecretKey()?.takeIf { it.isNotEmpty() }?.let { authHeader.append(",").append("sentry_secret=").append(it) }
        return authHeader.toString()
    }

    private fun headers(): Headers {
        val headers: Map<String, String> = hashMapOf(
            "User-Agent" to SENTRY_USER_AGENT,
            "X-Sentry-Auth" to authHeader(),
            "Accept-Encoding" to "gzip",
            "content-Type" to "application/json",
            "Accept" to "application/json"
        )
        return headers.toHeaders()
    }

    /**
     * Each call creates a fresh event id and timestamp. A missing exception map is replaced by one
     * with an empty type and the message as value, and it is wrapped as {"values":
     * [exceptionData]}.
     */
    private fun body(
        message: String,
        level: SentryLevel,
        exception: Map<String, Any>?
    ): Map<String, Any> {

        val patientId = patientOrUnknown()
        val eventId = eventId()
        val timestamp = timestamp()
        // For example, SentryLevel.ERROR becomes "error"; Kotlin's lowercase() ignores the device
        // locale.
        val levelString = level.name.lowercase()
        val environment = environment()
        val exceptionData = exception ?: defaultException(message)

        val sentryEvent: MutableMap<String, Any> = HashMap()
        sentryEvent["event_id"] = eventId
        sentryEvent["timestamp"] = timestamp
        sentryEvent["level"] = levelString
        sentryEvent["platform"] = "java"
        sentryEvent["message"] = message
        sentryEvent["environment"] = environment
        sentryEvent["release"] = "3.20.4"
        sentryEvent["user"] = java.util.Collections.singletonMap("id", patientId)
        sentryEvent["tags"] = tags()

        sentryEvent["exception"] =
            java.util.Collections.singletonMap("values", java.util.Collections.singletonList(exceptionData))

        addBreadcrumbs(sentryEvent)
        return sentryEvent
    }

    override fun sendEventWithMessage(message: String, level: SentryLevel) {
        sendEventWithMessage(message, level, null)
    }

    private fun environment(): String {
        // The configured apiKey is reported as the Sentry environment.
        return SDKProvider.configuration()?.apiKey() ?: "unknown"
    }

    private fun timestamp(): String {
        return SentryDateUtils.getTimestamp(SentryDateUtils.getCurrentDateTime())
    }

    private fun eventId(): String {
        // A random UUID with its hyphens removed gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "").lowercase(Locale.getDefault())
    }

    private fun patientOrUnknown(): String {
        return Pager.getCurrentSession()?.user()?.id() ?: "unknown"
    }

    private fun tags(): Map<String, Any> {
        val tags: MutableMap<String, Any> = HashMap()
        val appId = appIdOrUnknown()
        val appVersion = appVersionOrUnknown()
        tags["app-identifier"] = appId
        tags["app-version"] = appVersion
        tags["sdk-identifier"] = "com.pelsarix.sdk"
        return tags
    }

    private fun appIdOrUnknown(): String {
        return SDKProvider.configuration()?.appId() ?: "unknown"
    }

    private fun appVersionOrUnknown(): String {
        return SDKProvider.configuration()?.appVersion() ?: "unknown"
    }

    companion object {

        private const val TIMEOUT_IN_SECONDS = 120

        private const val SENTRY_VERSION = "2.1.7"
        private const val SENTRY_CLIENT_NAME = "sentry.java.android"
        private const val SENTRY_PROTOCOL_VERSION = "7"
        /**
         * Resolves to "sentry.java.android/2.1.7" and is used both as User-Agent and as
         * sentry_client.
         */
        private const val SENTRY_USER_AGENT = "$SENTRY_CLIENT_NAME/$SENTRY_VERSION"

        private val OK_MEDIA_TYPE_JSON: MediaType =
            "application/json; charset=utf-8".toMediaType()
    }

    private fun defaultException(message: String): Map<String, Any> {
        return exception("", message)
    }

    /**
     * enqueue returns at once and runs the call on OkHttp's dispatcher; onResponse closes the
     * response so its connection is released.
     */
    override fun sendEventWithMessage(
        message: String,
        level: SentryLevel,
        exception: Map<String, Any>?
    ) {
        val bytes = bytesBody(message, level, exception)
        val requestBody = bytes.toRequestBody(OK_MEDIA_TYPE_JSON)
        val url = dsn.getSentryUri().toString()
        val request = okhttp3.Request.Builder()
            .headers(headers())
            .method("POST", requestBody)
            .url(url)
            .build()
        okHttpClient.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                response.close()
            }
        })
    }

    /**
     * Example: a GET to /chats answered with 404 gives message "GET /chats", level ERROR, and
     * exception value "404 - GET /chats", with response.toString() as the type; a successful
     * response gives level INFO.
     */
    override fun sendEventForRequest(
        request: com.pelsarix.sdk.Request,
        response: com.pelsarix.sdk.Response
    ) {
        val method = request.httpMethod().name
        val path = request.path()
        val level = if (response.isSuccessful()) SentryLevel.INFO else SentryLevel.ERROR

        val message = "$method $path"
        val exception = exception(
            response.toString(), String.format(
                Locale.ROOT,
                "%d - %s %s",
                response.code(),
                method,
                path
            )
        )

        sendEventWithMessage(message, level, exception)
    }

    private fun exception(
        type: String,
        message: String
    ): Map<String, Any> {
        val exceptionInformation: MutableMap<String, Any> = HashMap()
        exceptionInformation["type"] = type
        exceptionInformation["value"] = message
        return exceptionInformation
    }

    /**
     * Every entry of an observation overwrites category and data, so a breadcrumb keeps only the
     * last entry its map yields, and an empty observation gives a breadcrumb with just the level.
     * The key is set only when at least one observation exists.
     */
    private fun addBreadcrumbs(sentryEvent: MutableMap<String, Any>) {
        val observations = SDKProvider.mostRecentTracks()
        val breadcrumbs: MutableList<Any> = java.util.ArrayList()
        for (observation in observations) {
            val breadcrumb: MutableMap<String, Any> = java.util.HashMap()
            breadcrumb["level"] = "info"
            for ((key, value) in observation) {
                breadcrumb["category"] = key
                breadcrumb["data"] = value
            }
            breadcrumbs.add(breadcrumb)
        }
        if (CollectionUtils.isNotEmpty(breadcrumbs)) {
            sentryEvent["breadcrumbs"] = breadcrumbs
        }
    }
}
