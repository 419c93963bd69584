/*
 * Binds a list of strings, one text row each. The list is given at construction and never
 * replaced, so showing different points means creating a new adapter.
 */
package com.talderia.ui.find_care.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutVisionDataItemBinding

/**
 * The vision benefit points (one line each) shown with the vision find-care card.
 */
class VisionDataAdapter(private val list: List<String>) :
    RecyclerView.Adapter<VisionDataAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutVisionDataItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutVisionDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The string is set as plain text, so any markup in it shows as literal characters. The
        // rows have no click handling.
        holder.binding.tvTitle.text = list[position]
    }
}
