/*
 * Binds one expandable list row per BenefitDetails entry. Each row gets a tier or network
 * headline, a spent-versus-maximum bar, amount lines, a family cross-accumulator note and a nested
 * list of additional members. onBindViewHolder first chooses between out-of-pocket-maximum and
 * deductible wording from the benefit type. It then fills the headline from the network indicator,
 * coverage level, tier code and Constants.TRUE_FAMILY_STATUS, and hands the bar and the
 * description to two private helpers. The only state shared across rows is the childExpanded flag
 * on each item. A row tap rewrites those flags through setSelectedState and then rebinds every
 * row, so at most one row is expanded. Tooltip taps build a new popup each time and keep it in
 * popUpWindow.
 */
package com.talderia.ui.claims.out_of_pocket

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutOopMetDetailsBinding
import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString
import com.talderia.ui.claims.out_of_pocket.oopprogressbar.ProgressItem
import com.talderia.utils.Constants
import com.talderia.utils.OutOfPocketHelper
import com.talderia.utils.Utilities
import com.talderia.utils.setSingleClickListener

/**
 * The items list is held by reference and its elements are changed in place when rows expand or
 * collapse, so the caller sees those flag changes on its own objects. The context supplies every
 * string, the nested layout managers and the tooltip popups.
 */
class OopFamilyMetDataAdapter(
    private var  items : List<BenefitDetails>,
    val context: Context) : RecyclerView.Adapter<OopFamilyMetDataAdapter.ViewHolder>() {

    /**
     * Overwritten by each tooltip tap with the newly created window. Nothing else in this class
     * reads it.
     */
    private var popUpWindow: PopupWindow? = null

    /**
     * The multipliers are kept as strings because they serve both as parts of the
     * accumulator-basis keys ("2perFamily", "2andHalfperFamily", "3perFamily") and as format
     * arguments. The 2.5 key is built from two plus the literal "andHalf", so twoAndHalf is used
     * only as a format argument.
     */
    private var two: String = "2"
    private var twoAndHalf: String = "2.5"
    private var three: String = "3"

    /**
     * All child views are reached through the generated binding, so the holder keeps no extra
     * fields.
     */
    inner class ViewHolder(val binding : LayoutOopMetDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        /**
         * The row is inflated with attachToParent set to false, because RecyclerView attaches the
         * returned view itself.
         */
        val viewHolder = LayoutOopMetDetailsBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(viewHolder)
    }

    /**
     * Every step runs inside one try block. Any exception stops binding at that point and leaves
     * the row holding whatever was set before the throw. Possible sources are an empty
     * tierIndicators list, a null familyAccumsMet, or a null benefitDetailAdditional or
     * accumulatorBasis.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            val textDescription: String
            val tooltipText: String
            val planName: String
            // The benefit type is compared with localized strings. Stop-loss and unlimited types
            // use the out-of-pocket-maximum wording and tooltip, and every other type falls
            // through to the deductible wording. The deductible description is lowercased for use
            // in the middle of later sentences.
            if (item.benefitType == context.getString(R.string.out_of_pocket_maximum_stop_loss)
                || item.benefitType == context.getString(R.string.unlimited)
            ) {
                planName = context.getString(R.string.out_of_pocket_maximum)
                textDescription = context.getString(R.string.out_of_pocket_maximum)
                tooltipText = context.getString(R.string.outOfPocketNoteText)
            } else {
                tooltipText = context.getString(R.string.deductibleNoteText)
                planName = context.getString(R.string.deductible)
                textDescription = context.getString(R.string.deductible).lowercase()
            }

            // The expand section and the arrow icon follow childExpanded on every bind, so a
            // recycled holder never keeps another row's expanded look.
            if (item.childExpanded) {
                holder.binding.expandLayout.visibility = View.VISIBLE
                holder.binding.imageView.setImageResource(R.drawable.navigate_up)
            } else {
                holder.binding.expandLayout.visibility = View.GONE
                holder.binding.imageView.setImageResource(R.drawable.navigate_down)
            }

            // Both tooltip views open the same text chosen above. Only ivTooltip goes through the
            // setSingleClickListener helper, while toolTipIcon uses a plain click listener.
            holder.binding.ivTooltip.setSingleClickListener {
                showToolTipWindow(
                    it,
                    context,
                    tooltipText
                )
            }
            holder.binding.toolTipIcon.setOnClickListener {
                showToolTipWindow(
                    it,
                    context,
                    tooltipText
                )
            }
            // The position is captured when the row is bound, and it is the index used to toggle
            // expansion on tap. Every row is redrawn, as the tap also collapses the one that was open.
            holder.binding.parentLayout.setOnClickListener {
                setSelectedState(position)
                notifyItemRangeChanged(0, items.size)
            }
            // Only "Yes", "No" and "Combined" are handled. Any other value, including null, leaves
            // title and inNetwork holding their previous text. Within each case, Individual
            // coverage puts Constants.MEMBER_NAME into both views. For other coverage, a true
            // TRUE_FAMILY_STATUS also uses MEMBER_NAME in both, and a false one puts
            // item.coverageLevel into exactly one of the two views.
            when (item.networkIndicator) {
                "Yes" -> {
                    if (item.coverageLevel == "Individual") {
                        if (item.tierIndicatorCode != null) {
                            // An explicit combineTierMessage wins over the tier list. Otherwise
                            // the first tier indicator is used, and an empty list throws into the
                            // outer catch.
                            val combineTierMessage = item.combineTierMessage ?: item.tierIndicators[0]
                            holder.binding.title.text = context.resources.getString(
                                R.string.moop_description, Constants.MEMBER_NAME,
                                combineTierMessage, planName
                            )
                            holder.binding.inNetwork.text = context.resources.getString(
                                R.string.moop_description, Constants.MEMBER_NAME,
                                combineTierMessage, planName
                            )
                        } else {
                            holder.binding.title.text = context.resources.getString(
                                R.string.in_network_description, Constants.MEMBER_NAME, planName
                            )
                            holder.binding.inNetwork.text = context.resources.getString(
                                R.string.in_network_description, Constants.MEMBER_NAME, planName
                            )
                        }
                    } else {
                        // For non-Individual coverage with a tier code and a false family status,
                        // the coverage level replaces the member name only in inNetwork. The title
                        // keeps MEMBER_NAME.
                        if (item.tierIndicatorCode != null) {
                            if (Constants.TRUE_FAMILY_STATUS) {
                                val combineTierMessage = item.combineTierMessage ?: item.tierIndicators[0]
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME, combineTierMessage, planName
                                )
                                holder.binding.inNetwork.text =
                                    context.resources.getString(
                                        R.string.moop_description,
                                        Constants.MEMBER_NAME, combineTierMessage, planName
                                    )
                            } else {
                                val combineTierMessage = item.combineTierMessage ?: item.tierIndicators[0]
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME, combineTierMessage, planName
                                )
                                holder.binding.inNetwork.text =
                                    context.resources.getString(
                                        R.string.moop_description,
                                        item.coverageLevel, combineTierMessage, planName
                                    )
                            }
                        } else {
                            if (Constants.TRUE_FAMILY_STATUS) {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.in_network_description,
                                    Constants.MEMBER_NAME, planName
                                )
                                holder.binding.inNetwork.text = context.resources.getString(
                                    R.string.in_network_description,
                                    Constants.MEMBER_NAME, planName
                                )
                            } else {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.in_network_description,
                                    item.coverageLevel, planName
                                )
                                holder.binding.inNetwork.text = context.resources.getString(
                                    R.string.in_network_description,
                                    Constants.MEMBER_NAME, planName
                                )
                            }
                        }
                    }
                }

                "No" -> {
                    if (item.coverageLevel == "Individual") {
                        if (item.tierIndicatorCode != null) {
                            val combineTierMessage = item.combineTierMessage ?: item.tierIndicators[0]
                            holder.binding.inNetwork.text =
                                context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME, combineTierMessage, planName
                                )
                            holder.binding.title.text = context.resources.getString(
                                R.string.moop_description, Constants.MEMBER_NAME,
                                combineTierMessage, planName
                            )
                        } else {
                            holder.binding.title.text = context.resources.getString(
                                R.string.out_of_network_description, Constants.MEMBER_NAME,
                                planName
                            )
                            holder.binding.inNetwork.text = context.resources.getString(
                                R.string.out_of_network_description, Constants.MEMBER_NAME,
                                planName
                            )
                        }
                    } else {
                        // The tier-code check is inverted here compared with the "Yes" case, but
                        // the resulting placement is the same. With no tier code, the coverage
                        // level goes into the title. With a tier code, it goes into inNetwork.
                        if (item.tierIndicatorCode == null) {
                            if (Constants.TRUE_FAMILY_STATUS) {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.out_of_network_description,
                                    Constants.MEMBER_NAME, planName
                                )
                                holder.binding.inNetwork.text = context.resources.getString(
                                    R.string.out_of_network_description,
                                    Constants.MEMBER_NAME, planName
                                )
                            } else {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.out_of_network_description,
                                    item.coverageLevel, planName
                                )
                                holder.binding.inNetwork.text = context.resources.getString(
                                    R.string.out_of_network_description,
                                    Constants.MEMBER_NAME, planName
                                )
                            }
                        } else {
                            val combineTierMessage = item.combineTierMessage ?: item.tierIndicators[0]
                            if (Constants.TRUE_FAMILY_STATUS) {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME, combineTierMessage, planName
                                )
                                holder.binding.inNetwork.text =
                                    context.resources.getString(
                                        R.string.moop_description,
                                        Constants.MEMBER_NAME, combineTierMessage, planName
                                    )
                            } else {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME, combineTierMessage, planName
                                )
                                holder.binding.inNetwork.text =
                                    context.resources.getString(
                                        R.string.moop_description,
                                        item.coverageLevel, combineTierMessage, planName
                                    )
                            }
                        }
                    }
                }

                "Combined" -> {
                    // Combined coverage always uses moop_description. When there is no tier code,
                    // the combined in-network and out-of-network label takes the tier-message
                    // slot.
                    if (item.coverageLevel == "Individual") {
                        if (item.tierIndicatorCode != null) {
                            val combineTierMessage = item.combineTierMessage ?: item.tierIndicators[0]
                            holder.binding.title.text = context.resources.getString(
                                R.string.moop_description, Constants.MEMBER_NAME,
                                combineTierMessage, planName
                            )
                            holder.binding.inNetwork.text = context.resources.getString(
                                R.string.moop_description, Constants.MEMBER_NAME,
                                combineTierMessage, planName
                            )
                        } else {
                            holder.binding.title.text = context.resources.getString(
                                R.string.moop_description, Constants.MEMBER_NAME,
                                ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), planName
                            )
                            holder.binding.inNetwork.text = context.resources.getString(
                                R.string.moop_description, Constants.MEMBER_NAME,
                                ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), planName
                            )
                        }
                    } else {
                        if (item.tierIndicatorCode != null) {
                            val combineTierMessage = item.combineTierMessage ?: item.tierIndicators[0]
                            if (Constants.TRUE_FAMILY_STATUS) {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME, combineTierMessage, planName
                                )
                                holder.binding.inNetwork.text =
                                    context.resources.getString(
                                        R.string.moop_description,
                                        Constants.MEMBER_NAME, combineTierMessage, planName
                                    )
                            } else {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME, combineTierMessage, planName
                                )
                                holder.binding.inNetwork.text =
                                    context.resources.getString(
                                        R.string.moop_description,
                                        item.coverageLevel, combineTierMessage, planName
                                    )
                            }
                        } else {
                            if (Constants.TRUE_FAMILY_STATUS) {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME,
                                    ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), planName
                                )
                                holder.binding.inNetwork.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME,
                                    ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), planName
                                )
                            } else {
                                holder.binding.title.text = context.resources.getString(
                                    R.string.moop_description,
                                    Constants.MEMBER_NAME,
                                    ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), planName
                                )
                                holder.binding.inNetwork.text = context.resources.getString(
                                    R.string.moop_description,
                                    item.coverageLevel,
                                    ContextCompat.getString(context, R.string.combined_in_network_amp_out_of_network), planName
                                )
                            }
                        }
                    }
                }
            }

            // A zero plan amount means there is no limit to draw. The row is disabled so it cannot
            // expand, the arrow and description are hidden, and a no-plan message is shown
            // instead. A non-zero amount also keeps the later divisions by monetaryAmount away
            // from zero.
            if (item.monetaryAmount != 0.0) {
                holder.binding.parentLayout.isEnabled = true
                // A missing accumulation counts as nothing spent. For example, used 1500 against a
                // 6000 plan passes a ratio of 0.25 as the default amount.
                val usedAmount = item.accumulation?.usedAmount ?: 0.0

                initDataToSeekbar(
                    holder, item.monetaryAmount.toFloat(),
                    usedAmount.toFloat(),
                    (usedAmount / item.monetaryAmount).toFloat(), item.tierIndicatorCode
                )

                holder.binding.inNetworkSpent.text = Html.fromHtml(
                    context.resources.getString(
                        R.string.oop_spent_amount,
                        OutOfPocketHelper.getFormattedString(usedAmount)
                    ),
                    Html.FROM_HTML_MODE_COMPACT
                )
                holder.binding.inNetworkMax.text = Html.fromHtml(
                    context.resources.getString(
                        R.string.oop_maximum_amount,
                        planName,
                        OutOfPocketHelper.getFormattedString(item.monetaryAmount)
                    ),
                    Html.FROM_HTML_MODE_COMPACT
                )
                // familyAccumsMet is force-unwrapped, so a null flag throws into the outer catch.
                // A family-met flag and a zero remaining amount both show the same "met" message.
                // When accumulation is null, inNetworkRemaining is not written at all.
                if (item.accumulation != null && item.accumulation.familyAccumsMet!!) {
                    holder.binding.inNetworkRemaining.text =
                        Html.fromHtml(context.resources.getString(R.string.oop_family_accum_met, planName), Html.FROM_HTML_MODE_COMPACT)
                } else if (item.accumulation != null && item.accumulation.remainingAmount == 0.0){
                    holder.binding.inNetworkRemaining.text =
                        Html.fromHtml(context.resources.getString(R.string.oop_family_accum_met, planName), Html.FROM_HTML_MODE_COMPACT)
                }
                else if (item.accumulation != null) {
                    holder.binding.inNetworkRemaining.text = Html.fromHtml(
                        context.resources.getString(
                            R.string.oop_amount_left,
                            OutOfPocketHelper.getFormattedString(item.accumulation.remainingAmount)
                        ),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
                // This call may leave the description text unchanged when the accumulator basis
                // matches none of the known keys.
                checkForCrossAccumlator(holder,item,textDescription)
                holder.binding.imageView.visibility = View.VISIBLE
                holder.binding.noPlanLabel.visibility = View.GONE
                holder.binding.description.visibility = View.VISIBLE
            } else {
                holder.binding.parentLayout.isEnabled = false
                holder.binding.imageView.visibility = View.GONE
                holder.binding.noPlanLabel.visibility = View.VISIBLE
                holder.binding.description.visibility = View.GONE
                // An unlimited benefit gets a plain string. Any other zero-amount benefit gets an
                // HTML-spanned message built around the lowercased or maximum description.
                val html: CharSequence = if (item.benefitType == context.getString(R.string.unlimited)) {
                    context.resources.getString(R.string.unlimitedPlanMessage)
                } else {
                    context.resources.getHtmlSpannedString(R.string.noOOPMessage,
                        textDescription)
                }
                holder.binding.noPlanLabel.text = html
            }
            // The nested member list shows for Family coverage when additionalMembers is null or
            // non-empty. When it is null, the list is visible but its adapter is set to null, so
            // it is empty. A fresh layout manager and adapter are created on every bind.
            if (item.coverageLevel == "Family"
                && (item.accumulation?.additionalMembers == null
                        || item.accumulation?.additionalMembers?.isNotEmpty() == true)
            ) {
                holder.binding.recyclerView.visibility = View.VISIBLE
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                var adapter: OopAdditionalMemberPBDataAdapter? = null
                item.accumulation?.additionalMembers?.let {
                        adapter = OopAdditionalMemberPBDataAdapter(
                            it,
                            context,
                            planName,
                            item
                        )
                    }
                holder.binding.recyclerView.adapter = adapter
            } else {
                holder.binding.recyclerView.visibility = View.GONE
            }
        } catch (e: Exception) {
            // The failure is only written to standard output with a class prefix and a stack
            // trace. Nothing is shown to the user and nothing is rethrown.
            if (e.message != null) {
                val message = "OopFamilyMetDataAdapter-" + e.message
                print(message)
            }
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
       return items.size
    }

    /**
     * The note is chosen by substring checks on accumulatorBasis, tried in order: 2, then 2.5,
     * then 3 per family. The first match wins. Inside each branch, the family-met flag and the
     * coverage level pick the message. Individual rows report met when the remaining amount is
     * exactly 0.0, and otherwise report no-pay (family met) or not-met. Other coverage levels get
     * the per-member message with the multiplier.
     */
    @SuppressLint("SetTextI18n")
    private fun checkForCrossAccumlator(
        holder: ViewHolder,
        item: BenefitDetails,
        type: String
    ) {
        val accumulation = item.accumulation
        // The formatted plan maximum is passed to every message variant below, so it is computed
        // once up front.
        val planFormattedAmount =
            OutOfPocketHelper.getFormattedString(item.monetaryAmount)
        val res: Resources = context.resources
        var html: Spanned
        when {
            // benefitDetailAdditional and accumulatorBasis are force-unwrapped here, so a missing
            // value throws into the caller's catch. For example, a basis of "2perFamily" on a
            // Family row that is not yet met yields perMemberNotMet with the description, the
            // amount and "2".
            item.benefitDetailAdditional?.accumulatorBasis!!.contains("${two}perFamily") -> {
                if (accumulation != null && accumulation.familyAccumsMet!!){
                        html = if (item.coverageLevel == "Individual") {
                            if (accumulation.remainingAmount == 0.0) {
                                res.getHtmlSpannedString(R.string.twoPerIndividualMet,
                                    type,
                                    Constants.MEMBER_NAME,
                                    planFormattedAmount)
                            } else {
                                res.getHtmlSpannedString(R.string.twoPerIndividualNoPay,
                                    type,
                                    Constants.MEMBER_NAME,
                                    planFormattedAmount)
                            }
                        } else {
                            res.getHtmlSpannedString(R.string.perMemberMet,
                                type,
                                planFormattedAmount,
                                two)
                        }
                    }
                else {
                    html = if (item.coverageLevel == "Individual") {
                        // With a null accumulation, the safe call compares null with 0.0, which is
                        // false. The not-met message is chosen, which matches the explicit null
                        // check in the three-per-family branch.
                        if (item.accumulation?.remainingAmount == 0.0) {
                            res.getHtmlSpannedString(R.string.twoPerIndividualMet,
                                type,
                                Constants.MEMBER_NAME,
                                planFormattedAmount)
                        } else {
                            res.getHtmlSpannedString(R.string.twoPerIndividualNotMet,
                                type, Constants.MEMBER_NAME, planFormattedAmount)
                        }
                    } else {
                        res.getHtmlSpannedString(R.string.perMemberNotMet,
                            type,
                            planFormattedAmount,
                            two)
                    }
                }
            }

            // "2andHalfperFamily" does not contain the substring "2perFamily", so this branch is
            // reachable even though the 2 check runs first.
            item.benefitDetailAdditional?.accumulatorBasis!!.contains("${two}andHalfperFamily") -> {
                html = if (accumulation != null && accumulation.familyAccumsMet!!) {
                    if (item.coverageLevel == "Individual") {
                        if (item.accumulation?.remainingAmount == 0.0) {
                            res.getHtmlSpannedString(R.string.twoPerIndividualMet,
                                type,
                                Constants.MEMBER_NAME,
                                planFormattedAmount)
                        } else {
                            res.getHtmlSpannedString(R.string.twoPerIndividualNoPay,
                                type, Constants.MEMBER_NAME, planFormattedAmount)
                        }
                    } else {
                        // The met message for 2.5 takes no multiplier argument, while the not-met
                        // message below receives twoAndHalf.
                        res.getHtmlSpannedString(R.string.twoHalfPerMemberMet,
                            type, planFormattedAmount)
                    }
                } else {
                    if (item.coverageLevel == "Individual") {
                        if (item.accumulation?.remainingAmount == 0.0) {
                            res.getHtmlSpannedString(R.string.twoPerIndividualMet,
                                type,
                                Constants.MEMBER_NAME,
                                planFormattedAmount)
                        } else {
                            res.getHtmlSpannedString(R.string.twoPerIndividualNotMet,
                                type, Constants.MEMBER_NAME, planFormattedAmount)
                        }
                    } else {
                        res.getHtmlSpannedString(R.string.perMemberNotMet,
                            type,
                            planFormattedAmount,
                            twoAndHalf)
                    }
                }
            }

            // This check has no safe call, but it runs only after the two previous checks have
            // already unwrapped the same values.
            item.benefitDetailAdditional.accumulatorBasis.contains("${three}perFamily") -> {
                if (accumulation != null && accumulation.familyAccumsMet!!) {
                    html = if (item.coverageLevel == "Individual") {
                        if (item.accumulation?.remainingAmount == 0.0) {
                            res.getHtmlSpannedString(R.string.twoPerIndividualMet,
                                type,
                                Constants.MEMBER_NAME,
                                planFormattedAmount)
                        } else {
                            res.getHtmlSpannedString(R.string.twoPerIndividualNoPay,
                                type, Constants.MEMBER_NAME, planFormattedAmount)
                        }
                    } else {
                        res.getHtmlSpannedString(R.string.threePerMemberMet,
                            type, planFormattedAmount)
                    }
                } else {
                    html = if (item.coverageLevel == "Individual") {
                        // This spells out the null case that the earlier branches get from the
                        // safe call. A missing accumulation or any non-zero remaining amount gives
                        // not-met.
                        if (item.accumulation == null
                            || item.accumulation?.remainingAmount != 0.0
                        ) {
                            res.getHtmlSpannedString(R.string.twoPerIndividualNotMet,
                                type, Constants.MEMBER_NAME, planFormattedAmount)
                        } else {
                            res.getHtmlSpannedString(R.string.twoPerIndividualMet,
                                type,
                                Constants.MEMBER_NAME,
                                planFormattedAmount)
                        }
                    } else {
                        res.getHtmlSpannedString(R.string.perMemberNotMet,
                            type,
                            planFormattedAmount,
                            three)
                    }
                }
            }

            // Unknown accumulator basis: leave the description untouched
            else -> return
        }
       // Reached only through one of the three matched branches, since the else branch returns
       // first.
       holder.binding.description.text = html
    }

    /**
     * Builds the segments drawn by the custom progress bar. The used segment is the share of the
     * total times 100, and it is left out for Tier2 rows. The second segment divides the ratio
     * passed in by the total again. Tracing used 1500 of 6000, the first item is 25 and the second
     * is 0.25 / 6000 * 100, about 0.0042. The caller guarantees totalAmount is not zero.
     */
    private fun initDataToSeekbar(
        viewHolder: ViewHolder,
        totalAmount: Float,
        usedAmount: Float, defaultAmount: Float,
        tierIndicatorCode: String?
    ) {
        val mSeekbarItemList = ArrayList<ProgressItem>()
        //Used amount progress item, not shown for Tier2
        if (tierIndicatorCode != "Tier2") {
            val pendingProgressItem = ProgressItem()
            pendingProgressItem.progressItemPercentage = (usedAmount / totalAmount) * 100
            pendingProgressItem.color = com.talderia.platform.R.color.mpmAppSeekbarProgressColor
            mSeekbarItemList.add(pendingProgressItem)
        }
        //Default progress item
        val mProgressItem = ProgressItem()
        mProgressItem.progressItemPercentage = (defaultAmount / totalAmount) * 100
        mProgressItem.color = com.talderia.platform.R.color.mpmAppSeekbarDefaultColor
        mSeekbarItemList.add(mProgressItem)

        // The segment list is handed over first, then the view is invalidated so it redraws with
        // the new data. The bar is left disabled after each bind.
        viewHolder.binding.inNetworkProgressBar.initData(mSeekbarItemList)
        viewHolder.binding.inNetworkProgressBar.invalidate()
        viewHolder.binding.inNetworkProgressBar.isEnabled = false
    }

    /**
     * Toggles the tapped row and collapses every other row, so at most one row stays open. For
     * example, with three rows and row 1 open, tapping row 1 closes all three, and tapping row 2
     * opens row 2 and closes row 1. The caller must rebind the rows afterwards for the change to
     * appear.
     */
    private fun setSelectedState(position: Int) {
        val count = items.size
        for (i in 0 until count) {
            if (i == position) {
                items[position].childExpanded = !items[position].childExpanded
            } else {
                items[i].childExpanded = false
            }
        }
    }

    /**
     * A new popup is built from the tooltip text on each call and replaces the stored one. It is
     * made outside-touchable and focusable, given a transparent background, and anchored below the
     * tapped view. A null view is passed straight on to showAsDropDown.
     */
    private fun showToolTipWindow(view: View?, context: Context, toolTipText: String) {
        popUpWindow = Utilities.showToolTipPopUp(context, toolTipText)

        popUpWindow?.isOutsideTouchable = true
        popUpWindow?.isFocusable = true

        popUpWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        popUpWindow?.showAsDropDown(view)
    }
}
