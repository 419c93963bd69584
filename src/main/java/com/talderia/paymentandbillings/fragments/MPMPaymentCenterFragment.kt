package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.utils.LoadingDialog
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.databinding.LayoutPaymentCenterListBinding
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Payment center screen with different types of menu options
 * Account overview, Make payment, Billing history, Payment history and Autopay
 * **/
@AndroidEntryPoint
class MPMPaymentCenterFragment :
	BaseMPMFragment<LayoutPaymentCenterListBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {

	/**
	 * Each call inflates a new binding.
	 */
	override fun getViewBinding(): LayoutPaymentCenterListBinding =
		LayoutPaymentCenterListBinding.inflate(layoutInflater)
	override val viewModel: IMPMPaymentAndBillingViewModel by viewModels<MPMPaymentAndBillingViewModel>()

	/**
	 * To get the account related details from API
	 * **/
	private fun observeAccountDetailsfromAPI() {
		viewModel.responseAccountDetails.observe(viewLifecycleOwner) { response ->
			when (response) {
				is NetworkResult.Loading -> {
					// The dialog shown here is hidden on both Success and Error, so every request
					// leaves it closed.
					LoadingDialog.show(requireActivity())
				}
				is NetworkResult.Success -> {
					LoadingDialog.hide()
					response.data?.let {
						// listOfAccounts is replaced only when both data and accounts are
						// non-null; otherwise the previous list is kept.
						it.accounts?.let { accounts -> PaymentsConstants.listOfAccounts = accounts }
					}
				}
				is NetworkResult.Error -> {
					LoadingDialog.hide()
				}
			}
		}
	}

	private fun observeStoredAccountDetails() {
		// The view is the lifecycle owner, so this observer stays registered only while this
		// view exists.
		viewModel.accountDetails.observe(viewLifecycleOwner) { details ->
			details?.let { detail ->
				if (detail.subscriberId.isNullOrEmpty()) {
					viewModel.getAccounts(
						getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
						PaymentsConstants.lSUBSCRIBER_ID,
						PaymentsConstants.lLOGIN_MEMBER_ID
					)
				}
			}
		}
	}


	/**
	 * To manage the visibility of the views in the menu option view based on the stored visibility flags
	 * **/
	private fun setVisibility() {
		binding.layoutMakePayment.visibility =
			if (PaymentsConstants.makePaymentVisibility) View.VISIBLE else View.GONE
		// Each divider follows its section's flag, so hiding a section also hides its divider.
		binding.divider2.visibility =
			if (PaymentsConstants.makePaymentVisibility) View.VISIBLE else View.GONE
		binding.layoutBillingHistory.visibility =
			if (PaymentsConstants.billingHistoryVisibility) View.VISIBLE else View.GONE
		binding.divider3.visibility =
			if (PaymentsConstants.billingHistoryVisibility) View.VISIBLE else View.GONE
		binding.layoutPaymentHistory.visibility =
			if (PaymentsConstants.paymentHistoryVisibility) View.VISIBLE else View.GONE
		binding.divider4.visibility =
			if (PaymentsConstants.paymentHistoryVisibility) View.VISIBLE else View.GONE
		binding.layoutWalletAutopay.visibility =
			if (PaymentsConstants.manageAutoPayVisibility) View.VISIBLE else View.GONE
	}

	override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onMPMFragmentViewCreated(view, savedInstanceState)

		(activity as AppCompatActivity).supportActionBar?.run {
			setDisplayHomeAsUpEnabled(true)
			title = getString(R.string.txt_payment_center)
			elevation = 0.0f
		}

		PaymentsHelper.initBackPress(requireActivity())

		// Flags are read once per view creation; later changes apply only when the view is created
		// again.
		setVisibility()
		/**
		 * on clicking Account overview option. It checks whether any terminated accounts are available or not
		 * If available navigate to the account overview screen, else track the active account overview
		 * and navigate to the payment method screen
		 *
		 * */
		binding.layoutAccountOverview.setSingleClickListener {
			// A null or empty result goes to the payment method screen instead of the overview.
			val accounts =
				PaymentsHelper.getTerminatedAccountsToDisplay(PaymentsHelper.getAccountsToDisplay())
			if (accounts != null && accounts.isNotEmpty()) {
				findNavController().navigate(
					R.id.action_show_account_overview,
					null,
					null
				)
			} else {
				AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ACCOUNT_OVERVIEW_ACTIVE)
				findNavController().navigate(
					R.id.action_show_paymentMethod,
					Bundle().apply {
						putBoolean("accounts_screen", true)
					},
					null
				)
			}
		}
		/**
		 * Navigating to Account selection screen to proceed Make payment
		 * **/
		binding.layoutMakePayment.setSingleClickListener {
			findNavController().navigate(
				R.id.action_show_make_payment,
				Bundle().apply {
					putBoolean("accounts_screen", true)
					// isPayment marks this as the make payment flow; the autopay option opens the
					// same destination with no arguments.
					putBoolean("isPayment", true)
				},
				null
			)
		}
		/**
		 * Navigating to billing history screen
		 * **/
		binding.layoutBillingHistory.setSingleClickListener {
			// This shared flag is reset before each open so a filter chosen on an earlier visit
			// does not carry over.
			PaymentsConstants.isFilterSelected = false
			try {
				PaymentsHelper.showBillingHistoryPage(requireActivity(),null)
			} catch (e: IllegalArgumentException) {
				e.printStackTrace()
			}
		}

		/**
		 * Navigating to payment history screen
		 * **/
		binding.layoutPaymentHistory.setSingleClickListener {
			PaymentsConstants.isFilterSelected = false
			try {
				PaymentsHelper.showPaymentHistoryPage(requireActivity(),null)
			} catch (e: IllegalArgumentException) {
				e.printStackTrace()
			}
		}

		/**
		 * Navigating to Account selection screen to proceed Make payment
		 * **/
		binding.layoutWalletAutopay.setSingleClickListener {
			findNavController().navigate(R.id.action_show_make_payment, null, null)
		}

		observeStoredAccountDetails()
		observeAccountDetailsfromAPI()
		// Accounts are requested 500 ms after view creation, once both observers above are
		// registered, so the Loading and Success results reach the observer that updates
		// listOfAccounts.
		Handler(Looper.getMainLooper()).postDelayed({
			if (!isAdded) return@postDelayed
			viewModel.getAccounts(
				getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
				PaymentsConstants.lSUBSCRIBER_ID,
				PaymentsConstants.lLOGIN_MEMBER_ID
			)
		}, 500)
	}

}
