/*
 * Shows a benefits overview by picking one coverage of one member, either from the member data
 * kept in Constants or from a filter result bundle handed back through the navigation back-stack
 * entry. It writes the chosen member, coverage and plan IDs back into Constants and builds a
 * header line from that coverage. getBenefitsOverviewPlan then asks the view model for plans, and
 * the responseBenefitsPlan observer passes them to renderPlanData, which picks the current plan
 * and groups its summary rows by network tier. Tapping a member stores its details and requests
 * primary care data, and setObserver hands the response to renderPCPData, which navigates on. A
 * medical/pediatric-vision panel, a vision sign-on flow and a back callback switch panels through
 * activeScreen.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentBenefitsOverviewBinding
import com.talderia.enums.ScreenType
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.Subgroup
import com.talderia.model.benefit_overview.PlanSummary
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.view_pcp.PCPModel
import com.talderia.model.view_pcp.PCPSSORequest
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.find_care.adapter.VisionDataAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.sso.IMPMSsoViewModel
import com.talderia.ui.sso.MPMSsoViewModel
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LineOfBusinessKeys
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Hilt-injected fragment that is also its own member-list click listener; the same instance is
 * handed to every BenefitsMembersDataAdapter it creates.
 */
@AndroidEntryPoint
class BenefitsOverviewFragment :
    BaseMPMFragment<FragmentBenefitsOverviewBinding, IMPMBenefitsOverviewViewModel, MPMBenefitsOverviewViewModel>(),
    AdapterItemClickListener {

    /**
     * Typed by the interface but created as MPMBenefitsOverviewViewModel; it runs the plan and
     * primary care requests and holds the pediatric flag read by renderPlanData and the back
     * callback.
     */
    override val viewModel: IMPMBenefitsOverviewViewModel by viewModels<MPMBenefitsOverviewViewModel>()

    /**
     * Separate view model for the vision sign-on reference request, whose response is observed
     * only after the vision button is tapped.
     */
    private val viewModelSSO: IMPMSsoViewModel by viewModels<MPMSsoViewModel>()
    /**
     * Header fields, filled whenever a coverage is chosen; status is set to "Active" or "Inactive"
     * by the date checks and goes straight into the header text.
     */
    private var status: String = ""
    private var subGroupName: String = ""
    private var groupNumber: String = ""
    private var subGroupNumber: String = ""
    /**
     * Adapters built in three different methods all report member clicks back to this fragment
     * through this field.
     */
    private val onClickListener: AdapterItemClickListener = this
    lateinit var adapter: BenefitsMembersDataAdapter
    /**
     * Copied from the last member click in onClick and passed on in the primary care request.
     */
    private var pcpIndicator: Boolean = false
    /**
     * Medigap flag of the chosen coverage; when true, plan details are hidden and renderMemberData
     * and getDataFromFilter make no plan request.
     */
    private var medigapIndicator: Boolean = false
    /**
     * Coverage named in the last filter bundle; a non-empty value makes onMPMFragmentStart send
     * screen tracking again and limits when the back callback can return to the medical panel.
     */
    private var filteredCoverage: String? = ""
    /**
     * Set by onClick and read by renderPCPData for the navigation argument, so a member click must
     * happen before primary care data is rendered.
     */
    private var allowedAccess: List<String>? = null
    /**
     * Primary care entries from the latest response, narrowed to those passing
     * Helper.getActiveStatus when at least one does.
     */
    private var pcpList: List<PCPModel.Pcp>? = null


    /**
     * Lines of business of every coverage in the chosen subgroup; renderPlanData uses it to decide
     * whether prescription rows are removed from medical plans.
     */
    private var lineOfBusinessList = ArrayList<String>()
    /**
     * Details of the last clicked member, held until the primary care response arrives so
     * renderPCPData can build its request from them.
     */
    private var memberName = ""
    private var relationShip = ""
    private var age = ""
    private var effectiveDate = ""
    private var coverageId = ""
    private var memberId = ""
    private var activeStatus = false
    /**
     * True when the displayed member has at least one medical coverage that passes
     * Helper.getActiveStatus; it controls whether the additional coverage menu item can be shown.
     */
    private var hasActiveMedicalCoverage = false
    /**
     * Which panel of the pediatric layout is shown; updateUI applies it when a plan response
     * arrives, and the filter, the panel taps and the back callback change it.
     */
    private var activeScreen: ScreenType = ScreenType.HOME
    /**
     * An instance is stored on the hosting activity as onBackPressCallback, and the toolbar's
     * navigation button calls it.
     */
    interface BackPressCallback {
        fun onBackPress()
    }

    /**
     * Sets the activity title and bars, hides the notification and profile items, centers the
     * title and makes the back arrow pop this fragment; initPediatricLayout runs later and sets a
     * navigation listener on the toolbar from getToolbar.
     */
    private fun setTitle() {
        val horizonActivity = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.benefits_overview, horizonActivity, false, false)
        horizonActivity.hideShowItems(true)
        horizonActivity.updateNotificationVisibility(View.GONE)
        horizonActivity.updateProfileVisibility(View.GONE)

        val materialToolbar =
            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        materialToolbar.isTitleCentered = true
        materialToolbar.setNavigationOnClickListener {
            try {
                // Any exception from popBackStack is printed and swallowed, so a failed pop does
                // not end the tap with a crash.
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a screen-tracking event only when member tracking info has been set; with no info
     * nothing is recorded.
     */
    private fun trackGlassBoxSession(screens: GlassBoxEnums.GlassBoxScreens) {
        if (GlassBoxConstants.glassBoxMemberInfo != null) {
            val glassBoxMemberInfo = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                screens,
                glassBoxMemberInfo
            )
        }
    }

    /**
     * Opens the generic web view destination, passing the URL and title under the keys "web_uri"
     * and "title".
     */
    private fun redirectToWebView(url: String, title: String) {
        val bundle = bundleOf("web_uri" to url, "title" to title)
        findNavController().navigate(R.id.navigation_generic_webview, bundle)
    }

    /**
     * Start path when no filter bundle is waiting. Without an active filter it renders
     * Constants.memberData, or does nothing when that is null. With a filter it restores the
     * filtered member list, the saved adapter coverage and the saved header, then requests plans.
     */
    private fun getBenefitsOverviewSubscriber() {
        if (!Constants.isFilterdBenefits) {
            val data = Constants.memberData

            if (data != null) {
                renderMemberData(data.members)
            }

        } else {
            binding.membersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            adapter = BenefitsMembersDataAdapter(
                Constants.FILTERMEMBERLIST,
                onClickListener,
                requireActivity()
            )
            binding.membersRecyclerView.adapter = adapter
            // Only a non-null saved subgroup is handed to the adapter, together with the saved
            // line of business.
            if (Constants.subGroup != null)
                adapter.getCoverage(
                    Constants.lineOfBusiness,
                    Constants.subGroup as Subgroup
                )
            binding.header.text = Constants.BO_HEADER
            // Clears the saved filter when it included Vision, so the next visit starts
            // unfiltered; the filtered data is still shown on this visit.
            resetVisionFilters()
            getBenefitsOverviewPlan()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderMemberData(members: List<Member>?) {
        // A null or empty list leaves the screen unchanged. Otherwise the full list is kept in
        // Constants.SUBCRIBERMEMEBERLIST, which renderPlanData reads later.
        if (members.isNullOrEmpty()) return
        var data = members
        Constants.SUBCRIBERMEMEBERLIST = members
        binding.constraintLayout.visibility = View.VISIBLE
        binding.membersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter = BenefitsMembersDataAdapter(members, onClickListener, requireActivity())
        binding.membersRecyclerView.adapter = adapter
        if (data.isNotEmpty()) {
            // Prefer the logged-in member, otherwise keep the whole list
            data = data.filter { it.memberId == Constants.LOGIN_MEMBER_ID }.takeIf { it.isNotEmpty() } ?: data
            if (data.isNotEmpty()) {
                // With the logged-in member present this is that member's last entry; otherwise it
                // is the last member in the list.
                val memberData = data.last()
                // Medical coverages of that member, used both for the active-medical flag and as a
                // fallback when no coverage is active.
                val medicalLoBs =
                    memberData.coverages.filter { it.lineOfBusiness == LineOfBusinessKeys.Medical.toString() }

                //checking Medical Coverage is Active or not
                val activeMedicalLoBs =
                    medicalLoBs.filter { Helper.getActiveStatus(it.effectiveDate, it.terminationDate) }

                hasActiveMedicalCoverage = activeMedicalLoBs.isNotEmpty()

                //checking  Any of Coverage is Active or not
                val activeLoBs =
                    memberData.coverages.filter { Helper.getActiveStatus(it.effectiveDate, it.terminationDate) }
                // Active medical coverages win; if there are none, active coverages of any line of
                // business are used. Example: an inactive Medical and an active Dental coverage
                // give activeIds = [Dental].
                val activeIds = activeMedicalLoBs.takeIf { it.isNotEmpty() } ?: activeLoBs

                // Adapter coverage order: last entry of activeIds, else the last medical coverage,
                // else the last active coverage, else the last coverage of any kind.
                if (activeIds.isNotEmpty()) {
                    val memberObj = activeIds.last()
                    adapter.getCoverage(
                        memberObj.lineOfBusiness,
                        memberObj.subgroup
                    )

                } else if (medicalLoBs.isNotEmpty()) {
                    val memberObj = medicalLoBs.last()
                    adapter.getCoverage(
                        memberObj.lineOfBusiness,
                        memberObj.subgroup
                    )

                } else {
                    val activeLoBs =
                        memberData.coverages.filter { Helper.getActiveStatus(it.effectiveDate, it.terminationDate) }
                    if (activeLoBs.isNotEmpty()) {
                        val memberObj = activeLoBs.last()
                        adapter.getCoverage(
                            memberObj.lineOfBusiness,
                            memberObj.subgroup
                        )
                    } else {
                        val memberObj = memberData.coverages.last()
                        adapter.getCoverage(
                            memberObj.lineOfBusiness,
                            memberObj.subgroup
                        )
                    }
                }

                // Coverages keyed by subgroup number; only the group whose key equals the chosen
                // subGroupNumber feeds lineOfBusinessList.
                val sortedCoverages = memberData.coverages.groupBy { it.subgroup.subGroupNumber }
                lineOfBusinessList = ArrayList()
                val date = Date()
                // Today is formatted and parsed again with the same pattern as the coverage dates,
                // so both sides of every comparison have that pattern's precision.
                val currentDate: String = Constants.OUTPUTPATTERN.format(date)

                if (activeIds.isNotEmpty()) {
                    var selectedIndex = 0
                    // Takes the first entry that is current today. Example: activeIds = [A, B]
                    // with only B current; the first pass writes A's fields as Inactive, and the
                    // second overwrites them with B's as Active and stops with selectedIndex = 1.
                    // When no entry is current, every pass writes activeIds[0] as Inactive.
                    for (i in activeIds.indices) {
                        // after and before are strict, so a coverage starting or ending today does
                        // not count as current; a null parse result also counts as no match
                        // because of the == true tests.
                        if (Constants.OUTPUTPATTERN.parse(currentDate)?.after(
                                Constants.OUTPUTPATTERN.parse(activeIds[i].effectiveDate.displayDate())
                            ) == true && Constants.OUTPUTPATTERN.parse(currentDate)?.before(
                                Constants.OUTPUTPATTERN.parse(activeIds[i].terminationDate.displayDate())
                            ) == true
                        ) {
                            Constants.MEMBER_ID = memberData.memberId
                            Constants.COVERAGE_ID = activeIds[i].coverageId
                            status = "Active"
                            subGroupName = activeIds[i].subgroup.subGroupName
                            groupNumber = activeIds[i].subgroup.mainGroupNumber
                            subGroupNumber = activeIds[i].subgroup.subGroupNumber
                            selectedIndex = i

                            break

                        } else {
                            Constants.MEMBER_ID = memberData.memberId
                            Constants.COVERAGE_ID = activeIds[0].coverageId
                            status = "Inactive"
                            subGroupName = activeIds[0].subgroup.subGroupName
                            groupNumber = activeIds[0].subgroup.mainGroupNumber
                            subGroupNumber = activeIds[0].subgroup.subGroupNumber

                        }
                    }
                    // Medigap, line of business and product come from the entry the loop stopped
                    // at, or from activeIds[0] when none matched.
                    medigapIndicator = activeIds[selectedIndex].medigapIndicator
                    // Pharmacy prescription coverages get the prescription label; selectedCoverage
                    // is also passed to setPediatricVisibility in renderPlanData.
                    val lob = getFilteredLOBForTitle(activeIds[selectedIndex].lineOfBusiness)
                    selectedCoverage = lob
                    // Header order: line of business, the benefitFor text, status, subgroup name,
                    // main and sub group numbers joined by a hyphen, then the product name or
                    // nothing when it is null.
                    val filtered = "$lob ${getString(R.string.benefitFor)} $status - $subGroupName $groupNumber-$subGroupNumber  ${activeIds[selectedIndex].productName ?: ""}"
                    val result = sortedCoverages.filterKeys { it == subGroupNumber }
                    result.values.forEach {
                        it.forEach {
                            // The list is started afresh above, so it holds only this call's
                            // values.
                            lineOfBusinessList.add(it.lineOfBusiness)
                        }
                    }
                    // Also saved in Constants.BO_HEADER, so the filtered start path can show the
                    // same header again.
                    binding.header.text = filtered
                    Constants.BO_HEADER = filtered

                } else {
                    // No active coverage: the member's first coverage is used, which assumes the
                    // member has at least one. Only a coverage current today is marked Active; one
                    // starting later or already ended is Inactive.
                    Constants.MEMBER_ID = memberData.memberId
                    val memberSubscribers = memberData.coverages[0]
                    if (Constants.OUTPUTPATTERN.parse(currentDate)?.after(
                            Constants.OUTPUTPATTERN.parse(memberSubscribers.effectiveDate.displayDate())
                        ) == true && Constants.OUTPUTPATTERN.parse(currentDate)?.before(
                            Constants.OUTPUTPATTERN.parse(memberSubscribers.terminationDate.displayDate())
                        ) == true
                    ) {
                        Constants.COVERAGE_ID = memberSubscribers.coverageId
                        status = "Active"
                    } else if (Constants.OUTPUTPATTERN.parse(memberSubscribers.effectiveDate.displayDate())
                            ?.after(Constants.OUTPUTPATTERN.parse(currentDate)) == true &&
                        Constants.OUTPUTPATTERN.parse(memberSubscribers.terminationDate.displayDate())
                            ?.after(Constants.OUTPUTPATTERN.parse(currentDate)) == true
                    ) {
                        Constants.COVERAGE_ID = memberSubscribers.coverageId
                        status = "Inactive"
                    } else {
                        Constants.COVERAGE_ID = memberSubscribers.coverageId
                        status = "Inactive"
                    }
                    subGroupName = memberSubscribers.subgroup.subGroupName
                    groupNumber = memberSubscribers.subgroup.mainGroupNumber
                    subGroupNumber = memberSubscribers.subgroup.subGroupNumber
                    medigapIndicator = memberSubscribers.medigapIndicator
                    val lob = getFilteredLOBForTitle(memberSubscribers.lineOfBusiness)
                    selectedCoverage = lob
                    val filtered = "$lob ${getString(R.string.benefitFor)} $status - $subGroupName $groupNumber-$subGroupNumber  ${memberSubscribers.productName ?: ""}"

                    val result = sortedCoverages.filterKeys { it == subGroupNumber }
                    result.values.forEach {
                        it.forEach {
                            lineOfBusinessList.add(it.lineOfBusiness)
                        }
                    }
                    binding.header.text = filtered
                    Constants.BO_HEADER = filtered
                }

                // The first coverage ID for each of Medical, Dental and any line containing "Rx"
                // is stored; a line with no match keeps its earlier Constants value.
                val medical = memberData.coverages.filter { it.lineOfBusiness == "Medical" }
                val dental = memberData.coverages.filter { it.lineOfBusiness == "Dental" }
                val rx = memberData.coverages.filter { it.lineOfBusiness.contains("Rx") }

                if (medical.isNotEmpty()) Constants.MEDICAL_COVERAGE_ID = medical[0].coverageId
                if (dental.isNotEmpty()) Constants.DENTAL_COVERAGE_ID = dental[0].coverageId
                if (rx.isNotEmpty()) Constants.RX_COVERAGE_ID = rx[0].coverageId

                // Saved as the title-cased first and last names joined by a space.
                Constants.MEMBER_FULL_NAME = "${Helper.toTitleCase(memberData.firstName)} ${Helper.toTitleCase(memberData.lastName)}"

                // Medigap coverages make no plan request and hide both plan detail areas.
                if (!medigapIndicator) {
                    getBenefitsOverviewPlan()
                } else {
                    binding.detailsCL.visibility = View.GONE
                    binding.detailsExpandRecyclerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the pharmacy prescription enum value is swapped for the prescription label; every other
     * line of business is returned unchanged.
     */
    private fun getFilteredLOBForTitle(lob: String): String {
        return if (lob == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value)
            getString(R.string.lob_prescription)
        else
            lob
    }

    /**
     * Uses the member and coverage IDs last written to Constants, so callers set those first; the
     * result arrives through responseBenefitsPlan.
     */
    private fun getBenefitsOverviewPlan() {
        viewModel.getBenefitsOverviewPlans(getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName),Constants.MEMBER_ID, Constants.COVERAGE_ID)

    }

    /**
     * Handled only while the view is resumed: loading hides the details and shows the dialog, an
     * error hides both and prints the message, and success hides the dialog and renders non-null
     * data.
     */
    private fun getBenefitsOverviewPlanObserver() {
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is NetworkResult.Loading -> {
                        binding.detailsCL.visibility = View.GONE
                        LoadingDialog.show(requireActivity())
                    }

                    is NetworkResult.Error -> {
                        binding.detailsCL.visibility = View.GONE
                        LoadingDialog.hide()
                        println("Error ${response.message}")
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        response.data?.let {
                            renderPlanData(it)
                        }

                    }
                }
            }
        }
    }

    /**
     * Applies a filter result bundle read under the keys "group", "coverage", "plan",
     * "subGroupNumber", "mainGroupNumber" and "lineOfBusinessList". It matches coverages of the
     * first filtered member, sets the header and the Constants IDs, rebuilds the member list and
     * then requests plans unless the match is Medigap.
     */
    private fun getDataFromFilter(bundle: Bundle) {
        val groupNumber = bundle.getString("group")
        val selectedCoverage = bundle.getString("coverage")
        filteredCoverage = selectedCoverage
        // Only a Medical filter returns to the HOME panel; any other coverage, or none, goes to
        // DETAIL.
        activeScreen = if (selectedCoverage.equals("Medical")) ScreenType.HOME else ScreenType.DETAIL
        val planName = bundle.getString("plan")
        val subGroupNumber = bundle.getString("subGroupNumber")
        val mainGroupNumber = bundle.getString("mainGroupNumber")
        // The bundle must carry lineOfBusinessList; the !! throws when it is missing.
        lineOfBusinessList = bundle.getStringArrayList("lineOfBusinessList")!!

        // With no filtered members the no-data layout is shown and focused, and member stays null.
        val member = if (Constants.FILTERMEMBERLIST.isNotEmpty()) {
            binding.constraintLayout.visibility = View.VISIBLE
            binding.noDataLayout.visibility = View.GONE
            // Get the first member from the FILTERMEMBERLIST
            Constants.FILTERMEMBERLIST[0]
        } else {
            binding.constraintLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            binding.noDataLayout.requestFocus()
            null
        }
        val coverage: List<Coverage> = member?.coverages.orEmpty()

        // An empty plan name matches on subgroup number and line of business. A non-empty plan
        // name also needs the main group number, and for Prescription any pharmacy prescription
        // coverage matches as well. A missing group or coverage, or a null plan name, gives null.
        val memberObj: List<Coverage>? = if (member == null) {
            null
        } else if (!groupNumber.isNullOrEmpty() && !selectedCoverage.isNullOrEmpty()  && planName?.isEmpty() == true) {
            coverage.filter {
                it.subgroup.subGroupNumber == subGroupNumber && it.lineOfBusiness == selectedCoverage
            }
        } else if (!groupNumber.isNullOrEmpty() && !selectedCoverage.isNullOrEmpty() && !planName.isNullOrEmpty()) {
            if (selectedCoverage == OOPEnums.LineOfBusiness.Prescription.value) {
                coverage.filter {
                    (it.subgroup.subGroupNumber == subGroupNumber &&
                            it.subgroup.mainGroupNumber == mainGroupNumber && it.lineOfBusiness == selectedCoverage)
                            || it.lineOfBusiness == OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value
                }
            }
            else {
                coverage.filter {
                    it.subgroup.subGroupNumber == subGroupNumber &&
                            it.subgroup.mainGroupNumber == mainGroupNumber && it.lineOfBusiness == selectedCoverage
                }
            }
        } else null

        val date = Date()
        val currentDate: String = Constants.OUTPUTPATTERN.format(date)

        // The header, status and coverage ID come from the first match, while the Medigap flag,
        // the adapter coverage and the saved subgroup come from the last match.
        if (!memberObj.isNullOrEmpty()) {
            binding.constraintLayout.visibility = View.VISIBLE
            binding.noDataLayout.visibility = View.GONE
            // The toast announcing the filter change is shown only when an accessibility service
            // is enabled.
            val manager = requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (manager.isEnabled)
                requireActivity().toast(getString(R.string.benefitFilterUpdated))

            status = if (Constants.OUTPUTPATTERN.parse(currentDate)?.after(
                    Constants.OUTPUTPATTERN.parse(memberObj[0].effectiveDate.displayDate())
                ) == true && Constants.OUTPUTPATTERN.parse(currentDate)?.before(
                    Constants.OUTPUTPATTERN.parse(memberObj[0].terminationDate.displayDate())
                ) == true
            ) {
                "Active"
            } else {
                "Inactive"
            }
            Constants.COVERAGE_ID = memberObj[0].coverageId
            Constants.MEMBER_ID = Constants.FILTERMEMBERLIST[0].memberId
            val productName: String = if (!memberObj[0].productName.isNullOrEmpty()) {
                memberObj[0].productName!!
            } else {
                ""
            }
            val lob = getFilteredLOBForTitle(memberObj[0].lineOfBusiness)
            this.selectedCoverage = lob
            val filtered = "$lob ${getString(R.string.benefitFor)} $status - ${memberObj[0].subgroup.subGroupName} ${memberObj[0].subgroup.mainGroupNumber}-${memberObj[0].subgroup.subGroupNumber} $productName"
            if (filtered.isNotEmpty()) {
                binding.header.text = filtered
                Constants.BO_HEADER = filtered
            }
            medigapIndicator = memberObj.last().medigapIndicator

            if (medigapIndicator) {
                binding.detailsCL.visibility = View.GONE
                binding.detailsExpandRecyclerView.visibility = View.GONE
            }

        } else if (member != null) {
            // Members exist but no coverage matched, so the no-data layout replaces the details.
            binding.constraintLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            binding.noDataLayout.requestFocus()
        }


        // The member list is rebuilt from the filtered members on every call, even when nothing
        // matched.
        binding.membersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter = BenefitsMembersDataAdapter(
            Constants.FILTERMEMBERLIST,
            onClickListener,
            requireActivity()
        )
        binding.membersRecyclerView.adapter = adapter
        // The last match is saved in Constants.lineOfBusiness and Constants.subGroup, which
        // getBenefitsOverviewSubscriber reads to restore the adapter on a later filtered start.
        if (!memberObj.isNullOrEmpty()) {
            Constants.lineOfBusiness = memberObj.last().lineOfBusiness
            Constants.subGroup = memberObj.last().subgroup
            adapter.getCoverage(
                memberObj.last().lineOfBusiness,
                memberObj.last().subgroup
            )
        }
        // Plans are requested even when nothing matched; the request then uses whatever IDs
        // Constants already held.
        if (medigapIndicator) {
            binding.detailsCL.visibility = View.GONE
            binding.detailsExpandRecyclerView.visibility = View.GONE
        } else {
            getBenefitsOverviewPlan()
        }
    }

    /**
     * Inflates the layout binding used by the base fragment.
     */
    override fun getViewBinding(): FragmentBenefitsOverviewBinding = FragmentBenefitsOverviewBinding.inflate(layoutInflater)

    /**
     * Finds the logged-in member's last medical coverage, may strip prescription rows, saves the
     * current plan in Constants, then shows a tiered expandable list or a flat grouped list.
     */
    private fun renderPlanData(plan: List<Plans>) {
        var coverage: Coverage? = null
        // Reads the list saved by renderMemberData; when that has not run the list is null and
        // coverage stays null.
        val data = Constants.SUBCRIBERMEMEBERLIST?.filter { it.memberId == Constants.LOGIN_MEMBER_ID }

        if (data != null && data.isNotEmpty()) {
            val coverages = data.last().coverages
            if (coverages.isNotEmpty()) {
                val coverageHaveMedicalLoB =
                    coverages.filter { it.lineOfBusiness == "Medical" }

                if (coverageHaveMedicalLoB.isNotEmpty()) {
                    coverage = coverageHaveMedicalLoB.last()
                }
            }
        }


        // The what's-covered button is shown only when the visibility manager enables the feature
        // named by its tag.
        binding.whatsCovered.apply {
            if (VisibilityManager.checkVisibilityForFeature(tag.toString()))
                visibility = View.VISIBLE
            else
                visibility = View.GONE
        }


        // If more than one coverage exists
        if (lineOfBusinessList.size > 1 && lineOfBusinessList.contains(OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value)) {
            // Example: lineOfBusinessList = [Medical, pharmacy prescription value] with a medical
            // coverage removes the prescription drug rows. The Plans objects from the response are
            // changed in place, so the rows are removed from that response data too.
            if (coverage != null && coverage.lineOfBusiness == "Medical") {
                plan.forEach {
                    val list =
                        it.planSummary?.filter { it.benefitDescription != getString(R.string.prescription_drugs) }
                    it.planSummary = list
                }
            }
        }
        val date = Date()
        val currentDate: String = Constants.OUTPUTPATTERN.format(date)
        val planSummary = ArrayList<PlanSummary>()
        plan.let {
            if (it.isNotEmpty()) {

                // Takes the first plan current today, with the same strict before/after test as
                // coverages; each non-matching pass stores plan 0, so with none current plan 0
                // stays selected.
                for (i in it.indices) {
                    val sDate = it[i].planEffectiveDate.displayDate()
                    val eDate = it[i].planTerminationDate.displayDate()
                    val selectedEffectiveDate: Date? = Constants.OUTPUTPATTERN.parse(sDate)
                    val selectedTerminationDate: Date? = Constants.OUTPUTPATTERN.parse(eDate)
                    val nowDate: Date? = Constants.OUTPUTPATTERN.parse(currentDate)

                    if (nowDate?.after(selectedEffectiveDate) == true && nowDate.before(
                            selectedTerminationDate
                        )
                    ) {
                        Constants.PLAN_ID = it[i].planId
                        Constants.PLANS = it[i]
                        break
                    } else {
                        Constants.PLAN_ID = it[0].planId
                        Constants.PLANS = it[0]
                    }
                }

                if (Constants.PLANS == null) return

                // Pediatric and Vision
                viewModel.setPediatricVisibility(requireActivity(), selectedCoverage)
                // When the pediatric layout applies, updateUI shows the panel chosen by
                // activeScreen; otherwise the details area is shown directly.
                if (viewModel.isPediatricAvailable) {
                    updateUI()
                } else {
                    binding.detailsCL.visibility = View.VISIBLE
                }

                // The tiered layout is used only when networkTierSummary is non-null; rows with a
                // tierIndicatorCode count as in network.
                Constants.PLANS?.planSummary?.let { planSummary.addAll(it) }
                Constants.PLANS?.networkTierSummary?.let {
                    val outOfNetwork = planSummary.filter { it.tierIndicatorCode == null }
                    val inNetwork = planSummary.filter { it.tierIndicatorCode != null }
                    if (inNetwork.isNotEmpty()) {
                        // In-network rows are grouped by their first tier indicator, so each needs
                        // at least one. Out-of-network rows are grouped under the label from
                        // networkIndicator. Example: tiers "1", "1", "2" and one "No" row give
                        // groups "1" (2 rows), "2" (1 row) and the out-of-network label (1 row).
                        val group = inNetwork.sortedBy { it.tierIndicators[0] }
                            .groupBy { it.tierIndicators[0] }.toMutableMap()
                        if (outOfNetwork.isNotEmpty())
                            group.putAll(outOfNetwork.sortedBy { it.networkIndicator }
                                .groupBy { getNetworkIndicator(it.networkIndicator) })
                        val planDataArray = group.toList()
                        // One collapsed flag per group, all false, for the expandable adapter.
                        val selectedList = ArrayList<Boolean>()
                        for (pair in planDataArray) {
                            selectedList.add(false)
                        }
                        binding.detailsCV.visibility = View.GONE
                        binding.detailsExpandRecyclerView.visibility = View.VISIBLE
                        binding.detailsExpandRecyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                        val adapter = BenefitsPlanExpandDataAdapter(
                            planDataArray,
                            selectedList, requireActivity()
                        )
                        binding.detailsExpandRecyclerView.adapter = adapter

                    } else if (outOfNetwork.isNotEmpty()) {

                        // With no in-network rows, out-of-network rows are grouped by benefit
                        // description and shown in the flat details card instead.
                        val group = outOfNetwork.sortedBy { it.benefitDescription }
                            .groupBy { it.benefitDescription }
                        val planDataArray =
                            group.toList()
                        binding.detailsCV.visibility = View.VISIBLE
                        binding.detailsExpandRecyclerView.visibility = View.GONE
                        binding.detailsRecyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                        val adapter = BenefitsOverviewPlanDataAdapter(
                            planDataArray,
                            requireActivity()
                        )
                        binding.detailsRecyclerView.adapter = adapter

                    }

                } ?: run {
                    // Without a tier summary the same rows are shown twice, once under the
                    // your-responsibility title and once under out-of-network.
                    if (planSummary.isNotEmpty()) {
                        val planDataArray = ArrayList<Pair<String, List<PlanSummary>>>()
                        planDataArray.add(Pair(getString(R.string.yourResponsibility), planSummary))
                        planDataArray.add(
                            Pair(
                                getString(R.string.out_of_network),
                                planSummary
                            )
                        )
                        val selectedList = ArrayList<Boolean>()
                        for (pair in planDataArray) {
                            selectedList.add(false)
                        }
                        binding.detailsCV.visibility = View.GONE
                        binding.detailsExpandRecyclerView.visibility = View.VISIBLE
                        binding.detailsExpandRecyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                        val adapter = BenefitsPlanExpandDataAdapter(
                            planDataArray.toList(),
                            selectedList, requireActivity()
                        )
                        binding.detailsExpandRecyclerView.adapter = adapter
                    } else {
                        // No summary rows: the saved plan is cleared and both detail areas are
                        // hidden.
                        Constants.PLAN_ID = ""
                        Constants.PLANS = null
                        binding.detailsCV.visibility = View.GONE
                        binding.detailsExpandRecyclerView.visibility = View.GONE
                    }
                }

            } else {
                // An empty plan list clears the saved plan ID and plan and hides both detail
                // areas.
                Constants.PLAN_ID = ""
                Constants.PLANS = null
                binding.detailsCV.visibility = View.GONE
                binding.detailsExpandRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * "Yes" gives the in-network label and "No" the out-of-network label; any other value, null
     * included, gives an empty group key.
     */
    private fun getNetworkIndicator(ind: String?): String {
        when (ind) {
            "Yes" ->
                return getString(R.string.in_network)

            "No" ->
                return getString(R.string.out_of_network)
        }
        return ""
    }

    /**
     * A member click only requests plans again with the IDs currently in Constants.
     */
    override fun onMemberClick() {
        getBenefitsOverviewPlan()
    }

    /**
     * Starts the primary care request for the clicked coverage and member, then stores the details
     * that renderPCPData reads when the response arrives.
     */
    override fun onClick(
        memberName: String,
        relationShip: String,
        age: String,
        activeStatus: Boolean,
        effectiveDate: String,
        coverageId: String,
        memberId: String,
        pcpIndicator: Boolean,
        allowedAccess: List<String>,
    ) {
        viewModel.getPCP(getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName),coverageId, memberId)

        this.memberName = memberName
        this.relationShip = relationShip
        this.age = age
        this.activeStatus = activeStatus
        this.effectiveDate = effectiveDate
        this.pcpIndicator = pcpIndicator
        this.coverageId = coverageId
        this.memberId = memberId
        this.allowedAccess = allowedAccess

    }

    /**
     * Needed so that onCreateOptionsMenu is called for this fragment.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }

    /**
     * When returning from the background with a filter applied, screen tracking for the filtered
     * coverage is sent again.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND && !filteredCoverage.isNullOrEmpty()) {
            getFilteredCoverage(filteredCoverage)
        }
    }

    @SuppressLint("PrivateResource")
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // A "benefitFilter" bundle on this back-stack entry is a result from the filter screen; it
        // is applied and then removed so it is not applied again. Without it the normal start path
        // runs, and with no back-stack entry neither runs.
        findNavController().currentBackStackEntry?.savedStateHandle.apply {
            this?.let {
                if (it.contains("benefitFilter")) {
                    val benefitFilterBundle: LiveData<Bundle> = it.getLiveData("benefitFilter")
                    benefitFilterBundle.observe(viewLifecycleOwner) { bundle ->
                        getDataFromFilter(bundle!!)
                        it.remove<Bundle>("benefitFilter")
                    }

                } else {
                    getBenefitsOverviewSubscriber()
                }
            }
        }

        // Registered after the start path may already have requested plans; LiveData passes its
        // latest value to a new observer once the owner is active.
        getBenefitsOverviewPlanObserver()
        setTitle()
        binding.apply {

            // Hidden at first; initPediatricLayout and renderPlanData show it again when the
            // feature is enabled.
            whatsCovered.apply {
                visibility = View.GONE
                setOnClickListener {
                    val action = BenefitsOverviewFragmentDirections.whatsCovered()
                    findNavController().navigate(action)
                }
            }
        }
        initPediatricLayout()

        setObserver()
    }

    /**
     * Display form of the chosen line of business, set with each header and passed to
     * setPediatricVisibility.
     */
    private var selectedCoverage: String? = ""
    private fun initPediatricLayout() {

        // Find-care buttons are hidden in dummy-login mode.
        if (MPMPlatformConstants.DUMMY_LOGIN) {
            binding.clFindCareButtonLayout.visibility = View.GONE
        }
        // Medical opens the plan details and pediatric vision opens the vision panel, each hiding
        // the medical panel and recording the panel in activeScreen.
        binding.tvMedical.setOnClickListener {
            activeScreen = ScreenType.DETAIL
            binding.detailsCL.visibility = View.VISIBLE
            binding.llMedical.visibility = View.GONE
        }

        binding.tvPediatricVision.setOnClickListener {
            activeScreen = ScreenType.PEDIATRIC
            binding.llPediatricVision.visibility = View.VISIBLE
            binding.llMedical.visibility = View.GONE
        }


        binding.tvPhoneNumber.setOnClickListener {
            openDialPage(getString(R.string.vision_1_800_278_7753), requireContext())
        }

        // The sign-on observer is attached before the request so the response is caught;
        // dummy-login mode requests with the dummy target resource URL.
        binding.llDavisButton.setOnClickListener {
            observeSsoData()

            if (MPMPlatformConstants.DUMMY_LOGIN) {
                viewModelSSO.getSsoRefNo(getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName),
                    getString(R.string.sso_type_visionsso),
                    resources.getString(R.string.dummy_ssoTargetResourceUrl),
                    ""
                )

            } else {
                viewModelSSO.getSsoRefNo(getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName),
                    getString(R.string.sso_type_visionsso),
                    resources.getString(R.string.ssoTargetResourceUrl),
                    ""
                )
            }
        }

        // Fixed vision feature lines shown by VisionDataAdapter in this order.
        val visionDataList = ArrayList<String>()
        visionDataList.add(getString(R.string.vision_points))
        visionDataList.add(getString(R.string.order_duplicate_id_cards))
        visionDataList.add(getString(R.string.look_up_participating_providers))
        visionDataList.add(getString(R.string.access_the_virtual_frame_try_on_tool))
        visionDataList.add(getString(R.string.vision_get))
        val rvVisionDataList = binding.rvVisionData
        val rvAdapter = VisionDataAdapter(visionDataList)
        rvVisionDataList.apply {
            adapter = rvAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding.whatsCovered.apply {
            if (VisibilityManager.checkVisibilityForFeature(tag.toString()))
                visibility = View.VISIBLE
            else
                visibility = View.GONE
        }

        // When the pediatric layout applies and the filter is empty or Medical, back from a
        // sub-panel returns to the medical panel. Back from the medical panel, or in any other
        // case, pops the home navigation host.
        val horizonActivity = activity as HorizonBlueActivity
        val callback = object : BackPressCallback {
            override fun onBackPress() {
                if (viewModel.isPediatricAvailable && (filteredCoverage.isNullOrEmpty() || filteredCoverage.equals("Medical"))) {
                    if (!binding.llMedical.isVisible) {
                        activeScreen = ScreenType.HOME
                        binding.llMedical.visibility = View.VISIBLE
                        binding.detailsCL.visibility = View.GONE
                        binding.llPediatricVision.visibility = View.GONE
                    } else {
                        horizonActivity.findNavController(R.id.nav_host_fragment_activity_home).popBackStack()
                    }
                } else {
                    horizonActivity.findNavController(R.id.nav_host_fragment_activity_home).popBackStack()
                }
            }
        }
        // The toolbar listener below calls the callback through this activity field.
        horizonActivity.onBackPressCallback = callback


        val toolbar = horizonActivity.getToolbar()
        toolbar.setNavigationOnClickListener {
            horizonActivity.onBackPressCallback?.onBackPress()
        }
    }

    /**
     * Applies activeScreen: HOME and DETAIL leave llPediatricVision as it was, and PEDIATRIC hides
     * both the details and the medical panel.
     */
    private fun updateUI() {
        when (activeScreen) {
            ScreenType.HOME -> {
                binding.detailsCL.visibility = View.GONE
                binding.llMedical.visibility = View.VISIBLE
            }

            ScreenType.DETAIL -> {
                binding.detailsCL.visibility = View.VISIBLE
                binding.llMedical.visibility = View.GONE
            }

            ScreenType.PEDIATRIC -> {
                binding.detailsCL.visibility = View.GONE
                binding.llMedical.visibility = View.GONE
                binding.llPediatricVision.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only a saved coverage filter containing "Vision" clears the saved group, plan, coverages and
     * filtered flag.
     */
    private fun resetVisionFilters() {
        val hasVisionFilter = Constants.BO_COVERAGES.contains("Vision")
        if (hasVisionFilter) {

            Constants.BO_GROUP = ""
            Constants.BO_PLAN = ""
            Constants.BO_COVERAGES = ""
            Constants.isFilterdBenefits = false

        }
    }

    /**
     * Handled only while resumed; success opens the web view at the configured base URL with the
     * response's REF appended.
     */
    private fun observeSsoData() {
        viewModelSSO.responseRefID.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(context)
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        if (MPMPlatformConstants.DUMMY_LOGIN) {
                            val ssoWebViewUrl =
                                resources.getString(R.string.dummy_ssoWebViewUrl) + response.data?.REF
                            redirectToWebView(
                                ssoWebViewUrl,
                                getString(R.string.sign_in_to_davis_vision)
                            )
                        } else {
                            val ssoWebViewUrl =
                                resources.getString(R.string.ssoWebViewUrl) + response.data?.REF
                            redirectToWebView(
                                ssoWebViewUrl,
                                getString(R.string.sign_in_to_davis_vision)
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Handled only while resumed; loading shows the dialog and success passes the data to
     * renderPCPData, which navigates away.
     */
    private fun setObserver() {
        viewModel.responsePCP.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireContext())
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        renderPCPData(response.data)
                    }
                }
            }
        }
    }

    /**
     * Each entry needs both dates, since they are asserted non-null before Helper.getActiveStatus
     * is called. The last remaining entry supplies the NPI, the names and the panel code.
     */
    private fun renderPCPData(data: PCPModel?) {
        pcpList = data?.pcp
        val pcpData = data?.pcp
        if (!data?.pcp.isNullOrEmpty()) {
            val pcpInGracePeriod = pcpData?.filter {
                val effectiveDate = it.effectiveDate
                val terminationDate = it.terminationDate
                Helper.getActiveStatus(effectiveDate!!, terminationDate!!)
            }

            if (!pcpInGracePeriod.isNullOrEmpty()) {
                pcpList = pcpInGracePeriod
            }
        }

        // The NPI is taken from the last identifier of type "NPI" on the last entry; with none it
        // is empty.
        val identifier = pcpList?.lastOrNull()?.identifiers?.filter { it.type == "NPI" }

        val npiValue = if (!identifier.isNullOrEmpty()) identifier.last().value else ""

        // The primary care names are empty when there are no entries.
        val prmryFirstName = if (!pcpList.isNullOrEmpty()) pcpList?.last()?.firstName else ""

        val prmrylastName = if (!pcpList.isNullOrEmpty()) pcpList?.last()?.lastName else ""

        val pcpDetails =
            PCPSSORequest(
                memberName,
                relationShip,
                age,
                npiValue!!,
                effectiveDate,
                pcpList?.lastOrNull()?.panelCode ?: "",
                memberId,
                prmryFirstName!!,
                prmrylastName!!,
                coverageId,
                "",
                "",
                activeStatus,
                pcpIndicator,
                ""
            )

        // Needs allowedAccess from an earlier onClick, since it is asserted non-null here.
        findNavController().navigate(
            BenefitsOverviewFragmentDirections.actionViewpcp(
                pcpDetails,
                allowedAccess?.toTypedArray()!!
            )
        )
    }

    /**
     * Additional coverage appears only when its feature is enabled and hasActiveMedicalCoverage
     * held true when the menu was built; the filter item is always hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_benefits_overview, menu)

        val additionCoverageMenu = menu.findItem(R.id.additionCoverage)
        additionCoverageMenu?.isVisible = VisibilityManager.checkVisibilityForFeature(
            getString(R.string.additionalCoverageFeatureId)
        ) && hasActiveMedicalCoverage
        // Disabling filter icon from Benefits Overview Screen
        val filterMenu = menu.findItem(R.id.applyFilter)
        filterMenu?.isVisible = false
    }


    /**
     * Home finishes the whole activity, filter opens the filter screen, and additional coverage
     * shows a popup whose one entry opens the add-coverage screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            android.R.id.home -> {
                requireActivity().finish()
                true
            }

            R.id.filter -> {
                findNavController().navigate(BenefitsOverviewFragmentDirections.actionBenefitOverviewFilter())
                true
            }

            R.id.additionCoverage -> {
                val additionCoverageButton =
                    requireActivity().findViewById<View>(R.id.additionCoverage)
                // The popup is anchored to the toolbar view that has the additionalCoverage ID.
                PopupMenu(requireActivity(), additionCoverageButton).apply {
                    menuInflater.inflate(R.menu.menu_additional_coverage, menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.add_additional_coverage -> {
                                findNavController().navigate(
                                    BenefitsOverviewFragmentDirections.actionAdditionalCoverage()
                                )
                            }
                        }
                        true
                    }
                }.show()
                super.onOptionsItemSelected(item)
            }


            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * GLASS BOX
     * */
    fun getFilteredCoverage(filterdCoverage: String?) {
        // Maps the filter's coverage name to a screen-tracking type; a null or any other name
        // sends nothing.
        if (filterdCoverage == null) return

        val screenType = when (filterdCoverage) {
            "Medical" -> GlassBoxEnums.GlassBoxScreens.BENEFIT_OVERVIEW_MEDICAL
            "Dental" -> GlassBoxEnums.GlassBoxScreens.BENEFIT_OVERVIEW_DENTAL
            "PharmacyPrescriptionRx" -> GlassBoxEnums.GlassBoxScreens.BENEFIT_OVERVIEW_PRESCRIPTION

            else -> return
        }
        trackGlassBoxSession(screenType)
    }
}
