/*
 * Renders one row per account, filling each row from maps keyed by the account's accountId:
 * invoice, saved payment methods (wallet), plan details and payment schedule. Two flags pick the
 * row's mode. isAccountsScreen shows bill details and hides the payment-method controls, and
 * isPayment hides the autopay cards. Taps are passed to nullable callback properties that the host
 * sets, and the companion functions route the tooltip and view-bill clicks. submitList and the
 * update methods only swap the data references and never notify the adapter, so the caller must
 * trigger a redraw.
 */
package com.talderia.paymentandbillings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.databinding.MpmMakePaymentRowBinding
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants.INVOICEOUTPUTPATTERN
import com.talderia.paymentandbillings.utils.PaymentsConstants.MAX_PAYMENT_METHODS_LIMIT
import com.talderia.paymentandbillings.utils.PaymentsConstants.OUTPUTPATTERN
import com.talderia.paymentandbillings.utils.PaymentsConstants.billingHistoryVisibility
import com.talderia.paymentandbillings.utils.PaymentsConstants.makePaymentVisibility
import com.talderia.paymentandbillings.utils.PaymentsConstants.manageAutoPayVisibility
import com.talderia.paymentandbillings.utils.PaymentsConstants.paymentHistoryVisibility
import com.talderia.paymentandbillings.utils.PaymentsConstants.viewBillVisibility
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.utils.setSingleClickListener

/**
 * The constructor properties are mutable and get replaced as a whole by submitList and the update
 * methods. An account with no entry in a given map shows that section as absent.
 */
class MakePaymentNewListAdapter(
    var context: Context,
    var accountList: ArrayList<Accounts>,
    var invoiceResp: LinkedHashMap<String, Invoice>,
    var walletDetails:  LinkedHashMap<String,  ArrayList<Funds>>,
    var planDetailsList: LinkedHashMap<String, Account>,
    var paymentScheduleResp:LinkedHashMap<String, getPaymentScheduleResponse>,
    var isAccountsScreen: Boolean,
    var isPayment: Boolean
) : RecyclerView.Adapter<MakePaymentNewListAdapter.ViewHolder>() {
    /**
     * Fallback amount sent to showMakePaymentPage when accountBalance or billTotalAmountDue is
     * null.
     */
    val defaultAmt = "0.00"
    /**
     * Host callback reached through each row's inner payments adapter when a saved payment method
     * is tapped; while it is null, those taps do nothing.
     */
    var showBottomSheet: ((View, Funds, accountNumber: String?) -> Unit)? = null
    /**
     * onBindViewHolder replaces this field with a new adapter on every bind, so after scrolling it
     * points only at the adapter of the row bound last.
     */
    var paymentsListAdapter = ViewSavedPaymentsMethodListAdapter(
        context, false, arrayListOf(), false
    )
    /**
     * The enroll, manage and add callbacks are read when the click happens, so setting them after
     * binding still takes effect.
     */
    var showEnrollInAutoPay: ((View, accountId: String, lob: String) -> Unit)? = null
    var showManageAutoPay: ((View, accountNumber: String) -> Unit)? = null
    var addPaymentMethod: ((View, accountNumber: String) -> Unit)? = null
    /**
     * Gets the account data the payment page needs plus a flag computed at click time. The flag is
     * true only when the account has a payment schedule with a non-null status and its invoice has
     * a non-empty due date.
     */
    var showMakePaymentPage:
            ((
        v: View, accNo: String, lob: String,
        productName: String?, accountnumber: String,
        accountbalance: String?, billduedate: String?, invoiceAmt: String?,
        makePaymentvisibility: Boolean
    ) -> Unit)? = null

    var showPaymentHistory: ((accountId: String, lob: String) -> Unit)? = null
    var showBillingHistory: ((accountId: String, lob: String) -> Unit)? = null
    /**
     * viewBill calls this with the invoice's invoiceDocumentId and skips the call when that id is
     * null.
     */
    var showBill: ((invoiceDocId: String?) -> Unit)? = null
    var showTooltip: ((v: View) -> Unit)? = null
    /**
     * Holders are recycled, so view visibility left over from the previous account survives unless
     * a bind resets it.
     */
    inner class ViewHolder(val binding: MpmMakePaymentRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Remembers the account this holder last showed. A rebind for the same account keeps the
         * payment-methods list open or closed, while a different account starts collapsed.
         */
        var boundAccountId: String? = null
    }

    /**
     * Binds in a fixed order: heading and icon, mode sections, invoice fields, buttons,
     * payment-methods list, then autopay cards. Any exception is caught below, which can leave the
     * row half bound with older values still showing. The click lambdas run later, outside this
     * try.
     */
    override fun onBindViewHolder(holder: MakePaymentNewListAdapter.ViewHolder, position: Int) {
        try {
            val accountsItem: Accounts = accountList.get(position)
            // Each map lookup returns null when the account has no entry, and later code treats
            // that as "no data".
            val planDetails = planDetailsList.get(accountsItem.accountId)
            val paymentScheduleData = paymentScheduleResp.get(accountsItem.accountId)
            val invoiceData = invoiceResp.get(accountsItem.accountId)
            //set lob heading and image
            var lob = planDetails?.title ?: ""
            // Matches the plan title against localized strings, ignoring case. Medical and health
            // share the stethoscope icon. Any other title, including the empty title used when
            // plan details are missing, gets the pharmacy icon.
            var imgID = if (lob.equals(
                    context.getString(R.string.txt_dental),
                    true
                )
            )
                R.drawable.ic_dental
            else if (lob.equals(context.getString(R.string.txt_medical), true))
                R.drawable.ic_steth
            else if (lob.equals(context.getString(R.string.txt_vision), true))
                R.drawable.ic_vision
            else if (lob.equals(context.getString(R.string.txt_health), true))
                R.drawable.ic_steth
            else R.drawable.ic_pharmacy
            holder.binding.imgLob.setImageDrawable(ContextCompat.getDrawable(context, imgID))

            // A title that equals the pharmacy string, ignoring case, is shown in the resource's
            // own casing; any other title is kept as given. The heading is then the title, a space
            // and the premium string.
            val lobHeading = if(lob.equals(context.getString(R.string.txt_payment_center_lob_pharmacy), true)){
                context.getString(R.string.txt_payment_center_lob_pharmacy)
            }else{
                lob
            }
            val planHeading =
                lobHeading + " " + context.getString(R.string.txt_payment_center_lob_premium)
            holder.binding.tvAcctypeHeading.text = planHeading
            //if accounts screen then show bill detail sections and hide payment methods
            if (isAccountsScreen) {
                // Accounts-screen mode: the first bill-details section always shows, and the
                // second shows only when isPayment is false. All payment-method controls are
                // hidden.
                holder.binding.layoutBilldetailsSection1.visibility = View.VISIBLE
                if (isPayment) {
                holder.binding.layoutBilldetailsSection2.visibility = View.GONE
                }
                else {
                    holder.binding.layoutBilldetailsSection2.visibility = View.VISIBLE
                }
                holder.binding.layoutPaymentsMethod.visibility = View.GONE
                holder.binding.btnShowPaymentMethods.visibility = View.GONE
                holder.binding.btnClosePaymentMethods.visibility = View.GONE
                holder.binding.layoutAutopayOff.tvPaymentAutopaySubtextoff.text =
                    context.getString(R.string.txt_enroll_in_auto_pay)
            } else {
                // Payment-methods mode: both bill-details sections are hidden and the
                // payment-methods area is shown.
                holder.binding.layoutBilldetailsSection1.visibility = View.GONE
                holder.binding.layoutBilldetailsSection2.visibility = View.GONE
                holder.binding.layoutPaymentsMethod.visibility = View.VISIBLE

                // When a holder is reused for a different account, the list, add button and
                // add-more text are collapsed so another account's open state does not carry over.
                if (holder.boundAccountId != accountsItem.accountId) {
                    holder.binding.layoutRcContents.visibility = View.GONE
                    holder.binding.btnAddPaymentMethods.visibility = View.GONE
                    holder.binding.tvAddMore.visibility = View.GONE
                }
                holder.boundAccountId = accountsItem.accountId
                // The show and close buttons are mutually exclusive. Which one appears depends on
                // whether the list or the add button is visible at this point.
                if(holder.binding.layoutRcContents.visibility == View.VISIBLE ||
                    holder.binding.btnAddPaymentMethods.visibility == View.VISIBLE){
                    holder.binding.btnShowPaymentMethods.visibility = View.GONE
                    holder.binding.btnClosePaymentMethods.visibility = View.VISIBLE
                }else{
                    holder.binding.btnShowPaymentMethods.visibility = View.VISIBLE
                    holder.binding.btnClosePaymentMethods.visibility = View.GONE
                }
                holder.binding.layoutAutopayOff.tvPaymentAutopaySubtextoff.setText(
                    context.getString(
                        R.string.txt_enroll_now_sub_txt
                    )
                )
            }
            //set  balance due, due date ,bill amount, bill period values
            if (invoiceData != null) {
                // Invoice present: the balance, due-date, bill-details and billing-period views
                // are shown again, since a recycled row may have hidden them.
                holder.binding.tvBalanceDue.visibility = View.VISIBLE
                holder.binding.imgTpBalDue.visibility = View.VISIBLE
                holder.binding.tvBalanceDueVal.visibility = View.VISIBLE
                holder.binding.tvDueDate.visibility = View.VISIBLE
                holder.binding.tvDueDateVal.visibility = View.VISIBLE
                holder.binding.layoutPastdue.visibility = View.GONE
                holder.binding.layoutBillDetails.visibility = View.VISIBLE
                holder.binding.layoutBillingPeriod.visibility = View.VISIBLE
                holder.binding.layoutPastdue.visibility = View.GONE

                // The text colors are reset on every bind because a recycled row may carry colors
                // set elsewhere.
                holder.binding.tvDueDateVal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3C3D3E
                    )
                )
                holder.binding.tvBalanceDueVal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3C3D3E
                    )
                )
                holder.binding.tvPaymentSubtext.text =
                    context.getString(R.string.txt_payment_subtext)
                //set due date
                invoiceData?.billDueDate?.let {
                    // formatInvoiceDate returns null for a date it cannot parse, so the field
                    // shows empty text instead of the raw value.
                    holder.binding.tvDueDateVal.text = formatInvoiceDate(invoiceData?.billDueDate) ?: ""
                }
                holder.binding.tvBillAmtVal.text = "$" + PaymentsHelper.roundOffDecimal(invoiceData?.billTotalAmountDue)
                //End set due date
                //set bill Period
                if (invoiceData?.billBeginDate != null && invoiceData?.billEndDate != null) {
                    // Both ends are formatted separately; a failed parse leaves that end empty,
                    // giving for example " 01/01 - " with the leading space kept.
                    val beginPeriod = formatInvoiceDate(invoiceData?.billBeginDate) ?: ""
                    val endPeriod = formatInvoiceDate(invoiceData?.billEndDate) ?: ""
                    holder.binding.tvBillPeriodVal.text = " ${
                        beginPeriod
                    } - ${endPeriod}"
                }
                //End set bill Period
                //Show hide view bill button based on invoice document id and configuration
                var invoiceDocumentId = invoiceData.invoiceDocumentId
                // View Bill shows only when the invoice has a non-empty document id and the
                // viewBillVisibility setting is on.
                if (invoiceDocumentId == null || invoiceDocumentId.isEmpty()) {
                    holder.binding.btnViewBill.visibility = View.GONE
                } else {
                    if (viewBillVisibility) {
                        holder.binding.btnViewBill.visibility = View.VISIBLE
                    } else {
                        holder.binding.btnViewBill.visibility = View.GONE
                    }

                }
                // The listener is attached even when the button is hidden; viewBill checks the
                // document id again.
                holder.binding.btnViewBill.setOnClickListener {
                    viewBill(invoiceData, this@MakePaymentNewListAdapter, it)
                }
                //end Show hide view bill button

            } else {
                // No invoice: the balance and due-date fields and the bill sections are hidden and
                // the no-payment subtext is shown.
                holder.binding.tvPaymentSubtext.text = context.getString(R.string.txt_no_payment)
                holder.binding.tvBalanceDue.visibility = View.GONE
                holder.binding.imgTpBalDue.visibility = View.GONE
                holder.binding.tvBalanceDueVal.visibility = View.GONE
                holder.binding.tvDueDate.visibility = View.GONE
                holder.binding.tvDueDateVal.visibility = View.GONE
                holder.binding.layoutPastdue.visibility = View.GONE
                holder.binding.layoutBillDetails.visibility = View.GONE
                holder.binding.layoutBillingPeriod.visibility = View.GONE
            }
            // end set  balance due, due date ,bill amount, bill period values

            // make payment button  click to navigate payment page  based on configuration.
            holder.binding.btnMakePayment.visibility = if (makePaymentVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Uses the schedule and invoice captured by this bind, so it reflects the data as it
            // was when the row was last bound.
            holder.binding.btnMakePayment.setSingleClickListener { v ->
                var MakePaymentVisibility = false

                // Schedule with a status and invoice with a due date gives true. A missing
                // schedule, missing status, missing invoice or empty due date gives false.
                if (paymentScheduleData?.paymentScheduleDetails != null && paymentScheduleData?.paymentScheduleDetails!!.status != null) {
                    if (invoiceData == null || invoiceData.billDueDate.isNullOrEmpty()) {
                        MakePaymentVisibility = false
                    } else {
                        MakePaymentVisibility = true
                    }
                }
                // Runs at click time, outside the bind's try block. It requires non-null
                // accountId and accountNumber.
                showMakePaymentPage?.let {  it(
                    v!!, accountsItem.accountId!!,
                    lob,
                    planDetails?.productName,
                    accountsItem.accountNumber!!,
                    accountsItem.accountBalance ?: defaultAmt,
                    invoiceData?.billDueDate,
                    invoiceData?.billTotalAmountDue ?: defaultAmt,
                    MakePaymentVisibility
                )}
            }

            //End make payment button click
            holder.binding.layoutPlanDetail.tvPlanNameVal.text = planDetails?.productName ?: ""
            // The balance-due value comes from the account's accountBalance, not from the invoice.
            // It is set even when the field is hidden.
            holder.binding.layoutPlanDetail.tvAccNumberVal.text = accountsItem.accountNumber
            holder.binding.tvBalanceDueVal.text =
                "$" + PaymentsHelper.roundOffDecimal(accountsItem.accountBalance)
            //set tool tips for balance due and bill amount
            holder.binding.imgTpBalDue.setOnClickListener(MakePaymentNewClickListener(this@MakePaymentNewListAdapter, 0))
            // TooltipCompat sets the long-press and hover text. The click listeners are separate:
            // they call showTooltip through MakePaymentNewClickListener.
            TooltipCompat.setTooltipText(
                holder.binding.imgTpBillAmt,
                context.getString(R.string.txt_bill_amt_verbiage)
            )
            TooltipCompat.setTooltipText(
                holder.binding.imgTpBalDue,
                context.getString(R.string.txt_bal_due_verbiage)
            )
            // Action code 1 marks the bill-amount icon; code 0 above marks the balance-due icon.
            holder.binding.imgTpBillAmt.setOnClickListener(MakePaymentNewClickListener(this@MakePaymentNewListAdapter, 1))
            //End set tool tips for balance due and bill amount
            //Hide and Show view Billing History and Payment History Button based on configuration
            holder.binding.btnBillingHistory.visibility = if (billingHistoryVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Both history buttons follow PaymentsConstants settings, which are read again on each
            // bind.
            holder.binding.btnPaymentHistory.visibility = if (paymentHistoryVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
            //End view Hide / Show Billing History and Payment History Button
            //Payment History and Billing History button click listeners
            holder.binding.btnBillingHistory.setOnClickListener {
                // Runs at click time, outside the try, so a null accountId throws here instead of
                // being caught.
                showBillingHistory?.let { it(accountsItem.accountId!!, lob) }

            }
            holder.binding.btnPaymentHistory.setOnClickListener {
                showPaymentHistory?.let { it(accountsItem.accountId!!, lob) }
            }
            //End Payment History and Billing History button click listeners

            // view / list payment methods based on user action
            paymentsListAdapter = ViewSavedPaymentsMethodListAdapter(
                context, false, arrayListOf(), false
            )
            // The inner adapter forwards taps to this adapter's showBottomSheet when they happen,
            // so the outer callback can be set after binding.
            paymentsListAdapter.showBottomSheet = { view, fundsItem, accountId ->
                showBottomSheet?.let { it(view, fundsItem, accountId) }
            }
            // When the account has a wallet entry, the new inner adapter is attached and filled
            // with its methods. A new LinearLayoutManager is created on each bind.
            walletDetails[accountsItem.accountId]?.let { walletData ->
                 holder.binding.recyclerViewPaymentMethods.apply {
                     adapter = paymentsListAdapter
                    layoutManager = LinearLayoutManager(context)
                 }

                 paymentsListAdapter.apply{
                     submitList(walletData, accountsItem.accountId, paymentScheduleData)
                     notifyDataSetChanged()
                 }
            }
             // True when the whole map is empty, the account has no entry, or its list is empty.
             // For example, with walletDetails = {A: [f1]}, a row for account B is true, so B gets
             // an empty list and its list area collapses.
             if(walletDetails.isEmpty() || if(walletDetails[accountsItem.accountId] != null) walletDetails[accountsItem.accountId]?.isEmpty() == true else true){
                 holder.binding.recyclerViewPaymentMethods.apply {
                     adapter = paymentsListAdapter
                     layoutManager = LinearLayoutManager(context)
                 }

                 paymentsListAdapter.apply{
                     submitList(arrayListOf(), accountsItem.accountId, paymentScheduleData)
                     notifyDataSetChanged()
                 }
                 holder.binding.layoutRcContents.visibility = View.GONE

                 // The add button and the no-payments text are forced visible only when the whole
                 // map is empty, not when just this account lacks methods.
                 if(walletDetails.isEmpty() || walletDetails.size==0 ){
                     holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE
                     holder.binding.tvAddMore.visibility = View.VISIBLE
                     holder.binding.tvAddMore.text = context.getString(R.string.txt_no_payments)
                }
             }
            // Recycled RecyclerViews keep their decorations, so the divider is added once; adding
            // it on every bind would stack dividers.
            if (holder.binding.recyclerViewPaymentMethods.itemDecorationCount == 0) holder.binding.recyclerViewPaymentMethods.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            //End view / list payment methods based on user action
            //Set show payment methods button click listener
            holder.binding.btnShowPaymentMethods.setSingleClickListener { v ->
                holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE


                // The add button is shown first and then adjusted by wallet size. With no wallet
                // entry for the account, only the add button appears and the list stays hidden.
                walletDetails[accountsItem.accountId]?.let { walletData ->

                    holder.binding.layoutRcContents.visibility = View.VISIBLE
                    if(walletData.size>0){
                        (holder.binding.recyclerViewPaymentMethods.adapter as? ViewSavedPaymentsMethodListAdapter)?.apply{
                            submitList(walletData, accountsItem.accountId, paymentScheduleData)
                            notifyDataSetChanged()
                        }
                    }

                    // Three cases. Zero methods shows add plus the no-payments text. At or above
                    // MAX_PAYMENT_METHODS_LIMIT hides add and shows tvAddMore with whatever text
                    // it last had. Anything in between shows add and hides the text.
                    if(walletData.size==0){
                        holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE
                        holder.binding.tvAddMore.visibility = View.VISIBLE
                        holder.binding.tvAddMore.text = context.getString(R.string.txt_no_payments)
                    }
                else if(walletData.size >= MAX_PAYMENT_METHODS_LIMIT){
                    holder.binding.btnAddPaymentMethods.visibility = View.GONE
                        holder.binding.tvAddMore.visibility = View.VISIBLE
                    }else{
                    holder.binding.btnAddPaymentMethods.visibility = View.VISIBLE
                        holder.binding.tvAddMore.visibility = View.GONE
                    }
                }
                // Swaps the toggle buttons so that the next bind's visibility check sees the list
                // as open.
                holder.binding.btnShowPaymentMethods.visibility = View.GONE
                holder.binding.btnClosePaymentMethods.visibility = View.VISIBLE

            }
            //End Set show payment methods button click listener
            //Set close payment methods button click listener
            holder.binding.btnClosePaymentMethods.setSingleClickListener { v ->
                holder.binding.layoutRcContents.visibility = View.GONE
                // Hides everything the show button revealed and restores the collapsed toggle
                // state.
                holder.binding.btnAddPaymentMethods.visibility = View.GONE
                holder.binding.tvAddMore.visibility = View.GONE
                holder.binding.btnShowPaymentMethods.visibility = View.VISIBLE
                holder.binding.btnClosePaymentMethods.visibility = View.GONE
            }
            //End Set close payment methods button click listener
            //Set Enroll in auto pay button click listener
            holder.binding.layoutAutopayOff.btnEnrollInAutopay.setSingleClickListener { v ->
                if (v != null) {
                    // The accountId!! is checked at tap time, outside the bind's try block.
                    showEnrollInAutoPay?.let { it(v, accountsItem.accountId!!, lob) }
                }
            }

            //End set Enroll in auto pay button click listener

            //Set Manage  auto pay button click listener
            holder.binding.layoutAutopayOn.btnManageAutoPay.setSingleClickListener { v ->
                if (v != null) {
                    // Manage autopay passes only the account id; lob is not sent, unlike enroll.
                    showManageAutoPay?.let { it(v, accountsItem.accountId!!) }
                }
            }
            //End set Manage  auto pay button click listener
            //Set Add payment methods button click listener
            holder.binding.btnAddPaymentMethods.setSingleClickListener { v ->
                if (v != null) {
                    // The add-method callback gets the account id as its accountNumber argument.
                    addPaymentMethod?.let { it(v, accountsItem.accountId!!) }
                }

            }
            //End Set Add payment methods button click listener
            //Set Recurring bill pay cards based on payment schedule status
            if (paymentScheduleData?.paymentScheduleDetails != null && paymentScheduleData?.paymentScheduleDetails!!.status != null) {

                // Active schedule: the on card replaces the off card, then its visibility is
                // overwritten by manageAutoPayVisibility. With that setting off, neither autopay
                // card shows.
                holder.binding.layoutAutopayOff.clAutopayOff.visibility = View.GONE
                holder.binding.layoutAutopayOn.clAutopayOn.visibility = View.VISIBLE
                holder.binding.layoutAutopayOn.clAutopayOn.visibility = if (manageAutoPayVisibility) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The scheduled text uses the invoice due date. Without a due date, the text from
                // an earlier bind stays.
                if (invoiceData?.billDueDate != null) {
                    holder.binding.layoutAutopayOn.tvAutoPayScheduleVal.text =
                        context.getString(R.string.txt_scheduled_for) + "  ${
                            formatInvoiceDate(invoiceData?.billDueDate) ?: ""
                        }"
                }
                // The autopay subtext shows only on the accounts screen.
                if (isAccountsScreen) {
                    holder.binding.layoutAutopayOn.tvPaymentAutopaySubtext.visibility = View.VISIBLE
                } else {
                    holder.binding.layoutAutopayOn.tvPaymentAutopaySubtext.visibility = View.GONE
                }
            } else {
                // No schedule or no status: the enroll (off) card shows and the on card is hidden.
                holder.binding.layoutAutopayOff.clAutopayOff.visibility = View.VISIBLE
                holder.binding.layoutAutopayOn.clAutopayOn.visibility = View.GONE
            }
            //End set Recurring bill pay cards based on payment schedule status
            // hide Recurring bill pay cards in payments tab
            if (isPayment) {
                // Runs last, so in payment mode both autopay cards are hidden whatever the
                // schedule logic above chose.
                holder.binding.layoutAutopayOff.clAutopayOff.visibility = View.GONE
                holder.binding.layoutAutopayOn.clAutopayOn.visibility = View.GONE
            } //hide Recurring bill pay cards

        } catch (ex: Exception) {
            // The exception is only printed; the bind ends early and is not retried.
            ex.printStackTrace()
        }
    }


    /**
     * Inflates without attaching, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            MpmMakePaymentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // The row count comes only from accountList; the maps may hold more or fewer accounts.
        return accountList.size
    }

    /**
     * Parses with INVOICEOUTPUTPATTERN and re-formats with OUTPUTPATTERN. Any exception while
     * parsing or formatting gives null, which callers show as empty text.
     */
    private fun formatInvoiceDate(date: String?): String? = try {
        OUTPUTPATTERN.format(INVOICEOUTPUTPATTERN.parse(date))
    } catch (ex: Exception) {
        null
    }

    /**
     * Replaces the reference only; the rows change after the caller notifies the adapter and they
     * rebind.
     */
    fun updatePaymentSchedule(paymentScheduleResp: LinkedHashMap<String, getPaymentScheduleResponse>) {
        this.paymentScheduleResp = paymentScheduleResp
    }

    /**
     * Replaces the reference only, without a notify. Already bound rows keep their old lists until
     * rebound, though the show-payment-methods button reads the new map at click time.
     */
    fun updateWalletDetails(walletDetails: LinkedHashMap<String, ArrayList<Funds>>) {
        this.walletDetails = walletDetails
    }

    /**
     * Swaps all five data sources at once without notifying, so the caller must trigger the
     * redraw.
     */
    fun submitList(
        accountList: ArrayList<Accounts>,
        invoiceResp: LinkedHashMap<String, Invoice>,
        walletDetails: LinkedHashMap<String, ArrayList<Funds>>,
        planDetailsList: LinkedHashMap<String, Account>,
        paymentScheduleResp: LinkedHashMap<String, getPaymentScheduleResponse>){
        this.accountList = accountList
        this.invoiceResp = invoiceResp
        this.planDetailsList = planDetailsList
        this.paymentScheduleResp = paymentScheduleResp
        this.walletDetails = walletDetails
    }

    companion object {
        /**
         * The balance-due tooltip icon (MakePaymentNewClickListener action 0).
         */
        @JvmStatic
        fun handleBalanceDueTooltipClick(adapter: MakePaymentNewListAdapter, view: View) {
            // Both tooltip handlers do the same thing: they pass the tapped view to showTooltip
            // and do nothing when it is null.
            adapter.showTooltip?.let { it(view) }
        }

        /**
         * The bill-amount tooltip icon (MakePaymentNewClickListener's default action).
         */
        @JvmStatic
        fun handleBillAmountTooltipClick(adapter: MakePaymentNewListAdapter, view: View) {
            adapter.showTooltip?.let { it(view) }
        }

        /**
         * View Bill opens the bill's document, when it has one.
         */
        @JvmStatic
        fun viewBill(invoice: Invoice, adapter: MakePaymentNewListAdapter, view: View) {
            // A null document id skips the callback; an empty id would be passed on, but the bind
            // hides the button in that case.
            invoice.invoiceDocumentId?.let { adapter.showBill?.invoke(it) }
        }
    }
}
