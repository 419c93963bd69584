/*
 * Shows a member's payment history for the accounts to display, with paging, filtering and PDF
 * export. On a fresh view it asks the view model for the payments of all active and terminated
 * accounts. Each successful response drops transactions older than 24 months, is cached per
 * account and is merged into one list for the selected account or for all. That list goes to the
 * view model for sorting by date, and the sorted result comes back through an observer that pages
 * it ten rows at a time. Results from the filter screen arrive as one "~"-separated string on the
 * saved state handle and are filtered from the same cache.
 */
package com.talderia.paymentandbillings.fragments

import com.talderia.base.BaseMPMFragment
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.print.PaymentHtmlToPdf
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.core.net.toFile
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.utils.LoadingDialog
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.model.trackGlassBoxScreen
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.adapter.PaymentsHistoryAdapter
import com.talderia.paymentandbillings.databinding.FragmentPaymentHistoryBinding
import com.talderia.paymentandbillings.entities.serializable.AccountIds
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.financialTransactions
import com.talderia.paymentandbillings.entities.serializable.getPaymentsResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.utils.PremiumVerbiage
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.PaginationResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.io.File
import java.util.LinkedHashMap

/**
 * Hilt entry point, so the view model from viewModels() can be injected; the fields below outlive
 * the view, and that is what lets a recreated view redisplay cached data.
 */
@AndroidEntryPoint
class MPMPaymentsHistoryFragment : BaseMPMFragment<FragmentPaymentHistoryBinding, IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {

    /**
     * Null until initAdapter runs in onMPMFragmentViewCreated; setupData and pageClaimResponse do
     * nothing to the rows while it is null.
     */
    private var paymentsHistoryAdapter: PaymentsHistoryAdapter? = null
    /**
     * Zero-based index of the page shown, kept in step with the actPage spinner position; the
     * export passes it on as selectedPage + 1.
     */
    private var selectedPage = 0
    /**
     * Number of page entries built by makePageResponse, for example 3 for 23 rows; it sets whether
     * the next button is enabled.
     */
    private var totalPage = 0
    private val mpmViewModel: MPMPaymentAndBillingViewModel by viewModels()
    /**
     * Page ranges for the current sorted list; written with postValue, so the observer in
     * setupPages receives them later on the main thread.
     */
    private val pageData = MutableLiveData<List<PaginationResponse>>()
    /**
     * The sorted list that the spinner and the page buttons slice into pages; replaced by
     * updateList on each sorted result.
     */
    private val filterPaymentData = ArrayList<financialTransactions>()
    private val txtAll = "All"
    private val payment = "payment"
    private val txtFrompage = "fromPage"
    private var accountsToDisplay = ArrayList<Accounts>()
    private var accountsIDs = ArrayList<AccountIds>()
    /**
     * One entry per account id taken from the first account of each successful response, in
     * insertion order; it holds the transaction lists already cut to 24 months and is the source
     * for both the "All" view and filter results.
     */
    private var paymentsFullResp = LinkedHashMap<String, getPaymentsResponse>()
    /**
     * Cache of account id to plan name, filled at most once per id while the response is merged;
     * filtering by line of business matches against these names.
     */
    private var planNamesList = LinkedHashMap<String, String>()
    /**
     * Names of the response keys; getDefaultSelectedAccount picks the default account from it, and
     * it supplies the header text for the chosen account.
     */
    private var accNamesList = LinkedHashMap<String, String>()
    /**
     * Empty means all accounts are shown; set from the "accountId" argument or from the view
     * model's default.
     */
    private var selectedAccId = ""
    private var dataToDisplay = ArrayList<financialTransactions>()
    /**
     * The period and title now on screen; they are passed to the filter screen so that it opens
     * with the current selection.
     */
    private var mDisplayStartDate = ""
    private var mDisplayEndDate = ""
    private var mDisplayTitle = ""

    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        // Screen tracking here runs only while the IN_BACKGROUND flag is set and member info
        // exists; otherwise start does nothing extra.
        if (PaymentsConstants.IN_BACKGROUND) {
            GlassBoxConstants.run {
                glassBoxMemberInfo?.let { info ->
                    trackGlassBoxScreen(info, this,
                        GlassBoxManager, GlassBoxEnums.GlassBoxScreens.PAYMENT_HISTORY, info)
                }
            }
        }
    }

    override fun getViewBinding() = FragmentPaymentHistoryBinding.inflate(layoutInflater)

    override val viewModel: IMPMPaymentAndBillingViewModel get() = mpmViewModel

    /**
     * Renders the given rows to HTML with the member name, card id and page "pageNumber of
     * pageTotal", converts them to a PDF and opens the result. The loader stays up until either
     * callback hides it.
     */
    private fun exportToPDF(
        context: Context,
        list: List<financialTransactions>,
        pageNumber: String,
        pageTotal: String
    ) {
        PaymentsHelper.showHideLoader(true, context)
        // Every export writes to the same PaymentInvoice.pdf in app-private storage, so a new
        // export replaces the last one; toFile needs the file scheme built here.
        val path = Uri.parse("file://" + File(context.filesDir, "PaymentInvoice.pdf").absolutePath)
        val file = path.toFile()
        PaymentHtmlToPdf.Companion.Builder()
            .context(context)
            .htmlContent(
                PaymentsHelper.getHtmlContentForPaymentHistory(
                    PaymentsConstants.Member_Name,
                    PaymentsConstants.Card_Id, list, pageNumber, pageTotal,
                    getString(R.string.logo_url)
                )
            )
            .documentName("PaymentInvoice")
            .pdfFile(file)
            .build()
            .convertHtmlContentToPdf(object : PaymentHtmlToPdf.OnCompleteConversion {
                override fun onFailed() {
                    PaymentsHelper.showHideLoader(false, context)
                }
                override fun onSuccess() {
                    PaymentsHelper.showHideLoader(false, context)
                    val uri = Uri.fromFile(file).toString()
                    val title = context.getString(R.string.txt_pay_history)
                    // requireActivity throws if the conversion finishes after the fragment is
                    // detached.
                    PaymentsHelper.viewPDF("", uri,title, true, requireActivity())
                }
            })
    }

    /**
     * The 300 ms delay lets the new header text and visibility settle before TalkBack focus is
     * moved; the coroutine waits for the CREATED state.
     */
    private fun focusAccessibility(view: View) = lifecycleScope.launchWhenCreated {
        delay(300)
        // Move accessibility focus to the view
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    private fun getPageResponse(): LiveData<List<PaginationResponse>> {
        return pageData
    }

    /**
     * Must run before the first sorted result arrives; otherwise setupData skips submitting rows
     * and never wires up the page and export buttons.
     */
    private fun initAdapter() {
        paymentsHistoryAdapter = PaymentsHistoryAdapter(requireActivity())
        binding.recyclerView.apply {
            adapter = paymentsHistoryAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * The premium notice is shown only when there is at least one transaction and the
     * premiumVerbiageVisibility flag is on; an empty or null list hides it.
     */
    private fun initPremiumVerbiage(list: ArrayList<financialTransactions>?) {
        if (list != null && list.size > 0 && PaymentsConstants.premiumVerbiageVisibility) {
            binding.layoutM3pPremium.clMainLayout.visibility = View.VISIBLE
            PremiumVerbiage.initPremiumVerbiageDescription(requireActivity(),
                binding.layoutM3pPremium.tvDescription)
        } else {
            binding.layoutM3pPremium.clMainLayout.visibility = View.GONE
        }
    }

    /**
     * Builds one range per page of ten. For 23 rows the loop adds (1,10) and (11,20), and count
     * drops from 23 to 13 to 3; the last range is then (21,23), giving three pages. Twenty rows
     * give (1,10) and (11,20), because the loop stops at count 10. An empty list still gives one
     * entry (1,0) with totalRecords 0, which setupPages reads as "no data".
     */
    private fun makePageResponse(list: List<financialTransactions>) {
        val listPaging = ArrayList<PaginationResponse>()
        val totalCount = list.size
        var startFrom = 1
        var endTo = 10
        var count = totalCount
        while (count > 10) {
            listPaging.add(PaginationResponse(startFrom, endTo, totalCount))
            startFrom = endTo + 1
            endTo += 10
            count -= 10
        }
        listPaging.add(PaginationResponse(startFrom, startFrom - 1 + count, totalCount))
        pageData.postValue(listPaging)
        // Starting again at page 0 keeps selectedPage in step with the spinner, which is rebuilt
        // and shows its first entry.
        selectedPage = 0
        pageClaimResponse(0, list)
    }

    private fun observeGetPaymentsResponse() {
        // Loading shows a blocking dialog; Success and Error both hide it, and an Error leaves the
        // data already on screen unchanged.
        viewModel.responseGetPayments.observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    LoadingDialog.show(requireActivity())
                }

                is NetworkResult.Success -> {
                    LoadingDialog.hide()
                    val result = result.data
                    // Once the filter menu has been used, later responses are ignored so they do
                    // not overwrite the filtered view.
                    if (result != null && !PaymentsConstants.isFilterSelected) {
                        // Only the first account in a response is kept, and its id becomes the
                        // cache key.
                        val accountId = result.accounts?.get(0)?.accountId
                        if (accountId != null) {
                            val financialTransactions = result.accounts!![0].financialTransactions
                            val trList = ArrayList<financialTransactions>()
                            for (ft in financialTransactions!!) {
                                // Keeps transactions dated at most 24 months back by
                                // getMonthsDifference; those without a date are dropped.
                                if (ft.transactionDate != null && PaymentsHelper.getMonthsDifference(
                                        ft.transactionDate!!
                                    ) <= 24
                                ) {
                                    trList.add(ft)
                                }
                            }
                            result.accounts!![0].financialTransactions = trList
                            paymentsFullResp[accountId] = result
                        }
                        // Rebuilds the "All" list from the whole cache on each response, so a
                        // response that arrives later adds to the rows already merged instead of
                        // replacing them.
                        dataToDisplay.clear()
                        for ((key, value) in paymentsFullResp) {
                            for (acc in value.accounts!!) {
                                for (ft in acc.financialTransactions!!) {
                                    // Plan names are looked up only the first time an account id
                                    // is seen and then reused for every transaction of that
                                    // account.
                                    if (planNamesList[acc.accountId]
                                            .isNullOrEmpty() && acc.accountId != null
                                    ) {
                                        planNamesList[acc.accountId!!] = PaymentsHelper.getPlanName(
                                            acc.accountId, requireActivity(), false)
                                        accNamesList[key] = PaymentsHelper.getPlanName(
                                            key, requireActivity(), false)
                                    }
                                    ft.planName = planNamesList[acc.accountId]
                                    dataToDisplay.add(ft)
                                }
                            }
                        }
                        // With no account chosen by argument, the view model picks a default from
                        // the known account names once they exist.
                        if (selectedAccId.isEmpty() && accNamesList.isNotEmpty()) {
                            selectedAccId = viewModel.getDefaultSelectedAccount(accNamesList)
                        }
                        // A chosen account narrows the list to that account's transactions; the
                        // header changes only if the account has a cached name.
                        if (selectedAccId.isNotEmpty()) {
                            dataToDisplay.clear()
                            for ((_, value) in paymentsFullResp) {
                                for (acc in value.accounts!!) {
                                    if (acc.accountId == selectedAccId) {
                                        for (ft in acc.financialTransactions!!) {
                                            ft.planName = planNamesList[acc.accountId]
                                            dataToDisplay.add(ft)
                                        }
                                    }
                                }
                            }
                            if (accNamesList[selectedAccId] != null) {
                                val selectedAccTxt = accNamesList[selectedAccId]
                                updateTitle(dataToDisplay, selectedAccTxt!!)
                            }
                        } else {
                            updateTitle(dataToDisplay, txtAll)
                        }
                        // Sorting is done in the view model; the sorted list comes back through
                        // observeSortedPaymentHistory.
                        setDisplay(dataToDisplay)
                    }
                }

                is NetworkResult.Error -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    /**
     * The order matters: updateList stores the list that the spinner pages from, setupData first
     * shows the whole list and registers the page observer, and makePageResponse then cuts the
     * rows down to page 0.
     */
    private fun observeSortedPaymentHistory() {
        viewModel.sortedPaymentHistory.observe(viewLifecycleOwner) { sortedPaymentHistory ->
            updateList(sortedPaymentHistory)
            setupData(sortedPaymentHistory)
            makePageResponse(sortedPaymentHistory)
        }
    }

    /**
     * Shows page currentPage of list: an empty list is submitted as it is, and otherwise the
     * ten-row chunk at that index is copied and submitted.
     */
    fun pageClaimResponse(currentPage: Int = 0, list: List<financialTransactions>) {
        if (paymentsHistoryAdapter != null) {
            // update adapter data
            paymentsHistoryAdapter?.run {
                if(list.isEmpty()) {
                    this.submitList(list as ArrayList<financialTransactions>)
                } else {
                    // Page currentPage must exist in chunked(10). This holds when currentPage
                    // comes from the spinner built by makePageResponse over the same list.
                    this.submitList(ArrayList(list.chunked(10)[currentPage]))
                }
                // The full refresh follows submitList so the rows redraw even when the adapter
                // sees the same list instance.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only hands the list to the view model; nothing is shown until its sorted result is observed.
     */
    private fun setDisplay(list: ArrayList<financialTransactions>) {
        viewModel.sortingPaymentHistoryByTransactionDateDescending(list)
    }

    private fun setupData(list: ArrayList<financialTransactions>) {
        try {
            // Page and export listeners are attached only when the adapter exists, and again on
            // each sorted result.
            if (paymentsHistoryAdapter != null) {
                // update adapter data
                paymentsHistoryAdapter?.run {
                    this.submitList(list)
                    notifyDataSetChanged()
                }

                // show pages
                setupPages()

                // on click
                binding.btnExportPdf.setOnClickListener(PaymentsHistoryClickListener(this, 0))
            }
            binding.header.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Modes 1 and 2 lead to onSecondaryClick and onTertiaryClick, which move the spinner one page
     * forward or back.
     */
    private fun setupPages() {
        binding.next.setOnClickListener(PaymentsHistoryClickListener(this, 1))
        binding.previous.setOnClickListener(PaymentsHistoryClickListener(this, 2))
        // update pages data
        getPageResponse().observe(viewLifecycleOwner) { res ->
            val totalRecords = res.first().totalRecords
            binding.layoutNoData.visibility = if (totalRecords == 0) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (totalRecords > 0) View.VISIBLE else View.GONE
            binding.btnExportPdf.visibility = if (totalRecords > 0) View.VISIBLE else View.GONE
            // Moves TalkBack focus to the header whenever a new set of pages is shown.
            focusAccessibility(binding.tvHeader)
            totalPage = res.size
            // A single page hides the spinner and both buttons; with several pages the spinner is
            // rebuilt and the user is on page 0, so only next is enabled.
            if (res.size <= 1) {
                binding.actPage.visibility = View.GONE
                binding.previous.visibility = View.GONE
                binding.next.visibility = View.GONE
            } else {
                binding.actPage.visibility = View.VISIBLE
                binding.previous.visibility = View.VISIBLE
                binding.next.visibility = View.VISIBLE
                val spinnerArrayAdapter: ArrayAdapter<*> = ArrayAdapter(
                    binding.actPage.context,
                    R.layout.dropdown_item,
                    res
                )
                binding.actPage.adapter = spinnerArrayAdapter
                binding.previous.isEnabled = false
                binding.next.isEnabled = totalPage > 1
            }
        }
    }

    /**
     * Copies the items into the existing list, so getFilterPaymentData callers hold the same
     * instance across updates.
     */
    private fun updateList(list: List<financialTransactions>) {
        filterPaymentData.clear()
        filterPaymentData.addAll(list)
    }

    /**
     * Dates passed in from the filter screen take precedence. Otherwise the period runs from the
     * oldest to the newest transaction date in the list, whatever its order.
     */
    private fun updatePeriod(startDate: String?, endDate: String?, list: ArrayList<financialTransactions>?) {
        // When a given date is empty and the list has no parsable transaction date, the return
        // inside the elvis leaves the method before any field or text changes.
        if (list != null && list.isNotEmpty()) {
            // The list is in account order, not date order, so the ends are the oldest and newest
            // transaction dates. With no date at all the previous period stays.
            val dates = list.mapNotNull { ft ->
                ft.transactionDate.takeIf { !it.isNullOrEmpty() }
                    ?.let { PaymentsConstants.INVOICEOUTPUTPATTERN.parse(it) }
            }
            val startDateTxt: String = startDate.takeIf { !it.isNullOrEmpty() }
                ?: PaymentsConstants.OUTPUTPATTERN.format(dates.minOrNull() ?: return)
            val endDateTxt: String = endDate.takeIf { !it.isNullOrEmpty() }
                ?: PaymentsConstants.OUTPUTPATTERN.format(dates.maxOrNull() ?: return)
            mDisplayStartDate = startDateTxt
            mDisplayEndDate = endDateTxt
            binding.tvPeriod.text = "$startDateTxt - $endDateTxt"
        }
    }

    /**
     * The title is stored in the view model as well, which lets a recreated view restore it from
     * selectedFilterLob.
     */
    private fun updateTitle(list: ArrayList<financialTransactions>?, title: String) {
        mDisplayTitle = title
        viewModel.setSelectedFilterLob(mDisplayTitle)
        initPremiumVerbiage(list)
        // The header reads as the "viewing" text, then the title, then the payment history text,
        // for example the "All" title for the unfiltered view.
        binding.tvHeader.text = "${getString(R.string.txt_viewing)} $title ${getString(R.string.txt_pay_history)}"
        if (list != null && list.size > 0) {
            // At least one transaction date must be present before the period text changes.
            // Otherwise the previous period stays.
            val dates = list.mapNotNull { ft ->
                ft.transactionDate.takeIf { !it.isNullOrEmpty() }
                    ?.let { PaymentsConstants.INVOICEOUTPUTPATTERN.parse(it) }
            }
            if (dates.isNotEmpty()) {
                // The !! cannot fail here, because min and max of a non-empty list always exist.
                mDisplayStartDate = PaymentsConstants.OUTPUTPATTERN.format(dates.minOrNull()!!)
                mDisplayEndDate = PaymentsConstants.OUTPUTPATTERN.format(dates.maxOrNull()!!)
                binding.tvPeriod.text = "$mDisplayStartDate - $mDisplayEndDate"
            }
        }
    }

    /**
     * The onItemSelected page handler reads this list, so spinner pages always come from the last
     * sorted result.
     */
    fun getFilterPaymentData(): List<financialTransactions> {
        return filterPaymentData
    }

    /**
     * Registers the observers first, then the menu, the adapter, the filter result handler and the
     * spinner listener, and last either redisplays cached data or starts a fresh request.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.run {
            title = getString(R.string.txt_pay_history)
            elevation = 0f
        }
        observeGetPaymentsResponse()
        observeSortedPaymentHistory()
        PaymentsHelper.initBackPress(requireActivity())

        // for menu creation
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_filter -> {
                        // Set before navigating so that responses arriving afterwards are ignored
                        // and the next view creation redisplays cached data.
                        PaymentsConstants.isFilterSelected = true
                        val bundle = Bundle()
                        bundle.putString(txtFrompage,payment)
                        bundle.putString("start_date", mDisplayStartDate)
                        bundle.putString("end_date", mDisplayEndDate)
                        bundle.putString("title",mDisplayTitle)
                        viewModel.setSelectedFilterLob(mDisplayTitle)
                        try {
                            // If the navigation action is not valid from the current destination,
                            // the filter screen is opened through PaymentsHelper with the same
                            // bundle.
                            findNavController().navigate(R.id.action_show_payment_filter, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            PaymentsHelper.showFilterPage(requireActivity(), bundle)
                        }
                    }
                }
                // Returning false tells the host the item was not consumed, so other menu handlers
                // may also receive it.
                return false
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        //to initialise payments recycler view
        initAdapter()

        //to consume lob data on back from payment filter screen
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // The value is expected as "from~to~lob" with at least three parts; a shorter string
            // fails on the index lookup. Empty dates mean no bound.
            getLiveData<String>("key").observe(viewLifecycleOwner) {
                val keysList = it.split("~")
                val fromDate = keysList[0].trim()
                val toDate = keysList[1].trim()
                val selectedLobItem = keysList[2].trim()
                var filterSelectedLobData = ArrayList<financialTransactions>()
                var filterDateData = ArrayList<financialTransactions>()
                // "All" takes every cached transaction; any other value keeps the transactions
                // whose plan name contains it, ignoring case. Filtering starts from the cache,
                // which already holds only the last 24 months.
                if (selectedLobItem == txtAll) {
                    for ((_, value) in paymentsFullResp) {
                        for (acc in value.accounts!!) {
                            for (ftt in acc.financialTransactions!!) {
                                ftt.planName = planNamesList[acc.accountId]
                                filterSelectedLobData.add(ftt)
                            }
                        }
                    }
                } else {
                    for ((_, value) in paymentsFullResp) {
                        for (acc in value.accounts!!) {
                            for (ftt in acc.financialTransactions!!) {
                                ftt.planName = planNamesList[acc.accountId]
                                // The !! throws if an account has no cached plan name.
                                if (ftt.planName!!.contains(selectedLobItem, ignoreCase = true)) {
                                    filterSelectedLobData.add(ftt)
                                }
                            }
                        }
                    }
                }
                //to filter by date range from filter screen
                if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                    val startDate = PaymentsConstants.OUTPUTPATTERN.parse(fromDate)
                    val endDate = PaymentsConstants.OUTPUTPATTERN.parse(toDate)
                    for (ft in filterSelectedLobData) {
                        // Transaction dates are parsed with the invoice pattern and the filter
                        // dates with the output pattern, so each string must match its own
                        // pattern.
                        val compWithStartDate = PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                            ft.transactionDate)
                        if (compWithStartDate.compareTo(startDate) >= 0 && compWithStartDate.compareTo(
                                endDate) <= 0
                        ) {
                            filterDateData.add(ft)
                        }
                    }
                } else {
                    if (fromDate.isNotEmpty()) {
                        val startDate = PaymentsConstants.OUTPUTPATTERN.parse(fromDate)
                        for (ft in filterSelectedLobData) {
                            val compWithStartDate = PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                                ft.transactionDate)
                            if (compWithStartDate.compareTo(startDate) >= 0) {
                                filterDateData.add(ft)
                            }
                        }
                        // The start-filtered list becomes the input for the end check that
                        // follows; both dates can never be set in this branch, so no row is added
                        // twice.
                        filterSelectedLobData = filterDateData
                    }
                    if (toDate.isNotEmpty()) {
                        val endDate = PaymentsConstants.OUTPUTPATTERN.parse(toDate)
                        for (ft in filterSelectedLobData) {
                            val compWithEndDate = PaymentsConstants.INVOICEOUTPUTPATTERN.parse(
                                ft.transactionDate)
                            if (compWithEndDate.compareTo(endDate) <= 0) {
                                filterDateData.add(ft)
                            }
                        }
                    } else {
                        filterDateData = filterSelectedLobData
                    }
                }

                //to display data
                setDisplay(filterDateData)
                updateTitle(filterDateData, keysList[2])
                updatePeriod(fromDate, toDate, filterDateData)
            }
        }

        // Acts only when the position changes, which ignores the position-0 selection the spinner
        // reports after its adapter is rebuilt.
        binding.actPage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, p1: View?, pos: Int, id: Long) {
                if (selectedPage != pos) {
                    selectedPage = pos
                    pageClaimResponse(selectedPage, getFilterPaymentData())
                    binding.previous.isEnabled = pos != 0
                    // Next is disabled on the last page and previous on the first; with 3 pages,
                    // position 2 disables next.
                    binding.next.isEnabled = pos != totalPage - 1
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // redisplay already loaded or filtered data
        if (PaymentsConstants.isFilterSelected || dataToDisplay.size > 0) {
            setDisplay(dataToDisplay)
            val selectedLob = viewModel.selectedFilterLob.value
            updateTitle(dataToDisplay,
                if (selectedLob.isNullOrEmpty()) txtAll else selectedLob.toString())
        } else {
            arguments?.run {
                if (containsKey("accountId")) {
                    // An account passed by the caller decides what is shown first; an empty value
                    // means all accounts.
                    selectedAccId = getString("accountId","")
                }
            }

            //for initializing data
            if (dataToDisplay.size > 0) {
                setDisplay(dataToDisplay)
            } else {
                //clearing all
                paymentsFullResp.clear()
                planNamesList.clear()
                accNamesList.clear()
                accountsToDisplay.clear()
                dataToDisplay.clear()
                accountsIDs.clear()

                //adding all
                accountsToDisplay.addAll(PaymentsHelper.getActiveAccountsToDisplay(
                    PaymentsHelper.getAccountsToDisplay()))
                accountsToDisplay.addAll(PaymentsHelper.getTerminatedAccountsToDisplay(
                    PaymentsHelper.getAccountsToDisplay()))

                //getting payments data
                if (accountsToDisplay.size > 0) {
                    // Everything stays hidden while the request runs; setupPages shows the right
                    // views once the first page set arrives.
                    binding.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.btnExportPdf.visibility = View.GONE
                    binding.actPage.visibility = View.GONE
                    binding.previous.visibility = View.GONE
                    binding.next.visibility = View.GONE
                    for (account in accountsToDisplay) {
                        if (account.accountId != null) {
                            accountsIDs.add(AccountIds(account.accountId!!))
                        }
                    }
                    // Accounts without an id are skipped, and no request is sent when none has
                    // one.
                    if (accountsIDs.isNotEmpty()) {
                        viewModel.getPayments(getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                            PaymentsConstants.lSUBSCRIBER_ID,"", accountsIDs)
                    }
                }
            }

            PaymentsConstants.run {
                //track screen
                AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.PAYMENT_HISTORY)
            }
        }
    }

    companion object {
        /**
         * Export to PDF (PaymentsHistoryClickListener mode 0): the rows of the current page.
         */
        @JvmStatic
        fun onPrimaryClick(fragment: MPMPaymentsHistoryFragment, view: View) {
            // The adapter holds only the rows of the current page, so the PDF contains at most ten
            // rows; the !! throws if the adapter was never created.
            fragment.exportToPDF(
                fragment.requireActivity(),
                fragment.paymentsHistoryAdapter!!.list,
                (fragment.selectedPage + 1).toString(),
                fragment.totalPage.toString()
            )
        }

        /**
         * Next page (PaymentsHistoryClickListener mode 1).
         */
        @JvmStatic
        fun onSecondaryClick(fragment: MPMPaymentsHistoryFragment, view: View) {
            val binding = fragment.binding
            // Changing the spinner selection fires onItemSelected, which loads the page and
            // updates both buttons; the bound stops one short of totalPage.
            if (binding.actPage.selectedItemPosition < fragment.totalPage - 1) {
                binding.actPage.setSelection(binding.actPage.selectedItemPosition + 1)
            }
        }

        /**
         * Previous page (PaymentsHistoryClickListener mode 2).
         */
        @JvmStatic
        fun onTertiaryClick(fragment: MPMPaymentsHistoryFragment, view: View) {
            val binding = fragment.binding
            // Stops at the first page; like the next button, it works only through the spinner's
            // selection listener.
            if (binding.actPage.selectedItemPosition > 0) {
                binding.actPage.setSelection(binding.actPage.selectedItemPosition - 1)
            }
        }
    }
}
