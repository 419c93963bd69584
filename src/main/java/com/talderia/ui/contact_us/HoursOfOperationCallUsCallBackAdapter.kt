/*
 * Lists call-back hours as one line per entry, joining the day range and time range into a single
 * text view that is hidden only when both are null or empty.
 */
package com.talderia.ui.contact_us

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talderia.databinding.LayoutCallUsHoursOfOperationCallBackBinding
import com.talderia.model.contact_us.call_us.FieldTimeline

class HoursOfOperationCallUsCallBackAdapter(
    val context: Context,
    private var items: List<FieldTimeline>
) :
    RecyclerView.Adapter<HoursOfOperationCallUsCallBackAdapter.ViewHolder>() {

    /**
     * @Description A ViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    inner class ViewHolder(val binding: LayoutCallUsHoursOfOperationCallBackBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = LayoutCallUsHoursOfOperationCallBackBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]

        // A row stays visible if either part is present.
        if(model.dayRange.isNullOrEmpty() && model.timeRange.isNullOrEmpty()){
            holder.binding.tvHoursOfOperationDetail.visibility = View.GONE
        }else{
            holder.binding.tvHoursOfOperationDetail.visibility = View.VISIBLE
            // orEmpty turns a missing part into an empty string, so day "Mon-Fri" with no time
            // gives "Mon-Fri" followed by two spaces; the text always ends with a space.
            holder.binding.tvHoursOfOperationDetail.text = "${model.dayRange.orEmpty()} ${model.timeRange.orEmpty()} "
        }
    }

}
