package com.talderia.ui.glossary.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.GlossaryItemsTitleBinding
import com.talderia.model.glossary.Data
import java.util.Locale

/**
 * Glossary terms, sorted by the caller. With the header flag on, the first term of each letter
 * shows that letter above it (the fast scroller's sections); search results show no headers.
 */
class GlossaryAdapter : RecyclerView.Adapter<GlossaryAdapter.ViewHolder>() {

    private var list: List<Data> = emptyList()
    private var showHeader = true
    private var onItemClick: ((Data) -> Unit)? = null

    fun setOnItemClick(listener: (Data) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Data>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Shows the search matches, without letter headers.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFilteredList(list: List<Data>) {
        showHeader = false
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Shows [list] with or without the letter headers.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateHeaderFlag(showHeader: Boolean, list: List<Data>) {
        this.showHeader = showHeader
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: GlossaryItemsTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GlossaryItemsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val letter = initial(item)
        val firstOfLetter = position == 0 || initial(list[position - 1]) != letter
        holder.binding.header.visibility = if (showHeader && firstOfLetter) View.VISIBLE else View.GONE
        holder.binding.header.text = letter
        holder.binding.name.text = item.title
        // No divider under the last term of a letter (or of the list).
        val lastOfLetter = position == list.size - 1 || initial(list[position + 1]) != letter
        holder.binding.divider.visibility = if (showHeader && lastOfLetter) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }

    private fun initial(item: Data): String =
        item.title.take(1).uppercase(Locale.getDefault())
}
