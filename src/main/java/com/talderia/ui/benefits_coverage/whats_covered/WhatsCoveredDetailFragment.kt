/*
 * Shows a member's coverage as swipeable tabs, one per coverage category found in the shared
 * companion coverageList. On view creation, initToolbar reads the navigation arguments into
 * memberId and selectedCoverage, then initLayout filters the list, adds a child page for each
 * non-empty category, links the tab strip and jumps to the tab matching selectedCoverage. Every
 * tracked page title is stored in selectedCoverageSession, which onMPMFragmentStart replays as a
 * GlassBox screen when Constants.IN_BACKGROUND is set. initToolbar must run before initLayout
 * because the pages are built with memberId and the selection uses selectedCoverage.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentWhatsCoveredMemberDetailBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.Coverage
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.benefits_coverage.benefits_overview.ViewPagerAdapter
import com.talderia.utils.Constants

class WhatsCoveredDetailFragment : BaseMPMFragment<FragmentWhatsCoveredMemberDetailBinding,
        IMPMWhatsCoveredViewModel, MPMWhatsCoveredViewModel>() {

    /**
     * Set only in initToolbar, so reading either lateinit field before onMPMFragmentViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var memberId: String
    private lateinit var selectedCoverage: String

    /**
     * Last page title passed to trackAnalytics; it stays empty until a page is tracked, which
     * makes onMPMFragmentStart skip GlassBox.
     */
    private var selectedCoverageSession = ""

    override fun getViewBinding() = FragmentWhatsCoveredMemberDetailBinding.inflate(layoutInflater)

    override val viewModel: IMPMWhatsCoveredViewModel by viewModels<MPMWhatsCoveredViewModel>()

    private fun initToolbar() {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        val args = WhatsCoveredDetailFragmentArgs.fromBundle(requireArguments())
        memberId = args.memberId
        binding.toolbar.toolbarTitle.text = args.title
        selectedCoverage = args.selectedCoverage
        binding.toolbar.ivBackArrow.setOnClickListener {
            onBackArrowClick(it)
        }
    }

    private fun onBackArrowClick(view: View) {
        // Navigation failures are printed and swallowed, so a back tap cannot crash the screen.
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initLayout() = with(binding) {

        val adapter = ViewPagerAdapter(requireActivity().supportFragmentManager)
        // Holds the lineOfBusiness of each added page in adding order, so tabs[x] describes page x
        // when matching selectedCoverage.
        val tabs = arrayListOf<String>()

        // Matching is a case-sensitive substring test, so one coverage can appear in several lists
        // if its lineOfBusiness contains more than one label.
        val medicalList = coverageList.filter { it.lineOfBusiness.contains(getString(R.string.medical)) }
        val dentalList = coverageList.filter { it.lineOfBusiness.contains(getString(R.string.dental)) }
        val visionList = coverageList.filter { it.lineOfBusiness.contains(getString(R.string.vision)) }
        val prescriptionList = coverageList.filter { it.lineOfBusiness.contains(getString(R.string.prescription)) ||
                it.lineOfBusiness.contains(getString(R.string.prescriptions)) }

        // Only the first coverage of each category becomes a page, and the block order sets tab
        // indexes: with only dental and vision coverages, dental is page 0 and vision page 1.
        if (medicalList.isNotEmpty()) {
            tabs.add(medicalList.first().lineOfBusiness)
            adapter.addFragment(
                MedicalCoveredFragment(
                    memberId, medicalList.first().coverageId,
                    medicalList.first().terminationDate
                ),
                getString(R.string.medical)
            )
        }

        if (dentalList.isNotEmpty()) {
            tabs.add(dentalList.first().lineOfBusiness)
            adapter.addFragment(
                DentalCoveredFragment(
                    memberId, dentalList.first().coverageId,
                    dentalList.first().terminationDate
                ),
                getString(R.string.dental)
            )
        }

        if (prescriptionList.isNotEmpty()) {
            tabs.add(prescriptionList.first().lineOfBusiness)
            adapter.addFragment(
                PrescriptionCoveredFragment(
                    memberId, prescriptionList.first().coverageId,
                    prescriptionList.first().lineOfBusiness, prescriptionList.first().terminationDate
                ),
                getString(R.string.prescription)
            )
        }

        if (visionList.isNotEmpty()) {
            tabs.add(visionList.first().lineOfBusiness)
            adapter.addFragment(
                PrescriptionCoveredFragment(
                    memberId, visionList.first().coverageId,
                    visionList.first().lineOfBusiness, visionList.first().terminationDate
                ),
                getString(R.string.vision)
            )
        }

        // Turning off state saving keeps the ViewPager from restoring its own page on recreation;
        // the starting page comes from selectedCoverage below instead.
        viewPager.isSaveEnabled = false
        viewPager.adapter = adapter
        this.tabs.setupWithViewPager(viewPager)
        // The initial page gets no onPageSelected callback, so it is tracked here by hand.
        if (tabs.isNotEmpty()) {
            trackAnalytics(adapter.getPageTitle(0).toString())
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackAnalytics(
                    adapter.getPageTitle(position
                ).toString())
            }
        })

        // Compares against the stored lineOfBusiness values, not the page titles, with exact
        // equality; no match leaves page 0. Setting currentItem after the listener is attached
        // fires onPageSelected, so a match at index 2 tracks page 0 and then page 2.
        if (selectedCoverage.isNotEmpty() && selectedCoverage.isNotBlank()) {
            for (x in 0 until tabs.size) {
                if (this@WhatsCoveredDetailFragment.selectedCoverage == tabs[x]) {
                    viewPager.currentItem = x
                    break
                }
            }
        }
    }

    /**
     * Maps a page title to an analytics screen by comparing it with string resources; a title
     * matching no branch only updates selectedCoverageSession.
     */
    private fun trackAnalytics(tab: String) {
        selectedCoverageSession = tab
        when (tab) {
            getString(R.string.medical) -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_MEDICAL)
            }
            getString(R.string.dental) -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_DENTAL)
            }
            getString(R.string.vision) -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_VISION)
            }
            getString(R.string.prescription_key) -> {
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WHATS_COVERED_PRESCRIPTION)
            }
        }
    }

    /**
     * Same title-to-screen mapping, but for GlassBox session screens.
     */
    private fun trackGlassBox(tab: String) {
        when (tab) {
            getString(R.string.medical) -> {
                trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WHATS_COVERED_MEDICAL)
            }
            getString(R.string.dental) -> {
                trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WHATS_COVERED_DENTAL)
            }
            getString(R.string.vision) -> {
                trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WHATS_COVERED_VISION)
            }
            getString(R.string.prescription) -> {
                trackGlassBoxSession(GlassBoxEnums.GlassBoxScreens.WHATS_COVERED_PRESCRIPTION)
            }
        }
    }

    private fun trackGlassBoxSession(screenName: GlassBoxEnums.GlassBoxScreens) {
        // Nothing is tracked while glassBoxMemberInfo is null.
        GlassBoxConstants.glassBoxMemberInfo?.let {
            trackGlassBoxScreen(
                it,
                GlassBoxConstants,
                GlassBoxManager,
                screenName,
                it
            )
        }
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Replays the GlassBox screen for the last tracked tab only when the start follows a
        // background state and a tab has been tracked.
        if (Constants.IN_BACKGROUND) {
            if (selectedCoverageSession.isNotEmpty()) {
                trackGlassBox(selectedCoverageSession)
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initToolbar()
        initLayout()
    }

    companion object {
        /**
         * Shared across all instances and filled outside this class before navigation; if it is
         * empty, initLayout adds no pages and tracks nothing.
         */
        var coverageList: ArrayList<Coverage> = arrayListOf()
    }
}
