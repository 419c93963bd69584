/*
 * Holds the pharmacy rows and a tap listener, both handed in by the caller. Each bind fills four
 * texts from the row's item and attaches the listener, so what is shown always comes from the most
 * recently submitted list.
 */
package com.talderia.ui.tele_medicine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutChoosePharmasyBinding
import com.talderia.ui.tele_medicine.model.ChoosePharmacyItems
import java.util.Locale

/**
 * The retail pharmacies near the member: name, type, address and distance. Tapping a pharmacy
 * reports it.
 */
class ChoosePharmacyAdapter : RecyclerView.Adapter<ChoosePharmacyAdapter.ViewHolder>() {
    /**
     * Stays null until setOnItemClick is called, and taps before that do nothing.
     */
    private var onItemClick: ((ChoosePharmacyItems) -> Unit)? = null
    private var pharmacyList: List<ChoosePharmacyItems> = listOf()

    /**
     * The list is kept as is and every row is redrawn.
     */
    fun submitList(list: List<ChoosePharmacyItems>) {
        pharmacyList = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (ChoosePharmacyItems) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutChoosePharmasyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pharmacy = pharmacyList[position]
        holder.binding.apply {
            tvPharmacyName.text = pharmacy.pharmacyName
            tvRetail.text = pharmacy.type
            // listOfNotNull drops null parts and the filter drops blank ones, so no empty ", "
            // pieces appear. For example, the parts A, null, B, C and a blank zip give "A, B, C".
            // A null address shows an empty text.
            tvPharmacyAddress.text = pharmacy.address?.let { address ->
                listOfNotNull(address.address1, address.address2, address.city, address.state?.code, address.zipCode)
                    .filter { it.isNotBlank() }
                    .joinToString(", ")
            }.orEmpty()
            // Locale.US keeps a dot as the decimal mark on every device, and %.1f rounds to one
            // place, so 3.14 shows as "3.1 mi".
            tvPharmacyDistance.text = String.format(Locale.US, "%.1f mi", pharmacy.distance)
            // The field is read when the row is tapped, so a listener set after binding still
            // applies.
            root.setOnClickListener { onItemClick?.invoke(pharmacy) }
        }
    }

    override fun getItemCount(): Int = pharmacyList.size

    inner class ViewHolder(val binding: LayoutChoosePharmasyBinding) : RecyclerView.ViewHolder(binding.root)
}
