/*
 * Binds one row per member, showing the member's full name and their coinsurance, copay and
 * deductible totals as dollar amounts. The member list and network type are fixed when the adapter
 * is built. Rows for members who have claims show an arrow and report taps on the title area to
 * the click listener. Rows for members without claims hide the arrow and ignore taps.
 */
package com.talderia.ui.claims.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.ItemClaimsTotalOopBinding
import com.talderia.model.out_of_pocket.ClaimExpenseModel
import com.talderia.ui.claims.out_of_pocket.ClaimItemClickListener
import com.talderia.utils.Helper

class OOPClaimExpenseMembersAdapter(
    private val context: Context,
    private val networkType: String?,
    private val membersList: List<ClaimExpenseModel.ClaimNetworkDetails.Members>,
    private val onClickListener: ClaimItemClickListener
) : RecyclerView.Adapter<OOPClaimExpenseMembersAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemClaimsTotalOopBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model: ClaimExpenseModel.ClaimNetworkDetails.Members = membersList[position]

        holder.binding.tvTitle.text = "${model.firstName} ${model.lastName}'s Total"
        /**
         * Each total shows "$" plus Helper.formatAmount's result, or an empty string when
         * memberTotals or the amount is null, which also clears text left behind by a recycled
         * row.
         */
        holder.binding.tvCoInsurance.text = model.memberTotals?.memberTotalCoinsuranceAmount?.let { "\$${Helper.formatAmount(it)}" } ?: ""
        holder.binding.tvCoPay.text = model.memberTotals?.memberTotalCopayAmount?.let { "\$${Helper.formatAmount(it)}" } ?: ""
        holder.binding.tvDeductible.text = model.memberTotals?.memberTotalDeductibleAmount?.let { "\$${Helper.formatAmount(it)}" } ?: ""

        /**
         * The arrow and the click handler both use the same non-empty claims test, so only rows
         * showing an arrow respond to taps.
         */
        holder.binding.ivArrow.visibility = if (model.claims.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.binding.clTitle.setOnClickListener {
            if (model.claims.isNotEmpty()) {
                // networkType is force-unwrapped, so it must be non-null whenever a member with
                // claims can be tapped.
                onClickListener.onMemberClick(networkType!!, model)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItemClaimsTotalOopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun getItemCount(): Int {
        return membersList.size
    }

}
