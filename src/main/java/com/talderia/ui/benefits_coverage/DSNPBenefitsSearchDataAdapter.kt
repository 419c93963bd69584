/*
 * A ListAdapter: submitList diffs the new list against the old one with DiffCallback, which keeps
 * a row's identity by plan id plus benefit type and rebinds the row when the two Benefits are not
 * equal.
 */
package com.talderia.ui.benefits_coverage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutWhatsCoveredBenefitItemDsnpBinding
import com.talderia.model.benifits_search.Benefits
import com.talderia.utils.fromHtml

/**
 * The D-SNP benefits that match the search; the type may carry HTML. A tap hands the benefit's
 * type and detail to onItemClick.
 */
class DSNPBenefitsSearchDataAdapter(
    private val context: Context,
    private val onItemClick: (benefitType: String, benefitDetail: String) -> Unit
) : ListAdapter<Benefits, DSNPBenefitsSearchDataAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: LayoutWhatsCoveredBenefitItemDsnpBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the constructor's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutWhatsCoveredBenefitItemDsnpBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * Only the shown text goes through fromHtml; the click still passes the raw benefitType,
         * markup and all.
         */
        holder.binding.tvBenefitType.text = fromHtml(item.benefitType)
        holder.binding.clItemView.setOnClickListener {
            // A null benefitDetail reaches the callback as an empty string.
            onItemClick(item.benefitType, item.benefitDetail.orEmpty())
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Benefits>() {
        /**
         * Two benefits of the same type under one plan count as the same item.
         */
        override fun areItemsTheSame(oldItem: Benefits, newItem: Benefits): Boolean =
            oldItem.planId == newItem.planId && oldItem.benefitType == newItem.benefitType

        override fun areContentsTheSame(oldItem: Benefits, newItem: Benefits): Boolean =
            oldItem == newItem
    }
}
