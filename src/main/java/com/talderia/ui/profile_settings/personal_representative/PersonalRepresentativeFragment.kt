/*
 * Shows the personal representative screen inside the host activity and sends the user to one of
 * two detail screens or to an external web page. Creating the fragment logs the screen name for
 * analytics. Once its view exists, it restyles the activity's shared app bar and bottom
 * navigation, then builds a description in which two phrases are colored and tappable. Each phrase
 * navigates through an action from PersonalRepresentativeFragmentDirections, and the add button
 * opens a URL taken from string resources.
 */
package com.talderia.ui.profile_settings.personal_representative

import com.talderia.base.BaseMPMFragment
import android.content.Intent
import android.net.Uri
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
import com.talderia.databinding.FragmentPersonalRepresentativeBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.profile_settings.IMPMProfileSettingViewModel
import com.talderia.ui.profile_settings.MPMProfileSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalRepresentativeFragment :
    BaseMPMFragment<FragmentPersonalRepresentativeBinding, IMPMProfileSettingViewModel, MPMProfileSettingViewModel>() {
    override fun getViewBinding(): FragmentPersonalRepresentativeBinding {
        return FragmentPersonalRepresentativeBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily by viewModels(), so the instance is scoped to this fragment rather than
     * shared with the activity.
     */
    override val viewModel: IMPMProfileSettingViewModel by viewModels<MPMProfileSettingViewModel>()

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(
            AnalyticsEnums.ScreenType.PERSONAL_REPRESENTATIVE
        )
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        setupDescriptionText()
        binding.btnAddPR.setOnClickListener {
            // startActivity throws when no installed app can handle the VIEW intent; catching it
            // keeps the tap from crashing the screen. If the fragment is detached, context is null
            // and the tap does nothing.
            try {
                context?.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_url_add_pr)))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            hideAppBar(false)
            showHideNotificationIcon(false, false)
            showHideProfileIcon(false)
            hideShowItems(true)
            updateTitle(getString(R.string.title_personal_representative))
            showHideBottomNav(false)
            findViewById<MaterialToolbar>(R.id.topAppBar).apply {
                setTitleCentered(true)
                // The toolbar belongs to the activity, so this listener replaces any earlier one
                // and sends back-arrow taps up this fragment's navigation graph.
                setNavigationOnClickListener { _ -> findNavController().navigateUp() }
            }
        }
    }

    private fun setupDescriptionText() {
        val text = getString(R.string.title_description_limited_personal_representative)

        val spannableString = SpannableStringBuilder(text)

        val limitedRepresentativeText =
            getString(R.string.title_limited_personal_representative)
        // The description must contain this phrase verbatim, because the span range comes from its
        // first occurrence. For example, a phrase starting at index 10 with length 30 gives a span
        // over indices 10 to 40, end exclusive.
        val startIndexLR = spannableString.indexOf(limitedRepresentativeText)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(), R.color.color_00468C
                )
            ),
            startIndexLR,
            startIndexLR + limitedRepresentativeText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val limitedRepresentativeClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    PersonalRepresentativeFragmentDirections.actionLimitedPersonalRepresentative()
                )
            }
        }
        // Uses the same range as the color span, so the tappable area matches exactly the colored
        // text.
        spannableString.setSpan(
            limitedRepresentativeClickableSpan,
            startIndexLR,
            startIndexLR + limitedRepresentativeText.length,
            0
        )

        val legalRepresentativeText =
            getString(R.string.title_legal_personal_representative)
        // Searches the full description independently of the first phrase, so the two phrases may
        // appear in either order.
        val startIndexCO = spannableString.indexOf(legalRepresentativeText)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(), R.color.color_00468C
                )
            ),
            startIndexCO,
            startIndexCO + legalRepresentativeText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val legalRepresentativeClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    PersonalRepresentativeFragmentDirections.actionLegalPersonalRepresentative()
                )
            }
        }
        // Tapping here opens the legal representative screen, while the earlier span opens the
        // limited one.
        spannableString.setSpan(
            legalRepresentativeClickableSpan,
            startIndexCO,
            startIndexCO + legalRepresentativeText.length,
            0
        )
        binding.tvDescription.movementMethod =
            LinkMovementMethod.getInstance() // Enable clicking of spans

        binding.tvDescription.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
