/*
 * Lists topic names in dropdown rows and forwards a row tap, with its position, to a listener set
 * after construction. submitList replaces the whole list and redraws every row. Taps before
 * setCustomItemListener is called are ignored. Until a list is submitted the adapter reports zero
 * items.
 */
package com.talderia.ui.faq.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.CustomDropdownItemBinding
import com.talderia.model.faq.Attribute
import com.talderia.utils.fromHtml

/**
 * The rows of the "browse by topic" popup; a tap hands the chosen entry to the listener.
 */
class TopicAdapter : RecyclerView.Adapter<TopicAdapter.ViewHolder>() {

    interface CustomItemClickListener {
        fun onItemClickListener(position: Int, data: Attribute)
    }

    private var list: List<Attribute> = emptyList()
    private var listener: CustomItemClickListener? = null

    fun setCustomItemListener(listener: CustomItemClickListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Attribute>) {
        this.list = list
        // The new list isn't compared with the old one, so a full redraw is what keeps every row's
        // text and position current.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: CustomDropdownItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CustomDropdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Names may hold HTML entities (the fragment compares them decoded).
        holder.binding.textView.text = fromHtml(item.name)
        holder.binding.root.setOnClickListener {
            // bindingAdapterPosition is taken when the row is tapped. It is NO_POSITION (-1) if
            // the row was removed before the click was handled.
            listener?.onItemClickListener(holder.bindingAdapterPosition, item)
        }
    }
}
