/*
 * Shows an accordion of tiers, one row per titled list of plan summaries. expandedList holds each
 * row's open state by position and is shared with the caller, so it must have at least as many
 * entries as items. A click on a row's header toggles that row, closes all the others, and rebinds
 * every row, so after any click at most one row is open. Each bind groups the row's summaries by
 * benefitDescription and shows them through BenefitsOverviewPlanDataAdapter.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutBenefitsPlansExpandBinding
import com.talderia.model.benefit_overview.PlanSummary

class BenefitsPlanExpandDataAdapter(
    private var items: List<Pair<String, List<PlanSummary>>>?,
    private val expandedList: MutableList<Boolean>,
    val context: Context
) :
    RecyclerView.Adapter<BenefitsPlanExpandDataAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutBenefitsPlansExpandBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dataList = items?.get(position)?.second
        /**
         * The tier number in the accessibility text counts from one, so position 0 is read out as
         * tier 1.
         */
        val positionLabel = position + 1
        holder.binding.title.text = items?.get(position)?.first.toString()
        if (expandedList[position]) {
            holder.binding.title.contentDescription =
                "Inner Circle Tier $positionLabel button expanded"
            holder.binding.recyclerView.visibility = View.VISIBLE
            holder.binding.imageView.setImageResource(R.drawable.navigate_up)
        } else {
            holder.binding.recyclerView.visibility = View.GONE
            holder.binding.imageView.setImageResource(R.drawable.navigate_down)
            holder.binding.title.contentDescription =
                "Inner Circle Tier $positionLabel button collapsed"
        }
        /**
         * groupBy keeps the order in which each benefitDescription first appears. With
         * descriptions A, B, A, the nested list shows A with two entries, then B with one.
         */
        val groupedList = dataList?.groupBy {
            it.benefitDescription

        }
        val list = groupedList?.toList()

        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = BenefitsOverviewPlanDataAdapter(list, context)
        holder.binding.recyclerView.adapter = adapter

        /**
         * The listener captures the position from this bind. notifyDataSetChanged rebinds every
         * row, so the captured position is refreshed after each change.
         */
        holder.binding.linearLayout.setOnClickListener {
            onExpandClick(this, position, it)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutBenefitsPlansExpandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    private fun onExpandClick(adapter: BenefitsPlanExpandDataAdapter, position: Int, view: View) {
        adapter.setSelectedState(position)
        adapter.notifyDataSetChanged()
    }

    // Toggles the clicked entry and collapses all others
    private fun setSelectedState(position: Int) {
        // Example: with [false, true, false], a click on 0 gives [true, false, false], and a click
        // on 1 gives all false.
        for (index in 0 until expandedList.size) {
            if (index == position) {
                expandedList[position] = !expandedList[position]
            } else {
                expandedList[index] = false
            }
        }
    }

}
