/*
 * Builds the account overview screen as a two-tab pager, with Active at position 0 and Terminated
 * at every other position. When the view is created, it sets up the action bar title and up arrow,
 * the back press handling, the child-fragment page adapter and the tab labels. A page-change
 * callback records the selected position in posGlassbox and reports the matching analytics screen.
 * On start, trackGlassBoxAnalytics reads that stored position, so the GlassBox screen it reports
 * is the last tab selected, or Active if none was.
 */
package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.adapter.TabPageAdapter
import com.talderia.paymentandbillings.databinding.FragmentMainAccountOverviewBinding
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint
class MPMAccountOverviewFragment :
    BaseMPMFragment<FragmentMainAccountOverviewBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    /**
     * The viewModels() delegate scopes this instance to the fragment, and the base class reaches
     * it through the interface-typed viewModel property below.
     */
    private val viewModelDelegate: MPMPaymentAndBillingViewModel by viewModels()
    private lateinit var mAdapter: TabPageAdapter
    /**
     * Tab labels: the mediator gives position 0 this one and any other position terminated.
     */
    private var active =  "Active"
    private var terminated = "Terminated"
    /**
     * Index of the last selected page. The page-change callback writes it and
     * trackGlassBoxAnalytics reads it, and it starts at 0, the Active tab.
     */
    private var posGlassbox = 0

    override val viewModel: IMPMPaymentAndBillingViewModel get() = viewModelDelegate

    override fun getViewBinding(): FragmentMainAccountOverviewBinding {
        return FragmentMainAccountOverviewBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not an AppCompatActivity, and supportActionBar
        // can still be null, hence the check.
        val mActionBar = (activity as AppCompatActivity).supportActionBar
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true)
            mActionBar.title = getString(R.string.txt_account_overview)
            mActionBar.elevation = 0f
        }
        PaymentsHelper.initBackPress(requireActivity())

        // Pages are hosted by this fragment's child fragment manager and follow its view
        // lifecycle.
        mAdapter = TabPageAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle
        )
        binding.pager.adapter = mAdapter
        // attach() links the tab strip to the pager so that tabs and pages select each other.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = if (position == 0) active else terminated
        }.attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This value must be stored before any GlassBox tracking runs, or the later report
                // would name the wrong tab.
                posGlassbox=position
                // For example, swiping to page 1 sets posGlassbox to 1 and reports
                // ACCOUNT_OVERVIEW_TERMINATED.
                if (position == 0)
                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ACCOUNT_OVERVIEW_ACTIVE)
                else
                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ACCOUNT_OVERVIEW_TERMINATED)
            }
        })

    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox tracking runs only when the shared IN_BACKGROUND flag is true at start.
        if(PaymentsConstants.IN_BACKGROUND) {
            trackGlassBoxAnalytics()
        }
    }

    fun trackGlassBoxAnalytics() {
        // Nothing is reported while member info is null, and when present it is passed as both the
        // first and the last argument.
        GlassBoxConstants.glassBoxMemberInfo?.let {
            trackGlassBoxScreen(
                it,
                GlassBoxConstants,
                GlassBoxManager,
                if (posGlassbox == 0) GlassBoxEnums.GlassBoxScreens.ACCOUNT_OVERVIEW_ACTIVE else GlassBoxEnums.GlassBoxScreens.ACCOUNT_OVERVIEW_TERMINATED,
                it
            )
        }
    }

}
