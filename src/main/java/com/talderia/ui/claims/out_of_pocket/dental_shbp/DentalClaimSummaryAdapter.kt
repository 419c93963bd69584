/*
 * Binds a list of dental claims into rows that show an amount, the claim number, the provider and
 * the formatted service dates. The list starts empty, and updateClaimList replaces it whole and
 * redraws every row. The benefit type of the one member model passed in picks the amount label, so
 * all rows share that label. A row opens its detail through the onItemClick callback only when
 * accessDetailPage allows it.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.ItemDentalClaimSummaryBinding
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.ClaimsDental
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.OutOfPocketHelper
import com.talderia.utils.setSingleClickListener

class DentalClaimSummaryAdapter(
    private val context: Context,

    private val claimDetail: DentalClaimMemberModel,
    private var allowedAccess: List<String>,
    var onItemClick: ((ClaimsDental) -> Unit),
) : RecyclerView.Adapter<DentalClaimSummaryAdapter.ViewHolder>() {

    /**
     * Stays empty until updateClaimList is called, and getItemCount reads its size, so no rows
     * appear before that call.
     */
    private var claimsList: List<ClaimsDental> = ArrayList()

    class ViewHolder(val binding: ItemDentalClaimSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val claimList = claimsList
        // The match ignores case, so "deductible" also picks the deductible label; any other
        // benefit type, null included, takes the plan paid branch.
        if (claimDetail.benefitType.equals("Deductible", ignoreCase = true)) {
            holder.binding.tvDeductibleLabel.text = context.getString(R.string.deductible)
            // A null amount is formatted as 0.0 and then prefixed with a dollar sign.
            val deductibleAmount =
                "$" + OutOfPocketHelper.getFormattedString(
                    claimList[position].deductibleAmount ?: 0.0
                )
            holder.binding.tvDeductible.text = deductibleAmount
        } else {
            holder.binding.tvDeductibleLabel.text = context.getString(R.string.shbp_plan_paid)
            val deductibleAmount =
                "$" + OutOfPocketHelper.getFormattedString(claimList[position].paidAmount ?: 0.0)
            holder.binding.tvDeductible.text = deductibleAmount
        }

        holder.binding.tvClaimNumber.text = claimList[position].claimNumber
        holder.binding.tvServiceProvider.text = claimList[position].providerName
        // A null date is passed to the formatter as an empty string.
        holder.binding.tvStartDate.text =
            Helper.getFormattedClaimDate(
                claimList[position].serviceStartDate
                    ?: ""
            )
        holder.binding.tvEndDate.text =
            Helper.getFormattedClaimDate(
                claimList[position].serviceEndDate
                    ?: ""
            )

        //Navigation
        holder.binding.ivArrow.visibility = if (accessDetailPage()) View.VISIBLE else View.GONE
        // Access is checked again at click time, and the callback receives the claim at the
        // position captured when this row was bound.
        holder.itemView.setSingleClickListener {
            if (accessDetailPage()) {
                onItemClick.invoke(claimList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDentalClaimSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun accessDetailPage(): Boolean {
        // True when the logged-in member owns this claim model and SelfService is granted, or
        // whenever ViewPHI is granted, whoever the member is.
        return ((Constants.LOGIN_MEMBER_ID == claimDetail.memberId && allowedAccess.contains("SelfService")) || allowedAccess.contains(
            "ViewPHI"
        ))
    }

    override fun getItemCount(): Int {
        return claimsList.size
    }

    /**
     * Keeps the caller's list reference and redraws all rows, because no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateClaimList(chunkClaimsList: List<ClaimsDental>) {
        claimsList = chunkClaimsList
        notifyDataSetChanged()
    }
}
