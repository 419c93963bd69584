package com.talderia.ui.tele_medicine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldavo.sdk.entity.provider.AvailableProvider
import com.talderia.R
import com.talderia.databinding.LayoutScheduleAppointmentBinding
import java.util.Date

/**
 * The doctors with free appointment times on the chosen day: photo, name, specialty, availability
 * and their time slots in a row under them. Tapping the doctor reports the row's index; tapping a
 * slot reports the slot and the row's index.
 */
class ScheduleAppointmentAdapter(private val context: Context) : RecyclerView.Adapter<ScheduleAppointmentAdapter.ViewHolder>() {
    var onItemClick: ((position: Int) -> Unit)? = null
    var onItemAppointmentClick: ((date: Date, position: Int) -> Unit)? = null
    private var doctorList: List<AvailableProvider> = listOf()

    /**
     * A null list shows no rows. The list is kept as is and every row is redrawn.
     */
    fun submitList(list: List<AvailableProvider>?) {
        doctorList = list ?: listOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutScheduleAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val provider = doctorList[position]
        val info = provider.providerInfo
        holder.binding.apply {
            tvDocName.text = info.fullName
            tvDocDesignation.text = info.specialty.name
            tvAvailability.text = info.visibility
            Glide.with(context)
                .load(info.getImageUrl("LARGE"))
                .apply(RequestOptions().circleCrop())
                .error(R.drawable.profile_default)
                .into(ivProfile)
            clProfile.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
            ivNext.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
            rvAvailable.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvAvailable.adapter = AvailableAppointmentAdapter(provider.availableAppointmentTimeSlots).apply {
                onItemClick = { date -> onItemAppointmentClick?.invoke(date, holder.bindingAdapterPosition) }
            }
        }
    }

    override fun getItemCount(): Int = doctorList.size

    inner class ViewHolder(val binding: LayoutScheduleAppointmentBinding) : RecyclerView.ViewHolder(binding.root)
}
