/*
 * Shows appointment time slots as rows, one row for each Date in the list given to the
 * constructor. Each row displays the slot as time text and, when tapped, passes that Date to
 * onItemClick.
 */
package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutAvailableAppointmentBinding
import com.talderia.utils.getTimeFromTimeStamp
import java.util.Date

class AvailableAppointmentAdapter(availableAppointmentTimeSlots: List<Date>) : RecyclerView.Adapter<AvailableAppointmentAdapter.ViewHolder>() {
    /**
     * Optional tap callback set by the owner. It is read when the click happens, so setting it
     * after rows are bound still takes effect; while it is null, taps do nothing.
     */
    var onItemClick: ((data: Date) -> Unit)? = null
    private var _availableAppointmentTimeSlot: List<Date> = availableAppointmentTimeSlots

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowBinding: LayoutAvailableAppointmentBinding = LayoutAvailableAppointmentBinding.inflate(LayoutInflater.from(parent.context),parent ,false)
        return ViewHolder(rowBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val data = _availableAppointmentTimeSlot[position]
            holder.binding.apply {
                // data.time is milliseconds since the epoch, and getTimeFromTimeStamp turns it
                // into the label text.
                val appointmentTime = getTimeFromTimeStamp(data.time)
                tvAvailableAppointments.text = appointmentTime
                // The listener is set again on every bind, so a recycled row reports the slot now
                // at its position, not the one it showed before.
                root.setOnClickListener {
                    onItemClick?.invoke(data)
                }


            }
        }catch (e:Exception){
            e.toString()
        }

    }

    override fun getItemCount(): Int {
        return _availableAppointmentTimeSlot.size
    }

    inner class ViewHolder(val binding: LayoutAvailableAppointmentBinding) : RecyclerView.ViewHolder(binding.root)
}
