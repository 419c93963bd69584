/*
 * Shows a list of Data entries. Each row has an optional title, an optional summary and a nested
 * list of contact numbers shown through ContactCallUsAdapter. Each bind sets every view's
 * visibility from that row's data, so a recycled row never keeps views from the entry it showed
 * before. The nested list gets a new layout manager and adapter on each bind, and the item list
 * given to the constructor is only read.
 */
package com.talderia.ui.contact_us

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutCallUsHnjhBinding
import com.talderia.model.contact_us.call_us.Data

class CallUsHNJHAdapter(
    val context: Context,
    private var items: List<Data>,
) : RecyclerView.Adapter<CallUsHNJHAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutCallUsHnjhBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallUsHNJHAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutCallUsHnjhBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CallUsHNJHAdapter.ViewHolder, position: Int) {
        val data = items[position]
        // Visibility is set in both branches because a reused holder still carries whatever state
        // its last row left behind.
        if (data.fieldTitle.isNullOrEmpty()) {
            holder.binding.tvTitle.visibility = View.GONE
        } else {
            holder.binding.tvTitle.visibility = View.VISIBLE
            holder.binding.tvTitle.text = data.fieldTitle
        }
        if (data.fieldSummary.isNullOrEmpty()) {
            holder.binding.tvDescription.visibility = View.GONE
        } else {
            holder.binding.tvDescription.visibility = View.VISIBLE
            holder.binding.tvDescription.text = data.fieldSummary
        }
        // Unlike the title and summary, fieldContactNumber is not checked for null here; an empty
        // list hides the nested list entirely.
        if (data.fieldContactNumber.isEmpty()) {
            holder.binding.rvContactList.visibility = View.GONE
        } else {
            holder.binding.rvContactList.visibility = View.VISIBLE
            // Holders are reused, so the count check keeps one decoration per nested list instead
            // of adding another on every bind.
            if (holder.binding.rvContactList.itemDecorationCount < 1) {
                val itemDecoration = ContactCallUsItemDecoration(context)
                holder.binding.rvContactList.addItemDecoration(itemDecoration)
            }
            holder.binding.rvContactList.layoutManager = LinearLayoutManager(context)
            val adapter = ContactCallUsAdapter(context, data.fieldContactNumber)
            holder.binding.rvContactList.adapter = adapter
            // The nested list does not take part in nested scrolling.
            holder.binding.rvContactList.isNestedScrollingEnabled = false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
