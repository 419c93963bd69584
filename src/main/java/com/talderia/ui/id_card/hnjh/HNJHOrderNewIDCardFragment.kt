/*
 * Shows the member's mailing address and lets them confirm an order for a new ID card. Navigation
 * arguments are read on create, and the view setup starts the contact lookup. The contact observer
 * renders one address, preferring the home entry. Confirm sends the mail request and attaches its
 * own observer: success swaps the confirmation layout for the success layout, and error navigates
 * onward with the stored plan and member values.
 */
package com.talderia.ui.id_card.hnjh

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentOrderNewIdCardHnjhBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.model.id_card.hnjh.Addresses
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest
import com.talderia.model.id_card.hnjh.HNJHNewIDCardRequest
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.id_card.IMPMIDCardViewModel
import com.talderia.ui.id_card.MPMIDCardViewModel
import com.talderia.ui.id_card.NewIDRequestChangeAddressDisclaimerDialog
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import unnamed.getLocale

@AndroidEntryPoint
class HNJHOrderNewIDCardFragment :
    BaseMPMFragment<FragmentOrderNewIdCardHnjhBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {

    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()

    /**
     * These three fields stay empty until getBundle runs on create. planName is sent in the
     * new-card request, and all three are forwarded when the request fails.
     */
    private var memberName = ""
    private var planType = ""
    private var planName = ""

    override fun getViewBinding(): FragmentOrderNewIdCardHnjhBinding {
        return FragmentOrderNewIdCardHnjhBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)

        // This must run before any request is built, or planName would still be empty.
        getBundle()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MAILING_CONFIRM_ADDRESS)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // The cast assumes the host is HorizonBlueActivity; any other host throws
        // ClassCastException here.
        val activity = this.activity as HorizonBlueActivity
        activity.showHideBottomNav(false)
        activity.hideAppBar(true)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.title_order_new_id_card)
        binding.toolbarLayout.toolbarMenuOption.visibility = View.GONE
        binding.toolbarLayout.toolbar.visibility = View.VISIBLE
        // The back arrow, Cancel and the success close button all just pop this fragment.
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        showSupportDetailForAddressChange()
        getMailingAddress()

        binding.layoutNewCardRequestConfirmation.btnConfirm.setOnClickListener {
            requestNewCard()
        }
        binding.layoutNewCardRequestConfirmation.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.layoutNewCardRequestSuccess.ibClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The contact observer is registered after getMailingAddress has issued its request; the
        // Loading, Success and Error states it handles come from the view model's
        // responseMemberContactSearchHNJH.
        getMemberContactSearchObserver()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The GlassBox screen is tracked only when coming back from the background and member info
        // is already known.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.ID_CARD_MAILING_CONFIRM_ADDRESS,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * The string is parsed as-is, so it must carry a scheme such as "tel:". ACTION_DIAL only opens
     * the dialer with the number filled in. If no app handles it, the exception is caught and
     * nothing is shown.
     */
    private fun callTollFreeNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(number)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun getBundle() {
        arguments.let {
            // The let receiver is not used; requireArguments throws IllegalStateException when the
            // fragment has no arguments.
            val args = HNJHOrderNewIDCardFragmentArgs.fromBundle(requireArguments())
            planType = args.planType
            planName = args.planName
            memberName = args.memberName
        }
    }

    private fun getMailingAddress() {
        // When offline, an alert is shown and no lookup is made, so the address field keeps its
        // layout default.
        if (Helper.isOnline(requireActivity())) {
            val operation = getString(com.talderia.platform.R.string.mpmIdCardsFeatureName)
            val timeStamp = IDCardHelper.getCurrentZuluTime()
            // The lookup is keyed by the global Constants.MEMBER_ID, not by anything in this
            // fragment's arguments.
            val memberId = HNJHContactSearchRequest(Constants.MEMBER_ID)

            viewModel.getMemberContactsForHNJH(operation, timeStamp, memberId)
        } else {
            IDCardHelper.alertNetworkError(requireContext())
        }
    }

    private fun getMemberContactSearchObserver() {
        viewModel.responseMemberContactSearchHNJH.observe(viewLifecycleOwner) { responseData ->
            when (responseData) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A Success with null data hides the dialog but leaves the address untouched.
                    responseData.data?.let { response ->
                        renderMemberContact(response)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun showAddressOnUI(addresses: Addresses) {
        // Missing parts become empty, and optional parts get their separator only when present.
        // For example, line1 "A", line2 "B", city "C", state "D", zip "12345", plus4 "6789" gives
        // "A \nB\nC, D 12345-6789". With line2 and plus4 null it gives "A \nC, D 12345". The space
        // before the newline comes from the template.
        val addressLine1 = addresses.addressLine1.orEmpty()
        val addressLine2 = addresses.addressLine2.takeIf {
            it.isNullOrEmpty().not()
        }?.let { "\n$it" }.orEmpty()
        val city = addresses.city.orEmpty()
        val state = addresses.state.orEmpty()
        val zipcode = addresses.zipCode.orEmpty()
        val zipPlus4 = addresses.zipPlus4.takeIf {
            it.isNullOrEmpty().not()
        }?.let { "-$it" }.orEmpty()
        binding.layoutNewCardRequestConfirmation.tvMemberMailingAddressValue.text =
            "$addressLine1 $addressLine2\n$city, $state $zipcode$zipPlus4"
    }

    @SuppressLint("SetTextI18n")
    private fun renderMemberContact(memberContacts: List<Addresses>) {
        // An empty list renders nothing.
        if (memberContacts.isNotEmpty()) {
            if (memberContacts.size == 1) {
                showAddressOnUI(memberContacts[0])
            } else {
                // Prefer the home address, otherwise fall back to the first one
                val addresses =
                    memberContacts.firstOrNull { it.addressType!!.code == HOME_ADDRESS_CODE || it.addressType.description == HOME_ADDRESS_DESCRIPTION }
                if (addresses != null) {
                    showAddressOnUI(addresses)
                } else {
                    showAddressOnUI(memberContacts[0])
                }
            }
        }
    }

    private fun renderUIRequestNewCardOnSuccess() {
        // The toolbar is hidden too, so the success layout's close button is the only way back
        // from this state.
        binding.layoutNewCardRequestConfirmation.rootView.visibility = View.GONE
        binding.layoutNewCardRequestSuccess.rootNewCardRequestSuccess.visibility = View.VISIBLE
        binding.toolbarLayout.toolbar.visibility = View.GONE

        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MAILING_CONFIRMATION)
    }

    private fun requestNewCard() {
        if (Helper.isOnline(requireActivity())) {
            val operation = getString(com.talderia.platform.R.string.mpmIdCardsFeatureName)
            val requestData = HNJHNewIDCardRequest(
                medicaidMemberXId = Constants.MEMBER_ID,
                planName = planName
            )
            // A request is sent on every Confirm tap, and the observer is re-attached each time.
            viewModel.idCardMailRequestForHNJH(operation, requestData)
            requestNewCardObserver()
        } else {
            IDCardHelper.alertNetworkError(requireContext())
        }
    }

    private fun requestNewCardObserver() {
        // Removing earlier observers first keeps repeated Confirm taps from stacking handlers that
        // would each render or navigate.
        viewModel.responseNewIDCardHNJH.removeObservers(viewLifecycleOwner)
        viewModel.responseNewIDCardHNJH.observe(viewLifecycleOwner) { responseData ->
            when (responseData) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    // The success view is shown before the loading dialog is dismissed.
                    renderUIRequestNewCardOnSuccess()
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // On failure the user leaves this screen for the ID card view, with the stored
                    // plan and member values and a true flag.
                    findNavController().navigate(
                        HNJHOrderNewIDCardFragmentDirections.actionToOrderViewIdCard(
                            planType,
                            planName,
                            memberName,
                            true,
                        )
                    )
                }
            }
        }
    }

    private fun showSupportDetailForAddressChange() {
        val updateString =
            getString(R.string.dsnp_id_card_new_card_request_address_change_support_detail_if_incorrect)
        // FROM_HTML_MODE_COMPACT needs API 24 or higher. Wrapping the result in SpannableString
        // gives Linkify a mutable Spannable to add spans to.
        val spannedText =
            SpannableString(Html.fromHtml(updateString, Html.FROM_HTML_MODE_COMPACT))

        // Make phone numbers and three-digit numbers tappable as dial links
        Linkify.addLinks(spannedText, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:")
        // The lookarounds keep this pattern off the three-digit groups inside the d-ddd-ddd-dddd
        // form, since those touch hyphens. "1-234-567-8901" is linked whole, and a lone "123"
        // becomes "tel:123".
        Linkify.addLinks(spannedText, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")

        binding.layoutNewCardRequestConfirmation.tvChangeAddressSupportDetail.text = spannedText
        // Without LinkMovementMethod the URL spans would be drawn but taps would not open them.
        binding.layoutNewCardRequestConfirmation.tvChangeAddressSupportDetail.movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Shows the change-address disclaimer; its positive button opens the generic web view with a
     * locale-specific change-address URL and title, passed under the keys "web_uri" and "title".
     */
    private fun updateAddress() {
        val dialog = NewIDRequestChangeAddressDisclaimerDialog()
        // The listener is set right after show; the fragment transaction that show commits is not
        // run at once, so this happens before the dialog is on screen.
        dialog.show(childFragmentManager, CHANGE_ADDRESS_DISCLAIMER_DIALOG)
        dialog.setOnClickListener(object :
            NewIDRequestChangeAddressDisclaimerDialog.DialogButtonClickListener {
            override fun onPositiveButtonClick() {
                val customAddress = LocaleUrlHelper(requireContext().getLocale())

                val bundle = Bundle()
                bundle.putString("web_uri", customAddress.getChangeAddressUrl())
                bundle.putString(
                    "title",
                    getString(R.string.hnjh_new_id_card_request_update_address_title)
                )

                findNavController().navigate(
                    R.id.navigation_generic_webview, bundle, null
                )
            }
        })
    }

    companion object {
        const val CHANGE_ADDRESS_DISCLAIMER_DIALOG = "change_address_disclaimer_dialog"
        /**
         * An address counts as home if either the code or the description matches, so one matching
         * field is enough.
         */
        const val HOME_ADDRESS_CODE = "M"
        const val HOME_ADDRESS_DESCRIPTION = "Home Address"
    }
}
