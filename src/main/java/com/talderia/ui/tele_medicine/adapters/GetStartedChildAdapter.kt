package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutGetstartedChildRawBinding
import com.talderia.ui.tele_medicine.model.AddChildItem

/**
 * Who the visit is for: the member first, then their dependents, each with their date of birth and
 * a checked and an unchecked icon. Tapping the unchecked icon selects the person and tapping the
 * checked one clears it; either way the person is reported through setOnItemClick, and the caller
 * clears the others and resubmits the list.
 */
class GetStartedChildAdapter : RecyclerView.Adapter<GetStartedChildAdapter.ViewHolder>() {
    private var onItemClick: ((AddChildItem) -> Unit)? = null
    private var childList: MutableList<AddChildItem> = mutableListOf()

    /**
     * The list is kept as is and every row is redrawn.
     */
    fun submitList(list: MutableList<AddChildItem>) {
        childList = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (AddChildItem) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutGetstartedChildRawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = childList[position]
        holder.binding.apply {
            // Dependents carry an empty fullName; their name comes from the consumer record.
            tvPatient.text = item.fullName.ifEmpty { item.consumerData.fullName.orEmpty() }
            tvDob.text = item.consumerData.dob?.toString().orEmpty()
            showChecked(this, item.isChecked)
            ivUnchecked.setOnClickListener(GetStartedChildClickListener(this, item, this@GetStartedChildAdapter, 0))
            ivChecked.setOnClickListener(GetStartedChildClickListener(this, item, this@GetStartedChildAdapter, 1))
        }
    }

    override fun getItemCount(): Int = childList.size

    inner class ViewHolder(val binding: LayoutGetstartedChildRawBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun showChecked(binding: LayoutGetstartedChildRawBinding, checked: Boolean) {
            binding.ivChecked.visibility = if (checked) View.VISIBLE else View.INVISIBLE
            binding.ivUnchecked.visibility = if (checked) View.INVISIBLE else View.VISIBLE
        }

        /** The unchecked icon was tapped: the person is selected and reported. */
        @JvmStatic
        fun onSelectClick(binding: LayoutGetstartedChildRawBinding, item: AddChildItem, adapter: GetStartedChildAdapter, view: View) {
            item.isChecked = true
            showChecked(binding, true)
            adapter.onItemClick?.invoke(item)
        }

        /** The checked icon was tapped: the selection is cleared and reported. */
        @JvmStatic
        fun onDismissClick(binding: LayoutGetstartedChildRawBinding, item: AddChildItem, adapter: GetStartedChildAdapter, view: View) {
            item.isChecked = false
            showChecked(binding, false)
            adapter.onItemClick?.invoke(item)
        }
    }
}
