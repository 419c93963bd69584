/*
 * Shows saved payment methods in a RecyclerView, choosing each row's controls from two flags: a
 * radio button when enrolling in autopay, an arrow otherwise, and an autopay badge on the row
 * whose funding token matches the fetched schedule. Row taps pass the row's Funds and account id
 * to showBottomSheet. Radio changes go through handlePaymentChecked, which keeps a single button
 * checked, records the token and calls enableEnrollButton. submitList, updateList and
 * selectedPaymentMethod only set fields and never notify the adapter, so their effect shows on the
 * next binding.
 */
package com.talderia.paymentandbillings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.talderia.paymentandbillings.databinding.PaymentMethodsRowBinding
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.utils.setSingleClickListener

/**
 * manageAutoPay outranks enrollAutoPay: when it is true, enrollAutoPay is ignored.
 */
class ViewSavedPaymentsMethodListAdapter(val context: Context,val enrollAutoPay: Boolean,
                                          data: ArrayList<Funds> , val manageAutoPay: Boolean) :
    RecyclerView.Adapter<ViewSavedPaymentsMethodListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PaymentMethodsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {  }
    var showBottomSheet: ((View, Funds, String) -> Unit)? = null
    var enableEnrollButton: ((View?,String,Funds) -> Unit)? = null
    var paymentschedule : getPaymentScheduleResponse ?= null
    /**
     * The radio button most recently passed through handlePaymentChecked; it is the one flipped
     * when another row's state changes.
     */
    private var lastCheckedRB : RadioButton ?= null
    var list: ArrayList<Funds> = data
    /**
     * Stays empty until submitList gets a non-null id; it is passed to both callbacks.
     */
    var lAccountId : String = ""
    /**
     * Empty means no row's radio state is set during binding.
     */
    var lSelectedfundingToken : String = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PaymentMethodsRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selectedPaymentData = list[position]
        // manageAutoPay shows only the arrow, enrollAutoPay shows only the radio, and otherwise
        // the arrow shows plus a badge on the matching row.
        if(!manageAutoPay){
            if (enrollAutoPay) {
                holder.binding.layoutAutopay.visibility = View.GONE
                holder.binding.rbSelectPayment.visibility = View.VISIBLE
                holder.binding.layoutArrow.visibility = View.GONE
            } else {
                holder.binding.layoutAutopay.visibility = View.GONE
                holder.binding.rbSelectPayment.visibility = View.GONE
                holder.binding.layoutArrow.visibility = View.VISIBLE
                if (paymentschedule != null){
                    // With no token in the schedule, the badge stays hidden as set above.
                    paymentschedule?.paymentScheduleDetails?.funding?.fundingToken?.let {
                        if(it == selectedPaymentData.fundingToken){
                            holder.binding.layoutAutopay.visibility = View.VISIBLE
                        }else{
                            holder.binding.layoutAutopay.visibility = View.GONE
                        }
                    }
                }
            }
        }else{
            holder.binding.layoutAutopay.visibility = View.GONE
            holder.binding.rbSelectPayment.visibility = View.GONE
            holder.binding.layoutArrow.visibility = View.VISIBLE
        }
        //Setting OnClick Listeners For Each Item
        holder.binding.rootCL.setSingleClickListener {
            if (it != null) {
                showBottomSheet?.invoke(
                    it,selectedPaymentData,lAccountId
                )
            }
        }
        // The listener is attached before the checked state is set below, so checking the matching
        // row during binding also runs handlePaymentChecked and enableEnrollButton.
        holder.binding.rbSelectPayment.setOnCheckedChangeListener { compoundButton, isRBSelected ->
            handlePaymentChecked(this, holder, selectedPaymentData, compoundButton, isRBSelected)
        }
        holder.binding.layoutPaymentRow.setOnClickListener {
            // Tapping the row checks its radio, which fires the change listener above even when
            // the radio is hidden.
            holder.binding.rbSelectPayment.isChecked = true
        }

        // Setting payment Data
        holder.binding.tvCardType.text = selectedPaymentData.fundingType
        holder.binding.tvCardNumber.text = selectedPaymentData.maskedFundingAccountNumber
        // Expiry is parsed with the invoice pattern and reshown with the card pattern; with no
        // expiry, the text is cleared.
        if (!selectedPaymentData.expiryDate.isNullOrEmpty()) {
            holder.binding.tvCardExpiry.text =
                PaymentsConstants.CARDEXPIRYOUTPUTPATTERN.format(
                    PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                        selectedPaymentData.expiryDate
                    )
                )
        } else {
            holder.binding.tvCardExpiry.text = ""
        }
        // Example: with token "T1" recorded, only the row whose fundingToken is "T1" is checked,
        // and every other row is unchecked.
        if (lSelectedfundingToken.isNotEmpty()){
            holder.binding.rbSelectPayment.isChecked = lSelectedfundingToken == selectedPaymentData.fundingToken
        }
    }
    /**
     * Takes effect only when rows are bound again.
     */
    fun selectedPaymentMethod(fundingToken: String){
        lSelectedfundingToken = fundingToken
    }
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null account id keeps the previous one, while the schedule is always replaced, so a null
     * schedule hides the badges on the next binding.
     */
    fun submitList(data: ArrayList<Funds> , lAccountId: String? , paymentschedule : getPaymentScheduleResponse?) {
        this.list  = data
        this.paymentschedule = paymentschedule
        if (lAccountId != null) {
            this.lAccountId = lAccountId
        }
    }

    /**
     * Only the rows change; the schedule and account id are kept.
     */
    fun updateList(data: ArrayList<Funds>){
        this.list = data
    }


    companion object {
        /**
         * A saved method's radio button changed: only one stays checked, and a checked one
         * enables enrolling with it.
         */
        @JvmStatic
        fun handlePaymentChecked(
            adapter: ViewSavedPaymentsMethodListAdapter, holder: ViewHolder, selectedPaymentData: Funds,
            compoundButton: CompoundButton, isRBSelected: Boolean
        ) {
            // The previously checked button is set to the opposite of this change, and this row's
            // button becomes the remembered one.
            adapter.lastCheckedRB?.isChecked = !isRBSelected
            holder.binding.rbSelectPayment.isChecked = isRBSelected
            adapter.lastCheckedRB = holder.binding.rbSelectPayment
            // Based on Selection, We can expose Enroll button for End user.

            if (holder.binding.rbSelectPayment.isChecked){
                // A null token is stored as empty, which binding treats as no selection.
                adapter.lSelectedfundingToken = selectedPaymentData.fundingToken ?: ""
                adapter.enableEnrollButton?.invoke(compoundButton, adapter.lAccountId, selectedPaymentData)
            }
        }
    }
}
