/*
 * Shows each network group of out-of-pocket claims as a card. The card has a heading naming the
 * member and network tier, family totals when isFamilyData is set, and a nested list of members.
 * Every bind creates a fresh OOPClaimExpenseMembersAdapter for that group's members, passing along
 * the network value and the same click listener.
 */
package com.talderia.ui.claims.adapter

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.ItemOopClaimExpenseBinding
import com.talderia.model.out_of_pocket.ClaimExpenseModel.ClaimNetworkDetails
import com.talderia.ui.claims.out_of_pocket.ClaimItemClickListener
import com.talderia.ui.claims.out_of_pocket.OOPUtils
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import java.util.ArrayList

class OOPClaimExpenseAdapter(
    private val context: Context,
    private val expenseClaimList: List<ClaimNetworkDetails>,
    private val isFamilyData: Boolean,
    private val onClickListener: ClaimItemClickListener,
    private val expenseFor: String
) :
    RecyclerView.Adapter<OOPClaimExpenseAdapter.ViewHolder>(){


    inner class ViewHolder(val binding: ItemOopClaimExpenseBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOopClaimExpenseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = expenseClaimList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val claim = expenseClaimList[position]
            // The tier label comes from tierIndicator only when tierIndicatorCode is set;
            // otherwise it starts empty.
            var tierIndicatorType = if (claim.tierIndicatorCode != null) claim.tierIndicator else ""
        // An empty label falls back to the in- or out-of-network string for network "Yes" or "No";
        // any other network value keeps the label as it is, and a null label makes the !! checks
        // throw.
        if(claim.network == "Yes") {
                if(tierIndicatorType?.isEmpty()!!)
                    tierIndicatorType = context.getString(R.string.in_network)
        } else if (claim.network == "No") {
                if(tierIndicatorType?.isEmpty()!!)
                    tierIndicatorType = context.getString(R.string.out_of_network)
        }
            // TRUE_FAMILY_STATUS picks which stored name heads the message, and "'s" is appended
            // to it before formatting.
            val memberName = if (Constants.TRUE_FAMILY_STATUS) Constants.MEMBER_NAME else Constants.MEMBER_USER_NAME
            holder.binding.textViewNetwork.text = context.resources.getHtmlSpannedString(R.string.expense_message,
                memberName + "'s", tierIndicatorType!!)
        holder.binding.familyCardView.visibility = if (isFamilyData) View.VISIBLE else View.GONE
            // Each family total shows as "$" plus the formatted amount, or blank when the totals
            // object or that amount is null.
            holder.binding.tvCoInsurance.text = claim.familyTotals?.familyTotalCoinsuranceAmount?.let { "$" + Helper.formatAmount(it) } ?: ""
            holder.binding.tvCoPay.text = claim.familyTotals?.familyTotalCopayAmount?.let { "$" + Helper.formatAmount(it) } ?: ""
            holder.binding.tvDeductible.text = claim.familyTotals?.familyTotalDeductibleAmount?.let { "$" + Helper.formatAmount(it) } ?: ""
        setMemberAdapter(holder.binding, claim.network, claim.members)
    }


    /**
     * Sets a new LinearLayoutManager and adapter on each call, so a recycled row drops the
     * previous group's members.
     */
    private fun setMemberAdapter(binding: ItemOopClaimExpenseBinding, network: String?, individualClaimList:ArrayList<ClaimNetworkDetails.Members>, ) {
        binding.individualRecyclerView.layoutManager = LinearLayoutManager(context)
        val individualClaimAdapter = OOPClaimExpenseMembersAdapter(context, network, individualClaimList, onClickListener)
        binding.individualRecyclerView.adapter = individualClaimAdapter
    }
}
