/*
 * Shows one contact-us ticket's message thread and collects yes/no feedback on each response.
 * Ticket fields come from the fragment arguments in setData, which initView runs before the
 * conversation is requested, so the ticket number and read flag are set by the time they are used.
 * Three observers turn the view model's LiveData results into loading-dialog changes, the sorted
 * message list and navigation to the thanks screen. A "Yes" tap posts a feedback request and a
 * member event, and a "No" tap hands the ids to a separate feedback screen. The member event's
 * "messageId|documentId" text is what later marks a response as already answered.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentStatusDetailsBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.contact_us.ConversationMessages
import com.talderia.model.contact_us.DeviceType
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.MarketSegment
import com.talderia.model.contact_us.ResponseMessage
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.contact_us.email_us.EmailUsConstant
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class StatusDetailsFragment : BaseMPMFragment<FragmentStatusDetailsBinding, IMPMStatusDetailsViewModel, MPMStatusDetailsViewModel>() {
    /**
     * Holds the conversation, read-status and feedback-post results. Member events go through
     * emailUsViewModel instead.
     */
    override val viewModel: IMPMStatusDetailsViewModel by viewModels<MPMStatusDetailsViewModel>()

    private lateinit var statusDetailsListAdapter: StatusDetailsListAdapter
    private val emailUsViewModel: IMPMEmailUsViewModel by viewModels<MPMEmailUsViewModel>()
    /**
     * The five argument-backed fields below stay empty until setData runs inside initView. They
     * are forwarded unchanged when the reply button is tapped.
     */
    private var mTicketNo = ""
    private var mSub = ""
    private var mCategory = ""
    private var mReadMsg = ""
    private var mStatus = ""
    /**
     * Filled from the loaded conversation's conversationId, so it stays empty if "Yes" is tapped
     * before the conversation request succeeds.
     */
    private var mInteractionId = ""

    override fun getViewBinding() = FragmentStatusDetailsBinding.inflate(layoutInflater)

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking here happens only when Constants.IN_BACKGROUND is true and member info
        // is present. Otherwise it is left to other code.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(it, glassBoxConstants = GlassBoxConstants, glassBoxManager = GlassBoxManager, screens = GlassBoxEnums.GlassBoxScreens.EMAIL_US_MESSAGE_DETAIL, memberInfo = it)
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Must run first: setData inside initView fills mTicketNo and mReadMsg, which both
        // requests below read.
        initView()
        viewModel.getMessageConversations(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName), mTicketNo)
        // the message has not been read yet
        if (mReadMsg == "N") viewModel.readMessageStatus(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName), mTicketNo)
        // The observers are attached after the requests are started. This still works because
        // LiveData delivers its current value when observation begins.
        mLoadMessageConversation()
        mReadMessageStatus()
        observerFeedbackResponse()
        AnalyticsManager.trackStaticScreenName(screenName = AnalyticsEnums.ScreenType.EMAIL_US_MESSAGE_DETAIL)

    }

    private fun adjustEmailReplyFabMargin() {
        // Casts the host activity, so this fragment can only be hosted by HorizonBlueActivity. The
        // cast throws otherwise.
        val isFabChatVisible = (activity as HorizonBlueActivity).isFabChatVisible()
        // Uses the larger margin resource when the chat button is visible, so the reply button is
        // offset by a different amount in that case.
        val replyFabMarginResId = if (isFabChatVisible) {R.dimen.dimen_55dp} else {R.dimen.dimen_14}
        val replyFabMargin = resources.getDimensionPixelSize(replyFabMarginResId)
        (binding.ivReply.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = replyFabMargin
            binding.ivReply.layoutParams = this
        }
    }

    /**
     * getString returns String?, and calling toString on null yields the text "null". So a missing
     * argument becomes "null" rather than an empty string.
     */
    private fun setData() {
        mStatus = arguments?.getString("status").toString()
        mSub = arguments?.getString("subject").toString()
        mTicketNo = arguments?.getString("ticket").toString()
        mCategory = arguments?.getString("category").toString()
        mReadMsg = arguments?.getString("readmsg").toString()

        // Labels Status
        if (mStatus.equals("Completed", true)) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_138146))
            binding.tvStatus.text = getString(R.string.completed)
        } else {
            binding.tvStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_d52c15))
            binding.tvStatus.text = getString(R.string.inbox_status)
        }

        val displayMsg = "#$mTicketNo"
        binding.toolbar.toolbarTitle.text = displayMsg
        binding.tvSubject.text = mSub
        // Removes every occurrence of both prefixes, not only a leading one. For example,
        // "Clinical_Claims" is shown as "Claims".
        val newString = mCategory.replace("Clinical_", "")
            .replace("BH_", "")
        binding.tvCategory.text = newString
    }

    private fun initView() {
        adjustEmailReplyFabMargin()
        setData()
        binding.toolbar.ivArrow.setOnClickListener {
            // popBackStack is wrapped so a navigation failure is only logged instead of crashing
            // the tap handler.
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The adapter is created before the conversation observer is attached, because that
        // observer calls submitList on it.
        statusDetailsListAdapter = StatusDetailsListAdapter(requireActivity())
        binding.rvSubsequentConversions.adapter = statusDetailsListAdapter
        binding.rvSubsequentConversions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSubsequentConversions.addItemDecoration(ItemDecoration(requireContext()))
        binding.ivReply.setOnClickListener {
            val bundle = Bundle()
            // Passes the same five values under the same keys this fragment reads in setData, so
            // the reply screen receives the ticket context unchanged.
            bundle.putSerializable("subject", mSub)
            bundle.putSerializable("ticket", mTicketNo)
            bundle.putSerializable("category", mCategory)
            bundle.putSerializable("status", mStatus)
            bundle.putSerializable("readmsg", mReadMsg)
            findNavController().navigate(R.id.reply_fragment, bundle)
        }
        binding.tvFooter.setOnClickListener {
            findNavController().navigate(StatusDetailsFragmentDirections.statusDetailsToInformationReview())
        }
        statusDetailsListAdapter.setOnResponseItemClickCallback(object : StatusDetailsListAdapter.ResponseItemClickCallback {
            override fun onResponseClick(conversationMessage: ConversationMessages, clickedView: View, responseMessage: ResponseMessage) {
                when (clickedView.id) {
                    // "Yes" sends analytics, then posts the feedback request and the member event
                    // directly from this screen.
                    R.id.btn_yes -> {
                        val trackCustomParams = mutableMapOf(
                            "email.category" to mCategory,
                            "email.subCategory" to "",
                            "email.helpful" to "Yes",
                            "email.ticketNum" to mTicketNo,
                            "email.interactionId" to (responseMessage.srNumber ?: ""),
                            "email.messageId" to conversationMessage.messageId,
                            "page.pageName" to AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.EMAIL_US_FEEDBACK)
                        )
                        AnalyticsManager.genericCustomEvent(
                            trackCustomParams,
                            "EmailFeedback")

                        val feedbackText = "hnjh".getCapsSentences()
                        val category = viewModel.feedbackCategory(mCategory)
                        // Pipe-delimited event text, for example "<feedbackText> Mobile
                        // App|<category>|SR1|C9|M1" for srNumber SR1, interaction C9 and message
                        // M1. A null srNumber appears as "null".
                        val eventText = "$feedbackText Mobile App|$category|${responseMessage.srNumber}|$mInteractionId|${conversationMessage.messageId}"
                        postData(getString(R.string.yes), conversationMessage.messageId, eventText)
                        postMemberEvent(messages = conversationMessage, message = responseMessage)
                    }

                    // "No" sends analytics and then only navigates. Nothing is posted here; the
                    // feedback screen gets the ticket, mapped category, srNumber, message id and
                    // event text.
                    R.id.btn_no -> {
                        val trackCustomParams = mutableMapOf(
                            "email.category" to mCategory,
                            "email.subCategory" to "",
                            "email.helpful" to "No",
                            "email.ticketNum" to mTicketNo,
                            "email.interactionId" to (responseMessage.srNumber ?: ""),
                            "email.messageId" to conversationMessage.messageId,
                            "page.pageName" to AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.EMAIL_US_FEEDBACK)
                        )
                        AnalyticsManager.genericCustomEvent(
                            trackCustomParams,
                            "EmailFeedback"
                        )

                        val bundle = Bundle()
                        bundle.putSerializable("ticket", mTicketNo)
                        bundle.putSerializable("category", viewModel.feedbackCategory(mCategory))
                        bundle.putSerializable("InteractionId", responseMessage.srNumber)
                        bundle.putSerializable("MessageId", conversationMessage.messageId)
                        // Same "messageId|responseDocumentId" layout that postMemberEvent sends,
                        // for example "M1|D7".
                        bundle.putSerializable("Event_Text", conversationMessage.messageId + "|" + responseMessage.responseDocumentId)
                        findNavController().navigate(R.id.emailus_feedback_fragment, bundle)
                    }
                }
            }
        })


    }

    private fun mLoadMessageConversation() {
        viewModel.responseMsgConversations.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    // Shown on every Loading emission and hidden on both Success and Error. The
                    // same dialog is shared with the other two observers.
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    it.data?.let { shapedData ->
                        mInteractionId = shapedData.conversationId
                        shapedData.messages?.let {messages ->
                            val sortedMessages = messages.sortedByDescending { s -> s.messageDateTime }

                            // Responses that already have a member event for this ticket are
                            // flagged as answered. The event's messageId and documentId are
                            // matched trimmed against the message id and the response document id.
                            EmailUsConstant.memberEventData?.filter { response ->
                                response.eventMetaData.isNotEmpty() && response.eventMetaData.any { event ->
                                        event.eventCode == mTicketNo
                                    }
                            }?.forEach { response ->
                                response.eventMetaData.forEach { eventMetaData ->
                                    val messageId = eventMetaData.messageId().trim().toString()
                                    // Both ids are trimmed before comparison, so stray whitespace
                                    // on either side still matches.
                                    val documentId = eventMetaData.documentId().trim().toString()
                                    // A response is flagged only when both its message id and its
                                    // responseDocumentId match the same metadata entry. For
                                    // example, metadata M1/D7 flags response D7 of message M1
                                    // only.
                                    sortedMessages.filter { messages -> messages.messageId.trim().toString() ==
                                            messageId
                                        }.forEach { message ->
                                            message.responses?.filter { responseMessage ->
                                                responseMessage.responseDocumentId?.trim()?.toString() == documentId
                                            }?.forEach {
                                                // sortedByDescending makes a new list but keeps the
                                                // same message objects, so this flag is visible to
                                                // the adapter through the list submitted below.
                                                it.isFeedbackSubmitted = true
                                            }
                                        }
                                }
                            }
                            // The list is only submitted when messages is non-null. A Success with
                            // null data or null messages leaves the previous list and just hides
                            // the dialog.
                            statusDetailsListAdapter.submitList(sortedMessages)
                        }
                    }
                    LoadingDialog.hide()
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun mReadMessageStatus() {
        // The read-status call's result only drives the loading dialog. Nothing from its data is
        // used.
        viewModel.responseMsgConversationsNew.observe(viewLifecycleOwner) {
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

    private fun observerFeedbackResponse() {
        viewModel.responseGetPost.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    AnalyticsManager.trackStaticScreenName(screenName = AnalyticsEnums.ScreenType.EMAIL_US_FEEDBACK_CONFIRMATION)
                    findNavController().navigate(StatusDetailsFragmentDirections.statusDetailsToEmailusThanksFragment())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun postData(feedbackValue: String, messageId: String, eventText: String) {
        // Timestamp in the device's default locale with a 24-hour clock and no time zone, taken at
        // the moment of the tap.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val createdDate = sdf.format(Calendar.getInstance().time)
        val deviceType: Int = Build.VERSION.SDK_INT
        // Subject is the resource prefix followed by "<ticket>-<messageId>", for example
        // "<prefix>T1-M1".
        val subject: String = getString(R.string.feedback_android_email_us) + mTicketNo + "-" + messageId
        val fName: String
        val lName: String
        // The request is built only when memberData exists, has at least one member, and that
        // first member has at least one coverage. Otherwise nothing is posted and no result
        // reaches the observer.
        Constants.memberData?.let {
            fName = it.firstName
            lName = it.lastName
            if(it.members?.isNotEmpty()==true) {
                it.members.first().let {first->
                    if(first.coverages.isNotEmpty()) {
                        // Only the first member's first coverage supplies group, subgroup, market
                        // segment, coverage id and product. Any other coverages are ignored.
                        val coverage = first.coverages.first()
                        coverage.apply {
                            with(
                                EmailFeedbackRequest(
                                    feedback_type = getString(R.string.email_us),
                                    member_group_id = subgroup.mainGroupNumber,
                                    sentiment = feedbackValue,
                                    market_segment = MarketSegment(
                                        market_segment = marketSegment,
                                        market_segment_code = marketSegmentCode
                                    ),
                                    member_sub_group_id = subgroup.subGroupNumber,
                                    content = eventText,
                                    member_coverage_id = coverageId,
                                    attribute_id = "",
                                    member_first_name = fName,
                                    member_last_name = lName,
                                    cc_id = Constants.CARD_ID,
                                    subject = subject,
                                    feedback_datetime = createdDate,
                                    device_type = DeviceType(
                                        "",
                                        "",
                                        "Mobile App",
                                        getString(R.string.android),
                                        deviceType.toString()
                                    ),
                                    member_product = productName,
                                    thirdpartyuser_id = ""
                                )
                            ) {
                                // Inside with, this is the EmailFeedbackRequest. Inside apply, the
                                // bare property names above come from the coverage.
                                viewModel.postFeedbackDetails(
                                    getString(com.talderia.platform.R.string.mpmEmailUsFeatureName),
                                    this
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun postMemberEvent(messages: ConversationMessages, message: ResponseMessage) {
        // Built in the same "messageId|responseDocumentId" layout that mLoadMessageConversation
        // matches against, so after a reload the response is flagged as feedback submitted.
        val mEventText = messages.messageId + "|" + message.responseDocumentId
        emailUsViewModel.postMemberEvent(getString(R.string.email_us),
            emailUsViewModel.getPostDataRequest(mTicketNo, mEventText), false)
    }
}
