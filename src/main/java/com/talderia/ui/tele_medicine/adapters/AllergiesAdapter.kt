package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutAllergiesItemsBinding
import com.talderia.ui.tele_medicine.model.AllergyItems

/**
 * The allergies a member can pick from, each with a checked and an unchecked icon. Tapping the
 * unchecked icon checks the row and tapping the checked one unchecks it; either way the row is
 * reported through setOnItemClick. The search field filters the rows by name.
 */
class AllergiesAdapter : RecyclerView.Adapter<AllergiesAdapter.ViewHolder>(), Filterable {
    private var onItemClick: ((AllergyItems) -> Unit)? = null
    private var fullList: ArrayList<AllergyItems> = arrayListOf()
    private var items: ArrayList<AllergyItems> = arrayListOf()

    /**
     * The list is kept as is (the caller changes its rows and notifies), and every row is redrawn.
     */
    fun submitList(list: ArrayList<AllergyItems>) {
        fullList = list
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (AllergyItems) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutAllergiesItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvAllergies.text = item.allergies
            showChecked(holder, item.isChecked)
            ivUnchecked.setOnClickListener(AllergyClickListener(item, holder, this@AllergiesAdapter, 0))
            ivChecked.setOnClickListener(AllergyClickListener(item, holder, this@AllergiesAdapter, 1))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty()
            val filtered = if (query.isEmpty()) fullList
            else ArrayList(fullList.filter { it.allergies.contains(query, ignoreCase = true) })
            return FilterResults().apply { values = filtered }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = (results?.values as? ArrayList<AllergyItems>) ?: fullList
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: LayoutAllergiesItemsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun showChecked(holder: ViewHolder, checked: Boolean) {
            holder.binding.ivChecked.visibility = if (checked) View.VISIBLE else View.INVISIBLE
            holder.binding.ivUnchecked.visibility = if (checked) View.INVISIBLE else View.VISIBLE
        }

        /** The unchecked icon was tapped: the row is checked and reported. */
        @JvmStatic
        fun onEditClick(items: AllergyItems, holder: ViewHolder, adapter: AllergiesAdapter, view: View) {
            items.isChecked = true
            showChecked(holder, true)
            adapter.onItemClick?.invoke(items)
        }

        /** The checked icon was tapped: the row is unchecked and reported. */
        @JvmStatic
        fun onRemoveClick(items: AllergyItems, holder: ViewHolder, adapter: AllergiesAdapter, view: View) {
            items.isChecked = false
            showChecked(holder, false)
            adapter.onItemClick?.invoke(items)
        }
    }
}
