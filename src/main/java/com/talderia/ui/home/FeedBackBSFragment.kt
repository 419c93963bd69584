/*
 * Shows a bottom sheet where the user types a message and picks a yes or no sentiment, then sends
 * it as a FeedbackRequest through the activity-scoped feedback view model. Each send path first
 * builds a pipe-separated origin string from the view model's category, sub-category and chat
 * session id. It then reads member details from the global Constants data and posts the request.
 * Only after posting does it call observerResponse, which shows a loading dialog while the request
 * runs and closes the sheet when the request succeeds or fails. The sentiment field is shared
 * between the radio group listener and both send paths.
 */
package com.talderia.ui.home

import com.talderia.base.BaseMPMBottomSheetDialogFragment
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFeedBackBSBinding
import com.talderia.model.DeviceType
import com.talderia.model.FeedbackRequest
import com.talderia.model.MarketSegment
import com.talderia.ui.chat.ChatSDKHelper
import com.talderia.ui.profile_settings.IMPMFeedbackViewModal
import com.talderia.ui.profile_settings.MPMFeedbackViewModal
import com.talderia.utils.Constants
import com.talderia.utils.Helper.toast
import com.talderia.utils.LoadingDialog
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

@AndroidEntryPoint
class FeedBackBSFragment :
    BaseMPMBottomSheetDialogFragment<FragmentFeedBackBSBinding, IMPMFeedbackViewModal, MPMFeedbackViewModal>() {

    /**
     * Scoped to the host activity, so category, sub-category and session values set by other
     * screens of the same activity are visible here.
     */
    private val mpmViewModel: MPMFeedbackViewModal by activityViewModels()
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Lets data binding expressions in the layout observe LiveData for as long as this sheet
        // is alive.
        binding.lifecycleOwner = this
        binding.bsSendButton.setOnClickListener {
            // The commercial flavor sends the chat feedback, the others the member (HNJH) one
            if ("hnjh".equals("commercial", true)) postDataSuccess() else postDataForHNJHSuccess()
        }
        binding.messTxt.addTextChangedListener(object : TextWatcher {

            // Shows the current length against a 500 limit, for example 12 typed characters
            // display as 12/500. This only displays the count and does not trim the text.
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0 characters.
                val count = s?.length ?: 0
                binding.ivCountUpdate.text = "$count/500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Sentiment starts as the yes string, so a send without touching the radio group still
        // carries a value.
        sentiment = getString(R.string.yes)
        // Checked ids other than the two buttons leave the sentiment unchanged.
        binding.bsRadiobutton.setOnCheckedChangeListener { view, checkedId ->
            when (checkedId) {
                binding.positiveRadiobutton.id -> sentiment = getString(R.string.yes)
                binding.negativeRadiobutton.id -> sentiment = getString(R.string.no)
            }
        }

    }

    /**
     * Holds the localized yes or no text that goes into each request. It stays empty until the
     * view is created.
     */
    var sentiment: String = ""
    override fun getViewBinding() = FragmentFeedBackBSBinding.inflate(layoutInflater)

    /**
     * Hands the same activity-scoped instance to the base class, so both read the same state.
     */
    override val viewModel: IMPMFeedbackViewModal get() = mpmViewModel

    private fun postDataForHNJHSuccess() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = simpleDateFormat.format(Date())
        val apiLevel = Build.VERSION.SDK_INT
        // The origin string depends on which parts are present. With an empty category,
        // sub-category Billing and session s1 it is the app label, then Billing, then s1. With
        // both set to A and B, it is the label, A, B and s1, joined by pipes.
        val parentOrganization = if (viewModel.mCategory.value.isNullOrEmpty() && viewModel.mSubCategory.value!!.isNotEmpty()) "hnjh".getCapsSentences() + " Mobile App|" + viewModel.mSubCategory.value + "|" + viewModel.chatSessionID.value
        else if (viewModel.mSubCategory.value.isNullOrEmpty() && viewModel.mCategory.value!!.isNotEmpty()) "hnjh".getCapsSentences() + " Mobile App|" + viewModel.mCategory.value + "|" + viewModel.chatSessionID.value
        else "hnjh".getCapsSentences() + " Mobile App|" + viewModel.mCategory.value + "|" + viewModel.mSubCategory.value + "|" + viewModel.chatSessionID.value
        // With no member data, nothing is sent and no message is shown.
        if (Constants.coverageHNJHData != null) {
            val firstName = Constants.coverageHNJHData!!.firstName
            val lastName = Constants.coverageHNJHData!!.lastName
            val hnjhMemberId = Constants.coverageHNJHData!!.hnjhMemberId
            // A member with no coverages gets the invalid-member toast instead of a request.
            if (Constants.coverageHNJHData!!.coverages == null || Constants.coverageHNJHData!!.coverages!!.isEmpty()) {
                requireActivity().toast(requireActivity().resources.getString(R.string.invalid_member))
            } else {
                // Only the first coverage in the list is reported.
                val medicaidCoverageId =
                    Constants.coverageHNJHData!!.coverages!!.first().medicaidCoverageXId
                val pscGroupingDescription =
                    Constants.coverageHNJHData!!.coverages!!.first().pscGroupingDescription
                val subgroup = Constants.coverageHNJHData!!.coverages!!.first().planDescription

                // Sent as General Feedback with a fixed market segment, and the follow-up question
                // text left empty.
                viewModel.postfeedbackdetails(
                    getString(com.talderia.platform.R.string.mpmFeedbackFeatureName),
                    FeedbackRequest(
                        parentOrganization, Constants.CARD_ID, binding.messTxt.text.toString(),
                        DeviceType("", "", "Mobile App", "Android", apiLevel.toString()), date,
                        "General Feedback",
                        MarketSegment("MS3", "MEDICAID"),
                        medicaidCoverageId, firstName, hnjhMemberId, lastName, pscGroupingDescription, 0,
                        sentiment, subgroup, "", ""
                    )
                )
                // The observer is attached only after the post has been started.
                observerResponse()
            }
        }
    }

    /**
     * Records the chat feedback analytics event first. It then fills any empty view model fields
     * from the chat helper, builds the origin string and posts a Live Chat request using the first
     * member's first coverage.
     */
    private fun postDataSuccess() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = simpleDateFormat.format(Date())
        val apiLevel = Build.VERSION.SDK_INT
        // LinkedHashMap keeps the dimensions in the order they are inserted.
        val customDimensionsEvar36: MutableMap<String, String> =
            LinkedHashMap()
        customDimensionsEvar36["chat.helpful"] = sentiment
        customDimensionsEvar36["chat.sessionId"] = ChatSDKHelper.chatSessionID
        customDimensionsEvar36["page.pageName"] =
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.CHAT_FEEDBACK)
        AnalyticsManager.trackPagerChatAction(
            "ChatFeedback", customDimensionsEvar36
        )

        // The chat helper values are used only when the view model has none, so values already set
        // in the view model take precedence.
        if (viewModel.mCategory.value.isNullOrEmpty() && ChatSDKHelper.mCategory.isNotEmpty()) {
            viewModel.mCategory.value = ChatSDKHelper.mCategory
        }

        if (viewModel.mSubCategory.value.isNullOrEmpty() && ChatSDKHelper.mSubCategory.isNotEmpty()) {
            viewModel.mSubCategory.value = ChatSDKHelper.mSubCategory
        }

        if (viewModel.chatSessionID.value.isNullOrEmpty() && ChatSDKHelper.chatSessionID.isNotEmpty()) {
            viewModel.chatSessionID.value = ChatSDKHelper.chatSessionID
        }

        // The comparison is case-sensitive. When both values are Claims, the sub-category is
        // cleared, so the origin string lists Claims once: the label, then Claims, then the
        // session id.
        val isSubVsCategory = viewModel.mSubCategory.value
            .equals(viewModel.mCategory.value, ignoreCase = false)
        if (isSubVsCategory) viewModel.mSubCategory.value = ""

        val parentOrganization = if (viewModel.mCategory.value.isNullOrEmpty() && viewModel.mSubCategory.value!!.isNotEmpty()) "hnjh".getCapsSentences() + " Mobile App|" + viewModel.mSubCategory.value + "|" + viewModel.chatSessionID.value
        else if (viewModel.mSubCategory.value.isNullOrEmpty() && viewModel.mCategory.value!!.isNotEmpty()) "hnjh".getCapsSentences() + " Mobile App|" + viewModel.mCategory.value + "|" + viewModel.chatSessionID.value
        else "hnjh".getCapsSentences() + " Mobile App|" + viewModel.mCategory.value + "|" + viewModel.mSubCategory.value + "|" + viewModel.chatSessionID.value
        // With no member data, nothing is sent and no message is shown.
        if (Constants.memberData != null) {
            val firstName = Constants.memberData!!.firstName
            val lastName = Constants.memberData!!.lastName
            // Shows the invalid-member toast when there are no members or the first member has no
            // coverages.
            if (Constants.memberData!!.members == null ||
                Constants.memberData!!.members?.isEmpty() == true || Constants.memberData!!.members?.first()?.coverages?.isEmpty() == true
            ) {
                requireActivity().toast(requireActivity().resources.getString(R.string.invalid_member))
            } else {
                val coverageId =
                    Constants.memberData!!.members?.first()!!.coverages.first().coverageId
                val subgroup =
                    Constants.memberData!!.members?.first()!!.coverages.first().productName
                val mainGroupNumber =
                    Constants.memberData!!.members?.first()!!.coverages.first().subgroup.mainGroupNumber
                val subgroupNumber =
                    Constants.memberData!!.members?.first()!!.coverages.first().subgroup.subGroupNumber
                // An empty value passes through as an empty string.
                val marketSegmentCode =
                    if (Constants.memberData!!.members?.first()!!.coverages.first().marketSegment.isNotEmpty()) Constants.memberData!!.members?.first()!!.coverages.first().marketSegment else ""
                val marketSegmentDescription =
                    if (Constants.memberData!!.members?.first()!!.coverages.first().marketSegmentCode.isNotEmpty()) Constants.memberData!!.members?.first()!!.coverages.first().marketSegmentCode else ""
                // The last argument carries the representative question text that the sentiment
                // answers.
                viewModel.postfeedbackdetails(
                    getString(com.talderia.platform.R.string.mpmFeedbackFeatureName),
                    FeedbackRequest(
                        parentOrganization, Constants.CARD_ID, binding.messTxt.text.toString(),
                        DeviceType("", "", "Mobile App", "Android", apiLevel.toString()), date,
                        "Live Chat",
                        MarketSegment(marketSegmentCode, marketSegmentDescription),
                        coverageId, firstName, mainGroupNumber, lastName, subgroupNumber, 0,
                        sentiment, subgroup, "",
                        getString(R.string.was_the_member_services_representative)
                    )
                )
                observerResponse()
            }
        }
    }

    private fun observerResponse() {
        // The observer is bound to this sheet's view lifecycle, so it is removed once the view
        // is destroyed by the dismissNow calls below.
        viewModel.responsegetpost.removeObservers(viewLifecycleOwner)
        viewModel.responsegetpost.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    try {
                        // The message is cleared and the chat session dropped before the thanks
                        // dialog opens. A NullPointerException anywhere in this block is swallowed
                        // so the sheet still dismisses.
                        binding.messTxt.text.clear()
                        ChatSDKHelper.session = null
                        (activity as HorizonBlueActivity).openThanksDialog()
                    } catch (_: NullPointerException) {
                    }
                    dismissNow()
                }

                is NetworkResult.Error -> {
                    // On error the loading dialog is hidden and the sheet closes without any
                    // message to the user.
                    LoadingDialog.hide()
                    dismissNow()
                }

                is NetworkResult.Loading -> {
                    // The loading dialog stays up until a Success or Error result arrives.
                    LoadingDialog.show(requireActivity())
                }

                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Tag string kept on the companion for callers that show this sheet.
         */
        const val TAG = "ModalBottomSheet"
    }
}
