/*
 * Collects free-text feedback about one FAQ subject, posts it with the member's coverage details
 * through the view model, and navigates away when the post succeeds. onMPMFragmentViewCreated
 * reads the subject from navigation arguments, wires the character counter and the send and close
 * buttons, and starts observing responsePost. postData builds an EmailFeedbackRequest from the
 * shared Constants.memberData and calls postFeedBackDetails. The observer then shows or hides the
 * loading dialog and, on success, flags the matching entries of the shared Constants.mFeedbackList
 * before navigating.
 */
package com.talderia.ui.faq

import com.talderia.base.BaseMPMFragment
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFaqFeedbackBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.MemberData
import com.talderia.model.contact_us.DeviceType
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.MarketSegment
import com.talderia.model.faq.FaqFeedbackSession
import com.talderia.model.formatCurrentDate
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.fromHtml
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class FaqFeedbackFragment :
    BaseMPMFragment<FragmentFaqFeedbackBinding, IMPMFaqViewModel, MPMFaqViewModel>() {

    /**
     * Exposed to the base class through the interface-typed viewModel property below.
     */
    private val mpmFaqViewModel: MPMFaqViewModel by viewModels()

    private val args: FaqFeedbackFragmentArgs by navArgs()

    /**
     * Both fields stay empty until onMPMFragmentViewCreated copies them from the navigation
     * arguments; mSubjectID selects the feedback entries to flag and ends the comments string,
     * while mSubject fills the header and the request.
     */
    private var mSubject: String = ""
    private var mSubjectID: String = ""

    override fun getViewBinding(): FragmentFaqFeedbackBinding {
        return FragmentFaqFeedbackBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMFaqViewModel get() = mpmFaqViewModel

    private fun observerResponse() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again on
        // each view creation, which is when observerResponse is called.
        viewModel.responsePost.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()

                    // filterTo adds the matching list elements themselves, so setting flags on
                    // mSessionList changes those same entries inside Constants.mFeedbackList;
                    // every entry whose id matches is updated, and none is if no id matches.
                    val predicate: (FaqFeedbackSession) -> Boolean = { s: FaqFeedbackSession ->
                        s.id == mSubjectID
                    }
                    var mSessionList: ArrayList<FaqFeedbackSession> = ArrayList()
                    Constants.mFeedbackList.filterTo(mSessionList, predicate)

                    for (i in mSessionList) {
                        i.isFeedbackNo = false
                        i.isFeedbackYes = true
                    }

                    // For mailing address actions, pop back to the FAQ screen before navigating
                    if (Constants.ACTION_TYPE == "Mailing Address") {
                        // popUpTo with inclusive false clears the destinations above
                        // navigation_faq_with_id but keeps that destination on the stack.
                        findNavController().navigate(
                            FaqFeedbackFragmentDirections.actionFaqFeedback(), navOptions {
                                popUpTo(R.id.navigation_faq_with_id) {
                                    inclusive = false
                                }
                            }
                        )
                    } else {
                        findNavController().navigate(FaqFeedbackFragmentDirections.actionFaqFeedback())
                    }
                }
                is NetworkResult.Error -> {
                    // On error the dialog is only hidden; the screen and the typed text stay as
                    // they are.
                    LoadingDialog.hide()
                }
            }
        }
    }

    private fun trackGlassBoxSession() {
        // Tracking runs only while Constants.IN_BACKGROUND is true and member info has been set.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.FAQ_FEEDBACK,
                    glassBoxMemberInfo
                )
            }
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FAQ_FEEDBACK)
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        trackGlassBoxSession()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        (activity as HorizonBlueActivity).hideAppBar(true)
        mSubjectID = args.subjectId
        mSubject = args.subject

        // The subject is wrapped in bold tags inside an HTML string, which fromHtml turns into
        // styled text.
        binding.tvFeedbackHeader.text =
            fromHtml(getString(R.string.faq_tell_us) + " <b>" + mSubject + "</b>")

        // The counter starts at 0 plus the feedback_input_count suffix; afterTextChanged replaces
        // it with the current length, so typing "Hello" shows 5 plus the suffix.
        binding.ivCountUpdate.text = 0.toString() + getString(R.string.feedback_input_count)

        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val _len = s?.length ?: 0
                binding.ivCountUpdate.text = _len.toString() + getString(R.string.feedback_input_count)
            }
        })

        binding.sendBtn.setOnClickListener {
            // Sends the text of R.string.no as the feedback field of the request.
            postData(getString(R.string.no))
        }

        binding.close.setOnClickListener {
            // Leaves the screen without posting anything.
            findNavController().popBackStack()
        }
        observerResponse()
    }

    private fun postData(feedback: String) {

        // Empty input shows the feedback_error_msg toast instead of posting.
        if (binding.etFeedback.text.length > 0) {
            // The timestamp follows the pattern year-month-day hour:minute:second in the device's
            // default locale.
            val date = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).formatCurrentDate()
            var androidSDKVersion: Int = Build.VERSION.SDK_INT
            // The comments field is pipe-separated: the literal after getCapsSentences with "
            // Mobile App", then the feedback topics, then the feedback_android_faq text directly
            // followed by the subject id.
            var comments = "hnjh".getCapsSentences() + " Mobile App|" + Constants.mFeedbackTopics + "|" + getString(R.string.feedback_android_faq) + mSubjectID

            val cardID = Constants.CARD_ID
            val body: MemberData? = Constants.memberData
            // When memberData is null, or its first member has no coverage, nothing is posted and
            // no message is shown.
            if (body != null) {
                val firstName = body.firstName
                val lastName = body.lastName
                val members = body.members
                // Feedback is only sent when the first member has at least one coverage
                if (!members.isNullOrEmpty() && members.first().coverages.isNotEmpty()) {
                    // Every coverage-derived field comes from the first coverage of the first
                    // member.
                    val mainGroupNumb = members.first().coverages.first().subgroup.mainGroupNumber
                    val coverageId = members.first().coverages.first().coverageId
                    val subGroupNumber = members.first().coverages.first().subgroup.subGroupNumber
                    val productName = members.first().coverages.first().productName
                    val marketSegment = members.first().coverages.first().marketSegment
                    val marketSegmentCode = members.first().coverages.first().marketSegmentCode
                    val appSegment = getString(com.talderia.platform.R.string.mpmFaqDefaultFeatureName)
                    val screenName = getString(R.string.faq)
                    val marketSegmentDetail = MarketSegment(marketSegment, marketSegmentCode)
                    // The device entry holds two empty strings, "Mobile App", the android label
                    // and the numeric SDK level as text.
                    val deviceType = DeviceType("", "","Mobile App", getString(R.string.android), androidSDKVersion.toString())
                    // The arguments are positional, so their order must match the
                    // EmailFeedbackRequest constructor exactly.
                    val emailFeedbackRequest = EmailFeedbackRequest(
                        screenName,
                        mainGroupNumb,
                        feedback,
                        marketSegmentDetail,
                        subGroupNumber,
                        comments,
                        coverageId,
                        binding.etFeedback.text.toString(),
                        firstName,
                        lastName,
                        cardID,
                        mSubject,
                        date,
                        deviceType,
                        productName,""
                    )

                    // The result comes back through responsePost, which observerResponse handles.
                    viewModel.postFeedBackDetails(appSegment, emailFeedbackRequest)
                }
            }

        } else {
            with(Helper) { requireActivity().toast(getString(R.string.feedback_error_msg)) }
        }
    }
}
