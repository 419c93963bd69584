/*
 * Lists the covered service types by name, one row each, with a divider under every row except the
 * last.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutWhatsCoveredServicesBinding
import com.talderia.model.benefit_overview.ServiceTypes

class BenefitsWhatsCoveredDataAdapter(
    private var items: List<ServiceTypes>,
    val context: Context
) :
    RecyclerView.Adapter<BenefitsWhatsCoveredDataAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutWhatsCoveredServicesBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.title.text = items[position].serviceType
        /**
         * listSize is the last index. With an empty list it is -1, which no position matches. With
         * one item, the single row shows no divider.
         */
        val listSize: Int = items.size - 1
        if (position == listSize) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutWhatsCoveredServicesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
