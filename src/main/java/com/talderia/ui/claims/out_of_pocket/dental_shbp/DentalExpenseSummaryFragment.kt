/*
 * Shows one member's dental claims as a paged list of ten per page and opens a claim's detail
 * screen when a row is tapped. The claims come from the navigation arguments. They are sorted
 * newest first by service start date, split into chunks, and shown one chunk at a time. Previous,
 * next and a page picker all change chunkPosition and then call updateAdapter. A tapped row's
 * claim number is matched against a claim-number summary cached in Constants. If that cache is
 * empty, the summary is fetched through the view model, and the observer navigates once it
 * arrives. initMethods must run before setTitle, because the title reads the summary that
 * initMethods parses.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import com.talderia.ui.claims.out_of_pocket.OOPUtils.getHtmlSpannedString

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.databinding.FragmentDentalClaimSummaryBinding
import com.talderia.model.out_of_pocket.ClaimsSummary
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.out_of_pocket.IMPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.MPMOutOfPocketViewModel
import com.talderia.ui.claims.out_of_pocket.OOPUtils
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.ClaimsDental
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalClaimMemberModel
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment, and the menu callbacks below take effect only after setTitle
 * registers it as a MenuProvider.
 */
@AndroidEntryPoint
class DentalExpenseSummaryFragment :
    BaseMPMFragment<FragmentDentalClaimSummaryBinding, IMPMOutOfPocketViewModel, MPMOutOfPocketViewModel>(),
    MenuProvider {

    /**
     * Holds the parsed navigation arguments; this property hides the Fragment's own arguments
     * property inside this class.
     */
    private var arguments: DentalExpenseSummaryFragmentArgs? = null
    private var dentalExpenseSummary: DentalClaimMemberModel? = null
    private var expenseAdapter: DentalClaimSummaryAdapter? = null
    /**
     * Zero-based index into claimsList of the page on screen.
     */
    private var chunkPosition = 0
    override val viewModel: IMPMOutOfPocketViewModel by viewModels<MPMOutOfPocketViewModel>()

    // 2 means the claim list was requested after a row tap, so navigate once it arrives
    private var dentalClaimIdApiCount = 0
    /**
     * Rebuilt on each call to pageListPopUp so its rows match the current chunks.
     */
    private var pageListDropDown: ListPopupWindow? = null
    /**
     * One label per chunk, in chunk order, so a popup row position equals a chunkPosition.
     */
    private val pageList = ArrayList<String>()
    private val pageChunks = 10
    /**
     * Stays empty when the summary has no claims, and every indexed read of it is guarded by a
     * size check.
     */
    private var claimsList: List<List<ClaimsDental>> = mutableListOf()
    /**
     * Set when a row is tapped and read later by navigateToMedicalClaimDetail, possibly after a
     * network round trip.
     */
    private var claimNumber: String = ""
    private var intentFrom = ""

    override fun getViewBinding(): FragmentDentalClaimSummaryBinding {
        return FragmentDentalClaimSummaryBinding.inflate(layoutInflater)
    }

    private fun setEventListener() {
        // These handlers do no bounds check. They rely on updateAdapter disabling the buttons on
        // the first and last page, since a disabled view does not fire its click listener.
        binding.textPrevious.setOnClickListener {
            chunkPosition -= 1
            updateAdapter()
        }
        binding.textNext.setOnClickListener {
            chunkPosition += 1
            updateAdapter()
        }
        binding.textPageCount.setOnClickListener {
            if (claimsList.size > 1) pageListDropDown?.show()
        }
    }

    /**
     * Shows the chunk at chunkPosition and sets the button states and the range label. With 25
     * claims the chunks are 10, 10 and 5. At position 2 the label reads 21 to 25 of 25, previous
     * is enabled, and next is disabled because 2 equals size minus 1.
     */
    private fun updateAdapter() {
        expenseAdapter?.updateClaimList(claimsList[chunkPosition])
        when (chunkPosition) {
            0 -> {
                enablePreviousText(false)
                enableNextText(claimsList.size > 1)
            }
            // This branch matches any non-zero position, so every page after the first enables
            // previous.
            chunkPosition -> {
                if (chunkPosition > 0 && chunkPosition < claimsList.size) {
                    enablePreviousText(true)
                    enableNextText(chunkPosition != (claimsList.size - 1))
                }
            }
        }

        try {
            // Each new page starts at its top row instead of keeping the old scroll offset.
            binding.rvExpensesClaim.scrollToPosition(0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.textPageCount.text = resources.getHtmlSpannedString(R.string.list_count,
            getPageInitial(),
            getPageEnd(),
            dentalExpenseSummary?.claimsDental?.size?.toString()!!)
    }

    /**
     * The last shown claim number is the page start plus the chunk's real size minus 1, so a short
     * final chunk gives a smaller end.
     */
    private fun getPageEnd(): Int {
        return getPageInitial() + claimsList[chunkPosition].size - 1
    }

    private fun getPageInitial(): Int {
        // One-based number of the first claim on the page: position 1 gives 11.
        return chunkPosition * pageChunks + 1
    }

    private fun enableNextText(onOff: Boolean) {
        binding.textNext.isEnabled = onOff
        binding.textNext.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (onOff) R.color.color_00468C else R.color.color_6F7071
            )
        )
    }

    private fun enablePreviousText(onOff: Boolean) {
        binding.textPrevious.isEnabled = onOff
        binding.textPrevious.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (onOff) R.color.color_00468C else R.color.color_6F7071
            )
        )
    }

    private fun setExpenseSummaryAdapter() {
        // Access rights come from the logged-in data's member whose id matches this summary. When
        // no member matches or the member list is null, an empty list is passed.
        val allowedAccess = Constants.memberData?.members?.filter {
            it.memberId == dentalExpenseSummary?.memberId
        }.let { member ->
            if (member != null && member.isNotEmpty()) member.first().allowedAccess else arrayListOf()
        }

        expenseAdapter = DentalClaimSummaryAdapter(
            requireContext(),
            dentalExpenseSummary!!,
            allowedAccess
        ) {
            // Both branches record the tapped claim number. When summaries are cached, the claim
            // id is resolved at once; otherwise the flag is set to 2 so the fetch result triggers
            // the navigation.
            if (Constants.dentalClaimNumberModel != null && Constants.dentalClaimNumberModel?.claimsSummary?.isNotEmpty() == true) {
                claimNumber = it.claimNumber.orEmpty()
                navigateToMedicalClaimDetail()
            } else {
                claimNumber = it.claimNumber.orEmpty()
                dentalClaimIdApiCount = 2
                getAllDentalClaims()
            }
        }
        binding.rvExpensesClaim.adapter = expenseAdapter
    }

    private fun initMethods() {
        setEventListener()

        // Header and pagination are built only when a summary was passed; without one, the list
        // stays empty.
        arguments = DentalExpenseSummaryFragmentArgs.fromBundle(requireArguments())
        if (arguments?.dentalExpenseSummary != null) {
            dentalExpenseSummary = arguments?.dentalExpenseSummary
            binding.header.text = resources.getHtmlSpannedString(R.string.expense_detail_header,
                getNetworkIndicator(dentalExpenseSummary?.networkIndicator),
                dentalExpenseSummary?.memberName.orEmpty())
            intentFrom = this.arguments?.intentFrom.orEmpty()

            setChunksPagination()
        }
        if (Constants.dentalClaimNumberModel == null) {
            // Flag 1 means the fetch only fills the cache, so its success does not navigate.
            dentalClaimIdApiCount = 1
            getAllDentalClaims()
        }

        // The observer is registered after the fetch call, so a result already held by the
        // LiveData is handled by the replay check inside.
        getClaimNumberResponse()
    }

    private fun setChunksPagination() {
        try {
            val sdf = Constants.INPUTPATTERN
            // Sorts the list in place, newest first. A claim with a null start date yields a null
            // key, and nulls sort last in descending order.
            dentalExpenseSummary?.claimsDental?.sortByDescending { claim ->
                claim.serviceStartDate?.let { sdf.parse(it) }
            }

            if (!dentalExpenseSummary?.claimsDental.isNullOrEmpty()) {
                claimsList =
                    dentalExpenseSummary?.claimsDental!!.chunked(pageChunks)
            }

        } catch (e: Exception) {
            // A parse failure still pages the claims, just without the date ordering.
            e.printStackTrace()
            claimsList =
                dentalExpenseSummary?.claimsDental!!.chunked(pageChunks)
        }

        pageListPopUp()
        setExpenseSummaryAdapter()
        binding.paginateLayout.visibility = if (claimsList.size > 1) View.VISIBLE else View.GONE
        // Skipped when there are no claims, because updateAdapter indexes
        // claimsList[chunkPosition].
        if (claimsList.isNotEmpty()) updateAdapter()
    }

    private fun pageListPopUp() {
        pageList.clear()
        claimsList.indices.onEach {
            // Builds labels such as "11 - 20 of 25", using the same arithmetic as getPageInitial
            // and getPageEnd.
            val initialCount = it * pageChunks + 1
            val endCount = initialCount + claimsList[it].size - 1
            pageList.add(
                "$initialCount - $endCount of ${
                    dentalExpenseSummary?.claimsDental?.size!!
                }"
            )
        }
        popupWindowForPage()
    }

    private fun popupWindowForPage() {
        pageListDropDown = ListPopupWindow(requireContext()).apply {
            setAdapter(ArrayAdapter(requireContext(), R.layout.spinner_item_claim_page, pageList))
        }

        pageListDropDown?.anchorView = binding.textPageCount
        pageListDropDown?.isModal = true
        // ListPopupWindow takes this width in pixels.
        pageListDropDown?.width = 350
        pageListDropDown?.setOnItemClickListener { parent, view, position, id ->
            chunkPosition = position
            updateAdapter()
            pageListDropDown?.dismiss()
        }
    }

    private fun setTitle() {
        (activity as HorizonBlueActivity).apply {
            val modTitle = getString(R.string.expense_detail_title, getNetworkIndicator(dentalExpenseSummary?.networkIndicator))
            updateTitle(modTitle)
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }

        // Tying the provider to the view lifecycle at RESUMED adds the menu on resume and removes
        // it when the view drops below that state.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun getNetworkIndicator(value: String?): String {
        // Any value other than the two enum values gives an empty label, so the title and header
        // show no network text.
        return when (value) {
            OOPEnums.NetworkIndicator.Yes.value -> getString(R.string.in_network)
            OOPEnums.NetworkIndicator.No.value -> getString(R.string.out_of_network)
            else -> ""
        }
    }

    private fun getAllDentalClaims() {
        viewModel.searchClaimNumber("", "dental", getString(com.talderia.platform.R.string.mpmSHBPDentalFeatureName))
    }

    private fun getClaimNumberResponse() {
        // A value already held when observing starts is a replay of an earlier result.
        var isReplay = viewModel.responseClaimNumber.value != null
        viewModel.responseClaimNumber.observe(viewLifecycleOwner) { response ->
            val replayed = isReplay
            isReplay = false
            // A replayed value is dropped only while the view is not resumed; a fresh emission is
            // always handled.
            if (replayed && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (response) {
                is NetworkResult.Loading -> {
                    // Loading dialog failures are swallowed so a detached context does not crash
                    // the observer.
                    try {
                        LoadingDialog.show(requireContext())
                    } catch (e: java.lang.Exception) {
                    }
                }
                is NetworkResult.Error -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: java.lang.Exception) {
                    }
                }
                is NetworkResult.Success -> {
                    try {
                        LoadingDialog.hide()
                    } catch (e: java.lang.Exception) {
                    }
                    if (response.data != null) {
                        // Stores the result in a static cache shared through Constants. Later row
                        // taps then navigate without another request.
                        Constants.dentalClaimNumberModel = response.data
                        if (dentalClaimIdApiCount == 2) navigateToMedicalClaimDetail()
                    }
                }
            }
        }
    }

    private fun navigateToMedicalClaimDetail() {
        val claimsSummary =
            Constants.dentalClaimNumberModel?.claimsSummary?.filter { claimSummary: ClaimsSummary ->
                claimSummary.claimNumber == claimNumber
            }

        // Only the first summary with a matching claim number is used, and it must carry a claim
        // id.
        if (!claimsSummary.isNullOrEmpty() && claimsSummary.first().claimId != null) {
            val action = DentalExpenseSummaryFragmentDirections.actionDentalClaimSummaryDetail(
                claimsSummary.first().claimId,
                Constants.LOGIN_MEMBER_ID,
                "dental"
            )
            findNavController().navigate(action)
        } else {
            navigateToNoClaim()
        }
    }

    private fun navigateToNoClaim() {
        // For any entry point other than an Orthodontics one, a claim with no match leaves the
        // user on this screen with no message.
        if (intentFrom.contains("Orthodontics", ignoreCase = true))
            DentalNoClaimFragment().show(childFragmentManager, "No Orthodontics Claims Available")
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu)
        // The shared filter menu is inflated but its filter item is hidden on this screen.
        menu.findItem(R.id.filter).isVisible = false
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            try {
                findNavController().popBackStack()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Returns true for the home button so the activity does not also handle it; any other
            // item returns false.
            return true
        }
        return false
    }

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        initMethods()
        setTitle()
    }
}
