/*
 * Shows the post-discharge meal delivery screen and turns a fixed help message into tappable text.
 * When the view is created, the host activity's title and toolbar back button are set. Then
 * setUpViews finds a care manager label and two phone numbers in the message, and colors, bolds,
 * underlines and links each one. The label is linked only when its feature is visible, and it
 * opens one of two care manager destinations depending on the DSNP login flag. The numbers open
 * the dialer.
 */
package com.talderia.ui.wellness.dsnp

import com.talderia.base.BaseMPMFragment
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentWellnessPostDischargeMealDeliveryBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.ui.wellness.wellness_submit_details.IMPMWellnessViewModel
import com.talderia.ui.wellness.wellness_submit_details.MPMWellnessViewModel
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WellnessPostDischargeMealDeliveryFragment :
    BaseMPMFragment<FragmentWellnessPostDischargeMealDeliveryBinding, IMPMWellnessViewModel, MPMWellnessViewModel>() {
    /**
     * Every span covers the range from start to start plus length of the message. The
     * ClickableSpans only react to taps because the movement method is set at the end.
     */
    private fun setUpViews() {
        val fullMessage = getString(R.string.text_questions_redirection)
        val spannableString = SpannableStringBuilder(fullMessage)
        val careManagerFeatureName =
            getString(R.string.viewCareManagerFeatureId)
        // The outer name holds a feature id, not display text. The whole care manager link is
        // skipped when VisibilityManager reports that feature as hidden.
        if (VisibilityManager.checkVisibilityForFeature(careManagerFeatureName)) {
            // This inner value shadows the feature id and is the visible label actually searched
            // for; the DSNP login flag decides which string resource is used.
            val careManagerFeatureName =
                getString(if (MPMPlatformConstants.isDSNPUserLoggedIn) R.string.post_discharge_meal_delivery_dsnp_care_manager_label else R.string.post_discharge_meal_delivery_care_manager_label)
            val careManageStartIndex = spannableString.indexOf(careManagerFeatureName)
            // indexOf gives -1 when the label is absent, so the label stays plain; a label
            // starting at index 0 also fails this check and is left unlinked.
            if (careManageStartIndex > 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_0f61fd
                        )
                    ), careManageStartIndex,
                    careManageStartIndex + careManagerFeatureName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    careManageStartIndex,
                    careManageStartIndex + careManagerFeatureName.length,
                    0
                )
                spannableString.setSpan(
                    UnderlineSpan(),
                    careManageStartIndex,
                    careManageStartIndex + careManagerFeatureName.length,
                    0
                )
                // Tapping the label reads the login flag at click time, not at setup time, to pick
                // the destination.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                            findNavController().navigate(
                                WellnessPostDischargeMealDeliveryFragmentDirections.actionCareManagerDsnp()
                            )
                        } else {
                            findNavController().navigate(
                                WellnessPostDischargeMealDeliveryFragmentDirections.actionCareManager()
                            )
                        }
                    }
                }, careManageStartIndex, careManageStartIndex + careManagerFeatureName.length, 0)
            }
        }
        // Phone numbers in the message are styled and open the dialer when tapped
        val phoneIndex = spannableString.indexOf("1-800-555-0199")
        // The message resource must contain this number, because indexOf would return -1 and
        // setSpan throws on a negative start, unlike the guarded label above.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            phoneIndex,
            phoneIndex + "1-800-555-0199".length,
            0
        )

        spannableString.setSpan(
            UnderlineSpan(),
            phoneIndex,
            phoneIndex + "1-800-555-0199".length,
            0
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_0f61fd
                )
            ), phoneIndex,
            phoneIndex + "1-800-555-0199".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDialPage("1-800-555-0199", requireContext())
            }
        }, phoneIndex, phoneIndex + "1-800-555-0199".length, 0)


        // Only the first occurrence of this number in the message is styled and linked.
        val secondPhoneIndex = spannableString.indexOf("711")
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            secondPhoneIndex,
            secondPhoneIndex + "711".length,
            0
        )
        spannableString.setSpan(
            UnderlineSpan(),
            secondPhoneIndex,
            secondPhoneIndex + "711".length,
            0
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_0f61fd
                )
            ), secondPhoneIndex,
            secondPhoneIndex + "711".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDialPage("711", requireContext())
            }
        }, secondPhoneIndex, secondPhoneIndex + "711".length, 0)

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        binding.tvQuestionRedirection.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE stores the text as a Spannable, so the built spans stay attached.
        binding.tvQuestionRedirection.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun getViewBinding(): FragmentWellnessPostDischargeMealDeliveryBinding = FragmentWellnessPostDischargeMealDeliveryBinding.inflate(layoutInflater)
    /**
     * The view model is created lazily through the viewModels delegate and scoped to this
     * fragment.
     */
    override val viewModel: IMPMWellnessViewModel by viewModels<MPMWellnessViewModel>()

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Records this screen with analytics when the fragment is created.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WELLNESS_POST_DISCHARGE_MEAL_DELIVERY)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be a HorizonBlueActivity, or both casts below throw
        // ClassCastException.
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).updateTitle(getString(R.string.title_post_discharge_meal_delivery))
        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                // The toolbar belongs to the activity, so this listener replaces any navigation
                // handler set on it before.
                navigateUpOnClick(this)
            }

        // Spans are built only after the view exists, because they write into the binding's text
        // view and need requireContext for colors.
        setUpViews()
    }

    companion object {
        @JvmStatic
        fun navigateUpOnClick(fragment: WellnessPostDischargeMealDeliveryFragment) {
            // Exceptions from findNavController or navigateUp, such as a missing NavController,
            // are caught and only printed, so the back tap does not crash on them.
            try {
                fragment.findNavController().navigateUp()

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
