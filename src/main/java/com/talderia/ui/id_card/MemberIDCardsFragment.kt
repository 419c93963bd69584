/*
 * Builds the ID card picker: it hides the host's chrome, picks one coverage from data held in
 * `Constants`, shows a banner for that coverage, and reveals the plan-type cards that apply. Two
 * data paths exist. `renderMembersCoveragesForMedicaidOrDSNP` navigates straight on to a card
 * view. `renderMembersCoverages` fills either a member dropdown or a non-member list, depending on
 * `Constants.MEMBER_TYPE`. Dropdown picks go through `filterPlanListByMember`, and every card tap
 * ends in `navigateToViewIDCardPage`. The companion object keeps the employee flag, name list and
 * coverage list across instances, and `selectedMemberName` carries the pick from pause to resume.
 */
package com.talderia.ui.id_card

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.FragmentMemberIdCardsBinding
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.MemberData
import com.talderia.model.id_card.CoverageDetail
import com.talderia.model.id_card.IDCardType
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.IDCardHelper
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment, so its host activity must also be annotated for injection to
 * work.
 */
@AndroidEntryPoint
class MemberIDCardsFragment :
    BaseMPMFragment<FragmentMemberIdCardsBinding, IMPMIDCardViewModel, MPMIDCardViewModel>() {

    /**
     * Holds the dropdown pick, or the logged-in member's name set as a default, so
     * `onMPMFragmentResume` can restore the text and the card filter after pause clears them.
     */
    private var selectedMemberName = ""
    /**
     * This field is assigned only in the non-empty branch of `renderMembersCoverages`. Reading it
     * anywhere else before that point throws `UninitializedPropertyAccessException`.
     */
    private lateinit var selectedCoverageDetail: CoverageDetail
    /**
     * This is the coverage argument passed in, or "" when none is given. An empty value makes
     * `renderMembersCoverages` choose a default coverage instead of matching one by text.
     */
    private var coverageDetail = ""

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        arguments?.let {
            // A missing bundle or key leaves the field at "", which selects the default-coverage
            // branch.
            coverageDetail = it.getString(KEY_COVERAGE_DETAIL) ?: ""
        }
    }

    /**
     * `viewModels` creates `MPMIDCardViewModel` lazily, scoped to this fragment, and exposes it
     * through the interface type the base class expects.
     */
    override val viewModel: IMPMIDCardViewModel by viewModels<MPMIDCardViewModel>()

    override fun getViewBinding(): FragmentMemberIdCardsBinding {
        // The binding is inflated without a parent, so the base class is left to attach its root
        // as the fragment view.
        return FragmentMemberIdCardsBinding.inflate(layoutInflater)
    }

    override fun onMPMFragmentPause() {
        super.onMPMFragmentPause()
        // Passing false as the second argument sets the text without running the adapter filter,
        // so the dropdown does not pop open. The name survives in `selectedMemberName`.
        binding.layoutMemberType.memberAutoComplete.setText("", false)
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // Nothing is restored until a name exists, either picked or set as the login default in
        // `renderMembersCoverages`. An empty name leaves the cards as they are.
        if (selectedMemberName.isNotEmpty()) {
            binding.layoutMemberType.memberAutoComplete.setText(selectedMemberName, false)
            filterPlanListByMember(selectedMemberName)
        }
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as HorizonBlueActivity).apply {
            showHideBottomNav(false)
            hideAppBar(true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.title_id_cards)
        binding.toolbarLayout.toolbarMenuOption.visibility = View.GONE
        binding.toolbarLayout.toolbar.visibility = View.VISIBLE
        // The coverage filter button stays hidden until `showCoverageDetailView` makes it visible
        // for a resolved coverage.
        binding.toolbarLayout.toolbarCoverageFilter.visibility = View.GONE
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // A null result from the helper is treated as not an employee. The flag goes into the
        // companion object, where both plan-type loops read it.
        isHorizonEmployee = MembersDataHelper.isHorizonEmployee() ?: false

        // The member-layout cards use the typed dropdown text as the name. An empty field shows an
        // alert instead of navigating.
        binding.layoutMemberType.cvCardTypeMedicalPlan.setOnClickListener {
            // navigate to view ID card page
            if(binding.layoutMemberType.memberAutoComplete.text.toString().isEmpty()) IDCardHelper.alertMessage(requireContext(),getString(R.string.id_card_select_member))
            else navigateToViewIDCardPage(IDCardType.MEDICAL.code, binding.layoutMemberType.memberAutoComplete.text.toString())
        }

        binding.layoutMemberType.cvCardTypeDentalPlan.setOnClickListener {
            // navigate to view ID card page
            if(binding.layoutMemberType.memberAutoComplete.text.toString().isEmpty()) IDCardHelper.alertMessage(requireContext(),getString(R.string.id_card_select_member))
            else navigateToViewIDCardPage(
                IDCardType.DENTAL.code,
                binding.layoutMemberType.memberAutoComplete.text.toString()
            )
        }

        binding.layoutMemberType.cvCardTypePrescriptionPlan.setOnClickListener {
            if(binding.layoutMemberType.memberAutoComplete.text.toString().isEmpty()) IDCardHelper.alertMessage(requireContext(),getString(R.string.id_card_select_member))
            else navigateToViewIDCardPage(
                IDCardType.PRESCRIPTIONS.code,
                binding.layoutMemberType.memberAutoComplete.text.toString()
            )
        }

        // The non-member cards take the name from the view model for that plan type. They need
        // `Constants.nonMemberTypeData` to be non-null at tap time, or `!!` throws.
        binding.layoutNonMemberType.cvCardTypeMedicalPlan.setOnClickListener {
            navigateToViewIDCardPage(
                IDCardType.MEDICAL.code,
                viewModel.getNonMemberName(Constants.nonMemberTypeData!!, IDCardType.MEDICAL.code)
            )
        }

        binding.layoutNonMemberType.cvCardTypeDentalPlan.setOnClickListener {
            navigateToViewIDCardPage(
                IDCardType.DENTAL.code,
                viewModel.getNonMemberName(Constants.nonMemberTypeData!!, IDCardType.DENTAL.code)
            )
        }

        binding.layoutNonMemberType.cvCardTypePrescriptionPlan.setOnClickListener {
            navigateToViewIDCardPage(
                IDCardType.PRESCRIPTIONS.code,
                viewModel.getNonMemberName(
                    Constants.nonMemberTypeData!!,
                    IDCardType.PRESCRIPTIONS.code
                )
            )
        }

        // Client-specific flow
        if ("hnjh".equals("hnjh", ignoreCase = true)) {
            val medicaidDSNPResponse = Constants.coverageHNJHData
            // This path renders only when the response exists and has at least one coverage.
            // Otherwise the not-loaded panel is shown.
            if (medicaidDSNPResponse != null && !medicaidDSNPResponse.coverages.isNullOrEmpty()) {
                renderMembersCoveragesForMedicaidOrDSNP(medicaidDSNPResponse)
            } else {
                binding.constraintLayoutDataNotLoaded.visibility = View.VISIBLE
            }
        } else {
            // A null `Constants.memberData` means nothing can render, so the not-loaded panel is
            // shown instead.
            val memberList = Constants.memberData
            if (memberList != null) {
                renderMembersCoverages(memberList)
            } else {
                binding.constraintLayoutDataNotLoaded.visibility = View.VISIBLE
            }
        }
        binding.toolbarLayout.toolbarCoverageFilter.setOnClickListener {
            findNavController().navigate(MemberIDCardsFragmentDirections.actionMemberIdCardToCoverageFilter())
        }
    }


    /**
     * The view model is given the response under the DSNP or HNJH rules, depending on the login
     * flag. After that call, `Constants.memberCoverageHNJH` decides whether to jump straight to a
     * medical card view.
     */
    private fun renderMembersCoveragesForMedicaidOrDSNP(memberList: CoverageHNJHResponse) {
        if (MPMPlatformConstants.isDSNPUserLoggedIn) {
            viewModel.setMemberTypeForDSNP(memberList)
        }else {
            viewModel.setMemberTypeForHNJH(memberList)
        }

        // Index 0 is read below, so the plan type list must be non-null and non-empty before
        // navigating.
        if (Constants.memberCoverageHNJH != null && Constants.memberCoverageHNJH?.planType != null && !Constants.memberCoverageHNJH?.planType.isNullOrEmpty()) {

            binding.constraintLayoutDataNotLoaded.visibility = View.GONE
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                // The DSNP and HNJH actions get the same values: the medical code, the first plan
                // type's description, and the member's full name.
                val action = MemberIDCardsFragmentDirections.actionMemberIdCardToViewIdCardsDsnp(
                    IDCardType.MEDICAL.code,
                    planName = (Constants.memberCoverageHNJH!!.planType[0]).planDescription,
                    Constants.memberCoverageHNJH!!.fullName, false
                )
                findNavController().navigate(action)
            } else {
                val action = MemberIDCardsFragmentDirections.actionMemberIdCardToViewIdCardsHnjh(
                    IDCardType.MEDICAL.code,
                    (Constants.memberCoverageHNJH!!.planType[0]).planDescription,
                    memberName = Constants.memberCoverageHNJH!!.fullName, false
                )
                findNavController().navigate(action)
            }
            // The screen is recorded as the medical ID card screen because the navigation above
            // always opens the medical card.
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MEDICAL)
        } else {
            binding.constraintLayoutDataNotLoaded.visibility = View.VISIBLE
        }
    }

    /**
     * This method resolves one coverage, shows its banner, has the view model set the member type,
     * then builds either the member dropdown (type 1) or the non-member plan list (any other
     * non-zero type). Type 0 shows the not-loaded panel and stops.
     */
    private fun renderMembersCoverages(memberList: MemberData) {

        try {
            // A thrown exception is swallowed and leaves `coverageDetails` empty, so a list from an
            // earlier instance in the companion object is not reused.
            coverageDetails = viewModel.getListCoverage(memberList)
        } catch (Ex: Exception) {
            coverageDetails = ArrayList()
        }
        //If no coverage detail found show error message
        if (coverageDetails.isEmpty()) {
            binding.constraintLayoutDataNotLoaded.visibility = View.VISIBLE
        } else {
            // With no argument, the first active coverage whose line of business contains the
            // medical value is chosen. If none qualifies, the first coverage in the list is used.
            if (coverageDetail.isEmpty()) {
                selectedCoverageDetail =
                    coverageDetails.firstOrNull { coverageDetail -> coverageDetail.isActive && coverageDetail.lineOfBusiness.contains(
                        OOPEnums.LineOfBusiness.Medical.value) } ?: coverageDetails.first()
            } else {
                //Find coverage details according to coverageDetail selected.
                selectedCoverageDetail =
                    coverageDetails.first { coverageDetails -> coverageDetail.contains(coverageDetails.subGroupName) && coverageDetail.contains(coverageDetails.mainGroupNumber) && coverageDetail.contains(coverageDetails.subGroupNumber) }
            }

            //Show banner details
            showCoverageDetailView(selectedCoverageDetail)

            // `Constants.MEMBER_TYPE` is read right after this call, so this call must come before
            // the branch below.
            viewModel.setMemberType(memberList, selectedCoverageDetail)

            if (Constants.MEMBER_TYPE == 0) {
                binding.constraintLayoutDataNotLoaded.visibility = View.VISIBLE
                // The early return leaves the coverage banner showing but builds neither layout.
                return
            } else {
                binding.constraintLayoutDataNotLoaded.visibility = View.GONE
            }

            // Client-specific flow
            if ("hnjh".equals("braven", ignoreCase = true)) {
                // The name list must be non-empty, because its first entry is opened as a medical
                // card without asking the user.
                memberNameList = viewModel.getMemberNameList(memberTypeData = Constants.memberTypeData!!)
                navigateToViewIDCardPage(
                    IDCardType.MEDICAL.code,
                    memberNameList[0]
                )
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.ID_CARD_MEDICAL)
            } else {
                // The filter button needs a listener here because this path keeps the user on the
                // screen to pick a coverage.
                binding.toolbarLayout.toolbarCoverageFilter.setOnClickListener {
                    findNavController().navigate(MemberIDCardsFragmentDirections.actionMemberIdCardToCoverageFilter())
                }
                if (Constants.MEMBER_TYPE == 1) {

                    binding.layoutMemberType.layoutMemberType.visibility = View.VISIBLE
                    binding.layoutNonMemberType.layoutNonMemberType.visibility = View.GONE

                    // The list goes into the companion object and backs the dropdown adapter built
                    // next.
                    memberNameList = viewModel.getMemberNameList(memberTypeData = Constants.memberTypeData!!)

                    val adapter = ArrayAdapter(
                        requireActivity(),
                        R.layout.dropdown_item_id_card,
                        memberNameList.toTypedArray()
                    )
                    binding.layoutMemberType.memberAutoComplete.setAdapter(adapter)
                    // `position` indexes the adapter's current, possibly filtered, items, so the
                    // name is read from the adapter view.
                    binding.layoutMemberType.memberAutoComplete.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            val pickedName = parent.getItemAtPosition(position) as String
                            selectedMemberName = pickedName
                            filterPlanListByMember(pickedName)
                        }
                    // The default name is set only when there is no earlier pick. It is the
                    // logged-in member's full name, or "" if `members` is null. If `members`
                    // exists but has no matching id, `first` throws.
                    selectedMemberName = selectedMemberName.ifEmpty {
                        Constants.memberTypeData?.members.let { members ->
                            members?.first { members -> members.memberId == Constants.LOGIN_MEMBER_ID }?.fullName
                                ?: ""
                        }
                    }
                } else {

                    // For non-members, all three label and card pairs are hidden first. The loop
                    // then reveals only the plan types that have people, so types missing from the
                    // list stay hidden.
                    binding.layoutMemberType.layoutMemberType.visibility = View.GONE
                    binding.layoutNonMemberType.layoutNonMemberType.visibility = View.VISIBLE

                    binding.layoutNonMemberType.textViewMedical.visibility = View.GONE
                    binding.layoutNonMemberType.cvCardTypeMedicalPlan.visibility = View.GONE

                    binding.layoutNonMemberType.textViewDental.visibility = View.GONE
                    binding.layoutNonMemberType.cvCardTypeDentalPlan.visibility = View.GONE

                    binding.layoutNonMemberType.textViewPrescriptions.visibility = View.GONE
                    binding.layoutNonMemberType.cvCardTypePrescriptionPlan.visibility = View.GONE


                    // If a plan type appears twice, the later entry wins. Its text is reset before
                    // appending, and an empty later entry hides the pair again.
                    for (planType in Constants.nonMemberTypeData!!.planTypeList) {

                        if (isHorizonEmployee && planType.planTypeName == IDCardType.PRESCRIPTIONS.code) {
                            //For horizon member and plan type prescriptions will be hidden.
                            continue
                        }

                        when (planType.planTypeName) {
                            IDCardType.MEDICAL.code -> {
                                // This check is what decides whether the medical label and card
                                // are shown or hidden.
                                if (planType.memberDetails.isNotEmpty()) {
                                    binding.layoutNonMemberType.textViewMedical.visibility =
                                        View.VISIBLE
                                    binding.layoutNonMemberType.cvCardTypeMedicalPlan.visibility =
                                        View.VISIBLE

                                    // The text is cleared before appending so names from an
                                    // earlier pass are not kept.
                                    binding.layoutNonMemberType.tvMedicalPlanValue.text = ""
                                    planType.memberDetails.forEachIndexed { index, members ->
                                        if (index == planType.memberDetails.lastIndex) {
                                            binding.layoutNonMemberType.tvMedicalPlanValue.append("${members.firstName} ${members.lastName}")
                                        } else {
                                            binding.layoutNonMemberType.tvMedicalPlanValue.append("${members.firstName} ${members.lastName}\n")
                                        }
                                    }
                                } else {
                                    binding.layoutNonMemberType.textViewMedical.visibility =
                                        View.GONE
                                    binding.layoutNonMemberType.cvCardTypeMedicalPlan.visibility =
                                        View.GONE
                                }
                            }

                            IDCardType.DENTAL.code -> {
                                // Dental follows the same show, clear and append steps as medical,
                                // using its own views.
                                if (planType.memberDetails.isNotEmpty()) {
                                    binding.layoutNonMemberType.textViewDental.visibility =
                                        View.VISIBLE
                                    binding.layoutNonMemberType.cvCardTypeDentalPlan.visibility =
                                        View.VISIBLE

                                    binding.layoutNonMemberType.tvDentalPlanValue.text = ""
                                    planType.memberDetails.forEachIndexed { index, members ->
                                        if (index == planType.memberDetails.lastIndex) {
                                            binding.layoutNonMemberType.tvDentalPlanValue.append("${members.firstName} ${members.lastName}")
                                        } else {
                                            binding.layoutNonMemberType.tvDentalPlanValue.append("${members.firstName} ${members.lastName}\n")
                                        }
                                    }
                                } else {
                                    binding.layoutNonMemberType.textViewDental.visibility =
                                        View.GONE
                                    binding.layoutNonMemberType.cvCardTypeDentalPlan.visibility =
                                        View.GONE
                                }
                            }

                            IDCardType.PRESCRIPTIONS.code -> {
                                // Prescriptions follow the same steps. This branch is never
                                // reached when the employee flag is set, because the loop skips
                                // that plan type first.
                                if (planType.memberDetails.isNotEmpty()) {
                                    binding.layoutNonMemberType.textViewPrescriptions.visibility =
                                        View.VISIBLE
                                    binding.layoutNonMemberType.cvCardTypePrescriptionPlan.visibility =
                                        View.VISIBLE

                                    binding.layoutNonMemberType.tvPrescriptionsPlanValue.text = ""
                                    planType.memberDetails.forEachIndexed { index, members ->
                                        if (index == planType.memberDetails.lastIndex) {
                                            binding.layoutNonMemberType.tvPrescriptionsPlanValue.append("${members.firstName} ${members.lastName}")
                                        } else {
                                            binding.layoutNonMemberType.tvPrescriptionsPlanValue.append("${members.firstName} ${members.lastName}\n")
                                        }
                                    }
                                } else {
                                    binding.layoutNonMemberType.textViewPrescriptions.visibility =
                                        View.GONE
                                    binding.layoutNonMemberType.cvCardTypePrescriptionPlan.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method shows the filter button and the banner, and formats the coverage as "name
     * main-sub ( LOB )". For example, "Alpha", "1234" and "0001" with a line of business of
     * "Medical" render as "Alpha 1234-0001 ( Medical )".
     */
    private fun showCoverageDetailView(coverageDetail: CoverageDetail) {
        binding.toolbarLayout.toolbarCoverageFilter.visibility = View.VISIBLE
        binding.clCoverageDetailBanner.visibility = View.VISIBLE

        val subGroupName = coverageDetail.subGroupName
        val mainGroupNumber = coverageDetail.mainGroupNumber
        val subGroupNumber = coverageDetail.subGroupNumber
        // The line of business text comes from the view model rather than straight from the raw
        // field.
        val lineOfBusiness = viewModel.getCoverageLOB(coverageDetail.lineOfBusiness)

        binding.tvCoverageDetail.text =
            "$subGroupName $mainGroupNumber-$subGroupNumber ( $lineOfBusiness )"

        binding.clCoverageDetailBanner.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_E5ECF3
            )
        )
        // The active or inactive text and background are set together, so the badge label and
        // color always agree.
        if (coverageDetail.isActive == true) {
            binding.tvCoverageStatus.text = getString(R.string.id_card_coverage_active)
            binding.tvCoverageStatus.setBackgroundResource(R.drawable.bg_id_card_coverage_active)
        } else {
            binding.tvCoverageStatus.text = getString(R.string.id_card_coverage_inactive)
            binding.tvCoverageStatus.setBackgroundResource(R.drawable.bg_id_card_coverage_inactive)
        }
    }

    /**
     * The card visibility for the dropdown layout is rebuilt from the view model's plan list for
     * the given name. Both the item click and `onMPMFragmentResume` call this. The parameter
     * shadows the field with the same name.
     */
    private fun filterPlanListByMember(selectedMemberName: String) {

        // `Constants.memberTypeData` must be non-null, and the returned plan data must also be
        // non-null, because `!!` follows the call.
        val planTypeData = viewModel.getMemberPlanList(
            selectedMemberName,
            memberTypeData = Constants.memberTypeData!!
        )

        // All three cards are hidden first, so only the plan types listed for this member become
        // visible. For example, a member with only DENTAL shows one card.
        binding.layoutMemberType.cvCardTypeMedicalPlan.visibility = View.GONE
        binding.layoutMemberType.cvCardTypeDentalPlan.visibility = View.GONE
        binding.layoutMemberType.cvCardTypePrescriptionPlan.visibility = View.GONE

        planTypeData!!.planType.let { items ->
            for (planType in items) {

                // The employee flag removes the prescription card even when the member has that
                // plan.
                if (isHorizonEmployee && planType.planTypeName == IDCardType.PRESCRIPTIONS.code) {
                    //For horizon member and plan type prescriptions will be hidden.
                    continue
                }

                when (planType.planTypeName) {
                    IDCardType.MEDICAL.code -> {
                        binding.layoutMemberType.cvCardTypeMedicalPlan.visibility = View.VISIBLE
                    }

                    IDCardType.DENTAL.code -> {
                        binding.layoutMemberType.cvCardTypeDentalPlan.visibility = View.VISIBLE
                    }

                    IDCardType.PRESCRIPTIONS.code -> {
                        binding.layoutMemberType.cvCardTypePrescriptionPlan.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each card tap opens the selected card view with the plan type code and a person name. Both
     * actions pass false as their third argument.
     */
    private fun navigateToViewIDCardPage(planTypeName: String, name: String) {
        // Client-specific flow
        if ("hnjh".equals("braven", ignoreCase = true)) {
            findNavController().navigate(
                MemberIDCardsFragmentDirections.actionMemberIdCardToViewIdCardsBraven(
                    planTypeName, name, false
                )
            )
        } else {
            findNavController().navigate(
                MemberIDCardsFragmentDirections.actionMemberIdCardToViewIdCards(
                    planTypeName, name, false
                )
            )
        }
    }

    companion object {
        /**
         * This is the bundle key read in `onMPMFragmentCreate` for the coverage argument.
         */
        const val KEY_COVERAGE_DETAIL = "coverage_detail"
        /**
         * These companion fields are shared by every instance and outlive any one fragment. Each
         * render overwrites them rather than merging into them.
         */
        var isHorizonEmployee = false
        var memberNameList = ArrayList<String>()
        var coverageDetails = ArrayList<CoverageDetail>()
    }

}
