package com.talderia.paymentandbillings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.paymentandbillings.databinding.LayoutBillingHistoryRowBinding
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper

/**
 * Billing history rows, one per invoice of the page the billing history screen submits. The
 * View PDF button of a row hands its invoice to showBill.
 */
class BillingsHistoryAdapter : RecyclerView.Adapter<BillingsHistoryAdapter.ViewHolder>() {

    /**
     * The invoices shown; replaced by submitList. The screen exports exactly these rows.
     */
    var list: List<Invoice> = arrayListOf()
    var showBill: ((Invoice) -> Unit)? = null

    inner class ViewHolder(val binding: LayoutBillingHistoryRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutBillingHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val invoice = list[position]
        holder.binding.apply {
            tvAccountVal.text = invoice.planName
            tvBillnumber.text = invoice.invoiceNumber
            tvBillamount.text = "$" + PaymentsHelper.roundOffDecimal(invoice.billTotalAmountDue)
            tvBilldate.text = formatDate(invoice.billDate)
            tvBillperiod.text = "${formatDate(invoice.billBeginDate)} - ${formatDate(invoice.billEndDate)}"
            tvDuedate.text = formatDate(invoice.billDueDate)
            // A bill can be opened only when it has a document and the feature shows bills.
            btnViewpdf.visibility =
                if (!invoice.invoiceDocumentId.isNullOrEmpty() && PaymentsConstants.viewBillVisibility) View.VISIBLE else View.GONE
            btnViewpdf.setOnClickListener { onInvoiceClick(this@BillingsHistoryAdapter, invoice, it) }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the rows; a null list shows none. The caller notifies the change.
     */
    fun submitList(data: List<Invoice>?) {
        list = data ?: arrayListOf()
    }

    /**
     * Invoice dates come as yyyy-MM-dd and are shown MM/dd/yyyy; a missing date shows empty.
     */
    private fun formatDate(date: String?): String =
        PaymentsHelper.parseDate(PaymentsConstants.INVOICEOUTPUTPATTERN, date)
            ?.let { PaymentsConstants.OUTPUTPATTERN.format(it) } ?: ""

    companion object {
        /**
         * The View PDF button of a row.
         */
        @JvmStatic
        fun onInvoiceClick(adapter: BillingsHistoryAdapter, invoice: Invoice, view: View) {
            adapter.showBill?.invoke(invoice)
        }
    }
}
