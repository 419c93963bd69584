/*
 * Shows one tab of out-of-pocket benefit data in a RecyclerView backed by OopDataAdapter. A caller
 * creates the tab through newInstance, which stores the benefit type in the arguments Bundle. Once
 * the view exists, onMPMFragmentViewCreated reads that type and keeps the binding in oopBinding.
 * Data arrives later through getBenefitsList, which caches the lists in fields and passes them to
 * setBenefitListData to build a fresh adapter. The adapter is only built while oopBinding is set,
 * so getBenefitsList changes the screen only after the view has been created.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.databinding.FragmentOutOfPocketTabBinding
import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.model.out_of_pocket.NetworkTierSummary
import com.talderia.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutOfPocketPagerFragment :
    BaseMPMFragment<FragmentOutOfPocketTabBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>() {
    override fun getViewBinding(): FragmentOutOfPocketTabBinding = FragmentOutOfPocketTabBinding.inflate(layoutInflater)
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()
    private var fourTier = false
    private var benefitType = "Deductible"
    private var benefitsList: List<Pair<String, List<BenefitDetails>>> = ArrayList()
    private var oopBinding: FragmentOutOfPocketTabBinding? = null
    private var productName: String? = ""
    private var mainGroupNumber: String? = ""
    private var networkTierSummary: List<NetworkTierSummary> = ArrayList()
    lateinit var adapter: OopDataAdapter

    /**
     * Replaces the layout manager and the adapter on every call, so each new delivery rebuilds the
     * whole list instead of updating it. The adapter also gets the root layout and the current
     * Constants.OOPHasClaim flag.
     */
    private fun setBenefitListData(
        crossAccumulatorList: ArrayList<String>, accumulatorBasisList: ArrayList<String>,
        expensesFor: String,
        mainGroupNumber: String?,
        networkTierSummary: List<NetworkTierSummary>
    ) {
        if (oopBinding != null) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
            adapter = OopDataAdapter(benefitsList, requireActivity(), binding?.clMainLayout, crossAccumulatorList,accumulatorBasisList,expensesFor,mainGroupNumber,
                networkTierSummary)


            binding?.recyclerView?.adapter = adapter
            if (this::adapter.isInitialized) {
                adapter.hasClaimData(Constants.OOPHasClaim)
            }
        }
    }

    fun getBenefitsList(
        benefitList: List<Pair<String, List<BenefitDetails>>>,
        crossAccumulatorList: ArrayList<String>,
        accumulatorBasisList: ArrayList<String>,
        expensesFor: String,
        productName: String?,
        mainGroupNumber: String?,
        networkTierSummary: List<NetworkTierSummary>
    ) {
        this.benefitsList = benefitList
        this.productName = productName
        this.mainGroupNumber = mainGroupNumber
        this.networkTierSummary = networkTierSummary
        setBenefitListData(crossAccumulatorList, accumulatorBasisList, expensesFor, mainGroupNumber, networkTierSummary)

    }


    /**
     * Returns a new fragment and leaves this one unchanged. The key written here must match the
     * one read in onMPMFragmentViewCreated.
     */
    fun newInstance(benefitType: String): OutOfPocketPagerFragment {
        val args = Bundle()
        args.putString("benefitType", benefitType)
        val fragment = OutOfPocketPagerFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without the benefitType argument, which
        // happens when newInstance is not used.
        benefitType = requireArguments().getString("benefitType")!!
        oopBinding = binding
    }
}
