/*
 * Shows the pharmacy coverage service types for the member by chaining two view-model requests.
 * When the view is created, the pharmacy coverage constant is checked. If it is set, the plans for
 * the member and coverage are requested. The first plan's id then drives a second request for its
 * service types. Each request's LiveData is observed with the view lifecycle: Loading shows the
 * shared loading dialog, Success hides it and renders, and Error hides it and shows the no-data
 * layout instead of the list.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentRXWhatsCoveredBinding
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.platform.R
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RXWhatsCoveredFragment :
    BaseMPMFragment<FragmentRXWhatsCoveredBinding, IMPMBenefitsOverviewViewModel, MPMBenefitsOverviewViewModel>() {

    private val mpmViewModel: MPMBenefitsOverviewViewModel by viewModels()
    override fun getViewBinding(): FragmentRXWhatsCoveredBinding {
        return FragmentRXWhatsCoveredBinding.inflate(layoutInflater)
    }

    /**
     * The interface-typed view model required by the base class is the fragment-scoped Hilt
     * instance obtained through viewModels().
     */
    override val viewModel: IMPMBenefitsOverviewViewModel get() = mpmViewModel

    private fun getBenefitsOverviewPlan() {
        val applicationName = getString(R.string.mpmWhatsCoveredFeatureName)

        viewModel.getBenefitsPlans(applicationName, Constants.MEMBER_ID, Constants.RX_COVERAGE_ID)

        // A Success whose data is null hides the dialog but renders nothing, so both views keep
        // the GONE state set before the request.
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner) { findByNameResponse ->
            when (findByNameResponse) {
                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    findByNameResponse.data?.let { list ->
                        renderPlanData(list)
                    }
                }
                is NetworkResult.Error -> {
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    LoadingDialog.hide()
                    println("Error ${findByNameResponse.message}")
                }
            }
        }
    }

    private fun getBenefitsWhatsCoveredServiceTypes(memberID: String, coverageID: String,
                                                    planID: String) {
        val applicationName = getString(R.string.mpmWhatsCoveredFeatureName)
        viewModel.getBenefitsWhatsCoveredServiceTypes(applicationName, memberID, coverageID, planID)

        // This runs again whenever a plan response succeeds. Clearing earlier observers first
        // keeps one observer, so each service-type result is rendered once.
        viewModel.responseServiceList.removeObservers(viewLifecycleOwner)
        viewModel.responseServiceList.observe(viewLifecycleOwner) { findByNameResponse ->
            when (findByNameResponse) {
                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    findByNameResponse.data?.let { list ->
                        renderData(list)
                    }
                }
                is NetworkResult.Error -> {
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    LoadingDialog.hide()
                    println("Error ${findByNameResponse.message}")
                }
            }
        }
    }

    private fun renderData(Business: List<ServiceTypes>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        // Entries with a null or empty serviceType are dropped before sorting. For example,
        // ["Vision", "", null, "Brand"] becomes ["Brand", "Vision"].
        val filteredList = Business.filter {
            it.serviceType.isNullOrEmpty() == false
        }

        val filteredData = filteredList.sortedBy {
            // Sorting service types alphabetically
            it.serviceType
        }
        // A fresh layout manager and adapter are attached on every render, replacing any list
        // shown before.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = BenefitsWhatsCoveredDataAdapter(filteredData, requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun renderPlanData(planData: List<Plans>) {
        // Both views stay hidden while the service-type request is pending; renderData or the
        // Error branch sets the final state.
        binding.noDataLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        // Load the service types of the first plan
        val memberID = Constants.MEMBER_ID
        val coverageID = Constants.RX_COVERAGE_ID

        val firstPlan = planData.firstOrNull()
        // An empty plan list shows the no-data layout and skips the service-type request.
        if (firstPlan == null) {
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }
        getBenefitsWhatsCoveredServiceTypes(memberID, coverageID, firstPlan.planId)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // With an empty pharmacy coverage id, no request is made and only the no-data layout is
        // shown.
        if (Constants.RX_COVERAGE_ID.isNotEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            getBenefitsOverviewPlan()
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

}
