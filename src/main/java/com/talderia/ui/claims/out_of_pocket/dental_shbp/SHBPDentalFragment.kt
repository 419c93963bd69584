/*
 * Displays one dental accumulation view (deductible, annual maximum or orthodontics lifetime
 * maximum, chosen by shbpType) for a member or the family, with per-network expenses and a PDF
 * export. processMemberCoverageData sets the member and family flags. processAccumulationData then
 * filters the member's rows, fills the accumulation adapter and builds expenses through
 * createExpenseClaimList. Filter choices arrive as the "dentalFilter" fragment result and can
 * trigger a refetch, whose observer reruns processAccumulationData. Mutable Constants fields carry
 * filters and the last response across screens: saveFilters writes them before navigating, and
 * setFilterValues and getArgumentData read them back.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDentalDeductibleBinding
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.OOPEnums.NetworkIndicator
import com.talderia.ui.claims.out_of_pocket.AnnualMaximumAccumDetails
import com.talderia.ui.claims.out_of_pocket.AnnualMaximumAccumSummary
import com.talderia.ui.claims.out_of_pocket.DeductibleSummary
import com.talderia.ui.claims.out_of_pocket.DentalAnnualMaximumAccumulations
import com.talderia.ui.claims.out_of_pocket.DentalDeductibleAccumulations
import com.talderia.ui.claims.out_of_pocket.DentalDeductibleDetails
import com.talderia.ui.claims.out_of_pocket.IMPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.OOPClaimPDFRequest
import com.talderia.ui.claims.out_of_pocket.OrthodonticsMaximumAccumSummary
import com.talderia.ui.claims.out_of_pocket.OrthodonticsMaximumAccumulations
import com.talderia.ui.claims.out_of_pocket.OrthodonticsMaximumDetails
import com.talderia.ui.claims.out_of_pocket.SubGroup
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.AccumulationsDental
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalAccumulationRequestModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimAccumulationModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.MembersAcumulationsDental
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.SHBPDentalModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.OutOfPocketHelper
import com.talderia.utils.getFormattedDateOOPDentalAnalytics
import com.talderia.utils.setSingleClickListener
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Hilt entry point so the view model can be injected. It is also the MenuProvider that setTitle
 * registers against the view lifecycle, so the menu is added and removed with the view.
 */
@AndroidEntryPoint
class SHBPDentalFragment :
    BaseMPMFragment<FragmentDentalDeductibleBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>(),
    MenuProvider {

    /**
     * Scoped to this fragment. Its filter fields (coverage, group numbers, member label, benefit
     * dates) are the working copy that requests, filter navigation and the PDF export read, while
     * Constants holds the copy that outlives the fragment.
     */
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()

    /**
     * Parsed once in onMPMFragmentCreate and read by getArgumentData. The code expects shbpType in
     * it to be present.
     */
    private var fragmentArguments: SHBPDentalFragmentArgs? = null
    /**
     * Response currently shown; replaced on every successful fetch. It is null when neither
     * Constants.tempDentalAccumModel nor the arguments supplied one, and getArgumentData then
     * shows the no-records message.
     */
    private var dentalAccumModel: SHBPDentalModel? = null
    /**
     * Filters passed in by navigation. They only seed the view model fields, and setFilterValues
     * may then replace them with values saved in Constants.
     */
    private var dentalFiltersModel: DentalFiltersModel? = null
    private var shbpAccumAdapter: SHBPDentalAccumAdapter? = null
    private var shbpDentalExpenseAdapter: SHBPDentalExpenseAdapter? = null
    /**
     * Expected to be "Deductible", "AnnualMax" or "Orthodontics"; it picks the title, notes, row
     * filters, PDF section and analytics screen. Any other value gets deductible texts but no
     * rows, because the row filters have no default branch.
     */
    private var shbpType: String = ""
    /**
     * Set by getBenefitDates to the period that contains today, or to the last listed period when
     * none does.
     */
    private var bPeriodStartDate: String = ""
    private var bPeriodEndDate: String = ""
    /**
     * True when the family view is chosen. Combined with hasFamilyData it decides whether
     * family-level deductible rows and the family label are used.
     */
    private var isFamily: Boolean = false
    /**
     * Rows shown in the accumulation card after type filtering, combined-network trimming and
     * network sorting. It starts non-null and is only ever assigned non-null lists, which the !!
     * reads below rely on.
     */
    private var accumulationList: ArrayList<AccumulationsDental>? = ArrayList()
    /**
     * Copies of the type-filtered rows, taken before handleCombinedNetworkScenario can drop a row,
     * so expenses still cover every network even when the card shows one combined row.
     */
    private var expenseAccumulationList = ArrayList<AccumulationsDental>()
    private var memberName: String = ""
    /**
     * Handed to the accumulation adapter. Only findFamilyDeductibleMet sets it, and it keeps its
     * old value when that method finds nothing to check.
     */
    private var familyDeductibleMet = false
    /**
     * Becomes true once any member coverage is not "Single" in a household with more than one
     * member, and nothing in this class sets it back to false.
     */
    private var hasFamilyData = false
    /**
     * Set by handleCombinedNetworkScenario when a row reports "SAME". While it is true, the
     * total-used line stays hidden.
     */
    private var hasCombinedNetworkData = false
    /**
     * Starts as the deductible screen and is replaced in onMPMFragmentCreate for the other two
     * types. getDataFromFilter also reports it and derives the orthodontics flag from it.
     */
    private var analyticsScreenName = AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_DENTAL_DEDUCTIBLE

    override fun getViewBinding() = FragmentDentalDeductibleBinding.inflate(layoutInflater)

    override fun onMenuClosed(menu: Menu) {}

    override fun onPrepareMenu(menu: Menu) {}

    /**
     * The shared filter menu is inflated with its filter item hidden. Filtering is reached through
     * the coverage and member rows instead.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu)
        menu.findItem(R.id.filter).isVisible = false
    }

    /**
     * Only the toolbar home item is consumed; returning false for other ids leaves them to other
     * menu handlers. popBackStack is wrapped because findNavController throws when the fragment
     * has no NavController.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        var value = false
        when (menuItem.itemId) {
            android.R.id.home -> {
                try {
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                value = true
            }
        }
        return value
    }

    /**
     * Runs before the view exists, so it only reads arguments and reports analytics. The !!
     * requires shbpType in the arguments. An unrecognised type keeps the deductible screen name
     * that the field starts with.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        fragmentArguments = SHBPDentalFragmentArgs.fromBundle(requireArguments())
        shbpType = fragmentArguments?.shbpType!!
        when (shbpType) {
            "Deductible" ->
                analyticsScreenName =
                    AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_DENTAL_DEDUCTIBLE

            "AnnualMax" ->
                analyticsScreenName =
                    AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_DETAL_ANNUAL_MAXIMUM

            "Orthodontics" ->
                analyticsScreenName =
                    AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_ORTHODONTICS_LIFETIME_MAXIMUM
        }
        AnalyticsManager.trackStaticScreenName(analyticsScreenName)
    }

    /**
     * The base implementation runs first, then initMethods wires up the whole screen.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initMethods()
    }

    /**
     * Order matters. getArgumentData seeds the view model and runs processMemberCoverageData,
     * which sets hasFamilyData, isFamily and memberName. setFilterValues then lets filters saved
     * in Constants override the arguments. processAccumulationData needs all of that before it
     * picks rows.
     */
    private fun initMethods() {
        getArgumentData()
        setTitle()
        setFilterValues()
        // A specific member chosen earlier, for example saved before the claim list opened, wins
        // over the logged-in member. An empty choice or the family label keeps what
        // processMemberCoverageData decided, including its isFamily.
        if (Constants.selectedMemberName.isNotEmpty() &&
            !Constants.selectedMemberName.equals(getString(R.string.family), ignoreCase = true)
        ) {
            memberName = Constants.selectedMemberName
            isFamily = Constants.dentalSelectedFamily
        }
        // Uses whatever response getArgumentData found. A fresh fetch only happens later, when a
        // coverage filter comes back.
        processAccumulationData()
        setEventListeners()
        // Fills bPeriodStartDate and bPeriodEndDate from Constants.SHBP_BENEFITS_PERIOD.
        getBenefitDates()
        // A filter result is delivered to this listener once the fragment is at least STARTED,
        // which is after the first draw above.
        observeFilterData()
        observeDentalAccum()
        setAccessibilityText()
    }

    /**
     * The filter screen must set its result under the same "dentalFilter" key on the same
     * FragmentManager. Setting a listener again for that key replaces the earlier one, and passing
     * this ties it to the fragment's lifecycle rather than the view's.
     */
    private fun observeFilterData() {
        parentFragmentManager.setFragmentResultListener(
            "dentalFilter",
            this
        ) { _, bundle ->
            getDataFromFilter(bundle)
        }
    }

    /**
     * Constants.tempDentalAccumModel comes before the argument. Once a refetch has succeeded,
     * coming back to this screen therefore shows that response rather than the one the screen was
     * first opened with.
     */
    private fun getArgumentData() {
        dentalAccumModel = Constants.tempDentalAccumModel ?: fragmentArguments?.shbpAccumModel
        dentalFiltersModel = fragmentArguments?.filteredValues
        viewModel.selectedCoverage = dentalFiltersModel?.title ?: ""
        viewModel.mainGroupNumber = dentalFiltersModel?.mainGroupNumber ?: ""
        viewModel.subGroupNumber = dentalFiltersModel?.subGroupNumber ?: ""
        viewModel.subGroupName = dentalFiltersModel?.subGroupName ?: ""
        viewModel.memberFilterName = memberName
        viewModel.benefitEndDate = dentalFiltersModel?.benefitEndDate ?: ""
        viewModel.benefitStartDate = dentalFiltersModel?.benefitStartDate ?: ""
        // Three outcomes. No model shows the no-records message, a model with a null cardId shows
        // the empty-response message, and any other model shows the accumulation layout.
        if (dentalAccumModel != null) {
            if (dentalAccumModel?.cardId == null) {
                showError(true, true)
            } else {
                showError(false, false)
            }
        } else {
            showError(true, false)
        }
        // Overwrites the viewModel.memberFilterName set just above with the label it decides.
        processMemberCoverageData()
    }

    /**
     * Resolves memberName and the family flags from Constants.memberData. When the logged-in
     * member (Constants.MEMBER_ID) is listed, the name becomes lowercase "first last" and isFamily
     * copies hasFamilyData. If the list is non-empty but that member is missing, memberName is
     * left as it was. Without member data it falls back to Constants.MEMBER_FULL_NAME.
     */
    private fun processMemberCoverageData() {

        memberName = if (Constants.memberData != null) {
            if (Constants.memberData?.members?.isNotEmpty() == true) {
                val member = Constants.memberData?.copy()?.members?.filter {
                    it.memberId == Constants.MEMBER_ID
                }
                // Family data means some coverage of some member is not "Single" while more than
                // one member is listed. Example: two members with a "Family" contract set
                // hasFamilyData and the global Constants.SHBP_CONTRACT_TYPE. A lone member never
                // does, whatever the contract.
                Constants.memberData?.copy()?.members?.forEach { members ->
                    members.coverages.forEach {
                        if (it.contractType != "Single" && Constants.memberData?.copy()?.members?.size!! > 1) {
                            Constants.SHBP_CONTRACT_TYPE = true
                            hasFamilyData = true
                        }
                    }
                }
                if (member?.isNotEmpty() == true) {
                    // A multi-member household therefore starts in the family view. The label only
                    // says family for the deductible type; see showFamilyLabel.
                    isFamily = hasFamilyData
                    (member.first().firstName.lowercase() + " " + member.first().lastName.lowercase()).also {
                        memberName = it
                    }
                } else {
                    memberName
                }
            } else {
                (Constants.MEMBER_FULL_NAME).also {
                    memberName = it
                }
            }
        } else {
            (Constants.MEMBER_FULL_NAME).also {
                memberName = it
            }
        }
        /*Show the family label or the member's name*/
        if (showFamilyLabel()) {
            binding.textMember.text = getString(R.string.family)
            viewModel.memberFilterName = getString(R.string.family)
        } else {
            binding.textMember.text = Helper.toTitleCase(memberName)
            viewModel.memberFilterName = memberName
        }
    }

    /**
     * The family label is used only on the deductible screen. Annual maximum and orthodontics
     * always show a single member, even when isFamily is true.
     */
    private fun showFamilyLabel() =
        hasFamilyData && isFamily && shbpType == "Deductible"

    /**
     * Needs a response with at least one member entry; otherwise it only hides the accumulation
     * layout. It picks the member's rows, fills the accumulation card and expense list, and sets
     * the notes. It is called on first draw, after a member filter and after each successful
     * fetch.
     */
    private fun processAccumulationData() {
        if (dentalAccumModel != null && dentalAccumModel?.membersAcumulationsDental != null && dentalAccumModel?.membersAcumulationsDental?.size!! > 0) {
            showError(false, false)
            binding.accumulationLayout.visibility = View.VISIBLE
            // Rows are matched by person name, so a "family" name is swapped for the logged-in
            // member's full name before matching.
            memberName = if (memberName.equals(getString(R.string.family), ignoreCase = true)) {
                Constants.MEMBER_FULL_NAME
            } else {
                memberName
            }

            // With the family view selected, the saved member name is cleared, so the match below
            // falls back to memberName.
            if (Constants.dentalSelectedFamily) {
                Constants.selectedMemberName = ""
            }

            // A row matches when its first and last names joined by one space equal the chosen
            // name in any case. The saved selection is used when it is a real name, else
            // memberName.
            val member = dentalAccumModel?.membersAcumulationsDental?.filter {
                val name = "${it.memberFirstName} ${it.memberLastName}"
                name.equals(
                    Constants.selectedMemberName.takeIf { selectedName ->
                        selectedName.isNotEmpty() &&
                                !selectedName.equals(getString(R.string.family), ignoreCase = true)
                    } ?: memberName,
                    ignoreCase = true
                )
            }

            if (member?.isNotEmpty() == true) {
                // Must run before setAccumulationAdapter, which takes familyDeductibleMet as a
                // constructor argument.
                findFamilyDeductibleMet()
                if (showFamilyLabel()) {
                    // Constants.DentalMemberName also steers the expense list below: "Family's"
                    // means the rows of every member are used.
                    Constants.DentalMemberName = "Family's"
                    binding.textMember.text = getString(R.string.family)
                    viewModel.memberFilterName = getString(R.string.family)
                    binding.familyFooterNote.visibility = View.VISIBLE
                } else {
                    binding.familyFooterNote.visibility = View.GONE
                    ("${Helper.toTitleCase(member.first().memberFirstName)} ${Helper.toTitleCase(member.first().memberLastName)}").also {
                        Constants.DentalMemberName = "$it's"
                        binding.textMember.text = it
                        viewModel.memberFilterName = it
                    }
                }
                // Only the first matching member is used when several share a name.
                accumulationList = getAccumulationListForSHBP(member.first().accumulationsDental)
                // An orthodontics lifetime maximum of 0.0 means the member has no orthodontic
                // benefit. A list with at least one such row shows the no-orthodontics layout in
                // place of the card; otherwise the card stays.
                if (shbpType == "Orthodontics") {
                    if (!accumulationList.isNullOrEmpty() && accumulationList?.any { list ->
                            list.maximumAmount == 0.0 && list.benefitTypeCode.equals(
                                "Maximum",
                                ignoreCase = true
                            ) && list.timePeriodQualifierCode.equals(
                                "Lifetime",
                                ignoreCase = true
                            )
                        } == true) {
                        memberWithNoOrthodontics(false)
                    } else {
                        memberWithNoOrthodontics(true)
                    }
                } else {
                    // createExpenseClaimList, called further down, sets the expense layout
                    // visibility again from the list it builds, so that later value is the one
                    // that stays.
                    showHideExpenseClaim(expenseAccumulationList.isNotEmpty())
                }
                setAccumulationAdapter()
            } else {
                // No row matched. A fresh adapter over an empty list empties the card.
                accumulationList = ArrayList()
                setAccumulationAdapter()
            }

            // In the family view every member's rows feed the expense list. Otherwise only the
            // matched member's rows are used, which is an empty list when nothing matched.
            if (Constants.DentalMemberName.equals("Family's", ignoreCase = true)) {
                createExpenseClaimList(dentalAccumModel?.membersAcumulationsDental)
            } else {
                createExpenseClaimList(member)
            }

            // Runs after the adapter is set, so it reads the final accumulationList.
            setAccumulationNote()
        } else {
            binding.accumulationLayout.visibility = View.GONE
        }
    }

    /**
     * Only for the deductible type in a single-member view. It looks up the member named
     * memberName and reports met when one of that member's family-level deductible rows has used
     * equal to maximum, remaining 0.0 and a non-zero maximum. Example: maximum 500.0, used 500.0,
     * remaining 0.0 gives true; a maximum of 0.0 never does.
     */
    private fun findFamilyDeductibleMet() {
        if (shbpType == "Deductible" && isFamily.not()) {
            val membersAcumulationsDental = dentalAccumModel?.membersAcumulationsDental?.filter {
                val name = "${it.memberFirstName} ${it.memberLastName}"
                name.equals(memberName, ignoreCase = true)
            }
            if (dentalAccumModel != null &&
                membersAcumulationsDental != null && membersAcumulationsDental.isNotEmpty()
            ) {
                val accumulationList = membersAcumulationsDental.first().accumulationsDental.filter {
                    it.coverageLevelCode.equals("Family", ignoreCase = true) &&
                            it.benefitTypeCode.equals("Deductible", ignoreCase = true) &&
                            it.usedAmount == it.maximumAmount && it.remainingAmount == 0.0 && it.maximumAmount != 0.0
                }
                familyDeductibleMet = accumulationList.isNotEmpty()
            }
        }
    }

    /**
     * Maps the type to the pdfGenerationFor value of the export request. Any other type gives an
     * empty string.
     */
    private fun getPdfGenerationForValue(): String {
        var returnValue = ""
        when (shbpType) {
            "Orthodontics" -> {
                returnValue = "OrthodonticsMaxAccum"
            }

            "Deductible" -> {
                returnValue = "DentalDeductibleAccum"
            }

            "AnnualMax" -> {
                returnValue = "DentalAnnualMaxAccum"
            }
        }
        return returnValue
    }

    /**
     * Unknown types fall back to the deductible title, the same fallback getAccumulationNote uses.
     */
    private fun getTitleHeader(): String {
        var header = ""
        when (shbpType) {
            "Orthodontics" -> header = getString(R.string.orthodontics_lifetime)
            "Deductible" -> header = getString(R.string.dental_deductible)
            "AnnualMax" -> header = getString(R.string.dental_annual_max)
            else -> header = getString(R.string.dental_deductible)
        }
        return header
    }

    /**
     * Footer text for the accumulation card, with the same fallback as the title.
     */
    private fun getAccumulationNote(): String {
        var header = ""
        when (shbpType) {
            "Orthodontics" -> header = getString(R.string.dental_ortho_note)
            "Deductible" -> header = getString(R.string.dental_deductible_note)
            "AnnualMax" -> header = getString(R.string.dental_annual_max_note)
            else -> header = getString(R.string.dental_deductible_note)
        }
        return header
    }

    /**
     * Finds the benefit period that contains today. Today and both bounds go through
     * Constants.OUTPUTPATTERN, so they compare at that pattern's precision. The bounds are
     * exclusive: a day equal to a period's start or end is not inside it. The first period that
     * contains today ends the method. If none does, each pass overwrites the fields, which leaves
     * the last period. Nothing happens when the list is null or empty.
     */
    private fun getBenefitDates() {
        if (!Constants.SHBP_BENEFITS_PERIOD.isNullOrEmpty()) {
            val currentTimeStamp = Date()
            currentTimeStamp.let {
                val date = Constants.OUTPUTPATTERN.format(currentTimeStamp)
                Constants.SHBP_BENEFITS_PERIOD?.let { benefitPeriod ->
                    for ((i, value) in benefitPeriod.withIndex()) {
                        val startDate = value.benefitPeriodStartDate.displayDate()
                        val endDate = value.benefitPeriodEndDate.displayDate()
                        val startDateFormat = Constants.OUTPUTPATTERN.parse(startDate)
                        val endDateFormat = Constants.OUTPUTPATTERN.parse(endDate)
                        val currentDate = Constants.OUTPUTPATTERN.parse(date)
                        if (currentDate?.after(startDateFormat) == true) {
                            if (currentDate.before(endDateFormat)) {
                                bPeriodStartDate =
                                    benefitPeriod[i].benefitPeriodStartDate.displayDate()
                                bPeriodEndDate =
                                    benefitPeriod[i].benefitPeriodEndDate.displayDate()
                                return
                            }
                        }
                        bPeriodStartDate =
                            benefitPeriod[i].benefitPeriodStartDate.displayDate()
                        bPeriodEndDate =
                            benefitPeriod[i].benefitPeriodEndDate.displayDate()
                    }
                }
            }
        }
    }

    /**
     * A new adapter is built on every call, so the card always reflects the current
     * accumulationList and familyDeductibleMet. The !! relies on that list never being null.
     */
    private fun setAccumulationAdapter() {
        shbpAccumAdapter =
            SHBPDentalAccumAdapter(requireContext(), accumulationList!!, familyDeductibleMet)
        binding.recyclerViewAccum.adapter = shbpAccumAdapter
    }

    /**
     * Keeps only the rows for the current type, then trims and sorts them. Orthodontics keeps
     * lifetime maximums and annual maximum keeps annual maximums. Deductible keeps annual
     * deductibles at the family level in the family view of a family household, and at the
     * individual level otherwise. A null code never matches, and any other type yields an empty
     * list.
     */
    private fun getAccumulationListForSHBP(accumulationList: ArrayList<AccumulationsDental>): ArrayList<AccumulationsDental> {
        val list = ArrayList<AccumulationsDental>()
        when (shbpType) {
            "Orthodontics" -> {
                val arrayList = ArrayList<AccumulationsDental>().apply {
                    accumulationList.filter {
                        it.benefitTypeCode?.lowercase(Locale.ROOT)
                            .equals("Maximum", ignoreCase = true) &&
                                it.timePeriodQualifierCode?.lowercase(Locale.ROOT)
                                    .equals("Lifetime", ignoreCase = true)
                    }.forEach { add(it) }
                }
                if (arrayList.isNotEmpty()) {
                    list.addAll(arrayList)
                }
            }

            "Deductible" -> {
                /*get shbp deductible details according to contract type, family and multi or single*/
                if (hasFamilyData && isFamily) {
                    val arrayList = ArrayList<AccumulationsDental>()
                        .apply {
                            accumulationList.filter {
                                it.benefitTypeCode?.lowercase(Locale.ROOT)
                                    .equals("Deductible", ignoreCase = true) &&
                                        it.timePeriodQualifierCode?.lowercase(Locale.ROOT)
                                            .equals("Annual", ignoreCase = true) &&
                                        it.coverageLevelCode?.lowercase(Locale.ROOT)
                                            .equals(
                                                "Family",
                                                ignoreCase = true
                                            )
                            }.forEach { add(it) }
                        }
                    if (arrayList.isNotEmpty()) {
                        list.addAll(arrayList)
                    }
                } else {
                    val arrayList = ArrayList<AccumulationsDental>()
                        .apply {
                            accumulationList.filter {
                                it.benefitTypeCode?.lowercase(Locale.ROOT)
                                    .equals("Deductible", ignoreCase = true) &&
                                        it.timePeriodQualifierCode?.lowercase(Locale.ROOT)
                                            .equals("Annual", ignoreCase = true) &&
                                        it.coverageLevelCode?.lowercase(Locale.ROOT)
                                            .equals("Individual", ignoreCase = true)
                            }.forEach { add(it) }
                        }
                    if (arrayList.isNotEmpty()) {
                        list.addAll(arrayList)
                    }
                }
            }

            "AnnualMax" -> {
                val arrayList = ArrayList<AccumulationsDental>().apply {
                    accumulationList.filter {
                        it.benefitTypeCode?.lowercase(Locale.ROOT)
                            .equals("Maximum", ignoreCase = true) &&
                                it.timePeriodQualifierCode?.lowercase(Locale.ROOT)
                                    .equals("Annual", ignoreCase = true)
                    }.forEach { add(it) }
                }
                if (arrayList.isNotEmpty()) {
                    list.addAll(arrayList)
                }
            }
        }
        // Each row is copied with its own values, which gives separate objects for the expense
        // list. The copy is taken before handleCombinedNetworkScenario removes anything from list.
        expenseAccumulationList = ArrayList(list.map {
            it.copy(
                benefitTypeCode = it.benefitTypeCode,
                coverageLevelCode = it.coverageLevelCode,
                maximumAmount = it.maximumAmount,
                networkIndicatorCode = it.networkIndicatorCode,
                remainingAmount = it.remainingAmount,
                timePeriodQualifierCode = it.timePeriodQualifierCode,
                usedAmount = it.usedAmount,
                benefitComment = it.benefitComment,
                benefitAmountDescription = it.benefitAmountDescription,
                networkAccumulation = it.networkAccumulation,
                claimsDental = it.claimsDental
            )
        })
        // Mutates list in place; what is left is what the card sorts and shows.
        handleCombinedNetworkScenario(list)

        // Orders rows by the order of NetworkIndicator.entries, matching by substring. A row whose
        // code contains none of the entry values is dropped, and one containing two values is
        // added twice.
        val sortedList = ArrayList<AccumulationsDental>()
        NetworkIndicator.entries.forEach { networkIndicator ->
            for (i in list.indices) {
                if (list[i].networkIndicatorCode?.contains(networkIndicator.value) == true) {
                    sortedList.add(list[i])
                }
            }
        }
        return sortedList
    }


    /**
     * Rows described as "SAME" mean one amount covers both networks. When two or more such rows
     * exist, the first one with the NetworkIndicator.No code is removed, so an in-network and
     * out-of-network pair shows as one row. Without "SAME" rows, the deductible header note is
     * shown unless a row has a 0.0 maximum. An empty list changes nothing, not even
     * hasCombinedNetworkData.
     */
    private fun handleCombinedNetworkScenario(accumulationList: ArrayList<AccumulationsDental>) {
        if (accumulationList.size > 0) {
            val sameDescriptionAccList =
                accumulationList.filter {
                    it.benefitAmountDescription.equals(
                        "SAME",
                        ignoreCase = true
                    )
                }
            if (sameDescriptionAccList.isNotEmpty()) {
                hasCombinedNetworkData = true
                binding.headerDeductibleNote.visibility = View.GONE
                if (sameDescriptionAccList.size > 1) {
                    val noAccumList =
                        sameDescriptionAccList.filter { it.networkIndicatorCode == NetworkIndicator.No.value }
                    if (noAccumList.isNotEmpty()) {
                        accumulationList.remove(noAccumList.first())
                    }
                }
            } else {
                hasCombinedNetworkData = false
                if (shbpType == "Deductible") {
                    val maximum = accumulationList.filter { it.maximumAmount == 0.0 }
                    if (maximum.isNotEmpty()) {
                        binding.headerDeductibleNote.visibility = View.GONE
                    } else {
                        binding.headerDeductibleNote.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Both filter rows open the same filter destination with the current view model filters; only
     * the mode string differs. Navigation is skipped when Constants.memberData has no members, and
     * the rows then do nothing.
     */
    private fun setEventListeners() {
        binding.btnExport.setSingleClickListener {
            createDentalPDFRequest()
        }
        binding.clCoverage.setSingleClickListener {
            // title and id are left empty. The filter screen receives the current selection
            // through the other fields.
            val model = DentalFiltersModel(
                title = "",
                id = "",
                isSelected = false,
                mainGroupNumber = viewModel.mainGroupNumber,
                subGroupNumber = viewModel.subGroupNumber,
                subGroupName = viewModel.subGroupName,
                benefitStartDate = viewModel.benefitStartDate,
                benefitEndDate = viewModel.benefitEndDate,
                memberName = viewModel.memberFilterName
            )
            if (Constants.memberData != null && Constants.memberData?.members?.isNotEmpty() == true) {
                findNavController().navigate(
                    SHBPDentalFragmentDirections.actionDentalFilter(
                        model,
                        "Coverage", shbpType
                    )
                )
            }
        }
        binding.clMember.setSingleClickListener {
            val model = DentalFiltersModel(
                title = "",
                id = "",
                isSelected = false,
                mainGroupNumber = viewModel.mainGroupNumber,
                subGroupNumber = viewModel.subGroupNumber,
                subGroupName = viewModel.subGroupName,
                benefitStartDate = viewModel.benefitStartDate,
                benefitEndDate = viewModel.benefitEndDate,
                memberName = viewModel.memberFilterName
            )
            if (Constants.memberData != null && Constants.memberData?.members?.isNotEmpty() == true) {
                findNavController().navigate(
                    SHBPDentalFragmentDirections.actionDentalFilter(
                        model,
                        "Member", shbpType
                    )
                )
            }
        }
    }

    /**
     * Filters are saved first, so setFilterValues can restore them when the user comes back.
     */
    private fun navigateToClaimList(claimMemberModel: DentalClaimMemberModel) {
        saveFilters()
        val directions =
            SHBPDentalFragmentDirections.actionDentalExpenseSummary(claimMemberModel, shbpType)
        findNavController().navigate(directions)
    }

    /**
     * The request fields come from the view model, so for a new coverage saveFilteredCoverages
     * must run first. The response reaches observeDentalAccum through
     * viewModel.responseDentalAccum.
     */
    private fun dentalAccumulationAPICall() {
        val model = DentalAccumulationRequestModel(
            benefitPeriodStartDate = viewModel.benefitStartDate,
            benefitPeriodEndDate = viewModel.benefitEndDate,
            mainGroupNumber = viewModel.mainGroupNumber,
            subGroupNumber = viewModel.subGroupNumber,
            subscriberId = Constants.SUBSCRIBER_ID
        )
        viewModel.getDentalAccumulation(
            getString(com.talderia.platform.R.string.mpmSHBPDentalFeatureName),
            model
        )
    }

    /**
     * Results are ignored unless the view is at least STARTED.
     */
    private fun observeDentalAccum() {
        viewModel.responseDentalAccum.observe(viewLifecycleOwner) { result ->
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@observe
            }
            when (result) {
                is NetworkResult.Loading -> {
                    // requireContext throws once the fragment is detached, hence the try.
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                is NetworkResult.Success -> {
                    // The response is kept in three places: this field,
                    // Constants.tempDentalAccumModel for the next getArgumentData, and the view
                    // model. A null payload only hides the dialog.
                    LoadingDialog.hide()
                    result.data?.let {
                        dentalAccumModel = it
                        Constants.tempDentalAccumModel = dentalAccumModel
                        viewModel.dentalAccumModel = dentalAccumModel
                        processAccumulationData()
                        // Checked after processAccumulationData, so the empty-response message
                        // wins over any layout that call just showed.
                        if (it.cardId == null) {
                            showError(true, true)
                        }
                    }
                }

                is NetworkResult.Error -> {
                    // A failed fetch leaves the last response in dentalAccumModel and shows the
                    // no-records message.
                    try {
                        LoadingDialog.hide()
                        showError(true, false)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Applies a result from the filter screen. The accumulation layout is hidden first and only
     * comes back through processAccumulationData or the refetch below.
     */
    private fun getDataFromFilter(bundle: Bundle) {
        val expenseFor = bundle.getString("expensesFor") ?: ""
        val mainGroupNumber = bundle.getString("mainGroupNumber") ?: ""
        val subGroupNumber = bundle.getString("subGroupNumber") ?: ""
        val planGroupName = bundle.getString("planName") ?: ""
        val coverage = bundle.getString("coverage") ?: ""
        val fromDate = bundle.getString("benefitPeriodStartDate") ?: ""
        val toDate = bundle.getString("benefitPeriodEndDate") ?: ""
        binding.accumulationLayout.visibility = View.GONE
        // A member choice reruns processAccumulationData on the current response. A name equal to
        // the family string in any case turns on the family view, and only a real name is saved as
        // Constants.selectedMemberName.
        if (expenseFor.isNotEmpty()) {
            memberName = expenseFor
            isFamily =
                expenseFor.equals(getString(R.string.family).lowercase(), ignoreCase = true)
            Constants.dentalSelectedFamily = isFamily
            if (isFamily.not()) {
                Constants.selectedMemberName = expenseFor
            }
            processAccumulationData()
        }
        Constants.selectedCoverage = coverage
        Constants.selectedPlanName = planGroupName
        Constants.selectedMainGroupNumber = mainGroupNumber
        Constants.selectedSubGroupNumber = subGroupNumber
        // Saved dates are cleared, so setFilterValues keeps the dates this result puts in the view
        // model instead of older saved ones.
        Constants.selectedBenefitStartDate = ""
        Constants.selectedBenefitEndDate = ""

        // Order matters. The view model must hold the new coverage and dates before the request is
        // built and before setFilterValues redraws the coverage and period text.
        if (coverage.isNotEmpty()) {
            saveFilteredCoverages(
                mainGroupNumber,
                subGroupNumber,
                planGroupName,
                coverage,
                fromDate,
                toDate
            )
            dentalAccumulationAPICall()
            setFilterValues()
        }
        // Reported for every result, even one with no coverage; the boolean marks the orthodontics
        // screen.
        AnalyticsManager.trackOOPDentalFilterEvent(
            expenseFor,
            "Dental",
            getFormattedDateOOPDentalAnalytics(fromDate),
            getFormattedDateOOPDentalAnalytics(toDate),
            analyticsScreenName == AnalyticsEnums.ScreenType.OUT_OF_POCKET_EXPENSES_ORTHODONTICS_LIFETIME_MAXIMUM,
            analyticsScreenName
        )
    }

    /**
     * Saved Constants filters override the view model: the coverage and group values when a
     * coverage is saved, the dates when a start date is saved. The period line needs both dates.
     * They are parsed with INPUTPATTERN and shown with MMM_DD_YYYY; otherwise the line is blank.
     */
    private fun setFilterValues() {
        if (Constants.selectedCoverage.isNotEmpty()) {
            viewModel.selectedCoverage = Constants.selectedCoverage
            viewModel.mainGroupNumber = Constants.selectedMainGroupNumber
            viewModel.subGroupNumber = Constants.selectedSubGroupNumber
            viewModel.subGroupName = Constants.selectedPlanName
        }
        if (Constants.selectedBenefitStartDate.isNotEmpty()) {
            viewModel.benefitStartDate = Constants.selectedBenefitStartDate
            viewModel.benefitEndDate = Constants.selectedBenefitEndDate
        }
        binding.textCoverage.text = viewModel.selectedCoverage
        if (viewModel.benefitEndDate.isNotEmpty() && viewModel.benefitStartDate.isNotEmpty()) {
            binding.textPeriod.text =
                "${
                    Constants.MMM_DD_YYYY.format(
                        Constants.INPUTPATTERN.parse(
                            viewModel.benefitStartDate
                        ) ?: ""
                    )
                } - ${
                    Constants.MMM_DD_YYYY.format(
                        Constants.INPUTPATTERN.parse(
                            viewModel.benefitEndDate
                        ) ?: ""
                    )
                }"
        } else {
            binding.textPeriod.text = ""
        }
    }

    /**
     * Sets up the host activity's chrome for this screen; the host must be of the cast type, or
     * the cast throws. The menu provider is tied to viewLifecycleOwner at RESUMED, so the menu
     * shows only while the view is resumed and is removed when the view is destroyed.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            updateTitle(getTitleHeader())
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            requireActivity().addMenuProvider(
                this@SHBPDentalFragment,
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
            // The toolbar navigation click pops the back stack, just as the home menu item does.
            findViewById<MaterialToolbar>(R.id.topAppBar).setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /*pdf download start*/
    private fun beginPDFDownload(fileName: String) {
        // Starts DownloadWorker under the unique name "download" with KEEP, so while an earlier
        // unfinished download exists this request is not enqueued. The work input carries only the
        // file name and the "dental_shbp" flag. The request body itself sits in
        // Constants.oopPdfGenerationRequestBody.
        LoadingDialog.show(requireContext())
        val pdfTag = "download"
        val param = arrayOf(
            "fileName" to fileName,
            "dental_shbp" to true
        )
        val downloadRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .addTag(pdfTag)
            .setInputData(workDataOf(*param))
            .build()

        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueueUniqueWork(
            pdfTag,
            ExistingWorkPolicy.KEEP,
            downloadRequest
        )

        // Progress is followed by this request's id, not by the tag.
        val workInfo = workManager.getWorkInfoByIdLiveData(downloadRequest.id)
        // Observed with the view as owner, so the callback is removed when this view is
        // destroyed.
        workInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.state) {
                    // On success the filters are saved before navigating, so this screen restores
                    // them on return. The worker's "pdf_uri" output goes to the PDF viewer, with
                    // the file name as title.
                    WorkInfo.State.SUCCEEDED -> {
                        LoadingDialog.hide()
                        val outPutData = it.outputData
                        saveFilters()
                        val bundle = Bundle().apply {
                            putString("pdf_uri", outPutData.getString("pdf_uri"))
                            putString("title", fileName)
                            putString(Constants.ACTION_TYPE, getString(R.string.dental_expenses))
                        }
                        findNavController().navigate(R.id.navigation_view_pdf, bundle)
                    }

                    WorkInfo.State.RUNNING -> {
                        // The dialog is shown again for RUNNING.
                        LoadingDialog.show(requireContext())
                    }

                    // A failure shows the worker's "error" output as a toast, or the general
                    // message when that key is absent. With no output data at all, nothing is
                    // shown.
                    WorkInfo.State.FAILED -> {
                        val outPutData = it.outputData
                        LoadingDialog.hide()
                        val map = outPutData.keyValueMap
                        if (map.isNotEmpty()) {
                            requireContext().toast(outPutData.keyValueMap.getOrDefault(
                                    "error",
                                    getString(R.string.general_error_message)
                                ) as String)
                        }
                    }

                    else -> {
                        // ENQUEUED, BLOCKED and CANCELLED only hide the dialog.
                        LoadingDialog.hide()
                    }
                }
            }
        }
    }
    /*pdf download end*/

    private fun createDentalPDFRequest() {
        // Builds the export request from the view model filters, the member label and
        // sortedExpenseList. Each section builder returns null unless the type is its own, so only
        // one of the three accumulation sections is filled.
        val subGroup = SubGroup(
            viewModel.mainGroupNumber,
            viewModel.subGroupNumber
        )
        // Family only when the member label shows the family; it is sent as the filter only for
        // Deductible.
        val memberType =
            if (binding.textMember.text.toString()
                    .equals(getString(R.string.family), ignoreCase = true)
            ) {
                "Family"
            } else {
                "Individual"
            }
        // Dates go from INPUTPATTERN to MM_DD_YYYY_; a date that fails to parse becomes an empty
        // string.
        val fromDate = try {
            Constants.MM_DD_YYYY_.format(Constants.INPUTPATTERN.parse(viewModel.benefitStartDate))
        } catch (e: Exception) {
            ""
        }
        val toDate = try {
            Constants.MM_DD_YYYY_.format(Constants.INPUTPATTERN.parse(viewModel.benefitEndDate))
        } catch (e: Exception) {
            ""
        }
        // Shadows the field with its title-case form for the request.
        val memberName = Helper.toTitleCase(memberName)
        val pdfRequest = OOPClaimPDFRequest(
            pdfGenerationFor = getPdfGenerationForValue(),
            cardId = Constants.CARD_ID,
            subGroup = subGroup,
            memberName = memberName,
            planName = viewModel.subGroupName,
            organizationName = "Horizon",
            lineOfBusiness = "Dental",
            benefitPeriodStartDate = fromDate,
            benefitPeriodEndDate = toDate,
            filter = if (shbpType == "Deductible") {
                memberType
            } else {
                null
            },
            dentalDeductibleAccumulations = getDeductiblePDFRequest(),
            dentalAnnualMaximumAccumulations = getDentalAnnualMaxAccumulation(),
            orthodonticsMaximumAccumulations = getOrthodonticsMaxAccumulation()
        )
        // The request body is kept in Constants rather than sent as work input.
        Constants.oopPdfGenerationRequestBody = pdfRequest
        // The file name is the type's PDF name, a dash, and Helper.getTodayDate() with its dashes
        // removed.
        beginPDFDownload(
            "${
                when {
                    shbpType == "Deductible" -> {
                        OOPEnums.PDFFileName.DentalDeductible.value
                    }

                    shbpType == "AnnualMax" -> {
                        OOPEnums.PDFFileName.AnnualMaximum.value
                    }

                    else -> {
                        OOPEnums.PDFFileName.OrthodonticsMaximum.value
                    }
                }
            }-${Helper.getTodayDate().replace("-", "")}"
        )
    }

    /**
     * Builds one expense entry per network found in expenseAccumulationList, from the given
     * members' rows of the current type. A row counts only when its network matches and its
     * networkAccumulation is above 0.0. In the family view, a family-level row sets familyExpense,
     * and the last such row wins. Every individual-level row becomes a member claim. Example:
     * family view, an in-network family row of 120.0 and two members' individual rows of 50.0 and
     * 70.0 give one entry with familyExpense 120.0 and two claims.
     */
    private fun createExpenseClaimList(member: List<MembersAcumulationsDental>?) {

        // Networks come only from the selected member's filtered rows. A network that appears only
        // for other members gets no entry.
        val groupByNetwork = expenseAccumulationList.groupBy { it.networkIndicatorCode }
        val expenseClaimList = ArrayList<DentalClaimAccumulationModel>()
        groupByNetwork.forEach { nwIndicator ->
            val membersClaim = arrayListOf<DentalClaimMemberModel>()
            var familyExpense = 0.0
            var singleExpense: Double
            var memberIdS: String
            // After the member loop, nameS holds the name of the last member walked, and that
            // becomes the entry's name.
            var nameS = ""

            member?.forEach { members ->
                memberIdS = members.memberId
                nameS = "".let { Helper.toTitleCase(members.memberFirstName) }
                    .plus(" ${Helper.toTitleCase(members.memberLastName)}")

                checkDentalExpenseType(members.accumulationsDental).forEach { filterClaims ->
                    singleExpense = 0.0
                    if (nwIndicator.key == filterClaims.networkIndicatorCode &&
                        filterClaims.networkAccumulation?.let { net -> net > 0.0 } == true
                    ) {

                        if (binding.textMember.text.toString()
                                .equals(getString(R.string.family), ignoreCase = true) &&
                            filterClaims.coverageLevelCode.equals(
                                "Family",
                                ignoreCase = true
                            )
                        ) {
                            familyExpense = filterClaims.networkAccumulation ?: 0.0
                        }

                        if (filterClaims.coverageLevelCode.equals("Individual", ignoreCase = true)) {
                            singleExpense = filterClaims.networkAccumulation ?: 0.0
                            membersClaim.add(
                                DentalClaimMemberModel(
                                    nwIndicator.key ?: "",
                                    filterClaims.benefitAmountDescription ?: "",
                                    singleExpense,
                                    nameS,
                                    members.memberFirstName,
                                    members.memberLastName,
                                    memberIdS,
                                    filterClaims.claimsDental,
                                    filterClaims.benefitTypeCode ?: ""
                                )
                            )
                        }
                    }
                }
            }

            // In the family view an entry is kept only when familyExpense is positive. In a member
            // view it is kept only when it has at least one claim.
            if ((binding.textMember.text.toString() == getString(R.string.family) && familyExpense > 0) ||
                (binding.textMember.text.toString() != getString(R.string.family) &&
                        membersClaim.isNotEmpty())
            ) {
                expenseClaimList.add(
                    DentalClaimAccumulationModel(
                        nwIndicator.key ?: "",
                        nameS,
                        familyExpense,
                        membersClaim,
                        nwIndicator.value.first().benefitAmountDescription ?: "",
                        nwIndicator.value.first().benefitTypeCode ?: ""
                    )
                )
            }
        }
        // Same network ordering as the accumulation rows. networkIndicator was built with a ""
        // fallback above, so the !! sees a value.
        val expensesList = ArrayList<DentalClaimAccumulationModel>()
        NetworkIndicator.entries.forEach { networkIndicator ->
            for (i in expenseClaimList.indices) {
                if (expenseClaimList[i].networkIndicator?.contains(networkIndicator.value)!!) {
                    expensesList.add(expenseClaimList[i])
                }
            }
        }
        // The PDF builders also read sortedExpenseList, so an export reflects the last list built
        // here.
        sortedExpenseList = sortWithMembersOrder(expensesList)
        shbpExpenseAdapter(sortedExpenseList)

        if (sortedExpenseList.isNotEmpty()) {
            binding.layoutExpenses.visibility = View.VISIBLE
        } else {
            binding.layoutExpenses.visibility = View.GONE
        }
    }

    private var sortedExpenseList = ArrayList<DentalClaimAccumulationModel>()
    /**
     * Reorders each entry's claims to follow the order of Constants.memberData, matching claim
     * names to member.memberName() ignoring case. Claims that match no member are dropped, and the
     * entries are changed in place. Without member data the result is empty, which hides the
     * expense section. Example: members ordered B, A and claims for A, B come out as B, A.
     */
    private fun sortWithMembersOrder(listDeductibleList: ArrayList<DentalClaimAccumulationModel>): ArrayList<DentalClaimAccumulationModel> {
        val sortedExpenses = ArrayList<DentalClaimAccumulationModel>()
        if (Constants.memberData != null && Constants.memberData?.members?.isNotEmpty() == true) {
            val members = Constants.memberData?.copy()?.members?.toList() ?: emptyList()
            for (i in listDeductibleList.indices) {
                val expensesList = ArrayList<DentalClaimMemberModel>()
                members.forEach { member ->
                    for (j in listDeductibleList[i].membersClaim.indices) {
                        if (listDeductibleList[i].membersClaim[j].memberName.equals(
                                member.memberName(),
                                ignoreCase = true
                            )
                        ) {
                            expensesList.add(listDeductibleList[i].membersClaim[j])
                        }
                    }
                }
                listDeductibleList[i].membersClaim = expensesList
                sortedExpenses.add(listDeductibleList[i])
            }
        }

        return sortedExpenses
    }

    /**
     * Same type rules as getAccumulationListForSHBP, but with no coverage-level test for
     * deductibles. Both family and individual rows pass, and createExpenseClaimList tells them
     * apart. Unknown types give an empty list.
     */
    private fun checkDentalExpenseType(list: ArrayList<AccumulationsDental>): List<AccumulationsDental> {
        var returnList = emptyList<AccumulationsDental>()

        when (shbpType) {
            "Orthodontics" -> {
                returnList =
                    list.filter {
                        it.benefitTypeCode.equals("Maximum", ignoreCase = true) &&
                                it.timePeriodQualifierCode.equals(
                                    "Lifetime",
                                    ignoreCase = true
                                )
                    }
            }

            "Deductible" -> {
                returnList =
                    list.filter {
                        it.benefitTypeCode.equals("Deductible", ignoreCase = true) &&
                                it.timePeriodQualifierCode.equals("Annual", ignoreCase = true)
                    }
            }

            "AnnualMax" -> {
                returnList =
                    list.filter {
                        it.benefitTypeCode.equals(
                            "Maximum",
                            ignoreCase = true
                        ) && it.timePeriodQualifierCode.equals(
                            "Annual",
                            ignoreCase = true
                        )
                    }
            }
        }
        return returnList
    }

    /**
     * Copies the current filters into Constants for the next visit. The member name is the label
     * text, so it can be the family label, which initMethods and processAccumulationData treat as
     * no specific member.
     */
    private fun saveFilters() {
        Constants.selectedMemberName = binding.textMember.text.toString()
        Constants.selectedCoverage = viewModel.selectedCoverage
        Constants.selectedMainGroupNumber = viewModel.mainGroupNumber
        Constants.selectedPlanName = viewModel.subGroupName
        Constants.selectedSubGroupNumber = viewModel.subGroupNumber
        Constants.selectedBenefitStartDate = viewModel.benefitStartDate
        Constants.selectedBenefitEndDate = viewModel.benefitEndDate
    }

    /**
     * Puts a filter result into the view model before a refetch. Dates are stored as received, and
     * setFilterValues later parses them with INPUTPATTERN.
     */
    private fun saveFilteredCoverages(
        mainGroupNumber: String,
        subGroupNumber: String,
        subGroupName: String,
        selectedCoverage: String,
        benefitStartDate: String,
        benefitEndDate: String
    ) {
        viewModel.mainGroupNumber = mainGroupNumber
        viewModel.subGroupNumber = subGroupNumber
        viewModel.selectedCoverage = selectedCoverage
        viewModel.subGroupName = subGroupName
        viewModel.benefitStartDate = benefitStartDate
        viewModel.benefitEndDate = benefitEndDate
    }

    /**
     * Renders the HTML text and turns every number written as one digit, then three, three and
     * four digits separated by dashes, into a tel: link. LinkMovementMethod makes those links
     * tappable. The result replaces the text set on noAccum just before.
     */
    private fun dialToCall(text: String) {
        val text1 =
            SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
        val pattern = Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b")
        Linkify.addLinks(text1, pattern, "tel:")
        binding.noAccum.text = text1
        binding.noAccum.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * For the orthodontics type only, merges the expense entries of all networks into one summary.
     * The first entry of each network group is used: its claims' networkAccumulation values add up
     * to planPays, and every dental claim becomes a detail row with reformatted service dates,
     * empty when missing. Example: networks with 300.0 and 200.0 give a plan paid of 500.0
     * formatted with a dollar sign. The summary takes the name of the last group.
     */
    private fun getOrthodonticsMaxAccumulation(): OrthodonticsMaximumAccumulations? {
        if (shbpType == "Orthodontics") {
            val allSummary = ArrayList<OrthodonticsMaximumAccumSummary>()
            val dentalExpenseList =
                sortedExpenseList.groupBy { it.networkIndicator }

            val expenseItem = ArrayList<OrthodonticsMaximumDetails>()
            var planPays = 0.00
            var memberName = ""
            dentalExpenseList.forEach { expenses ->
                expenses.value.first().let { summary ->
                    memberName = summary.memberName
                    val claims = summary.membersClaim
                    claims.forEach { accum ->
                        planPays += accum.networkAccumulation ?: 0.00

                        accum.claimsDental.forEach {
                            expenseItem.add(
                                OrthodonticsMaximumDetails(
                                    it.providerName,
                                    it.claimNumber,
                                    startDate = if (it.serviceStartDate.isNullOrEmpty()) "" else (Constants.MM_DD_YYYY_.format(
                                        Constants.INPUTPATTERN.parse(it.serviceStartDate ?: "") as Date
                                    )),
                                    endDate = if (it.serviceEndDate.isNullOrEmpty()) "" else (Constants.MM_DD_YYYY_.format(
                                        Constants.INPUTPATTERN.parse(it.serviceEndDate ?: "") as Date
                                    )),
                                    "$${OutOfPocketHelper.getFormattedString(it.paidAmount)}"
                                )
                            )
                        }
                    }
                }
            }
            val orthodonticsSummary = OrthodonticsMaximumAccumSummary()
            orthodonticsSummary.memberName = Helper.toTitleCase(memberName)
            orthodonticsSummary.planPaid = "$${OutOfPocketHelper.getFormattedString(planPays)}"
            // Member expenses and details are set only when some claim has detail rows. Plan paid
            // is always set, even at 0.0.
            if (expenseItem.isNotEmpty()) {
                orthodonticsSummary.memberExpenses = "$${OutOfPocketHelper.getFormattedString(planPays)}"
                orthodonticsSummary.orthodonticsMaximumDetails = expenseItem
            }
            allSummary.add(orthodonticsSummary)
            return OrthodonticsMaximumAccumulations(allSummary)
        }
        return null
    }

    /**
     * Same merging as getOrthodonticsMaxAccumulation, for the annual maximum type and its own
     * summary and detail types.
     */
    private fun getDentalAnnualMaxAccumulation(): DentalAnnualMaximumAccumulations? {
        if (shbpType == "AnnualMax") {
            val allSummary = ArrayList<AnnualMaximumAccumSummary>()
            val dentalExpenseList =
                sortedExpenseList.groupBy { it.networkIndicator }

            val expenseItem = ArrayList<AnnualMaximumAccumDetails>()
            var planPays = 0.00
            var memberName = ""
            dentalExpenseList.forEach { expenses ->
                expenses.value.first().let { summary ->
                    memberName = summary.memberName
                    val claims = summary.membersClaim
                    claims.forEach { accum ->
                        planPays += accum.networkAccumulation ?: 0.00
                        accum.claimsDental.forEach {
                            expenseItem.add(
                                AnnualMaximumAccumDetails(
                                    it.providerName,
                                    it.claimNumber,
                                    startDate = if (it.serviceStartDate.isNullOrEmpty()) "" else (Constants.MM_DD_YYYY_.format(
                                        Constants.INPUTPATTERN.parse(it.serviceStartDate ?: "") as Date
                                    )),
                                    endDate = if (it.serviceEndDate.isNullOrEmpty()) "" else (Constants.MM_DD_YYYY_.format(
                                        Constants.INPUTPATTERN.parse(it.serviceEndDate ?: "") as Date
                                    )),
                                    "$${OutOfPocketHelper.getFormattedString(it.paidAmount)}"
                                )
                            )
                        }
                    }
                }
            }
            val annualMaximumSummary = AnnualMaximumAccumSummary()
            annualMaximumSummary.memberName = Helper.toTitleCase(memberName)
            annualMaximumSummary.planPaid = "$${OutOfPocketHelper.getFormattedString(planPays)}"
            if (expenseItem.isNotEmpty()) {
                annualMaximumSummary.memberExpenses = "$${OutOfPocketHelper.getFormattedString(planPays)}"
                annualMaximumSummary.annualMaximumAccumDetails = expenseItem
            }
            allSummary.add(annualMaximumSummary)
            return DentalAnnualMaximumAccumulations(allSummary)
        }
        return null
    }

    /**
     * For the deductible type only, builds one summary per member from the first in-network and
     * the first out-of-network expense entry; network values are compared exactly. Example: a
     * member with 40.0 in network and 60.0 out of network gets a deductible of 100.0 formatted
     * with a dollar sign.
     */
    private fun getDeductiblePDFRequest(): DentalDeductibleAccumulations? {
        if (shbpType == "Deductible") {
            val allSummary = ArrayList<DeductibleSummary>()
            val expensesInNetwork =
                sortedExpenseList.filter {
                    it.networkIndicator.equals(
                        NetworkIndicator.Yes.value,
                        ignoreCase = false
                    )
                }
            val expensesOutNetwork =
                sortedExpenseList.filter {
                    it.networkIndicator.equals(
                        NetworkIndicator.No.value,
                        ignoreCase = false
                    )
                }
            // The family total is filled only under the family label. It adds networkAccumulation
            // over the family-level rows, in every network, of the member whose full name equals
            // memberName; otherwise it stays 0.0.
            var totalDeductibleMet = 0.0

            dentalAccumModel?.membersAcumulationsDental?.let { membersList ->
                if (binding.textMember.text.toString()
                        .equals(getString(R.string.family), ignoreCase = true)
                ) {
                    membersList.forEach { familyMember ->
                        if ("${familyMember.memberFirstName} ${familyMember.memberLastName}"
                                .equals(memberName, ignoreCase = true) &&
                            familyMember.accumulationsDental.isNotEmpty()
                        ) {
                            familyMember.accumulationsDental.filter {
                                it.coverageLevelCode.equals(
                                    "Family",
                                    ignoreCase = true
                                )
                            }.forEach { totalDeductibleMet += it.networkAccumulation ?: 0.0 }
                        }
                    }
                }
            }
            val allExpenses = arrayListOf<DentalClaimMemberModel>()
            if (expensesInNetwork.isNotEmpty()) {
                allExpenses.addAll(expensesInNetwork.first().membersClaim)
            }
            if (expensesOutNetwork.isNotEmpty()) {
                allExpenses.addAll(expensesOutNetwork.first().membersClaim)
            }
            // Grouping by memberName joins a member's in-network and out-of-network claims into
            // one summary.
            val memberSummary =
                allExpenses.groupBy { it.memberName }
            memberSummary.forEach { summary ->
                val claims = summary.value
                val memberDeductibleMet = DeductibleSummary()
                var totalMemberDeductible = 0.0
                claims.forEach { member ->
                    val memberDeductible = ArrayList<DentalDeductibleDetails>()
                    memberDeductibleMet.memberName = member.memberName

                    totalMemberDeductible += member.networkAccumulation ?: 0.0
                    member.claimsDental.forEach { dentalDeductible ->
                        memberDeductible.add(
                            DentalDeductibleDetails(
                                serviceProvider = dentalDeductible.providerName,
                                claimNumber = dentalDeductible.claimNumber,
                                startDate = try {
                                    // A missing or unparseable service date becomes an empty
                                    // string.
                                    Constants.MM_DD_YYYY_.format(
                                        Constants.INPUTPATTERN.parse(
                                            dentalDeductible.serviceStartDate ?: ""
                                        ) as Date
                                    )
                                } catch (e: Exception) {
                                    ""
                                }, endDate = try {
                                    Constants.MM_DD_YYYY_.format(
                                        Constants.INPUTPATTERN.parse(
                                            dentalDeductible.serviceEndDate ?: ""
                                        ) as Date
                                    )
                                } catch (e: Exception) {
                                    ""
                                },
                                deductible = "$${OutOfPocketHelper.getFormattedString(dentalDeductible.deductibleAmount)}"
                            )
                        )
                    }
                    if (memberDeductible.isNotEmpty()) {
                        memberDeductibleMet.dentalDeductibleDetails = memberDeductible
                    }
                }
                memberDeductibleMet.deductible =
                    "$${OutOfPocketHelper.getFormattedString(totalMemberDeductible)}"
                // memberExpenses is set only when detail rows exist. The deductible total is
                // always set.
                if (memberDeductibleMet.dentalDeductibleDetails?.isNotEmpty() == true) {
                    memberDeductibleMet.memberExpenses =
                        "$${OutOfPocketHelper.getFormattedString(totalMemberDeductible)}"
                }
                allSummary.add(memberDeductibleMet)
            }
            return DentalDeductibleAccumulations(
                deductibleSummary = allSummary,
                totalDeductible = "$${OutOfPocketHelper.getFormattedString(totalDeductibleMet)}"
            )
        }
        return null
    }

    /**
     * The adapter gets the family-label flag and opens the claim list for a tapped member claim.
     */
    private fun shbpExpenseAdapter(expensesList: ArrayList<DentalClaimAccumulationModel>) {
        shbpDentalExpenseAdapter =
            SHBPDentalExpenseAdapter(requireContext(), showFamilyLabel(), expensesList) {
                navigateToClaimList(it)
            }
        binding.recyclerViewExpense.adapter = shbpDentalExpenseAdapter
    }

    private fun setAccessibilityText() {
        binding.textFilter.contentDescription =
            getString(R.string.coverage_filter_content)
        binding.textMember.contentDescription =
            getString(R.string.member_filter_content)
    }

    /*No accumulation layout*/
    private fun showError(
        isShowError: Boolean,
        isShowError2: Boolean
    ) {
        // The first flag swaps the accumulation layout for the no-accumulation one. The second
        // picks the empty-response message over the no-records message. Both texts go through
        // dialToCall, so phone numbers in them become links.
        if (isShowError) {
            binding.accumulationLayout.visibility = View.GONE
            binding.noAccumulationLayout.visibility = View.VISIBLE
            if (isShowError2) {
                binding.noAccum.text = getString(R.string.shbp_empty_response_error)
                dialToCall(getString(R.string.shbp_empty_response_error))
            } else {
                binding.noAccum.text = getString(R.string.shbp_no_records)
                dialToCall(getString(R.string.shbp_no_records))
            }
        } else {
            binding.accumulationLayout.visibility = View.VISIBLE
            binding.noAccumulationLayout.visibility = View.GONE
        }
    }

    /**
     * Sets the footer notes and the plan-pays and total-used line from the card rows, after
     * validateTotalUsedVisibility has run. Only rows with a positive maximum count, and every row
     * must have a maximum for the !! here. When both networks have such a row, the in-network
     * row's comment and amounts are used. With none, the plan-pays layout is hidden and the
     * total-used text keeps its "0.0" defaults.
     */
    private fun setAccumulationNote() {
        binding.footerNote.text = getAccumulationNote()
        binding.familyFooterNote.text =
            getString(R.string.dentalDeductibleAndClaimFamilyNote)
        var planPayValue = "0.0"
        var totalUsedValue = "0.0"
        validateTotalUsedVisibility()
        val inNetwork =
            accumulationList?.filter { it.networkIndicatorCode == NetworkIndicator.Yes.value && it.maximumAmount!! > 0.0 }
        val outOfNetwork =
            accumulationList?.filter { it.networkIndicatorCode == NetworkIndicator.No.value && it.maximumAmount!! > 0.0 }

        if (inNetwork?.isNotEmpty() == true && outOfNetwork?.isNotEmpty() == true
        ) {
            if (inNetwork.first().maximumAmount != outOfNetwork.first().maximumAmount &&
                inNetwork.first().maximumAmount == outOfNetwork.first().maximumAmount
            ) {
            } else {
                binding.textPlanPays.text = inNetwork.first().benefitComment
                planPayValue = OutOfPocketHelper.getFormattedString(inNetwork.first().maximumAmount)
                totalUsedValue = OutOfPocketHelper.getFormattedString(inNetwork.first().usedAmount)
            }
        } else if (inNetwork?.isNotEmpty() == true) {
            planPayValue = OutOfPocketHelper.getFormattedString(inNetwork.first().maximumAmount)
            totalUsedValue = OutOfPocketHelper.getFormattedString(inNetwork.first().usedAmount)
            binding.textPlanPays.text = inNetwork.first().benefitComment
        } else if (outOfNetwork?.isNotEmpty() == true) {
            planPayValue = OutOfPocketHelper.getFormattedString(outOfNetwork.first().maximumAmount)
            totalUsedValue = OutOfPocketHelper.getFormattedString(outOfNetwork.first().usedAmount)
            binding.textPlanPays.text = outOfNetwork.first().benefitComment
        } else {
            binding.layoutPlanPays.visibility = View.GONE
        }
        binding.textTotalUsed.text =
            getString(R.string.total_used_value, totalUsedValue, planPayValue)
    }

    /**
     * True when any annual maximum row has a 0.0 maximum, which validateTotalUsedVisibility reads
     * as no benefit limit.
     */
    private fun noBenefitLimit(): Boolean {
        val list = accumulationList?.filter {
            it.benefitTypeCode.equals("Maximum", ignoreCase = true) &&
                    it.timePeriodQualifierCode.equals("Annual", ignoreCase = true) && it.maximumAmount == 0.0
        }
        return !(list.isNullOrEmpty())
    }

    /**
     * hideLayout true means the member has the benefit: the no-orthodontics layout is hidden, the
     * card is shown, and expenses show only if expense rows exist. false does the reverse and
     * hides expenses.
     */
    private fun memberWithNoOrthodontics(hideLayout: Boolean = false) {
        binding.layoutNoOrthodontics.visibility = if (hideLayout) View.GONE else View.VISIBLE
        binding.accumCard.visibility = if (hideLayout) View.VISIBLE else View.GONE
        showHideExpenseClaim(hideLayout && expenseAccumulationList.isNotEmpty())
    }

    /**
     * true makes the expense section visible, and false hides it.
     */
    private fun showHideExpenseClaim(hideLayout: Boolean = false) {
        binding.layoutExpenses.visibility = if (hideLayout) View.VISIBLE else View.GONE
    }

    /**
     * Decides the plan-pays and total-used visibility from the card rows. zeroMaximum becomes true
     * when any row has a 0.0 maximum. allZeroMaximum stays true when all rows do or the list is
     * empty. Deductible hides both. Other types hide plan pays on any zero maximum, and show total
     * used only when there is no unlimited annual maximum and some maximum is non-zero. Example:
     * annual maximum rows of 1000.0 and 0.0 hide plan pays and, because noBenefitLimit is true,
     * total used as well.
     */
    private fun validateTotalUsedVisibility() {
        var zeroMaximum = false
        var allZeroMaximum = true
        val accumulationSize = accumulationList?.size!!
        for (i in 0 until accumulationSize) {
            if (accumulationList!![i].maximumAmount == 0.0) {
                zeroMaximum = true
            }
            if (accumulationList!![i].maximumAmount != 0.0) {
                allZeroMaximum = false
            }
        }
        if (shbpType == "Deductible") {
            binding.layoutPlanPays.visibility = View.GONE
        } else {
            if (zeroMaximum) {
                binding.layoutPlanPays.visibility = View.GONE
            } else {
                binding.layoutPlanPays.visibility = View.VISIBLE
            }
            if (!noBenefitLimit()) {
                totalUsedLabelVisibility(allZeroMaximum.not())
                return
            }
        }
        totalUsedLabelVisibility(false)
    }

    /**
     * Combined-network data always hides the total-used views, whatever is requested.
     */
    private fun totalUsedLabelVisibility(visible: Boolean = false) {
        if (visible && hasCombinedNetworkData.not()) {
            binding.viewTotalUsed.visibility = View.VISIBLE
            binding.textTotalUsedLabel.visibility = View.VISIBLE
            binding.textTotalUsed.visibility = View.VISIBLE
        } else {
            binding.viewTotalUsed.visibility = View.GONE
            binding.textTotalUsedLabel.visibility = View.GONE
            binding.textTotalUsed.visibility = View.GONE
        }
    }
}
