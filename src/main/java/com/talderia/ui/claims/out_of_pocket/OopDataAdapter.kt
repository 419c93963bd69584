/*
 * Binds one card per named benefit group in an out-of-pocket summary, showing either a message for
 * an empty group or a nested list of its entries. Each row's label, footer and fourth-quarter
 * texts are chosen from string resources, and the group name decides whether the unlimited or
 * deductible wording applies. The description banner and footer visibility come from the
 * adapter-wide cross accumulator and accumulator basis lists, so every row gets the same result
 * from them. The nested list always gets a fresh linear layout manager and a child adapter built
 * from the row's entries. Calling hasClaimData switches the footer wording and rebinds every row.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.LayoutOutOfPocketBinding
import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.model.out_of_pocket.NetworkTierSummary
import com.talderia.ui.claims.OOPEnums
import com.talderia.utils.Constants

import java.util.ArrayList

/**
 * Each item pairs a group name, matched against the deductible and unlimited string resources,
 * with its benefit entries; the two string lists and networkTierSummary apply to every row, not to
 * one item.
 */
class OopDataAdapter(
    private var items: List<Pair<String, List<BenefitDetails>>>,
    val context: Context,
    private val clMain: ConstraintLayout?,
    private val crossAccumulatorList: ArrayList<String>,
    private val accumulatorBasisList: ArrayList<String>,
    private val expensesFor : String,
    private val mainGroupNumber: String?,
    private val networkTierSummary: List<NetworkTierSummary>)
    : RecyclerView.Adapter<OopDataAdapter.ViewHolder>() {

    /**
     * Starts false, so footers use the plain family note until hasClaimData passes true.
     */
    private var hasClaim : Boolean = false


    /**
     * Holds only the binding; all views are set in onBindViewHolder each time the holder is
     * reused.
     */
    inner class ViewHolder(val binding: LayoutOutOfPocketBinding) :
        RecyclerView.ViewHolder(binding.root){
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val binding = LayoutOutOfPocketBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val dataName = item.first
        // The group name must equal the deductible resource string exactly for the deductible
        // wording to be used.
        val isDeductible = dataName == context.getString(R.string.deductible)
        val expensesType = if (isDeductible)
            // The deductible name is lowercased, while the out-of-pocket maximum string is used as
            // it stands; either one becomes the argument formatted into the HTML messages below.
            context.getString(R.string.deductible).lowercase()
        else context.getString(R.string.out_of_pocket_maximum)
        // Set the "no OOP" message based on type
        if(dataName == context.getString(R.string.unlimited)){
            // The unlimited message takes no argument, unlike the per-type message in the other
            // branch.
            holder.binding.noOopLabel.text = context.resources.getString(R.string.unlimitedPlanMessage)
        }else{
            holder.binding.noOopLabel.text = context.resources.getHtmlSpannedString(R.string.noOOPMessage, expensesType)
        }


        // Footer text is only set for groups other than unlimited; which family note is shown
        // depends on the adapter-level hasClaim flag.
        if(dataName != context.getString(R.string.unlimited)){
            if(hasClaim){
                holder.binding.footerNote.text = context.resources.getHtmlSpannedString(R.string.deductibleAndClaimFamilyNote, expensesType)
            }else{
                holder.binding.footerNote.text = context.resources.getHtmlSpannedString(R.string.deductibleFamilyNote, expensesType)
            }
        }

        // Any non-empty value shows the fourth-quarter view; only "Y", "B" and "N" pick a text, so
        // another value shows the view with whatever text it already holds.
        if(Constants.FOURTH_QUARTER.isNotEmpty()) {
            holder.binding.textFourthQuarter.visibility = View.VISIBLE
            when (Constants.FOURTH_QUARTER) {
                "Y" -> {
                    holder.binding.textFourthQuarter.text =
                        context.resources.getHtmlSpannedString(R.string.mpmAppFourthQuarterDeductible)
                }
                "B" -> {
                    holder.binding.textFourthQuarter.text = context.resources.getHtmlSpannedString(R.string.mpmAppFourthQuarterBoth)
                }
                "N" -> {
                    holder.binding.textFourthQuarter.text = context.resources.getHtmlSpannedString(R.string.mpmAppFourthQuarterNotApply)
                }
            }
        }else{
            holder.binding.textFourthQuarter.visibility = View.GONE
        }

        // Check if the corresponding list is empty
        if (item.second.isEmpty()) {
            // Show "no OOP" text if list is empty
            holder.binding.expandCL.visibility = View.GONE
            // An empty entry list shows only the message set above and hides the expandable
            // section; the description, footer visibility and tier indicator are left untouched
            // for such rows.
            holder.binding.noOopLabel.visibility = View.VISIBLE
        } else {
            // Rows with entries hide the empty-group message and go through the banner, footer and
            // nested list setup below.
            holder.binding.expandCL.visibility = View.VISIBLE
            holder.binding.noOopLabel.visibility = View.GONE
            //Check if anyone of them has crossAccumulator scenario
            checkForCrossAccumulator(holder, crossAccumulatorList, accumulatorBasisList, expensesType)
            // Footer visibility is decided only here, after its text was chosen above.
            setFooterMessageVisibility(holder, crossAccumulatorList, accumulatorBasisList,expensesFor, dataName)

            // Collects entries whose cross accumulator, once lowercased, equals the
            // Tier1toTier2withTier2Max value; the list is used only to decide whether the tier
            // indicator is shown.
            val listOfBenefitDetailsForTiers = arrayListOf<BenefitDetails>()

            for(benefitDetails in item.second){
                // A missing additional block or missing cross accumulator gives null, which never
                // matches, so such entries are skipped.
                val currentCrossAccumulator = benefitDetails.benefitDetailAdditional?.crossAccumulator?.lowercase()
                if(currentCrossAccumulator == OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value){
                    listOfBenefitDetailsForTiers.add(benefitDetails)
                }
            }
            // One matching entry is enough to show the tier indicator for the row.
            if(listOfBenefitDetailsForTiers.isNotEmpty()){
                holder.binding.tierIndicatorLayout.visibility = View.VISIBLE
            }else{
                holder.binding.tierIndicatorLayout.visibility = View.GONE
            }
            var adapter : RecyclerView.Adapter<*>? = null
            if("hnjh".equals("commercial", ignoreCase = true)){
                val filteredListFamily = ArrayList<BenefitDetails>()
                for(benefitDetails in item.second){
                    val isAggregateFamily = benefitDetails.benefitDetailAdditional?.accumulatorBasis?.contains("perFamily") == true
                    if(!isAggregateFamily){
                        filteredListFamily.add(benefitDetails)
                    }
                }
                val filteredFamilyMetDataList = ArrayList<BenefitDetails>()
                for(benefitDetails in item.second){
                    val benefitDetailAdditional = benefitDetails.benefitDetailAdditional
                    //below must be a family aggregate, benefit detail additional shall not be null
                    val isFamilyWideAggregate = benefitDetailAdditional?.accumulatorBasis?.contains("perFamily") == true
                    val crossAccumulator = benefitDetailAdditional?.crossAccumulator

                    //a per-family entry qualifies when it has no cross accumulator or one of the shared cross accumulator scenarios
                    val hasOnlyCommonAccumulators = if(!isFamilyWideAggregate) false else {
                        if(benefitDetailAdditional != null && crossAccumulator == null){//No cross accumulator
                            true
                        }else if(benefitDetailAdditional != null && crossAccumulator?.lowercase() == OOPEnums.CrossAccumlator.ICP1ICP2Tier1Tier2AllInNet.value){//All in Network(Accumulation Across Tier and ICP1 and ICP2)
                            true
                        }else if(crossAccumulator?.lowercase() == OOPEnums.CrossAccumlator.ICP1Tier1Tier2TrueCross.value ||
                            crossAccumulator?.lowercase() == OOPEnums.CrossAccumlator.TrueCross.value ||
                            crossAccumulator?.lowercase() == OOPEnums.CrossAccumlator.NoCross.value){
                            true
                        }else false
                    }

                    if(hasOnlyCommonAccumulators){
                        filteredFamilyMetDataList.add(benefitDetails)
                    }
                }
                if(filteredListFamily.isEmpty() && filteredFamilyMetDataList.isNotEmpty()){
                    holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    adapter = OopFamilyMetDataAdapter(item.second, context)
                    holder.binding.recyclerView.adapter = adapter
                }else{
                    holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    adapter = OopPBDataAdapter(item.second, context, clMain)
                    holder.binding.recyclerView.adapter = adapter
                }
            }else{
                // Each bind builds a new layout manager and a new OopPBDataAdapter from this row's
                // entries, passing clMain on to the child adapter.
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter = OopPBDataAdapter(item.second, context, clMain)
                holder.binding.recyclerView.adapter = adapter
            }

        }
    }

    /**
     * Uses the lists passed in and the adapter's networkTierSummary; because the lists are
     * adapter-wide, every non-empty row gets the same banner decision.
     */
    private fun checkForCrossAccumulator(holder: ViewHolder, crossAccumulators: ArrayList<String>, accumulatorBases: ArrayList<String>,expensesType: String) {
        // Keeps only tiers whose indicator code is exactly "ICP1"; this list is checked only in
        // the last TrueCross branch.
        val listOfTier1NetworkSummary = arrayListOf<NetworkTierSummary>()
        for(networkTier in networkTierSummary){
            if(networkTier.tierIndicatorCode == "ICP1"){
                listOfTier1NetworkSummary.add(networkTier)
            }
        }

        // Drops noValue and NoCross entries, so a list holding only those, e.g. ["NoCross",
        // "NoCross"], hides the banner.
        val filteredListList = mutableListOf<String>()
        crossAccumulators.forEach {
            if (it != OOPEnums.CrossAccumlator.noValue.value && it != OOPEnums.CrossAccumlator.NoCross.value) {
                filteredListList.add(it)
            }
        }
        if (filteredListList.isEmpty()) {
            holder.binding.description.visibility = View.GONE
            return
        } else {
            holder.binding.description.visibility = View.VISIBLE
            // The checks run in a fixed order, so the first listed value present wins; for
            // example, a list holding both Tier1toTier2withTier2Max and TrueCross shows
            // standardOMNIA. Values are matched exactly, without lowercasing.
            if (crossAccumulators.contains(OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value)) {
                holder.binding.description.text = context.resources.getHtmlSpannedString(R.string.standardOMNIA, expensesType)
            } else if (crossAccumulators.contains(OOPEnums.CrossAccumlator.InNetICP1InNet.value)) {
                holder.binding.description.text = context.resources.getHtmlSpannedString(R.string.threeTierInNetICP1InNet, expensesType)
            } else if (crossAccumulators.contains(OOPEnums.CrossAccumlator.InNettoOON.value)) {
                holder.binding.description.text = context.resources.getHtmlSpannedString(R.string.separateInNetToOON, expensesType)
            } else if (crossAccumulators.contains(OOPEnums.CrossAccumlator.OONToInNet.value)) {
                holder.binding.description.text = context.resources.getHtmlSpannedString(R.string.separateOONToInNet, expensesType)
            } else if (crossAccumulators.contains(OOPEnums.CrossAccumlator.ICP1ICP2Tier1Tier2AllInNet.value)) {
                // A null mainGroupNumber matches neither value and falls through to the second
                // four-tier text.
                if(mainGroupNumber == OOPEnums.MainGroupNumer.RWJ.value || mainGroupNumber == OOPEnums.MainGroupNumer.RWJ1.value) {
                    holder.binding.description.text = context.resources.getHtmlSpannedString(R.string.fourTierICP1ICP2Tier1Tier2AllInNet,expensesType)
                }else{
                    holder.binding.description.text = context.resources.getHtmlSpannedString(R.string.fourTierICP1ICP2Tier1Tier2AllInNet2, expensesType)
                }

            } else if (crossAccumulators.contains(OOPEnums.CrossAccumlator.ICP1Tier1Tier2TrueCross.value)) {
                holder.binding.description.text = context.resources.getHtmlSpannedString(R.string.threeTierICP1Tier1Tier2TrueCross, expensesType)
            } else if (crossAccumulators.contains(OOPEnums.CrossAccumlator.TrueCross.value) &&
                accumulatorBases.contains("TrueFamilyAggregate")
            ) {
                // Requires both TrueCross and the literal "TrueFamilyAggregate" basis; with
                // TrueCross but no such basis, the next branch is tried.
                holder.binding.description.text =  context.resources.getHtmlSpannedString(R.string.separateTrueCross,expensesType)
            } else if (crossAccumulators.contains(OOPEnums.CrossAccumlator.TrueCross.value) && listOfTier1NetworkSummary.isNotEmpty()) {
                // Reached when TrueCross is present, no earlier case matched, and at least one
                // "ICP1" tier exists; for example, crossAccumulators ["TrueCross"] with bases
                // ["perMember"] and one ICP1 tier shows the threeTier text.
                holder.binding.description.text =
                   context.resources.getHtmlSpannedString(R.string.threeTier,expensesType)
            } else {
                // Leave the description text unchanged if none of the conditions match
                return
            }
        }
    }

    /**
     * Hides the footer message if the accumulatorBasis list contains perFamily, andHalfperFamily, perFamily3 or perFamily4,
     * or if the crossAccumulator list contains ICP1Tier1Tier2TrueCross, ICP1ICP2Tier1Tier2AllInNet, InNetICP1InNet,
     * InNetTier1InNet or InNetTier1toInNetOnly.
     *
     * Otherwise shows it if the accumulatorBasis list contains TrueFamilyAggregate, or if the expenses are for Family
     * and the data is not unlimited.
     * */
    private fun setFooterMessageVisibility(holder: ViewHolder, crossAccumulators: ArrayList<String>, accumulatorBases: ArrayList<String>, expensesFor: String, dataName: String) {
        // The hiding conditions are checked first, so a list with perFamily hides the footer even
        // if TrueFamilyAggregate is also present.
        if((accumulatorBases.contains(OOPEnums.AccumlatorBasis.perFamily.value) || accumulatorBases.contains(OOPEnums.AccumlatorBasis.andHalfperFamily.value) ||
                accumulatorBases.contains(OOPEnums.AccumlatorBasis.perFamily3.value) ||accumulatorBases.contains(OOPEnums.AccumlatorBasis.perFamily4.value)) ||
            (crossAccumulators.contains(OOPEnums.CrossAccumlator.ICP1Tier1Tier2TrueCross.value) ||
                    crossAccumulators.contains(OOPEnums.CrossAccumlator.ICP1ICP2Tier1Tier2AllInNet.value) ||
                    crossAccumulators.contains(OOPEnums.CrossAccumlator.InNetICP1InNet.value) || crossAccumulators.contains(OOPEnums.CrossAccumlator.InNetTier1InNet.value) ||
                    crossAccumulators.contains(OOPEnums.CrossAccumlator.InNetTier1toInNetOnly.value))){
            holder.binding.footerNote.visibility = View.GONE
        }else if(accumulatorBases.contains("TrueFamilyAggregate") || (expensesFor =="Family" && dataName != context.getString(R.string.unlimited)))
        {
            // For example, with no listed basis or cross accumulator, expensesFor "Family" and a
            // deductible group, the footer is shown; the "Family" match is case-sensitive.
            holder.binding.footerNote.visibility = View.VISIBLE
        } else {
            holder.binding.footerNote.visibility = View.GONE
        }

    }

    /**
     * Called from outside the adapter whenever claim status becomes known; the stored flag only
     * affects footer text when rows are bound.
     */
    fun hasClaimData(hasClaim : Boolean){
        this.hasClaim = hasClaim
        // Rebinds every row, so the footer wording chosen in onBindViewHolder reflects the new
        // flag on rows already on screen.
        notifyDataSetChanged()

    }

}
