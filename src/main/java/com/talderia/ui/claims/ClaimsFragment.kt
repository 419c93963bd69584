/*
 * Shows a paged list of claims for one member or all members, with a member picker, a claim-number
 * search box and a toolbar entry to a filter screen, and opens claim details or downloads a claim
 * PDF. State shared across fragment instances lives in static fields on MPMClaimsViewModel
 * (isFilter, claimSearch, selectedMemberId and the selected claim fields) and on Constants
 * (memberData, allClaimData). When the view is created, observers are attached to responseMember,
 * responseClaims and pageResponse. Then the code fetches members, fetches claims or pages cached
 * claims, depending on what is already held. The view model publishes page metadata through
 * pageResponse and the rows of one page through responseClaims. Previous, Next and the page
 * dropdown pass selectedPage back to pageClaimResponse, which emits a new page.
 */
package com.talderia.ui.claims

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import com.talderia.base.BaseMPMFragment
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.adobe.marketing.mobile.MobileCore
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentClaimsBinding
import com.talderia.databinding.PopupMembersBinding
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.ClaimSearch
import com.talderia.model.ClaimsSummary
import com.talderia.model.Member
import com.talderia.model.PaginationResponse
import com.talderia.model.trackGlassBoxScreen
import com.talderia.model.updateActivityTitleAndBars
import com.talderia.ui.claims.out_of_pocket.OOPUtils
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Hilt entry point, so the view model can be obtained through viewModels; it also acts as a
 * MenuProvider that supplies the toolbar search and filter items for as long as the view is
 * resumed.
 */
@AndroidEntryPoint
class ClaimsFragment : BaseMPMFragment<FragmentClaimsBinding, IMPMClaimsViewModel, MPMClaimsViewModel>(),
    MenuProvider {
    /**
     * Assigned in setupData. The responseClaims observer checks isInitialized before using it.
     */
    private lateinit var claimAdapter: ClaimsDataAdapter

    override val viewModel: IMPMClaimsViewModel by viewModels<MPMClaimsViewModel>()

    override fun getViewBinding() = FragmentClaimsBinding.inflate(layoutInflater)

    /**
     * Rebuilt by popupWindowForPage on each pageResponse emission that has more than one page, so
     * it always lists the pages of the latest result.
     */
    private var pageListDropDown: ListPopupWindow? = null

    /**
     * Zero-based index into the current page list. Each pageResponse emission resets it to 0, and
     * Previous, Next or the dropdown change it.
     */
    private var selectedPage = 0
    /**
     * Number of entries in the latest page list. With 3 pages, selectedPage ranges over 0..2 and
     * Next is disabled at 2.
     */
    private var totalPage = 0

    /**
     * Shows the loading dialog and enqueues a DownloadWorker under the unique name "download",
     * passing the URL as "fileName". With KEEP, a still-unfinished work of that name is kept
     * rather than replaced.
     */
    private fun beginDownload(pdfUrl: String) {
        LoadingDialog.show(requireActivity())
        val workRequest = androidx.work.OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .addTag("download")
            .setInputData(workDataOf("fileName" to pdfUrl))
            .build()

        val workManager = WorkManager.getInstance(requireActivity().applicationContext)
        workManager.enqueueUniqueWork("download", ExistingWorkPolicy.KEEP, workRequest)

        // Bound to the view lifecycle. RUNNING shows the dialog again. SUCCEEDED hides it and
        // opens the PDF viewer. Every other state, including ENQUEUED, FAILED and CANCELLED, hides
        // the dialog and only logs the state, so a failed download leaves the list on screen
        // without a message.
        workManager.getWorkInfoByIdLiveData(workRequest.id).observe(viewLifecycleOwner) { workInfo ->
            workInfo?.let {
                when (it.state) {
                    WorkInfo.State.RUNNING -> {
                        LoadingDialog.show(requireActivity())
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        LoadingDialog.hide()
                        // The worker's output key "pdf_uri" is passed on under the same key. If
                        // the worker did not set it, getString gives null and the viewer receives
                        // null.
                        val path = it.outputData.getString("pdf_uri")
                        val args = bundleOf("pdf_uri" to path)
                        findNavController().navigate(
                            R.id.navigation_view_pdf,
                            args,
                            null
                        )
                    }

                    else -> {
                        println("Download state: ${it.state}")
                        LoadingDialog.hide()
                    }
                }
            }
        }
    }

    /**
     * For "All", both the name and the logo show "All". Otherwise the name is the title-cased
     * first and last name joined by two spaces, and the logo holds the raw first characters, so
     * "JANE", "DOE" gives "JD". Both names must be non-empty, because first() throws on an empty
     * string.
     */
    private fun setMemberNameAndLogo(firstName: String, lastName: String) {
        var name = firstName
        if (firstName == "All") {
            binding.memberName.text = "$firstName"
        } else {
            binding.memberName.text = "${Helper.toTitleCase(firstName)}  ${Helper.toTitleCase(lastName)}"
            name = "${firstName.first()}${lastName.first()}"
        }
        binding.memberNameLogo.text = name
    }

    private fun setTitle() {
        // The cast requires the hosting activity to be HorizonBlueActivity; any other host throws
        // ClassCastException.
        val appBar = activity as HorizonBlueActivity
        requireActivity().updateActivityTitleAndBars(R.string.view_claims, appBar, false, false)
        appBar.hideShowItems(true)
        appBar.updateNotificationVisibility(
            View.GONE
        )
        appBar.updateProfileVisibility(
            View.GONE
        )
        val toolbar = (activity as HorizonBlueActivity).findViewById<View>(
            R.id.topAppBar
        ) as MaterialToolbar
        toolbar.title = requireActivity().getString(R.string.view_claims)
        // Back navigation clears isFilter and selectedMemberId before popping. The next visit then
        // starts unfiltered and goes through the fetch or cache path in onMPMFragmentViewCreated.
        toolbar.setNavigationOnClickListener(View.OnClickListener {
                try {
                    MPMClaimsViewModel.isFilter = false
                    MPMClaimsViewModel.selectedMemberId = ""
                    popBackFragment()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            })
    }

    /**
     * Sends at most one claim event, chosen by its arguments. An empty claim number with an active
     * filter and an empty memberName reports the full filter. An empty claim number with a
     * non-empty memberName reports the member only. A non-empty claim number reports the search
     * only when no filter is active. A null memberName with an empty claim number sends nothing.
     */
    private fun analyticsTracking(claimNumber: String, memberName: String?) {
        var map: MutableMap<String, String> =
            AnalyticsManager.screenSpecificData(AnalyticsEnums.ScreenType.VIEW_CLAIMS)
        if (claimNumber.isEmpty()) {
            // The call ("", "") from setupData can only reach this branch, so the initial call
            // records an event only when a filter is already active.
            if (map.isNotEmpty() && MPMClaimsViewModel.isFilter && memberName?.isEmpty() == true) {
                var claimStartDate = ""
                var claimEndDate = ""
                // Each bound is formatted with Constants.OUTPUTPATTERN; an unset bound is recorded
                // as "".
                claimStartDate =
                    if (MPMClaimsViewModel.claimSearch.start != null) {
                        (MPMClaimsViewModel.claimSearch.start?.let { Constants.OUTPUTPATTERN.format(it) })
                            ?: ""
                    } else {
                        ""
                    }

                claimEndDate =
                    if (MPMClaimsViewModel.claimSearch.end != null) {
                        (MPMClaimsViewModel.claimSearch.end?.let { Constants.OUTPUTPATTERN.format(it) })
                            ?: ""
                    } else {
                        ""
                    }
                // The member id from claimSearch, not a display name, is stored under
                // claim.memberName, and a null id becomes "".
                map.put("claim.memberName", MPMClaimsViewModel.claimSearch.memberId ?: "")
                map.put("claim.startDate", claimStartDate)
                map.put("claim.endDate", claimEndDate)
                map.put("claim.filters", checkForFilter())
                map.put("claim.serviceType", MPMClaimsViewModel.claimSearch.type ?: "")
                map.put("claim.status", MPMClaimsViewModel.claimSearch.status ?: "")
                AnalyticsManager.trackClaimSpecificCustomEvent(map)
            } else if (memberName != null && memberName.isNotEmpty()) {
                map.put("claim.memberName", memberName)
                map.put("claim.filters", "memberName")
                AnalyticsManager.trackClaimSpecificCustomEvent(map)
            }
        } else if (!MPMClaimsViewModel.isFilter) {
            if (map.isNotEmpty()) {
                map.put("claim.claimNumber", claimNumber)
                map.put("claim.filters", "claimNumber")
                AnalyticsManager.trackClaimSpecificCustomEvent(map)
            }
        }

    }

    /**
     * Always starts from memberName|serviceType. It adds dateRange when either date bound is set
     * and status when status is non-empty. For example, a start date with status "" gives
     * "memberName|serviceType|dateRange".
     */
    private fun checkForFilter(): String {
        var filter = "memberName|serviceType"
        if (MPMClaimsViewModel.claimSearch.start != null || MPMClaimsViewModel.claimSearch.end != null) {
            filter =
                if (MPMClaimsViewModel.claimSearch.status?.isNotEmpty() == true) "memberName|serviceType|dateRange|status"
                else "memberName|serviceType|dateRange"
        } else if (MPMClaimsViewModel.claimSearch.status?.isNotEmpty() == true) {
            filter = "memberName|serviceType|status"
        }
        return filter
    }

    /**
     * Runs once the lifecycle is at least CREATED. It waits 300 ms so the view can settle, then
     * moves accessibility focus to the view so a screen reader reads it out. The returned Job is
     * not kept by the caller.
     */
    private fun focusAccessibility(view: View): Job =
        lifecycleScope.launchWhenCreated {
            delay(300)
            view.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
        }


    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // The screen is reported only when Constants.IN_BACKGROUND is true and member info has
        // been set.
        if (Constants.IN_BACKGROUND && GlassBoxConstants.glassBoxMemberInfo != null) {
            trackGlassBoxScreen(
                GlassBoxConstants.glassBoxMemberInfo,
                GlassBoxConstants,
                GlassBoxManager,
                GlassBoxEnums.GlassBoxScreens.VIEW_CLAIMS,
                GlassBoxConstants.glassBoxMemberInfo
            )
        }
    }

    override fun onMPMFragmentCreate(savedInstanceState: Bundle?) {
        super.onMPMFragmentCreate(savedInstanceState)
        AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.VIEW_CLAIMS)
    }

    override fun onMPMFragmentPause() {
        super.onMPMFragmentPause()
        MobileCore.lifecyclePause()
    }

    /**
     * With a filter active, restores the header from claimSearch.memberId. "All" clears
     * selectedMemberId. Any other id is looked up in Constants.memberData, and if no member
     * matches, the header and selectedMemberId are left as they were. filter() then reapplies the
     * stored search. setTitle runs on every resume.
     */
    override fun onMPMFragmentResume() {
        super.onMPMFragmentResume()
        if (MPMClaimsViewModel.isFilter) {
            if (MPMClaimsViewModel.claimSearch.memberId == "All") {
                MPMClaimsViewModel.selectedMemberId = ""
                setMemberNameAndLogo("All", "")
            } else {
                Constants.memberData?.members?.let { list ->
                    list.firstOrNull { member -> member.memberId == "${(MPMClaimsViewModel.claimSearch.memberId)}" }
                        ?.let { filteredMember ->
                            MPMClaimsViewModel.selectedMemberId = filteredMember.memberId
                            setMemberNameAndLogo(
                                filteredMember.firstName,
                                filteredMember.lastName
                            )
                        }
                }
            }
            viewModel.filter()
        }

        setTitle()
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        // The menu provider is tied to the view lifecycle at RESUMED. The search and filter items
        // therefore appear only while the view is resumed and are removed when the view is
        // destroyed.
        setTitle()

        // Add menu items without using a Fragment Menu API
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        if ("planalpha".equals("planbeta", true) == true) {
            binding.cardView.visibility = View.GONE
        }
        // Observers are attached before any request below is made, so the first Loading, Success
        // or Error result reaches them.
        setupMemberData()
        setupData()
        // set active member
        //if we already have filter data then there is no use of API calling
        if (!MPMClaimsViewModel.isFilter) {

            // Header: more than one member shows "All", and a single member shows the login first
            // and last name. With no cached members, the header waits for the responseMember
            // observer.
            if (Constants.memberData != null) {
                if (!Constants.memberData?.members.isNullOrEmpty()) {
                    val firstName: String
                    val lastName: String
                    if (Constants.memberData?.members?.size ?: 0 > 1) {
                        firstName = "All"
                        lastName = ""
                    } else {
                        firstName = Constants.LOGIN_FIRST_NAME
                        lastName = Constants.LOGIN_LAST_NAME
                    }
                    setMemberNameAndLogo(firstName, lastName)
                }

                //if we have claims data then we are just going to show its pagination
                if (Constants.allClaimData.isEmpty()) {
                    //by default we are going to show all members data
                    if (MembersDataHelper.getLineOfBusiness().contains("Medical")) {
                        // Medical is checked first, so a line of business that contains both
                        // Medical and Dental fetches medical claims. If neither is present, no
                        // request is made.
                        viewModel.getAllClaims(getString(com.talderia.platform.R.string.mpmClaimsFeatureName))
                    } else if (MembersDataHelper.getLineOfBusiness().contains("Dental")) {
                        viewModel.getAllDentalClaims(getString(com.talderia.platform.R.string.mpmClaimsFeatureName))
                    }
                } else {
                    if (MembersDataHelper.getLineOfBusiness().contains("Medical")) {
                        // Cached claims are paged locally without a request, keeping only those
                        // whose lineOfBusiness equals the matched value exactly.
                        viewModel.makePageResponse(Constants.allClaimData.filter { value -> value.lineOfBusiness == "Medical" } as MutableList<ClaimsSummary>)
                    } else if (MembersDataHelper.getLineOfBusiness().contains("Dental")) {
                        viewModel.makePageResponse(Constants.allClaimData.filter { value -> value.lineOfBusiness == "Dental" } as MutableList<ClaimsSummary>)
                    }
                }

            } else {
                // With no member data, members are fetched first. The responseMember observer then
                // requests the claims.
                viewModel.getAllMembers(getString(com.talderia.platform.R.string.mpmClaimsFeatureName))
            }
        }
        binding.cardView.setOnClickListener(View.OnClickListener {
            showMemberDialog()
        })
    }

    /**
     * The initial analytics call sends an event only when a filter is active, as traced in
     * analyticsTracking.
     */
    private fun setupData() {
        analyticsTracking("", "")
        claimAdapter = ClaimsDataAdapter()
        binding.recyclerView.run {
            adapter = claimAdapter
            layoutManager = LinearLayoutManager(binding.recyclerView.context)
        }

        // item click
        claimAdapter.setOnItemClick {
            // The claim id, patient member id and lowercased line of business are stored in static
            // fields before navigating, so they are already set when the detail destination opens.
            MPMClaimsViewModel.selectedClaimId = it.claimId
            MPMClaimsViewModel.selectedMemberId = it.patientInformation.memberId
            MPMClaimsViewModel.selectedClaimType = it.lineOfBusiness.lowercase()
            // navigate to detail fragment
            findNavController().navigate(ClaimsFragmentDirections.actionClaimsDetail())
        }
        claimAdapter.setOnPDFViewItemClick {
            // Records an "EOB" PDF view, then downloads the URL supplied by the adapter.
            AnalyticsManager.analyticsTrackingForPdfView("EOB")
           beginDownload(it)
        }

        claimAdapter.setShowTooltip {
            // The root layout gets a focus event and focus before the tooltip is anchored to it,
            // using the view passed in by the adapter.
            binding.rootCL.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            binding.rootCL.requestFocus()
                TooltipTop.show(binding.rootCL, it, getString(R.string.view_claims_tooltips_string))
        }


        setupPages()
        // Observed with the view as owner, and results are skipped unless this fragment's view is
        // RESUMED. This keeps binding from being touched when the view is off screen.
        viewModel.responseClaims.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            // Success hides the loading dialog, replaces the rows, forces a full rebind and
            // scrolls to the top. It does not make claimLayout visible; only the pageResponse
            // observer does that, when the count is above zero. Any exception while binding is
            // printed and dropped.
            when (it) {
                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    try {
                        it.data?.run {
                            if (this@ClaimsFragment::claimAdapter.isInitialized) {
                                claimAdapter.submitList(it.data)
                                claimAdapter.notifyDataSetChanged()
                            }
                            //reset the scrollView to top
                            binding.claimsNestedScrollView.smoothScrollTo(0, 0)
                        }
                    } catch (e: Exception) {
                        print(e.message)
                    }

                }

                is NetworkResult.Error -> {
                    // An error swaps the list for the no-claims layout and records the no-claims
                    // message as an error event.
                    LoadingDialog.hide()
                    binding.claimLayout.visibility = View.GONE
                    binding.noClaimLayout.visibility = View.VISIBLE
                    println("Error ${it.message}")
                    AnalyticsManager.trackErrorMessage(
                        getString(R.string.no_claims_available_to_view),
                        AnalyticsEnums.ScreenType.VIEW_CLAIMS
                    )
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                    // The list stays hidden until a pageResponse emission with a count above zero
                    // shows it again.
                    binding.claimLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun setupMemberData() {
        // Success sets the header from the response: "All" for more than one member, otherwise the
        // account's first and last name. If members is null, the header is left unchanged.
        viewModel.responseMember.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }

                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                    binding.claimLayout.visibility = View.GONE
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    //set by active member
                    it.data?.let { data ->
                        if (data.members != null) {
                            if (data.members.size > 1) {
                                setMemberNameAndLogo("All", "")
                            } else {
                                setMemberNameAndLogo(
                                    data.firstName,
                                    data.lastName
                                )
                            }
                        }
                    }
                    // The observer is added again with each new view and gets this result again:
                    // with a filter applied, the claims held are kept and not fetched anew.
                    if (!MPMClaimsViewModel.isFilter) {
                        // The same Medical-before-Dental order as in onMPMFragmentViewCreated
                        // applies.
                        if (MembersDataHelper.getLineOfBusiness().contains("Medical")) {
                            viewModel.getAllClaims(getString(com.talderia.platform.R.string.mpmClaimsFeatureName))
                        } else if (MembersDataHelper.getLineOfBusiness().contains("Dental")) {
                            viewModel.getAllDentalClaims(getString(com.talderia.platform.R.string.mpmClaimsFeatureName))
                        }
                    }

                }
            }
        }
    }

    private fun setupPages() {
        // Each emission holds one PaginationResponse per page. The first entry's totalRecords
        // gives the count, so the list must never be empty, or first() throws. A count of 0 shows
        // the no-claims layout and hides the list.
        viewModel.pageResponse.observe(viewLifecycleOwner) { listPageData ->
            val claimCount= listPageData.first().totalRecords
            binding.noClaimLayout.visibility = if (claimCount == 0) View.VISIBLE else View.GONE
            binding.claimLayout.visibility = if (claimCount > 0) View.VISIBLE else View.GONE
            binding.totalClaims.text = "$claimCount Claims"
            // للوصول
            val accessibilityManager =
                requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Only when accessibility is on, the count becomes the content description and
            // receives focus after the delay in focusAccessibility.
            if (accessibilityManager.isEnabled) {
                binding.totalClaims.contentDescription = "$claimCount Claims"
                focusAccessibility(binding.totalClaims)
            }
            // A new result always starts at the first page.
            totalPage = listPageData.size
            selectedPage = 0
            // A single page hides the page label and both arrows.
            if (listPageData.size <= 1) {
                binding.actPage.visibility = View.GONE
                binding.previous.visibility = View.GONE
                binding.next.visibility = View.GONE
            } else {
                binding.actPage.visibility = View.VISIBLE
                binding.previous.visibility = View.VISIBLE
                binding.next.visibility = View.VISIBLE

                //set listItem and set Event
                popupWindowForPage(listPageData)

                // Starting at page 0, Previous is disabled. In this branch totalPage is at least
                // 2, so Next is always enabled.
                binding.previous.isEnabled = false
                binding.next.isEnabled = totalPage > 1
            }
        }
    }

    /**
     * ArrayAdapter shows each PaginationResponse through its toString in the given layout. The
     * layout must therefore be a plain TextView.
     */
    private fun popupWindowForPage(listPageData: List<PaginationResponse>) {
        pageListDropDown = ListPopupWindow(requireContext())
        pageListDropDown?.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item_claim_page,
                listPageData
            )
        )
        pageListDropDown?.anchorView = binding.actPage
        pageListDropDown?.isModal = true
        // The popup is 400 wide below 99 records and 500 otherwise; both values come from integer
        // resources.
        if (listPageData.first().totalRecords < 99) {
            pageListDropDown?.width =
                resources.getInteger(com.talderia.platform.R.integer.number_400)
        } else {
            pageListDropDown?.width =
                resources.getInteger(com.talderia.platform.R.integer.number_500)
        }
        // The clicked position becomes the new zero-based page index.
        pageListDropDown?.setOnItemClickListener { _, _, i, _ ->
            selectedPage = i
            updateAdapter(listPageData)
            pageListDropDown?.dismiss()
        }

        // Previous and Next move by one page. updateAdapter disables the button at each end, which
        // keeps selectedPage within 0..totalPage-1.
        binding.previous.setOnClickListener {
            selectedPage--
            updateAdapter(listPageData)
        }
        binding.next.setOnClickListener {
            selectedPage++
            updateAdapter(listPageData)
        }
        // The popup opens only when the result has more than one record.
        binding.actPage.setOnClickListener {
            if (listPageData.first().totalRecords > 1) {
                pageListDropDown?.show()
            }
        }
        // The label shows pageNumber, pageSize and totalRecords of the selected entry through the
        // list_count format.
        binding.actPage.text = resources.getHtmlSpannedString(R.string.list_count,
            listPageData[selectedPage].pageNumber,
            listPageData[selectedPage].pageSize,
            listPageData[selectedPage].totalRecords)
    }

    private fun updateAdapter(listPageData: List<PaginationResponse>) {
        // Pages through filterClaimData when it holds anything and through Constants.allClaimData
        // otherwise. The view model then posts the rows for selectedPage to responseClaims.
        if (viewModel.filterClaimData.isEmpty()) {
            viewModel.pageClaimResponse(selectedPage, Constants.allClaimData)
        } else {
            viewModel.pageClaimResponse(selectedPage, viewModel.filterClaimData)
        }
        // With totalPage 3, page 0 gives Previous off and Next on, page 1 both on, and page 2
        // Previous on and Next off.
        binding.previous.isEnabled = selectedPage != 0
        binding.next.isEnabled = selectedPage != totalPage - 1
        binding.actPage.text = resources.getHtmlSpannedString(R.string.list_count,
            listPageData[selectedPage].pageNumber,
            listPageData[selectedPage].pageSize,
            listPageData[selectedPage].totalRecords)
    }

    // show dialog
    private fun showMemberDialog() {
        // A mutable holder lets the OK click handler record the chosen member's full name. It
        // stays null if no member matches the selected id.
        val memberName = Ref.ObjectRef<String>()

        val listMember: List<Member> =
            Constants.memberData?.members ?: mutableListOf()

        // With no members cached, only a toast is shown and no dialog opens.
        if (listMember.isEmpty()) {
            requireActivity().toast(getString(R.string.no_members_available))
            return
        }
        // layout view inflation
        val dialog: Dialog = Dialog(requireActivity())
        // A dialog without a title that closes on back press or on an outside touch. The window
        // background is made transparent below, so only the inflated layout's own background
        // shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val popupBinding = PopupMembersBinding.inflate(LayoutInflater.from(requireActivity()))
        dialog.setContentView(popupBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val membersAdapter = MembersDataAdapter()
        popupBinding.recyclerView.run {
            adapter = membersAdapter
            layoutManager = LinearLayoutManager(popupBinding.recyclerView.context)
            setHasFixedSize(true)
        }

        // The adapter opens with the current member preselected.
        membersAdapter.selectedMemberId = MPMClaimsViewModel.selectedMemberId
        membersAdapter.submitList(listMember)

        //button click
        popupBinding.cancel.contentDescription = getString(R.string.cancel_description)
        popupBinding.okay.contentDescription = getString(R.string.ok_description)
        popupBinding.cancel.setOnClickListener { dialog.dismiss() }
        // Nothing is applied unless the adapter has a selection. A selection replaces claimSearch
        // with a new ClaimSearch built from the member id alone, updates the header, filters by
        // that id and closes the dialog.
        popupBinding.okay.setOnClickListener {
            //get selected member id
            membersAdapter.selectedMemberId?.let { selectedId ->
                MPMClaimsViewModel.selectedMemberId = selectedId
                MPMClaimsViewModel.claimSearch = ClaimSearch(MPMClaimsViewModel.selectedMemberId)
                listMember.firstOrNull { member -> member.memberId == selectedId }
                    ?.let { filteredMember ->
                        setMemberNameAndLogo(filteredMember.firstName, filteredMember.lastName)
                        memberName.element =
                            "${filteredMember.firstName} ${filteredMember.lastName}"
                    }
                viewModel.filterMemberID(MPMClaimsViewModel.selectedMemberId)
                dialog.dismiss()
            }
            // Runs even without a selection. A null name sends nothing, because analyticsTracking
            // needs memberName to be non-null in both branches for an empty claim number.
            analyticsTracking("", memberName.element)
        }


        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Add menu items here
        menuInflater.inflate(R.menu.claims_top_app_bar, menu)
        val searchMenu = menu.findItem(R.id.search)
        val filterMenu = menu.findItem(R.id.filter)
        // Expanding the search hides the filter item, and collapsing shows it again. Returning
        // true lets the expand or collapse proceed.
        searchMenu.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                filterMenu.isVisible = true
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                filterMenu.isVisible = false
                return true
            }
        })
        val searchView = searchMenu.actionView
        (searchView as SearchView).apply {
            // The search field stays open instead of collapsing to an icon, takes the full toolbar
            // width, and shows white text with a grey hint.
            this.setIconifiedByDefault(false)
            this.maxWidth = Integer.MAX_VALUE
            this.queryHint = getString(R.string.search_by_claim_number)
            val editTextField = this.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            editTextField.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            editTextField.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_c6c6cb
                )
            )
            // The listener implements both the platform and the AppCompat interfaces. The
            // AppCompat SearchView uses the AppCompat one.
            this.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
                androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextChange(claimNumber: String): Boolean {
                    // Filters on every keystroke, including when the text is cleared to "".
                    // Returning false leaves the SearchView's default handling in place.
                    viewModel.filter(claimNumber)
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    if (!query.isNullOrBlank()) {
                        // Blank submissions are not tracked. Non-blank ones are tracked only when
                        // no filter is active.
                        analyticsTracking(query, "")
                    }
                    return false
                }

            })
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                popBackFragment()
                true
            }

            // After navigating to the filter screen, this returns whatever the superclass returns
            // for the item instead of true.
            R.id.filter -> {
                val action = ClaimsFragmentDirections.actionClaimsFilter()
                findNavController().navigate(action)
                super.onOptionsItemSelected(item)

            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    /**
     * Pops back to and including the claims destination, and only when that destination is in the
     * back stack. Otherwise it does nothing.
     */
    private fun popBackFragment() {
        if (findNavController().isFragmentInBackStack(R.id.navigation_claims)) findNavController().popBackStack(
            R.id.navigation_claims,
            true
        )
    }

    override fun onMenuClosed(menu: Menu) {}

    override fun onPrepareMenu(menu: Menu) {}


}
