/*
 * Runs the billing step of a telemedicine visit: it loads the member's stored payment card, lets
 * them keep it or go add another, and after a cost confirmation opens the waiting room. Setup
 * fetches payment info and attaches three observers, for payment, provider and SSO results. The
 * payment result fills paymentInfo and switches between the card choice and the add-info panel.
 * The toolbar submit icon checks paymentInfo and requests provider info, whose success opens the
 * confirmation dialog. Its OK button navigates once the phone-state permission is held, either at
 * once or from onRequestPermissionsResult, while add-info requests an SSO reference that becomes a
 * web view URL.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.taldavo.sdk.entity.billing.PaymentMethod
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentBillingBinding
import com.talderia.dynatrace.DynatraceManager
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.createKeyValueBundle
import com.talderia.model.matchesTelemedicineExpireCode
import com.talderia.model.trackGlassBoxScreen
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.ui.tele_medicine.viewmodel.IMPMBillingViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMBillingViewModel
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.dialog.showDialog
import com.talderia.utils.dialog.showSessionExpiredDialog

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the view models obtained with viewModels() can have their dependencies
 * injected. The card state lives in paymentInfo and is shared by validation, the view setup and
 * the confirmation dialog.
 */
@AndroidEntryPoint
class BillingFragment :
    BaseMPMFragment<FragmentBillingBinding, IMPMBillingViewModel, MPMBillingViewModel>() {
    /**
     * Null until the payment observer receives a method whose lastDigits is non-null; a null or
     * digitless result leaves the previous value in place.
     */
    private var paymentInfo: PaymentMethod? = null
    /**
     * Scoped to this fragment, so a configuration change keeps the same instance and its LiveData.
     */
    override val viewModel: IMPMBillingViewModel by viewModels<MPMBillingViewModel>()
    private val ssoViewModel: MPMSsoViewModel by viewModels()
    /**
     * Matched in onRequestPermissionsResult to tell this request from any other permission
     * callback.
     */
    private val phonePermissionRequestCode = 102
    /**
     * Holds the visibility field of the last successful provider response.
     */
    private var doctorStatus = ""

    /**
     * Reports the billing screen only when Constants.IN_BACKGROUND is true and member info is
     * present; otherwise nothing is tracked.
     */
    private fun glassBoxTrackingMethod() {
        if (Constants.IN_BACKGROUND) {
            val constants = GlassBoxConstants
            if (constants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = constants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    constants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.BILLING,
                    glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * Packs the URL under web_uri and the title under title, sets the RESOURCE flag to true, and
     * navigates to the generic web view with no navigation options.
     */
    private fun redirectToWebView(webViewUrl: String, title: String) {
        val bundle =
            createKeyValueBundle("web_uri", webViewUrl, "title", title)
        bundle.putBoolean(TelemedicineConstant.RESOURCE, true)
        findNavController().navigate(
            R.id.navigation_generic_webview,
            bundle,
            null
        )
    }


    override fun getViewBinding() =
        FragmentBillingBinding.inflate(layoutInflater)

    /**
     * Returns true only when READ_PHONE_STATE is already granted. Otherwise it starts the system
     * request and returns false, so the caller must leave navigation to
     * onRequestPermissionsResult.
     */
    private fun checkPhonePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(android.Manifest.permission.READ_PHONE_STATE),
                phonePermissionRequestCode
            )
            false
        } else true
    }


    /**
     * The result comes back through viewModel.paymentInfo, which observePaymentInfo handles.
     */
    private fun getPaymentInfo() {
        viewModel.fetchPaymentInfo()

    }

    /**
     * With PROVIDER_INFO null no request is made, so the confirmation dialog does not appear.
     */
    private fun getProviderInfo() {
        TelemedicineConstant.PROVIDER_INFO?.let { viewModel.getProviderInfo(it) }
    }

    private fun getViewModelSSO(): IMPMSsoViewModel = ssoViewModel

    /**
     * The two radio buttons toggle the add-info panel, and the add-info button starts the SSO
     * flow.
     */
    private fun initClickListener() {

        binding.rbDifferenrCard.setOnCheckedChangeListener { button, isChecked ->
            onDifferentCardChecked(
                button,
                isChecked
            )
        }
        binding.rbPreviousCard.setOnCheckedChangeListener { button, isChecked ->
            onPreviousCardChecked(
                button,
                isChecked
            )
        }
        binding.billingDesc.btnAddInfo.setOnClickListener { view -> onAddInfoClicked(view) }
    }

    /**
     * Acts only on becoming checked; the panel is hidden again by onPreviousCardChecked when the
     * other button is chosen.
     */
    private fun onDifferentCardChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.billingDesc.cvDesc.visibility = View.VISIBLE
            binding.billingDesc.btnAddInfo.visibility = View.VISIBLE
            binding.billingDesc.tvTapping.visibility = View.VISIBLE
        }
    }

    /**
     * Choosing the stored card fetches payment info again, so the observer can still switch the
     * screen to the expired or no-card panel.
     */
    private fun onPreviousCardChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            getPaymentInfo()
            binding.billingDesc.cvDesc.visibility = View.GONE
            binding.billingDesc.btnAddInfo.visibility = View.GONE
            binding.billingDesc.tvTapping.visibility = View.GONE
        }
    }

    private fun onAddInfoClicked(view: View) {
        // The SSO observer is attached once in onMPMFragmentViewCreated.
        getViewModelSSO().getAmwellSsoRefNo(
            getString(com.talderia.platform.R.string.mpmTelemedicineFeatureName),
            getString(R.string.sso_type_amwellsso)
        )
    }

    /**
     * Gate for the toolbar submit action. For example, digits "4321" with isExpired null pass,
     * while digits "" fail.
     */
    private fun isValidated(): Boolean {

        // Valid only with a stored card that has non-empty lastDigits and is not flagged expired; a
        // null isExpired counts as not expired, and a null paymentInfo is invalid.
        return !(paymentInfo?.lastDigits.isNullOrEmpty() || paymentInfo?.isExpired == true)
    }

    /**
     * Maps each payment result to the screen state: a loading dialog, the stored-card choice, the
     * expired-card panel, the no-card panel, or an error dialog.
     */
    private fun observePaymentInfo() {
        viewModel.paymentInfo.observe(viewLifecycleOwner) { networkResult ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val paymentMethod = networkResult.data
                    // No payment method counts as no card, and paymentInfo keeps its earlier
                    // value.
                    if (paymentMethod == null) {
                        showForNoCardMessage()
                        return@observe
                    }

                    // Only a method with digits is stored; a null lastDigits falls through to the
                    // no-card panel below.
                    if (paymentMethod.lastDigits != null) {
                        paymentInfo = paymentMethod
                        binding.rbPreviousCard.text =
                            getString(R.string.use_credit_card_ending, paymentMethod.lastDigits)

                        // An expired card hides the card choice and shows the add-info panel, with
                        // text naming the digits and a button that reads as an update.
                        if (paymentInfo?.isExpired == true) {
                            binding.clCreditCard.visibility = View.GONE
                            binding.billingDesc.cvDesc.visibility = View.VISIBLE
                            binding.billingDesc.btnAddInfo.visibility = View.VISIBLE
                            binding.billingDesc.tvTapping.visibility = View.VISIBLE
                            val formattedDesc =
                                Html.fromHtml(
                                    getString(
                                        R.string.billing_card_expire_desc,
                                        paymentInfo?.lastDigits
                                    ), Html.FROM_HTML_MODE_LEGACY
                                )
                            binding.billingDesc.tvDescription.text = formattedDesc
                            binding.billingDesc.btnAddInfo.text =
                                getString(R.string.update_payment_info)
                        } else {
                            val isoHasExpire = paymentInfo?.lastDigits
                            // A non-expired card with empty digits is stored but still shown as no
                            // card, and isValidated rejects it.
                            if (isoHasExpire.isNullOrEmpty()) {
                                showForNoCardMessage()
                            } else {
                                binding.clCreditCard.visibility = View.VISIBLE
                                binding.billingDesc.cvDesc.visibility = View.GONE
                                binding.billingDesc.btnAddInfo.visibility = View.GONE
                                binding.billingDesc.tvTapping.visibility = View.GONE
                                // Checking fires onPreviousCardChecked only if the state changes,
                                // which fetches payment info once more; the second result finds
                                // the button already checked, so the fetch is not repeated.
                                binding.rbPreviousCard.isChecked = true
                                val htmlFormatDesc =
                                    Html.fromHtml(
                                        getString(R.string.billing_card_desc),
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                binding.billingDesc.tvDescription.text = htmlFormatDesc
                                binding.billingDesc.btnAddInfo.text =
                                    getString(R.string.add_my_payment_info)
                            }
                        }
                    } else {
                        showForNoCardMessage()
                    }

                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // A message matching the telemedicine expiry code shows the session-expired
                    // dialog instead of the raw message.
                    if (networkResult.message?.let {
                            TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                        }!!
                    ) {
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                    } else if (networkResult.message.equals(
                            TelemedicineConstant.CREDIT_CARD_MISSING,
                            false
                        )
                    ) {
                        showForNoCardMessage()
                    } else {
                        // Any other error message is shown unchanged in a dialog.
                        showDialog(
                            networkResult.message,
                            requireContext()
                        )
                    }
                }
                else -> Unit
            }
        }
    }


    /**
     * Handles the provider lookup started by the submit action; success is the step that opens the
     * cost confirmation.
     */
    private fun observeProvider() {
        viewModel.providerInfo.observe(viewLifecycleOwner) { networkResult ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Stores the provider visibility, then asks the member to confirm the charge.
                    doctorStatus = networkResult.data?.visibility!!
                    showPaymentDetail()

                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // Session-expiry errors show the expiry dialog and get reported; any other
                    // provider error is shown as it is.
                    if (networkResult.message?.let {
                            TelemedicineConstant.matchesTelemedicineExpireCode(it, false)
                        }!!
                    ) {
                        showSessionExpiredDialog(
                            getString(R.string.telemedicine_session_expired),
                            requireActivity()
                        )
                        DynatraceManager.dynatraceReportError(
                            DynatraceManager.getFormattedErrorMessage(
                                networkResult.message,
                                "observeProvider",
                                "onMPMFragmentViewCreated"
                            )
                        )
                    } else {
                        showDialog(
                            networkResult.message,
                            requireContext()
                        )
                    }
                }
                else -> Unit
            }
        }
    }


    /**
     * Handles the SSO reference requested by the add-info button and opens the web view where
     * payment info is entered.
     */
    private fun observeSsoData() {
        getViewModelSSO().responseRefID.observe(viewLifecycleOwner) { networkResult ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(context)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val webViewUrl: String
                    val ref: String?
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        webViewUrl = resources.getString(R.string.dummy_ssoWebViewUrl)
                        ref = networkResult.data?.REF
                    } else {
                        webViewUrl = resources.getString(R.string.ssoWebViewUrl)
                        ref = networkResult.data?.REF
                    }
                    // The reference is appended directly to the base URL, so the URL resource must
                    // end where the reference belongs.
                    val url = webViewUrl + ref
                    redirectToWebView(url, getString(R.string.tele_medicine))

                }
                is NetworkResult.Error -> {
                    // An SSO failure closes the loading dialog and shows the message.
                    LoadingDialog.hide()
                    showDialog(
                        networkResult.message,
                        requireContext()
                    )

                }
                else -> Unit
            }
        }
    }

    /**
     * Requires the host activity to be a HorizonBlueActivity, since the cast throws otherwise. The
     * profile icon becomes the submit action, and the toolbar's navigation icon pops this screen.
     */
    private fun setAppBar() {
        (activity as HorizonBlueActivity).apply {
            updateTitleAndLogo(
                requireActivity().getString(R.string.text_continue),
                requireActivity().getString(R.string.billing)
            )
            // The qualifier picks the fragment's binding, because inside apply the receiver is the
            // activity.
            this@BillingFragment.binding.billingDesc.ivInfo.visibility = View.GONE
            hideShowItems(false)
            showHideNotificationIcon(false, false)
            updateAppBarBlueBackground(true)
            getIvProfile().setOnClickListener { view -> onSubmitClicked(view) }
            findViewById<MaterialToolbar>(R.id.topAppBar)
                .setNavigationOnClickListener { view -> onBackClicked(view) }
        }


    }

    /**
     * A valid card starts the provider lookup, which leads to the confirmation dialog; otherwise a
     * snackbar explains the validation failure.
     */
    private fun onSubmitClicked(view: View) {
        if (isValidated()) {
            getProviderInfo()
        } else {
            Snackbar.make(
                binding.root,
                getString(R.string.payment_validation),
                Snackbar.LENGTH_LONG
            ).show()

        }
    }

    /**
     * Navigation failures, such as a missing NavController, are caught and printed so that a back
     * tap does not crash.
     */
    private fun onBackClicked(view: View) {
        try {
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the cost text and the stored-card label; with COST or its cost null, the text gets
     * whatever roundOffDecimal returns for an empty string.
     */
    @SuppressLint("StringFormatMatches")
    private fun setUpView() {
        binding.tvDesc.text = getString(
            R.string.payment_charges_desc,
            if (TelemedicineConstant.COST?.cost == null) {
                PaymentsHelper.roundOffDecimal("")
            } else {
                PaymentsHelper.roundOffDecimal(TelemedicineConstant.COST?.cost.toString())
            }
        )
        // Set without the digits argument until a card is known, which is why the format lint
        // check is suppressed; observePaymentInfo sets the text with the digits once they are known.
        binding.rbPreviousCard.text = paymentInfo?.lastDigits?.let {
            getString(R.string.use_credit_card_ending, it)
        } ?: getString(R.string.use_credit_card_ending)
    }

    /**
     * Shared by every path where no usable card exists: it hides the card choice and shows the
     * add-info panel with the no-card text.
     */
    private fun showForNoCardMessage() {
        binding.clCreditCard.visibility = View.GONE
        binding.billingDesc.cvDesc.visibility = View.VISIBLE
        binding.billingDesc.btnAddInfo.visibility = View.VISIBLE
        binding.billingDesc.tvTapping.visibility = View.VISIBLE
        val formattedDesc = Html.fromHtml(
            getString(R.string.billing_no_card_desc),
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.billingDesc.tvDescription.text = formattedDesc
        binding.billingDesc.btnAddInfo.text = getString(R.string.add_my_payment_info)
    }

    /**
     * The message shows the rounded cost and the stored card's last digits, using the same cost
     * rule as setUpView.
     */
    @SuppressLint("StringFormatMatches")
    private fun showPaymentDetail() {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        materialAlertDialogBuilder.setTitle(getString(R.string.submit_payment))
        materialAlertDialogBuilder.setMessage(
            getString(
                R.string.will_be_charged_to_the_credit_card_ending,
                if (TelemedicineConstant.COST?.cost == null) {
                    PaymentsHelper.roundOffDecimal("")
                } else {
                    PaymentsHelper.roundOffDecimal(TelemedicineConstant.COST?.cost.toString())
                },
                paymentInfo?.lastDigits
            )
        )
        // OK goes on to the permission check and navigation; both buttons also dismiss the dialog,
        // as AlertDialog buttons do by default.
        materialAlertDialogBuilder.setPositiveButton(
            context?.getString(R.string.call_us_api_error_ok)
        ) { dialog, which ->
            onPaymentConfirmed(dialog, which)
        }
        // Cancel only closes the dialog, so the member stays on the billing screen and can submit
        // again.
        materialAlertDialogBuilder.setNegativeButton(
            context?.getString(R.string.cancel)
        ) { dialog, which ->
            onCancelDialog(dialog, which)
        }

        val dialog: Dialog = materialAlertDialogBuilder.create()
        dialog.show()
    }

    private fun onPaymentConfirmed(dialog: DialogInterface, which: Int) {
        // The waiting room is opened only once the phone-state permission is granted
        if (checkPhonePermission())
            findNavController().navigate(BillingFragmentDirections.billingToWaitingRoom())
    }

    private fun onCancelDialog(dialog: DialogInterface, which: Int) {
    }

    /**
     * Runs on every start, so the cost text and the card label are rebuilt from the current
     * paymentInfo when the screen returns.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
        setUpView()
    }

    /**
     * The fetch starts before the observers attach; LiveData hands them its latest value once they
     * are active, so the first result is not lost.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setAppBar()
        initClickListener()
        getPaymentInfo()
        observePaymentInfo()
        observeProvider()
        observeSsoData()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the phone-state request is handled; a denial leaves the member here with a toast.
        if (requestCode == phonePermissionRequestCode) {
            // An empty result array, as for an interrupted request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findNavController().navigate(BillingFragmentDirections.billingToWaitingRoom())
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
