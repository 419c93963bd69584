/*
 * Shows the frequent forms as rows through ListAdapter, binding each item to the inflated row
 * layout and hiding the divider under the final row. Taps go to the single listener stored by
 * setOnItemClick. The listener is read when the tap happens, so one set after binding still
 * receives taps. DIFF treats two rows with equal link and title as the same form and redraws that
 * row when any other field differs.
 */
package com.talderia.ui.document_center.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutItemFormBinding

/**
 * The frequent forms list of the forms screen; a tap hands the form to the listener set with
 * setOnItemClick.
 */
class FormsDataAdapter : ListAdapter<FrequentFormsCtas, FormsDataAdapter.ViewHolder>(DIFF) {

    /**
     * Stays null until setOnItemClick runs, and taps before that do nothing.
     */
    private var onItemClick: ((FrequentFormsCtas) -> Unit)? = null

    fun setOnItemClick(listener: (FrequentFormsCtas) -> Unit) {
        onItemClick = listener
    }

    inner class ViewHolder(val binding: LayoutItemFormBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutItemFormBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.data = item
        // The last row has no divider below it.
        holder.binding.vBorder.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
        /**
         * Applies the bound data now instead of on the next frame, so the row is measured with its
         * text.
         */
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<FrequentFormsCtas>() {
            override fun areItemsTheSame(oldItem: FrequentFormsCtas, newItem: FrequentFormsCtas) =
                oldItem.link == newItem.link && oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: FrequentFormsCtas, newItem: FrequentFormsCtas) =
                oldItem == newItem
        }
    }
}
