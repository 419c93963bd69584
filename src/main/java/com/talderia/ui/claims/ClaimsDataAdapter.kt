package com.talderia.ui.claims

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutClaimsBinding
import com.talderia.model.ClaimsSummary

/**
 * One card per claim (layout_claims binds the summary). Tapping the card opens the claim, tapping
 * "View EOB" (shown when the claim has an EOB document) downloads that document, and the info
 * icon next to the amount owed shows the tooltip.
 */
class ClaimsDataAdapter : ListAdapter<ClaimsSummary, ClaimsDataAdapter.ViewHolder>(ClaimsSummaryDiff) {

    private var onItemClick: ((ClaimsSummary) -> Unit)? = null
    private var onPDFViewItemClick: ((String) -> Unit)? = null
    private var showTooltip: ((View) -> Unit)? = null

    class ViewHolder(val binding: LayoutClaimsBinding) : RecyclerView.ViewHolder(binding.root)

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
        LayoutClaimsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val summary = getItem(position)
        holder.binding.data = summary
        holder.binding.executePendingBindings()
        holder.binding.mainCL.setOnClickListener(ClaimsSummaryClickListener(this, summary, 0))
        holder.binding.viewEobContainer.visibility =
            if (summary.eobDocumentId.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.viewEobContainer.setOnClickListener(ClaimsSummaryClickListener(this, summary, 1))
        holder.binding.oweImageView.setOnClickListener { showTooltip?.invoke(it) }
    }

    companion object {
        /** The claim's card was tapped. */
        @JvmStatic
        fun onSummaryClick(adapter: ClaimsDataAdapter, summary: ClaimsSummary, view: View) {
            adapter.onItemClick?.invoke(summary)
        }

        /** "View EOB" was tapped: the EOB document's id goes to the download. */
        @JvmStatic
        fun onSummaryActionClick(adapter: ClaimsDataAdapter, summary: ClaimsSummary, view: View) {
            adapter.onPDFViewItemClick?.invoke(summary.eobDocumentId)
        }
    }
}

/** Claims are the same claim when their ids (and iterations) match. */
object ClaimsSummaryDiff : DiffUtil.ItemCallback<ClaimsSummary>() {
    override fun areItemsTheSame(oldItem: ClaimsSummary, newItem: ClaimsSummary): Boolean =
        oldItem.claimId == newItem.claimId && oldItem.iteration == newItem.iteration

    override fun areContentsTheSame(oldItem: ClaimsSummary, newItem: ClaimsSummary): Boolean =
        oldItem == newItem
}
