/*
 * Each bind points the card's data binding at the COB detail. It then rebuilds the member rows by
 * emptying the container and inflating one inner binding per selected member. Taps go through
 * CobDetailClickListener objects that carry this adapter, the detail and an index. The companion's
 * functions run the lambdas set by setOnItemUpdateClick and setOnItemRemoveClick.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.InnerItemChildAdditionalCoverageBinding
import com.talderia.databinding.LayoutAdditionalCoverageBinding
import com.talderia.model.CobDetail
import com.talderia.utils.Helper

/**
 * One card per other-insurance carrier (layout_additional_coverage binds the COB detail), listing
 * the members it covers with their role, age and the coverage's effective date. "Update" and
 * "Remove" hand the COB detail to the matching click.
 */
class COBDataAdapter : ListAdapter<CobDetail, COBDataAdapter.ViewHolder>(DiffCallback) {

    /**
     * Null until set; while null, the companion functions ignore the tap.
     */
    private var onItemUpdateClick: ((CobDetail) -> Unit)? = null
    private var onItemRemoveClick: ((CobDetail) -> Unit)? = null

    class ViewHolder(val binding: LayoutAdditionalCoverageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemUpdateClick(listener: (CobDetail) -> Unit) {
        onItemUpdateClick = listener
    }

    fun setOnItemRemoveClick(listener: (CobDetail) -> Unit) {
        onItemRemoveClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutAdditionalCoverageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cobDetail = getItem(position)
        val context = holder.itemView.context
        holder.binding.data = cobDetail
        // A recycled holder still holds the previous card's member rows; without this step they
        // would pile up.
        holder.binding.llItemContainer.removeAllViews()
        // A null selectedMembers leaves the card with no member rows.
        cobDetail.selectedMembers?.forEach { member ->
            val child = InnerItemChildAdditionalCoverageBinding.inflate(
                LayoutInflater.from(context), holder.binding.llItemContainer, false
            )
            // Stores the card's display effective date on the member object itself before the
            // member is bound.
            member.effectiveDateForTheCob = cobDetail.displayEffectiveDate()
            child.data = member
            // The text is the role, a bar, the age label, then Helper.calculateAge of the member's
            // birth date.
            child.roleAndAge.text =
                "${member.displayRole()} | ${context.getString(R.string.age)} ${Helper.calculateAge(member.dob)}"
            // Applies the bindings now instead of on the next frame, so the row is already filled
            // when it is added.
            child.executePendingBindings()
            holder.binding.llItemContainer.addView(child.root)
        }
        holder.binding.executePendingBindings()
        // New listeners are set on each bind, so a recycled card acts on its current detail.
        holder.binding.update.setOnClickListener(CobDetailClickListener(this, cobDetail, 0))
        holder.binding.remove.setOnClickListener(CobDetailClickListener(this, cobDetail, 1))
    }

    companion object {
        /** "Update" was tapped. */
        @JvmStatic
        fun onCobDetailClick(adapter: COBDataAdapter, cobDetail: CobDetail, view: View) {
            adapter.onItemUpdateClick?.invoke(cobDetail)
        }

        /** "Remove" was tapped. */
        @JvmStatic
        fun onCobDetailSecondaryClick(adapter: COBDataAdapter, cobDetail: CobDetail, view: View) {
            adapter.onItemRemoveClick?.invoke(cobDetail)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<CobDetail>() {
        /**
         * Identity is otherCarrierId alone, so two details for the same carrier count as one item.
         */
        override fun areItemsTheSame(oldItem: CobDetail, newItem: CobDetail): Boolean =
            oldItem.otherCarrierId == newItem.otherCarrierId

        override fun areContentsTheSame(oldItem: CobDetail, newItem: CobDetail): Boolean =
            oldItem == newItem
    }
}
