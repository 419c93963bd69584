/*
 * Shows one member's out-of-pocket claims in a RecyclerView, ten per page, with previous and next
 * buttons and a popup that lists each page's range. Once the view exists, initData reads the
 * navigation arguments, sorts and splits the claims into pages, builds the popup, sets the title
 * and header, starts observing two view-model results, wires the listeners and fills the adapter.
 * Tapping a claim starts either a medical claim-number search or an Rx claim fetch. The matching
 * observer shows or hides a loading dialog and, on success, navigates to a detail screen.
 * chunkPosition is the shared current-page index that the buttons, the popup, updateAdapter and
 * the page label all read or change.
 */
package com.talderia.ui.claims.out_of_pocket

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentExpenseDetailsOopBinding
import com.talderia.model.out_of_pocket.ClaimExpenseModel.ClaimNetworkDetails.Members
import com.talderia.model.out_of_pocket.ClaimNumberResponseModel
import com.talderia.model.out_of_pocket.RxClaimRequestModel
import com.talderia.model.out_of_pocket.RxClaimResponseModel
import com.talderia.ui.claims.adapter.OOPClaimDetailAdapter
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OOPExpenseDetailsFragment :
    BaseMPMFragment<FragmentExpenseDetailsOopBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>(),
    MenuProvider, ClaimNumberClickListener {

    /**
     * The viewModels delegate scopes this view model to the fragment, and it holds the two
     * LiveData results observed below.
     */
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()
    /**
     * Comes from the navigation arguments and picks the title text: "Combined", "No", or anything
     * else for in-network.
     */
    private var networkType: String = ""
    private var memberData: Members? = null
    private var claimAdapter: OOPClaimDetailAdapter? = null
    /**
     * Holds the claims split into pages of pageChunks. It stays empty when the member has no
     * claims, and then no adapter is ever created.
     */
    private var claimsList: List<List<Members.Claims>> = arrayListOf()
    private var args: OOPExpenseDetailsFragmentArgs? = null
    /**
     * Holds one label per page at the same index as claimsList, shown in the page popup.
     */
    private val pageList = ArrayList<String>()
    /**
     * Zero-based index into claimsList for the page on screen, changed by the buttons and the
     * popup.
     */
    private var chunkPosition = 0
    private var pageListDropDown: ListPopupWindow? = null
    /**
     * The fragment itself, handed to the adapter so that row taps come back to onClaimDetailPress.
     */
    private val onClaimClicked: ClaimNumberClickListener = this
    /**
     * Sets the claims per page and is also the step used to work out the first claim number on
     * each page.
     */
    private val pageChunks = 10


    override fun getViewBinding(): FragmentExpenseDetailsOopBinding {
        return FragmentExpenseDetailsOopBinding.inflate(layoutInflater)
    }

    override fun onPrepareMenu(menu: Menu) {}
    /**
     * Inflates the shared filter menu but hides its filter item, so only the home/up action is
     * handled here.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu)
        menu.findItem(R.id.filter).isVisible = false
    }

    /**
     * Up navigates back and reports the item as handled even if navigation throws. Other items
     * return false so other providers can take them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                try {
                    findNavController().navigateUp()
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
                return true
            }
        }
        return false
    }

    override fun onMenuClosed(menu: Menu) {}

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        args = OOPExpenseDetailsFragmentArgs.fromBundle(requireArguments())
        // The network type is asserted non-null, while memberData may be null.
        networkType = args?.networkType!!
        memberData = args?.memberData
        try {
            // Newest claims first, by first date of service
            val formatter = Constants.INPUTPATTERN
            // If parsing any date throws, the catch below still pages the claims in whatever order
            // the failed sort left them.
            memberData?.claims?.sortWith(compareByDescending {
                formatter.parse(it.firstDateOfService)
            })
            memberData?.claims?.let {
                if (it.isNotEmpty()) {
                    // For example, 23 claims become pages of 10, 10 and 3.
                    claimsList = it.chunked(pageChunks)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            claimsList = memberData?.claims!!.chunked(pageChunks)
        }

        // Must run after chunking, because the popup labels are built from claimsList.
        pageListPopUp()


        // The paging controls only appear when there is more than one page.
        binding?.paginateLayout?.visibility =
            if (claimsList.size > 1) View.VISIBLE else View.GONE
        setTitle() // Initiate the toolbar with required view
        setHeader() // Setting top header labels
        // Both observers are registered before any claim tap can trigger a request.
        getClaimNumberResponse()
        getRxClaimResponse()
        setEventListener()

        // With no claims, the adapter is never set, and updateAdapter would otherwise index an
        // empty list.
        if (claimsList.isNotEmpty()) {
            setClaimAdapter()
            updateAdapter()
        }
    }


    private fun setHeader() {
        // Joins first and last name, then places them with the network label into an HTML string
        // resource.
        val header =
            "${memberData?.firstName} ${memberData?.lastName}"
        binding?.header?.text = resources.getHtmlSpannedString(R.string.expense_detail_header,
            getTitleText(networkType),
            header)
    }

    private fun setClaimAdapter() {
        // Looks the member up by memberId in the global subscriber list and passes the first
        // match's allowedAccess to the adapter. The list is empty when there is no match or the
        // global list is null.
        val filterPredicate =
            Constants.SUBCRIBERMEMEBERLIST?.filter { it.memberId == memberData?.memberId }
        var accessList: List<String> = arrayListOf()
        if (!filterPredicate.isNullOrEmpty()) {
            accessList = filterPredicate.first().allowedAccess
        }
        binding?.rvExpensesClaim?.layoutManager = LinearLayoutManager(requireContext())
        claimAdapter = OOPClaimDetailAdapter(
            requireContext(),
            memberData?.memberId!!,
            accessList,
            onClaimClicked
        )
        binding?.rvExpensesClaim?.adapter = claimAdapter
    }

    private fun setEventListener() {
        binding?.apply {
            // Previous and next move one page at a time. updateAdapter disables them at the first
            // and last page, so the index stays within claimsList.
            textPrevious.setOnClickListener {
                chunkPosition -= 1
                updateAdapter()
            }
            textNext.setOnClickListener {
                chunkPosition += 1
                updateAdapter()
            }
            textPageCount.setOnClickListener {
                // The popup opens only when there are at least two pages to choose from.
                if (claimsList.size > 1) {
                    pageListDropDown?.show()
                }
            }
        }
    }

    private fun setTitle() {
        // Assumes the host is HorizonBlueActivity and adjusts its toolbar, bottom nav and icons
        // for this screen.
        val parent = activity as HorizonBlueActivity
        val title = parent.getString(R.string.expense_detail_title, getTitleText(networkType))
        parent.updateTitle(title)
        parent.showHideBottomNav(false)
        parent.hideAppBar(false)
        parent.hideShowItems(true)
        parent.updateNotificationVisibility(View.GONE)
        parent.updateProfileVisibility(View.GONE)
        // The menu provider is tied to the view lifecycle and is active only while RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun getTitleText(type: String): String {
        return when (type) {
            "Combined" -> {
                getString(R.string.combined_in_network_amp_out_of_network)
            }
            "No" -> {
                getString(R.string.out_of_network)
            }
            else -> {
                getString(R.string.in_network)
            }
        }

    }

    /**
     * Enabled links use color_00468C and disabled ones color_6F7071. enablePreviousText below
     * follows the same rule.
     */
    private fun enableNextText(isEnable: Boolean) {
        binding?.textNext?.isEnabled = isEnable
        binding?.textNext?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEnable) R.color.color_00468C else R.color.color_6F7071
            )
        )
    }

    private fun enablePreviousText(isEnable: Boolean) {
        binding?.textPrevious?.isEnabled = isEnable
        binding?.textPrevious?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEnable) R.color.color_00468C else R.color.color_6F7071
            )
        )
    }

    /**
     * Shows the current page, then sets the button states, scrolls to the top and refreshes the
     * page label.
     */
    private fun updateAdapter() {
        claimAdapter?.updateClaimList(claimsList[chunkPosition])
        // With three pages: at position 0 only next is enabled, at 1 both are enabled, and at 2
        // only previous is enabled.
        when (chunkPosition) {
            0 -> {
                enablePreviousText(false)
                enableNextText(claimsList.size > 1)
            }
            in 1..(claimsList.size - 1) -> {
                enablePreviousText(true)
                enableNextText(chunkPosition != claimsList.size - 1)
            }
        }
        try {
            binding?.rvExpensesClaim?.scrollToPosition(0)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

        // The label uses the total claim count. Page index 1 of 23 claims gives 11, 20 and 23.
        binding?.textPageCount?.text = resources.getHtmlSpannedString(R.string.list_count, getPageInitial(),
            getPageEnd(),
            memberData?.claims?.size?.toString()!!)
    }

    private fun getPageInitial(): Int {
        // Computed as 1 + pageChunks × chunkPosition, so index 0 gives 1 and index 2 gives 21.
        var initialCount = 1
        if (chunkPosition != 0) {
            initialCount += (pageChunks * chunkPosition)
        }
        return initialCount
    }

    private fun getPageEnd(): Int {
        // For a last page of 3 claims at index 2, this is 21 + 3 − 1 = 23.
        return getPageInitial() + claimsList[chunkPosition].size - 1
    }

    private fun getClaimNumberSearch(claimId: String?) {
        // Searches with the fixed type "medical" and the feature name. claimId must be non-null.
        viewModel.searchClaimNumber(
            claimId!!,
            "medical",
            getString(com.talderia.platform.R.string.mpmOutOfPocketFeatureName)
        )
    }

    private fun getClaimNumberResponse() {
        // A value already held when observing starts is a replay of an earlier result.
        var isReplay = viewModel.responseClaimNumber.value != null
        viewModel.responseClaimNumber.observe(viewLifecycleOwner) { claimNumber ->
            val replayed = isReplay
            isReplay = false
            // LiveData delivers on reaching STARTED, before RESUMED. A held result replayed when
            // the view is recreated is therefore dropped instead of navigating again.
            if (replayed && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            // Error shows an alert and hides the dialog, Loading shows the dialog, and Success
            // hides it and navigates. Exceptions from the dialog calls are swallowed.
            when (claimNumber) {
                is NetworkResult.Error -> {
                    try {
                        alertMessage(getString(R.string.apiErrorMessage))
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                    }
                    println("Error " + claimNumber.message)
                }
                is NetworkResult.Loading -> {
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (e: Exception) {

                    }
                }
                is NetworkResult.Success -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                    }
                    claimNumber.data?.let { navigateToMedicalClaimDetail(it) }
                }
            }
        }
    }

    private fun navigateToMedicalClaimDetail(results: ClaimNumberResponseModel) {
        // Navigates with the first summary's claimId. A null or empty summary leaves the user on
        // this screen with the dialog already hidden.
        if (!results.claimsSummary.isNullOrEmpty()) {
            val action =
                OOPExpenseDetailsFragmentDirections.actionExpenseClaimDetail(
                    results.claimsSummary.first().claimId,
                    memberData?.memberId,
                    "medical"
                )
            findNavController().navigate(action)
        }
    }

    private fun getPrimeClaimDetail(claimCode: String) {
        // Uses the global subscriber and member IDs from Constants, not memberData, together with
        // the tapped claim's documentControlNumber.
        val rxClaimRequest = RxClaimRequestModel()
        rxClaimRequest.subscriberId = Constants.SUBSCRIBER_ID
        rxClaimRequest.memberId = Constants.MEMBER_ID
        rxClaimRequest.documentControlNumber = claimCode
        viewModel.fetchRxClaimsData(
            getString(com.talderia.platform.R.string.mpmRxClaimFeatureName),
            rxClaimRequest
        )
    }

    private fun getRxClaimResponse() {
        // Same replay guard as the claim number observer, so a redelivered Rx result does not
        // navigate again.
        var isReplay = viewModel.responseRxClaims.value != null
        viewModel.responseRxClaims.observe(viewLifecycleOwner, { rxClaims ->
            val replayed = isReplay
            isReplay = false
            // Uses the same rule as the claim-number observer: a held value is skipped only on its
            // first delivery while the view is not resumed.
            if (replayed && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (rxClaims) {
                is NetworkResult.Error -> {
                    try {
                        alertMessage(getString(R.string.apiErrorMessage))
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                    }
                    println("Error " + rxClaims.message)
                }
                is NetworkResult.Loading -> {
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (e: Exception) {

                    }
                }
                is NetworkResult.Success -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: Exception) {
                    }
                    rxClaims.data?.let {
                        navigateToClaimDetail(it)
                    }
                }
            }
        })
    }

    private fun navigateToClaimDetail(results: RxClaimResponseModel) {
        // Passes the whole Rx response and the member id to the Rx detail screen.
        val action =
            OOPExpenseDetailsFragmentDirections.actionExpenseRxClaimsDetail(
                results, memberData?.memberId!!
            )
        findNavController().navigate(action)
    }

    override fun onClaimDetailPress(
        claimData: Members.Claims,
        isRx: Boolean
    ) {
        // Rx claims are looked up by documentControlNumber, which must be non-null. Other claims
        // are looked up by claimNumber.
        if (isRx) {
            getPrimeClaimDetail(claimData.documentControlNumber!!)
        } else {
            getClaimNumberSearch(claimData.claimNumber)
        }
    }

    private fun pageListPopUp() {
        // Rebuilds the labels from scratch. For 23 claims they are "1 - 10 of 23", "11 - 20 of 23"
        // and "21 - 23 of 23".
        pageList.clear()
        for (index in claimsList.indices) {
            var initialCount = 1
            if (index != 0) {
                initialCount += (pageChunks * index)
            }
            val count = initialCount + claimsList[index].size - 1
            val pageCount =
                "$initialCount - $count of ${memberData?.claims?.size!!}"
            pageList.add(pageCount)
        }
        popupWindowForPage()
    }

    private fun popupWindowForPage() {
        // Builds a modal list 300 pixels wide, anchored under the page count text. Choosing a row
        // jumps straight to that page and closes the list.
        pageListDropDown = ListPopupWindow(requireContext())
        pageListDropDown?.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item_claim_page,
                pageList
            )
        )

        pageListDropDown?.anchorView = binding?.textPageCount
        pageListDropDown?.isModal = true
        pageListDropDown?.width = 300
        pageListDropDown?.setOnItemClickListener { _: AdapterView<*>?,
                                                   _: View?,
                                                   position: Int,
                                                   _: Long ->
            chunkPosition = position
            updateAdapter()
            pageListDropDown?.dismiss()
        }
    }

}
