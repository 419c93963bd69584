/*
 * Lets a member confirm the mailing address on file and ask for a new ID card to be mailed there.
 * After the view is built, getMailingAddress clears the address field and asks the view model to
 * search the member's contacts. The contact observer then writes the chosen address into that
 * field. Tapping confirm sends the card request only once the field holds text. The request's
 * result either swaps in the success layout or, on error, navigates to the view-ID-card screen.
 */
package com.talderia.ui.id_card

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentOrderNewIdCardBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.id_card.new_card_request.NewIDCardRequest
import com.talderia.model.id_card.new_card_request.NewIDCardResponse
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class OrderNewIDCardFragment : BaseMPMFragment<FragmentOrderNewIdCardBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {
    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()
    /**
     * Filled from navigation arguments in getBundle; when MEMBER_TYPE is 1, memberId and
     * coverageId are overwritten later for the member picked in the dropdown.
     */
    private var planType = ""
    private var memberName = ""
    private var memberId = ""
    private var coverageId = ""
    private var confirmationNumber: String? = null

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking is sent only while Constants.IN_BACKGROUND is set.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.trackGlassBoxScreen(
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.ID_CARD_MAILING_CONFIRM_ADDRESS,
                GlassBoxConstants.glassBoxMemberInfo,
            )
        }
    }

    override fun getViewBinding(): FragmentOrderNewIdCardBinding {
        return FragmentOrderNewIdCardBinding.inflate(layoutInflater)
    }

    /**
     * requireArguments throws if the fragment was opened without arguments, so this screen must be
     * reached through its navigation action.
     */
    private fun getBundle() {
        arguments.let {
            val args =
                OrderNewIDCardFragmentArgs.fromBundle(requireArguments())
            planType = args.planType
            memberName = args.memberName
            memberId = args.memberId
            coverageId = args.coverageId
        }
    }

    private fun getMailingAddress(selectedName: String) {
        // Clearing first means a confirm tap made while the new search is still running fails the
        // empty check in requestNewCard, so it can't send the previous member's address.
        binding.layoutNewCardRequestConfirmation.tvMemberMailingAddress.text = ""

        // Storing the selected member's id in the field matters: the confirm handler reads this
        // field to look up the coverage id and to send the request.
        memberId =
            if (Constants.MEMBER_TYPE == 1) {
                viewModel.getMemberPlanList(selectedName, Constants.memberTypeData!!)!!.memberId
            } else {
                memberId
            }

        if (Helper.isOnline(requireActivity())) {
            viewModel.getMemberContacts(getString(com.talderia.platform.R.string.mpmIdCardsFeatureName), IDCardHelper.getCurrentZuluTime(), memberId)
        } else {
            IDCardHelper.alertNetworkError(requireContext())
        }
    }

    private fun getMemberContactSearchObserver() {
        viewModel.responseMemberContactSearch.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    it.data?.let { responseMemberContact ->
                        renderMemberContact(responseMemberContact)
                    }
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    AnalyticsManager.trackErrorMessage(
                        getString(R.string.alert_id_card_request_error_message),
                        AnalyticsEnums.ScreenType.ID_CARD_MAILING_CONFIRM_ADDRESS,
                    )
                    IDCardHelper.alertMessage(requireContext(), getString(R.string.alert_id_card_request_error_message))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderMemberContact(responseMemberContact: ContactSearchResponse) {
        // Only the first contact is read, so the response must hold at least one contact.
        val responseGetMemberContacts = responseMemberContact.contacts[0]

        if (responseGetMemberContacts.addresses.isNotEmpty()) {
            // find returns the first address in list order whose type matches any of the three
            // labels, ignoring case, not the one ranked highest by label; for [Billing, Home] it
            // picks Billing. If none match, the first address is used.
            var memberAddress = responseGetMemberContacts.addresses.find {
                it.addressType?.equals("Home Address", true) == true ||
                    it.addressType?.equals("Billing Address", true) == true ||
                    it.addressType?.equals("Temporary Address", true) == true
            }
            if (memberAddress == null) {
                memberAddress = responseGetMemberContacts.addresses[0]
            }
            // Null parts become empty strings, so missing lines leave extra spaces but never the
            // text "null".
            binding.layoutNewCardRequestConfirmation.tvMemberMailingAddress.text =
                "${memberAddress.addressLine1.orEmpty()} ${memberAddress.addressLine2.orEmpty()} ${memberAddress.addressLine3.orEmpty()}\n${memberAddress.city.orEmpty()} ${memberAddress.state.orEmpty()} ${memberAddress.country.orEmpty()} ${memberAddress.zipCode.orEmpty()}"
        } else {
            IDCardHelper.alertMessage(requireContext(), getString(R.string.alert_id_card_request_error_message))
        }
    }

    private fun requestNewCard(
        memberId: String,
        coverageId: String,
    ) {
        val memberMailingAddress =
            binding.layoutNewCardRequestConfirmation.tvMemberMailingAddress.text
        // The field is filled only by a successful contact search, so an empty value means no
        // address was loaded and nothing is sent.
        if (memberMailingAddress.isEmpty()) {
            IDCardHelper.alertMessage(requireContext(), getString(R.string.alert_id_card_request_error_message))
            return
        }

        if (Helper.isOnline(requireActivity())) {
            requestNewCardObserver()
            viewModel.idCardMailRequest(
                getString(com.talderia.platform.R.string.mpmIdCardsFeatureName),
                memberId,
                NewIDCardRequest(
                    coverageId,
                    "",
                    "asynchronous",
                    "",
                ),
            )
            // The observer is attached only when a request is actually sent, so the success
            // layout appears only in response to a confirm tap.
        } else {
            IDCardHelper.alertNetworkError(requireContext())
        }
    }

    private fun requestNewCardObserver() {
        // LiveData hands its latest value to a new observer at once; remembering that value lets
        // the observer skip a result left by an earlier request and react only to this one.
        val previous = viewModel.responseNewIDCard.value
        // Removing earlier observers keeps repeated confirm taps from stacking observers that
        // would each render or navigate.
        viewModel.responseNewIDCard.removeObservers(viewLifecycleOwner)
        viewModel.responseNewIDCard.observe(viewLifecycleOwner) {
            if (it === previous) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }

                is NetworkResult.Success -> {
                    it.data?.let { newIDCardResponse ->
                        renderRequestNewCard(newIDCardResponse)
                    }
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    // On failure the user is sent to the view-ID-card screen, with true passed as
                    // the third argument.
                    LoadingDialog.hide()
                    // Build flavor check; false for this build
                    if ("hnjh".contains("braven", true)) {
                        findNavController().navigate(
                            OrderNewIDCardFragmentDirections.actionToOrderViewIdCardBraven(
                                planType,
                                memberName,
                                true,
                            ),
                        )
                    } else {
                        findNavController().navigate(
                            OrderNewIDCardFragmentDirections.actionToOrderViewIdCard(
                                planType,
                                memberName,
                                true,
                            ),
                        )
                    }
                }
            }
        }
    }

    private fun renderRequestNewCard(responseNewIDCard: NewIDCardResponse) {
        // Hides the confirmation layout and toolbar and shows the success layout, whose close
        // button pops back.
        binding.layoutNewCardRequestConfirmation.rootNewCardRequestConfirmation.visibility =
            View.GONE
        binding.layoutNewCardRequestSuccess.rootNewCardRequestSuccess.visibility =
            View.VISIBLE
        binding.toolbarLayout.toolbar.visibility = View.GONE
        confirmationNumber =
            responseNewIDCard.memberReferenceId
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MAILING_CONFIRMATION)
    }

    /**
     * getBundle runs here so memberName and the other fields are set before
     * onMPMFragmentViewCreated uses them.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        getBundle()
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MAILING_CONFIRM_ADDRESS)
    }

    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).apply {
            showHideBottomNav(false)
            hideAppBar(true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.title_order_new_id_card)
        binding.toolbarLayout.toolbarMenuOption.visibility = View.GONE
        binding.toolbarLayout.toolbar.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarBack.setOnClickListener { findNavController().popBackStack() }

        var htmlLinkString =
            getString(R.string.new_id_card_request_change_address_customer_service_help)
        val htmlFormattedStringServiceCall =
            SpannableString(
                Html.fromHtml(
                    htmlLinkString,
                    Html.FROM_HTML_MODE_COMPACT,
                ),
            )
        // Links full phone numbers written as 1-800-555-1234, each opened with a tel: URI.
        Linkify.addLinks(
            htmlFormattedStringServiceCall,
            Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"),
            "tel:",
        )
        // Also links a standalone three-digit number, such as 123, that has no hyphen on either
        // side, so parts of the longer numbers above aren't matched again.
        Linkify.addLinks(
            htmlFormattedStringServiceCall,
            Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"),
            "tel:",
        )
        binding.layoutNewCardRequestConfirmation.textViewServiceCall.setText(
            htmlFormattedStringServiceCall,
        )
        binding.layoutNewCardRequestConfirmation.textViewServiceCall.movementMethod =
            LinkMovementMethod.getInstance()

        // Only this branch shows the member dropdown and lets the address follow the chosen
        // member; otherwise the name from the arguments is used alone.
        if (Constants.MEMBER_TYPE == 1 && !"hnjh".contains("braven", true)) {
            binding.layoutNewCardRequestConfirmation.textInputMember.visibility = View.VISIBLE
            val memberNameList =
                viewModel.getMemberNameList(Constants.memberTypeData!!)

            val adapter =
                ArrayAdapter(
                    requireActivity(),
                    R.layout.dropdown_item_id_card,
                    memberNameList.toArray(),
                )

            binding.layoutNewCardRequestConfirmation.memberAutoComplete.setAdapter(adapter)
            binding.layoutNewCardRequestConfirmation.memberAutoComplete.setText(
                memberNameList[memberNameList.indexOf(memberName)],
                false,
            )
            getMailingAddress(memberName)

            // Picking another member clears the field and reloads the address, and updates
            // memberId for that member.
            binding.layoutNewCardRequestConfirmation.memberAutoComplete.setOnItemClickListener { parent, view, position, id ->
                getMailingAddress(memberNameList[position])
            }
        } else {
            binding.layoutNewCardRequestConfirmation.textInputMember.visibility = View.GONE
            getMailingAddress(memberName)
        }

        binding.layoutNewCardRequestConfirmation.buttonConfirm.setOnClickListener {
            // The coverage id is looked up for the memberId most recently set by
            // getMailingAddress, so it follows the dropdown choice.
            coverageId =
                if (Constants.MEMBER_TYPE == 1) {
                    viewModel.getCoverageIdByMemberId(planType, memberId)
                } else {
                    coverageId
                }
            // An empty dropdown text blocks the request with a prompt to select a member.
            if (Constants.MEMBER_TYPE == 1 && !"hnjh".contains("braven", true) && binding.layoutNewCardRequestConfirmation.memberAutoComplete.text.toString().isEmpty()) {
                IDCardHelper.alertMessage(requireContext(), getString(R.string.id_card_select_member))
            } else {
                requestNewCard(memberId, coverageId)
            }
        }

        binding.layoutNewCardRequestSuccess.ibClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Registered after the first search has started; since LiveData passes its latest value to
        // a new observer, a result that is already there is still rendered.
        getMemberContactSearchObserver()
    }
}
