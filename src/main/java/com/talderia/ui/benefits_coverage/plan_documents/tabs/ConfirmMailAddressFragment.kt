/*
 * Shows the member's mailing address and sends a request to mail a printed summary of benefits and
 * coverage. On view creation it registers two observers, sets up the toolbar, builds the subtitle
 * from the language chosen earlier, and then asks the view model for the member's contacts. The
 * contact result chooses an address, stores it in mailingAddress and renders it. The confirm
 * button combines that address with the coverage and language held in PlanDocumentConstant into a
 * mail request. A successful mail response reveals the confirmation overlay with its reference
 * number.
 */
package com.talderia.ui.benefits_coverage.plan_documents.tabs

import com.talderia.base.BaseMPMFragment
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentConfirmMailAddressBinding
import com.talderia.model.id_card.contact_search.Addresses
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.plan_documents.sbc_mail_request.request.SbcMemberMailRequestRequest
import com.talderia.model.plan_documents.sbc_mail_request.response.SbcMemberMailRequestResponse
import com.talderia.model.plan_documents.service_request.request.Address
import com.talderia.ui.benefits_coverage.plan_documents.IMPMPlanDocumentViewModel
import com.talderia.ui.benefits_coverage.plan_documents.MPMPlanDocumentViewModel
import com.talderia.ui.benefits_coverage.plan_documents.PlanDocumentConstant
import com.talderia.ui.benefits_coverage.plan_documents.PlanDocumentEnums
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.fromHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmMailAddressFragment :
    BaseMPMFragment<FragmentConfirmMailAddressBinding, IMPMPlanDocumentViewModel, MPMPlanDocumentViewModel>() {
    /**
     * Set by renderMemberContact and read by the confirm button, so the button does nothing while
     * this is still null.
     */
    private var mailingAddress: Addresses? = null
    override fun getViewBinding(): FragmentConfirmMailAddressBinding {
        return FragmentConfirmMailAddressBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMPlanDocumentViewModel by viewModels<MPMPlanDocumentViewModel>()

    private fun getMemberContactSearchObserver() {
        viewModel.responseMemberContactSearch.observe(viewLifecycleOwner) {
            // Any emission delivered while the view is not RESUMED is ignored entirely, including
            // its dialog show or hide. This covers a value replayed when the view is only STARTED.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data hides the dialog but renders no address. An error
                    // only hides the dialog, with no message.
                    it.data?.let { it1 -> renderMemberContact(it1) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun getSBCMailRequestObserver() {
        viewModel.responseSbcMemberMailRequestPlanDocument.observe(viewLifecycleOwner) {
            // Same resumed-only rule as the contact observer.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data hides the dialog but leaves the confirmation
                    // overlay hidden.
                    it.data?.let { it1 -> renderSBCMailRequestDetail(it1) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Tracked once per fragment creation, not again when the view is recreated.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOS_SBC_REQUEST_SBC_MAILED)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        getMemberContactSearchObserver()
        getSBCMailRequestObserver()
        // set toolbar
        setToolbar()

        // underlined the tvHaveNewAddressCallUs
        binding.tvHaveNewAddressCallUs.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // set tvSubTitle
        val selectedLanguageLabel =
            PlanDocumentEnums.LanguageCode.values().filter { it.value == PlanDocumentConstant.selectedlanguageCodeForSBCMail }
                .getOrNull(0)
        // The label is the first LanguageCode whose value equals the stored code, inserted through
        // its toString. With no match the text reads "null".
        binding.tvSubTitle.text =
            "${getString(R.string.your_summary_of_benefits_and_coverage_in)} ${selectedLanguageLabel} ${getString(R.string.will_be_mailed_to)}:"

        // Passes the feature name, the current Zulu timestamp and the logged-in member id. The
        // result arrives through responseMemberContactSearch.
        viewModel.getMemberContacts(
            getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
            IDCardHelper.getCurrentZuluTime(),
            Constants.LOGIN_MEMBER_ID
        )

        // observe the events
        binding.btnConfirmSBCMailRequest.setOnClickListener {
            // Taps are silently ignored before the contact response has set an address, or when
            // either selection is empty.
            if (mailingAddress != null) {
                // both a coverage and a language must be selected before requesting the mail
                if (PlanDocumentConstant.selectedCoverageIdForSBCMail.isNotEmpty() &&
                    PlanDocumentConstant.selectedlanguageCodeForSBCMail.isNotEmpty()
                ) {
                    val coverageId = PlanDocumentConstant.selectedCoverageIdForSBCMail
                    val languageCode = PlanDocumentConstant.selectedlanguageCodeForSBCMail
                    val address = Address(
                        mailingAddress?.addressLine1 ?: "",
                        "${mailingAddress?.addressLine2 ?: ""} ${mailingAddress?.addressLine3 ?: ""}".trim(),
                        mailingAddress?.city ?: "",
                        mailingAddress?.state ?: "",
                        mailingAddress?.zipCode ?: ""
                    )
                    val request = SbcMemberMailRequestRequest(
                        coverageId = coverageId,
                        address = address,
                        languageCode = languageCode
                    )
                    // The result is delivered to the observer set up in getSBCMailRequestObserver.
                    viewModel.sbcMemberMailRequestPlanDocument(
                        getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
                        request
                    )
                }
            }
        }
        binding.tvHaveNewAddressCallUs.setOnClickListener { }
    }

    private fun renderMemberContact(data: ContactSearchResponse) {
        // Only the first contact is used. If it has no addresses, nothing is rendered and
        // mailingAddress keeps any earlier value.
        if (data.contacts[0].addresses.isNotEmpty()) {
            for (address in data.contacts[0].addresses) {
                // The first address whose type equals "Home Address", ignoring case, wins.
                if (address.addressType!!.equals("Home Address", ignoreCase = true)) {
                    mailingAddress = address
                    break
                }
            }

            // Falls back to the first address only when no home address matched and no address was
            // set by an earlier response.
            if (mailingAddress == null) {
                mailingAddress = data.contacts[0].addresses[0]
            }

            // The display name comes from the cached member list entry matching the logged-in id,
            // or is empty when there is none.
            val member = Constants.memberData?.members?.firstOrNull {
                it.memberId == Constants.LOGIN_MEMBER_ID
            }

            val formattedAddress = "<b>${member?.memberName() ?: ""}</b><br/>${mailingAddress?.addressLine1 ?: ""} ${mailingAddress?.addressLine2 ?: ""} ${mailingAddress?.addressLine3 ?: ""}<br/>${mailingAddress?.city ?: ""}<br/>${mailingAddress?.state ?: ""}, ${mailingAddress?.zipCode ?: ""}"

            binding.tvNameAddress.text = fromHtml(formattedAddress)
        }
    }

    private fun renderSBCMailRequestDetail(data: SbcMemberMailRequestResponse) {
        binding.idSbcConfirmationSuccess.clHardMailSuccess.visibility = View.VISIBLE
        // The confirmation number shown is the response's memberReferenceId.
        binding.idSbcConfirmationSuccess.tvConfirmationNumber.text = data.memberReferenceId
        binding.idSbcConfirmationSuccess.ivClose.setOnClickListener {
            // Closing the overlay leaves this screen rather than just hiding the overlay.
            findNavController().popBackStack()
        }
        // Tracked on every successful mail response that reaches the render step.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOC_SBC_REQUEST_SBC_MAILED_CONFIRM)
    }

    private fun setToolbar() {
        (activity as HorizonBlueActivity).run {
            showHideBottomNav(false)
            hideAppBar(true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            showHideChatIcon(false)
        }
        binding.toolbarLayout.run {
            // Only the back action stays visible; close, filter and apply are hidden.
            toolbar.visibility = View.VISIBLE
            toolbarTitle.text = getString(R.string.plan_document_mail_hard_copy)

            toolbarBack.visibility = View.VISIBLE
            toolbarClose.visibility = View.GONE
            toolbarFilter.visibility = View.GONE
            toolbarApply.visibility = View.GONE

            // observe the click events
            toolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

}
