package com.talderia.paymentandbillings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.paymentandbillings.databinding.LayoutPaymentHistoryRowBinding
import com.talderia.paymentandbillings.entities.serializable.financialTransactions
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper

/**
 * Payment history rows, one per transaction of the page the payment history screen submits: plan,
 * date, amount, the funding type it was paid from and its status.
 */
class PaymentsHistoryAdapter(val context: Context) :
    RecyclerView.Adapter<PaymentsHistoryAdapter.ViewHolder>() {

    /**
     * The transactions shown; replaced by submitList. The screen exports exactly these rows.
     */
    var list: ArrayList<financialTransactions> = arrayListOf()

    inner class ViewHolder(val binding: LayoutPaymentHistoryRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutPaymentHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = list[position]
        holder.binding.apply {
            tvAcctype.text = transaction.planName
            // Transaction dates come as yyyy-MM-dd and are shown MM/dd/yyyy.
            tvPaymentdate.text =
                PaymentsHelper.parseDate(PaymentsConstants.INVOICEOUTPUTPATTERN, transaction.transactionDate)
                    ?.let { PaymentsConstants.OUTPUTPATTERN.format(it) } ?: ""
            tvPaymentamount.text = "$" + PaymentsHelper.roundOffDecimal(transaction.transactionAmount)
            tvPaidfrom.text = transaction.fundingType
            tvPaymentstatus.text = transaction.transactionStatus
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the rows; the caller notifies the change.
     */
    fun submitList(data: ArrayList<financialTransactions>) {
        list = data
    }
}
