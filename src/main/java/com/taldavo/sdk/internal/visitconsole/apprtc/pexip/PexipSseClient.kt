/*
 * Talks to a conference server over a REST API and a server-sent event stream. requestToken
 * obtains a session token and stores it in the token field. acknowledge, requestWebRtcCalls,
 * subscribe, the refresh poll and stream reconnects all read that field. startTokenRefreshPolling
 * keeps replacing it with refreshed tokens until polling is stopped. onMessage parses each stream
 * event by type and hands it to the listener passed to subscribe. close ends the stream and
 * releases the token; a failed release is remembered in a map shared by every instance and retried
 * the next time polling starts.
 */
package com.taldavo.sdk.internal.visitconsole.apprtc.pexip

import android.os.AsyncTask
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.taldavo.sdk.internal.logging.RemoteLogger
import com.taldavo.sdk.internal.util.APIUtil
import com.taldavo.sdk.internal.util.ApiRetrofitProvider
import com.taldavo.sdk.internal.util.AppLogger
import com.taldavo.sdk.internal.util.RetryWithDelay
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipCallDisconnected
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipChatMessage
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipConferenceUpdated
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipDisconnect
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipLayout
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipParticipant
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipParticipantUuid
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipPresenter
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRefreshTokenWrapper
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRequestToken
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipRequestTokenRequest
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipResponse
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipStage
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipToken
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipWebRTCCalls
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.entity.PexipWebRTCCallsRequest
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.here.oksse.ServerSentEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class PexipSseClient(
    config: VideoConfig,
    baseUrl: String,
    private val conferenceId: String,
) : ServerSentEvent.Listener {

    companion object {
        private val logTag = "com.taldavo.sdk.internal.visitconsole.apprtc.pexip.a"

        // conference -> token pairs whose release failed; retried when polling starts again
        private var pendingReleaseTokens: MutableMap<String, String> = HashMap()

        /**
         * Treats a response as usable only when its status equals "success" in any letter case and
         * its result is non-null. Anything else throws, which inside a map operator becomes the
         * stream's error.
         */
        private fun <T> unwrapResponse(response: PexipResponse<T>): T {
            val status = response.status
            val result = response.result
            if (!status.equals("success", ignoreCase = true) || result == null) {
                throw IllegalStateException("pexip request failed")
            }
            AppLogger.debug("VIDEO", logTag, "pexip response unwrapped")
            return result
        }

        private fun <T> responseMapper(): Function<PexipResponse<T>, T> =
            Function { unwrapResponse(it) }
    }

    private val apiServiceFactory = ApiRetrofitProvider(config.context, config.preferredLocale)
    private val apiUtil = APIUtil()
    private var refreshDisposable: Disposable? = null
    private lateinit var eventListener: PexipEventListener
    /**
     * Normalised once so createApi and subscribe both get a base ending in "/": a base ending in
     * "x" gets "/" appended, while one already ending in "/" is kept as is.
     */
    private val baseUrl = if(baseUrl.endsWith("/")) baseUrl else ("$baseUrl" + "/")
    private var token: PexipToken? = null
    private var eventSource: ServerSentEvent? = null
    private var pendingCount: Int = 0
    private var clientLogger: RemoteLogger? = null
    /**
     * Runs as a map step, so the token is saved only when the returned Single is subscribed and
     * succeeds. It is not saved merely by calling requestToken.
     */
    private fun storeToken(token: PexipRequestToken) = token.also {
        AppLogger.debug("VIDEO", logTag, "token saved")
        this.token = token
    }

    private fun createApi() = apiServiceFactory.getRxApi(baseUrl, PexipAPI::class.java)

    /**
     * Must complete before acknowledge, requestWebRtcCalls, subscribe or startTokenRefreshPolling
     * can do anything, because each of them checks the stored token first.
     */
    fun requestToken(hostToken: String, displayName: String): Single<PexipRequestToken> {
        AppLogger.debug("VIDEO", logTag, "requestToken")
        val requestTokenRequest = PexipRequestTokenRequest().apply {
            this.displayName = displayName
        }

        logEvent("PexipClientEvent - Request Token Request Sent")
        // retryWhen sits before the mapping, so only failures of the HTTP call itself are retried.
        // A response that arrives but is rejected by responseMapper fails at once.
        return createApi().requestToken(hostToken, conferenceId, requestTokenRequest)
            .retryWhen(RetryWithDelay(6, 15, TimeUnit.SECONDS))
            .map(responseMapper())
            .map(this::storeToken)
    }

    /**
     * Returns true only when the release Completable finishes without an error inside the
     * five-second wait of releaseTokenBlocking. The stored token field is left as it was.
     */
    fun releaseToken(): Boolean {
        AppLogger.debug("VIDEO", logTag, "releaseToken")
        // Stopped first so that no refresh tick keeps using a token that is being released.
        stopTokenRefreshPolling()
        return if (token?.token != null) {
            val error = try {
                releaseTokenBlocking(conferenceId, token!!.token)
            } catch (re: RuntimeException) {
                AppLogger.debug("VIDEO", logTag, "rte during release token", re)
                null
            }
            error == null
        } else {
            AppLogger.error("VIDEO", logTag, "releaseToken - failed no token")
            false
        }
    }

    fun startTokenRefreshPolling() {
        AppLogger.debug("VIDEO", logTag, "startTokenRefreshPolling")
        // Any leftover releases run first, blocking the calling thread for up to five seconds
        // each.
        releaseOldTokens()

        if (token == null) {
            AppLogger.error("VIDEO", logTag, "pexipToken is null")
            return
        }

        val api: PexipAPI = createApi()
        // poll at a quarter of the token lifetime, in seconds
        val period = (token!!.expires / 4) + 1
        // Disposing any earlier subscription keeps at most one poll per instance.
        stopTokenRefreshPolling()

        refreshDisposable = Observable.interval(
            period.toLong(),
            period.toLong(),
            TimeUnit.SECONDS,
            Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR)
        )
            .flatMapSingle { refreshToken(api, it) }
            .retry()
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer { onRefreshTokenResponse(it) },
                Consumer { onRefreshTokenFailed(it) }
            )
    }

    @VisibleForTesting
    fun stopTokenRefreshPolling() {
        // Safe to call repeatedly or before polling ever started; it only acts on a live
        // subscription.
        if (refreshDisposable != null && !refreshDisposable!!.isDisposed) {
            AppLogger.debug("VIDEO", logTag, "stopTokenRefreshPolling")
            refreshDisposable?.dispose()
            refreshDisposable = null
        }
    }

    /**
     * Completable.blockingGet returns the error as a value rather than throwing it, so null means
     * the release completed. The doOnError step records the pair in pendingReleaseTokens before
     * this method returns.
     */
    private fun releaseTokenBlocking(conference: String, tokenString: String): Throwable? {
        logEvent("PexipClientEvent - Release Token Request Sent")
        return createApi().releaseToken(tokenString, conference)
            .subscribeOn(Schedulers.io())
            .doOnComplete { onReleaseTokenSucceeded() }
            .doOnError { onReleaseTokenFailed(conference, tokenString, it) }
            .blockingGet(5, TimeUnit.SECONDS)
    }

    /**
     * Without a token, returns a failed Completable instead of throwing, so callers see the
     * problem through their error handler.
     */
    fun acknowledge(acknowledgements: String, clients: String): Completable {
        AppLogger.debug("VIDEO", logTag, "ack")
        return if (token?.token != null) {
            logEvent("PexipClientEvent - Acknowledge Request Sent")
            createApi().ack(token!!.token, conferenceId, acknowledgements, clients)
        } else {
            AppLogger.error("VIDEO", logTag, "ack failed no token")
            Completable.error(IllegalStateException("no pexip token"))
        }
    }

    /**
     * The token parameter is a separate value passed as the third argument to the calls request.
     * The session token that the check below requires comes from this.token.
     */
    fun requestWebRtcCalls(
        sessionDescription: String, token: String,
    ): Single<PexipWebRTCCalls> {
        AppLogger.debug("VIDEO", logTag, "webRTCCalls")
        return if (this.token?.token != null) {
            val pexipWebRtcCallsRequest = PexipWebRTCCallsRequest().apply {
                this.sdp = sessionDescription
                this.present = "main"
            }
            logEvent("PexipClientEvent - Calls Request Sent")
            return createApi().calls(
                this.token!!.token,
                conferenceId,
                token,
                pexipWebRtcCallsRequest
            )
                .map(responseMapper())
        } else {
            AppLogger.error("VIDEO", logTag, "webRTCCalls failed no token")
            Single.error(IllegalStateException("no pexip token"))
        }
    }

    /**
     * The tick value is not used; each call only builds the request from the current session
     * token.
     */
    private fun refreshToken(api: PexipAPI, aLong: Long?): SingleSource<PexipRefreshTokenWrapper> {
        logEvent("PexipClientEvent - Refresh Token Request Sent")
        return api.refreshToken(token!!.token, conferenceId)
    }

    /**
     * The event source is closed before the release, which blocks the caller for up to five
     * seconds.
     */
    fun close() {
        AppLogger.info("VIDEO", logTag, "close")
        eventSource?.close()
        releaseToken()
    }

    private fun releaseOldTokens() {
        AppLogger.debug(
            "VIDEO",
            logTag,
            "release ${pendingReleaseTokens.size} old tokens "
        )
        // The map is swapped for a fresh one before iterating, so failures during this loop land
        // in the new map. They are then retried on the next start, and the map being iterated is
        // never changed mid-loop.
        val oldTokens = pendingReleaseTokens
        pendingReleaseTokens = HashMap()
        for ((key, value) in oldTokens) {
            try {
                releaseTokenBlocking(key, value)
            } catch (re: RuntimeException) {
                AppLogger.debug("VIDEO", logTag, "rte during release token", re)
            }
        }
    }

    fun setLogger(logger: RemoteLogger?) {
        this.clientLogger = logger
    }

    /**
     * The listener is stored before any stream exists, because onMessage reads it through a
     * lateinit property. Both failure paths report through onDisconnect instead of throwing.
     */
    fun subscribe(listener: PexipEventListener) {
        AppLogger.debug("VIDEO", logTag, "subscribe")
        eventListener = listener
        if (token?.token != null) {
            val httpUrl: HttpUrl =
                baseUrl.toHttpUrlOrNull() ?: run {
                    listener.onDisconnect(PexipDisconnect("Invalid base url"))
                    return
                }
            val builder = httpUrl.newBuilder()
            // Builds the base path plus api/client/v2/conferences/<conferenceId>/events. For
            // example, conference "abc" under a root base gives the path
            // /api/client/v2/conferences/abc/events.
            builder.addPathSegments("api/client/v2/conferences")
            builder.addPathSegment(conferenceId)
            builder.addPathSegment("events")
            val url = builder.build()

            AppLogger.debug("VIDEO", logTag, "making request to url=$url")
            val request =
                Request.Builder().url(url).header("token", token!!.token).build()
            eventSource = apiUtil.getOkSse().newServerSentEvent(request, this)
        } else {
            listener.onDisconnect(PexipDisconnect("failed no token"))
        }
    }

    fun onReleaseTokenSucceeded() {
        logEvent("PexipClientEvent - Release Token Response - Successful")
    }

    private fun onReleaseTokenFailed(arg: String, arg2: String, throwable: Throwable) {
        AppLogger.debug("VIDEO", logTag, "failed to release token", throwable)
        logEvent("PexipClientEvent - Release Token Response - Failed with message: ${throwable.message}")
        // arg is the conference and arg2 the token, matching how releaseOldTokens later unpacks
        // the map.
        pendingReleaseTokens[arg] = arg2
    }

    /**
     * A success replaces the session token with the returned one. Any other status keeps the old
     * token, so the next tick refreshes with it again.
     */
    private fun onRefreshTokenResponse(refreshTokenWrapper: PexipRefreshTokenWrapper?) {
        if (refreshTokenWrapper != null && refreshTokenWrapper.status.equals(
                "success",
                ignoreCase = true
            )
        ) {
            AppLogger.debug("VIDEO", logTag, "token refreshed")
            logEvent("PexipClientEvent - Refresh Token Response - Successful")
            this.token = refreshTokenWrapper.result
        } else {
            logEvent("PexipClientEvent - Refresh Token Response - Failed with message: ${refreshTokenWrapper?.status}")
        }
    }

    private fun onRefreshTokenFailed(throwable: Throwable) {
        logEvent("PexipClientEvent - Refresh Token Response - Failed with message: ${throwable.message}")
    }

    @WorkerThread
    override fun onComment(event: ServerSentEvent, comment: String) {
        AppLogger.debug("VIDEO", logTag, "onComment comment=$comment")
    }

    override fun onMessage(event: ServerSentEvent, id: String?, type: String, message: String) {
        AppLogger.info("VIDEO", logTag, "onMessage event=$type message=$message")
        try {
            // Only fields marked with Expose are filled from the message. Lenient parsing
            // tolerates loosely formed JSON.
            val gson = GsonBuilder().setLenient().disableHtmlEscaping()
                .excludeFieldsWithoutExposeAnnotation().create()
            // The lowercase conversion makes the match ignore the case the server uses for event
            // names.
            when (type.lowercase(Locale.getDefault())) {
                "disconnect" -> {
                    val disconnect = gson.fromJson(message, PexipDisconnect::class.java)
                    eventListener.onDisconnect(disconnect)
                }
                "call_disconnected" -> {
                    val disconnected = gson.fromJson(message, PexipCallDisconnected::class.java)
                    eventListener.onCallDisconnected(disconnected)
                }
                "stage" -> {
                    // A TypeToken keeps the element type of the list, which the Class-based
                    // overloads used for the other events cannot express.
                    val listType = object : TypeToken<List<PexipStage>>() {}.type
                    val stages: List<PexipStage> = gson.fromJson(message, listType)
                    eventListener.onStage(stages)
                }
                "message_received" -> {
                    val chatMessage = gson.fromJson(message, PexipChatMessage::class.java)
                    eventListener.onMessageReceived(chatMessage)
                }
                "layout" -> {
                    val layout = gson.fromJson(message, PexipLayout::class.java)
                    eventListener.onLayout(layout)
                }
                "conference_update" -> {
                    val conferenceUpdated =
                        gson.fromJson(message, PexipConferenceUpdated::class.java)
                    eventListener.onConferenceUpdated(conferenceUpdated)
                }
                "participant_delete" -> {
                    val participant = gson.fromJson(message, PexipParticipantUuid::class.java)
                    eventListener.onParticipantDelete(participant)
                }
                "participant_update" -> {
                    val participant = gson.fromJson(message, PexipParticipant::class.java)
                    eventListener.onParticipantUpdate(participant)
                }
                "participant_create" -> {
                    val participant = gson.fromJson(message, PexipParticipant::class.java)
                    eventListener.onParticipantCreate(participant)
                }
                "presentation_frame" -> {
                    // This event and the next two that call the listener without a payload ignore
                    // the message body entirely.
                    eventListener.onStart()
                }
                "presentation_stop" -> {
                    eventListener.onCallStart()
                }
                "presentation_start" -> {
                    val presentation = gson.fromJson(message, PexipPresenter::class.java)
                    eventListener.onPresenterChanged(presentation)
                }
                "participant_sync_begin" -> {
                    eventListener.onParticipantSyncBegin()
                }
                "participant_sync_end" -> {
                    eventListener.onParticipantSyncEnd()
                }
                else -> AppLogger.warn("VIDEO", logTag, "Unknown event=$type")
            }
        } catch (re: RuntimeException) {
            AppLogger.debug("VIDEO", logTag, "Exception trying to parse sse event message", re)
        }
    }

    override fun onOpen(source: ServerSentEvent, response: Response) {
        AppLogger.debug("VIDEO", logTag, "onOpen")
    }

    @WorkerThread
    override fun onClosed(sse: ServerSentEvent) {
        AppLogger.debug("VIDEO", logTag, "onClosed")
    }

    @WorkerThread
    override fun onPreRetry(sse: ServerSentEvent, originalRequest: Request): Request {
        AppLogger.debug("VIDEO", logTag, "onPreRetry")
        // Reconnect requests carry the current token rather than the one captured in subscribe, so
        // a token refreshed since then is used.
        return originalRequest.newBuilder().header("token", token!!.token).build()
    }

    @WorkerThread
    override fun onRetryTime(sse: ServerSentEvent, milliseconds: Long): Boolean {
        AppLogger.debug("VIDEO", logTag, "onRetryTime")
        // Returns true for every retry time the stream reports.
        return true
    }

    @WorkerThread
    override fun onRetryError(
        sse: ServerSentEvent,
        throwable: Throwable,
        response: Response?,
    ): Boolean {
        AppLogger.debug("VIDEO", logTag, "onRetryError", throwable)
        // Returns true for every error and response alike.
        return true
    }

    private fun logEvent(eventName: String) {
        // Does nothing until setLogger supplies a logger, or after it is set back to null.
        clientLogger?.log(eventName)
    }

}
