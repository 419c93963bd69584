/*
 * Shows authorizations and referrals as two tabs in a swipeable pager, and sets up the host
 * activity's toolbar when a member is selected. onMPMFragmentCreate reads the "isDental" flag and
 * keeps the whole arguments Bundle. onMPMFragmentViewCreated then passes both to TabPageAdapter,
 * so the create step must run first or the adapter gets false and an empty Bundle. The toolbar
 * setup depends on the shared MPMAuthReferViewModel.selectedMember, and the back arrow it installs
 * goes up through this fragment's NavController.
 */
package com.talderia.ui.auth_refer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentMainAuthReferBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants

class MainAuthReferFragment :
    BaseMPMFragment<FragmentMainAuthReferBinding, IMPMAuthReferViewModel, MPMAuthReferViewModel>() {
    /**
     * Stays false when there are no arguments or the "isDental" key is missing; only
     * onMPMFragmentCreate changes it.
     */
    private var isDentalCoverage: Boolean = false
    override val viewModel: IMPMAuthReferViewModel by viewModels<MPMAuthReferViewModel>()
    private lateinit var mAdapter: TabPageAdapter
    /**
     * Starts empty so the adapter always gets a non-null Bundle. It is later replaced by the
     * arguments Bundle object itself, not by a copy.
     */
    private var bundle: Bundle = Bundle()
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking happens only when Constants.IN_BACKGROUND is true and member info is
        // present; in every other case this start step adds nothing.
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.AUTHORIZATION,
                    glassBoxMemberInfo
                )
            }
        }
    }

    override fun getViewBinding(): FragmentMainAuthReferBinding {
        return FragmentMainAuthReferBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let {
            // Uses the same key that MainAuthReferFragmentArgs writes, and a missing key reads as
            // false.
            isDentalCoverage = it.getBoolean("isDental", false)
            this.bundle = it
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built here, after onMPMFragmentCreate, so that it receives the flag and Bundle taken
        // from the arguments.
        mAdapter = TabPageAdapter(this, isDentalCoverage, bundle)
        binding.pager.adapter = mAdapter
        // The pager's own view state, such as the current page, is not saved or restored when the
        // view is recreated.
        binding.pager.isSaveEnabled = false
        // Position 0 is labelled "Authorizations" and every other position "Referrals". attach()
        // keeps tab selection and page swipes in step.
        TabLayoutMediator(
            binding.tabLayout, binding.pager
        ) { tab, position ->
            if (position == 0) tab.text = "Authorizations" else tab.text = "Referrals"
        }.attach()
        // The activity's chrome is changed only when a member is selected. The code requires the
        // host to be HorizonBlueActivity, because every cast here is unchecked.
        MPMAuthReferViewModel.selectedMember?.let {
            (activity as HorizonBlueActivity).updateTitle(it.memberName())
            (activity as HorizonBlueActivity).showHideBottomNav(false)
            (activity as HorizonBlueActivity).hideAppBar(false)
            (activity as HorizonBlueActivity).hideShowItems(true)

            (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
            (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
            val topAppBar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            topAppBar.isTitleCentered = true
            // Any exception from navigateUp, such as having no NavController, is printed and
            // swallowed, so the tap then does nothing.
            topAppBar.setNavigationOnClickListener { view1: View? ->
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
        // Recorded on every view creation, whether or not a member is selected.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.AUTHORIZATION)
    }
}
