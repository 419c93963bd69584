/*
 * Shows a member's dental service types as a tappable list, or a no-access message once coverage
 * has ended. When the view is created, the fragment reads the list straight from the view model
 * and renders it. It then compares today with the termination date. Only when coverage is still
 * active does it ask the view model for plan details and store the first plan's id. A tap on a row
 * navigates to the detail screen with that id, which stays empty until the plan response arrives.
 */
package com.talderia.ui.benefits_coverage.whats_covered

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
import com.talderia.base.BaseMPMFragment
import com.talderia.databinding.FragmentDentalWhatsCoveredBinding
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.ui.benefits_coverage.whats_covered.adapter.CoveredDataAdapter
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class DentalCoveredFragment() : BaseMPMFragment<FragmentDentalWhatsCoveredBinding, IMPMWhatsCoveredViewModel, MPMWhatsCoveredViewModel>() {

    /** The values are kept in the arguments, so the system can make the page again after rotation. */
    constructor(memberId: String, coverageId: String, terminationDate: String) : this() {
        arguments = bundleOf("memberId" to memberId, "coverageId" to coverageId, "terminationDate" to terminationDate)
    }

    /**
     * requireArguments throws if no arguments were set, and the non-null assertion throws if the
     * key is missing, so the fragment must be built with the three-argument constructor.
     */
    val memberId: String get() = requireArguments().getString("memberId")!!
    val coverageId: String get() = requireArguments().getString("coverageId")!!
    val terminationDate: String get() = requireArguments().getString("terminationDate")!!

    private val sharedViewModel: MPMWhatsCoveredViewModel by viewModels()

    /**
     * The base class works through this interface property, so it and this fragment share one view
     * model instance.
     */
    override val viewModel: IMPMWhatsCoveredViewModel get() = sharedViewModel

    override fun getViewBinding(): FragmentDentalWhatsCoveredBinding {
        return FragmentDentalWhatsCoveredBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        val list=sharedViewModel.getDentalCoverageList(requireActivity())

        // The list is rendered first so that getTermination runs last and its visibility choice
        // wins over the VISIBLE set in renderData.
        renderData(list)
        getTermination()
    }

    private fun getTermination() {
        val termination = Constants.INPUTPATTERN.parse(terminationDate)
        val current =
            Constants.INPUTPATTERN.parse(Constants.INPUTPATTERN.format(Date()))
        if (current != null && current.after(termination)) {
            // coverage has ended: show the no-access message
            binding.llNoAccess.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.llNoAccess.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            getPlanId()
        }
    }

    /**
     * Written by the plan observer and read by the row click handler; it stays empty until a
     * successful plan response arrives.
     */
    private var planId: String = ""

    private fun getPlanId() {
        viewModel.getPlanDetail(
            getString(com.talderia.platform.R.string.mpmWhatsCoveredFeatureName),
            memberId,
            coverageId
        )
        // Observer is bound to this fragment's view lifecycle.
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Only the first plan is used; a null or empty list leaves the previous planId
                    // in place.
                    result.data?.let { plans ->
                        plans.firstOrNull()?.let { planId = it.planId }
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // The error is only printed, so the list stays usable and taps pass whatever
                    // planId was last set.
                    println("Error ${result.message}")
                }
            }
        }
    }


    private fun renderData(list: MutableList<ServiceTypes>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        // Rows with a null or empty service type are dropped before sorting. For example, ["X",
        // "", "A"] becomes ["A", "X"], and sortedBy never sees a null.
        val coverageList = list.filter {
            !(it.serviceType.isNullOrEmpty())
        }.sortedBy {
            it.serviceType
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dentalCoveredAdapter = CoveredDataAdapter(coverageList, requireContext())
        // The lambda reads planId when the row is tapped, not when the list is built, so it picks
        // up a plan id that arrives after rendering.
        dentalCoveredAdapter.setOnItemClick {

            trackMedicalCovered(it.serviceType)
            findNavController().navigate(
                WhatsCoveredDetailFragmentDirections
                    .memberCoverageDetail(
                        it.serviceType,
                        memberId,
                        coverageId,
                        it.serviceTypeCode,
                        planId
                    )
            )
        }
        binding.recyclerView.adapter = dentalCoveredAdapter
    }

    private fun trackMedicalCovered(serviceType: String) {
        with(AnalyticsManager) {
            // Reports the dental label, the tapped service type and the dental what's-covered page
            // name.
            trackWhatsCovered(getString(R.string.dental), serviceType, getStaticScreenPageName(AnalyticsEnums.ScreenType.WHATS_COVERED_DENTAL))
        }
    }

}
