/*
 * Shows the prescription "what's covered" list for one member coverage, or a no-access message
 * once the coverage has ended. When the view is created it compares today with the termination
 * date. If the coverage is still active, it asks the view model for the member's plans, takes the
 * first plan's id, and then requests that plan's service types, which it lists sorted by name. If
 * the service-type request fails, it tries once more with the last plan before showing the empty
 * state. Tapping a row records an analytics event and opens the detail screen for that service and
 * plan.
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
import com.talderia.databinding.FragmentRXWhatsCoveredBinding
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.ui.benefits_coverage.whats_covered.adapter.CoveredDataAdapter
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class PrescriptionCoveredFragment() : BaseMPMFragment<FragmentRXWhatsCoveredBinding, IMPMWhatsCoveredViewModel, MPMWhatsCoveredViewModel>() {

    /** The values are kept in the arguments, so the system can make the page again after rotation. */
    constructor(memberId: String, coverageId: String, lineOfBusiness: String, terminationDate: String) : this() {
        arguments = bundleOf("memberId" to memberId, "coverageId" to coverageId,
            "lineOfBusiness" to lineOfBusiness, "terminationDate" to terminationDate)
    }

    /**
     * Each getter reads the arguments again; the !! throws if a key is missing, so the fragment
     * must have been built through the four-argument constructor.
     */
    val memberId: String get() = requireArguments().getString("memberId")!!
    val coverageId: String get() = requireArguments().getString("coverageId")!!
    val lineOfBusiness: String get() = requireArguments().getString("lineOfBusiness")!!
    val terminationDate: String get() = requireArguments().getString("terminationDate")!!

    /**
     * Copy of the plans from the last successful plan request. The service-type error branch sets
     * it to null so that a second failure shows the empty state.
     */
    private var planList: ArrayList<Plans>? = null
    /**
     * Plan whose service types are shown; it is also passed on when navigating to the detail
     * screen.
     */
    private var userPlanId: String = ""
    override fun getViewBinding(): FragmentRXWhatsCoveredBinding {
        return FragmentRXWhatsCoveredBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMWhatsCoveredViewModel by viewModels<MPMWhatsCoveredViewModel>()

    private fun getTermination() {
        val terminationDate = Constants.INPUTPATTERN.parse(this.terminationDate)
        // Today is formatted and parsed back through the same pattern, so both dates have the same
        // precision. Because after is strict, a date equal to terminationDate still counts as
        // active, and a null parse also counts as active.
        val isTermination = Constants.INPUTPATTERN.parse(Constants.INPUTPATTERN.format(Date()))?.after(terminationDate) == true
        if (isTermination) {
            binding.llNoAccess.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            // Only Vision replaces the message; other lines of business keep the text the layout
            // already has.
            if (lineOfBusiness == "Vision") {
                binding.tvMessage.text = getString(R.string.You_are_no_longer_eligible_for_the_benefits_vision)
            }
        } else {
            binding.llNoAccess.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            getBenefitsOverviewPlan()
        }
    }


    private fun getBenefitsOverviewPlan() {
        viewModel.getPlanDetail(getString(com.talderia.platform.R.string.mpmWhatsCoveredFeatureName), memberId, coverageId)
        // The observer is added after the request, but it still gets the result, since LiveData
        // hands its latest value to a new observer.
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner, ::onBenefitsPlanResult)
    }

    private fun getBenefitsWhatsCoveredServiceTypes(memberId: String, coverageId: String, planId: String) {
        viewModel.getBenefitsWhatsCoveredServiceTypes(getString(com.talderia.platform.R.string.mpmWhatsCoveredFeatureName), memberId, coverageId, planId)

        // This method calls itself from its own error branch. Removing the old observer first
        // keeps each call down to one observer on the list.
        viewModel.responseServiceList.removeObservers(viewLifecycleOwner)
        viewModel.responseServiceList.observe(viewLifecycleOwner)
        {
            when (it) {
                is NetworkResult.Error -> {
                    // Retry once with the last plan before showing the empty state
                    planList?.let { itSafe ->
                        if (itSafe.isNotEmpty()) {
                            // For example, with plans [A, B, C] the first request used A, so the
                            // retry uses C; with a single plan, the same plan is asked again.
                            userPlanId = itSafe[itSafe.size - 1].planId
                            getBenefitsWhatsCoveredServiceTypes(
                                memberId, coverageId, userPlanId
                            )
                            // Cleared after the retry is issued, so a further error skips this
                            // block and shows the empty state.
                            planList = null
                            return@observe
                        }
                    }

                    binding?.apply {
                        noDataLayout.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }

                    LoadingDialog.hide()
                    println("Error ${it.message}")
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { itSafe ->
                        renderData(itSafe)
                    }
                }
            }
        }
    }

    private fun renderData(list: List<ServiceTypes>) {

        binding?.apply {
            recyclerView.visibility = View.VISIBLE
            noDataLayout.visibility = View.GONE
        }

        // Entries with a null or empty serviceType are dropped. For example, ["Generic", "",
        // "Brand"] becomes ["Brand", "Generic"] after the sort below.
        val localList: ArrayList<ServiceTypes> = ArrayList()
        list.forEach { service ->
            if (!service.serviceType.isNullOrEmpty()) {
                localList.add(service)
            }
        }

        val groceyList = localList.sortedBy { it.serviceType }

        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val coveredDataAdapter = CoveredDataAdapter(groceyList, requireContext())
            // The click hands over the tapped ServiceTypes, and its name and code go into the
            // analytics call and the navigation arguments.
            coveredDataAdapter.setOnItemClick {
                trackMedicalCovered(it.serviceType)

                findNavController().navigate(
                    WhatsCoveredDetailFragmentDirections.memberCoverageDetail(
                        it.serviceType, memberId, coverageId, it.serviceTypeCode, userPlanId
                    )
                )
            }
            binding.recyclerView.adapter = coveredDataAdapter
        }
    }

    private fun onBenefitsPlanResult(result: NetworkResult<List<Plans>>) {
        when (result) {
            is NetworkResult.Error -> {
                binding?.apply {
                    noDataLayout.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
                LoadingDialog.hide()
                println("Error ${result.message}")
            }
            is NetworkResult.Loading -> {
                LoadingDialog.show(requireContext())
            }
            is NetworkResult.Success -> {
                LoadingDialog.hide()
                result.data?.let { renderPlanData(it) }
            }
        }
    }

    private fun renderPlanData(list: List<Plans>) {
        binding?.apply {
            // The plans are copied into a new list, so the fallback reads a list that this
            // fragment owns.
            planList = ArrayList<Plans>().apply {
                addAll(list)
            }
            // Both views stay hidden while the service types load; renderData shows the list, or
            // the error branch shows the no-data layout.
            binding?.apply {
                noDataLayout.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }
            if (list.isEmpty()) {
                noDataLayout.visibility = View.VISIBLE
                return
            }
            // The first plan is the default; the last plan is tried only after an error.
            userPlanId = list[0].planId
            getBenefitsWhatsCoveredServiceTypes(memberId, coverageId, userPlanId)
        }
    }

    private fun trackMedicalCovered(title: String) {
        AnalyticsManager.trackWhatsCovered("Prescription", title, AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WHATS_COVERED_PRESCRIPTION))
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Each view creation repeats the termination check and, if the coverage is active, the
        // whole chain of requests.
        getTermination()
    }

}
