/*
 * Lists accounts with terminated plans in a RecyclerView, together with their plan details and an
 * optional premium notice. When the view is created, it sets up the action bar and builds the
 * adapter with its two history-navigation callbacks. It then loads the terminated accounts from
 * PaymentsHelper and derives their plan details. Both are handed to the adapter and the list is
 * redrawn, after which the premium notice is shown or hidden based on the adapter's item count.
 */
package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.adapter.TerminatedAccountsListAdapter
import com.talderia.paymentandbillings.databinding.FragmentTerminatedAccountLayoutBinding
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.utils.PremiumVerbiage
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * This fragment displays the list of accounts with terminated plans.
 */

@AndroidEntryPoint
class MPMTerminatedAccountFragment :
    BaseMPMFragment<FragmentTerminatedAccountLayoutBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {

    /**
     * Created in initViews. updateUI checks isInitialized, so data that arrives earlier is skipped
     * instead of throwing.
     */
    private lateinit var accountsOverviewTerminatedAdapter: TerminatedAccountsListAdapter
    /**
     * The adapter is built with this initial empty list, and the field is then reassigned, so the
     * adapter only sees the loaded accounts through submitList.
     */
    private var accountsToDisplay: ArrayList<Accounts> = ArrayList()
    /**
     * Reassigned in setupData, so the reference given to the adapter constructor goes stale, and
     * submitList hands over the current map.
     */
    private var planDetailsList: LinkedHashMap<String, Account> = LinkedHashMap()
    override val viewModel: IMPMPaymentAndBillingViewModel by viewModels<MPMPaymentAndBillingViewModel>()

    override fun getViewBinding(): FragmentTerminatedAccountLayoutBinding =
        FragmentTerminatedAccountLayoutBinding.inflate(layoutInflater)

    /**
     * Method to initialize the premium verbiage text on the UI text based on various scenario
     */
    private fun initPremiumVerbiage() {
        // The notice is visible only if at least one row is listed and the shared flag allows it.
        // For example, an adapter with zero items hides it whatever the flag says.
        if (accountsOverviewTerminatedAdapter.itemCount > 0 && PaymentsConstants.premiumVerbiageVisibility) {
            binding.layoutM3pPremium.clMainLayout.visibility = View.VISIBLE
            PremiumVerbiage.initPremiumVerbiageDescription(requireActivity(), binding.layoutM3pPremium.tvDescription)
        } else {
            binding.layoutM3pPremium.clMainLayout.visibility = View.GONE
        }
    }

    /**
     * method to initialize UI adapters and views
     */
    private fun initViews() {
        accountsOverviewTerminatedAdapter =
            TerminatedAccountsListAdapter(requireContext(), accountsToDisplay, planDetailsList)
        binding.recyclerViewTerminated.adapter = accountsOverviewTerminatedAdapter
        binding.recyclerViewTerminated.layoutManager = LinearLayoutManager(requireActivity())

        // Each callback puts the account id under the key accountId and clears the shared
        // filter-selected flag before opening its history page.
        accountsOverviewTerminatedAdapter.showBillingHistory = { accId, lob ->
            /* Initialize arguments to billing history */
            val args = Bundle()
            args.putString("accountId", accId)
            PaymentsConstants.isFilterSelected = false
            try {

                PaymentsHelper.showBillingHistoryPage(requireActivity(), args)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                // On IllegalArgumentException the billing page is requested once more with the
                // same arguments, and this second call is not wrapped.
                PaymentsHelper.showBillingHistoryPage(requireActivity(), args)

            }
        }
        accountsOverviewTerminatedAdapter.showPaymentHistory = { accId, lob ->
            /* Initialize arguments to payment history */
            val args = Bundle()
            args.putString("accountId", accId)
            PaymentsConstants.isFilterSelected = false
            try {
                PaymentsHelper.showPaymentHistoryPage(requireActivity(), args)
            } catch (e: IllegalArgumentException) {
                // Here the failure only prints its stack trace and no second attempt is made.
                e.printStackTrace()
            }
        }
    }

    /**
     * method to display the UI
     */
    private fun setDisplay() {
        setupData()
    }

    /**
     * method to create data and process the data list based on the requirement
     */
    private fun setupData() {
        // On the first run this clears the same map instance the adapter was built with. With no
        // accounts the method stops there, so neither the adapter nor the premium notice is
        // updated.
        planDetailsList.clear()
        if (accountsToDisplay.size > 0) {
            // getPlanDetails supplies the map that replaces the field, which is why updateUI has
            // to resubmit it.
            planDetailsList = PaymentsHelper.getPlanDetails(accountsToDisplay, false, requireActivity())
           updateUI()
        }
    }

    /**
     * method to submit the processed data list to UI list adapter.
     */
    private fun updateUI() {
        if (::accountsOverviewTerminatedAdapter.isInitialized) {
            accountsOverviewTerminatedAdapter.submitList(accountsToDisplay, planDetailsList)
            // Redraws every row, and the premium notice is then re-evaluated against the new item
            // count.
            accountsOverviewTerminatedAdapter.notifyDataSetChanged()
            initPremiumVerbiage()
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The cast throws unless the host is an AppCompatActivity, while a missing action bar is
        // tolerated by the safe call.
        val actionBar = (activity as AppCompatActivity).supportActionBar

        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.txt_account_overview)
            elevation = 0f
        }
        // The adapter has to exist before data loads, since updateUI does nothing until it is
        // initialized.
        initViews()
        // The terminated accounts are filtered out of the full display list that PaymentsHelper
        // returns.
        accountsToDisplay = PaymentsHelper.getTerminatedAccountsToDisplay(PaymentsHelper.getAccountsToDisplay())
        setDisplay()
    }
}
