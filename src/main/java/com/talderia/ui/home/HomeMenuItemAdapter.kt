package com.talderia.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutMenuItemBinding
import com.talderia.model.HomeMenuItems

/**
 * Adapter for the home tiles (Get Care and Member Services lists): one layout_menu_item row per
 * item, title and description bound through the layout's item variable, the icon set from the
 * item. A tap hands the item to onItemClick, which HomeFragment routes by title.
 */
class HomeMenuItemAdapter : RecyclerView.Adapter<HomeMenuItemAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<HomeMenuItems>() {
        override fun areItemsTheSame(oldItem: HomeMenuItems, newItem: HomeMenuItems): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: HomeMenuItems, newItem: HomeMenuItems): Boolean {
            return oldItem == newItem
        }
    }
    private val differ = AsyncListDiffer(this, diffCallback)
    var onItemClick: ((item: HomeMenuItems) -> Unit)? = null

    inner class ViewHolder(val binding: LayoutMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The list is kept by reference, so items the fragment removes from it later show after
     * notifyDataSetChanged.
     */
    fun submitList(list: List<HomeMenuItems>) {
        differ.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.item = item
        holder.binding.executePendingBindings()
        holder.binding.ivIcon.setImageResource(item.icon)
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }
}
