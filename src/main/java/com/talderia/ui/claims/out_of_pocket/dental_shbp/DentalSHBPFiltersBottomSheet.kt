/*
 * Shows a bottom sheet where the user picks either a dental coverage with a benefit period, or one
 * member, and sends the choice to the parent fragment as a fragment result. Start-up reads the
 * navigation arguments, the shared member data and the cached benefit periods in Constants. It
 * builds DentalFiltersModel lists and gives each list to its own SHBPDentalFilterAdapter. Taps
 * come back through onFilterItemSelection. A coverage tap asks the view model for that coverage's
 * benefit periods, and the observed result either rebuilds the period list or shows an error
 * dialog that restores the earlier period check. Newly fetched periods stay local and are written
 * back to Constants.SHBP_BENEFITS_PERIOD only when the user applies.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import com.talderia.base.BaseMPMBottomSheetDialogFragment
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.api.NetworkResult
import com.talderia.databinding.DialogShbpDentalFiltersBinding
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.out_of_pocket.BenefitPeriods
import com.talderia.model.out_of_pocket.OopPlansResponse
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.out_of_pocket.IMPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * The sheet is its own FilterItemSelection, so taps from all three adapters arrive at
 * onFilterItemSelection below.
 */
@AndroidEntryPoint
class DentalSHBPFiltersBottomSheet :
    BaseMPMBottomSheetDialogFragment<DialogShbpDentalFiltersBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>(),
    FilterItemSelection {

    // Override viewBinding to provide the view binding for this bottom sheet
    override fun getViewBinding(): DialogShbpDentalFiltersBinding = DialogShbpDentalFiltersBinding.inflate(this.layoutInflater)

    // Override viewModel to provide the associated ViewModel for OOP data management
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()

    /**
     * Each set...Adapter call creates a new adapter and replaces the one held here. The field
     * always refers to the adapter that is currently attached to its RecyclerView.
     */
    private var coverageAdapter: SHBPDentalFilterAdapter? = null
    private var memberAdapter: SHBPDentalFilterAdapter? = null
    private var benefitPeriodAdapter: SHBPDentalFilterAdapter? = null

    /**
     * Members read from Constants.memberData. It stays null when there are no members, and then
     * both the coverage list and the member list are built empty.
     */
    private var coverageMember: MutableList<Member>? = null
    /**
     * Filter values the sheet was opened with. They decide which items start checked, and in
     * member mode they pass through to the result unchanged.
     */
    private var selectedFilters: DentalFiltersModel? = null
    private var bottomSheetArgs: DentalSHBPFiltersBottomSheetArgs? = null
    private var filterItemSelection: FilterItemSelection? = null
    private var shbpType: String? = null
    /**
     * These three lists are handed to the adapters. The code later clears or flips isSelected on
     * their items and then refreshes the adapter.
     */
    private val coveragesList: MutableList<DentalFiltersModel> = mutableListOf()
    private val benefitPeriodsList: MutableList<DentalFiltersModel> = mutableListOf()
    private val memberList: MutableList<DentalFiltersModel> = mutableListOf()
    /**
     * Periods from the latest fetch, or the cached ones at start. They become
     * Constants.SHBP_BENEFITS_PERIOD only in applyFilterChanges, so closing the sheet without
     * applying leaves the cache unchanged.
     */
    private var temporaryBenefitsPeriod: List<BenefitPeriods> = emptyList()
    /**
     * -1 means nothing is checked yet. A coverage tap sets it before the benefit period request is
     * made.
     */
    private var currentSelectedCoveragePosition = -1
    private var currentSelectedBPPosition = -1
    private var isPlanSuccess = true
    // Called once the view is created, initializes necessary methods
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initMethods()
    }

    // Sets up the initial configuration and event listeners
    private fun initMethods() {
        // requireArguments throws if the sheet was opened without arguments.
        val arguments = requireArguments()
        bottomSheetArgs = DentalSHBPFiltersBottomSheetArgs.fromBundle(arguments)
        shbpType = bottomSheetArgs?.shbpType
        selectedFilters = bottomSheetArgs?.filteredValues
        // This must be set before any adapter is created, because each adapter receives this
        // field. processBenefitPeriods on the next line creates the first one.
        filterItemSelection = this
        processBenefitPeriods()
        // This runs before setVisibilityForView because both list builders read coverageMember.
        getCoverageData()
        // This runs after processBenefitPeriods so that member mode can hide the benefit period
        // views that processBenefitPeriods may have just shown.
        setVisibilityForView()
        setPlanAdapter()
        clickEvents()
        // Observation starts only after every list and adapter exists, because results write into
        // them.
        getBenefitsPeriods()

        // Update content descriptions for accessibility
        setAccessibilityText()
    }

    /**
     * Seeds the period list from the cache in Constants. With no cache, the list stays empty.
     */
    private fun processBenefitPeriods() {
        benefitPeriodsList.clear()
        if (!Constants.SHBP_BENEFITS_PERIOD.isNullOrEmpty()) {
            temporaryBenefitsPeriod = Constants.SHBP_BENEFITS_PERIOD ?: emptyList()
        }

        Constants.SHBP_BENEFITS_PERIOD?.let {
            if (it.isNotEmpty()) {
                // isFilterChange is true here, so the only period checked is one whose start and
                // end both match the incoming filter. If none matches, none is checked.
                makeBenefitPeriodList(it, true)
                hideBenefitPeriod(false)
            }
        }
        // On the first call the adapter is still null, so the update inside makeBenefitPeriodList
        // is skipped. This call creates the adapter over the filled list.
        setPlanAdapter()
    }

    /**
     * true hides the benefit period label, the divider view and the list together; false shows all
     * three.
     */
    private fun hideBenefitPeriod(flag: Boolean) {
        if (flag){
            binding.textBenefitPeriod.visibility = View.GONE
            binding.view.visibility = View.GONE
            binding.rvBenefitPeriod.visibility = View.GONE

        }else{
            binding.textBenefitPeriod.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
            binding.rvBenefitPeriod.visibility =View.VISIBLE
        }
    }

    // Sets accessibility content descriptions based on filter type Coverage or Member
    private fun setAccessibilityText() {
        // Any filterType other than "Coverage" is treated as the member filter.
        if (bottomSheetArgs?.filterType == "Coverage") {
            binding.imageClose.contentDescription =
                getString(com.talderia.R.string.close_coverage_filter)
        } else {
            binding.imageClose.contentDescription =
                getString(com.talderia.R.string.close_member_filter)
        }
    }

    // Sets up the coverage adapter and populates the filter list
    private fun getCoverageAndPlanList() {
        // Coverages come only from members of the logged-in user (Constants.MEMBER_ID), and only
        // the first matching member's coverages are used.
        if (!coverageMember.isNullOrEmpty()) {
            val copyOfMemberData = Constants.memberData?.copy()
            coverageMember = copyOfMemberData?.members?.toMutableList()
            val memberCoverageList = coverageMember?.filter { member ->
                member.memberId == Constants.MEMBER_ID
            }
            if (!memberCoverageList.isNullOrEmpty()) {
                val dentalCoverage = memberCoverageList.first().coverages
                val coverageList: MutableList<Coverage> = arrayListOf()
                dentalCoverage.forEach { coverage ->
                    if (coverage.lineOfBusiness == "Dental" && !containsProductName(coverage.productName) ) {
                        coverageList.add(coverage)
                    }
                }
                val activeCoverageList = mutableListOf<DentalFiltersModel>()
                val inactiveCoverageList = mutableListOf<DentalFiltersModel>()
                if (coverageList.isNotEmpty()) {
                    coverageList.forEach {
                        var isSelectedFlag = false
                        // A coverage starts checked when both its main and sub group numbers equal
                        // the incoming filter's numbers.
                        if (selectedFilters?.mainGroupNumber == it.subgroup.mainGroupNumber && selectedFilters?.subGroupNumber == it.subgroup.subGroupNumber) {
                            isSelectedFlag = true
                        }
                        // The title begins with the active or inactive label and then reads "name
                        // main-sub (Dental)".
                        if (Helper.getActiveStatus(it.effectiveDate, it.terminationDate)) {
                            activeCoverageList.add(
                                DentalFiltersModel(
                                    it.coverageId,
                                    "${getString(com.talderia.R.string.active)} ${it.subgroup.subGroupName} ${it.subgroup.mainGroupNumber}-${it.subgroup.subGroupNumber} (${it.lineOfBusiness})",
                                    isSelectedFlag,
                                    it.subgroup.mainGroupNumber,
                                    it.subgroup.subGroupNumber,
                                    it.subgroup.subGroupName
                                )
                            )
                        } else {
                            inactiveCoverageList.add(
                                DentalFiltersModel(
                                    it.coverageId,
                                    "${getString(com.talderia.R.string.inactive)} ${it.subgroup.subGroupName} ${it.subgroup.mainGroupNumber}-${it.subgroup.subGroupNumber} (${it.lineOfBusiness})",
                                    isSelectedFlag,
                                    it.subgroup.mainGroupNumber,
                                    it.subgroup.subGroupNumber,
                                    it.subgroup.subGroupName
                                )
                            )
                        }
                    }
                    // Active coverages come first, then inactive ones, each in the order they were
                    // found. Checked positions are indexes into this combined order.
                    coveragesList.addAll(activeCoverageList)
                    coveragesList.addAll(inactiveCoverageList)
                }

                // Finds the selected coverage position
                for (i in coveragesList.indices) {
                    if (coveragesList[i].isSelected) {
                        currentSelectedCoveragePosition = i
                        break
                    }
                }
            }
        }
        // The adapter is attached even when no coverage qualified, so the list then shows empty.
        setCoverageAdapter()
    }
    /**
     * A null name is never excluded. The grins value matches anywhere in the name, while the two
     * HDC values must equal the whole name. Case is ignored in all three checks.
     */
    private fun containsProductName(planName: String?): Boolean {
        if (planName == null) return false
        return planName.contains(OOPEnums.ProductName.grins.value, ignoreCase = true)
            || planName.equals(OOPEnums.ProductName.dentalHDCCoinsurance.value, ignoreCase = true)
            || planName.equals(OOPEnums.ProductName.dentalHDCCopayment.value, ignoreCase = true)
    }

    /**
     * Turns the HTML message into spanned text and makes matching phone numbers tappable with the
     * tel: scheme. LinkMovementMethod is needed for the links to react to taps.
     */
    private fun dialToCall(message: String, textView: TextView) {
        val s: SpannableString =
            SpannableString(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
        // Matches one digit, then groups of three, three and four digits joined by hyphens, with
        // word boundaries on both sides.
        val pMobile: Pattern = Pattern.compile("\\b\\d{1}-\\d{3}-\\d{3}-\\d{4}\\b")
        Linkify.addLinks(s, pMobile, "tel:")
        textView.text = s
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The parameter has the same name as the field, so the field is always written as
     * this.benefitPeriodsList here.
     */
    private fun makeBenefitPeriodList(
        benefitPeriodsList: List<BenefitPeriods>,
        isFilterChange: Boolean
    ) {
        this.benefitPeriodsList.clear()
        benefitPeriodsList.forEach {
            // Periods with an empty start date are skipped. The end date is parsed without a
            // check.
            if (!it.benefitPeriodStartDate.isNullOrEmpty()) {
                // Both dates are parsed with INPUTPATTERN and shown as "start - end" in the
                // MMM_DD_YYYY format.
                val benefitDate =
                    Constants.MMM_DD_YYYY.format(Constants.INPUTPATTERN.parse(it.benefitPeriodStartDate)) +
                            " - " + Constants.MMM_DD_YYYY.format(
                        Constants.INPUTPATTERN.parse(it.benefitPeriodEndDate)
                    )
                this.benefitPeriodsList.add(
                    DentalFiltersModel(
                        it.coverageId,
                        benefitDate,
                        if (isFilterChange) selectedFilters?.benefitStartDate == it.benefitPeriodStartDate && selectedFilters?.benefitEndDate == it.benefitPeriodEndDate else false,
                        benefitStartDate = it.benefitPeriodStartDate,
                        benefitEndDate = it.benefitPeriodEndDate
                    )
                )
            }
        }

        // Preselects the first benefit period if no filter change
        if (!isFilterChange && this.benefitPeriodsList.isNotEmpty()) {
            this.benefitPeriodsList[0].isSelected = true
            currentSelectedBPPosition = 0
        }

        // Updates selected benefit check
        for (i in this.benefitPeriodsList.indices) {
            if (this.benefitPeriodsList[i].isSelected) {
                currentSelectedBPPosition = i
                break
            }
        }
        // Refreshes the benefit period adapter
        benefitPeriodAdapter?.updateBenefitPeriodList(this.benefitPeriodsList)
    }

    // Applies selected filter changes
    private fun applyFilterChanges() {
        // Each list is single-select through onFilterItemSelection, so first() below takes the one
        // checked item.
        val checkedSortByList = benefitPeriodsList.filter { it.isSelected }
        val checkedMemberList = memberList.filter { it.isSelected }
        val checkedCoveragesList = coveragesList.filter { it.isSelected }
        var memberName = ""
        var benefitStartDate: String? = ""
        var benefitEndDate: String? = ""
        var coverage = ""
        var planName: String? = ""
        var mainGroupNumber: String? = ""
        var subGroupNumber: String? = ""


        // Coverage mode sends the checked coverage and the checked period. The member name passes
        // through from the incoming filter, and empty strings are sent when nothing is checked.
        if (bottomSheetArgs?.filterType == "Coverage") {
            if (checkedCoveragesList.isNotEmpty()) {
                coverage = checkedCoveragesList.first().title
                planName = checkedCoveragesList.first().subGroupName
                mainGroupNumber = checkedCoveragesList.first().mainGroupNumber
                subGroupNumber = checkedCoveragesList.first().subGroupNumber
            } else {
                coverage = ""
                planName = ""
                mainGroupNumber = ""
                subGroupNumber = ""
            }
            if (checkedSortByList.isNotEmpty()) {
                benefitStartDate = checkedSortByList.first().benefitStartDate
                benefitEndDate = checkedSortByList.first().benefitEndDate
            } else {
                benefitStartDate = ""
                benefitEndDate = ""
            }
            memberName = selectedFilters?.memberName ?: ""
            // These values are also stored on the view model, along with the bundle below.
            viewModel.mainGroupNumber = mainGroupNumber
            viewModel.subGroupNumber = subGroupNumber
            viewModel.selectedCoverage = coverage
            viewModel.subGroupName = planName
            viewModel.benefitStartDate = benefitStartDate
            viewModel.benefitEndDate = benefitEndDate
        } else {
            // Member mode replaces only the member name, and coverage and benefit period pass
            // through from the incoming filter values. With no member checked, the incoming
            // member is kept.
            memberName = checkedMemberList.firstOrNull()?.title ?: selectedFilters?.memberName ?: ""

            coverage = selectedFilters?.title ?: ""
            mainGroupNumber = selectedFilters?.mainGroupNumber ?: ""
            subGroupNumber = selectedFilters?.subGroupNumber ?: ""
            planName = selectedFilters?.subGroupName ?: ""
            benefitStartDate = selectedFilters?.benefitStartDate ?: ""
            benefitEndDate = selectedFilters?.benefitEndDate ?: ""

            viewModel.memberFilterName = memberName
        }

        // This publishes the latest fetched periods, so the next time the sheet opens,
        // processBenefitPeriods starts from them.
        Constants.SHBP_BENEFITS_PERIOD = temporaryBenefitsPeriod
        val bundle = Bundle()
        bundle.putString("coverage", coverage)
        bundle.putString("mainGroupNumber", mainGroupNumber)
        bundle.putString("planName", planName)
        bundle.putString("subGroupNumber", subGroupNumber)
        // The member name travels under the key "expensesFor".
        bundle.putString("expensesFor", memberName)
        bundle.putString("benefitPeriodStartDate", benefitStartDate)
        bundle.putString("benefitPeriodEndDate", benefitEndDate)
        // The parent fragment receives this under the request key "dentalFilter" and only after
        // apply. Closing the sheet any other way sends no result.
        parentFragmentManager.setFragmentResult("dentalFilter", bundle)
        dismiss()
    }

    // Sets up the click event for the apply button
    private fun clickEvents() {
        binding.btnApplyChanges.setSingleClickListener {
            applyFilterChanges()
        }
    }

    // Retrieves the coverage data of the member
    private fun getCoverageData() {
        // coverageMember is filled only when memberData and its member list are both non-empty.
        val copyOfMemberData = Constants.memberData?.copy()
        Constants.memberData?.let { memberDataM ->
            memberDataM.members?.let { members ->
                if (!members.isNullOrEmpty()) {
                    coverageMember = copyOfMemberData?.members?.toMutableList()
                }
            }
        }
    }

    private fun getBenefitsPeriods() {
        viewModel.responseBenefitsPeriods.observe(viewLifecycleOwner) { result ->
            if (!viewLifecycleOwner.lifecycle.currentState.equals(Lifecycle.State.RESUMED)) {
                return@observe
            }
            when (result) {
                is NetworkResult.Loading -> {
                    // If the loader cannot be shown, the result is skipped and nothing else
                    // happens.
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (e: Exception) {
                        // Failure to show the loader is ignored
                    }
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    // A success with null data hides the loader and changes nothing.
                    result.data?.let {
                        renderPeriodData(it)
                    }
                }

                is NetworkResult.Error -> {
                    try {
                        LoadingDialog.hide()
                        showErrorDialog()
                    } catch (e: Exception) {
                        // Failure to show the error dialog is ignored
                    }
                }
            }
        }
    }

    /**
     * The message is the shbp_no_records text. The dialog can be closed only with its OK button,
     * which has no listener and so just dismisses it.
     */
    private fun showErrorDialog() {
        isPlanSuccess = false
        val dialogBuilder = MaterialAlertDialogBuilder(
            requireContext(), com.talderia.R.style.MaterialAlertDialog_rounded_with_dim_style
        )
        dialogBuilder.setMessage(getString(com.talderia.R.string.shbp_no_records))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(getString(com.talderia.R.string.alert_button_ok), null)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
        // The message view is looked up after show() because the dialog builds its content when it
        // is shown.
        val messageTextView = alertDialog.findViewById<TextView>(android.R.id.message)
        if (messageTextView != null) {
            val message = getString(com.talderia.R.string.shbp_no_records)
            dialToCall(message, messageTextView)

        }
        // Puts the check back on the last confirmed period after a failed fetch.
        retainCoverageSelection()
    }

    /**
     * Called on a successful response. A missing or empty period list is treated like an error and
     * shows the same dialog.
     */
    private fun renderPeriodData(data: OopPlansResponse) {
        val benefitPeriods = data.benefitPeriods
        if (!benefitPeriods.isNullOrEmpty()) {
            isPlanSuccess = true
            temporaryBenefitsPeriod = benefitPeriods
            // Moves the coverage check to the tapped coverage only now, so a failed fetch leaves
            // the coverage checks as they were.
            updateCoveragesCheck()
            hideBenefitPeriod(false)
            // This runs only after a non-empty response. It rebuilds the list from the new
            // periods, with the first one checked.
            getBenefitDates()
        } else {
            showErrorDialog()
        }
    }

    /**
     * Shows the period list and rebuilds it with the first period checked, or hides it when there
     * are no periods.
     */
    private fun getBenefitDates(){
        if (temporaryBenefitsPeriod.isNotEmpty()){
            binding.rvBenefitPeriod.visibility = View.VISIBLE
            makeBenefitPeriodList(temporaryBenefitsPeriod,false)
        }else{
            binding.rvBenefitPeriod.visibility = View.GONE
        }
    }

    /**
     * Clears every period check and then restores currentSelectedBPPosition if it is a valid
     * index. When it is -1 or out of range, every period stays unchecked and the adapter is not
     * refreshed.
     */
    private fun retainCoverageSelection() {
        for (i in benefitPeriodsList.indices) {
            benefitPeriodsList[i].isSelected = false
        }
        if (currentSelectedBPPosition != -1 && currentSelectedBPPosition < benefitPeriodsList.size) {
            benefitPeriodsList[currentSelectedBPPosition].isSelected = true
            benefitPeriodAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the member options from coverageMember, checking those whose name matches the
     * incoming filter.
     */
    private fun setMembersList() {
        memberList.clear()
        // A "Family" entry with id "0" is added first, but only when there is more than one
        // member, the contract type flag is set and shbpType is "Deductible".
        if ((coverageMember?.size ?: 0) > 1) {
            if (Constants.SHBP_CONTRACT_TYPE) {
                if (shbpType == "Deductible") {
                    val isSelected = selectedFilters?.memberName == "Family"
                    memberList.add(
                        DentalFiltersModel(
                            "0",
                            "Family",
                            isSelected
                        )
                    )
                }
            }
        }
        coverageMember?.forEach {
            // The title is the title-cased first name, a space, and the title-cased last name. It
            // is compared with the incoming name ignoring case, and the same text is sent as the
            // result.
            val memberName =
                Helper.toTitleCase(it.firstName) + " " + Helper.toTitleCase(it.lastName)
            val isSelected =
                selectedFilters?.memberName.equals(memberName, ignoreCase = true)
            memberList.add(
                DentalFiltersModel(
                    it.memberId, memberName, isSelected
                )
            )
        }
        setMemberAdapter()
    }

    // Configures the visibility of views based on the filter type
    private fun setVisibilityForView() {
        // Picks which section to build. Coverage mode builds the coverage list, and member mode
        // builds the member list.
        if (bottomSheetArgs?.filterType == "Coverage") {
            showCoverageAndPlan()
        } else {
            showMemberView()
        }
    }

    // Displays the coverage and benefit period views
    private fun showCoverageAndPlan() {
        binding.textTitle.text = getString(com.talderia.R.string.select_coverage)
        binding.rvCoverages.visibility = View.VISIBLE
        binding.textCoverage.visibility = View.VISIBLE
        binding.textBenefitPeriod.visibility = View.VISIBLE
        binding.view.visibility = View.VISIBLE
        // The coverage list is built only in coverage mode. In member mode coveragesList stays
        // empty.
        getCoverageAndPlanList()
    }

    // Sets the coverage adapter with checked list
    private fun setCoverageAdapter() {
        // The adapter gets filterItemSelection and the type "Coverage", which comes back in
        // onFilterItemSelection to say which list was tapped.
        coverageAdapter =
            SHBPDentalFilterAdapter(
                requireContext(),
                coveragesList,
                filterItemSelection,
                "Coverage"
            )
        binding.rvCoverages.adapter = coverageAdapter
    }
    /**
     * Called more than once during start-up. Each call replaces the adapter over the same
     * benefitPeriodsList.
     */
    private fun setPlanAdapter() {
        benefitPeriodAdapter =
            SHBPDentalFilterAdapter(
                requireContext(),
                benefitPeriodsList,
                filterItemSelection,
                "BenefitPeriod"
            )
        binding.rvBenefitPeriod.adapter = benefitPeriodAdapter
    }

    // Displays the member view
    private fun showMemberView() {
        binding.textTitle.text = getString(com.talderia.R.string.select_member)
        binding.textMember.visibility = View.VISIBLE
        binding.rvMember.visibility = View.VISIBLE
        // Member mode hides the benefit period list and label. Coverage and period values then
        // come only from the incoming filter.
        binding.rvBenefitPeriod.visibility = View.GONE
        binding.textBenefitPeriod.visibility = View.GONE
        setMembersList()
    }

    // Sets the member adapter with checked list
    private fun setMemberAdapter() {
        memberAdapter =
            SHBPDentalFilterAdapter(
                requireContext(),
                memberList,
                filterItemSelection,
                "Member"
            )
        binding.rvMember.adapter = memberAdapter
    }
    /**
     * Checks only the item at currentSelectedCoveragePosition. This relies on a coverage tap
     * having set that position to a valid index before the periods arrive.
     */
    private fun updateCoveragesCheck() {
        for (i in coveragesList.indices) {
            coveragesList[i].isSelected = false
        }
        coveragesList[currentSelectedCoveragePosition].isSelected = true
        coverageAdapter?.notifyDataSetChanged()
    }
    // Handles selection events for the coverage, member and benefit period filters
    override fun onFilterItemSelection(position: Int, filterType: String) {
        // filterType is the string each adapter was created with: "Coverage", "Member" or
        // "BenefitPeriod".
        when (filterType) {
            "Coverage" -> {
                // A coverage tap only records the position and starts a fetch for that coverage's
                // id. The checks change later, in updateCoveragesCheck, and only if the fetch
                // succeeds.
                currentSelectedCoveragePosition = position
                val featureName =
                    getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName)
                viewModel.getBenefitsPeriod(
                    true, featureName, coveragesList[position].id
                )
            }

            "Member" -> {
                // Single-select. Every member is unchecked, then the tapped one is checked.
                for (i in memberList.indices) {
                    memberList[i].isSelected = false
                }
                memberList[position].isSelected = true
                memberAdapter?.notifyDataSetChanged()
            }

            "BenefitPeriod" -> {
                for (i in benefitPeriodsList.indices) {
                    benefitPeriodsList[i].isSelected = false
                }
                // The position is stored so that retainCoverageSelection can restore this check
                // after a later failed fetch.
                currentSelectedBPPosition = position
                benefitPeriodsList[position].isSelected = true
                benefitPeriodAdapter?.notifyDataSetChanged()
            }
        }
    }
}
