/*
 * Collects a free-text feedback message about an email-us ticket and sends it, together with
 * details of the member's first coverage, through the feedback view model. When the view is
 * created, the ticket number and other arguments are read into fields, which later build the
 * attribute id and the subject. Pressing send builds the request and also posts a member event
 * through a second view model. The feedback view model's response stream then drives a loading
 * dialog and, on success, navigation to the thank-you screen, while a text watcher keeps the
 * character counter in step with the message field.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentEmailUsFeedbackBinding
import com.talderia.model.contact_us.DeviceType
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.contact_us.MarketSegment
import com.talderia.model.formatCurrentDate
import com.talderia.platform.R as platformR
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hilt entry point, so the view models can be injected; the base class supplies the binding and
 * the feedback view model.
 */
@AndroidEntryPoint
class EmailUsFeedbackFragment :
    BaseMPMFragment<FragmentEmailUsFeedbackBinding,
            IMPMEmailUsFeedbackViewModel,
            MPMEmailUsFeedbackViewModel>() {

    //variables
    private var mTicketNo = ""
    /**
     * These fields stay empty until onMPMFragmentViewCreated reads the arguments, and postData and
     * postMemberEvent read them afterwards.
     */
    private var mID = ""
    private var attributeId = ""
    private var eventText = ""


    override fun getViewBinding(): FragmentEmailUsFeedbackBinding = FragmentEmailUsFeedbackBinding.inflate(layoutInflater)

    override val viewModel: IMPMEmailUsFeedbackViewModel  by viewModels<MPMEmailUsFeedbackViewModel>()

    /**
     * A second view model, scoped to this fragment by viewModels, used only to post the member
     * event.
     */
    private val emailUsViewModel: IMPMEmailUsViewModel by viewModels<MPMEmailUsViewModel>()

    /*
    * This function is used to send feedback data to the server.
    * Nothing is sent unless the member data holds a member with at least one coverage.
    * */
    private fun postData(response: String) {
        // Only an empty field counts as missing, so a message of spaces alone is still sent.
        if (binding.messTxt.text.isNotEmpty()) {

            // The pattern gives year-month-day and 24-hour time in the device's default locale.
            val feedbackDateTime: String =
                (SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).formatCurrentDate()
            val sdkVersion = Build.VERSION.SDK_INT
            // With ticket "T1" and message id "M9" the subject is the resource text followed by
            // "T1-M9".
            val subject =
                getString(R.string.feedback_android_email_us) + mTicketNo + "-" + mID
            val memberData = Constants.memberData
            if (memberData != null) {
                val firstName = memberData.firstName
                val lastName = memberData.lastName
                val members = memberData.members
                // Only the first member's first coverage supplies the ids, product and market
                // segment.
                if (!members.isNullOrEmpty() && members.first().coverages.isNotEmpty()) {
                    val coverageId = members.first().coverages.first().coverageId
                    val productName = members.first().coverages.first().productName
                    val subGroup = members.first().coverages.first().subgroup.subGroupNumber
                    val mainGroup = members.first().coverages.first().subgroup.mainGroupNumber
                    val mMarketSegment = members.first().coverages.first().marketSegment
                    val mMarketSegmentCode = members.first().coverages.first().marketSegmentCode
                    // The sentiment is whatever the caller passes; the send button passes the "no"
                    // string resource.
                    viewModel.postFeedbackDetails(userId = getString(platformR.string.mpmEmailUsFeatureName), emailFeedbackRequestModel = EmailFeedbackRequest(
                        feedback_type = getString(R.string.email_us),
                        member_group_id = mainGroup,
                        sentiment = response,
                        market_segment = MarketSegment(
                            mMarketSegment,
                            mMarketSegmentCode
                        ),
                        member_sub_group_id = subGroup,
                        attribute_id = attributeId,
                        member_coverage_id = coverageId,
                        content = binding.messTxt.text.toString(),
                        member_first_name = firstName,
                        member_last_name = lastName,
                        cc_id = Constants.CARD_ID,
                        subject = subject,
                        feedback_datetime = feedbackDateTime,
                        device_type = DeviceType(
                            browser = "",
                            browser_version = "",
                            device = "Mobile App",
                            os = getString(R.string.android),
                            os_version = sdkVersion.toString()
                        ),
                        member_product = productName,
                        thirdpartyuser_id = ""
                    ))
                }
            }
        } else {
            with(Helper) { requireActivity().toast(getString(R.string.feedback_error_msg)) }
        }
    }

    /**
     * Sets up the toolbar (title, hidden arrow, close and send buttons), shows the ticket number and reads
     * the category, interaction id, message id and event text from the arguments.
     * The close button navigates up, the send button posts the feedback and the member event, and the footer
     * opens the information review screen. The message field gets a text watcher that updates the character count.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // setData runs before the arguments block below, so mTicketNo is already set when
        // attributeId is built from it.
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        binding.toolbar.toolbarTitle.text = getString(R.string.feedback)
        binding.toolbar.ivArrow.visibility = View.GONE
        binding.toolbar.ivClose.visibility = View.VISIBLE
        binding.toolbar.toolbarSend.visibility = View.VISIBLE
        binding.toolbar.toolbarSend.text = getString(R.string.send)
        binding.ticket.text = setData()

        var category = ""
        var interactionId = ""

        arguments?.let {
            category = (it.getString("category") ?: "")
            interactionId = (it.getString("InteractionId") ?: "")
            mID = it.getString("MessageId") ?: ""
            // With category "Billing", interaction id "42", ticket "T1" and message id "M9" this
            // gives the transformed prefix plus " Mobile App|Billing|42|T1|M9"; a missing argument
            // leaves an empty segment between its pipes.
            attributeId = "hnjh".getCapsSentences() +
                    " Mobile App|" + category + "|" + interactionId + "|" + mTicketNo + "|" + mID
            // The two-argument getString returns "" when the key is absent.
            eventText = it.getString("Event_Text", "")
        }

        binding.toolbar.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }

        // The member event is posted on every press, even when postData only shows the
        // empty-message toast.
        binding.toolbar.toolbarSend.setOnClickListener {
            postData(getString(R.string.no))
            postMemberEvent()
        }

        binding.tvFooter.setOnClickListener {
            findNavController().navigate(EmailUsFeedbackFragmentDirections.emailusFeedbackFragmentToInformationReviewFragment())

        }

        val characterCountWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                // Runs after each edit; a null Editable counts as zero characters, and the counter
                // text is not set until the first edit.
                binding.ivCountUpdate.text = getString(R.string.email_us_feedback_enter_character_count, len)
            }
        }
        binding.messTxt.addTextChangedListener(characterCountWatcher)

        // Observe response
        observerResponse()
    }

    /**
     * This function observes the response from the email feedback API and performs appropriate actions based on the response.
     * While loading, a loading dialog is shown. If the response is successful, it navigates to the thank-you fragment;
     * on an error the loading dialog is only hidden.
     */
    private fun observerResponse() {
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // a late result cannot touch a dead binding.
        viewModel.responseEmailFeedback.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading<*> -> LoadingDialog.show(requireContext())
                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    // The confirmation screen is tracked before the navigation to the thank-you
                    // screen.
                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.EMAIL_US_FEEDBACK_CONFIRMATION)

                    findNavController().navigate(EmailUsFeedbackFragmentDirections.feedbackFragmentToThanksFragment())
                }
                is NetworkResult.Error<*> -> {
                    // No message is shown on error; the user stays here with the typed text intact
                    // and can press send again.
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Inside apply, the three-argument call resolves to the view model's postMemberEvent, not this
     * no-argument method, and passes the stored ticket number and event text into the request.
     */
    private fun postMemberEvent() {
        emailUsViewModel.apply {
            val context = getString(R.string.email_us)
            postMemberEvent(
                context,
                emailUsViewModel.getPostDataRequest(mTicketNo,eventText),
                isDecision = true
            )
        }
    }

    /*
    * This function reads the ticket number from the arguments, stores it and returns it.
    * */
    private fun setData():String {
        // Calling toString on a missing value yields the text "null", which then appears in the
        // ticket label, subject and attribute id.
        mTicketNo = arguments?.getString("ticket").toString()
        return mTicketNo
    }
}
