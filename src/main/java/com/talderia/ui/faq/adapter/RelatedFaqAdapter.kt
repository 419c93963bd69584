/*
 * Shows a fixed list of related FAQ entries, one title per row, and reports taps through an
 * optional listener. The list, the question and the listener are all set at construction, so a
 * different set of related entries needs a new adapter.
 */
package com.talderia.ui.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.SubFaqRelatedItemBinding
import com.talderia.model.faq.SearchAttribute

/**
 * The related questions of an expanded FAQ; a tap hands the related entry and the current
 * question to the listener.
 */
class RelatedFaqAdapter(
    private val list: List<SearchAttribute>,
    private val question: String?,
    private val listener: CustomRelatedItemClickListener?
) : RecyclerView.Adapter<RelatedFaqAdapter.ViewHolder>() {

    interface CustomRelatedItemClickListener {
        fun onRelatedItemClickListener(position: Int, question: String?, data: SearchAttribute)
    }

    inner class ViewHolder(val binding: SubFaqRelatedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SubFaqRelatedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.tvTitle.setOnClickListener {
            // The position is read when the title is tapped, not when the row is bound. With no
            // listener the tap does nothing.
            listener?.onRelatedItemClickListener(holder.bindingAdapterPosition, question, item)
        }
    }
}
