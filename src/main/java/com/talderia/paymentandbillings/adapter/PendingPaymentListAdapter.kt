/*
 * Shows pending account transactions in a RecyclerView, one row per list item. Each row is
 * inflated from its view binding and filled with the transaction's amount and date, both formatted
 * through PaymentsHelper.
 */
package com.talderia.paymentandbillings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.paymentandbillings.databinding.LayoutPendingPaymentItemBinding
import com.talderia.paymentandbillings.entities.serializable.AccountFinancialTransactions
import com.talderia.paymentandbillings.utils.PaymentsHelper

class PendingPaymentListAdapter(context: Context, private val pendingItemList: ArrayList<AccountFinancialTransactions>) : RecyclerView.Adapter<PendingPaymentListAdapter.ViewHolder>() {

    inner class ViewHolder (val binding: LayoutPendingPaymentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding:LayoutPendingPaymentItemBinding = LayoutPendingPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currItem = pendingItemList[position]
        holder.binding.apply{
            // The rounded amount from PaymentsHelper gets a literal dollar sign in front, and the
            // text is rebuilt on every bind.
            tvPaymentAmount.text = "$"+ PaymentsHelper.roundOffDecimal(currItem.transactionAmount)
            // The date is reparsed from the PaymentsHelper.YYYY_MM_DD pattern into the DD_MM_YYYY
            // pattern.
            tvDate.text = PaymentsHelper.parseDateTime(currItem.transactionDate, PaymentsHelper.YYYY_MM_DD, PaymentsHelper.DD_MM_YYYY)
        }
    }

    override fun getItemCount(): Int {
        return pendingItemList.size
    }
}
