/*
 * Drives the sign-in screen: it sets up the username, password, remember-me, language and banner
 * views, starts one of several login paths, and opens HorizonBlueActivity once a login succeeds.
 * onMPMFragmentViewCreated registers every LiveData observer on the view model before it triggers
 * any request. Each result (stored user, dynamic keys, login, auto login, token details, MFA
 * state, cookies, banners, biometric outcome) then comes back through an observer that picks the
 * next step. A manual login runs from userLogin to observeLoginAPIResponse and parseLoginResponse,
 * which opens home or shows the biometric prompt; an auto login runs from proceedNext through the
 * prompt or doAutoLogin to a token login or a delayed password login. Much state is shared through
 * global AuthConstants and MPMPlatformConstants flags (soft lock, language confirmation, dummy
 * login, biometric preference), so the order in which they are updated matters.
 */
package com.talderia.auth.fragments

import com.talderia.base.BaseMPMFragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.analytics.AnalyticsEnums.ScreenType
import com.talderia.analytics.AnalyticsManager
import com.talderia.auth.R
import com.talderia.auth.banner.BannerAdapterAuth
import com.talderia.auth.databinding.LayoutSelectLanguageBinding
import com.talderia.auth.databinding.MpmAuthLoginFragmentBinding
import com.talderia.auth.entities.parcelable.MPMAuthLoginISAMApiInput
import com.talderia.auth.entities.parcelable.MPMAuthLoginMemberLoginStateWAMResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.keys_from_api.Banner
import com.talderia.auth.entities.serializable.keys_from_api.KeysData
import com.talderia.auth.utils.AppLaunchHelper
import com.talderia.auth.utils.CustomEditText
import com.talderia.auth.utils.CustomLoginEditText
import com.talderia.auth.viewmodels.IMPMAuthLoginViewModel
import com.talderia.auth.viewmodels.MPMAuthLoginViewModel
import com.talderia.utils.LoadingDialog
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.dynatrace.DynatraceEnums
import com.talderia.dynatrace.DynatraceManager
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.model.JWTAppDataResponse
import com.talderia.operation.NetworkResult
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.mpmUrlSpanLinkMovement
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.talderia.auth.utils.AuthConstants
import com.talderia.auth.utils.AuthUtils
import unnamed.BiometricUtils
import unnamed.LocaleHelper

/**
 * Hilt entry point, so viewModels() can supply the injected view model. The class itself listens
 * to the language segment as its OnCheckedChangeListener and reports its screen name through
 * displayName.
 */
@AndroidEntryPoint
class MPMAuthLoginFragment : BaseMPMFragment<MpmAuthLoginFragmentBinding, IMPMAuthLoginViewModel, MPMAuthLoginViewModel>(),
    RadioGroup.OnCheckedChangeListener, GlassboxDisplayable {
    /**
     * The one view-model instance created by the fragment's viewModels() delegate. viewModel below
     * exposes it as the interface type, so both names refer to the same object and the same
     * LiveData.
     */
    private val mpmViewModel: MPMAuthLoginViewModel by viewModels()
    /**
     * Holds the home-screen Intent built by parseLoginResponse. proceedtoHome starts whatever is
     * stored here, so before any login succeeds it is an empty Intent with no target.
     */
    private var intent: Intent = Intent()
    /**
     * True when the screen opens with the autologin argument. It is forced false in dummy login
     * and when neither biometrics nor a device PIN exist. After biometrics it chooses between
     * doAutoLogin and proceedtoHome, and it is cleared by proceedtoHome and by biometric errors.
     */
    private var isAutoLogin = false
    /**
     * Set from the mobileVerified argument. When true, the fragment skips biometric and language
     * setup and logs in again with the stored credentials.
     */
    private var isFromMFA = false
    /**
     * Set true in observeTokenDetails when a refresh token arrives; doAutoLogin resets it.
     */
    private var autologinInitiated = false
    private var normalloginInitiated = false
    /**
     * Verification page address built in observeMFAFlow for the email and mobile verification
     * states. observeGetHttpCookiesForMobileVerifyFlow opens it once the session cookie arrives,
     * and opens nothing while it is null.
     */
    private var mobileVerifyUrl: String? = null
    /**
     * Main-thread executor for BiometricPrompt callbacks. It is assigned only on the non-MFA path
     * and must be set before setPrompt reads it.
     */
    private lateinit var executor: Executor
    /**
     * Both stay null until setPrompt and initBiometricPrompt run. Every authenticate call is
     * guarded with let, so it is skipped when either is missing.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Tracks the mask state for showPassword. It starts false, so the first tap on the eye icon
     * masks the field rather than revealing it.
     */
    var isPwdHidden: Boolean = false
    /**
     * Remembered credentials supplied by the stored-user and saved-user observers, which leave it
     * unchanged while soft-locked. doAutoLogin and proceedUserLogin read it.
     */
    private var userData: MPMAuthLoginRememberedUser? = null
    /**
     * Class name placed into the formatted Dynatrace error messages.
     */
    val classValue = "MPMAuthLoginFragment"
    override val viewModel: IMPMAuthLoginViewModel
        get() = mpmViewModel

    override fun getViewBinding(): MpmAuthLoginFragmentBinding {
        return MpmAuthLoginFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Activity captured at view creation. The biometric checks, snackbar-style messages and the
     * custom edit-text callback use it, so nothing may read it before onMPMFragmentViewCreated
     * assigns it.
     */
    private lateinit var activityContext: Context


    /**
     * The observers are all registered before any request below is triggered, so results from
     * getStoredUserDetails, rememberMe, the login calls and the banner call always find a
     * listener.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        activityContext = requireActivity()
        observeDynamicKeysFromAPIResponse()
        observeLoginBannerAPIResponse()
        observeLoginAPIResponse()
        observeAutoLoginAPIResponse()
        observeBiometricCapture()
        observeMFAFlow()
        observeTokenDetails()
        observeSavedUserDetails()
        observeGetStoredUserDetails()
        observeGetHttpCookiesForMobileVerifyFlow()
        // A pending force update takes over the screen unless dummy login is active. Navigation
        // goes to the update destination and none of the login setup runs.
        if (AuthConstants.showForceUpdate && !MPMPlatformConstants.DUMMY_LOGIN) {
            findNavController().navigate(R.id.showForceUpdate, null, null)
        } else {
            prepareDisplay()
            // Triggers the stored-user observer, which fills userData and the username field for
            // the later login paths.
            viewModel.getStoredUserDetails()
            val autoLogin = arguments?.getBoolean("autologin", false)
            // A missing arguments bundle or missing key gives false here.
            isFromMFA = arguments?.getBoolean(mobileVerified, false) ?: false
            if (isFromMFA) {
                // Removing the flag keeps a re-created view from repeating the post-verification
                // login.
                arguments?.remove(mobileVerified)
                // If userData is still unset when the delayed call runs, proceedUserLogin sends
                // nothing.
                proceedUserLogin()
            } else {
                isAutoLogin = autoLogin!!
                if (MPMPlatformConstants.DUMMY_LOGIN) isAutoLogin = false
                // Assigned here because setPrompt, a few steps later, builds the BiometricPrompt
                // with this executor.
                executor = ContextCompat.getMainExecutor(activityContext)
                if (!AuthConstants.isLangConfirmedInLogin) {
                    // Loads the stored biometric preference into the global flag, but only while
                    // the language has not been confirmed on this screen. The value is written
                    // when the coroutine runs, after the current setup has carried on.
                    CoroutineScope(Dispatchers.Main).launch {
                        AuthConstants.loginWithBiometrics = viewModel.getLoginWithBiometricStatus()
                    }
                }
                setPrompt()
                // Chooses the prompt style. Biometric texts are used when biometrics are enrolled,
                // otherwise a device PIN prompt when a PIN exists; with neither, no prompt info is
                // built and auto login is switched off. initBiometricPrompt receives isAutoLogin,
                // so that flag must be final before these calls.
                if (BiometricUtils.isBiometricEnrolled(activityContext)) {
                    val title = getString(R.string.txt_bio_auth)
                    val subtitle = getString(R.string.txt_bio_auth_subtitle)
                    val description = getString(R.string.txt_bio_auth_desc)
                    initBiometricPrompt(title, subtitle, description, false)
                } else {
                    if (!BiometricUtils.isPinSet(activityContext)) isAutoLogin = false
                    if (BiometricUtils.isPinSet(activityContext)) {
                        val description = getString(R.string.txt_pin_auth_desc)
                        initBiometricPrompt("Password/PIN Authentication", "Authenticate using Device Password/PIN", description, true)
                    }
                }
                binding.languageSelectionSegment.visibility = View.VISIBLE
                // Shows the current locale in the segment. Any language other than "en" checks
                // Spanish and also sets isLanguageChanged, which languageSelection reads.
                if (LocaleHelper.currentLanguage(requireActivity()) == "en") {
                    binding.btnEnglish.isChecked = true // Set English as selected
                    binding.btnEnglish.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_language_selector, 0, 0, 0)
                } else {
                    AuthConstants.isLanguageChanged = true
                    binding.btnSpanish.isChecked = true // Set Spanish as selected
                    binding.btnSpanish.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_language_selector, 0, 0, 0)
                }
                // Starts the update check and the biometric or auto-login path. In dummy login
                // this is skipped, and the dummy flow below drives the login instead.
                if (!MPMPlatformConstants.DUMMY_LOGIN) proceedBiometricorAutoLogin()
                // Attached only after the initial isChecked calls above, so restoring the current
                // language does not fire onCheckedChanged and save the language again.
                binding.languageSelectionSegment.setOnCheckedChangeListener(this)
                // For auto login, clears the global soft-lock flag before viewModel.rememberMe
                // runs.
                if (isAutoLogin) {
                    AuthConstants.isSoftLocked = false
                    viewModel.rememberMe()
                }
                AnalyticsManager.trackStaticScreenName(ScreenType.LOGIN)
                // A pasted username is trimmed and the cursor moved to its end, so spaces copied
                // along with the name stay out of the field.
                binding.mpmAuthLoginUserName.setOnCutCopyPasteListener(object : CustomEditText.OnCutCopyPasteListener {
                    override fun onPaste() {
                        binding.mpmAuthLoginUserName.setText(binding.mpmAuthLoginUserName.text.toString().trim())
                        binding.mpmAuthLoginUserName.setSelection(binding.mpmAuthLoginUserName.length())
                    }
                })
                handlingBack()
                // Dummy mode fills both fields with the view model's dummy credentials and fetches
                // dynamic keys. observeDynamicKeysFromAPIResponse then logs in with those
                // credentials whether the key request succeeds or fails.
                if (MPMPlatformConstants.DUMMY_LOGIN) {
                    binding.mpmAuthLoginUserName.setText(viewModel.mpmUsernameDummyLogin)
                    binding.mpmAuthLoginPassword.setText(viewModel.mpmPasswordDummyLogin)
                    redirectingDummyLoginUser()
                }

                // Unchecking remember-me deletes the stored user at once. Checking it stores
                // nothing here; the flag only travels with the next userLogin input.
                binding.mpmAuthLoginRememberMe.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) {
                        viewModel.deleteRememberedUser()
                    }
                }
                // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a
                // fling listener, so any existing one is cleared before snapping is attached.
                binding.bannerLayout.featureSpecificBannerRecyclerView.onFlingListener = null
                binding.bannerLayout.featureSpecificBannerRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = bannerAdapter
                }
                PagerSnapHelper().attachToRecyclerView(binding.bannerLayout.featureSpecificBannerRecyclerView)

                // Any language other than "es" requests English banners; the banner request is
                // skipped in dummy login.
                val language = if (LocaleHelper.currentLanguage(requireActivity()) == "es") "es" else "en"
                if (!MPMPlatformConstants.DUMMY_LOGIN)
                    getPublicBanner(
                        getString(com.talderia.platform.R.string.mpmPreLoginFeatureName),
                        "public_banner", "hnjhealth", language
                    )
            }
        }
    }

    /**
     * Shows the embedded alert with the message rendered as HTML and phone-like numbers made
     * tappable. Unlike enableDisplayError, it sets the text and reports analytics even when
     * message is null. With showAlert true both fields get error labels and the password is
     * cleared; with false the labels are removed.
     */
    private fun displayErrorMessage(showAlert: Boolean, message: String?) {
        val dynatraceEnum = DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR
        val dynatraceAction = DynatraceManager.dynatraceEnterAction(dynatraceEnum.toString())
        message?.let { DynatraceManager.dynatraceEventReport(dynatraceAction, dynatraceEnum.toString(), message) }
        binding.mpmAuthLoginErrorEmbeddedAlert.isVisible = showAlert
        val spannableString = SpannableString(
            Html.fromHtml(
                message, Html.FROM_HTML_MODE_COMPACT
            )
        )
        // Turns dashed numbers shaped like 1-234-567-8901 (one, three, three and four digits) into
        // tel: links.
        Linkify.addLinks(spannableString, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:")
        // Also turns any standalone three-digit number, such as 123 in "dial 123 now", into a tel:
        // link.
        Linkify.addLinks(spannableString, Pattern.compile("\\b\\d{3}\\b"), "tel:")
        binding.mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertDescription).apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }
        // The analytics text joins the message, the alert title and, when the alert is shown, both
        // field error labels; a null message adds an empty string.
        AnalyticsManager.trackErrorMessage(
            if (showAlert) "${message ?: ""}${getString(R.string.mpmAuthLoginEmbeddedErrorTitle)} ${getResString(R.string.mpmAuthLoginUsernameErrorLabel)} ${getResString(R.string.mpmAuthLoginPasswordErrorLabel)}"
            else "${message ?: ""}${getString(R.string.mpmAuthLoginEmbeddedErrorTitle)}", ScreenType.LOGIN
        )
        binding.mpmAuthLoginUserNameTextInputLayout.error = if (showAlert) getResString(R.string.mpmAuthLoginUsernameErrorLabel) else null
        binding.mpmAuthLoginPasswordTextInputLayout.error = if (showAlert) getResString(R.string.mpmAuthLoginPasswordErrorLabel) else null
        // The password is cleared only when showAlert is true, so the user retypes it after any
        // shown error.
        binding.mpmAuthLoginPassword.text?.apply { if (showAlert) this.clear() }
        DynatraceManager.dynatraceLeaveAction(dynatraceAction)
    }

    /**
     * Parses the login error text and picks the alert. The text after the first colon is read
     * either as the word softlocked or as key=value with an integer value: "CODE:attempts=3" gives
     * timesRemaining 3, while "CODE:softlocked" sets softlock. A value that is not a number throws
     * inside the try, is reported, and leaves timesRemaining at 0.
     */
    private fun displayLoginFailure(message: String?) {
        val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR.toString())
        var timesRemaining = 0
        var softlock = false
        if (!message.isNullOrEmpty()) {
            try {
                if (message.contains(":")) {
                    val prefixCount = message.split(":")
                    if (prefixCount[1].equals("softlocked", ignoreCase = true)) {
                        softlock = true
                    } else {
                        // With no "=", indexOf returns -1 and the whole segment is parsed, so a
                        // plain word ends in the catch block.
                        val lines = prefixCount[1].substring(prefixCount[1].indexOf("=") + 1)
                        timesRemaining = lines.toInt()
                    }
                }
            } catch (ex: Exception) {
                DynatraceManager.dynatraceEventReport(dynatraceAction, DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(ex.message!!, "displayLoginFailure", classValue))
                DynatraceManager.dynatraceReportError(DynatraceManager.getFormattedErrorMessage(ex.message!!, "displayLoginFailure", classValue))
                ex.printStackTrace()
            }
            // HPDAA0291E or a softlocked message shows the locked-account alert and may open the
            // self-unlock flow. HPDIA0200W shows the credential error and may offer a password
            // reset. Any other message, and an empty or null one, gets the generic
            // technical-difficulty alert.
            if (message.contains("HPDAA0291E", ignoreCase = true) || softlock) {
                displayErrorMessage(showAlert = true, getResString(R.string.mpmAuthAccountLocked))
                // displayErrorMessage leaves the alert title alone, so the locked title is set
                // separately after it.
                binding.mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertTitle).text = getString(R.string.account_locked)
                showAlertForSelfUnlock(message, timesRemaining, softlock)
            } else {
                if (!message.contains("HPDIA0200W", ignoreCase = true)) {
                    showTechnicalDifficultyLoginError()
                } else {
                    binding.mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertTitle).text = getString(R.string.mpmAuthLoginEmbeddedErrorTitle)
                    enableDisplayError(showAlert = true, getString(R.string.mpmAuthLoginEmbeddedErrorMessage))
                    showAlertForSelfUnlock(message, timesRemaining, softlock)
                }
            }
        } else showTechnicalDifficultyLoginError()
        DynatraceManager.dynatraceLeaveAction(dynatraceAction)
    }

    /**
     * Auto login with the remembered user. The coroutine asks the view model for member details,
     * then either calls fetchTokenDetails (handled through observeTokenDetails) or falls back to
     * proceedUserLogin. The launch returns at once, so the field error flags below are set before
     * the member-details result is known. userData must already be loaded, or the non-null
     * assertion throws into the catch block.
     */
    private fun doAutoLogin() {
        val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN.toString())
        autologinInitiated = false
        try {
            if (binding != null) {
                // Hides any previous alert and removes the field error labels before the new
                // attempt.
                enableDisplayError(showAlert = false, message = null)
                if (!userData!!.username.isNullOrEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (viewModel.getMemberDetails()) {
                            viewModel.fetchTokenDetails()
                        } else {
                            proceedUserLogin()
                        }
                    }
                    // True when either field is blank. Each error flag is then enabled only for
                    // the field that is blank.
                    if (!(!binding.mpmAuthLoginUserName.text.isNullOrBlank() && !binding.mpmAuthLoginPassword.text.isNullOrBlank())) {
                        binding.mpmAuthLoginUserNameTextInputLayout.isErrorEnabled = binding.mpmAuthLoginUserName.text?.isBlank() == true
                        binding.mpmAuthLoginPasswordTextInputLayout.isErrorEnabled = binding.mpmAuthLoginPassword.text?.isBlank() == true
                    }
                }
            }
        } catch (ex: Exception) {
            DynatraceManager.dynatraceEventReport(dynatraceAction, DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR.toString(),
                DynatraceManager.getFormattedErrorMessage(ex.message!!, "doAutoLogin", classValue))
            ex.printStackTrace()
        }
    }

    /**
     * Same alert handling as displayErrorMessage, but with plain text. A null message keeps the
     * current description and skips the Dynatrace event and analytics, so
     * enableDisplayError(false, null) just hides the alert and clears the labels. An empty string
     * is still reported and shown as empty text.
     */
    private fun enableDisplayError(showAlert: Boolean, message: String?) {
        val dynatraceEnum = DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR
        val dynatraceAction = DynatraceManager.dynatraceEnterAction(dynatraceEnum.toString())
        message?.let { DynatraceManager.dynatraceEventReport(dynatraceAction, dynatraceEnum.toString(), message) }
        binding.mpmAuthLoginErrorEmbeddedAlert.isVisible = showAlert
        message?.let { binding.mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertDescription).text = it }
        message?.let {
            AnalyticsManager.trackErrorMessage(
                if (showAlert) "$it${getString(R.string.mpmAuthLoginEmbeddedErrorTitle)} ${getResString(R.string.mpmAuthLoginUsernameErrorLabel)} ${getResString(R.string.mpmAuthLoginPasswordErrorLabel)}"
                else "$it${getString(R.string.mpmAuthLoginEmbeddedErrorTitle)}", ScreenType.LOGIN)
        }
        binding.mpmAuthLoginUserNameTextInputLayout.error = if (showAlert) getResString(R.string.mpmAuthLoginUsernameErrorLabel) else null
        binding.mpmAuthLoginPasswordTextInputLayout.error = if (showAlert) getResString(R.string.mpmAuthLoginPasswordErrorLabel) else null
        binding.mpmAuthLoginPassword.text?.apply { if (showAlert) this.clear() }
        DynatraceManager.dynatraceLeaveAction(dynatraceAction)
    }

    /**
     * Decides whether to ask for a language before biometric or auto login. With Spanish active,
     * login proceeds if the language was confirmed or changed, and otherwise nothing happens. With
     * English, login proceeds when both flags are set; otherwise a preference dialog appears
     * unless the account is soft-locked.
     */
    private fun languageSelection() {
        if (LocaleHelper.currentLanguage(requireActivity()) == "es") {
            if (AuthConstants.isLangConfirmedInLogin || AuthConstants.isLanguageChanged) {
                proceedBiometricorAutoLogin()
            }
        } else if (AuthConstants.isLangConfirmedInLogin && AuthConstants.isLanguageChanged) {
            proceedBiometricorAutoLogin()
        } else if (!AuthConstants.isSoftLocked) {
            // Captured by the click lambdas below. The dialog starts with the English marker
            // shown, matching this default.
            var selectedLang = "en"
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            val dialogBinding = LayoutSelectLanguageBinding.inflate(LayoutInflater.from(context))
            builder.setView(dialogBinding.root)
            dialogBinding.rbEnglish.visibility = View.VISIBLE
            dialogBinding.rbSpanish.visibility = View.GONE
            dialogBinding.clEnglish.setOnClickListener {
                dialogBinding.rbEnglish.visibility = View.VISIBLE
                dialogBinding.rbSpanish.visibility = View.GONE
                selectedLang = "en"
            }
            dialogBinding.clSpanish.setOnClickListener {
                dialogBinding.rbEnglish.visibility = View.GONE
                dialogBinding.rbSpanish.visibility = View.VISIBLE
                selectedLang = "es"
            }
            builder.setTitle(getString(R.string.txt_lang_pref))
            builder.setMessage(getString(R.string.txt_select_pref_lang))
            // Choosing a different language only saves it and does not continue the login here.
            // Confirming the current language continues straight away.
            builder.setPositiveButton(getString(R.string.txt_confirm)) { _, _ ->
                if (selectedLang != LocaleHelper.currentLanguage(requireActivity())) {
                    saveLanguage(selectedLang)
                } else {
                    proceedBiometricorAutoLogin()
                }
            }
            builder.setNegativeButton(getString(R.string.txt_not_now)) { _, _ ->
                proceedBiometricorAutoLogin()
            }
            val dialog = builder.create()
            // Neither back nor an outside tap can dismiss the dialog, so one of the two buttons
            // always decides the next step.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // The dialog's buttons exist only after show, so their label case is changed after
            // this call.
            dialog.show()

            // Keep the button labels in their original case
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        }
    }

    /**
     * Stores the home Intent with the member identifiers and decides whether to open home now. The
     * long condition reduces to: not dummy login, not auto login and not from MFA. For example,
     * isAutoLogin=false with isFromMFA=true still goes straight home. Only in that manual case,
     * with biometrics or a PIN present and the biometric preference on, is the prompt shown; home
     * then opens from observeBiometricCapture or from a cancel in the prompt callback.
     */
    private fun parseLoginResponse(loginResponse: JWTAppDataResponse?) {
        // A null response or a missing flag counts as not DSNP.
        MPMPlatformConstants.isDSNPUserLoggedIn = loginResponse?.applicationUserData?.dsnpIndicator ?: false
        intent = Intent(requireActivity(), HorizonBlueActivity::class.java).apply {
            loginResponse?.let {
                // The subscriber id falls back to the member id when absent. applicationUserData
                // is asserted non-null for any non-null response.
                putExtra("SUBSCRIBER_ID", it.applicationUserData!!.subscriberId ?: it.applicationUserData!!.memberId)
                putExtra("MEMBER_ID", it.applicationUserData!!.memberId)
                putExtra("LOGIN_MEMBER_ID", it.applicationUserData!!.memberId)
                putExtra("USER_ID", it.applicationUserData!!.userId)
                putExtra("LOGIN_FIRST_NAME", AuthConstants.LOGIN_FIRST_NAME)
                putExtra("LOGIN_LAST_NAME", AuthConstants.LOGIN_LAST_NAME)
            }
        }
        if (!MPMPlatformConstants.DUMMY_LOGIN && !(isAutoLogin && !isFromMFA) && !(!isAutoLogin && isFromMFA) && !(isAutoLogin && isFromMFA)) {
            if (!BiometricUtils.isBiometricEnrolled(activityContext) && !BiometricUtils.isPinSet(activityContext)) {
                proceedtoHome()
            } else if (AuthConstants.loginWithBiometrics) {
                promptInfo?.let { biometricPrompt?.authenticate(it) }
            } else proceedtoHome()
        } else proceedtoHome()
    }

    // Sets up the login screen views and their click listeners
    private fun prepareDisplay() {
        // Light appearance for both system bars, so their icons are drawn dark.
        WindowInsetsControllerCompat(
            requireActivity().window,
            binding.root
        ).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(
            requireActivity().window,
            binding.root
        ).isAppearanceLightNavigationBars = true
        hideToolbar()
        binding.run {
            // The anchor is built from two resource strings, and the URL span movement method
            // handles the tap.
            mpmAuthLoginDoctorHospitalFinderLabel.run {
                movementMethod = this@MPMAuthLoginFragment.mpmUrlSpanLinkMovement()
                text = HtmlCompat.fromHtml(
                    "<a href=\"${getResString(R.string.mpmAuthLoginDoctorFinderLink)}\">${getResString(R.string.mpmAuthLoginDoctorHospitalFinder)}</a>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // The underlined text is wrapped in an anchor with no href, so the tap is handled by
            // the single-click listener. That listener opens the forgot-username page in
            // HorizonBlueActivity without cookies.
            mpmAuthLoginForgotUsername.run {
                movementMethod = this@MPMAuthLoginFragment.mpmUrlSpanLinkMovement()
                text = HtmlCompat.fromHtml(
                    "<a><u>${getResString(R.string.mpmAuthLoginForgotUsernameWithQuesMark)}</u></a>", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                setSingleClickListener {
                    with(binding) {
                        val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_FORGOT_USER_NAME.toString())
                        loadWebView(
                            getResString(R.string.mpmAuthLoginForgotUsernameLink), getResString(R.string.mpmAuthLoginForgotUsername), false, ""
                        )
                        DynatraceManager.dynatraceLeaveAction(dynatraceAction)
                    }
                }
            }

            mpmAuthLoginForgotPassword.run {
                movementMethod = this@MPMAuthLoginFragment.mpmUrlSpanLinkMovement()
                text = HtmlCompat.fromHtml(
                    "<a><u>${getResString(R.string.mpmAuthLoginForgotPasswordWithQuesMark)}</u></a>", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // Custom callback for the insertion action mode of the password field.
            mpmAuthLoginPassword.customInsertionActionModeCallback = CustomLoginEditText(activityContext)

            mpmAuthLoginForgotPassword.let {
                it.setSingleClickListener {
                    with(binding) {
                        val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_FORGOT_PASSWORD.toString())
                        loadWebView(
                            getResString(R.string.mpmAuthLoginForgotPasswordLink), getResString(R.string.mpmAuthLoginForgotPassword), false, ""
                        )
                        DynatraceManager.dynatraceLeaveAction(dynatraceAction)
                    }
                }
            }

            // Handle Password field update
            mpmAuthLoginUserNameTextInputLayout.isEndIconVisible = false
            mpmAuthLoginPassword.addTextChangedListener(PasswordTextWatcher(binding, this@MPMAuthLoginFragment))

            // Add password visibility toggles
            mpmAuthLoginShowPwd.setOnClickListener {
                showPassword()
            }

            mpmAuthLoginUserName.addTextChangedListener(UserNameTextWatcher(binding))
            mpmAuthLoginDisclaimerLabel.run {
                movementMethod = this@MPMAuthLoginFragment.mpmUrlSpanLinkMovement()
                // The disclaimer resource is a format string. Its two placeholders receive
                // complete anchor tags, each built from a link resource and a label resource.
                text = HtmlCompat.fromHtml(
                    String.format(
                        Locale.getDefault(),
                        getResString(R.string.mpmAuthLoginDisclaimerLabel),
                        "<a href=\"${
                            getResString(R.string.mpmAuthLoginDisclaimerFirstLink)
                        }\">${getResString(R.string.mpmAuthLoginDisclaimerFirstLabel)}</a>",
                        "<a href=\"${
                            getResString(R.string.mpmAuthLoginDisclaimerSecondLink)
                        }\">${getResString(R.string.mpmAuthLoginDisclaimerSecondLabel)}</a>"
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // Clear username
            mpmAuthLoginUserNameTextInputLayout.setEndIconOnClickListener {
                mpmAuthLoginUserName.text?.clear()
            }

            // Hide error alert view by default
            mpmAuthLoginErrorEmbeddedAlert.isVisible = false

            // Sign-in flow. The trimmed username is kept in AuthConstants.userNameTmp so the
            // stored-user observers can refill it, the alert is cleared, and an empty field shows
            // the alert with an empty message. Trimmed credentials that equal the dummy pair
            // switch on dummy login; anything else goes to userLogin.
            mpmAuthLoginSignInButton.setSingleClickListener {
                val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN.toString())
                AuthConstants.isSoftLocked = false
                AuthConstants.userNameTmp = binding.mpmAuthLoginUserName.text.toString().trim()
                enableDisplayError(false, null)
                // These emptiness checks use the untrimmed text, so whitespace-only input passes
                // them and reaches userLogin; the blank checks after the request then flag it.
                if (mpmAuthLoginUserName.text?.isEmpty() != true) {
                    if (mpmAuthLoginPassword.text?.isEmpty() != true) {
                        val mUserName = binding.mpmAuthLoginUserName.text.toString().trim()
                        val mPassword = binding.mpmAuthLoginPassword.text.toString().trim()
                        if (mUserName.isNotEmpty() && mUserName == viewModel.mpmUsernameDummyLogin && mPassword.isNotEmpty() && mPassword == viewModel.mpmPasswordDummyLogin) {
                            // Navigating to this same destination while popping it re-creates the
                            // fragment, so its setup runs again in dummy mode with the same
                            // arguments.
                            MPMPlatformConstants.DUMMY_LOGIN = true
                            findNavController().navigate(
                                R.id.mpmLoginFragment,
                                arguments,
                                NavOptions.Builder().setPopUpTo(R.id.mpmLoginFragment, true).build()
                            )
                        } else {
                            // The request sends the field text untrimmed, together with the
                            // remember-me state; its result arrives in observeLoginAPIResponse.
                            MPMPlatformConstants.DUMMY_LOGIN = false
                            // Attempt Login
                            viewModel.userLogin(
                                getString(com.talderia.platform.R.string.mpmLoginFeatureName),
                                MPMAuthLoginISAMApiInput(
                                    binding.mpmAuthLoginUserName.text.toString(),
                                    binding.mpmAuthLoginPassword.text.toString(),
                                    binding.mpmAuthLoginRememberMe.isChecked
                                )
                            )

                            // Show error label(s)
                            if (!(!mpmAuthLoginUserName.text.isNullOrBlank() && !mpmAuthLoginPassword.text.isNullOrBlank())) {
                                binding.mpmAuthLoginUserNameTextInputLayout.isErrorEnabled = mpmAuthLoginUserName.text?.isBlank() == true
                                binding.mpmAuthLoginPasswordTextInputLayout.isErrorEnabled = mpmAuthLoginPassword.text?.isBlank() == true
                            }
                        }
                    } else {
                        enableDisplayError(true, "")
                    }
                } else {
                    enableDisplayError(true, "")
                }
                DynatraceManager.dynatraceLeaveAction(dynatraceAction)
            }
            // Registration opens in HorizonBlueActivity like the other web links.
            mpmAuthLoginRegisterButton.setSingleClickListener {
                val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_REGISTER.toString())
                loadWebView(getResString(R.string.mpmAuthRegistrationLink), getResString(R.string.mpmAuthLoginRegisterNewAccount), false, "")
                DynatraceManager.dynatraceLeaveAction(dynatraceAction)
            }
        }
    }

    /**
     * With a flexible update pending, the update dialog appears first. Its callback records the
     * update status for the current version code and then continues. Without a pending update, the
     * login path continues at once.
     */
    private fun proceedBiometricorAutoLogin() {
        if (AuthConstants.isFlexibleUpdateAvailable) {
            AuthUtils.showAppUpdate(requireActivity(), AuthConstants.AppPackageName, true) { PositiveButtonClick ->
                AppLaunchHelper.saveFlexiUpdateStatus(requireActivity(), AuthConstants.appVersionCode)
                proceedNext()
            }
        } else proceedNext()
    }

    /**
     * Runs only for an auto login that did not come from MFA. Without biometrics and PIN it logs
     * in directly. Otherwise it shows the prompt only if the biometric preference is on, and
     * success continues through observeBiometricCapture to doAutoLogin. With the preference off
     * nothing happens and the user signs in by hand.
     */
    private fun proceedNext() {
        if (isAutoLogin && !isFromMFA) {
            if (!BiometricUtils.isBiometricEnrolled(activityContext) && !BiometricUtils.isPinSet(activityContext)) {
                doAutoLogin()
            } else if (AuthConstants.loginWithBiometrics) {
                promptInfo?.let { biometricPrompt?.authenticate(it) }
            }
        }
    }

    /**
     * The key request's result, success or error, triggers the dummy-credential login in
     * observeDynamicKeysFromAPIResponse.
     */
    private fun redirectingDummyLoginUser() {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.getDynamicKeysFromAPI()
        }
    }

    /**
     * Saves a new language unless the click comes within 1000 ms of the previous one. For clicks
     * at 0 ms and 600 ms only the first is saved, and the second resets the segment to the current
     * language. Each ignored click still moves the timestamp, so a run of fast clicks keeps being
     * ignored.
     */
    private fun saveLanguage(language: String) {
        val currentTime = System.currentTimeMillis()

        // Ignore language changes made within a second of the previous one
        if (currentTime - AuthConstants.clickTimeStamp < 1000L) {
            AuthConstants.clickTimeStamp = currentTime
            updateToggle()
            return
        }
        AuthConstants.clickTimeStamp = currentTime
        // Both flags are set, so languageSelection later proceeds in either language without
        // asking again.
        AuthConstants.isLanguageChanged = true
        AuthConstants.isLangConfirmedInLogin = true
        LocaleHelper.saveLanguage(requireActivity(), language)
    }

    /**
     * Shows the self-unlock offer for a soft lock, or for HPDIA0200W with at least 3 remaining
     * attempts, but never while isSoftLocked is already set. With timesRemaining 3 the popup
     * shows; with 2, or with 0 left by a failed parse, it does not.
     */
    private fun showAlertForSelfUnlock(message: String, timesRemaining: Int, softlock: Boolean) {
        if ((message.contains("HPDIA0200W", ignoreCase = true) && timesRemaining >= 3 || softlock) && !AuthConstants.isSoftLocked) {
            showResetPwdPopup(softlock)
            AnalyticsManager.trackErrorMessage(getString(R.string.txt_seems_like), ScreenType.LOGIN)
        }
    }

    /**
     * A soft lock opens the self-unlock page at once. Otherwise a dialog offers a password reset,
     * and only accepting it sets isSoftLocked and opens the reset page. The flag suppresses
     * further popups, the stored-user autofill and the language dialog until a sign-in click or an
     * auto login clears it.
     */
    private fun showResetPwdPopup(softlock: Boolean) {
        if (softlock) {
            AuthConstants.isSoftLocked = true
            loadWebView(getResString(R.string.mpmAuthLoginSelfUnlockUrl), getResString(R.string.txt_selflock), false, "")
        } else {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            builder.setMessage(getString(R.string.txt_seems_like))
            builder.setPositiveButton(getString(R.string.txt_reset_pwd)) { _, _ ->
                AuthConstants.isSoftLocked = true
                val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_RESET_PASSWORD.toString())
                loadWebView(getResString(R.string.mpmAuthLoginSelfUnlockResetPwdUrl), getResString(R.string.txt_selflock), false, "")
                DynatraceManager.dynatraceLeaveAction(dynatraceAction)
            }
            // The sign-in button only closes the dialog, leaving the user on the login form.
            builder.setNegativeButton(getString(R.string.txt_signin)) { _, _ ->
            }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            // Keep the button labels in their original case
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        }
    }

    /**
     * Password login with the remembered credentials, run 500 ms later on the main looper. It
     * sends nothing unless both the stored username and password are non-empty, and it uses the
     * checkbox's current remember-me state. The result arrives in observeLoginAPIResponse like a
     * manual login.
     */
    private fun proceedUserLogin() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (userData?.username?.isNotEmpty() == true && userData?.password?.isNotEmpty() == true) {
                viewModel.userLogin(
                    getString(com.talderia.platform.R.string.mpmLoginFeatureName),
                    MPMAuthLoginISAMApiInput(
                        userData?.username!!,
                        userData?.password!!,
                        binding.mpmAuthLoginRememberMe.isChecked
                    )
                )
            }
        }, 500)
    }

    /**
     * Starts the Intent stored by parseLoginResponse and finishes the login activity. Removing the
     * autologin argument and clearing isAutoLogin keeps a re-created screen from auto-logging in
     * again. Each call creates a fresh client session id and marks the user logged in before
     * starting the activity; each catch sets that flag back to false.
     */
    fun proceedtoHome() {
        val dynatraceAction = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN.toString())
        arguments?.remove("autologin")
        isAutoLogin = false
        intent.let {
            try {
                MPMPlatformConstants.VALUE_CLIENT_SESSION_ID = UUID.randomUUID().toString()
                AuthConstants.userNameTmp = ""
                MPMPlatformConstants.isUserLoggedIn = true
                startActivity(it)
                requireActivity().finish()
            } catch (ex: ClassNotFoundException) {
                MPMPlatformConstants.isUserLoggedIn = false
                DynatraceManager.dynatraceEventReport(dynatraceAction, DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(ex.message!!, "proceedtoHome", classValue))
                ex.printStackTrace()
            } catch (ex: ActivityNotFoundException) {
                MPMPlatformConstants.isUserLoggedIn = false
                DynatraceManager.dynatraceEventReport(dynatraceAction, DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(ex.message!!, "proceedtoHome", classValue))
                ex.printStackTrace()
            } catch (ex: Exception) {
                DynatraceManager.dynatraceEventReport(dynatraceAction, DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(ex.message!!, "proceedtoHome", classValue))
                MPMPlatformConstants.isUserLoggedIn = false
                ex.printStackTrace()
            }
        }
    }

    /**
     * The banner result comes back through observeLoginBannerAPIResponse.
     */
    private fun getPublicBanner(mpmFeatureName: String, bannerName: String, bannerSpace: String, lang: String) {
        viewModel.getLoginBanner(mpmFeatureName, bannerName, bannerSpace, lang)
    }

    /**
     * Banners shown so far. showBanner appends only banners not already here and hands this same
     * list to the adapter.
     */
    private var displayBanner = ArrayList<Banner>()
    private val bannerAdapter = BannerAdapterAuth()

    /**
     * Normalizes a key value. Null and the strings false, true and NA in any case become the empty
     * string, and anything else is returned unchanged: "True" gives "" and "abc" gives "abc".
     */
    private fun getValueForKey(value: String?): String {
        return if (value == null) {
            ""
        } else if (value.equals("false", ignoreCase = true)) {
            ""
        } else if (value.equals("true", ignoreCase = true)) {
            ""
        } else if (value.equals("NA", ignoreCase = true)) {
            ""
        } else {
            value
        }
    }

    /**
     * Tied to the view lifecycle. Back finishes the whole activity instead of popping the
     * fragment, and the callback disables itself first so a second press during finishing does not
     * call finish again.
     */
    private fun handlingBack() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    isEnabled = false
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * The prompt content depends on isAutoLogin as it stands at the moment of this call.
     */
    private fun initBiometricPrompt(title: String, subtitle: String, description: String, usePin: Boolean) {
        promptInfo = BiometricUtils.createPromptInfo(title, subtitle, description, usePin, isAutoLogin, requireActivity())
    }

    /**
     * Copies the key response into MPMKeyStoreConstants. String values go through getValueForKey,
     * and numeric switches fall back to 0 when absent. Some targets take a differently named
     * source field, such as advisoryBODataEnabled from advisoryRedirectionBOFlow and
     * shbpDentalEnabled from shbpDental.
     */
    private fun initializeDynamicKeyStoreObject(body: KeysData) {
        MPMKeyStoreConstants.apply {
            pagerClientId = getValueForKey(body.pagerClientId)
            pagerKey = getValueForKey(body.pagerKey)
            appId = getValueForKey(body.applicationId)
            minAppVersion = getValueForKey(body.minAppVersion)
            currentAppVersion = getValueForKey(body.currentAppVersion)
            stdOauthClientSecret = getValueForKey(body.stdOauthClientSecret)

            advisoryZipariApi = body.advisoryZipariApi ?: 0
            commercialCallUsSHBP = body.commercialCallUsSHBP ?: 0

            advisoryBODataEnabled = body.advisoryRedirectionBOFlow ?: 0
            hccEnableCallUs = body.hccEnableCallUs ?: 0

            hccEnableNotificationPref = body.hccEnableNotificationPreference ?: 0
            hccEnableEmailUs = body.hccEnableEmailUs ?: 0
            enableVersion2EmailUsAPI = body.enableVersion2EmailUsAPI ?: 0
            shbpDentalEnabled = body.shbpDental ?: 0
        }
    }

    /**
     * Every external page opens in HorizonBlueActivity with the address, title, cookie flag and
     * session cookie as extras. isFromLogin is always true, and the login activity stays
     * underneath.
     */
    private fun loadWebView(webUrl: String, title: String, isCookiesRequired: Boolean, pdSession: String?) {
        Intent(requireActivity(), HorizonBlueActivity::class.java).apply {
            putExtra("web_uri", webUrl)
            putExtra("title", title)
            putExtra("isCookiesRequired", isCookiesRequired)
            putExtra("pd_session", pdSession)
            putExtra("isFromLogin", true)
            startActivity(this)
        }
    }

    /**
     * Auto-login result: success goes through parseLoginResponse, and an error falls back to the
     * delayed password login with the stored credentials.
     */
    private fun observeAutoLoginAPIResponse() {
        viewModel.responseAutoLogin.observe(requireActivity()) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    parseLoginResponse(loginResponse = response.data)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    proceedUserLogin()
                }
            }
        }
    }

    /**
     * Reacts only to successful biometric results; failures are reported by the prompt callback
     * and leave the screen unchanged. On success an auto login continues with doAutoLogin;
     * otherwise the home screen opens.
     */
    private fun observeBiometricCapture() {
        viewModel.biometricCapture.observe(requireActivity()) { biometricResponse ->
            try {
                if (biometricResponse.isSuccess) {
                    if (isAutoLogin) {
                        doAutoLogin()
                    } else {
                        proceedtoHome()
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * Success and error both lead to a login with the dummy credentials. Only a success that
     * carries key data fills MPMKeyStoreConstants first.
     */
    private fun observeDynamicKeysFromAPIResponse() {
        viewModel.responseDynamicKeysFromAPI.observe(requireActivity()) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.keysData?.let { keysData -> initializeDynamicKeyStoreObject(keysData) }

                    viewModel.userLogin(
                        getString(com.talderia.platform.R.string.mpmLoginFeatureName), MPMAuthLoginISAMApiInput(
                            viewModel.mpmUsernameDummyLogin, viewModel.mpmPasswordDummyLogin, binding.mpmAuthLoginRememberMe.isChecked
                        )
                    )
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    viewModel.userLogin(
                        getString(com.talderia.platform.R.string.mpmLoginFeatureName), MPMAuthLoginISAMApiInput(
                            viewModel.mpmUsernameDummyLogin, viewModel.mpmPasswordDummyLogin, binding.mpmAuthLoginRememberMe.isChecked
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks for the first cookie whose name contains PD-S-SESSION-ID and opens the verification
     * page with it passed as "name=value". The loop stops at that cookie even when no verification
     * address has been set.
     */
    private fun observeGetHttpCookiesForMobileVerifyFlow() {
        viewModel.responseHttpCookie.apply {
            observe(viewLifecycleOwner) { httpCookies ->
                for (cookies in httpCookies) {
                    if (cookies.name.contains("PD-S-SESSION-ID")) {
                        mobileVerifyUrl?.let {
                            loadWebView(
                                webUrl = it,
                                title = getResString(R.string.mpmAppLoginMobileVerificationLabel),
                                isCookiesRequired = true,
                                pdSession = "${cookies.name}=${cookies.value}"
                            )
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Refills the form from the stored user, and the order decides the result. The last typed
     * username goes in first, a stored username replaces it, remember-me off empties the field,
     * and dummy mode writes the dummy username and empties the password. While soft-locked, only
     * the checkbox and the typed username are applied and userData stays unchanged.
     */
    private fun observeGetStoredUserDetails() {
        viewModel.storedUserDetailsSuccessLiveData.observe(requireActivity()) { user ->
            binding.mpmAuthLoginRememberMe.isChecked = user.rememberMe
            if (AuthConstants.userNameTmp.isNotEmpty()) {
                binding.mpmAuthLoginUserName.setText(AuthConstants.userNameTmp)
            }
            if (!AuthConstants.isSoftLocked) {
                userData = user
                if (!user.username.isNullOrEmpty()) {
                    binding.mpmAuthLoginUserName.setText(user.username)
                }
                if (!user.rememberMe) {
                    binding.mpmAuthLoginUserName.setText("")
                }
                if (MPMPlatformConstants.DUMMY_LOGIN) {
                    binding.mpmAuthLoginUserName.setText(viewModel.mpmUsernameDummyLogin)
                    binding.mpmAuthLoginPassword.setText("")
                }
                // isAppUpdateShown is cleared before showing, so this observer shows the update
                // prompt once until the flag is set again.
                if (AuthConstants.isFlexibleUpdateAvailable && AuthConstants.isAppUpdateShown) {
                    AuthConstants.isAppUpdateShown = false
                    AuthUtils.showAppUpdate(
                        requireActivity(), AuthConstants.AppPackageName, true,
                        StoredUserDetailsFlexiUpdateHandler(this@MPMAuthLoginFragment)
                    )
                }
            }
        }
    }

    /**
     * Login results arrive here. Success opens home or the biometric prompt through
     * parseLoginResponse; an error passes the server message to displayLoginFailure.
     */
    private fun observeLoginAPIResponse() {
        viewModel.responseLogin.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    parseLoginResponse(loginResponse = response.data)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    displayLoginFailure(response.message)
                }
            }
        }
    }

    /**
     * Loading shows the shared loading dialog. Only a success with a banner list shows banners; an
     * error just hides the loader.
     */
    private fun observeLoginBannerAPIResponse() {
        viewModel.responseLoginBanner.observe(requireActivity()) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.banners?.let { showBanner(it) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Routes on the member login state. MFAOPTINOUT and MFAOTPPREF navigate to their screens with
     * the member details. The email and mobile verification states store the verification address
     * and request cookies. Any other state only hides the loading dialog.
     */
    private fun observeMFAFlow() {
        viewModel.responseLoginMFAFlow.apply {
            observe(viewLifecycleOwner) { apiMemberDetails ->
                LoadingDialog.hide()
                when (apiMemberDetails.memberLoginState) {
                    MPMAuthLoginMemberLoginStateWAMResponse.MFAOPTINOUT -> {
                        findNavController().navigate(MPMAuthLoginFragmentDirections.actionLoginAuthentication(apiMemberDetails))
                    }

                    MPMAuthLoginMemberLoginStateWAMResponse.MFAOTPPREF -> {
                        findNavController().navigate(MPMAuthLoginFragmentDirections.actionLoginToMfa(apiMemberDetails))
                    }

                    MPMAuthLoginMemberLoginStateWAMResponse.VERIFYEMAIL, MPMAuthLoginMemberLoginStateWAMResponse.VERIFYMOBILE -> {
                        // The address is the response's verifyUrl followed by a resource suffix;
                        // the cookie observer opens it.
                        mobileVerifyUrl = "${apiMemberDetails.verifyUrl}${getString(R.string.verifyMobileMember)}"
                        viewModel.getCookies()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Mirrors observeGetStoredUserDetails for the saved-user stream, with its own update handler;
     * the same ordering applies.
     */
    private fun observeSavedUserDetails() {
        viewModel.savedUserDetails.observe(requireActivity()) { user ->
            binding.mpmAuthLoginRememberMe.isChecked = user.rememberMe
            if (AuthConstants.userNameTmp.isNotEmpty()) {
                binding.mpmAuthLoginUserName.setText(AuthConstants.userNameTmp)
            }
            if (!AuthConstants.isSoftLocked) {
                userData = user
                if (!user.username.isNullOrEmpty()) {
                    binding.mpmAuthLoginUserName.setText(user.username)
                }
                if (!user.rememberMe) {
                    binding.mpmAuthLoginUserName.setText("")
                }
                if (MPMPlatformConstants.DUMMY_LOGIN) {
                    binding.mpmAuthLoginUserName.setText(viewModel.mpmUsernameDummyLogin)
                    binding.mpmAuthLoginPassword.setText("")
                }
                if (AuthConstants.isFlexibleUpdateAvailable && AuthConstants.isAppUpdateShown) {
                    AuthConstants.isAppUpdateShown = false
                    AuthUtils.showAppUpdate(
                        requireActivity(), AuthConstants.AppPackageName, true,
                        SavedUserDetailsFlexiUpdateHandler(this@MPMAuthLoginFragment)
                    )
                }
            }
        }
    }

    /**
     * Decides how an auto login continues. Without a refresh token it falls back to the
     * stored-credential login. With one, a calculateTimeDiff result of exactly 86280 still takes
     * the token path, while 86281 falls back to the password login.
     */
    private fun observeTokenDetails() {
        viewModel.tokenDetails.observe(requireActivity()) { tokenData ->
            if (tokenData != null && !tokenData.refreshToken.isNullOrEmpty()) {
                autologinInitiated = true
                // Reuse the refresh token only while it is younger than 86280 (per calculateTimeDiff)
                if (viewModel.calculateTimeDiff(tokenData) <= 86280L) {
                    logTag
                    viewModel.autoLoginAfterBiometric(getString(com.talderia.platform.R.string.mpmLoginFeatureName), tokenData.refreshToken)
                } else {
                    logTag
                    proceedUserLogin()
                }
            } else {
                logTag
                proceedUserLogin()
            }
        }
    }

    /**
     * Sets the right margin of the show-password icon to pixels and the other three margins to 0.
     */
    fun setMargin(pixels: Int) {
        val layoutParams = binding.mpmAuthLoginShowPwd.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, pixels, 0)
        binding.mpmAuthLoginShowPwd.layoutParams = layoutParams
    }

    /**
     * Builds the prompt and its callback. Every outcome is reported through
     * viewModel.biometricDetails, which feeds observeBiometricCapture.
     */
    private fun setPrompt() {
        val callback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Any error disables biometric login for the current session. The stored preference is
            // turned off only when the error text equals the set-up-later label; all other errors
            // are shown and tracked. For set-up-later or cancel texts, a manual login (isAutoLogin
            // false) goes home because the password login already succeeded, while an auto login
            // stays on the form. isAutoLogin ends false in every case.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                AuthConstants.loginWithBiometrics = false
                if (errString == getString(R.string.txt_set_up_later)) {
                    viewModel.setLoginWithBiometricStatus(false)
                }
                if (errString != getString(R.string.txt_set_up_later)) {
                    BiometricUtils.showMessage(binding.mpmAuthLoginContainer, "Authentication error $errString", activityContext)
                    AnalyticsManager.trackErrorMessage("Authentication error $errString", ScreenType.LOGIN)
                }
                viewModel.biometricDetails(BiometricResponse(false, getString(R.string.txt_failed)))
                if (errString.contains(getString(R.string.txt_set_up_later), ignoreCase = true) || errString.contains(
                        getString(R.string.txt_bio_cancel), ignoreCase = true
                    ) || errString.contains(getString(R.string.cancel_txt), ignoreCase = true)
                ) {
                    if (!isAutoLogin) proceedtoHome()
                    isAutoLogin = false
                } else isAutoLogin = false
            }

            // A single unrecognized attempt. The prompt stays open, and observeBiometricCapture
            // ignores the failure result.
            override fun onAuthenticationFailed() {
                BiometricUtils.showMessage(binding.mpmAuthLoginContainer, "Authentication failed", activityContext)
                AnalyticsManager.trackErrorMessage("Authentication failed", ScreenType.LOGIN)
                viewModel.biometricDetails(BiometricResponse(false, getString(R.string.txt_failed)))
            }

            // Success is reported to the view model, and observeBiometricCapture takes the next
            // step.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                BiometricUtils.showMessage(binding.mpmAuthLoginContainer, "Authentication succeeded", activityContext)
                viewModel.biometricDetails(BiometricResponse(true, getString(R.string.txt_success)))
            }
        }
        biometricPrompt = BiometricPrompt(this, executor, callback)
    }

    /**
     * Orders banners by numeric weight, with missing or non-numeric weights last: weights "2", "1"
     * and "x" give the order 1, 2, x. Banners already shown are skipped, the rest are appended,
     * and the banner area is made visible.
     */
    private fun showBanner(it: List<Banner>) {
        val sortedBanners = it.sortedBy { banner -> banner.weight?.toIntOrNull() ?: Int.MAX_VALUE }
        val filterList = sortedBanners.filter { item -> !displayBanner.contains(item) }
        displayBanner.addAll(filterList)
        binding.bannerLayout.root.visibility = View.VISIBLE
        bannerAdapter.submitList(displayBanner)
    }

    /**
     * isPwdHidden true reveals the text and shows the closed-eye icon; false masks it and shows
     * the open eye. The cursor is moved to the end after each switch, so typing continues there.
     */
    private fun showPassword() {
        if (isPwdHidden) {
            binding.mpmAuthLoginShowPwd.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_close, requireActivity().theme))
            binding.mpmAuthLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.mpmAuthLoginPassword.text?.let {
                binding.mpmAuthLoginPassword.setSelection(it.length)
            }
            isPwdHidden = false
        } else {
            binding.mpmAuthLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            isPwdHidden = true
            binding.mpmAuthLoginPassword.text?.let {
                binding.mpmAuthLoginPassword.setSelection(it.length)
            }
            binding.mpmAuthLoginShowPwd.setImageDrawable(resources.getDrawable(R.drawable.ic_eye_open, requireActivity().theme))
        }
    }

    /**
     * Generic error title and description. displayErrorMessage also flags both fields and clears
     * the password.
     */
    private fun showTechnicalDifficultyLoginError() {
        binding.mpmAuthLoginErrorEmbeddedAlert.findViewById<TextView>(com.talderia.platform.R.id.mpmAppErrorAlertTitle).text = getString(R.string.mpmMemberDetailErrorTitle)
        displayErrorMessage(showAlert = true, getString(R.string.mpmMemberDetailErrorDescription))
    }

    /**
     * Detaches the listener while setting the checked button, so restoring the segment after an
     * ignored click does not call saveLanguage again, then reattaches it.
     */
    private fun updateToggle() {
        binding.languageSelectionSegment.setOnCheckedChangeListener(null)
        if (LocaleHelper.currentLanguage(requireActivity()) == "en") {
            binding.btnEnglish.isChecked = true
            binding.btnEnglish.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_language_selector, 0, 0, 0)
        } else {
            binding.btnSpanish.isChecked = true
            binding.btnSpanish.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_language_selector, 0, 0, 0)
        }
        binding.languageSelectionSegment.setOnCheckedChangeListener(this)
    }

    /**
     * Screen name reported to Glassbox.
     */
    override fun displayName(): String {
        return GlassBoxEnums.GlassBoxScreens.LOGIN.screenName
    }

    /**
     * Other ids, such as the -1 that RadioGroup reports when its check is cleared, return without
     * saving.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val language = when (checkedId) {
            R.id.btnEnglish -> "en"
            R.id.btnSpanish -> "es"
            else -> return
        }
        saveLanguage(language) // Update language preference
    }

    companion object {

        /**
         * Argument key read, and then removed, in onMPMFragmentViewCreated.
         */
        const val mobileVerified = "mobileVerified"

        /**
         * Same effect as the English click lambda in languageSelection, with the choice written
         * into the shared Ref holder instead of a captured local.
         */
        @JvmStatic
        fun onEnglishOptionClick(
            binding: LayoutSelectLanguageBinding,
            selectedLang: Ref.ObjectRef<String>,
            view: View
        ) {
            binding.rbEnglish.visibility = View.VISIBLE
            binding.rbSpanish.visibility = View.GONE
            selectedLang.element = "en"
        }

        /**
         * Spanish counterpart: shows only the Spanish marker and writes "es" into the holder.
         */
        @JvmStatic
        fun onSpanishOptionClick(
            binding: LayoutSelectLanguageBinding,
            selectedLang: Ref.ObjectRef<String>,
            view: View
        ) {
            binding.rbEnglish.visibility = View.GONE
            binding.rbSpanish.visibility = View.VISIBLE
            selectedLang.element = "es"
        }
    }
}
