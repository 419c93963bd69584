/*
 * Shows a member's plan documents in up to two tabs, SBC and benefit booklets, each present only
 * when its feature is visible. On view creation it builds the tabs, picks a default coverage
 * group, stores it in the shared PlanDocumentConstant and Constants objects, and starts a document
 * search for the active tab. An SBC search runs in two steps: a current search whose answer starts
 * a future search, and the future observer merges both and renders the list. When a tab finds no
 * documents, a member contact lookup follows, then a service request, and the reference number it
 * returns appears in an "unavailable" panel. Filter choices come back through filterViewModel, and
 * document taps download a PDF through WorkManager and open the viewer.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import com.talderia.base.BaseMPMFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.tabs.TabLayout
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentPlanDocumentsBinding
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.isResourceFeatureVisible
import com.talderia.model.plan_documents.GroupDetail
import com.talderia.model.plan_documents.PlanDocumentItems
import com.talderia.model.plan_documents.search_document.request.SearchDocumentsRequest
import com.talderia.model.plan_documents.search_document.response.DocumentSearchResponse
import com.talderia.model.plan_documents.search_document.response.SearchDocumentsResponse
import com.talderia.model.plan_documents.service_request.request.ServiceRequestRequest
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.IDCardHelper
import com.talderia.utils.LoadingDialog
import com.talderia.utils.fromHtml
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * Hilt-injected fragment whose base class is typed by its view binding, view-model interface and
 * concrete view model. Most of its state lives in the shared PlanDocumentConstant and Constants
 * objects, so other screens reading those objects see what this one selects.
 */
@AndroidEntryPoint
class PlanDocumentsFragment :
    BaseMPMFragment<FragmentPlanDocumentsBinding, IMPMPlanDocumentViewModel, MPMPlanDocumentViewModel>() {

    override fun getViewBinding(): FragmentPlanDocumentsBinding {
        return FragmentPlanDocumentsBinding.inflate(layoutInflater)
    }

    /**
     * Both view models are scoped to this fragment through viewModels(), so their LiveData values
     * outlive a recreated view while the fragment stays on the back stack.
     */
    override val viewModel: IMPMPlanDocumentViewModel by viewModels<MPMPlanDocumentViewModel>()
    /**
     * Holds the filter state read here (the applied filter bundle, the selected year and language,
     * the remembered tab) and the year and language options this fragment publishes.
     */
    private val filterViewModel: IMPMFilterPlanDocumentViewModel by viewModels<MPMFilterPlanDocumentViewModel>()

    /**
     * These four keys identify the chosen coverage group: the filter result or the default pick in
     * getGroupDetailFOrDocumentApiCall writes them, and observeApplyFilterChanges matches groups
     * against them.
     */
    private var mainGroupNumber = ""
    private var subGroupNumber = ""
    private var isActive = false
    private var isFutureCoverage = false
    /**
     * True while the SBC tab is active; it chooses which selected group slot is searched, which
     * tab's panels the results update, and the is_sbc flag passed to the PDF viewer.
     */
    private var isCurrentActiveTabSbc = true
    private var isDocumentNotAvailableForBoth = false
    /**
     * Either "SBCNotFoundMP" or "PlanDocumentNotFoundMP", set only by
     * getMemberContactSearchObserver; the contact and service-request observers read it to decide
     * which tab's panels to update.
     */
    private var requestTransactionType = ""

    /**
     * Records the analytics screen name for the tab that will be first: SBC when that feature is
     * visible, booklets otherwise, and nothing when neither is.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        if (getString(R.string.planDocumentSBC).isResourceFeatureVisible(VisibilityManager)) {
            trackAnalyticsPageNameOnTabSelection(true)
        } else if (getString(R.string.planDocumentBenefitBooklets).isResourceFeatureVisible(VisibilityManager)) {
            trackAnalyticsPageNameOnTabSelection(false)
        }
    }

    /**
     * initializeView may already issue a search before the response observers are attached;
     * LiveData hands each new observer its latest value, so the results are not lost.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setToolbar()
        initializeView()
        observeApplyFilterChanges()
        getSBCDocumentsObserver()
        getBookletsDocumentsObserver()
        serviceRequestObserver()
        getContactsObserver()
        isDocumentNotAvailableForBoth = false

        // The close buttons on both error banners leave the screen rather than dismissing the
        // banner.
        binding.ibSbcClosePlanDocumentBannerError.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.ibBookletClosePlanDocumentBannerError.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Handles the answer to the service request sent after a tab found no documents. On success it
     * shows that tab's "unavailable" panel with the member reference id. On error it shows the
     * tab's banner.
     */
    private fun serviceRequestObserver() {
        viewModel.responseServiceRequestResponsePlanDocument
            .observe(viewLifecycleOwner) { it ->
                if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@observe
                }
                when (it) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireContext())
                    }
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        it.data?.let { data ->
                            val isSbcError = requestTransactionType == "SBCNotFoundMP"
                            if (isSbcError) {
                                val referenceId = data.memberReferenceId!!
                                clSbcPlanDocumentDataUnavailableError(referenceId)
                            } else {
                                val referenceId = data.memberReferenceId!!
                                clBenefitsBookletPlanDocumentDataUnavailableError(referenceId)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        val isSbcError = requestTransactionType == "SBCNotFoundMP"
                        if (isSbcError) {
                            clSbcPlanDocumentBannerError()
                        } else {
                            clBookletPlanDocumentBannerError()
                        }
                    }
                }
            }
    }

    /**
     * Switches the booklets tab from the error banner to its document area with the "unavailable"
     * notice and confirmation number. It also clears Constants.filteredGroupDetail and logs both
     * message strings, joined, as one error.
     */
    private fun clBenefitsBookletPlanDocumentDataUnavailableError(referenceId: String) {
        binding.clBookletPlanDocumentBannerError.visibility = View.GONE
        binding.clBookletsDocument.visibility = View.VISIBLE
        binding.llBookletsUnavailableError.visibility = View.VISIBLE
        binding.tvBookletsConfirmationNumber.text = referenceId
        Constants.filteredGroupDetail = null
        AnalyticsManager.trackErrorMessage(
            getString(R.string.please_check_back_later_for_your_benefit_booklet)
                .plus(getString(R.string.benefit_booklet_is_currently_unavailable_msg)),
            AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_BENEFIT_BOOKLETS
        )
    }

    /**
     * Second step of the no-documents path: a successful contact lookup goes to
     * renderMemberContact, which sends the service request. An error shows the banner of whichever
     * tab started the lookup.
     */
    private fun getContactsObserver() {
        viewModel.responseMemberContactSearch.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(activity)
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        renderMemberContact(data)
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    if (requestTransactionType == "SBCNotFoundMP") {
                        clSbcPlanDocumentBannerError()
                    } else {
                        clBookletPlanDocumentBannerError()
                    }
                }
            }
        }

    }

    /**
     * Uses only the first contact. It picks the first address whose type contains "Home Address"
     * in any case, and falls back to the first address. For types [Mailing, HOME ADDRESS] the
     * second is chosen. With no addresses it returns without sending a service request.
     */
    private fun renderMemberContact(response: ContactSearchResponse) {
        if (response.contacts[0].addresses.isNotEmpty()) {
            var address =
                response.contacts[0].addresses.firstOrNull {
                    it.addressType!!.contains("Home Address", true)
                }
            if (address == null) {
                address = response.contacts[0].addresses[0]
            }
            // Builds "<subscriber address> : line1 line2 line3, city, state, zip <coverage
            // code>(s) : productId <package part><language> : code", with null parts left blank.
            // fromHtml(...).toString() turns any markup in the resource strings into plain text.
            callServiceRequest(
                fromHtml(
                    "${getString(R.string.subscriber_address)} : ${address!!.addressLine1 ?: ""} ${address.addressLine2 ?: ""} ${address.addressLine3 ?: ""}, ${address.city ?: ""}, ${address.state ?: ""}, ${address.zipCode ?: ""}" +
                            " ${getString(R.string.coverage_code)}(s) : ${PlanDocumentConstant.selectedGroupDetail?.productId ?: null} ${getPackageCodeFormat()}${getString(R.string.plan_document_txt_language)} : " +
                            viewModel.getLanguageCode(PlanDocumentConstant.currentSelectedLanguage)
                ).toString()
            )
        } else return
    }

    /**
     * Sends the text together with the coverage id of the currently selected group and the
     * transaction type that chose the tab.
     */
    private fun callServiceRequest(addressAndCoverage: String) {
        viewModel.serviceRequestPlanDocument(
            getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
            ServiceRequestRequest(
                PlanDocumentConstant.selectedGroupDetail?.coverageId,
                addressAndCoverage,
                requestTransactionType
            )
        )
    }

    /**
     * The bundle keys are the ones written when the filter sheet opens. The first group in the
     * active tab's list that matches all four values goes into the current tab's slot, and the
     * documents are fetched again. If no group matches, both tabs show their error banners.
     * Because LiveData replays, an earlier filter result also runs through here when the view is
     * recreated.
     */
    private fun observeApplyFilterChanges() {
        filterViewModel.applyFilterMutableData.observe(viewLifecycleOwner) {
            mainGroupNumber = it.getString("mainGroupNumber", "")
            subGroupNumber = it.getString("subGroupNumber", "")
            isActive = it.getBoolean("coverageStatus", false)
            isFutureCoverage = it.getBoolean("isFutureCoverage", false)
            var filteredGroupDetail: GroupDetail? = null
            // Constants.groupDetailList holds the active tab's list; it is swapped on tab
            // selection and in initializeView.
            for (groupDetail in Constants.groupDetailList) {
                if (groupDetail.mainGroupNumber == mainGroupNumber
                    && groupDetail.subGroupNumber == subGroupNumber
                    && groupDetail.isActive == isActive
                    && groupDetail.isFutureCoverage == isFutureCoverage
                ) {
                    filteredGroupDetail = groupDetail
                    break
                }
            }
            if (filteredGroupDetail != null) {
                if (isCurrentActiveTabSbc)
                    PlanDocumentConstant.selectedSbcGroupDetail = filteredGroupDetail
                else PlanDocumentConstant.selectedBookletGroupDetail = filteredGroupDetail
                callDocumentAPI()
            } else showErrorBannerForAPI()
        }
    }

    /**
     * The filter icon's visibility follows isVisibleFilter, which initializeView sets to false
     * when the tab has no groups. The cast requires the concrete host activity, whose bottom
     * navigation, app bar, notification and profile items are hidden here.
     */
    private fun setToolbar() {
        viewModel.isVisibleFilter.observe(viewLifecycleOwner, Observer {
            binding.toolbarLayout.toolbarFilter.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        (activity as HorizonBlueActivity).apply {
            showHideBottomNav(false)
            hideAppBar(true)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }

        binding.toolbarLayout.toolbar.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.plan_document_label)
        binding.toolbarLayout.toolbarBack.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarClose.visibility = View.GONE
        binding.toolbarLayout.toolbarApply.visibility = View.GONE

        binding.toolbarLayout.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Records the current tab in filterViewModel before opening the sheet. It passes the
        // selected group's four keys, with blank and false defaults, so the sheet can start from
        // the current choice.
        binding.toolbarLayout.toolbarFilter.setOnClickListener {
            filterViewModel.isCurrentTabSbc.value = isCurrentActiveTabSbc
            val bottomSheetFragment = FilterPlanDocumentsFragment()
            val bundle = Bundle()
            bundle.putString(
                "mainGroupNumber",
                PlanDocumentConstant.selectedGroupDetail?.mainGroupNumber ?: ""
            )
            bundle.putString(
                "subGroupNumber",
                PlanDocumentConstant.selectedGroupDetail?.subGroupNumber ?: ""
            )
            bundle.putBoolean(
                "coverageStatus",
                PlanDocumentConstant.selectedGroupDetail?.isActive ?: false
            )
            bundle.putBoolean(
                "isFutureCoverage",
                PlanDocumentConstant.selectedGroupDetail?.isFutureCoverage ?: false
            )
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.show(
                childFragmentManager,
                FilterPlanDocumentsFragment::class.simpleName
            )
        }
    }

    /**
     * Besides returning the group, this copies its four keys into the fragment fields. It returns
     * null only for an empty list. The medical match is case-sensitive on lineOfBusiness. For
     * [dental active, medical inactive, medical active] it returns the third entry.
     */
    private fun getGroupDetailFOrDocumentApiCall(): GroupDetail? {
        if (Constants.groupDetailList.isNotEmpty()) {
            // prefer the first active medical coverage, else fall back to the first entry
            val medicalGroupDetails = Constants.groupDetailList.filter {
                it.lineOfBusiness.contains(OOPEnums.LineOfBusiness.Medical.value, false) && it.isActive
            }
            return if (medicalGroupDetails.isNotEmpty()) {
                mainGroupNumber = medicalGroupDetails[0].mainGroupNumber
                subGroupNumber = medicalGroupDetails[0].subGroupNumber
                isActive = medicalGroupDetails[0].isActive
                isFutureCoverage = medicalGroupDetails[0].isFutureCoverage
                medicalGroupDetails[0]
            } else {
                mainGroupNumber = Constants.groupDetailList[0].mainGroupNumber
                subGroupNumber = Constants.groupDetailList[0].subGroupNumber
                isActive = Constants.groupDetailList[0].isActive
                isFutureCoverage = Constants.groupDetailList[0].isFutureCoverage
                Constants.groupDetailList[0]
            }
        }
        return null
    }

    /**
     * Adds the tabs, loads each tab's group list, chooses the first tab's default group and may
     * start its search, then attaches the tab listener and restores a remembered tab.
     */
    private fun initializeView() {
        // set SBC tab
        if (getString(R.string.planDocumentSBC).isResourceFeatureVisible(VisibilityManager)) {
            binding.tabs.addTab(
                binding.tabs.newTab().setText(getString(R.string.plan_document_sbc_tab_label))
            )
            binding.clSBCDocumentParent.visibility = View.VISIBLE
            PlanDocumentConstant.groupDetailListSBC = viewModel.getGroupDetailList(true)
            Constants.groupDetailList = PlanDocumentConstant.groupDetailListSBC
            isCurrentActiveTabSbc = true
            // Each call scans the same list again and returns the same entry, so both the SBC and
            // booklet slots start on the same group.
            if (getGroupDetailFOrDocumentApiCall() == null) {
                viewModel.isVisibleFilter.value = false
            } else {
                PlanDocumentConstant.selectedSbcGroupDetail = getGroupDetailFOrDocumentApiCall()!!
                PlanDocumentConstant.selectedBookletGroupDetail = getGroupDetailFOrDocumentApiCall()!!
                // When a filter result is already stored, its replay in observeApplyFilterChanges
                // starts the search, so one is not started here as well.
                if (filterViewModel.applyFilterMutableData.value == null) {
                    callDocumentAPI()
                }
                viewModel.isVisibleFilter.value = true
            }
        } else if (getString(R.string.planDocumentBenefitBooklets).isResourceFeatureVisible(VisibilityManager)) {
            isCurrentActiveTabSbc = false
            binding.clSBCDocumentParent.visibility = View.GONE
            binding.clBookletsDocumentParent.visibility = View.VISIBLE
            PlanDocumentConstant.groupDetailListBooklets = viewModel.getGroupDetailList(false)
            Constants.groupDetailList = PlanDocumentConstant.groupDetailListBooklets
            if (getGroupDetailFOrDocumentApiCall() == null) {
                viewModel.isVisibleFilter.value = false
            } else {
                PlanDocumentConstant.selectedSbcGroupDetail = getGroupDetailFOrDocumentApiCall()!!
                PlanDocumentConstant.selectedBookletGroupDetail = getGroupDetailFOrDocumentApiCall()!!
                if (filterViewModel.applyFilterMutableData.value == null) {
                    callDocumentAPI()
                }
                viewModel.isVisibleFilter.value = true
            }
        }

        // The booklets tab is added after the SBC tab, so whenever both exist SBC is position 0;
        // the tab listener relies on that.
        if (getString(R.string.planDocumentBenefitBooklets).isResourceFeatureVisible(VisibilityManager)) {
            binding.tabs.addTab(
                binding.tabs.newTab()
                    .setText(getString(R.string.plan_document_benefit_booklets_label))
            )
            PlanDocumentConstant.groupDetailListBooklets = viewModel.getGroupDetailList(false)
        }

        // With one tab the strip is hidden and the list follows whichever feature is on; with two,
        // the SBC list matches the initially selected first tab.
        if (binding.tabs.tabCount == 1) {
            binding.tabs.visibility = View.GONE
            val isSBCVisible = getString(R.string.planDocumentSBC).isResourceFeatureVisible(VisibilityManager)
            Constants.groupDetailList = if (!isSBCVisible) PlanDocumentConstant.groupDetailListBooklets else PlanDocumentConstant.groupDetailListSBC
        } else Constants.groupDetailList = PlanDocumentConstant.groupDetailListSBC

        // TabLayout selects the first added tab by itself before this listener exists, so that
        // initial selection does not trigger it. Each later selection switches the active flag,
        // analytics name, group list and visible panel, then searches again.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                isCurrentActiveTabSbc = tab?.position == 0
                trackAnalyticsPageNameOnTabSelection(isCurrentActiveTabSbc)
                Constants.groupDetailList =
                    if (isCurrentActiveTabSbc)
                        PlanDocumentConstant.groupDetailListSBC
                    else
                        PlanDocumentConstant.groupDetailListBooklets
                binding.clSBCDocumentParent.isVisible = tab!!.position == 0
                binding.clBookletsDocumentParent.isVisible = tab.position != 0
                callDocumentAPI()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // isCurrentTabSbc is set after a PDF opens and cleared in onMPMFragmentResume. When the
        // view is rebuilt on return, the tab the user left from is selected again, which fires the
        // listener and its search. For example, a PDF opened from booklets gives false, so tab 1
        // is selected.
        if (binding.tabs.tabCount > 1 && filterViewModel.isCurrentTabSbc.value != null) {
            val selectedTab = if (filterViewModel.isCurrentTabSbc.value == true) binding.tabs.getTabAt(0) else binding.tabs.getTabAt(1)
            selectedTab!!.select()
        }
    }

    private fun trackAnalyticsPageNameOnTabSelection(isSBCTabSelected: Boolean) {
        AnalyticsManager.trackStaticScreenName(
            if (isSBCTabSelected)
                AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_SBC
            else
                AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_BENEFIT_BOOKLETS
        )
    }

    /**
     * Shows the SBC banner in place of the document area, clears Constants.filteredGroupDetail and
     * logs both message strings joined as one error.
     */
    private fun clSbcPlanDocumentBannerError() {
        binding.clSbcPlanDocumentBannerError.visibility = View.VISIBLE
        binding.clSBCDocument.visibility = View.GONE
        Constants.filteredGroupDetail = null
        AnalyticsManager.trackErrorMessage(
            getString(R.string.we_are_experiencing_technical_difficulties)
                .plus(getString(R.string.not_all_of_your_information_can_be_loaded_at_this_time_please_try_again_later)),
            AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_SBC
        )
    }

    private fun clBookletPlanDocumentBannerError() {
        binding.clBookletPlanDocumentBannerError.visibility = View.VISIBLE
        binding.clBookletsDocument.visibility = View.GONE
        Constants.filteredGroupDetail = null
        AnalyticsManager.trackErrorMessage(
            getString(R.string.we_are_experiencing_technical_difficulties)
                .plus(getString(R.string.not_all_of_your_information_can_be_loaded_at_this_time_please_try_again_later)),
            AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_BENEFIT_BOOKLETS
        )
    }

    /**
     * Used when the device is offline or no group matches a filter, so both tabs show a banner
     * whichever is active.
     */
    private fun showErrorBannerForAPI() {
        clSbcPlanDocumentBannerError()
        clBookletPlanDocumentBannerError()
    }

    /**
     * SBC counterpart of the booklet "unavailable" panel: hides the banner and shows the notice
     * with the reference id returned by the service request.
     */
    private fun clSbcPlanDocumentDataUnavailableError(referenceId: String) {
        binding.clSbcPlanDocumentBannerError.visibility = View.GONE
        binding.clSBCDocument.visibility = View.VISIBLE
        binding.llSbcUnavailableError.visibility = View.VISIBLE
        binding.tvSbcConfirmationNumber.text = referenceId
        Constants.filteredGroupDetail = null
        AnalyticsManager.trackErrorMessage(
            getString(R.string.please_check_back_later_for_your_sbc)
                .plus(getString(R.string.your_sbc_is_currently_unavailable_a_request_for_this_document_has_been_entered_automatically)),
            AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_SBC
        )
    }

    /**
     * The two observers share completeSbcList and dataAlreadyExist through this closure, which
     * lasts as long as the view's observers. The current search's success resets the list and
     * starts the future search. The future search's success appends to the list and renders it.
     * Year and language collections are filled only when they are still empty, so only the first
     * answer with documents feeds them.
     */
    private fun getSBCDocumentsObserver() {
        var dataAlreadyExist = false
        val completeSbcList = arrayListOf<DocumentSearchResponse>()
        viewModel.responseSearchPlanDocumentsSBC.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@Observer
            // Clearing the adapter on every emission leaves the list empty while loading or after
            // an error.
            binding.recyclerViewSBCDocument.adapter = null
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                    binding.llSbcUnavailableError.visibility = View.GONE
                    binding.clSbcPlanDocumentBannerError.visibility = View.GONE
                    binding.tvSbcConfirmationNumber.text = null
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        completeSbcList.clear()
                        if (data.documentSearchResponse.isNotEmpty()) {
                            if (PlanDocumentConstant.selectedSbcLanguageCollection.isEmpty()) {
                                // The map is filled only when it held nothing before this answer;
                                // the future observer adds its own year entries only then too.
                                dataAlreadyExist = !filterViewModel.languageAndYearMap.value.isNullOrEmpty()
                                data.documentSearchResponse.forEach { searchResponse ->
                                    val year = searchResponse.documentDetail?.effectiveStartDate?.split("-")?.get(0)
                                    year?.let { PlanDocumentConstant.selectedSbcYearCollection.add(it) }
                                    // languageCollection is split on commas and the
                                    // languageIndicator is appended. "English,Spanish" plus
                                    // "English" gives [English, Spanish, English].
                                    val list = searchResponse.documentDetail?.languageCollection?.let { it1 -> ArrayList(it1.split(",")) }
                                        ?: arrayListOf()
                                    searchResponse.documentDetail?.languageIndicator?.let { list.add(it) }
                                    list.forEach { language ->
                                        PlanDocumentConstant.selectedSbcLanguageCollection.add(language)
                                    }
                                    // Every document's year enters the map, with the languages
                                    // of all documents of that year.
                                    if (!dataAlreadyExist && year != null) {
                                        // If the map value is null, the set call is skipped. For
                                        // an existing entry, the year's previous languages and the
                                        // new ones are merged without repeats: [English] plus
                                        // [English, Spanish] gives [English, Spanish].
                                        val languageYearMap =
                                            filterViewModel.languageAndYearMap.value as MutableMap<String, List<String>>?
                                        languageYearMap?.set(year, (languageYearMap?.get(year).orEmpty() + list).distinct())
                                    }
                                }
                            }
                            completeSbcList.addAll(data.documentSearchResponse)
                        }
                        // The future search always follows the current one, even after an empty
                        // answer, and uses the group that callDocumentAPI stored in
                        // selectedGroupDetail.
                        callDocumentApiForSBC(PlanDocumentConstant.selectedGroupDetail!!, true)
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    clSbcPlanDocumentBannerError()
                }
            }
        })
        // Handles the future SBC search and finishes the two-step load. Its result decides between
        // rendering documents and the no-documents path.
        viewModel.responseSearchPlanDocumentsFutureSBC.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@Observer
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                    binding.llSbcUnavailableError.visibility = View.GONE
                    binding.clSbcPlanDocumentBannerError.visibility = View.GONE
                    binding.tvSbcConfirmationNumber.text = null
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        if (data.documentSearchResponse.isNotEmpty()) {
                            // Future documents are added after the current ones, so they are
                            // listed after them.
                            completeSbcList.addAll(data.documentSearchResponse)
                            if (PlanDocumentConstant.selectedFutureSbcLanguageCollection.isEmpty()) {
                                data.documentSearchResponse.forEach { searchResponse ->
                                    val year = searchResponse.documentDetail?.effectiveStartDate?.split("-")?.get(0)
                                    year?.let { PlanDocumentConstant.selectedFutureSbcYearCollection.add(it) }
                                    val list = searchResponse.documentDetail?.languageCollection?.let { it1 -> ArrayList(it1.split(",")) }
                                        ?: arrayListOf()
                                    searchResponse.documentDetail?.languageIndicator?.let { list.add(it) }
                                    list.forEach { language ->
                                        PlanDocumentConstant.selectedFutureSbcLanguageCollection.add(
                                            language
                                        )
                                    }
                                    // dataAlreadyExist still holds what the last current answer
                                    // found, so the future years enter the map only if the current
                                    // answer also added its own.
                                    if (!dataAlreadyExist && year != null) {
                                        val languageYearMap =
                                            filterViewModel.languageAndYearMap.value as MutableMap<String, List<String>>?
                                        languageYearMap?.set(year, (languageYearMap?.get(year).orEmpty() + list).distinct())
                                    }
                                }
                            }
                        } else if (completeSbcList.size <= 0) {
                            getMemberContactSearchObserver("SBCNotFoundMP")
                            return@Observer
                        }
                        renderSBCDocumentUI(completeSbcList)
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    clSbcPlanDocumentBannerError()
                }
            }
        })
    }

    /**
     * Requires both slots to be set, which initializeView does only when the tab has groups. It
     * copies the active tab's slot into selectedGroupDetail, which the request builders and
     * download read. Offline it shows both banners without searching, and it stops if the active
     * tab's feature is not visible.
     */
    private fun callDocumentAPI() {
        if (PlanDocumentConstant.selectedSbcGroupDetail == null || PlanDocumentConstant.selectedBookletGroupDetail == null) return
        PlanDocumentConstant.selectedGroupDetail =
            if (isCurrentActiveTabSbc) PlanDocumentConstant.selectedSbcGroupDetail
            else PlanDocumentConstant.selectedBookletGroupDetail
        if (!Helper.isOnline(requireActivity())) {
            showErrorBannerForAPI()
            return
        }
        if (isCurrentActiveTabSbc) {
            if (!getString(R.string.planDocumentSBC).isResourceFeatureVisible(VisibilityManager)) return
            callDocumentApiForSBC(PlanDocumentConstant.selectedGroupDetail!!, false)
            showGroupDetailView(PlanDocumentConstant.selectedSbcGroupDetail!!)
        } else {
            if (!getString(R.string.planDocumentBenefitBooklets).isResourceFeatureVisible(VisibilityManager)) return
            callDocumentApiForBooklets(PlanDocumentConstant.selectedGroupDetail!!)
            showGroupDetailView(PlanDocumentConstant.selectedBookletGroupDetail!!)
        }

    }

    /**
     * Publishes the combined current and future years and languages as the filter sheet's options,
     * then lists the documents that pass the selected year.
     */
    private fun renderSBCDocumentUI(completeSbcList: ArrayList<DocumentSearchResponse>) {
        val yearUnion =
            PlanDocumentConstant.selectedSbcYearCollection.plus(PlanDocumentConstant.selectedFutureSbcYearCollection)
        val languageUnion =
            PlanDocumentConstant.selectedSbcLanguageCollection.plus(PlanDocumentConstant.selectedFutureSbcLanguageCollection)

        filterViewModel.yearCollection.value = yearUnion
        filterViewModel.languageCollection.value = languageUnion

        binding.clSbcPlanDocumentBannerError.visibility = View.GONE
        binding.llSbcUnavailableError.visibility = View.GONE
        binding.clSBCDocument.visibility = View.VISIBLE
        binding.recyclerViewSBCDocument.visibility = View.VISIBLE
        val planDocumentList = getDocumentListV2(completeSbcList, "SBC")
        binding.recyclerViewSBCDocument.layoutManager = LinearLayoutManager(requireContext())
        // The callback gets the tapped position. It stores that document's language code for later
        // mail use and downloads only when the id is not blank, since a missing id is mapped to
        // "".
        val adapter = PlanDocumentItemAdapter(planDocumentList, requireContext()) {
            AnalyticsManager.analyticsTrackingForPdfViewWithScreenName(
                "SBC",
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_SBC)
            )
            PlanDocumentConstant.selectedlanguageCodeForSBCMail =
                viewModel.getLanguageCode(planDocumentList[it].language)
            if ((planDocumentList[it].documentID).isNotEmpty())
                beginDownload(planDocumentList[it].documentID)
        }
        binding.recyclerViewSBCDocument.adapter = adapter
    }

    /**
     * Keeps a document when no year is selected, when it has no start date, or when its start-date
     * year equals the selected year. Its name is type, language (English when missing) and
     * Helper.getYear of the start date, falling back to the created date, such as
     * "SBC-English-<year>".
     */
    private fun getDocumentListV2(
        response: ArrayList<DocumentSearchResponse>,
        type: String
    ): ArrayList<PlanDocumentItems> {
        val documentList = arrayListOf<PlanDocumentItems>()
        response.forEach {
            if (filterViewModel.selectedSbcCoverageYear.value.isNullOrEmpty() || it.documentDetail?.effectiveStartDate == null || filterViewModel.selectedSbcCoverageYear.value == it.documentDetail?.effectiveStartDate?.split(
                    "-"
                )?.get(0)
            ) {
                val commonName = "$type-${it.documentDetail?.languageIndicator ?: "English"}-${Helper.getYear(it.documentDetail?.effectiveStartDate ?: it.documentDetail?.dateCreated ?: "")}"
                documentList.add(
                    PlanDocumentItems(
                        commonName,
                        it.documentId ?: "",
                        it.documentDetail?.languageIndicator ?: "English"
                    )
                )
            }
        }
        return documentList
    }

    /**
     * Booklet years come from dateCreated, not effectiveStartDate, and the year collection is
     * emptied on every emission. Languages are always just English. An empty answer starts the
     * contact lookup with "PlanDocumentNotFoundMP".
     */
    private fun getBookletsDocumentsObserver() {
        viewModel.responseSearchPlanDocumentsBooklets.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@Observer
            PlanDocumentConstant.selectedBookletYearCollection.clear()
            binding.recyclerViewBookletsDocument.adapter = null
            PlanDocumentConstant.selectedBookletYearCollection.clear()
            when (it) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireContext())
                    binding.llBookletsUnavailableError.visibility = View.GONE
                    binding.clBookletPlanDocumentBannerError.visibility = View.GONE
                    binding.tvBookletsConfirmationNumber.text = null
                }
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    it.data?.let { data ->
                        if (data.documentSearchResponse.isNotEmpty()) {
                            data.documentSearchResponse.forEach { searchResponse ->
                                searchResponse.documentDetail?.dateCreated?.let { dateCreated ->
                                    PlanDocumentConstant.selectedBookletYearCollection.add(
                                        dateCreated.split("-")[0]
                                    )
                                }
                            }
                            filterViewModel.yearCollection.value =
                                PlanDocumentConstant.selectedBookletYearCollection
                            filterViewModel.languageCollection.value = setOf("English")
                            renderBookletsDocumentOnUI(data)
                        } else getMemberContactSearchObserver(
                            "PlanDocumentNotFoundMP"
                        )
                    }
                }
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                    clBookletPlanDocumentBannerError()
                }
            }
        })
    }

    /**
     * Records which tab's path is running, empties the filter's year and language options, and
     * requests the member's contacts with the current UTC time and the logged-in member id.
     */
    private fun getMemberContactSearchObserver(transactionType: String) {
        requestTransactionType = transactionType
        filterViewModel.yearCollection.value = linkedSetOf()
        filterViewModel.languageCollection.value = linkedSetOf()
        viewModel.getMemberContacts(
            getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
            IDCardHelper.getCurrentZuluTime(),
            Constants.LOGIN_MEMBER_ID
        )
    }

    /**
     * Mirrors the SBC rendering for booklets. The tap handler logs "BenefitBooklet" but writes the
     * same language-code field as the SBC list.
     */
    private fun renderBookletsDocumentOnUI(response: SearchDocumentsResponse) {
        binding.clBookletPlanDocumentBannerError.visibility = View.GONE
        binding.llBookletsUnavailableError.visibility = View.GONE
        binding.clBookletsDocument.visibility = View.VISIBLE
        binding.recyclerViewBookletsDocument.visibility = View.VISIBLE
        val planDocumentList = getDocumentList(response)
        binding.recyclerViewBookletsDocument.layoutManager = LinearLayoutManager(requireContext())
        val adapter = PlanDocumentItemAdapter(planDocumentList, requireContext()) {
            AnalyticsManager.analyticsTrackingForPdfViewWithScreenName(
                "BenefitBooklet",
                AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_BENEFIT_BOOKLETS)
            )
            PlanDocumentConstant.selectedlanguageCodeForSBCMail =
                viewModel.getLanguageCode(planDocumentList[it].language)
            if ((planDocumentList[it].documentID).isNotEmpty())
                beginDownload(planDocumentList[it].documentID)
        }
        binding.recyclerViewBookletsDocument.adapter = adapter
    }

    /**
     * Returns "<package code> : P12 " for a package code P12, whose trailing space separates it
     * from the language label in the service-request text. It returns "" when there is no selected
     * group or no package code.
     */
    private fun getPackageCodeFormat(): String {
        val packageCode =
            if (PlanDocumentConstant.selectedGroupDetail != null)
                viewModel.getPackageCodeForSelectedSubgroup(PlanDocumentConstant.selectedGroupDetail!!)
            else ""
        return if (packageCode.isNullOrEmpty()) "" else "${getString(R.string.package_code)} : $packageCode "
    }

    /**
     * The banner reads "<status> - subGroupName main-sub ( LOB )". Both branches use the same
     * background colour; only the status chip and the instruction line, shown only for inactive
     * groups, differ.
     */
    @SuppressLint("SetTextI18n")
    private fun showGroupDetailView(groupDetail: GroupDetail) {
        binding.clGroupDetailBanner.visibility = View.VISIBLE
        binding.tvGroupDetail.text =
            "${getString(
                if (groupDetail.isActive) R.string.plan_document_label_active_group
                else R.string.plan_document_label_in_active_group
            )} - ${groupDetail.subGroupName} ${groupDetail.mainGroupNumber}-${groupDetail.subGroupNumber} ( ${
                viewModel.getCoverageLOB(
                    groupDetail.lineOfBusiness
                )
            } )"

        if (groupDetail.isActive) {
            binding.tvGroupStatus.setBackgroundResource(R.drawable.bg_plan_document_group_active)
            binding.tvGroupStatus.text = getString(R.string.plan_document_label_active_group)
            binding.clGroupDetailBanner.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_E5ECF3)
            )
            binding.tvGroupStatusInstruction.visibility = View.GONE
        } else {
            binding.tvGroupStatus.setBackgroundResource(R.drawable.bg_plan_document_group_in_active)
            binding.tvGroupStatus.text = getString(R.string.plan_document_label_in_active_group)
            binding.clGroupDetailBanner.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_E5ECF3)
            )
            binding.tvGroupStatusInstruction.visibility = View.VISIBLE
        }
    }

    /**
     * By resume, initializeView has already used the remembered tab, so clearing it here stops
     * later view rebuilds from reselecting it unless another PDF opens.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        filterViewModel.isCurrentTabSbc.value = null
    }

    /**
     * Booklet version of the list builder: it filters by dateCreated year and names items
     * "documentType-language[-year]". The year part is dropped when Helper.getYear gives null or
     * empty.
     */
    private fun getDocumentList(response: SearchDocumentsResponse): ArrayList<PlanDocumentItems> {
        val documentList = arrayListOf<PlanDocumentItems>()
        response.documentSearchResponse.forEach {
            if (filterViewModel.selectedBookletCoverageYear.value.isNullOrEmpty() || it.documentDetail?.dateCreated == null || filterViewModel.selectedBookletCoverageYear.value == it.documentDetail?.dateCreated?.split(
                    "-"
                )?.get(0)
            ) {
                val commonName = "${it.documentType}-${it.documentDetail?.languageIndicator ?: "English"}${
                    when {
                        Helper.getYear(it.documentDetail?.effectiveStartDate ?: it.documentDetail?.dateCreated ?: "").isNullOrEmpty() -> ""
                        else -> "-${Helper.getYear(it.documentDetail?.effectiveStartDate ?: it.documentDetail?.dateCreated ?: "")}"
                    }
                }"
                documentList.add(PlanDocumentItems(commonName, it.documentId ?: "", it.documentDetail?.languageIndicator ?: "English"))
            }
        }
        return documentList
    }

    /**
     * Shows the loading dialog and enqueues the download, then follows the request by id. When it
     * succeeds it opens the PDF viewer with the file URI, title and tab flag. When it fails it
     * shows the worker's error message. Every other state only hides the dialog.
     */
    private fun beginDownload(documentID: String) {
        LoadingDialog.show(requireContext())

        val downloadWorkRequest =
            OneTimeWorkRequestBuilder<DownloadWorker>()
                .addTag("download")
                .setInputData(
                    workDataOf(
                        "fileName" to documentID,
                        "planDocuments" to true
                    )
                )
                .build()
        val workManager = WorkManager.getInstance(requireContext())
        // Under the unique name "download" with KEEP, work that is already pending under that name
        // stays and this request is not added.
        workManager.enqueueUniqueWork("download", ExistingWorkPolicy.KEEP, downloadWorkRequest)
        // observe work status
        workManager.getWorkInfoByIdLiveData(downloadWorkRequest.id)
            .observe(viewLifecycleOwner) { info ->
                if (info == null) return@observe
                when (info.state) {
                    WorkInfo.State.RUNNING -> {
                        LoadingDialog.show(requireContext())
                    }
                    // Before navigating, it stores the selected coverage id for mail use. It then
                    // remembers the tab so the rebuilt view reselects it on return.
                    WorkInfo.State.SUCCEEDED -> {
                        LoadingDialog.hide()
                        val bundle = Bundle()
                        val pdfUri = info.outputData.getString("pdf_uri")
                        bundle.putString("pdf_uri", pdfUri)
                        bundle.putString("title", getString(R.string.plan_document_label))
                        bundle.putBoolean(
                            "is_sbc",
                            isCurrentActiveTabSbc
                        )
                        PlanDocumentConstant.selectedCoverageIdForSBCMail =
                            (PlanDocumentConstant.selectedGroupDetail?.coverageId) ?: ""
                        findNavController().navigate(
                            R.id.navigation_view_pdf,
                            bundle
                        )
                        filterViewModel.isCurrentTabSbc.value = isCurrentActiveTabSbc
                    }
                    WorkInfo.State.FAILED -> {
                        LoadingDialog.hide()
                        val outputData = info.outputData
                        // The error text is read under the key given by R.string.txt_error,
                        // falling back to the general message. A failure with empty output data
                        // only hides the dialog.
                        if (outputData.keyValueMap.isNotEmpty()) {
                            requireContext().toast(info.outputData.keyValueMap.getOrDefault(
                                    getString(R.string.txt_error),
                                    getString(R.string.general_error_message)
                                ) as String)
                            AnalyticsManager.trackErrorMessage(
                                getString(R.string.txt_error).plus(getString(R.string.general_error_message)),
                                if (isCurrentActiveTabSbc) AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_SBC
                                else AnalyticsEnums.ScreenType.DOCUMENT_CENTER_PLAN_DOCUMENTS_BENEFIT_BOOKLETS
                            )
                        }
                    }
                    else -> {
                        LoadingDialog.hide()
                    }
                }
            }
    }

    object StaticCallable {
        /**
         * Takes the current time minus two years and formats it with Constants.INPUTPATTERN; both
         * searches use it as their start date, with today as their end.
         */
        fun getTwoYearsBackDateFromCurrent(): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -2)
            return Helper.getDate(Constants.INPUTPATTERN, calendar.time.time)
        }
    }

    /**
     * Searches SBC documents for the group over the last two years. The language is taken from the
     * filter, and isFuture picks between the current and future answer streams. A null or empty
     * package code is sent as null.
     */
    private fun callDocumentApiForSBC(group: GroupDetail, isFuture: Boolean) {
        val packageCodeForSelectedSubgroup =
            viewModel.getPackageCodeForSelectedSubgroup(group)
        viewModel.searchPlanDocumentsForSBC(
            getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
            SearchDocumentsRequest(
                PlanDocumentEnums.DocumentType.PlanDocumentTypeSBC.value,
                recipientRole = "Member",
                cardId = Constants.memberData?.cardId,
                mainGroupNumber = group.mainGroupNumber,
                subGroupNumber = group.subGroupNumber,
                searchStartDate = StaticCallable.getTwoYearsBackDateFromCurrent(),
                searchEndDate = Helper.getDate(
                    Constants.INPUTPATTERN,
                    Date().time
                ),
                coverageCodes = group.productId,
                packageCode = if (packageCodeForSelectedSubgroup?.isNullOrEmpty() == true) null else packageCodeForSelectedSubgroup,
                language = filterViewModel.selectedSbcCoverageLanguage.value,
                marketSegmentCode = group.marketSegmentCode,
                isFutureSbc = isFuture
            )
        )
    }

    /**
     * Requests benefit booklets and contracts together as one comma-joined type list, with no
     * language or future flag. Its answer arrives on the booklets stream only.
     */
    private fun callDocumentApiForBooklets(group: GroupDetail) {
        val packageCodeForSelectedSubgroup =
            viewModel.getPackageCodeForSelectedSubgroup(group)
        viewModel.searchPlanDocumentsForBenefitBooklets(
            getString(com.talderia.platform.R.string.mpmDocumentCenterFeatureName),
            SearchDocumentsRequest(
                PlanDocumentEnums.DocumentType.PlanDocumentTypeBenefitBooklets.value + "," + PlanDocumentEnums.DocumentType.PlanDocumentTypeContracts.value,
                recipientRole = "Member",
                cardId = Constants.memberData?.cardId,
                mainGroupNumber = group.mainGroupNumber,
                subGroupNumber = group.subGroupNumber,
                searchStartDate = StaticCallable.getTwoYearsBackDateFromCurrent(),
                searchEndDate = Helper.getDate(
                    Constants.INPUTPATTERN,
                    Date().time
                ),
                coverageCodes = group.productId,
                packageCode = if (packageCodeForSelectedSubgroup?.isNullOrEmpty() == true) null else packageCodeForSelectedSubgroup,
                marketSegmentCode = group.marketSegmentCode
            )
        )
    }
}
