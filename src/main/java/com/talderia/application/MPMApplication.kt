/*
 * Hilt-injected Application whose onCreate starts process-wide services in a fixed order. It
 * creates the notification channel, starts connectivity monitoring, publishes appContext and adds
 * a process lifecycle observer. It then starts session recording, the MobileCore analytics,
 * Dynatrace and, if a site key is set, the survey SDK. It also gives WorkManager the injected
 * HiltWorkerFactory and keeps a weak reference to the most recently created activity.
 */
package com.talderia.application

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.StartupSettings
import com.soltefen.mobile.exceptions.GlassboxRecordingException
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import com.talderia.BuildConfig
import com.talderia.analytics.AnalyticsManager
import com.talderia.glassbox.GlassBoxHelper
import com.talderia.listener.SampleLifecycleListener
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MonitorConnectivityStatus
import com.talderia.variant.IMPMFlavor
import com.talderia.variant.IMPMSystem
import com.calbeno.xm.sdk.Core

import dagger.hilt.android.HiltAndroidApp

import java.lang.ref.WeakReference

import javax.inject.Inject

/*
 * MPM Application Class.
 */

@HiltAndroidApp
class MPMApplication : Application(), Configuration.Provider {

    /**
     * WorkManager uses this factory so that workers can receive Hilt-injected dependencies.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var mpmFlavor: IMPMFlavor

    @Inject
    lateinit var mpmSystem: IMPMSystem


    /**
     * Returns the worker properties.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(android.util.Log.ERROR)
            .build()

    // Create a lazy instance of the lifecycle listener for this application
    private val lifecycleListener: SampleLifecycleListener by lazy {
        // The listener is built on first access, which happens in setupLifecycleListener during
        // onCreate.
        SampleLifecycleListener()
    }

    /**
     * The reference is weak so the application does not keep a finished activity from being
     * garbage-collected.
     */
    private var mActivity: WeakReference<Activity>? = null

    /**
     * Sets up the lifecycle listener.
     */
    private fun setupLifecycleListener() {
        // Add the lifecycle listener
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
    }

    override fun onCreate() {
        // super.onCreate must run first because Hilt injects the fields there, and mpmFlavor and
        // mpmSystem are read later in this method.
        super.onCreate()
        createNotificationChannel()
        MonitorConnectivityStatus.connectivityManager(this@MPMApplication)
        // Any code that reads appContext before this assignment hits an uninitialized lateinit.
        appContext = applicationContext
        setupLifecycleListener() // Enables lifecycle
        // GlassBox is skipped for the SIT environment
        if (!"prod".contains("sit", ignoreCase = false)) {
            setupGlassBoxSDK() // Enables GlassBox logging
        }
        setUpAdobeAnalytics()
        setUpDynatraceSDK()

        registerActivityLifecycleCallbacks(object: ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Each new activity overwrites the reference, so it tracks the latest created
                // activity, not the one in the foreground.
                activity.also { mActivity = WeakReference(it) }
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // The held reference is cleared whenever any activity is destroyed; the next
                // onActivityCreated sets it again.
                mActivity?.clear()
            }

        })
        // A null or empty site key skips both the container choice and the survey SDK startup.
        if (!mpmFlavor.mpmForeseeSurveyConfigAppID.isNullOrEmpty()) {
            BuildConfig.BUILD_TYPE?.let {
                // DUMMY_LOGIN selects the "draft" configuration container and anything else
                // selects "live"; the container is set before startWithSiteKey runs.
                Core.setConfigurationContainer(
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        "draft"
                    } else {
                        "live"
                    }
                )
            }
            Core.startWithSiteKey(this, mpmFlavor.mpmForeseeSurveyConfigAppID)
        }
    }

    /**
     * Creates a notification channel.
     */
    private fun createNotificationChannel() {
        // NotificationChannel exists only from API 26 (O), so older devices create no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    com.talderia.utils.MPMConstants.CHANNEL_ID,
                    com.talderia.utils.MPMConstants.CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            channel.description = com.talderia.utils.MPMConstants.CHANNEL_DESCRIPTION
            val notificationManager = getSystemService(NotificationManager::class.java)
            // Running this on every launch is harmless: for an existing channel ID the platform
            // only updates the name and description and keeps the settings the user changed.
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * The value is assigned in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    private fun setupGlassBoxSDK() {
        // Only the SDK's recording exception is caught and ignored, so a failed start leaves the
        // app running without recording; any other exception still propagates out of onCreate.
        try {
            Glassbox.start(
                StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                    .withApplicationCtx(this)
                    .withReportUrl(GlassBoxHelper.getReportURL())
                    .withAppId(GlassBoxHelper.getAppId())
                    .withCuid(GlassBoxHelper.getCUID())
                    .build()
            )
        } catch (exception: GlassboxRecordingException) {
            // Error on starting the sdk
        }
    }

    private fun setUpAdobeAnalytics() {
        // Analytics setup is skipped entirely when environmentFileID is null or empty.
        if (!AnalyticsManager.environmentFileID.isNullOrEmpty()) {
            MobileCore.setApplication(this)
            MobileCore.configureWithAppID(AnalyticsManager.environmentFileID)
            MobileCore.setLogLevel(LoggingMode.DEBUG)
            val extensions: List<Class<out Extension>> = mutableListOf(
                Analytics.EXTENSION,
                Identity.EXTENSION,
                UserProfile.EXTENSION,
                Lifecycle.EXTENSION,
                Signal.EXTENSION
            )
            // The lambda runs as the completion callback of extension registration and loads the
            // DLO map data.
            MobileCore.registerExtensions(extensions) {
                AnalyticsManager.getDLOMapJsonData()
            }
        }
    }

    private fun setUpDynatraceSDK() {
        // User opt-in is off, and debug logging is on for every build type except exactly
        // "release", compared case-sensitively.
        Dynatrace.startup(
            this, DynatraceConfigurationBuilder(
                mpmFlavor.mpmDynatraceApplicationId, mpmSystem.mpmDynatraceBeaconUrl
            )
                .withUserOptIn(false)
                .withDebugLogging(!BuildConfig.BUILD_TYPE.equals("release", ignoreCase = false))
                .withCrashReporting(true)
                .withCrashReporting(true)
                .withStartupLoadBalancing(true)
                .withActivityMonitoring(true)
                .buildConfiguration()
        )
    }
}
