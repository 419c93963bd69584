/*
 * Shows the service types covered by the dental coverage, using two view-model requests in a
 * chain. When the view is created, the fragment asks for the plans. A successful plan result
 * starts the service-type request for the first plan, and that result fills the RecyclerView. Both
 * LiveData streams share one loading dialog and switch between the list and the empty-state
 * layout.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDentalWhatsCoveredBinding
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.platform.R
import com.talderia.utils.Constants.DENTAL_COVERAGE_ID
import com.talderia.utils.Constants.MEMBER_ID
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DentalWhatsCoveredFragment : BaseMPMFragment<FragmentDentalWhatsCoveredBinding, IMPMBenefitsOverviewViewModel, MPMBenefitsOverviewViewModel>(){
    override fun getViewBinding(): FragmentDentalWhatsCoveredBinding =
        FragmentDentalWhatsCoveredBinding.inflate(layoutInflater)
    /**
     * Scoped to this fragment through viewModels, so the plan and service-type LiveData live as
     * long as the fragment, which works with them only through the interface type.
     */
    override val viewModel: IMPMBenefitsOverviewViewModel by viewModels<MPMBenefitsOverviewViewModel>()

    private fun getBenefitsOverviewPlan() {
        // The request starts before the observer is attached, but LiveData gives the latest value
        // to a new observer, so a result posted in between is still delivered.
        viewModel.getBenefitsPlans(getString(R.string.mpmWhatsCoveredFeatureName), MEMBER_ID, DENTAL_COVERAGE_ID)
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    // Loading shows the shared dialog, and only the Success and Error branches
                    // hide it, so every loading phase needs a final result to dismiss it.
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A Success with null data hides the dialog but leaves both layouts as they
                    // were, which is hidden after start-up.
                    it.data?.let {
                        renderPlanData(it)
                    }
                }
                is NetworkResult.Error -> {
                    // A failed plan request ends the chain: the empty-state layout replaces the
                    // list and no service types are requested.
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    LoadingDialog.hide()
                    println("Error ${it.message}")
                }
            }
        }
    }

    private fun getBenefitsWhatsCoveredServiceTypes(memberId: String, coverageId: String, planId: String) {
        viewModel.getBenefitsWhatsCoveredServiceTypes(getString(R.string.mpmWhatsCoveredFeatureName), memberId, coverageId, planId)
        // Each plan result calls this method again, so the old observer is removed first; without
        // this, observers would pile up and one service-type result would render once per
        // observer.
        viewModel.responseServiceList.removeObservers(viewLifecycleOwner)
        viewModel.responseServiceList.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let {
                        renderData(it)
                    }
                }
                is NetworkResult.Error -> {
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    LoadingDialog.hide()
                    println("Error ${it.message}")
                }
            }
        }
    }

    private fun renderData(data: List<ServiceTypes>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        // Blank or null service types are dropped and the rest are sorted with String ordering,
        // e.g. ["Orthodontics", null, "Cleanings", ""] becomes ["Cleanings", "Orthodontics"].
        val serviceTypesList = data.filter { !it.serviceType.isNullOrEmpty() }.sortedBy { it.serviceType }
        // A new layout manager and adapter are set on every result, so the list is replaced rather
        // than updated.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val mAdapter = BenefitsWhatsCoveredDataAdapter(serviceTypesList, requireContext())
        binding.recyclerView.adapter = mAdapter

    }

    private fun renderPlanData(data: List<Plans>) {
        binding.noDataLayout.visibility = View.GONE
        // Both views stay hidden while service types load, so only the loading dialog shows until
        // the second result arrives.
        binding.recyclerView.visibility = View.GONE
        // Plans are loaded first and service types second. Only the first plan's id is used; an
        // empty plan list shows the empty-state layout.
        val firstPlan = data.firstOrNull()
        if (firstPlan == null) {
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }
        getBenefitsWhatsCoveredServiceTypes(MEMBER_ID, DENTAL_COVERAGE_ID, firstPlan.planId)
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // An empty dental coverage id leaves nothing to query, so the empty state shows at once
        // and no request starts.
        if(DENTAL_COVERAGE_ID.isNotEmpty()){
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            getBenefitsOverviewPlan()
        }else {
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }
}
