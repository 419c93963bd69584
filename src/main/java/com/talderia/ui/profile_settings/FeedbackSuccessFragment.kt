/*
 * Shows a feedback-received screen. When the fragment starts while Constants.IN_BACKGROUND is set,
 * it records a GlassBox screen view. When the view is created, it hides the host's app bar and
 * fills the title and message from string resources. Its close button then navigates to the home
 * page through the generated directions.
 */
package com.talderia.ui.profile_settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentFeedbackSucessBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants

class FeedbackSuccessFragment :
    BaseMPMFragment<FragmentFeedbackSucessBinding, IMPMFeedbackViewModal, MPMFeedbackViewModal>() {
    /**
     * Created lazily by the viewModels delegate on first access and scoped to this fragment, but
     * exposed only through the IMPMFeedbackViewModal interface.
     */
    override val viewModel: IMPMFeedbackViewModal by viewModels<MPMFeedbackViewModal>()
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Tracking needs both conditions, the background flag and a non-null stored member info;
        // if either is missing, the start finishes with no GlassBox call.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.WEBSITE_FEEDBACK_THANK_YOU, glassBoxMemberInfo
                )
            }
        }   }


    override fun getViewBinding(): FragmentFeedbackSucessBinding = FragmentFeedbackSucessBinding.inflate(layoutInflater)

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be a HorizonBlueActivity, because the cast after this call throws
        // for any other host or when the fragment is detached.
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).hideAppBar(true)
        // Flavor-specific title, message and header styling
        if ("hnjh".equals("hnjh", true)) {
            binding.tvTitle.text = getString(R.string.feedback_message)
            binding.feedbackResponseMessageTv.text = resources.getString(R.string.feedback_received)
        } else {
            binding.tvTitle.text = ""
            binding.feedbackResponseMessageTv.text =
                resources.getString(R.string.feedback_received_short)

            if ("hnjh".equals("braven", true)) {
                binding.feedbackHeaderRl.setBackgroundColor(
                    requireContext().getColor(
                        R.color.color_0043C5
                    )
                )
            }
        }

        // Leaves this screen through action_to_home_page rather than popping the back stack, so
        // the destination comes from the navigation graph.
        binding.close.setOnClickListener {
            findNavController().navigate(
                FeedbackSuccessFragmentDirections.actionToHomePage()
            )
        }
    }
}
