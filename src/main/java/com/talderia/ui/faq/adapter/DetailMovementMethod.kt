package com.talderia.ui.faq.adapter

import com.talderia.model.faq.FAQSearchData
import com.talderia.utils.TextViewLinkHandler

/**
 * Links in the detail text of an FAQ: the link is handed to the adapter's item listener as the
 * subject, with the FAQ id, under the detail view id (the fragments' link handling keys on it).
 */
class DetailMovementMethod(
    private val adapter: FaqItemAdapter,
    private val holder: FaqItemAdapter.ViewHolder,
    private val data: FAQSearchData
) : TextViewLinkHandler() {
    override fun onLinkClick(url: String?): Boolean {
        adapter.onItemClick?.invoke(holder.binding.tvDetail, url, data.attributes.id)
        return true
    }
}
