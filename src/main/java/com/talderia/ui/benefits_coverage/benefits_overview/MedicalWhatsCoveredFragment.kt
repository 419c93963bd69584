/*
 * Shows the medical services covered by the member's plan as a sorted list, or a no-data layout
 * when there is nothing to show. The work runs in two chained requests. When the view is created,
 * plans are requested for the member and coverage IDs. The first plan's ID then drives a second
 * request for service types, and that result fills the recycler view. Both results arrive through
 * LiveData observers built in the companion object. Each observer shows or hides the shared
 * loading dialog and switches the same two views between visible and gone.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentMedicalWhatsCoveredBinding
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.platform.R
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MedicalWhatsCoveredFragment :
    BaseMPMFragment<FragmentMedicalWhatsCoveredBinding,
            IMPMBenefitsOverviewViewModel, MPMBenefitsOverviewViewModel>() {
    /**
     * Declared as the interface type but created as MPMBenefitsOverviewViewModel, scoped to this
     * fragment.
     */
    override val viewModel: IMPMBenefitsOverviewViewModel by viewModels<MPMBenefitsOverviewViewModel>()

    override fun getViewBinding(): FragmentMedicalWhatsCoveredBinding =
        FragmentMedicalWhatsCoveredBinding.inflate(layoutInflater)

    private fun getBenefitsOverviewPlan(){
        viewModel.getBenefitsPlans(getString(R.string.mpmWhatsCoveredFeatureName),  Constants.MEMBER_ID, Constants.MEDICAL_COVERAGE_ID)
        // The observer is bound to the fragment's view lifecycle. It is attached after the request
        // starts, but LiveData still hands it the latest value on attach.
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner,handlePlanResult(this))
    }


    private fun getBenefitsWhatsCoveredServiceTypes(memberId: String,medicalCoverageID: String,
    planId: String){
        viewModel.getBenefitsWhatsCoveredServiceTypes(getString(R.string.mpmWhatsCoveredFeatureName),
            memberId, medicalCoverageID, planId)
        // A new plan result re-runs this method, so clearing first keeps a single service-type
        // observer. Otherwise each added observer would render the list again. This clears every
        // observer that this view lifecycle owner holds on that LiveData.
        viewModel.responseServiceList.removeObservers(viewLifecycleOwner)
        viewModel.responseServiceList.observe(viewLifecycleOwner, handleServiceTypesResult(this))
    }

    private fun renderData(serviceTypes: List<ServiceTypes>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE

        // Entries with a null or empty service type are dropped before sorting, so the sort works
        // only on real strings. For example, "Vision", "", "Dental" becomes "Dental", "Vision".
        val filteredList = serviceTypes.filter { !it.serviceType.isNullOrEmpty() }
        val sortedList = filteredList.sortedBy { it.serviceType }

        // Each result gets a fresh layout manager and adapter, so the new list replaces the
        // previous one.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = BenefitsWhatsCoveredDataAdapter(sortedList,requireContext())
        binding.recyclerView.adapter = adapter
    }


    private fun renderPlanData(serviceTypes: List<Plans>) {
        binding.noDataLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        // Only the first plan is used, and an empty plan list shows the no-data layout. Otherwise
        // both views stay hidden until the service-type result shows the list or the no-data layout.
        if (serviceTypes.isEmpty()) {
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }
        getBenefitsWhatsCoveredServiceTypes(Constants.MEMBER_ID,Constants.MEDICAL_COVERAGE_ID,
            serviceTypes[0].planId)
    }

    companion object {
        /**
         * The fragment is passed in explicitly, so the observer reaches its binding and private
         * render methods. A Success with null data hides the dialog but changes no views.
         */
        fun handlePlanResult(fragment: MedicalWhatsCoveredFragment): Observer<NetworkResult<List<Plans>>> {
            return Observer { response ->
                when (response) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(fragment.requireContext())
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        response.data?.let { fragment.renderPlanData(it) }
                    }

                    is NetworkResult.Error -> {
                        fragment.binding.noDataLayout.visibility = View.VISIBLE
                        fragment.binding.recyclerView.visibility = View.GONE
                        LoadingDialog.hide()
                        println("Error ${response.message}")
                    }
                }
            }
        }

        /**
         * Works like the plan observer. A Success with an empty list still shows the recycler
         * view, empty, rather than the no-data layout.
         */
        fun handleServiceTypesResult(fragment: MedicalWhatsCoveredFragment): Observer<NetworkResult<List<ServiceTypes>>> {
            return Observer { response ->
                when (response) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(fragment.requireContext())
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        response.data?.let { fragment.renderData(it) }
                    }

                    is NetworkResult.Error -> {
                        fragment.binding.noDataLayout.visibility = View.VISIBLE
                        fragment.binding.recyclerView.visibility = View.GONE
                        LoadingDialog.hide()
                        println("Error ${response.message}")
                    }
                }
            }
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // With an empty coverage ID, no request is made and the no-data layout shows at once.
        if(Constants.MEDICAL_COVERAGE_ID.isNotEmpty()){
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            getBenefitsOverviewPlan()
        }else{
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }
}
