package com.talderia.ui.tele_medicine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldavo.sdk.entity.visit.Appointment
import com.talderia.R
import com.talderia.databinding.LayoutDoctorsAppointmentBinding
import com.talderia.ui.tele_medicine.util.TelemedicineConstant
import com.talderia.utils.getTimeFromTimeStamp

/**
 * The member's upcoming telemedicine appointments on the landing page: the doctor and the start
 * time. Tapping a row reports its appointment.
 */
class AppointmentsAdapter(private val context: Context) : RecyclerView.Adapter<AppointmentsAdapter.ViewHolder>() {
    private var onItemClick: ((Appointment) -> Unit)? = null
    private var appointmentList: List<Appointment> = listOf()

    /**
     * The list is kept as is and every row is redrawn.
     */
    fun submitList(list: List<Appointment>) {
        appointmentList = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (Appointment) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutDoctorsAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appointment = appointmentList[position]
        holder.binding.apply {
            tvDoctorsName.text = appointment.assignedProvider?.fullName
            // The start time is shown as a time and a date, as on the appointment details.
            tvAppointmentTime.text = appointment.schedule?.scheduledStartTime?.let { start ->
                context.getString(R.string.telemedicine_time_zone, getTimeFromTimeStamp(start), TelemedicineConstant.OUTPUT_PATTERN.format(start))
            }.orEmpty()
            clUpcomingAppointment.setOnClickListener { onItemClick?.invoke(appointment) }
        }
    }

    override fun getItemCount(): Int = appointmentList.size

    inner class ViewHolder(val binding: LayoutDoctorsAppointmentBinding) : RecyclerView.ViewHolder(binding.root)
}
