/*
 * Lists hours of operation with an optional title, day range and time range per entry, hiding each
 * view whose value is null. Binding matches the HCC adapter field for field, except that the title
 * goes into tvHoursOfOperationTitle. The items list is fixed at construction.
 */
package com.talderia.ui.contact_us

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talderia.databinding.LayoutStateCallUsHoursOfOperationBinding
import com.talderia.model.contact_us.call_us.FieldTimeline

class HoursOfOperationStateCallUsAdapter(
    val context: Context,
    private var items: List<FieldTimeline>
) :
    RecyclerView.Adapter<HoursOfOperationStateCallUsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutStateCallUsHoursOfOperationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LayoutStateCallUsHoursOfOperationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        // Set unconditionally, overriding whatever visibility the container had from the layout or
        // an earlier bind.
        holder.binding.llHoursOfOperation.visibility = View.VISIBLE
        // Only null hides a field; an empty string keeps the view visible with blank text.
        if(model.category != null) {
            holder.binding.tvHoursOfOperationTitle.text = model.category
            holder.binding.tvHoursOfOperationTitle.visibility = View.VISIBLE
        }else{
            holder.binding.tvHoursOfOperationTitle.visibility = View.GONE
        }
        if(model.dayRange != null) {
            holder.binding.tvDaysRange.text = model.dayRange
            holder.binding.tvDaysRange.visibility = View.VISIBLE
        }else{
            holder.binding.tvDaysRange.visibility = View.GONE
        }
        if(model.timeRange != null) {
            holder.binding.tvTimeRange.text = model.timeRange
            holder.binding.tvTimeRange.visibility = View.VISIBLE
        }else{
            holder.binding.tvTimeRange.visibility = View.GONE
        }
    }

}
