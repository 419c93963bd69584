/*
 * Shows one of three prescription panels, chosen by the navigation argument prescriptionType:
 * pharmacy benefits, find medicines, or, for any other value, pharmacy services. onCreate reports
 * the matching analytics screen, and view setup reveals the matching container and wires its text
 * and buttons. Each button asks the SSO view model for a reference number, then calls
 * observeSsoData. That method watches responseRefID and, on success, appends the returned REF to a
 * base URL and opens the generic web view. The argument is compared with localized string
 * resources, so it must equal one of those strings exactly.
 */
package com.talderia.ui.prescriptions

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDSNPPrescriptionDetailBinding
import com.talderia.model.createKeyValueBundle
import com.talderia.model.isResourceFeatureVisible
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class DSNPPrescriptionDetailFragment : BaseMPMFragment<FragmentDSNPPrescriptionDetailBinding, IMPMPrescriptionsViewModel, MPMPrescriptionsViewModel>() {
    /**
     * Backs the viewModel override below, so the base fragment and this class work with the same
     * instance.
     */
    private val prescriptionsViewModel: IMPMPrescriptionsViewModel by viewModels<MPMPrescriptionsViewModel>()


    /**
     * Scoped to this fragment; its responseRefID LiveData carries the Loading, Success and Error
     * states that observeSsoData reacts to.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()


    override fun getViewBinding(): FragmentDSNPPrescriptionDetailBinding {
        return FragmentDSNPPrescriptionDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMPrescriptionsViewModel get() = prescriptionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prescriptionType = DSNPPrescriptionDetailFragmentArgs.fromBundle(requireArguments()).prescriptionType
        with(AnalyticsManager) {
            // Any value other than the pharmacy benefits and find medicines strings maps to home
            // delivery, matching the else branch that shows the pharmacy services panel.
            val type=when(prescriptionType){
                resources.getString(R.string.pharmacy_benefits) ->{AnalyticsEnums.ScreenType.RX_PHARMACY_BENEFITS}
              resources.getString(R.string.find_medicines)->{
                  AnalyticsEnums.ScreenType.RX_FIND_MEDICINE
                }
                else ->{
                    AnalyticsEnums.ScreenType.RX_HOME_DELIVERY
                }
            }
            trackStaticScreenName(type)
        }
    }


    /**
     * The host must be a HorizonBlueActivity, because the next two lines cast to it to hide the
     * app bar and bottom navigation.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        setToolbar()
        val prescriptionType = DSNPPrescriptionDetailFragmentArgs.fromBundle(requireArguments()).prescriptionType
        // Only the matching container is made visible and only its setup method runs, so the other
        // panels' listeners are never attached.
        if (prescriptionType == resources.getString(R.string.pharmacy_benefits)) {
            binding.prescriptionPharmacyBenefits.prescriptionPharmacyBenefitsMainContainer.visibility = View.VISIBLE
            presPharmacyBenefits()
        } else if (prescriptionType == resources.getString(R.string.find_medicines)) {
            binding.prescriptionFindMedicines.prescriptionFindMedicinesMainContainer.visibility = View.VISIBLE
            findMedicines()
        } else {
            binding.prescriptionFindPharmacyServices.prescriptionFindPharmacyServicesMainContainer.visibility = View.VISIBLE
            pharmacyServices()
        }
    }

    private fun setToolbar() {
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.home_item_prescriptions_title)
        binding.toolbarLayout.ivArrow.visibility = View.VISIBLE
        binding.toolbarLayout.ivClose.visibility=View.GONE
        binding.toolbarLayout.toolbarSend.visibility = View.GONE
        // The back arrow pops this destination; the close and send icons are hidden, so this is
        // the toolbar's only action.
        binding.toolbarLayout.ivArrow.setOnClickListener { findNavController().navigateUp() }
    }
    private fun findMedicines() {
        // The care manager link is added only when that feature is visible; otherwise the same
        // description is shown as plain text.
        if (resources.isResourceFeatureVisible(R.string.viewCareManagerFeatureId, VisibilityManager)) {
            val spannableContactNumber  = SpannableStringBuilder(
                    resources.getString(R.string.prescription_pharmacy_benefits_contact_description),
                )
            val careManagerText = resources.getString(R.string.dsnp_spannable_text_care_manager_without_dot)
            // indexOf gives -1 when the phrase is absent. The check below also skips a match at
            // index 0, so a phrase at the very start of the text stays plain.
            val start = spannableContactNumber.indexOf(careManagerText)

            if (start > 0) {
                // Both spans cover the same range, end exclusive; for a phrase of length 12 found
                // at index 10, they cover 10 to 22.
                spannableContactNumber.setSpan(UnderlineSpan(), start, start+careManagerText.length, 0)
                spannableContactNumber.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        findNavController().navigate(DSNPPrescriptionDetailFragmentDirections.actionDsnpPrescriptionToCareManagerFragment())
                    }
                }, start,start+careManagerText.length, 0)
            }
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.prescriptionFindMedicines.tvFindMedicinesPNDes.movementMethod = LinkMovementMethod.getInstance()
            // BufferType.SPANNABLE keeps the underline and click spans attached to the displayed
            // text.
            binding.prescriptionFindMedicines.tvFindMedicinesPNDes.setText(spannableContactNumber, TextView.BufferType.SPANNABLE)

            } else {

                binding.prescriptionFindMedicines.tvFindMedicinesPNDes.text =  resources.getString(R.string.prescription_pharmacy_benefits_contact_description)
            }
        binding.prescriptionFindMedicines.llFindMedicinesButton.setOnClickListener {
            with(AnalyticsManager){
                trackExternalVendorLinks(getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_FIND_MEDICINE), "PrimeSSO")
            }
            // The request is sent before observeSsoData runs. If the view model has already set
            // Loading, the captured previous value is that Loading, and the filter still lets it
            // through.
            viewModelSSO.getSsoRefNoForPrimeAndRxWithStartID(getString(com.talderia.platform.R.string.mpmPrescriptionsFeatureName), resources.getString(R.string.sso_type_prime), resources.getString(R.string.start_id_find_medicines))
            observeSsoData()
        }


    }

    private fun presPharmacyBenefits() {
        val contactNumber = getString(R.string.prescription_pharmacy_benefits_contact)
        // Html.fromHtml turns the markup into styled text. Wrapping it in a SpannableString lets
        // Linkify add URL spans to it.
        val spannableContactNumber = SpannableString(Html.fromHtml(contactNumber, Html.FROM_HTML_MODE_COMPACT))
        // Matches a full dashed number such as 1-234-567-8901 and links it with the tel: scheme.
        Linkify.addLinks(spannableContactNumber, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:")
        // Links a separate three-digit group. The checks for a hyphen on either side stop it from
        // relinking the 234 or 567 inside a dashed number that is already linked.
        Linkify.addLinks(spannableContactNumber, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")
        binding.prescriptionPharmacyBenefits.tvPharmacyBenefitsPhoneNumber.movementMethod = LinkMovementMethod.getInstance()
        binding.prescriptionPharmacyBenefits.tvPharmacyBenefitsPhoneNumber.text = spannableContactNumber
        binding.prescriptionPharmacyBenefits.llPrescriptionsButton.setOnClickListener {
            with(AnalyticsManager){
                trackExternalVendorLinks(getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_PHARMACY_BENEFITS), "RX-GoToPrimeTherapeutics")
            }
            viewModelSSO.getSsoRefNoForPrimeAndRx(getString(com.talderia.platform.R.string.mpmPrescriptionsFeatureName), resources.getString(R.string.sso_type_prime))
            observeSsoData() }
        // This button and the search button below log no analytics; each differs only in the start
        // id it passes to the SSO request.
        binding.prescriptionPharmacyBenefits.prescriptionPBReview.setOnClickListener {
            viewModelSSO.getSsoRefNoForPrimeAndRxWithStartID(getString(com.talderia.platform.R.string.mpmPrescriptionsFeatureName), resources.getString(R.string.sso_type_prime), resources.getString(R.string.start_id_prescription_history))
            observeSsoData()
        }

        binding.prescriptionPharmacyBenefits.prescriptionPBSearch.setOnClickListener {
            viewModelSSO.getSsoRefNoForPrimeAndRxWithStartID(getString(com.talderia.platform.R.string.mpmPrescriptionsFeatureName), resources.getString(R.string.sso_type_prime), resources.getString(R.string.start_id_find_a_pharmacy))
            observeSsoData()
        }
        if (resources.isResourceFeatureVisible(R.string.viewCareManagerFeatureId, VisibilityManager)) {
            // Same care manager linking as in findMedicines, but on the pharmacy benefits
            // description view.
            var spannableContactNumber  = SpannableStringBuilder(
                resources.getString(R.string.prescription_pharmacy_benefits_contact_description),)
            val careManagerText = resources.getString(R.string.dsnp_spannable_text_care_manager_without_dot)
            val start = spannableContactNumber.indexOf(careManagerText)

            if (start > 0) {
                spannableContactNumber.setSpan(UnderlineSpan(), start, start+careManagerText.length, 0)
                spannableContactNumber.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        findNavController().navigate(DSNPPrescriptionDetailFragmentDirections.actionDsnpPrescriptionToCareManagerFragment())
                    }
                }, start,start+careManagerText.length, 0)
            }
            binding.prescriptionPharmacyBenefits.tvPharmacyBenefitsPNDes.movementMethod = LinkMovementMethod.getInstance()
            binding.prescriptionPharmacyBenefits.tvPharmacyBenefitsPNDes.setText(spannableContactNumber, TextView.BufferType.SPANNABLE)

        } else {
            binding.prescriptionPharmacyBenefits.tvPharmacyBenefitsPNDes.text =  resources.getString(R.string.prescription_pharmacy_benefits_contact_description)
        }

    }

    private fun pharmacyServices() {
        // The services panel has only this button; it sends the home delivery start id.
        binding.prescriptionFindPharmacyServices.llPharmacyServicesButton.setOnClickListener {
            with(AnalyticsManager){
                trackExternalVendorLinks(getStaticScreenPageName(AnalyticsEnums.ScreenType.RX_HOME_DELIVERY), "PrimeSSO")
            }
            viewModelSSO.getSsoRefNoForPrimeAndRxWithStartID(getString(com.talderia.platform.R.string.mpmPrescriptionsFeatureName), resources.getString(R.string.sso_type_prime), resources.getString(R.string.start_id_home_delivery))
            observeSsoData()
        }
    }

    private fun observeSsoData() {
        // LiveData replays its last value to a new observer. The old value is captured here, and
        // the identity check below skips it, so a Success left from an earlier tap does not reopen
        // the web view.
        val previousResult = viewModelSSO.responseRefID.value
        // Clearing earlier observers keeps repeated taps from stacking observers, each of which
        // would navigate on the same result.
        viewModelSSO.responseRefID.removeObservers(viewLifecycleOwner)
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { result ->
            // Skip the result left over from an earlier request
            if (result === previousResult && result !is NetworkResult.Loading) return@observe
            // Only react while the view is resumed
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            // The when has no else branch, so any other NetworkResult subtype is ignored.
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    var url = ""

                    // DUMMY_LOGIN picks the alternate base URL; in both cases the REF value is
                    // appended directly to it.
                    if (MPMPlatformConstants.DUMMY_LOGIN) {
                        url = resources.getString(R.string.dummy_ssoWebViewUrl) + result.data?.REF
                    } else {
                        url = resources.getString(R.string.ssoWebViewUrl) + result.data?.REF
                    }
                    val title = resources.getString(R.string.home_item_prescriptions_title)

                    redirectToWebView(url, title)
                }

                is NetworkResult.Error -> {
                    // An error only dismisses the loading dialog; nothing is shown to the user and
                    // no navigation happens.
                    LoadingDialog.hide()


                }
            }
        }
    }
    private fun redirectToWebView(url: String, title: String) {
        // The URL is passed under the key web_uri and the toolbar title under title; the web view
        // destination reads these arguments.
        val bundle = createKeyValueBundle("web_uri", url, "title", title)
        // Navigates by destination id with no NavOptions, so the default transitions and back
        // stack behaviour apply.
        findNavController().navigate(R.id.navigation_generic_webview, bundle, null)
    }


}
