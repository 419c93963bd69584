/*
 * Shows every member of the loaded member data with one chosen coverage each, under a heading
 * built from line of business, status, subgroup, group and product. When the view is created,
 * members are copied from Constants.memberData, listed, and the heading comes from the login
 * member's coverage, with Medical preferred. The filter bottom sheet calls back into onResponse,
 * which rebuilds the heading from the chosen product and group pair. The fields lineOfBusiness,
 * groupNumber, subGroupNumber, subGroupName and status are shared state: the header methods write
 * them, then getFilterCoverageForUser reads them to pick each member's coverage. The filter choice
 * is also copied into the view model so updateFilterData can restore it when the view is created
 * again, and the detail screen gets its coverages through the static
 * WhatsCoveredDetailFragment.coverageList before each navigation.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.databinding.FragmentWhatsCoveredBinding
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.ui.benefits_coverage.whats_covered.adapter.MemberListAdapter
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LineOfBusinessKeys
import com.talderia.utils.getCapsSentences
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date

/**
 * Registers itself as the bottom sheet's ResultCallback in initToolbar, so filter and reset
 * choices arrive in onResponse.
 */
@AndroidEntryPoint
class WhatsCoveredFragment :
    BaseMPMFragment<FragmentWhatsCoveredBinding, IMPMWhatsCoveredViewModel, MPMWhatsCoveredViewModel>(),
    BottomSheetWhatsCoveredFilter.ResultCallback {
    override val viewModel: IMPMWhatsCoveredViewModel by viewModels<MPMWhatsCoveredViewModel>()
    private val memberListAdapter = MemberListAdapter()

    /**
     * Null until onMPMFragmentViewCreated sets it to a list; the non-null assertions in onResponse
     * and updateFilterData depend on that having run first.
     */
    private var allMemberList: ArrayList<Member>? = null
    /**
     * Either "Active" or "Inactive" once a header has been computed; getFormattedText reads this
     * field directly rather than taking it as a parameter.
     */
    private var status: String = ""
    private var lineOfBusiness: String = ""
    private var subGroupName: String = ""
    private var groupNumber: String = ""
    private var subGroupNumber: String = ""
    /**
     * Passed as the third navigation argument when a member is tapped; emptied on view creation,
     * on reset and before the Vision shortcut navigates.
     */
    private var selectedCoverage: String = ""

    /**
     * For Filter, combinedGroupName is matched against "mainGroupNumber-subGroupNumber", so group
     * "100" with subgroup "02" matches "100-02", together with an equal productName. If no member
     * matches, the fields keep their previous values and percentage stays empty, so the heading
     * ends with an empty product name.
     */
    override fun onResponse(type: ClickAction, combinedGroupName: String, productName: String) {
        when (type) {
            ClickAction.Filter -> {
                var percentage = ""
                var coverage: Coverage? = null
                // Requires onMPMFragmentViewCreated to have run, since allMemberList is null
                // before that.
                val memeberList = allMemberList!!
                for (member in memeberList) {
                    val coverageList: List<Coverage> = member.coverages.filter {
                        val groupNumberSubGroupNumberStr =
                            "${it.subgroup.mainGroupNumber}-${it.subgroup.subGroupNumber}"
                        it.productName == productName && (groupNumberSubGroupNumberStr == combinedGroupName)
                    }
                    if (coverageList.isNotEmpty()) {
                        // Cannot be null here because the list was just checked to be non-empty.
                        val filteredMember = coverageList.firstOrNull()!!
                        coverage = filteredMember
                        groupNumber = filteredMember.subgroup.mainGroupNumber
                        subGroupNumber = filteredMember.subgroup.subGroupNumber
                        subGroupName = filteredMember.subgroup.subGroupName
                        lineOfBusiness = filteredMember.lineOfBusiness
                        // The filter above required productName to equal the non-null argument, so
                        // this assertion holds for the matched coverage.
                        percentage = filteredMember.productName!!
                        // SetHeader
                        val currentDate = Constants.OUTPUTPATTERN.parse(Constants.OUTPUTPATTERN.format(Date()))
                        // Both comparisons are strict: on the effective date itself or the
                        // termination date itself the coverage counts as "Inactive".
                        status = if (currentDate != null && currentDate.after(Constants.OUTPUTPATTERN.parse(filteredMember.effectiveDate.displayDate())) && currentDate.before(Constants.OUTPUTPATTERN.parse(filteredMember.terminationDate.displayDate()))) {
                            "Active"
                        } else {
                            "Inactive"
                        }
                        // Only the first member with a matching coverage decides the header
                        // fields.
                        break
                    }
                }
                //SetHeader
                selectedCoverage = lineOfBusiness
                // The fields set in the loop now drive getFilterCoverageForUser inside
                // updateMemberData, which picks each member's shown coverage.
                binding.tvHeading.text = getFormattedText(lineOfBusiness, subGroupName, groupNumber, subGroupNumber, percentage)
                updateMemberData(allMemberList!!)
                // Saved in the view model so updateFilterData can restore this filter when the
                // view is created again.
                viewModel.isFiltered = true
                viewModel.subGroupName = subGroupName
                viewModel.groupNumber = groupNumber
                viewModel.subGroupNumber = subGroupNumber
                viewModel.lineOfBusiness = lineOfBusiness
                viewModel.productName = percentage
                viewModel.selectedCoverage = selectedCoverage
                viewModel.coverageStatus = status
                // Vision flow condition
                if (lineOfBusiness == "Vision" && coverage != null) {
                    // Keeps the members whose memberId equals Constants.LOGIN_MEMBER_ID; the first
                    // of them is the one shown.
                    val loginMemberList = allMemberList?.filter { member -> member.memberId == Constants.LOGIN_MEMBER_ID }
                    if (loginMemberList != null) {
                        val member = loginMemberList.firstOrNull()
                        val memberName = "${member?.firstName} ${member?.lastName}".lowercase().getCapsSentences() !!
                        val list: ArrayList<Coverage> = ArrayList<Coverage>()
                        list.add(coverage)
                        WhatsCoveredDetailFragment.coverageList = list
                        // Cleared before navigating, so the detail screen gets an empty third
                        // argument and the list has no selected coverage when the user returns.
                        selectedCoverage = ""
                        viewModel.selectedCoverage = selectedCoverage
                        findNavController().navigate(
                            WhatsCoveredFragmentDirections.whatsCoveredMemberDetail(
                                memberName, member?.memberId!!, ""
                            )
                        )
                    }
                }

            }
            // Acts only when a filter is applied; renderMemberData then rebuilds the default
            // heading, and because isFiltered is now false setHeaderText writes its values back
            // into the view model.
            ClickAction.Reset -> {
                if (viewModel.isFiltered) {
                    viewModel.isFiltered = false
                    selectedCoverage = ""
                    renderMemberData(allMemberList)
                }
            }
            else -> {

            }
        }
    }


    /**
     * Picks the login member, or the first member if none matches. The candidates are that
     * member's Medical coverages accepted by Helper.getActiveStatus, or else any of its accepted
     * coverages. The first candidate whose date range strictly contains today sets the status to
     * "Active"; if none does, the values of the first candidate are used with "Inactive". With no
     * candidates it uses the first Medical coverage, or the first coverage.
     */
    private fun setHeaderText(memberList: ArrayList<Member>?) {
        var displayTitle = ""
        // A null or empty list returns early, leaving the heading and the adapter as they were.
        if (memberList.isNullOrEmpty()) {
            return
        } else {
            // Find the member whose memberId matches the constant; otherwise, use the first member in the list
            val member = memberList
                .filter { it.memberId == Constants.LOGIN_MEMBER_ID }
                .firstOrNull() ?: memberList[0]

            // Decide the status (Active or Inactive) from the effective and termination dates
            var productName: String? = ""
            var activeCoverageList =
                member.coverages.filter { it.lineOfBusiness == LineOfBusinessKeys.Medical.toString() }
                    .filter {
                        Helper.getActiveStatus(
                            it.effectiveDate, it.terminationDate
                        )
                    }
            if (activeCoverageList.isEmpty()) {
                activeCoverageList = member.coverages.filter {
                    Helper.getActiveStatus(
                        it.effectiveDate, it.terminationDate
                    )
                }
            }
            val medicalCoverageList =
                member.coverages.filter { it.lineOfBusiness == LineOfBusinessKeys.Medical.toString() }
            val coverage =
                if (medicalCoverageList.isNotEmpty()) medicalCoverageList[0] else member.coverages[0]
            val currentDate = Constants.OUTPUTPATTERN.format(Date())
            if (activeCoverageList.isNotEmpty()) {
                // Each miss writes the first candidate's values with "Inactive"; a later hit
                // overwrites them and stops the loop.
                for (i in 0 until activeCoverageList.size) {
                    val parsedCurrentDate = Constants.OUTPUTPATTERN.parse(currentDate)
                    if (parsedCurrentDate != null && parsedCurrentDate.after(Constants.OUTPUTPATTERN.parse(
                            activeCoverageList[i].effectiveDate.displayDate()
                        )) && parsedCurrentDate
                            .before(Constants.OUTPUTPATTERN.parse(activeCoverageList[i].terminationDate.displayDate()))
                    ) {
                        status = "Active"
                        subGroupName = activeCoverageList[i].subgroup.subGroupName
                        groupNumber = activeCoverageList[i].subgroup.mainGroupNumber
                        subGroupNumber = activeCoverageList[i].subgroup.subGroupNumber
                        productName = activeCoverageList[i].productName
                            ?: activeCoverageList[i].lineOfBusiness

                        break
                    } else {
                        status = "Inactive"
                        subGroupName = activeCoverageList[0].subgroup.subGroupName
                        groupNumber = activeCoverageList[0].subgroup.mainGroupNumber
                        subGroupNumber = activeCoverageList[0].subgroup.subGroupNumber
                        productName =
                            activeCoverageList[0].productName
                                ?: activeCoverageList[0].lineOfBusiness
                    }
                }
                lineOfBusiness = activeCoverageList[0].lineOfBusiness
                // With sample values this reads like "Medical <benefitFor> Active - North 100-02
                // PPO", with two spaces before the product.
                displayTitle = "${getFilteredLOBForTitle(lineOfBusiness)} ${getString(R.string.benefitFor)} $status" +
                    " - $subGroupName $groupNumber" + "-$subGroupNumber  ${activeCoverageList[0].productName.orEmpty()}"
            } else {
                val parsedCurrentDate = Constants.OUTPUTPATTERN.parse(currentDate)
                status =
                    if (parsedCurrentDate != null && parsedCurrentDate.after(Constants.OUTPUTPATTERN.parse(
                            coverage.effectiveDate.displayDate()
                        ))
                        && parsedCurrentDate
                            .before(Constants.OUTPUTPATTERN.parse(coverage.terminationDate.displayDate()))
                    ) {
                        "Active"
                    } else {
                        "Inactive"
                    }
                subGroupName = coverage.subgroup.subGroupName
                groupNumber = coverage.subgroup.mainGroupNumber
                subGroupNumber = coverage.subgroup.subGroupNumber
                productName = coverage.productName ?: coverage.lineOfBusiness
                lineOfBusiness = coverage.lineOfBusiness
                displayTitle = "${getFilteredLOBForTitle(lineOfBusiness)} ${getString(R.string.benefitFor)} $status" +
                    " - ${coverage.subgroup.subGroupName} ${coverage.subgroup.mainGroupNumber}" +
                    "-${coverage.subgroup.subGroupNumber}  ${coverage.productName.orEmpty()}"
            }

            // Skipped while a filter is applied, so the view model keeps the filter's values;
            // status is not written back here.
            if (! viewModel.isFiltered) {
                viewModel.subGroupName = subGroupName
                viewModel.groupNumber = groupNumber
                viewModel.subGroupNumber = subGroupNumber
                viewModel.lineOfBusiness = lineOfBusiness
                viewModel.productName = productName
            }
            // Set the text on the heading

            binding.tvHeading.text = displayTitle
            // Must come after the fields above are set, because updateMemberData selects coverages
            // by lineOfBusiness, groupNumber and subGroupNumber.
            updateMemberData(memberList)
        }
    }

    /**
     * Takes the status from the field. A null productName falls back to lob, but an empty one is
     * printed as empty.
     */
    private fun getFormattedText(lob: String, subGroupName: String, groupNumber: String, subGroupNumber: String, productName: String?): String {
        return "${getFilteredLOBForTitle(lob)} ${getString(R.string.benefits_for)} $status" +
            "- $subGroupName $groupNumber" + "-$subGroupNumber ${productName ?: lob}"
    }

    /**
     * Only the pharmacy prescription value is renamed; every other line of business is shown as it
     * is.
     */
    private fun getFilteredLOBForTitle(lob: String): String {
        var headerTitle = lob
        // adding this check to get Title once prescription option selected.
        if (lob == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value) {
            headerTitle = getString(R.string.lob_prescription)
        }
        return headerTitle
    }

    override fun getViewBinding() = FragmentWhatsCoveredBinding.inflate(layoutInflater)

    /**
     * The list is rendered first, which sets the default heading; when a filter survives in the
     * view model, updateFilterData then replaces the heading and coverages with the filtered ones.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        selectedCoverage = ""

        initToolbar()
        initView()
        // Copies the member references, so setting filteredCoverage later changes the same Member
        // objects held by Constants.memberData.
        allMemberList = arrayListOf<Member>()
        Constants.memberData?.let { response ->
            if (response.members != null) {
                allMemberList?.addAll(response.members !!)
                // With no members nothing is rendered, and the heading and list stay empty.
                if (allMemberList ?.size !! > 0) {
                    renderMemberData(allMemberList)
                }
                if (viewModel.isFiltered) {
                    updateFilterData()
                }
            }
        }
    }

    private fun initToolbar() {
        // The fragment must be hosted in HorizonBlueActivity; the cast throws otherwise.
        val activity = activity as HorizonBlueActivity
        activity.showHideBottomNav(false)
        activity.hideAppBar(true)
        binding.toolbar.toolbarTitle.text = getString(R.string.what_s_covered)
        binding.toolbar.ivBackArrow.setOnClickListener {
            try {
                // Navigation failures are printed instead of being allowed to crash the screen.
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.toolbar.ivFilter.visibility = View.VISIBLE
        binding.toolbar.ivFilter.setOnClickListener {
            // The sheet receives the view model and the current list, and its results come back
            // through onResponse.
            BottomSheetWhatsCoveredFilter(requireActivity(), viewModel).apply {
                onResultCallback = this@WhatsCoveredFragment
                memberList = allMemberList
            }.show(requireActivity().supportFragmentManager, "BottomSheet")
        }
    }

    private fun initView() {
        binding.rvMember.apply {
            memberListAdapter.setMActivity(requireActivity())
            adapter = memberListAdapter
            layoutManager =
                LinearLayoutManager(context)
            // Collects the tapped member's coverages whose subGroupNumber equals the current
            // subGroupNumber field; the group number is not compared. The list is stored in
            // WhatsCoveredDetailFragment.coverageList before navigating so the detail screen finds
            // it there.
            memberListAdapter.setOnItemClick { member ->
                val memberName = "${member.firstName} ${member.lastName}".lowercase().getCapsSentences() !!
                var list: ArrayList<Coverage> = ArrayList<Coverage>()
                val matchingMembers =
                    allMemberList?.filter { it.memberId == member.memberId }

                if (matchingMembers != null) {
                    matchingMembers.firstOrNull()?.coverages?.forEach { coverage ->
                        if (coverage.subgroup.subGroupNumber == subGroupNumber) {
                            list.add(coverage)
                        }
                    }
                    WhatsCoveredDetailFragment.coverageList = list
                    findNavController().navigate(
                        WhatsCoveredFragmentDirections.whatsCoveredMemberDetail(
                            memberName, member.memberId, selectedCoverage
                        )
                    )
                }
            }
        }
    }


    /**
     * Submits the list, then setHeaderText recomputes the header fields and submits it again
     * through updateMemberData with each member's filteredCoverage set.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun renderMemberData(memberList: ArrayList<Member>?) {
        memberListAdapter.submitList(memberList!!)
        memberListAdapter.notifyDataSetChanged()
        setHeaderText(memberList)
    }

    /**
     * Restores the filter state from the view model into the fields, then refreshes the heading
     * and the coverages; allMemberList must already be set.
     */
    private fun updateFilterData() {
        selectedCoverage = viewModel.selectedCoverage
        subGroupName = viewModel.subGroupName
        groupNumber = viewModel.groupNumber
        subGroupNumber = viewModel.subGroupNumber
        lineOfBusiness = viewModel.lineOfBusiness
        status = viewModel.coverageStatus
        //set header
        binding.tvHeading.text =
            getFormattedText(lineOfBusiness, subGroupName, groupNumber, subGroupNumber, viewModel.productName)
        updateMemberData(allMemberList!!)
    }

    /**
     * Sets filteredCoverage on each member from the current lineOfBusiness, groupNumber and
     * subGroupNumber, then submits the full member list.
     */
    private fun updateMemberData(memberList: ArrayList<Member>) {
        val filteredMemberList = ArrayList<Member>()
        for (member in memberList) {
            val coverage = getFilterCoverageForUser(member)
            if (coverage != null) {
                member.filteredCoverage = coverage
                filteredMemberList.add(member)
            }
        }
        memberListAdapter.submitList(memberList)
        memberListAdapter.notifyDataSetChanged()
    }


    /**
     * Keeps the coverages that match lineOfBusiness, groupNumber and subGroupNumber, and prefers
     * those Helper.getActiveStatus accepts. From these it returns the first whose date range
     * strictly contains today, or else the first of them. Example: a Medical coverage that has
     * ended and an active Medical coverage in the same subgroup give the active one. With no match
     * at all it returns the member's first coverage, so the member needs at least one coverage.
     */
    private fun getFilterCoverageForUser(member: Member): Coverage? {
        val medicalCoverageList = ArrayList<Coverage>()

        member.coverages.forEach { coverage ->
            if (coverage.lineOfBusiness == lineOfBusiness && coverage.subgroup.mainGroupNumber == groupNumber && coverage.subgroup.subGroupNumber == subGroupNumber) {
                medicalCoverageList.add(coverage)
            }
        }
        val activeCoverageList = ArrayList<Coverage>()
        for (i in 0 until medicalCoverageList.size) {
            if (Helper.getActiveStatus(medicalCoverageList[i].effectiveDate, medicalCoverageList[i].terminationDate)) {
                activeCoverageList.add(medicalCoverageList[i])
            }
        }
        val coverageList = if (activeCoverageList.isNotEmpty()) {
            activeCoverageList
        } else {
            medicalCoverageList
        }
        val currentDate = Constants.OUTPUTPATTERN.format(Date())
        if (coverageList.isNotEmpty()) {
            for (i in coverageList.indices) {
                val parsedCurrentDate = Constants.OUTPUTPATTERN.parse(currentDate)
                if (parsedCurrentDate != null && parsedCurrentDate.after(Constants.OUTPUTPATTERN.parse(
                        coverageList[i].effectiveDate.displayDate()
                    ))
                    && parsedCurrentDate
                        .before(Constants.OUTPUTPATTERN.parse(coverageList[i].terminationDate.displayDate()))
                ) {
                    return coverageList[i]
                }
            }
            return coverageList[0]
        }
        return member.coverages[0]
    }

}
