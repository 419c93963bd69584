/*
 * Shows quarterly summary documents grouped into sections, where each RecyclerView row is a header
 * plus its documents inflated into a container during binding. submitList must run before the list
 * is laid out, since the backing list starts uninitialized, and it refreshes every row. Item
 * titles join the document type with a date range taken from the file name, and a tap passes that
 * document to onItemClick.
 */
package com.talderia.ui.document_center.quarterly_summaries

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutItemQuarterlySummaryBinding
import com.talderia.databinding.LayoutSectionQuarterlySummaryBinding
import com.talderia.utils.Constants

class QuarterlySummariesDataAdapter : RecyclerView.Adapter<QuarterlySummariesDataAdapter.ViewHolder>() {

    var onItemClick : ((DocumentSearchResponse)->Unit)? = null
    /**
     * Each pair holds a section's header text and that section's documents.
     */
    lateinit var mList: List<Pair<String?, List<DocumentSearchResponse>>>

    val regex = Regex("""^BRV_(\d{4})-Quarter-[1-4]_\((\w+_\d+-\w+_\d+)\)_([0-9][A-Z]+[0-9]+)\.pdf$""")

    inner class ViewHolder(val binding: LayoutSectionQuarterlySummaryBinding) : RecyclerView.ViewHolder(binding.root)

    // Turns the date range in the file name into a title suffix; empty if it doesn't match or can't be parsed
    private fun getMonthRange(fileName: String): String {
        // Example: "BRV_2023-Quarter-1_(January_01-March_31)_1AB2.pdf" gives date
        // "January_01-March_31" and year "2023", so fromStr is "January_01_2023" and toStr is
        // "March_31_2023".
        if (regex.matches(fileName)) {
            val date = fileName.substringAfter("(").substringBefore(")")
            val year = fileName.substringAfter("_").substringBefore("-")
            val fromStr = "${date.substringBefore("-")}_$year"
            val toStr = "${date.substringAfter("-")}_$year"
            // A failed parse, including a null result hitting !!, is caught and gives an empty
            // suffix.
            return try {
                val formattedFrom = Constants.MM_DD_YYYY_.format(Constants.MMMM_DD_YYYY.parse(fromStr)!!)
                val formattedTo = Constants.MM_DD_YYYY_.format(Constants.MMMM_DD_YYYY.parse(toStr)!!)
                " - $formattedFrom-$formattedTo"
            }catch (ex: Exception){
                ""
            }
        }else{
            return ""
        }
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutSectionQuarterlySummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = mList[position]

        holder.binding.tvSectionHeader.text = section.first
        // Recycled holders still contain the previous section's item views, so these are cleared
        // before adding.
        holder.binding.llItemsContainer.removeAllViews()

        for (item in section.second) {
            val binding = LayoutItemQuarterlySummaryBinding
                .inflate(LayoutInflater.from(holder.binding.root.context))
            // documentName must be non-null here; a name that doesn't fit the pattern just gets no
            // date suffix.
            binding.tvQuarterlySummeryItemTitle.text =
                "${item.documentType}${getMonthRange(item.documentName!!)}"
            binding.data = item
            binding.root.setOnClickListener { onItemClick?.invoke(item) }
            holder.binding.llItemsContainer.addView(binding.root)
        }
    }

    fun submitList(list: List<Pair<String?, List<DocumentSearchResponse>>>) {
        this.mList = list
        notifyDataSetChanged()
    }
}
