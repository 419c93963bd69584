/*
 * Shows the signed-in member's mailing address and lets them confirm or cancel a request for a new
 * DSNP ID card. Navigation arguments are read when the fragment is created. When the view is
 * created, the fragment sets up the toolbar and buttons, attaches observers to two view model
 * results, and starts the address lookup. Address results fill the confirmation panel. The card
 * request starts only from the confirm button: success swaps to the success panel, and an error
 * navigates to another ID card screen using the stored arguments.
 */
package com.talderia.ui.id_card.dsnp

import com.talderia.base.BaseMPMFragment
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
import com.talderia.databinding.FragmentOrderNewIdCardDsnpBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.id_card.hnjh.Addresses
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.id_card.IMPMIDCardViewModel
import com.talderia.ui.id_card.MPMIDCardViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class DSNPOrderNewIDCardFragment :
    BaseMPMFragment<FragmentOrderNewIdCardDsnpBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {

    /**
     * These three values come from the navigation arguments. They are used only to build the error
     * navigation, where a null becomes "".
     */
    private var planType: String? = ""
    private var planName: String? = ""
    private var memberName: String? = ""

    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()

    private fun getBundle() {
        arguments.let {
            // requireArguments throws IllegalStateException if the fragment was started without
            // arguments.
            val args = DSNPOrderNewIDCardFragmentArgs.fromBundle(requireArguments())
            args.planType.let { planType = it }
            args.planName.let { planName = it }
            args.memberName.let { memberName = it }
        }
    }

    private fun getMailingAddress() {
        if (Helper.isOnline(requireActivity())) {
            // The search is keyed by Constants.LOGIN_MEMBER_ID and the current time from
            // IDCardHelper. Its result arrives through responseMemberContactSearchHNJH, which
            // getMemberContactSearchObserver handles.
            viewModel.getMemberContactsForHNJH(
                getString(com.talderia.platform.R.string.mpmIdCardsFeatureName),
                IDCardHelper.getCurrentZuluTime(),
                HNJHContactSearchRequest(Constants.LOGIN_MEMBER_ID)
            )
        } else {
            // When offline, no request is made and the address text stays unset.
            IDCardHelper.alertNetworkError(requireContext())
        }
    }

    private fun getMemberContactSearchObserver() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. A
        // Success with null data, or an Error, only hides the dialog and leaves the address blank.
        viewModel.responseMemberContactSearchHNJH.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(activity)
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let { renderMemberContact(it) }
                }

                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    private fun initView() {
        setTitle()
        showSupportDetailForAddressChange()

        binding.layoutNewCardRequestConfirmation.btnConfirm.setOnClickListener {
            requestNewCard()
        }

        binding.layoutNewCardRequestConfirmation.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.layoutNewCardRequestSuccess.ibClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun renderMemberContact(response: List<Addresses>) {
        response.let {
            when {
                // A single entry is shown whatever its type.
                it.size == 1 -> {
                    showAddressOnUI(it[0])
                }

                else -> {
                    // First mailing or home address in list order, otherwise the first entry
                    it.find { address ->
                        address.addressType?.code == "M" ||
                            address.addressType?.description == "Home Address"
                    }
                        ?.let { selectedAddress ->
                            showAddressOnUI(
                                selectedAddress
                            )
                            // This return leaves renderMemberContact, so the first-entry fallback
                            // below is skipped. For example, [Work, Mailing "M"] shows Mailing,
                            // and [Work, Other] falls through to show Work. An empty list reaches
                            // the fallback, where firstOrNull gives null and nothing is shown.
                            return
                        }

                    it.firstOrNull()?.let { firstAddress -> showAddressOnUI(firstAddress) }
                }
            }

        }
    }

    private fun showAddressOnUI(addresses: Addresses) {
        val streetLine1 = addresses.addressLine1 ?: ""
        // The newline is added only when a second street line exists, so a missing line adds no
        // blank row.
        val streetLine2 =
            if (addresses.addressLine2.isNullOrEmpty()) "" else "\n${addresses.addressLine2}"
        val city = addresses.city ?: ""
        val state = addresses.state ?: ""
        val zipCode = addresses.zipCode ?: ""
        val zipPlus4 = addresses.zipPlus4 ?: ""

        val stringAddress =
            "$streetLine1 $streetLine2\n$city, $state $zipCode${if (zipPlus4.isEmpty()) "" else "-$zipPlus4"}"
        binding.layoutNewCardRequestConfirmation.tvMemberMailingAddressValue.text = stringAddress
    }

    private fun renderUIRequestNewCardOnSuccess() {
        // The confirmation panel and toolbar are hidden, so the success panel's close button
        // becomes the visible way to pop back.
        binding.layoutNewCardRequestConfirmation.rootView.setVisibility(View.GONE)
        binding.layoutNewCardRequestSuccess.rootNewCardRequestSuccess.setVisibility(View.VISIBLE)
        binding.toolbarLayout.toolbar.setVisibility(View.GONE)

        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MAILING_CONFIRMATION)
    }

    private fun requestNewCard() {
        if (Helper.isOnline(requireActivity())) {
            // The outcome is delivered through responseNewIDCardRequestDSNP, which
            // requestNewCardObserver handles.
            viewModel.newIdCardRequestForDSNP(getString(com.talderia.platform.R.string.mpmIdCardsFeatureName))
        } else {
            IDCardHelper.alertNetworkError(requireContext())
        }
    }

    private fun requestNewCardObserver() {
        viewModel.responseNewIDCardRequestDSNP.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(activity)
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    renderUIRequestNewCardOnSuccess()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // On failure this screen is replaced with the order-view destination. It
                    // receives the stored plan and member values, with null turned into "", plus a
                    // fixed true flag.
                    findNavController().navigate(
                        DSNPOrderNewIDCardFragmentDirections.actionToOrderViewIdCardDsnp(
                            planType ?: "",
                            planName ?: "",
                            memberName ?: "",
                            true
                        )
                    )
                }
            }
        }
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            showHideBottomNav(false)
            hideAppBar(true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }

        binding.toolbarLayout.apply {
            toolbarTitle.text = getString(R.string.dsnp_id_card_new_card_request_title)
            toolbarMenuOption.setVisibility(View.GONE)
            toolbar.setVisibility(View.VISIBLE)

            toolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun showSupportDetailForAddressChange() {
        val supportDetail =
            getString(R.string.dsnp_id_card_new_card_request_address_change_support_detail_if_incorrect)
        // The HTML string resource is parsed into styled text. It is then wrapped in a
        // SpannableString so Linkify can attach URL spans to it.
        val spannableStr = SpannableString(Html.fromHtml(supportDetail, Html.FROM_HTML_MODE_COMPACT))

        // Numbers shaped like 1-234-567-8901 become tel: links.
        val pattern = Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b")
        Linkify.addLinks(spannableStr, pattern, "tel:")

        // The lookarounds mean a three-digit run is matched only when no other digit, letter or
        // hyphen is attached to it.
        val pattern2 = Pattern.compile("(?<![\\w-])\\d{3}(?![\\w-])")
        // This second pass links a standalone three-digit number such as "123" as tel:123. It
        // skips the three-digit groups inside a number like 1-234-567-8901, because a hyphen sits
        // beside them.
        Linkify.addLinks(spannableStr, pattern2, "tel:")

        binding.layoutNewCardRequestConfirmation.tvChangeAddressSupportDetail.text = spannableStr
        // Without LinkMovementMethod, the link spans would display but taps would not open them.
        binding.layoutNewCardRequestConfirmation.tvChangeAddressSupportDetail.movementMethod =
            LinkMovementMethod.getInstance()
    }

    override fun getViewBinding(): FragmentOrderNewIdCardDsnpBinding {
        return FragmentOrderNewIdCardDsnpBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Arguments are read here, before any view exists, so the fields are set before an error
        // navigation can use them.
        getBundle()

        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MAILING_CONFIRM_ADDRESS)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initView()
        // Both observers are attached each time the view is created, before the address fetch
        // starts, so they are already in place when the fetch begins.
        requestNewCardObserver()
        getMemberContactSearchObserver()
        getMailingAddress()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()

        // GlassBox
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.apply {
                glassBoxMemberInfo?.let { memberInfo ->
                    trackGlassBoxScreen(
                        memberInfo,
                        this,
                        GlassBoxManager,
                        GlassBoxEnums.GlassBoxScreens.ID_CARD_MAILING_CONFIRM_ADDRESS,
                        memberInfo
                    )
                }
            }
        }
    }
}
