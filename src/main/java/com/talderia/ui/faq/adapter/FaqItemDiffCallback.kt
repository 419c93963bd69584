/*
 * Lets the FAQ list match FAQs by attributes.id and redraw a row only when equals reports that its
 * FAQSearchData changed.
 */
package com.talderia.ui.faq.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talderia.model.faq.FAQSearchData

/**
 * FAQs are the same item when their ids match.
 */
class FaqItemDiffCallback : DiffUtil.ItemCallback<FAQSearchData>() {
    override fun areItemsTheSame(oldItem: FAQSearchData, newItem: FAQSearchData): Boolean =
        oldItem.attributes.id == newItem.attributes.id

    override fun areContentsTheSame(oldItem: FAQSearchData, newItem: FAQSearchData): Boolean =
        oldItem == newItem
}
