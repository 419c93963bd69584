/*
 * Holds a replaceable list and rebinds every row on each change: updateHeaderFlag sets the header
 * switch and the list, while setFilteredList sets only the list. Headers are worked out on each
 * bind by comparing a row's initial with the row above, so one header per letter needs the list
 * sorted by type.
 */
package com.talderia.ui.benefits_search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutBenefitsListBinding
import com.talderia.model.benifits_search.Benefits
import java.util.Locale

/**
 * Benefits sorted by type, with an initial-letter header over the first item of each letter
 * (the letters the fast scroller shows) while headers are on. A tap hands the benefit's type and
 * detail to onItemClick.
 */
class BenefitsSearchDataAdapter(
    private var benefits: List<Benefits>,
    private val context: Context,
    private val onItemClick: (title: String, path: String) -> Unit
) : RecyclerView.Adapter<BenefitsSearchDataAdapter.ViewHolder>() {

    private var showHeader = true

    class ViewHolder(val binding: LayoutBenefitsListBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateHeaderFlag(showHeader: Boolean, list: List<Benefits>) {
        this.showHeader = showHeader
        benefits = list
        /**
         * A full rebind is needed, since flipping the flag can change the header of any row.
         */
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFilteredList(list: List<Benefits>) {
        benefits = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutBenefitsListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = benefits[position]
        val letter = initial(item)
        // Types Dental, Drugs, Eye give headers over Dental and Eye only; in the order Dental,
        // Eye, Drugs, the letter D would get two headers.
        val firstOfLetter = position == 0 || initial(benefits[position - 1]) != letter
        // The text is set even when the header is hidden, so a recycled row never shows a stale
        // letter.
        holder.binding.header.text = letter
        holder.binding.header.visibility = if (showHeader && firstOfLetter) View.VISIBLE else View.GONE
        holder.binding.name.text = item.benefitType
        holder.binding.divider.visibility =
            if (position == benefits.size - 1) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            onItemClick(item.benefitType, item.benefitDetail.orEmpty())
        }
    }

    /**
     * An empty benefitType yields an empty header.
     */
    private fun initial(benefit: Benefits): String =
        benefit.benefitType.take(1).uppercase(Locale.getDefault())
}
