/*
 * Shows claim summaries as statement-of-payment cards in a ListAdapter that reuses
 * ClaimsSummaryDiff, so rows are matched by claim id and iteration. Each row holds two card
 * layouts, mainCL and mainCLBraven; bind picks which one is visible and gives both the same tap
 * handler, which hands the summary to the listener set with setOnItemClick.
 */
package com.talderia.ui.claims.SOP

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutClaimsSopBinding
import com.talderia.model.ClaimsSummary
import com.talderia.ui.claims.ClaimsSummaryDiff

/**
 * One statement-of-payment card per finalized claim (layout_claims_sop binds the summary; its
 * Braven variant shows only in the Braven flavour). Tapping a card opens the claim.
 */
class ClaimsSOPDataAdapter : ListAdapter<ClaimsSummary, ClaimsSOPDataAdapter.ViewHolder>(ClaimsSummaryDiff) {

    /**
     * Null until set; taps before that are ignored.
     */
    private var onItemClick: ((ClaimsSummary) -> Unit)? = null
    private var onPDFViewItemClick: ((String) -> Unit)? = null
    private var showTooltip: ((View) -> Unit)? = null

    class ViewHolder(val binding: LayoutClaimsSopBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClick(listener: (ClaimsSummary) -> Unit) {
        onItemClick = listener
    }

    fun setOnPDFViewItemClick(listener: (String) -> Unit) {
        onPDFViewItemClick = listener
    }

    fun setShowTooltip(listener: (View) -> Unit) {
        showTooltip = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutClaimsSopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val summary = getItem(position)
        holder.binding.data = summary
        // Bound immediately so the card shows the new summary before the holder is drawn.
        holder.binding.executePendingBindings()
        val braven = "hnjh".equals("braven", ignoreCase = true)
        holder.binding.mainCL.visibility = if (braven) View.GONE else View.VISIBLE
        holder.binding.mainCLBraven.visibility = if (braven) View.VISIBLE else View.GONE
        // Both cards open the same claim, so the tap result does not depend on which one is
        // visible.
        holder.binding.mainCL.setOnClickListener { onItemClick?.invoke(summary) }
        holder.binding.mainCLBraven.setOnClickListener { onItemClick?.invoke(summary) }
    }
}
