/*
 * Loads every active account's latest invoice, payment schedule and wallet in a fixed chain and
 * shows them in one list whose row callbacks drive payments, autopay and payment method changes.
 * The chain runs through observers: the invoices observer asks for all schedules, the schedules
 * observer for all wallets, and the wallets observer calls setupData. Each step goes on after an
 * error too, so a load reaches updateUI even when a step fails. Results sit in maps keyed by
 * account id that the list adapter shares, and updateUI also publishes them to the activity's
 * shared model, which can hand replacements back. Single-account requests record their account in
 * selectedAccId before their observers read it.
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
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.adapter.MakePaymentNewListAdapter
import com.talderia.paymentandbillings.adapter.ViewSavedPaymentsMethodListAdapter
import com.talderia.paymentandbillings.databinding.BottomSheetDialogEnrollAutopayBinding
import com.talderia.paymentandbillings.databinding.BottomSheetDialogPaymentMethodsBinding
import com.talderia.paymentandbillings.databinding.FragmentMakePaymentNewBinding
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.entities.serializable.addFundsResponse
import com.talderia.paymentandbillings.entities.serializable.deleteFundResponse
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.entities.serializable.walletSearchResponse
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
 * The payment graph's make-payment destination (mpmMakePaymentFragment): every active account with
 * its latest bill, autopay state and saved payment methods, loaded for all accounts at once
 * (invoices, then payment schedules, then wallets). From a row the member makes a payment, enrolls
 * in or manages autopay, adds, edits or deletes a payment method, or opens billing and payment
 * history and the bill. Arguments: "accounts_screen" (bill details instead of payment methods) and
 * "isPayment" (the make payment flow).
 */
@AndroidEntryPoint
class MPMMakePaymentNewFragment :
    BaseMPMFragment<FragmentMakePaymentNewBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with other screens of the
     * activity; viewModel below belongs to this fragment alone.
     */
    private val model: IMPMSharedViewModel by activityViewModels<MPMSharedViewModel>()
    override val viewModel: IMPMPaymentAndBillingViewModel by viewModels<MPMPaymentAndBillingViewModel>()

    override fun getViewBinding() = FragmentMakePaymentNewBinding.inflate(layoutInflater)

    /**
     * Made anew in each initViews and reused by every showBottomSheet call of that view, which
     * only swaps its content.
     */
    private var bsDialogEAutoPay: BottomSheetDialog? = null
    private var dialogEnrollAutopayBinding: BottomSheetDialogEnrollAutopayBinding? = null
    /**
     * Read from the arguments on the first view creation only; they pick the title and are passed
     * to the list adapter.
     */
    internal var isAccountsScreen = false
    private var isPayment = false
    /**
     * True from opening the enrollment sheet until enrollment succeeds or the sheet is closed;
     * while true, a refreshed wallet reopens the sheet for selectedAccId.
     */
    private var isEnrollAutoPay = false
    /**
     * Set in onMPMFragmentCreate and cleared on the next view creation, which tells a first view
     * apart from one rebuilt from the back stack.
     */
    private var onCreateCalled = false
    private var paymentsListAdapter: ViewSavedPaymentsMethodListAdapter? = null
    private var makePaymentListAdapter: MakePaymentNewListAdapter? = null
    /**
     * The method picked in the enrollment sheet; null until the member picks one.
     */
    private var selectedFund: Funds? = null

    /**
     * Keyed by account id and filled by the observers; the adapter is built on these instances.
     */
    private var walletToDisplay = LinkedHashMap<String, ArrayList<Funds>>()
    /**
     * setupData replaces this map with a new one from PaymentsHelper.getPlanDetails after each
     * full load, so the adapter sees it only through updateUI's submitList.
     */
    private var planDetailsList = LinkedHashMap<String, Account>()
    /**
     * Active accounts, fixed on the first view creation; each of the three load requests takes
     * this list.
     */
    private var accountsToDisplay = ArrayList<Accounts>()
    /**
     * Filled by putAll during the load, replaced per account by observePaymentSchedule, and
     * swapped for the shared model's map by onSecondaryMapChanged.
     */
    private var paymentScheduleResp = LinkedHashMap<String, getPaymentScheduleResponse>()
    /**
     * At most one invoice per account, the first of its first account; an account whose response
     * has none gets no key.
     */
    private var invoiceResp = LinkedHashMap<String, Invoice>()

    /**
     * The account of the last add, edit, enroll or delete request; the add, delete and enroll
     * result observers and the wallet refresh read it afterwards.
     */
    private var selectedAccId: String = ""
    /**
     * Prefixes matched against the first part of the back stack result under "key".
     */
    private val success: String = "success"
    private val failure: String = "failure"
    /**
     * Placeholder in the enrollment success text, replaced with PaymentsConstants.lEMAIL_ID.
     */
    private val EMAILVAL = "EMAILVAL"
    /**
     * Set to "Edit" by the edit button and to "Delete" by deletePaymentMethod; a successful add or
     * edit result clears "Edit".
     */
    private var payAction = ""

    /**
     * The account and payment method of a delete that first cancels autopay; the cancel result
     * handler deletes this method once autopay is cancelled.
     */
    internal var mSelectedAccountId = ""
    internal var mSelectedToken = ""

    /**
     * The autopay enrollment sheet of one account: its saved methods to choose from, the add
     * button, and the enroll button once a method is chosen.
     */
    private fun showBottomSheet(accountId: String) {
        // Every step runs inside this try; an exception before show, such as an account missing
        // from planDetailsList, is printed and leaves the sheet unshown.
        try {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.AUTO_PAY_ENROLLMENT)

            dialogEnrollAutopayBinding =
                BottomSheetDialogEnrollAutopayBinding.inflate(LayoutInflater.from(requireContext()))
            // A fresh binding on each call replaces the reused dialog's content, so listeners and
            // texts from an earlier account do not carry over.
            bsDialogEAutoPay!!.setContentView(dialogEnrollAutopayBinding!!.root)

            dialogEnrollAutopayBinding!!.imgClose.setOnClickListener(FragmentClickRouter(this, 1))

            val account = planDetailsList[accountId]
            dialogEnrollAutopayBinding!!.clPlanDetails.tvPlanNameVal.text = account!!.productName
            dialogEnrollAutopayBinding!!.clPlanDetails.tvAccNumberVal.text = account.accountNumber

            // The amount is the matching account's balance; with no match the text keeps its
            // layout value.
            for (accounts in accountsToDisplay) {
                if (accounts.accountId == accountId) {
                    dialogEnrollAutopayBinding!!.tvPaymentAmt.text =
                        "$" + PaymentsHelper.roundOffDecimal(accounts.accountBalance)
                    break
                }
            }

            // The due date is reformatted from the invoice pattern into OUTPUTPATTERN and put in
            // place of DUEDATE; an account without an invoice due date gets no text.
            dialogEnrollAutopayBinding!!.tvPaymentDueDate.text =
                if (invoiceResp[accountId]?.billDueDate != null) {
                    getString(R.string.txt_next_payment_duedate).replace(
                        "DUEDATE", PaymentsConstants.OUTPUTPATTERN.format(
                            PaymentsConstants.INVOICEOUTPUTPATTERN.parse(invoiceResp[accountId]!!.billDueDate!!)
                        )
                    )
                } else null

            // A new list adapter per sheet; it starts empty and gets this account's funds and
            // schedule only when a wallet exists for it.
            paymentsListAdapter =
                ViewSavedPaymentsMethodListAdapter(requireContext(), true, ArrayList(), false)
            // This tests whether any account has a wallet, not this one; when none has, the add
            // button and the no-payments text show and the list gets no adapter.
            if (walletToDisplay.isEmpty()) {
                dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.VISIBLE
                dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.VISIBLE
                dialogEnrollAutopayBinding!!.tvAddMore.text = getString(R.string.txt_no_payments)
            }
            val funds = walletToDisplay[accountId]
            if (funds != null) {
                dialogEnrollAutopayBinding!!.recyclerViewPaymentMethods.apply {
                    adapter = paymentsListAdapter
                    layoutManager = LinearLayoutManager(this.context)
                }
                paymentsListAdapter!!.submitList(funds, accountId, paymentScheduleResp[accountId])
                paymentsListAdapter!!.notifyDataSetChanged()
                // No methods shows the empty text; the most a member may keep hides the add button.
                if (funds.size == 0) {
                    dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.VISIBLE
                    dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.VISIBLE
                    dialogEnrollAutopayBinding!!.tvAddMore.text = getString(R.string.txt_no_payments)
                } else if (funds.size >= PaymentsConstants.MAX_PAYMENT_METHODS_LIMIT) {
                    dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.GONE
                    // At the limit, tvAddMore keeps its layout text, since only the empty case
                    // sets it.
                    dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.VISIBLE
                } else {
                    // Below the limit, the add button shows and the extra text is hidden.
                    dialogEnrollAutopayBinding!!.btnAddPaymentMethods.visibility = View.VISIBLE
                    dialogEnrollAutopayBinding!!.tvAddMore.visibility = View.GONE
                }
            }
            // Added to the list of the freshly inflated binding, so each sheet gets one divider
            // decoration.
            dialogEnrollAutopayBinding!!.recyclerViewPaymentMethods.addItemDecoration(
                DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            )

            // Back press and outside taps do not close the sheet.
            bsDialogEAutoPay!!.setCancelable(false)
            bsDialogEAutoPay!!.show()

            // Enabled only once the member picks a method in the list.
            dialogEnrollAutopayBinding!!.btnEnrollInAutopay.setSingleClickListener {
                selectedAccId = accountId
                // Enrolls selectedFund for this account; the result arrives in
                // observeEnrollAutoPay, which reads the selectedAccId set just above.
                viewModel.enrollAutoPay(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID,
                    accountId, selectedFund
                )
            }
            // The third argument is the picked method; storing it here decides what enrollAutoPay
            // sends, and the button gets its enabled look.
            paymentsListAdapter!!.enableEnrollButton = { _, _, funds ->
                selectedFund = funds
                dialogEnrollAutopayBinding!!.btnEnrollInAutopay.isEnabled = true
                dialogEnrollAutopayBinding!!.btnEnrollInAutopay.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.payment_btn_bg)
                dialogEnrollAutopayBinding!!.btnEnrollInAutopay.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.white)
                )
            }
            dialogEnrollAutopayBinding!!.btnAddPaymentMethods.setSingleClickListener {
                selectedAccId = accountId
                viewModel.addFund(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID,
                    accountId
                )
                // isEnrollAutoPay stays true, so once the vendor page reports success, the wallet
                // refresh in observeWalletSearch reopens this sheet for selectedAccId.
                bsDialogEAutoPay!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removing the method that pays autopay cancels autopay first; the cancel result handler then
     * deletes the method.
     */
    private fun cancelAutoPay(accountId: String, fundId: String) {
        mSelectedAccountId = accountId
        mSelectedToken = fundId
        viewModel.cancelAutoPay(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountId
        )
    }

    internal fun deletePaymentMethod(accountId: String, fundId: String) {
        // selectedAccId lets observeDeletePayment fetch this account's wallet again once the
        // delete succeeds.
        payAction = "Delete"
        selectedAccId = accountId
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DELETE_PAYMENT_METHOD)
        viewModel.deletePaymentMethod(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountId, fundId
        )
    }

    /**
     * The details sheet of one saved payment method, with its edit and delete buttons. A method
     * that pays this account's autopay shows the plan it pays.
     */
    private fun displayDetails(funds: Funds, accountId: String) {
        // A mutable flag handed to the delete button, so the confirmation knows whether this
        // method pays autopay and takes the cancel-autopay path instead of a direct delete.
        val autoPay = Ref.BooleanRef()
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        val bindingDialog =
            BottomSheetDialogPaymentMethodsBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(bindingDialog.root)

        bindingDialog.tvCardtype.text = funds.fundingType
        bindingDialog.layoutCardDetail.tvCardHolderName.text = funds.fundingAccountHolderName
        // Expiry shows only when present, reformatted from the invoice pattern into
        // CARDEXPIRYOUTPUTPATTERN.
        if (!funds.expiryDate.isNullOrEmpty()) {
            bindingDialog.layoutCardDetail.tvCardExpiry.text =
                PaymentsConstants.CARDEXPIRYOUTPUTPATTERN.format(
                    PaymentsConstants.INVOICEOUTPUTPATTERN.parse(funds.expiryDate)
                )
        }
        bindingDialog.layoutCardDetail.tvCardNumber.text = funds.maskedFundingAccountNumber
        // Hidden by default and shown only when the check below finds that this method is the
        // account's autopay funding.
        bindingDialog.layoutCardDetail.layoutAutoPayDetails.visibility = View.GONE

        val autoPayToken = paymentScheduleResp[accountId]?.paymentScheduleDetails?.funding?.fundingToken
        // A null schedule token never matches, so a method counts as paying autopay only when both
        // tokens are non-null and equal.
        if (autoPayToken != null && autoPayToken == funds.fundingToken) {
            autoPay.element = true
            bindingDialog.layoutCardDetail.layoutAutoPayDetails.visibility = View.VISIBLE
            bindingDialog.layoutCardDetail.layoutPlanDetail.tvPlanNameVal.text =
                planDetailsList[accountId]?.productName
            bindingDialog.layoutCardDetail.layoutPlanDetail.tvAccNumberVal.text =
                planDetailsList[accountId]?.accountNumber
        }

        bindingDialog.imgClose.setOnClickListener(DialogClickRouter(dialog, 1))
        bindingDialog.btnDelete.setOnClickListener {
            onDeletePaymentClick(this, funds, dialog, accountId, autoPay, it)
        }
        bindingDialog.btnEdit.setOnClickListener {
            onEditPaymentClick(this, funds, dialog, accountId, it)
        }
        // Back press and outside taps do not dismiss it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun initPremiumVerbiage() {
        // The verbiage needs both rows in the list and
        // PaymentsConstants.premiumVerbiageVisibility; with no adapter yet, it stays hidden.
        if (makePaymentListAdapter != null && makePaymentListAdapter!!.itemCount > 0
            && PaymentsConstants.premiumVerbiageVisibility
        ) {
            binding.layoutM3pPremium.clMainLayout.visibility = View.VISIBLE
            PremiumVerbiage.initPremiumVerbiageDescription(requireActivity(), binding.layoutM3pPremium.tvDescription)
        } else {
            binding.layoutM3pPremium.clMainLayout.visibility = View.GONE
        }
    }

    /**
     * Runs on every view creation, first or rebuilt, so the action bar, back stack observers and
     * list adapter are set up again for each new view.
     */
    private fun initViews() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // isPayment wins over isAccountsScreen; with neither set, the screen is the wallet and
            // autopay one.
            title = getString(
                if (isPayment) R.string.txt_make_payment
                else if (isAccountsScreen) R.string.txt_account_overview
                else R.string.txt_wallet_autopay
            )
            elevation = 0.0F
        }
        if (!isAccountsScreen && !isPayment) {
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.WALLET_AND_AUTO_PAY)
        }

        // The add/edit page answers "success~<accountId>" or "failure~<status>~<reason>".
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) {
                // For example, "success~A1" splits to [success, A1] and refreshes A1's wallet;
                // "failure~500~Timeout" shows the toast "500 Timeout".
                val results = it.split("~")
                if (results[0] == success) {
                    if (payAction == "Edit") {
                        payAction = ""
                    }
                    // The refreshed wallet lands in observeWalletSearch, which redraws the list
                    // and, during enrollment, reopens the sheet.
                    viewModel.walletSearch(
                        getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                        PaymentsConstants.lSUBSCRIBER_ID, results[1]
                    )
                } else if (results[0] == failure) {
                    Toast.makeText(requireActivity(), "${results[1]} ${results[2]}", Toast.LENGTH_SHORT).show()
                }
                // The entry is removed so a view rebuilt later does not receive the same result
                // again from the saved state.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("key")
            }
        // An account id here opens its enrollment sheet.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("enroll")
            ?.observe(viewLifecycleOwner) {
                // Removed first, so the same account id is not delivered again to a later view.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("enroll")
                isEnrollAutoPay = true
                showBottomSheet(it)
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refresh")
            ?.observe(viewLifecycleOwner) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("refresh")
                RefreshOnAccountsHandler(this).invoke(it)
            }

        // The adapter is built on the same map and list instances, so in-place changes such as
        // putAll reach it; maps replaced later reach it through updateUI.
        makePaymentListAdapter = MakePaymentNewListAdapter(
            requireContext(),
            accountsToDisplay,
            invoiceResp,
            walletToDisplay,
            planDetailsList,
            paymentScheduleResp,
            isAccountsScreen,
            isPayment
        )
        binding.recyclerViewActive.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            adapter = makePaymentListAdapter
        }

        // The same Account goes under both "account" and "plan"; the due date is added only when
        // the account's invoice has one, and an IllegalArgumentException from showManageAutoPay is
        // printed and ignored.
        makePaymentListAdapter!!.showManageAutoPay = { _, lAccountId ->
            val bundle = Bundle()
            bundle.putSerializable("account", planDetailsList[lAccountId])
            bundle.putSerializable("plan", planDetailsList[lAccountId])
            selectAccountData(lAccountId)
            for (accounts in accountsToDisplay) {
                if (accounts.accountId == lAccountId) {
                    bundle.putString("balanceDue", accounts.accountBalance)
                    break
                }
            }
            invoiceResp[lAccountId]?.billDueDate?.let { bundle.putString("dueDate", it) }
            try {
                PaymentsHelper.showManageAutoPay(requireActivity(), bundle)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // The same add flow as the sheet's add button, without the sheet: the vendor page opens
        // from observeAddFund for selectedAccId.
        makePaymentListAdapter!!.addPaymentMethod = { _, lAccountId ->
            selectedAccId = lAccountId
            viewModel.addFund(
                getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                PaymentsConstants.lSUBSCRIBER_ID, lAccountId
            )
        }
        // A row with no account id opens the details with an empty one, so no schedule or plan
        // matches and the autopay block stays hidden.
        makePaymentListAdapter!!.showBottomSheet = { _, funds, accountId ->
            displayDetails(funds, accountId ?: "")
        }
        // The adapter's nested payment methods list opens the same details sheet.
        makePaymentListAdapter!!.paymentsListAdapter.showBottomSheet = { _, funds, accountId ->
            displayDetails(funds, accountId)
        }
        makePaymentListAdapter!!.showEnrollInAutoPay = { _, lAccountId, _ ->
            isEnrollAutoPay = true
            showBottomSheet(lAccountId)
        }
        // showBottomSheet needs this dialog, so it has to exist before any sheet is opened.
        bsDialogEAutoPay = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        makePaymentListAdapter!!.showTooltip = { }
        // Clears the shared filter flag, so the history page opens for this account with
        // isFilterSelected false.
        makePaymentListAdapter!!.showBillingHistory = { accountId, _ ->
            val bundle = Bundle()
            bundle.putString("accountId", accountId)
            PaymentsConstants.isFilterSelected = false
            PaymentsHelper.showBillingHistoryPage(requireActivity(), bundle)
        }
        makePaymentListAdapter!!.showPaymentHistory = { accountId, _ ->
            val bundle = Bundle()
            bundle.putString("accountId", accountId)
            PaymentsConstants.isFilterSelected = false
            PaymentsHelper.showPaymentHistoryPage(requireActivity(), bundle)
        }
        // A missing document reference is passed as an empty string.
        makePaymentListAdapter!!.showBill = {
            PaymentsHelper.viewPDF(
                it ?: "",
                "",
                requireActivity().getString(R.string.txt_payment_center_view_bill_title),
                false,
                requireActivity()
            )
        }
        // Passes the row's values as strings plus the autopay state, and publishes this account's
        // wallet and schedule before navigating.
        makePaymentListAdapter!!.showMakePaymentPage =
            { _, lAccountId, lob, planName, accNumber, balanceDue, dueDate, billAmt, autoPayEnrolled ->
                val bundle = Bundle()
                bundle.putString("acc_id", lAccountId)
                bundle.putString("lob", lob)
                bundle.putString("planName", planName)
                bundle.putString("accNumber", accNumber)
                bundle.putString("balanceDue", balanceDue)
                bundle.putString("dueDate", dueDate)
                bundle.putString("billAmt", billAmt)
                bundle.putBoolean("autoPayEnrolled", autoPayEnrolled)
                selectAccountData(lAccountId)
                try {
                    PaymentsHelper.showMakePaymentPage(requireActivity(), bundle)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }

        PaymentsHelper.initBackPress(requireActivity())
    }

    /**
     * The wallet and payment schedule the next screen works on reach it through PaymentsConstants;
     * an account without them hands over empty ones.
     */
    private fun selectAccountData(accountId: String) {
        PaymentsConstants.selectedWallet = walletToDisplay[accountId] ?: ArrayList()
        PaymentsConstants.selectedPaymentScheduleRes =
            paymentScheduleResp[accountId] ?: getPaymentScheduleResponse()
    }

    private fun observeAddFund() {
        // The owner is the fragment, not its view, so this observer keeps receiving results across
        // view rebuilds.
        viewModel.responseAddFund.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A result that is not an addFundsResponse closes the loading dialog, and
                    // nothing opens.
                    val response = it.data as? addFundsResponse
                    if (response != null) {
                        // The vendor page for adding or editing a method, for the account in
                        // selectedAccId.
                        val bundle = Bundle()
                        bundle.putString("web_uri", response.successUrl)
                        bundle.putString("acc_id", selectedAccId)
                        AnalyticsManager.trackExternalVendorLinks(
                            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.WALLET_AND_AUTO_PAY),
                            "ACI"
                        )
                        try {
                            // A navigation that throws IllegalArgumentException, as when the
                            // current destination lacks the action, falls back to opening the page
                            // through PaymentsHelper.showWebPage with the same bundle.
                            findNavController().navigate(R.id.action_show_webview, bundle)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            PaymentsHelper.showWebPage(requireActivity(), bundle)
                        }
                    }
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    private fun observeDeletePayment() {
        viewModel.responseDeletePayment.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Only a ResponseBody counts as done; the wallet of selectedAccId is then
                    // fetched again through the after-delete path.
                    if (it.data as? ResponseBody != null) {
                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DELETE_PAYMENT_METHOD_CONFIRMATION)
                        viewModel.walletSearchAfterDelete(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID, selectedAccId
                        )
                    }
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    private fun observeEnrollAutoPay() {
        viewModel.responseEnrollAutoPay.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    if (it.data as? ResponseBody != null) {
                        // The new schedule redraws the account; the sheet turns to its success
                        // state.
                        viewModel.getPaymentSchedule(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID, selectedAccId
                        )
                        // With no enrollment binding yet, only the schedule request and the flag
                        // reset happen.
                        dialogEnrollAutopayBinding?.apply {
                            layoutEnroll.visibility = View.GONE
                            tvEnrollTitle.visibility = View.INVISIBLE
                            layoutSuccess.visibility = View.VISIBLE
                            tvEnrollCompleteSubtxt.text = getString(R.string.txt_enroll_complete_sub_txt)
                                .replace(EMAILVAL, PaymentsConstants.lEMAIL_ID)
                        }
                        // Cleared so a later wallet refresh does not reopen the enrollment sheet.
                        isEnrollAutoPay = false
                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.AUTO_PAY_ENROLLMENT_CONFIRMATION)
                    }
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    /**
     * Step 1 of the load: the latest invoice of each account, then the payment schedules.
     */
    private fun observeInvoicesResponseAll() {
        viewModel.responseInvoicesAll.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // For example, key A1 whose first account lists invoices I1 and I2 stores only
                    // I1; a key with no accounts or invoices is skipped.
                    it.data?.forEach { (key, value) ->
                        value.accounts?.firstOrNull()?.invoices?.firstOrNull()?.let { invoice ->
                            invoiceResp[key] = invoice
                        }
                    }
                    getPaymentScheduleAll()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // An error still moves on to schedules, so one failed step does not stop the
                    // chain.
                    getPaymentScheduleAll()
                }
            }
        }
    }

    /**
     * Asks for the schedules of every account in accountsToDisplay in one call; the result arrives
     * in observePaymentScheduleAll.
     */
    private fun getPaymentScheduleAll() {
        viewModel.getPaymentScheduleAll(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountsToDisplay
        )
    }

    /**
     * Step 2: the payment schedule of each account, then the wallets.
     */
    private fun observePaymentScheduleAll() {
        viewModel.responsePaymentScheduleAll.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // putAll merges into the existing map and keeps the instance the adapter
                    // holds.
                    it.data?.let { schedules -> paymentScheduleResp.putAll(schedules) }
                    getWalletSearchAll()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    getWalletSearchAll()
                }
            }
        }
    }

    /**
     * The schedule of one account, asked again after an enrollment or an autopay cancellation.
     */
    private fun observePaymentSchedule() {
        viewModel.responsePaymentSchedule.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val paymentSchedule = it.data
                    // A schedule without an account id is dropped, and nothing is redrawn.
                    paymentSchedule?.accountId?.let { accountId ->
                        paymentScheduleResp[accountId] = paymentSchedule
                        // updateUI resubmits every map and redraws the whole list, not just this
                        // account.
                        updateUI()
                    }
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    /**
     * Step 3's request, answered in observeWalletSearchAll.
     */
    private fun getWalletSearchAll() {
        viewModel.walletSearchAll(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
            PaymentsConstants.lSUBSCRIBER_ID, accountsToDisplay
        )
    }

    /**
     * Step 3: the saved payment methods of each account; then the list is shown.
     */
    private fun observeWalletSearchAll() {
        viewModel.responseWalletSearchAll.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // Stored under the response's own accountId, not the result map's key; an
                    // entry with no account id or no funds is left out.
                    it.data?.forEach { (_, value) ->
                        val funds = value.funds
                        if (value.accountId != null && funds != null) {
                            walletToDisplay[value.accountId!!] = funds
                        }
                    }
                    setupData()
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    // setupData runs on error too, so the list shows with whatever invoices and
                    // schedules arrived.
                    setupData()
                }
            }
        }
    }

    /**
     * The wallet of one account, asked again after a method was added or edited.
     */
    private fun observeWalletSearch() {
        viewModel.responseWalletSearch.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val walletSearch = it.data as? walletSearchResponse
                    if (walletSearch?.accountId != null) {
                        // A wallet with null funds is stored as an empty list, so the account
                        // shows no methods instead of keeping its old ones.
                        walletToDisplay[walletSearch.accountId!!] = walletSearch.funds ?: ArrayList()
                        updateUI()
                        if (isEnrollAutoPay) {
                            showBottomSheet(selectedAccId)
                        }
                    }
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    private fun observeWalletSearchAfterDelete() {
        viewModel.responseWalletSearchAfterDelete.observe(this) {
            when (it) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val response = it.data as? deleteFundResponse
                    if (response != null) {
                        // The old wallet is removed first, so when the response has no funds, the
                        // account ends with no entry at all.
                        walletToDisplay.remove(response.accountId)
                        if (response.accountId != null && response.funds != null) {
                            walletToDisplay[response.accountId!!] = response.funds!!
                        }
                        updateUI()
                    }
                }
                is NetworkResult.Error -> LoadingDialog.hide()
            }
        }
    }

    private fun setupData() {
        // Cleared, then replaced by a new map when there are accounts; with none, it stays empty.
        planDetailsList.clear()
        if (accountsToDisplay.size > 0) {
            planDetailsList = PaymentsHelper.getPlanDetails(accountsToDisplay, true, requireActivity())
        }
        updateUI()
    }

    internal fun updateUI() {
        // Keeps the activity's shared model in step, so the manage autopay screen sees the same
        // wallets and schedules.
        model.select(walletToDisplay)
        model.selectPaymentSchedule(paymentScheduleResp)
        // (let, not apply: the adapter's own maps of the same names would be handed back to it)
        makePaymentListAdapter?.let {
            it.submitList(accountsToDisplay, invoiceResp, walletToDisplay, planDetailsList, paymentScheduleResp)
            it.notifyDataSetChanged()
        }
        // The empty state depends only on the account list, not on what the load returned.
        binding.layoutNoData.visibility = if (accountsToDisplay.isEmpty()) View.VISIBLE else View.GONE
        initPremiumVerbiage()
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        onCreateCalled = true
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The observers live as long as the fragment, so they are registered once per onCreate;
        // a view rebuilt from the back stack redraws and observes the shared model again.
        if (onCreateCalled) {
            onCreateCalled = false
            // Both flags default to false when the argument or the whole arguments bundle is
            // missing.
            isAccountsScreen = arguments?.getBoolean(PaymentsConstants.ACCOUNTS_SCREEN, false) ?: false
            isPayment = arguments?.getBoolean(PaymentsConstants.IS_PAYMENT, false) ?: false
            initViews()
            // Results of any earlier load are dropped before the chain starts again;
            // planDetailsList is rebuilt by setupData.
            invoiceResp.clear()
            paymentScheduleResp.clear()
            walletToDisplay.clear()
            accountsToDisplay = PaymentsHelper.getActiveAccountsToDisplay(PaymentsHelper.getAccountsToDisplay())

            observeInvoicesResponseAll()
            observePaymentScheduleAll()
            observePaymentSchedule()
            observeWalletSearchAll()
            observeWalletSearch()
            observeAddFund()
            observeDeletePayment()
            observeWalletSearchAfterDelete()
            observeEnrollAutoPay()
            // Each cancel result goes to a new MakePaymentNewCancelAutoPayResultHandler built on
            // this fragment.
            viewModel.responseCancelAutoPay.observe(this, Observer {
                MakePaymentNewCancelAutoPayResultHandler(this).invoke(it)
            })

            // These two observe with the view as owner; the branch below registers them again for
            // each rebuilt view.
            model.selected.observe(viewLifecycleOwner, MakePaymentNewObserver(this, 0))
            model.selectedPaymentSchedule.observe(viewLifecycleOwner, MakePaymentNewObserver(this, 1))

            // With no active accounts, the chain is skipped and the empty state shows at once.
            if (accountsToDisplay.isEmpty()) {
                updateUI()
            } else {
                viewModel.getInvoicesAll(
                    getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID, accountsToDisplay
                )
            }
        } else {
            // A rebuilt view keeps the maps of the earlier load, since this fragment instance
            // still holds them, and redraws from them without asking again.
            initViews()
            model.selected.observe(viewLifecycleOwner, MakePaymentNewObserver(this, 0))
            model.selectedPaymentSchedule.observe(viewLifecycleOwner, MakePaymentNewObserver(this, 1))
            updateUI()
        }
    }

    companion object {
        /**
         * The edit button of a payment method's details sheet: opens the vendor's edit page
         * (through responseAddFund) for a method with a funding token.
         */
        @JvmStatic
        fun onEditPaymentClick(
            fragment: MPMMakePaymentNewFragment, funds: Funds, dialog: BottomSheetDialog,
            accountId: String, view: View
        ) {
            // payAction becomes "Edit" even for a method without a token, for which nothing else
            // happens and the sheet stays open.
            fragment.payAction = "Edit"
            funds.fundingToken?.let { token ->
                dialog.dismiss()
                fragment.selectedAccId = accountId
                fragment.viewModel.editFund(
                    fragment.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                    PaymentsConstants.lSUBSCRIBER_ID, accountId, token
                )
            }
        }

        /**
         * The delete button of a payment method's details sheet: asks for confirmation. Delete
         * sits on the negative button and Cancel on the positive one.
         */
        @JvmStatic
        fun onDeletePaymentClick(
            fragment: MPMMakePaymentNewFragment, funds: Funds, dialog: BottomSheetDialog,
            accountId: String, flag: Ref.BooleanRef, view: View
        ) {
            // A holder created before the dialog, so the delete listener built first can reach the
            // dialog that create() makes afterwards.
            val alertDialog = Ref.ObjectRef<AlertDialog>()
            // For example, a masked number ending in 1234 puts 1234 in place of XXXX in the
            // message.
            val builder = MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.PaymentAlertDialogStyle)
                .setTitle(fragment.getString(R.string.txt_delete_pay_method))
                .setMessage(
                    fragment.getString(R.string.txt_sure_stxt)
                        .replace("XXXX", funds.maskedFundingAccountNumber!!.takeLast(4)) +
                            "\n" + fragment.getString(R.string.txt_delete_stxt1)
                )
            builder.setNegativeButton(
                fragment.getString(R.string.txt_delete),
                FundsDialogClickListener(funds, dialog, alertDialog, fragment, accountId, flag, 1)
            )
            builder.setPositiveButton(fragment.getString(R.string.txt_cancel), DialogClickListener(4))
            alertDialog.element = builder.create()
            alertDialog.element.show()
        }

        /**
         * Delete confirmed: the method that pays autopay is removed by cancelling autopay first,
         * any other one is deleted directly. Nothing happens for a method without a token.
         */
        @JvmStatic
        fun onConfirmDeleteClick(
            funds: Funds, dialog: BottomSheetDialog, alertDialog: Ref.ObjectRef<AlertDialog>,
            fragment: MPMMakePaymentNewFragment, accountId: String, flag: Ref.BooleanRef,
            di: DialogInterface, i: Int
        ) {
            // Without a token, both the details sheet and the confirmation stay open.
            val token = funds.fundingToken ?: return
            dialog.dismiss()
            alertDialog.element?.dismiss()
            fragment.selectedAccId = accountId
            // flag was set in displayDetails when this method's token equals the account's autopay
            // funding token.
            if (flag.element)
                fragment.cancelAutoPay(accountId, token)
            else
                fragment.deletePaymentMethod(accountId, token)
        }

        /**
         * The wallets of the activity's shared model changed (e.g. on the manage autopay screen).
         */
        @JvmStatic
        fun onPrimaryMapChanged(fragment: MPMMakePaymentNewFragment, item: LinkedHashMap<String, ArrayList<Funds>>) {
            // The field now points at the shared model's map, so later puts from the observers go
            // into that map.
            fragment.walletToDisplay = item
            // The adapter takes the new wallets through updateWalletDetails and redraws all rows.
            fragment.makePaymentListAdapter?.apply {
                updateWalletDetails(item)
                notifyDataSetChanged()
            }
        }

        /**
         * The payment schedules of the activity's shared model changed.
         */
        @JvmStatic
        fun onSecondaryMapChanged(
            fragment: MPMMakePaymentNewFragment,
            item: LinkedHashMap<String, getPaymentScheduleResponse>
        ) {
            // The same holds for schedules: observePaymentSchedule's later puts go into the shared
            // model's map.
            fragment.paymentScheduleResp = item
            fragment.makePaymentListAdapter?.apply {
                updatePaymentSchedule(item)
                notifyDataSetChanged()
            }
        }

        /**
         * The close icon of a payment method's details sheet.
         */
        @JvmStatic
        fun onBottomSheetClick(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Cancel in the delete confirmation: the dialog just closes.
         */
        @JvmStatic
        fun onDialogButtonClick(di: DialogInterface, i: Int) {
        }

        /**
         * The close icon of the autopay enrollment sheet.
         */
        @JvmStatic
        fun onViewClicked(fragment: MPMMakePaymentNewFragment, view: View) {
            // Cleared so a later wallet refresh does not reopen the sheet that was just closed.
            fragment.isEnrollAutoPay = false
            fragment.bsDialogEAutoPay?.dismiss()
        }
    }
}
