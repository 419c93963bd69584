/*
 * Shows grouped, checkable options in a RecyclerView, with a header row for each group, and
 * narrows them by a case-insensitive title search. setOptions fills the master list and points the
 * displayed list at that same object. The Filter builds a new filtered list on a worker thread,
 * and publishResults swaps it in. A tap toggles a row's selected flag and calls listener, while
 * unSelectOption lets the owner clear a selection from outside.
 */
package com.pelsarix.sdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class OptionWithSearchAdapter(val listener: OptionItemSelected) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Master list of headers and options in group order; only setOptions adds to it.
     */
    private var options: ArrayList<OptionsDataContainer> = arrayListOf()
    /**
     * The list the adapter displays: either the same object as options or a filtered copy.
     */
    private var optionsFiltered: ArrayList<OptionsDataContainer> = arrayListOf()

    enum class RowType {
        HEADER, ROW
    }

    interface OptionItemSelected {
        fun onOptionItemSelected(optionItem: InputListChatMessage.OptionItem)
    }

    /**
     * Header rows use title and isHeader; option rows use optionItem. Both lists hold the same
     * instances, so a change to selected shows in both.
     */
    data class OptionsDataContainer(
            val optionItem: InputListChatMessage.OptionItem? = null,
            val title: String? = null,
            val isHeader: Boolean = false,
            var selected: Boolean = false
    )

    /**
     * Clears the flag on the first option with a matching id, and redraws the row only if that
     * same instance is visible now. With no match, item is null, find matches no entry, and
     * nothing is redrawn.
     */
    fun unSelectOption(optionItem: InputListChatMessage.OptionItem) {
        val item = options.firstOrNull { it.optionItem != null && it.optionItem.id() == optionItem.id() }
        item?.selected = false
        with(optionsFiltered) {
            find { it == item }?.apply {
                selected = false
                notifyItemChanged(indexOf(this))
            }
        }
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val searchString = constraint?.toString() ?: ""
                // An empty or null search returns the master list itself. Otherwise headers are
                // dropped and titles are matched ignoring case; for the search "ap", the titles
                // "Apple" and "Grape" both stay.
                val filtered = if (searchString.isEmpty()) {
                    options
                } else {
                    arrayListOf<OptionsDataContainer>().apply {
                        options
                                .filter { !it.isHeader && it.optionItem?.title()?.contains(searchString, true) ?: false }
                                .forEach { add(it) }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results show an empty list rather than keeping the old one.
                optionsFiltered = if (results != null && results.values != null) {
                    results.values as ArrayList<OptionsDataContainer>
                } else {
                    arrayListOf<OptionsDataContainer>()
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = optionsFiltered.size

    /**
     * Option rows use their item id as a stable id; headers fall back to super, which returns
     * NO_ID.
     */
    override fun getItemId(position: Int): Long = optionsFiltered[position].optionItem?.id()?.toLong() ?: super.getItemId(position)

    /**
     * The enum ordinal is the view type code that onCreateViewHolder reads back.
     */
    override fun getItemViewType(position: Int): Int   = if (optionsFiltered[position].isHeader) RowType.HEADER.ordinal else RowType.ROW.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionItem = optionsFiltered[position]
        if (holder is HeaderViewHolder) {
            (holder as HeaderViewHolder).bind(optionItem)
        } else if (holder is OptionViewHolder) {
            (holder as OptionViewHolder).bind(optionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // Any view type other than ROW gets a header holder.
        if (viewType == RowType.ROW.ordinal) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.pager_layout_input_list_selection_item, parent, false)
            viewHolder = OptionViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.pager_layout_input_list_selection_header, parent, false)
            viewHolder = HeaderViewHolder(v)
        }

        return viewHolder
    }

    inner class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: OptionsDataContainer) {
            view.findViewById<TextView>(R.id.header_title).text = item.title
        }
    }

    inner class OptionViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * The container last bound, so a click toggles that row's shared data.
         */
        private var item: OptionsDataContainer? = null

        /**
         * Rebinding replaces the stored item and refreshes the checkbox text and checked state.
         */
        fun bind(item: OptionsDataContainer) {
            view.setOnClickListener(this)
            view.findViewById<CheckBox>(R.id.selection_option).apply {
                this@OptionViewHolder.item = item
                text = item.optionItem?.title()
                isChecked = item.selected
            }
        }

        override fun onClick(v: View) {
            // Flips selected on the shared container, so the new state survives rebinding; the
            // listener receives only the option item.
            item?.selected = !(item?.selected ?: false)
            item?.optionItem?.let {
                listener.onOptionItemSelected(it)
            }
        }
    }

    /**
     * Appends to any existing options instead of replacing them, and adds a header row before each
     * group's options. No notify call is made. setHasStableIds throws once the adapter has
     * observers, so this must run before the adapter is attached.
     */
    fun setOptions(optionGroupList: List<InputListChatMessage.OptionGroup>) {
        optionGroupList.forEach {
            options.add(OptionsDataContainer(title = it.groupTitle(), isHeader = true))
            it.options().forEach { item -> options.add(OptionsDataContainer(optionItem = item)) }
        }
        optionsFiltered = options
        setHasStableIds(true)
    }
}
