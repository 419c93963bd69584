/*
 * Binds each account in accountList to an expandable card showing its plan heading and icon, bill
 * details, balance, pending payments, saved payment methods and autopay state. All per-account
 * data comes from parallel maps keyed by accountId; submitList and the update methods replace
 * those maps but never notify, so the caller must trigger the rebind. User actions are not handled
 * here: they are forwarded through nullable function properties that the host assigns. Each
 * ViewHolder remembers the account it last showed and the layout listener that sizes its
 * pending-payment list, so recycled rows reset correctly.
 */
package com.talderia.paymentandbillings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.databinding.MpmAccountRowBinding
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.serializable.AccountFinancialTransactions
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.model.AccountManagement
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.utils.setSingleClickListener

/**
 * isAccountsScreen chooses between the bill-details layout and the payment-methods layout.
 * isPayment hides both autopay sections. accountManagement is indexed by row position, not by
 * account id. An empty accountsToDisplayViewPendingPayment map makes every row show the
 * no-pending-payment state.
 */
class ViewPaymentMethodsListAdapter (
    var context: Context,
    var accountList: ArrayList<Accounts>,
    var invoiceResp: LinkedHashMap<String,Invoice>,
    var walletDetails: LinkedHashMap<String, ArrayList<Funds>>,
    var planDetailsList: LinkedHashMap<String,Account>,
    var paymentScheduleResp: LinkedHashMap<String,getPaymentScheduleResponse>,
    var isAccountsScreen:Boolean,
    var isPayment:Boolean,
    var accountManagement: ArrayList<AccountManagement>,
    var accountsToDisplayViewPendingPayment: LinkedHashMap<String, Accounts?>
) :
    RecyclerView.Adapter<ViewPaymentMethodsListAdapter.ViewHolder>() {

    /**
     * Receives the tapped account and its bound position. Expanded state is read from
     * accountManagement only during bind, so a tap changes the row only after the host updates
     * that list through updateAccountManagement and rebinds.
     */
    var onItemClick: ((Accounts, Int) -> Unit)? = null

    /**
     * Passed to showMakePaymentPage in place of a null account balance or a null bill total.
     */
    val defaultAmt = "0.00"
    /**
     * Replaced by a new instance on every bind, so after binding it points at the nested adapter
     * of whichever row was bound last. Click handlers therefore use the per-row copy
     * rowPaymentsListAdapter captured during bind.
     */
    var paymentsListAdapter = ViewSavedPaymentsMethodListAdapter(context, false, arrayListOf(), false)

    /**
     * A single instance is shared by every row's pending-payment list. On ACTION_MOVE it asks that
     * list's parent to stop intercepting, so a drag scrolls the inner list instead of the outer
     * one.
     */
    private val pendingPaymentTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false never claims the gesture, so onTouchEvent below is never called and
            // the inner RecyclerView handles the events itself.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    var addPaymentMethod: ((View, String) -> Unit)? = null
    /**
     * Argument order: view, accountId, plan title, product name, account number, balance (or
     * defaultAmt), bill due date (nullable), bill total (or defaultAmt), and whether a recurring
     * schedule applies.
     */
    var showMakePaymentPage: ((View, String,String, String, String, String,String?, String, Boolean) -> Unit)? = null
    var showEnrollInAutoPay: ((View, String,String) -> Unit)? = null
    var showManageAutoPay: ((View, String) -> Unit)? = null
    var showTooltip: ((View) -> Unit)? = null
    /**
     * The two history callbacks receive the account id and the plan title.
     */
    var showBillingHistory: ((String,String) -> Unit)? = null
    var showPaymentHistory: ((String,String) -> Unit)? = null
    /**
     * Receives the tapped view, the payment method and the account id, forwarded from the nested
     * adapter.
     */
    var showBottomSheet: ((View, Funds,String) -> Unit)? = null
    var showBill: ((String) -> Unit)? = null

// region onBindViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception stops binding at the step where it happens. The stack trace is printed,
        // and the row keeps the views set so far plus whatever the recycled holder already showed.
        try {
            // pos is captured by the title click handler and also indexes accountManagement, so
            // that list must follow accountList's order.
            val pos = holder.adapterPosition
            val getAccountList = accountList[pos]
            // The plan, schedule and bill lookups are null when their map lacks the account id.
            // Only the plan is required: a missing plan throws at the next assertion and lands in
            // the catch.
            val planDetails =planDetailsList[getAccountList.accountId]
            val paymentScheduleDetails = paymentScheduleResp[getAccountList.accountId]
            val getBillDetails = invoiceResp[getAccountList.accountId]
            // The plan title drives the icon and heading, and it is passed to callbacks as getLob.
            // A null title passes this line but throws at the first getLob!! below.
            var getLob: String? = planDetails!!.title

            // A non-empty map keeps only transactions whose status equals the localized processing
            // string, so status values must match that resource text exactly. An account absent
            // from the map yields null, which is treated the same as an empty list.
            val pendingPaymentList = if (accountsToDisplayViewPendingPayment.isEmpty()) {
                arrayListOf<AccountFinancialTransactions>()
            } else {
                accountsToDisplayViewPendingPayment[getAccountList.accountId]?.financialTransactions?.filter {
                    it.transactionStatus == context.getString(R.string.txt_account_overview_payment_processing)
                }
            }

            // Clearing this first detaches any listener installed by a previous bind of this
            // recycled holder. That old listener then fails the identity check below and removes
            // itself on its next layout pass.
            holder.pendingPaymentLayoutListener = null
            if (pendingPaymentList != null && pendingPaymentList.isNotEmpty()) {
                with(holder.binding.layoutViewPendingPayment) { 
                    if (pendingPaymentList.size > 0) {
                        llPendingPayment.visibility = View.VISIBLE
                        rvPendingPayment.visibility = View.VISIBLE
                        tvNoPayment.visibility = View.GONE
                        
                        // Each bind creates a new adapter over a copy of the filtered
                        // transactions.
                        rvPendingPayment.apply {
                            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            adapter = PendingPaymentListAdapter(context, ArrayList(pendingPaymentList))
                        }

                        // Add touch event handling to allow scrolling of nested items
                        rvPendingPayment.removeOnItemTouchListener(pendingPaymentTouchListener)
                        // Removing before adding keeps the shared listener registered at most
                        // once, however many times the row is rebound.
                        rvPendingPayment.addOnItemTouchListener(pendingPaymentTouchListener)


                        // Observe layout changes to adjust height dynamically, showing at most four rows
                        var noOfPayments = 0
                        // These counters belong to this bind's listener. noOfPayments starts at 0,
                        // so the first layout that has children applies the sizing; later passes
                        // with the same count skip it, which avoids a requestLayout loop.
                        var rvAtMaxHeight = 0
                        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener is stale once the holder has been rebound or
                                // cleared, and it unregisters itself.
                                if (holder.pendingPaymentLayoutListener !== this) {
                                    rvPendingPayment.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    return
                                }
                                // Children must exist before a row height can be measured. Only
                                // the first child is measured, so rows of other heights are not
                                // accounted for.
                                if (rvPendingPayment.childCount>0 && noOfPayments != pendingPaymentList.size) {
                                    noOfPayments = pendingPaymentList.size
                                    // Example: with 60px rows and 6 payments the list is fixed at
                                    // 240px and scrolls. With 3 payments, 180px is computed but
                                    // the list uses WRAP_CONTENT.
                                    rvAtMaxHeight = if (pendingPaymentList.size>4) {
                                        rvPendingPayment.getChildAt(0).height * 4
                                    } else {
                                        rvPendingPayment.getChildAt(0).height * pendingPaymentList.size
                                    }
                                    rvPendingPayment.layoutParams.height = if (pendingPaymentList.size<=4) ViewGroup.LayoutParams.WRAP_CONTENT else rvAtMaxHeight
                                    rvPendingPayment.requestLayout()
                                }
                            }
                        }
                        // The listener is stored before it is registered so that its identity
                        // check passes on the first callback.
                        holder.pendingPaymentLayoutListener = layoutListener
                        rvPendingPayment.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    } else {
                        llPendingPayment.visibility = View.VISIBLE
                        rvPendingPayment.visibility = View.GONE
                        tvNoPayment.visibility = View.VISIBLE
                    }
                }
            } else {
                holder.binding.layoutViewPendingPayment.llPendingPayment.visibility = View.VISIBLE
                holder.binding.layoutViewPendingPayment.rvPendingPayment.visibility = View.GONE
                holder.binding.layoutViewPendingPayment.tvNoPayment.visibility = View.VISIBLE
            }

            // Case-insensitive substring checks run in order (dental, medical, vision, health),
            // and the first match wins; anything else gets the pharmacy icon. Medical and health
            // share the stethoscope icon.
            if (getLob!!.contains(context.getString(R.string.txt_dental), ignoreCase = true)){
                holder.binding.imgLob.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dental))
            } else if (getLob!!.contains(context.getString(R.string.txt_medical), ignoreCase = true)){
                holder.binding.imgLob.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_steth))
            } else if (getLob!!.contains(context.getString(R.string.txt_vision), ignoreCase = true)){
                holder.binding.imgLob.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vision))
            } else if (getLob!!.contains(context.getString(R.string.txt_health), ignoreCase = true)){
                holder.binding.imgLob.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_steth))
            } else {
                holder.binding.imgLob.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pharmacy))
            }
            // A title containing the pharmacy text is shortened to that resource text alone; any
            // other title is used whole. The premium text is then appended after a space.
            val lobTitle = if (getLob.contains(context.getString(R.string.txt_payment_center_lob_pharmacy), ignoreCase =true)) context.getString(R.string.txt_payment_center_lob_pharmacy) else getLob
            val accountType = "$lobTitle ".plus(context.getString(R.string.txt_payment_center_lob_premium))
            holder.binding.tvAcctypeHeading.setText(accountType)

            if (isAccountsScreen) {
                holder.binding.layoutBilldetailsSection1.visibility = View.VISIBLE
                // The bill block below sets section 2 again from whether a bill exists, and that
                // later value is the one that stays.
                holder.binding.layoutBilldetailsSection2.visibility = if (isPayment) View.GONE else View.VISIBLE
                holder.binding.layoutPaymentsMethod.visibility = View.GONE
                holder.binding.btnShowPaymentMethods.visibility = View.GONE
                holder.binding.btnClosePaymentMethods.visibility = View.GONE
                holder.binding.layoutAutopayOff.tvPaymentAutopaySubtextoff.visibility = View.GONE
            } else {
                holder.binding.layoutBilldetailsSection1.visibility = View.GONE
                holder.binding.layoutBilldetailsSection2.visibility = View.GONE
                holder.binding.layoutPaymentsMethod.visibility = View.VISIBLE
                // A holder recycled for a different account collapses the payment-methods panel.
                // The same account keeps its open or closed state across rebinds.
                if (holder.boundAccountId != getAccountList.accountId) {
                    holder.binding.layoutRcContents.visibility = View.GONE
                    holder.binding.btnAddPaymentMethods.visibility = View.GONE
                    holder.binding.tvAddMore.visibility = View.GONE
                }
                holder.boundAccountId = getAccountList.accountId
                // The Show and Close buttons follow the panel's current state, so exactly one of
                // them is visible.
                if (holder.binding.layoutRcContents.visibility == View.VISIBLE || holder.binding.btnAddPaymentMethods.visibility == View.VISIBLE){
                    holder.binding.btnShowPaymentMethods.visibility = View.GONE
                    holder.binding.btnClosePaymentMethods.visibility = View.VISIBLE
                } else {
                    holder.binding.btnShowPaymentMethods.visibility = View.VISIBLE
                    holder.binding.btnClosePaymentMethods.visibility = View.GONE
                }
                holder.binding.layoutAutopayOff.tvPaymentAutopaySubtextoff.text = context.getString(R.string.txt_enroll_now_sub_txt)
            }

            // The subsidies label is hidden on every bind and reappears only when the checks below
            // pass.
            holder.binding.tvSubsidies.visibility = View.GONE
            if( getBillDetails != null ) {
                holder.binding.tvPaymentSubtext.visibility = View.GONE
                holder.binding.tvBalanceDue.visibility = View.VISIBLE
                holder.binding.imgTpBalDue.visibility = View.VISIBLE
                holder.binding.tvBalanceDueVal.visibility = View.VISIBLE
                holder.binding.tvDueDate.visibility = View.VISIBLE
                holder.binding.tvDueDateVal.visibility = View.VISIBLE
                holder.binding.layoutPastdue.visibility = View.GONE
                holder.binding.layoutBillDetails.visibility = View.VISIBLE
                holder.binding.layoutBillingPeriod.visibility = View.VISIBLE
                holder.binding.layoutBilldetailsSection2.visibility = View.VISIBLE

                holder.binding.layoutPastdue.visibility = View.GONE
                // Colours are reset on every bind because recycled rows may carry other colours.
                holder.binding.tvDueDateVal.setTextColor(ContextCompat.getColor(context, R.color.color_3C3D3E))
                holder.binding.tvBalanceDueVal.setTextColor(ContextCompat.getColor(context, R.color.color_3C3D3E))

                // The date is parsed with INVOICEOUTPUTPATTERN and shown with OUTPUTPATTERN. A
                // string that the input pattern cannot parse throws and ends the bind through the
                // catch.
                holder.binding.tvDueDateVal.text = getBillDetails.billDueDate?.let {
                    PaymentsConstants.OUTPUTPATTERN.format(PaymentsConstants.INVOICEOUTPUTPATTERN.parse(it))
                } ?: ""
                // The bill total is rounded by PaymentsHelper and prefixed with "$".
                holder.binding.tvBillAmtVal?.text = "$".plus(PaymentsHelper.roundOffDecimal(getBillDetails.billTotalAmountDue))
                if (getBillDetails.billBeginDate != null && getBillDetails.billEndDate != null) {
                    // Shown as " begin - end" with a leading space. If either date is missing, the
                    // field is empty.
                    holder.binding.tvBillPeriodVal.text = " ${PaymentsConstants.OUTPUTPATTERN.format(PaymentsConstants.INVOICEOUTPUTPATTERN.parse(getBillDetails.billBeginDate!!))} - ${PaymentsConstants.OUTPUTPATTERN.format(PaymentsConstants.INVOICEOUTPUTPATTERN.parse(getBillDetails.billEndDate!!))}"
                } else {
                    holder.binding.tvBillPeriodVal.text = ""
                }

                // The button shows only when the bill has a document id and the global flag is on.
                // The click handler is attached either way.
                holder.binding.btnViewBill.visibility = if (!getBillDetails.invoiceDocumentId.isNullOrEmpty() && PaymentsConstants.viewBillVisibility) View.VISIBLE else View.GONE
                holder.binding.btnViewBill.setOnClickListener {
                    onViewBillClick(getBillDetails, this@ViewPaymentMethodsListAdapter, it)
                }

                // Only the first subsidy and the first group are checked: the amount must be above
                // zero and enrollmentSourceSystem must equal "MEMMED" exactly, case-sensitive.
                if (getBillDetails.subsidies != null && getBillDetails.subsidies?.size!! >0){
                    if (getBillDetails.subsidies?.get(0)!!.amount != null && getBillDetails.subsidies?.get(0)!!.amount!!>0 && getAccountList.groups != null && getAccountList.groups!!.size > 0 && getAccountList.groups?.get(0)!!.enrollmentSourceSystem != null && getAccountList.groups?.get(0)!!.enrollmentSourceSystem!!.isNotEmpty() && getAccountList.groups?.get(0)!!.enrollmentSourceSystem.equals("MEMMED")){
                        holder.binding.tvSubsidies.visibility = View.VISIBLE
                    }
                }
            } else {
                // With no bill, the no-payment message replaces the balance, due date and bill
                // sections. The balance text is still set below but stays hidden.
                holder.binding.tvPaymentSubtext.visibility = View.VISIBLE
                holder.binding.tvPaymentSubtext.text =context.getString(R.string.txt_no_payment)
                holder.binding.tvBalanceDue.visibility = View.GONE
                holder.binding.imgTpBalDue.visibility = View.GONE
                holder.binding.tvBalanceDueVal.visibility = View.GONE
                holder.binding.tvDueDate.visibility = View.GONE
                holder.binding.tvDueDateVal.visibility = View.GONE
                holder.binding.layoutPastdue.visibility = View.GONE
                holder.binding.layoutBillDetails.visibility = View.GONE
                holder.binding.layoutBillingPeriod.visibility = View.GONE
                holder.binding.layoutBilldetailsSection2.visibility = View.GONE
            }


            holder.binding.btnMakePayment.visibility = if (PaymentsConstants.makePaymentVisibility) View.VISIBLE else View.GONE

    //region "Make Payment" click handling

            holder.binding.btnMakePayment.setSingleClickListener {
                // Computed at click time from values captured during bind. It is true only when a
                // schedule status exists and the bill has a non-empty due date.
                val recurringPaymentVisibility = paymentScheduleDetails?.paymentScheduleDetails?.status != null && getBillDetails?.billDueDate?.isNotEmpty() == true
                showMakePaymentPage?.invoke(
                    it!!,
                    getAccountList.accountId!!, getLob, planDetails?.productName!!, getAccountList.accountNumber!!, getAccountList.accountBalance ?: defaultAmt,
                    getBillDetails?.billDueDate, getBillDetails?.billTotalAmountDue ?: defaultAmt, recurringPaymentVisibility
                )
            }

//endregion
    //region Bill details

            holder.binding.layoutPlanDetail.tvPlanNameVal.text = planDetails?.productName ?: ""
            holder.binding.layoutPlanDetail.tvAccNumberVal.text = getAccountList.accountNumber
            // The balance comes from the account's accountBalance, not from the bill.
            holder.binding.tvBalanceDueVal?.text = "$".plus(PaymentsHelper.roundOffDecimal(getAccountList.accountBalance))
            holder.binding.imgTpBalDue.setOnClickListener(ViewPaymentMethodsClickListener(this@ViewPaymentMethodsListAdapter, 1))
            // TooltipCompat supplies long-press tooltip text. A plain tap goes through the click
            // listeners to showTooltip.
            TooltipCompat.setTooltipText(holder.binding.imgTpBillAmt, context.getString(R.string.txt_bill_amt_verbiage))
            TooltipCompat.setTooltipText(holder.binding.imgTpBalDue, context.getString(R.string.txt_bal_due_verbiage))
            holder.binding.imgTpBillAmt.setOnClickListener(ViewPaymentMethodsClickListener(this@ViewPaymentMethodsListAdapter, 0))
            // Both history buttons follow global flags that are read on each bind.
            holder.binding.btnBillingHistory.visibility = if (PaymentsConstants.billingHistoryVisibility) View.VISIBLE else View.GONE
            holder.binding.btnPaymentHistory.visibility = if (PaymentsConstants.paymentHistoryVisibility) View.VISIBLE else View.GONE
            holder.binding.btnBillingHistory.setOnClickListener {
                showBillingHistory?.invoke(getAccountList.accountId!!, getLob)
            }
            holder.binding.btnPaymentHistory.setOnClickListener {
                showPaymentHistory?.invoke(getAccountList.accountId!!, getLob)
            }

    //endregion
    //region Wallet

            paymentsListAdapter = ViewSavedPaymentsMethodListAdapter(context, false, arrayListOf(), false)
            val rowPaymentsListAdapter = paymentsListAdapter

            // Nested bottom-sheet requests are forwarded to the host. showBottomSheet is read when
            // the request fires, so it can be assigned after binding.
            paymentsListAdapter.showBottomSheet = { view: View, funds: Funds, accountId: String ->
                showBottomSheet?.invoke(view, funds, accountId)
            }

            // Any wallet entry for the account, even an empty one, is attached and submitted
            // together with the schedule.
            val paymentsList = walletDetails[getAccountList.accountId]
            paymentsList?.apply {
                holder.binding.recyclerViewPaymentMethods.apply {
                    adapter = paymentsListAdapter
                    layoutManager = LinearLayoutManager(context)
                }

                paymentsListAdapter.submitList(this, getAccountList.accountId, paymentScheduleDetails)
                paymentsListAdapter.notifyDataSetChanged()
            }
            // A missing or empty wallet attaches an empty list and collapses the panel. The add
            // button and the no-payments text appear only when the whole walletDetails map is
            // empty; otherwise they keep their earlier state.
            if (walletDetails.isEmpty() || walletDetails[getAccountList.accountId].isNullOrEmpty()){
                holder.binding.recyclerViewPaymentMethods.apply {
                    adapter = paymentsListAdapter
                    layoutManager = LinearLayoutManager(context)
                }

                paymentsListAdapter.submitList(arrayListOf(), getAccountList.accountId, paymentScheduleDetails)
                paymentsListAdapter.notifyDataSetChanged()
                holder.binding.layoutRcContents.visibility = View.GONE
                if (walletDetails.isEmpty() || walletDetails.size == 0){
                    holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE
                    holder.binding.tvAddMore.visibility = View.VISIBLE
                    holder.binding.tvAddMore.text = context.getString(R.string.txt_no_payments)
                }

            }
            // Decorations persist on a recycled RecyclerView, so without this check every rebind
            // would stack another divider.
            if (holder.binding.recyclerViewPaymentMethods.itemDecorationCount == 0) {
                holder.binding.recyclerViewPaymentMethods.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }

    //endregion

            holder.binding.btnShowPaymentMethods.setSingleClickListener {
                // The add button is shown first and then adjusted below. An account with no wallet
                // entry keeps the panel hidden but shows the add button.
                holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE
                // walletDetails is read at click time, so a map set through updateWalletDetails
                // after the bind is picked up here. paymentScheduleDetails is still the value
                // captured during bind.
                val paymentsList = walletDetails[getAccountList.accountId]
                paymentsList?.apply {
                    holder.binding.layoutRcContents.visibility = View.VISIBLE
                    if (paymentsList.size>0) {
                        rowPaymentsListAdapter.submitList(this, getAccountList.accountId, paymentScheduleDetails)
                        rowPaymentsListAdapter.notifyDataSetChanged()
                    }
                    if (paymentsList.size == 0){
                        holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE
                        holder.binding.tvAddMore.visibility = View.VISIBLE
                        holder.binding.tvAddMore.text = context.getString(R.string.txt_no_payments)
                    } else{
                        // Example: if the limit is 3, three saved methods hide the add button and
                        // show tvAddMore instead. Two methods show the button and hide the text.
                        if (paymentsList.size >= PaymentsConstants.MAX_PAYMENT_METHODS_LIMIT){
                            holder.binding.btnAddPaymentMethods.visibility = View.GONE
                            holder.binding.tvAddMore.visibility = View.VISIBLE
                        } else{
                            holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE
                            holder.binding.tvAddMore.visibility = View.GONE
                        }
                    }

                }
                holder.binding.btnShowPaymentMethods.visibility = View.GONE
                holder.binding.btnClosePaymentMethods.visibility = View.VISIBLE
            }
            // Close collapses the panel and restores the Show button. The nested list keeps its
            // data.
            holder.binding.btnClosePaymentMethods.setSingleClickListener {
                holder.binding.layoutRcContents.visibility = View.GONE
                holder.binding.btnAddPaymentMethods.visibility = View.GONE
                holder.binding.tvAddMore.visibility = View.GONE
                holder.binding.btnShowPaymentMethods.visibility = View.VISIBLE
                holder.binding.btnClosePaymentMethods.visibility = View.GONE
            }

    //region Autopay on/off sections

            holder.binding.layoutAutopayOff.btnEnrollInAutopay.setSingleClickListener {
                // The click view arrives nullable, so the callback fires only when a view is
                // present.
                if (it != null) {
                    showEnrollInAutoPay?.invoke(
                        it, getAccountList.accountId!!, getLob
                    )
                }
            }

            // Manage AutoPay passes only the account id, without the plan title.
            holder.binding.layoutAutopayOn.btnManageAutoPay.setSingleClickListener {
                if (it != null) {
                    showManageAutoPay?.invoke(
                        it, getAccountList.accountId!!
                    )
                }
            }
    //endregion
            holder.binding.btnAddPaymentMethods.setSingleClickListener {
                if (it != null) {
                    addPaymentMethod?.invoke(it, getAccountList.accountId!!)
                }
            }
            // The tap goes through the static helper, which forwards the account and the captured
            // position.
            holder.binding.llTitle.setOnClickListener {
                handleAccountItemClick(this@ViewPaymentMethodsListAdapter, getAccountList, pos, it)
            }
            // If accountManagement is shorter than accountList, the row shows collapsed. The arrow
            // image mirrors the expanded state.
            if (accountManagement.size>pos && accountManagement[pos].isVisible){
                holder.binding.llDetail.visibility = View.VISIBLE
                holder.binding.ivArrow.setImageResource(R.drawable.ic_arrow_up_payment_center)
            } else {
                holder.binding.llDetail.visibility = View.GONE
                holder.binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_payment_center)
            }


            // Show the autopay-on section when a payment schedule status exists, otherwise the enroll section
            if(paymentScheduleDetails?.paymentScheduleDetails?.status!=null){
                // The autopay-on section also needs the global flag. Its scheduled text uses the
                // bill due date, not a date from the schedule, with two spaces after the label;
                // with no bill it is empty.
                holder.binding.layoutAutopayOff.clAutopayOff.visibility = View.GONE
                holder.binding.layoutAutopayOn.clAutopayOn.visibility = if (PaymentsConstants.manageAutoPayVisibility) View.VISIBLE else View.GONE
                holder.binding.layoutAutopayOn.tvAutoPayScheduleVal.text = getBillDetails?.billDueDate?.let {
                    context.getString(R.string.txt_scheduled_for)+"  " + PaymentsConstants.OUTPUTPATTERN.format(PaymentsConstants.INVOICEOUTPUTPATTERN.parse(it))
                } ?: ""
            } else{
                holder.binding.layoutAutopayOff.clAutopayOff.visibility = View.VISIBLE
                holder.binding.layoutAutopayOn.clAutopayOn.visibility = View.GONE
            }
            // This must run after the schedule check, because isPayment overrides it and hides
            // both autopay sections.
            if (isPayment){
                holder.binding.layoutAutopayOff.clAutopayOff.visibility = View.GONE
                holder.binding.layoutAutopayOn.clAutopayOn.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

//endregion


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding =
            MpmAccountRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = accountList.size

    /**
     * Replaces the map references without notifying. accountManagement is not replaced here, so
     * its positions must be kept in step through updateAccountManagement.
     */
    fun submitList(
        accountList: ArrayList<Accounts>,
        invoiceResp: LinkedHashMap<String, Invoice>,
        walletDetails:  LinkedHashMap<String, ArrayList<Funds>>,
        planDetailsList: LinkedHashMap<String, Account>,
        paymentScheduleResp: LinkedHashMap<String, getPaymentScheduleResponse>,
        accountsToDisplayViewPendingPayment: LinkedHashMap<String, Accounts?>
    ) {
        this.accountList = accountList
        this.invoiceResp = invoiceResp
        this.planDetailsList = planDetailsList
        this.paymentScheduleResp = paymentScheduleResp
        this.walletDetails = walletDetails
        this.accountsToDisplayViewPendingPayment = accountsToDisplayViewPendingPayment
    }

    /**
     * Takes effect on the next bind only, since expanded state is read during binding.
     */
    fun updateAccountManagement(accountManagement: ArrayList<AccountManagement>) {
        this.accountManagement = accountManagement
    }

    /**
     * Takes effect on the next bind. Handlers already attached keep the schedule they captured.
     */
    fun updatePaymentSchedule(paymentScheduleResp: LinkedHashMap<String, getPaymentScheduleResponse>) {
        this.paymentScheduleResp = paymentScheduleResp
    }

    /**
     * Show clicks use the new map immediately. The list attached during bind changes only after a
     * rebind.
     */
    fun updateWalletDetails(walletDetails: LinkedHashMap<String, ArrayList<Funds>>) {
        this.walletDetails = walletDetails
    }

    inner class ViewHolder(val binding: MpmAccountRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Identifies the one layout listener allowed to size this row's pending list; any other
         * listener removes itself.
         */
        var pendingPaymentLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        /**
         * Null for a fresh holder, so its first bind on the payment-methods screen always starts
         * with the panel collapsed.
         */
        var boundAccountId: String? = null
    }

    companion object {
        /**
         * A tap on an account's title row expands or collapses it (through onItemClick).
         */
        @JvmStatic
        fun handleAccountItemClick(adapter: ViewPaymentMethodsListAdapter, accounts: Accounts, position: Int, view: View) {
            adapter.onItemClick?.invoke(accounts, position)
        }

        /**
         * The balance-due tooltip icon (ViewPaymentMethodsClickListener's default action).
         */
        @JvmStatic
        fun handleFirstTooltipClick(adapter: ViewPaymentMethodsListAdapter, view: View) {
            // Both tooltip helpers call the same showTooltip. Only the view passed tells the host
            // which icon was tapped.
            adapter.showTooltip?.invoke(view)
        }

        /**
         * The bill-amount tooltip icon (ViewPaymentMethodsClickListener action 0).
         */
        @JvmStatic
        fun handleSecondTooltipClick(adapter: ViewPaymentMethodsListAdapter, view: View) {
            adapter.showTooltip?.invoke(view)
        }

        /**
         * View Bill opens the bill's document, when it has one.
         */
        @JvmStatic
        fun onViewBillClick(invoice: Invoice, adapter: ViewPaymentMethodsListAdapter, view: View) {
            // Only the document id reaches the host. A null id does nothing.
            invoice.invoiceDocumentId?.let { adapter.showBill?.invoke(it) }
        }
    }
}
