/*
 * Binds plain strings into one row layout. The viewType given at construction sets the style of
 * every row, and each branch sets both views' visibility so a recycled row keeps no part of the
 * other style.
 */
package com.talderia.ui.benefits_coverage.whats_covered.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutMemberCoverageDetailItemBinding

/**
 * The lines of a coverage detail: for a benefit each line gets the covered icon, for restrictions
 * each line gets a bullet.
 */
class CoverageDetailItemListAdapter(
    private val viewType: ViewType,
    private val activity: Activity
) : ListAdapter<String, CoverageDetailItemListAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: LayoutMemberCoverageDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutMemberCoverageDetailItemBinding.inflate(LayoutInflater.from(activity), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = getItem(position)
        /**
         * This is the constructor's viewType; onCreateViewHolder's parameter of the same name is
         * never read.
         */
        when (viewType) {
            ViewType.Benefit -> {
                holder.binding.ivIcon.setImageResource(R.drawable.icon_covered)
                holder.binding.ivIcon.visibility = View.VISIBLE
                holder.binding.tvDot.visibility = View.GONE
            }

            // Hides the icon and shows the bullet character in tvDot.
            ViewType.Restriction -> {
                holder.binding.ivIcon.visibility = View.GONE
                holder.binding.tvDot.text = BULLET
                holder.binding.tvDot.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A string is its own identity, so an edited line counts as a removal plus an insertion, and
     * equal lines count as the same item.
     */
    private object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    private companion object {
        const val BULLET = "\u2022"
    }
}
