/*
 * Lists hours of operation, each entry showing an optional category title, day range and time
 * range. Each of these views is hidden when its value is null and shown with that text otherwise.
 * The row container is made visible on every bind. The items list is fixed at construction.
 */
package com.talderia.ui.contact_us

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talderia.databinding.LayoutHccCallUsHoursOfOperationBinding
import com.talderia.model.contact_us.call_us.FieldTimeline

class HoursOfOperationHCCCallUsAdapter(
    val context: Context,
    private var items: List<FieldTimeline>
) :
    RecyclerView.Adapter<HoursOfOperationHCCCallUsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutHccCallUsHoursOfOperationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LayoutHccCallUsHoursOfOperationBinding.inflate(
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
        // Only null hides a field here; an empty string leaves the view visible with blank text,
        // unlike the adapters that use isNullOrEmpty.
        if(model.category != null) {
            holder.binding.tvHoursOfOperationTypeTitle.text = model.category
            holder.binding.tvHoursOfOperationTypeTitle.visibility = View.VISIBLE
        }else{
            holder.binding.tvHoursOfOperationTypeTitle.visibility = View.GONE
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
