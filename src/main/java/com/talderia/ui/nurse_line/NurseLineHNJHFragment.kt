/*
 * Shows the nurse line screen: it adjusts the host activity's toolbar and header items, renders
 * contact text from an HTML string resource with tappable phone numbers, and fills a container
 * with one row per string in a question array. The view model comes from viewModels() and is
 * handed to the base fragment through the viewModel override. On start, a GlassBox screen is
 * tracked only when both guard conditions hold. View creation builds the UI first and then records
 * the analytics screen name.
 */
package com.talderia.ui.nurse_line

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentHnjhNurseLineBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import java.util.regex.Pattern

class NurseLineHNJHFragment :
        BaseMPMFragment<FragmentHnjhNurseLineBinding, IMPMNurseLineModel, MPMNurseLineModel>() {

    private val nurseLineModel: MPMNurseLineModel by viewModels()

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Track GlassBox Screen
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null)
            trackGlassBoxScreen(GlassBoxConstants.glassBoxMemberInfo, GlassBoxConstants,
                GlassBoxManager, GlassBoxEnums.GlassBoxScreens.NURSE_LINE24_7, GlassBoxConstants.glassBoxMemberInfo)
    }

    override fun getViewBinding() = FragmentHnjhNurseLineBinding.inflate(layoutInflater)

    override val viewModel: IMPMNurseLineModel get() = nurseLineModel

    /**
     * Every call casts activity to HorizonBlueActivity, so this fragment must be hosted by that
     * activity or it throws ClassCastException.
     */
    private fun setUpBaseView() {
        (activity as HorizonBlueActivity).showHideBottomNav(false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).showHideProfileIcon(false)
        (activity as HorizonBlueActivity).showHideNotificationIcon(false, false)
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.hnjh_nurse_line_header))
        val topAppBar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        topAppBar.isTitleCentered = true
        (activity as HorizonBlueActivity).findViewById<FrameLayout>(R.id.flNotification).visibility =
            View.GONE
        (activity as HorizonBlueActivity).findViewById<TextView>(R.id.tvProfile).visibility = View.GONE
        // The toolbar's navigation icon pops this fragment off the nav back stack; any exception
        // there is printed instead of crashing the screen.
        topAppBar.setNavigationOnClickListener {
            try {
                findNavController().popBackStack()
            } catch (exe: java.lang.Exception) {
                exe.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanseState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanseState)
        setUpBaseView()
        val fromHtml = Html.fromHtml(getString(R.string.hnjh_nurse_line_contact_details),
            Html.FROM_HTML_MODE_COMPACT)
        val contactDetails = SpannableString(fromHtml)
        // Turns dashed numbers of the form d-ddd-ddd-dddd, e.g. 1-234-567-8901, into tel: links.
        Linkify.addLinks(contactDetails, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:")
        // Links standalone three-digit numbers as tel: too; the lookarounds reject digits touching
        // a hyphen, so "234" inside 1-234-567-8901 is not linked a second time.
        Linkify.addLinks(contactDetails, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")
        binding.tvNurseLineContactDetail.text = contactDetails
        // Without LinkMovementMethod the tel: spans display but do not respond to taps.
        binding.tvNurseLineContactDetail.movementMethod = LinkMovementMethod.getInstance()
        // The adapter only inflates rows, placing each array string into tvTitle of the item
        // layout.
        val arrayAdapter=ArrayAdapter<String>(requireContext(), R.layout.item_hnjh_nurse_line_question,R.id.tvTitle,  resources.getStringArray(R.array.hnjh_nurse_line_question_list))
        binding.lvNurseLineQuestion.removeAllViews()
        for (i in 0 until arrayAdapter.count) {
            // A null convertView makes every row a fresh view; all rows are added at once, with no
            // recycling.
            val item = arrayAdapter.getView(i, null, binding.lvNurseLineQuestion)
            binding.lvNurseLineQuestion.addView(item)
        }
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.NURSE_LINE24_7)
    }
}
