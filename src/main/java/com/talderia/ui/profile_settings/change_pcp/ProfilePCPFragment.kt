/*
 * Shows a member's primary care physician (PCP) screen: member name, plan, gender and age, the
 * current PCP with a tappable phone number, and a button that opens the change-PCP flow. When the
 * view is created, the fragment reads member and coverage data from Constants and
 * MembersDataHelper, issues view-model requests and observes their results to render the member
 * line and the PCP. Each result arrives as a NetworkResult Loading, Success or Error, and a shared
 * LoadingDialog is shown and hidden around it. The PCP chosen while rendering is kept in pcpModel
 * or pcpModelHNJH and later copied into a PCPSSORequest, which is passed as the navigation
 * argument to the change-PCP screen. Member changes come back through the companion's
 * pcpMemberSelection, whose onMemberSelected reloads the PCP for the new member.
 */
package com.talderia.ui.profile_settings.change_pcp

import com.talderia.base.BaseMPMFragment
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentProfilePcpBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.Pcps
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.view_pcp.PCPModel
import com.talderia.model.view_pcp.PCPSSORequest
import com.talderia.ui.benefits_coverage.change_pcp.IMPMViewPCPViewModel
import com.talderia.ui.benefits_coverage.change_pcp.MPMViewPCPViewModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.fromHtml
import com.talderia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Hilt injects this fragment, which lets the viewModels() delegate below supply the view model.
 */
@AndroidEntryPoint
class ProfilePCPFragment :
    BaseMPMFragment<FragmentProfilePcpBinding, IMPMViewPCPViewModel, MPMViewPCPViewModel>(),
    PCPMemberSelection {
    companion object {
        /**
         * Static slot shared across instances: only the most recent view's fragment is reachable
         * here, and it is null after that fragment is destroyed.
         */
        var pcpMemberSelection: PCPMemberSelection? = null
    }


    /**
     * The base class calls this to inflate the layout with the fragment's own layoutInflater.
     */
    override fun getViewBinding() = FragmentProfilePcpBinding.inflate(layoutInflater)
    /**
     * Scoped to this fragment by viewModels(), so the view model outlives view re-creation but not
     * the fragment.
     */
    private val pcpViewModel: MPMViewPCPViewModel by viewModels()
    override val viewModel: IMPMViewPCPViewModel
        get() = pcpViewModel

    /**
     * Built only in the change-PCP click handler, immediately before navigation.
     */
    private var pcpSSORequest: PCPSSORequest? = null
    var memberName = ""
    private var dobString = ""
    var memberId = ""
    private var selectedMember: Member? = null
    var coverages: List<Coverage>? = null
    var coverageId = ""
    /**
     * Copied from the chosen coverage's pcpRequiredIndicator. It drives the footer text and is
     * sent in the change request.
     */
    private var pcpIndicator = false
    /**
     * Set by renderPCPData from the responsePCP result and read by getSSODataRequest.
     */
    private var pcpModel: PCPModel.Pcp? = null
    /**
     * Set by renderPcpOnUI from the search result and read by getHNJHSSORequest and the phone
     * formatter.
     */
    private var pcpModelHNJH: Pcps? = null
    private var isHNJHFlavor: Boolean = false

    /**
     * Gates the member row click: the member picker opens only when this is true.
     */
    private var showMembers = false

    /**
     * findNavController throws IllegalStateException when the fragment has no NavController. The
     * catch keeps a toolbar tap from crashing in that case.
     */
    private fun onNavigateUpClick(view: View) {
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the member block from cached data, then starts two requests: the gender lookup, and
     * the PCP search that renderPcpOnUI later displays.
     */
    private fun getDataForHNJH() {
        // Looked up outside the let so the coverage id and effective date can be read even when
        // coverageHNJHData is null.
        val medicaidCoverageInfo = MembersDataHelper.getCoverageMedicaidOrDSNP()
        // If coverageHNJHData is null, memberId, dobString and coverageId keep their previous
        // values, but the search below still runs.
        Constants.coverageHNJHData?.let {
            memberId = it.medicaidMemberXId
            binding.member.text = "${it.firstNameNew} ${it.lastNameNew}"
            dobString = it.dob
            coverageId = medicaidCoverageInfo?.medicaidCoverageXId ?: ""
            // The inner it is the date string, not the member data. When there is no coverage or
            // effective date, the text becomes null and the view shows nothing.
            binding.planEffectiveDate.text = medicaidCoverageInfo?.effectiveDate?.let {
                Helper.displayDate(it)
            }
        }

        // The member picker is disabled on this path.
        showMembers = false
        binding.plan.text =
            if (MPMPlatformConstants.isDSNPUserLoggedIn) "Example Health Plus (HMO D-SNP)" else "Example Health"
        // Swaps the layouts so that only the block filled here is visible.
        binding.layoutProfile.visibility = View.GONE
        binding.layoutHNJH.visibility = View.VISIBLE
        getMemberGender()
        // The coverage id is sent only for D-SNP users; other users send null.
        viewModel.searchPCPForHNJH(
            getString(com.talderia.platform.R.string.mpmProfileSettingPCPFeatureName),
            if (MPMPlatformConstants.isDSNPUserLoggedIn) coverageId else null
        )
    }

    /**
     * Maps M and F (any case) to words and passes any other gender through unchanged. The list
     * must not be empty, because list[0] is read directly.
     */
    private fun getMemberGender(list: List<MembersResponse>): String {
        return when {
            list[0].gender.equals("M", ignoreCase = true) -> return "Male"
            list[0].gender.equals("F", ignoreCase = true) -> return "Female"
            else -> list[0].gender
        }
    }

    /**
     * Writes "gender / age" into the age view.
     */
    private fun renderMember(list: List<MembersResponse>) {
        list.toString()
        // java.time needs API 26 (O), so older devices show N/A for the age.
        binding.age.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A blank dob shows a dash in place of the age.
            if (dobString.trim().isNotEmpty()) {
                // dobString must be in yyyy-MM-dd form, or LocalDate.parse throws.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                val dob = LocalDate.parse(dobString, formatter)
                val today = LocalDate.now()
                // Counts whole years only. For example, a birth date one day short of its 34th
                // anniversary gives 33.
                val age = Period.between(dob, today).years
                "${getMemberGender(list)} / $age"
            } else {
                "${getMemberGender(list)} / -"
            }
        } else {
            "${getMemberGender(list)} / N/A"
        }
    }

    /**
     * Shows the first PCP whose effective and termination dates make it active. If none is active,
     * it shows the first PCP in the list. Each entry needs both dates, because the !! would throw
     * on null.
     */
    private fun renderPCPData(list: List<PCPModel.Pcp>?) {
        if (!list.isNullOrEmpty()) {
            val activePCPList: ArrayList<PCPModel.Pcp> = arrayListOf()

            list.forEach { pcpData ->
                if (Helper.getActiveStatus(pcpData.effectiveDate!!, pcpData.terminationDate!!)) {
                    activePCPList.add(pcpData)
                }
            }

            if (activePCPList.isNotEmpty()) {
                // Only the first active PCP is kept when several are active.
                val pcpData = activePCPList.first()
                pcpModel = pcpData
                if (pcpData.firstName != null) {
                    if (pcpData.lastName != null) {
                        binding.tvPCP.text =
                            "${Helper.toTitleCase(pcpData.firstName)} ${Helper.toTitleCase(pcpData.lastName)}"
                    } else {
                        // The lastName null case. The elvis applies only because firstName was
                        // already checked.
                        binding.tvPCP.text =
                            Helper.toTitleCase(pcpData.firstName ?: getString(R.string.notSelected))
                    }
                } else {
                    binding.tvPCP.text = getString(R.string.notSelected)
                }

            } else {
                // This fallback shows the raw names without title casing and stores the inactive
                // PCP for the change request.
                val pcpData = list.first()
                pcpModel = pcpData
                if (pcpData.firstName != null) {
                    binding.tvPCP.text = "${pcpData.firstName} ${pcpData.lastName}"
                }

            }
        } else {
            // Null or empty list.
            binding.tvPCP.text = getString(R.string.notSelected)
        }
    }

    /**
     * Shows the phone as a dial link. For example, (555) 123-4567 is stripped to 5551234567 and
     * shown as 555-123-4567, and 15551234567 becomes 1-555-123-4567.
     */
    private fun setPCPMobileNumberInDialFormat(phoneNumber: String?) {
        if (phoneNumber.isNullOrEmpty()) {
            binding.currentPcpPhoneNumberValue.text = "N/A"
            return
        }

        // Removes every non-digit so that only the digit count picks the mask.
        val cleanedNumber = phoneNumber.replace("[^0-9]".toRegex(), "")
        // Each X in the mask takes the next digit; numbers of other lengths are shown as given
        val formattedNumber = when (cleanedNumber.length) {
            10 -> "XXX-XXX-XXXX"
            11 -> "X-XXX-XXX-XXXX"
            else -> null
        }?.let {
            val stringBuilder = StringBuilder()
            var index = 0
            for (char in it) {
                if (index < cleanedNumber.length) {
                    if (char == 'X') {
                        stringBuilder.append(cleanedNumber[index])
                        index++
                    } else {
                        stringBuilder.append(char)
                    }
                }
            }
            stringBuilder
        } ?: StringBuilder(phoneNumber)

        // The formatted number fills the string resource's argument.
        val dialFormatted = getString(R.string.pcp_phone_number_dial, formattedNumber)
        val spanText = getString(R.string.pcp_phone_number_dial_span_text)
        // Replaces every occurrence of the span-text resource with the raw phoneNumber as passed
        // in, not the formatted one.
        val replace = dialFormatted.replace(spanText, phoneNumber)
        // The text is parsed as HTML, and LinkMovementMethod makes any links in it respond to
        // taps.
        binding.currentPcpPhoneNumberValue.text = fromHtml(replace)
        binding.currentPcpPhoneNumberValue.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // GlassBox screen tracking runs only when Constants.IN_BACKGROUND is set and member info
        // is available.
        if (Constants.IN_BACKGROUND) {
            GlassBoxConstants.glassBoxMemberInfo?.let {
                trackGlassBoxScreen(
                    it,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.PRIMARY_CARE_PHYSICIAN,
                    it
                )
            }
        }
    }

    /**
     * Starts the gender request and attaches its observer. A success feeds renderMember, which
     * also needs dobString to be set beforehand, as getDataForHNJH does.
     */
    private fun getMemberGender() {
        viewModel.getMembersGender(getString(com.talderia.platform.R.string.mpmProfileSettingPCPFeatureName))
        // This observer is tied to the fragment view's lifecycle, so it is removed when the view
        // is destroyed. An error shows N/A for the gender/age line.
        viewModel.responseMembersGender.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    // Hides the dialog that the Loading state showed, so that it does not stay on
                    // screen after a failure.
                    LoadingDialog.hide()
                    binding.age.text = "N/A"
                }

                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { renderMember(it) }
                }
            }
        }
    }

    /**
     * Fills the member block from Constants.memberData for the member whose id equals
     * Constants.MEMBER_ID, then loads that member's PCP.
     */
    private fun getDataForBravenCommercial() {
        binding.layoutProfile.visibility = View.VISIBLE
        binding.layoutHNJH.visibility = View.GONE
        val members: List<Member>? =
            Constants.memberData?.members?.filter { it.memberId == Constants.MEMBER_ID }
        Constants.memberData?.let {
            if (!it.members.isNullOrEmpty()) {
                // The member picker is enabled if any member on the account has ViewPHI access.
                showMembers = it.members?.filter { member ->
                    member.allowedAccess.contains("ViewPHI")
                }?.isNotEmpty() ?: false
            }
        }
        if (!members.isNullOrEmpty()) {
            selectedMember = members.first()
            memberId = members.first().memberId
            memberName = members.first().displayName()
            coverages = members.first().coverages
            // Change PCP is shown only when the member has both ViewPHI and UpdateMember access.
            binding.tvChangePCP.visibility =
                if (selectedMember?.allowedAccess?.contains("ViewPHI")!!) {
                    if (selectedMember?.allowedAccess?.contains("UpdateMember")!!) View.VISIBLE else View.GONE
                } else
                    View.GONE
            getPCPRequestData(coverages)
        }
    }

    /**
     * Builds the change request from the displayed member name and the PCP found by renderPcpOnUI.
     * Every PCP field falls back to an empty string when no PCP was stored.
     */
    private fun getHNJHSSORequest() {
        // The three unnamed arguments are positional: member id, then PCP first name, then PCP
        // last name.
        pcpSSORequest = PCPSSORequest(
            memberName = binding.member.text.toString(),
            relationShip = "",
            age = "",
            prprID = pcpModelHNJH?.npi ?: "",
            coverageDate = pcpModelHNJH?.effectiveDate ?: "",
            panelCode = "",
            memberId ?: "",
            pcpModelHNJH?.firstName ?: "",
            pcpModelHNJH?.lastName ?: "",
            coverageId = coverageId,
            reasonCode = "",
            reasonComments = "",
            activeStatus = false,
            pcpIndicator = pcpIndicator,
            pcpPhoneNumber = pcpModelHNJH?.phones?.firstOrNull()?.phoneNumber ?: ""
        )
    }

    /**
     * Picks the coverage whose id and PCP-required flag are used. It takes the first active
     * Medical coverage, or, if there is none, the first inactive Medical one. Coverages must not
     * be null, because the !! below would throw. If neither list has an entry, coverageId and
     * pcpIndicator keep their previous values.
     */
    private fun getPCPRequestData(coverages: List<Coverage>?) {
        val activeCoverages: List<Coverage>? =
            coverages?.filter {
                Helper.getActiveStatus(
                    it.effectiveDate ?: "",
                    it.terminationDate ?: ""
                ) && it.lineOfBusiness == "Medical"
            }
        val inactiveCoverages: List<Coverage>? =
            coverages?.filter {
                !Helper.getActiveStatus(
                    it.effectiveDate ?: "",
                    it.terminationDate ?: ""
                ) && it.lineOfBusiness == "Medical"
            }
        if (activeCoverages?.isNotEmpty()!!) {
            activeCoverages.first().apply {
                this@ProfilePCPFragment.coverageId = this.coverageId
                pcpIndicator = this.pcpRequiredIndicator
                // True for the active pick. For the inactive fallback it is false, because that
                // coverage failed the same check, so the button is disabled.
                binding.tvChangePCP.isEnabled =
                    Helper.getActiveStatus(this.effectiveDate ?: "", this.terminationDate ?: "")
            }
        } else if (inactiveCoverages?.isNotEmpty()!!) {
            inactiveCoverages.first().apply {
                this@ProfilePCPFragment.coverageId = this.coverageId
                pcpIndicator = this.pcpRequiredIndicator
                binding.tvChangePCP.isEnabled =
                    Helper.getActiveStatus(this.effectiveDate ?: "", this.terminationDate ?: "")
            }
        }
        // Must run after pcpIndicator is set, so that the footer matches the chosen coverage.
        setTextView()
        // The result arrives on responsePCP and is rendered by renderPCPData.
        viewModel.getPCP(getString(com.talderia.platform.R.string.mpmProfileSettingPCPFeatureName), coverageId, memberId)
    }

    /**
     * Builds the change request from selectedMember and the PCP stored by renderPCPData. Age is
     * computed on API 26 and above and is "0" below that.
     */
    private fun getSSODataRequest() {
        val age = selectedMember?.dob?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Helper.calculateAge(it)
            } else {
                "0"
            }.toString()
        }

        // Sends the value of the first NPI identifier, or an empty string when the PCP, its
        // identifiers or any NPI entry is missing.
        val npiValue = pcpModel?.identifiers?.filter { it.type == "NPI" }.let {
            if (!it.isNullOrEmpty()) it.first().value else ""
        }

        pcpSSORequest = PCPSSORequest(
            memberName = selectedMember?.memberName() ?: "",
            relationShip = selectedMember?.displayRole() ?: "",
            age = age ?: "",
            prprID = npiValue ?: "",
            coverageDate = "",
            panelCode = pcpModel?.panelCode ?: "",
            memberId ?: "",
            pcpModel?.firstName ?: "",
            pcpModel?.lastName ?: "",
            coverageId = coverageId,
            reasonCode = "",
            reasonComments = "",
            activeStatus = false,
            pcpIndicator = pcpIndicator,
            pcpPhoneNumber = ""
        )
    }

    /**
     * Only the first entry of membersPcp is read. Within it, the first active PCP is shown, or the
     * first PCP when none is active.
     */
    private fun renderPcpOnUI(pcpData: SearchPcpResponse) {
        try {
            pcpData.toString()
            if (pcpData.membersPcp.isEmpty()) {
                binding.currentPcp.text = getString(R.string.notSelected)
                binding.currentPcpPhoneNumberValue.text = "N/A"
            } else if (pcpData.membersPcp[0].pcps.isEmpty()) {
                binding.currentPcp.text = getString(R.string.notSelected)
                binding.currentPcpPhoneNumberValue.text = "N/A"
            } else {
                val pcpList = pcpData.membersPcp[0].pcps
                // Each PCP needs both dates, because the !! throws on null. Any exception from
                // here on lands in the catch below, which shows Not selected and N/A.
                val pcpDataActive: List<Pcps> = pcpList.filter {
                    Helper.getActiveStatus(it.effectiveDate!!, it.terminationDate!!)
                }
                if (pcpDataActive.isNotEmpty()) {
                    val pcpData = pcpDataActive.first()
                    pcpModelHNJH = pcpData
                    if (pcpData.firstName != null) {
                        binding.currentPcp.text = if (pcpData.lastName != null) {
                            "${Helper.toTitleCase(pcpData.firstName)} ${
                                Helper.toTitleCase(
                                    pcpData.lastName
                                )
                            }"
                        } else {
                            Helper.toTitleCase(pcpData.firstName)
                        }
                    } else {
                        binding.currentPcp.text = getString(R.string.notSelected)
                    }
                } else {
                    // Falls back to the first PCP even though it is inactive, so that it is still
                    // displayed and used in the change request.
                    val pcpData = pcpData.membersPcp.first().pcps.first()
                    pcpModelHNJH = pcpData
                    if (pcpData.firstName != null) {
                        binding.currentPcp.text = if (pcpData.lastName != null) {
                            "${Helper.toTitleCase(pcpData.firstName)} ${
                                Helper.toTitleCase(
                                    pcpData.lastName
                                )
                            }"
                        } else {
                            Helper.toTitleCase(pcpData.firstName)
                        }
                    } else {
                        binding.currentPcp.text = getString(R.string.notSelected)
                    }
                }
                // Formats only the first phone number; the rest are ignored.
                if (!pcpModelHNJH?.phones.isNullOrEmpty()) {
                    setPCPMobileNumberInDialFormat(
                        pcpModelHNJH?.phones?.firstOrNull()?.phoneNumber ?: "N/A"
                    )
                } else {
                    binding.currentPcpPhoneNumberValue.text = "N/A"
                }
            }
        } catch (e: Exception) {
            binding.currentPcp.text = getString(R.string.notSelected)
            binding.currentPcpPhoneNumberValue.text = "N/A"
        }
    }

    private fun setEventClick() {
        // The member picker receives the current memberId.
        binding.clMember.setSingleClickListener {
            if (showMembers)
                findNavController().navigate(ProfilePCPFragmentDirections.actionToSelectMember(memberId))
        }
        binding.tvChangePCP.setSingleClickListener {
            // Both builders assign pcpSSORequest, so the !! below holds.
            if (isHNJHFlavor) {
                getHNJHSSORequest()
            } else {
                getSSODataRequest()
            }
            findNavController().navigate(ProfilePCPFragmentDirections.actionToChangePcp(pcpSSORequest!!))
        }
    }

    private fun setObservers() {
        // Results of the search started in getDataForHNJH, rendered into currentPcp and the phone
        // row.
        viewModel.responseSearchPcp.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    binding.currentPcp.text = getString(R.string.notSelected)
                    binding.currentPcpPhoneNumberValue.text = "N/A"
                }

                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { it1 -> renderPcpOnUI(it1) }
                }
            }
        }
        // Results of getPCP from getPCPRequestData. On Error, tvPCP keeps whatever text it already
        // had.
        viewModel.responsePCP.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> LoadingDialog.hide()

                is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    renderPCPData(it.data)
                }
            }
        }
    }

    private fun setTextView() {
        binding.tvMember.text = memberName
        // Footer wording follows pcpIndicator, so this must be called after that flag is set.
        binding.tvFooter.text = if (pcpIndicator) getString(R.string.pcp_required)
        else getString(R.string.pcp_not_required)
    }

    private fun setTitle() {
        // A non-empty title argument overrides the default title.
        val title = arguments?.getString("title")
        val titleAppBar = if (title.isNullOrEmpty()) {
            requireActivity().getString(R.string.primaryCarePhysicianTitle)
        } else {
            title
        }
        (activity as HorizonBlueActivity).apply {
            updateTitle(titleAppBar)
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
            findViewById<MaterialToolbar>(R.id.topAppBar).apply {
                this.setTitleCentered(true)
                this.setNavigationOnClickListener { onNavigateUpClick(it) }
            }
        }
    }

    /**
     * The feature visibility check sets the Change PCP button's visibility, replacing any
     * visibility set earlier.
     */
    private fun visibilityRulesOnChangePCP() {
        val isVisibleChangePCP =
            VisibilityManager.checkVisibilityForFeature(getString(R.string.changePCPFeatureId))
        binding.tvChangePCP.visibility = if (isVisibleChangePCP) View.VISIBLE else View.GONE
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // Stored in the companion so that anything holding PCPMemberSelection reaches
        // onMemberSelected on this instance. It is overwritten on every view creation and cleared
        // in onMPMFragmentDestroy.
        pcpMemberSelection = this@ProfilePCPFragment
        setTitle()
        isHNJHFlavor = true
        // The phone rows start hidden and are shown only for D-SNP users on the path below.
        binding.currentPcpPhoneNumber.visibility = View.GONE
        binding.currentPcpPhoneNumberValue.visibility = View.GONE
        if (isHNJHFlavor) {
            getDataForHNJH()
            if (MPMPlatformConstants.isDSNPUserLoggedIn) {
                binding.currentPcpPhoneNumber.visibility = View.VISIBLE
                binding.currentPcpPhoneNumberValue.visibility = View.VISIBLE
            }
            visibilityRulesOnChangePCP()
        } else {
            getDataForBravenCommercial()
        }
        binding.ivMemberArrow.visibility = View.VISIBLE
        // The requests above are already issued by the time these observers are attached.
        setObservers()
        setEventClick()
        AnalyticsManager.trackStaticScreenName(
            screenName = AnalyticsEnums.ScreenType.PRIMARY_CARE_PHYSICIAN
        )
    }

    override fun onMPMFragmentDestroy() {
        // The identity check keeps an older instance's destroy from clearing a newer instance that
        // has already taken the slot.
        if (pcpMemberSelection === this) {
            pcpMemberSelection = null
        }
        super.onMPMFragmentDestroy()
    }

    /**
     * selectedMember is always replaced, but the PCP is reloaded only when the id changes, so
     * selecting the same member again does nothing more.
     */
    override fun onMemberSelected(member: Member) {
        selectedMember = member
        if (memberId != member.memberId) {
            memberId = member.memberId
            memberName = selectedMember?.memberName()!!
            // Reloads the coverage, footer and PCP for the new member. The member's coverages must
            // not be null, because getPCPRequestData relies on the !!.
            getPCPRequestData(selectedMember?.coverages)
            // Uses the same access rule as getDataForBravenCommercial: both ViewPHI and
            // UpdateMember are needed to show the button.
            binding.tvChangePCP.visibility =
                if (selectedMember?.allowedAccess?.contains("ViewPHI")!!) {
                    if (selectedMember?.allowedAccess?.contains("UpdateMember")!!) View.VISIBLE else View.GONE
                } else
                    View.GONE
        }
    }
}
