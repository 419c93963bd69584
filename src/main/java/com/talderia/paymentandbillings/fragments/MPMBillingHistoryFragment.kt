/*
 * Shows a member's billing history as a paged, filterable list of invoices, with PDF export and a
 * link to each bill. When the view is created, the fragment either redisplays invoices it already
 * holds or asks the view model for invoices of every active and terminated account. Each response
 * is cut to the billing period, stored per account in invoiceFullResp, and narrowed to the
 * selected account. That list goes to the view model for sorting, and the sorted result comes back
 * through sortedBillingHistory, which fills the adapter and splits it into pages of ten held in
 * pageData. Filter choices come back from the filter page as a "start~end~type" string in the back
 * stack's saved state.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.utils.LoadingDialog
import com.talderia.glassbox.GlassBoxConstants
import com.talderia.glassbox.GlassBoxEnums
import com.talderia.glassbox.GlassBoxManager
import com.talderia.glassbox.GlassBoxMemberInfo
import com.talderia.model.trackGlassBoxScreen
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.R
import com.talderia.paymentandbillings.adapter.BillingsHistoryAdapter
import com.talderia.paymentandbillings.databinding.FragmentBillingHistoryBinding
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.utils.PaymentsHelper
import com.talderia.paymentandbillings.utils.PremiumVerbiage
import com.talderia.paymentandbillings.viewmodels.IMPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.MPMPaymentAndBillingViewModel
import com.talderia.paymentandbillings.viewmodels.PaginationResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Hilt-injected fragment whose fields outlive its view while the instance lives, so dataToDisplay
 * and the per-account maps can still be filled when onMPMFragmentViewCreated runs again and are
 * reused instead of refetched.
 */
@AndroidEntryPoint
class MPMBillingHistoryFragment : BaseMPMFragment<FragmentBillingHistoryBinding,
        IMPMPaymentAndBillingViewModel, MPMPaymentAndBillingViewModel>() {
    /**
     * Created in initAdapter; pageClaimResponse and setupData check isInitialized before use, but
     * onPrimaryClick reads its list directly.
     */
    private lateinit var billingHistoryAdapter: BillingsHistoryAdapter
    /**
     * Scoped to this fragment, so the sorted list and selected filter title are held only as long
     * as this fragment's view model.
     */
    override val viewModel: MPMPaymentAndBillingViewModel by viewModels()
    /**
     * Counts Success results from responseInvoices; reset to 0 before each full fetch and compared
     * with accountsToDisplay.size to decide that every per-account reply has arrived.
     */
    private var noOfHits: Int = 0

    /**
     * One PaginationResponse per page of ten rows, observed in setupPages to drive visibility and
     * the page dropdown.
     */
    private val pageData = MutableLiveData<List<PaginationResponse>>()
    /**
     * Full sorted list from the last sortedBillingHistory result; page selections cut their ten
     * rows from this list, not from the adapter.
     */
    val filterPaymentData = mutableListOf<Invoice>()
    /**
     * Zero-based index of the page shown; onPrimaryClick adds one for the PDF.
     */
    private var selectedPage: Int = 0
    /**
     * Number of pages from the last pageData value; bounds the next and previous buttons.
     */
    private var totalPage: Int = 0
    /**
     * Title used when no account is selected, and the type value in a filter result that means
     * every account.
     */
    private val txtAll = "All"
    /**
     * txtFromPage and txtBilling form the key and value put in the bundle sent to the filter page.
     */
    private val txtBilling = "billing"
    private val txtFromPage = "fromPage"
    /**
     * Active accounts first, then terminated ones; its size is what the per-account reply count is
     * compared against.
     */
    private var accountsToDisplay: ArrayList<Accounts> = arrayListOf()
    /**
     * Trimmed invoice response per account id; insertion order sets the order rows are first
     * gathered in.
     */
    private var invoiceFullResp: LinkedHashMap<String, getInvoicesResponse> = linkedMapOf()
    /**
     * planNamesList caches getPlanName with true and accNamesList with false for each account id;
     * both are filled on an account's first invoice, so an account with no invoices gets no entry.
     */
    private var planNamesList: LinkedHashMap<String, String> = linkedMapOf()
    private var accNamesList: LinkedHashMap<String, String> = linkedMapOf()
    /**
     * Empty means no single account is chosen; set from the "accountId" argument or from
     * getDefaultSelectedAccount.
     */
    private var selectedAccId: String = ""
    /**
     * Rows gathered for display before sorting; a non-empty list on view creation skips the
     * network fetch.
     */
    private var dataToDisplay: ArrayList<Invoice> = arrayListOf()
    /**
     * Period and title last shown; sent to the filter page so it can open with the current
     * choices.
     */
    private var mDisplayStartDate: String = ""
    private var mDisplayEndDate: String = ""
    private var mDisplayTitle: String = ""

    /**
     * Reports the screen to GlassBox only when PaymentsConstants.IN_BACKGROUND is set and member
     * info is present.
     */
    override fun onMPMFragmentStart() {
        super.onMPMFragmentStart()
        if (PaymentsConstants.IN_BACKGROUND) {
            if (GlassBoxConstants.glassBoxMemberInfo != null) {
                // The same member info object is passed in both the first and last argument
                // positions.
                val glassBoxMemberInfo: GlassBoxMemberInfo? = GlassBoxConstants.glassBoxMemberInfo
                trackGlassBoxScreen(
                    glassBoxMemberInfo,
                    GlassBoxConstants,
                    GlassBoxManager,
                    GlassBoxEnums.GlassBoxScreens.BILLING_HISTORY,
                    glassBoxMemberInfo
                )
            }
        }
    }

    override fun getViewBinding(): FragmentBillingHistoryBinding {
        return FragmentBillingHistoryBinding.inflate(layoutInflater)
    }

    
    /**
     * Builds an HTML document from the given rows and page numbers, converts it to
     * BillingInvoice.pdf in the app's files directory, and opens it through viewPDF. The loader is
     * shown first and hidden in both callbacks, so a failure only hides the loader. viewPDF is
     * called here with an empty document id and a file URI, the reverse of the showBill handler in
     * setupData.
     */
    private fun exportToPDF(context: Context, mDataToDisplay: List<Invoice>, currentPage: String, totalPages: String) {
        PaymentsHelper.showHideLoader(true, context)
        val uri = Uri.parse("file://" + File(context.filesDir, "BillingInvoice.pdf").absolutePath)
        val mPdfFilePath: File = uri.toFile()

        // Member name and card id come from PaymentsConstants, and the logo from the logo_url
        // string resource.
        PaymentHtmlToPdf.Companion.Builder()
            .context(context)
            .htmlContent(
                PaymentsHelper.getHtmlContentForBillingHistory(
                    PaymentsConstants.Member_Name,
                    PaymentsConstants.Card_Id,
                    mDataToDisplay,
                    currentPage,
                    totalPages,
                    getString(R.string.logo_url)
                )
            )
            .documentName("BillingInvoice")
            .pdfFile(mPdfFilePath)
            .build()
            .convertHtmlContentToPdf(object : PaymentHtmlToPdf.OnCompleteConversion {
                override fun onFailed() {
                    PaymentsHelper.showHideLoader(false, context)
                }

                override fun onSuccess() {
                    PaymentsHelper.showHideLoader(false, context)
                    // The file is reopened as a URI string because viewPDF takes the location as
                    // text.
                    val pdfUri: String = Uri.fromFile(mPdfFilePath).toString()
                    PaymentsHelper.viewPDF("", pdfUri, context.getString(R.string.txt_bill_history), true, requireActivity())
                }
            })
    }

    // Moves accessibility focus to the view after a short delay
    private fun focusAccessibility(view: View): Job = lifecycleScope.launchWhenCreated {
        delay(300)
        view.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Exposes pageData read-only to setupPages.
     */
    private fun getPageResponse(): LiveData<List<PaginationResponse>> {
        return pageData
    }

    /**
     * Must run before any sorted result arrives, since setupData and pageClaimResponse skip their
     * work while the adapter is uninitialized; LiveData observers registered earlier only receive
     * values once the view is started.
     */
    private fun initAdapter() {
        billingHistoryAdapter = BillingsHistoryAdapter()
        binding.recyclerView.apply {
            adapter = billingHistoryAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * The premium note shows only when the list has rows and
     * PaymentsConstants.premiumVerbiageVisibility is set; otherwise it is removed from layout.
     */
    private fun initPremiumVerbiage(dataToDisplay: ArrayList<Invoice>?) {
        if (dataToDisplay != null && dataToDisplay.size > 0 && PaymentsConstants.premiumVerbiageVisibility) {
            binding.layoutM3pPremium.clMainLayout.visibility = View.VISIBLE
            PremiumVerbiage.initPremiumVerbiageDescription(
                requireActivity(), binding.layoutM3pPremium.tvDescription
            )
        } else {
            binding.layoutM3pPremium.clMainLayout.visibility = View.GONE
        }
    }

    /**
     * Splits the rows into pages of ten, each PaginationResponse holding a 1-based start, an end
     * and the total count. For 25 rows the loop adds 1–10 and 11–20, then the final add makes
     * 21–25, three pages in all. For 20 rows it gives 1–10 and 11–20. For no rows it gives one
     * page 1–0 with total 0, which setupPages reads as "no data". Afterwards the first page of
     * rows is put in the adapter.
     */
    private fun makePageResponse(listItem: List<Invoice>) {
        val paginationList = ArrayList<PaginationResponse>()
        var nextStart = 1
        var nextEnd = 10
        var numberOfItemLeft = listItem.size

        // Strictly greater than ten, so an exact multiple leaves its last full page for the final
        // add, which uses the list size as its end.
        while (numberOfItemLeft > 10) {
            paginationList.add(
                PaginationResponse(
                    nextStart,
                    nextEnd,
                    listItem.size
                )
            )
            numberOfItemLeft -= 10
            nextStart = nextEnd + 1
            nextEnd += 10
        }

        paginationList.add(
            PaginationResponse(
                nextStart,
                listItem.size,
                listItem.size
            )
        )

        // postValue hands the value to the main thread later, so the first page is in the adapter
        // before setupPages sees the new page list.
        pageData.postValue(paginationList)
        pageClaimResponse(list = listItem)

    }

    /**
     * Handles one-account replies. Each Success counts a hit; unless a filter is active, the first
     * account of the reply is cut to the billing period and stored under its id. Once every
     * account is stored or the hit count matches the account count, the rows are rebuilt for the
     * selected account, or for all accounts titled "All", and sent for sorting.
     */
    private fun observeInvoicesResponse() {
        with(viewModel) {
            responseInvoices.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireActivity())
                    }
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        val apiResp = result.data as getInvoicesResponse?
                        noOfHits += 1
                        val accId = noOfHits
                        if (apiResp != null && !PaymentsConstants.isFilterSelected) {
                            // Only the first entry in accounts is read; a reply without an account
                            // id is counted but not stored.
                            apiResp.accounts?.get(0)?.accountId?.let { accountId ->
                                val invoiceList = apiResp.accounts!![0].invoices
                                val tempList = arrayListOf<Invoice>()
                                for (invList in invoiceList!!) {
                                    invList.billDate?.let {
                                        // Keeps invoices whose bill date is within
                                        // BILLING_PERIOD_MONTHS months by getMonthsDifference;
                                        // invoices with no bill date are dropped.
                                        if (PaymentsHelper.getMonthsDifference(it) <= PaymentsConstants.BILLING_PERIOD_MONTHS) {
                                            tempList.add(invList)
                                        }
                                    }
                                }
                                // The trimmed list replaces the one inside the response, so every
                                // later read of invoiceFullResp sees only in-period invoices.
                                apiResp.accounts!![0].invoices = tempList
                                invoiceFullResp[accountId] = apiResp
                            }

                            // Either condition triggers display, so a reply that was counted but
                            // not stored can still let display proceed with the accounts already
                            // stored.
                            if (accountsToDisplay.size == invoiceFullResp.size || noOfHits == accountsToDisplay.size) {
                                // First pass covers every account so the name caches are filled
                                // before getDefaultSelectedAccount reads accNamesList.
                                dataToDisplay.clear()
                                invoiceFullResp.forEach { map ->
                                    val accId = map.key
                                    val invoiceList = map.value.accounts!![0].invoices!!
                                    for (invList in invoiceList) {
                                        if (planNamesList[accId].isNullOrEmpty()) {
                                            planNamesList[accId] = PaymentsHelper
                                                .getPlanName(accId, requireActivity(), true)
                                            accNamesList[accId] = PaymentsHelper
                                                .getPlanName(accId, requireActivity(), false)
                                        }
                                        invList.planName = planNamesList[accId]
                                        dataToDisplay.add(invList)
                                    }
                                }
                                // A default account is chosen only when none has been set and at
                                // least one account name is known.
                                if (selectedAccId.isEmpty() && accNamesList.isNotEmpty()) {
                                    selectedAccId = viewModel.getDefaultSelectedAccount(accNamesList)
                                }
                                // Second pass keeps only the selected account's invoices; the
                                // title changes only if that account has a cached name.
                                if (selectedAccId.isNotEmpty()) {
                                    dataToDisplay.clear()
                                    invoiceFullResp.forEach { map ->
                                        val accId = map.key
                                        val invoiceList = map.value
                                        if (accId == selectedAccId) {
                                            val innerList = invoiceList.accounts!![0].invoices!!
                                            for (innerInvoice in innerList) {
                                                innerInvoice.planName = planNamesList[accId]
                                                dataToDisplay.add(innerInvoice)
                                            }
                                        }
                                    }
                                    accNamesList[selectedAccId]?.let { updateTitle(dataToDisplay, it) }
                                } else {
                                    updateTitle(dataToDisplay, txtAll)
                                }
                                // Sorting happens in the view model; the sorted list returns
                                // through sortedBillingHistory.
                                setDisplay(dataToDisplay)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to getInvoicesAll as a map from account id to response. Each entry that is
     * a getInvoicesResponse is cut to the billing period and stored, then proceedNext builds and
     * sends the display list. Entries of other types are skipped.
     */
    private fun observeInvoicesResponseAll() {
        with(viewModel) {
            responseInvoicesAll.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        LoadingDialog.show(requireActivity())
                    }
                    is NetworkResult.Success -> {
                        LoadingDialog.hide()
                        val invoicesMap = result.data as LinkedHashMap<String, getInvoicesResponse>?
                        for ((accId, resp) in result.data!!) {
                            if (resp is getInvoicesResponse) {
                                // Leaves the whole callback as soon as a filter is active, so
                                // nothing more is stored and proceedNext is not reached; the
                                // loader has already been hidden above.
                                if (PaymentsConstants.isFilterSelected) return@observe
                                resp.accounts?.get(0)?.accountId?.let { accountId ->
                                    val invoiceList = resp.accounts!![0].invoices
                                    val tempList = arrayListOf<Invoice>()
                                    for (invList in invoiceList!!) {
                                        invList.billDate?.let {
                                            if (PaymentsHelper.getMonthsDifference(it) <= PaymentsConstants.BILLING_PERIOD_MONTHS) {
                                                tempList.add(invList)
                                            }
                                        }
                                    }
                                    resp.accounts!![0].invoices = tempList
                                    invoiceFullResp[accountId] = resp
                                }
                            }
                        }
                        // Runs after every entry is stored, so selection and naming see all
                        // accounts at once.
                        proceedNext()
                    }
                    is NetworkResult.Error -> {
                        LoadingDialog.hide()
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * The order matters: updateList stores the list used for page changes, setupData submits the
     * full list and wires the page controls, and makePageResponse then replaces it with the first
     * ten rows.
     */
    private fun observeSortedBillingHistory() {
        viewModel.sortedBillingHistory.observe(viewLifecycleOwner) {
            updateList(it)
            setupData(it)
            makePageResponse(it)
        }
    }

    /**
     * Shows page currentPage (zero-based) of ten rows; for a non-empty list the index must be
     * below the page count, or the chunk lookup throws. With 25 rows and page 2 it shows the 21st
     * to 25th rows. An empty list is submitted as it is.
     */
    fun pageClaimResponse(currentPage: Int = 0, list: List<Invoice>) {
        if (::billingHistoryAdapter.isInitialized) {
            if (list.isEmpty()) {
                billingHistoryAdapter.submitList(list as ArrayList<Invoice>)
            } else {
                billingHistoryAdapter.submitList(list.chunked(10).get(currentPage).toList())
            }
            billingHistoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Same gathering as the Success branch of observeInvoicesResponse, except the first pass
     * treats a missing account or invoice list as empty.
     */
    private fun proceedNext() {
        dataToDisplay.clear()
        invoiceFullResp.forEach { map ->
            val accId = map.key
            val invoiceList = map.value.accounts?.get(0)?.invoices ?: emptyList()

            for (invList in invoiceList) {
                if (planNamesList[accId].isNullOrEmpty()) {
                    planNamesList[accId] = PaymentsHelper.getPlanName(accId, requireActivity(), true)
                    accNamesList[accId] = PaymentsHelper.getPlanName(accId, requireActivity(), false)
                }
                invList.planName = planNamesList[accId]
                dataToDisplay.add(invList)
            }
        }
        if (selectedAccId.isEmpty() && accNamesList.isNotEmpty()) {
            selectedAccId = viewModel
                .getDefaultSelectedAccount(accNamesList)
        }
        if (selectedAccId.isNotEmpty()) {
            dataToDisplay.clear()
            invoiceFullResp.forEach { map ->
                val accId = map.key
                val invoiceList = map.value
                if (accId == selectedAccId) {
                    val accInvoiceList = invoiceList.accounts!![0].invoices!!
                    for (accInvoList in accInvoiceList) {
                        accInvoList.planName = planNamesList[accId]
                        dataToDisplay.add(accInvoList)
                    }
                }
            }
            accNamesList[selectedAccId]?.let { updateTitle(dataToDisplay, it) }
        } else {
            updateTitle(dataToDisplay, txtAll)
        }
        setDisplay(dataToDisplay)
    }

    /**
     * Only starts sorting; nothing on screen changes until sortedBillingHistory emits.
     */
    private fun setDisplay(mDataToDisplay: ArrayList<Invoice>) {
        viewModel.sortingBillingHistoryByBillDateDescending(mDataToDisplay)
    }

    /**
     * Submits the full list, registers the page buttons and observer, and sets up bill viewing and
     * export. An invoice with no invoiceDocumentId does nothing when tapped. The header is shown
     * only when the list has rows.
     */
    private fun setupData(mDataToDisplay: ArrayList<Invoice>?) {
        if (::billingHistoryAdapter.isInitialized) {
            billingHistoryAdapter.submitList(mDataToDisplay)
            billingHistoryAdapter.notifyDataSetChanged()
            setupPages()
            billingHistoryAdapter.showBill = { it ->
                it.invoiceDocumentId?.let { invoDocId ->
                    PaymentsHelper.viewPDF(
                        invoDocId,
                        "",
                        requireActivity().getString(R.string.txt_payment_center_view_bill_title),
                        false,
                        requireActivity()
                    )
                }
            }
            // The mode number passed to BillingHistoryClickListener selects which companion
            // handler runs.
            binding.btnExportPdf.setOnClickListener(BillingHistoryClickListener(this, 0))
            binding.header.apply {
                if (mDataToDisplay != null && mDataToDisplay.size > 0) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
    }

    /**
     * Wires the next and previous buttons and observes the page list to switch between the list
     * and the no-data view, and to fill the page dropdown.
     */
    private fun setupPages() {
        binding.next.setOnClickListener(BillingHistoryClickListener(this, 1))

        binding.previous.setOnClickListener(BillingHistoryClickListener(this, 2))

        getPageResponse().observe(viewLifecycleOwner, {
            // The list is never empty because makePageResponse always adds a final page, and every
            // page carries the same total.
            val totalRecords = it.first().totalRecords
            if (totalRecords == 0) {
                binding.layoutNoData.isVisible = true
            } else {
                binding.layoutNoData.isVisible = false
            }

            if (totalRecords > 0) {
                binding.recyclerView.isVisible = true
            } else {
                binding.recyclerView.isVisible = false
            }

            if (totalRecords > 0) {
                binding.btnExportPdf.isVisible = true
            } else {
                binding.btnExportPdf.isVisible = false
            }
            // Accessibility
            focusAccessibility(binding.tvHeader)
            // A single page hides the dropdown and both buttons.
            totalPage = it.size
            if (it.size <= 1) {
                binding.actPage.isVisible = false
                binding.previous.isVisible = false
                binding.next.isVisible = false
            } else {
                binding.actPage.isVisible = true
                binding.previous.isVisible = true
                binding.next.isVisible = true
                // The dropdown shows each PaginationResponse through its toString, as ArrayAdapter
                // does by default.
                val adapter = ArrayAdapter(
                    binding.actPage.context, R.layout.dropdown_item, it
                )
                binding.actPage.setAdapter(adapter)
                // Matches the first page that makePageResponse just showed: previous off, next on
                // when there is more than one page.
                binding.previous.isEnabled = false
                binding.next.isEnabled = totalPage > 1
            }
        })
    }

    /**
     * The list is copied so later page selections do not depend on the caller's list.
     */
    private fun updateList(it: List<Invoice>) {
        filterPaymentData.clear()
        filterPaymentData.addAll(it)
    }

    /**
     * Sets the period text from the filter dates, filling a blank start from the last row's bill
     * date and a blank end from the first row's, reformatted from INVOICEOUTPUTPATTERN to
     * OUTPUTPATTERN. Returns with nothing changed for a null or empty list. A blank date stays
     * blank if that row's bill date is missing.
     */
    private fun updatePeriod(mStartDate: String, mEndDate: String, data: ArrayList<Invoice>?) {
        if (data == null || data.isEmpty()) return
        var startDate = mStartDate
        var endDate = mEndDate
        if(startDate.isNullOrEmpty()){
            if(!data[data.size - 1].billDate.isNullOrEmpty()) {
                startDate =  PaymentsConstants.OUTPUTPATTERN
                    .format(
                        PaymentsConstants.INVOICEOUTPUTPATTERN
                            .parse(data[data.size - 1].billDate)
                    )
            }
        }
        if(endDate.isNullOrEmpty()){
            if(!data[0].billDate.isNullOrEmpty()) {
                endDate =  PaymentsConstants.OUTPUTPATTERN
                    .format(
                        PaymentsConstants.INVOICEOUTPUTPATTERN
                            .parse(data[0].billDate)
                    )
            }
        }
        mDisplayStartDate = startDate
        mDisplayEndDate = endDate
        binding.tvPeriod.text = "${mDisplayStartDate} - ${endDate}"
    }

    /**
     * Shows the premium note, stores the title in the fragment and the view model, and builds the
     * header from it. The period is taken from the last row's bill date as start and the first
     * row's as end. It stays unchanged when the list is empty or either end has no bill date. Any
     * exception, such as a failed date parse, is printed and skips the remaining steps.
     */
    private fun updateTitle(data: ArrayList<Invoice>?, title: String) {
        try {
            initPremiumVerbiage(data)
            mDisplayTitle = title
            viewModel.setSelectedFilterLob(mDisplayTitle)
            binding.tvHeader.text =
                "${getString(R.string.txt_viewing)} $title ${getString(R.string.txt_bill_history)}"
            if (data != null && data.size > 0) {
                if(data[data.size - 1].billDate.isNullOrEmpty()) return
                if(data[0].billDate.isNullOrEmpty()) return

                val startDate =  PaymentsConstants.OUTPUTPATTERN
                    .format(
                        PaymentsConstants.INVOICEOUTPUTPATTERN
                            .parse(data[data.size - 1].billDate)
                    )
                val endDate =  PaymentsConstants.OUTPUTPATTERN
                    .format(
                        PaymentsConstants.INVOICEOUTPUTPATTERN
                            .parse(data[0].billDate)
                    )
                mDisplayStartDate = startDate
                mDisplayEndDate = endDate
                binding.tvPeriod.text = "${mDisplayStartDate} - ${endDate}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the setup in this order: action bar, invoice and sorting observers, back handling,
     * filter menu, adapter, filter-result observer and page dropdown listener. It then either
     * redisplays held rows or resets state and starts a fetch for all accounts.
     */
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)

        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.title = getString(R.string.txt_bill_history)
            supportActionBar.elevation = 0f
        }
        observeInvoicesResponse()
        observeInvoicesResponseAll()
        observeSortedBillingHistory()
        PaymentsHelper.initBackPress(requireActivity())

        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu, menu)
            }

            override fun onMenuClosed(menu: Menu) {
            }

            // Setting isFilterSelected before leaving makes both invoice observers ignore incoming
            // replies, and makes this method redisplay held rows on return instead of refetching.
            // If the navigation action is not available from the current destination, the filter
            // page is opened through showFilterPage with the same bundle. It returns false for
            // every item.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_filter) {
                    PaymentsConstants.isFilterSelected = true
                    val navigateData = Bundle().apply {
                        putString(txtFromPage, txtBilling)
                        putString("start_date", mDisplayStartDate)
                        putString("end_date", mDisplayEndDate)
                        putString("title", mDisplayTitle)
                    }
                    viewModel.setSelectedFilterLob(mDisplayTitle)
                    try {
                        findNavController().navigate(
                            R.id.action_show_payment_filter,
                            navigateData,
                            null
                        )
                    } catch (ex: IllegalArgumentException) {
                        ex.printStackTrace()
                        PaymentsHelper.showFilterPage(requireActivity(), navigateData)
                    }
                }
                return false
            }

            override fun onPrepareMenu(menu: Menu) {
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        initAdapter()

        (findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key"))
            ?.observe(viewLifecycleOwner) { keyValue ->
                val splitValues = keyValue!!.split("~")
                val stDate = splitValues[0].trim()
                val stEnd = splitValues[1].trim()
                val stype = splitValues[2].trim()
                var tempData = arrayListOf<Invoice>()
                var dataToMod = arrayListOf<Invoice>()
                // "All" takes every account; any other type keeps invoices whose cached plan name
                // contains it, ignoring case, and needs that name to be cached.
                if (stype == txtAll) {
                    invoiceFullResp.forEach { map ->
                        val accId = map.key
                        val invoiceList = map.value.accounts!![0].invoices!!
                        for (invList in invoiceList) {
                            invList.planName = planNamesList[accId]
                            tempData.add(invList)
                        }
                    }
                } else {
                    invoiceFullResp.forEach { map ->
                        val accId = map.key
                        val invoiceList = map.value.accounts!![0].invoices!!
                        for (invList in invoiceList) {
                            invList.planName = planNamesList[accId]
                            val planTypeTrimmed = invList.planName!!
                            if (planTypeTrimmed.contains(stype, true)) {
                                tempData.add(invList)
                            }
                        }
                    }
                }
                // With both dates, a row is kept when its bill date is on or after the start and
                // before the end, or when it equals the end.
                if (stDate.isNotEmpty() && stEnd.isNotEmpty()) {
                    val dateStart = PaymentsHelper.parseDate(PaymentsConstants.OUTPUTPATTERN, stDate)
                    val dateEnd = PaymentsHelper.parseDate(PaymentsConstants.OUTPUTPATTERN, stEnd)
                    tempData.forEach { item ->
                        val originalDate = PaymentsHelper.parseDate(PaymentsConstants.INVOICEOUTPUTPATTERN, item.billDate)
                        val checkbillDate = PaymentsHelper.parseDate(PaymentsConstants.INVOICEOUTPUTPATTERN, item.billDate)
                        if (originalDate != null && checkbillDate != null) {
                            if (((originalDate.after(dateStart) || originalDate == dateStart) && checkbillDate.before(dateEnd)) || checkbillDate == dateEnd) {
                                dataToMod.add(item)
                            }
                        }
                    }
                } else {
                    // In this branch at most one date is set. For a start-only filter, tempData is
                    // pointed at the filtered list so the end check's else branch keeps it.
                    if (stDate.isNotEmpty()) {
                        val dateStart = PaymentsHelper.parseDate(PaymentsConstants.OUTPUTPATTERN, stDate)
                        tempData.forEach { item ->
                            val billDate = PaymentsHelper.parseDate(PaymentsConstants.INVOICEOUTPUTPATTERN, item.billDate)
                            if (billDate != null && (billDate.after(dateStart) || billDate == dateStart)) {
                                dataToMod.add(item)
                            }
                        }
                        tempData = dataToMod
                    }
                    // With both dates blank, dataToMod becomes the full gathered list.
                    if (stEnd.isNotEmpty()) {
                        val dateEnd = PaymentsHelper.parseDate(PaymentsConstants.OUTPUTPATTERN, stEnd)
                        tempData.forEach { item ->
                            val checkbillDate = PaymentsHelper.parseDate(PaymentsConstants.INVOICEOUTPUTPATTERN, item.billDate)
                            if (checkbillDate != null && (checkbillDate.before(dateEnd) || checkbillDate == dateEnd)) {
                                dataToMod.add(item)
                            }
                        }
                    } else {
                        dataToMod = tempData
                    }
                }
                // updateTitle sees dataToMod before sorting, and updatePeriod then overrides the
                // period with the user's dates where they were given. The title uses the untrimmed
                // type text.
                setDisplay(dataToMod)
                updateTitle(dataToMod, splitValues[2])
                updatePeriod(stDate, stEnd, dataToMod)
            }

        // Reselecting the shown page is ignored. Otherwise the rows for that page are cut from
        // filterPaymentData and the buttons are set to match, for example with three pages,
        // position 2 enables previous and disables next.
        binding.actPage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (selectedPage != position) {
                    selectedPage = position
                    pageClaimResponse(selectedPage, filterPaymentData)
                    binding.previous.isEnabled = position != 0
                    binding.next.isEnabled = position != totalPage - 1
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // After returning from the filter page, or when rows are already held, the held rows are
        // sorted again. The title comes from the view model's selected filter title, or "All" if
        // it is blank.
        if(PaymentsConstants.isFilterSelected || dataToDisplay.size > 0){
            setDisplay(dataToDisplay)
            updateTitle(dataToDisplay, viewModel.selectedFilterLob.value?.takeIf { !it.isNullOrEmpty() }
                ?: txtAll)
        }
        else{
            // An "accountId" argument preselects that account before the fetch.
            if (arguments != null && arguments!!.containsKey("accountId")) {
                selectedAccId = arguments?.getString("accountId", "")!!
            }

            if (dataToDisplay.size > 0) {
                setDisplay(dataToDisplay)
            } else {
                // Clears every cache so replies from the new fetch start from nothing. Accounts
                // are added active first, then terminated.
                invoiceFullResp.clear()
                planNamesList.clear()
                accNamesList.clear()
                accountsToDisplay.clear()
                dataToDisplay.clear()
                accountsToDisplay.addAll(PaymentsHelper.getActiveAccountsToDisplay(PaymentsHelper.getAccountsToDisplay()))
                accountsToDisplay.addAll(PaymentsHelper.getTerminatedAccountsToDisplay(PaymentsHelper.getAccountsToDisplay()))
                // With no accounts nothing is requested, and the views keep their state from the
                // layout.
                if (accountsToDisplay.size > 0) {
                    binding.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.btnExportPdf.visibility = View.GONE
                    binding.actPage.isVisible = false
                    binding.previous.isVisible = false
                    binding.next.isVisible = false
                    // Reset before the request so the hit count only counts replies to this fetch.
                    noOfHits = 0
                    viewModel.getInvoicesAll(
                        getString(com.talderia.platform.R.string.mpmPaymentCenterFeatureName),
                        PaymentsConstants.lSUBSCRIBER_ID,
                        accountsToDisplay
                    )

                }
            }

            // Screen analytics are sent only on this fetch path, not when held rows are
            // redisplayed.
            AnalyticsManager.trackStaticScreenName(AnalyticsEnums.ScreenType.BILLING_HISTORY)
        }
    }

    /**
     * Static handlers for the click listener; as members of the companion they can reach the
     * fragment's private members.
     */
    companion object {
        /**
         * Export to PDF (BillingHistoryClickListener mode 0): only the rows on the current page;
         * the page number is converted to 1-based for the document.
         */
        @JvmStatic
        fun onPrimaryClick(fragment: MPMBillingHistoryFragment, view: View) {
            // The adapter must already exist, which it does once the view has been created.
            fragment.exportToPDF(
                fragment.requireActivity(), fragment.billingHistoryAdapter.list,
                (fragment.selectedPage + 1).toString(), fragment.totalPage.toString()
            )
        }

        /**
         * Next page (BillingHistoryClickListener mode 1). Moving the spinner selection triggers
         * onItemSelected, which swaps in the rows for that page.
         */
        @JvmStatic
        fun onSecondaryClick(fragment: MPMBillingHistoryFragment, view: View) {
            val binding = fragment.binding
            // Moving the selection fires onItemSelected, which updates selectedPage and the
            // buttons; on the last page nothing happens.
            if (binding.actPage.selectedItemPosition < fragment.totalPage - 1) {
                binding.actPage.setSelection(binding.actPage.selectedItemPosition + 1)
            }
        }

        /**
         * Previous page (BillingHistoryClickListener mode 2).
         */
        @JvmStatic
        fun onTertiaryClick(fragment: MPMBillingHistoryFragment, view: View) {
            val binding = fragment.binding
            // On the first page nothing happens, so the selection cannot go below zero.
            if (binding.actPage.selectedItemPosition > 0) {
                binding.actPage.setSelection(binding.actPage.selectedItemPosition - 1)
            }
        }
    }
}
