/*
 * Shows one row per benefit group, where each group is a heading paired with its plan summaries,
 * and nests a list inside each row that shows those summaries by network. onBindViewHolder sets
 * the heading, scans the group's entries to decide which parts of the row are shown, then hands
 * the entries to BenefitsOverviewPlanNetworkDataAdapter through setNetworkAdapter.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.databinding.LayoutBenefitsOverviewDetailsBinding
import com.talderia.model.benefit_overview.PlanSummary

class BenefitsOverviewPlanDataAdapter(
    private var items: List<Pair<String, List<PlanSummary>>>?,
    val context: Context
) :
    RecyclerView.Adapter<BenefitsOverviewPlanDataAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutBenefitsOverviewDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dataList = items?.get(position)
        holder.binding.title.text = dataList?.first
        holder.binding.title.contentDescription = dataList?.first.toString() + "heading"
        /**
         * tvOther is hidden at the start of each bind because rows are recycled. Any entry with a
         * null or empty network indicator shows it, and when several do, the last such entry's
         * benefitValue is the text that remains.
         */
        holder.binding.tvOther.visibility = View.GONE
        for (i in dataList?.second!!.indices) {
            val availability = dataList.second[i].networkIndicator
            if (availability.isNullOrEmpty()) {
                holder.binding.tvOther.visibility = View.VISIBLE
                holder.binding.tvOther.text = dataList.second[i].benefitValue
            } else {
                holder.binding.networkRecyclerView.visibility = View.VISIBLE
            }
        }
        /**
         * The full entry list is passed, so entries that filled tvOther also appear in the nested
         * list, where they get the other label.
         */
        setNetworkAdapter(holder, dataList.second)

        val listSize: Int = items!!.size - 1
        /**
         * Only the last row hides its divider: with three groups, position 2 hides it and
         * positions 0 and 1 show it.
         */
        if (position == listSize) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutBenefitsOverviewDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    private fun setNetworkAdapter(
        holder: ViewHolder,
        serviceTypeNetworkResponseList: List<PlanSummary>
    ) {
        // A new nested adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous group's entries.
        val networkListAdapter =
            BenefitsOverviewPlanNetworkDataAdapter(serviceTypeNetworkResponseList, context)
        holder.binding.networkRecyclerView.layoutManager =
            LinearLayoutManager(context)

        holder.binding.networkRecyclerView.adapter = networkListAdapter

    }

}
