/*
 * Shows the member's contact-us inbox as a list, with a compose button and a footer link to an
 * information review screen. When the view is created it sets up the toolbar and list, starts
 * observing the view model's inbox result, clears stored member event data, and then requests
 * inbox messages and member event search data. A successful result is mapped into inbox rows,
 * sorted newest first and passed to the list adapter. An error shows a technical-error panel only
 * when no inbox data appears to be on screen.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentEmailusBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.contact_us.Conversations
import com.talderia.model.contact_us.InboxItems
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.contact_us.email_us.EmailUsConstant
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.covertDateTimeFormat
import com.talderia.utils.covertDateTimeFormatIntoDateObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailUsFragment :
    BaseMPMFragment<FragmentEmailusBinding, IMPMEmailUsViewModel, MPMEmailUsViewModel>() {

    private val emailViewModel: MPMEmailUsViewModel by viewModels()
    private val emailUsAdapter = EmailUsListAdapter()
    private var inboxMails = ArrayList<InboxItems>()

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The screen is tracked only when the IN_BACKGROUND flag is set and member info is
        // non-null.
        if (Constants.IN_BACKGROUND) {
            val applicationId = GlassBoxConstants.glassBoxMemberInfo
            applicationId?.let {
                trackGlassBoxScreen(it, GlassBoxConstants, GlassBoxManager, GlassBoxEnums.GlassBoxScreens.EMAIL_US_MESSAGES, applicationId)
            }

        }
    }

    override fun getViewBinding(): FragmentEmailusBinding {
        return FragmentEmailusBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMEmailUsViewModel get() = emailViewModel

    private fun adjustEmailComposeFabMargin() {
        // This assumes the host activity is HorizonBlueActivity; any other host makes the cast
        // throw ClassCastException, as in initToolbar.
        val fabMargin = if ((activity as HorizonBlueActivity).isFabChatVisible()) {
            R.dimen.dimen_55dp
        } else {
            R.dimen.dimen_14
        }
        val bottomMargin = resources.getDimensionPixelSize(fabMargin)
        // The params are assigned back to the view so it requests a new layout with the changed
        // bottom margin.
        val params = binding.emailCompose.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = bottomMargin
        binding.emailCompose.layoutParams = params
    }

    private fun initToolbar() {
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.inbox)
        binding.toolbar.ivArrow.setImageResource(R.drawable.arrow_back)
        binding.toolbar.ivArrow.setOnClickListener {
            // A navigation failure is printed instead of crashing the screen.
            try {
                findNavController().navigateUp()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)
    }

    private fun initView() {
        //manage margin of email compose button
        adjustEmailComposeFabMargin()

        //set adapter for the recycler view to display inbox list
        binding.rvInbox.adapter = emailUsAdapter
        binding.rvInbox.layoutManager = LinearLayoutManager(binding.rvInbox.context)

        // Tapping a row opens the status details screen with five of the row's fields in the
        // bundle.
        emailUsAdapter.onItemClick = { myItem ->
            val bundle = Bundle()
            bundle.putSerializable("subject", myItem.subject)
            bundle.putSerializable("ticket", myItem.ticketNo)
            bundle.putSerializable("status", myItem.status)
            bundle.putSerializable("category", myItem.category)
            bundle.putSerializable("readmsg", myItem.msgRead)
            findNavController().navigate(R.id.statusDetailsFragment, bundle)
        }
        //set click listener
        binding.emailCompose.setOnClickListener {
            findNavController()
                .navigate(EmailUsFragmentDirections.emailCompose())
        }
        binding.tvFooter.setOnClickListener {
            findNavController()
                .navigate(EmailUsFragmentDirections.informationReview())
        }
    }

    /**
     * Each conversation becomes an inbox row, with null text fields turned into empty strings. The
     * same date string is formatted once for display and parsed once for the timestamp used for
     * sorting. For example, conversations at 10:00 and 12:00 are listed 12:00 first.
     */
    private fun mLoadEmails(emails: List<Conversations>) {
        val newList = emails.map {

            InboxItems(
                category = it.conversationCategory.orEmpty(),
                subject =  it.conversationSubject.orEmpty(),
                status = it.csrStatus.orEmpty(),
                ticketNo = it.conversationId,
                date = covertDateTimeFormat(
                    it.conversationDateTime.orEmpty(),
                    EmailUsConstant.inputDateFormatters,
                    Constants.OUTPUT_PATTERN_EST
                ).orEmpty(),
                msgRead = it.messageRead.orEmpty(),
                timeStamp = covertDateTimeFormatIntoDateObject(
                    it.conversationDateTime.orEmpty(),
                    EmailUsConstant.inputDateFormatters
                )
            )
        }.sortedByDescending { it.timeStamp }

        // Comparing the top ticket before and after decides whether to scroll. If a new
        // conversation becomes the newest, the ids differ and the list jumps to show it. A refresh
        // with the same top row keeps the user's scroll position. If both lists are empty, both
        // ids are null, which counts as no change.
        val oldTopId = inboxMails.firstOrNull()?.ticketNo
        val newTopId = newList.firstOrNull()?.ticketNo

        val shouldScrollToTop = oldTopId != newTopId

        // The callback runs after the adapter has applied the new list, so the scroll happens once
        // the new rows are in place.
        emailUsAdapter.submitList(newList) {
            if (shouldScrollToTop) {
                binding.rvInbox.scrollToPosition(0)
            }
        }

        // inboxMails keeps the last shown list, so the next load can compare its top ticket
        // against it.
        inboxMails.clear()
        inboxMails.addAll(newList)
    }

    private fun mLoadInboxEmails() {
        viewModel.responseInboxEmails.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data changes nothing on screen.
                    result.data?.let { emails ->
                        binding.llTechnicalError.visibility = View.GONE
                        // An empty inbox hides the list and shows the no-emails panel instead of
                        // an empty list.
                        if (emails.isEmpty()) {
                            binding.lrv.visibility = View.GONE
                            binding.linearLayoutNoEmails.visibility = View.VISIBLE
                        } else {
                            mLoadEmails(emails)
                        }
                    }
                }

                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // data counts as shown if the last result had items or the list still has rows
                    val hasData =
                        viewModel.responseInboxEmails.value?.data?.isNotEmpty() == true ||
                                binding.rvInbox.childCount != 0

                    if (hasData) {
                        // data already visible, hide error
                        binding.llTechnicalError.visibility = View.GONE
                    } else {
                        // no data, show error
                        binding.llTechnicalError.visibility = View.VISIBLE
                    }

                    // The error is sent to analytics whether or not the error panel is shown.
                    AnalyticsManager.trackErrorMessage(
                        getString(R.string.technical_difficult),
                        AnalyticsEnums.ScreenType.EMAIL_US_MESSAGES
                    )
                }
            }
        }
    }


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        mLoadInboxEmails()
        AnalyticsManager.trackStaticScreenName(
            AnalyticsEnums.ScreenType.EMAIL_US_MESSAGES

        )
        //clear the email member event data
        EmailUsConstant.memberEventData = null
        //getInboxEmails
        viewModel.getInboxMessages(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName))
        viewModel.getMemberEventSearch(getString(com.talderia.platform.R.string.mpmEmailUsFeatureName))
    }
}
