/*
 * Builds the screen shown after an Email Us message is sent, or a technical-error variant of it,
 * from the "screen" and "title" fragment arguments. Creation records one analytics event chosen by
 * the screen argument. View creation then sets up the toolbar, hiding the host activity's bottom
 * navigation, profile icon and app bar, which requires the host to be HorizonBlueActivity. It then
 * fills the body with HCC or standard texts, bolds the member's address in the thank-you line, and
 * shows the FAQ, Chat, Email Us and Call Us links according to feature visibility.
 */
package com.talderia.ui.contact_us

import com.talderia.base.BaseMPMFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentMessageReceivedBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageReceivedFragment : BaseMPMFragment<FragmentMessageReceivedBinding, IMPMMessageReceivedViewModel, MPMMessageReceivedViewModel>() {

    /**
     * Screen mode from the "screen" argument. It stays null when no arguments are passed, which
     * selects the confirmation analytics and layout.
     */
    private var mScreen: String? = null

    override val viewModel: MPMMessageReceivedViewModel by viewModels()

    // ---------------------------------------------------------
    // MPM Base Overrides
    // ---------------------------------------------------------

    override fun getViewBinding() = FragmentMessageReceivedBinding.inflate(layoutInflater)

    
    // ---------------------------------------------------------
    // Lifecycle Methods
    // ---------------------------------------------------------

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)

        mScreen = arguments?.getString("screen")

        // Analytics Logic
        if (!mScreen.isNullOrEmpty() && mScreen.equals("TechnicalError", true)) {
            // The error category sent to analytics is the error title and description joined by a
            // single space.
            val strCategory = "${getString(R.string.email_us_error_title)} ${getString(R.string.email_us_error_description)}"
            AnalyticsManager.trackErrorMessage(strCategory, AnalyticsEnums.ScreenType.EMAIL_US_NEW_MESSAGE)
        } else {
            // Any screen value other than "TechnicalError", in any letter case, is tracked as the
            // confirmation screen, as is a missing one.
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.EMAIL_US_NEW_MESSAGE_CONFIRMATION)
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
    }

    // ---------------------------------------------------------
    // UI Initialization
    // ---------------------------------------------------------

    private fun initToolbar() {
        // A null or empty title is displayed as the message-received string. The Done and back
        // checks below still compare the raw argument.
        val title = arguments?.getString("title")
        binding.toolbar.toolbarTitle.text = if (title.isNullOrEmpty()) getString(R.string.msg_received) else title

        binding.toolbar.ivArrow.visibility = View.VISIBLE

        // Logic for Done button visibility
        if (!title.equals(getString(R.string.new_msg), false)) {
            // Done appears whenever the title is not exactly the new-message string, compared
            // case-sensitively. A missing title never matches, so it also shows Done.
            binding.toolbar.toolbarSend.visibility = View.VISIBLE
            binding.toolbar.toolbarSend.text = getString(R.string.done)
        }

        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).hideAppBar(true)
        (activity as HorizonBlueActivity).hideShowItems(true)

        // A new message goes back to Email Us, anything else just navigates up
        binding.toolbar.ivArrow.setOnClickListener {
            if (title.equals(getString(R.string.new_msg), false)) {
                findNavController().navigate(MessageReceivedFragmentDirections.messageReceivedToEmailusFragment())
            } else {
                findNavController().navigateUp()
            }
        }
        binding.toolbar.toolbarSend.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Substitutes the given address for the placeholder string in the thank-you message. An empty
     * address leaves the placeholder text in place. It sets the bolded result as the thank-you
     * text, overwriting the plain text that initView assigned just before.
     */
    private fun setCustomText(formattedEmailID: String) {
        val hccFeatureId = getString(R.string.hccEmailUsFeatureId)
        val visibilityData = VisibilityManager.checkVisibilityForFeature(hccFeatureId)
        val thankYouMessage = if (HCCHelper.isHCCEmailUsEnabled(visibilityData)) {
            getString(R.string.hcc_email_us_thank_you_message)
        } else {
            getString(R.string.email_us_thank_you_message)
        }

        // Kotlin's String.replace substitutes every occurrence of the placeholder, not only the
        // first.
        val sourceString = thankYouMessage.replace(
            getString(R.string.email_address_on_file),
            formattedEmailID.ifEmpty { getString(R.string.email_address_on_file) }
        )

        val formattedText = SpannableStringBuilder(sourceString)
        // The bold span starts at the first occurrence of the address in the substituted text and
        // runs for the address's length.
        val index = formattedText.indexOf(formattedEmailID)
        formattedText.setSpan(
            StyleSpan(Typeface.BOLD),
            index,
            index + formattedEmailID.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod lets clickable spans in the text respond to taps. The bold span set
        // above is not one of them.
        binding.tvThankYou.movementMethod = LinkMovementMethod.getInstance()
        binding.tvThankYou.setText(formattedText, TextView.BufferType.SPANNABLE)
    }

    /**
     * Order matters here. The HCC or standard texts are set first, then setCustomText rewrites the
     * thank-you line with the bolded address, and setScreen applies the error layout and the link
     * visibility last.
     */
    private fun initView() {
        val hccFeatureId = getString(R.string.hccEmailUsFeatureId)
        val visibilityData = VisibilityManager.checkVisibilityForFeature(hccFeatureId)
        if (HCCHelper.isHCCEmailUsEnabled(visibilityData)) {
            binding.tvThankYou.text = getString(R.string.hcc_email_us_thank_you_message)
            binding.tvMemberServices.text = getString(R.string.hcc_email_us_member_service)
            binding.tvMsgServiceInfo.text = getString(R.string.hcc_email_us_member_service_info)
        } else {
            binding.tvThankYou.text = getString(R.string.email_us_thank_you_message)
            binding.tvMemberServices.text = getString(R.string.email_us_member_service)
            binding.tvMsgServiceInfo.text = getString(R.string.email_us_member_service_info)
        }
        setCustomText(Constants.EMAIL_ID)
        setScreen()
    }

    private fun setScreen() {
        // 1. Technical Error Logic
        if (!mScreen.isNullOrEmpty() && mScreen.equals("TechnicalError", true)) {
            // This branch only hides the confirmation sections. Nothing in this method sets them
            // back to visible.
            binding.cvTechnicalError.visibility = View.VISIBLE
            binding.llMemberService.visibility = View.GONE
            binding.linearLayoutThankYou.visibility = View.GONE
        }

        // 2. Navigation Options Logic (FAQ, Chat, Email, Call)

        // FAQ
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.faqDefaultFeatureId))) {
            // Each link's separator follows that link's visibility. The exception is the third
            // separator, which the Call Us check can still hide afterwards.
            binding.tvFaq.visibility = View.VISIBLE
            binding.viewFirstSeparator.visibility = View.VISIBLE
        } else {
            binding.tvFaq.visibility = View.GONE
            binding.viewFirstSeparator.visibility = View.GONE
        }

        // Chat: both chat features are checked, but the entry is always shown
        if (!VisibilityManager.checkVisibilityForFeature(getString(R.string.serviceChatFeatureId))) {
            VisibilityManager.checkVisibilityForFeature(getString(R.string.healthGuideChatFeatureId))
        }
        binding.tvChat.visibility = View.VISIBLE
        binding.viewSecondSeparator.visibility = View.VISIBLE

        // Email Us
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.emailUsFeatureId))) {
            binding.tvEmailUs.visibility = View.VISIBLE
            binding.viewThirdSeparator.visibility = View.VISIBLE
        } else if (HCCHelper.isHCCEmailUsEnabled(VisibilityManager.checkVisibilityForFeature(getString(R.string.hccEmailUsFeatureId)))) {
            binding.tvEmailUs.visibility = View.VISIBLE
            binding.viewThirdSeparator.visibility = View.VISIBLE
        } else {
            binding.tvEmailUs.visibility = View.GONE
            binding.viewThirdSeparator.visibility = View.GONE
        }

        // Call Us
        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.callUsFeatureId))) {
            binding.tvCallUs.visibility = View.VISIBLE
        } else {
            // For example, with Email Us on and Call Us off, Email Us stays visible but the third
            // separator is removed, because this check runs after the Email Us one.
            binding.tvCallUs.visibility = View.GONE
            // Hiding Call Us also hides the separator above it
            binding.viewThirdSeparator.visibility = View.GONE
        }

        // Navigation for each option
        binding.tvFaq.setOnClickListener {
            // Each option navigates by destination id with no arguments and no navigation options.
            findNavController().navigate(R.id.navigation_faq, null, null)
        }
        binding.tvChat.setOnClickListener {
            findNavController().navigate(R.id.navigation_chat_with_us, null, null)
        }
        binding.tvEmailUs.setOnClickListener {
            findNavController().navigate(R.id.navigation_email_us, null, null)
        }
        binding.tvCallUs.setOnClickListener {
            findNavController().navigate(R.id.navigation_call_us, null, null)
        }
    }
}
