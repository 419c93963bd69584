/*
 * Screen listing benefit-and-coverage cards, each shown or hidden by VisibilityManager and wired
 * to a navigation action from BenefitsCoverageFragmentDirections. onCreate records the static
 * analytics screen and onMPMFragmentStart may send a GlassBox screen event. Once the view exists,
 * setTitle configures the host activity's toolbar, then initView sets card visibility and click
 * handlers. Both view steps read the binding and the host activity, so they run only from the
 * view-created callback. Shared state lives in global Constants, which the benefit-overview card
 * resets before navigating.
 */
package com.talderia.ui.benefits_coverage

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentBenefitsCoverageBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitsCoverageFragment :
    BaseMPMFragment<FragmentBenefitsCoverageBinding, IMPMBenefitsCoverageViewModel, MPMBenefitsCoverageViewModel>() {

    /**
     * The property is typed as the interface while viewModels builds the concrete
     * MPMBenefitsCoverageViewModel, matching the base class's type parameters.
     */
    override val viewModel: IMPMBenefitsCoverageViewModel by viewModels<MPMBenefitsCoverageViewModel>()

    override fun getViewBinding() = FragmentBenefitsCoverageBinding.inflate(layoutInflater)

    /**
     * Assumes the host is HorizonBlueActivity; the cast throws ClassCastException under any other
     * activity.
     */
    private fun setTitle() {
        val activity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.benefits_and_coverage, activity, false, false)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)

        val appBar =
            (this.activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        appBar.setTitleCentered(true)
        // The up arrow pops the back stack; any exception from the nav controller is printed and
        // swallowed, so a failed navigateUp leaves the user on this screen instead of crashing it.
        appBar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking happens only when the Constants.IN_BACKGROUND flag is set and
        // member info is present; otherwise start does nothing beyond the base call.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.BENEFIT_AND_COVERAGE,
                glassBoxMemberInfo
            )
        }
    }

    private fun initView() {
        // Each card's layout tag is its feature key: a true check makes the card VISIBLE, false
        // makes it GONE so it takes no space in the layout.
        VisibilityManager.let {
            if (it.checkVisibilityForFeature(binding.cvBO.tag.toString())) {
                binding.cvBO.visibility = View.VISIBLE
            } else {
                binding.cvBO.visibility = View.GONE
            }
            if (it.checkVisibilityForFeature(binding.cvWC.tag.toString())) {
                binding.cvWC.visibility = View.VISIBLE
            } else {
                binding.cvWC.visibility = View.GONE

            }
            if (it.checkVisibilityForFeature(binding.cvAR.tag.toString())) {
                binding.cvAR.visibility = View.VISIBLE
            } else {
                binding.cvAR.visibility = View.GONE
            }

            if (it.checkVisibilityForFeature(binding.cvAC.tag.toString())) {
                binding.cvAC.visibility = View.VISIBLE
            } else {
                binding.cvAC.visibility = View.GONE
            }
        }
        binding.cvAC.setOnClickListener {
            findNavController().navigate(BenefitsCoverageFragmentDirections.actionAdditionalCoverage())
        }
        binding.cvBO.setOnClickListener {
            // These globals are shared with other screens, so the reset has to come before
            // navigate() for the next screen to read the new values.
            Constants.isFilterdBenefits = false
            Constants.BO_PLAN = ""
            Constants.BO_COVERAGES = ""
            Constants.BO_GROUP = ""
            findNavController().navigate(BenefitsCoverageFragmentDirections.actionBenefitOverview())

        }
        binding.cvAR.setOnClickListener {
            findNavController().navigate(BenefitsCoverageFragmentDirections.actionAuthAndReferrals())
        }
        binding.cvWhatsCovered.setOnClickListener {

            if (!"hnjh".equals("hnjh", ignoreCase = true))
                findNavController().navigate(BenefitsCoverageFragmentDirections.whatsCovered())

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BENEFIT_AND_COVERAGE)
    }

    /**
     * setTitle runs before initView, and both need the view binding, so neither can move to
     * onCreate.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        initView()

    }

}
