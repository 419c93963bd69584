/*
 * Renders one card per dental claim accumulation. Each card has a network heading, a member or
 * family title, a deductible or plan-paid label, an optional family total card, and a nested list
 * of member claims. SHBPIndividualExpenseAdapter drives the nested list, and taps on its rows are
 * passed through to onClaimItemClick. showFamilyLabel is fixed for the adapter and switches every
 * card between family wording and the record's own memberName.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.ItemDentalExpenseBinding
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimAccumulationModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel
import com.talderia.utils.OutOfPocketHelper

import java.util.ArrayList
import java.util.Locale

class SHBPDentalExpenseAdapter(
    val context: Context,
    private val showFamilyLabel: Boolean,
    private val accumulationList: ArrayList<DentalClaimAccumulationModel>,
    private var onClaimItemClick: (DentalClaimMemberModel) -> Unit
) : RecyclerView.Adapter<SHBPDentalExpenseAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setExpenseTitle(position, holder)
        setHeaderAndTitle(holder, position)
        // benefitType "Deductible" in any case gets the deductible label, and every other value,
        // including null, gets the plan-paid label.
        if (accumulationList[position].benefitType.equals("Deductible", true)) {
            holder.binding.tvDeductibleLabel.text = context.getString(R.string.deductible)
        } else {
            holder.binding.tvDeductibleLabel.text = context.getString(R.string.shbp_plan_paid)
        }
        // A new inner adapter and layout manager are built on every bind, so a recycled card
        // always lists the membersClaim of its current position. The lambda only forwards the
        // tapped claim.
        val individualClaimExpenseAdapter = SHBPIndividualExpenseAdapter(context,
            accumulationList[position].membersClaim) { item: DentalClaimMemberModel ->
            onClaimItemClick(item)
        }
        holder.binding.individualRecyclerView.layoutManager = LinearLayoutManager(context)
        holder.binding.individualRecyclerView.adapter = individualClaimExpenseAdapter

    }

    private fun setExpenseTitle(i: Int, holder: ViewHolder) {
        // In family mode the heading is the family string and the possessive is the fixed text
        // "Family's". Otherwise the possessive adds "'s" to memberName, so "Member 1" becomes
        // "Member 1's".
        var memberHeading = if (showFamilyLabel) {
            context.getString(R.string.family)
        } else {
            accumulationList[i].memberName
        }

        val memberName = if (showFamilyLabel) {
            "Family's"
        } else {
            memberHeading.plus("'s")
        }


        val networkIndicatorCode =
            accumulationList[i].networkIndicator?.lowercase(Locale.ROOT)
        // Both sides are lowercased, so networkIndicator matches the Yes or No enum value
        // regardless of case. A null indicator matches neither branch.
        when (networkIndicatorCode) {
            OOPEnums.NetworkIndicator.Yes.value.lowercase(Locale.ROOT) -> {
                holder.binding.textViewNetwork.text =
                    context.getString(R.string.shbp_member_network_expense,
                        memberName,
                        context.getString(R.string.in_network)
                    )
            }
            OOPEnums.NetworkIndicator.No.value.lowercase(Locale.ROOT) -> {
                holder.binding.textViewNetwork.text =
                    context.getString(R.string.shbp_member_network_expense,
                        memberName,
                        context.getString(R.string.out_of_network)
                    )
            }
        }
        holder.binding.tvTitle.text =
            context.getString(R.string.shbp_member_total, memberHeading)

    }

    private fun setHeaderAndTitle(holder: ViewHolder, i: Int) {
        if (showFamilyLabel) {
            holder.binding.familyCardView.visibility = View.VISIBLE
            // The family total is built by hand with a "$" prefix, and a null
            // familyNetworkAccumulation is formatted as 0.00.
            holder.binding.tvDeductible.text =
                "$" + OutOfPocketHelper.getFormattedString(accumulationList[i].familyNetworkAccumulation
                    ?: 0.00)
        } else {
            holder.binding.familyCardView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemDentalExpenseBinding =
            ItemDentalExpenseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemDentalExpenseBinding)
    }

    override fun getItemCount(): Int {
        return accumulationList.size
    }

    class ViewHolder(val binding: ItemDentalExpenseBinding) : RecyclerView.ViewHolder(binding.root)
}
