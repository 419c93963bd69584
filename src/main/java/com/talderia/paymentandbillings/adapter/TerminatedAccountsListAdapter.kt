/*
 * Lists terminated accounts in a RecyclerView, one row per Accounts entry, and pairs each entry
 * with the plan details found under its account id in planDetailsList. The plan title picks the
 * row's icon and heading. The two buttons on a row pass the account id and plan title to the
 * optional history callbacks that the caller sets.
 */
package com.talderia.paymentandbillings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.databinding.MpmAccountTerminatedRowBinding
import com.talderia.paymentandbillings.entities.parcelable.Account
import com.talderia.paymentandbillings.entities.serializable.Accounts
import kotlin.jvm.internal.Ref

class TerminatedAccountsListAdapter(var context: Context, var accountList: ArrayList<Accounts>, var planDetailsList: LinkedHashMap<String, Account>) : RecyclerView.Adapter<TerminatedAccountsListAdapter.ViewHolder>() {
    /**
     * Both callbacks take the account id and then the plan title. While a callback is null, its
     * button click does nothing.
     */
    var showPaymentHistory: ((String, String)->Unit)? = null
    var showBillingHistory: ((String, String)->Unit)? = null

    inner class ViewHolder (val binding: MpmAccountTerminatedRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MpmAccountTerminatedRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return accountList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{
            val mAccount = accountList[position]
            // A missing plan entry or a null title throws here, and the catch at the end then
            // skips the rest of that row's binding.
            val mAccountPlanDetails = planDetailsList[mAccount.accountId]!!
            val lob = Ref.ObjectRef<String>()
            lob.element = mAccountPlanDetails.title!!
            // Pharmacy is the default icon. The title is checked without regard to case for
            // dental, medical, vision and health, in that order, and the first match wins. For
            // example, a title containing both dental and medical gets the dental icon.
            var imageResId = R.drawable.ic_pharmacy
            if(mAccountPlanDetails.title!!.contains(context.getString(R.string.txt_dental), true)) {
                imageResId = R.drawable.ic_dental
            } else if(lob.element!!.contains(context.getString(R.string.txt_medical), true)) {
                imageResId = R.drawable.ic_steth
            } else if(lob.element!!.contains(context.getString(R.string.txt_vision), true)) {
                imageResId = R.drawable.ic_vision
            } else if(lob.element!!.contains(context.getString(R.string.txt_health), true)) {
                imageResId = R.drawable.ic_steth
            }
            holder.binding.imgLob.setImageDrawable(ContextCompat.getDrawable(context, imageResId))
            // A title containing the pharmacy string is shortened to just that string; any other
            // title is kept whole. The premium label is then added after a space.
            val lobName = if(lob.element!!.contains(context.getString(R.string.txt_payment_center_lob_pharmacy), true)) context.getString(R.string.txt_payment_center_lob_pharmacy) else lob.element
            val accountTypeHeading = lobName!! + " "+ context.getString(R.string.txt_payment_center_lob_premium)
            holder.binding.tvAcctypeHeading.text = accountTypeHeading
            holder.binding.tvPlanNameVal.text = mAccountPlanDetails.productName ?: ""
            holder.binding.tvAccNumberVal.text = mAccount.accountNumber

            // Listeners are set again on every bind, so a recycled holder reports the account at
            // its current position.
            holder.binding.btnBillingHistory.setOnClickListener {
               showBillingHistory?.let { it(mAccount.accountId!!, lob.element) }
            }
            holder.binding.btnPaymentHistory.setOnClickListener {
                showPaymentHistory?.let { it(mAccount.accountId!!, lob.element) }
            }

        } catch (_:Exception){}

    }

    /**
     * Replaces both collections by reference. The rows on screen change only after the adapter is
     * notified.
     */
    fun submitList(accountList: ArrayList<Accounts>,planDetailsList: LinkedHashMap<String, Account> ) {
        this.accountList = accountList
        this.planDetailsList = planDetailsList
    }

}
