/*
 * Shows the member's active billing accounts as an expandable list and lets them enroll in
 * autopay, add, edit or delete saved payment methods, and open bill, billing-history,
 * payment-history and make-payment pages. View-model requests are answered through LiveData
 * observers, which merge each result into LinkedHashMaps keyed by account id: invoices, payment
 * schedules, wallets, plan details and pending payments. Observers chain into each other: an
 * invoice result triggers the schedule fetch, and a schedule result triggers the wallet fetch.
 * updateUI pushes every map to ViewPaymentMethodsListAdapter and to the activity-scoped shared
 * model, whose changes are written back through the companion's handlers. Fields such as
 * selectedAccId must be set before a request, because its observer reads them when the response
 * arrives.
 */
package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.utils.LoadingDialog
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.adapter.ViewPaymentMethodsListAdapter
import com.talderia.paymentandbillings.adapter.ViewSavedPaymentsMethodListAdapter
import com.talderia.paymentandbillings.databinding.BottomSheetDialogEnrollAutopayBinding
import com.talderia.paymentandbillings.databinding.BottomSheetDialogPaymentMethodsBinding
import com.talderia.paymentandbillings.databinding.FragmentActiveAccountLayoutBinding
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.entities.serializable.addFundsResponse
import com.talderia.paymentandbillings.entities.serializable.deleteFundResponse
import com.talderia.paymentandbillings.entities.serializable.getAccountsResponse
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.entities.serializable.walletSearchResponse
import com.talderia.paymentandbillings.model.AccountManagement
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.utils.PremiumVerbiage
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * A Hilt-injected fragment that uses the shared base fragment's binding and view-model plumbing.
 * Its view model is scoped to the fragment, while the shared model is scoped to the activity.
 */
@AndroidEntryPoint
class MPMActiveAccountFragment :
    BaseMPMFragment<FragmentActiveAccountLayoutBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    /**
     * Activity-scoped, so other fragments of the same activity see the wallets and schedules that
     * updateUI publishes through select and selectPaymentSchedule.
     */
    private val model: IMPMSharedViewModel by activityViewModels<MPMSharedViewModel>()
    /**
     * Created once per view in initViews. showBottomSheet only swaps its content, so initViews
     * must run before any enroll sheet can open.
     */
    private var bsDialogEAutoPay: BottomSheetDialog? = null
    private var dialogEnrollAutopayBinding: BottomSheetDialogEnrollAutopayBinding? = null
    /**
     * Read from the "accounts_screen" argument on first view creation. It picks the action-bar
     * title and whether a "refresh" result reloads the list.
     */
    internal var isAccountsScreen = false
    private var isFromStack = false
    private var isPayment = false
    private var isEnrollAutoPay = false
    private var paymentsListAdapter: ViewSavedPaymentsMethodListAdapter? = null
    /**
     * Counts responses in the current per-account batch, successes and errors alike.
     * getPaymentSchedule and getWalletSearch reset it to 0 before each batch, so a batch with one
     * failed call can still reach accountsToDisplay.size and move on.
     */
    private var noOfHits = 0
    private var paymentMethodsListAdapter: ViewPaymentMethodsListAdapter? = null
    /**
     * Filled by the adapter's enableEnrollButton callback and sent with enrollAutoPay. It stays
     * null until a fund is picked in the sheet.
     */
    private var selectedFund: Funds? = null
    override val viewModel: IMPMPaymentAndBillingViewModel by viewModels<MPMPaymentAndBillingViewModel>()

    override fun getViewBinding() =
        FragmentActiveAccountLayoutBinding.inflate(layoutInflater)

    /**
     * Saved funds per account id. The adapter and the shared model hold references to this map,
     * and onPrimaryMapChanged can swap it for the shared model's map.
     */
    private var walletToDisplay = LinkedHashMap<String, java.util.ArrayList<Funds>>()
    /**
     * Whole invoice responses per account id. invoiceResp keeps only the first invoice of each.
     */
    private var invoiceFullResp = LinkedHashMap<String, getInvoicesResponse>()
    /**
     * Plan name and account number per account id. setupData rebuilds it, and the enroll sheet and
     * manage-autopay bundle read it.
     */
    private var planDetailsList = LinkedHashMap<String, Account>()
    private var accountsToDisplay = ArrayList<Accounts>()
    private var paymentScheduleResp = LinkedHashMap<String, getPaymentScheduleResponse>()
    /**
     * First invoice of each account. It supplies the bill due date shown in the enroll sheet and
     * sent as "dueDate".
     */
    private var invoiceResp = LinkedHashMap<String, Invoice>()

    /**
     * First account returned by the pending-payment call, keyed by its id. It is handed to the
     * adapter alongside the other maps.
     */
    private var accountsToDisplayViewPendingPayment = LinkedHashMap<String, Accounts?>()

    /**
     * Account id that add-fund, enroll, edit and delete flows are acting on. Their observers read
     * it after the response arrives, so each flow assigns it before calling the view model.
     */
    private var selectedAccId: String = ""
    private val success: String = "success"
    private val failure: String = "failure"
    private val EMAILVAL = "EMAILVAL"
    /**
     * "Delete" or "Edit" while such a flow is running. The "key" result observer clears "Edit" on
     * success.
     */
    private var payAction = ""
    internal var mSelectedAccountId = ""
    internal var mSelectedToken = ""
    /**
     * Account whose row was last expanded. getPaymentScheduleForAccount and
     * getWalletSearchForAccount do nothing while it is null.
     */
    private var selectedAccount: Accounts? = null
    private var selectedAccountPosition = -1

    /**
     * Set in onMPMFragmentCreate and cleared on the next view creation. This tells a fresh
     * fragment apart from a view rebuilt from the back stack.
     */
    private var onCreateCalled = false
    /**
     * One entry per account, in the same order as accountsToDisplay, so a row position indexes
     * both. isVisible marks an expanded row, and isDataUpdated marks that its details were already
     * requested.
     */
    private var accountManagement: ArrayList<AccountManagement> = ArrayList<AccountManagement>()

    /**
     * Account used for the pending-payment request. It is re-requested when the view is rebuilt
     * from the back stack.
     */
    private var selectedAccIdForViewPendingPayment: String = ""

    /**
     * Fills and shows the autopay enrollment sheet for one account, using the maps already loaded.
     * It needs bsDialogEAutoPay from initViews and an entry for accountId in planDetailsList. If
     * either is missing, the !! throws, the catch prints the trace, and no sheet appears.
     */
    private fun showBottomSheet(accountId: String) {
        try {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.AUTO_PAY_ENROLLMENT)

            // A fresh binding is inflated on each call. The divider decoration added below is
            // therefore attached once per binding, not stacked.
            dialogEnrollAutopayBinding =
                BottomSheetDialogEnrollAutopayBinding.inflate(LayoutInflater.from(requireContext()))
            bsDialogEAutoPay!!.setContentView(dialogEnrollAutopayBinding!!.root)

            dialogEnrollAutopayBinding!!.imgClose.setOnClickListener(FragmentClickRouter(this, 0))

            val account = planDetailsList[accountId]

            dialogEnrollAutopayBinding!!.clPlanDetails.tvPlanNameVal.text =
                account!!.productName
            dialogEnrollAutopayBinding!!.clPlanDetails.tvAccNumberVal.text =
                account.accountNumber

            // The amount shown is the account's balance from accountsToDisplay, rounded and
            // prefixed with "$". If no account matches, the layout's own text remains.
            for (accounts in accountsToDisplay) {
                if (accounts.accountId == accountId) {
                    dialogEnrollAutopayBinding!!.tvPaymentAmt.text = "$" + PaymentsHelper.roundOffDecimal(accounts.accountBalance)
                    break
                }
            }

            // The due date is parsed with INVOICEOUTPUTPATTERN, reformatted with OUTPUTPATTERN,
            // and substituted for the "DUEDATE" placeholder. With no invoice or no due date, the
            // text is set to null.
            dialogEnrollAutopayBinding!!.tvPaymentDueDate.text =
                if (invoiceResp[accountId] != null && invoiceResp[accountId]!!.billDueDate != null) {
                    getString(R.string.txt_next_payment_duedate).replace(
                        "DUEDATE", PaymentsConstants.OUTPUTPATTERN.format(
                            PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                                invoiceResp[accountId]!!.billDueDate!!
                            )
                        )
                    )
                } else null

            paymentsListAdapter =
                ViewSavedPaymentsMethodListAdapter(requireContext(), true, java.util.ArrayList(), false)
            var isWalletDataAvailable = false
            if (walletToDisplay != null && !walletToDisplay.isEmpty()) {
                isWalletDataAvailable = true
            }
            // With no wallets loaded for any account, the add button and the "no payments" message
            // are shown.
            if (walletToDisplay == null || walletToDisplay.size == 0 || !isWalletDataAvailable) {
                dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.VISIBLE
                dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.VISIBLE
                dialogEnrollAutopayBinding!!.tvAddMore.text =
                    getString(R.string.txt_no_payments)
            }
            // If other accounts have wallets but this one has no entry, the add controls keep the
            // visibility they were inflated with.
            val funds = walletToDisplay[accountId]
            if (funds != null) {
                dialogEnrollAutopayBinding!!.recyclerViewPaymentMethods.apply {
                    adapter = paymentsListAdapter
                    layoutManager = LinearLayoutManager(this.context)
                    paymentsListAdapter!!.submitList(
                        funds,
                        accountId,
                        paymentScheduleResp[accountId]
                    )
                    paymentsListAdapter!!.notifyDataSetChanged()
                    // Three cases. With 0 funds, the add button and the "no payments" text show.
                    // At or above MAX_PAYMENT_METHODS_LIMIT, the add button hides and tvAddMore
                    // stays visible with its layout text. Otherwise the add button shows and
                    // tvAddMore hides.
                    if (funds.size == 0) {
                        dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.VISIBLE
                        dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.VISIBLE
                        dialogEnrollAutopayBinding!!.tvAddMore.text =
                            getString(R.string.txt_no_payments)
                    } else if (funds.size >= PaymentsConstants.MAX_PAYMENT_METHODS_LIMIT) {
                        dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.GONE
                        dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.VISIBLE
                    } else {
                        dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.VISIBLE
                        dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.GONE
                    }
                }
            }

            dialogEnrollAutopayBinding!!.recyclerViewPaymentMethods.addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )

            // Not cancelable, so the sheet closes only through the close icon or the add-payment
            // action.
            bsDialogEAutoPay!!.setCancelable(false)
            bsDialogEAutoPay!!.show()

            // selectedAccId is stored first because observeEnrollAutoPay re-fetches that account's
            // schedule once enrollment succeeds.
            dialogEnrollAutopayBinding!!.btnEnrollInAutopay.setSingleClickListener {
                selectedAccId = accountId
                viewModel.enrollAutoPay(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID,
                    accountId, selectedFund
                )
            }

            // The adapter calls this when a fund is picked. The fund is kept for the enroll
            // request, and the enroll button is enabled and restyled.
            paymentsListAdapter!!.enableEnrollButton = { view, accId, selectedFunds ->
                selectedFund = selectedFunds

                dialogEnrollAutopayBinding!!.btnEnrollInAutopay.isEnabled = true
                dialogEnrollAutopayBinding!!.btnEnrollInAutopay.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.payment_btn_bg
                )
                dialogEnrollAutopayBinding!!.btnEnrollInAutopay.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.white
                    )
                )
            }

            // Starts adding a fund for this account and closes the sheet. observeAddFund then
            // opens the returned URL, and the wallet observers reopen the sheet while
            // isEnrollAutoPay is still true.
            dialogEnrollAutopayBinding!!.btnAddPaymentMethods.setSingleClickListener {
                binding.apply {
                    selectedAccId = accountId
                    viewModel.addFund(
                        getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                        PaymentsConstants.lSUBSCRIBER_ID,
                        accountId
                    )
                    bsDialogEAutoPay!!.dismiss()
                }
            }
            // Bottomsheet end
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-tracks the visible GlassBox screen when the app returns from background.
     * */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (PaymentsConstants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                // Only one screen family is tracked. If the enroll sheet is open, its screen wins.
                // Otherwise wallet-and-autopay is tracked off the accounts screen, and
                // make-payment whenever isPayment is set, so both can be tracked together.
                if (bsDialogEAutoPay != null && bsDialogEAutoPay!!.isShowing) {
                    GlassBoxConstants.glassBoxMemberInfo?.let {
                        trackGlassBoxScreen(
                            it,
                            GlassBoxConstants,
                            GlassBoxManager,
                            GlassBoxEnums.GlassBoxScreens.AUTO_PAY_ENROLLMENT,
                            it
                        )
                    }
                } else {
                    if (!isAccountsScreen) {
                        GlassBoxConstants.glassBoxMemberInfo?.let {
                            trackGlassBoxScreen(
                                it,
                                GlassBoxConstants,
                                GlassBoxManager,
                                GlassBoxEnums.GlassBoxScreens.WALLET_AND_AUTO_PAY,
                                it
                            )
                        }
                    }
                    if (isPayment) {
                        GlassBoxConstants.glassBoxMemberInfo?.let {
                            trackGlassBoxScreen(
                                it,
                                GlassBoxConstants,
                                GlassBoxManager,
                                GlassBoxEnums.GlassBoxScreens.MAKE_PAYMENT,
                                it
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Used instead of deletePaymentMethod when the fund pays the account's autopay.
     * observeCancelAutoPay then refreshes the wallet of selectedAccId.
     */
    private fun cancelAutoPay(accountId: String, fundId: String) {
        mSelectedAccountId = accountId
        mSelectedToken = fundId
        viewModel.cancelAutoPay(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountId
        )
    }

    /**
     *For deleting payment method
     */
    internal fun deletePaymentMethod(accountId: String, fundId: String) {
        // Marks a delete in progress. The wallet refresh after deletion comes through
        // observeDeletePayment.
        payAction = "Delete"
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DELETE_PAYMENT_METHOD)
        viewModel.deletePaymentMethod(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountId, fundId
        )
    }

    /**
     * Asks for confirmation before removing a fund, quoting the last 4 digits of its masked
     * number. maskedFundingAccountNumber must be non-null, or the !! throws.
     */
    private fun onDeleteFundClick(
        funds: Funds, dialog: BottomSheetDialog, accountId: String,
        autoPay: Boolean, it: View
    ) {
        val builder = MaterialAlertDialogBuilder(requireActivity(),R.style.PaymentAlertDialogStyle)
        val builderAlert =
            builder.setTitle(getString(R.string.txt_delete_pay_method))
                .setMessage(
                    getString(R.string.txt_sure_stxt).replace(
                        "XXXX",
                        funds.maskedFundingAccountNumber!!.takeLast(4)
                    )
                            + "\n" +
                            getString(R.string.txt_delete_stxt1)
                )

        // The delete listener is built before the dialog exists. The ObjectRef is filled after
        // create(), so by click time the listener can dismiss the alert.
        val alertDialog = Ref.ObjectRef<AlertDialog>()
        val autoPayRef = Ref.BooleanRef()
        autoPayRef.element = autoPay

        // The "Delete" label sits on the negative button and is routed through
        // FundsDialogClickListener mode 0. The "Cancel" label sits on the positive button.
        builderAlert.setNegativeButton(getString(R.string.txt_delete),
            FundsDialogClickListener(funds, dialog, alertDialog, this, accountId, autoPayRef, 0))
        builderAlert.setPositiveButton(getString(R.string.txt_cancel), DialogClickListener(2))


        alertDialog.element = builderAlert.create()
        alertDialog.element.show()
    }

    /**
     * Shows one fund's details in its own bottom sheet. It also works out whether that fund is the
     * one paying the account's autopay.
     */
    private fun displayDetails(it: View, funds: Funds, accountId: String) {
        // Held in a Ref so the delete click reads the value decided below at the moment it is
        // tapped.
        val autoPay = Ref.BooleanRef()
        val dialog = BottomSheetDialog(
            requireActivity(),
            com.talderia.paymentandbillings.R.style.BottomSheetDialog
        )
        val bindingDialog =
            BottomSheetDialogPaymentMethodsBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(bindingDialog.root)

        bindingDialog.tvCardtype.text = funds.fundingType
        bindingDialog.layoutCardDetail.tvCardHolderName.text = funds.fundingAccountHolderName

        // The expiry date is parsed with INVOICEOUTPUTPATTERN and reformatted with
        // CARDEXPIRYOUTPUTPATTERN. It is skipped when null or empty, leaving the layout text.
        if (!funds.expiryDate.isNullOrEmpty()) {
            bindingDialog.layoutCardDetail.tvCardExpiry.text =
                PaymentsConstants.CARDEXPIRYOUTPUTPATTERN.format(
                    PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                        funds.expiryDate
                    )
                )
        }

        bindingDialog.layoutCardDetail.tvCardNumber.text = funds.maskedFundingAccountNumber

        bindingDialog.layoutCardDetail.layoutAutoPayDetails.visibility = View.GONE

        if (paymentScheduleResp[accountId] != null) {
            if (paymentScheduleResp[accountId]!!.paymentScheduleDetails != null
                && paymentScheduleResp[accountId]!!.paymentScheduleDetails!!.funding != null
                && paymentScheduleResp[accountId]!!.paymentScheduleDetails!!.funding!!.fundingToken != null
            ) {
                // A fund is the autopay fund when its fundingToken equals the token in the
                // account's payment schedule. In that case the plan section is shown, and a delete
                // becomes an autopay cancellation.
                if (paymentScheduleResp[accountId]!!.paymentScheduleDetails!!.funding!!.fundingToken == funds.fundingToken) {
                    autoPay.element = true
                    bindingDialog.layoutCardDetail.layoutAutoPayDetails.visibility = View.VISIBLE
                    bindingDialog.layoutCardDetail.layoutPlanDetail.tvPlanNameVal.text =
                        planDetailsList[accountId]?.productName
                    bindingDialog.layoutCardDetail.layoutPlanDetail.tvAccNumberVal.text =
                        planDetailsList[accountId]?.accountNumber
                } else {
                    autoPay.element = false
                    bindingDialog.layoutCardDetail.layoutAutoPayDetails.visibility = View.GONE
                }
            }
        }

        bindingDialog.imgClose.setOnClickListener(DialogClickRouter(dialog, 0))
        bindingDialog.btnDelete.setOnClickListener {
            // These calls resolve to the companion's handlers, which take the fragment as their
            // first argument.
            onDeleteFundClick(this, funds, dialog, accountId, autoPay, it)
        }
        bindingDialog.btnEdit.setOnClickListener {
            onEditFundClick(this, funds, dialog, accountId, it)
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Resets the batch counter, then asks for schedules of every displayed account.
     * observePaymentSchedule counts the replies.
     */
    private fun getPaymentSchedule() {
        noOfHits = 0
        viewModel.getPaymentScheduleAll(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountsToDisplay
        )
    }

    /**
     * Single-account variant used after an invoice result. It does nothing until a row has been
     * selected.
     */
    private fun getPaymentScheduleForAccount() {
        if (selectedAccount != null) {
            viewModel.getAccountPaymentSchedule(
                getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID, selectedAccount!!
            )
        }
    }

    /**
     * Resets the batch counter, then asks for wallets of every displayed account.
     * observeWalletSearch counts the replies.
     */
    private fun getWalletSearch() {
        noOfHits = 0
        viewModel.walletSearchAll(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountsToDisplay
        )
    }

    private fun getWalletSearchForAccount() {
        if (selectedAccount != null) {
            viewModel.getAccountWalletSearch(
                getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID, selectedAccount!!
            )
        }
    }

    /**
     * Refreshes one account's wallet after a "success" result comes back from another screen.
     */
    private fun getWalletSearchforAccount(accountId: String) {
        viewModel.walletSearch(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountId
        )
    }

    /**
     * The premium notice shows only when the adapter has at least one row and
     * PaymentsConstants.premiumVerbiageVisibility is true. Otherwise it is hidden.
     */
    private fun initPremiumVerbiage() {
        // Adding Premium Verbiage
        if (paymentMethodsListAdapter != null
            && paymentMethodsListAdapter!!.itemCount > 0 && PaymentsConstants.premiumVerbiageVisibility
        ) {
            binding.layoutM3pPremium.clMainLayout.visibility = (View.VISIBLE)
            PremiumVerbiage.initPremiumVerbiageDescription(requireActivity(), binding.layoutM3pPremium.tvDescription)
        } else {
            binding.layoutM3pPremium.clMainLayout.visibility = (View.GONE)
        }
        // Adding Premium Verbiage
    }

    /**
     * Sets up the action bar, back-stack result listeners and the list adapter with its callbacks.
     * It runs on every view creation, so the adapter and enroll sheet are rebuilt over the fields
     * kept by the fragment.
     */
    private fun initViews() {

        if (isAccountsScreen) {
            (activity as AppCompatActivity).supportActionBar.apply {
                this?.setDisplayHomeAsUpEnabled(true)
                this?.title = getString(R.string.txt_account_overview)
                this?.elevation = 0.0F
            }
        } else {
            (activity as AppCompatActivity).supportActionBar.apply {
                this?.setDisplayHomeAsUpEnabled(true)
                this?.title = getString(R.string.txt_wallet_autopay)
                this?.elevation = 0.0F
                if (this != null) AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WALLET_AND_AUTO_PAY)
            }
        }

        // Checked after the other titles, so the make-payment title replaces either of them.
        if (isPayment) {
            (activity as AppCompatActivity).supportActionBar.apply {
                this?.setDisplayHomeAsUpEnabled(true)
                this?.title = getString(R.string.txt_make_payment)
                this?.elevation = 0.0F
            }
        }

        // Results from another screen arrive as "~"-separated text. "success~A1" re-fetches A1's
        // wallet. "failure~E~M" shows a toast reading "E M". Removing the key afterwards stops the
        // same result from being handled again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")?.observe(
            viewLifecycleOwner
        ) {
            val results = it.split("~")
            if (results[0] == success) {
                if (payAction == "Edit") {
                    payAction = ""
                }
                getWalletSearchforAccount(results[1])
            } else if (results[0] == failure) {
                Toast.makeText(
                    requireActivity(),
                    "${results[1]} ${results[2]}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("key")
        }

        // The value is an account id. isEnrollAutoPay is set so wallet refreshes reopen this
        // sheet.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("enroll")
            ?.observe(viewLifecycleOwner) { it ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("enroll")
                isEnrollAutoPay = true
                showBottomSheet(it)
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refresh")
            ?.observe(viewLifecycleOwner, Observer {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("refresh")
                // The list is reloaded only on the accounts screen. The key is removed first
                // either way.
                if (it && isAccountsScreen) {
                    updateUI()
                }
            })

        // The adapter receives the fragment's current maps. Maps that are later reassigned reach
        // it only through submitList or its update methods.
        paymentMethodsListAdapter = ViewPaymentMethodsListAdapter(
            requireContext(),
            accountsToDisplay,
            invoiceResp,
            walletToDisplay,
            planDetailsList,
            paymentScheduleResp,
            isAccountsScreen,
            isPayment,
            accountManagement,
            accountsToDisplayViewPendingPayment
        )
        // Tapping a row cycles through three states. An open row closes. A closed row whose
        // details were already fetched reopens without a request. A never-opened row is marked
        // open and fetched, and its invoice and pending payment are requested. Taps beyond the
        // size of accountManagement are ignored.
        paymentMethodsListAdapter!!.onItemClick = { accounts, position ->
            if (accountManagement.size > position) {
                selectedAccount = accounts
                selectedAccIdForViewPendingPayment = accounts.accountId ?: ""

                if (accountManagement[position].isVisible) {
                    accountManagement[position].isVisible = false
                    paymentMethodsListAdapter!!.notifyItemChanged(position)
                } else if (accountManagement[position].isDataUpdated) {
                    accountManagement[position].isVisible = true
                    paymentMethodsListAdapter!!.notifyItemChanged(position)
                } else {
                    accountManagement[position].isVisible = true
                    accountManagement[position].isDataUpdated = true
                    selectedAccountPosition = position

                    viewModel.getAccountInvoice(
                        getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                        PaymentsConstants.lSUBSCRIBER_ID, accounts
                    )
                    if (selectedAccIdForViewPendingPayment.isNotEmpty()) {
                        viewModel.getViewPendingPayment(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID,
                            PaymentsConstants.lLOGIN_MEMBER_ID, selectedAccIdForViewPendingPayment
                        )
                    }
                }
            }
        }

        binding.recyclerViewActive.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            adapter = paymentMethodsListAdapter
            // Disabled so notifyItemChanged on expand and collapse redraws the row without a
            // change animation.
            itemAnimator = null
        }

        // Opens the manage-autopay page for an account. Its wallet and schedule travel through
        // static fields in PaymentsConstants, and its plan, balance and due date travel in the
        // bundle.
        paymentMethodsListAdapter!!.showManageAutoPay = { view, lAccountId ->
            binding.apply {
                val bundle = Bundle()
                bundle.putSerializable("account", planDetailsList[lAccountId])
                // The static fields are reset first, so an account without a wallet or schedule
                // never shows the previous account's values.
                PaymentsConstants.selectedWallet = java.util.ArrayList()
                PaymentsConstants.selectedPaymentScheduleRes =
                    getPaymentScheduleResponse()
                if (walletToDisplay[lAccountId] != null) {
                    PaymentsConstants.selectedWallet = walletToDisplay[lAccountId]!!
                }
                if (paymentScheduleResp[lAccountId] != null) {
                    PaymentsConstants.selectedPaymentScheduleRes = paymentScheduleResp[lAccountId]!!
                }
                bundle.putSerializable("plan", planDetailsList[lAccountId])
                for (accounts in accountsToDisplay) {
                    if (accounts.accountId == lAccountId) {
                        bundle.putString("balanceDue", accounts.accountBalance)
                        break
                    }
                }
                if (invoiceResp[lAccountId] != null) {
                    if (invoiceResp[lAccountId]!!.billDueDate != null) {
                        bundle.putString("dueDate", invoiceResp[lAccountId]?.billDueDate)
                    }
                }
                try {
                    // Watching "refresh" before navigating makes the list reload when the page
                    // sets that key.
                    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("refresh")
                        ?.observe(viewLifecycleOwner) {
                            updateUI()
                        }

                    PaymentsHelper.showManageAutoPay(requireActivity(), bundle)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        paymentMethodsListAdapter!!.addPaymentMethod = { view, lAccountId ->
            binding.apply {
                selectedAccId = lAccountId
                viewModel.addFund(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID, lAccountId
                )
            }
        }

        paymentMethodsListAdapter!!.showBottomSheet = { it, funds, accountId ->
            binding.apply {
                displayDetails(it, funds, accountId)
            }
        }

        paymentMethodsListAdapter!!.paymentsListAdapter.showBottomSheet = { it, fund, accId->
            displayDetails(it, fund, accId)
        }

        // Marks an enrollment flow so later wallet results reopen the sheet, then shows it.
        paymentMethodsListAdapter!!.showEnrollInAutoPay = { view, lAccountId, lLob ->
            this.isEnrollAutoPay = true
            showBottomSheet(lAccountId)
        }

        bsDialogEAutoPay = BottomSheetDialog(
            requireActivity(),
            com.talderia.paymentandbillings.R.style.BottomSheetDialog
        )

        paymentMethodsListAdapter?.showTooltip = { }

        // Both history pages start unfiltered for the tapped account. An IllegalArgumentException
        // from navigation is printed and otherwise ignored.
        paymentMethodsListAdapter!!.showBillingHistory = { accountId, serviceType ->
            val bundle = Bundle()
            bundle.putString("accountId", accountId)
            PaymentsConstants.isFilterSelected = false
            try {

                PaymentsHelper.showBillingHistoryPage(requireActivity(), bundle)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        paymentMethodsListAdapter!!.showPaymentHistory = { accountId, serviceType ->
            val bundle = Bundle()
            bundle.putString("accountId", accountId)
            PaymentsConstants.isFilterSelected = false

            try {
                PaymentsHelper.showPaymentHistoryPage(requireActivity(), bundle)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        // The argument from the adapter is handed to viewPDF with an empty second argument and the
        // view-bill title.
        paymentMethodsListAdapter!!.showBill = {
            PaymentsHelper.viewPDF(
                it,
                "",
                requireActivity().getString(R.string.txt_payment_center_view_bill_title),
                false,
                requireActivity()
            )
        }

        // Opens the make-payment page with the row's details in the bundle. This account's wallet
        // and schedule go through the same static fields as manage-autopay. The account is also
        // remembered for the pending-payment refresh when this view is rebuilt.
        paymentMethodsListAdapter!!.showMakePaymentPage = { it, lAccountId, lob, planName, accNumber, balanceDue, dueDate, billAmt, autoPayEnrolled ->

            selectedAccIdForViewPendingPayment = lAccountId

            val bundle = Bundle()
            bundle.putString("acc_id", lAccountId)
            bundle.putString("lob", lob)
            bundle.putString("planName", planName)
            bundle.putString("accNumber", accNumber)
            bundle.putString("balanceDue", balanceDue)
            bundle.putString("dueDate", dueDate)
            bundle.putString("billAmt", billAmt)
            bundle.putBoolean("autoPayEnrolled", autoPayEnrolled)
            PaymentsConstants.selectedWallet = java.util.ArrayList()
            PaymentsConstants.selectedPaymentScheduleRes =
                getPaymentScheduleResponse()
            if (walletToDisplay[lAccountId] != null) {
                PaymentsConstants.selectedWallet = walletToDisplay[lAccountId]!!
            }
            if (paymentScheduleResp[lAccountId] != null) {
                PaymentsConstants.selectedPaymentScheduleRes = paymentScheduleResp[lAccountId]!!
            }

            try {
                PaymentsHelper.showMakePaymentPage(requireActivity(), bundle)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        // Back press handling
        PaymentsHelper.initBackPress(requireActivity())

    }

    /**
     * Stores the first account returned by the pending-payment call and redraws. A response with
     * no accounts or no account id changes nothing.
     */
    private fun observeAccountDetailsfromAPI() {
        viewModel.responseViewPendingPayment.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data as? getAccountsResponse
                    val accountsRes = response?.accounts
                    if (accountsRes?.isNotEmpty() == true) {
                        if (!accountsRes[0].accountId.isNullOrEmpty()) {
                            accountsToDisplayViewPendingPayment[accountsRes[0].accountId!!] =
                                accountsRes[0]
                            updateUI()
                        }
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * On success, opens the returned successUrl in the in-app web view, tagged with selectedAccId.
     * If the nav action can't be resolved from the current destination, navigate throws
     * IllegalArgumentException and the page opens through PaymentsHelper.showWebPage instead.
     */
    private fun observeAddFund() {
        viewModel.responseAddFund.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data as? addFundsResponse
                    if (response != null) {
                        val bundle = Bundle()
                        bundle.putString("web_uri", response.successUrl)
                        bundle.putString("acc_id", selectedAccId)
                        try {
                            AnalyticsManager.trackExternalVendorLinks(
                                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WALLET_AND_AUTO_PAY),
                                "ACI"
                            )
                            findNavController().navigate(
                                R.id.action_show_webview,
                                bundle
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            PaymentsHelper.showWebPage(requireActivity(), bundle)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * After autopay is cancelled, the wallet of selectedAccId is re-fetched. That account was set
     * by onDeleteFundConfirmed, and observeWalletSearchAfterDelete applies the result.
     */
    private fun observeCancelAutoPay() {
        viewModel.responseCancelAutoPay.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data as? ResponseBody
                    if (response != null) {
                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DELETE_PAYMENT_METHOD_CONFIRMATION)

                        viewModel.walletSearchAfterDelete(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID, selectedAccId
                        )
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * A successful delete takes the same wallet refresh path as an autopay cancellation.
     */
    private fun observeDeletePayment() {
        viewModel.responseDeletePayment.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data as? ResponseBody
                    if (response != null) {

                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DELETE_PAYMENT_METHOD_CONFIRMATION)

                        viewModel.walletSearchAfterDelete(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID, selectedAccId
                        )
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Needs the sheet binding created by showBottomSheet. On success it re-fetches the schedule of
     * selectedAccId and switches the sheet to its success layout.
     */
    private fun observeEnrollAutoPay() {
        viewModel.responseEnrollAutoPay.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data as? ResponseBody

                    if (response != null) {

                        viewModel.getPaymentSchedule(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID, selectedAccId
                        )

                        // The enroll form is hidden, the title made INVISIBLE so it keeps its
                        // space, and the success layout shown.
                        dialogEnrollAutopayBinding!!.layoutEnroll.visibility = View.GONE
                        dialogEnrollAutopayBinding!!.tvEnrollTitle.visibility = View.INVISIBLE
                        dialogEnrollAutopayBinding!!.layoutSuccess.visibility = View.VISIBLE

                        // The EMAILVAL placeholder in the message is replaced by
                        // PaymentsConstants.lEMAIL_ID.
                        dialogEnrollAutopayBinding!!.tvEnrollCompleteSubtxt.text =
                            (getString(R.string.txt_enroll_complete_sub_txt).replace(
                                EMAILVAL,
                                PaymentsConstants.lEMAIL_ID
                            ))

                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.AUTO_PAY_ENROLLMENT_CONFIRMATION)
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }


    private fun observeInvoicesResponse() {
        viewModel.responseInvoices.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    noOfHits++
                    val invoice = it.data as? getInvoicesResponse
                    if (invoice?.accounts != null &&
                        invoice.accounts?.get(0) != null &&
                        invoice.accounts?.get(0)?.accountId != null
                    ) {
                        val accountId = invoice.accounts?.get(0)?.accountId!!
                        invoiceFullResp[accountId] = invoice
                        if (invoice.accounts?.get(0)?.invoices != null &&
                            invoice.accounts?.get(0)?.invoices!!.size > 0
                        ) {
                            invoiceResp[accountId] =
                                invoice.accounts?.get(0)?.invoices?.get(0) as Invoice
                        }
                    }

                    if (accountsToDisplay.size == invoiceResp.size
                        || noOfHits == accountsToDisplay.size
                    )
                        getPaymentSchedule()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    noOfHits++
                    if (accountsToDisplay.size == invoiceResp.size
                        || noOfHits == accountsToDisplay.size
                    )
                        getPaymentSchedule()
                }
            }
        }
    }

    /**
     * Handles invoices for the selected account. The delivered map replaces invoiceFullResp
     * entirely, and each account's first invoice goes into invoiceResp. Success and error both
     * continue to the schedule fetch, so a failed invoice call doesn't stall the chain.
     */
    private fun observeInvoicesResponseAll() {
        viewModel.responseInvoicesAll.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    invoiceFullResp = it.data as LinkedHashMap<String, getInvoicesResponse>
                    for ((key, value) in invoiceFullResp) {
                        if (value.accounts?.firstOrNull()?.invoices != null &&
                            value.accounts?.firstOrNull()?.invoices!!.size > 0
                        ) {
                            invoiceResp[key] =
                                value.accounts?.get(0)?.invoices?.get(0) as Invoice
                        }
                    }
                    getPaymentScheduleForAccount()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    getPaymentScheduleForAccount()
                }
            }
        }
    }

    /**
     * Handles one schedule per delivery. An account that already had a schedule, as after
     * enrollment, gets it replaced and the list redrawn. The handler stops there without counting
     * toward the batch step.
     */
    private fun observePaymentSchedule() {
        viewModel.responsePaymentSchedule.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    noOfHits++
                    val paymentSchedule = it.data as? getPaymentScheduleResponse
                    if (paymentSchedule?.accountId != null) {
                        val accountId = paymentSchedule.accountId!!
                        if (paymentScheduleResp[accountId] != null) {
                            paymentScheduleResp.remove(accountId)
                            paymentScheduleResp[accountId] = paymentSchedule
                            updateUI()
                            return@observe
                        } else {
                            paymentScheduleResp.put(accountId, paymentSchedule)
                        }
                    }

                    // The wallet fetch starts once every account has a schedule or every call has
                    // answered. Example with 3 accounts: replies success, error, success give
                    // counts 1, 2, 3. At the third, 3 equals 3, so getWalletSearch runs even
                    // though only 2 schedules are stored.
                    if (accountsToDisplay.size == paymentScheduleResp.size
                        || noOfHits == accountsToDisplay.size
                    )
                        getWalletSearch()
                }
                is NetworkResult.Error -> {
                    noOfHits++
                    LoadingDialog.hide()
                    if (accountsToDisplay.size == paymentScheduleResp.size
                        || noOfHits == accountsToDisplay.size
                    )
                        getWalletSearch()
                }
            }
        }
    }

    /**
     * Merges the schedules of the selected account's request. At the first account already
     * present, its entry is replaced, the list redrawn and the handler returns, so remaining
     * entries and the wallet fetch are left for that delivery. Otherwise every entry is added and
     * the wallet fetch follows.
     */
    private fun observePaymentScheduleAll() {
        viewModel.responsePaymentScheduleAll.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    noOfHits++
                    val paymentSchedule =
                        it.data as LinkedHashMap<String, getPaymentScheduleResponse>

                    for ((key, value) in paymentSchedule) {
                        if (value.accountId != null) {
                            val accountId = value.accountId!!
                            if (paymentScheduleResp[accountId] != null) {
                                paymentScheduleResp.remove(accountId)
                                paymentScheduleResp[accountId] = value
                                updateUI()
                                return@observe
                            } else {
                                paymentScheduleResp.put(accountId, value)
                            }
                        }
                    }
                    getWalletSearchForAccount()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    noOfHits++
                    getWalletSearchForAccount()
                }
            }
        }
    }

    /**
     * Handles one wallet per delivery. A stored wallet whose first fund has a token is replaced,
     * the list redrawn, and the enroll sheet reopened if an enrollment is in progress. A missing
     * or empty stored wallet falls through to a plain put.
     */
    private fun observeWalletSearch() {
        viewModel.responseWalletSearch.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    noOfHits++
                    val walletSearch = it.data as? walletSearchResponse
                    if (walletSearch?.accountId != null) {
                        val funds = walletSearch.funds
                        val accountId = walletSearch.accountId!!
                        if (walletToDisplay[accountId] != null) {
                            if (walletToDisplay[accountId]!!.firstOrNull()?.fundingToken != null) {
                                walletToDisplay.remove(walletSearch.accountId)
                                walletToDisplay[accountId] = walletSearch.funds!!
                                updateUI()
                                if (isEnrollAutoPay) {
                                    showBottomSheet(selectedAccId)
                                }
                                return@observe
                            }
                        }
                        // A null funds list is not stored, so the account keeps whatever entry it
                        // had.
                        if (funds != null) {
                            walletToDisplay.put(accountId, funds)
                            updateUI()
                            if (isEnrollAutoPay) {
                                showBottomSheet(selectedAccId)
                            }
                        }

                    }

                    // Same completion rule as the schedule step. Once every account has a wallet
                    // or every call has answered, plan details are rebuilt and the list is shown.
                    if (walletToDisplay.size == accountsToDisplay.size
                        || noOfHits == accountsToDisplay.size
                    )
                        setDisplay()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    noOfHits++

                    if (walletToDisplay.size == accountsToDisplay.size
                        || noOfHits == accountsToDisplay.size
                    )
                        setDisplay()
                }
            }
        }
    }

    /**
     * Replaces the affected account's wallet with the list returned after a delete or cancel. When
     * the response has no funds, the account's entry is simply removed.
     */
    private fun observeWalletSearchAfterDelete() {
        viewModel.responseWalletSearchAfterDelete.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data as? deleteFundResponse
                    if (response != null) {
                        walletToDisplay.remove(response.accountId)
                        if (response.accountId != null) {
                            if (response.funds != null)
                                walletToDisplay.put(response.accountId!!, response.funds!!)
                        }
                        updateUI()
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Merges the selected account's wallets and then rebuilds the display. A replaced wallet
     * returns early after redrawing, as in observeWalletSearch. Success and error both end in
     * setDisplay.
     */
    private fun observeWalletSearchAll() {
        viewModel.responseWalletSearchAll.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Success<*> -> {
                    LoadingDialog.hide()
                    noOfHits++
                    val walletSearch = it.data as LinkedHashMap<String, walletSearchResponse>?
                    for ((key, value) in walletSearch!!) {
                        val funds = value.funds
                        if (value.accountId != null) {
                            val accountId = value.accountId!!
                            if (walletToDisplay[accountId] != null) {
                                if (walletToDisplay[accountId]!!.firstOrNull()?.fundingToken != null) {
                                    walletToDisplay.remove(value.accountId)
                                    walletToDisplay[accountId] = value.funds!!
                                    updateUI()
                                    if (isEnrollAutoPay) {
                                        showBottomSheet(selectedAccId)
                                    }
                                    return@observe
                                }
                            }
                            if (funds != null) {
                                walletToDisplay.put(accountId, funds)
                            }
                        }
                    }

                    setDisplay()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    noOfHits++
                    setDisplay()
                }
            }
        }
    }

    private fun setDisplay() {
        setupData()
    }

    /**
     * Plan details are cleared, then replaced by a new map from PaymentsHelper.getPlanDetails for
     * active accounts. With no accounts the map stays empty and no redraw happens. Because the
     * field is reassigned, the adapter sees the new map only through updateUI's submitList.
     */
    private fun setupData() {
        planDetailsList.clear()
        if (accountsToDisplay.size > 0) {
            planDetailsList = PaymentsHelper.getPlanDetails(
                accountsToDisplay, isActive = true, requireActivity()
            )
            updateUI()
        }
    }

    /**
     * With exactly one account its row is kept open: every updateUI reopens it, and fetches its
     * details on the first pass. Indexing accountManagement[0] relies on that list being built for
     * the same accounts.
     */
    private fun showAccountDetail(accounts: Accounts) {
        if (accountsToDisplay.size == 1) {
            selectedAccount = accounts
            selectedAccIdForViewPendingPayment = accounts.accountId ?: ""

            if (accountManagement[0].isVisible) {

            } else if (accountManagement[0].isDataUpdated) {
                accountManagement[0].isVisible = true
                paymentMethodsListAdapter!!.notifyItemChanged(0)
            } else {
                accountManagement[0].isVisible = true
                accountManagement[0].isDataUpdated = true
                selectedAccountPosition = 0

                viewModel.getAccountInvoice(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID, accounts
                )
                if (selectedAccIdForViewPendingPayment.isNotEmpty()) {
                    viewModel.getViewPendingPayment(
                        getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                        PaymentsConstants.lSUBSCRIBER_ID,
                        PaymentsConstants.lLOGIN_MEMBER_ID, selectedAccIdForViewPendingPayment
                    )
                }
            }
        }
    }

    /**
     * Publishes wallets and schedules to the shared model first, then resubmits every map to the
     * adapter and redraws it. It then updates the premium notice and applies the single-account
     * auto-expand. Adapter steps are skipped until initViews has created it.
     */
    internal fun updateUI() {
        model.select(walletToDisplay)
        model.selectPaymentSchedule(paymentScheduleResp)
        if (paymentMethodsListAdapter != null) {
            paymentMethodsListAdapter!!.submitList(
                accountsToDisplay,
                invoiceResp,
                walletToDisplay,
                planDetailsList,
                paymentScheduleResp,
                accountsToDisplayViewPendingPayment
            )
            paymentMethodsListAdapter!!.updateAccountManagement(accountManagement)
            paymentMethodsListAdapter!!.notifyDataSetChanged()
        }

        initPremiumVerbiage()

        if (accountsToDisplay.isNotEmpty()) {
            showAccountDetail(accountsToDisplay[0])
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        onCreateCalled = true
    }

    /**
     * Reloads the active accounts when the list is empty, then redraws.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        if (accountsToDisplay.isEmpty()) {
            accountsToDisplay =
                PaymentsHelper.getActiveAccountsToDisplay(PaymentsHelper.getAccountsToDisplay())
            updateUI()
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // Observers below are tied to the fragment's lifecycle, not the view's, so they are
        // registered only on the first view creation after onCreate. When the view is rebuilt from
        // the back stack they are still attached, and registering again would deliver each result
        // twice.
        if (onCreateCalled) {
            // Arguments are read before initViews, because the titles and the adapter take
            // isAccountsScreen and isPayment as they are at construction.
            if (arguments?.containsKey("accounts_screen") == true) {
                isAccountsScreen = arguments?.getBoolean(
                    "accounts_screen",
                    false
                )!!
            }

            if (arguments?.containsKey("isPayment") == true) {
                isPayment = arguments?.getBoolean("isPayment", false)!!
            }

            onCreateCalled = false

            initViews()
            // All maps are emptied before the accounts are reloaded, so nothing from an earlier
            // load is merged into the new one.
            invoiceResp.clear()
            accountsToDisplayViewPendingPayment.clear()
            paymentScheduleResp.clear()
            walletToDisplay.clear()
            invoiceFullResp.clear()
            accountsToDisplay =
                PaymentsHelper.getActiveAccountsToDisplay(PaymentsHelper.getAccountsToDisplay())
            accountManagement = ArrayList<AccountManagement>()
            // One AccountManagement per account, in list order, so a row position indexes both
            // lists.
            for (item in accountsToDisplay) {
                accountManagement.add(AccountManagement(item.accountId))
            }
            observeInvoicesResponseAll()
            observeWalletSearch()
            observeWalletSearchAll()
            observePaymentSchedule()
            observePaymentScheduleAll()
            observeAddFund()
            observeDeletePayment()
            observeWalletSearchAfterDelete()
            observeCancelAutoPay()
            observeEnrollAutoPay()
            observeAccountDetailsfromAPI()

            // Builds plan details and draws the list before any observer has delivered data.
            setDisplay()

            model.select(walletToDisplay)
            model.selectPaymentSchedule(paymentScheduleResp)

            // Observers on the shared model follow the view lifecycle, so both branches register
            // them again for each new view.
            model.selected.observe(viewLifecycleOwner, FragmentChangeObserver(this, 0))

            model.selectedPaymentSchedule.observe(viewLifecycleOwner, FragmentChangeObserver(this, 1))

        } else {
            // On a back-stack rebuild the fields still hold earlier data. The view is rebuilt from
            // them, and only the pending payment is asked for again.
            isFromStack = true

            if (selectedAccIdForViewPendingPayment.isNotEmpty()) {
                viewModel.getViewPendingPayment(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID,
                    PaymentsConstants.lLOGIN_MEMBER_ID, selectedAccIdForViewPendingPayment
                )
            }

            initViews()

            updateUI()

            model.selected.observe(viewLifecycleOwner, FragmentChangeObserver(this, 0))

            model.selectedPaymentSchedule.observe(viewLifecycleOwner, FragmentChangeObserver(this, 1))
        }
    }

    companion object {
        /**
         * The close icon of the autopay enrollment sheet (FragmentClickRouter mode 0).
         */
        @JvmStatic
        fun onViewClicked(fragment: MPMActiveAccountFragment, view: View) {
            // Clearing the flag first keeps later wallet results from reopening the sheet.
            fragment.isEnrollAutoPay = false
            fragment.bsDialogEAutoPay!!.dismiss()
        }

        /**
         * The close icon of a payment method's details sheet (DialogClickRouter mode 0).
         */
        @JvmStatic
        fun onBottomSheetClick(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * The edit button of a payment method's details sheet.
         */
        @JvmStatic
        fun onEditFundClick(
            fragment: MPMActiveAccountFragment, funds: Funds, dialog: BottomSheetDialog,
            accountId: String, view: View
        ) {
            fragment.payAction = "Edit"
            // Only funds with a fundingToken can be edited. The sheet is closed and the account
            // recorded before the request.
            if (funds.fundingToken != null) {
                dialog.dismiss()
                fragment.selectedAccId = accountId
                fragment.viewModel.editFund(
                    fragment.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID, accountId, funds.fundingToken!!
                )
            }
        }

        /**
         * The delete button of a payment method's details sheet; flag tells whether the method
         * pays autopay.
         */
        @JvmStatic
        fun onDeleteFundClick(
            fragment: MPMActiveAccountFragment, funds: Funds, dialog: BottomSheetDialog,
            accountId: String, flag: Ref.BooleanRef, view: View
        ) {
            // flag.element is read at tap time, after displayDetails has decided whether this fund
            // pays autopay.
            fragment.onDeleteFundClick(funds, dialog, accountId, autoPay = flag.element, view)
        }

        /**
         * Delete confirmed (FundsDialogClickListener mode 0).
         */
        @JvmStatic
        fun onDeleteFundConfirmed(
            funds: Funds, dialog: BottomSheetDialog, alertDialog: Ref.ObjectRef<AlertDialog>,
            fragment: MPMActiveAccountFragment, accountId: String, flag: Ref.BooleanRef,
            di: DialogInterface, i: Int
        ) {
            // Requires a fundingToken, otherwise nothing happens and both dialogs stay open. Both
            // dialogs are closed and the account recorded for the wallet refresh. Then the autopay
            // fund goes through cancelAutoPay, and any other fund through deletePaymentMethod.
            val token: String? = funds.fundingToken
            if (token != null) {
                dialog.dismiss()
                alertDialog.element.dismiss()
                fragment.selectedAccId = accountId
                if (flag.element)
                    fragment.cancelAutoPay(accountId, token)
                else
                    fragment.deletePaymentMethod(accountId, token)
            }
        }

        /**
         * Cancel in the delete confirmation (DialogClickListener mode 2): the dialog just closes.
         */
        @JvmStatic
        fun onDialogButtonClick(di: DialogInterface, i: Int) {
        }

        /**
         * The wallets of the activity's shared model changed (FragmentChangeObserver mode 0).
         */
        @JvmStatic
        fun onPrimaryMapChanged(fragment: MPMActiveAccountFragment, item: LinkedHashMap<String, ArrayList<Funds>>) {
            // The field now points at the shared model's map, so later merges by this fragment
            // write into that map.
            fragment.walletToDisplay = item
            if (fragment.paymentMethodsListAdapter != null) {
                fragment.paymentMethodsListAdapter!!.updateWalletDetails(item)
                fragment.paymentMethodsListAdapter!!.notifyDataSetChanged()
            }
        }

        /**
         * The payment schedules of the activity's shared model changed (FragmentChangeObserver
         * mode 1).
         */
        @JvmStatic
        fun onSecondaryMapChanged(
            fragment: MPMActiveAccountFragment,
            item: LinkedHashMap<String, getPaymentScheduleResponse>
        ) {
            // As with wallets, the fragment adopts the shared model's schedule map and redraws the
            // list with it.
            fragment.paymentScheduleResp = item
            if (fragment.paymentMethodsListAdapter != null) {
                fragment.paymentMethodsListAdapter!!.updatePaymentSchedule(item)
                fragment.paymentMethodsListAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
