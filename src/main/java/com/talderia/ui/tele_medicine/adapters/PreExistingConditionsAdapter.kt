package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutPreExistingConditionsBinding
import com.talderia.ui.tele_medicine.model.PreExistingConditionItems

/**
 * The pre-existing conditions a member can pick from, each with a checked and an unchecked icon. Tapping the
 * unchecked icon checks the row and tapping the checked one unchecks it; either way the row is
 * reported through setOnItemClick. The search field filters the rows by name.
 */
class PreExistingConditionsAdapter : RecyclerView.Adapter<PreExistingConditionsAdapter.ViewHolder>(), Filterable {
    private var onItemClick: ((PreExistingConditionItems) -> Unit)? = null
    private var fullList: ArrayList<PreExistingConditionItems> = arrayListOf()
    private var items: ArrayList<PreExistingConditionItems> = arrayListOf()

    /**
     * The list is kept as is (the caller changes its rows and notifies), and every row is redrawn.
     */
    fun submitList(list: ArrayList<PreExistingConditionItems>) {
        fullList = list
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (PreExistingConditionItems) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutPreExistingConditionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvAllergies.text = item.conidtion
            showChecked(holder, item.isChecked)
            ivUnchecked.setOnClickListener(PreExistingConditionClickListener(item, holder, this@PreExistingConditionsAdapter, 0))
            ivChecked.setOnClickListener(PreExistingConditionClickListener(item, holder, this@PreExistingConditionsAdapter, 1))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty()
            val filtered = if (query.isEmpty()) fullList
            else ArrayList(fullList.filter { it.conidtion.contains(query, ignoreCase = true) })
            return FilterResults().apply { values = filtered }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = (results?.values as? ArrayList<PreExistingConditionItems>) ?: fullList
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: LayoutPreExistingConditionsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun showChecked(holder: ViewHolder, checked: Boolean) {
            holder.binding.ivChecked.visibility = if (checked) View.VISIBLE else View.INVISIBLE
            holder.binding.ivUnchecked.visibility = if (checked) View.INVISIBLE else View.VISIBLE
        }

        /** The unchecked icon was tapped: the row is checked and reported. */
        @JvmStatic
        fun onEditClick(items: PreExistingConditionItems, holder: ViewHolder, adapter: PreExistingConditionsAdapter, view: View) {
            items.isChecked = true
            showChecked(holder, true)
            adapter.onItemClick?.invoke(items)
        }

        /** The checked icon was tapped: the row is unchecked and reported. */
        @JvmStatic
        fun onRemoveClick(items: PreExistingConditionItems, holder: ViewHolder, adapter: PreExistingConditionsAdapter, view: View) {
            items.isChecked = false
            showChecked(holder, false)
            adapter.onItemClick?.invoke(items)
        }
    }
}
