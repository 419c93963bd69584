/*
 * Runs the manage-autopay screen for one account: it shows the premium amount and due date, the
 * saved payment method that funds autopay, the other saved methods, and actions to add, edit,
 * delete, enroll or cancel. On view creation it reads the account, plan, balance and due date from
 * the arguments and the wallet and schedule from PaymentsConstants, registers observers on the
 * view model's result streams, and then renders. User actions send view-model requests. The
 * observers show or hide LoadingDialog, replace paymentMethodsList or paymentScheduleResp, write
 * per-account entries into the activity-scoped shared model's maps, and render again. Some flows
 * chain: enrolling reloads the schedule with toPopBack set to false, and deleting starts a fresh
 * wallet search.
 */
package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.talderia.paymentandbillings.adapter.ViewSavedPaymentsMethodListAdapter
import com.talderia.paymentandbillings.databinding.BottomSheetDialogPaymentMethodsBinding
import com.talderia.paymentandbillings.databinding.LayoutManageAutopayBinding
import com.talderia.paymentandbillings.dialog.BottomSheetFullScreenDialog
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.addFundsResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsConstants.CARDEXPIRYOUTPUTPATTERN
import com.talderia.paymentandbillings.utils.PaymentsConstants.INVOICEOUTPUTPATTERN
import com.talderia.paymentandbillings.utils.PaymentsConstants.lSUBSCRIBER_ID
import com.talderia.paymentandbillings.utils.PaymentsConstants.OUTPUTPATTERN
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import java.util.Calendar

/**
 * The autopay method is whichever saved Funds entry has a fundingToken equal to
 * paymentScheduleResp.paymentScheduleDetails.funding.fundingToken. Both rendering paths and the
 * bottom sheet derive their state from that one comparison.
 */
@AndroidEntryPoint
class MPMManageAutoPayFragment :
    BaseMPMFragment<LayoutManageAutopayBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    /**
     * Created in initViews. updateUI checks isInitialized before using it, because the render
     * paths can also be reached from observers.
     */
    private lateinit var paymentMethodsListAdapter: ViewSavedPaymentsMethodListAdapter
    /**
     * Fragment-scoped, so request state and responses live only as long as this fragment. It is
     * exposed through the interface-typed viewModel property.
     */
    private val paymentViewModel: MPMPaymentAndBillingViewModel by viewModels()
    /**
     * Activity-scoped, so other screens in the same activity read the per-account wallet and
     * schedule maps that the observers below update.
     */
    private val sharedViewModel: MPMSharedViewModel by activityViewModels()
    /**
     * Every saved method for the account, the autopay one included. Wallet results replace the
     * whole reference rather than editing it, and the count rules in updateUI read its size.
     */
    private var paymentMethodsList = arrayListOf<Funds>()
    /**
     * The same instance is cleared and refilled on each updateUI call, and it is what the adapter
     * receives through submitList.
     */
    private var showRemainingList = arrayListOf<Funds>()
    private var account = Account()
    /**
     * The default object has no details, so the funding token is null. In that case no method
     * counts as autopay and all saved methods are listed as others.
     */
    private var paymentScheduleResp = getPaymentScheduleResponse()
    /**
     * A single Account taken from the "plan" argument. Its product name and account number fill
     * the plan block of the bottom sheet for the autopay method.
     */
    var planDetailsList: Account = Account()
    /**
     * The "key" result string from the back stack is split on "~", and its first field is compared
     * with these two values.
     */
    private val success = "success"
    private val failure = "failure"
    var fundAutoPay: Funds? = null
    /**
     * True means the next schedule success sets "refresh" on the previous back-stack entry and
     * pops back. Enroll success sets it to false for one round, and that round sets it back to
     * true.
     */
    var toPopBack = true
    /**
     * Kept as text and shown after a "$" prefix, so it is never parsed as a number here.
     */
    private var balanceDue = "0.0"
    /**
     * An empty string means the due-date label falls back to today's date.
     */
    private var dueDate = ""
    /**
     * Set to "Delete" in deletePaymentMethod and to "Edit" in onFundsSecondaryClick. A "success"
     * result from the back stack clears "Edit" back to empty.
     */
    private var payAction = ""
    /**
     * onCreateCalled is consumed by the first view creation after onCreate. A later view creation
     * without a new onCreate, as when returning from the back stack, sets isFromStack, and nothing
     * here resets it.
     */
    private var onCreateCalled = false
    private var isFromStack = false
    /**
     * Account and token saved by cancelAutoPay before its request is sent, together with
     * mProceedPaymentDelete, so the cancel result can act on the method chosen for deletion.
     */
    var mSelectedAccountId: String = ""
    var mSelectedToken: String = ""
    var mProceedPaymentDelete: Boolean = false
    override fun getViewBinding(): LayoutManageAutopayBinding =
        LayoutManageAutopayBinding.inflate(layoutInflater)

    override val viewModel: IMPMPaymentAndBillingViewModel get() = paymentViewModel

    private fun getModel(): IMPMSharedViewModel {
        return sharedViewModel
    }

    /**
     * Marks that onCreate ran, so the next onMPMFragmentViewCreated can tell a fresh view from one
     * rebuilt off the back stack.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        onCreateCalled = true
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking only runs when PaymentsConstants.IN_BACKGROUND is set and member info
        // exists. The same member info object is passed in two argument positions.
        if (PaymentsConstants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.MANAGE_AUTO_PAY,
                    glassBoxMemberInfo
                )
            }
        }
    }


    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The whole setup sits in one try. An exception at any step, such as a null from a !!
        // below, is printed, and every later step is skipped, including observer registration and
        // rendering.
        try {
            if (onCreateCalled)
                onCreateCalled = false
            else
                isFromStack = true
            /*ACCOUNT*/
            if (arguments?.containsKey("account") == true) {
                // Requires a non-null Account under "account". Without the key, the default empty
                // Account stays, and its title!! in showAccountDetails then throws.
                account  = arguments?.getSerializableCompat("account", Account::class.java)!!
            }

            /*PAYMENT WALLET*/
            try{
                // The wallet is taken only when it is non-empty. The fragment holds the same list
                // reference as PaymentsConstants rather than a copy.
                if (null != PaymentsConstants.selectedWallet && PaymentsConstants.selectedWallet?.isNotEmpty() == true) {
                    paymentMethodsList = PaymentsConstants.selectedWallet!!

                }
            }catch (exception:Exception){
                exception.printStackTrace()
            }

            /*PAYMENT SCHEDULE*/
            try{
                // A stored schedule is used only when it carries paymentScheduleDetails. Otherwise
                // the empty default stays and no method is treated as autopay.
                if (PaymentsConstants.selectedPaymentScheduleRes!= null && PaymentsConstants.selectedPaymentScheduleRes?.paymentScheduleDetails != null) {
                    paymentScheduleResp = PaymentsConstants.selectedPaymentScheduleRes!!
                }
            }catch (exception:Exception){
                exception.printStackTrace()
            }
            if (arguments?.containsKey("plan") == true) {

                try {
                    planDetailsList =
                        arguments?.getSerializableCompat("plan", Account::class.java)!!

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            if (arguments?.containsKey("balanceDue") == true) {
                // The default "0.0" applies only when the key exists with a null value, since the
                // lookup runs only after containsKey.
                balanceDue = arguments?.getString("balanceDue","0.0")!!
            }
            if (arguments?.containsKey("dueDate") == true) {
                dueDate = arguments?.getString("dueDate","")!!
            }

            // Observers are registered before initViews. LiveData dispatches only once the view
            // lifecycle is started, and by then initViews has created the adapter.
            observeWalletSearch()

            observePaymentSchedule()

            observeAddFund()

            observeDeletePayment()

            observeWalletSearchAfterDelete()

            // the cancel result confirms "AutoPay cancelled", then reloads the schedule (which the
            // screens below share) and deletes the method (ManageAutoPayCancelAutoPayResultHandler)
            viewModel.responseCancelAutoPay.observe(viewLifecycleOwner) {
                ManageAutoPayCancelAutoPayResultHandler(this).invoke(it)
            }

            observeEnrollAutoPay()

            /*INITIALIZE VIEWS*/
            initViews()

            /*SHOW ACCOUNT DETAILS*/
            showAccountDetails()


            // Rendering runs last, because it needs the adapter and click handlers that initViews
            // sets up.
            showAutoPaymentMethod()


            showAvailablePaymentMethods()
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }

    private fun initViews() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.txt_manage_auto_pay)
            elevation = 0F
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.MANAGE_AUTO_PAY)
        }
        // Another destination reports back through this entry's saved state under "key". Example:
        // "success~12345" clears an "Edit" action and starts a wallet search for 12345.
        // "failure~a~b" shows a toast reading "a b".
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) { result ->
                val results = result.split("~")
                if (results[0] == success) {
                    if (payAction == "Edit") {
                        payAction = ""
                    }
                    getWalletSearchforAccount(results[1])
                } else if (results[0] == failure) {
                    Toast.makeText(requireActivity(), results[1] + " " + results[2], Toast.LENGTH_SHORT)
                        .show()
                }
                // Removing the entry from the saved state stops the same result from being handled
                // again the next time this observer is registered.
                val value = findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("key")
            }
        // The adapter starts with the full list. Later renders hand it only showRemainingList
        // through submitList.
        paymentMethodsListAdapter = ViewSavedPaymentsMethodListAdapter(requireContext(),false,paymentMethodsList,true)
        binding.recyclerViewPaymentMethods.apply {
            adapter = paymentMethodsListAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }
        binding.recyclerViewPaymentMethods.addItemDecoration(
            DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        )
        // In the confirmation, the negative button labelled proceed sends the cancel, and the
        // positive one only closes. The cancel needs a non-null account id and a stored
        // fundAutoPay token.
        binding.btnCancelAutopay.setSingleClickListener{
            MaterialAlertDialogBuilder(
                requireActivity(), R.style.PaymentAlertDialogStyle
            ).apply {
                setTitle(getString(R.string.title_cancel_auto_pay))
                setMessage(getString(R.string.txt_cancel_payment))

                setNegativeButton(getString(R.string.label_proceed)) { dialog, _ ->
                    dialog.dismiss()
                    cancelAutoPay(account.accountId!!, fundAutoPay?.fundingToken!!)
                }
                setPositiveButton(getString(R.string.label_hold_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }

                create()
            }.show()
        }
        // Only starts the addFund request. observeAddFund then opens the returned page.
        binding.btnAddPaymentMethods.setSingleClickListener{
            viewModel.addFund(
                getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
                account.accountId!!
            )
        }

        // The adapter's toggle argument is ignored, so tapping any listed method opens the same
        // details sheet.
        paymentMethodsListAdapter.showBottomSheet = { toggle, funds, accountID ->
            showBottomSheet(funds, accountID)
        }

        // Example: balanceDue "125.50" shows "$125.50", and the default shows "$0.0".
        binding.tvPaymentAmt.text = "$" + balanceDue
        // Replaces DUEDATE in the label. A non-empty dueDate is parsed with INVOICEOUTPUTPATTERN
        // and formatted with OUTPUTPATTERN; an empty one uses the current time formatted with
        // OUTPUTPATTERN.
        binding.tvPaymentDueDate.text = getString(R.string.txt_next_payment_duedate).replace("DUEDATE",
            if(dueDate.isNotEmpty()) OUTPUTPATTERN.format(INVOICEOUTPUTPATTERN.parse(dueDate))
            else PaymentsConstants.getDate(OUTPUTPATTERN, Calendar.getInstance().timeInMillis)
        )
    }

    /*Show Account Details*/
    private fun showAccountDetails() {
        // The title is required (!!). A case-insensitive match against the dental, medical or
        // vision labels picks that icon, and any other title gets the pharmacy icon.
        val title = account.title!!
        when {
            title.equals(getString(R.string.txt_dental), ignoreCase = true) -> {
                binding.imgLob.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_dental
                    )
                )
            }
            title.equals(getString(R.string.txt_medical), ignoreCase = true) -> {
                binding.imgLob.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_steth
                    )
                )
            }
            title.equals(getString(R.string.txt_vision), ignoreCase = true) -> {
                binding.imgLob.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_vision
                    )
                )
            }
            else -> {
                binding.imgLob.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_pharmacy
                    )
                )
            }
        }
        // A title matching the pharmacy label is replaced by the resource's own spelling. Other
        // titles are kept as given, and the premium label is appended after a space.
        binding.tvAcctypeHeading.text =
            (if (title.equals(getString(R.string.txt_payment_center_lob_pharmacy), ignoreCase = true))
                getString(R.string.txt_payment_center_lob_pharmacy)
            else title) + " " + getString(R.string.txt_payment_center_lob_premium)

        binding.layoutPlanDetail.tvPlanNameVal.text = account.productName
        binding.layoutPlanDetail.tvAccNumberVal.text = account.accountNumber
    }

    /**
     * The result arrives in observeWalletSearch, which replaces the list and the shared map entry
     * for the returned account id.
     */
    private fun getWalletSearchforAccount(accountID_NUMBER: String) {
        viewModel.walletSearch(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
            accountID_NUMBER
        )
    }


    /*DELETE PAYMENT*/
    internal fun deletePaymentMethod(accountID_NUMBER: String, fundingToken: String) {
        // The success result in observeDeletePayment starts a second wallet search, whose result
        // is handled in observeWalletSearchAfterDelete.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DELETE_PAYMENT_METHOD)
        payAction = "Delete"
        viewModel.deletePaymentMethod(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
            accountID_NUMBER, fundingToken
        )
    }

    /*CANCEL AUTOPAY*/
    private fun cancelAutoPay(accountID_NUMBER: String, fundingToken: String) {
        // The three fields are stored before the request goes out, so they are already in place
        // when the cancel result is delivered.
        mProceedPaymentDelete = true
        mSelectedAccountId = accountID_NUMBER
        mSelectedToken = fundingToken
        viewModel.cancelAutoPay(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
            accountID_NUMBER
        )
    }

    /*ENROLL AUTOPAY*/
    private fun proceedEnrollinAutoPay(accountID_NUMBER: String, fund: Funds) {
        // The account id is kept so that the enroll success handler can reload the schedule for
        // that same account.
        mSelectedAccountId = accountID_NUMBER
        viewModel.enrollAutoPay(
            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
            accountID_NUMBER, fund
        )
    }

    /*PAYMENT SCHEDULE OBSERVER*/
    private fun observePaymentSchedule() {
        // On success it stores the schedule and moves the account's entry to the end of the shared
        // LinkedHashMap by removing it and putting it again. The map is changed in place, so the
        // LiveData value is not re-set.
        viewModel.responsePaymentSchedule.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    result.data?.let { scheduleResp ->
                        paymentScheduleResp = scheduleResp
                        scheduleResp.accountId?.let {
                            (getModel().selectedPaymentSchedule.value as LinkedHashMap<String, getPaymentScheduleResponse>?)?.remove(
                                it
                            )

                            (getModel().selectedPaymentSchedule.value as LinkedHashMap<String, getPaymentScheduleResponse>?)?.put(
                                it,
                                scheduleResp
                            )
                        }
                        // With toPopBack true, the previous screen finds "refresh" = true in its
                        // saved state and this screen pops. Otherwise it stays, shows the success
                        // sheet and renders the new autopay method.
                        if (toPopBack) {
                            val prevStackEntry = findNavController().previousBackStackEntry
                            prevStackEntry?.savedStateHandle?.set(
                                "refresh",
                                true
                            )
                            findNavController().popBackStack()
                        } else {
                            toPopBack = true
                            showPaymentCentreSuccess()
                            showAutoPaymentMethod()
                            showAvailablePaymentMethods()

                        }

                    }
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /*WALLET SEARCH OBSERVER*/
    private fun observeWalletSearch() {
        // Results without an accountId are ignored entirely. A null funds list counts as empty,
        // which leaves no autopay row and shows the add button with the no-payments text.
        viewModel.responseWalletSearch.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    result.data?.let { data ->
                        val funds = data.funds ?: arrayListOf()
                        val accountId = data.accountId
                        if (accountId != null) {
                            paymentMethodsList = funds
                            showAccountDetails()
                            showAutoPaymentMethod()
                            showAvailablePaymentMethods()
                            /*Set Account Selected Wallet to Map*/
                            (getModel().selected.value as LinkedHashMap<String, ArrayList<Funds>>?)?.remove(
                                accountId
                            )

                            (getModel().selected.value as LinkedHashMap<String, ArrayList<Funds>>?)?.put(
                                accountId,
                                paymentMethodsList
                            )
                        }
                    }
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /*ADD FUND OBSERVER*/
    private fun observeAddFund() {
        // On success it opens the returned successUrl in a web view, passing the account id. If
        // navigation throws IllegalArgumentException, for example when the action is not reachable
        // from the current destination, the same bundle is opened through
        // PaymentsHelper.showWebPage.
        viewModel.responseAddFund.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    result.data?.let { data: addFundsResponse ->
                        val bundle = Bundle()
                        bundle.putString("web_uri", data.successUrl)
                        bundle.putString("acc_id", account.accountId!!)
                        try {
                            // The outbound-link event is recorded before navigation, so it is
                            // logged even when the fallback page is used.
                            AnalyticsManager.trackExternalVendorLinks(
                                AnalyticsManager.
                                getStaticScreenPageName(AnalyticsEnums.ScreenType.MANAGE_AUTO_PAY),
                                "ACI"
                            )
                            findNavController().navigate(R.id.action_show_webview, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            PaymentsHelper.showWebPage(requireActivity(), bundle)
                        }
                    }
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /*DELETE PAYMENT OBSERVER*/
    private fun observeDeletePayment() {
        // A non-null result refreshes the wallet for this screen's account.accountId, not for the
        // id that was passed to the delete call.
        viewModel.responseDeletePayment.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    if (result.data != null) {
                        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.DELETE_PAYMENT_METHOD_CONFIRMATION)
                        viewModel.walletSearchAfterDelete(
                            getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
                            account.accountId!!
                        )

                    }
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /*CANCEL AUTOPAY OBSERVER*/
    private fun observeCancelAutoPay() {
        viewModel.responseCancelAutoPay.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // After autopay is cancelled, delete the payment method that was chosen for deletion
                    if (result.data != null && mProceedPaymentDelete) {
                        mProceedPaymentDelete = false
                        deletePaymentMethod(mSelectedAccountId, mSelectedToken)
                    }
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /*ENROLL AUTOPAY OBSERVER*/
    private fun observeEnrollAutoPay() {
        // A success with a non-null body reloads the schedule for mSelectedAccountId. It also
        // clears toPopBack, so the schedule result keeps this screen open and shows the change
        // confirmation.
        viewModel.responseEnrollAutoPay.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    result.data.let { data: ResponseBody? ->
                        if (data != null) {
                            viewModel.getPaymentSchedule(
                                getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
                                mSelectedAccountId
                            )
                            toPopBack = false
                        }
                    }
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * The shared map entry is removed whenever an accountId is present, but it is put back only
     * when funds are present too. The screen is rendered again even if the accountId is null.
     */
    private fun observeWalletSearchAfterDelete() {
        viewModel.responseWalletSearchAfterDelete.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    result.data?.let { data ->

                        data.accountId?.let { accountId ->
                            (getModel().selected.value as LinkedHashMap<String, ArrayList<Funds>>?)?.remove(
                                accountId
                            )

                            data.funds?.let {
                                // With funds null, paymentMethodsList keeps its old contents even
                                // though the shared map no longer has an entry for the account.
                                paymentMethodsList = it

                                (getModel().selected.value as LinkedHashMap<String, ArrayList<Funds>>?)?.put(
                                    accountId,
                                    paymentMethodsList
                                )
                            }
                        }
                        showAccountDetails()
                        showAutoPaymentMethod()
                        showAvailablePaymentMethods()
                    }
                }
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }


    /**
     * Hides the autopay row and blanks its text, so a method that no longer matches, or a card
     * without an expiry, never shows stale values.
     */
    private fun resetFields() {
        binding.layoutAutopayRow.tvCardType.setText("")
        binding.layoutAutopayRow.tvCardNumber.setText("")
        binding.layoutAutopayRow.tvCardExpiry.setText("")
        binding.layoutAutopayRow.rootCL.visibility = View.GONE
    }

    /**
     * Takes the first saved method whose token equals the schedule's funding token. Example: token
     * "T2" with methods T1, T2, T3 shows T2 in the autopay row and stores it in fundAutoPay.
     */
    private fun showAutoPaymentMethod() {
        resetFields()
        // With no saved methods, the row stays hidden and fundAutoPay keeps whatever value it had
        // before.
        if (paymentMethodsList.isEmpty()) return
        val fundingTokenID =
            paymentScheduleResp.paymentScheduleDetails?.funding?.fundingToken
        var selectedPaymentMethod: Funds? = null
        if (fundingTokenID != null) {
            for (funds in paymentMethodsList) {
                if (fundingTokenID == funds.fundingToken) {
                    selectedPaymentMethod = funds
                    break
                }
            }
        }

        if (selectedPaymentMethod != null) {
            binding.layoutAutopayRow.rootCL.visibility = View.VISIBLE
            fundAutoPay = selectedPaymentMethod
            // Tapping the row opens the details sheet for this method, but only when the account
            // has an id.
            binding.layoutAutopayRow.rootCL.setSingleClickListener{
                account.accountId?.let { accountId ->
                    showBottomSheet(
                        selectedPaymentMethod!!,
                        accountId
                    )
                }
            }
            binding.layoutAutopayRow.tvCardType.setText(selectedPaymentMethod.fundingType)
            binding.layoutAutopayRow.tvCardNumber.setText(
                selectedPaymentMethod.maskedFundingAccountNumber
            )
            // The expiry is parsed with INVOICEOUTPUTPATTERN and shown with
            // CARDEXPIRYOUTPUTPATTERN. An empty expiry keeps the blank set by resetFields.
            if (!selectedPaymentMethod.expiryDate.isNullOrEmpty()) {
                binding.layoutAutopayRow.tvCardExpiry.setText(
                    CARDEXPIRYOUTPUTPATTERN.format(
                        INVOICEOUTPUTPATTERN.parse(
                            selectedPaymentMethod.expiryDate
                        )
                    )
                )
            }
            binding.layoutAutopayRow.layoutAutopay.visibility = View.VISIBLE
            binding.layoutAutopayRow.rbSelectPayment.visibility = View.GONE
        }
    }

    private fun showAvailablePaymentMethods() {
        updateUI()
    }


    /**
     * Builds the list of non-autopay methods, passes it to the adapter, and sets the add button
     * and hint from the total count.
     */
    private fun updateUI() {
        showRemainingList.clear()
        // Without a funding token in the schedule every saved method is listed, and the count
        // rules below use the full list.
        val fundingTokenID =
            paymentScheduleResp.paymentScheduleDetails?.funding?.fundingToken

        /*
        * - Add all funds into a local list
        * - Exclude funding token fetched from above from this local list
        * */
        if (fundingTokenID != null) {
            // Every entry equal to the token is skipped, not only the first. Example: A, B, C with
            // token B leaves A and C.
            for (funds in paymentMethodsList) {
                if (fundingTokenID == funds.fundingToken)
                    continue
                showRemainingList.add(funds)
            }
        } else {
            showRemainingList.addAll(paymentMethodsList)
        }

        if (::paymentMethodsListAdapter.isInitialized) {
            // The adapter gets the remaining list and account id along with a newly created empty
            // schedule response.
            paymentMethodsListAdapter.submitList(
                showRemainingList,
                account.accountId,
                getPaymentScheduleResponse()
            )
            paymentMethodsListAdapter.notifyDataSetChanged()
        }
        when {
            paymentMethodsList.size == 0 -> {
                binding.btnAddPaymentMethods.visibility = View.VISIBLE
                binding.tvAddMore.visibility = View.VISIBLE
                binding.tvAddMore.text = getString(R.string.txt_no_payments)
            }
            paymentMethodsList.size >= PaymentsConstants.MAX_PAYMENT_METHODS_LIMIT -> {
                binding.btnAddPaymentMethods.visibility = View.GONE
                binding.tvAddMore.visibility = View.VISIBLE
            }
            else -> {
                binding.btnAddPaymentMethods.visibility = View.VISIBLE
                binding.tvAddMore.visibility = View.GONE
            }
        }
    }

    /*BOTTOM SHEET*/
    private fun showBottomSheet(funds: Funds, accountID: String) {
        // A mutable holder, so the delete handler created below reads the autopay state decided in
        // this method. It stays false when the schedule has no token.
        val autopayflag = Ref.BooleanRef()
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        val binding =
            BottomSheetDialogPaymentMethodsBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        binding.tvCardtype.text = funds.fundingType
        binding.layoutCardDetail.tvCardHolderName.text = funds.fundingAccountHolderName
        if (!funds.expiryDate.isNullOrEmpty()) {
            binding.layoutCardDetail.tvCardExpiry.setText(
                CARDEXPIRYOUTPUTPATTERN.format(
                    INVOICEOUTPUTPATTERN.parse(
                        funds.expiryDate
                    )
                )
            )
        }
        binding.layoutCardDetail.tvCardNumber.text = funds.maskedFundingAccountNumber

        val fundingTokenID =
            paymentScheduleResp.paymentScheduleDetails?.funding?.fundingToken
        // With no schedule token, neither branch runs, and the autopay details and the "use for
        // autopay" button keep their layout visibility.
        if (fundingTokenID != null) {
            if (fundingTokenID == funds.fundingToken) {
                autopayflag.element = true
                binding.layoutCardDetail.layoutAutoPayDetails.visibility = View.VISIBLE
                binding.layoutCardDetail.layoutPlanDetail.tvPlanNameVal.text =
                    planDetailsList.productName
                binding.layoutCardDetail.layoutPlanDetail.tvAccNumberVal.text =
                    planDetailsList.accountNumber
                binding.btnUseforAutopay.visibility = View.GONE
            } else {
                autopayflag.element = false
                binding.layoutCardDetail.layoutAutoPayDetails.visibility = View.GONE
                binding.btnUseforAutopay.visibility = View.VISIBLE
            }
        }
        // The close icon is routed with the dialog and mode 2. "Use for autopay" and Edit both go
        // through AutoPayClickListener, built with different argument orders.
        binding.imgClose.setOnClickListener(DialogClickRouter(dialog, 2))
        binding.btnUseforAutopay.setOnClickListener(AutoPayClickListener(dialog, this, accountID, funds))
        binding.btnDelete.setOnClickListener {
            // The delete handler receives the autopay flag, which decides whether autopay is
            // cancelled before the method is removed.
            onDeletePaymentMethodClick(this, funds, dialog, autopayflag, accountID, it)
        }
        binding.btnEdit.setOnClickListener(AutoPayClickListener(this, funds, dialog, accountID))
        // Back presses and outside taps do not close the sheet, so it closes only through its
        // close icon or an action.
        dialog.setCancelable(false)
        dialog.show()
    }

    /*FULL SCREEN*/
    private fun showPaymentCentreSuccess() {
        // Shown only after an enroll, through the schedule result with toPopBack false.
        val fullScreenDialog = BottomSheetFullScreenDialog()
        fullScreenDialog.show(childFragmentManager, "")
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CHANGE_PAYMENT_METHOD_CONFIRMATION)
    }

    /**
     * Static handlers that take the fragment as an argument. Being in the companion lets them call
     * the fragment's private request methods.
     */
    companion object {
        /**
         * The close icon of a payment method's details sheet (DialogClickRouter mode 2).
         */
        @JvmStatic
        fun onBottomSheetClick(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * "Use for autopay" in a payment method's details sheet (AutoPayClickListener mode 0).
         */
        @JvmStatic
        fun onFundsPrimaryClick(
            dialog: BottomSheetDialog, fragment: MPMManageAutoPayFragment, accountID: String,
            funds: Funds, view: View
        ) {
            // The sheet closes before the enroll request. observeEnrollAutoPay handles the result.
            dialog.dismiss()
            fragment.proceedEnrollinAutoPay(accountID, funds)
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CHANGE_PAYMENT_METHOD)
        }

        /**
         * Edit in a payment method's details sheet (AutoPayClickListener mode 1).
         */
        @JvmStatic
        fun onFundsSecondaryClick(
            dialog: BottomSheetDialog, fragment: MPMManageAutoPayFragment, accountID: String,
            funds: Funds, view: View
        ) {
            // payAction is set even when the token is null. In that case the sheet stays open and
            // no edit request is made.
            fragment.payAction = "Edit"
            funds.fundingToken?.let {
                dialog.dismiss()
                fragment.viewModel.editFund(
                    fragment.getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName), lSUBSCRIBER_ID,
                    accountID, it
                )
            }
        }

        /**
         * Delete in a payment method's details sheet: asks for confirmation. The destructive
         * action is wired to the negative button and the dismissal to the positive one, matching
         * the cancel-autopay dialog.
         */
        @JvmStatic
        fun onDeletePaymentMethodClick(
            fragment: MPMManageAutoPayFragment, funds: Funds, dialog: BottomSheetDialog,
            autopayflag: Ref.BooleanRef, accountID: String, view: View
        ) {
            val builder = MaterialAlertDialogBuilder(
                fragment.requireActivity(), R.style.PaymentAlertDialogStyle
            )
            builder.setTitle(fragment.getString(R.string.txt_delete_pay_method))
            // The message swaps XXXX for the last four characters of the masked number, for
            // example "************1234" gives "1234". A null masked number throws.
            builder.setMessage(
                fragment.getString(R.string.txt_sure_stxt).replace(
                    "XXXX",
                    funds.maskedFundingAccountNumber!!.takeLast(4)
                ) + "\n" +
                        fragment.getString(R.string.txt_delete_stxt1)
            )
            builder.setNegativeButton(
                fragment.getString(R.string.txt_delete),
                AutoPayConfirmClickListener(dialog, funds, fragment, accountID, autopayflag)
            )
            builder.setPositiveButton(fragment.getString(R.string.txt_cancel), DialogClickListener(5))
            builder.create().show()
        }

        /**
         * Delete confirmed (AutoPayConfirmClickListener): the bottom sheet closes, and the method
         * that pays autopay is removed by cancelling autopay first.
         */
        @JvmStatic
        fun onDeleteDialogConfirmed(
            funds: Funds, dialog: BottomSheetDialog, autopayflag: Ref.BooleanRef,
            fragment: MPMManageAutoPayFragment, accountID: String, di: DialogInterface?, which: Int
        ) {
            // With no token, nothing happens and the sheet stays open. For the autopay method,
            // cancelAutoPay stores the account and token before its request goes out.
            funds.fundingToken?.let {
                dialog.dismiss()
                if (autopayflag.element)
                    fragment.cancelAutoPay(accountID, it)
                else
                    fragment.deletePaymentMethod(accountID, it)
            }
        }

        /**
         * Cancel in the delete confirmation (DialogClickListener mode 5): the dialog just closes.
         */
        @JvmStatic
        fun onDialogButtonClick(di: DialogInterface, which: Int) {
        }
    }
}
