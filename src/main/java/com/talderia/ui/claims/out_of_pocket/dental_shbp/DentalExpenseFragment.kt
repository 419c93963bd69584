/*
 * Shows a dental expense summary for the current member, built from shared state in `Constants`
 * and the fragment's view model. On view creation it picks a dental coverage and stores its group
 * numbers. It then requests benefit periods, and the period response decides whether the
 * orthodontics card is shown. That response also triggers a dental accumulation request for the
 * first period, whose result is cached in the view model. Each of the three cards clears the
 * shared selection globals and navigates to a list screen, passing a filter model, the cached
 * accumulation model and a category string.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDentalExpenseBinding
import com.talderia.model.Coverage
import com.talderia.model.MemberData
import com.talderia.model.out_of_pocket.BenefitPeriods
import com.talderia.model.out_of_pocket.OopPlansResponse
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.out_of_pocket.IMPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalAccumulationRequestModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Hilt-injected fragment that is also its own `MenuProvider`; `setTitle` registers it for the view
 * lifecycle.
 */
@AndroidEntryPoint
class DentalExpenseFragment :
    BaseMPMFragment<FragmentDentalExpenseBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>(),
    MenuProvider {
    /**
     * Scoped to this fragment, so its cached fields outlive a recreated view. This is why
     * `getBenefitDates` checks `dentalAccumModel` before requesting again.
     */
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()
    /**
     * Read once when the fragment instance is built; a later reassignment of
     * `Constants.memberData` is not seen by this instance.
     */
    private val memberData: MemberData? = Constants.memberData
    /**
     * Raw start date of the first benefit period, exactly as the server sends it. It stays empty
     * until `getBenefitDates` runs and is sent in the accumulation request.
     */
    private var bPeriodStartDate: String = ""
    private var bPeriodEndDate: String = ""
    /**
     * Starts true, and `renderPeriodData` overwrites it for every plan summary it examines. If
     * plans are null or have no summaries, the previous value stays.
     */
    private var showOrthodontics: Boolean = true


    /**
     * Finds the member whose id equals `Constants.MEMBER_ID` and picks the first active dental
     * coverage, falling back to the first inactive one. Coverages that `containsProductName` flags
     * are skipped in both cases. With no match it returns unchanged, and `mainGroupNumber` then
     * stays at its earlier value; `getDentalAccumulationAPI` skips the request while that value is
     * empty.
     */
    private fun getCoverageID() {
        memberData?.let { mData ->
            if (mData.members?.isNotEmpty() == true) {
                // If several members share the id, only the first is used.
                val memberList = mData.members?.filter {
                    it.memberId == Constants.MEMBER_ID
                }
                if (memberList?.isNotEmpty() == true) {
                    val selectedMember = memberList.first()
                    val coverages =
                        selectedMember.coverages?.filter {
                            // The match on "Dental" is case-sensitive; active or inactive is
                            // decided by `Helper.getActiveStatus` from the two dates.
                            it.lineOfBusiness == "Dental" &&
                                    Helper.getActiveStatus(it.effectiveDate, it.terminationDate) &&
                                    !(it.productName.containsProductName())
                        }
                    val inActivecoverages =
                        selectedMember.coverages?.filter {
                            it.lineOfBusiness == "Dental" &&
                                    !Helper.getActiveStatus(
                                        it.effectiveDate,
                                        it.terminationDate
                                    ) &&
                                    !(it.productName.containsProductName())
                        }
                    // Assigned in both branches that fall through, and the else branch returns, so
                    // the assignment of `SHBP_COVERAGE_ID` always has a coverage.
                    val selectedCoverage: Coverage?
                    if (coverages?.isNotEmpty() == true) {
                        viewModel.mainGroupNumber =
                            coverages.first().subgroup.mainGroupNumber
                        viewModel.subGroupNumber =
                            coverages.first().subgroup.subGroupNumber
                        viewModel.subGroupName =
                            coverages.first().subgroup.subGroupName
                        // Label format example: if `R.string.active` reads Active, with subgroup
                        // name Gold, main group 123, subgroup 45 and line Dental, the label is
                        // "Active Gold-123-45 (Dental)".
                        viewModel.selectedCoverage =
                            getString(R.string.active) + " " + coverages.first().subgroup.subGroupName + "-" + coverages.first().subgroup.mainGroupNumber + "-" + coverages.first().subgroup.subGroupNumber + " (" + coverages.first().lineOfBusiness + ")"
                        selectedCoverage = coverages.first()
                    } else if (inActivecoverages?.isNotEmpty() == true) {
                        viewModel.mainGroupNumber =
                            inActivecoverages.first().subgroup.mainGroupNumber
                        viewModel.subGroupNumber =
                            inActivecoverages.first().subgroup.subGroupNumber
                        viewModel.subGroupName =
                            inActivecoverages.first().subgroup.subGroupName
                        viewModel.selectedCoverage =
                            getString(R.string.inactive) + " " + inActivecoverages.first().subgroup.subGroupName + "-" + inActivecoverages.first().subgroup.mainGroupNumber + "-" + inActivecoverages.first().subgroup.subGroupNumber + " (" + inActivecoverages.first().lineOfBusiness + ")"
                        selectedCoverage = inActivecoverages.first()
                    } else {
                        return
                    }
                    // Written to a global, so other screens can read the chosen coverage after
                    // this fragment sets it.
                    Constants.SHBP_COVERAGE_ID = selectedCoverage.coverageId
                }
            }
        }
    }

    /**
     * Returns true when the name contains the grins value anywhere, or starts with either HDC
     * value, ignoring case. A null name gives false.
     */
    private fun String?.containsProductName(): Boolean {
        this?.let {
            if (this.contains(OOPEnums.ProductName.grins.value, true)) {
                return true
            }
            if (this.startsWith(OOPEnums.ProductName.dentalHDCCoinsurance.value, true)) {
                return true
            }
            if (this.startsWith(OOPEnums.ProductName.dentalHDCCopayment.value, true)) {
                return true
            }
        }
        return false
    }


    /**
     * Uses only the first entry of `SHBP_BENEFITS_PERIOD`. It stores that entry's raw dates, then
     * requests accumulation only if no model is cached yet, so returning to this view does not
     * request again.
     */
    private fun getBenefitDates() {
        Constants.SHBP_BENEFITS_PERIOD?.let {
            if (it.isNotEmpty()) {
                val currentDate = Date()
                val strCurrentDate = Constants.OUTPUTPATTERN.format(currentDate)
                if (it.size > 0) {
                    val strStartDate = it[0].benefitPeriodStartDate.displayDate()
                    val strEndDate = it[0].benefitPeriodEndDate.displayDate()
                    val sdf: SimpleDateFormat = Constants.OUTPUTPATTERN
                    val startDate = sdf.parse(strStartDate)
                    val endDate = sdf.parse(strEndDate)
                    val currentDateFormatted = sdf.parse(strCurrentDate)
                    if (currentDateFormatted?.after(startDate) == true && currentDateFormatted.before(
                            endDate
                        )
                    ) {
                    }
                    // The raw strings are kept, not the display-formatted ones, so the request
                    // carries the server's own date format.
                    bPeriodStartDate = it[0].benefitPeriodStartDate
                    bPeriodEndDate = it[0].benefitPeriodEndDate
                }
                if (viewModel.dentalAccumModel == null) {
                    getDentalAccumulationAPI()
                }
            }
        }
    }

    /**
     * Observes the benefit period response. Loading shows the dialog. Success and Error both
     * reveal the main card; only Success renders data. On Error, `renderPeriodData` never runs, so
     * no accumulation request follows and the orthodontics card keeps its layout state.
     */
    private fun getBenefitsPeriods() {
        viewModel.responseBenefitsPeriods.observe(viewLifecycleOwner) { response ->
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            when (response) {
                is NetworkResult.Loading -> {
                    try {
                        // `requireContext` throws if the fragment is detached; the catch turns
                        // that into a printed stack trace.
                        LoadingDialog.show(requireContext())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    binding.clMainCard.visibility = View.VISIBLE
                    // A success with null data shows the card but renders nothing, so no
                    // accumulation request is made.
                    response.data?.let {
                        renderPeriodData(it)
                    }
                }

                is NetworkResult.Error -> {
                    try {
                        binding.clMainCard.visibility = View.VISIBLE
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Needs a non-empty `mainGroupNumber` from `getCoverageID` and the current member present in
     * `memberData`. It copies the period dates into the view model, where the click listeners
     * later read them for the filter model.
     */
    private fun getDentalAccumulationAPI() {
        if (viewModel.mainGroupNumber.isNotEmpty()) {
            memberData?.let { mData ->
                mData.members.let { members ->
                    if (members?.isNotEmpty() == true) {
                        members.find { it.memberId == Constants.MEMBER_ID }?.let { selectedMember ->
                            viewModel.benefitStartDate = bPeriodStartDate
                            viewModel.benefitEndDate = bPeriodEndDate
                            // Argument order is start date, end date, main group, subgroup, then
                            // `Constants.SUBSCRIBER_ID`.
                            val request = DentalAccumulationRequestModel(
                                bPeriodStartDate,
                                bPeriodEndDate,
                                viewModel.mainGroupNumber,
                                viewModel.subGroupNumber,
                                Constants.SUBSCRIBER_ID
                            )
                            viewModel.getDentalAccumulation(
                                getString(com.talderia.platform.R.string.mpmSHBPDentalFeatureName),
                                request
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the filter menu but hides its only looked-up item, so the menu only serves home
     * handling.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu)
        val item = menu.findItem(R.id.filter)
        item.isVisible = false
    }

    override fun getViewBinding(): FragmentDentalExpenseBinding = FragmentDentalExpenseBinding.inflate(layoutInflater)

    /**
     * Runs the screen setup only after the base class has finished its own view setup.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initMethods()
    }

    override fun onMenuClosed(menu: Menu) {

    }

    /**
     * Consumes the home item by navigating up, printing any navigation exception. It returns false
     * for every other item, so other handlers can take them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    override fun onPrepareMenu(menu: Menu) {

    }

    /**
     * Order matters: `getCoverageID` must run before the period request so group numbers exist
     * when the period response triggers the accumulation call. The observers attach after the
     * request, but `LiveData` delivers its latest value on observe, so a response that arrived
     * earlier is still handled.
     */
    private fun initMethods() {
        setTitle()
        setEventListeners()
        getCoverageID()
        viewModel.getBenefitsPeriod(
            true,
            getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName)
        )
        getBenefitsPeriods()
        observeDentalAccumulation()
    }

    /**
     * Only caches the accumulation result in the view model; nothing is drawn from it here. The
     * cards read it when tapped, so a tap before success passes whatever the view model held
     * before, null if nothing was cached.
     */
    private fun observeDentalAccumulation() {
        viewModel.responseDentalAccum.observe(viewLifecycleOwner) {
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            when (it) {
                is NetworkResult.Loading -> {
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { result ->
                        viewModel.dentalAccumModel = result
                    }
                }

                is NetworkResult.Error -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The divider and the card are hidden or shown together so no stray divider remains.
     */
    private fun orthodonticsCardVisibility(show: Boolean) {
        binding.viewDivider1.visibility = if (show) View.VISIBLE else View.GONE
        binding.clOrthodontics.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Scans plans in order and stops at the first summary that starts with the lifetime
     * orthodontics text, ignoring case. Example: summaries "Preventive" then "Orthodontics
     * lifetime max" give true and stop. "Preventive" then "Basic" give false. Null plans keep the
     * previous value.
     */
    private fun renderPeriodData(data: OopPlansResponse) {
        val benefitPeriods: List<BenefitPeriods>? = data.benefitPeriods
        data.plans?.let { plans ->
            // Stops at the first plan summary describing lifetime orthodontics
            planLoop@ for (plan in plans) {
                for (data in plan.planSummary) {
                    showOrthodontics =
                        data.benefitDescription?.startsWith(getString(R.string.orthodontics_lifetime), true) == true
                    if (showOrthodontics)
                        break@planLoop
                }
            }
        }
        orthodonticsCardVisibility(showOrthodontics)
        // A null or empty list leaves `SHBP_BENEFITS_PERIOD` untouched, so `getBenefitDates` then
        // reads whatever `Constants` already held.
        benefitPeriods?.let {
            if (it.isNotEmpty()) {
                Constants.SHBP_BENEFITS_PERIOD = it
            }
        }
        getBenefitDates()
    }

    /**
     * The three cards repeat the same steps and differ only in the category string. Each first
     * clears the shared selection globals so the list screen starts unfiltered, then builds the
     * filter model from the view model fields that `getCoverageID` and `getDentalAccumulationAPI`
     * filled in.
     */
    private fun setEventListeners() {
        binding.clDentalDeductible.setOnClickListener(View.OnClickListener {
            Constants.tempDentalAccumModel = null
            Constants.dentalSelectedFamily = false
            Constants.selectedMemberName = ""
            Constants.selectedCoverage = ""
            Constants.selectedMainGroupNumber = ""
            Constants.selectedPlanName = ""
            Constants.selectedSubGroupNumber = ""
            Constants.selectedBenefitStartDate = ""
            Constants.selectedBenefitEndDate = ""
            // A tap before those methods have run passes the view model's defaults in these
            // fields.
            val filtersModel = DentalFiltersModel(
                "",
                viewModel.selectedCoverage, false,
                viewModel.mainGroupNumber, viewModel.subGroupNumber,
                viewModel.subGroupName, viewModel.benefitStartDate, viewModel.benefitEndDate,viewModel.memberFilterName
            )
            // "Deductible" is the only argument that differs from the other two cards' navigation.
            val direction =
                DentalExpenseFragmentDirections.actionDentalShbpList(
                    filtersModel, viewModel.dentalAccumModel, "Deductible"
                )
            findNavController().navigate(direction)
        })
        binding.clDentalAnnualMax.setOnClickListener(View.OnClickListener {
            Constants.tempDentalAccumModel = null
            Constants.dentalSelectedFamily = false
            Constants.selectedMemberName = ""
            Constants.selectedCoverage = ""
            Constants.selectedPlanName = ""
            Constants.selectedMainGroupNumber = ""
            Constants.selectedSubGroupNumber = ""
            Constants.selectedBenefitStartDate = ""
            Constants.selectedBenefitEndDate = ""
            val filtersModel = DentalFiltersModel(
                "",
                viewModel.selectedCoverage, false,
                viewModel.mainGroupNumber, viewModel.subGroupNumber,
                viewModel.subGroupName, viewModel.benefitStartDate, viewModel.benefitEndDate,viewModel.memberFilterName
            )
            val direction =
                DentalExpenseFragmentDirections.actionDentalShbpList(
                    filtersModel,viewModel.dentalAccumModel, "AnnualMax"
                )
            findNavController().navigate(direction)
        })
        binding.clOrthodontics.setOnClickListener{
            Constants.tempDentalAccumModel = null
            Constants.dentalSelectedFamily = false
            Constants.selectedMemberName = ""
            Constants.selectedCoverage = ""
            Constants.selectedPlanName = ""
            Constants.selectedMainGroupNumber = ""
            Constants.selectedSubGroupNumber = ""
            Constants.selectedBenefitStartDate = ""
            Constants.selectedBenefitEndDate = ""
            val filtersModel = DentalFiltersModel(
                "",
                viewModel.selectedCoverage, false,
                viewModel.mainGroupNumber, viewModel.subGroupNumber,
                viewModel.subGroupName, viewModel.benefitStartDate, viewModel.benefitEndDate,viewModel.memberFilterName
            )
            val direction =
                DentalExpenseFragmentDirections.actionDentalShbpList(
                    filtersModel,viewModel.dentalAccumModel, "Orthodontics"
                )
            findNavController().navigate(direction)
        }
    }

    /**
     * Casts the activity to the hosting activity type, which throws `ClassCastException` under any
     * other host, then configures the toolbar and hides the bottom navigation. The menu provider
     * is tied to the view lifecycle, is active only while `RESUMED`, and is removed when the view
     * is destroyed.
     */
    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            updateTitle(getString(R.string.dental_expenses))
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        requireActivity().addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
            .setNavigationOnClickListener {
                findNavController().navigateUp()
            }
    }

}
