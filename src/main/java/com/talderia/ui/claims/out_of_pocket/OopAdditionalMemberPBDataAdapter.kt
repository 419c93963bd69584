/*
 * Binds one progress row per additional member of an out-of-pocket benefit into a RecyclerView.
 * Every row shares the same BenefitDetails, which supplies the network type, the coverage level,
 * the maximum amount and the family accumulation flag. Each AdditionalMembers item supplies the
 * first name, the used amount and the remaining amount. onBindViewHolder builds the description
 * text, passes the amounts to initDataToSeekbar to draw a two-segment bar, and wires the tooltip
 * icon to showToolTipWindow, which keeps the latest popup in a field shared by all rows.
 */
package com.talderia.ui.claims.out_of_pocket

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.LayoutOopPbBinding
import com.talderia.model.out_of_pocket.AdditionalMembers
import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.ui.claims.out_of_pocket.oopprogressbar.ProgressItem
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.setSingleClickListener
import com.talderia.utils.OutOfPocketHelper
import com.talderia.utils.Utilities

/**
 * The benefitType passed in is only read. It is compared against the stop-loss and unlimited
 * labels to choose between out-of-pocket maximum wording and deductible wording.
 */
class OopAdditionalMemberPBDataAdapter(
    private var items: List<AdditionalMembers>,
    val context: Context,
    private var benefitType: String,
    private val benefitDetails: BenefitDetails
) : RecyclerView.Adapter<OopAdditionalMemberPBDataAdapter.ViewHolder>() {

    /**
     * Holds the most recently opened tooltip. A tap on any row's icon replaces it, and it is used
     * only inside showToolTipWindow.
     */
    private var popUpWindow: PopupWindow? = null

    inner class ViewHolder(val binding: LayoutOopPbBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Only the first name and the used and remaining amounts come from the row item; every
         * other value comes from the shared benefitDetails.
         */
        val model = items[position]
        var tipViewText = ""

        /**
         * Maps the incoming benefit type to the label used in the row text and picks the matching
         * tooltip note. The label is kept in a local benefitType, so every bind compares against
         * the constructor value.
         */
        val benefitType = if (this.benefitType == context.getString(R.string.out_of_pocket_maximum_stop_loss) || this.benefitType == context.getString(
                R.string.unlimited
            )) {
            tipViewText = context.getString(R.string.outOfPocketNoteText)
            context.getString(R.string.out_of_pocket_maximum)
        } else {
            tipViewText = context.getString(R.string.deductibleNoteText)
            context.getString(R.string.deductible)
        }
        /**
         * The divider is hidden on the last row only, so a one-item list shows no divider at all.
         */
        holder.binding.viewSeparator.visibility =
            if (position == items.size - 1) View.GONE else View.VISIBLE
        /**
         * Only the exact values Yes, No and Combined set the description. Any other value,
         * including one in a different letter case, leaves the text the view already held.
         */
        when (benefitDetails.networkIndicator) {
            "Yes" -> {
                // Every coverage-level and family-status branch passes the same format arguments,
                // so the text here depends only on the member name and the benefit label.
                val desc = if (benefitDetails.coverageLevel.startsWith(
                        "Individual",
                        ignoreCase = true
                    )
                ) {
                    context.resources.getString(R.string.in_network_description,
                        Helper.toTitleCase(Helper.toTitleCase(model.firstName)), benefitType)
                } else {
                    if (Constants.TRUE_FAMILY_STATUS) {
                        context.resources.getString(R.string.in_network_description,
                            Helper.toTitleCase(Helper.toTitleCase(model.firstName)), benefitType)
                    } else {
                        context.resources.getString(R.string.in_network_description,
                            Helper.toTitleCase(Helper.toTitleCase(model.firstName)), benefitType)
                    }
                }
                holder.binding.inNetwork.text = desc
            }
            "No" -> {
                val desc = if (benefitDetails.coverageLevel.startsWith(
                        "Individual",
                        ignoreCase = true
                    )
                ) {
                    context.resources.getString(R.string.out_of_network_description,
                        Helper.toTitleCase(Helper.toTitleCase(model.firstName)), benefitType)
                } else {
                    if (Constants.TRUE_FAMILY_STATUS) {
                        context.resources.getString(R.string.out_of_network_description,
                            Helper.toTitleCase(Helper.toTitleCase(model.firstName)),  benefitType)
                    } else {
                        context.resources.getString(R.string.out_of_network_description,
                            Helper.toTitleCase(Helper.toTitleCase(model.firstName)), benefitType)
                    }
                }
                holder.binding.inNetwork.text = desc

            }
            "Combined" -> {
                // The combined variant inserts a third argument, the combined in-network and
                // out-of-network label, between the name and the benefit label.
                val desc = if (benefitDetails.coverageLevel.startsWith(
                        "Individual",
                        ignoreCase = true
                    )
                ) {
                    context.resources.getString(R.string.moop_description,
                        Helper.toTitleCase(Helper.toTitleCase(model.firstName)),
                        ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network),
                        benefitType)
                } else {
                    if (Constants.TRUE_FAMILY_STATUS) {
                        context.resources.getString(R.string.moop_description,
                            Helper.toTitleCase(Helper.toTitleCase(model.firstName)),
                            ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network),
                             benefitType)
                    } else {
                        context.resources.getString(R.string.moop_description,
                            Helper.toTitleCase(Helper.toTitleCase(model.firstName)),
                            ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network),
                            benefitType)
                    }
                }
                holder.binding.inNetwork.text = desc
            }
        }
        /**
         * The note text is captured at bind time, so the tooltip shows the out-of-pocket note or
         * the deductible note picked above for this row.
         */
        holder.binding.ivTooltip.setSingleClickListener { view ->
            showToolTipWindow(view,context, tipViewText)
        }
         /**
          * With a zero maximum, the bar and all three amount texts are skipped, which also avoids
          * dividing by zero; those views then keep their earlier content.
          */
         if (benefitDetails.monetaryAmount != 0.0) {
             val maxAmount = benefitDetails.monetaryAmount
             val inNetworkUsedAmount = model.usedAmount
             // This is a fraction, not a percent: 500 used of a 2000 maximum gives 0.25.
             val progressPercentage = (inNetworkUsedAmount / maxAmount)

             // The amounts are narrowed to Float for the bar, while the texts below format the
             // original Double values.
             initDataToSeekbar(
                 holder,
                 maxAmount.toFloat(),
                 inNetworkUsedAmount.toFloat(),
                 progressPercentage.toFloat()
             )
             //spent_amount
             holder.binding.inNetworkSpent.text =
                 Html.fromHtml(
                     context.resources.getString(
                         R.string.oop_spent_amount,
                        OutOfPocketHelper. getFormattedString(model.usedAmount),

                         ), Html.FROM_HTML_MODE_COMPACT
                 )
             //maximum_amount
             holder.binding.inNetworkMax.text = Html.fromHtml(
                 context.resources.getString(
                     R.string.oop_maximum_amount,
                     benefitType, OutOfPocketHelper.getFormattedString(maxAmount)
                 ), Html.FROM_HTML_MODE_COMPACT
             )

             val remainingAmount: String

             // A null accumulation or familyAccumsMet counts as not met. The "met" text is shown
             // when the family total is met or this member has nothing left. Otherwise the
             // remaining amount is shown.
             if (benefitDetails.accumulation?.familyAccumsMet == true || model.remainingAmount == 0.0
             ) {
                 // The benefit label is inserted into the met message, so it reads as either
                 // out-of-pocket maximum or deductible.
                 remainingAmount = context.resources.getString(
                 R.string.oop_family_accum_met,
                 benefitType
                 )
             } else {
                 remainingAmount = context.resources.getString(
                 R.string.oop_amount_left,
                 OutOfPocketHelper. getFormattedString(model.remainingAmount)
                     )
             }
             // The format strings can carry HTML markup, which fromHtml turns into styled text in
             // compact mode.
             holder.binding.inNetworkRemaining.text = Html.fromHtml(
                 remainingAmount,
                 Html.FROM_HTML_MODE_COMPACT
             )
         }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        val binding = LayoutOopPbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /*
       Initialize , create and add progress item into list and pass the list to seekbar to draw the Progressbar  as percentage
       */
    private fun initDataToSeekbar(
        holder: ViewHolder,
        maxValue: Float,
        usedAmount: Float,
        progressPercentage: Float
    ) {

        // The bar is drawn from two items in order: the used share in the progress color, then a
        // second item in the default color.
        val seekBarItems: MutableList<ProgressItem> = ArrayList()
        var progressItem = ProgressItem()
        // With 500 used of 2000, this gives (500 / 2000) * 100 = 25 percent.
        progressItem.progressItemPercentage = (usedAmount / maxValue) * 100
        progressItem.color = com.talderia.platform.R.color.mpmAppSeekbarProgressColor
        seekBarItems.add(progressItem)

        progressItem = ProgressItem()
        progressItem.progressItemPercentage = (progressPercentage / maxValue) * 100
        progressItem.color = com.talderia.platform.R.color.mpmAppSeekbarDefaultColor
        seekBarItems.add(progressItem)

        // initData receives the two items, and invalidate asks the view to redraw with them.
        // Setting isEnabled to false keeps the bar display only.
        holder.binding.inNetworkProgressBar.initData(seekBarItems)
        holder.binding.inNetworkProgressBar.invalidate()
        holder.binding.inNetworkProgressBar.isEnabled = false

    }

    private fun showToolTipWindow(parent: View?, context: Context, text: String) {
        // A new popup is built on every tap, and the field is simply pointed at the newest one.
        popUpWindow = Utilities.showToolTipPopUp(context, text)
        // Outside-touchable and focusable, together with a background drawable, let a tap outside
        // the popup or the back key close it.
        popUpWindow?.isOutsideTouchable = true
        popUpWindow?.isFocusable = true
        popUpWindow?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // The popup is anchored just below the tapped tooltip icon.
        popUpWindow?.showAsDropDown(parent)
    }

    override fun getItemCount(): Int {
        // This count is the same items size that onBindViewHolder uses to decide which row is
        // last.
        return items.size
    }

}
