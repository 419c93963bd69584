package com.talderia.ui.faq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.SubFaqItemsBinding
import com.talderia.model.faq.Attribute

/**
 * The topic (or sub-topic) chips of an expanded FAQ: names separated by commas; a tap hands the
 * chip, the FAQ question and the other list's names to the listener.
 */
class ChildFaqAdapter(
    private val list: List<Attribute>,
    private val question: String?,
    private val topic: String?,
    private val listener: CustomChildItemClickListener?
) : RecyclerView.Adapter<ChildFaqAdapter.ViewHolder>() {

    interface CustomChildItemClickListener {
        fun onChildItemClickListener(position: Int, question: String?, topic: String?, data: Attribute)
    }

    inner class ViewHolder(val binding: SubFaqItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SubFaqItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvCategory.text = item.name
        // No separator after the last chip.
        holder.binding.tvComma.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        holder.binding.tvCategory.setOnClickListener {
            listener?.onChildItemClickListener(holder.bindingAdapterPosition, question, topic, item)
        }
    }
}
