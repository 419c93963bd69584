/*
 * Shows the screen where a signed-in member picks email or SMS for a multi-factor verification
 * code, sends that choice through the view model, and moves to the code-entry screen once a
 * response comes back. Two observers watch the view model's results. One result carries a state id
 * that is forwarded to the next screen. The other gates navigation on a status of "SUCCESS" and
 * forwards an empty state id. Both show a loading dialog while pending, and the disclaimer text
 * gets a tappable privacy-policy link that opens a web page.
 */
package com.talderia.auth.fragments

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.auth.databinding.MpmAuthLoginMfaFragmentBinding
import com.talderia.auth.viewmodels.IMPMAuthLoginMFAViewModel
import com.talderia.auth.viewmodels.MPMAuthLoginMFAViewModel
import com.talderia.utils.LoadingDialog
import com.talderia.dynatrace.DynatraceEnums
import com.talderia.dynatrace.DynatraceManager
import com.talderia.operation.NetworkResult
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MPMAuthLoginMFAFragment :
    BaseMPMFragment<MpmAuthLoginMfaFragmentBinding, IMPMAuthLoginMFAViewModel, MPMAuthLoginMFAViewModel>() {
    /**
     * The delegate creates the view model scoped to this fragment, and the override below exposes
     * it only through its interface type.
     */
    private val viewModelLazy = viewModels<MPMAuthLoginMFAViewModel>()

    override val viewModel: IMPMAuthLoginMFAViewModel get() = viewModelLazy.value

    override fun getViewBinding(): MpmAuthLoginMfaFragmentBinding {
        // Inflates with the fragment's own layoutInflater and no parent view, leaving the base
        // class to attach the root.
        return MpmAuthLoginMfaFragmentBinding.inflate(layoutInflater)
    }

    private fun loadWebView(webUri: String, title: String) {
        // Starts a separate activity rather than navigating, passing the page address, the title
        // and a flag saying it was opened from login.
        startActivity(Intent(requireActivity(), HorizonBlueActivity::class.java)
            .putExtra("web_uri", webUri)
            .putExtra("title", title)
            .putExtra("isFromLogin", true)
        )
    }

    private fun observeMFAOptInOutGenerate() {
        viewModel.responseMFAOptInOutGenerate.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val token = result.data
                    // The nullable-receiver equals ignores case, so "success" passes, while a null
                    // response or null status is false and falls to the alert branch.
                    if (token?.status.equals("SUCCESS", true)) {
                        // Channel is taken from the radio button at the moment the response
                        // arrives: email only when the email option is checked, otherwise "SMS".
                        findNavController().navigate(
                            MPMAuthLoginMFAFragmentDirections.actionMfachannelToOtp(
                                "",
                                viewModel.memberDetails()!!,
                                if (binding.channelCommonLayout.rbEmail.isChecked) "EMAIL" else "SMS",
                                viewModel.hideAppBar(),
                                viewModel.isOptIn!!,
                                viewModel.isMFAEnabled!!
                            ))
                    } else {
                        // Shows the server's status text when there is one, and the generic API
                        // error string only when the status is null.
                        alertMessage(
                            token?.status
                                ?: getString(com.talderia.platform.R.string.alert_api_error_meesage)
                        )
                    }
                }

                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    private fun observeMFAPrefOTPGenerate() {
        // The timing action starts when the observer is registered, not when a request is sent. It
        // is closed only on a success or error result, never on loading.
        val action = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_MFA_LOGIN_VERIFY_STATE_ID.toString())
        viewModel.responseMFAPrefOTPGenerate.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val token = result.data
                    // Reports the response's state id against the action before navigating, so the
                    // id is also what the next screen receives.
                    DynatraceManager.dynatraceEventReport(
                        action,
                        DynatraceEnums.ActionType.DYNATRACE_ACTION_MFA_LOGIN_VERIFY_STATE_ID.toString(),
                        token?.stateId!!)
                    findNavController().navigate(
                        MPMAuthLoginMFAFragmentDirections.actionMfachannelToOtp(
                            token.stateId!!,
                            viewModel.memberDetails()!!,
                            if (binding.channelCommonLayout.rbEmail.isChecked) "EMAIL" else "SMS",
                            viewModel.hideAppBar(),
                            viewModel.isOptIn!!,
                            viewModel.isMFAEnabled!!
                        ))
                    DynatraceManager.dynatraceLeaveAction(action)
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    DynatraceManager.dynatraceLeaveAction(action)
                }
            }
        }
    }

    private fun setDisplay() {
        showHideToolBar()
        // When member details are null the email and phone labels keep whatever the layout holds.
        viewModel.memberDetails()?.let { details ->
            binding.channelCommonLayout.tvEmailId.text =
                details.emailAddress
            binding.channelCommonLayout.tvMobileNumber.text =
                details.phoneNumber
        }

        binding.btnSendVerificationCode.setSingleClickListener {
            // The action wraps only the call that submits the channel, so it closes as soon as
            // that call returns rather than when the response arrives.
            val action = DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_MFA_LOGIN_VI_CLICK_ON_SVC.toString())
            // Passes "SMS" whenever email is unchecked, including when neither option is selected,
            // along with the member's login state.
            viewModel.submitSelectedChannel(
                if (binding.channelCommonLayout.rbEmail.isChecked) "EMAIL" else "SMS",
                viewModel.memberDetails()!!.memberLoginState)
            DynatraceManager.dynatraceLeaveAction(action)
        }
    }

    /*
     * Turns the privacy policy phrase inside the disclaimer text into a link
     * that opens the terms and service page in a web view.
     */
    private fun setTermsAndConditionText() {
        val fullText = getString(com.talderia.auth.R.string.mpmMFAChannelTextDisclaimer)

        val span = SpannableStringBuilder(fullText)
        val privacyPolicy = getString(com.talderia.auth.R.string.sms_terms_privacy_policy)
        // Finds where the privacy-policy phrase starts inside the disclaimer. All three spans
        // below cover from that index up to the index plus the phrase length; for example, a start
        // of 9 and a 14-character phrase give the range 9 to 23.
        val startIndexOfLink = span.indexOf(privacyPolicy)

        // Tapping the link opens the terms-and-service address, reusing the privacy-policy phrase
        // as the page title.
        val clickableSpanLogin: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {

                val url = getString(com.talderia.auth.R.string.sms_terms_and_service_url)
                val title = getString(com.talderia.auth.R.string.sms_terms_privacy_policy)

                loadWebView(url, title)
            }
        }

        // With exclusive-inclusive flags, text inserted at the end of the range would take on the
        // colour, underline and click, while text inserted at its start would not.
        span.setSpan(
            ForegroundColorSpan(
                requireActivity().resources.getColor(
                    com.talderia.platform.R.color.img_color
                )
            ),
            startIndexOfLink, startIndexOfLink + getString(com.talderia.auth.R.string.sms_terms_privacy_policy).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        span.setSpan(
            UnderlineSpan(),
            startIndexOfLink, startIndexOfLink + getString(com.talderia.auth.R.string.sms_terms_privacy_policy).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        span.setSpan(
            clickableSpanLogin, startIndexOfLink,
            startIndexOfLink + getString(com.talderia.auth.R.string.sms_terms_privacy_policy).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.channelCommonLayout.tvWarning.isClickable = true
        binding.channelCommonLayout.tvWarning.setText(span, TextView.BufferType.SPANNABLE)
        // A ClickableSpan only receives taps when the view uses a link movement method, so without
        // this the link would be inert.
        binding.channelCommonLayout.tvWarning.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun showHideToolBar() {
        hideToolbar()
        // Hides the base toolbar and shows the brand logo in its place.
        binding.mpmAuthLoginBrandLogo.visibility = View.VISIBLE
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Observers are attached before the click listener is set, so results from the send button
        // always have a subscriber tied to this view's lifecycle.
        observeMFAPrefOTPGenerate()
        observeMFAOptInOutGenerate()
        setDisplay()
        setTermsAndConditionText()
    }
}
