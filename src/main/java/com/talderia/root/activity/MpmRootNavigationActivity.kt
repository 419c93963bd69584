/*
 * Runs the app's startup screen. On creation it checks whether the device is rooted, and if so it
 * stops after showing an alert. Otherwise it starts the guidance SDK, sends a logged-in user's
 * pager notification straight to the home screen, and applies the saved locale. It then fetches
 * dynamic keys whose result, handled in observeDynamicKeysFromAPIResponse, fills
 * MPMKeyStoreConstants, sets the app-update flags and calls setupData to open login. The
 * AuthConstants flags isActivityCreated and isLanguageChanged decide whether that fetch runs, and
 * onBackPressed clears both of them.
 */
package com.talderia.root.activity

import abbi.io.abbisdk.ABBI
import abbi.io.abbisdk.WMProxyOptionMode
import abbi.io.abbisdk.WMStartOptions
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.talderia.R
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.auth.entities.serializable.keys_from_api.KeysData
import com.talderia.auth.utils.AppLaunchHelper
import com.talderia.base.BaseMPMActivity
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.databinding.MpmRootNavigationBinding
import com.talderia.root.viewmodels.IMPMRootNavigationActivityViewModel
import com.talderia.root.viewmodels.MPMRootNavigationActivityViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.PackageHelper
import com.talderia.utils.dialog.RootedDeviceAlertDialog
import com.pelsarix.sdk.PagerMessage
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import com.talderia.auth.utils.AuthConstants
import unnamed.LocaleHelper

@AndroidEntryPoint
class MpmRootNavigationActivity :
    BaseMPMActivity<MpmRootNavigationBinding, IMPMRootNavigationActivityViewModel, MPMRootNavigationActivityViewModel>() {

    companion object {
        /**
         * Bundle key for mpmLoginFragment, holding the isSuccess of the stored biometric result.
         */
        const val KEY_AUTO_LOGIN = "autologin"
        /**
         * Intent extra whose presence as a string marks a pager-notification launch; its value is
         * the payload that PagerMessage.from parses.
         */
        const val PAGER_NOTIFICATION_PAYLOAD_KEY = "json"
        const val ROOTED_DEVICE_ALERT_DIALOG = "rooted_device_alert_dialog"
    }

    val args = Bundle()
    override val viewModel: IMPMRootNavigationActivityViewModel by viewModels<MPMRootNavigationActivityViewModel>()
    /**
     * Destination id captured in setupData and also read later inside the biometric observer in
     * showBannerScreen; it is null when the graph has no current destination.
     */
    private var currentFragment: Int? = null

    override fun onMPMActivityCreate(savedInstanceState: Bundle?) {
        super.onMPMActivityCreate(savedInstanceState)
        adjustWindowInsets()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        this.hideToolbar()
        viewModel.resetAdvisoryBOData()
        //To Initiate Rooted Device Check
        if ("prod".equals(
                "prod",
                ignoreCase = false
            )
            &&
            "release".equals(
                "release",
                ignoreCase = false
            )
        ) {
            // Sets the view model's rooted flag and shows the exit dialog before the rooted check
            // below reads that flag.
            checkRootedDevice()
        }
        // A rooted device leaves here, before the SDK start, the pager routing and the key fetch,
        // so only the alert dialog is shown.
        if (viewModel.isDeviceRooted()) {
            return
        }

        // The guidance servers sit on the app's one backend host: the API and assets as the
        // SDK's self-hosted URL, its statistics through the SDK's proxy gateway there.
        val guidanceUrl = getString(R.string.mpm_backend_host).trimEnd('/') + "/guidance"
        // Starts the SDK with the key and secret held by the view model, using the URLs set below.
        ABBI.start(
            WMStartOptions(
                viewModel.mpmWalkMeSDKAppKey,
                viewModel.mpmWalkMeSDKAppSecret,
                application
            ).apply {
                // With a host value of "h/", the trim gives "h/guidance", and the gateway below
                // becomes "h/guidance/gateway".
                setSelfHostedURL(guidanceUrl)
                setProxyGatewayURL("$guidanceUrl/gateway")
                setProxyGatewayMode(WMProxyOptionMode.WM_PROXY_OPTION_MODE_ANALYTICS)
            }
        )
        // A logged-in user's pager launch skips the rest of startup: home opens and this activity
        // finishes. isActivityCreated is cleared so that the next creation runs the full path.
        if (intent != null && hasPagerNotificationData(intent)) {
            if (MPMPlatformConstants.isUserLoggedIn) {
                AuthConstants.isActivityCreated = false
                redirectionToHomeWithPagerNotification()
                finish()
                return
            }
            // Clearing the flag for a logged-out pager launch lets the guard below pass, so the
            // keys are fetched before login.
            AuthConstants.isActivityCreated = false
        }
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            // Skipped while a language change is in progress, which keeps the locale that
            // attachBaseContext applied.
            if (!AuthConstants.isLanguageChanged) {
                LocaleHelper.setLocale(
                    this,
                    LocaleHelper.getLanguage(this)
                )
            }
        } else {
            if (!AuthConstants.isLanguageChanged) {
                // The other branch forces English instead of the saved language.
                LocaleHelper.setLocale(this, "en")

            }
        }
        // Registered before the fetch below and before the DUMMY_LOGIN return, so the request's
        // Loading, Success and Error results all reach the observer.
        this.observeDynamicKeysFromAPIResponse()
        // Dummy login skips the key fetch and goes straight to navigation.
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            setupData()
            return
        }

        // The fetch runs only on a creation with both flags clear, and it sets isActivityCreated.
        // A later creation with the flag still set clears it and returns without calling
        // setupData, so the NavHost stays on its current destination.
        if (!AuthConstants.isActivityCreated && !AuthConstants.isLanguageChanged) {
            AuthConstants.isActivityCreated = true

            val isAppFirstTimeInstalled: Boolean? =
                AppLaunchHelper.getFirstTimeAppInstalled(this)
            val latestVersionCodeInt: Int? = PackageHelper.getAppVersionInfo(this).second
            if (isAppFirstTimeInstalled == true && latestVersionCodeInt != null) {
                latestVersionCodeInt.toInt()
            }
            if (!MPMPlatformConstants.DUMMY_LOGIN) {
                // A logged-in user gets no fetch, so the observer never calls setupData on this
                // path.
                if (!MPMPlatformConstants.isUserLoggedIn) {
                    viewModel.getDynamicKeysFromAPI()
                }
            } else {
                setupData()
            }
        } else {
            AuthConstants.isActivityCreated = false
            return
        }
    }

    /**
     * Sets SELECTED_LANG, then applies the language stored under "Locale.Helper.Selected.Language"
     * (default "en"), all before super.attachBaseContext receives the context.
     */
    override fun attachBaseContext(base: Context) {
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            LocaleHelper.setLocale(base, LocaleHelper.getLanguage(base))
            MPMPlatformConstants.SELECTED_LANG =
                LocaleHelper.getLanguage(base)

        } else {
            MPMPlatformConstants.SELECTED_LANG = "en"
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(base)
        val language = prefs.getString(
            "Locale.Helper.Selected.Language",
            "en"
        )
        LocaleHelper.setLocale(
            base, language.toString()
        )
        super.attachBaseContext(base)
    }

    override fun getViewBinding(): MpmRootNavigationBinding {
        return MpmRootNavigationBinding.inflate(layoutInflater)
    }

    /**
     * Paired with onMPMActivityPause: resuming starts analytics tracking and lifts FLAG_SECURE,
     * and pausing stops tracking and sets FLAG_SECURE, so the window content stays hidden while
     * the activity is in the background.
     */
    override fun onMPMActivityResume() {
        super.onMPMActivityResume()
        //--Allow screenshots while the activity is in the foreground
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val application: Application = this.application
        AnalyticsManager.trackAnalyticsOnResume(application)
    }

    override fun onMPMActivityPause() {
        super.onMPMActivityPause()
        AnalyticsManager.trackAnalyticsOnPause()
        //To Stop Screenshot/Screenrecording
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * The dialog is shown first and its listener attached afterwards; its positive button closes
     * every activity in this task with finishAffinity.
     */
    private fun alertForRootedDevice() {
        val rootedDeviceAlertDialog = RootedDeviceAlertDialog()
        rootedDeviceAlertDialog.show(supportFragmentManager, ROOTED_DEVICE_ALERT_DIALOG)
        rootedDeviceAlertDialog.setOnClickListener(object :
            RootedDeviceAlertDialog.DialogButtonClickListener {
            override fun onPositiveButtonClick() {
                finishAffinity()
            }
        })
    }

    private fun checkRootedDevice() {
        val rootBeer = RootBeer(this)
        // Only a positive RootBeer result changes anything: the flag is set to true and the dialog
        // is shown. A negative result leaves the flag untouched.
        if (rootBeer.isRooted) {
            viewModel.setDeviceRooted(true)
            alertForRootedDevice()
        }
    }

    private fun hasPagerNotificationData(intent: Intent): Boolean {
        // True for any non-null string under the "json" key, including an empty one.
        return intent.extras?.getString(PAGER_NOTIFICATION_PAYLOAD_KEY) != null
    }

    /**
     * Copies the fetched keys into MPMKeyStoreConstants. String values pass through
     * viewModel.getValueForKey, and each integer switch becomes 0 when it is absent. Some target
     * names differ from the KeysData fields, for example advisoryRedirectionBOFlow is stored as
     * advisoryBODataEnabled.
     */
    private fun initializeDynamicKeyStoreObject(keysData: KeysData) {

        MPMKeyStoreConstants.pagerClientId =
            viewModel.getValueForKey(keysData.pagerClientId)

        MPMKeyStoreConstants.pagerKey =
            viewModel.getValueForKey(keysData.pagerKey)

        MPMKeyStoreConstants.appId =
            viewModel.getValueForKey(keysData.applicationId)

        MPMKeyStoreConstants.minAppVersion =
            viewModel.getValueForKey(keysData.minAppVersion)

        MPMKeyStoreConstants.currentAppVersion =
            viewModel.getValueForKey(keysData.currentAppVersion)

        MPMKeyStoreConstants.stdOauthClientSecret =
            viewModel.getValueForKey(keysData.stdOauthClientSecret)


        MPMKeyStoreConstants.advisoryZipariApi =
            keysData.advisoryZipariApi ?: 0

        MPMKeyStoreConstants.commercialCallUsSHBP =
            keysData.commercialCallUsSHBP ?: 0

        MPMKeyStoreConstants.advisoryBODataEnabled =
            keysData.advisoryRedirectionBOFlow ?: 0

        MPMKeyStoreConstants.hccEnableCallUs =
            keysData.hccEnableCallUs ?: 0

        MPMKeyStoreConstants.hccEnableNotificationPref =
            keysData.hccEnableNotificationPreference ?: 0

        MPMKeyStoreConstants.hccEnableEmailUs =
            keysData.hccEnableEmailUs ?: 0

        MPMKeyStoreConstants.enableVersion2EmailUsAPI =
            keysData.enableVersion2EmailUsAPI ?: 0

        MPMKeyStoreConstants.shbpDentalEnabled =
            keysData.shbpDental ?: 0

    }

    /**
     * Every result except Loading hides the dialog and ends in setupData, so navigation goes ahead
     * even when the fetch fails, using whatever keys were already stored.
     */
    private fun observeDynamicKeysFromAPIResponse() {
        viewModel.responseDynamicKeysFromAPI.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(this)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val keysFromAPIResponse = it.data
                    keysFromAPIResponse?.keysData?.let { keysData ->
                        initializeDynamicKeyStoreObject(keysData)
                        // A null or non-numeric version string throws before the two flags are
                        // reset, and the catch then leaves showForceUpdate and
                        // isFlexibleUpdateAvailable at their earlier values.
                        try {
                            val minAppVer: Int =
                                MPMKeyStoreConstants.minAppVersion!!
                                    .toInt()
                            val currentAppVer: Int =
                                MPMKeyStoreConstants.currentAppVersion!!
                                    .toInt()
                            AuthConstants.AppPackageName =
                                "com.example.memberportal"
                            AuthConstants.appVersionCode =
                                3047
                            AuthConstants.showForceUpdate = false
                            AuthConstants.isFlexibleUpdateAvailable = false
                            // With appVersionCode 3047: a minAppVer of 3050 forces the update. A
                            // minAppVer of 3000 with a currentAppVer of 3050 reaches the flexible
                            // branch. A currentAppVer of 3047 sets neither flag. The else-if means
                            // a forced update is never also flagged as flexible.
                            if ("release".equals(
                                    "release",
                                    ignoreCase = false
                                ) &&
                                AuthConstants.appVersionCode < minAppVer
                            ) {
                                AuthConstants.showForceUpdate =
                                    true
                            } else if ("release".equals(
                                    "release",
                                    ignoreCase = false
                                ) &&
                                AuthConstants.appVersionCode < currentAppVer
                            ) {
                                // A flexible update is offered unless getFlexiUpdateStatus returns
                                // the same code as appVersionCode.
                                AuthConstants.isFlexibleUpdateAvailable =
                                    AuthConstants.appVersionCode != AppLaunchHelper.getFlexiUpdateStatus(this)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // A Success with no data skips the block above, so a force-update flag left
                    // from an earlier result is cleared here.
                    if (it.data == null) {
                        AuthConstants.showForceUpdate = false
                    }
                    setupData()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    setupData()
                }
            }
        }
    }

    /**
     * A payload that fails to parse is printed and no activity starts, and the caller still
     * finishes this activity afterwards.
     */
    private fun redirectionToHomeWithPagerNotification() {
        try {
            val payLoad = intent?.extras?.getString(PAGER_NOTIFICATION_PAYLOAD_KEY)

            val pagerMessage = PagerMessage.from(payLoad)
            val intent = Intent(this, HorizonBlueActivity::class.java)
            intent.putExtra("is_pager_notification", true)
            intent.putExtra("PAGER_NOTIFICATION_INTENT_EXTRA_KEY", pagerMessage.type().toString())
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupData() {
        try {
            val navHostFragment: Fragment? =
                supportFragmentManager.findFragmentById(R.id.mpmRootNavigationContainer)
            // A missing container fragment, or one that is not a NavHostFragment, throws here; the
            // catch below then ends setupData without navigating.
            val navController = (navHostFragment as NavHostFragment).navController
            currentFragment = navController.currentDestination?.id

            // A mobileVerified launch opens login directly, passing both the verification flag and
            // the auto-login result read right after the biometric fetch.
            if (intent.getBooleanExtra("mobileVerified", false)) {
                val bundle = Bundle()
                bundle.putBoolean("mobileVerified", intent.getBooleanExtra("mobileVerified", false))
                viewModel.fetchBiometricDetails()
                bundle.putBoolean(
                    KEY_AUTO_LOGIN,
                    viewModel.storedBiometricDetails.isSuccess
                )
                navController.navigate(
                    com.talderia.auth.R.id.mpmLoginFragment,
                    bundle, null
                )
            } else {
                when {
                    // If the user is already on the MFA or OTP screen, navigation is left alone.
                    // When findDestination returns null the comparison fails and the next case is
                    // tried.
                    currentFragment != null &&
                            currentFragment == navController.findDestination(com.talderia.auth.R.id.mpmLoginMFAFragment)?.id -> {
                        return
                    }

                    currentFragment != null &&
                            currentFragment == navController.findDestination(com.talderia.auth.R.id.mpmLoginOTPFragment)?.id -> {
                        return
                    }

                    else -> {
                        showBannerScreen(navController)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

    }

    /**
     * While a language change is in progress, nothing is observed or fetched and the current
     * screen stays.
     */
    private fun showBannerScreen(navController: NavController) {
        if (AuthConstants.isLanguageChanged) {
            return
        }
        // The stored biometric result is read off the main thread: login opens once it is posted,
        // with auto-login set from it. args is shared across calls and overwritten each time.
        viewModel.biometricDetails.observe(this) { biometricDetails ->
            args.putBoolean(KEY_AUTO_LOGIN, biometricDetails.isSuccess)

            // Uses the destination captured in setupData, not the one current when the result
            // arrives.
            when {
                currentFragment != null &&
                        currentFragment == navController.findDestination(com.talderia.auth.R.id.mpmLoginMFAFragment)?.id -> {
                    return@observe
                }

                currentFragment != null &&
                        currentFragment == navController.findDestination(com.talderia.auth.R.id.mpmLoginOTPFragment)?.id -> {
                    return@observe

                }

                else -> navController.navigate(
                    com.talderia.auth.R.id.mpmLoginFragment,
                    args, null
                )
            }
        }
        // Called after the observer is registered, so the value it posts reaches the observer.
        viewModel.fetchBiometricDetails()
    }

    /**
     * Clears both startup flags, so the next launch runs the full startup path again, including
     * the key fetch.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        AuthConstants.isActivityCreated = false
        AuthConstants.isLanguageChanged = false
        super.onBackPressed()
    }

    //-- To Stop ScreenShot/ScreenRecording
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Allow screenshots again while the window has focus.
        if (hasFocus) {
            // Calling setFlags with the same flag as value and mask has the same effect as
            // addFlags.
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            // Hide the window content while it is not focused.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

}
