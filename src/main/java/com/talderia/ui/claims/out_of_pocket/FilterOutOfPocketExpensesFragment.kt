/*
 * Lets the user narrow out-of-pocket expenses by coverage, by the member the expenses are for and
 * by benefit period, then returns those choices to the previous screen. On view creation it builds
 * the three dropdowns from the member list and benefit periods cached in Constants. It restores
 * the earlier selections, wires up the listeners and observes the view model's benefit-period
 * response. Picking a coverage, or picking a member when a terminated medical coverage exists,
 * writes a coverage id and request or accumulation dates into Constants and refetches periods, and
 * each response rebuilds the period list. On Apply, validation() resolves the member, the coverage
 * id and the group and product fields, and the values go back through the previous back-stack
 * entry's saved state.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.base.BaseMPMFragment
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentFilterOutOfPocketExpensesBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.Subgroup
import com.talderia.model.out_of_pocket.OopPlansResponse
import com.talderia.model.trackGlassBoxScreen
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the view model and any injected dependencies are supplied before the view
 * callbacks run. Nearly all state this screen reads and writes lives in mutable fields of
 * Constants, so the order in which its listeners fire decides what the next benefit-period request
 * sends.
 */
@AndroidEntryPoint
class FilterOutOfPocketExpensesFragment :
    BaseMPMFragment<FragmentFilterOutOfPocketExpensesBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>() {
    /**
     * Scoped to this fragment. It supplies getBenefitsPeriod, getCoverageLOB and the
     * responseBenefitsPeriods stream observed in getBenefitsPeriods.
     */
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()

    /**
     * Filled in by validation() from the resolved coverage and copied into the result bundle on
     * Apply; empty when no coverage could be resolved.
     */
    var productName = ""
    var mainGroupNumber = ""
    var subGroupNumber = ""
    var planName = ""

    /**
     * Coverage labels for the logged-in member's medical coverages; the set drops identical
     * labels. Its iteration order is not insertion order, but the adapter array and the click
     * handler both index through toTypedArray() on the same unchanged set, so positions line up.
     */
    private val coverageList: HashSet<String> = HashSet()
    /**
     * Holds the optional "Family" entry first, then one title-cased "First Last" per subscriber
     * member. Cleared at the start of each rebuild.
     */
    private val expensesForList: MutableList<String> = ArrayList()
    /**
     * Insertion-ordered so first() is the earliest cached period, and a range label that repeats
     * is stored once.
     */
    private val benefitPeriodList: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Set by setFilterAdapters to true if any subscriber member has a Medical coverage that
     * Helper.getTerminatedStatus reports as terminated. Once true it is never recomputed, and it
     * gates whether choosing a member refetches benefit periods.
     */
    private var memberTerminatedCoverage = false

    /**
     * Last coverage label chosen here. The click listener compares against it so that picking the
     * same entry again does not trigger a new fetch.
     */
    private var selectedCoverage = ""
    /**
     * Seeded from Constants.EXPENSES_FOR in onMPMFragmentViewCreated, so re-picking the member
     * already in effect does not call callPlanAPI.
     */
    private var selectedExpensesFor = ""

    /**
     * Recovers the subgroup number from a label shaped "<status> <name> <main>-<sub> ( <lobs> ) ".
     * For example, "Active Gold 1234-002 ( Medical ) " splits on "-" to " 002 ( Medical ) ", then
     * on "(" to "002". Matching coverages of the logged-in member set OOP_COVERAGE_ID. An active
     * coverage whose label carries the active text clears the request dates and accumulates as of
     * today. An inactive one requests its effective-to-termination range and accumulates as of
     * termination.
     */
    private fun checkSelectedCoverage(selectedCoverage: String) {
        if (selectedCoverage.isNotEmpty()) {
            // Index 1 exists only when the label contains a "-". Labels built in setFilterAdapters
            // always contain one, between the main and sub group numbers.
            var selectedSubGroupNumber = selectedCoverage.split("-")[1].trim().split("(")[0].trim()
            var member =
                Constants.SUBCRIBERMEMEBERLIST?.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
            if (member != null && member.isNotEmpty()) {
                // The break statements below leave only the inner coverage loop. A later member
                // entry with the same id can still overwrite the Constants values.
                for (i in member.indices) {
                    for (j in member[i].coverages.indices) {
                        if (member[i].coverages[j].subgroup.subGroupNumber == selectedSubGroupNumber) {
                            Constants.OOP_COVERAGE_ID = member[i].coverages[j].coverageId
                            // An active coverage whose label lacks the active text matches neither
                            // branch, so it only updates OOP_COVERAGE_ID and the search continues.
                            if (Helper.getActiveStatus(
                                    member[i].coverages[j].effectiveDate, member[i].coverages[j].terminationDate
                                ) && selectedCoverage.contains(getString(com.talderia.R.string.active))
                            ) {
                                Constants.REQUEST_START_DATE = ""
                                Constants.REQUEST_END_DATE = ""
                                Constants.ACCUM_AS_DATE = ""
                                Constants.ACCUM_DATE = Helper.getTodayDate()
                                break
                            } else if (!Helper.getActiveStatus(
                                    member[i].coverages[j].effectiveDate,
                                    member[i].coverages[j].terminationDate
                                )
                            ) {
                                Constants.REQUEST_START_DATE = member[i].coverages[j].effectiveDate
                                Constants.REQUEST_END_DATE = member[i].coverages[j].terminationDate
                                Constants.ACCUM_AS_DATE = member[i].coverages[j].terminationDate
                                Constants.ACCUM_DATE = Constants.ACCUM_AS_DATE
                                break
                            }
                        }
                    }
                }
            }
        }
        // Runs even when selectedCoverage is empty. The benefit periods are refetched with
        // whatever coverage id and dates are currently in Constants.
        val productFeatureName = getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName)
        viewModel.getBenefitsPeriod(false, productFeatureName)
    }

    /**
     * Builds all three dropdown lists and their adapters from Constants, then applies the enabled
     * states. Must run after binding exists and before setFilterFields, because it may seed
     * Constants.COVERAGES, which setFilterFields then shows.
     */
    private fun setFilterAdapters() {
        Constants.SUBCRIBERMEMEBERLIST?.forEach { member ->
            if (!memberTerminatedCoverage) {
                // Checks each member only until one terminated medical coverage has been found;
                // after that the flag short-circuits the remaining members.
                memberTerminatedCoverage = member.coverages.filter {
                    it.lineOfBusiness == "Medical" && Helper.getTerminatedStatus(it.terminationDate)
                }.isNotEmpty()
            }
            // Only the logged-in member's medical coverages become coverage options, each tagged
            // with the active or inactive text.
            if (Constants.LOGIN_MEMBER_ID == member.memberId) {
                member.coverages.forEach { coverage ->
                    if (coverage.lineOfBusiness == "Medical") {
                        var isActive = false
                        var activeStatus = ""
                        if (Helper.getActiveStatus(
                                coverage.effectiveDate, coverage.terminationDate
                            )
                        ) {
                            isActive = true
                            activeStatus = getString(com.talderia.R.string.active)
                        } else {
                            activeStatus = getString(com.talderia.R.string.inactive)
                        }
                        // Comma-joined lines of business sharing this coverage's main and sub
                        // group and the same active status. For example, "Medical,Dental" for a
                        // group with both lines active, which viewModel.getCoverageLOB then
                        // formats for the label.
                        var lobs =
                            getCoverageLOB(member.coverages, coverage.subgroup, isActive)
                        // Preselects a coverage only when none is saved yet and this is the
                        // coverage id already in effect. The label is built exactly like the list
                        // entry below, so the field text matches a dropdown item.
                        if (Constants.COVERAGES.isEmpty() && Constants.OOP_COVERAGE_ID == coverage.coverageId) {
                            Constants.COVERAGES =
                                "${activeStatus.trim()} ${coverage.subgroup.subGroupName} ${coverage.subgroup.mainGroupNumber}-${coverage.subgroup.subGroupNumber} ( ${
                                    viewModel.getCoverageLOB(
                                        lobs
                                    )
                                } ) "
                            selectedCoverage = Constants.COVERAGES
                        }
                        coverageList.add(
                            "${activeStatus.trim()} ${coverage.subgroup.subGroupName} ${coverage.subgroup.mainGroupNumber}-${coverage.subgroup.subGroupNumber} ( ${
                                viewModel.getCoverageLOB(
                                    lobs
                                )
                            } ) "
                        )
                    }
                }
            }
        }
        // Cleared first so repeated calls do not duplicate names. "Family" is offered only when
        // there is more than one member and Constants.CONTRACT_TYPE is true.
        expensesForList.clear()
        if ((Constants.SUBCRIBERMEMEBERLIST?.size
                ?: 0) > 1 && Constants.CONTRACT_TYPE
        ) {
            expensesForList.add("Family")
        }
        Constants.SUBCRIBERMEMEBERLIST?.forEach { member ->
            expensesForList.add(
                "${Helper.toTitleCase(member.firstName)} ${
                    Helper.toTitleCase(
                        member.lastName
                    )
                }"
            )
        }

        // Seeds the period list from the cached periods; renderPeriodData replaces it when a fresh
        // response arrives.
        Constants.BENEFITS_PERIOD?.indices?.forEach { i ->
            benefitPeriodList.add(
                "${
                    Helper.displayDate(Constants.BENEFITS_PERIOD?.get(i)?.benefitPeriodStartDate)
                } - ${
                    Helper.displayDate(Constants.BENEFITS_PERIOD?.get(i)?.benefitPeriodEndDate)
                }"
            )
        }
        // The array is a snapshot of the set at this moment; later additions to coverageList do
        // not reach this adapter.
        var coverageAdapter = ArrayAdapter(
            requireContext(), com.talderia.R.layout.custom_dropdown_item, com.talderia.R.id.textView,
            coverageList.toTypedArray()
        )
        binding.coverageAutoComplete.setAdapter(coverageAdapter)
        // By the time this runs the field already shows the picked item, so its text equals the
        // clicked label. The fetch runs only when that label differs from the previous selection,
        // and selectedCoverage is updated afterwards either way.
        binding.coverageAutoComplete.setOnItemClickListener { _, _, i, _ ->
            if (selectedCoverage != coverageList.toTypedArray()[i].toString()) {
                checkSelectedCoverage(binding.coverageAutoComplete.text.toString())
            }
            selectedCoverage = coverageList.toTypedArray()[i].toString()
        }

        var expensesForAdapter = ArrayAdapter(
            requireContext(), com.talderia.R.layout.custom_dropdown_item, com.talderia.R.id.textView,
            expensesForList
        )
        binding.expensesForAutoComplete.setAdapter(expensesForAdapter)
        // Refetches periods for the chosen member only when some subscriber has a terminated
        // medical coverage; otherwise the choice only takes effect on Apply.
        binding.expensesForAutoComplete.setOnItemClickListener { parent, view, position, id ->
            if (selectedExpensesFor != binding.expensesForAutoComplete.text?.toString()) {
                selectedExpensesFor = binding.expensesForAutoComplete.text?.toString() ?: ""
                if (memberTerminatedCoverage) {
                    callPlanAPI(binding.expensesForAutoComplete.text.toString())
                }
            }
        }
        // disableFields also sets the benefit-period enabled state that disablePlans sets, from
        // the same list size, so the result is the same either way.
        disablePlans()
        disableFields()
        setBenefitPeriodAdapter()
    }

    /**
     * Picks the member whose expenses are shown: "Family" means the logged-in member, and any
     * other value is matched against title-cased "First Last" names. The first matching member's
     * first Medical coverage sets OOP_COVERAGE_ID. Active coverage means current accumulation as
     * of today; otherwise the request spans effective to termination and accumulates as of
     * termination. Nothing in Constants changes when no member or medical coverage matches, but
     * the fetch below still runs.
     */
    private fun callPlanAPI(memberName: String) {
        var subscriberMembers: List<Member>?
        var selfflag = false
        if (memberName == "Family") {
            selfflag = true
            Constants.MEMBER_ID = Constants.LOGIN_MEMBER_ID
            subscriberMembers = Constants.SUBCRIBERMEMEBERLIST?.filter {
                (it.memberId == Constants.LOGIN_MEMBER_ID)
            }
        } else {
            subscriberMembers = Constants.SUBCRIBERMEMEBERLIST?.filter {
                (Helper.toTitleCase(it.firstName) + " " + Helper.toTitleCase(
                    it.lastName
                ) == memberName)
            }
        }
        if (subscriberMembers != null && subscriberMembers.isNotEmpty()) {
            if (!selfflag) {
                Constants.MEMBER_ID = subscriberMembers.first().memberId
            }
            var medicalLOBCoverages =
                subscriberMembers.first().coverages.filter { it.lineOfBusiness == "Medical" }
            if (medicalLOBCoverages.isNotEmpty()) {
                Constants.OOP_COVERAGE_ID = medicalLOBCoverages.first().coverageId
                if (Helper.getActiveStatus(
                        medicalLOBCoverages.first().effectiveDate,
                        medicalLOBCoverages.first().terminationDate
                    )
                ) {
                    Constants.REQUEST_START_DATE = ""
                    Constants.REQUEST_END_DATE = ""
                    Constants.ACCUM_AS_DATE = ""
                    Constants.ACCUM_DATE = Helper.getTodayDate()

                } else {
                    Constants.REQUEST_START_DATE = medicalLOBCoverages.first().effectiveDate
                    Constants.REQUEST_END_DATE = medicalLOBCoverages.first().terminationDate
                    Constants.ACCUM_AS_DATE = medicalLOBCoverages.first().terminationDate
                    Constants.ACCUM_DATE = Constants.ACCUM_AS_DATE
                }
            }
        }


        // Always refetches; the response flows through getBenefitsPeriods into renderPeriodData.
        val productFeatureName = getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName)
        viewModel.getBenefitsPeriod(false, productFeatureName)
    }

    /**
     * from and to must be in the stored date format, not the displayed one. The first cached
     * period with exactly that start and end supplies the coverage id; no match leaves
     * OOP_COVERAGE_ID unchanged.
     */
    private fun checkDatesForCoverages(from: String, to: String) {
        var matchedCoverages =
            Constants.BENEFITS_PERIOD?.filter { it.benefitPeriodStartDate == from && it.benefitPeriodEndDate == to }
        if (matchedCoverages != null && matchedCoverages.isNotEmpty()) {
            Constants.OOP_COVERAGE_ID = matchedCoverages.first().coverageId
        }
    }

    /**
     * A dropdown is usable only when it offers more than one choice; with zero or one entry it is
     * disabled and its end icon is tinted white. For example, a single member gives an
     * expenses-for list of size 1, so that field is locked.
     */
    private fun disableFields() {
        binding.coverageTextInputLayout.isEnabled = coverageList.size > 1
        binding.coverageTextInputLayout.setEndIconTintList(
            ColorStateList.valueOf(
                requireContext().getColor(
                    if (coverageList.size > 1) com.talderia.R.color.color_49454F else
                        com.talderia.R.color.white
                )
            )
        )
        binding.expensesForTextInputLayout.isEnabled = expensesForList.size > 1
        binding.expensesForTextInputLayout.setEndIconTintList(
            ColorStateList.valueOf(
                requireContext().getColor(
                    if (expensesForList.size > 1) com.talderia.R.color.color_49454F else com.talderia.R.color.white
                )
            )
        )
        binding.benefitPeriodTextInputLayout.isEnabled = benefitPeriodList.size > 1
        binding.benefitPeriodTextInputLayout.setEndIconTintList(
            ColorStateList.valueOf(
                requireContext().getColor(
                    if (benefitPeriodList.size > 1) com.talderia.R.color.color_49454F else com.talderia.R.color.white
                )
            )
        )
    }

    /**
     * Sets the same enabled state for the benefit-period field that disableFields sets.
     */
    private fun disablePlans() {
        binding.benefitPeriodTextInputLayout.isEnabled = benefitPeriodList.size > 1
    }

    /**
     * Observed with the view lifecycle, so the observer stops when the view is destroyed.
     * Emissions that arrive while the view is not RESUMED are skipped entirely, including the
     * loading dialog. An Error only hides the dialog and leaves the current periods in place.
     */
    private fun getBenefitsPeriods() {
        viewModel.responseBenefitsPeriods.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        renderPeriodData(data)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * Joins the lines of business of every coverage in the same main and sub group whose active
     * status equals isActive, in list order, separated by commas with no spaces. For example,
     * Medical 1234-002 active, Dental 1234-002 active and Vision 1234-003 active, with subgroup
     * 1234-002 and isActive true, give "Medical,Dental". Returns "" when nothing matches.
     */
    private fun getCoverageLOB(
        coverages: List<Coverage>, coverageSubgroup: Subgroup, isActive: Boolean
    ): String {
        val lobs = StringBuilder()
        coverages.forEach { coverage ->
            if (coverage.subgroup.mainGroupNumber == coverageSubgroup.mainGroupNumber && (coverage.subgroup.subGroupNumber == coverageSubgroup.subGroupNumber) && Helper.getActiveStatus(
                    coverage.effectiveDate, coverage.terminationDate
                ) == isActive
            ) {
                lobs.append(if (lobs.isNotEmpty()) ",${coverage.lineOfBusiness}" else "${coverage.lineOfBusiness}")
            }
        }
        return lobs.toString()
    }

    /**
     * Replaces the cached periods with the response, even when it is null or empty, and rebuilds
     * the labels. With periods present, the first label is put in the field without opening the
     * filter popup. With none, the field keeps its old text and the adapter is rebuilt empty.
     */
    private fun renderPeriodData(data: OopPlansResponse) {
        benefitPeriodList.clear()
        Constants.BENEFITS_PERIOD = data.benefitPeriods
        if (!Constants.BENEFITS_PERIOD.isNullOrEmpty()) {
            Constants.BENEFITS_PERIOD?.indices?.forEach { i ->
                benefitPeriodList.add(
                    "${
                        Helper.displayDate(Constants.BENEFITS_PERIOD?.get(i)?.benefitPeriodStartDate)
                    } - ${
                        Helper.displayDate(Constants.BENEFITS_PERIOD?.get(i)?.benefitPeriodEndDate)
                    }"
                )
            }
            binding.benefitPeriodAutoComplete.setText(
                if (benefitPeriodList.isNotEmpty()) benefitPeriodList.first().toString() else "", false
            )
        }
        setBenefitPeriodAdapter()
    }

    /**
     * Writes the first entry of each list into Constants straight away, not only on Apply, and
     * shows them. Coverage order comes from the HashSet, so "first" is its iteration order.
     * Expenses-for falls back to Constants.MEMBER_NAME when the list is empty. Dates and coverage
     * id in Constants are left as they are.
     */
    private fun resetToDefaultFilters() {
        Constants.COVERAGES = if (coverageList.isNotEmpty()) coverageList.first().toString() else ""
        Constants.EXPENSES_FOR =
            if (expensesForList.isNotEmpty()) expensesForList.first().toString() else Constants.MEMBER_NAME
        Constants.BENEFIT_PERIOD =
            if (benefitPeriodList.isNotEmpty()) benefitPeriodList.first().toString() else ""
        binding.coverageAutoComplete.setText(Constants.COVERAGES, false)
        binding.expensesForAutoComplete.setText(Constants.EXPENSES_FOR, false)
        binding.benefitPeriodAutoComplete.setText(Constants.BENEFIT_PERIOD, false)
    }

    private fun saveFilterValues(coverage: String, expensesfor: String, benefitPeriod: String) {
        Constants.COVERAGES = coverage
        Constants.EXPENSES_FOR = expensesfor
        Constants.BENEFIT_PERIOD = benefitPeriod
    }

    /**
     * Builds a fresh adapter from the current period labels and handles a pick. Each label
     * "<start> - <end>" is parsed with OUTPUTPATTERN and reformatted with INPUTPATTERN into the
     * stored format. A range that Helper.getActiveStatus calls active clears the request dates and
     * accumulates as of today. A past range becomes the request window and the accumulation date,
     * and its coverage id is looked up.
     */
    private fun setBenefitPeriodAdapter() {
        var benefitPeriodAdapter = ArrayAdapter(
            requireContext(), com.talderia.R.layout.custom_dropdown_item, com.talderia.R.id.textView,
            benefitPeriodList.toTypedArray()
        )
        binding.benefitPeriodAutoComplete.setAdapter(benefitPeriodAdapter)
        binding.benefitPeriodAutoComplete.setOnItemClickListener { _, _, position, _ ->
            val dateRange = binding.benefitPeriodAutoComplete.text.toString()
            // Labels without the " - " separator, such as an empty field, change nothing.
            if (dateRange.contains(" - ")) {
                val startEndDate = dateRange.split(" - ")
                val startDateTemp = Constants.INPUTPATTERN.format(
                    Constants.OUTPUTPATTERN.parse(
                        startEndDate[0]
                    )
                )
                val endDateTemp = Constants.INPUTPATTERN.format(
                    Constants.OUTPUTPATTERN.parse(
                        startEndDate[1]
                    )
                )
                // Only past periods switch OOP_COVERAGE_ID through checkDatesForCoverages;
                // choosing the active period keeps the coverage id already in effect.
                if (Helper.getActiveStatus(startDateTemp, endDateTemp)) {
                    Constants.ACCUM_DATE = Helper.getTodayDate()
                    Constants.ACCUM_AS_DATE = ""
                    Constants.REQUEST_START_DATE = ""
                    Constants.REQUEST_END_DATE = ""
                } else {
                    Constants.REQUEST_START_DATE =
                        Constants.INPUTPATTERN.format(Constants.OUTPUTPATTERN.parse(startEndDate[0]))
                    Constants.REQUEST_END_DATE =
                        Constants.INPUTPATTERN.format(Constants.OUTPUTPATTERN.parse(startEndDate[1]))
                    Constants.ACCUM_AS_DATE =
                        Constants.INPUTPATTERN.format(Constants.OUTPUTPATTERN.parse(startEndDate[1]))
                    Constants.ACCUM_DATE = Constants.ACCUM_AS_DATE
                    checkDatesForCoverages(
                        Constants.REQUEST_START_DATE, Constants.REQUEST_END_DATE
                    )
                }
            }
        }
    }

    /**
     * Up navigation returns without saving, and Reset only refills the fields. Apply runs
     * validation, which saves the field texts into Constants even when it fails. On success it
     * places a bundle under "expensesFilter" in the previous entry's saved state, so that screen
     * can read it after navigateUp. Returning true marks the Apply click as handled.
     */
    private fun setClickEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.reset.setOnClickListener {
            resetToDefaultFilters()
        }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                com.talderia.R.id.apply -> {
                    if (validation()) {
                        val bundle = Bundle()
                        bundle.putString("coverage", binding.coverageAutoComplete.text.toString())
                        bundle.putString(
                            "expensesFor", binding.expensesForAutoComplete.text.toString()
                        )
                        bundle.putString(
                            "benefitPeriod", binding.benefitPeriodAutoComplete.text.toString()
                        )
                        bundle.putString("productName", productName)
                        bundle.putString("mainGroupNumber", mainGroupNumber)
                        bundle.putString("subGroupNumber", subGroupNumber)
                        bundle.putString("planName", productName)
                        val navController = findNavController()
                        // previousBackStackEntry is null when this screen is the first
                        // destination, in which case no result is stored but navigation still goes
                        // up.
                        navController.previousBackStackEntry?.savedStateHandle?.apply {
                            this["expensesFilter"] = bundle
                        }
                        navController.navigateUp()
                    } else {
                        requireContext().toast(getString(com.talderia.R.string.oopFilterValidationMessage))
                    }

                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Shows the saved selections without triggering dropdown filtering. Coverage is set last,
     * after setFilterAdapters may have seeded Constants.COVERAGES.
     */
    private fun setFilterFields() {
        binding.expensesForAutoComplete.setText(Constants.EXPENSES_FOR, false)
        binding.benefitPeriodAutoComplete.setText(Constants.BENEFIT_PERIOD, false)
        binding.coverageAutoComplete.setText(Constants.COVERAGES, false)
    }

    /**
     * Reports this screen to the screen-tracking manager only when Constants.IN_BACKGROUND is true
     * and member info for that tracking is available.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                trackGlassBoxScreen(
                    GlassBoxConstants.glassBoxMemberInfo, GlassBoxConstants, GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.FILTER_OUT_OF_POCKET_EXPENSES,
                    GlassBoxConstants.glassBoxMemberInfo
                )
            }
        }
    }

    override fun getViewBinding(): FragmentFilterOutOfPocketExpensesBinding =
        FragmentFilterOutOfPocketExpensesBinding.inflate(layoutInflater)

    /**
     * Order matters here. The host chrome is hidden first, lists and adapters are built before the
     * saved texts are shown, and listeners are attached after that. The period observer is
     * registered last, so the setText calls above do not go through it.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // disableFields, called from setFilterAdapters below, sets this field's enabled state
        // again from the list size, so that later value is the one that stands.
        binding.expensesForTextInputLayout.isEnabled =
            "hnjh".equals("commercial" , ignoreCase = true)

        if ("hnjh".equals("braven" , ignoreCase = true)){
            binding.expensesForTextInputLayout.visibility = View.GONE
        }
        setFilterAdapters()
        setFilterFields()
        setClickEvents()
        getBenefitsPeriods()
        selectedExpensesFor = Constants.EXPENSES_FOR
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.FILTER_OUT_OF_POCKET_EXPENSES)
    }

    /**
     * Assumes the host is HorizonBlueActivity; any other host makes the cast throw. Hides bottom
     * navigation, the app bar, notifications and profile so the filter is shown on its own.
     */
    private fun setTitle() {
        val activity = (activity as HorizonBlueActivity)
        activity.showHideBottomNav(false)
        activity.hideAppBar(true)
        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)
    }

    /**
     * Saves the three field texts into Constants first, so they persist even when this returns
     * false. It fails only when all three are empty; every other combination returns true after
     * resolving MEMBER_ID, member names, OOP_COVERAGE_ID and the group and product fields. Within
     * each branch a Medical coverage is preferred over other lines in the same subgroup. When
     * several candidates match, the last one in member or period order wins.
     */
    private fun validation(): Boolean {
        var coverage = binding.coverageAutoComplete.text.toString()
        var expensesFor = binding.expensesForAutoComplete.text.toString()
        var benefitPeriod = binding.benefitPeriodAutoComplete.text.toString()
        saveFilterValues(coverage, expensesFor, benefitPeriod)
        if (coverage.isEmpty() && expensesFor.isEmpty() && benefitPeriod.isEmpty()) {
            return false
        }
        if (coverage.isNotEmpty()) {
            // Reduces the coverage label to its subgroup number with the same split as
            // checkSelectedCoverage; for example, "Active Gold 1234-002 ( Medical ) " becomes
            // "002".
            coverage = coverage.split("-")[1].trim().split("(")[0].trim()
        }
        if (coverage.isNotEmpty() && expensesFor.isEmpty()) {
            // Adds to FILTERMEMBERLIST every member holding all the coverages some member has in
            // the chosen subgroup. The list is not cleared here, so entries accumulate across
            // Apply presses. A member with no coverage in that subgroup yields an empty match,
            // which every member's coverages contain, so all members get added.
            Constants.SUBCRIBERMEMEBERLIST!!.forEach { member ->
                var coveragesMatch =
                    member.coverages.filter { Helper.toTitleCase(it.subgroup.subGroupNumber) == coverage }
                Constants.FILTERMEMBERLIST.addAll(Constants.SUBCRIBERMEMEBERLIST?.filter { subMembers ->
                    subMembers.coverages.containsAll(coveragesMatch)
                } ?: emptyList())

            }
            // Of the gathered members, only the logged-in member is used to set the member fields.
            var member =
                Constants.FILTERMEMBERLIST.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
            if (member.isNotEmpty()) {
                Constants.MEMBER_FULL_NAME = "${Helper.toTitleCase(member.first().firstName)} ${
                    Helper.toTitleCase(
                        member.first().lastName
                    )
                }"
                Constants.MEMBER_NAME = "${Helper.toTitleCase(member.first().firstName)}"
                Constants.MEMBER_ID = member.first().memberId
            }
            var coverages =
                member.first().coverages.filter { Helper.toTitleCase(it.subgroup.subGroupNumber) == coverage }
            if (coverages.isNotEmpty()) {
                val medicalCoverages = coverages.filter { it.lineOfBusiness == "Medical" }
                val selectedCoverage = if (medicalCoverages.isNotEmpty()) {
                    medicalCoverages.first()
                } else {
                    coverages.first()
                }

                Constants.OOP_COVERAGE_ID = selectedCoverage.coverageId
                mainGroupNumber = selectedCoverage.subgroup.mainGroupNumber
                subGroupNumber = selectedCoverage.subgroup.subGroupNumber
                productName = selectedCoverage.productName ?: ""
            } else {
                Constants.OOP_COVERAGE_ID = ""
                mainGroupNumber = ""
                productName = ""
                subGroupNumber = ""
            }
            // A chosen benefit period overrides the coverage id with the id of each period whose
            // displayed label matches, so the last match wins.
            if (benefitPeriod.isNotEmpty()) {
                Constants.BENEFITS_PERIOD!!.forEach { benefits ->
                    if ("${benefits.benefitPeriodStartDate.displayDate()} - ${benefits.benefitPeriodEndDate.displayDate()}" == benefitPeriod) {
                        Constants.OOP_COVERAGE_ID = benefits.coverageId
                    }
                }

            }
        } else if (coverage.isEmpty() && expensesFor.isNotEmpty()) {
            // Only the expenses-for value is set. A member whose title-cased full name equals it
            // is used directly, and MEMBER_NAME gets the full name here rather than the first
            // name.
            Constants.SUBCRIBERMEMEBERLIST!!.forEach { member ->
                val memberFullName =
                    "${Helper.toTitleCase(member.firstName)} ${Helper.toTitleCase(member.lastName)}"

                if (memberFullName == expensesFor) {
                    with(Constants) {
                        MEMBER_FULL_NAME = memberFullName
                        MEMBER_NAME = memberFullName
                        MEMBER_ID = member.memberId
                    }

                    val medicalCoverages = member.coverages.filter { it.lineOfBusiness == "Medical" }
                    val selectedCoverage = if (medicalCoverages.isNotEmpty()) {
                        medicalCoverages.first()
                    } else {
                        member.coverages[0]
                    }

                    Constants.OOP_COVERAGE_ID = selectedCoverage.coverageId
                    mainGroupNumber = selectedCoverage.subgroup.mainGroupNumber
                    subGroupNumber = selectedCoverage.subgroup.subGroupNumber
                    productName = selectedCoverage.productName ?: ""
                } else if (expensesFor == "Family") {

                    val selfMembers = Constants.SUBCRIBERMEMEBERLIST!!
                        .filter { it.relationship == "Self" }

                    if (selfMembers.isNotEmpty()) {
                        val selfFullName =
                            "${Helper.toTitleCase(selfMembers.first().firstName)} ${Helper.toTitleCase(selfMembers.first().lastName)}"
                        Constants.MEMBER_FULL_NAME = selfFullName
                        Constants.MEMBER_NAME = selfFullName
                        with(Constants) {
                            MEMBER_ID = selfMembers.first().memberId
                        }

                        val medicalCoverages = selfMembers.first().coverages
                            .filter { it.lineOfBusiness == "Medical" }

                        // A Self member with no coverages at all skips to the next loop pass,
                        // leaving the coverage fields as they were.
                        val resolvedCoverage = when {
                            medicalCoverages.isNotEmpty() -> medicalCoverages.first()
                            selfMembers.first().coverages.isNotEmpty() ->
                                selfMembers.first().coverages.first()

                            else -> return@forEach
                        }

                        Constants.OOP_COVERAGE_ID = resolvedCoverage.coverageId
                        mainGroupNumber = resolvedCoverage.subgroup.mainGroupNumber
                        subGroupNumber = resolvedCoverage.subgroup.subGroupNumber
                        productName = resolvedCoverage.productName ?: ""
                    }
                }
            }

            // next condition which handles both coverage and expenseFor filtration
        } else if (coverage.isNotEmpty() && expensesFor.isNotEmpty()) {
            Constants.SUBCRIBERMEMEBERLIST!!.forEach { member ->
                val memberFullName = Helper.toTitleCase(member.firstName) + " " + Helper.toTitleCase(
                    member.lastName
                )
                if (memberFullName == expensesFor) {
                    Constants.MEMBER_FULL_NAME = memberFullName
                    Constants.MEMBER_NAME = memberFullName
                    Constants.MEMBER_ID = member.memberId
                    // The named member's coverages in the chosen subgroup decide the coverage.
                    // None there clears the coverage id, group numbers and product name.
                    var coverages = member.coverages.filter {
                        Helper.toTitleCase(it.subgroup.subGroupNumber) == coverage
                    }
                    if (coverages.isNotEmpty()) {
                        val medicalCoverages = coverages.filter { it.lineOfBusiness == "Medical" }
                        val selectedCoverage = if (medicalCoverages.isNotEmpty()) {
                            medicalCoverages.first()
                        } else {
                            coverages.first()
                        }
                        Constants.OOP_COVERAGE_ID = selectedCoverage.coverageId
                        mainGroupNumber = selectedCoverage.subgroup.mainGroupNumber
                        subGroupNumber = selectedCoverage.subgroup.subGroupNumber
                        productName = selectedCoverage.productName ?: ""
                    } else {
                        Constants.OOP_COVERAGE_ID = ""
                        mainGroupNumber = ""
                        subGroupNumber = ""
                        productName = ""
                    }
                } else if (expensesFor == "Family") {
                    // For "Family" with a coverage chosen, the logged-in member marked "Self" is
                    // preferred, and the logged-in member under any relationship is used
                    // otherwise.
                    var member =
                        Constants.SUBCRIBERMEMEBERLIST?.filter { it.relationship == "Self" && it.memberId == Constants.LOGIN_MEMBER_ID }
                    var loginMember =
                        Constants.SUBCRIBERMEMEBERLIST?.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
                    if (member != null && member.isNotEmpty()) {
                        Constants.MEMBER_FULL_NAME = "${
                            Helper.toTitleCase(
                                member.first().firstName
                            )
                        } ${Helper.toTitleCase(member.first().lastName)}"
                        Constants.MEMBER_NAME =
                            "${Helper.toTitleCase(member.first().firstName)} ${
                                Helper.toTitleCase(
                                    member.first().lastName
                                )
                            }"
                        Constants.MEMBER_ID = member.first().memberId
                        var coverages = member.first().coverages.filter {
                            Helper.toTitleCase(it.subgroup.subGroupNumber) == coverage
                        }
                        if (coverages.isNotEmpty()) {
                            val medicalCoverages = coverages.filter { it.lineOfBusiness == "Medical" }
                            val selectedCoverage = if (medicalCoverages.isNotEmpty()) {
                                medicalCoverages.first()
                            } else {
                                coverages.first()
                            }
                            Constants.OOP_COVERAGE_ID = selectedCoverage.coverageId
                            mainGroupNumber = selectedCoverage.subgroup.mainGroupNumber
                            subGroupNumber = selectedCoverage.subgroup.subGroupNumber
                            productName = selectedCoverage.productName ?: ""
                        } else {
                            Constants.OOP_COVERAGE_ID = ""
                            mainGroupNumber = ""
                            subGroupNumber = ""
                            productName = ""
                        }
                    } else if (loginMember != null && loginMember.isNotEmpty()) {
                        Constants.MEMBER_FULL_NAME = "${
                            Helper.toTitleCase(
                                loginMember.first().firstName
                            )
                        } ${Helper.toTitleCase(loginMember.first().lastName)}"
                        Constants.MEMBER_NAME = "${
                            Helper.toTitleCase(
                                loginMember.first().firstName
                            )
                        } ${Helper.toTitleCase(loginMember.first().lastName)}"
                        Constants.MEMBER_ID = loginMember.first().memberId
                        var coverages = loginMember.first().coverages.filter {
                            Helper.toTitleCase(it.subgroup.subGroupNumber) == coverage
                        }
                        if (coverages.isNotEmpty()) {
                            val medicalCoverages = coverages.filter { it.lineOfBusiness == "Medical" }
                            val selectedCoverage = if (medicalCoverages.isNotEmpty()) {
                                medicalCoverages.first()
                            } else {
                                coverages.first()
                            }
                            Constants.OOP_COVERAGE_ID = selectedCoverage.coverageId
                            mainGroupNumber = selectedCoverage.subgroup.mainGroupNumber
                            subGroupNumber = selectedCoverage.subgroup.subGroupNumber
                            productName = selectedCoverage.productName ?: ""
                        } else {
                            Constants.OOP_COVERAGE_ID = ""
                            mainGroupNumber = ""
                            subGroupNumber = ""
                            productName = ""
                        }
                    }
                }
            }
        } else if (coverage.isEmpty() && expensesFor.isEmpty() && benefitPeriod.isNotEmpty()) {
            // Only a benefit period is set. The logged-in member becomes the member, and the
            // matching period supplies the coverage id.
            var member =
                Constants.SUBCRIBERMEMEBERLIST!!.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
            if (member.isNotEmpty()) {
                Constants.MEMBER_FULL_NAME = "${Helper.toTitleCase(member.first().firstName)} ${
                    Helper.toTitleCase(
                        member.first().lastName
                    )
                }"
                Constants.MEMBER_NAME = "${Helper.toTitleCase(member.first().firstName)} ${
                    Helper.toTitleCase(
                        member.first().lastName
                    )
                }"
                Constants.MEMBER_ID = member.first().memberId
            }
            Constants.BENEFITS_PERIOD!!.forEach { benefits->
                if ("${benefits.benefitPeriodStartDate.displayDate()} - ${benefits.benefitPeriodEndDate.displayDate()}" == benefitPeriod) {
                    Constants.OOP_COVERAGE_ID = benefits.coverageId
                }
            }
        }
        // Reached for every non-empty combination, whether or not a member or coverage was
        // actually resolved.
        return true
    }
}
