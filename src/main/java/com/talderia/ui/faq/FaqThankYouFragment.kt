/*
 * Shows a confirmation screen with a close button. On create it records a static analytics screen
 * name. On start it reports a Glassbox screen, but only when the background flag is set and member
 * info exists. On view creation it hides the host activity's app bar and makes the close button
 * navigate up.
 */
package com.talderia.ui.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentFaqThankYouBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqThankYouFragment :
    BaseMPMFragment<FragmentFaqThankYouBinding, IMPMFaqViewModel, MPMFaqViewModel>() {

  /**
   * The view model is scoped to this fragment by `viewModels()`, so a new fragment instance gets
   * its own instance.
   */
  private val faqViewModel: MPMFaqViewModel by viewModels()

  /**
   * The base class receives the view model through its interface type, while the concrete instance
   * stays private here.
   */
  override val viewModel: IMPMFaqViewModel get() = faqViewModel

  override fun getViewBinding() = FragmentFaqThankYouBinding.inflate(layoutInflater)

  override fun onMPMFragmentStart() {
    super.onMPMFragmentStart()
    // Nothing is tracked when the flag is false or `glassBoxMemberInfo` is null.
    if (Constants.IN_BACKGROUND) {
      // The same member info is both the receiver and the last argument of `trackGlassBoxScreen`.
      GlassBoxConstants.glassBoxMemberInfo?.let { memberInfo ->
        memberInfo.trackGlassBoxScreen(
            GlassBoxConstants,
            GlassBoxManager,
            GlassBoxEnums.GlassBoxScreens.FAQ_FEEDBACK_CONFIRMATION,
            memberInfo)
      }
    }
  }

  override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
    super.onMPMFragmentCreate(savedInstanceState)

    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FAQ_FEEDBACK_CONFIRMATION)
  }

  override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onMPMFragmentViewCreated(view, savedInstanceState)
    (activity as HorizonBlueActivity).hideAppBar(true)
    // The bound reference sends each click to `onCloseClicked`, which ignores the clicked view.
    binding.close.setOnClickListener(::onCloseClicked)
  }

  private fun onCloseClicked(view: View) {
    // Pops back to the previous destination on the navigation back stack instead of opening a new
    // screen.
    findNavController().navigateUp()
  }
}
