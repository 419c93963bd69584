/*
 * A ListAdapter whose rows are diffed by memberId and rebound when the Member is not equal. Each
 * bind sets the name, then the plan and status lines, picking the status text and color from
 * Helper's date checks on the chosen coverage. Strings and colors resolve through mActivity when
 * it is set, otherwise through the row's own context.
 */
package com.talderia.ui.benefits_coverage.whats_covered.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutWhatsCoveredMemberItemBinding
import com.talderia.model.Member
import com.talderia.utils.Helper

/**
 * The members to choose from, one row each: the member's name and, when a coverage was picked
 * for the member (filteredCoverage), its plan and whether it is covered, future or terminated.
 * Tapping a row hands the member to the item click.
 */
class MemberListAdapter : ListAdapter<Member, MemberListAdapter.ViewHolder>(DiffCallback) {

    private var onItemClick: ((Member) -> Unit)? = null
    /**
     * Optional: setMActivity fills it, and binds before that use the row view's context.
     */
    private var mActivity: Activity? = null

    class ViewHolder(val binding: LayoutWhatsCoveredMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClick(listener: (Member) -> Unit) {
        onItemClick = listener
    }

    fun setMActivity(activity: Activity) {
        mActivity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutWhatsCoveredMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = getItem(position)
        val context: Context = mActivity ?: holder.itemView.context
        holder.binding.tvName.text = member.memberName()
        val coverage = member.filteredCoverage
        // Both branches set both views' visibility, so a recycled row from another member keeps no
        // stale plan or status.
        if (coverage == null) {
            holder.binding.tvPlan.visibility = View.GONE
            holder.binding.tvStatus.visibility = View.GONE
        } else {
            holder.binding.tvPlan.visibility = View.VISIBLE
            // A null productName shows as empty text.
            holder.binding.tvPlan.text = coverage.productName.orEmpty()
            holder.binding.tvStatus.visibility = View.VISIBLE
            // The first true check wins, and active is tested before future; if neither holds, the
            // coverage is shown as terminated. Future and terminated share one color.
            val (status, color) = when {
                Helper.getActiveStatus(coverage.effectiveDate, coverage.terminationDate) ->
                    R.string.covered to R.color.color_138146
                Helper.getFutureStatus(coverage.effectiveDate) ->
                    R.string.future_coverage to R.color.color_d52c15
                else -> R.string.coverage_terminated to R.color.color_d52c15
            }
            holder.binding.tvStatus.text = context.getString(status)
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, color))
        }
        // A divider goes under every row but the last: with 5 rows, rows 0 to 3 show one.
        holder.binding.divider.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
        // The lambda reads onItemClick at tap time; nothing happens while it is null.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(member) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Member>() {
        override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean =
            oldItem.memberId == newItem.memberId

        override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean =
            oldItem == newItem
    }
}
