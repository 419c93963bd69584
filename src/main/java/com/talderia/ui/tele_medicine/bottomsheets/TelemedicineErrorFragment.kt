/*
 * Shows a telemedicine error screen whose description text holds four tappable labels (FAQ, chat,
 * email, call), each coloured and tied to a navigation action. When the view is created, setTitle
 * sets up the host activity's app bar and hides the bottom nav and chat icon. setErrorButtonClick
 * then logs the error to analytics and builds the spannable description. Each host call casts the
 * activity to HorizonBlueActivity, so no other host can run this screen. The chat icon is hidden
 * on each resume and shown again on detach.
 */
package com.talderia.ui.tele_medicine.bottomsheets

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentTelemedicineErrorBinding
import com.talderia.languageUtils.LocaleUrlHelper
import com.talderia.model.createKeyValueBundle
import com.talderia.ui.contact_us.ContactUsFragmentDirections
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.viewmodel.IMPMTelemedicineViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTelemedicineViewModel
import unnamed.LocaleHelper

/**
 * Binds the fragment to the telemedicine view model types; the concrete view model is created
 * below and exposed through the interface-typed viewModel property.
 */
class TelemedicineErrorFragment : BaseMPMFragment<FragmentTelemedicineErrorBinding,IMPMTelemedicineViewModel,MPMTelemedicineViewModel>() {

    /**
     * Created lazily by viewModels(), so it is scoped to this fragment and is not shared with
     * other screens.
     */
    private val telemedicineViewModel : MPMTelemedicineViewModel by viewModels()

    override fun getViewBinding(): FragmentTelemedicineErrorBinding {
        // Inflates with no parent container, so the binding's root carries no parent layout
        // params.
        return FragmentTelemedicineErrorBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMTelemedicineViewModel get() = telemedicineViewModel

    private fun setErrorButtonClick() {
        // Logs one error string made of the title, note and description joined by single spaces,
        // e.g. "Title Note Description", before any spans are built.
        AnalyticsManager.trackErrorMessage(
            pageError = "${getString(R.string.technical_difficulty_error_title)} "+
                    "${getString(R.string.telemedicine_error_note)} "+
                    getString(R.string.email_us_error_description),
            screenName = AnalyticsEnums.ScreenType.EMAIL_US_NEW_MESSAGE
        )
        val errorNote = getString(R.string.telemedicine_error_note)
        val spannableString = SpannableStringBuilder(errorNote)
        // Colored, clickable FAQ part
        val faqText = getString(R.string.title_faq)
        // Each label must appear word for word inside the note string, and indexOf picks its first
        // occurrence; the end is start plus length, e.g. a note "See FAQ now" with label "FAQ"
        // gives start 4 and end 7, exclusive.
        val faqStart = errorNote.indexOf(faqText)
        val faqEnd = faqStart + faqText.length
        // The colour span and the clickable span below cover the same range;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
        // edge.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.color_0f61fd)),
            faqStart,
            faqEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val faqClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Operator-specific FAQ destination
                if ("hnjh".equals(
                        "hnjh",
                        ignoreCase = true
                    )
                ) {
                    // The app's current language code picks the locale-specific FAQ address, which
                    // opens in the in-app web view titled with the same FAQ string used for the
                    // label.
                    val currentLocale = LocaleHelper.getLanguageCode(requireContext())
                    val webViewUrl = LocaleUrlHelper(currentLocale).getFaqHnjhURL()
                    redirectToWebView(webViewUrl, getString(R.string.title_faq))
                } else {
                    findNavController().navigate(
                        ContactUsFragmentDirections.faq()
                    )
                }
            }
        }
        // Passing 0 as flags attaches the click handler to exactly the coloured range found above.
        spannableString.setSpan(faqClickableSpan, faqStart, faqEnd, 0)

// Colored, clickable Chat with Us part
        val chatText = getString(R.string.chat_cta)
        val chatStart = errorNote.indexOf(chatText)
        val chatEnd = chatStart + chatText.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.color_0f61fd)),
            chatStart,
            chatEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The chat label has one destination and navigates with no arguments.
        val chatClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                findNavController().navigate(
                    ContactUsFragmentDirections.chatWithUs()
                )
            }
        }
        spannableString.setSpan(chatClickableSpan, chatStart, chatEnd, 0)

// Colored, clickable Email us part
        val emailUsText = getString(R.string.email_us)
        val emailUsStart = errorNote.indexOf(emailUsText)
        val emailUsEnd = emailUsStart + emailUsText.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.color_0f61fd)),
            emailUsStart,
            emailUsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The email label opens the email compose destination through the contact-us directions.
        val emailUsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if ("hnjh".equals("hnjh", ignoreCase = true)) {
                    findNavController().navigate(
                        ContactUsFragmentDirections.emailComposeHnjh()
                    )
                } else {
                    findNavController().navigate(
                        ContactUsFragmentDirections.emailUs()
                    )
                }
            }
        }
        spannableString.setSpan(emailUsClickableSpan, emailUsStart, emailUsEnd, 0)


// Colored, clickable Call us part
        val callUsText = getString(R.string.call_us)
        val callUsStart = errorNote.indexOf(callUsText)
        val callUsEnd = callUsStart + callUsText.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.color_0f61fd)),
            callUsStart,
            callUsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The call label goes through the contact-us directions; callUs() there would send
        // isHealthAlert as false by default.
        val callUsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if ("hnjh".equals("hnjh", ignoreCase = true)) {
                    findNavController().navigate(
                        ContactUsFragmentDirections.callUsHnjh()
                    )
                } else if ("hnjh".equals("braven", ignoreCase = true)) {
                    findNavController().navigate(
                        ContactUsFragmentDirections.callUsBraven()
                    )
                } else {
                    findNavController().navigate(
                        ContactUsFragmentDirections.callUs()
                    )
                }
            }
        }
        spannableString.setSpan(callUsClickableSpan, callUsStart, callUsEnd, 0)

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // SPANNABLE keeps the spans on the stored text.
        binding.tvErrorDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvErrorDesc.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Sends the URL under "web_uri" and the title under "title", and sets "isCookiesRequired" to
     * false. It navigates by destination id, not by an action.
     */
    private fun redirectToWebView(webViewUrl: String, title: String) {
        val bundle = createKeyValueBundle(
            keyPrimary = "web_uri", valPrimary = webViewUrl,
            keySecondary = "title", valSecondary = title
        ).apply {
            putBoolean("isCookiesRequired", false)
        }
        findNavController().navigate(R.id.navigation_generic_webview, bundle)
    }

    /**
     * Hides the back button, notification icon, bottom nav and chat icon, then shows the
     * telemedicine title with "close" as the logo text, so leaving is done with the profile and
     * navigation icons.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).hideShowItems(isBackVisible = false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(isTransparentVisible = false, isCountVisible = false)
        (activity as HorizonBlueActivity).updateAppBarBlueBackground(isTitleVisible = true)
        (activity as HorizonBlueActivity).showHideBottomNav(isShow = false)
        (activity as HorizonBlueActivity).showHideChatIcon(isShow = false)
        (activity as HorizonBlueActivity).updateTitleAndLogo(
            logoText = requireActivity().getString(R.string.close),
            toolbarTitle = requireActivity().getString(R.string.telemedicine) )

        (activity as HorizonBlueActivity).getIvProfile().setOnClickListener {
            // findNavController throws IllegalStateException when no controller is found; the
            // exception is printed and not rethrown, so a tap never crashes the screen.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Looks up the activity's toolbar by id and casts it to MaterialToolbar, so the layout
        // must hold a MaterialToolbar with that id.
        val topAppBar = (activity as HorizonBlueActivity).findViewById(R.id.topAppBar) as MaterialToolbar


        // The toolbar navigation icon goes up the back stack in the same way as the profile icon.
        topAppBar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the chat icon again before the base detach runs, while the activity reference is still
     * available.
     */
    override fun onMPMFragmentDetach() {
        (activity as HorizonBlueActivity).showHideChatIcon(isShow = true)
        super.onMPMFragmentDetach()
    }

    override fun onMPMFragmentResume() {
        // Hides the icon on every resume, not just at creation, so it stays hidden each time this
        // screen returns to the foreground.
        super.onMPMFragmentResume()
        (activity as HorizonBlueActivity).showHideChatIcon(isShow = false)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the base setup runs first, then the host chrome, then the spannable text,
        // which reads the binding.
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        setErrorButtonClick()
    }
}
