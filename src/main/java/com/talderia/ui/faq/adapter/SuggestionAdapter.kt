/*
 * Backs a FAQ search autocomplete dropdown. submitList stores the full list in itemList. The
 * filter from getFilter scans that same list, records the query in filterText and hands its
 * matches to publishResults, which copies them into filteredProducts. Count, items, ids and rows
 * all read filteredProducts, so nothing shows until a filter pass publishes. getView then bolds
 * the query inside each row's text.
 */
package com.talderia.ui.faq.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talderia.R
import com.talderia.model.faq.FaqSuggestion
import java.util.Locale

/**
 *  this adapter is for faq search suggestions
 * @param context -> activity context
 */
class SuggestionAdapter(
    private val context: Context,
) : ArrayAdapter<FaqSuggestion>(context, R.layout.autocomplete_custom_layout) {

    /**
     * Holds the last non-empty query. An empty query does not reset it, so customText keeps
     * bolding the previous term.
     */
    private var filterText: String = ""
    /**
     * The filter receives this same instance, so changes made by submitList reach filters that
     * were already created.
     */
    private var itemList: ArrayList<FaqSuggestion> = ArrayList()
    override fun getCount(): Int {
        return filteredProducts.size
    }

    override fun getItem(position: Int): FaqSuggestion {
        return filteredProducts[position]
    }

    override fun getItemId(position: Int): Long {
        return filteredProducts[position].id.toLong()
    }

    /**
     * this method returns the data to set as the suggestions.
     * @param position-> current position,
     */
    @SuppressLint("ViewHolder")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val product: FaqSuggestion = filteredProducts[position]
        // convertView is not reused: each call inflates a new row with a white background.
        val listItem: View =
            LayoutInflater.from(context).inflate(R.layout.autocomplete_custom_layout, parent, false)
        listItem.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        val productNameText: TextView = listItem.findViewById(R.id.textViewName)
        customText(product.value, productNameText)
        return listItem
    }

    /**
     * Set the title wise text bold
     * @param productName->product name ,
     * @param productNameText-> [TextView]
     */

    private fun customText(productName: String?, productNameText: TextView) {
        // With no text or no query, the TextView's text is not set here.
        if (!productName.isNullOrEmpty() && filterText.isNotEmpty()) {
                val ssb = SpannableStringBuilder(productName)
                // The match is case-sensitive on the trimmed query, unlike the filter. For
                // example, value "Payment options" with query " Pay " gives index 0 and bolds
                // characters 0 to 3. Query "pay" passes the filter but gives -1 here, so nothing
                // is bold.
                val startPosition: Int = productName.indexOf(filterText.trim())
                if (ssb.isNotEmpty() == true) {
                    if (startPosition >= 0) {
                        ssb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startPosition,
                            startPosition + filterText.trim().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                productNameText.setText(ssb, TextView.BufferType.SPANNABLE)
        }
    }

    override fun getFilter(): Filter {
        return ArrayListFilter(itemList)
    }

    private val filteredProducts = ArrayList<FaqSuggestion>()

    inner class ArrayListFilter : Filter {
        var originalList: List<FaqSuggestion>
        var filteredList: MutableList<FaqSuggestion> = ArrayList()

        constructor(originalList: List<FaqSuggestion>) : super() {
            this.originalList = originalList
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A fresh list is made for each pass and handed out as the result, so a later pass
            // never touches a list that is still being published.
            filteredList = ArrayList()
            val results = FilterResults()

            // A null or empty query lists every stored suggestion.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(originalList)
            } else {
                filterText = constraint.toString()
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                for (item in originalList) {
                    val name = item.value.lowercase(Locale.getDefault())
                    // Check if the name contains the filter pattern
                    if (name.contains(filterPattern.trim { it <= ' ' }, ignoreCase = false)) {
                        filteredList.add(item)
                    }
                }
            }

            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredProducts.clear()
            // filteredProducts is cleared and refilled in place, so the adapter keeps one list
            // instance.
            val values: ArrayList<FaqSuggestion> = results?.values as ArrayList<FaqSuggestion>? ?: ArrayList()
            filteredProducts.addAll(values)
            // A non-empty result refreshes the rows, while zero matches invalidates the data set
            // instead.
            if (results!!.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    /**
     * Replaces the stored list without notifying observers or refiltering, so rows change only
     * after the next filter pass.
     */
    fun submitList(products: List<FaqSuggestion>) {
        itemList.clear()
        itemList.addAll(products)
    }
}
