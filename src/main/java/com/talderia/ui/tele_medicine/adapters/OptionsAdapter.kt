package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutFeedbackOptionBinding
import com.talderia.ui.tele_medicine.model.FeedbackOptionItem

/**
 * The answers to the visit feedback question, one radio button each; one answer is chosen at a
 * time. Choosing an answer unchecks the others and reports it.
 */
class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {
    private var onItemClick: ((FeedbackOptionItem) -> Unit)? = null
    private var optionList: List<FeedbackOptionItem> = listOf()

    /**
     * The list is kept as is and every row is redrawn.
     */
    fun submitList(list: List<FeedbackOptionItem>) {
        optionList = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (FeedbackOptionItem) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutFeedbackOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = optionList[position]
        holder.binding.rbOption.apply {
            text = option.option
            isChecked = option.isChecked
            setOnClickListener {
                optionList.forEach { it.isChecked = it === option }
                notifyDataSetChanged()
                onItemClick?.invoke(option)
            }
        }
    }

    override fun getItemCount(): Int = optionList.size

    inner class ViewHolder(val binding: LayoutFeedbackOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
