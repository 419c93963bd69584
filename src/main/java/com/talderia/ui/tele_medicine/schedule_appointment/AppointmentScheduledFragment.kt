/*
 * Shows a full-height bottom sheet after scheduling that displays the consumer's e-mail and a
 * billing panel whose content follows the payment-info result. View creation requests payment info
 * and wires the buttons, and each start observes that result and tracks the screen. Tapping the
 * add-info button asks the SSO view model for a reference, and a successful reference opens a web
 * view. The isFromSso flag links the two flows, so a later valid-card result closes the sheet
 * instead of hiding the panel. Cross and done both notify the listener before dismissing.
 */
package com.talderia.ui.tele_medicine.schedule_appointment

import com.talderia.base.BaseMPMBottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentAppointmentScheduledBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.createKeyValueBundle
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.tele_medicine.listeners.AppointmentScheduledListener
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMBillingViewModel
import com.talderia.ui.tele_medicine.viewmodel.IMPMScheduleAppointmentViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMBillingViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMScheduleAppointmentViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.dialog.showDialog
import com.talderia.utils.dialog.showSessionExpiredDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet shown after an appointment is scheduled.
 * It shows the consumer's e-mail and asks for payment info when it is missing or expired.
 * The default (no listener) lets the system make the sheet again after rotation; the remade sheet
 * only closes.
 */
@AndroidEntryPoint
class AppointmentScheduledFragment(listener : AppointmentScheduledListener? = null) :
    BaseMPMBottomSheetDialogFragment<FragmentAppointmentScheduledBinding, IMPMScheduleAppointmentViewModel, MPMScheduleAppointmentViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the instance is kept across recreation of the
     * fragment while the owner lives.
     */
    private val mpmScheduleViewModel : MPMScheduleAppointmentViewModel by viewModels()
    private val mpmBillingViewModel : MPMBillingViewModel by viewModels()
    /**
     * Interface view of the billing view model; all payment reads and fetches go through it.
     */
    private val billingViewModel: IMPMBillingViewModel get() = mpmBillingViewModel
    /**
     * Set only by the add-info tap and read in the Success branch of observePaymentInfo, where it
     * turns a valid card into a dismissal.
     */
    private var isFromSso : Boolean = false
    /**
     * Null when the system recreates the sheet through the default constructor, so every listener
     * call is null-safe.
     */
    private var mBottomSheetListener : AppointmentScheduledListener?
    private val mpmSsoViewModel: MPMSsoViewModel by viewModels()
    private val viewModelSSO: IMPMSsoViewModel get() = mpmSsoViewModel


    init {
        // Copies the constructor argument, which is not kept as a property.
        mBottomSheetListener = listener
    }

    /**
     * Tracks this screen in GlassBox.
     */
    private fun glassBoxTrackingMethod() {
        // Tracking runs only when Constants.IN_BACKGROUND is true and member info exists;
        // otherwise nothing is sent.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.THANK_YOU_FOR_SCHEDULE,
                glassBoxMemberInfo
            )
        }
    }
    /**
     * Redirect to WebView with the provided URL and title.
     */
    private fun redirectToWebView(url: String, title: String) {
        // Keys "web_uri" and "title" carry the URL and screen title to the generic web view
        // destination.
        val bundle = createKeyValueBundle("web_uri", url, "title", title)
        // The RESOURCE flag is added to the same bundle as true.
        bundle.putBoolean(TelemedicineConstant.RESOURCE, true)
        findNavController().navigate(R.id.navigation_generic_webview, bundle)
    }


    override fun getViewBinding(): FragmentAppointmentScheduledBinding {
        // Inflated from the fragment's own layoutInflater, with no parent container.
        return FragmentAppointmentScheduledBinding.inflate(layoutInflater)
    }

    /**
     * Hands the schedule view model to the base class through its interface type.
     */
    override val viewModel: IMPMScheduleAppointmentViewModel get() = mpmScheduleViewModel


    /**
     * Initialize click listeners for the close, done and add payment info buttons.
     */
    private fun initClickListeners(){
        // The listener is told before dismiss(); with no listener the sheet only closes.
        binding.ivCross.setOnClickListener { mBottomSheetListener?.dialogDismiss()
            dismiss()
        }
        binding.tvDone.setOnClickListener {
            mBottomSheetListener?.dialogDismiss()
            dismiss()
        }
        // Observed once per view; a result kept from an earlier view arrives before the view is
        // resumed and is ignored.
        observeSsoData()
        binding.billingDesc.btnAddInfo.setOnClickListener{
            // Sends the telemedicine feature name and the SSO type strings; the result arrives
            // through observeSsoData.
            viewModelSSO.getAmwellSsoRefNo(getString(com.talderia.platform.R.string.mpmTelemedicineFeatureName), getString(R.string.sso_type_amwellsso))
            isFromSso =  true
        }
    }



    /**
     * Observe payment information and update UI accordingly.
     */
    private fun observePaymentInfo() {
        // Every state drives the shared LoadingDialog: Loading shows it, Success and Error hide it
        // before changing the panel.
        billingViewModel.paymentInfo.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Success with null data or null lastDigits changes nothing beyond hiding the
                    // loader.
                    result.data?.lastDigits?.let { lastDigit ->
                        if (lastDigit.isNotEmpty()) {
                            // Example: lastDigits "1234" with isExpired true shows the panel with
                            // the expired-card text and the update-payment label.
                            if (result.data.isExpired) {
                                binding.billingDesc.cvDesc.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.color_E5ECF3
                                    )
                                )
                                binding.billingDesc.cvDesc.visibility = View.VISIBLE
                                binding.billingDesc.btnAddInfo.visibility = View.VISIBLE
                                binding.billingDesc.tvTapping.visibility = View.VISIBLE
                                val formattedDesc = Html.fromHtml(
                                    getString(R.string.confirmation_card_expire_desc, lastDigit), Html.FROM_HTML_MODE_LEGACY
                                )
                                binding.billingDesc.tvDescription.text = formattedDesc
                                binding.billingDesc.btnAddInfo.text = getString(R.string.update_payment_info)
                            } else {
                                // After the user went through add-info, a non-expired card means
                                // payment was supplied, so the sheet closes with the listener
                                // notified.
                                if(isFromSso){
                                    mBottomSheetListener?.dialogDismiss()
                                    dismiss()
                                }else{
                                    // A valid card without the SSO round trip hides the whole
                                    // billing prompt.
                                    binding.billingDesc.cvDesc.visibility = View.GONE
                                    binding.billingDesc.btnAddInfo.visibility = View.GONE
                                    binding.billingDesc.tvTapping.visibility = View.GONE
                                }
                            }
                        } else {
                            // Empty lastDigits is treated as no card on file and shows the same
                            // panel as the missing-card error below.
                            binding.billingDesc.cvDesc.visibility = View.VISIBLE
                            binding.billingDesc.cvDesc.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.color_E5ECF3
                                )
                            )
                            binding.billingDesc.btnAddInfo.visibility = View.VISIBLE
                            binding.billingDesc.tvTapping.visibility = View.VISIBLE
                            val formattedDesc = Html.fromHtml(
                                getString(R.string.confirmation_no_card_desc), Html.FROM_HTML_MODE_LEGACY
                            )
                            binding.billingDesc.tvDescription.text = formattedDesc
                            binding.billingDesc.btnAddInfo.text = getString(R.string.add_my_payment_info)

                        }
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // Checked in order: session expiry first, then the missing-card text, then any
                    // other message in a generic dialog.
                    if (TelemedicineConstant.matchesTelemedicineExpireCode(result.message!!, false) == true) {
                        showSessionExpiredDialog(getString(R.string.telemedicine_session_expired), requireActivity())
                    }else if(result.message!!.contains(TelemedicineConstant.CREDIT_CARD_MISSING)){
                        binding.billingDesc.cvDesc.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.color_E5ECF3
                            )
                        )
                        binding.billingDesc.cvDesc.visibility = View.VISIBLE
                        binding.billingDesc.btnAddInfo.visibility = View.VISIBLE
                        binding.billingDesc.tvTapping.visibility = View.VISIBLE
                        val formattedDesc =  Html.fromHtml(
                            getString(R.string.confirmation_no_card_desc), Html.FROM_HTML_MODE_LEGACY
                        )
                        binding.billingDesc.tvDescription.text = formattedDesc
                        binding.billingDesc.btnAddInfo.text = getString(R.string.add_my_payment_info)
                    }else{
                        // Errors that are neither expiry nor missing card reach the user only
                        // through this dialog.
                        showDialog(result.message, requireContext())
                    }

                }
            }
        }
    }
    /**
     * Observe SSO data and navigate to the WebView for SSO authentication.
     */
    private fun observeSsoData() {
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { result ->
            if(viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
                return@observe
            when (result) {
                is NetworkResult.Loading -> {
                    // Show loading state
                    LoadingDialog.show(context)
                }
                is NetworkResult.Success -> {
                    // Handle success state
                    LoadingDialog.hide()
                    val url: String
                    // DUMMY_LOGIN chooses the base URL; REF is appended directly to it with no
                    // separator.
                    url = if(MPMPlatformConstants.DUMMY_LOGIN)
                        resources.getString(R.string.dummy_ssoWebViewUrl)+ result.data?.REF
                    else
                        resources.getString(R.string.ssoWebViewUrl)+ result.data?.REF

                    // Navigation leaves this sheet for the web view; the payment observer decides
                    // on return whether the sheet closes.
                    redirectToWebView(url, getString(R.string.tele_medicine))
                }
                is NetworkResult.Error -> {
                    // An SSO error only hides the loader; no message is shown and isFromSso stays
                    // as set.
                    LoadingDialog.hide()
                }
            }
        }
    }



    /**
     * Set the height of the given view to MATCH_PARENT.
     */
    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning the params is needed for the height change to take effect on the view.
        view.layoutParams = layoutParams
    }

    /**
     * Create a custom dialog with the BottomSheetDialog whose OnShowListener expands it to full height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's theme is passed so the dialog uses the same styling.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                // Looks up the Material bottom sheet container; if it is not found the sheet keeps
                // its default size.
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    // The height is set to full before the state change, so the expanded sheet
                    // covers the screen instead of stopping at peek height.
                    setupFullHeight(it)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }


    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Observation starts on each start, after the fetch issued in onMPMFragmentViewCreated.
        observePaymentInfo()
        // Tracking runs on every start, subject to the condition inside glassBoxTrackingMethod.
        glassBoxTrackingMethod()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The fetch starts once per view creation; its result is handled by the observer added in
        // onMPMFragmentStart.
        billingViewModel.fetchPaymentInfo()
        // A null CONSUMER leaves the e-mail text empty.
        binding.tvEmailId.text = TelemedicineConstant.CONSUMER?.email
        initClickListeners()
        // The info icon inside the billing panel is always shown, whether the panel itself is
        // visible or not.
        binding.billingDesc.ivInfo.visibility = View.VISIBLE
    }
}
