/*
 * Shows a member's deductible and out-of-pocket maximum progress for one benefit period in two
 * pager tabs, with a list of claim expenses below them. When the view is created, the cached
 * member data selects the coverage, names and contract type, and a benefit-period request follows.
 * That result fixes the plan id and period dates and triggers the benefits request. renderData
 * filters the benefits, orders them by tier and network, merges cross-accumulated and family rows,
 * and splits them into deductible and out-of-pocket lists that setDataList hands to the visible
 * page. When the benefits call for it, a claim-expense request follows and renderClaimData fills
 * the recycler; a bundle from the filter screen sets isFilter and expensesFor and reruns the same
 * chain.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.model.updateActivityTitleAndBars

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentOutOfPocketBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.Member
import com.talderia.model.MemberData
import com.talderia.model.out_of_pocket.BenefitDetails
import com.talderia.model.out_of_pocket.BenefitPeriods
import com.talderia.model.out_of_pocket.ClaimExpenseModel
import com.talderia.model.out_of_pocket.ClaimExpenseModel.ClaimNetworkDetails
import com.talderia.model.out_of_pocket.ClaimExpenseModel.ClaimNetworkDetails.Members
import com.talderia.model.out_of_pocket.NetworkTierSummary
import com.talderia.model.out_of_pocket.OopBenefitsResponse
import com.talderia.model.out_of_pocket.OopPlansResponse
import com.talderia.model.out_of_pocket.Plans
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.adapter.OOPClaimExpenseAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.extractStringBetweenTwoParenthesis
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Hilt entry point for the out-of-pocket screen. As a MenuProvider it inflates the filter menu and
 * handles back and filter taps. As a ClaimItemClickListener it receives taps on claim rows from
 * OOPClaimExpenseAdapter. Most of its state lives in the fields below, and each response handler
 * reads and rewrites them. Several values are also copied into Constants so that the page
 * fragments and the filter screen see the same member, plan and period.
 */
@AndroidEntryPoint
class OutOfPocketFragment :
    BaseMPMFragment<FragmentOutOfPocketBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>(),
    MenuProvider, ClaimItemClickListener {
    /**
     * Set to true by getCrossAccumulatorList when any entry of the first benefit group carries the
     * ICP1ICP2Tier1Tier2AllInNet cross accumulator. This class never sets it back to false.
     * setGroupNote reads it to decide whether the note for the first set of listed main group
     * numbers is shown.
     */
    private var fourTier: Boolean = false
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()
    private lateinit var pagerAdapter: OutOfPocketPagerAdapter
    /**
     * Display-formatted start and end dates of the benefit period chosen in renderPeriodData. They
     * fill the header text and Constants.BENEFIT_PERIOD as "start - end".
     */
    private var bPeriodStartDate = ""
    private var bPeriodEndDate = ""
    /**
     * "Family", "Individual" or empty. The filter bundle sets it, and renderData sets it on first
     * load, choosing Family only for family contracts with family rows. It decides which coverage
     * level renderData keeps and whether renderClaimData narrows members to Constants.MEMBER_ID.
     */
    private var expensesFor = ""
    /**
     * Pairs of (benefitType, rows) for the deductible tab; outOfPocketList holds every other
     * benefit type, including an "Unlimited" group when present. Both are rebuilt in renderData
     * and read by setDataList.
     */
    private var deductibleList: List<Pair<String, List<BenefitDetails>>> = arrayListOf()
    private var outOfPocketList: List<Pair<String, List<BenefitDetails>>> = arrayListOf()
    /**
     * Start date of the period picked on the filter screen: the trimmed text before the first "-"
     * of that period string. While it is empty, the plan methods set Constants.PLAN_ID from the
     * first active plan; otherwise a plan must also start on this date.
     */
    private var benefitStartDate: String = ""
    /**
     * Refilled on every getCrossAccumulatorList call and passed by reference to the page fragment.
     * Its contents therefore always describe the list from the most recent call, which is why
     * setDataList computes the cross accumulator list before passing this one.
     */
    private val accumlatorBasisList: ArrayList<String> = arrayListOf()
    private var productName: String = ""
    private var mainGroupNumber: String = ""
    /**
     * False on the first load and true once a filter bundle has arrived. It switches
     * renderPeriodData to scan all plans and renderData to its filter branch.
     */
    private var isFilter = false
    private var isFamilyData = false
    /**
     * Header built from the last filter result. renderData writes it back when the header view is
     * empty, after checking isInitialized, because the property is lateinit and stays unset until
     * a filter has been applied.
     */
    lateinit var headerText: Spanned
    private var networkTierSummary: List<NetworkTierSummary> = emptyList()
    /**
     * Keyword searched for in the messages of "Unlimited" benefit rows. A match makes such a row
     * count as an out-of-pocket maximum.
     */
    private val messageOOP = "Out of Pocket Maximum"
    private var membersDataObj: MemberData? = null
    private val onClickListener: ClaimItemClickListener = this
    /**
     * Cleared before navigating to a claim detail or to the filter screen. When the view is
     * rebuilt, renderMemberData then reuses localBenefitFilter instead of requesting the benefit
     * periods again; getDataFromFilter sets it back to true.
     */
    private var apiCallNeeded: Boolean = true
    /**
     * Ordered claim list last rendered by renderClaimData. renderMemberData reuses it to rebuild
     * the claim recycler without a new request.
     */
    private var localBenefitFilter: List<ClaimNetworkDetails> = arrayListOf()
    private var subGroupNumber = ""
    private var planName = ""
    /**
     * Kept so that setFragmentPagerAdapter can unregister the previous callback before registering
     * a new one. The method runs once per view creation and again for each filter result, and
     * without this a second callback would also call setDataList.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Returns true as soon as any non-null message contains messageOOP as a substring; a null or
     * empty list gives false. For example, the message "Counts toward Out of Pocket Maximum"
     * matches, while "Out of pocket maximum" does not, because contains is case-sensitive here.
     */
    private fun containsAKeyword(messageOOP: String, messages: List<String?>?): Boolean {
        if (!messages.isNullOrEmpty()) {
            messages.forEach { message ->
                if (message?.contains(messageOOP) == true)
                    return true
            }
        }
        return false
    }

    /**
     * Builds a dental claims PDF request from viewModel.claimExpenseModel, which renderClaimData
     * stores. Only the first claim network detail entry is read. Each member becomes one
     * OutOfPocketSummary holding one OutOfPocketDetails row per claim, and the family totals come
     * from that same entry.
     */
    private fun createDentalPDFRequest() {
        val data =
            viewModel.claimExpenseModel?.claimNetworkDetails?.first()
        val familyTotals = data?.familyTotals
        val memberDetailList = arrayListOf<OutOfPocketSummary>()

        // Walks members by index. Each claim's provider, claim number, service dates and amounts
        // are turned into strings, with null amounts left as null.
        for (root in 0 until data?.members?.size!!) {
            val claim = data!!.members[root]
            val claimDetails = arrayListOf<OutOfPocketDetails>()

            for (child in claim.claims.indices) {
                val claimsDetails = claim.claims[child]

                claimDetails.add(
                    OutOfPocketDetails(
                        providerName = claimsDetails.billingProvider?.providerName,
                        claimNumber = claimsDetails.claimNumber,
                        startDate = claimsDetails.firstDateOfService,
                        endDate = claimsDetails.lastDateOfService,
                        totalChargeAmount = claimsDetails.amounts?.providerChargedAmount?.toString(),
                        coinsurance = claimsDetails.amounts?.coinsuranceAmount?.toString(),
                        copay = claimsDetails.amounts?.copayAmount?.toString(),
                        deductible = claimsDetails.amounts?.deductibleAmount?.toString()
                    )
                )
            }

            // Member totals fill both the plain and the total fields of the summary.
            // totalCoinsurance is built with a string template, so a missing amount becomes the
            // text "null" rather than null.
            memberDetailList.add(
                OutOfPocketSummary(
                    patientName = "${claim.firstName} ${claim.lastName}",
                    coinsurance = claim.memberTotals?.memberTotalCoinsuranceAmount?.toString(),
                    copay = claim.memberTotals?.memberTotalCopayAmount?.toString(),
                    deductible = claim.memberTotals?.memberTotalDeductibleAmount?.toString(),
                    outOfPocketDetails = claimDetails,
                    totalCoinsurance = "${claim.memberTotals?.memberTotalCoinsuranceAmount}",
                    totalCopay = claim.memberTotals?.memberTotalCopayAmount?.toString(),
                    totalDeductible = claim.memberTotals?.memberTotalDeductibleAmount?.toString()
                )
            )
        }

        val groupName = if ("hnjh".equals("commercial", true)) {
            "Northwind"
        } else {
            "Eastvale"
        }

        // The period in the request pairs benefitStartDate, which comes from the filter selection
        // and is empty before any filter, with bPeriodEndDate from renderPeriodData.
        val request = ClaimsOutOfPocketRequest(
            totalFamilyCoinsurance = familyTotals?.familyTotalCoinsuranceAmount?.toString(),
            totalFamilyCopay = familyTotals?.familyTotalCopayAmount?.toString(),
            totalFamilyDeductible = familyTotals?.familyTotalDeductibleAmount?.toString(),
            benefitPeriodStartDate = benefitStartDate,
            benefitPeriodEndDate = bPeriodEndDate,
            outOfPocketSummary = memberDetailList
        )

        // The card id and member name come from Constants, and the subgroup pairs mainGroupNumber
        // and subGroupNumber set from member data or from the filter bundle.
        OOPClaimPDFRequest(
            pdfGenerationFor = "ClaimsOOP",
            cardId = Constants.CARD_ID,
            memberName = Constants.MEMBER_NAME,
            subGroup = SubGroup(mainGroupNumber, subGroupNumber),
            planName = productName,
            organizationName = groupName,
            lineOfBusiness = "Dental",
            claimsOutOfPocket = request
        )
    }

    /**
     * Returns one cross accumulator string per row of the first (benefitType, rows) pair only, in
     * row order, so the result lines up index by index with that group's rows. A row gets its
     * lowercased crossAccumulator only when it is not "Combined", its amount is non-zero and it
     * has a crossAccumulator. Any other row gets the noValue entry. An empty input gives an empty
     * list.
     */
    private fun getCrossAccumulatorList(benefitsList: List<Pair<String, List<BenefitDetails>>>): ArrayList<String> {
        val crossAccumulatorList = arrayListOf<String>()
        // Clearing here keeps accumlatorBasisList in step with the list this call returns. Each
        // row that has an accumulatorBasis adds it, so this list can be shorter than the returned
        // one.
        accumlatorBasisList.clear()
        if (benefitsList.isNotEmpty()) {
            // only the first benefit group feeds the cross accumulator values
            benefitsList.first().second.forEach { benefits ->
                if (benefits.benefitDetailAdditional != null && benefits.benefitDetailAdditional?.accumulatorBasis != null) {
                    accumlatorBasisList.add(benefits.benefitDetailAdditional?.accumulatorBasis.toString())
                }
                var crossAccumulatorValue = OOPEnums.CrossAccumlator.noValue.value
                // Example: a Tier1 row with monetaryAmount 500.0 and crossAccumulator "TrueCross"
                // yields "truecross". A "Combined" row, or a row with amount 0.0, yields the
                // noValue entry.
                if (benefits.networkIndicator != "Combined" && benefits.monetaryAmount != 0.0
                    && benefits.benefitDetailAdditional != null && benefits.benefitDetailAdditional?.crossAccumulator != null
                ) {
                    crossAccumulatorValue =
                        benefits.benefitDetailAdditional?.crossAccumulator?.lowercase()
                            .toString()
                }
                crossAccumulatorList.add(crossAccumulatorValue)
            }
        }
        // fourTier is only ever switched on here, so it stays true for later calls even when a
        // later list lacks this value.
        if (crossAccumulatorList.contains(OOPEnums.CrossAccumlator.ICP1ICP2Tier1Tier2AllInNet.value)) {
            fourTier = true
        }
        return crossAccumulatorList
    }

    /**
     * Shows the claim-expense section from a claim response, or hides the recycler and card when
     * the data is null or has no network details.
     */
    private fun renderClaimData(data: ClaimExpenseModel?) {
        pagerAdapter.createFragment(binding.viewPager.currentItem)
        if (data != null && data.claimNetworkDetails.isNotEmpty()) {
            // Stored on the view model so that later code, such as the PDF request builder, reads
            // the same model.
            viewModel.claimExpenseModel = data
            var newClaimList: List<ClaimNetworkDetails> = arrayListOf()
            // Family keeps every member. Otherwise each network detail's members list is replaced,
            // in place on the response model, by the first member whose id equals
            // Constants.MEMBER_ID. An entry with no matching member keeps its full list.
            if (expensesFor == "Family") {
                isFamilyData = true
                newClaimList = data.claimNetworkDetails
            } else {
                isFamilyData = false
                data.claimNetworkDetails.forEach {
                    val filteredMembers = it.members.filter { member ->
                        member.memberId == Constants.MEMBER_ID
                    }
                    if (filteredMembers.isNotEmpty()) {
                        it.members =
                            arrayListOf(filteredMembers.first())
                    }
                }
                newClaimList = data.claimNetworkDetails
            }
            // Orders claims like renderData orders benefits. Entries with a tierIndicatorCode are
            // grouped by that code and the rest by network, and the groups are emitted in the
            // declaration order of TierIndicatorCode and then of NetworkIndicator. A group whose
            // key matches no enum name is dropped.
            val networkSortedList = OOPEnums.TierIndicatorCode.entries
            val outNetworkSortedList = OOPEnums.NetworkIndicator.entries

            val newInNetworkBenefitList = newClaimList.filter { it.tierIndicatorCode != null }
                .groupBy { it.tierIndicatorCode }
                .toMutableMap()
            val newOutNetworkBenefitList = newClaimList.filter { it.tierIndicatorCode == null }
                .groupBy { it.network }
            val inNetworkClaimList = arrayListOf<ClaimNetworkDetails>()
            // Both groupings go into one map. If a network value were equal to a tier code name,
            // its group would replace the tier group under that key.
            newInNetworkBenefitList.putAll(newOutNetworkBenefitList.toMutableMap())
            networkSortedList.forEach {
                if (newInNetworkBenefitList.containsKey(it.name)) {
                    newInNetworkBenefitList[it.name]!!.forEach { claims ->
                        inNetworkClaimList.add(
                            claims
                        )
                    }
                }
            }

            outNetworkSortedList.forEach {
                if (newInNetworkBenefitList.containsKey(it.name)) {
                    newInNetworkBenefitList[it.name]!!.forEach { claims ->
                        inNetworkClaimList.add(
                            claims
                        )
                    }
                }
            }
            binding.claimsRecyclerview.visibility = View.VISIBLE
            binding.claimCard.visibility = View.VISIBLE
            // Saved so that renderMemberData can rebuild the adapter after returning from a claim
            // detail or from the filter screen without a new request.
            localBenefitFilter = inNetworkClaimList
            setOOPExpenseClaimAdapter(inNetworkClaimList)
        } else {
            binding.claimsRecyclerview.visibility = View.GONE
            binding.claimCard.visibility = View.GONE
        }
    }

    /**
     * Turns the benefits response into the two tab lists and the header, or into the empty state.
     * Only the first location of the first benefit is read. The rows are filtered to deductible
     * and out-of-pocket types, ordered, and cross-accumulated Tier1/Tier2 rows are adjusted and
     * moved. After that, the first-load branch or the filter branch picks family or individual
     * rows, folds rows with equal amounts into one, and fills deductibleList and outOfPocketList.
     */
    private fun renderData(data: OopBenefitsResponse) {
        binding.linearLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        val benefitsDetailsData =
            data.benefits?.firstOrNull()?.locations?.firstOrNull()?.benefitDetails
        // Stored for setDataList, which passes it to the page fragment. A missing summary becomes
        // an empty list.
        networkTierSummary = data.networkTierSummary ?: emptyList()
        // The id of the first benefit, or empty when there is none, is kept in Constants for other
        // screens.
        Constants.BENEFIT_ID = data.benefits?.firstOrNull()?.benefitId ?: ""
        // Claims are requested only when checkClaimVisibility says so. The result arrives later
        // through the getExpenseClaimData observer, and Constants.OOPHasClaim records the choice.
        val showClaims =
            checkClaimVisibility(
                benefitsDetailsData
            )
        if (showClaims) {
            Constants.OOPHasClaim = true
            viewModel.getClaimExpenses(
                getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName),
            )
        } else {
            Constants.OOPHasClaim = false
        }

        var benefitsDetails: ArrayList<BenefitDetails>? = null
        if (benefitsDetailsData != null) {
            // Keeps stop-loss out-of-pocket rows, "Unlimited" rows whose messages mention the
            // out-of-pocket maximum, and deductible rows. Rows of any other type never reach the
            // tabs.
            val filteredBenefits = benefitsDetailsData.filter { item ->
                item.benefitType == getString(R.string.out_of_pocket_maximum_stop_loss) ||
                        (item.benefitType == "Unlimited" && containsAKeyword(messageOOP, item.messages)) ||
                        item.benefitType == "Deductible"
            }
            benefitsDetails = ArrayList(filteredBenefits)
        }
        if (!benefitsDetails.isNullOrEmpty()) {
            Constants.BENEFITS_DETAILS = benefitsDetails
            deductibleList.toMutableList().clear()
            outOfPocketList.toMutableList().clear()

            // Same ordering as in renderClaimData, but untiered rows are grouped by
            // networkIndicator. The result, newInNetworkList, is the base list for everything
            // below.
            val networkSortedList = OOPEnums.TierIndicatorCode.entries
            val outNetworkSortedList = OOPEnums.NetworkIndicator.entries
            val newInNetworkBenefitList =
                benefitsDetails.filter { it.tierIndicatorCode != null }
                    .groupBy { it.tierIndicatorCode }.toMutableMap()
            val newOutNetworkBenefitList =
                benefitsDetails.filter { it.tierIndicatorCode == null }
                    .groupBy { it.networkIndicator }
            newInNetworkBenefitList.putAll(newOutNetworkBenefitList.toMutableMap())
            val newInNetworkList = arrayListOf<BenefitDetails>()
            networkSortedList.forEach { network ->
                if (newInNetworkBenefitList.containsKey(network.name)) {
                    newInNetworkBenefitList[network.name]!!.forEach { benefits ->
                        newInNetworkList.add(
                            benefits
                        )
                    }
                }
            }

            outNetworkSortedList.forEach { outNetwork ->
                if (newInNetworkBenefitList.containsKey(outNetwork.name)) {
                    newInNetworkBenefitList[outNetwork.name]!!.forEach { benefits ->
                        newInNetworkList.add(
                            benefits
                        )
                    }
                }
            }

            //get Tier1 to Tier2 withTier2Max cross accumlator
            val tier1List = arrayListOf<BenefitDetails>()
            // Collects Tier1 rows whose crossAccumulator, compared in lower case, equals the
            // Tier1toTier2withTier2Max value.
            newInNetworkList.forEach { item ->
                var tier1Flag = false
                if (item.benefitDetailAdditional?.crossAccumulator != null) {
                    tier1Flag =
                        item.benefitDetailAdditional?.crossAccumulator?.lowercase() ==
                                OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value && item.tierIndicatorCode == "Tier1"
                }
                if (tier1Flag) {
                    tier1List.add(item)
                }
            }

            // Same test for Tier2 rows; the local flag keeps the tier1Flag name from the loop
            // above.
            val tier2List = arrayListOf<BenefitDetails>()
            newInNetworkList.forEach { item ->
                var tier1Flag = false
                if (item.benefitDetailAdditional?.crossAccumulator != null) {
                    tier1Flag =
                        item.benefitDetailAdditional?.crossAccumulator?.lowercase() ==
                                OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value && item.tierIndicatorCode == "Tier2"
                }
                if (tier1Flag) {
                    tier2List.add(item)
                }
            }

            // For each Tier1 row, the first Tier2 row with the same benefitType and coverageLevel
            // gets tier2UsedAmount = its usedAmount minus the Tier1 usedAmount, with null read as
            // 0. Example: Tier2 used 1200.0 and Tier1 used 400.0 give 800.0. The match is tried
            // only when expensesFor is "Family" or "Individual", so with an empty expensesFor no
            // amount is adjusted.
            if (tier1List.isNotEmpty()) {
                for (i in tier1List.indices) {
                    for (j in tier2List.indices) {
                        if (tier1List[i].benefitType == tier2List[j].benefitType) {
                            if ((expensesFor == "Family" && tier1List[i].coverageLevel == tier2List[j].coverageLevel) ||
                                (expensesFor == "Individual" && tier1List[i].coverageLevel == tier2List[j].coverageLevel)
                            ) {
                                tier2List[j].accumulation?.tier2UsedAmount =
                                    (tier2List[j].accumulation?.usedAmount
                                        ?: 0.0) - (tier1List[i].accumulation?.usedAmount ?: 0.0)
                                break
                            }
                        }
                    }
                }
            }

            // move the Tier1/Tier2 cross accumulated entries to the end of the list
            newInNetworkList.removeAll {
                it.benefitDetailAdditional?.crossAccumulator?.lowercase() ==
                        OOPEnums.CrossAccumlator.Tier1toTier2withTier2Max.value &&
                        (it.tierIndicatorCode == "Tier1" || it.tierIndicatorCode == "Tier2")
            }
            // The removeAll above uses the same test that built tier1List and tier2List, so these
            // rows are moved rather than lost: they end up after all other rows, Tier1 rows before
            // Tier2 rows.
            newInNetworkList.addAll(tier1List)
            newInNetworkList.addAll(tier2List)

            // Keeps only summaries whose tierIndicatorCode names a TierIndicatorCode entry. The
            // result is null when the response had no summary, and the next step treats null and
            // empty alike.
            val networkTierData = if (data.networkTierSummary != null) {
                data.networkTierSummary?.filter { network ->
                    OOPEnums.TierIndicatorCode.values().any {
                        it.name == network.tierIndicatorCode
                    }
                }

            } else {
                null
            }

            val newBenefitsDetailsDataList =
                arrayListOf<BenefitDetails>()
            // Collects rows whose tiers may be shown combined. ICP1ICP2Tier1Tier2AllInNet always
            // qualifies. ICP1Tier1Tier2TrueCross, TrueCross and NoCross qualify only when the tier
            // summary has at least one known tier. The family and individual subsets of this list
            // decide below whether rows with equal amounts are folded together.
            newInNetworkList.forEach {
                var isCrossAccumulator = false
                if (it.benefitDetailAdditional?.crossAccumulator != null) {
                    isCrossAccumulator =
                        it.benefitDetailAdditional?.crossAccumulator?.lowercase() ==
                                OOPEnums.CrossAccumlator.ICP1ICP2Tier1Tier2AllInNet.value ||
                                ((it.benefitDetailAdditional?.crossAccumulator?.lowercase() ==
                                        OOPEnums.CrossAccumlator.ICP1Tier1Tier2TrueCross.value ||
                                        it.benefitDetailAdditional?.crossAccumulator?.lowercase() ==
                                        OOPEnums.CrossAccumlator.TrueCross.value ||
                                        it.benefitDetailAdditional?.crossAccumulator?.lowercase() ==
                                        OOPEnums.CrossAccumlator.NoCross.value) &&
                                        !networkTierData.isNullOrEmpty())

                }
                if (isCrossAccumulator) {
                    newBenefitsDetailsDataList.add(it)
                }

            }

            // First load: the coverage level is chosen from the data and the contract type. The
            // else branch serves a filter result, where expensesFor already names the level.
            if (!isFilter) {
                val individualDataList =
                    newInNetworkList.filter {
                        it.coverageLevel == "Individual"
                    }

                val individualList =
                    ArrayList(individualDataList)
                val familyDataList =
                    newInNetworkList.filter {
                        it.coverageLevel == "Family"
                    }

                val familyList =
                    ArrayList(familyDataList)

                val familyTrueList =
                    newBenefitsDetailsDataList.filter {
                        it.coverageLevel == "Family"
                    }
                val individualTrueList =
                    newBenefitsDetailsDataList.filter {
                        it.coverageLevel == "Individual"
                    }
                // CONTRACT_TYPE is set in renderMemberData when there is more than one member and
                // any coverage is not "Single".
                if (Constants.CONTRACT_TYPE) {
                    // Family rows with a non-zero amount whose accumulatorBasis contains
                    // "perFamily". These are shown with the matching individual row's figures.
                    val filteredFamilyList = familyList.filter {
                        it.monetaryAmount != 0.0 && it.benefitDetailAdditional != null && it.benefitDetailAdditional?.accumulatorBasis != null
                                && it.benefitDetailAdditional?.accumulatorBasis?.contains(
                            "perFamily"
                        )!!
                    }
                    val newfamilyList = ArrayList(filteredFamilyList)
                    val filteredIndividualList = individualList.filter {
                        it.monetaryAmount != 0.0 && it.benefitDetailAdditional != null && it.benefitDetailAdditional?.accumulatorBasis != null
                                && it.benefitDetailAdditional?.accumulatorBasis?.contains(
                            "perFamily"
                        )!!
                    }
                    // Each family row is replaced by the first individual perFamily row with the
                    // same benefitType and networkIndicator. That row takes the family row's
                    // nonAggregate value and is relabelled "Family". The object itself changes, so
                    // the same row inside individualList also reads "Family" afterwards.
                    for (j in 0 until newfamilyList.size) {
                        for (familyTrue in filteredIndividualList.indices) {
                            if (filteredIndividualList[familyTrue].benefitType == newfamilyList[j].benefitType &&
                                filteredIndividualList[familyTrue].networkIndicator == newfamilyList[j].networkIndicator
                            ) {
                                filteredIndividualList[familyTrue].accumulation?.nonAggregate =
                                    newfamilyList[j].accumulation?.nonAggregate
                                newfamilyList[j] = filteredIndividualList[familyTrue]
                                newfamilyList[j].coverageLevel = "Family"
                                break
                            }
                        }
                    }
                    // The original non-zero perFamily family rows are removed and their
                    // replacements appended. A family row with no individual match therefore
                    // survives only as its original object, carried in newfamilyList.
                    if (newfamilyList.isNotEmpty()) {
                        familyList.removeAll {
                            it.monetaryAmount != 0.0 &&
                                    it.benefitDetailAdditional?.accumulatorBasis?.contains("perFamily") == true
                        }
                        familyList.addAll(
                            newfamilyList
                        )
                    }
                } else {
                    // Single contracts: when the individual rows lack either a deductible or any
                    // non-deductible row, family rows with the TrueFamilyAggregate basis are
                    // relabelled "Individual" and appended. Example: individual rows hold only a
                    // deductible, so a family TrueFamilyAggregate out-of-pocket row fills the
                    // other tab.
                    val filteredFamilyDeductibleList =
                        individualList.filter { it.benefitType == "Deductible" }
                    val filteredFamilyMOOPList =
                        individualList.filter { it.benefitType != "Deductible" }
                    // check for individual deductible and oop is empty or not
                    if (filteredFamilyDeductibleList.isEmpty() || filteredFamilyMOOPList.isEmpty()) {
                        val filteredTrueFamilyList =
                            familyList.filter { it.benefitDetailAdditional?.accumulatorBasis == "TrueFamilyAggregate" }
                        if (filteredTrueFamilyList.isNotEmpty()) {
                            for (true_i in filteredTrueFamilyList.indices) {
                                filteredTrueFamilyList[true_i].coverageLevel = "Individual"
                            }
                        }
                        individualList.addAll(filteredTrueFamilyList)
                    }
                }

                // Rows with the same monetaryAmount and benefitType fold into the first such row.
                // Its combineTierMessage joins, with ", ", each matching row's first tier
                // indicator, or its network label when it has none. Example: Tier1 and Tier2
                // deductibles of 3000.0 become one row whose message names both tiers. Rows with
                // amount 0 or less are kept as they are, and family folding takes priority over
                // individual folding.
                if (familyTrueList.isNotEmpty()) {
                    val list = arrayListOf<BenefitDetails>()
                    for (i in familyList.indices) {
                        if (familyList[i].monetaryAmount > 0.0) {
                            val individualFlag = list.filter { item ->
                                item.monetaryAmount == familyList[i].monetaryAmount
                                        && item.benefitType == familyList[i].benefitType
                            }
                            if (individualFlag.isEmpty()) {
                                val benefitsList = familyList.filter {
                                    it.monetaryAmount == familyList[i].monetaryAmount
                                            && it.benefitType == familyList[i].benefitType
                                }
                                val tierIndicatorsDetails =
                                    benefitsList.map { it.tierIndicators?.firstOrNull() ?: getNetworkIndicator(it.networkIndicator) }
                                familyList[i].combineTierMessage =
                                    tierIndicatorsDetails.joinToString(", ")
                                list.add(familyList[i])
                            }

                        } else {
                            list.add(familyList[i])
                        }
                    }

                    if (list.isNotEmpty()) {
                        familyList.clear()
                        familyList.addAll(list)
                    }
                } else if (individualTrueList.isNotEmpty()) {
                    // Individual counterpart of the folding above. It runs only when no family row
                    // qualified for combining.
                    val list = arrayListOf<BenefitDetails>()
                    for (i in individualList.indices) {
                        if (individualList[i].monetaryAmount > 0.0) {
                            val individualFlag = list.filter { item ->
                                item.monetaryAmount == individualList[i].monetaryAmount
                                        && item.benefitType == individualList[i].benefitType
                            }
                            if (individualFlag.isEmpty()) {
                                val benefitsList = individualList.filter {
                                    it.monetaryAmount == individualList[i].monetaryAmount
                                            && it.benefitType == individualList[i].benefitType
                                }
                                val tierIndicatorsDetails =
                                    benefitsList.map { it.tierIndicators?.first() ?: getNetworkIndicator(it.networkIndicator) }
                                individualList[i].combineTierMessage =
                                    tierIndicatorsDetails.joinToString(", ")
                                list.add(individualList[i])
                            }

                        } else {
                            list.add(individualList[i])
                        }
                    }

                    if (list.isNotEmpty()) {
                        individualList.clear()
                        individualList.addAll(list)
                    }
                }

                // Family view: requires family rows and a family contract; expensesFor becomes
                // "Family" for the header, Constants and later filtering.
                if (familyList.isNotEmpty() && Constants.CONTRACT_TYPE) {
                    expensesFor = "Family"
                    binding.noOopCL.visibility = View.GONE
                    binding.linearLayout.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE

                    showNotes()
                    val familyGroupedList = familyList.groupBy {
                        it.benefitType
                    }
                    // If only one benefit type is present, an empty placeholder for the other is
                    // added so that both tabs get a list. Sorting by key and splitting on a
                    // case-insensitive "deductible" then gives, for example, groups {Deductible} →
                    // deductibleList [Deductible rows] and outOfPocketList [(stop-loss, empty)].
                    var benefitsGroupedList = familyGroupedList.toList()
                    if (benefitsGroupedList.size == 1) {
                        val missingDetails: Pair<String, List<BenefitDetails>> =
                            if (benefitsGroupedList.first().first == "Deductible") {
                                Pair(
                                    getString(R.string.out_of_pocket_maximum_stop_loss),
                                    emptyList()
                                )
                            } else {
                                Pair(getString(R.string.deductible), emptyList())
                            }
                        benefitsGroupedList = benefitsGroupedList + missingDetails

                    }
                    val newBenefits =
                        benefitsGroupedList.sortedBy { it.first }
                    deductibleList = newBenefits.filter {
                        it.first.lowercase(Locale.ROOT) == "Deductible".lowercase(
                            Locale.ROOT
                        )
                    }
                    outOfPocketList = newBenefits.filter {
                        it.first.lowercase(Locale.ROOT) != "Deductible".lowercase(
                            Locale.ROOT
                        )
                    }
                    // Pushes the lists to the page currently shown. Other pages get theirs when
                    // the pager scrolls.
                    setDataList(binding.viewPager.currentItem)
                    // The header and these Constants show the word "Family", while the individual
                    // branch below uses the member's name instead.
                    Constants.MEMBER_USER_NAME = expensesFor
                    binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        expensesFor, bPeriodStartDate, bPeriodEndDate)
                    Constants.EXPENSES_FOR = expensesFor
                    Constants.BENEFIT_PERIOD =
                        "$bPeriodStartDate - $bPeriodEndDate"
                } else {
                    // Individual view, also taken for family contracts without family rows. The
                    // placeholder key here is the literal "Out of Pocket (Stop Loss)" rather than
                    // the string resource used above.
                    if (individualList.isNotEmpty()) {
                        expensesFor = "Individual"
                        binding.noOopCL.visibility = View.GONE
                        binding.linearLayout.visibility = View.VISIBLE
                        binding.viewPager.visibility = View.VISIBLE
                        showNotes()

                        val familyGroupedData = individualList.groupBy { it.benefitType }
                        var groupedFamilyData = familyGroupedData.toList()
                        if (groupedFamilyData.size == 1) {
                            val missingDetails: Pair<String, List<BenefitDetails>> =
                                if (groupedFamilyData.first().first == "Deductible") {
                                    Pair(
                                        "Out of Pocket (Stop Loss)",
                                        emptyList()
                                    )
                                } else {
                                    Pair("Deductible", emptyList())
                                }

                            groupedFamilyData = groupedFamilyData + missingDetails

                        }
                        val newFamilyList =
                            groupedFamilyData.sortedBy { it.first }
                        deductibleList = newFamilyList.filter {
                            it.first.lowercase(Locale.ROOT) == "Deductible".lowercase(
                                Locale.ROOT
                            )
                        }
                        outOfPocketList = newFamilyList.filter {
                            it.first.lowercase(Locale.ROOT) != "Deductible".lowercase(
                                Locale.ROOT
                            )
                        }
                        setDataList(binding.viewPager.currentItem)
                        // The member's display names from renderMemberData feed the Constants read
                        // by other screens and the header.
                        Constants.MEMBER_USER_NAME = Constants.MEMBER_NAME
                        Constants.EXPENSES_FOR = Constants.MEMBER_FULL_NAME
                        Constants.BENEFIT_PERIOD =
                            "$bPeriodStartDate - $bPeriodEndDate"
                        binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                            Constants.MEMBER_NAME, bPeriodStartDate, bPeriodEndDate)
                    } else {
                        // No row for either level: only the empty-state view and no notes are
                        // shown.
                        binding.noOopCL.visibility = View.VISIBLE
                        binding.linearLayout.visibility = View.GONE
                        binding.viewPager.visibility = View.GONE
                        hideNotes()
                    }
                }
            } else {
                // Filter branch: keeps only rows at the chosen coverage level, then fills gaps for
                // individuals from family "Combined" rows and applies the same perFamily and
                // folding rules as the first load.
                isFilter = true
                // Restores the header saved by getDataFromFilter if the header view has been left
                // blank.
                if (binding.header.text?.isEmpty()!! && this::headerText.isInitialized) {
                    binding.header.text = headerText.toString()
                }

                val filterData = arrayListOf<BenefitDetails>()

                // An empty coverage choice is treated as Individual.
                if (expensesFor.isEmpty()) {
                    expensesFor = "Individual"
                }

                // Because filterData starts from rows at expensesFor's level only, at most one of
                // individualList and familyList below has rows.
                val filteredIndividualList =
                    newInNetworkList.filter { it.coverageLevel == expensesFor }
                val memberCoverageList = ArrayList(filteredIndividualList)

                // These two lists record whether the individual level has its own deductible and
                // out-of-pocket rows. When either is missing, the family "Combined" rows are added
                // further down.
                val individualDeductibleList =
                    newInNetworkList.filter { it.coverageLevel == "Individual" && it.benefitType == "Deductible" }
                val individualOOPMaxList =
                    newInNetworkList.filter { it.coverageLevel == "Individual" && it.benefitType == getString(R.string.out_of_pocket_maximum_stop_loss) }
                if (memberCoverageList.isNotEmpty()) {
                    filterData.addAll(
                        memberCoverageList
                    )
                }

                val individualDataList = filterData.filter { it.coverageLevel == "Individual" }
                val individualList =
                    ArrayList(individualDataList)
                val familyDataList = filterData.filter { it.coverageLevel == "Family" }
                val familyList =
                    ArrayList(familyDataList)

                val familyDefaultTrueList =
                    newBenefitsDetailsDataList.filter {
                        it.coverageLevel == "Family"
                    }
                val folist = arrayListOf<BenefitDetails>()

                // Family rows are folded only when the benefits include family rows of the
                // combinable cross accumulator kinds. folist stays empty otherwise.
                if (familyList.isNotEmpty() && familyDefaultTrueList.isNotEmpty()) {
                    for (i in familyList.indices) {
                        if (familyList[i].monetaryAmount > 0.0) {
                            val individualFlag = folist.filter { item ->
                                item.monetaryAmount == familyList[i].monetaryAmount
                                        && item.benefitType == familyList[i].benefitType
                            }
                            if (individualFlag.isEmpty()) {
                                val benefitsList = familyList.filter {
                                    it.monetaryAmount == familyList[i].monetaryAmount
                                            && it.benefitType == familyList[i].benefitType
                                }
                                val tierIndicatorsDetails =
                                    benefitsList.map {
                                        it.tierIndicators.first() ?: ""
                                    }
                                familyList[i].combineTierMessage =
                                    tierIndicatorsDetails.joinToString(", ")
                                folist.add(familyList[i])
                            }
                        } else {
                            folist.add(familyList[i])
                        }
                    }

                    if (folist.isNotEmpty()) {
                        familyList.clear()
                        familyList.addAll(folist)
                    }
                }

                val flist = arrayListOf<BenefitDetails>()
                val filteredFamilyDeductibleList =
                    familyList.filter { it.benefitType == "Deductible" }
                val filteredFamilyMOOPList =
                    familyList.filter { it.benefitType != "Deductible" }

                // For an Individual filter, familyList is empty, so both family checks pass and
                // individual rows with equal amounts are always folded here.
                if (individualList.isNotEmpty() &&
                    (filteredFamilyDeductibleList.isEmpty() || filteredFamilyMOOPList.isEmpty())
                ) {
                    for (i in individualList.indices) {
                        if (individualList[i].monetaryAmount > 0.0) {
                            val individualFlag = flist.filter { item ->
                                item.monetaryAmount == individualList[i].monetaryAmount
                                        && item.benefitType == individualList[i].benefitType
                            }
                            if (individualFlag.isEmpty()) {
                                val benefitsList = individualList.filter {
                                    it.monetaryAmount == individualList[i].monetaryAmount
                                            && it.benefitType == individualList[i].benefitType
                                }
                                val tierIndicatorsDetails =
                                    benefitsList.map {
                                        it.tierIndicators?.first() ?: ""
                                    }
                                individualList[i].combineTierMessage =
                                    tierIndicatorsDetails.joinToString(", ")
                                flist.add(individualList[i])
                            }

                        } else {
                            flist.add(individualList[i])
                        }
                    }

                    if (flist.isNotEmpty()) {
                        individualList.clear()
                        individualList.addAll(flist)
                    }
                }


                // The folded list for the chosen level replaces filterData. The gap filling below
                // then adds to it.
                if (flist.isNotEmpty() || folist.isNotEmpty()) {
                    filterData.clear()
                    if (expensesFor == "Family") {
                        filterData.addAll(folist)
                    }

                    if (expensesFor == "Individual") {
                        filterData.addAll(flist)
                    }

                }

                val trueFamilyList =
                    memberCoverageList.filter {
                        it.benefitDetailAdditional != null && it.benefitDetailAdditional?.accumulatorBasis == "TrueFamilyAggregate"
                    }
                var trueFilterList = arrayListOf<BenefitDetails>()
                // An individual without its own deductible is shown the family "Combined"
                // deductible rows. The out-of-pocket maximum is handled the same way below.
                if (expensesFor == "Individual" && individualDeductibleList.isEmpty()) {
                    val deductibleFamilyList =
                        newInNetworkList.filter { it.benefitType == "Deductible" && it.networkIndicator == "Combined" && it.coverageLevel == "Family" }
                    filterData.addAll(deductibleFamilyList)
                }
                // Family TrueFamilyAggregate rows are offered to an individual only when the
                // chosen level has no such row of its own. They are appended after the perFamily
                // step.
                if (expensesFor == "Individual") {
                    trueFilterList = ArrayList(newInNetworkList.filter {
                        it.coverageLevel == "Family" && trueFamilyList.isEmpty() && it.benefitDetailAdditional != null &&
                                it.benefitDetailAdditional?.accumulatorBasis == "TrueFamilyAggregate"
                    })
                }
                if (expensesFor == "Individual" && individualOOPMaxList.isEmpty()) {
                    val oopFamilyList =
                        newInNetworkList.filter { it.benefitType != "Deductible" && it.networkIndicator == "Combined" && it.coverageLevel == "Family" }
                    filterData.addAll(oopFamilyList)
                }
                // Same perFamily substitution as on first load. Here the individual candidates
                // come from all ordered rows, because filterData no longer holds individual rows
                // in a Family view.
                val filteredFOPList = filterData.filter {
                    it.monetaryAmount != 0.0 && it.coverageLevel == "Family" && it.benefitDetailAdditional != null
                            && it.benefitDetailAdditional?.accumulatorBasis != null &&
                            it.benefitDetailAdditional?.accumulatorBasis!!.contains("perFamily")
                }
                val newfamilyList = ArrayList(filteredFOPList)

                val filteredIOPList = newInNetworkList.filter {
                    it.monetaryAmount != 0.0 && it.coverageLevel == "Individual" && it.benefitDetailAdditional != null
                            && it.benefitDetailAdditional?.accumulatorBasis != null &&
                            it.benefitDetailAdditional?.accumulatorBasis!!.contains("perFamily")
                }
                if (newfamilyList.isNotEmpty()) {
                    for (j in newfamilyList.indices) {
                        for (familyTrue in filteredIOPList.indices) {
                            if (filteredIOPList[familyTrue].benefitType == newfamilyList[j].benefitType &&
                                filteredIOPList[familyTrue].networkIndicator == newfamilyList[j].networkIndicator
                            ) {
                                filteredIOPList[familyTrue].accumulation?.nonAggregate =
                                    newfamilyList[j].accumulation?.nonAggregate
                                newfamilyList[j] = filteredIOPList[familyTrue]
                                newfamilyList[j].coverageLevel = "Family"
                                break
                            }
                        }
                    }
                    if (newfamilyList.isNotEmpty()) {
                        filterData.removeAll {
                            it.monetaryAmount != 0.0 && it.coverageLevel == "Family" &&
                                    it.benefitDetailAdditional?.accumulatorBasis?.contains("perFamily") == true
                        }
                        filterData.addAll(
                            newfamilyList
                        )
                    }
                }
                filterData.addAll(
                    trueFilterList
                )


                // Any remaining row shows both tabs; TRUE_FAMILY_STATUS is cleared, and the method
                // returns right after the page is filled.
                if (filterData.isNotEmpty()) {
                    binding.noOopCL.visibility = View.GONE
                    binding.linearLayout.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE

                    showNotes()
                    Constants.TRUE_FAMILY_STATUS = false
                    val filterGroupedList =
                        filterData.groupBy { it.benefitType }
                    var familyGroupedList = filterGroupedList.toList()
                    if (familyGroupedList.size == 1) {
                        val missingDetails: Pair<String, List<BenefitDetails>> =
                            if (familyGroupedList.first().first == "Deductible") {
                                Pair(
                                    "Out of Pocket (Stop Loss)",
                                    emptyList()
                                )
                            } else {
                                Pair("Deductible", emptyList())
                            }
                        familyGroupedList = familyGroupedList + missingDetails

                    }
                    val newBenefits =
                        familyGroupedList.sortedBy { it.first }
                    deductibleList = newBenefits.filter {
                        it.first.lowercase(Locale.ROOT) == "Deductible".lowercase(
                            Locale.ROOT
                        )
                    }
                    outOfPocketList = newBenefits.filter {
                        it.first.lowercase(Locale.ROOT) != "Deductible".lowercase(
                            Locale.ROOT
                        )
                    }

                    setDataList(binding.viewPager.currentItem)
                    return

                } else {
                    if (trueFilterList.isNotEmpty() && Constants.CONTRACT_TYPE) {
                        binding.noOopCL.visibility = View.GONE
                        binding.linearLayout.visibility = View.VISIBLE
                        binding.viewPager.visibility = View.VISIBLE

                        showNotes()
                        Constants.TRUE_FAMILY_STATUS = true
                        val filterDefaultValueGroupedList =
                            trueFilterList.groupBy { it.benefitType }
                        var familyDefaultGroupedList = filterDefaultValueGroupedList.toList()
                        if (familyDefaultGroupedList.size == 1) {
                            val missingDetails: Pair<String, List<BenefitDetails>> =
                                if (familyDefaultGroupedList.first().first == "Deductible") {
                                    Pair(
                                        "Out of Pocket (Stop Loss)",
                                        emptyList()
                                    )
                                } else {
                                    Pair("Deductible", emptyList())
                                }
                            familyDefaultGroupedList = familyDefaultGroupedList + missingDetails

                        }
                        val newDefaultBenefits =
                            familyDefaultGroupedList.sortedBy { it.first }
                        deductibleList = newDefaultBenefits.filter {
                            it.first.lowercase(Locale.ROOT) == "Deductible".lowercase(
                                Locale.ROOT
                            )
                        }
                        outOfPocketList = newDefaultBenefits.filter {
                            it.first.lowercase(Locale.ROOT) != "Deductible".lowercase(
                                Locale.ROOT
                            )
                        }
                        setDataList(binding.viewPager.currentItem)
                        showNotes()

                    } else {
                        // The chosen level has nothing to show, so the empty state replaces the
                        // tabs and notes.
                        binding.noOopCL.visibility = View.VISIBLE
                        binding.linearLayout.visibility = View.GONE
                        binding.viewPager.visibility = View.GONE
                        hideNotes()
                    }
                }
            }
        } else {
            // Reached when no deductible or out-of-pocket row survived the first filter.
            binding.noOopCL.visibility = View.VISIBLE
            binding.linearLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            hideNotes()
        }
    }

    /**
     * Inflates the view binding that BaseMPMFragment exposes as binding.
     */
    override fun getViewBinding(): FragmentOutOfPocketBinding {
        return FragmentOutOfPocketBinding.inflate(layoutInflater)
    }

    /**
     * Sets the screen title and bars on the host activity and hides its notification and profile
     * items. The menu provider is tied to viewLifecycleOwner at RESUMED, so the filter menu is
     * removed when the view leaves that state.
     */
    private fun setTitle() {
        val activity = (activity as HorizonBlueActivity)
        requireActivity().updateActivityTitleAndBars(R.string.out_of_pocket_expenses, activity, false, false)

        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Only when Constants.IN_BACKGROUND is set and member info is available, reports the screen
     * name again. It also reports the deductible or out-of-pocket tab screen, chosen by comparing
     * Constants.PAGER_SELECTED_TAB with the tab titles.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                GlassBoxManager.trackGlassBoxMemberScreenName(
                    GlassBoxEnums.GlassBoxScreens.OUT_OF_POCKET_EXPENSES,
                    GlassBoxConstants.glassBoxMemberInfo!!,
                    GlassBoxConstants.language
                )
                if (Constants.PAGER_SELECTED_TAB == getString(R.string.deductible)) {
                    GlassBoxManager.trackGlassBoxMemberScreenName(
                        GlassBoxEnums.GlassBoxScreens.OUT_OF_POCKET_EXPENSES_DEDUCTIBLE,
                        GlassBoxConstants.glassBoxMemberInfo!!,
                        GlassBoxConstants.language
                    )
                } else if (Constants.PAGER_SELECTED_TAB == getString(R.string.out_of_pocket_maximum)) {
                    GlassBoxManager.trackGlassBoxMemberScreenName(
                        GlassBoxEnums.GlassBoxScreens.OUT_OF_POCKET_EXPENSES_OUT_OF_POCKET_MAXIMUM,
                        GlassBoxConstants.glassBoxMemberInfo!!,
                        GlassBoxConstants.language
                    )
                }
            }
        }
    }

    /**
     * Decides whether claim expenses are requested, checking the deductible and stop-loss rows in
     * a fixed order. No such rows gives false. Any row with a non-zero amount and one of the four
     * per-family bases also gives false, whatever else is present. Otherwise any Tier1/Tier2 row
     * whose crossAccumulator is exactly "Tier1toTier2withTier2Max" (case-sensitive here, unlike
     * renderData) gives true. Failing both, the answer is whether any untiered row has a
     * networkIndicator naming a NetworkIndicator entry.
     */
    private fun checkClaimVisibility(
        benefitsDetailsData: List<BenefitDetails>?
    ): Boolean {
        val filteredOOPList = if (benefitsDetailsData != null) {
            benefitsDetailsData.filter {
                it.benefitType == "Deductible" || it.benefitType == getString(R.string.out_of_pocket_maximum_stop_loss)
            }
        } else {
            null
        }
        if (!filteredOOPList.isNullOrEmpty()) {
            val dataPresent = filteredOOPList.filter {
                it.benefitDetailAdditional?.accumulatorBasis != null && it.monetaryAmount != 0.0
                        && (it.benefitDetailAdditional?.accumulatorBasis == OOPEnums.AccumlatorBasis.perFamily.value ||
                        it.benefitDetailAdditional?.accumulatorBasis == OOPEnums.AccumlatorBasis.perFamily3.value ||
                        it.benefitDetailAdditional?.accumulatorBasis == OOPEnums.AccumlatorBasis.perFamily4.value ||
                        it.benefitDetailAdditional?.accumulatorBasis == OOPEnums.AccumlatorBasis.andHalfperFamily.value)
            }
            if (dataPresent.isNotEmpty()) {
                return false
            }

            val dataGroupedPresent = filteredOOPList.filter {
                it.tierIndicatorCode != null && (it.tierIndicatorCode == "Tier1" ||
                        it.tierIndicatorCode == "Tier2") && it.benefitDetailAdditional != null &&
                        it.benefitDetailAdditional?.crossAccumulator != null &&
                        "Tier1toTier2withTier2Max" == it.benefitDetailAdditional?.crossAccumulator
            }
            if (dataGroupedPresent.isNotEmpty()) {
                return true
            }

            val filterOutList =
                filteredOOPList.filter { data ->
                    data.tierIndicatorCode == null && OOPEnums.NetworkIndicator.values()
                        .any { inNetwork ->
                            inNetwork.name == data.networkIndicator
                        }
                }
            return filterOutList.isNotEmpty()
        } else {
            return false
        }
    }

    /**
     * Observes the benefits response. LiveData delivers to an observer once its owner reaches
     * STARTED, so a value arriving before RESUMED, such as the stored result replayed on returning
     * to the screen, is ignored here.
     */
    private fun getBenefits() {
        viewModel.responseBenefits.observe(viewLifecycleOwner) {
            if(viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (it) {
                is NetworkResult.Loading -> {
                    binding.linearLayout?.visibility = View.GONE
                    binding.viewPager?.visibility = View.GONE
                    // requireContext throws when the fragment is not attached. The try keeps that
                    // from crashing the observer, and the same pattern guards every show and hide
                    // below.
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                }

                is NetworkResult.Success -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                    // A successful response without data leaves the views as the loading state set
                    // them.
                    it.data?.let { data -> renderData(data) }
                }

                is NetworkResult.Error -> {
                    // On error the tabs are hidden and the empty state shown, and the loading
                    // dialog is closed.
                    binding.linearLayout.visibility = View.GONE
                    binding.viewPager.visibility = View.GONE
                    binding.noOopCL.visibility = View.VISIBLE
                    hideNotes()
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                    println("Error ${it.message}")
                }

                else -> {}
            }
        }
    }

    /**
     * Starts the load from Constants.memberDataCopy, which onMPMFragmentViewCreated copies in.
     * Without cached members the empty state is shown and no request is made, so the rest of the
     * chain never runs.
     */
    private fun getBenefitsMember() {
        if (membersDataObj != null && membersDataObj?.members != null) {
            renderMemberData(membersDataObj)
        } else {
            binding.linearLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.noOopCL.visibility = View.VISIBLE
            hideNotes()
        }
    }

    /**
     * Observes the benefit-period response with the same RESUMED gate. Success leaves the loading
     * dialog open, because renderPeriodData goes on to request the benefits and that observer
     * hides it.
     */
    private fun getBenefitsPeriods() {
        viewModel.responseBenefitsPeriods.observe(viewLifecycleOwner) {
            if(viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (it) {
                is NetworkResult.Loading -> {
                    try {
                        LoadingDialog.show(requireContext())
                        hideNotes()
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                }

                is NetworkResult.Success -> {
                    it.data?.let { data -> renderPeriodData(data) }
                }

                is NetworkResult.Error -> {
                    binding.linearLayout.visibility = View.GONE
                    binding.viewPager.visibility = View.GONE
                    binding.noOopCL.visibility = View.VISIBLE
                    hideNotes()
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                    println("Error ${it.message}")
                }

                else -> {}
            }
        }
    }

    /**
     * Applies the filter bundle: stores the chosen level, product, group numbers and plan, builds
     * the header from the chosen period or from the stored one, then requests the periods again.
     * The response handlers run with isFilter set. A missing bundle key turns into the text "null"
     * through toString(), not an empty string.
     */
    private fun getDataFromFilter(bundle: Bundle) {
        isFilter = true
        apiCallNeeded = true
        val coverageName = bundle.getString("coverage")
        expensesFor = bundle.getString("expensesFor").toString()
        productName = bundle.getString("productName").toString()
        mainGroupNumber = bundle.getString("mainGroupNumber").toString()
        subGroupNumber = bundle.getString("subGroupNumber").toString()
        planName = bundle.getString("planName").toString()
        val bPeriodSelected = bundle.getString("benefitPeriod")
        isFamilyData = expensesFor == "Family"
        // The coverage name must yield a non-empty value and the period must be present, because
        // trackAppliedOOPFilterData forces both with !!.
        trackAppliedOOPFilterData(
            coverageName, expensesFor, bPeriodSelected
        )
        val header: Spanned
        // Four cases, on whether expensesFor and the selected period are empty. Any level other
        // than "Family" is coerced to "Individual". A period string "S - E" splits on "-" into "S
        // " and " E": the trimmed first part becomes benefitStartDate, while the header uses both
        // parts untrimmed.
        when {
            expensesFor.isNotEmpty() && (bPeriodSelected != null && bPeriodSelected.isEmpty()) -> {
                if (expensesFor != "Family") {
                    expensesFor = "Individual"
                    Constants.MEMBER_USER_NAME = Constants.MEMBER_NAME
                    binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        Constants.MEMBER_NAME, bPeriodStartDate, bPeriodEndDate)
                    header = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        Constants.MEMBER_NAME, bPeriodStartDate, bPeriodEndDate)
                } else {
                    Constants.MEMBER_USER_NAME = expensesFor
                    binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        expensesFor, bPeriodStartDate, bPeriodEndDate)
                    header = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        expensesFor, bPeriodStartDate, bPeriodEndDate)
                }
            }

            expensesFor.isNotEmpty() && (bPeriodSelected != null && bPeriodSelected.isNotEmpty()) -> {
                val splitDate = bPeriodSelected.split("-")
                benefitStartDate = splitDate[0].trim()
                if (expensesFor != "Family") {
                    expensesFor = "Individual"
                    Constants.MEMBER_USER_NAME = Constants.MEMBER_NAME
                    binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        Constants.MEMBER_NAME, splitDate[0], splitDate[1])
                    header = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        Constants.MEMBER_NAME, splitDate[0], splitDate[1])
                } else {
                    Constants.MEMBER_USER_NAME = expensesFor
                    binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        expensesFor, splitDate[0], splitDate[1])
                    header = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                        expensesFor, splitDate[0], splitDate[1])
                }
            }

            expensesFor.isEmpty() && (bPeriodSelected != null && bPeriodSelected.isNotEmpty()) -> {
                val splitDate = bPeriodSelected.split("-")
                benefitStartDate = splitDate[0].trim()
                expensesFor = "Individual"
                Constants.MEMBER_USER_NAME = Constants.MEMBER_NAME
                binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                    Constants.MEMBER_NAME, splitDate[0], splitDate[1])
                header = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                    Constants.MEMBER_NAME, splitDate[0], splitDate[1])
            }

            else -> {
                Constants.MEMBER_USER_NAME = Constants.MEMBER_NAME
                binding.header.text = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                    Constants.MEMBER_NAME, bPeriodStartDate, bPeriodEndDate)
                header = resources.getHtmlSpannedString(R.string.viewingOOPInfo,
                    Constants.MEMBER_NAME, bPeriodStartDate, bPeriodEndDate)
            }
        }

        // Kept so renderData can restore the header if it is blank when the filtered benefits
        // arrive.
        headerText = header
        hideNotes()
        // Restarts the chain: renderPeriodData handles the result and then requests the benefits,
        // which reach renderData's filter branch.
        viewModel.getBenefitsPeriod(
            false,
            getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName)
        )
    }

    /**
     * Observes the claim-expense response with the same RESUMED gate. Success passes the data on
     * even when it is null, so renderClaimData hides the claim section in that case. Errors only
     * close the dialog.
     */
    private fun getExpenseClaimData() {
        viewModel.responseClaims.observe(viewLifecycleOwner) {
            if(viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (it) {
                is NetworkResult.Loading -> {
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                }

                is NetworkResult.Success -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                    renderClaimData(it.data)
                }

                is NetworkResult.Error -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                        println("${getString(R.string.out_of_pocket_expenses)}>>>>>>>>${e.printStackTrace()}")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Tier label used when folding rows that have no tier indicators: "Yes" gives the in-network
     * text, "No" the out-of-network text, anything else (null included) an empty string.
     */
    private fun getNetworkIndicator(type: String?): String {
        return when {
            type == "Yes" -> getString(R.string.in_network)
            type == "No" -> getString(R.string.out_of_network)
            else -> ""
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuClosed(menu: Menu) {
    }

    /**
     * Hides the three note blocks. showNotes shows the first two, and setGroupNote decides the
     * third.
     */
    private fun hideNotes() {
        binding.note1CL.visibility = View.GONE
        binding.noteMemberId.visibility = View.GONE
        binding.note3CL.visibility = View.GONE
    }

    /**
     * Checks a single plan against today. Today is formatted with OUTPUTPATTERN and parsed back,
     * so it is compared at the same precision as the plan dates. after and before are strict, so a
     * date equal to the effective or termination date does not count as active. For an active
     * plan, the fourth-quarter flag is always copied; the plan id is copied when no filter period
     * is set, or when the plan's formatted effective date equals benefitStartDate.
     */
    @Throws(ParseException::class)
    private fun processLastPlan(plansData: Plans): Boolean {
        var isAdded = false
        val today = Date()
        val currentDate = Constants.OUTPUTPATTERN.format(today)
        val planEffectiveDate = plansData.planEffectiveDate.displayDate()
        val planTerminationDate = plansData.planTerminationDate.displayDate()
        val planEffectiveDateObj: Date? = Constants.OUTPUTPATTERN.parse(planEffectiveDate)
        val planTerminationDateObj: Date? = Constants.OUTPUTPATTERN.parse(planTerminationDate)
        val newCurrentDate: Date? = Constants.OUTPUTPATTERN.parse(currentDate)

        if (newCurrentDate?.after(planEffectiveDateObj) == true
            && newCurrentDate.before(planTerminationDateObj)
        ) {
            isAdded = true
            if (benefitStartDate.isEmpty()) {
                Constants.PLAN_ID = plansData.planId
                Constants.FOURTH_QUARTER =
                    plansData.planAdditional?.fourthQuarterCarryOver!!
            } else {
                Constants.FOURTH_QUARTER =
                    plansData.planAdditional?.fourthQuarterCarryOver!!
                if (benefitStartDate == Constants.OUTPUTPATTERN.format(planEffectiveDateObj!!))
                    Constants.PLAN_ID = plansData.planId
            }
        }
        return isAdded
    }

    /**
     * Same test as processLastPlan over the whole list, stopping at the first plan active today.
     * Its fourth-quarter flag is stored even when, under a filter, the start date does not match
     * and Constants.PLAN_ID keeps its previous value.
     */
    @Throws(ParseException::class)
    private fun processPlansList(plans: List<Plans>) {
        for (i in plans.indices) {
            val today = Date()
            val currentDate = Constants.OUTPUTPATTERN.format(today)

            val planEffectiveDate: String = plans[i].planEffectiveDate.displayDate()
            val planTerminationDate: String = plans[i].planTerminationDate.displayDate()

            val planEffectiveDateObj: Date? = Constants.OUTPUTPATTERN.parse(planEffectiveDate)
            val planTerminationDateObj: Date? = Constants.OUTPUTPATTERN.parse(planTerminationDate)
            val newCurrentDate: Date? = Constants.OUTPUTPATTERN.parse(currentDate)

            if (newCurrentDate?.after(planEffectiveDateObj) == true
                && newCurrentDate.before(planTerminationDateObj)
            ) {
                if (benefitStartDate.isEmpty()) {
                    Constants.PLAN_ID = plans[i].planId
                    Constants.FOURTH_QUARTER =
                        plans[i].planAdditional?.fourthQuarterCarryOver!!
                } else {
                    Constants.FOURTH_QUARTER =
                        plans[i].planAdditional?.fourthQuarterCarryOver!!
                    if (benefitStartDate == Constants.OUTPUTPATTERN.format(planEffectiveDateObj!!)) {
                        Constants.PLAN_ID = plans[i].planId
                    }
                }
                break
            }
        }
    }

    /**
     * Derives member-wide state from the cached member data and then either requests the benefit
     * periods or rebuilds the claim list from localBenefitFilter. The coverage, product and group
     * number are chosen only while Constants.OOP_COVERAGE_ID is empty, so once a coverage is
     * stored, later calls skip that step.
     */
    private fun renderMemberData(data: MemberData?) {
        val memberList = arrayListOf<Member>()
        data?.members?.forEach {
            memberList.add(it)
        }

        Constants.SUBCRIBERMEMEBERLIST = memberList
        Constants.CONTRACT_TYPE = false
        // Example: two members and any coverage with contractType "Family" give a family contract.
        // A single member never does, whatever the contract type.
        Constants.SUBCRIBERMEMEBERLIST?.forEach {
            it.coverages.forEach { coverage ->
                if (coverage.contractType != "Single" && memberList.size > 1) {
                    Constants.CONTRACT_TYPE = true
                    isFamilyData = true
                }
            }
        }
        val fName = data?.firstName ?: ""
        val lName = data?.lastName ?: ""
        Constants.SUBSCRIBER_FULL_NAME = (Helper.toTitleCase(fName) + " " + Helper.toTitleCase(lName))
        // Only the logged-in member, matched by Constants.LOGIN_MEMBER_ID, supplies the names and
        // coverages. With no match, both the member name and the coverage id become empty.
        val familyMembers = data?.members?.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
        if (Constants.OOP_COVERAGE_ID.isEmpty()) {
            if (familyMembers.isNullOrEmpty()) {
                Constants.MEMBER_NAME = ""
                Constants.OOP_COVERAGE_ID = ""

            } else {
                Constants.MEMBER_NAME =
                    Helper.toTitleCase(familyMembers[0].firstName)!! + " " + Helper.toTitleCase(familyMembers[0].lastName)
                Constants.MEMBER_FULL_NAME =
                    Helper.toTitleCase(familyMembers[0].firstName)!! + " " + Helper.toTitleCase(familyMembers[0].lastName)
                // Prefers the member's Medical coverages that are active by
                // Helper.getActiveStatus, falling back to all of the member's coverages when none
                // are.
                val coverage =
                    familyMembers
                        .firstOrNull()?.coverages?.filter { it.lineOfBusiness == "Medical" && Helper.getActiveStatus(it.effectiveDate,it.terminationDate) }
                        ?.ifEmpty { familyMembers[0].coverages }

                val today = Date()
                val currentDate = Constants.OUTPUTPATTERN.format(today)

                coverage?.let {
                    for (i in coverage.indices) {
                        val coverageEffectiveDate: String = coverage[i].effectiveDate.displayDate()
                        val coverageTerminationDate: String =
                            coverage[i].terminationDate.displayDate()
                        val coverageEffectiveDateObj: Date? =
                            Constants.OUTPUTPATTERN.parse(coverageEffectiveDate)
                        val coverageTerminationDateObj: Date? =
                            Constants.OUTPUTPATTERN.parse(coverageTerminationDate)
                        val newCurrentDate: Date? = Constants.OUTPUTPATTERN.parse(currentDate)

                        // The first Medical coverage in list order wins, active or not: an
                        // inactive Medical coverage before an active one stops the loop. Coverages
                        // of other lines of business are skipped.
                        if (newCurrentDate?.after(coverageEffectiveDateObj) == true
                            && newCurrentDate.before(coverageTerminationDateObj)
                        ) {
                            if (coverage[i].lineOfBusiness == "Medical") {
                                Constants.OOP_COVERAGE_ID = coverage[i].coverageId
                                Constants.REQUEST_START_DATE = Helper.getTodayDate()
                                Constants.REQUEST_END_DATE = Helper.getTodayDate()
                                Constants.ACCUM_AS_DATE = Helper.getTodayDate()
                                Constants.ACCUM_DATE = Helper.getTodayDate()
                                // saveDates runs after the three assignments above, so
                                // REQUEST_START_DATE, REQUEST_END_DATE and ACCUM_AS_DATE end as
                                // empty strings. Only ACCUM_DATE keeps today's date.
                                saveDates("")
                                productName = (coverage[i].productName) ?: ""
                                mainGroupNumber = coverage[i].subgroup.mainGroupNumber
                                break
                            } else {
                                continue
                            }
                        } else {
                            // An inactive Medical coverage uses its termination date for the
                            // request dates and for ACCUM_DATE.
                            if (coverage[i].lineOfBusiness == "Medical") {
                                Constants.OOP_COVERAGE_ID = coverage[i].coverageId
                                saveDates(coverage[i].terminationDate)
                                Constants.ACCUM_DATE = coverage[i].terminationDate
                                productName = (coverage[i].productName) ?: ""
                                mainGroupNumber = coverage[i].subgroup.mainGroupNumber
                                break
                            }
                        }
                    }
                }
            }
        }

        // After a claim detail or the filter screen, apiCallNeeded is false, so the notes and the
        // earlier claim list are shown again without a request.
        if (apiCallNeeded) {
            viewModel.getBenefitsPeriod(false, getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName))
        } else {
            showNotes()
            setOOPExpenseClaimAdapter(localBenefitFilter)
        }
    }

    /**
     * Picks the plan id and the period dates from the period response, then requests the benefits.
     * The order matters: Constants.PLAN_ID, the fourth-quarter flag and the period are stored
     * before getBenefits is called. Constants.BENEFITS_PERIOD is updated only on first load, so a
     * filtered response leaves that stored list as it was.
     */
    private fun renderPeriodData(data: OopPlansResponse) {
        var benefitsPeriod = data.benefitPeriods
        val plans = data.plans
        if (!isFilter) {
            if (data.benefitPeriods.isNullOrEmpty() && !plans.isNullOrEmpty()) {
                // without benefit periods, the first plan's dates are used as the period
                benefitsPeriod = arrayListOf(
                    BenefitPeriods(
                        plans.first().planEffectiveDate,
                        plans.first().planTerminationDate,
                        data.coverageId
                    )
                )
                Constants.BENEFITS_PERIOD = benefitsPeriod
            } else if (!benefitsPeriod.isNullOrEmpty()) {
                Constants.BENEFITS_PERIOD = benefitsPeriod
            }
        }

        // With several plans, the first load tests only the last plan, while a filtered load takes
        // the first plan active today. A single plan is used whatever its dates. No plans clears
        // Constants.PLAN_ID.
        if (!plans.isNullOrEmpty()) {
            if (plans.size > 1) {
                if (!isFilter) {
                    processLastPlan(plans.last())
                } else {
                    processPlansList(plans)
                }
            } else if (plans.isNotEmpty()) {
                Constants.PLAN_ID = plans.first().planId
                Constants.FOURTH_QUARTER =
                    plans.first().planAdditional?.fourthQuarterCarryOver!!
            }
        } else {
            Constants.PLAN_ID = ""
        }

        // Takes the first period that contains today. If none does, the loop ends with the last
        // period's dates, so with three past periods the header shows the third. In filter mode
        // with no periods in the response, the dates keep their old values.
        if (benefitsPeriod?.isNotEmpty() == true) {
            val today = Date()
            val currentDate = Constants.OUTPUTPATTERN.format(today)
            for (i in benefitsPeriod.indices) {
                val planEffectiveDate: String =
                    benefitsPeriod[i].benefitPeriodStartDate.displayDate()
                val planTerminationDate: String =
                    benefitsPeriod[i].benefitPeriodEndDate.displayDate()

                val planEffectiveDateObj: Date? = Constants.OUTPUTPATTERN.parse(planEffectiveDate)
                val planTerminationDateObj: Date? =
                    Constants.OUTPUTPATTERN.parse(planTerminationDate)
                val newCurrentDate: Date? = Constants.OUTPUTPATTERN.parse(currentDate)

                if (newCurrentDate?.after(planEffectiveDateObj) == true
                    && newCurrentDate.before(planTerminationDateObj)
                ) {
                    bPeriodStartDate =
                        benefitsPeriod[i].benefitPeriodStartDate.displayDate()
                    bPeriodEndDate =
                        benefitsPeriod[i].benefitPeriodEndDate.displayDate()
                    break
                } else {
                    bPeriodStartDate =
                        benefitsPeriod[i].benefitPeriodStartDate.displayDate()
                    bPeriodEndDate =
                        benefitsPeriod[i].benefitPeriodEndDate.displayDate()
                }
            }
        }
        viewModel.getBenefits(getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName))
    }

    /**
     * Writes the same value into the request start date, end date and accumulation-as-of date. An
     * empty string clears all three.
     */
    private fun saveDates(endDate: String) {
        Constants.REQUEST_START_DATE = endDate
        Constants.REQUEST_END_DATE = endDate
        Constants.ACCUM_AS_DATE = endDate
    }

    /**
     * Sends one tab's list to its page fragment. Position 0 is the deductible tab and any other
     * position the out-of-pocket tab. The analytics screen event fires only when the selected tab
     * changes, since onPageScrolled calls this many times. Arguments are evaluated left to right,
     * so getCrossAccumulatorList refills accumlatorBasisList before that list is passed.
     */
    private fun setDataList(position: Int) {
        val fragment = pagerAdapter.createFragment(position) as OutOfPocketPagerFragment
        when (position) {
            0 -> {
                if (Constants.PAGER_SELECTED_TAB != getString(R.string.deductible)) {
                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_DEDUCTIBLE)
                    Constants.PAGER_SELECTED_TAB = getString(R.string.deductible)
                }
                fragment.getBenefitsList(
                    deductibleList,
                    getCrossAccumulatorList(deductibleList),
                    accumlatorBasisList,
                    expensesFor,
                    productName,
                    mainGroupNumber,
                    networkTierSummary
                )
            }

            else -> {
                if (Constants.PAGER_SELECTED_TAB != getString(R.string.out_of_pocket_maximum)) {
                    AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_OUT_OF_POCKET_MAXIMUM)
                    Constants.PAGER_SELECTED_TAB = getString(R.string.out_of_pocket_maximum)
                }

                fragment.getBenefitsList(
                    outOfPocketList,
                    getCrossAccumulatorList(outOfPocketList),
                    accumlatorBasisList,
                    expensesFor,
                    productName,
                    mainGroupNumber,
                    networkTierSummary

                )
            }
        }
    }

    /**
     * Builds a fresh adapter with a deductible page and an out-of-pocket page, told apart by the
     * benefitType argument, and links the tabs through TabLayoutMediator. This runs again for each
     * filter result, so any earlier page callback is unregistered first.
     */
    private fun setFragmentPagerAdapter() {
        pagerAdapter = OutOfPocketPagerAdapter(this)
        val fragment1 = OutOfPocketPagerFragment().apply {
            arguments = Bundle().apply {
                putString("benefitType", "Deductible")
            }
        }
        val fragment2 = OutOfPocketPagerFragment().apply {
            arguments = Bundle().apply {
                putString("benefitType", "OUTOFPOCKET")
            }
        }
        pagerAdapter.addFragment(fragment1, getString(R.string.deductible))
        pagerAdapter.addFragment(fragment2, getString(R.string.out_of_pocket_maximum))
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = 0

        TabLayoutMediator(binding.tabLayout, binding.viewPager)
        { tab, pos -> tab.text = pagerAdapter.getTabTitle(pos) }.attach()

        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        // onPageScrolled fires repeatedly while the user drags and again when a page settles, each
        // time with the leftmost visible position. setDataList therefore runs often and must stay
        // cheap and repeatable.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                setDataList(position)
            }

        }
        binding.viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback
    }

    /**
     * Shows the group-specific note and sets its text from mainGroupNumber and, for some groups,
     * from productName compared case-insensitively with enum values. Each successful match returns
     * straight away. Any case that sets no text falls through to hide the note, including the
     * first group set when fourTier is false.
     */
    private fun setGroupNote() {
        if (binding != null) {
            binding.note3CL.visibility = View.VISIBLE

            when {

                mainGroupNumber == OOPEnums.MainGroupNumer.RWJ.value ||
                        mainGroupNumber == OOPEnums.MainGroupNumer.RWJ1.value ||
                        mainGroupNumber == OOPEnums.MainGroupNumer.HMH.value -> {

                    if (fourTier) {
                        binding.note3.text = getString(R.string.rwjHwhNote)
                        return
                    }
                }

                mainGroupNumber == OOPEnums.MainGroupNumer.CAREPLUS.value -> {
                    binding.note3.text = getString(R.string.carePlusNote)
                    return
                }

                mainGroupNumber == OOPEnums.MainGroupNumer.INSPIRA.value -> {
                    if (productName.lowercase(Locale.ROOT) == OOPEnums.MainGroupNumer.OMNIA.value.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        binding.note3.text = getString(R.string.josephOMNIANote)
                        return
                    }
                }

                mainGroupNumber == OOPEnums.MainGroupNumer.JOSEPH.value -> {
                    if (productName.lowercase(Locale.ROOT) == OOPEnums.MainGroupNumer.EPOTiered.value.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        binding.note3.text = getString(R.string.advantageEPONote)
                        return
                    } else if (productName.lowercase(Locale.ROOT) == OOPEnums.MainGroupNumer.OMNIA.value.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        binding.note3.text = getString(R.string.josephOMNIANote)
                        return
                    }
                }

                else -> {
                    if (productName.lowercase(Locale.ROOT) == OOPEnums.MainGroupNumer.OMNIA.value.lowercase(
                            Locale.ROOT
                        )
                    ) {
                        binding.note3.text = getString(R.string.generalOMNIANote)
                        return
                    }
                }
            }

            binding.note3CL.visibility = View.GONE
        }
    }

    /**
     * Creates a new adapter on every call, passing the family flag and expensesFor so that rows
     * are labelled for the chosen level, with this fragment as the row click listener.
     */
    private fun setOOPExpenseClaimAdapter(networkList: List<ClaimNetworkDetails>) {
        val adapter = OOPClaimExpenseAdapter(
            requireContext(),
            networkList, isFamilyData, onClickListener, expensesFor
        )
        binding.claimsRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.claimsRecyclerview.adapter = adapter
    }

    /**
     * Renders the HTML note and makes phone numbers tappable. The first pattern links numbers
     * shaped d-ddd-ddd-dddd, and the second links standalone three-digit numbers. The lookbehind
     * and lookahead for "-" keep the second pattern from matching the middle parts of the long
     * form.
     */
    private fun setPhoneNumberLink() {
        val htmlString = getString(R.string.note1_oop)
        val spannableString = SpannableString(
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        )
        Linkify.addLinks(
            spannableString,
            Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:"
        )
        Linkify.addLinks(spannableString, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")
        if (binding != null) {
            binding.note2.text = spannableString
            binding.note2.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Same linking as setPhoneNumberLink for any text view and HTML string. A null view is
     * skipped.
     */
    private fun setPhoneNumberLink2(textView: TextView?, htmlString: String) {
        val spannableString = SpannableString(
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        )
        Linkify.addLinks(
            spannableString, Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b"), "tel:"
        )
        Linkify.addLinks(spannableString, Pattern.compile("\\b(?<!-)\\d{3}(?!-)\\b"), "tel:")
        if (binding != null) {
            textView?.text = spannableString
            textView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Shows the general and member-id notes, then lets setGroupNote decide the group note and sets
     * up the linked phone note.
     */
    private fun showNotes() {
        binding.note1CL.visibility = View.VISIBLE
        binding.noteMemberId.visibility = View.VISIBLE

        if ("hnjh".equals("braven", true)) {
            setPhoneNumberLink2(binding.note5, getString(R.string.oop_note_member_id))
        }

        setGroupNote()
        setPhoneNumberLink()
    }

    /**
     * Sends the filter event with the chosen level, the coverage name reduced by
     * extractStringBetweenTwoParenthesis, and the period. An empty extraction becomes null, and
     * the !! then throws. The screen type follows the tab stored in Constants.PAGER_SELECTED_TAB.
     */
    private fun trackAppliedOOPFilterData(
        coverageName: String?,
        expensesFor: String,
        bPeriodSelected: String?
    ) {

        val extractedCoverageName = coverageName?.let { extractStringBetweenTwoParenthesis(it) }?.let {
            it.ifEmpty {
                null
            }
        }

        AnalyticsManager.trackOOPMedicalFilterEvent(
            expensesFor,
            extractedCoverageName!!,
            bPeriodSelected!!,
            if (Constants.PAGER_SELECTED_TAB != getString(R.string.deductible))
                AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_OUT_OF_POCKET_MAXIMUM else AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_DEDUCTIBLE
        )
    }

    /**
     * Resets Constants.MEMBER_ID to the logged-in member, since renderClaimData filters members by
     * that value.
     */
    override fun onMPMFragmentDetach() {
        Constants.MEMBER_ID = Constants.LOGIN_MEMBER_ID
        super.onMPMFragmentDetach()
    }

    /**
     * Sets up the screen in order: title and menu, cached member data, pager, then the member step
     * that may start the period request, then the three response observers. A filter result is
     * picked up only when the "expensesFilter" key is already in the back-stack saved state when
     * the view is created. It rebuilds the pager and applies the bundle, and the key is removed so
     * the same bundle is not applied again.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { bundleHandler ->
            if (bundleHandler.contains("expensesFilter")) {
                val expenseLiveData =
                    bundleHandler.getLiveData<Bundle>("expensesFilter")
                expenseLiveData.observe(
                    viewLifecycleOwner
                ) {
                    setFragmentPagerAdapter()
                    getDataFromFilter(it)
                    bundleHandler.remove<Any>("expensesFilter")
                }
            }
        }

        setTitle()
        membersDataObj = Constants.memberDataCopy
        setFragmentPagerAdapter()
        getBenefitsMember()
        getBenefitsPeriods()
        getBenefits()
        getExpenseClaimData()
        setPhoneNumberLink2(binding.noOop, getString(R.string.oop_no_records))
    }

    /**
     * Opens the claim detail for the tapped member. apiCallNeeded is cleared first so that
     * returning reuses the claim list rather than requesting the data again.
     */
    override fun onMemberClick(networkType: String, claims: Members) {
        apiCallNeeded = false
        findNavController().navigate(
            OutOfPocketFragmentDirections.actionOopClaim(networkType, claims)
        )
    }

    /**
     * Back clears the selected-tab memory and the member override before popping, so the next
     * visit starts on fresh values. Filter clears apiCallNeeded before opening the filter screen;
     * getDataFromFilter sets it again when a bundle comes back. Any other item is not handled
     * here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                try {
                    Constants.MEMBER_ID = Constants.LOGIN_MEMBER_ID
                    Constants.PAGER_SELECTED_TAB = ""
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
            R.id.filter -> {
                apiCallNeeded = false
                findNavController().navigate(
                    OutOfPocketFragmentDirections.actionOopFilter()
                )
                true
            }
            else -> {
                false
            }
        }
    }
}
