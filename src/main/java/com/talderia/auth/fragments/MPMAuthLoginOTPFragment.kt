/*
 * Runs the one-time-code step of multi-factor login: the user types or receives a six-digit code,
 * the view model checks it, and a successful login then opens the home activity, sometimes after a
 * biometric prompt. Two code flows, preference OTP and opt-in/out, each have their own generate
 * and validate LiveData, and each observer switches the same views between code-sent, error and
 * account-locked states. SMS User Consent is started, the broadcast receiver gets the consent
 * intent, resultLauncher shows it, and the returned message is parsed into the six boxes. The
 * fields intent, refreshedStateId and showScreen carry state between observers and click handlers.
 * The receiver registered on the view-created path is unregistered in onDestroyView.
 */
package com.talderia.auth.fragments

import com.talderia.base.BaseMPMFragment
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.auth.R
import com.talderia.auth.databinding.MpmAuthLoginOtpFragmentBinding
import com.talderia.auth.entities.parcelable.MPMAuthLoginMemberLoginStateWAMResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.utils.SMSReceiver
import com.talderia.auth.utils.SmsBroadcastReceiverListener
import com.talderia.auth.viewmodels.IMPMAuthLoginOTPViewModel
import com.talderia.auth.viewmodels.MPMAuthLoginOTPViewModel
import com.talderia.utils.LoadingDialog
import com.talderia.operation.NetworkResult
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.talderia.auth.utils.AuthConstants
import unnamed.BiometricUtils

@AndroidEntryPoint
class MPMAuthLoginOTPFragment :
    BaseMPMFragment<MpmAuthLoginOtpFragmentBinding, IMPMAuthLoginOTPViewModel, MPMAuthLoginOTPViewModel>() {
    /**
     * Declared as the interface but created as the concrete class through viewModels, so it is
     * scoped to this fragment and outlives configuration changes.
     */
    override val viewModel: IMPMAuthLoginOTPViewModel by viewModels<MPMAuthLoginOTPViewModel>()
    /**
     * setOTPField fills the six slots with the six boxes in screen order, so index i holds box
     * i+1. Until then every slot is null, and setOtpEditTextHandler dereferences them with !!, so
     * it must run after the slots are filled.
     */
    val otpEditText: Array<EditText?> = arrayOfNulls(6)
    /**
     * Created in registerBroadcastReceiver and released in onDestroyView. It is null whenever no
     * receiver is registered from this fragment.
     */
    private var smsBroadcastReceiver: SMSReceiver? = null
    /**
     * Stays null until observeUserLogin succeeds. Once it is set, Continue skips code submission
     * and calls goToHome, and navigateToHomeScreen does nothing while it is null.
     */
    var intent: Intent? = null

    /**
     * State id taken from the latest preference-flow generate or failed validate. When it is
     * non-null, it is sent instead of viewModel.stateId on the next submission.
     */
    private var refreshedStateId: String? = null
    /**
     * Built by setPrompt at the end of view creation. Before that it is null, so the safe call in
     * goToHome would do nothing.
     */
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Assigned only when biometrics are available. goToHome checks the same availability before
     * calling authenticate, so this field is only read after it has been assigned.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * setDisplay overwrites this with the member's login state. observeUserLogin reads it to
     * decide between going home and showing the MFA-enabled panel.
     */
    private var showScreen: MPMAuthLoginMemberLoginStateWAMResponse =
        MPMAuthLoginMemberLoginStateWAMResponse.MFAOTPPREF
    /**
     * Registered when the fragment is constructed, because activity-result launchers must be
     * registered before the fragment is STARTED. It receives the consent activity's result. With
     * RESULT_OK the SMS body is under EXTRA_SMS_MESSAGE, and any other result code, such as the
     * user declining, is ignored.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val message: String? =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Hands the full SMS body over, and only the first six-digit run in it becomes the
                // code.
                getOtpFromMessage(message!!)
            }
        }
    }

    /**
     * Keys under which observeUserLogin puts login details into the home intent, followed by
     * status values that the validate observers compare against.
     */
    companion object {
        const val SUBSCRIBER_ID_KEY = "SUBSCRIBER_ID"
        const val MEMBER_ID_KEY = "MEMBER_ID"
        const val LOGIN_MEMBER_ID_KEY = "LOGIN_MEMBER_ID"
        const val USER_ID_KEY = "USER_ID"
        const val LOGIN_FIRST_NAME = "LOGIN_FIRST_NAME"
        const val LOGIN_LAST_NAME = "LOGIN_LAST_NAME"
        const val CARD_ID_KEY = "CARD_ID"

        //account locked scenarios
        const val accountLocked = "otp_account_locked"
        const val retryLimitExceeded = "Retry limit exceeded."
        /**
         * success and accountLocked are compared with status.lowercase(), so they must stay
         * lowercase. retryLimitExceeded is compared exactly, case included, with mappingRuleData.
         */
        const val success = "success"
        const val COMMERCIALLAVOR = "commercial"
        const val BRAVENLAVOR = "braven"
        const val HNJHFLAVOR = "hnjh"
    }

    override fun getViewBinding(): MpmAuthLoginOtpFragmentBinding =
        MpmAuthLoginOtpFragmentBinding.inflate(layoutInflater)

    /**
     * If the device reports biometrics and the loginWithBiometrics flag is set, the prompt is
     * shown. Its callbacks record a result through viewModel.biometricDetails, and on success
     * observeBiometricDetails calls navigateToHomeScreen. Otherwise the app goes home at once.
     */
    private fun goToHome() {
        val isBiometricPresent = BiometricUtils.isBiometricAvailable(requireActivity())
        if (isBiometricPresent && AuthConstants.loginWithBiometrics) {
            biometricPrompt?.authenticate(promptInfo)
        } else {
            navigateToHomeScreen()
        }
    }

    /**
     * Does nothing until the login intent exists. Before starting the activity it sets a fresh
     * client session id, clears the temporary user name and marks the user logged in. It then
     * finishes the host activity so that Back cannot return to login.
     */
    private fun navigateToHomeScreen() {
        if (intent != null) {
            try {
                MPMPlatformConstants.VALUE_CLIENT_SESSION_ID =
                    UUID.randomUUID().toString()
                AuthConstants.userNameTmp = ""
                MPMPlatformConstants.isUserLoggedIn = true
                startActivity(intent!!)
                requireActivity().finish()
            } catch (e: Exception) {
                // Only the logged-in flag is rolled back here. The new session id and the cleared
                // user name stay as they are.
                MPMPlatformConstants.isUserLoggedIn = false
                e.printStackTrace()
            }
        }
    }

    /**
     * Fires the lock request and shows the maximum-attempts text. displayOTPFailure sends that
     * exact string to tvAccountLocked with dialable links. The code boxes and Continue are then
     * hidden, leaving Close, which pops back to the login fragment.
     */
    private fun accountLock() {
        accountLockAPI()
        displayOTPFailure(getString(R.string.mpmAppMaximumAttempts))
        binding.layout.layoutOTP.visibility = View.GONE
        binding.layout.errorText.visibility = View.GONE
        binding.layout.tvAccountLocked.visibility = View.VISIBLE
        binding.layout.mpmErrorLayout.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
        binding.btnClose.visibility = View.VISIBLE
    }

    private fun accountLockAPI() {
        // The feature-name resource string is passed as the identifier. The view model reports the
        // result through responseLockAccount.
        viewModel.lockAccountAPI(getString(com.talderia.platform.R.string.mpmMfaFeatureName))
    }

    /**
     * Each of the six boxes re-checks Continue on every change. Continue is enabled only when the
     * joined text is six characters, for example "12" with four empty boxes gives length 2 and
     * stays disabled. A six-character paste held in box one also passes for a moment, before it is
     * split.
     */
    private fun addingTextWatcher() {
        binding.layout.mpmOtpFieldLayout.edittextOtp1.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.btnContinue.isEnabled = getOTP().isNotEmpty() && getOTP().length == 6
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.layout.mpmOtpFieldLayout.edittextOtp2.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.btnContinue.isEnabled = getOTP().isNotEmpty() && getOTP().length == 6
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.layout.mpmOtpFieldLayout.edittextOtp3.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.btnContinue.isEnabled = getOTP().isNotEmpty() && getOTP().length == 6
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.layout.mpmOtpFieldLayout.edittextOtp4.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.btnContinue.isEnabled = getOTP().isNotEmpty() && getOTP().length == 6
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.layout.mpmOtpFieldLayout.edittextOtp5.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.btnContinue.isEnabled = getOTP().isNotEmpty() && getOTP().length == 6
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.layout.mpmOtpFieldLayout.edittextOtp6.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.btnContinue.isEnabled = getOTP().isNotEmpty() && getOTP().length == 6
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    /**
     * A non-blank message is sent to analytics under the verify-identity screen. A null or blank
     * message still switches the screen into error styling.
     */
    private fun displayOTPFailure(error: String?) {
        error?.takeIf { it.isNotBlank() }?.let {
            AnalyticsManager.trackErrorMessage(
                it, AnalyticsEnums.ScreenType.MFA_VERIFY_IDENTITY
            )
        }
        enableDisplayError(true, error)
    }

    /**
     * Switches between the error layout and the code-sent layout and restyles all six boxes to
     * match. A message equal to the maximum-attempts string is rendered as HTML into
     * tvAccountLocked with tel: links. Any other message goes as plain text into errorText, and a
     * null message leaves both texts unchanged.
     */
    private fun enableDisplayError(isVisible: Boolean, error: String?) {
        binding.layout.mpmErrorLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layout.codeSentLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
        if (isVisible) {
            setErrorOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp1)
            setErrorOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp2)
            setErrorOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp3)
            setErrorOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp4)
            setErrorOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp5)
            setErrorOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp6)
        } else {
            setFocusedOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp1)
            setFocusedOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp2)
            setFocusedOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp3)
            setFocusedOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp4)
            setFocusedOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp5)
            setFocusedOTPBoxBackground(binding.layout.mpmOtpFieldLayout.edittextOtp6)
        }

        error?.let { errorMsg ->
            if (errorMsg == getString(R.string.mpmAppMaximumAttempts)) {
                // The resource string may hold markup. It is parsed here and copied into a
                // SpannableString so that Linkify can attach URL spans.
                val htmlText = Html.fromHtml(errorMsg, Html.FROM_HTML_MODE_COMPACT)
                val spannableString = SpannableString(htmlText)

                val pattern = Pattern.compile(AuthConstants.REGEX_11_DIGIT_CONTACT_NUMBER) // Matches phone number pattern
                // Linkify adds the tel: prefix to each matched text to build the link target, so
                // tapping a match opens the dialer.
                Linkify.addLinks(spannableString, pattern, "tel:")

                // A second pass links three-digit runs that stand alone. The lookarounds reject a
                // run with a hyphen on either side, so the groups inside a hyphenated number such
                // as 1-234-567 are not linked again.
                val pattern2 = Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b") // Matches phone number pattern
                Linkify.addLinks(spannableString, pattern2, "tel:")

                binding.layout.tvAccountLocked.text = spannableString
                // Without LinkMovementMethod the spans are drawn but taps on them do nothing.
                binding.layout.tvAccountLocked.movementMethod =
                    LinkMovementMethod.getInstance()
            } else {
                binding.layout.errorText.text = errorMsg
            }
        }
    }

    /**
     * Joins the six boxes in order. Empty boxes add nothing, so the length counts the characters
     * entered so far, and box one may briefly hold up to six characters during a paste.
     */
    private fun getOTP(): String {
        val appendedText =
            "" + binding.layout.mpmOtpFieldLayout.edittextOtp1.text +
                binding.layout.mpmOtpFieldLayout.edittextOtp2.text +
                binding.layout.mpmOtpFieldLayout.edittextOtp3.text +
                binding.layout.mpmOtpFieldLayout.edittextOtp4.text +
                binding.layout.mpmOtpFieldLayout.edittextOtp5.text +
                binding.layout.mpmOtpFieldLayout.edittextOtp6.text
        return appendedText
    }

    /**
     * Takes the first six consecutive digits found anywhere in the message. For "Your code is
     * 4821937", the match is "482193".
     */
    private fun getOtpFromMessage(message: String) {
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            // Both choices in the leading group match zero characters, so a successful find always
            // gives exactly six digits in group(0).
            if (matcher.group(0)!!.length == 6) {
                setSMSToOTP(matcher)
            }
            // Runs after every match, filling the six slots again and attaching box-one paste
            // handling again.
            setOTPField()
        }
    }

    /**
     * setPrompt always builds the prompt and its callbacks. promptInfo is created only when
     * biometrics are available, and its last two arguments are passed as false.
     */
    private fun initBioCapturePrompt() {
        setPrompt()
        if (BiometricUtils.isBiometricAvailable(requireActivity())) {
            promptInfo = BiometricUtils.createPromptInfo(
                getString(R.string.txt_bio_auth),
                getString(R.string.txt_bio_auth_subtitle),
                getString(R.string.txt_bio_auth_desc),
                false, false, requireActivity()
            )
        }
    }

    /**
     * Goes home only on a recorded success. Failures are stored but ignored here, and the cancel
     * and set-up-later cases navigate straight from onAuthenticationError.
     */
    private fun observeBiometricDetails() {
        viewModel.biometricCapture.observe(viewLifecycleOwner) {
            try {
                if (it != null && it.isSuccess) {
                    navigateToHomeScreen()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only shows and hides the loading dialog. accountLock has already switched the screen to its
     * locked state whatever this request returns.
     */
    private fun observeLockAccountAPI() {
        viewModel.responseLockAccount.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Opt-in/out code generation. A status equal to "SUCCESS", case ignored, restores the
     * code-sent state and clears the boxes. Unlike the preference flow, no state id is captured
     * here. A transport error only hides the loader.
     */
    private fun observeMFAOptInOutGenerate() {
        viewModel.responseMFAOptInOutGenerate.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data
                    // The nullable String equals extension returns false for a null response or
                    // status, so that case reaches the alert and shows the generic API error text.
                    if (response?.status.equals("SUCCESS", true)) {
                        binding.layout.codeSentLayout.visibility = View.VISIBLE
                        binding.layout.mpmErrorLayout.visibility = View.GONE
                        enableDisplayError(false, null)
                        resetOTPFields()
                    } else {
                        alertMessage(
                            response?.status ?: getString(com.talderia.platform.R.string.alert_api_error_meesage)
                        )
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Opt-in/out validation. A lowercase "success" asks for the user login, the locked status
     * locks the account, and any other status or a null body falls through to the generic
     * code-failure message.
     */
    private fun observeMFAOptInOutValidate() {
        viewModel.responseMFAOptInOutValidate.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data
                    response?.let {
                        when (it.status.lowercase()) {
                            success -> {
                                viewModel.getUserLogin(getString(com.talderia.platform.R.string.mpmMfaFeatureName))
                                // Leaving the observer lambda here stops the failure message below
                                // from also showing after a success.
                                return@observe
                            }

                            accountLocked -> {
                                accountLock()
                                return@observe
                            }
                        }
                    }
                    displayOTPFailure(getString(R.string.mpmMFAOTPErrorMessage))
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    displayOTPFailure(getString(R.string.mpmMFAOTPErrorMessage))
                }
            }
        }
    }

    /**
     * Preference-flow code generation, whether first send or resend. It records the new state id
     * for the next submission, hides any error, and clears and disables the boxes.
     */
    private fun observeMFAPrefOTPGenerate() {
        viewModel.responseMFAPrefOTPGenerate.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val apiResponse = it.data
                    binding.layout.codeSentLayout.visibility = View.VISIBLE
                    binding.layout.mpmErrorLayout.visibility = View.GONE
                    refreshedStateId = apiResponse?.stateId ?: ""
                    enableDisplayError(false, null)
                    resetOTPFields()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Preference-flow validation. Any Success result moves on to the user login request. An Error
     * carrying data stores its state id for the next attempt and locks the account once the retry
     * limit is reported. Otherwise it shows the generic failure again.
     */
    private fun observeMFAPrefOTPValidate() {
        viewModel.responseMFAPrefOTPValidate.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    viewModel.getUserLogin(getString(com.talderia.platform.R.string.mpmMfaFeatureName))
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    if (it.data != null) {
                        it.data?.let { data ->
                            refreshedStateId = data.stateId
                            if (data.mappingRuleData == retryLimitExceeded) {
                                accountLock()
                                return@observe
                            }
                            // Undoes a locked-state view left from earlier so that the plain error
                            // text is the one shown.
                            binding.layout.tvAccountLocked.visibility = View.GONE
                            binding.layout.errorText.visibility = View.VISIBLE
                        }
                        displayOTPFailure(getString(R.string.mpmMFAOTPErrorMessage))
                    } else {
                        displayOTPFailure(getString(R.string.mpmMFAOTPErrorMessage))
                    }
                }
            }
        }
    }

    /**
     * On login success it builds the home intent with the member's ids, using memberId as the
     * subscriber id when subscriberId is null, and copies the names held in AuthConstants. In the
     * opt-in/out flow with MFA enabled, it shows a confirmation panel instead, and the next
     * Continue tap reaches goToHome because intent is now set. A transport error opens the
     * blocking error dialog.
     */
    private fun observeUserLogin() {
        viewModel.responseLogin.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data
                    response?.let {
                        try {
                            // The flag is true only for an explicit true indicator. A missing user
                            // data block or a null indicator gives false.
                            MPMPlatformConstants.isDSNPUserLoggedIn =
                                response.applicationUserData?.dsnpIndicator == true
                            intent = Intent(
                                requireActivity(), HorizonBlueActivity::class.java
                            )
                            intent?.putExtra(
                                SUBSCRIBER_ID_KEY,
                                response.applicationUserData!!.subscriberId
                                    ?: response.applicationUserData!!.memberId
                            )
                            intent?.putExtra(
                                MEMBER_ID_KEY,
                                response.applicationUserData!!.memberId
                            )
                            intent?.putExtra(
                                LOGIN_MEMBER_ID_KEY,
                                response.applicationUserData!!.memberId
                            )
                            intent?.putExtra(
                                USER_ID_KEY,
                                response.applicationUserData!!.userId
                            )
                            intent?.putExtra(
                                LOGIN_FIRST_NAME,
                                AuthConstants.LOGIN_FIRST_NAME
                            )
                            intent?.putExtra(
                                LOGIN_LAST_NAME,
                                AuthConstants.LOGIN_LAST_NAME
                            )
                            if (showScreen == MPMAuthLoginMemberLoginStateWAMResponse.MFAOPTINOUT && viewModel.isMFAEnabled!!) {
                                binding.layout.layoutOTP.visibility = View.GONE
                                binding.btnContinue.visibility = View.VISIBLE
                                binding.btnClose.visibility = View.GONE
                                binding.layout.mpmAppMFAError.visibility = View.VISIBLE
                                binding.layout.codeSentLayout.visibility = View.GONE
                                binding.layout.mpmErrorLayout.visibility = View.GONE
                                binding.layout.mpmMFAEnabled.visibility = View.VISIBLE
                                return@observe
                            }
                            goToHome()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    showErrorDialog()
                }
            }
        }
    }

    /**
     * The listener receives the consent intent carried by the SMS Retriever broadcast and starts
     * it through resultLauncher. SEND_PERMISSION limits which senders the receiver accepts. The
     * receiver is registered on the activity, so it must be unregistered from the activity as
     * well.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SMSReceiver()
        smsBroadcastReceiver!!.smsBroadcastReceiverListener =
            object : SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    try {
                        resultLauncher.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure() {}
            }
        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        try {
            // From Android 13 an export flag is passed. The receiver is exported because the
            // broadcast comes from Google Play services, which runs in another process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(
                    smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireActivity().registerReceiver(
                    smsBroadcastReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing each box fires its watchers, which re-check Continue and may move focus. Continue
     * is then disabled outright, and box one is given a limit of six characters so that a later
     * paste fits.
     */
    private fun resetOTPFields() {
        binding.layout.mpmOtpFieldLayout.edittextOtp1.setText("")
        binding.layout.mpmOtpFieldLayout.edittextOtp2.setText("")
        binding.layout.mpmOtpFieldLayout.edittextOtp3.setText("")
        binding.layout.mpmOtpFieldLayout.edittextOtp4.setText("")
        binding.layout.mpmOtpFieldLayout.edittextOtp5.setText("")
        binding.layout.mpmOtpFieldLayout.edittextOtp6.setText("")
        binding.btnContinue.isEnabled = false
        binding.layout.mpmOtpFieldLayout.edittextOtp6.clearFocus()
        binding.layout.mpmOtpFieldLayout.edittextOtp1.filters =
            arrayOf(InputFilter.LengthFilter(6))
    }


    /**
     * Wires Back, Close, Continue and Resend.
     */
    private fun setActionEvents() {
        binding.ivBack.setSingleClickListener {
            findNavController().navigateUp()
        }

        binding.btnClose.setSingleClickListener {
            AuthConstants.isActivityCreated = false
            AuthConstants.isLanguageChanged = false
            // Resets the two AuthConstants flags, then pops back to the login fragment and keeps
            // that fragment on the stack.
            findNavController().popBackStack(R.id.mpmLoginFragment, false)
        }

        binding.btnContinue.setSingleClickListener {
            // MFA Opt In/Out with successful user login
            if (intent != null) {
                goToHome()
            } else {
                // The Continue button is normally enabled only once six characters are entered,
                // but this path itself only checks that the code is not empty. The refreshed state
                // id takes priority over the view model's own.
                if (getOTP().isNotEmpty()) {
                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.MFA_VERIFY_IDENTITY)
                    viewModel.submitOTPVerification(
                        getString(com.talderia.platform.R.string.mpmMfaFeatureName),
                        viewModel.selectedChannel!!,
                        refreshedStateId ?: viewModel.stateId!!,
                        getOTP(),
                        viewModel.memberDetails()?.memberLoginState!!,
                        viewModel.isMFAEnabled!!
                    )
                } else {
                    displayOTPFailure(getString(R.string.mpmMFAOTPErrorMessage))
                }
            }
        }

        binding.layout.tvResentCode.setSingleClickListener {
            // Requests a new code over the same channel and login state. The response comes back
            // through one of the generate observers.
            viewModel.submitSelectedChannel(
                viewModel.selectedChannel!!,
                viewModel.memberDetails()?.memberLoginState!!
            )
        }
    }

    /**
     * If memberDetails is null, the labels keep their layout defaults and showScreen keeps
     * MFAOTPPREF. setOTPField runs before addingTextWatcher, so the slots exist before any watcher
     * uses getOTP.
     */
    private fun setDisplay() {
        viewModel.memberDetails()?.let { memberDetails ->
            setScreenTextBasedOnChannel(memberDetails)
            showScreen = memberDetails.memberLoginState
            hideToolbar()
            binding.mpmAuthLoginBrandLogo.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
        }
        setOTPField()
        addingTextWatcher()
    }

    /**
     * The title becomes the label, a space, the given value and a closing period.
     */
    private fun setEmailLabels(mobileNo: String?) {
        binding.layout.tvTitle.text = "${getString(R.string.mpmAppOTPScreenEmailLabel)} $mobileNo."
        binding.layout.tvHaventReceived.text = getString(R.string.mpmAppEmailOtpNotReceived)
    }

    private fun setErrorOTPBoxBackground(editText: EditText) {
        setViewBackground(
            editText, ContextCompat.getDrawable(
                requireContext(), R.drawable.mpm_app_otp_error_background
            )
        )
    }

    /**
     * Runs after each change to box one. Once box six has a character and at least five are
     * entered in total, focus moves to box six with the cursor after its single character. The
     * length check means setSelection(1) never goes beyond the text.
     */
    private fun setFocusForLastDigit() {
        if (getOTP().length >= 5 && binding.layout.mpmOtpFieldLayout.edittextOtp6.length() > 0) {
            binding.layout.mpmOtpFieldLayout.edittextOtp6.requestFocus()
            binding.layout.mpmOtpFieldLayout.edittextOtp6.setSelection(1)
        }
    }

    private fun setFocusedOTPBoxBackground(editText: EditText) {
        setViewBackground(
            editText, ContextCompat.getDrawable(
                requireContext(), R.drawable.mpm_app_otp_background
            )
        )
    }

    /**
     * Fills the six slots, adds focus and backspace handling, then adds paste handling on box one.
     */
    private fun setOTPField() {
        otpEditText[0] = binding.layout.mpmOtpFieldLayout.edittextOtp1
        otpEditText[1] = binding.layout.mpmOtpFieldLayout.edittextOtp2
        otpEditText[2] = binding.layout.mpmOtpFieldLayout.edittextOtp3
        otpEditText[3] = binding.layout.mpmOtpFieldLayout.edittextOtp4
        otpEditText[4] = binding.layout.mpmOtpFieldLayout.edittextOtp5
        otpEditText[5] = binding.layout.mpmOtpFieldLayout.edittextOtp6
        setOtpEditTextHandler()

        binding.layout.mpmOtpFieldLayout.edittextOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // When six characters arrive in box one, for example "123456" pasted, they are split
            // one per box, so box one keeps "1" and box six gets "6".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 6) {
                    // This setText fires this watcher again with one character, which fails the
                    // length test, so the split does not repeat.
                    binding.layout.mpmOtpFieldLayout.edittextOtp1.setText(s[0].toString())
                    binding.layout.mpmOtpFieldLayout.edittextOtp2.setText(s[1].toString())
                    binding.layout.mpmOtpFieldLayout.edittextOtp3.setText(s[2].toString())
                    binding.layout.mpmOtpFieldLayout.edittextOtp4.setText(s[3].toString())
                    binding.layout.mpmOtpFieldLayout.edittextOtp5.setText(s[4].toString())
                    binding.layout.mpmOtpFieldLayout.edittextOtp6.setText(s[5].toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Box one is held to one character while it shows more than one, and otherwise
                // allows six, so that a full code can still be pasted into it.
                binding.layout.mpmOtpFieldLayout.edittextOtp1.filters = when {
                    s != null && s.length > 1 -> arrayOf(InputFilter.LengthFilter(1))
                    else -> arrayOf(InputFilter.LengthFilter(6))
                }
                setFocusForLastDigit()
            }
        })
    }

    /**
     * Adds forward focus on typing and backward clearing on delete to every slot, so all six slots
     * must already be filled.
     */
    private fun setOtpEditTextHandler() {
        for (i in 0..5) {
            otpEditText[i]!!.let { editText ->
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Move to the next box once a digit is entered
                        if (s?.length == 1 && i < otpEditText.size - 1) {
                            otpEditText[i + 1]?.requestFocus()
                        }
                    }
                })
                // On backspace in an empty box, clear the previous box and focus it
                editText.setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        // The i != 0 test keeps box one from reaching index -1.
                        if (otpEditText[i]!!.text.toString().isEmpty() && i != 0) {
                            otpEditText[i - 1]!!.setText("")
                            otpEditText[i - 1]!!.requestFocus()
                        }
                    }
                    // Returning false leaves the key unconsumed, so the box still handles its own
                    // delete.
                    false
                }
            }
        }
    }

    /**
     * Bolds the member-detail number and the TTY number in the dialog message, then links
     * hyphenated numbers. Both numbers must appear in the message string, because indexOf returns
     * -1 otherwise and setSpan rejects a negative start.
     */
    private fun setPhoneNumberLink(messageTextView: TextView?) {
        val message = getString(R.string.mpmMemberDetailErrorDescription)
        val spannableString = SpannableString(
            Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_COMPACT
            )
        )
        val memberDetailNumber = getString(R.string.mpmMemberDetailNumber)
        val startIndex: Int = message.indexOf(memberDetailNumber)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + memberDetailNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val ttyNumber = getString(R.string.ttyNumber)
        val ttyNumberStartIndex: Int = message.indexOf(ttyNumber)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            ttyNumberStartIndex,
            ttyNumberStartIndex + ttyNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Links numbers shaped as one digit, then groups of three, three and four digits joined by
        // hyphens, such as 1-234-567-8900.
        Linkify.addLinks(
            spannableString, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:"
        )
        messageTextView?.let {
            it.text = spannableString
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Callbacks run on the main thread. An error turns biometric login off, records a failure, and
     * goes home only when the error text contains one of the set-up-later or cancel texts, case
     * ignored. Other errors leave the user on this screen. A success records success, and
     * observeBiometricDetails then navigates.
     */
    private fun setPrompt() {
        val executor = ContextCompat.getMainExecutor(
            requireActivity()
        )
        biometricPrompt =
            BiometricPrompt(
                this,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(
                        errorCode: Int, errString: CharSequence
                    ) {
                        AuthConstants.loginWithBiometrics = false
                        // Set-up-later is treated as a choice rather than an error, so it is
                        // neither shown nor tracked.
                        if (errString == getString(R.string.txt_set_up_later)) {
                            CoroutineScope(Dispatchers.Main).launch {
                                AuthConstants.loginWithBiometrics = false
                            }
                        }
                        if (errString != getString(R.string.txt_set_up_later)) {
                            BiometricUtils.showMessage(
                                binding.mpmAppMFAOTPContainer,
                                "Authentication error $errString",
                                requireActivity()
                            )
                            AnalyticsManager.trackErrorMessage(
                                "Authentication error $errString",
                                AnalyticsEnums.ScreenType.MFA_VERIFY_IDENTITY
                            )
                        }
                        viewModel.biometricDetails(
                            BiometricResponse(
                                false,
                                getString(R.string.txt_failed)
                            )
                        )
                        if (errString.contains(
                                getString(R.string.txt_set_up_later),
                                true
                            ) || errString.contains(
                                getString(R.string.txt_bio_cancel),
                                true
                            ) || errString.contains(
                                getString(R.string.cancel_txt),
                                true
                            )
                        ) navigateToHomeScreen()
                    }

                    // Navigation is not started here. It follows from the success that
                    // biometricDetails records.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        BiometricUtils.showMessage(
                            binding.mpmAppMFAOTPContainer,
                            "Authentication succeeded",
                            requireActivity()
                        )
                        viewModel.biometricDetails(
                            BiometricResponse(
                                true,
                                getString(R.string.txt_success)
                            )
                        )
                    }

                    // Called for a biometric that is read but not recognised, while the prompt
                    // stays open for another try. Each such attempt is shown, tracked and recorded
                    // as a failure.
                    override fun onAuthenticationFailed() {
                        BiometricUtils.showMessage(
                            binding.mpmAppMFAOTPContainer,
                            "Authentication failed",
                            requireActivity()
                        )
                        AnalyticsManager.trackErrorMessage(
                            "Authentication failed",
                            AnalyticsEnums.ScreenType.MFA_VERIFY_IDENTITY
                        )
                        viewModel.biometricDetails(
                            BiometricResponse(
                                false,
                                getString(R.string.txt_failed)
                            )
                        )
                    }
                })
    }

    /**
     * The title becomes the label, a space, the given value and a closing period.
     */
    private fun setSMSLabels(mobileNo: String?) {
        binding.layout.tvTitle.text = "${getString(R.string.mpmAppOTPScreenSMSLabel)} $mobileNo."
        binding.layout.tvHaventReceived.text = getString(R.string.mpmAppOtpNotReceived)
    }

    /**
     * Needs at least six characters in group(0), which getOtpFromMessage checks first. Each
     * setText fires the box watchers and moves focus forward, and Continue is enabled without
     * waiting for them.
     */
    private fun setSMSToOTP(matcher: Matcher) {
        val otp = matcher.group(0)
        binding.layout.mpmOtpFieldLayout.edittextOtp1.setText(otp[0].toString())
        binding.layout.mpmOtpFieldLayout.edittextOtp2.setText(otp[1].toString())
        binding.layout.mpmOtpFieldLayout.edittextOtp3.setText(otp[2].toString())
        binding.layout.mpmOtpFieldLayout.edittextOtp4.setText(otp[3].toString())
        binding.layout.mpmOtpFieldLayout.edittextOtp5.setText(otp[4].toString())
        binding.layout.mpmOtpFieldLayout.edittextOtp6.setText(otp[5].toString())
        binding.btnContinue.isEnabled = true
    }

    /**
     * Only an exact, case-sensitive "EMAIL" picks the email labels. Any other channel, null
     * included, shows the SMS labels with the phone number.
     */
    private fun setScreenTextBasedOnChannel(memberDetails: MPMAuthLoginWAMApiOTPMemberDetails) {
        if (viewModel.selectedChannel == "EMAIL") {
            setEmailLabels(memberDetails.emailAddress)
        } else {
            setSMSLabels(memberDetails.phoneNumber)
        }
    }

    /**
     * If either the view or the drawable is null, the current background is kept.
     */
    private fun setViewBackground(editText: View?, drawable: Drawable?) {
        editText ?: return
        drawable ?: return
        editText.background = drawable
    }

    /**
     * Neither Back nor an outside touch dismisses the dialog. Only its close text dismisses it,
     * and that also pops back to the login fragment. The 25 values are spacing in pixels around
     * the custom view.
     */
    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(
            requireContext(), R.style.CustomAlertDialog
        )
        val dialog = builder.create()
        val dialogView: View =
            layoutInflater.inflate(R.layout.dialog_member_detail_error, null)
        val btnClose =
            dialogView.findViewById<View>(R.id.textLogin) as TextView
        val messageTextView =
            dialogView.findViewById<View>(R.id.textMessage) as TextView
        dialog.setCancelable(false)
        setPhoneNumberLink(messageTextView)
        dialog.setView(dialogView, 25, 25, 25, 25)
        btnClose.setOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack(
                R.id.mpmLoginFragment,
                false
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * A null sender accepts a message from any number. The empty listeners mean a failure to start
     * is silent, and the consent broadcast then simply never arrives.
     */
    private fun startSMSUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(null)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }



    /**
     * Observers are attached before any request can start, so every response has a handler. The
     * receiver is registered after consent starts, because the broadcast only comes once a
     * matching SMS arrives. The biometric prompt is built last.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        observeMFAPrefOTPGenerate()
        observeMFAPrefOTPValidate()
        observeMFAOptInOutGenerate()
        observeMFAOptInOutValidate()
        observeUserLogin()
        observeLockAccountAPI()
        observeBiometricDetails()
        setActionEvents()
        setDisplay()
        startSMSUserConsent()
        registerBroadcastReceiver()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.MFA_OTP)
        initBioCapturePrompt()
    }

    /**
     * The receiver is unregistered from the activity before the view goes away. An exception, such
     * as the receiver never having been registered, is only printed, and the field is cleared so
     * that a repeat call skips this step.
     */
    override fun onDestroyView() {
        smsBroadcastReceiver?.let {
            try {
                requireActivity().unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        smsBroadcastReceiver = null
        super.onDestroyView()
    }
}
