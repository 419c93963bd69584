/*
 * Shows the member's care manager screen as one of three mutually exclusive panels: a care manager
 * list, a not-assigned message, or an API error. When the view is created, the fragment sets up
 * the toolbar and hides all panels. It then asks the view model for case summaries and observes
 * the LiveData result. On success, the member type decides which case summary is used, and that
 * summary's first case manager becomes the only row in the RecyclerView. Missing member data or a
 * failed call shows the error panel, and an empty or unmatched result shows the not-assigned
 * panel.
 */
package com.talderia.ui.care_manager.dsnp

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentCareManagerDsnpBinding
import com.talderia.model.CaseSummaries
import com.talderia.model.care_manager.CareManager
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.platform.R.string.mpmViewCareManagerFeatureName
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.TextViewLinkHandler
import com.talderia.utils.openDialPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DSNPCareManagerFragment :
    BaseMPMFragment<FragmentCareManagerDsnpBinding,
            IMPMDSNPCareManagerViewModel, MPMDSNPCareManagerViewModel>() {

    /**
     * Hilt supplies this instance, and it is exposed only through the interface-typed viewModel
     * below, so the rest of the fragment uses the interface.
     */
    private val mpmViewModel: MPMDSNPCareManagerViewModel by viewModels()
    override fun getViewBinding(): FragmentCareManagerDsnpBinding =
        FragmentCareManagerDsnpBinding.inflate(layoutInflater)

    override val viewModel: IMPMDSNPCareManagerViewModel get() = mpmViewModel

    private fun setTitle() {
        // The same host activity cast is used throughout to set the title and hide the
        // notification and profile items for this screen.
        requireActivity().updateActivityTitleAndBars(R.string.dsnp_care_manager_title, activity as HorizonBlueActivity, false, false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)

        val toolbarCaseDocumentation =
            (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        // Replaces the toolbar's navigation click so the back arrow pops this fragment's
        // navigation stack.
        toolbarCaseDocumentation.setNavigationOnClickListener { view ->
            onNavigationClicked(
                view
            )
        }
    }

    private fun onNavigationClicked(view: View) {
        // Any exception from finding the controller or navigating up is caught and printed, so a
        // back tap does not crash the app.
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *Care Manager API Implementation
     */

    private fun getCareManager() {
        // The request is made only when a member id and coverage data are present; otherwise the
        // error panel is shown without any network call.
        if (Constants.MEMBER_ID.isNotEmpty() && Constants.coverageHNJHData != null) {
            viewModel.viewCareManager(getString(mpmViewCareManagerFeatureName))
            // The observer is tied to the view lifecycle. Loading shows the dialog, and both Error
            // and Success hide it before rendering.
            viewModel.responseCaseSummaries.observe(viewLifecycleOwner) { responsePlaceOrder ->
                when (responsePlaceOrder) {
                    is NetworkResult.Loading -> LoadingDialog.show(requireContext())
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        renderForError()
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        // A null list and an empty list both lead to the not-assigned panel.
                        responsePlaceOrder.data?.let {
                            if (it.isEmpty()) {
                                renderForNotAssignedCareManager()
                            } else {
                                renderData(it)
                            }
                        } ?: renderForNotAssignedCareManager()
                    }

                }
            }
        } else {
            renderForError()
        }
    }

    private fun iniView() {
        // All panels start hidden so that nothing is shown until a result arrives.
        binding.clCareManagerData.visibility = View.GONE
        binding.clNotAssignedCareManager.visibility = View.GONE
        binding.clAPIError.visibility = View.GONE

        // Link taps in the error and not-assigned sub texts open the dialer, and a null url is
        // passed on as an empty string.
        binding.tvErrorSubText.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                openDialPage(url ?: "", requireActivity())
                return true
            }
        }

        binding.tvNotAssignedCareManagerSubText.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String?): Boolean {
                openDialPage(url ?: "", requireActivity())
                return true
            }
        }
    }


    private lateinit var careManagerDataAdapter: DSNPCareManagerDataAdapter
    /**
     * Builds at most one CareManager row. Example: an MLTSS member with summaries [SNP with
     * managers, MLTSS with none] picks MLTSS, finds no managers and shows not-assigned without
     * falling back to SNP.
     */
    private fun renderData(caseSummariesList: List<CaseSummaries>) {
        binding.clCareManagerData.visibility = View.VISIBLE
        binding.clNotAssignedCareManager.visibility = View.GONE
        binding.clAPIError.visibility = View.GONE

        //DSNP Code = SNP
        val snpCaseSummaries: CaseSummaries? =
            caseSummariesList.firstOrNull { it.programCode.orEmpty().contains("SNP") }
        //DSNP MTLSS Code = MLTSS
        val mltssCaseSummaries: CaseSummaries? =
            caseSummariesList.firstOrNull { it.programCode.orEmpty().contains("MLTSS") }

        val careManagerList = arrayListOf<CareManager>()
        when {
            // This check runs first, so a member matching both checks is treated as a plain DSNP
            // member and only the SNP summary is considered.
            MembersDataHelper.isDsnpMember() -> {
                if (snpCaseSummaries == null) {
                    renderForNotAssignedCareManager()
                } else {
                    if (snpCaseSummaries.caseManagers.isNotEmpty()) {
                        careManagerList.add(getCareManagerObject(snpCaseSummaries))
                    } else {
                        renderForNotAssignedCareManager()
                    }
                }
            }

            MembersDataHelper.isDsnpMTLSSMember() -> {
                // An MLTSS summary is preferred. The SNP summary is used only when no MLTSS
                // summary matched.
                val filterCaseManager = when {
                    (mltssCaseSummaries != null) -> {
                        mltssCaseSummaries
                    }

                    (snpCaseSummaries != null) -> {
                        snpCaseSummaries
                    }

                    else -> {
                        null
                    }
                }
                if (filterCaseManager != null) {
                    if (filterCaseManager.caseManagers.isNotEmpty()) {
                        careManagerList.add(getCareManagerObject(filterCaseManager))
                    } else {
                        renderForNotAssignedCareManager()
                    }
                } else {
                    renderForNotAssignedCareManager()
                }
            }

            else -> {
                renderForNotAssignedCareManager()
            }
        }

        // The adapter is attached only when a row was built. Otherwise the not-assigned panel is
        // shown, which may repeat the same visibility change a branch above already made.
        if (careManagerList.isNotEmpty()) {
            careManagerDataAdapter = DSNPCareManagerDataAdapter()
            binding.recyclerViewCareManagerData.apply {
                adapter = careManagerDataAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            careManagerDataAdapter.submitList(careManagerList)
        } else {
            renderForNotAssignedCareManager()
        }
    }

    private fun getCareManagerObject(
        caseSummaries: CaseSummaries
    ): CareManager {
        // first() requires a non-empty list, and every caller checks caseManagers.isNotEmpty()
        // before calling.
        val caseManagers = caseSummaries.caseManagers.first()
        // Each null field becomes an empty string. Manager fields come from the first case
        // manager, while line of business and program name come from the summary.
        return CareManager(
            caseManagers.employeeXId ?: "",
            caseManagers.firstName ?: "",
            caseManagers.lastName ?: "",
            caseManagers.telephoneNumber ?: "",
            caseManagers.emailAddress ?: "",
            caseSummaries.lineOfBusiness ?: "",
            caseSummaries.programName ?: ""
        )
    }

    private fun renderForError() {
        // Logs the error title text to analytics under the care manager screen type before the
        // error panel is shown.
        AnalyticsManager.trackErrorMessage(
            getString(R.string.dsnp_care_manager_api_technical_difficulties_error_title),
            AnalyticsEnums.ScreenType.CARE_MANAGER
        )
        binding.clCareManagerData.visibility = View.GONE
        binding.clNotAssignedCareManager.visibility = View.GONE
        binding.clAPIError.visibility = View.VISIBLE
    }

    private fun renderForNotAssignedCareManager() {
        binding.clCareManagerData.visibility = View.GONE
        binding.clNotAssignedCareManager.visibility = View.VISIBLE
        binding.clAPIError.visibility = View.GONE
    }

    /**
     *Fragment lifecycle overridden method
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The order matters: panels are hidden and link handlers are set before getCareManager,
        // which can render at once on the error path.
        setTitle()
        iniView()
        getCareManager()
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        // The screen name is tracked once per fragment creation rather than on each view
        // recreation.
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.CARE_MANAGER)
    }
}
