package com.talderia.ui.wellness.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutWellnessListBinding
import com.talderia.model.WellnessItems

/**
 * The wellness programs list; a tap hands the program to the listener set with setOnItemClick.
 */
class WellnessAdapter : RecyclerView.Adapter<WellnessAdapter.ViewHolder>() {

    private var list: List<WellnessItems> = emptyList()
    private var onItemClick: ((WellnessItems) -> Unit)? = null

    fun setOnItemClick(listener: (WellnessItems) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<WellnessItems>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayoutWellnessListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutWellnessListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvHeader.text = item.name
        // No divider under the last program.
        holder.binding.view2.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}
