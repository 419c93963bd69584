/*
 * Shows the telemedicine terms-of-use screen. Two description texts and the checkbox label each
 * get a highlighted, clickable "terms of use" phrase that opens the telemedicine notice, and the
 * host activity's app bar is set for this screen. After the box is checked, tapping Agree sends a
 * preference update through the view model, and the fragment observes the preference result so it
 * moves to the telemedicine landing page only on Success. View creation wires listeners, text and
 * app bar in that order, and each start records the screen for tracking.
 */
package com.talderia.ui.tele_medicine

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentTermsOfUseBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.telemedicine.UpdatePreferenceRequest
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import com.talderia.ui.tele_medicine.util.TelemedicineUtils
import com.talderia.ui.tele_medicine.viewmodel.IMPMTermsOfUserViewModel
import com.talderia.ui.tele_medicine.viewmodel.MPMTermsOfUserViewModel
import com.talderia.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsOfUseFragment :
    BaseMPMFragment<FragmentTermsOfUseBinding, IMPMTermsOfUserViewModel, MPMTermsOfUserViewModel>() {

    override val viewModel: MPMTermsOfUserViewModel by viewModels()
    /**
     * Mirrors the checkbox state. It is the only gate on Agree sending the request, since the
     * button itself stays enabled once the box is touched.
     */
    private var isCheckBoxEnabled: Boolean = false
    override fun getViewBinding(): FragmentTermsOfUseBinding =
        FragmentTermsOfUseBinding.inflate(layoutInflater)

    
    private fun initClickListeners() {
        with(binding) {
            cvTerms.setOnCheckedChangeListener { buttonView, isChecked ->
                isCheckBoxEnabled = isChecked
                // Enabled on any change, checking or unchecking. After an uncheck the button still
                // responds to taps but does nothing, because the flag is false.
                btnAgree.isEnabled = true
            }
            btnAgree.setOnClickListener {
                if (isCheckBoxEnabled) updatePreference()
            }
            // Assumes the host is HorizonBlueActivity. Any other host makes the cast throw, as it
            // also does in setAppBar.
            val topAppBar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            topAppBar.setNavigationOnClickListener {
                // A navigation failure is only printed, so the back arrow leaves the member on
                // this screen.
                try {
                    findNavController().navigate(TermsOfUseFragmentDirections.actionToHomePage())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun navigate() {
        // The landing page gets an empty appointment: three null fields and false.
        val action = TermsOfUseFragmentDirections.actionNavigationTeleMedicineLandingPage(
            AppointmentDetailsItem(null, null, null, false)
        )
        findNavController().navigate(action)
    }

    private fun setAcceptTNCText() {
        val string = getString(R.string.terms_of_use_accept_the_terms_of_use)
        val termsOfUse: String = getString(R.string.terms_of_use)
        val spannableBuilder = SpannableStringBuilder(string)
        val fcsRed = ForegroundColorSpan(requireActivity().resources.getColor(R.color.img_color,null))
        // Position of the terms phrase inside the checkbox label. The colour, underline and click
        // spans below all cover the range from here to end.
        val start=spannableBuilder.indexOf(termsOfUse)
        val end=start+12
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                TelemedicineUtils.openTelemedicineNotice(requireContext())
            }
        }
        // With EXCLUSIVE_INCLUSIVE, text inserted right after the phrase would join the spans,
        // while text inserted before it would not.
        spannableBuilder.setSpan(fcsRed, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableBuilder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.cvTerms.isClickable = true
        binding.cvTerms.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpan would not receive taps on the label.
        binding.cvTerms.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun setAppBar() {
        // The root is made visible here, which is the last step of view creation, so the text and
        // listeners are already in place when it appears.
        binding.root.visibility = View.VISIBLE
        (activity as HorizonBlueActivity).apply {
            updateTitle(requireActivity().getString(R.string.title_tele_medicine_terms_of_use))
            updateAppBarBackground()
            showHideNotificationIcon(false, false)
            showHideProfileIcon(false)
            showHideBottomNav(false)
        }

    }

    private fun setTNCText() {
        // The description is parsed as legacy-mode HTML before the phrase is searched, so the
        // search runs over the rendered text, not the markup.
        val string = Html.fromHtml(getString(R.string.terms_of_use_desc),Html.FROM_HTML_MODE_LEGACY)
        var termsOfUse: String = getString(R.string.terms_of_use)
        val spannableBuilder = SpannableStringBuilder(string)
        // The search uses the trimmed phrase, but each span length uses the untrimmed string. The
        // ranges line up only when the resource has no surrounding whitespace.
        var start = spannableBuilder.indexOf(termsOfUse.trim())
        var clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                TelemedicineUtils.openTelemedicineNotice(requireContext())
            }
        }
        spannableBuilder.setSpan(
            ForegroundColorSpan(requireActivity().resources.getColor(R.color.img_color,null)), start,
            start + getString(R.string.terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableBuilder.setSpan(
            UnderlineSpan(), start,
            start + getString(R.string.terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableBuilder.setSpan(
            clickableSpan, start,
            start + getString(R.string.terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Same treatment for the agreement paragraph. The termsOfUse, start and clickableSpan
        // variables are reused and only the builder differs.
        val agreeString = Html.fromHtml(getString(R.string.terms_of_use_agree_desc),Html.FROM_HTML_MODE_LEGACY)
        val agreeSpannableBuilder = SpannableStringBuilder(agreeString)
        termsOfUse = getString(R.string.terms_of_use)
        start = agreeSpannableBuilder.indexOf(termsOfUse.trim())
        clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                TelemedicineUtils.openTelemedicineNotice(requireContext())
            }
        }
        agreeSpannableBuilder.setSpan(
            ForegroundColorSpan(requireActivity().resources.getColor(R.color.img_color,null)), start,
            start + getString(R.string.terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        agreeSpannableBuilder.setSpan(
            UnderlineSpan(), start,
            start + getString(R.string.terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        agreeSpannableBuilder.setSpan(
            clickableSpan, start,
            start + getString(R.string.terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Each description view needs its own movement method for its link to respond.
        binding.tvDescription.isClickable = true
        binding.tvDescription.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()


        binding.tvAgreeDescription.isClickable = true
        binding.tvAgreeDescription.setText(agreeSpannableBuilder, TextView.BufferType.SPANNABLE)
        binding.tvAgreeDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updatePreference() {
        // Identifies the party by two fixed constants paired with string resources, one for card
        // id and one for person id.
        val identifications: List<UpdatePreferenceRequest.PartyIdentification> =
            listOf<UpdatePreferenceRequest.PartyIdentification>(
                UpdatePreferenceRequest.PartyIdentification(Constants.CARD_ID, getString(R.string.card_id)),
                UpdatePreferenceRequest.PartyIdentification(Constants.PERSON_ID, getString(R.string.person_id))
            )

        // Sends one preference, the telemedicine terms flag, set to true.
        val updatedPartyPreferences = listOf(
                UpdatePreferenceRequest.UpdatedPartyPreferences(
                    "TERMS_AND_CONDITIONS_TELEMEDICINE",
                    true
                ))

        // The feature name string from the platform module is passed as the service argument.
        val symitarService =
            getString(com.talderia.platform.R.string.mpmTelemedicineFeatureName)


        viewModel.setPreference(
            symitarService,
            identifications,
            updatedPartyPreferences
        )
        // Navigation waits for a saved preference rather than following the request directly. One
        // observer is kept however often Agree is tapped; a failure leaves the member here.
        viewModel.preference.removeObservers(viewLifecycleOwner)
        viewModel.preference.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) navigate()
        }
    }

    /**
     * Runs on every fragment start, so the screen can be tracked more than once in one visit.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        glassBoxTrackingMethod()
    }

    private fun glassBoxTrackingMethod() {
        // Tracks only when Constants.IN_BACKGROUND is true and member info has been stored. The
        // same member info is passed as both the first and last argument.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.TERMS_OF_USE,
                    glassBoxMemberInfo
                )
            }
        }
    }

    /**
     * Listeners come first, then the three texts, then the app bar, which also reveals the root
     * view.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initClickListeners()
        setTNCText()
        setAcceptTNCText()
        setAppBar()

    }

}
