/*
 * Builds the wellness screen and wires its controls. On create it clears the shared claims filter
 * flag and logs the screen view. On view creation it sets up the host activity's toolbar and shows
 * or hides the nurse-line card. It also turns phone numbers in an HTML string into tap-to-dial
 * links, fills a container with question rows, and makes the action button open an external page
 * and log the visit. The companion functions let an outside dispatcher call the private click
 * handlers.
 */
package com.talderia.ui.wellness

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentBravenWellnessBinding
import com.talderia.ui.claims.MPMClaimsViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessViewModel
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessViewModel
import java.util.regex.Pattern

class BravenWellnessFragment: BaseMPMFragment<FragmentBravenWellnessBinding, IMPMWellnessViewModel, MPMWellnessViewModel>(){
    private var cData = mutableMapOf<String, String>()
    override val viewModel: IMPMWellnessViewModel by viewModels<MPMWellnessViewModel>()

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // This is a static flag on MPMClaimsViewModel, so it is reset every time this fragment is
        // created.
        MPMClaimsViewModel.isFilter = false
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WELLNESS_HEALTHY_DISCOUNTS)
    }

    override fun getViewBinding(): FragmentBravenWellnessBinding = FragmentBravenWellnessBinding.inflate(layoutInflater)

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // The feature key is the card's layout tag; a null tag becomes the string "null" through
        // Kotlin's toString.
        if (VisibilityManager.checkVisibilityForFeature(binding.cvNurseLine.tag.toString())) {
            binding.cvNurseLine.visibility = View.VISIBLE
        } else {
            binding.cvNurseLine.visibility = View.GONE
        }
        val completeText = getString(R.string.braven_nurse_line_contact_details)
        // Html.fromHtml returns a Spanned, which is copied into a SpannableString so Linkify can
        // attach link spans to it.
        val spannableString = SpannableString(Html.fromHtml(completeText, Html.FROM_HTML_MODE_COMPACT))
        // Make both full phone numbers and three-digit short numbers dialable
        val phoneNumberPattern = Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b")
        // A full number in the form 1-234-567-8901 becomes a link to tel:1-234-567-8901.
        Linkify.addLinks(spannableString, phoneNumberPattern, "tel:")
        // The lookbehind and lookahead reject neighbouring digits and dashes, so the three-digit
        // groups inside a full number are not linked again. "2024" gives no match, while a
        // standalone "123" does.
        val shortNumberPattern = Pattern.compile("(?<![\\d-])\\d{3}(?![\\d-])")
        Linkify.addLinks(spannableString, shortNumberPattern, "tel:")
        binding.tvNurseLineContactDetail.text = spannableString
        // Without LinkMovementMethod the link spans are drawn but do not react to taps.
        binding.tvNurseLineContactDetail.movementMethod = LinkMovementMethod.getInstance()
        // The adapter only builds the row views, each with its tvTitle set from the string array;
        // no list view is attached to it.
        val questionAdapter = ArrayAdapter(requireContext(), R.layout.item_braven_nurse_line_question,R.id.tvTitle,resources.getStringArray(R.array.braven_nurse_line_question_list))
        // Clearing first means each pass starts from an empty container instead of adding rows
        // after existing children.
        binding.lvNurseLineQuestion.removeAllViews()
        for (i in 0 until questionAdapter.count) {
            val questionRow: View = questionAdapter.getView(i, null, binding.lvNurseLineQuestion)
            binding.lvNurseLineQuestion.addView(questionRow)
        }
        binding.btnAction.setOnClickListener{ openBlue365Link(it)}

    }

    private fun openBlue365Link(view: View) {
        val url = getString(R.string.braven_blue_365_url)
        // The browser is opened before tracking, so if startActivity throws, the analytics call is
        // never reached.
        redirectToWebBrowser(url)

        AnalyticsManager.trackExternalVendorLinks(
            AnalyticsManager.getStaticScreenPageName(
                AnalyticsEnums.ScreenType.WELLNESS_HEALTHY_DISCOUNTS
            ),
            "Blue365"
        )
    }

    private fun redirectToWebBrowser(url: String){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If the fragment is detached, context is null and the intent is silently not sent.
        context?.startActivity(intent)
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            updateTitle(requireActivity().getString(R.string.wellness))
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        // The toolbar belongs to the activity's layout, so it is found there rather than in this
        // fragment's binding.
        val topAppBar = (activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar
        topAppBar.isTitleCentered = true
        topAppBar.setNavigationOnClickListener {
            navigateBack(it)
        }
    }

    private fun navigateBack(view: View) {
        try {
            // Any failure, such as having no NavController, is printed and swallowed, so the back
            // tap does nothing.
            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Because they are companion members, these wrappers can reach the class's private handlers.
     */
    companion object {
        /** Static form of the handler, called by the BravenWellnessClickListener dispatcher. */
        @JvmStatic
        fun navigateBack(fragment: BravenWellnessFragment, view: View) {
            fragment.navigateBack(view)
        }

        /** Static form of the handler, called by the BravenWellnessClickListener dispatcher. */
        @JvmStatic
        fun openBlue365Link(fragment: BravenWellnessFragment, view: View) {
            fragment.openBlue365Link(view)
        }

    }
}
