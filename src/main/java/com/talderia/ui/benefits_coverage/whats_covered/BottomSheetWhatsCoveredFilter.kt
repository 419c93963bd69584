/*
 * Shows a full-height bottom sheet where the user picks a coverage group and then a plan, and
 * reports the choice through ResultCallback. A caller sets memberList and onResultCallback before
 * the sheet starts. On start, renderData reduces the coverages to one entry per main/sub group
 * number pair, and filterCoveragesAndGroups turns each entry into a CoveragesFilterModel that
 * carries a display label, its lines of business and its date ranges. The group dropdown lists
 * those labels, and picking one fills the plan dropdown from that group's product names. The
 * passed-in viewModelWhatsCovered holds the current selection, which seeds both fields and is
 * updated on Apply.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talderia.R
import com.talderia.base.BaseMPMBottomSheetDialogFragment
import com.talderia.databinding.BottomSheetLayoutWhatsCoveredBinding
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.benefit_overview.CoverageDates
import com.talderia.model.benefit_overview.CoveragesFilterModel
import com.talderia.ui.claims.OOPEnums
import com.talderia.utils.Constants
import com.talderia.utils.Helper

class BottomSheetWhatsCoveredFilter(private val mActivity: Activity, val viewModelWhatsCovered:IMPMWhatsCoveredViewModel) : BaseMPMBottomSheetDialogFragment<BottomSheetLayoutWhatsCoveredBinding, IMPMWhatsCoveredViewModel, MPMWhatsCoveredViewModel>() {
    private var selectedGroupName = ""
    /**
     * Group labels in the order they were first built, each kept once; renderData filters and
     * sorts these for the group dropdown.
     */
    private var groupList: LinkedHashSet<String> = linkedSetOf()
    /**
     * "main-sub" group number strings, each kept once, added in step with groupList.
     */
    private var subGroupList: LinkedHashSet<String> = linkedSetOf()
    /**
     * One filter model per distinct main/sub group pair, looked up by its group label when the
     * plan dropdown is filled.
     */
    private var filterCoverageList: HashSet<CoveragesFilterModel> = hashSetOf()
    /**
     * Plan names for the group that is currently chosen, rebuilt on every addPlanList call.
     */
    private val arrayListOfPlan: HashSet<String> = hashSetOf()
    /**
     * Must be set before the sheet starts, or nothing is rendered.
     */
    var memberList: List<Member>? = null
    override fun getViewBinding(): BottomSheetLayoutWhatsCoveredBinding = BottomSheetLayoutWhatsCoveredBinding.inflate(layoutInflater)
    override val viewModel: IMPMWhatsCoveredViewModel by viewModels<MPMWhatsCoveredViewModel>()
    /**
     * Used as the peek height, so the sheet opens showing its full content rather than a partial
     * strip.
     */
    private val windowHeight: Int
        get() = resources.displayMetrics.heightPixels
    var onResultCallback: ResultCallback? = null
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Finds the Material dialog's sheet container and stretches it to the full window height.
        val frameLayout = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        frameLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        val bottomSheetBehaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(frameLayout)
        bottomSheetBehaviour.peekHeight = windowHeight
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        binding.ivClose.setOnClickListener {
            dialog?.cancel()
        }
        initView()
        // With no members there is nothing to build the dropdowns from, so the fields stay empty.
        if (!memberList.isNullOrEmpty())
            renderData()
    }

    /**
     * Fills the plan dropdown from the product-name half of each pair in the first matching filter
     * model only; with no match the dropdown is cleared.
     */
    private fun addPlanList(coveragesFilter: List<CoveragesFilterModel>?, isSetPlanId: Boolean) {
        arrayListOfPlan.clear()
        if (!coveragesFilter.isNullOrEmpty()) {
            for (planList in coveragesFilter.first().lineOfBusinessList!!) {
                arrayListOfPlan.add(planList.second)
            }
        }
        setPlanFiltersData(arrayListOfPlan, isSetPlanId)
    }

    /**
     * Records this entry's label as the selected group when it matches the product, group number
     * and subgroup number already held by the view model, so reopening the sheet shows the earlier
     * choice.
     */
    private fun checkSelectedFilters(coveragesFilter: CoveragesFilterModel?) {
        // The product can match either the model's own productName or the product name of any of
        // its lines of business.
        if (coveragesFilter?.productName == viewModelWhatsCovered.productName || !coveragesFilter?.lineOfBusinessList?.filter { it.second == viewModelWhatsCovered.productName }.isNullOrEmpty()){
            if (coveragesFilter?.subgroup?.mainGroupNumber == viewModelWhatsCovered.groupNumber){
                if (coveragesFilter?.subgroup?.subGroupNumber == viewModelWhatsCovered.subGroupNumber){
                    viewModelWhatsCovered.selectedGroupName = coveragesFilter?.group!!
                }
            }
        }
        setFilterFields()
    }

    /**
     * Builds one filter model for each entry of memberCoverageList by merging every member's
     * coverages that share the entry's main and sub group numbers. Each match adds a
     * line-of-business pair, a date range and a coverage id, and rebuilds the model, so fields
     * such as the coverage id and dates come from the last match while the collections hold all
     * matches.
     */
    private fun filterCoveragesAndGroups(members: List<Member>?, memberCoverageList: List<Coverage>): HashSet<CoveragesFilterModel> {
        var lineOfBusinessField = ""
        var lineOfBusinessProductName = ""
        val list: HashSet<CoveragesFilterModel> = hashSetOf()
        for (coveragesList in memberCoverageList){
            var coveragesFilter: CoveragesFilterModel? = null
            val lineOfBusiness: HashSet<Pair<String, String>> = hashSetOf()
            val disease = ArrayList<CoverageDates>()
            val coverageId = ArrayList<String>()
            val finalString = StringBuilder()
            members?.forEach {
                it.coverages.forEach { coverages ->
                    if (coverages.subgroup.subGroupNumber == coveragesList.subgroup.subGroupNumber && coverages.subgroup.mainGroupNumber == coveragesList.subgroup.mainGroupNumber){
                        // Pharmacy prescription coverage is shown with a localized label instead
                        // of its raw line-of-business value.
                        lineOfBusinessField = if (coverages.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value) getString(
                            R.string.lob_prescription
                        )
                        else coverages.lineOfBusiness
                        lineOfBusinessProductName = coverages.productName ?: coverages.lineOfBusiness
                        lineOfBusiness.add(Pair(lineOfBusinessField, lineOfBusinessProductName))
                        disease.add(CoverageDates(coverages.effectiveDate, coverages.terminationDate))
                        coverageId.add(coverages.coverageId)
                        coveragesFilter = CoveragesFilterModel(coverages.coverageId,coverageId, coverages.subgroup,
                            "", coverages.effectiveDate, coverages.terminationDate,disease,coverages.productId,
                            lineOfBusiness, coverages.productName?:"")
                        coveragesFilter?.lineOfBusinessList = lineOfBusiness
                    }
                }
            }
            // Orders the line-of-business pairs by the enum's declaration order. Only pairs whose
            // display text equals an enum name exactly are kept for the label text.
            val sortLineOfBusiness : LinkedHashSet<Pair<String, String>> = linkedSetOf()
            for (lob in OOPEnums.LineOfBusiness.entries){
                lineOfBusiness.forEach { if (it.first == lob.name) sortLineOfBusiness.add(it) }
            }
            sortLineOfBusiness.forEach {
                finalString.append(it.first + " | ")
            }
            // Joining "Medical" and "Dental" gives "Medical | Dental | ". Dropping the last two
            // characters leaves "Medical | Dental ", which getGroupLabel wraps as "( Medical |
            // Dental )".
            if (finalString.length > 2 && finalString.endsWith("| ")) {
                finalString.deleteCharAt(finalString.length - 1)
                finalString.deleteCharAt(finalString.length - 1)
            }
            if (coveragesFilter != null) {
                var group = getGroupLabel(coveragesFilter, finalString)
                groupList.add(group.first)
                subGroupList.add(group.second)
                group = Pair(group.first,group.second)
                pairGroupList.add(group)
                coveragesFilter?.group = group.first
                list.add(coveragesFilter!!)
                // Runs while filterCoverageList still holds its earlier value, so the plan
                // dropdown is only filled correctly by the setFilterFields call at the end of
                // renderData.
                checkSelectedFilters(coveragesFilter)
            }
        }
        return list
    }

    /**
     * Returns the display label and the "main-sub" key. For example, subgroup "Core" with numbers
     * 100 and 2 and one active date range gives the active-status text followed by "Core 100-2 (
     * Medical )" and the key "100-2".
     */
    private fun getGroupLabel(
        coveragesFilter: CoveragesFilterModel?,
        finalString: StringBuilder
    ): Pair<String, String> {
        var group: String
        // A group counts as active when at least one of its collected date ranges is active, and
        // as inactive when none are.
        val groupStatus = if (coveragesFilter?.dates?.filter {
                Helper.getActiveStatus(it.effectiveDate,it.terminationDate)
            }.isNullOrEmpty()) getString(R.string.inactive) else  getString(R.string.active)
        group = groupStatus + coveragesFilter?.subgroup?.subGroupName +
                " " + coveragesFilter?.subgroup?.mainGroupNumber + "-" +
                coveragesFilter?.subgroup?.subGroupNumber + " ( " + finalString + ")"
        val subGroup = coveragesFilter?.subgroup?.mainGroupNumber!! + "-" +
                coveragesFilter?.subgroup?.subGroupNumber
        return Pair(group,subGroup)
    }
    /**
     * Label and "main-sub" pairs in build order, with one pair added for each filter model; Apply
     * uses it to map the chosen label back to its group numbers.
     */
    private val pairGroupList: ArrayList<Pair<String, String>> = arrayListOf()
    private fun renderData() {
        val groupList: HashSet<String> = hashSetOf()
        val coverageList: ArrayList<Coverage> = arrayListOf()

        // Prefers the logged-in member's coverages and falls back to all members when that member
        // is absent.
        var memberList = memberList?.filter { it.memberId == Constants.LOGIN_MEMBER_ID }
        if (memberList.isNullOrEmpty())
            memberList = this.memberList

        if (!memberList.isNullOrEmpty()) {

            val activeGroup = memberList.first().coverages.filter { it.subgroup != null && Helper.getActiveStatus(it.effectiveDate,it.terminationDate)}
            val inActiveGroup = memberList.first().coverages.filter { it.subgroup != null && !Helper.getActiveStatus(it.effectiveDate,it.terminationDate) }

            if (activeGroup.isNotEmpty()) {
                activeGroup.forEach {
                    groupList.add("${getString(R.string.active)}${it.subgroup.subGroupName} ${it.subgroup.mainGroupNumber}-${it.subgroup.subGroupNumber}")
                }
            }

            if (inActiveGroup.isNotEmpty()) {
                inActiveGroup.forEach {
                    groupList.add("${getString(R.string.inactive)}${it.subgroup.subGroupName} ${it.subgroup.mainGroupNumber}-${it.subgroup.subGroupNumber}")
                }
            }
            // Keeps the first coverage for each main/sub group number pair, so each group is built
            // once.
            memberList.first().coverages.forEach { coverages ->
                if (coverageList.filter { it.subgroup.subGroupNumber == coverages.subgroup.subGroupNumber &&
                        it.subgroup.mainGroupNumber == coverages.subgroup.mainGroupNumber }.isEmpty()){
                    coverageList.add(coverages)
                }
            }

        }

        filterCoverageList = filterCoveragesAndGroups(memberList, coverageList)
        // Keep only group labels that mention a known line of business
        val sortedGroupList: LinkedHashSet<String> = linkedSetOf()
        for (lob in OOPEnums.LineOfBusiness.entries) {
            this.groupList.forEach { if (it.contains(lob.name, false)) sortedGroupList.add(it) }
        }
        val activeList = sortedGroupList.sortedBy { it }.toList()
        val adapterGroup = ArrayAdapter(requireActivity(), R.layout.custom_dropdown_item, R.id.textView, activeList)
        binding.groupAutoComplete.setAdapter(adapterGroup)
        binding.groupAutoComplete.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                binding.planTextInputLayout.error = null
                binding.groupTextInputLayout.error = null
                selectedGroupName = subGroupList.elementAt(position)
                // Passing true lets the plan field be preset to the first plan found for the
                // chosen group.
                setPlanData(binding.groupAutoComplete.text.toString(), true)
            }
        setFilterFields()
    }

    /**
     * Restores the group and plan fields from the view model and refills the plan list for that
     * group, without overwriting the plan text.
     */
    private fun setFilterFields() {
        selectedGroupName = viewModelWhatsCovered.groupNumber.plus("-").plus(viewModelWhatsCovered.subGroupNumber)
        binding.groupAutoComplete.setText(viewModelWhatsCovered.selectedGroupName, false)
        binding.planAutoComplete.setText(viewModelWhatsCovered.productName, false)
        setPlanData(viewModelWhatsCovered.selectedGroupName, isSetPlanId = false)
    }

    private fun setPlanData(group: String?, isSetPlanId: Boolean) {
        val coveragesFilter = filterCoverageList.filter { it.group == group }.toList()
        val coverage: ArrayList<String> = arrayListOf()
        if (coveragesFilter.isNotEmpty()) {
            for (coverageList in coveragesFilter.first().lineOfBusinessList!!) {
                coverage.add(coverageList.first)
            }
        }
        addPlanList(coveragesFilter, isSetPlanId)
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Apply checks that both fields are filled, saves the chosen label in the view model, and
        // sends back the group's "main-sub" key, or an empty string if the label matches no built
        // group, together with the plan text.
        binding.tvApply.setOnClickListener {
                if (isValid()) {
                    var memberID: String? = ""
                    val planList: ArrayList<Pair<String,String>> = ArrayList()
                    for (group in pairGroupList){
                        if (group.first == binding.groupAutoComplete.text.toString()){
                            planList.add(group)
                        }
                    }
                    viewModelWhatsCovered.selectedGroupName = binding.groupAutoComplete.text.toString()
                    if (planList.isNotEmpty()){
                        memberID = planList[0].second
                    }
                    onResultCallback?.onResponse(ClickAction.Filter, memberID.toString(), binding.planAutoComplete.text.toString())
                    dismiss()
                }
        }
        // Reset clears the fields and notifies the caller, but leaves the sheet open.
        binding.reset.setOnClickListener {
            binding.groupAutoComplete.requestFocus()
            binding.groupAutoComplete.setText(null)
            binding.coverageAutoComplete.setText(null)
            binding.planAutoComplete.setText(null)
            onResultCallback?.onResponse(ClickAction.Reset, "", "")
        }
        binding.coverageTextInputLayout?.visibility = View.GONE
    }

    /**
     * Checks both fields before returning, so each empty field shows its own error at once; the
     * errors are cleared when a group is picked.
     */
    private fun isValid(): Boolean {
        val group: String = binding.groupAutoComplete.text.toString()
        val plan: String = binding.planAutoComplete.text.toString()

        if (TextUtils.isEmpty(group)) {
            binding.groupTextInputLayout!!.error = getString(R.string.please_choose_group_name)
        }
        if (TextUtils.isEmpty(plan)) {
            binding.planTextInputLayout!!.error = getString(R.string.please_choose_plan_name)
        }
       return group.isNotEmpty() && plan.isNotEmpty()
    }

    private fun setPlanFiltersData(list: HashSet<String>, setPlanId: Boolean) {
        val adapter: ArrayAdapter<Any> =
            ArrayAdapter<Any>(requireActivity(), R.layout.custom_dropdown_item, R.id.textView, list.toArray())
        binding.planAutoComplete.setAdapter(adapter)
        // The plan text is preset only on a user's group pick. It takes the set's first element,
        // which follows the HashSet's iteration order.
        if (list.isNotEmpty() && setPlanId) {
            binding.planAutoComplete.setText(list.first(), false)
        }
    }


    /**
     * memberId receives the "main-sub" group key and planId the plan text; both are empty for a
     * Reset.
     */
    interface ResultCallback {
        fun onResponse(action: ClickAction, memberId: String, planId: String);
    }
}
