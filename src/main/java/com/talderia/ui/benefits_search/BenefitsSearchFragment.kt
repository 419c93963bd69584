/*
 * Shows a member's benefits and coverage summary: name, gender and age, plan, effective date,
 * current primary care provider, and cards leading to what is and is not covered. When the view is
 * created it sets up the host activity's toolbar. If a shared coverage record exists in Constants,
 * it renders that record, which starts three view-model requests (member gender, benefit plan, PCP
 * search). Each request's response is observed against the view lifecycle, with a loading dialog
 * around it. The date of birth is kept in a field so the later gender response can compute age,
 * and VisibilityManager feature checks decide which cards and PCP controls appear.
 */
package com.talderia.ui.benefits_search

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentBenefitsSearchBinding
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MembersDataHelper
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class BenefitsSearchFragment :
    BaseMPMFragment<FragmentBenefitsSearchBinding, IMPMBenefitsSearchViewModel, MPMBenefitsSearchViewModel>() {

    override val viewModel: IMPMBenefitsSearchViewModel by viewModels<MPMBenefitsSearchViewModel>()
    override fun getViewBinding(): FragmentBenefitsSearchBinding = FragmentBenefitsSearchBinding.inflate(layoutInflater)

    companion object {
        // Pattern for the stored date of birth: four-digit year, two-digit month, two-digit day,
        // separated by hyphens.
        const val INPUT_DATE_PATTERN = "yyyy-MM-dd"
    }

    /**
     * Empty until renderData copies the coverage record's dob; renderMember parses it, and an
     * empty or differently formatted value makes LocalDate.parse throw.
     */
    private var dobString = ""


    /**
     * Reads only the first member, so an empty list throws; "M" and "F" match case-insensitively,
     * and any other code is returned unchanged.
     */
    private fun getMemberGender(memberData: List<MembersResponse>): String? {
        return if (memberData[0].gender.equals("M", ignoreCase = true)) {
            "Male"
        } else if (memberData[0].gender.equals("F", ignoreCase = true)) {
            "Female"
        } else {
            memberData[0].gender
        }
    }

    /**
     * Starts the request and then registers an observer; each call adds another observer. On error
     * only the dialog is hidden, so the age text keeps whatever it had.
     */
    private fun getMemberGender() {
        val name = getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        viewModel.getMembersGender(name)

        viewModel.responseMembersGender.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let { renderMember(it) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * On error both benefit cards are hidden; on success only the not-covered card is re-evaluated
     * in renderPlanData.
     */
    private fun getBenefitsSearchPlan(planId: String) {
        val name = getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        viewModel.getBenefitsSearchPlan(name, planId)
        viewModel.responseBenefitsPlan.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let { renderPlanData(it) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    binding.cvWC.visibility = View.GONE
                    binding.cvWNC.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Any error response leaves the PCP label showing the not-selected text.
     */
    private fun getPCPDetail() {
        val name = getString(com.talderia.platform.R.string.mpmBenefitAndCoveragesFeatureName)
        viewModel.searchPCPForHNJH(name)
        viewModel.responseSearchPcp.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> LoadingDialog.show(requireActivity())
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    response.data?.let { renderPcpOnUI(it) }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    binding.currentPcp.text = getString(R.string.notSelected)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun renderData(coverageHNJHResponse: CoverageHNJHResponse) {

        binding.constraintLayout.visibility = View.VISIBLE

        binding.member.text =
            Helper.toTitleCase(coverageHNJHResponse.firstName) + " " + Helper.toTitleCase(
                coverageHNJHResponse.lastName
            )

        // Must be stored before getMemberGender runs, because its success path calls renderMember,
        // which parses this value.
        this.dobString = coverageHNJHResponse.dob

        getMemberGender()

        binding.plan.text = "Horizon NJ Health"

        // The effective date and the benefits request depend on a Medicaid or DSNP coverage being
        // found; without one, both cards keep the visibility set at view creation.
        val coverageHNJH = MembersDataHelper.getCoverageMedicaidOrDSNP()
        coverageHNJH?.let { coverages ->
            binding.planEffectiveDate.text = coverages.effectiveDate.displayDate()

            getBenefitsSearchPlan(coverages.planId)
        }
        // The PCP search runs whether or not a coverage plan was found.
        getPCPDetail()

    }

    @SuppressLint("SetTextI18n")
    private fun renderMember(data: List<MembersResponse>) {
        // java.time needs API 26, so older devices show "N/A" in place of the age.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter =
                DateTimeFormatter.ofPattern(INPUT_DATE_PATTERN, Locale.getDefault())
            // Period counts only completed years, so a member one day short of a birthday still
            // shows the previous age.
            val yearsDiff = Period.between(LocalDate.parse(this.dobString, formatter), LocalDate.now())
            binding.age.text = getMemberGender(data) + " / " + yearsDiff.years
        } else {
            binding.age.text = getMemberGender(data) + " / N/A"
        }

    }

    /**
     * Uses only the first member's PCP list, preferring the first active PCP and otherwise the
     * first in the list. Empty lists, a null first name, or any exception (including a null date
     * hitting the non-null assertions) fall back to the not-selected text.
     */
    private fun renderPcpOnUI(data: SearchPcpResponse) {
        try {
            if (data.membersPcp.isNotEmpty() && data.membersPcp[0].pcps.isNotEmpty()) {
                val pcps = data.membersPcp[0].pcps

                // PCPs whose effective and termination dates mark them active
                val activePcps = pcps.filter {
                    // Helper.getActiveStatus decides from the effective and termination dates
                    // whether a PCP counts as active.
                    Helper.getActiveStatus(it.effectiveDate!!, it.terminationDate!!)
                }

                // If an active one exists, use it; else use first object
                val selectedPcp = if (activePcps.isNotEmpty()) activePcps.first() else pcps.first()

                selectedPcp.firstName?.let {
                    binding.currentPcp.text =
                        if (selectedPcp.lastName != null)
                            // The last name is added only when present, title-cased and joined
                            // with a single space.
                            Helper.toTitleCase(selectedPcp.firstName) + " " + Helper.toTitleCase(selectedPcp.lastName)
                        else
                            Helper.toTitleCase(selectedPcp.firstName)
                    // Returns early so the not-selected fallback below does not overwrite the
                    // name.
                    return
                }
            }
            binding.currentPcp.text = getString(R.string.notSelected)
        } catch (e: Exception) {
            binding.currentPcp.text = getString(R.string.notSelected)
        }
    }


    @Suppress("unchecked_cast")
    private fun renderPlanData(benifitsData: List<Benefits>) {

        Constants.benefits = listOf()

        // The full, unfiltered benefit list is kept in the shared Constants.benefits.
        Constants.benefits = benifitsData

        // Not-covered entries are those whose lineOfBusiness is "NCS" or its Spanish label,
        // compared case-insensitively.
        val wnc =
            benifitsData.filter { it.lineOfBusiness.equals("NCS", ignoreCase = true) || it.lineOfBusiness.equals(
                "Servicios no cubiertos",
                ignoreCase = true,
            ) }

        // The card shows only with at least one not-covered entry and the feature enabled; this
        // overrides the visibility set in onMPMFragmentViewCreated.
        if (wnc.isNotEmpty() && VisibilityManager.checkVisibilityForFeature(binding.cvWNC.tag.toString()))
            binding.cvWNC.visibility = View.VISIBLE
        else binding.cvWNC.visibility = View.GONE

    }

    /**
     * Casts the host to HorizonBlueActivity, so hosting this fragment in another activity throws
     * ClassCastException.
     */
    private fun setUpBaseView() {

        val activity = activity as HorizonBlueActivity
        activity.hideAppBar(false)
        activity.showHideBottomNav(false)
        activity.hideShowItems(true)
        activity.showHideProfileIcon(false)
        activity.showHideNotificationIcon(false, false)
        activity.updateTitle(getString(R.string.title_benefits_coverage))
        val topMaterialToolBar = activity.findViewById<MaterialToolbar>(R.id.topAppBar)
        topMaterialToolBar.isTitleCentered = true
        activity.findViewById<FrameLayout>(R.id.flNotification).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvProfile).visibility = View.GONE
        // The toolbar's back arrow navigates up; any navigation exception is only printed.
        topMaterialToolBar.setNavigationOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setUpBaseView()
        // Without a shared coverage record, the summary block is hidden and none of the three
        // requests are made.
        Constants.coverageHNJHData?.let {
            renderData(it)
        } ?: kotlin.run { binding.constraintLayout.visibility = View.GONE }

        if (VisibilityManager.checkVisibilityForFeature(binding.cvWC.tag.toString())) {
            binding.cvWC.visibility = View.VISIBLE
        } else {
          binding.cvWC.visibility = View.GONE
          // Hiding the covered card also hides the divider above the not-covered card.
          binding.viewWNCTop.visibility = View.GONE
        }

        if (VisibilityManager.checkVisibilityForFeature(binding.cvWNC.tag.toString())) {
            binding.cvWNC.visibility = View.VISIBLE
        } else {
          binding.cvWNC.visibility = View.GONE
        }
        visibilityRulesOnPCP()

        // Each tap navigates through a generated direction; buttonChangePCP passes null and two
        // true flags to the change-PCP destination.
        binding.cvWC.setOnClickListener {
            findNavController().navigate(BenefitsSearchFragmentDirections.actionWhatsCoveredHnjh())
        }
        binding.cvWNC.setOnClickListener {
            findNavController().navigate(BenefitsSearchFragmentDirections.actionWhatsNotCoveredHnjh())
        }
        binding.buttonChangePCP.setOnClickListener {
            findNavController().navigate(
                BenefitsSearchFragmentDirections.actionBenefitsSearchToChangePcp(
                    null,
                    true,
                    true
                )
            )
        }

    }

    /**
     * Three outcomes: both the view and change PCP features give name and button; view only gives
     * the name; otherwise neither. The change button is never shown without the view feature.
     */
    private fun visibilityRulesOnPCP() {

        fun hideShowCurrentPCPFeature(show: Boolean) {
            if (show) {
                binding.currentPcpTV.visibility = View.VISIBLE
                binding.currentPcp.visibility = View.VISIBLE
            } else {
                binding.currentPcpTV.visibility = View.GONE
                binding.currentPcp.visibility = View.GONE
            }
        }

        if (VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId)) &&
            VisibilityManager.checkVisibilityForFeature(getString(R.string.changePCPFeatureId))
        ) {//current PCP and change PCP
            hideShowCurrentPCPFeature(true)
            binding.buttonChangePCP.visibility = View.VISIBLE
        } else if (VisibilityManager.checkVisibilityForFeature(getString(R.string.viewPCPFeatureId))) {
            hideShowCurrentPCPFeature(true)//current PCP only
            binding.buttonChangePCP.visibility = View.GONE
        } else {
            hideShowCurrentPCPFeature(false)
            binding.buttonChangePCP.visibility = View.GONE
        }
    }

}
