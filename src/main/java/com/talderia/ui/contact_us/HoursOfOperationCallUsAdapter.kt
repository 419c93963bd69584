/*
 * Lists call-us hours, one row per entry with an optional month range, day range and time range.
 * Each text view is shown with its value when the value is non-empty and hidden otherwise. The
 * items list is fixed at construction, and nothing here replaces it or notifies a change.
 */
package com.talderia.ui.contact_us

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talderia.databinding.LayoutCallUsHoursOfOperationBinding
import com.talderia.model.contact_us.call_us.FieldTimeline

class HoursOfOperationCallUsAdapter(
    val context: Context,
    private var items: List<FieldTimeline>
) :
    RecyclerView.Adapter<HoursOfOperationCallUsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutCallUsHoursOfOperationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LayoutCallUsHoursOfOperationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]

        // Null and empty both count as absent, here and for the two fields below.
        if(model.monthRange.isNullOrEmpty()){
            holder.binding.tvMonthsRangeDetail.visibility = View.GONE
            //Clear the margins of the days range when no month range is shown
            val layoutType = holder.binding.tvDaysRangeDetail.layoutParams as ViewGroup.MarginLayoutParams
            // The params object is changed in place and then reassigned, so the view lays itself
            // out again with the new margins.
            layoutType.setMargins(0,0,0,0)
            holder.binding.tvDaysRangeDetail.layoutParams = layoutType
        }else{
            holder.binding.tvMonthsRangeDetail.visibility = View.VISIBLE
            holder.binding.tvMonthsRangeDetail.text = model.monthRange
        }
        // Each field sets visibility in both branches so a recycled holder does not keep the
        // previous row's visibility.
        if(model.dayRange.isNullOrEmpty()){
            holder.binding.tvDaysRangeDetail.visibility = View.GONE
        }else{
            holder.binding.tvDaysRangeDetail.visibility = View.VISIBLE
            holder.binding.tvDaysRangeDetail.text = model.dayRange
        }
        if(model.timeRange.isNullOrEmpty()){
            holder.binding.tvTimelineRangeDetail.visibility = View.GONE
        }else{
            holder.binding.tvTimelineRangeDetail.visibility = View.VISIBLE
            holder.binding.tvTimelineRangeDetail.text = model.timeRange
        }
    }

}
