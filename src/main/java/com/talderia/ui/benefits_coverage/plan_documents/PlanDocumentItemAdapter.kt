/*
 * Shows plan document items in a RecyclerView, where each row gets the shared icon and its item's
 * title, and a tap on a row's card reports that row's position through the listener.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutPlanDocumentsBinding
import com.talderia.model.plan_documents.PlanDocumentItems

class PlanDocumentItemAdapter(
    private var items: List<PlanDocumentItems>,
    val context: Context, private val listener: (Int) -> Unit
) : RecyclerView.Adapter<PlanDocumentItemAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutPlanDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Hides the divider on row 0 only, and because holders are recycled, the else branch
         * restores it, so a holder moved from row 0 to row 3 shows it again.
         */
        holder.binding.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
        items[position].let { items ->
            holder.binding.ivPlanDocumentIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.icon_plan_document,
                    null
                )
            )
            holder.binding.tvTitle.text = items.title
            holder.binding.cvPlanDocument.setOnClickListener {
                // Sends the position captured when this row was bound.
                listener(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutPlanDocumentsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int {
        return items.size
    }
}
