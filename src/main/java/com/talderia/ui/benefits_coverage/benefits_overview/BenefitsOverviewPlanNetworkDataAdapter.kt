/*
 * Shows one group's plan summaries as rows, each with a network label and a benefit value. The
 * label text follows networkIndicator. For the three known indicators, setLabelVisibility also
 * compares the row with the one before it, so a run of rows with the same indicator shows its
 * label once. A row that starts a new run gets a larger top margin to set the runs apart.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutPlanSummaryBinding
import com.talderia.model.benefit_overview.PlanSummary

class BenefitsOverviewPlanNetworkDataAdapter(
    private var plans: List<PlanSummary>?,
    val context: Context
) : RecyclerView.Adapter<BenefitsOverviewPlanNetworkDataAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutPlanSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        /**
         * Only "Yes", "No" and "Combined" go through setLabelVisibility. Any other indicator,
         * including null, gets the "other" label, always visible, with no margin change.
         */
        when (plans?.get(position)?.networkIndicator) {
            "Yes" -> {
                setLabelVisibility(holder, position)
                holder.binding.tvLabel.text = ContextCompat.getString(context, R.string.in_network)

            }

            "No" -> {
                setLabelVisibility(holder, position)
                holder.binding.tvLabel.text = ContextCompat.getString(context, R.string.out_of_network)


            }

            "Combined" -> {
                setLabelVisibility(holder, position)
                holder.binding.tvLabel.text = ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network)



            }

            else -> {
                holder.binding.tvLabel.visibility = View.VISIBLE
                holder.binding.tvLabel.text = ContextCompat.getString(context, R.string.other)

            }
        }
        /**
         * benefitValue must be non-null for every row, since the non-null assertion throws
         * otherwise.
         */
        holder.binding.tvValue.text = plans?.get(position)?.benefitValue!!

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutPlanSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        // plans must be non-null by the time the RecyclerView asks for the count.
        return plans!!.size
    }

    /**
     * Decides label visibility and spacing from the previous row. Example with indicators Yes,
     * Yes, No: row 0 shows its label with margin 15, row 1 hides it with margin 15, and row 2
     * shows it with margin 30.
     */
    private fun setLabelVisibility(holder: BenefitsOverviewPlanNetworkDataAdapter.ViewHolder, position: Int) {
        val prevPos = position - 1
        try {
            val benefitTVlp =
                holder.binding.tvValue.layoutParams as ViewGroup.MarginLayoutParams
            val labeltvlp =
                holder.binding.tvLabel.layoutParams as ViewGroup.MarginLayoutParams
            // At position 0, prevPos is -1 and get throws IndexOutOfBoundsException, which sends
            // control to the catch block. A previous row whose indicator is null or unrecognised
            // never matches here, because this method only runs for Yes, No and Combined.
            if (plans?.get(position)?.networkIndicator == plans?.get(prevPos)?.networkIndicator) {
                holder.binding.tvLabel.visibility = View.GONE

                // topMargin is measured in pixels, so these spacings are not scaled for screen
                // density.
                benefitTVlp.topMargin = 15
                labeltvlp.topMargin = 15

                // Assigning the params back through the setter makes the view request a new
                // layout, so the changed margins take effect.
                holder.binding.tvValue.layoutParams = benefitTVlp
                holder.binding.tvLabel.layoutParams = labeltvlp
            } else {
                holder.binding.tvLabel.visibility = View.VISIBLE

                benefitTVlp.topMargin = 30
                labeltvlp.topMargin = 30

                holder.binding.tvLabel.layoutParams = labeltvlp
                holder.binding.tvValue.layoutParams = benefitTVlp
            }
        } catch (e: Exception) {
            // First item has no previous entry; show the label with the small margin
            val benefitTVlp =
                holder.binding.tvValue.layoutParams as ViewGroup.MarginLayoutParams
            val labeltvlp =
                holder.binding.tvLabel.layoutParams as ViewGroup.MarginLayoutParams

            holder.binding.tvLabel.visibility = View.VISIBLE

            benefitTVlp.topMargin = 15
            labeltvlp.topMargin = 15

            holder.binding.tvValue.layoutParams = benefitTVlp
            holder.binding.tvLabel.layoutParams = labeltvlp

        }
    }
    }
