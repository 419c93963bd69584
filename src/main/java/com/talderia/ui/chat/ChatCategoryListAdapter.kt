/*
 * Shows a flat list of chat categories in layout_contactus_item rows and forwards taps to one
 * listener. submitList swaps the whole list and rebinds every row, so no item diffing or change
 * animation happens.
 */
package com.talderia.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutContactusItemBinding
import com.talderia.model.contact_us.ContactUsItems

/**
 * The chat categories (or sub-categories); a tap hands the entry to the listener set with
 * setOnItemClick.
 */
class ChatCategoryListAdapter : RecyclerView.Adapter<ChatCategoryListAdapter.ViewHolder>() {

    private var list: List<ContactUsItems> = emptyList()
    /**
     * Null until setOnItemClick is called; taps before that do nothing.
     */
    private var onItemClick: ((ContactUsItems) -> Unit)? = null

    fun setOnItemClick(listener: (ContactUsItems) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ContactUsItems>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayoutContactusItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutContactusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.item = item
        // The layout's count label is never shown for chat entries.
        holder.binding.tvemailCount.visibility = View.GONE
        // Example: with 3 entries, only position 2 hides its divider.
        holder.binding.divider.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        // The item is captured at bind time, so a tap reports the entry that row was last bound
        // to.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
        holder.binding.executePendingBindings()
    }
}
