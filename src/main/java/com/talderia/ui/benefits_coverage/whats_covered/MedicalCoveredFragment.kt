/*
 * Shows the medical "what's covered" service list for one member's coverage and opens a detail
 * page when a service is tapped. The member id, coverage id and termination date travel in the
 * fragment arguments. The list is built from the view model when the view is created. On every
 * resume the termination date is compared with today. Expired coverage shows a no-access panel;
 * otherwise plan details are requested and the first plan's id is stored in the view model. That
 * stored planId is what each tap passes into the detail navigation.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentMedicalWhatsCoveredBinding
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.ui.benefits_coverage.whats_covered.adapter.CoveredDataAdapter
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class MedicalCoveredFragment() : BaseMPMFragment<FragmentMedicalWhatsCoveredBinding, IMPMWhatsCoveredViewModel, MPMWhatsCoveredViewModel>() {

    /** The values are kept in the arguments, so the system can make the page again after rotation. */
    constructor(memberId :String, coverageId :String, terminationDate :String) : this() {
        // The keys here must match the ones read by the getters below.
        arguments = bundleOf("memberId" to memberId, "coverageId" to coverageId, "terminationDate" to terminationDate)
    }

    /**
     * These getters throw if the fragment was built with the empty constructor and no arguments,
     * or if a key is missing.
     */
    val memberId :String get() = requireArguments().getString("memberId")!!
    val coverageId :String get() = requireArguments().getString("coverageId")!!
    val terminationDate :String get() = requireArguments().getString("terminationDate")!!

    override fun getViewBinding(): FragmentMedicalWhatsCoveredBinding {
        return FragmentMedicalWhatsCoveredBinding.inflate(layoutInflater)
    }

    private val mpmViewModel: MPMWhatsCoveredViewModel by viewModels()

    override val viewModel: IMPMWhatsCoveredViewModel get() = mpmViewModel

    private fun getTermination() {
        // Today is formatted and then parsed with the same pattern, so both dates are compared
        // using only the fields that pattern keeps. A null parse makes the check false, so the
        // list branch is taken.
        if (Constants.INPUTPATTERN.parse(terminationDate)
                ?.before(Constants.INPUTPATTERN.parse(Constants.INPUTPATTERN.format(Date()))) == true
        ) {
            binding.apply {
                llNoAccess.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        } else {
            binding.apply {
                llNoAccess.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // Plan details are requested only when the coverage has not ended.
                getPlanId()
            }
        }
    }

    /**
     * Requests the plan details and stores the first plan's id in the view model.
     */

    private fun getPlanId() {
        viewModel.getPlanDetail(getString(com.talderia.platform.R.string.mpmWhatsCoveredFeatureName),memberId,coverageId)
        // This runs on every resume, so old observers are removed first. Otherwise they would
        // stack up and each emission would be handled more than once.
        viewModel.responseBenefitsPlan.removeObservers(viewLifecycleOwner)
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner) { networkResult ->
            when (networkResult) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // An empty or null list leaves the previously stored planId unchanged.
                    networkResult.data?.firstOrNull()?.let {
                        viewModel.planId = it.planId
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    println("Error ${networkResult.message}")
                }
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The list is rendered once per view creation. The visibility set here is later overridden
        // by getTermination in onResume, which runs after view creation.
        renderData(viewModel.getMedicalCoverageList(requireActivity()))
    }


    private fun renderData(data: ArrayList<ServiceTypes>) {
        binding.apply {
            recyclerView.visibility = View.VISIBLE
            noDataLayout.visibility = View.GONE

            // Entries with a null or empty serviceType are dropped and the rest are sorted by
            // case-sensitive string order. For example, "Vision", null and "Dental" become
            // "Dental", "Vision".
            val filteredList = data.filter { !it.serviceType.isNullOrEmpty() }.sortedBy { it.serviceType }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val coveredDataAdapter = CoveredDataAdapter(filteredList, requireContext())
            coveredDataAdapter.setOnItemClick {
                // The tapped item's serviceType name is passed here as the analytics service name.
                trackMedicalCovered(it.serviceType)
                findNavController().navigate(
                    WhatsCoveredDetailFragmentDirections.memberCoverageDetail(
                        it.serviceType,
                        memberId,
                        coverageId,
                        it.serviceTypeCode,
                        viewModel.planId
                    ))
            }
            recyclerView.adapter = coveredDataAdapter
        }
    }

    private fun trackMedicalCovered(serviceTypeCode: String) {
        AnalyticsManager.trackWhatsCovered(
            coverageName = getString(R.string.medical),
            serviceName = serviceTypeCode,
            screenName = AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WHATS_COVERED_MEDICAL)
        )
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // Repeating the check on each resume lets an expiry that happens while the page is open
        // take effect when the user returns.
        getTermination()
    }

}
