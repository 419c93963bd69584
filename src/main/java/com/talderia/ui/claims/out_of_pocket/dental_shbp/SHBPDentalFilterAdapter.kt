/*
 * Shows filter options as radio-style rows, taking each row's title and checked state from
 * DentalFiltersModel. Taps are reported to an optional FilterItemSelection listener together with
 * filterType, so one listener can serve several filter lists. The adapter only reads isSelected
 * and never changes it. The checked row therefore changes only when updateBenefitPeriodList
 * supplies a new list, which swaps it in and rebinds every row.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.ItemDentalCoverageBinding

class SHBPDentalFilterAdapter(
    val context: Context,
    private var dentalFilterList: List<DentalFiltersModel>,
    val filterItemSelection: FilterItemSelection?,
    val filterType: String
) :
    RecyclerView.Adapter<SHBPDentalFilterAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textTitle.text = dentalFilterList[position].title
        if (dentalFilterList[position].isSelected) {
            holder.binding.imageRadio.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_selected_button
                )
            )
        } else {
            holder.binding.imageRadio.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_unselected
                )
            )
        }
        // With only one option there is nothing to choose, so the radio icon is hidden and the
        // click handler below ignores taps.
        if (dentalFilterList.size == 1) {
            holder.binding.imageRadio.visibility = View.GONE
        } else {
            holder.binding.imageRadio.visibility = View.VISIBLE
        }

        // The listener gets the position from this binding. Taps on the row that is already
        // selected are ignored, and a null listener is skipped through the safe call.
        holder.itemView.setOnClickListener {
            if (dentalFilterList.size > 1) {
                if (!dentalFilterList[position].isSelected) {
                    filterItemSelection?.onFilterItemSelection(position, filterType)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemMedicationCoverageBinding =
            ItemDentalCoverageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemMedicationCoverageBinding)
    }

    override fun getItemCount(): Int {
        return dentalFilterList.size
    }

    /**
     * notifyDataSetChanged rebinds every row, which also renews the position each click listener
     * captured.
     */
    fun updateBenefitPeriodList(dentalFilterList: List<DentalFiltersModel>) {
        this.dentalFilterList = dentalFilterList
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemDentalCoverageBinding) : RecyclerView.ViewHolder(binding.root)
}
