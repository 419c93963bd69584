/*
 * Adapter over a list fixed at construction and never replaced, so getItemCount and every bind
 * index the same list.
 */
package com.talderia.ui.benefits_coverage.whats_covered.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutActiveServiceItemBinding
import com.talderia.model.benefit_overview.ServiceTypes

/**
 * The service types a plan covers, one row each; tapping a row hands its service type to the
 * item click.
 */
class CoveredDataAdapter(
    private val items: List<ServiceTypes>,
    private val context: Context
) : RecyclerView.Adapter<CoveredDataAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClick is called; the row click reads it at tap time, so a listener set
     * after binding still applies.
     */
    private var onItemClick: ((ServiceTypes) -> Unit)? = null

    class ViewHolder(val binding: LayoutActiveServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClick(listener: (ServiceTypes) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutActiveServiceItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.serviceType
        // With 3 items, rows 0 and 1 show a divider and row 2 hides it.
        holder.binding.divider.visibility =
            if (position == items.size - 1) View.GONE else View.VISIBLE
        // Each bind replaces the click listener, so a recycled row reports its current item.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}
