/*
 * Opens URLs in a Custom Tab and passes the app's request headers and stored cookies to the
 * browser as extra headers. Construction at once binds to the Custom Tabs service of the browser
 * picked by CustomTabsClient. The connection callback stores a session in _mpmCustomTabsSession
 * and clears it on disconnect. mpmLaunchUrl builds the intent with whatever session exists at that
 * moment, so a launch before the bind completes, or with no supporting browser, gets no session.
 * Both the bind and the launch run in runBlocking on the injected IO dispatcher, so the calling
 * thread waits for them.
 */
package com.talderia.browser

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.talderia.base.BaseMPMActivity
import com.talderia.platform.R
import com.talderia.utils.IMPMRequestHeadersHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrl

class MPMChromeCustomTabsHelper(
    private val context: Context,
    private val mpmDispatchersIO: CoroutineDispatcher,
    private val cookieJar: CookieJar,
    private val requestHeadersHelper: IMPMRequestHeadersHelper
) : IMPMChromeCustomTabsHelper {

    /**
     * Null until the service connection delivers a client, and null again after a disconnect; a
     * builder given null makes an intent with no session.
     */
    private var _mpmCustomTabsSession: CustomTabsSession? = null
    private val TAG = "MPMChromeCustomTabsHelper"
    /**
     * Binding starts at construction so the session can be ready before the first launch; the
     * Boolean result of the bind is discarded.
     */
    init {
        initializeMPMCustomTabsSession()
    }

    /**
     * Binds to the Custom Tabs service so that a session can be created
     * for the Chrome Custom Tabs Helper
     */
    private fun initializeMPMCustomTabsSession() : Boolean {
        return runBlocking(mpmDispatchersIO) {
            // getPackageName returns null when no installed browser supports Custom Tabs, and then
            // nothing is bound and the result is false.
            val packageName = CustomTabsClient.getPackageName(context, null) ?: return@runBlocking false
            val mpmCustomTabServiceConnection = object : CustomTabsServiceConnection() {
                override fun onServiceDisconnected(componentName: ComponentName?) {
                    _mpmCustomTabsSession = null
                }

                override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                    // The callback overrides nothing, so navigation events from the tab are
                    // ignored.
                    _mpmCustomTabsSession = client.newSession(object : CustomTabsCallback() {})
                }
            }
            // Binds ACTION_CUSTOM_TABS_CONNECTION, limited to the chosen browser package whenever its
            // name is non-empty, with BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY; returns whether the
            // bind was accepted.
            return@runBlocking CustomTabsClient.bindCustomTabsService(context, packageName,
                mpmCustomTabServiceConnection)
        }
    }

    override fun mpmLaunchUrl(activity: BaseMPMActivity<*, *,*>, url: String){
        runBlocking(mpmDispatchersIO) {
            CustomTabsIntent
                .Builder(_mpmCustomTabsSession)
                .apply {
                    //Setting Actionbar color
                    val colorInteger : Int = 0xff000000.toInt() or ContextCompat.getColor(activity, R.color.mpmAppSecondaryColor)
                    CustomTabColorSchemeParams.Builder().apply {
                        setToolbarColor(colorInteger)
                    }.build().also { schemeParams ->
                        setDefaultColorSchemeParams(schemeParams)
                    }

                    // Sharing is turned off, the URL bar hides while scrolling, and instant apps
                    // are not used for the URL.
                    setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    setUrlBarHidingEnabled(true)
                    setInstantAppsEnabled(false)

                }.build().apply {
                    intent.apply {
                        // The referrer names this app's package in the android-app scheme.
                        putExtra(Intent.EXTRA_REFERRER, "android-app://${activity.packageName}".toUri())

                        // Every header value is turned into a String in the Bundle; an empty map
                        // leaves the Bundle empty, and it is still attached below.
                        val headerMap = requestHeadersHelper.populateAllHeaders()
                        val bundle = Bundle(0)
                        if(headerMap.isNotEmpty())
                            headerMap.forEach { entry ->
                                bundle.putString(entry.key, entry.value.toString())
                            }
                        // url must be a valid http or https URL here, because toHttpUrl throws
                        // IllegalArgumentException for anything else.
                        val cookies = cookieJar.loadForRequest(url.toHttpUrl())
                        if (cookies.isNotEmpty())
                            // Cookies are joined into one header, for example cookies a=1 and b=2
                            // give "a=1; b=2". A header named Cookie from the helper is replaced.
                            bundle.putString("Cookie", cookies.joinToString("; ") { cookie -> "${cookie.name}=${cookie.value}" })
                        //Extra request headers passed to the browser
                        putExtra(
                            "com.android.browser.headers",
                            bundle
                        )
                    }

                    launchUrl(activity, url.toUri())
                }
        }


    }




}
