/*
 * Shows one RecyclerView row per member with a label chosen from the benefit type, the member's
 * name and the formatted network accumulation. An arrow appears only when the member has dental
 * claims. Tapping the title passes that member to onItemClick, which callers may reassign because
 * it is a var.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.ItemDentalMemberClaimBinding
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel
import com.talderia.utils.OutOfPocketHelper
import com.talderia.utils.setSingleClickListener

class SHBPIndividualExpenseAdapter(
    private val context: Context,
    private val memberClaimList : ArrayList<DentalClaimMemberModel>,
    var onItemClick: ((DentalClaimMemberModel) -> Unit)) :
    RecyclerView.Adapter<SHBPIndividualExpenseAdapter.ViewHolder>() {

    class ViewHolder(val binding : ItemDentalMemberClaimBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        /**
         * This is a case-insensitive prefix test: "deductible individual" gets the deductible
         * label, and any other value, including an empty one, gets the plan-paid label.
         */
        if (memberClaimList[i].benefitType.startsWith("Deductible", true)) {
            holder.binding.tvDeductibleLabel.text = context.getString(R.string.deductible)
        } else {
            holder.binding.tvDeductibleLabel.text = context.getString(R.string.shbp_plan_paid)
        }

        holder.binding.ivArrow.visibility = if (memberClaimList[i].claimsDental.isNotEmpty()) View.VISIBLE else View.GONE

        holder.binding.tvTitle.text = context.getString(R.string.shbp_member_total, memberClaimList[i].memberName)

        /**
         * A null accumulation is shown as the formatted 0.0. The first dollar sign in the template
         * is a literal character placed before the interpolated amount.
         */
        holder.binding.tvDeductible.text = "$${OutOfPocketHelper.getFormattedString(memberClaimList[i].networkAccumulation ?: 0.0)}"

        // Only members that have dental claims open the detail view
        holder.binding.clTitle.setSingleClickListener {
            // The click reads the position i captured at bind time. The list must therefore not
            // change without rebinding, or the tap picks another member or fails on a bad index.
            if (memberClaimList[i].claimsDental.isNotEmpty()) {
                onItemClick.invoke(memberClaimList[i])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        // Passing false leaves attaching the row view to the RecyclerView itself.
        return ViewHolder(ItemDentalMemberClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return memberClaimList.size
    }

}
