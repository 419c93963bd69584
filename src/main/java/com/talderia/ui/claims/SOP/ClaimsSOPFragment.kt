/*
 * Shows finalized claims as a paged Statement of Payment list, lets the user pick a member, search
 * or filter, and exports the listed claims to a PDF. When the view is created it registers
 * LiveData observers on the view model (members, claims, pages) and then either fetches data or
 * builds pages from the cached Constants.allClaimData, so every result arrives through those
 * observers. Selection state lives in companion fields of MPMClaimsViewModel (isFilter,
 * selectedMemberId, claimSearch) and in Constants, which other screens read and write. The page
 * spinner drives viewModel.pageClaimResponse, and the previous/next buttons only move that
 * spinner. An export or a single PDF goes through a uniquely named DownloadWorker, and the URI it
 * returns is handed to the PDF viewer destination.
 */
package com.talderia.ui.claims.SOP

import com.talderia.base.BaseMPMFragment
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.adobe.marketing.mobile.MobileCore
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentClaimsSopBinding
import com.talderia.databinding.PopupMembersBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.ClaimSearch
import com.talderia.model.ClaimsSummary
import com.talderia.model.MemberData
import com.talderia.model.soppdf.PdfGenerationRequest
import com.talderia.model.soppdf.StatementOfPayment
import com.talderia.model.soppdf.StatementOfPaymentInfo
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.claims.ClaimsFragmentDirections
import com.talderia.ui.claims.IMPMClaimsViewModel
import com.talderia.ui.claims.MPMClaimsViewModel
import com.talderia.ui.claims.MembersDataAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.toast
import com.talderia.utils.Helper.isFragmentInBackStack
import com.talderia.utils.LoadingDialog
import com.talderia.utils.MembersDataHelper
import com.talderia.utils.TooltipTop
import com.talderia.worker.DownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the claim list, the member card, the page controls and the app bar search/filter menu, and
 * must be hosted in HorizonBlueActivity because setTitle casts the activity to it.
 */
@AndroidEntryPoint
class ClaimsSOPFragment :
    BaseMPMFragment<FragmentClaimsSopBinding, IMPMClaimsViewModel, MPMClaimsViewModel>(), MenuProvider {
    /**
     * Index of the page last sent to the view model. It starts at 0, so the spinner's first
     * automatic selection of position 0 does not request page 0 a second time.
     */
    private var selectedPage = 0
    /**
     * Number of page entries in the latest pageResponse; it bounds the next button and its enabled
     * state.
     */
    private var totalPage = 0
    /**
     * Assigned in setupData; the claims observer checks isInitialized before using it.
     */
    private lateinit var claimAdapter: ClaimsSOPDataAdapter
    override val viewModel: IMPMClaimsViewModel by viewModels<MPMClaimsViewModel>()

    /**
     * When Constants.IN_BACKGROUND is set and GlassBox member info exists, the screen view is
     * recorded again on start; otherwise nothing is tracked here.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (Constants.IN_BACKGROUND
            && GlassBoxConstants.glassBoxMemberInfo != null
        ) {
            val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
            trackGlassBoxScreen(
                glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.VIEW_CLAIMS,
                glassBoxMemberInfo
            )
        }
    }

    /**
     * Menu preparation and closing need no handling; the menu is set up once in onCreateMenu.
     */
    override fun onMenuClosed(menu: Menu) {}

    override fun onPrepareMenu(menu: Menu) {}

    /**
     * Inflated with the fragment's own layoutInflater and no parent view.
     */
    override fun getViewBinding(): FragmentClaimsSopBinding {
        return FragmentClaimsSopBinding.inflate(layoutInflater)
    }

    /**
     * Downloads the single file a list row asks for and opens it in the PDF viewer. It shares the
     * unique work name "download" with beginPDFDownload, so under ExistingWorkPolicy.KEEP an
     * unfinished download of either kind stays and the new request is not enqueued.
     */
    private fun beginDownload(fileName: String) {
        LoadingDialog.show(requireActivity())
        // The builder produces a OneTimeWorkRequest, which is what lets the cast below succeed for
        // enqueueUniqueWork.
        val uploadWorkRequest: WorkRequest =
            OneTimeWorkRequestBuilder<DownloadWorker>()
                .addTag("download")
                .setInputData(workDataOf("fileName" to fileName))
                .build()
        val workManager = WorkManager.getInstance(requireActivity().applicationContext)
        workManager.enqueueUniqueWork(
            "download",
            ExistingWorkPolicy.KEEP,
            uploadWorkRequest as OneTimeWorkRequest
        )
        // The observer is bound to the fragment view's lifecycle, not the activity's. It stops
        // receiving state changes once the view is destroyed.
        workManager.getWorkInfoByIdLiveData(uploadWorkRequest.id)
            .observe(
                viewLifecycleOwner
            ) { workInfo: WorkInfo? ->
                if (workInfo != null) {
                    // The loading dialog is shown before enqueueing and shown again while RUNNING;
                    // every terminal or waiting state hides it.
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING -> LoadingDialog.show(requireActivity())
                        WorkInfo.State.SUCCEEDED -> {
                            LoadingDialog.hide()
                            // The worker's output key "pdf_uri" is passed on as is, so a missing
                            // value reaches the viewer as a null argument.
                            val pdfUri = workInfo.outputData.getString("pdf_uri")
                            val bundle = Bundle()
                            bundle.putString("pdf_uri", pdfUri)
                            findNavController().navigate(R.id.navigation_view_pdf, bundle)
                        }

                        else -> LoadingDialog.hide()
                    }
                }
            }
    }

    /**
     * Same flow as beginDownload, but the input also carries statement_of_payment = true, the
     * viewer gets a title, and a failure can show a toast.
     */
    private fun beginPDFDownload(fileName: String) {
        LoadingDialog.show(requireContext())
        val uploadWorkRequest: WorkRequest =
            OneTimeWorkRequestBuilder<DownloadWorker>()
                .addTag("download")
                .setInputData(
                    workDataOf(
                        "fileName" to fileName,
                        "statement_of_payment" to true
                    )
                )
                .build()
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueueUniqueWork(
            "download",
            ExistingWorkPolicy.KEEP,
            uploadWorkRequest as OneTimeWorkRequest
        )
        workManager.getWorkInfoByIdLiveData(uploadWorkRequest.id)
            .observe(
                viewLifecycleOwner
            ) { workInfo: WorkInfo? ->
                if (workInfo != null) {
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING -> LoadingDialog.show(requireContext())
                        WorkInfo.State.SUCCEEDED -> {
                            LoadingDialog.hide()
                            val pdfUri = workInfo.outputData.getString("pdf_uri")
                            val bundle = Bundle()
                            bundle.putString("pdf_uri", pdfUri)
                            bundle.putString(
                                "title",
                                getString(com.talderia.platform.R.string.mpmSOPFeatureName)
                            )
                            findNavController().navigate(R.id.navigation_view_pdf, bundle)
                        }

                        // Any state other than RUNNING, SUCCEEDED or FAILED (enqueued, blocked,
                        // cancelled) simply hides the dialog.
                        WorkInfo.State.FAILED -> {
                            LoadingDialog.hide()
                            // A toast appears only when the failed work returned output data; if
                            // that data has no "error" key, the general error message is shown
                            // instead.
                            if(workInfo.outputData.keyValueMap.isNotEmpty()) {
                                requireContext().toast(workInfo.outputData.keyValueMap.getOrDefault(
                                        "error",
                                        getString(R.string.general_error_message)
                                    ) as String)
                            }
                        }

                        else -> LoadingDialog.hide()
                    }
                }
            }
    }

    /**
     * Builds the statement from the given claims, one row per claim, plus five column totals, then
     * starts the PDF download. Each amount is added to its total with null counted as 0.0: charges
     * of 100.0, null and 50.5 give a charge total of 150.5, formatted by Helper with a "$" prefix.
     * An empty list does nothing, with no request and no message.
     */
    private fun createExportPDFRequest(listClaims: List<ClaimsSummary>) {
        if (listClaims.isNotEmpty()) {
            val listStatements = arrayListOf<StatementOfPaymentInfo>()
            val listCharge = mutableListOf<Double>()
            val listAllowed = mutableListOf<Double>()
            val listDeductible = mutableListOf<Double>()
            val listCopay = mutableListOf<Double>()
            val listCoInsurance = mutableListOf<Double>()
            // The index is ignored; rows keep the order of the incoming list.
            listClaims.forEachIndexed { _, data ->
                listStatements.add(
                    StatementOfPaymentInfo(
                        claimNumber = data.claimNumber,
                        patientName = Helper.toTitleCase(data.patientInformation.firstName) + " " + Helper.toTitleCase(
                            data.patientInformation.lastName
                        ),
                        startDate = data.displayDate(),
                        endDate = data.displayLastDate(),
                        providerName = Helper.toTitleCase(data.billingProvider.providerName),
                        chargeAmount = "$" + Helper.formatAmount(data.amounts.chargeAmount),
                        planPaidAmount = "$" + Helper.formatAmount(data.amounts.paidAmount),
                        copay = "$" + Helper.formatAmount(data.amounts.copay),
                        coinsurance = "$" + Helper.formatAmount(data.amounts.coinsurance),
                        deductible = "$" + Helper.formatAmount(data.amounts.deductible)
                    )
                )
                // The paid amount feeds listAllowed, which becomes the second total, the plan paid
                // column.
                listCharge.add(data.amounts.chargeAmount ?: 0.0)
                listAllowed.add(data.amounts.paidAmount ?: 0.0)
                listCopay.add(data.amounts.copay ?: 0.0)
                listCoInsurance.add(data.amounts.coinsurance ?: 0.0)
                listDeductible.add(data.amounts.deductible ?: 0.0)
            }
            // The totals are passed by position in the order charge, paid, copay, coinsurance,
            // deductible, so reordering these arguments moves totals to the wrong columns.
            val statementOfPayment = StatementOfPayment(
                listStatements,
                ("$" + Helper.formatAmount(listCharge.sum())),
                ("$" + Helper.formatAmount(listAllowed.sum())),
                ("$" + Helper.formatAmount(listCopay.sum())),
                ("$" + Helper.formatAmount(listCoInsurance.sum())),
                ("$" + Helper.formatAmount(listDeductible.sum()))
            )

            val subscriberId: String = "hnjh".let { searchKey ->
                if (searchKey.equals("commercial", true)) "Northwind"
                else "Eastbrook"
            }
            // Uses the search's service type when it is non-empty, otherwise the first claim's
            // line of business. Index 0 exists because the list was checked to be non-empty.
            val coverageType = MPMClaimsViewModel.claimSearch.type.takeIf { !it.isNullOrEmpty() }
                ?: listClaims[0].lineOfBusiness
            val benefitName = Helper.toTitleCase(coverageType)

            // The full request is stored in the shared Constants.pdfGenerationRequest; the work
            // input below carries only the file name and the statement flag.
            Constants.pdfGenerationRequest =
                PdfGenerationRequest(
                    pdfGenerationFor = "ClaimsSOP",
                    cardId = Constants.CARD_ID,
                    null,
                    null,
                    null,
                    organizationName = subscriberId,
                    lineOfBusiness = benefitName,
                    statementOfPayment = statementOfPayment
                )
            // The file name is "SOP-" plus Helper's date string with hyphens removed, so a date
            // string "x-y-z" gives "SOP-xyz".
            beginPDFDownload("SOP-" + Helper.getTodayDate().replace("-", ""))
        }
    }

    /**
     * "All" is a sentinel: the header then reads "All Members" and the logo reads "All". For a
     * real member the header is both names title-cased with two spaces between them. The logo is
     * built from the raw first characters, so "sam", "ray" gives the logo "sr".
     */
    private fun setMemberNameAndLogo(firstName: String, lastName: String) {
        if (firstName == "All") {
            binding.memberName.text = "$firstName Members"
            binding.memberNameLogo.text = firstName
        } else {
            binding.memberName.text =
                (Helper.toTitleCase(firstName) + "  " + Helper.toTitleCase(lastName))
            // Appending "" turns each Char into a String, so the two initials are concatenated
            // instead of being added as character codes.
            binding.memberNameLogo.text = firstName.first().plus("").plus(lastName.first().plus("").toString())
        }
    }

    /**
     * Sets the app bar for this screen; it runs on view creation and again on every resume.
     */
    private fun setTitle() {
        requireActivity().updateActivityTitleAndBars(R.string.view_claims, activity as HorizonBlueActivity, false, false)
        (activity as HorizonBlueActivity).hideShowItems(true)
        (activity as HorizonBlueActivity).updateNotificationVisibility(View.GONE)
        (activity as HorizonBlueActivity).updateProfileVisibility(View.GONE)
        val toolbar = (activity as HorizonBlueActivity).findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.title = requireActivity().getString(R.string.sop_claims)
        // Back navigation clears isFilter and selectedMemberId first, so the next visit to this
        // screen starts unfiltered. Any exception is only printed.
        toolbar.setNavigationOnClickListener {
            try {
                MPMClaimsViewModel.isFilter = false
                MPMClaimsViewModel.selectedMemberId = ""
                popBackFragment()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Sends one claim analytics event, or none. With search text, nothing is sent when the screen
     * data is empty or a filter is active; numeric text is reported as a claim number and other
     * text as a provider. Without search text, an active filter together with an empty memberName
     * reports the whole filter. Otherwise a non-empty memberName is required, so a null or empty
     * name sends nothing.
     */
    private fun analyticsTracking(
        searchText: String,
        memberName: String?,
    ) {
        when {
            searchText.isNotEmpty() -> {
                AnalyticsManager.screenSpecificData(AnalyticsEnums.ScreenType.STATEMENT_OF_PAYMENT).let {
                    // This return leaves analyticsTracking itself, because let is inline.
                    if (it.isEmpty() || MPMClaimsViewModel.isFilter) return
                    if (this.isNumeric(searchText)) {
                        it["claim.claimNumber"] = searchText
                        it["claim.filters"] = "claimNumber"
                    } else {
                        it["claim.provider"] = searchText
                        it["claim.filters"] = "provider"
                    }
                    AnalyticsManager.trackClaimSpecificCustomEvent(it)
                }
            }

            else -> {
                AnalyticsManager.screenSpecificData(AnalyticsEnums.ScreenType.STATEMENT_OF_PAYMENT).let {
                    if (it.isNotEmpty() && MPMClaimsViewModel.isFilter && memberName != null && memberName.isEmpty()) {
                        // Missing start or end dates are sent as empty strings; set dates are
                        // formatted with Constants.OUTPUTPATTERN.
                        val from =
                            MPMClaimsViewModel.claimSearch.start?.let { it1 ->
                                Constants.OUTPUTPATTERN.format(
                                    it1
                                )
                            } ?: ""
                        val to =
                            MPMClaimsViewModel.claimSearch.end?.let { it1 ->
                                Constants.OUTPUTPATTERN.format(
                                    it1
                                )
                            } ?: ""
                        it["claim.memberName"] = MPMClaimsViewModel.claimSearch.memberId ?: ""
                        it["claim.startDate"] = from ?: ""
                        it["claim.endDate"] = to ?: ""
                        it["claim.filters"] = checkForFilter()
                        it["claim.serviceType"] = MPMClaimsViewModel.claimSearch.type ?: ""
                    } else {
                        if (memberName == null || memberName.isEmpty()) return
                        it["claim.memberName"] = memberName
                        it["claim.filters"] = "memberName"
                    }
                    AnalyticsManager.trackClaimSpecificCustomEvent(it)
                }
            }
        }
    }

    /**
     * The date range counts as a filter when either bound is set: a start with no end gives
     * "memberName|serviceType|dateRange".
     */
    private fun checkForFilter(): String {
        return if (MPMClaimsViewModel.claimSearch.start == null && MPMClaimsViewModel.claimSearch.end == null) "memberName|serviceType"
        else "memberName|serviceType|dateRange"
    }

    /**
     * Waits 300 ms, then asks for accessibility focus on the receiver. The job runs in the
     * fragment's lifecycleScope, so it is cancelled only when the fragment itself is destroyed.
     */
    private fun View.focusAccessibility(): Job {
        return lifecycleScope.launch {
            delay(300)
            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    /**
     * Pops up to and including this destination only when it is on the back stack; otherwise
     * nothing happens.
     */
    private fun popBackFragment() {
        if (findNavController().isFragmentInBackStack(R.id.navigation_claims_sop)
        ) {
            findNavController().popBackStack(R.id.navigation_claims_sop, true)
        }
    }

    /**
     * Creates the list adapter, wires its callbacks and the paging controls, and observes claim
     * responses.
     */
    private fun setupData() {
        // With no search text and an empty member name, an event is sent only while a filter is
        // active.
        analyticsTracking(searchText = "", memberName = "")
        val recycler = binding.recyclerView
        // Create and set the adapter
        claimAdapter = ClaimsSOPDataAdapter()
        recycler.adapter = claimAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)

        // A row tap stores the claim, member and lowercased line of business in the shared
        // companion fields before navigating to claim detail.
        claimAdapter.setOnItemClick { item ->
            MPMClaimsViewModel.selectedClaimId = item.claimId
            MPMClaimsViewModel.selectedMemberId = item.patientInformation.memberId
            MPMClaimsViewModel.selectedClaimType = item.lineOfBusiness.lowercase()
            val action = ClaimsFragmentDirections.actionClaimsDetail()
            findNavController().navigate(action)
        }

        // The value the adapter passes for the PDF icon is used directly as the download file
        // name.
        claimAdapter.setOnPDFViewItemClick { item ->
            beginDownload(item)
        }

        // Show the tooltip
        claimAdapter.setShowTooltip {
            // Focus moves to the root layout before the tooltip is anchored to the tapped view.
            binding.rootCL.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            binding.rootCL.requestFocus()
            TooltipTop.show(
                viewGroup = binding.rootCL,
                anchor = it,
                description = getString(R.string.view_claims_tooltips_string)
            )
        }

        // Must run here so the pageResponse observer is registered before any fetch below produces
        // pages.
        setupPages()
        // Observe data
        viewModel.responseClaims
            .observe(viewLifecycleOwner) { response: NetworkResult<List<ClaimsSummary>> ->

                when (response) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireActivity())
                        binding.claimLayout.visibility = View.GONE
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        try {
                            // Only claims whose status is exactly "Finalized" are shown; the
                            // comparison is case-sensitive.
                            response.data?.let { data ->
                                val list = data.filter { it.status == "Finalized" }
                                if (::claimAdapter.isInitialized) {
                                    claimAdapter.submitList(list)
                                    // Forces a full rebind after submitList, even for items the
                                    // adapter's diffing would treat as unchanged.
                                    claimAdapter.notifyDataSetChanged()
                                }
                                // Each new result scrolls the list back to the top.
                                binding.claimsNestedScrollView.smoothScrollTo(0, 0)
                            }
                        } catch (e: Exception) {
                            print(e.message)
                        }
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                        // On error the claim list is hidden and the no-claims layout shown.
                        binding.claimLayout.visibility = View.GONE
                        binding.noClaimLayout.visibility = View.VISIBLE
                        println("Error " + response.message)
                    }

                }

            }
    }

    /**
     * Observes the member fetch, sets the header name and then starts the claims fetch for the
     * member's line of business.
     */
    private fun setupMemberData() {
        viewModel.responseMember
            .observe(viewLifecycleOwner) { response: NetworkResult<MemberData> ->
                when (response) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireActivity())
                        binding.claimLayout.visibility = View.GONE
                    }

                    is NetworkResult.Success -> {
                        LoadingDialog.hide()

                        // More than one member shows "All"; a single member shows the subscriber's
                        // own name. A null member list leaves the header unchanged.
                        response.data?.members?.let {
                            if (it.size > 1) {
                                setMemberNameAndLogo("All", "")
                            } else {
                                setMemberNameAndLogo(
                                    response.data!!.firstName,
                                    response.data!!.lastName
                                )
                            }
                        }

                        // Medical is checked first, so when both lines of business are present
                        // only medical claims are requested. When neither is present nothing is
                        // requested. The observer is added again with each new view and gets this
                        // result again: with a filter applied, the claims held are kept.
                        if (MPMClaimsViewModel.isFilter) {
                            // kept
                        } else if (MembersDataHelper.getLineOfBusiness().contains("Medical")) {
                            viewModel.getAllClaims(
                                getString(com.talderia.platform.R.string.mpmSOPFeatureName)
                            )
                        } else if (MembersDataHelper.getLineOfBusiness().contains("Dental")) {
                            viewModel.getAllDentalClaims(
                                getString(com.talderia.platform.R.string.mpmSOPFeatureName)

                            )
                        }
                    }

                    is NetworkResult.Error -> {
                        LoadingDialog.hide()

                    }

                }

            }
    }

    /**
     * Wires the previous/next buttons and rebuilds the page controls each time pageResponse emits.
     */
    private fun setupPages() {
        binding.next.setOnClickListener {
            // setSelection triggers onItemSelected, which requests the page and updates both
            // buttons; the bounds here keep the index between 0 and totalPage - 1.
            if (binding.actPage.selectedItemPosition < totalPage - 1)
                binding.actPage.setSelection(binding.actPage.selectedItemPosition + 1)
        }
        binding.previous.setOnClickListener {
            if (binding.actPage.selectedItemPosition > 0)
                binding.actPage.setSelection(binding.actPage.selectedItemPosition - 1)
        }
        // Each emission is the list of page entries, and the total record count is read from its
        // first entry.
        viewModel.pageResponse.observe(viewLifecycleOwner) { response ->
            val totalCount = response.first().totalRecords
            binding.noClaimLayout.visibility = if (totalCount == 0) View.VISIBLE else View.GONE
            binding.claimLayout.visibility = if (totalCount > 0) View.VISIBLE else View.GONE
            // The wording of the empty state depends on the unfiltered cache. If the cache has
            // finalized claims but the count is 0, the search matched nothing; if the cache has
            // none, there are none to view. With results, the text is left unchanged.
            val list = Constants.allClaimData.filter { it.status == "Finalized" }

            when {
                totalCount == 0 && list.isNotEmpty() -> {
                    binding.noClaim.text = Html.fromHtml(
                        "<b>${getString(R.string.no_results_text)}</b>" + "<br>" +
                                getString(R.string.sop_no_search_text)
                    )
                }

                list.isEmpty() -> {
                    binding.noClaim.text = Html.fromHtml(
                        "<b>${getString(R.string.no_results_text)}</b>" + "<br>" +
                                getString(R.string.no_finalized_claims_available_to_view)
                    )
                }
            }

            // A total of 7 shows "7 Finalized Claims".
            val results = "$totalCount Finalized Claims"
            binding.totalClaims.text = results

            // The count is announced only when an accessibility service is enabled.
            if ((requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled) {
                binding.totalClaims.contentDescription = results
                binding.totalClaims.focusAccessibility()
            }

            // A single page or none hides all page controls. With more pages a fresh adapter puts
            // the spinner back at position 0, so previous starts disabled.
            totalPage = response.size
            if (response.size <= 1) {
                binding.actPage.visibility = View.GONE
                binding.previous.visibility = View.GONE
                binding.next.visibility = View.GONE
            } else {
                binding.actPage.visibility = View.VISIBLE
                binding.previous.visibility = View.VISIBLE
                binding.next.visibility = View.VISIBLE
                val arrPage = ArrayAdapter(binding.actPage.context, R.layout.dropdown_item, response)
                binding.actPage.adapter = arrPage
                binding.previous.isEnabled = false
                binding.next.isEnabled = totalPage > 1
            }
        }

    }

    /**
     * The static screen name is tracked once per fragment creation, not on each view recreation.
     */
    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)

        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.STATEMENT_OF_PAYMENT)
    }

    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        // Returning with a filter active re-applies it and sets the header for
        // claimSearch.memberId; the "All Members" sentinel switches the header back to all
        // members.
        if (MPMClaimsViewModel.isFilter) {
            viewModel.filter()
            when (MPMClaimsViewModel.claimSearch.memberId != "All Members") {
                true -> {
                    // Find the matching member based on memberID
                    Constants.memberData?.let { data ->
                        data.members?.let { members ->
                            val matchedMember = members.find { member ->
                                member.memberId == MPMClaimsViewModel.claimSearch.memberId.toString()
                            }
                            matchedMember?.let { member ->
                                MPMClaimsViewModel.selectedMemberId = member.memberId
                                setMemberNameAndLogo(member.firstName, member.lastName)
                            }
                        }

                    }

                }

                false -> {
                    MPMClaimsViewModel.selectedMemberId = ""
                    setMemberNameAndLogo(
                        "All",
                        ""
                    )
                }
            }
        }

        setTitle()
    }

    /**
     * Forwards the pause to the MobileCore lifecycle.
     */
    override fun onMPMFragmentPause() {
        super.onMPMFragmentPause()
        MobileCore.lifecyclePause()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        // Set the Title
        setTitle()
        // Add menu provider to the activity to enable app bar menu items
        val menuHost: MenuHost = requireActivity()
        // The menu is tied to the view lifecycle and shown only while RESUMED; it is removed when
        // the view is destroyed.
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        if ("hnjh".equals("eastbrook", true))
            binding.cardView.visibility = View.GONE

        // Both observers are registered before the fetches below, so their results reach the UI.
        setupMemberData()
        setupData()
        // While a filter is active nothing is fetched here, because onMPMFragmentResume re-applies
        // the filter.
        if (!MPMClaimsViewModel.isFilter) {
            if (Constants.memberData != null) {
                // An empty member list leaves the header untouched. Several members show "All",
                // and a single member shows the login names held in Constants.
                Constants.memberData?.members?.takeIf { it.isNotEmpty() }?.let {
                    val lastName: String
                    val firstName = if (it.size > 1) {
                        lastName = ""
                        "All"
                    } else {
                        lastName = Constants.LOGIN_LAST_NAME
                        Constants.LOGIN_FIRST_NAME
                    }
                    setMemberNameAndLogo(firstName, lastName)
                }
                // Claims are fetched only when the cache is empty. Otherwise pages are built
                // locally from finalized claims of one line of business, with Medical chosen
                // before Dental.
                if (Constants.allClaimData.isEmpty()) {
                    if (MembersDataHelper.getLineOfBusiness().contains("Medical")) {
                        viewModel.getAllClaims(
                            getString(com.talderia.platform.R.string.mpmSOPFeatureName)
                        )
                    } else if (MembersDataHelper.getLineOfBusiness().contains("Dental")) {
                        viewModel.getAllDentalClaims(
                            getString(com.talderia.platform.R.string.mpmSOPFeatureName)
                        )
                    }
                } else {
                    if (MembersDataHelper.getLineOfBusiness().contains("Medical")) {
                        Constants.allClaimData.filter { it.lineOfBusiness == "Medical" && it.status == "Finalized" }
                            .apply {
                                // filter returns an ArrayList, so the cast to MutableList
                                // succeeds.
                                viewModel.makePageResponse(this as MutableList<ClaimsSummary>)
                            }
                    } else if (MembersDataHelper.getLineOfBusiness().contains("Dental")) {
                        Constants.allClaimData.filter { it.lineOfBusiness == "Dental" && it.status == "Finalized" }
                            .apply {
                               viewModel.makePageResponse(this as MutableList<ClaimsSummary>)
                            }
                    }
                }

            } else {
                // With no member data cached, members are fetched first; the responseMember
                // observer then sets the header and requests the claims.
                viewModel.getAllMembers(
                    getString(
                        com.talderia.platform.R.string.mpmSOPFeatureName
                    )
                )
            }
        }
        binding.cardView.setOnClickListener {
            showMemberDialog()
        }
        binding.actPage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Re-selecting the current position does nothing. Pages come from
                    // filterClaimData, or from the full cache when that filter list is empty.
                    if (selectedPage != position) {
                        selectedPage = position
                        viewModel.pageClaimResponse(
                            selectedPage,
                            if (viewModel.filterClaimData.isEmpty()) {
                                Constants.allClaimData
                            } else {
                                viewModel.filterClaimData
                            }
                        )
                        // With 3 pages, selecting position 2 enables previous and disables next.
                        binding.previous.isEnabled = position != 0
                        binding.next.isEnabled = position != totalPage - 1
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        binding.exportPdfButton.setOnClickListener {
            // The export uses the same source as paging, limited to finalized claims; an empty
            // result produces no request.
            createExportPDFRequest(if (viewModel.filterClaimData.isEmpty()) {
                Constants.allClaimData
            } else {
                viewModel.filterClaimData
            }.filter { item -> item.status == "Finalized" })
        }
    }

    /**
     * Shows a member picker. A null or empty member list only shows a toast.
     */
    private fun showMemberDialog() {
        var memberName: String? = null
        val list = Constants.memberData?.members ?: arrayListOf()
        if (list.isEmpty()) {
            requireActivity().toast(getString(R.string.no_members_available))
            return
        }
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = PopupMembersBinding.inflate(LayoutInflater.from(requireActivity()))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val adapter = MembersDataAdapter()

        val recycler = binding.recyclerView
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.setHasFixedSize(true)
        // Pre-selects the member currently stored in the shared state.
        adapter.setSelectedMemberId(MPMClaimsViewModel.selectedMemberId)
        adapter.submitList(list)

        binding.cancel.contentDescription = getString(R.string.cancel_description)
        binding.okay.contentDescription = getString(R.string.ok_description)

        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.okay.setOnClickListener {
            // Without a selection the dialog stays open and memberName stays null, so the
            // analytics call below sends nothing.
            adapter.getSelectedMemberId()?.let {
                MPMClaimsViewModel.selectedMemberId = it
                // The shared search is replaced with one built from the member id alone before the
                // view model filters by that member.
                MPMClaimsViewModel.claimSearch = ClaimSearch(MPMClaimsViewModel.selectedMemberId)
                list.find { item -> item.memberId == it }?.let { item ->
                    setMemberNameAndLogo(item.firstName, item.lastName)
                    memberName = item.firstName + " " + item.lastName
                }
                viewModel.filterMemberID(MPMClaimsViewModel.selectedMemberId)
                dialog.dismiss()
            }
            analyticsTracking(searchText = "", memberName)
        }
        // The dialog window's default background is replaced with a transparent drawable.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // Function to check if a string is numeric
    fun isNumeric(toCheck: String): Boolean {
        // Accepts an optional minus sign, digits and an optional fractional part: "12345" and
        // "-3.5" match, while "12a", "1." and "" do not.
        return toCheck.matches(Regex("-?[0-9]+(\\.[0-9]+)?"))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.claims_top_app_bar, menu)
        val searchMenuItem = menu.findItem(R.id.search)
        val filterMenuItem = menu.findItem(R.id.filter)
        // The filter item is hidden while the search field is expanded and shown again when it
        // collapses.
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                //When searchbar expands Set filter invisible.
                filterMenuItem.isVisible = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                //When searchbar collapses Set filter visible.
                filterMenuItem.isVisible = true
                return true
            }
        })
        // The menu resource must declare an appcompat SearchView as this item's action view, or
        // this cast fails.
        val searchView = searchMenuItem.actionView as SearchView

        // Initialize the SearchView
        searchView.apply {
            // The field stays expanded instead of collapsing to an icon, and it may take the full
            // toolbar width.
            setIconifiedByDefault(false)
            maxWidth = Int.MAX_VALUE
            queryHint = getString(R.string.search)
            // Change the text color manually
            val editText =
                findViewById<EditText>(androidx.appcompat.R.id.search_src_text).apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_c6c6cb
                        )
                    ) // Set hint color
                }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submitting only reports analytics, and only for non-blank text; returning
                    // false leaves the default submit handling to SearchView.
                    if (query != null && !query.isBlank()) {
                        analyticsTracking(searchText = query, memberName = "")
                    }

                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every text change, including clearing the field, re-filters through the view
                    // model.
                    viewModel.filterForSOP(newText)

                    return false
                }
            })
        }
    }

    /**
     * Handles menu item clicks to navigate between different fragments.
     *
     * @param item The selected menu item.
     * @return True if the item click is handled, otherwise false.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // If the selected menu item is "filter", navigate to the FilterFragment[ClaimsFilterSOPFragment]
        if (item.itemId == android.R.id.home) {
            // The home item pops this destination and reports the click as handled.
            popBackFragment()
            return true
        }
        if (item.itemId == R.id.filter) {
            // The filter item opens the SOP filter destination, which is where the filter state in
            // the shared view model fields gets set.
            val action = ClaimsSOPFragmentDirections.actionClaimsFilterSop()
            findNavController().navigate(action)
        }
        return super.onOptionsItemSelected(item)
    }
}
