package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutTelemedicineLocationBinding
import com.talderia.ui.tele_medicine.model.LocationItems

/**
 * The states a visit can be taken from, one radio button each; one state is chosen at a time.
 * Choosing a state unchecks the others and reports it.
 */
class LocationAdapter : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {
    private var onItemClick: ((LocationItems) -> Unit)? = null
    private var locationList: List<LocationItems> = listOf()

    /**
     * The list is kept as is and every row is redrawn.
     */
    fun submitList(list: List<LocationItems>) {
        locationList = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (LocationItems) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutTelemedicineLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = locationList[position]
        holder.binding.rbLocation.apply {
            text = location.locationName
            isChecked = location.isChecked
            setOnClickListener {
                locationList.forEach { it.isChecked = it === location }
                notifyDataSetChanged()
                onItemClick?.invoke(location)
            }
        }
    }

    override fun getItemCount(): Int = locationList.size

    inner class ViewHolder(val binding: LayoutTelemedicineLocationBinding) : RecyclerView.ViewHolder(binding.root)
}
