/*
 * Hosts the signed-in member's main screen: one NavHostFragment framed by a bottom navigation bar
 * and a top app bar, plus the chat button, notification bell, health-alert badge and rating
 * dialogs. On create it copies member identifiers from the launch intent into the shared Constants
 * and loads default feature visibility from an asset. It then chains view-model requests whose
 * LiveData observers fill those Constants and the badges, and through navigateToHome set the final
 * navigation graph and start telemedicine. A launch with isFromLogin takes a short path that only
 * wires the bars, and resume then opens the generic web view. Token refresh, session keep-alive,
 * rating and survey prompts run on countdown timers, and a process lifecycle observer forces a new
 * login after a long stay in the background.
 */
package com.talderia.ui.home

import com.talderia.base.BaseMPMActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.taldavo.sdk.AWSDK
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.talderia.BuildConfig
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.databinding.ActivityHomeBinding
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.model.advisory.AdvisoryHealthAlertRequestPayload
import com.talderia.model.notifications.CDMContactsResponse
import com.talderia.model.notifications.PartyIdentification
import com.talderia.model.telemedicine.PreferenceRequest
import com.taldavo.sdk.activity.VideoVisitConstants
import com.talderia.paymentandbillings.utils.IPaymentCenter
import com.talderia.root.activity.MpmRootNavigationActivity
import com.talderia.root.viewmodels.IMPMRootNavigationActivityViewModel
import com.talderia.root.viewmodels.MPMRootNavigationActivityViewModel
import com.talderia.ui.benefits_coverage.additional_coverage.AdditionalCoverageConstants
import com.talderia.ui.benefits_coverage.additional_coverage.AdditionalCoverageExitSubmittingDialog
import com.talderia.ui.benefits_coverage.additional_coverage.MPMAdditionalCoverageViewModel
import com.talderia.ui.benefits_coverage.benefits_overview.BenefitsOverviewFragment
import com.talderia.ui.chat.ChatSDKHelper
import com.talderia.ui.contact_us.MessageReceivedFragmentDirections
import com.talderia.ui.contact_us.ThanksFragmentDirections
import com.talderia.ui.health_alerts.IMPMHealthAlertViewModel
import com.talderia.ui.health_alerts.MPMHealthAlertViewModel
import com.talderia.ui.notifications.IMPMNotificationsViewModel
import com.talderia.ui.notifications.MPMNotificationsViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMTelemedicineViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMTermsOfUserViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTermsOfUserViewModel
import com.talderia.ui.visibility.FeatureVisibilityEntity
import com.talderia.ui.visibility.IMPMVisibilityViewModel
import com.talderia.ui.visibility.MPMVisibilityViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.ui.webview.GenericWebViewFragment
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.LifeCycleAwareTimerCallback
import com.talderia.utils.LifecycleAwareTimer
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.dialog.AppRatingsHelper
import com.talderia.utils.dialog.CachedInAppRatingData
import com.talderia.utils.dialog.IMPMInAppRatingsViewModel
import com.talderia.utils.dialog.MPMInAppRatingsViewModel
import com.talderia.utils.fromHtml
import com.talderia.utils.isDentalPa
import com.pelsarix.sdk.Encounter
import com.pelsarix.sdk.EncounterCallback
import com.pelsarix.sdk.Language
import com.pelsarix.sdk.Pager
import com.pelsarix.sdk.PagerConfig
import com.pelsarix.sdk.PagerException
import com.pelsarix.sdk.UnreadMessagesCountCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber
import unnamed.LocaleHelper
import kotlin.math.abs

@AndroidEntryPoint
class HorizonBlueActivity :
    BaseMPMActivity<ActivityHomeBinding, IMPMHorizonBlueViewModel, MPMHorizonBlueViewModel>(),
    View.OnClickListener, IPaymentCenter, LifeCycleAwareTimerCallback {


    @Inject
    lateinit var awsdk: AWSDK

    private val viewModelNotifications: IMPMNotificationsViewModel by viewModels<MPMNotificationsViewModel>()
    private val healthAlertViewModel: IMPMHealthAlertViewModel by viewModels<MPMHealthAlertViewModel>()
    private val telemedicineViewModel: IMPMTelemedicineViewModel by viewModels<MPMTelemedicineViewModel>()
    private val termsOfUserViewModel: IMPMTermsOfUserViewModel by viewModels<MPMTermsOfUserViewModel>()
    private val inAppRatingsViewModel: IMPMInAppRatingsViewModel by viewModels<MPMInAppRatingsViewModel>()
    /**
     * Set from the launch intent's "isFromLogin" extra in onMPMActivityCreate. When true, create
     * skips member setup, resume opens the generic web view, and back on several screens finishes
     * the activity instead of popping.
     */
    private var isFromLogin = false
    /**
     * Becomes true once resume has opened the web view for a login launch, so later resumes do not
     * open it again.
     */
    private var isRegistrationPageOpened = false
    internal val LOG_TAG = HorizonBlueActivity::class.java.name
    /**
     * Replaced by startKeepSessionAliveTimerForAnalytics each time the timer times out, and
     * cleared on destroy.
     */
    private var analyticsTimer: LifecycleAwareTimer? = null
    /**
     * Wall-clock time in milliseconds of the last move to the background while logged in. A value
     * of 0 means none was recorded, and AppLifecycleListener.onStart then skips its
     * background-length check.
     */
    private var saveAppInBackGroundTimeStamp: Long = 0
    internal val homeViewModel: IMPMHomeViewModel by viewModels<MPMHomeViewModel>()
    internal val loginViewModel: IMPMRootNavigationActivityViewModel by viewModels<MPMRootNavigationActivityViewModel>()
    /**
     * Holds the pending token-refresh countdown so it can be cancelled when a new one starts, when
     * the app goes to the background, or when the activity is destroyed.
     */
    var refreshTokenTimer: CountDownTimer? = null
    /**
     * When set, a back press on the benefits overview destination goes to this callback instead of
     * popping.
     */
    var onBackPressCallback: BenefitsOverviewFragment.BackPressCallback? = null
    /**
     * When set, a back press on the generic web view destination goes to this callback, before the
     * login-launch and pop rules apply.
     */
    var onBackPressCallbackGenericWebView: GenericWebViewFragment.GenericWebViewBackPressCallback? =
        null
    /**
     * Advisory count as text from the health-alert response. It is null before any response and ""
     * after an error, and setCount parses it.
     */
    private var count: String? = null
    /**
     * Unread notification count shown on the bell. renderCountData sets it, and
     * updateNotificationCount lowers it by one per call, never below zero.
     */
    private var notificationCount = 0
    /**
     * Set in onActivityResult from the wallet result, before the ID card destination is popped and
     * opened again.
     */
    var isAddToGoogleWalletSuccess = false
    var isAddToGoogleWalletError = false
    /**
     * Process lifecycle observer; it is added in create only for a logged-in user and removed in
     * destroy.
     */
    val listener = AppLifecycleListener()
    /**
     * Receives the "FBR-PAGER-NOTIFICATION" broadcast registered in create. The "action" extra
     * must equal "new_message" exactly, with case counting. A missing extra gives a null action,
     * for which Kotlin's nullable equals returns false, so nothing happens.
     */
    private var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.getStringExtra("action")

            if (action.equals("new_message", ignoreCase = false)) {
                updateUnreadMessages()
            }

        }
    }

    override val viewModel: IMPMHorizonBlueViewModel by viewModels<MPMHorizonBlueViewModel>()


    override fun getViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * Runs before onCreate, so the language set here applies to the resources the activity loads.
     * In the hnjh flavor SELECTED_LANG follows the stored language, and every other flavor fixes
     * it at "en". setLocale is then called again for every flavor with the default-preference
     * value, which falls back to "en".
     */
    override fun attachBaseContext(base: Context) {


        if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)) {
            LocaleHelper.setLocale(base, LocaleHelper.getLanguage(base))
            MPMPlatformConstants.SELECTED_LANG = LocaleHelper.getLanguage(base)
        } else {
            MPMPlatformConstants.SELECTED_LANG = "en"
        }
        LocaleHelper.setLocale(base, PreferenceManager.getDefaultSharedPreferences(base).getString("Locale.Helper.Selected.Language", "en").toString())


        super.attachBaseContext(base)
    }

    /**
     * Assigning a freshly inflated graph resets the NavController to the graph's start destination
     * and drops its back stack, and the main layout is then made visible. The steps that follow
     * decide the health-alert tab and FAQ tab and start telemedicine setup, and a finished video
     * visit passed in the intent sends the user on to the waiting room.
     */
    internal fun navigateToHome() {

        val navHostFragment: NavHostFragment? =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment?
        val inflater = navHostFragment!!.navController.navInflater
        val graph = inflater.inflate(R.navigation.mobile_navigation)
        navHostFragment.navController.graph = graph  // Set the graph to the NavController

        binding.mainCL.visibility = View.VISIBLE

        // Only the commercial flavor can show the health-alert tab. It is shown when either the
        // general or the HCC advisory feature is visible; every other case hides it.
        if (BuildConfig.FLAVOR.equals("commercial", ignoreCase = true)) {
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.healthAdvisoryFeatureId)) || VisibilityManager.checkVisibilityForFeature(
                    getString(R.string.healthAdvisoryHCCFeatureId)
                )
            ) {
                binding.navView.menu.findItem(R.id.health_alert).setVisible(true)
                // The request shape follows ADVISORY_NASCO, the same flag getCount used to pick
                // which response it observes, so the badge count comes from the matching response.
                if (Constants.ADVISORY_NASCO) {
                    healthAlertViewModel.getAdvisoryHealthSearchDetail(
                        getString(com.talderia.platform.R.string.mpmDashboardFeatureName), AdvisoryHealthAlertRequestPayload(
                            application = "Mobile",
                            channel = "Digital",
                            searchType = "summary",
                            subscriberId = Constants.SUBSCRIBER_ID
                        )
                    )
                } else {
                    healthAlertViewModel.getAdvisorySearchDetail(
                        getString(com.talderia.platform.R.string.mpmDashboardFeatureName)

                    )
                }

            } else {
                binding.navView.menu.findItem(R.id.health_alert).setVisible(false)
            }
        } else {
            binding.navView.menu.findItem(R.id.health_alert).setVisible(false)
        }
        setVisibilityForBottomFAQMenu()
        // Starts the telemedicine SDK only while the initialised flag in Constants is clear, but
        // requests terms of use on every call.
        initializedsdkForTelemedicine()
        // Opened by the video console when a visit ends: the waiting room takes its result
        intent?.getBundleExtra(VideoVisitConstants.VISIT_FINISHED_EXTRAS)?.let {
            // Removing the extra stops a later navigateToHome on the same intent from opening the
            // waiting room a second time.
            intent.removeExtra(VideoVisitConstants.VISIT_FINISHED_EXTRAS)
            termsOfUserViewModel.setTelemedicineVideoIntent(it)
            observerVideo()
        }
    }

    /**
     * Sizes each bottom-tab label, binds the bar to the NavController and installs the custom
     * selection handler. Create calls it before setupActionBar on both the login and the normal
     * path.
     */
    private fun setupNavController() {


        val navHostFragment: NavHostFragment? =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment?
        val navController = navHostFragment!!.navController

        val navigationBarView: NavigationBarView = binding.navView
        // The bar's first child is its menu view. Each item's small and large labels get two lines
        // for any language other than "en" and one line for "en", are centred, and get 15 px of
        // bottom padding.
        val menuView = navigationBarView.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until menuView.childCount) {
            val iv = menuView.getChildAt(i) as BottomNavigationItemView
            val smallLabel =
                iv.findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view) as TextView
            val largeLabel =
                iv.findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view) as TextView
            smallLabel.setLines(if (LocaleHelper.getLanguage(this) != "en") 2 else 1)
            largeLabel.setLines(if (LocaleHelper.getLanguage(this) == "en") 1 else 2)
            smallLabel.gravity = Gravity.CENTER_HORIZONTAL
            largeLabel.gravity = Gravity.CENTER_HORIZONTAL

            smallLabel.setPadding(0, 0, 0, 15)
            largeLabel.setPadding(0, 0, 0, 15)
        }


        // setupWithNavController also checks the matching tab whenever the destination changes,
        // whatever caused the navigation.
        binding.navView.setupWithNavController(navController)


        // A null tint list lets item icons keep their own colours instead of the bar's tint.
        binding.navView.itemIconTintList = null

        setVisibilityForBottomUrgentCareMenu()
        // The health-alert tab stays hidden here until navigateToHome decides on it.
        binding.navView.menu.findItem(R.id.health_alert).setVisible(false)

        setVisibilityForBottomFAQMenu()

        // Replaces the item-selected listener that setupWithNavController installed, so taps now
        // go through onBottomNavItemSelected.
        binding.navView.setOnItemSelectedListener { item: MenuItem ->
            onBottomNavItemSelected(navController, item)
        }
    }

    /**
     * Analytics runs first, while the bar's selectedItemId is still the previous tab. Only the
     * listed menu ids navigate, each using the item id as the destination id. For any other id it
     * returns false, and the bar leaves that item unselected.
     */
    private fun onBottomNavItemSelected(navController: NavController, item: MenuItem): Boolean {
        trackAnalyticsEvent(item)

        val itemId = item.itemId
        if (itemId == R.id.home || itemId == R.id.health_alert ||
            itemId == R.id.contact_us || itemId == R.id.urgent_care || itemId == R.id.faqs ||
            itemId == R.id.navigation_faq
        ) {
            navController.navigate(itemId)
            return true
        }

        return false
    }

    /**
     * With a valid chat session, the current encounter is fetched and shown in the chat SDK's
     * window, with ChatIconRequestCallback receiving the outcome. With no session, or an invalid
     * one, the in-app chat-with-us screen opens instead. Lookup errors are only logged.
     */
    private fun onChatIconClick(view: View) {
        val session = Pager.getCurrentSession()
        if (session != null && session.isValid) {
            session.currentEncounter(object : EncounterCallback {
                override fun onSuccess(data: Encounter) {
                    session.showEncounter(
                        this@HorizonBlueActivity,
                        data,
                        ChatIconRequestCallback(this@HorizonBlueActivity))
                }

                override fun onError(error: PagerException?) {
                    Timber.tag(LOG_TAG).d(error?.message ?: "error occurred!!!")
                }
            })
        } else {
            findNavController(R.id.nav_host_fragment_activity_home).navigate(R.id.navigation_chat_with_us)
        }
    }

    /**
     * True when either the service chat feature or the technical support chat feature is visible;
     * showHideChatIcon uses the same test.
     */
    fun isFabChatVisible(): Boolean {
        return VisibilityManager.checkVisibilityForFeature(getString(R.string.serviceChatFeatureId)) ||
                VisibilityManager.checkVisibilityForFeature(getString(R.string.technicalSupportChatFeatureId))
    }


    /**
     * Handles the wallet result only when an ID card destination of any brand is current and the
     * request code equals addToGoogleWalletRequestCode. Any other result only reaches super.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navController = this.findNavController(R.id.nav_host_fragment_activity_home)
        val currentBackStackEntry = navController.currentBackStackEntry
        val bundle = currentBackStackEntry?.arguments
        val destId: Int? =
            navController.currentDestination?.id // Get current destination ID
        val isAddToGoogleWallet = destId == R.id.navigation_view_id_card ||
                destId == R.id.navigation_view_id_card_braven ||
                destId == R.id.navigation_view_id_card_hnjh ||
                destId == R.id.navigation_view_id_card_dsnp
        if (isAddToGoogleWallet && requestCode == addToGoogleWalletRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> { // AddToGoogleWallet operation is successful.
                    isAddToGoogleWalletSuccess = true
                }

                Activity.RESULT_CANCELED -> { // AddToGoogleWallet operation is canceled.
                }

                // Result code 2 sets the error flag only when data came back; with null data no
                // flag changes. Any other code not listed also counts as an error.
                2 -> { // AddToGoogleWallet API returns error codes.
                    if (data != null) {
                        isAddToGoogleWalletError = true
                    }
                }

                else -> {
                    isAddToGoogleWalletError = true
                }
            }
            // Popping and then navigating to the same destination id with its saved arguments
            // builds the screen again after the success or error flag above has been set.
            val navBackStackEntry = navController.currentDestination
            if (navBackStackEntry != null) {
                navController.popBackStack()

                // navigate to the (re)created instance of the destination.
                navController.navigate(navBackStackEntry.id, bundle, null)
            }
        }
    }


    /**
     * Picks the back action from the current destination and never calls super. Home asks before
     * exiting. Other destinations pop, go to a fixed screen, hand off to a registered callback, or
     * finish.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val navController = this.findNavController(R.id.nav_host_fragment_activity_home)
        val id = navController.currentDestination?.id
        if (id == R.id.home) {
            val alertDialogBuilder = MaterialAlertDialogBuilder(this)
            alertDialogBuilder.setMessage(resources.getString(R.string.are_you_sure_you_want_to_exit))
            // Yes clears the session data and the view models, opens the launcher home screen and
            // finishes. No only cancels the dialog.
            alertDialogBuilder.setPositiveButton(
                resources.getString(R.string.yes)
            ) { _, _ ->
                Helper.resetAppSessionData()
                viewModelStore.clear()
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(homeIntent)
                finish()
            }
            alertDialogBuilder.setNegativeButton(
                resources.getString(R.string.no)
            ) { dialog, _ ->
                dialog.cancel()
            }
            val dialog = alertDialogBuilder.create()
            dialog.show()
        } else if (id == R.id.message_received) {
            // A message-received screen reached from status details pops back there; reached from
            // anywhere else, it goes on to the email-us form.
            val mPreviousBackStackEntry = navController.previousBackStackEntry
            val isOpenFromStatusDetail = mPreviousBackStackEntry != null &&
                    mPreviousBackStackEntry.destination.id == R.id.navigation_status_details
            if (isOpenFromStatusDetail) {
                navController.popBackStack()
            } else {
                navController.navigate(
                    MessageReceivedFragmentDirections.messageReceivedToEmailusFragment()
                )
            }
        } else if (id == R.id.emailus_thanks_fragment) {
            navController.navigate(ThanksFragmentDirections.emailusThanksFragmentToEmailusFragment())
        } else if (id == R.id.navigation_view_id_card_hnjh || id == R.id.navigation_view_id_card_braven || id == R.id.navigation_view_id_card_dsnp) {
            // The brand-specific ID card screens pop up to and including the member ID cards list
            // when that list is on the stack. When it is not, the press does nothing.
            if (navController.isFragmentInBackStack(R.id.navigation_member_id_cards)) {
                navController.popBackStack(R.id.navigation_member_id_cards, true)
            }
        } else if (id == R.id.navigation_add_coverage) {
            // An update, or an add with the checkbox ticked, asks before leaving. Otherwise the
            // selected COB detail is cleared. After an "AddCoverage" action the coverage list is
            // popped if present and opened fresh; after any other action it is only popped.
            if ((AdditionalCoverageConstants.selectedCoverageAction == "UpdateCoverage") || AdditionalCoverageConstants.isCheckedAddCoverage) {
                showExitingOutPopUpForAdditionalCoverage(navController)
            } else {
                MPMAdditionalCoverageViewModel.selectedCobDetail = null
                if (AdditionalCoverageConstants.selectedCoverageAction == "AddCoverage") {
                    if (navController.isFragmentInBackStack(R.id.navigation_additional_coverage
                        )
                    ) {
                        navController.popBackStack(R.id.navigation_additional_coverage, true)
                    }
                    navController.navigate(R.id.navigation_additional_coverage)
                } else {
                    if (navController.isFragmentInBackStack(R.id.navigation_additional_coverage
                        )
                    ) {
                        navController.popBackStack(R.id.navigation_additional_coverage, true)
                    }
                }
            }
        } else if (id == R.id.navigation_ad_thank_you) {
            // The thank-you screen always returns to a freshly opened additional coverage list,
            // with the selected COB detail cleared.
            MPMAdditionalCoverageViewModel.selectedCobDetail = null
            if (navController.isFragmentInBackStack(R.id.navigation_additional_coverage)) {
                navController.popBackStack(R.id.navigation_additional_coverage, true)
            }
            navController.navigate(R.id.navigation_additional_coverage)
        } else if (id == R.id.navigation_standalone_landing) {
            finish()
        } else if (id == R.id.navigation_remove_coverage) {
            showExitingOutPopUpForAdditionalCoverage(navController)
        } else if (id == R.id.navigation_benefit_overview) {
            if (onBackPressCallback != null) {
                onBackPressCallback!!.onBackPress()
            } else {
                navController.popBackStack()
            }
        } else if (id == R.id.navigation_generic_webview) {
            if (onBackPressCallbackGenericWebView != null) {
                onBackPressCallbackGenericWebView!!.onBackPress()
            } else {
                // With no web-view callback set, a login launch finishes the activity rather than
                // popping the NavController.
                if (isFromLogin) {
                    finish()
                } else {
                    navController.popBackStack()
                }
            }
        } else {
            // A destination whose label contains the payments text pops supportFragmentManager's
            // own back stack, not the NavController's.
            if (navController.currentDestination?.label != null && navController.currentDestination?.label?.contains(
                    getString(com.talderia.paymentandbillings.R.string.txt_payments), ignoreCase = true
                ) == true
            ) {
                supportFragmentManager.popBackStackImmediate()
            } else if (!isFromLogin) {
                // Outside a login launch, the NavController pops. If that lands on a payments
                // screen, the bottom bar and app bar are shown with a back arrow, and exceptions
                // from that check are ignored. A login launch finishes instead.
                navController.popBackStack()
                try {
                    if (navController.currentDestination?.label != null && navController.currentDestination?.label?.contains(
                            getString(com.talderia.paymentandbillings.R.string.txt_payments), ignoreCase = true
                        ) == true
                    ) {
                        showHideBottomNav(false)
                        hideAppBar(false)
                        hideShowItems(true)
                    }
                } catch (e: Exception) {
                }
            } else {
                finish()
            }
        }
    }


    /**
     * Click handler for both rating dialogs; they are built with this activity as their listener.
     * Both answers in the first dialog store the current time and mark the prompt as shown. They
     * differ in isReviewed, which checkIfValidToShowReviewPopup later uses to choose a 365-day or
     * a 120-day wait.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_yes -> {
                inAppRatingsViewModel.saveInAppData(
                    CachedInAppRatingData(
                        isReviewed = true, lastReviewDate = Date().time, isPopupShownOnce = true
                    )
                )
                appRatingDialog.dismiss()
                AppRatingsHelper.showInAppReviewFlow(this)
            }

            R.id.tv_not_really -> {
                // Save app review data.
                inAppRatingsViewModel.saveInAppData(
                    CachedInAppRatingData(
                        isReviewed = false, lastReviewDate = Date().time, isPopupShownOnce = true
                    )
                )

                // In hnjh, "not really" only closes the dialog. Other flavors then show the
                // confirm dialog, whose "ok sure" button opens the feedback screen.
                if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)) {
                    appRatingDialog.dismiss()
                } else {
                    appRatingDialog.dismiss()
                    appRatingConfirmDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_app_rating_border)
                    appRatingConfirmDialog.show()
                }
            }

            R.id.tv_ok_sure -> {   //goes to the feedback screen
                appRatingConfirmDialog.dismiss()
                val navController = this.findNavController(R.id.nav_host_fragment_activity_home)
                navController.navigate(R.id.navigation_feedback_fragment)
            }

            R.id.tv_no_thanks -> appRatingConfirmDialog.dismiss()
        }
    }

    /**
     * Order matters here. The analytics keep-alive and the chat SDK start first, a login launch
     * returns early, and the advisory flag is settled before getCount picks its observer.
     */
    override fun onMPMActivityCreate(savedInstanceState: Bundle?) {
        super.onMPMActivityCreate(savedInstanceState)
        TelemedicineConstant.IS_TELEMEDICINE_SESSION_EXPIRED = false
        startKeepSessionAliveTimerForAnalytics()
        initializePagerSdk()

        val launchIntent: Intent? = intent
        // A login launch only sets up the bars. Member IDs, visibility, counts, the receiver and
        // the token observers are all skipped, and resume then opens the web view.
        launchIntent?.let {
            isFromLogin = it.getBooleanExtra("isFromLogin", false)
            if (isFromLogin) {
                try {
                    setupNavController()
                    setupActionBar()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return
            }
        }

        // A value of 1 switches advisories off the NASCO request. getCount picks its observer from
        // this flag, so it must be set before getCount() runs below.
        if (MPMKeyStoreConstants.advisoryZipariApi == 1) {
            Constants.ADVISORY_NASCO = false
        }

        // Each key-store flag maps 1 to true and any other value to false.
        if (MPMKeyStoreConstants.advisoryBODataEnabled == 1) {
            MPMPlatformConstants.isAdvisoryBackOfficeFlowEnabled = true
        } else {
            MPMPlatformConstants.isAdvisoryBackOfficeFlowEnabled = false
        }

        if (MPMKeyStoreConstants.hccEnableNotificationPref == 1) {
            MPMPlatformConstants.hccNotificationPreferenceEnabled = true
        } else {
            MPMPlatformConstants.hccNotificationPreferenceEnabled = false
        }

        // A missing extra yields null, and toString on a null String? gives the text "null"; the
        // checks below test for that text.
        Constants.SUBSCRIBER_ID = (launchIntent!!.getStringExtra("SUBSCRIBER_ID") as String?).toString()
        Constants.MEMBER_ID = (launchIntent.getStringExtra("MEMBER_ID") as String?).toString()
        Constants.LOGIN_MEMBER_ID = (launchIntent.getStringExtra("LOGIN_MEMBER_ID") as String?).toString()

        Constants.USER_ID = (launchIntent.getStringExtra("USER_ID") as String?).toString()
        Constants.LOGIN_FIRST_NAME = (launchIntent.getStringExtra("LOGIN_FIRST_NAME") as String?).toString()

        Constants.LOGIN_LAST_NAME = (launchIntent.getStringExtra("LOGIN_LAST_NAME") as String?).toString()
        Constants.memberData = null
        Constants.allClaimData.clear()

        // Launch values are saved together with CARD_ID as it currently stands, because CARD_ID is
        // not read from the intent.
        if (Constants.MEMBER_ID != "null") {
            TelemedicineConstant.saveMemberId(
                this,
                Constants.MEMBER_ID, Constants.CARD_ID,
                Constants.LOGIN_MEMBER_ID,
                Constants.LOGIN_FIRST_NAME,
                Constants.LOGIN_LAST_NAME,
                Constants.USER_ID,
                Constants.SUBSCRIBER_ID
            )
        }

        // With no member ID extra, every ID and name is restored from TelemedicineConstant
        // storage, and any missing value becomes "".
        if (Constants.MEMBER_ID == "null") {
            Constants.MEMBER_ID = TelemedicineConstant.getMemberId(this) ?: ""
            Constants.SUBSCRIBER_ID = TelemedicineConstant.getSubscriberId(this) ?: ""
            Constants.CARD_ID = TelemedicineConstant.getCardId(this) ?: ""
            Constants.LOGIN_MEMBER_ID = TelemedicineConstant.getLoginMemberId(this) ?: ""
            Constants.USER_ID = TelemedicineConstant.getUserId(this) ?: ""
            Constants.LOGIN_FIRST_NAME =
                TelemedicineConstant.getFirstName(
                    this@HorizonBlueActivity
                ) ?: ""
            Constants.LOGIN_LAST_NAME = TelemedicineConstant.getLastName(this) ?: ""

        }
        setupNavController()
        // After a language change, both bars start hidden.
        if (Constants.isLanguageChanged) {
            hideBottomBar(true)
            hideAppBar(true)
        }
        setupActionBar()

        // The chat button and its count start hidden; showHideChatIcon and updateUnreadMessages
        // reveal them later.
        binding.fabChat.visibility = View.GONE

        binding.fabChatCount.visibility = View.GONE

        // Builds the default feature list from the flavor's asset. Every entry must hold all five
        // keys, because org.json's getString and getBoolean throw JSONException for a missing key.
        val loadJSONFromAsset = Helper.loadJSONFromAsset(this, findDefaultVisibilityJsonFileName())
        val visibilityObject = JSONObject(loadJSONFromAsset!!)
        val visibilityArray = visibilityObject.getJSONArray("features")

        val featureVisibilityList = arrayListOf<FeatureVisibilityEntity>()
        for (i in 0 until visibilityArray.length()) {
            val featureObject = visibilityArray.getJSONObject(i)
            val featureId = featureObject.getString("featureId")
            val featureName = featureObject.getString("featureName")
            val featureVersion = featureObject.getString("featureVersion")
            val isVisible = featureObject.getBoolean("featureVisible")
            val isEnabled = featureObject.getBoolean("featureEnabled")

            val featureVisibility = FeatureVisibilityEntity(
                featureId,
                featureName,
                featureVersion,
                isVisible,
                isEnabled
            )
            featureVisibilityList.add(featureVisibility)
        }
        // Outside hnjh, the contact lookup starts the chain through renderData and
        // getNotificationCount that fills CARD_ID, PERSON_ID and the bell count.
        if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true) == false) {
            viewModelNotifications.getCDMContact(getString(com.talderia.platform.R.string.mpmDashboardFeatureName))
            getCDMContact()
        }
        // The default list is sent with the visibility request, and getVisibilityData reacts to
        // its result.
        visibilityViewModel.getVisibilityList(
            getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
            featureVisibilityList
        )

        // getCount registers the advisory observer. setCount then runs while count is still null,
        // so the badge starts hidden.
        getCount()

        setCount()

        // Digital content is requested for the commercial flavor, and for hnjh only when a DSNP
        // user is logged in.
        if ((BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)
                    && MPMPlatformConstants.isDSNPUserLoggedIn) ||
            BuildConfig.FLAVOR.equals("commercial", ignoreCase = true)
        ) {
            viewModel.getDigitalContent(getString(com.talderia.platform.R.string.mpmDashboardFeatureName))
        }

        getVisibilityData()

        // Clearing the flag lets navigateToHome start the telemedicine SDK again for this
        // activity.
        Constants.IsAmwellInitialized = false

        if (!MPMPlatformConstants.DUMMY_LOGIN) {
            runTimerForForeSeeSurvey()
        }
        showAppRatingFlow()

        if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)) {
            updateNotificationVisibilityForDetail(View.GONE)
        }

        // The token arrives asynchronously. Until then FCM_DEVICE_TOKEN keeps its previous value,
        // and a failure is only logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.tag(LOG_TAG).w(task.exception, "Fetching FCM registration token failed")
                return@OnCompleteListener
            }
            val token = task.result

            Constants.FCM_DEVICE_TOKEN = token.toString()
            Timber.tag(LOG_TAG).d("FCM token received")
        })

        try {
            // From API 34, apps that target 34 must pass an export flag when registering a
            // receiver at runtime; older setups use the plain call. Registration errors are
            // ignored.
            if (Build.VERSION.SDK_INT >= 34 && applicationInfo.targetSdkVersion >= 34) {
                ContextCompat.registerReceiver(
                    this, myReceiver, IntentFilter("FBR-PAGER-NOTIFICATION"),
                    ContextCompat.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(myReceiver, IntentFilter("FBR-PAGER-NOTIFICATION"))
            }
        } catch (e: Exception) {
        }

        // A launch from a pager notification opens the chat window once. The flag is reset first
        // so the same intent is not handled as a notification again.
        if (intent.extras != null && intent.extras!!.getBoolean("is_pager_notification", false)) {
            intent.putExtra("is_pager_notification", false)
            intent.extras?.clear()
            Timber.tag(LOG_TAG).d("onCreate() :: Got pager notification to open the chat window!!")
            openChatWindowIfActive()
        }
        // Token observers and the process observer are attached only for a logged-in user.
        // observeTokenDetails then acts on every later emission, whether it comes from
        // fetchTokenDetails or from a refresh.
        if (MPMPlatformConstants.isUserLoggedIn) {
            Timber.d(
                "%s %s",
                LOG_TAG,
                "onAmwellActivityCreate() :: App is openning from killed state and has user logged in, so the token will be refreshed from API to continue the session!!"
            )
            observeTokenDetails()
            observeRefreshToken()
            ProcessLifecycleOwner.get().lifecycle.addObserver(listener)
        }
    }

    /**
     * Undoes what create set up: unregisters the receiver, removes the process observer, cancels
     * the refresh timer and clears session values. The survey delay returns to 180000 for the next
     * activity.
     */
    override fun onMPMActivityDestroy() {
        Constants.remainingTimeToVisibleSurvey = 180000L
        try {
            unregisterReceiver(myReceiver)
        } catch (e: Exception) {
        }
        super.onMPMActivityDestroy()

        Timber.tag(LOG_TAG).d("mpm onDestroy() :: TelemedicineActivity is destroying now!!")

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.removeObserver(listener)
        refreshTokenTimer?.cancel()
        refreshTokenTimer = null
        saveAppInBackGroundTimeStamp = 0L
        analyticsTimer = null
        MPMPlatformConstants.VALUE_CLIENT_SESSION_ID = ""
        Constants.digitalContents = null
    }

    /**
     * FLAG_SECURE is cleared while the activity is in front and added again in onMPMActivityPause.
     * Window content is therefore kept out of screenshots and the recent-apps preview only while
     * it is not in the foreground.
     */
    override fun onMPMActivityResume() {
        super.onMPMActivityResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (isFromLogin && !isRegistrationPageOpened) { // isRegistrationPageOpened avoids opening the webview again
            try {
                val navHostFragment: NavHostFragment? =
                    this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment?

                val inflater = navHostFragment!!.navController.navInflater
                val graph = inflater.inflate(R.navigation.mobile_navigation)
                navHostFragment.navController.graph = graph  // Set the graph to the NavController
                binding.mainCL.visibility = View.GONE
                LoadingDialog.hide()
                binding.mainCL.visibility = View.VISIBLE
                // The launch extras become the web view's navigation arguments.
                findNavController(R.id.nav_host_fragment_activity_home).navigate(
                    R.id.navigation_generic_webview,
                    intent.extras
                )
                isRegistrationPageOpened = true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (TelemedicineConstant.IS_TELEMEDICINE_SESSION_EXPIRED) {
            // An expired telemedicine session resets navigation to home and clears both flags, so
            // the SDK is set up again.
            navigateToHome()
            TelemedicineConstant.IS_TELEMEDICINE_SESSION_EXPIRED = false
            Constants.IsAmwellInitialized = false
        }

        updateBottomNavHeight()
        updateUnreadMessages()
        AnalyticsManager.trackAnalyticsOnResume(application)

        // While a health request is marked as running, the subscriber-ID summary is requested
        // again; onMPMActivityStop cancels such a request when the activity stops.
        if (Constants.isHealthAPIRunning && Constants.ADVISORY_NASCO) {
            healthAlertViewModel.getAdvisoryHealthSearchDetail(
                getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
                AdvisoryHealthAlertRequestPayload(
                    application = "Mobile",
                    channel = "Digital",
                    searchType = "summary",
                    subscriberId = Constants.SUBSCRIBER_ID
                )
            )
        }

    }

    /**
     * No setIntent call is made, so code that reads intent still sees the launch intent. Boolean
     * extras are checked in a fixed order and the first true one picks the action. For example,
     * with both billingHistory and makePayment true, billing history opens. The chosen action is
     * navigated with the intent's extras as arguments.
     */
    override fun onNewIntent(intent: Intent?) {
        Timber.tag(LOG_TAG).d("onNewIntent() method is caught with intent-extra: %s", intent)
        super.onNewIntent(intent)
        if (intent != null) {
            val navId = if (intent.getBooleanExtra("billingHistory", false))
                R.id.action_show_billing_history_from_home
            else if (intent.getBooleanExtra("paymentHistory", false))
                R.id.action_show_payment_history_from_home
            else if (intent.getBooleanExtra("showFilter", false))
                R.id.action_show_payment_filter_from_home
            else if (intent.getBooleanExtra("makePayment", false))
                R.id.action_show_makepayment_from_home
            else if (intent.getBooleanExtra("manageAutoPay", false))
                R.id.action_show_manageAutoPay_from_home
            else if (intent.getBooleanExtra("webPage", false)) {
                // The web page case navigates by itself and returns. An action that is invalid
                // from the current destination throws IllegalArgumentException, which is logged.
                try {
                    findNavController(R.id.nav_host_fragment_activity_home).navigate(
                        R.id.action_show_webview_from_home,
                        intent.extras
                    )
                    return  // Return early if this action is taken
                } catch (e: IllegalArgumentException) {
                    Timber.tag(LOG_TAG).i(e, "Had issue opening up the web page")
                    return
                }
            } else if (intent.getBooleanExtra("payments", false)
                || intent.getBooleanExtra("viewFile", false)
            ) {
                // For payments or viewFile, a true call_us extra picks the call-us screen;
                // otherwise the PDF viewer opens.
                if (intent.getBooleanExtra("call_us", false)) {
                    R.id.callUs
                } else {
                    R.id.action_view_pdf
                }
            } else if (intent.extras?.getBoolean("is_pager_notification", false) == true) {
                // A pager notification arriving here is only logged; this path does not open the
                // chat window.
                Timber.tag(LOG_TAG).d("onNewIntent() :: Got the chat notification!!!")
                return
            } else if (intent.getBooleanExtra("showM3p", false)) {
                // Prescriptions open only when a prescriptions feature and the m3p feature are
                // both visible; otherwise nothing happens.
                if (VisibilityManager.checkVisibilityForFeature(getString(R.string.prescriptionsFeatureId)) ||
                    VisibilityManager.checkVisibilityForFeature(getString(R.string.customizedPrescriptionsFeatureId))
                ) {
                    if (VisibilityManager.checkVisibilityForFeature(getString(R.string.m3pFeatureId))) {
                        R.id.action_show_prescrption_from_home
                    } else {
                        return
                    }
                } else {
                    return
                }
            } else {
                // An intent with none of the recognised extras navigates nowhere.
                return
            }

            this.findNavController(R.id.nav_host_fragment_activity_home)
                .navigate(navId, intent.extras)
        }
    }

    /**
     * Exit confirmation of the additional-coverage screens. Yes clears the selected COB detail and
     * reopens the additional coverage list (ExitAdditionalCoverageClickListener); No only closes.
     */
    private fun showExitingOutPopUpForAdditionalCoverage(navController: NavController) {
        val exitingPopUp = AdditionalCoverageExitSubmittingDialog()
        exitingPopUp.show(supportFragmentManager, "AdditionalCoverageExitSubmittingDialog")
        exitingPopUp.setOnClickListener(ExitAdditionalCoverageClickListener(navController))
    }

    /**
     * Adds the fragment on top of the host container's current content and records it on the
     * fragment manager's back stack, so back removes it. The NavController does not track it.
     */
    fun setAddCurrentFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction =
            this.supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.nav_host_fragment_activity_home, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Works like setAddCurrentFragment but replaces the container's current fragments; back
     * restores them.
     */
    fun setCurrentFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction =
            this.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.nav_host_fragment_activity_home, fragment, null)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Hides the chat button when asked to, or when neither chat feature is visible. Otherwise it
     * shows the button, routes its clicks to onChatIconClick and refreshes the unread count.
     */
    fun showHideChatIcon(isShow: Boolean) {
        if (!isShow || (!VisibilityManager.checkVisibilityForFeature(
                getString(
                    R.string.serviceChatFeatureId
                )
            ) && !VisibilityManager.checkVisibilityForFeature(
                getString(
                    R.string.technicalSupportChatFeatureId
                )
            ))
        ) {
            closeChatIcon()
            return
        }

        binding.fabChat.show()
        binding.fabChat.visibility = View.VISIBLE
        binding.fabChat.setOnClickListener { view -> onChatIconClick(view) }

        updateUnreadMessages()
    }

    /**
     * Installs the toolbar as the support action bar and wires profile and bell clicks to actions
     * from HomeFragmentDirections. The back arrow starts hidden.
     */
    fun setupActionBar() {
        setSupportActionBar(binding.topAppBar)
        binding.tvProfile.background =
            ContextCompat.getDrawable(this@HorizonBlueActivity, R.drawable.ellipse)
        try {
            binding.tvProfile.setOnClickListener {
                findNavController(R.id.nav_host_fragment_activity_home)
                    .navigate(HomeFragmentDirections.actionProfileSettings())
            }
            binding.ivNotification.setOnClickListener {
                findNavController(R.id.nav_host_fragment_activity_home)
                    .navigate(HomeFragmentDirections.actionNotification())
            }
            hideShowItems(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Urgent care is hidden for the dummy login and for hnjh DSNP users, and shown in every other
     * case.
     */
    private fun setVisibilityForBottomUrgentCareMenu() {
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            binding.navView.menu.findItem(R.id.urgent_care).setVisible(false)
        } else if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)
            && MPMPlatformConstants.isDSNPUserLoggedIn
        ) {
            binding.navView.menu.findItem(R.id.urgent_care).setVisible(false)
        } else {
            binding.navView.menu.findItem(R.id.urgent_care).setVisible(true)
        }
    }

    /**
     * hnjh and braven use different FAQ menu items for the same feature. Other flavors leave both
     * items as the menu defines them.
     */
    private fun setVisibilityForBottomFAQMenu() {
        if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)) {
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.faqDefaultFeatureId))) {
                binding.navView.menu.findItem(R.id.faqs).setVisible(true)
            } else {
                binding.navView.menu.findItem(R.id.faqs).setVisible(false)

            }
        } else if (BuildConfig.FLAVOR.equals("braven", ignoreCase = true)) {
            if (VisibilityManager.checkVisibilityForFeature(getString(R.string.faqDefaultFeatureId))) {
                binding.navView.menu.findItem(R.id.navigation_faq).setVisible(true)
            } else {
                binding.navView.menu.findItem(R.id.navigation_faq).setVisible(false)
            }
        }
    }

    /**
     * A loading dialog covers the visibility request. On success, observers for the member, hnjh
     * coverage and FSA responses are registered; on error, home opens at once.
     */
    private fun getVisibilityData() {
        val responseVisibilityList = visibilityViewModel.responseVisibilityList
        responseVisibilityList.observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(this@HorizonBlueActivity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    //Get Member details
                    homeViewModel.responseMember.observe(this@HorizonBlueActivity) {
                        result ->
                        when (result) {
                            is NetworkResult.Loading -> {
                            }

                            is NetworkResult.Success -> {
                                // Only the first member is read, and only when meta.total is above
                                // zero. The subscriber ID comes from the first coverage's
                                // SUBSCRIBER_ID identifier, falling back to its DENIAL_LETTER_ID.
                                // A missing value is stored as the text "null" through toString.
                                if ((result.data?.meta?.total ?: 0) > 0) {
                                    val memberId =
                                        result.data?.data?.get(0)?.identifiers?.find { it.extensionCode == "LOGIN_MEMBER_ID" }?.identification
                                    val subscriberId =
                                        result.data?.data?.get(0)?.coverages?.getOrNull(0)?.identifiers?.find { it.extensionCode == "SUBSCRIBER_ID" }?.identification
                                        ?: run {
                                            result.data?.data?.get(0)?.coverages?.getOrNull(0)?.identifiers?.find { it.extensionCode == "DENIAL_LETTER_ID" }?.identification
                                        }
                                    val dependentCode =
                                        result.data?.data?.get(0)?.coverages?.getOrNull(0)?.identifiers?.find { it.extensionCode == "DEPENDENT_CODE" }?.identification
                                    Constants.memberData = result.data
                                    Constants.SUBSCRIBER_ID = subscriberId.toString()
                                    Constants.MEMBER_ID = memberId.toString()
                                    Constants.DEPENDENT_CODE = dependentCode.toString()
                                    // Program and HSA coverage data are stored only outside the
                                    // dental PA case.
                                    if (!isDentalPa()) {
                                        if ((result.data?.meta?.total ?: 0) > 0 &&
                                            (((result.data?.data?.get(0)?.programs?.size ?: 0) > 0 && (result.data?.data?.get(0)?.coverages?.size
                                                ?: 0) > 0) || (result.data?.data?.get(0)?.coverages?.size
                                                ?: 0) > 0 || (result.data?.data?.get(0)?.programs?.size
                                                ?: 0) > 0)
                                        ) {
                                            // Programs are serialised when both lists are
                                            // non-empty, otherwise coverages when present,
                                            // otherwise programs; the enclosing check makes sure
                                            // one list is non-empty. For example, 0 programs and 2
                                            // coverages stores the coverages.
                                            val programs = Gson().toJson(
                                                if ((result.data?.data?.get(0)?.programs?.size
                                                        ?: 0) > 0 && (result.data?.data?.get(0)?.coverages?.size
                                                        ?: 0) > 0
                                                ) result.data?.data?.get(0)?.programs
                                                else if ((result.data?.data?.get(0)?.coverages?.size
                                                        ?: 0) > 0
                                                ) result.data?.data?.get(0)?.coverages
                                                else if ((result.data?.data?.get(0)?.programs?.size
                                                        ?: 0) > 0
                                                ) result.data?.data?.get(0)?.programs
                                                else ""
                                            )
                                            Constants.programData = programs
                                        }
                                        val coveragePrograms =
                                            result.data?.data?.get(0)?.coveragePrograms
                                        if (coveragePrograms != null) {
                                            Constants.hnjhHSACoverageData = Gson().toJson(coveragePrograms)
                                        }
                                    }
                                }
                            }

                            is NetworkResult.Error -> {
                            }
                        }
                    }
                    //Get Coverage details: its answer, or its failure, opens home
                    homeViewModel.responseCoverageForHNJH.observe(this@HorizonBlueActivity, BannerVisibilityHandler(this@HorizonBlueActivity)::invoke)
                    homeViewModel.responseFSA.observe(this@HorizonBlueActivity, StandaloneProductsVisibilityHandler(this@HorizonBlueActivity)::invoke)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    Timber.tag(LOG_TAG).d("Error: ${result.message}")
                    navigateToHome()
                }
            }
        }
    }

    /**
     * On success, a non-null contact list goes to renderData. Loading shows nothing here, and both
     * success and error hide the dialog.
     */
    private fun getCDMContact() {
        viewModelNotifications.responseCDMContacts.observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    result.data?.let { renderData(it) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Observes whichever advisory response matches ADVISORY_NASCO, so it must run after that flag
     * is final. Success stores the count and redraws the badge. An error sets count to "" without
     * redrawing, so the badge keeps its last state until setCount runs again.
     */
    private fun getCount() {
        if (Constants.ADVISORY_NASCO) {

            healthAlertViewModel.responseDataAdvisory.observe(this) { result ->
                when (result) {

                    is NetworkResult.Loading -> {
                    }

                    is NetworkResult.Success -> {
                        count = result.data?.countOfAdvisoriesAllowedToView
                        setCount()
                    }

                    is NetworkResult.Error -> {
                        count = ""
                    }
                }
            }
        } else {
            healthAlertViewModel.responseData.observe(this) { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                    }

                    is NetworkResult.Success -> {
                        count = result.data?.meta?.total
                        setCount()
                    }

                    is NetworkResult.Error -> {
                        count = ""
                    }
                }
            }
        }
    }

    /**
     * Sends the CARD_ID and PERSON_ID that renderData has just set, and shows the result on the
     * bell through renderCountData, with a loading dialog while the request runs.
     */
    private fun getNotificationCount() {
        val partyIdentificationList =
            listOf(
                PartyIdentification(Constants.CARD_ID, "CARD_ID"),
                PartyIdentification(Constants.PERSON_ID, "PERSON_ID")
            )

        viewModelNotifications.getNotificationCount(
            getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
            partyIdentificationList
        )
        viewModelNotifications.responseNotificationCount.observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(this@HorizonBlueActivity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    result.data?.let { renderCountData(it) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Only the first contact is read; an empty response changes nothing. With no emails,
     * EMAIL_ID becomes "". CARD_ID and PERSON_ID are set before getNotificationCount, which sends
     * them.
     */
    private fun renderData(response: CDMContactsResponse) {
        if (response.isEmpty()) return
        Constants.PERSON_ID = response[0].personId
        Constants.CARD_ID = response[0].cardId

        Constants.EMAIL_ID =
            if (response[0].emails.isNullOrEmpty().not()) response[0].emails?.get(0)
                ?.electronicAddressText ?: "" else ""
        getNotificationCount()
    }

    /**
     * Shows the badge only for a positive number. For example, "3" shows 3. "0" and null hide it.
     * "" or any other non-number throws NumberFormatException, which is caught and also hides it.
     */
    private fun setCount() {
        try {
            count?.toInt().let {
                if (it != null) {
                    if (it > 0) {
                        showCount(count.toString().toInt(), true)
                    } else {
                        showCount(0, false)
                    }
                } else {
                    showCount(0, false)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showCount(0, false)
        }
    }

    /**
     * A positive number becomes the badge text; otherwise the text is cleared. The vertical offset
     * is set to 15, and visibility follows isShow.
     */
    private fun showCount(count1: Int, isShow: Boolean) {
        if (count1 > 0) {
            binding.navView.getOrCreateBadge(R.id.health_alert).setNumber(count1)
        } else {
            binding.navView.getOrCreateBadge(R.id.health_alert).clearText()
        }
        binding.navView.getBadge(R.id.health_alert)?.verticalOffset = 15
        binding.navView.getOrCreateBadge(R.id.health_alert).isVisible = isShow
    }

    private fun showAppRatingFlow() {
        checkIfValidToShowReviewPopup()
    }

    /**
     * Starts the rating timer when any one of these holds: the user reviewed and 365 days have
     * passed, the prompt was never shown, or the user has not reviewed and 120 days have passed
     * since the stored date.
     */
    private fun checkIfValidToShowReviewPopup() {
        inAppRatingsViewModel.getInAppData()
        // On a restart the observer added at create gets the fresh read; a new one would also
        // replay the stale value and start a second timer.
        if (inAppRatingsViewModel.cachedInAppRatingData.hasObservers()) return
        inAppRatingsViewModel.cachedInAppRatingData.observe(this) { dbData ->
            if ((dbData.isReviewed && isAppEnoughDaysOldWhenUserLastReviewed(
                    dbData.lastReviewDate,
                    365
                ))
                || !dbData.isPopupShownOnce
                || (!dbData.isReviewed && isAppEnoughDaysOldWhenUserLastReviewed(dbData.lastReviewDate, 120))
            ) {
                runAppRatingTimer()
            }
        }
    }


    /**
     * Second step of the telemedicine chain that initializeSDK starts: fetches the SDK token,
     * stores it in TelemedicineConstant, then calls authenticate.
     */
    private fun getAuthenticationToken() {
        telemedicineViewModel.getTelemedicineAuth(
            getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
            this
        )
        val amwellTokenData = telemedicineViewModel.responseData
        amwellTokenData.observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(this@HorizonBlueActivity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    TelemedicineConstant.AMWELL_SDK_TOKEN =
                        result.data?.sdkToken.toString()
                    authenticate()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Last step of the chain: the authentication result is kept in
     * TelemedicineConstant.AUTHENTICATION, and an error only hides the loading dialog.
     */
    private fun authenticate() {
        telemedicineViewModel.authenticate()
        telemedicineViewModel.auth.observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(this@HorizonBlueActivity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    TelemedicineConstant.AUTHENTICATION = result.data
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }


    /**
     * A non-null refresh response leads to fetchTokenDetails, whose emission starts a new timer in
     * observeTokenDetails. A null response means the refresh failed, and the user is sent to
     * login.
     */
    private fun observeRefreshToken() {
        loginViewModel.responseRefreshTokenFromAPI.observe(this) {
            if (it != null) {
                Timber.tag(LOG_TAG)
                    .d("onAmwellActivityCreate() :: Got the refreshed token details from the API!!")
                loginViewModel.fetchTokenDetails()
            } else {
                Timber.tag(LOG_TAG)
                    .d("onAmwellActivityCreate() :: Session is expired while refreshing tokens from API!!")
                redirectionToLogin()
            }
        }
    }

    /**
     * Sends the user to login when either token is empty or the stored time is not positive.
     * Otherwise it decides between waiting and refreshing from the elapsed value.
     */
    private fun observeTokenDetails() {
        loginViewModel.tokenDetails.observe(this) { tokenDetail: MPMAuthLoginTokenExchangeDetails? ->
            // Handle TokenDetail
            Timber.tag(LOG_TAG)
                .d("observeTokenDetails() :: called :: ${tokenDetail?.token.isNullOrEmpty()} :: ${tokenDetail?.refreshToken.isNullOrEmpty()} :: ${tokenDetail?.currentTime}")
            if (tokenDetail?.token.isNullOrEmpty() || tokenDetail?.refreshToken.isNullOrEmpty() || tokenDetail?.currentTime!! <= 0L) {
                Timber.tag(LOG_TAG)
                    .d("observeTokenDetails() :: Token details are not available in KeyStore, going to login!!")
                redirectionToLogin()
                return@observe
            }
            // Up to 1680, a timer runs for the remainder; above 1680, the refresh is sent at once.
            // For example, an elapsed 600 gives a 1080-second timer, which startTimer turns into
            // 1,080,000 ms.
            val timeDiff = Helper.calculateTimeDiff(tokenDetail)
            if (timeDiff <= 1680L) {
                Timber.tag(LOG_TAG)
                    .d("observeTokenDetails() :: Starting the timer for tokens refresh after ${(1680L - timeDiff) / 60} minutes!!")
                startTimer(
                    tokenDetail.refreshToken!!,
                    1680L - timeDiff
                )
                return@observe
            }
            Timber.tag(LOG_TAG).d("observeTokenDetails() :: Going to refresh tokens!!")
            loginViewModel.refreshToken(
                getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
                tokenDetail.refreshToken!!
            )
        }
    }

    /**
     * Each video bundle is wrapped under "waiting_bundle". The graph is then reset and the waiting
     * room opened with that bundle, and any failure is printed and ignored.
     */
    private fun observerVideo() {
        termsOfUserViewModel.videoIntent.observe(this) { bundle: Bundle? ->
            try {
                val bundleA = Bundle()
                bundleA.putBundle("waiting_bundle", bundle)
                val navHostFragment: NavHostFragment? =
                    this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment?

                val inflater = navHostFragment!!.navController.navInflater
                val graph = inflater.inflate(R.navigation.mobile_navigation)
                navHostFragment.navController.graph = graph  // Set the graph to the NavController
                binding.mainCL.visibility = View.VISIBLE
                findNavController(R.id.nav_host_fragment_activity_home).navigate(
                    R.id.about_you_to_waiting_room,
                    bundleA
                )

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * Runs for the commercial flavor only, and is skipped when Pager already reports itself
     * initialised.
     */
    private fun initializePagerSdk() {
        if (BuildConfig.FLAVOR.equals("commercial", ignoreCase = true) && !Pager.isInitialized()) {
            val pagerConfig = PagerConfig.Builder(
                this@HorizonBlueActivity,
                MPMKeyStoreConstants.pagerKey,
                Language.EN_US
            )
                .enableSecureBackground(false)
                .build()
            Pager.setupWith(pagerConfig)
        }
    }

    /**
     * The flag in Constants guards the SDK start, and both create and an expired session clear it.
     * Terms of use are requested on every call.
     */
    private fun initializedsdkForTelemedicine() {
        if (!Constants.IsAmwellInitialized) {
            initializeSDK()
            Constants.IsAmwellInitialized = true
        }
        getTermsOfUse()

    }

    /**
     * Takes the absolute gap between now and the stored date, in whole days rounded down. For
     * example, 119 days and 23 hours gives 119, which is below 120. A date in the future counts
     * the same as one in the past.
     */
    private fun isAppEnoughDaysOldWhenUserLastReviewed(
        lastReviewDate: Long, reviewInterval: Int
    ): Boolean {
        val currentDate = Date()
        val lastReviewDate1 = Date(lastReviewDate)
        val different = abs(lastReviewDate1.time - currentDate.time)

        val daysInMilli = (1000 * 60 * 60 * 24).toLong()
        val daysDiff = different / daysInMilli

        return daysDiff >= reviewInterval
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun isApp4MonthsOld(): Boolean {
        val info = packageManager.getPackageInfo(packageName, 0)
        val date = Date(info.firstInstallTime)
        val currentDate = Date()
        val timeDiff = abs(date.time - currentDate.time)

        val daysInMilli = (1000 * 60 * 60 * 24).toLong()
        val daysDiff = timeDiff / daysInMilli

        return daysDiff >= 120
    }

    /**
     * Counts down from TIME_REMAINING in 1-second ticks. If a tick finds the app in the background
     * or the activity stopped, the time left is saved and the timer cancelled, so the next start
     * resumes from there. On finish the delay resets to 180000 ms, and the rating dialog shows
     * unless the activity is finishing.
     */
    private fun runAppRatingTimer() {
        try {
            val delay = Constants.TIME_REMAINING
            object : CountDownTimer(delay, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (Constants.IN_BACKGROUND || Constants.ACTIVITY_STOPPED) {
                        Constants.TIME_REMAINING = millisUntilFinished
                        cancel()
                    }
                }

                override fun onFinish() {
                    Constants.TIME_REMAINING = 3 * 60 * 1000.toLong()
                    if (!this@HorizonBlueActivity.isFinishing) {
                        appRatingDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_app_rating_border)
                        appRatingDialog.show()
                    }
                }
            }.start()
        } catch (ex: Exception) {
        }
    }


    /**
     * Starts a new survey countdown on each call, with no handle kept. When it finishes, the
     * survey SDK checks whether the member is eligible for a survey (ForeSeeSurveyTimer).
     */
    private fun runTimerForForeSeeSurvey() {
        // remainingTimeToVisibleSurvey is the starting delay; destroy resets it to 180000.
        val delay = Constants.remainingTimeToVisibleSurvey
        val timerSurvey: CountDownTimer = ForeSeeSurveyTimer(delay)
        timerSurvey.start()
    }

    /**
     * Releases any running keep-alive timer before creating a new one with 900000 and 1000.
     * onTimeOut calls this again, so the cycle repeats for as long as the activity lives.
     */
    private fun startKeepSessionAliveTimerForAnalytics() {
        analyticsTimer?.releaseTimer()
        analyticsTimer = LifecycleAwareTimer(
            900000L,
            1000L,
            this
        )
        analyticsTimer?.startTimer()
    }

    /**
     * Keeps a single refresh timer by cancelling the old one first. The seconds value becomes
     * milliseconds for CountDownTimer. On finish, the captured refresh token goes to refreshToken,
     * and observeRefreshToken handles the answer.
     */
    private fun startTimer(refreshToken: String, remainingTimeInSec: Long) {
        refreshTokenTimer?.cancel()
        refreshTokenTimer = null
        val miliSecUntilFinished = remainingTimeInSec * 1000
        Timber.tag(LOG_TAG)
            .d("startTimer() :: Timer started with ${remainingTimeInSec / 60} minutes left!!")
        val timer = object : CountDownTimer(miliSecUntilFinished, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                Timber.tag(LOG_TAG).d("startTimer() :: Timer is completed!!")
                loginViewModel.refreshToken(
                    getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
                    refreshToken
                )
            }
        }
        timer.start()
        refreshTokenTimer = timer
    }

    /**
     * Only taps on an FAQ item are tracked, and only in hnjh. The screen type comes from the tab
     * selected before the tap, defaulting to the dashboard.
     */
    private fun trackAnalyticsEvent(item: MenuItem) {
        val navigationBarView = binding.navView
        val previousSelectedItemId = navigationBarView.selectedItemId
        val currentSelectedItemId = item.itemId

        if (currentSelectedItemId == R.id.faqs || currentSelectedItemId == R.id.navigation_faq) {
            val currentScreenType: AnalyticsEnums.ScreenType =
                when (previousSelectedItemId) {
                    R.id.home -> AnalyticsEnums.ScreenType.DASHBOARD
                    R.id.contact_us -> AnalyticsEnums.ScreenType.CONTACT_US
                    R.id.urgent_care -> AnalyticsEnums.ScreenType.URGENT_CARE
                    else -> AnalyticsEnums.ScreenType.DASHBOARD
                }

            if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)) {
                AnalyticsManager.trackFaqExitLink(
                    currentScreenType,
                    LocaleUrlHelper(LocaleHelper.getLanguage(this@HorizonBlueActivity)).getFaqHnjhURL()
                )
            }
        }
    }

    private fun updateBottomNavHeight() {
        // Sets the bottom navigation view height for the selected language.
        val params = binding.navView.layoutParams
        params.height = if (LocaleHelper.getLanguage(this@HorizonBlueActivity) == "en") {
            resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height_english)
        } else {
            resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height)
        }
        binding.navView.layoutParams = params
    }

    /**
     * A positive count shows the bell number unless the flavor is hnjh or the bell feature is
     * hidden; in those cases visibility is left as it was. A zero count hides it.
     */
    private fun updateNotificationCountVisibility() {
        if (notificationCount > 0) {
            if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)) {
                return
            }

            if (!VisibilityManager.checkVisibilityForFeature(getString(R.string.bellIconFeatureId))) {
                return
            }

            binding.notificationCount.visibility = View.VISIBLE
        } else {
            binding.notificationCount.visibility = View.GONE
        }
    }

    /**
     * Asks the chat SDK for unread messages when a valid session exists. A positive count shows
     * the button and number, fading both from full to half opacity over 60 seconds and keeping the
     * faded state. A zero count clears a running fade and hides only the number. Errors are
     * ignored.
     */
    private fun updateUnreadMessages() {
        try {
            val currentSession = Pager.getCurrentSession()
            if (currentSession != null && currentSession.isValid) {
                currentSession.unreadMessagesCount(object : UnreadMessagesCountCallback {
                    override
                    fun onSuccess(count: Int) {
                        if (count > 0) {
                            val session = Pager.getCurrentSession()
                            if (session != null && session.isValid) {
                                binding.fabChatCount.visibility = View.VISIBLE
                                binding.fabChat.visibility = View.VISIBLE
                                binding.fabChatCount.text = count.toString()

                                val animation = AlphaAnimation(1F, 0.5F)
                                animation.duration = 60000
                                animation.fillAfter = true

                                binding.fabChat.startAnimation(animation)
                                binding.fabChatCount.startAnimation(animation)
                            }
                        } else {
                            // There is no unread messages
                            if (binding.fabChat.animation != null
                                && (binding.fabChat.animation!!.hasStarted())
                            ) {
                                binding.fabChat.clearAnimation()
                                binding.fabChatCount.clearAnimation()
                            }
                            binding.fabChatCount.visibility = View.GONE
                            binding.fabChat.visibility = View.VISIBLE
                        }
                    }

                    override fun onError(e: PagerException?) {}
                })
            }
        } catch (err: Exception) {
        }
    }

    /**
     * Stops any running fade and hides the button and count. The catch repeats the hiding, so the
     * button is hidden even if clearing the fade fails.
     */
    private fun closeChatIcon() {
        try {
            if (binding.fabChat.visibility == View.VISIBLE
                && binding.fabChat.animation != null
                && binding.fabChat.animation!!.hasStarted()
            ) {
                binding.fabChat.clearAnimation()
                binding.fabChatCount.clearAnimation()
            }

            binding.fabChat.visibility = View.GONE
            binding.fabChatCount.visibility = View.GONE
            binding.fabChatCount.text = ""
        } catch (err: Exception) {
            binding.fabChat.visibility = View.GONE
            binding.fabChatCount.visibility = View.GONE
            binding.fabChatCount.text = ""
        }
    }

    /**
     * Needs both PERSON_ID and CARD_ID, which renderData sets; before they arrive, the call does
     * nothing. Results go to TermsOfUseResultHandler.
     */
    fun getTermsOfUse() {
        if (Constants.PERSON_ID.isNotEmpty() && Constants.CARD_ID.isNotEmpty()) {
            val partyIdentificationList = listOf(
                PreferenceRequest.PartyIdentification(Constants.PERSON_ID, "PERSON_ID"),
                PreferenceRequest.PartyIdentification(Constants.CARD_ID, "CARD_ID")
            )
            termsOfUserViewModel.getPreference(
                getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
                partyIdentificationList
            )
            termsOfUserViewModel.termOfUse.observe(this, TermsOfUseResultHandler::invoke)
        }
    }

    /**
     * hnjh picks a DSNP or Medicaid asset according to the login type; every other flavor uses the
     * shared file.
     */
    private fun findDefaultVisibilityJsonFileName(): String {
        if (BuildConfig.FLAVOR.equals("hnjh", ignoreCase = true)) {
            return if (MPMPlatformConstants.isDSNPUserLoggedIn) "features_default_visibility_hnjh_dsnp.json" else "features_default_visibility_hnjh_medicaid.json"
        } else {
            return "features_default_visibility.json"
        }
    }

    /**
     * Uses the chat SDK's current session, or the session kept in ChatSDKHelper when the SDK has
     * none. Without a valid session, the arriving notification is only logged.
     */
    private fun openChatWindowIfActive() {
        var currentSession = Pager.getCurrentSession()
        if (ChatSDKHelper.session != null && currentSession == null) {
            currentSession = ChatSDKHelper.session
        }
        if (currentSession != null && currentSession.isValid) {
            currentSession.currentEncounter(object : EncounterCallback {
                override
                fun onError(error: PagerException?) {
                    Timber.tag(LOG_TAG)
                        .e("Error occurred openChatWindow() :: ${error?.message} !!!")
                }

                override
                fun onSuccess(encounter: Encounter) {
                    Pager.getCurrentSession()?.showEncounter(this@HorizonBlueActivity, encounter,
                        ChatWindowRequestCallback(this@HorizonBlueActivity))
                }
            })
        } else {
            Timber.tag(LOG_TAG)
                .d("A new notification has arrived, but the session is null!!")
        }
    }

    /**
     * Clears session data and view models, then starts the root navigation activity in a new task
     * that replaces this one, so back cannot return here.
     */
    private fun redirectionToLogin() {
        Helper.resetAppSessionData()
        this.viewModelStore.clear()
        this.startActivity(
            Intent(
                this@HorizonBlueActivity, MpmRootNavigationActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        this.finish()
    }

    /**
     * Built on first use, with this activity as the click listener for its buttons, which onClick
     * handles.
     */
    private val appRatingDialog: AlertDialog by lazy {
        AppRatingsHelper.getAppRatingDialog(this, this)
    }

    private val appRatingConfirmDialog: AlertDialog by lazy {
        AppRatingsHelper.getGetConfirmDialog(this, this)
    }

    private val visibilityViewModel: IMPMVisibilityViewModel by viewModels<MPMVisibilityViewModel>()

    /**
     * Request code that onActivityResult compares against for the wallet flow.
     */
    private val addToGoogleWalletRequestCode = 100

    /**
     * Adds FLAG_SECURE as the activity leaves the foreground; resume clears it again.
     */
    override fun onMPMActivityPause() {
        super.onMPMActivityPause()
        AnalyticsManager.trackAnalyticsOnPause()
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * On coming back from stopped, it re-checks the rating prompt, shows the chat button if the
     * features allow it, and starts another survey countdown.
     */
    override fun onMPMActivityRestart() {
        super.onMPMActivityRestart()
        Constants.ACTIVITY_STOPPED = false
        showAppRatingFlow()
        showHideChatIcon(true)
        if (!MPMPlatformConstants.DUMMY_LOGIN) {
            runTimerForForeSeeSurvey()
        }
    }

    override fun onMPMActivityStart() {
        super.onMPMActivityStart()
        Timber.tag(LOG_TAG).d("onAmwellActivityStart() method is caught!!!")
        Constants.ACTIVITY_STOPPED = false
    }

    /**
     * Marks the activity as stopped, which the rating timer checks on each tick, and cancels a
     * running health request.
     */
    override fun onMPMActivityStop() {
        super.onMPMActivityStop()
        Constants.ACTIVITY_STOPPED = true
        if (Constants.isHealthAPIRunning) {
            healthAlertViewModel.cancelHealthAPI()
        }
    }

    /**
     * Routes toolbar navigation clicks through onBackPressed, so they follow the same
     * per-destination rules.
     */
    override fun onCustomBackPress() {
        getToolbar().setNavigationOnClickListener {
            try {
                onBackPressed()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sets FLAG_SECURE whenever the window loses focus and clears it when focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * Keep-alive timer tick: analytics is told the session is alive only when fewer than 1000 ms
     * remain.
     */
    override fun onTick(millisUntilFinished: Long) {
        if ((millisUntilFinished / 1000).toInt() == 0) {
            AnalyticsManager.trackAliveSession()
        }
    }

    override fun onTimeOut() {
        startKeepSessionAliveTimerForAnalytics()
    }

    /**
     * Observes the whole app process rather than this activity, so onStart and onStop mean the app
     * entering the foreground and the background.
     */
    inner class AppLifecycleListener : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {

        }

        override fun onStart(owner: LifecycleOwner) {
            Timber.tag(LOG_TAG)
                .d("Got a call when the app comes in foreground from background!!!")
            if (MPMPlatformConstants.isUserLoggedIn) {
                Timber.tag(LOG_TAG)
                    .d("onStart() :: App is openning from background & has user logged in!!")
                // A recorded time of 0 skips the check. A gap of 1800 or more from
                // calculateAppBackgroundTimeDiff sends the user to login. A shorter gap re-reads
                // the tokens, and observeTokenDetails then starts a new timer or refreshes.
                val backgroundTimeDiff =
                    if (saveAppInBackGroundTimeStamp > 0L) Helper.calculateAppBackgroundTimeDiff(
                        saveAppInBackGroundTimeStamp
                    ) else 0L
                if (saveAppInBackGroundTimeStamp > 0L && backgroundTimeDiff >= 1800L) {
                    Timber.tag(LOG_TAG)
                        .d("onStart() :: App is has been in background longer than 30mins and now once again appears in foreground, so re-login is a must!!")
                    redirectionToLogin()
                } else {
                    Timber.tag(LOG_TAG)
                        .d("onStart() :: Going to check the tokens validity from KeyStorage to start the timer!!")
                    loginViewModel.fetchTokenDetails()
                }
            }
        }

        override fun onResume(owner: LifecycleOwner) {

        }

        override fun onPause(owner: LifecycleOwner) {

        }

        override fun onStop(owner: LifecycleOwner) {
            Timber.tag(LOG_TAG).d("Got a call when the app goes into background!!!")
            if (MPMPlatformConstants.isUserLoggedIn) {
                Timber.tag(LOG_TAG)
                    .d("onStop() :: App will go into background, so making a note of the background time!!!")
                // The refresh timer is cancelled here and rebuilt from the stored tokens on the
                // next return to the foreground.
                saveAppInBackGroundTimeStamp = System.currentTimeMillis()
            }
            if (refreshTokenTimer != null) {
                refreshTokenTimer?.cancel()
                refreshTokenTimer = null
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {

        }
    }

    companion object {
        const val ZERO = 0
        const val THANK_YOU_DIALOG = "ThankYouDialog"
    }

    /**
     * Registered while the activity is constructed, since registerForActivityResult must be called
     * before the activity starts. An OK result carrying an encounter with a config opens the chat
     * feedback sheet.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                var encounter: Encounter? = null
                if (data != null) {
                    encounter = data.getParcelableExtra("com.pelsarix.sdk:ENCOUNTER")
                }

                if (encounter?.encounterConfig() != null) {
                    showBSForChatFeedback()
                }
            }
        }

    /**
     * Setting selectedItemId runs the bar's item-selected listener, so this navigates just like a
     * tap. Nothing happens if the tab is already selected.
     */
    fun openHealthAlert() {
        if (binding.navView.selectedItemId != R.id.health_alert) {
            try {
                binding.navView.selectedItemId = R.id.health_alert
                binding.navView.menu.findItem(R.id.health_alert).isChecked = true
            } catch (ex: NullPointerException) {
                Timber.tag(LOG_TAG).e(ex)
                ex.printStackTrace()
            } catch (ex: Exception) {
                Timber.tag(LOG_TAG).e(ex)
                ex.printStackTrace()
            }
        }
    }

    /**
     * Shows the feedback thank-you dialog, stops the chat fade, hides the count and forgets the
     * stored chat session.
     */
    fun openThanksDialog() {
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CHAT_FEEDBACK_CONFIRMATION)
        val alertDialogBuilder = MaterialAlertDialogBuilder(
            this,
            R.style.signOutAlertDialogStyle
        )
        alertDialogBuilder.setTitle(resources.getString(R.string.thanks_for_your_feedback))
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.close)
        ) { _, _ -> }
        val dialog = alertDialogBuilder.create()
        dialog.show()

        try {
            if (binding.fabChat.visibility == View.VISIBLE
                && binding.fabChat.animation != null
                && (binding.fabChat.animation!!.hasStarted())
            ) {
                binding.fabChat.clearAnimation()
                binding.fabChatCount.clearAnimation()
            }
            binding.fabChatCount.visibility = View.GONE
            binding.fabChatCount.text = ""
            ChatSDKHelper.session = null
        } catch (err: Exception) {
        }
    }


    /**
     * Opens the feedback bottom sheet and forgets the chat session stored in ChatSDKHelper.
     */
    fun showBSForChatFeedback() {
        val feedBackBSFragment = FeedBackBSFragment()
        feedBackBSFragment.show(this.supportFragmentManager, "ModalBottomSheet")
        ChatSDKHelper.session = null
    }

    /**
     * Stores and displays the bell count, then applies the visibility rules.
     */
    fun renderCountData(notificationCount: Int) {
        this.notificationCount = notificationCount
        binding.notificationCount.text = notificationCount.toString()
        updateNotificationCountVisibility()
    }

    /**
     * Lowers the count by one, never below zero, and re-applies visibility, so reaching zero hides
     * the number.
     */
    fun updateNotificationCount() {
        if (notificationCount > 0) {
            notificationCount -= 1
            binding.notificationCount.text = notificationCount.toString()
        }
        updateNotificationCountVisibility()
    }

    fun updateNotificationVisibility(visibility: Int) {
        binding.ivNotification.visibility = visibility
        binding.notificationCount.visibility = visibility
    }

    /**
     * Sets the bell container's visibility, then re-applies the count rules; create hides the
     * container for hnjh.
     */
    fun updateNotificationVisibilityForDetail(visibility: Int) {
        binding.flNotification.visibility = visibility
        updateNotificationCountVisibility()
    }

    fun updateProfileVisibility(visibility: Int) {
        binding.tvProfile.visibility = visibility
    }

    /**
     * The title may contain HTML, which is rendered through fromHtml.
     */
    fun updateTitle(title: String) {
        binding.topAppBar.title = fromHtml(title)
    }

    fun updateTitleAndLogo(logoText: String, toolbarTitle: String) {
        binding.tvProfile.setText(logoText)
        binding.topAppBar.title = toolbarTitle
    }

    /**
     * White bar with a close icon and a centred title.
     */
    fun updateAppBarBackground() {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.topAppBar.setBackgroundColor(
            ContextCompat.getColor(
                this@HorizonBlueActivity, R.color.white
            )
        )
        binding.topAppBar.setNavigationIcon(R.drawable.terms_of_use_close)
        binding.topAppBar.setTitleTextColor(
            ContextCompat.getColor(
                this@HorizonBlueActivity,
                R.color.color_bg_dialog_disclaimer_change_address_title
            )
        )
        binding.topAppBar.setTitleCentered(true)
    }

    /**
     * Blue bar with white text and a back arrow. The profile text is shown only when
     * isTitleVisible is true, on a transparent background.
     */
    fun updateAppBarBlueBackground(isTitleVisible: Boolean) {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.topAppBar.setBackgroundColor(
            ContextCompat.getColor(
                this@HorizonBlueActivity,
                R.color.color_bg_dialog_disclaimer_change_address_button_continue
            )
        )
        binding.topAppBar.setNavigationIcon(R.drawable.arrow_back)
        binding.topAppBar.setTitleTextColor(
            ContextCompat.getColor(
                this@HorizonBlueActivity, R.color.white
            )
        )
        binding.tvProfile.setTextColor(
            ContextCompat.getColor(
                this@HorizonBlueActivity, R.color.white
            )
        )
        binding.topAppBar.setTitleCentered(true)
        if (isTitleVisible) {
            binding.tvProfile.visibility = View.VISIBLE
        } else {
            binding.tvProfile.visibility = View.GONE
        }
        binding.tvProfile.setBackgroundColor(
            ContextCompat.getColor(
                this@HorizonBlueActivity, R.color.transparent
            )
        )
    }

    /**
     * Lets the toolbar's TextViews, such as the title, wrap onto several lines.
     */
    fun setMultiLineTitle() {
        for (i in 0..binding.topAppBar.childCount) {
            val v = binding.topAppBar.getChildAt(i)
            if (v is TextView) {
                v.setSingleLine(false)
            }
        }

    }

    fun hideAppBar(isHide: Boolean) {
        binding.appBarLayout.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    fun hideBottomBar(isHide: Boolean) {
        binding.navView.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    fun hideShowItems(isBackVisible: Boolean) {
        if (isBackVisible) {
            binding.topAppBar.setNavigationIcon(R.drawable.arrow_back)
        } else {
            binding.topAppBar.setNavigationIcon(null)
        }
    }

    /**
     * Same toggle as hideBottomBar, with the meaning of the argument inverted.
     */
    fun showHideBottomNav(isShow: Boolean) {
        binding.navView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Hiding uses INVISIBLE, which keeps the space in the layout. When the count is asked to show,
     * it still follows updateNotificationCountVisibility.
     */
    fun showHideNotificationIcon(isTransparentVisible: Boolean, isCountVisible: Boolean) {
        if (isTransparentVisible) {
            binding.flNotification.visibility = View.VISIBLE
            binding.ivNotification.visibility = View.VISIBLE
        } else {
            binding.ivNotification.visibility = View.INVISIBLE
        }
        if (isCountVisible) {
            updateNotificationCountVisibility()
        } else {
            binding.notificationCount.visibility = View.INVISIBLE
        }
    }

    fun showHideProfileIcon(visibility: Boolean) {
        binding.tvProfile.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    /**
     * First step of the telemedicine chain: when initialisation succeeds, getAuthenticationToken
     * runs, and that in turn calls authenticate.
     */
    fun initializeSDK() {
        telemedicineViewModel.initializeSDK(this@HorizonBlueActivity)
        val isInitialized = telemedicineViewModel.isInitialized
        isInitialized.observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(this@HorizonBlueActivity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    getAuthenticationToken()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Makes the same request choice as navigateToHome, for callers that want fresh advisories.
     */
    fun getAdvisorySearch() {
        if (Constants.ADVISORY_NASCO) {
            healthAlertViewModel.getAdvisoryHealthSearchDetail(
                getString(com.talderia.platform.R.string.mpmDashboardFeatureName),
                AdvisoryHealthAlertRequestPayload(
                    application = "Mobile",
                    channel = "Digital",
                    searchType = "summary",
                    subscriberId = Constants.SUBSCRIBER_ID
                )
            )
        } else {
            healthAlertViewModel.getAdvisorySearchDetail(getString(com.talderia.platform.R.string.mpmDashboardFeatureName))
        }
    }

    fun getIvProfile(): TextView {
        return binding.tvProfile
    }

    fun getToolbar(): MaterialToolbar {
        return binding.topAppBar
    }
}
