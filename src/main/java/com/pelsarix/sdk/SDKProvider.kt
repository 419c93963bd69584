/*
 * Holds SDK-wide state in a companion object and builds API clients, image downloaders and a
 * socket client from it. Setters store the configuration, repositories, endpoints, keys and the
 * current PagerSession. Factory methods read these values with non-null assertions, so the
 * matching setter must run first or the factory throws. OkHttp clients and their HttpClient
 * wrapper are created lazily and cached, and they are dropped when a configuration is replaced.
 * Downloaders are cached until the session is cleared. Request headers stack a bearer token over
 * API-key headers, which sit over basic client headers.
 */
package com.pelsarix.sdk

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import com.squareup.picasso.OkHttp3Downloader
import java.net.MalformedURLException
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

abstract class SDKProvider<T> : Injector.Provider<T> {

    companion object {

        /**
         * This list is passed to each RealPagerApi built here. pagerSession(...) adds the session
         * to it and clearPagerSession removes it again.
         */
        private val ERROR_LISTENERS = ArrayList<Pager.ErrorListener>()
        /**
         * mostRecentTracks hands out this same list rather than a copy.
         */
        private val RECENT_TRACKS = ArrayList<Map<String, Map<String, Any>>>()

        private var configuration: Configuration? = null
        private var locationRepository: LocationRepository? = null
        private var addressRepository: AddressRepository? = null
        private var endpoints: Endpoints? = null
        private var keys: Keys? = null
        private var mixpanel: Mixpanel? = null
        private var pagerSession: PagerSession? = null
        private var imageDownloader: ImageDownloader? = null
        private var avatarDownloader: ImageDownloader? = null
        /**
         * Cached by safeOkHttpClient(). It carries a certificate pinner unless the configuration
         * disables pinning.
         */
        private var safeOkHttpClient: OkHttpClient? = null
        /**
         * Cached by unsafeOkHttpClient(). It is built without a certificate pinner and backs
         * sdkApi and image downloads.
         */
        private var unsafeOkHttpClient: OkHttpClient? = null
        /**
         * Wraps safeOkHttpClient and is shared by every API client built once it exists.
         */
        private var httpClient: HttpClient? = null
        private var customBaseUrl: String? = null
        private var tenant: String? = null

        @JvmStatic
        fun configuration() = configuration

        @JvmStatic
        fun setConfiguration(configuration: Configuration) {
            // Only a replacement configuration drops the cached clients, because the pinning
            // choice in safeOkHttpClient reads it. On the first call there is nothing cached yet.
            // Downloaders are not reset here and keep the client they were built with.
            if (this.configuration != null) {
                httpClient = null
                safeOkHttpClient = null
                unsafeOkHttpClient = null
            }
            this.configuration = configuration
        }

        @JvmStatic
        fun imageDownloader(context: Context): ImageDownloader {
            // Built once and then cached. Its client carries the current session's token, so
            // clearPagerSession nulls this field to force a rebuild for the next session.
            if (imageDownloader == null) {
                val downloader = okHttp3Downloader()
                imageDownloader = PicassoImageDownloader.Builder(context)
                    .downloader(downloader)
                    .build()
            }
            return imageDownloader!!
        }

        @JvmStatic
        fun avatarDownloader(context: Context): ImageDownloader {
            if (avatarDownloader == null) {
                // The placeholder is the UI theme's incoming-avatar drawable when a theme is set,
                // otherwise the bundled neutral avatar.
                val placeholder = defaultAvatar(context)
                val downloader = okHttp3Downloader()
                avatarDownloader = PicassoImageDownloader.Builder(context)
                    .defaultDrawable(placeholder)
                    .downloader(downloader)
                    .build()
            }
            return avatarDownloader!!
        }

        @JvmStatic
        fun locationRepository(locationRepository: LocationRepository) {
            this.locationRepository = locationRepository
        }

        @JvmStatic
        fun locationRepository() = locationRepository

        @JvmStatic
        fun addressRepository(addressRepository: AddressRepository) {
            this.addressRepository = addressRepository
        }

        @JvmStatic
        fun addressRepository() = addressRepository

        @JvmStatic
        fun endpoints(endpoints: Endpoints) {
            this.endpoints = endpoints
        }

        @JvmStatic
        fun endpoints() = endpoints

        @JvmStatic
        fun keys(keys: Keys) {
            this.keys = keys
        }

        @JvmStatic
        fun keys() = keys

        @JvmStatic
        fun mixpanel(mixpanel: Mixpanel) {
            this.mixpanel = mixpanel
        }

        @JvmStatic
        fun mixpanel() = mixpanel

        @JvmStatic
        fun pagerSession(pagerSession: PagerSession) {
            // Clearing first invalidates and unregisters any previous session, so the old session
            // stops receiving errors. It also drops downloaders bound to the old token.
            clearPagerSession()
            this.pagerSession = pagerSession
            ERROR_LISTENERS.add(pagerSession)
        }

        @JvmStatic
        fun clearPagerSession() {
            pagerSession?.let {
                // Only a still-valid session is invalidated, but it is removed from the listeners
                // either way.
                if (it.isValid) {
                    pagerSession!!.invalidate()
                }
                ERROR_LISTENERS.remove(it)
            }
            this.pagerSession = null
            // Downloaders hold an OkHttp client carrying the old session's token. They are dropped
            // here and rebuilt on the next request.
            avatarDownloader = null
            imageDownloader = null
        }

        @JvmStatic
        fun pagerSession() = pagerSession

        @JvmStatic
        fun errorListeners(errorListeners: List<Pager.ErrorListener>) {
            // Replaces the whole list: afterwards it holds INTERNAL first, then the given
            // listeners in their order.
            ERROR_LISTENERS.clear()
            ERROR_LISTENERS.add(Pager.ErrorListener.INTERNAL)
            ERROR_LISTENERS.addAll(errorListeners)
        }

        @JvmStatic
        fun addRecentTrack(track: Map<String, Map<String, Any>>) {
            RECENT_TRACKS.add(track)
        }

        @JvmStatic
        fun mostRecentTracks(): List<Map<String, Map<String, Any>>> = RECENT_TRACKS

        @JvmStatic
        fun pagerApi(pagerSession: PagerSession): PagerApi {
            // Each call builds a new RealPagerApi; only the HttpClient is shared, through the
            // cache.
            return RealPagerApi(
                apiCoreEndpoint(),
                authorizedHeaders(pagerSession),
                httpClient(),
                ERROR_LISTENERS
            )
        }

        @JvmStatic
        fun pagerApi(): PagerApi {
            // Same as the overload above but uses the stored session, so it throws
            // NullPointerException when no session is set.
            return RealPagerApi(
                apiCoreEndpoint(),
                authorizedHeaders(pagerSession()!!),
                httpClient(),
                ERROR_LISTENERS
            )
        }

        @JvmStatic
        fun sdkApi(): SdkApi {
            // Gets both the unpinned client and the cached pinned one. Its headers are
            // basicHeaders only, with no API key and no token.
            return RealSdkApi(baseURL(), unsafeHttpClient(), httpClient(), basicHeaders())
        }

        @JvmStatic
        fun coroutinePagerApi(): CoroutinePagerApi =
            CoroutinePagerApi(pagerApi())

        @JvmStatic
        fun coroutineStashApi(): CoroutineStashApi =
            CoroutineStashApi(stashApi())

        @JvmStatic
        fun coroutineSdkApi(): CoroutineSdkApi =
            CoroutineSdkApi(sdkApi())

        @JvmStatic
        fun coroutineSchedulingApi(): CoroutineSchedulingApi =
            CoroutineSchedulingApi(
                SchedulingApi(
                    schedulingEndpoint(),
                    authorizedHeaders(pagerSession()!!),
                    httpClient()
                )
            )

        @JvmStatic
        fun authenticationApi(): AuthenticationApi =
            RealAuthenticationApi(httpClient(), apiCoreEndpoint(), fullHeaders(), tenant)

        @JvmStatic
        fun pagerUser() = pagerSession!!.user()

        @JvmStatic
        fun googleKey(): String {
            // Fails with an explicit message, rather than a bare NullPointerException, when
            // keys(...) has not been called.
            val keys = keys ?: throw RuntimeException(
                "Keys should be load before calling this method"
            )
            return keys.googleKey()
        }

        @JvmStatic
        fun tenant(tenant: String) {
            this.tenant = tenant
        }

        @JvmStatic
        fun customBaseUrl(baseUrl: String) {
            customBaseUrl = baseUrl
        }

        @JvmStatic
        fun authorizedHeaders(pagerSession: PagerSession): Map<String, String> {
            return authorizedHeaders(pagerSession.armorToken())
        }

        @JvmStatic
        fun authorizedHeaders(armorToken: ArmorToken): Map<String, String> {
            // For a token T the map holds Authorization "Bearer T" plus every fullHeaders entry.
            // The text comes from ArmorToken.toString(), while buildSocketClient passes value().
            // putAll runs last, so a matching key in fullHeaders would replace this entry.
            val headers = HashMap<String, String>()
            val authorizationValue = "Bearer $armorToken"
            headers["Authorization"] = authorizationValue
            headers.putAll(fullHeaders())
            return headers
        }

        @JvmStatic
        fun buildSocketClient(): SocketClient {
            // Connects to the core endpoint with the pinned client and the session's raw token
            // value. It throws if no session is set.
            return RealSocketClient.Builder(apiCoreEndpoint())
                .okHttpClient(safeOkHttpClient())
                .token(pagerSession()!!.armorToken().value())
                .autoReconnection(true)
                .enableSecurity(true)
                .forceNew(true)
                .build()
        }

        private fun unsafeHttpClient(): HttpClient {
            // Not cached: every call wraps a new OkClient around the cached unpinned OkHttpClient.
            return OkClient(unsafeOkHttpClient())
        }

        private fun httpClient(): HttpClient {
            // The Elvis-plus-also pattern stores the first client built. setConfiguration resets
            // the field to null when a configuration is replaced.
            return httpClient ?: OkClient(safeOkHttpClient()).also { httpClient = it }
        }

        private fun okHttp3Downloader(): OkHttp3Downloader {
            // newBuilder derives a client from the unpinned one, sharing its OkHttp pool and
            // settings. It adds an interceptor built from the session token and the endpoints, and
            // endpoints may still be null here.
            val armorToken = pagerSession()!!.armorToken()
            val unsafeOkHttpClient = unsafeOkHttpClient()
            val okHttpClientBuilder = unsafeOkHttpClient.newBuilder()
            val endpoints = endpoints()
            val authorizationInterceptor = AuthorizationInterceptor(armorToken, endpoints)
            okHttpClientBuilder.addInterceptor(authorizationInterceptor)
            val authorizedOkHttpClient = okHttpClientBuilder.build()
            return OkHttp3Downloader(authorizedOkHttpClient)
        }

        private fun unsafeOkHttpClient(): OkHttpClient {
            return unsafeOkHttpClient
                ?: buildOkHttpClient(false).also { unsafeOkHttpClient = it }
        }

        private fun safeOkHttpClient(): OkHttpClient {
            return safeOkHttpClient
                ?: buildOkHttpClient(!configuration!!.isCertificatePinningDisabled)
                    .also { safeOkHttpClient = it }
        }

        private fun buildOkHttpClient(shouldPin: Boolean): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // Pins the production and development host patterns in one pinner. With shouldPin
            // false, the client relies only on OkHttp's default certificate checks.
            if (shouldPin) {
                val productionPinning = PagerProductionPinning()
                val developmentPinning = PagerDevelopmentPinning()
                val pinner = buildCertificatePinner(productionPinning, developmentPinning)
                builder.certificatePinner(pinner)
            }
            return builder.build()
        }

        private fun buildCertificatePinner(
            productionPinning: Pinning,
            developmentPinning: Pinning
        ): CertificatePinner {
            val builder = CertificatePinner.Builder()
            // The spread operator passes each pin list as varargs for its wildcard pattern.
            builder.add(productionPinning.wildcard(), *pins(productionPinning))
            builder.add(developmentPinning.wildcard(), *pins(developmentPinning))
            return builder.build()
        }

        private fun pins(pinning: Pinning): Array<String> {
            return pinning.pins().toTypedArray()
        }

        private fun basicHeaders(): Map<String, String> {
            // These headers are sent on every request, since both fullHeaders and sdkApi use them.
            val headers = HashMap<String, String>()
            headers["Client-Type"] = "00000000-0000-0000-0000-000000000000"
            headers["x-pager-sdk-version"] = "3.20.4"
            headers["x-pager-app-id"] = appId()
            headers["x-pager-language"] = pagerLanguageHeader()
            headers["x-pager-os-version"] = osVersion()
            headers["x-pager-app-version"] = appVersion()
            return headers
        }

        private fun fullHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()
            // The API key is put first and basicHeaders are added after, so basicHeaders would win
            // on a clash. Every value reads configuration, which must already be set.
            headers["x-pager-api-key"] = apiKey()
            headers.putAll(basicHeaders())
            return headers
        }

        private fun apiKey() = configuration!!.apiKey()

        private fun appId() = configuration!!.appId()

        private fun appVersion() = configuration!!.appVersion()

        private fun pagerLanguageHeader(): String {
            // The toPagerLanguageHeader extension turns the configured locale into the header
            // value.
            return configuration!!.locale().toPagerLanguageHeader()
        }

        @JvmStatic
        fun osVersion(): String {
            // For example, a device reporting release 13 yields "Android 13".
            return "Android ${Build.VERSION.RELEASE}"
        }

        private fun stashApi(): StashApi {
            return RealStashApi(
                authorizedHeaders(pagerSession()!!),
                stashEndpoint(),
                httpClient()
            )
        }

        private fun stashEndpoint(): String {
            // A MalformedURLException is rethrown as IllegalArgumentException. A missing endpoints
            // object still throws NullPointerException from !!, unlike in apiCoreEndpoint.
            return try {
                endpoints!!.stash().toString()
            } catch (exception: MalformedURLException) {
                throw IllegalArgumentException(exception)
            }
        }

        private fun apiCoreEndpoint(): String {
            // A malformed URL and a null endpoints object both surface as the same
            // IllegalArgumentException message.
            return try {
                endpoints!!.core().toString()
            } catch (e: MalformedURLException) {
                throw IllegalArgumentException("Api core endpoint doesn't exists.", e)
            } catch (e: NullPointerException) {
                throw IllegalArgumentException("Api core endpoint doesn't exists.", e)
            }
        }

        private fun schedulingEndpoint(): String {
            return try {
                endpoints!!.scheduling().toString()
            } catch (exception: MalformedURLException) {
                throw IllegalArgumentException(exception)
            }
        }

        private fun baseURL(): String {
            // When customBaseUrl is set, it replaces the default SDK base URL entirely.
            return customBaseUrl ?: "https://sdk-api.vendor.example/sdk/"
        }

        private fun defaultAvatar(context: Context): Drawable? {
            // The inner return exits defaultAvatar with the theme's drawable, which may itself be
            // null. The resource fallback is reached only when no theme is set.
            return Pager.pagerUITheme()?.let {
                return it.pagerUIConfigChat().defaultIncomingAvatar()
            } ?: context.resources.getDrawable(R.drawable.pager_ic_avatar_neutral, context.theme)
        }
    }
}
