/*
 * Lets the user narrow the benefits overview by group, coverage (line of business) and plan, using
 * the coverages of the logged-in member. When the view is created, initUi builds one
 * CoveragesFilterModel per distinct subgroup and labels each group with its active status. It then
 * fills the group dropdown; picking a group refills the coverage dropdown, and picking a coverage
 * refills the plan dropdown. Choices are kept in the shared Constants fields BO_GROUP,
 * BO_COVERAGES and BO_PLAN, which are shown again on resume and can be reset to defaults captured
 * in checkSelectedFilters. Applying the filter writes the matching coverages and members into
 * Constants, then opens the vision screen or hands a bundle back to the previous back-stack entry.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentBenefitsOverviewFilterBinding
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.benefit_overview.CoverageDates
import com.talderia.model.benefit_overview.CoveragesFilterModel
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment; its fields are working lists rebuilt from Constants, while the lasting
 * selection lives in Constants.
 */
@AndroidEntryPoint
class BenefitsOverviewFilterFragment :
    BaseMPMFragment<FragmentBenefitsOverviewFilterBinding, IMPMBenefitsOverviewViewModel, MPMBenefitsOverviewViewModel>() {
    /**
     * Obtained with viewModels(), so the instance is scoped to this fragment.
     */
    override val viewModel: IMPMBenefitsOverviewViewModel by viewModels<MPMBenefitsOverviewViewModel>()

    override fun getViewBinding(): FragmentBenefitsOverviewFilterBinding = FragmentBenefitsOverviewFilterBinding.inflate(layoutInflater)
    /**
     * Ordered, duplicate-free group labels filled by filterCoveragesAndGroups; it is not cleared
     * here, so a repeat initUi only adds labels not already present.
     */
    private var groupList = LinkedHashSet<String>()
    /**
     * Set by validation from the subgroup of the selected group and sent by filterBenefits; stays
     * empty until a validation branch runs.
     */
    private var selectedSubGroupNumber: String = ""
    private var selectedMainGroupNumber: String = ""
    /**
     * One model per distinct subgroup and main group number pair; replaced on each initUi and
     * searched by its group label.
     */
    private var filterCoverageList = HashSet<CoveragesFilterModel>()
    /**
     * Plan names for the selected coverage; as a HashSet its iteration order, and so the plan
     * chosen by first(), follows hashing rather than insertion.
     */
    private val arrayListOfPlan = HashSet<String>()
    /**
     * Line-of-business names of the selected group, in the declaration order of
     * OOPEnums.LineOfBusiness.
     */
    private val arrayListOfCoverage = LinkedHashSet<String>()
    /**
     * The three defaults are captured once in checkSelectedFilters and written back by
     * resetToDefaultFilters.
     */
    private var defaultGroup = ""
    private var defaultCoverage = ""
    private var defaultPlan = ""

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // A saved selection is shown again on resume, over the first entries the adapters put into
        // the fields; without one, those entries stay.
        if (Constants.BO_COVERAGES.isNotEmpty())
            setFilterFields()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // initUi must run before the reset button is wired, because resetting reads the defaults
        // that initUi captures.
        setTitle()
        initUi()
        onClickTitleBarItem()
    }

    /**
     * Keeps only pairs from the first model whose coverage label equals the coverage field text;
     * for example (Medical, PlanA), (Medical, PlanB) and (Dental, PlanC) with "Medical" give
     * {PlanA, PlanB}.
     */
    private fun addPlanList(mainCoverageList: List<CoveragesFilterModel>) {
        arrayListOfPlan.clear()
        if (mainCoverageList.isNotEmpty()) {
            // Throws if the first model has no lineOfBusinessList.
            mainCoverageList.first().lineOfBusinessList!!.forEach {
                if (binding.coverageAutoComplete.text.toString() == it.first) {
                    arrayListOfPlan.add(it.second)
                }
            }
        }
        // Runs even for an empty set, which clears the plan choices but leaves the plan text as it
        // was.
        setPlanFiltersData(arrayListOfPlan)
    }

    private fun checkSelectedFilters(filterModel: CoveragesFilterModel?, group: String) {
        // Defaults are picked from the first group holding the current coverage id. They become
        // the selection only while no group is saved; once BO_GROUP is set, it is kept.
        if (defaultGroup.isEmpty()) {
            // Only the first group whose coverageIds contain Constants.COVERAGE_ID sets the
            // defaults, since defaultGroup is non-empty afterwards; a null coverageIds throws
            // here.
            if (filterModel?.coverageIds?.contains(Constants.COVERAGE_ID)!!) {
                defaultGroup = group
                // Sorting by name and then keeping "Medical" leaves all Medical pairs in their set
                // order, so the plan of the first of them becomes the default.
                val medicalCoverage =
                    filterModel.lineOfBusinessList?.toList()?.sortedBy { it.first }
                        ?.filter { it.first == "Medical" }
                // if Medical line of business is available set it as default selected coverage
                if (medicalCoverage?.isNotEmpty()!!) {
                    // defaultPlan holds the plan (product) name and defaultCoverage the line of business.
                    defaultPlan = medicalCoverage.first().second
                    defaultCoverage = medicalCoverage.first().first
                }
                // Otherwise use the first line of business (sorted by name) as the selected coverage
                else {
                    // Example: {(Vision, V1), (Dental, D1)} sorts to Dental first, so
                    // defaultCoverage is Dental and defaultPlan is D1.
                    val myList = filterModel.lineOfBusinessList?.toList()?.sortedBy { it.first }
                    if (myList?.isNotEmpty()!!) {
                        val coverageList = myList.first()
                        defaultPlan = coverageList.second
                        defaultCoverage = coverageList.first
                    }
                }
                // These are what reset restores. They are applied as the selection only when no
                // group is saved yet.
                if (Constants.BO_GROUP.isEmpty()) {
                    Constants.BO_GROUP = defaultGroup
                    Constants.BO_COVERAGES = defaultCoverage
                    Constants.BO_PLAN = defaultPlan
                    // Shows the new defaults in the fields at once.
                    setFilterFields()
                }
            }
        }
    }

    /**
     * For each coverage in coveragesList, one per subgroup, gathers the coverages of every given
     * member that match its subgroup and main group numbers. The pharmacy line of business is
     * renamed to the prescription label. Each group gets a label and a model, and models with no
     * match are skipped.
     */
    private fun filterCoveragesAndGroups(
        subscriberMemberList: List<Member>?,
        coveragesList: List<Coverage>
    ): HashSet<CoveragesFilterModel> {
        val tempCoverageList = HashSet<CoveragesFilterModel>()
        coveragesList.forEach {
            // Pairs of (coverage label, plan name), with the plan falling back to the coverage
            // label when productName is null; the set drops repeated pairs.
            val ist = HashSet<Pair<String, String>>()
            val coverageIds = HashSet<String>()
            val covDates = ArrayList<CoverageDates>()
            val tCoveragesId = ArrayList<String>()
            val lineOfBusiness = StringBuilder()
            // Stays null when no member coverage matches, so the group gets no label or model.
            var covFilterModel: CoveragesFilterModel? = null
            subscriberMemberList?.forEach { member ->
                member.coverages.forEach { covModel ->
                    if (covModel.subgroup.subGroupNumber == it.subgroup.subGroupNumber && covModel.subgroup.mainGroupNumber == it.subgroup.mainGroupNumber) {
                        coverageIds.add(if (covModel.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value) getString(
                            R.string.lob_prescription
                        ) else covModel.lineOfBusiness)
                        ist.add(
                            Pair(
                                if (covModel.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value) getString(
                                    R.string.lob_prescription
                                ) else covModel.lineOfBusiness, covModel.productName ?: covModel.lineOfBusiness
                            )
                        )
                        covDates.add(CoverageDates(covModel.effectiveDate, covModel.terminationDate))
                        tCoveragesId.add(covModel.coverageId)
                        // A new model is built on each match, but all share ist, covDates and
                        // tCoveragesId, so the last one kept holds every match while taking its
                        // coverageId, dates and productId from the last coverage.
                        covFilterModel = CoveragesFilterModel(
                            covModel.coverageId,
                            tCoveragesId,
                            covModel.subgroup,
                            "",
                            covModel.effectiveDate,
                            covModel.terminationDate,
                            covDates,
                            covModel.productId,
                            ist,
                            covModel.productName ?: ""
                        ).apply {
                            lineOfBusinessList = ist
                        }
                    }
                }
            }

            // Keeps only pairs whose coverage label equals a LineOfBusiness entry name, in entry
            // order; labels matching no entry are left out of the joined text.
            val setList = mutableSetOf<Pair<String, String>>()
            OOPEnums.LineOfBusiness.entries.map { lob ->
                ist.forEach {
                    if (it.first == lob.name) {
                        setList.add(it)
                    }
                }
            }

            // Join the line of business names with " | "
            setList.map { name ->
                lineOfBusiness.append(name.first + " | ")
            }

            // Example: "Medical | Dental | " loses its last space and bar, becoming "Medical |
            // Dental ", which the label then wraps as "( Medical | Dental )"; two plans under one
            // coverage give that name twice.
            if (lineOfBusiness.length > 2 && lineOfBusiness.endsWith("| ")) {
                lineOfBusiness.deleteCharAt(lineOfBusiness.length - 1)
                lineOfBusiness.deleteCharAt(lineOfBusiness.length - 1)
            }

            covFilterModel?.let { covFilterModel ->
                // Generate the group label using the covFilterModel and lineOfBusiness
                val groupLabel = getGroupLabel(covFilterModel, lineOfBusiness)
                // Each model's group field gets the same label, which sortCoverageList and
                // validation later match against the dropdown text.
                groupList.add(groupLabel)
                covFilterModel.group = groupLabel
                tempCoverageList.add(covFilterModel)

                // Pick the default filters from the group that holds the current coverage id
                checkSelectedFilters(covFilterModel, groupLabel)
            }
        }

        return tempCoverageList
    }

    // Get the group label using the covFilterModel and lineOfBusiness
    private fun getGroupLabel(
        covFilterModel: CoveragesFilterModel?,
        lineOfBusiness: StringBuilder
    ): String {
        // The group counts as active when Helper.getActiveStatus is true for any of its collected
        // date ranges.
        val isActive = covFilterModel?.dates?.any { date ->
            Helper.getActiveStatus(date.effectiveDate, date.terminationDate)
        } == true

        val activeStatus = if (isActive) getString(R.string.active) else getString(R.string.inactive)
        val subGroupName = covFilterModel?.subgroup?.subGroupName
        val mainGroupNumber = covFilterModel?.subgroup?.mainGroupNumber
        val subGroupNumber = covFilterModel?.subgroup?.subGroupNumber
        // The status text is joined to the subgroup name with no separator, giving status, name,
        // "main-sub", then " ( " and the names; null subgroup fields are appended as "null".
        return StringBuilder().append(activeStatus).append(subGroupName).append(" ")
            .append(mainGroupNumber).append("-").append(subGroupNumber).append(" ( ")
            .append(lineOfBusiness).append(")").toString()
    }

    private fun initUi() {
        val groupFilterList = HashSet<String>()
        // Prefers the login member's entries and falls back to the whole subscriber list when none
        // match or it is empty.
        val subscriberMemberList = Constants.SUBCRIBERMEMEBERLIST?.filter {
            it.memberId == Constants.LOGIN_MEMBER_ID
        }
        val coveragesList = ArrayList<Coverage>()

        val loginMemberList = if (subscriberMemberList.isNullOrEmpty()) {
            Constants.SUBCRIBERMEMEBERLIST
        } else subscriberMemberList

        // Iterate the coverage list and check coverage is active & not null
        if (!loginMemberList.isNullOrEmpty()) {
            // Filter the loginMemberList to get active coverages
            loginMemberList.first().coverages.filter { it.subgroup != null && Helper.getActiveStatus(it.effectiveDate, it.terminationDate) }.forEach {
                // Add the active group label to groupFilterList
                groupFilterList.add(
                    StringBuilder().append(getString(R.string.active))
                        .append(it.subgroup.subGroupName).append(" ")
                        .append(it.subgroup.mainGroupNumber).append("-")
                        .append(it.subgroup.subGroupNumber).toString()
                )
            }

            // Filter the loginMemberList to get inactive coverages
            loginMemberList.first().coverages.filter { it.subgroup != null && !Helper.getActiveStatus(it.effectiveDate, it.terminationDate) }.forEach {
                // Add the inactive group label to groupFilterList
                groupFilterList.add(
                    buildString {
                        append(getString(R.string.inactive))
                        append(it.subgroup.subGroupName)
                        append(" ")
                        append(it.subgroup.mainGroupNumber)
                        append("-")
                        append(it.subgroup.subGroupNumber)
                    }
                )
            }

            // Keeps the first coverage seen for each subgroup and main group pair; for example two
            // Medical and one Dental coverage in subgroup 01 of group 100 leave only the first
            // Medical one.
            loginMemberList.first().coverages.forEach {
                val subscriberCovSubgroup = coveragesList.filter { covModel ->
                    covModel.subgroup.subGroupNumber == it.subgroup.subGroupNumber && covModel.subgroup.mainGroupNumber == it.subgroup.mainGroupNumber
                }

                if (subscriberCovSubgroup.isEmpty()) {
                    coveragesList.add(it)
                }
            }
        }

        // Matching coverages are gathered from every member in loginMemberList, though the groups
        // come from the first member only.
        filterCoverageList = filterCoveragesAndGroups(loginMemberList, coveragesList)
        val lOBType = OOPEnums.LineOfBusiness.entries
        val setList = mutableSetOf<String>()
        // A label is kept only if it contains some LineOfBusiness entry name; the result is then
        // sorted alphabetically, so ordering depends on the status text at its start.
        lOBType.map { lob ->
            groupList.filter { it.contains(lob.name) }.map {
                setList.add(it)
            }
        }

        val sortedSetList = setList.sortedBy { it }.toList()
        // Fills the coverage and plan dropdowns for the saved group; an empty or unknown BO_GROUP
        // leaves them with no choices.
        sortCoverageList(Constants.BO_GROUP, Constants.BO_COVERAGES)
        val arrayAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.custom_dropdown_item,
            R.id.textView,
            sortedSetList
        )
        binding.groupAutoComplete.setAdapter(arrayAdapter)

        // Picking a group rebuilds the coverage list, which also selects its first coverage and
        // plan.
        binding.groupAutoComplete.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                sortCoverageList(binding.groupAutoComplete.text.toString(), binding.coverageAutoComplete.text.toString())
            }
        // Runs last so the saved selection replaces the first entries written by the adapters.
        setFilterFields()
    }

    private fun setTitle() {
        // Assumes the host is a HorizonBlueActivity; any other host throws ClassCastException
        // here.
        val activity = this.activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.filter_benefits, activity as HorizonBlueActivity, false, false)

        activity.hideShowItems(true)
        activity.updateNotificationVisibility(View.GONE)
        activity.updateProfileVisibility(View.GONE)
        val navigationIcon = activity.findViewById<MaterialToolbar>(R.id.topAppBar)
        navigationIcon.let {
            it.isTitleCentered = true
            it.setNavigationIcon(R.drawable.icon_cross)
            it.setNavigationIconTint(ContextCompat.getColor(
                requireContext(), R.color.white
            ))
            // The close icon leaves the screen; a saved Vision selection is first replaced by the
            // defaults, and any exception is only printed.
            it.setNavigationOnClickListener {
                try {
                    if (Constants.BO_COVERAGES.startsWith("Vision")) {
                        resetToDefaultFilters()
                    }
                    findNavController().navigateUp()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Example: group "X" whose model holds (Dental, D1) and (Medical, M1) gives coverages in
     * LineOfBusiness entry order, whatever the set order.
     */
    private fun sortCoverageList(group: String, coverage: String) {
        val groupWiseList = arrayListOf<String>()
        val sortedList = filterCoverageList.filter {
            it.group == group
        }

        // To get all coverages associated with the group
        if (sortedList.isNotEmpty()) {
            // Throws if the matched model has no lineOfBusinessList.
            sortedList.first().lineOfBusinessList!!.forEach {
                groupWiseList.add(it.first)
            }
        }

        // Order the coverages as the LineOfBusiness entries are declared
        arrayListOfCoverage.clear()
        OOPEnums.LineOfBusiness.entries.map { type ->
            groupWiseList.forEach {
                if (it == type.name) {
                    arrayListOfCoverage.add(it)
                }
            }
        }
        // The matched models are passed on so that plan choices come from the same group.
        setAdaptersBasedOnSelection(arrayListOfCoverage, sortedList)
    }

    private fun onClickTitleBarItem() {
        binding.reset.setOnClickListener {
            // Focus goes to the group field before the fields are reset.
            binding.groupAutoComplete.requestFocus()
            resetToDefaultFilters()
        }
    }

    /**
     * Clears the applied-filter flag and restores the captured defaults in Constants and in the
     * fields; the dropdown choice lists are not rebuilt.
     */
    private fun resetToDefaultFilters() {
        Constants.isFilterdBenefits = false
        Constants.BO_COVERAGES = defaultCoverage
        Constants.BO_GROUP = defaultGroup
        Constants.BO_PLAN = defaultPlan
        // Passing false sets the text without opening the dropdown's filtering.
        binding.coverageAutoComplete.setText(Constants.BO_COVERAGES, false)
        binding.groupAutoComplete.setText(Constants.BO_GROUP, false)
        binding.planAutoComplete.setText(Constants.BO_PLAN, false)
    }

    /**
     * Stores the current field texts as the shared selection that later screens and onResume read.
     */
    private fun saveFilterValues(group: String, coverage: String, plan: String) {
        Constants.BO_GROUP = group
        Constants.BO_COVERAGES = coverage
        Constants.BO_PLAN = plan
    }

    /**
     * Rebuilds the coverage dropdown, selects its first entry, and then fills the plans for it;
     * later coverage picks refill the plans from the same models.
     */
    private fun setAdaptersBasedOnSelection(
        lob: HashSet<String>,
        list: List<CoveragesFilterModel>
    ) {
        // coverage adapter
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.custom_dropdown_item,
            R.id.textView,
            lob.toTypedArray()
        )

        binding.coverageAutoComplete.setAdapter(adapter)

        if (lob.isNotEmpty()) {
            binding.coverageAutoComplete.setText(lob.first(), false)
        }
        binding.coverageAutoComplete.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                addPlanList(list)
            }
        addPlanList(list)
    }

    private fun setFilterFields() {
        // The fields are emptied before the saved values go in, so a field with an empty saved
        // value ends up empty.
        binding.coverageAutoComplete.setText("")
        binding.groupAutoComplete.setText("")
        binding.planAutoComplete.setText("")

        // Show the saved filter values
        binding.coverageAutoComplete.setText(Constants.BO_COVERAGES, false)
        binding.groupAutoComplete.setText(Constants.BO_GROUP, false)
        binding.planAutoComplete.setText(Constants.BO_PLAN, false)
    }

    /**
     * Replaces the plan choices and selects the first one when any exist.
     */
    private fun setPlanFiltersData(filterList: HashSet<String>) {
        // Plan adapter
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.custom_dropdown_item,
            R.id.textView,
            filterList.toTypedArray()
        )
        binding.planAutoComplete.setAdapter(adapter)
        if (filterList.isNotEmpty()) {
            binding.planAutoComplete.setText(filterList.first(), false)
        }
    }

    /**
     * Saves the field texts first, even when it returns false; false comes only when all three are
     * empty. Otherwise it checks every model of the chosen group against every subscriber member.
     * It keeps coverages with the same subgroup and main group numbers and the chosen coverage
     * label; the plan text plays no part in the match. It then returns true.
     */
    private fun validation(): Boolean {
        val group = binding.groupAutoComplete.text.toString()
        val coverage = binding.coverageAutoComplete.text.toString()
        val plan = binding.planAutoComplete.text.toString()

        saveFilterValues(group, coverage, plan)

        var filteredCoveragesList: List<Coverage> = emptyList()
        val filterMembersList: MutableList<Member> = mutableListOf()

        val list = filterCoverageList.filter {
            it.group == group
        }

        if (group.isEmpty() && coverage.isEmpty() && plan.isEmpty()) {
            return false
        } else {
            // Fails when no subscriber members are loaded
            Constants.SUBCRIBERMEMEBERLIST!!
            filterMembersList.clear()
            // Results of a previous apply are cleared before matching.
            Constants.FILTERCOVERAGELIST = emptyList()

            // For each filter model of the selected group
            list.forEach { filterModel ->
                Constants.SUBCRIBERMEMEBERLIST!!.forEach { member ->
                    // group and coverage selected, plan empty
                    if (group.isNotEmpty() && coverage.isNotEmpty() && plan.isEmpty()) {
                        filteredCoveragesList = member.coverages.filter { coverageModel ->
                            if (filterModel.subgroup?.subGroupNumber == coverageModel.subgroup.subGroupNumber) {
                                filterModel.subgroup?.mainGroupNumber == coverageModel.subgroup.mainGroupNumber && (if (coverageModel.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value) getString(R.string.lob_prescription) else coverageModel.lineOfBusiness) == coverage
                            } else {
                                false
                            }
                        }

                        // Throws if the model has no subgroup or the subgroup numbers are null.
                        selectedSubGroupNumber = filterModel.subgroup?.subGroupNumber!!
                        selectedMainGroupNumber = filterModel.subgroup?.mainGroupNumber!!
                    }

                    // group, coverage and plan selected
                    else if (group.isNotEmpty() && coverage.isNotEmpty() && plan.isNotEmpty()) {
                        filteredCoveragesList = member.coverages.filter { coverageModel ->
                            if (filterModel.subgroup?.subGroupNumber == coverageModel.subgroup.subGroupNumber) {
                                filterModel.subgroup?.mainGroupNumber == coverageModel.subgroup.mainGroupNumber && (if (coverageModel.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value) getString(R.string.lob_prescription) else coverageModel.lineOfBusiness) == coverage
                            } else {
                                false
                            }
                        }

                        selectedSubGroupNumber = filterModel.subgroup?.subGroupNumber!!
                        selectedMainGroupNumber = filterModel.subgroup?.mainGroupNumber!!
                    }
                    // Only non-empty results are used, since containsAll on an empty list is true.
                    // The last non-empty result is what remains.
                    if (filteredCoveragesList.isNotEmpty()) {
                        Constants.FILTERCOVERAGELIST = filteredCoveragesList
                        Constants.SUBCRIBERMEMEBERLIST?.let {
                            // Adds every subscriber whose coverages include all matched coverages,
                            // so one member may be added several times across the loops.
                            filterMembersList.addAll(it.filter { member ->
                                member.coverages.containsAll(
                                    filteredCoveragesList
                                )
                            })
                        }
                    }
                }
            }

            // Rebuilt without duplicates by Member equality, keeping first-seen order.
            Constants.FILTERMEMBERLIST.clear()
            filterMembersList.forEach {
                if (!Constants.FILTERMEMBERLIST.contains(it)) {
                    Constants.FILTERMEMBERLIST.add(it)
                }
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_benefits_overview, menu)
        val menuItem = menu.findItem(R.id.filter)
        // Only the apply action is shown on this screen; the filter and additional-coverage items
        // are hidden.
        menuItem?.isVisible = false

        val menuItem2 = menu.findItem(R.id.additionCoverage)
        menuItem2?.isVisible = false

        val menuApplyItem = menu.findItem(R.id.applyFilter)
        menuApplyItem?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // As with the close icon, a saved Vision selection is reset to the defaults, but
                // here the whole activity is finished.
                if (Constants.BO_COVERAGES.startsWith("Vision")) {
                    resetToDefaultFilters()
                }
                requireActivity().finish()
                return true
            }

            R.id.applyFilter -> {
                // Returns true whether or not validation passed, so a failed apply is still
                // treated as handled.
                if (validation()) {
                    Constants.isFilterdBenefits = true
                    when (binding.coverageAutoComplete.text.toString()) {
                        "Vision" -> {
                            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BENEFIT_OVERVIEW_VISION)
                        }
                        "Medical" -> {
                            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BENEFIT_OVERVIEW_MEDICAL)
                        }
                        "PharmacyPrescriptionRx" -> {
                            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BENEFIT_OVERVIEW_PRESCRIPTION)
                        }
                        "Dental" -> {
                            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BENEFIT_OVERVIEW_DENTAL)
                        }
                    }
                    // Vision opens its own screen, while every other coverage hands the filter
                    // back to the previous screen.
                    if (binding.coverageAutoComplete.text.toString() == "Vision") {
                        findNavController().navigate(
                            BenefitsOverviewFilterFragmentDirections.actionBenefitOverviewVision()
                        )
                    } else {
                        filterBenefits()
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun filterBenefits() {
        val lineOfBusinessToPass = arrayListOf<String>()
        // The filter adds every coverage name to lineOfBusinessToPass, since add returns true for
        // each element.
        val uniqueLob = arrayListOfCoverage.filter { element ->
            lineOfBusinessToPass.add(element)
        }
        val bundle = Bundle().apply {
            putString("group", binding.groupAutoComplete.text.toString())
            putString("coverage", binding.coverageAutoComplete.text.toString())
            putString("plan", binding.planAutoComplete.text.toString())
            putString("subGroupNumber", selectedSubGroupNumber)
            putString("mainGroupNumber", selectedMainGroupNumber)
            putStringArrayList("lineOfBusinessList", lineOfBusinessToPass)
        }

        findNavController().apply {
            // The bundle goes into the previous entry's saved state under "benefitFilter" for that
            // screen to read after navigateUp; with no previous entry nothing is stored, but
            // navigateUp still runs.
            previousBackStackEntry?.savedStateHandle?.set(
                "benefitFilter",
                bundle
            )
            navigateUp()
        }
    }
}
