package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutTagsBinding

/**
 * The chosen items of a medical-information picker (allergies, medications, conditions) shown as
 * tags. The list passed to submitList is kept as is, so the caller changes it and notifies. Tapping
 * a tag's close icon reports that tag.
 */
class TagListAdapter : RecyclerView.Adapter<TagListAdapter.ViewHolder>() {
    private var onItemClick: ((String) -> Unit)? = null
    private var tagList: ArrayList<String> = arrayListOf()

    fun submitList(list: ArrayList<String>) {
        this.tagList = list
    }

    fun setOnItemClick(listener: (String) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tagList[position]
        holder.binding.tvTags.text = item
        holder.binding.ivCloseTag.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = tagList.size

    inner class ViewHolder(val binding: LayoutTagsBinding) : RecyclerView.ViewHolder(binding.root)
}
