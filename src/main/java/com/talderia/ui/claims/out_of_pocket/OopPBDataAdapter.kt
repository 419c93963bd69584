/*
 * Binds a list of BenefitDetails into rows that each show a network description, a tooltip icon,
 * and either a no-data label or a segmented progress bar with spent, maximum and remaining
 * amounts. onBindViewHolder picks texts from the item's networkIndicator, coverageLevel, tier
 * fields and the TRUE_FAMILY_STATUS flag, then passes the amounts to initDataToSeekbar, which
 * builds the ProgressItem segments. The adapter keeps two values across rows: the latest tooltip
 * PopupWindow and mProgressItemTier1. A Tier1 row fills mProgressItemTier1 and a Tier2 row bound
 * later reuses it, so bind order affects what a Tier2 bar shows.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.LayoutOopPbBinding
import com.talderia.model.out_of_pocket.Accumulation
import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.out_of_pocket.oopprogressbar.ProgressItem
import com.talderia.utils.Constants.MEMBER_NAME
import com.talderia.utils.Constants.MEMBER_USER_NAME
import com.talderia.utils.Constants.TRUE_FAMILY_STATUS
import com.talderia.utils.OutOfPocketHelper
import com.talderia.utils.Utilities

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * items is read only by position and never reassigned in this class; clMain is stored as a
 * property but no code in this class reads it.
 */
class OopPBDataAdapter(private var items: List<BenefitDetails>, val context: Context, val clMain: ConstraintLayout?) :
        RecyclerView.Adapter<OopPBDataAdapter.ViewHolder>() {

    /**
     * Each call to showToolTipWindow overwrites this reference with the newly created popup.
     */
    private var popUpWindow: PopupWindow? = null
    /**
     * One instance shared by every row: a Tier1 row of the Tier1toTier2withTier2Max kind writes
     * its used percentage here, and a Tier2 row bound later adds this same object to its own bar.
     */
    private var mProgressItemTier1 = ProgressItem()

    inner class ViewHolder(val binding: LayoutOopPbBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The click listener set further down reads this holder when tapped, so it sees the text
        // chosen by the branch below; both branches assign it.
        val tipViewText = Ref.ObjectRef<String>()

        // Family wording is used only when accumulatorBasis equals TrueFamilyAggregate exactly; a
        // null benefitDetailAdditional or basis gives the plain spent label.
        var accumulationPeriod = if (item.benefitDetailAdditional?.accumulatorBasis == "TrueFamilyAggregate") {
            context.getString(R.string.familySpent)
        } else {
            context.getString(R.string.spent)
        }

        // benefitType is compared with string resources read from context, so it matches only when
        // the item value equals that resource text. Stop-loss and unlimited are both shown as the
        // out-of-pocket maximum with the out-of-pocket tooltip; every other type keeps its own
        // name and gets the deductible tooltip.
        var benefitType = item.benefitType
        if (benefitType == context.getString(R.string.out_of_pocket_maximum_stop_loss) || benefitType == context.getString(
                        R.string.unlimited
                )) {
            benefitType = context.getString(R.string.out_of_pocket_maximum)
            tipViewText.element = context.resources.getString(R.string.outOfPocketNoteText)
        } else {
            tipViewText.element = context.resources.getString(R.string.deductibleNoteText)
        }

        // Only the last row hides its separator; the else branch restores it because a holder
        // recycled from the last position would otherwise stay hidden.
        if (position == (itemCount - 1)) {
            holder.binding.viewSeparator.visibility = View.GONE
        } else {
            holder.binding.viewSeparator.visibility = View.VISIBLE
        }
        // For any other networkIndicator, including null, inNetwork is left empty, so a recycled
        // holder does not keep the text from the row it showed before.
        holder.binding.inNetwork.text = ""
        // All three cases follow one pattern. With a tierIndicatorCode, the moop template is
        // filled with tierText. Without one, non-Individual coverage uses MEMBER_NAME when
        // TRUE_FAMILY_STATUS is set and MEMBER_USER_NAME otherwise, while Individual coverage uses
        // MEMBER_NAME. The cases differ only in the no-tier template: in-network for Yes,
        // out-of-network for No, and moop with the combined in-and-out-of-network wording for
        // Combined.
        when (item.networkIndicator) {
            "Yes" -> {
                if (item.coverageLevel != "Individual") {
                    if (item.tierIndicatorCode == null) {
                        if (TRUE_FAMILY_STATUS) {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.in_network_description, MEMBER_NAME, benefitType)
                        } else {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.in_network_description, MEMBER_USER_NAME, benefitType)
                        }
                    } else {
                        // tierText prefers combineTierMessage; otherwise it takes the first
                        // tierIndicators entry, so an empty list here throws
                        // IndexOutOfBoundsException.
                        val tierText: String = if (item.combineTierMessage == null) {
                            item.tierIndicators[0]
                        } else {
                            item.combineTierMessage.toString()
                        }
                        if (TRUE_FAMILY_STATUS) {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, tierText, benefitType)
                        } else {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_USER_NAME, tierText, benefitType)
                        }
                    }
                } else {
                    if (item.tierIndicatorCode != null) {
                        val tierText: String = if (item.combineTierMessage == null) {
                            item.tierIndicators[0]
                        } else {
                            item.combineTierMessage.toString()
                        }
                        holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, tierText, benefitType)
                    } else {
                        holder.binding.inNetwork.text = context.resources.getString(R.string.in_network_description, MEMBER_NAME, benefitType)
                    }
                }
            }
            "No" -> {
                if (item.coverageLevel != "Individual") {
                    if (item.tierIndicatorCode == null) {
                        if (TRUE_FAMILY_STATUS) {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.out_of_network_description, MEMBER_NAME, benefitType)
                        } else {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.out_of_network_description, MEMBER_USER_NAME, benefitType)
                        }
                    } else {
                        val tierText: String = if (item.combineTierMessage == null) {
                            item.tierIndicators[0]
                        } else {
                            item.combineTierMessage.toString()
                        }
                        if (TRUE_FAMILY_STATUS) {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, tierText, benefitType)
                        } else {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_USER_NAME, tierText, benefitType)
                        }
                    }
                } else {
                    if (item.tierIndicatorCode != null) {
                        val tierText: String = if (item.combineTierMessage == null) {
                            item.tierIndicators[0]
                        } else {
                            item.combineTierMessage.toString()
                        }
                        holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, tierText, benefitType)
                    } else {
                        holder.binding.inNetwork.text = context.resources.getString(R.string.out_of_network_description, MEMBER_NAME, benefitType)
                    }
                }
            }
            "Combined" -> {
                if (item.coverageLevel != "Individual") {
                    if (item.tierIndicatorCode == null) {
                        if (TRUE_FAMILY_STATUS) {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), benefitType)
                        } else {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_USER_NAME, ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), benefitType)
                        }
                    } else {
                        val tierText: String = if (item.combineTierMessage == null) {
                            item.tierIndicators[0]
                        } else {
                            item.combineTierMessage.toString()
                        }
                        if (TRUE_FAMILY_STATUS) {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, tierText, benefitType)
                        } else {
                            holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_USER_NAME, tierText, benefitType)
                        }
                    }
                } else {
                    if (item.tierIndicatorCode != null) {
                        val tierText: String = if (item.combineTierMessage == null) {
                            item.tierIndicators[0]
                        } else {
                            item.combineTierMessage.toString()
                        }
                        holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, tierText, benefitType)
                    } else {
                        holder.binding.inNetwork.text = context.resources.getString(R.string.moop_description, MEMBER_NAME, ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), benefitType)
                    }
                }
            }
        }

        // The listener is set again on every bind, so a recycled holder's icon shows the current
        // row's tooltip text.
        holder.binding.ivTooltip.setOnClickListener { view ->
            showToolTipWindow(view, context, tipViewText.element.toString())
        }
        // no data condition in case monetary amount is 0
        if (item.monetaryAmount == 0.0) {
            // Both branches set the visibility of both views, so exactly one of the progress block
            // and NoDataLabel is visible even on a recycled holder.
            holder.binding.clProgressBar.visibility = View.GONE
            holder.binding.NoDataLabel.visibility = View.VISIBLE

            // This checks the raw item.benefitType, not the remapped benefitType, so an unlimited
            // plan gets its own plain message. Other zero-amount rows get the HTML message built
            // with the display type.
            if (item.benefitType == context.getString(R.string.unlimited)) {
                val plainStr = context.resources.getString(R.string.unlimitedPlanMessage)
                holder.binding.NoDataLabel.text = plainStr
            } else {
                holder.binding.NoDataLabel.text = context.resources.getHtmlSpannedString(R.string.noOOPMessage, benefitType)
            }
        } else {
            holder.binding.clProgressBar.visibility = View.VISIBLE
            holder.binding.NoDataLabel.visibility = View.GONE

            // monetaryAmount is non-zero on this branch, so usedPercentage is a fraction: 250.0
            // used of 1000.0 gives 0.25. A null accumulation counts as 0.0 used.
            val monetaryAmount = item.monetaryAmount
            val accumulation: Accumulation? = item.accumulation
            val usedAmount = accumulation?.usedAmount ?: 0.0
            val usedPercentage = usedAmount / monetaryAmount
            initDataToSeekbar(holder, monetaryAmount.toFloat(), usedAmount.toFloat(), usedPercentage.toFloat(), item)

            // The spent and maximum templates are filled first and then parsed as HTML, so they
            // may carry markup; the spent amount again falls back to 0.0 without an accumulation.
            val spentText = context.resources.getString(R.string.oop_family_spent_amount, accumulationPeriod, OutOfPocketHelper.getFormattedString(accumulation?.usedAmount
                    ?: 0.0))
            holder.binding.inNetworkSpent.text = Html.fromHtml(spentText, Html.FROM_HTML_MODE_COMPACT)

            val maxAmount = context.resources.getString(R.string.oop_maximum_amount, benefitType, OutOfPocketHelper.getFormattedString(item.monetaryAmount))
            holder.binding.inNetworkMax.text = Html.fromHtml(maxAmount, Html.FROM_HTML_MODE_COMPACT)

            //remaining field
            val crossAccumulatorValue = item.benefitDetailAdditional?.crossAccumulator?.lowercase(Locale.ROOT)
            // Checked in order. First, the met text shows when accumulatorBasis contains the
            // perFamily value and familyAccumsMet is true. Next, for the Tier1toTier2withTier2Max
            // cross accumulator (lowercased with Locale.ROOT before comparing),
            // lowestRemainingAmount decides between met and amount left. Otherwise a
            // remainingAmount of exactly 0.0 means met. Everything else, including a null
            // accumulation, shows remainingAmount or 0.0 left; for example, 120.5 remaining gives
            // the amount-left text.
            val remainingText = if ((item.benefitDetailAdditional?.accumulatorBasis?.contains(OOPEnums.CrossAccumlator.perFamily.value) == true) && accumulation?.familyAccumsMet == true) {
                context.resources.getString(R.string.oop_family_accum_met, benefitType)
            } else if (crossAccumulatorValue == OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value && accumulation != null) {
                if (accumulation.lowestRemainingAmount.toDouble() == 0.0) {
                    context.resources.getString(R.string.oop_family_accum_met, benefitType)
                } else {
                    context.resources.getString(R.string.oop_amount_left, OutOfPocketHelper.getFormattedString(accumulation.lowestRemainingAmount))
                }

            } else if (accumulation != null && accumulation.remainingAmount == 0.0) {
                context.resources.getString(R.string.oop_family_accum_met, benefitType)
            } else {
                context.resources.getString(R.string.oop_amount_left, OutOfPocketHelper.getFormattedString(accumulation?.remainingAmount
                        ?: 0.0))
            }
            holder.binding.inNetworkRemaining.text = Html.fromHtml(remainingText, Html.FROM_HTML_MODE_COMPACT)

        }
    }

    /**
     * Creates the popup through Utilities.showToolTipPopUp and sets it to close on an outside
     * touch, take focus and use a transparent background before anchoring it below the tapped
     * icon. The context parameter shadows the adapter property of the same name.
     */
    @SuppressLint("InflateParams")
    private fun showToolTipWindow(view: View, context: Context, tipText: String) {
        popUpWindow = Utilities.showToolTipPopUp(context, tipText)
        popUpWindow?.isOutsideTouchable = true
        popUpWindow?.isFocusable = true
        popUpWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popUpWindow?.showAsDropDown(view)
    }

    /**
     * The binding is inflated without attaching to parent; RecyclerView attaches the root view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutOopPbBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The count follows items directly, and onBindViewHolder compares position with it to find the
     * last row.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows that are not the Tier1toTier2withTier2Max kind get one used segment of accumUsed /
     * monetaryAmount * 100, so 250 of 1000 gives 25.0. For that kind with a non-null accumulation,
     * a Tier1 row stores its percentage in the shared mProgressItemTier1. A Tier2 row adds that
     * stored segment and then its own segment in the tier color.
     */
    private fun initDataToSeekbar(holder: ViewHolder, monetaryAmount: Float, usedAmount: Float, usedPercentage: Float, benefitDetails: BenefitDetails) {
        val data = mutableListOf<ProgressItem>()
        val accumulation: Accumulation? = benefitDetails.accumulation
        val accumUsed = usedAmount
        val crossAccumulatorValue = benefitDetails.benefitDetailAdditional?.crossAccumulator?.lowercase(Locale.ROOT)
        if (crossAccumulatorValue != OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value) {
            val mProgressItem = ProgressItem()
            // set progress %
            mProgressItem.progressItemPercentage = accumUsed / monetaryAmount * 100
            // set progress color
            mProgressItem.color = com.talderia.platform.R.color.mpmAppSeekbarProgressColor
            data.add(mProgressItem)
        }
        if (crossAccumulatorValue == OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value && accumulation != null) {
            //tier1
            if (benefitDetails.tierIndicatorCode == "Tier1") {
                // The stored value is what a later Tier2 bind tests against zero, so this write is
                // the only way a Tier2 bar can gain a Tier1 segment.
                mProgressItemTier1.progressItemPercentage = 0.0f
                mProgressItemTier1.progressItemPercentage = accumUsed / monetaryAmount * 100
                mProgressItemTier1.color = com.talderia.platform.R.color.mpmAppSeekbarProgressColor
                data.add(mProgressItemTier1)
            }
            //tier2
            if (benefitDetails.tierIndicatorCode == "Tier2") {
                // The Tier1 segment appears only if an earlier Tier1 bind in this adapter left a
                // non-zero percentage; otherwise the Tier2 bar has just its own segment and the
                // default one.
                if (mProgressItemTier1.progressItemPercentage != 0.0f) {
                    data.add(mProgressItemTier1)
                }
                val mProgressItemTier2 = ProgressItem()
                // The Tier2 share uses tier2UsedAmount over the same monetaryAmount: 300 of 2000
                // gives 15.0.
                mProgressItemTier2.progressItemPercentage = accumulation.tier2UsedAmount.toFloat() / monetaryAmount * 100
                mProgressItemTier2.color = com.talderia.platform.R.color.mpmAppSeekbarTier1Color
                data.add(mProgressItemTier2)
            }
        }
        // This default-colored segment is added on every path. It is the only segment when the
        // cross-accumulator kind matches but accumulation is null, or when tierIndicatorCode is
        // neither Tier1 nor Tier2.
        val mProgressItem = ProgressItem()
        // set progress %
        mProgressItem.progressItemPercentage = usedPercentage / monetaryAmount * 100
        // set progress color
        mProgressItem.color = com.talderia.platform.R.color.mpmAppSeekbarDefaultColor
        data.add(mProgressItem)
        // The complete list is handed over at once, then invalidate asks the view to redraw, since
        // a recycled holder may still be showing segments from another row.
        holder.binding.inNetworkProgressBar.initData(data)
        holder.binding.inNetworkProgressBar.invalidate()
        holder.binding.inNetworkProgressBar.isEnabled = false
    }
}
