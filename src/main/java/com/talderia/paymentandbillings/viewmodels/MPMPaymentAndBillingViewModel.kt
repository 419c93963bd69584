/*
 * Drives the payment and billing screens: each public call starts a coroutine in viewModelScope,
 * asks the injected repository for one request, and turns the reply into a NetworkResult posted on
 * a matching event stream that the UI observes. Most request methods first post Loading, then post
 * Success with the typed body or Error with the response message, so one stream carries a call's
 * whole life. The per-account methods collect replies into a LinkedHashMap keyed by account id,
 * and the multi-account variants hand a fresh map and this view model to helper loaders. Beyond
 * network calls, the class caches the accounts reply in the data store, picks a default account by
 * matching PaymentsConstants.CONST_LOB_LIST, and sorts payment and billing history by date before
 * posting it.
 */
package com.talderia.paymentandbillings.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.configuration.init.IMPMFeatureConfigInitNotifier
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.datastore.putJsonCacheEntityOrThrow
import com.talderia.operation.NetworkResult
import com.talderia.paymentandbillings.entities.parcelable.SavedFund
import com.talderia.paymentandbillings.entities.parcelable.getAccountsDetails
import com.talderia.paymentandbillings.entities.serializable.AccountIds
import com.talderia.paymentandbillings.entities.serializable.Accounts
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.Invoice
import com.talderia.paymentandbillings.entities.serializable.PaymentsResponse
import com.talderia.paymentandbillings.entities.serializable.addFundsResponse
import com.talderia.paymentandbillings.entities.serializable.deleteFundResponse
import com.talderia.paymentandbillings.entities.serializable.financialTransactions
import com.talderia.paymentandbillings.entities.serializable.getAccountsResponse
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentsResponse
import com.talderia.paymentandbillings.entities.serializable.walletSearchResponse
import com.talderia.paymentandbillings.repositories.IMPMPaymentAndBillingRepository
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Hilt builds this view model with the injected notifier, repository and data source. The
 * repository also goes to BaseMPMFragmentViewModel, and every IMPMFeatureConfigInitNotifier member
 * is forwarded to initNotifier by Kotlin delegation instead of being implemented here.
 */
@HiltViewModel
class MPMPaymentAndBillingViewModel @Inject constructor(
    initNotifier: IMPMFeatureConfigInitNotifier,
    val repository: IMPMPaymentAndBillingRepository,
    private val dataSource: IMPMDataSource
) :
    IMPMPaymentAndBillingViewModel,
    BaseMPMFragmentViewModel(
        repository = repository
    ),
    IMPMFeatureConfigInitNotifier by initNotifier {

    /**
     * Each stream below pairs a private SingleLiveEvent that this class posts to with a read-only
     * LiveData view exposed through the interface, so observers cannot push values back.
     */
    private val _accountDetails = SingleLiveEvent<getAccountsDetails>()
    override val accountDetails: LiveData<getAccountsDetails>
        get() = _accountDetails

    /**
     * Filled by getAccounts, which writes the reply to the data store cache before posting
     * Success.
     */
    private val _responseAccountDetails = SingleLiveEvent<NetworkResult<getAccountsResponse>>()
    override val responseAccountDetails: LiveData<NetworkResult<getAccountsResponse>>
        get() = _responseAccountDetails

    private val _responseViewPendingPayment = SingleLiveEvent<NetworkResult<getAccountsResponse>>()
    override val responseViewPendingPayment: LiveData<NetworkResult<getAccountsResponse>>
        get() = _responseViewPendingPayment

    /**
     * Internal rather than private, unlike most streams, so code elsewhere in this module can post
     * to it as well.
     */
    internal val _responseInvoices = SingleLiveEvent<NetworkResult<getInvoicesResponse>>()
    override val responseInvoices: LiveData<NetworkResult<getInvoicesResponse>>
        get() = _responseInvoices


    /**
     * Invoice replies keyed by account id in insertion order; getAccountInvoice posts a one-entry
     * or empty map here.
     */
    internal val _responseInvoicesAll =
        SingleLiveEvent<NetworkResult<LinkedHashMap<String, getInvoicesResponse>>>()
    override val responseInvoicesAll: LiveData<NetworkResult<LinkedHashMap<String, getInvoicesResponse>>>
        get() = _responseInvoicesAll


    private val _responseWalletSearch = SingleLiveEvent<NetworkResult<walletSearchResponse>>()
    override val responseWalletSearch: LiveData<NetworkResult<walletSearchResponse>>
        get() = _responseWalletSearch

    /**
     * Wallet search replies keyed by account id; getAccountWalletSearch posts a one-entry or empty
     * map here.
     */
    internal val _responseWalletSearchAll =
        SingleLiveEvent<NetworkResult<LinkedHashMap<String, walletSearchResponse>>>()
    override val responseWalletSearchAll: LiveData<NetworkResult<LinkedHashMap<String, walletSearchResponse>>>
        get() = _responseWalletSearchAll

    private val _responsePaymentSchedule =
        SingleLiveEvent<NetworkResult<getPaymentScheduleResponse>>()
    override val responsePaymentSchedule: LiveData<NetworkResult<getPaymentScheduleResponse>>
        get() = _responsePaymentSchedule

    /**
     * Payment schedule replies keyed by account id; getAccountPaymentSchedule posts a one-entry or
     * empty map here.
     */
    internal val _responsePaymentScheduleAll =
        SingleLiveEvent<NetworkResult<LinkedHashMap<String, getPaymentScheduleResponse>>>()
    override val responsePaymentScheduleAll: LiveData<NetworkResult<LinkedHashMap<String, getPaymentScheduleResponse>>>
        get() = _responsePaymentScheduleAll

    /**
     * Shared by addFund and editFund, so an observer cannot tell from the stream alone which of
     * the two calls produced a result.
     */
    private val _responseAddFund = SingleLiveEvent<NetworkResult<addFundsResponse>>()
    override val responseAddFund: LiveData<NetworkResult<addFundsResponse>>
        get() = _responseAddFund

    /**
     * Carries the raw ResponseBody, because the delete reply is not parsed into a typed entity.
     */
    private val _responseDeletePayment =
        SingleLiveEvent<NetworkResult<ResponseBody>>()
    override val responseDeletePayment: LiveData<NetworkResult<ResponseBody>>
        get() = _responseDeletePayment

    private val _responseWalletSearchAfterDelete =
        SingleLiveEvent<NetworkResult<deleteFundResponse>>()
    override val responseWalletSearchAfterDelete: LiveData<NetworkResult<deleteFundResponse>>
        get() = _responseWalletSearchAfterDelete

    private val _responseCancelAutoPay =
        SingleLiveEvent<NetworkResult<ResponseBody>>()
    override val responseCancelAutoPay: LiveData<NetworkResult<ResponseBody>>
        get() = _responseCancelAutoPay

    private val _responseEnrollAutoPay =
        SingleLiveEvent<NetworkResult<ResponseBody>>()
    override val responseEnrollAutoPay: LiveData<NetworkResult<ResponseBody>>
        get() = _responseEnrollAutoPay

    private val _responsePayment = SingleLiveEvent<NetworkResult<PaymentsResponse>>()
    override val responsePayment: LiveData<NetworkResult<PaymentsResponse>>
        get() = _responsePayment

    /**
     * Receives getPayments results, whose request carries a cutoff two years back from the time of
     * the call.
     */
    private val _responseGetPayments = SingleLiveEvent<NetworkResult<getPaymentsResponse>>()
    override val responseGetPayments: LiveData<NetworkResult<getPaymentsResponse>>
        get() = _responseGetPayments

    private val _selectedFilterLob = SingleLiveEvent<String>()
    override val selectedFilterLob: LiveData<String>
        get() = _selectedFilterLob

    /**
     * Receives new lists built by the sorting methods; the lists that callers pass in keep their
     * original order.
     */
    private val _sortedPaymentHistory = SingleLiveEvent<ArrayList<financialTransactions>>()
    override val sortedPaymentHistory: LiveData<ArrayList<financialTransactions>>
        get() = _sortedPaymentHistory

    private val _sortedBillingHistory = SingleLiveEvent<ArrayList<Invoice>>()
    override val sortedBillingHistory: LiveData<ArrayList<Invoice>>
        get() = _sortedBillingHistory

    /**
     * Posts Loading, then Success only when the call succeeds and the body is an addFundsResponse;
     * a successful call whose body is null or of another type leaves Loading as the last value.
     */
    override fun addFund(featureName: String, subscriberId: String, accountId: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread later; if Success is posted before that
            // runs, LiveData keeps only the newer value and observers may never see Loading.
            _responseAddFund.postValue(NetworkResult.Loading())
            repository.addFund(featureName, subscriberId, accountId).apply {
                if (this.isSuccessful) {
                    this.body()?.let {
                        if (it is addFundsResponse) {
                            _responseAddFund.postValue(NetworkResult.Success(it))
                        }
                    }
                } else {
                    // Error carries only the response message text, not the status code or any
                    // error body.
                    _responseAddFund.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }

    /**
     * Suspends instead of launching, so the caller must run it from a coroutine and gets the
     * stored fund back directly, which may be null.
     */
    override suspend fun getSavedToken(): SavedFund? {
        return repository.getSavedToken()
    }

    /**
     * Launched without any result stream, so nothing reports when the save ends and a read right
     * after may run before the token is stored.
     */
    override fun saveToken(fund: Funds) {
        viewModelScope.launch {
            repository.saveToken(fund)
        }
    }

    override fun cancelAutoPay(featureName: String, subscriberId: String, accountId: String) {
        viewModelScope.launch {
            _responseCancelAutoPay.postValue(NetworkResult.Loading())
            repository.cancelAutoPay(featureName, subscriberId, accountId).apply {
                if (this.isSuccessful) {
                    (this.body() ?: ResponseBody.create(null, "")).let {
                        if (it is ResponseBody) {
                            _responseCancelAutoPay.postValue(NetworkResult.Success(it))
                        }
                    }
                } else {
                    _responseCancelAutoPay.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }

    /**
     * Like saveToken, launches without posting any result, so the UI gets no signal when deletion
     * ends.
     */
    override fun deleteAccount() {
        viewModelScope.launch {
            repository.deleteAccount()
        }
    }

    override fun deletePaymentMethod(
        featureName: String,
        subscriberId: String,
        accountId: String,
        fundingToken: String
    ) {
        viewModelScope.launch {
            _responseDeletePayment.postValue(NetworkResult.Loading())
            repository.deletePaymentMethod(featureName, subscriberId, accountId, fundingToken)
                .apply {
                    if (this.isSuccessful) {
                        (this.body() ?: ResponseBody.create(null, "")).let {
                            if (it is ResponseBody) {
                                _responseDeletePayment.postValue(NetworkResult.Success(it))
                            }
                        }
                    } else {
                        _responseDeletePayment.postValue(NetworkResult.Error(this.message()))
                    }
                }
        }
    }


    override fun editFund(
        featureName: String,
        subscriberId: String,
        accountId: String,
        fundingToken: String
    ) {
        viewModelScope.launch {
            _responseAddFund.postValue(NetworkResult.Loading())
            // Reuses the add-fund handling and stream; only the repository call differs, and it
            // also passes fundingToken.
            repository.editFund(featureName, subscriberId, accountId, fundingToken).apply {
                if (this.isSuccessful) {
                    this.body()?.let {
                        if (it is addFundsResponse) {
                            _responseAddFund.postValue(NetworkResult.Success(it))
                        }
                    }
                } else {
                    _responseAddFund.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }

    override fun enrollAutoPay(
        featureName: String,
        subscriberId: String,
        accountId: String,
        funds: Funds?
    ) {
        viewModelScope.launch {
            _responseEnrollAutoPay.postValue(NetworkResult.Loading())
            // funds may be null and goes to the repository unchanged.
            repository.enrollAutoPay(featureName, subscriberId, accountId, funds).apply {
                if (this.isSuccessful) {
                    (this.body() ?: ResponseBody.create(null, "")).let {
                        if (it is ResponseBody) {
                            _responseEnrollAutoPay.postValue(NetworkResult.Success(it))
                        }
                    }
                } else {
                    _responseEnrollAutoPay.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }

    override fun fetchAccountDetails() {
        viewModelScope.launch {
            // Posts whatever the repository returns with no Loading or Error wrapper, so this
            // stream has no failure state.
            _accountDetails.postValue(repository.getAccountDetails())
        }
    }


    override fun getAccountInvoice(
        featureName: String,
        subscriberId: String,
        account: Accounts
    ) {
        // Created before launch and captured by the coroutine, so each call gets its own map and
        // results from earlier calls never mix in.
        val linkResult = LinkedHashMap<String, getInvoicesResponse>()
        viewModelScope.launch {
            _responseInvoicesAll.postValue(NetworkResult.Loading())
            val accountId = account.accountId
            // With a null accountId no request is made and Success is posted with an empty map; a
            // failed or non-invoice reply also ends in Success with an empty map, so observers
            // must treat an empty map as no data.
            accountId?.let { id ->

                repository.getInvoices(featureName, subscriberId, id).apply {
                    if (this.isSuccessful) {
                        this.body()?.let {
                            if (it is getInvoicesResponse) {
                                linkResult.put(id, it)
                            }
                        }
                    }
                }
            }
            // Reached on every path through the block above, with zero or one entry keyed by the
            // account id.
            _responseInvoicesAll.postValue(NetworkResult.Success(linkResult))
        }
    }

    override fun getAccountPaymentSchedule(
        featureName: String,
        subscriberId: String,
        account: Accounts
    ) {
        val linkResult = LinkedHashMap<String, getPaymentScheduleResponse>()
        viewModelScope.launch {
            _responsePaymentScheduleAll.postValue(NetworkResult.Loading())
            val accountId = account.accountId
            // Same shape as getAccountInvoice: a null id or a failed call still yields Success
            // with an empty map.
            accountId?.let { id ->

                repository.getPaymentSchedule(featureName, subscriberId, id).apply {
                    if (this.isSuccessful) {
                        this.body()?.let {
                            if (it is getPaymentScheduleResponse) {
                                linkResult.put(id, it)
                            }
                        }
                    }
                }
            }
            _responsePaymentScheduleAll.postValue(NetworkResult.Success(linkResult))
        }
    }

    override fun getAccountWalletSearch(
        featureName: String,
        subscriberId: String,
        account: Accounts
    ) {
        val linkResult = LinkedHashMap<String, walletSearchResponse>()
        viewModelScope.launch {
            _responseWalletSearchAll.postValue(NetworkResult.Loading())
            val accountId = account.accountId
            // Same shape as getAccountInvoice: a null id or a failed call still yields Success
            // with an empty map.
            accountId?.let { id ->

                repository.walletSearch(featureName, subscriberId, id).apply {
                    if (this.isSuccessful) {
                        this.body()?.let {
                            if (it is walletSearchResponse) {
                                linkResult.put(id, it)
                            }
                        }
                    }
                }
            }
            _responseWalletSearchAll.postValue(NetworkResult.Success(linkResult))
        }
    }

    override fun getAccounts(featureName: String, subscriberId: String, memberId: String) {
        viewModelScope.launch {

            _responseAccountDetails.postValue(NetworkResult.Loading())
            repository.getAccounts(featureName, subscriberId, memberId).apply {
                if (this.isSuccessful) {
                    this.body()?.let {
                        if (it is getAccountsResponse) {
                            try {
                                // The cast ties this path to MPMDataSource; any other
                                // IMPMDataSource throws ClassCastException here, which the catch
                                // below absorbs, so nothing after Loading is posted.
                                val dataStore = (dataSource as MPMDataSource)
                                // caches the response as JSON in the data store before publishing it
                                dataStore.putJsonCacheEntityOrThrow(it)
                                // Success is posted only after the cache write returns, so
                                // observers never see accounts whose caching threw.
                                _responseAccountDetails.postValue(NetworkResult.Success(it))
                            } catch (e: CancellationException) {
                                // Rethrown so a cancelled viewModelScope stops the coroutine;
                                // without this, the generic catch below would swallow
                                // cancellation.
                                throw e
                            } catch (e: Exception) {
                                // Observers keep the last posted state.
                            }
                        }
                    }
                } else {
                    _responseAccountDetails.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }

    /**
     * Walks PaymentsConstants.CONST_LOB_LIST in its own order and returns the key of the first
     * account whose value equals that entry ignoring case, so list order sets priority over map
     * order. Example: for accounts {"A1" to "alpha", "A2" to "Beta"} and a list whose first entry
     * is "BETA", the result is "A2" even though "A1" comes first. With no match it falls back to
     * the first key, and an empty map then throws NoSuchElementException.
     */
    override fun getDefaultSelectedAccount(accounts: LinkedHashMap<String, String>) : String {
        var defaultValueKey : String? = null
         PaymentsConstants.CONST_LOB_LIST.let {
            for (lob in it) {
                accounts.entries.let { entries ->
                    val check: Map.Entry<String, String>? =
                        entries.firstOrNull { predicate -> predicate.value.equals(lob, true) }
                    if (check != null) {
                        defaultValueKey = check.key
                        // Returns from the whole function, not just the lambda, because let and
                        // firstOrNull are inline.
                        return defaultValueKey!!

                    }
                }
            }
         }
        // defaultValueKey is still null whenever this line is reached, since any match has already
        // returned above.
        return defaultValueKey ?: accounts.keys.first()
    }


    override fun getInvoices(featureName: String, subscriberId: String, accountId: String) {
        viewModelScope.launch {
            _responseInvoices.postValue(NetworkResult.Loading())

            // A single async is wrapped in a list and awaited, so the launch waits for
            // InvoicesFetcher.fetch to finish; this method itself posts only Loading to
            // responseInvoices.
            listOf(
                async {
                    InvoicesFetcher(
                        this@MPMPaymentAndBillingViewModel,
                        featureName = featureName,
                        subscriberId = subscriberId,
                        accountId = accountId
                    ).fetch()
                }
            ).awaitAll()
        }
    }

    override fun getInvoicesAll(
        featureName: String,
        subscriberId: String,
        accountList: ArrayList<Accounts>
    ) {
        // A fresh map goes to InvoicesAllLoader together with this view model; this method posts
        // no Loading of its own before the loader runs.
        val linkResult = LinkedHashMap<String, getInvoicesResponse>()
        viewModelScope.launch {
            InvoicesAllLoader(
                accountList,
                this@MPMPaymentAndBillingViewModel,
                linkResult,
                featureName = featureName,
                subscriberId = subscriberId
            ).load()
        }
    }


    override fun getPaymentSchedule(featureName: String, subscriberId: String, accountId: String) {
        viewModelScope.launch {
            _responsePaymentSchedule.postValue(NetworkResult.Loading())
            repository.getPaymentSchedule(featureName, subscriberId, accountId).apply {
                if (this.isSuccessful) {
                    this.body()?.let {
                        if (it is getPaymentScheduleResponse) {
                            _responsePaymentSchedule.postValue(NetworkResult.Success(it))
                        } else {
                            // A non-null body of another type is reported as Error("Empty
                            // Response"), while a null body posts nothing and leaves Loading as
                            // the last value.
                            _responsePaymentSchedule.postValue(NetworkResult.Error("Empty Response"))
                        }
                    }
                } else {
                    _responsePaymentSchedule.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }


    override fun getPaymentScheduleAll(
        featureName: String,
        subscriberId: String,
        accountList: ArrayList<Accounts>
    ) {
        val linkResult = LinkedHashMap<String, getPaymentScheduleResponse>()
        viewModelScope.launch {

            // As with getInvoicesAll, a fresh map and this view model go to the loader, and this
            // method posts nothing itself.
            PaymentScheduleAllLoader(
                accountList,
                this@MPMPaymentAndBillingViewModel,
                linkResult,
                featureName = featureName,
                subscriberId = subscriberId
            ).load()
        }
    }


    override fun payments(
        featureName: String,
        subscriberId: String,
        accountId: String,
        funds: Funds?,
        paymentDate: String,
        remitAmt: Double,
        serviceFee: Double,
        serviceFeeDesc: String,
        chargeWaiveInd: String
    ) {
        viewModelScope.launch {
            _responsePayment.postValue(NetworkResult.Loading())
            // Every payment detail goes to the repository as given; amounts are Double and are
            // neither rounded nor checked here.
            repository.payments(
                featureName,
                subscriberId,
                accountId,
                funds,
                paymentDate,
                remitAmt,
                serviceFee,
                serviceFeeDesc,
                chargeWaiveInd
            ).apply {
                if (this.isSuccessful) {
                    this.body()?.let {
                        if (it is PaymentsResponse) {
                            _responsePayment.postValue(NetworkResult.Success(it))
                        }
                    }
                } else {
                    _responsePayment.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }

    override fun walletSearch(featureName: String, subscriberId: String, accountId: String) {
        viewModelScope.launch {
            _responseWalletSearch.postValue(NetworkResult.Loading())
            repository.walletSearch(featureName, subscriberId, accountId).apply {
                if (this.isSuccessful) {
                    this.body()?.let {
                        if (it is walletSearchResponse) {
                            _responseWalletSearch.postValue(NetworkResult.Success(it))
                        } else {
                            // As in getPaymentSchedule, a wrong body type gives Error("Empty
                            // Response") but a null body posts nothing.
                            _responseWalletSearch.postValue(NetworkResult.Error("Empty Response"))
                        }
                    }
                } else {
                    _responseWalletSearch.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }


    override fun walletSearchAfterDelete(
        featureName: String,
        subscriberId: String,
        accountId: String
    ) {
        viewModelScope.launch {
            _responseWalletSearchAfterDelete.postValue(NetworkResult.Loading())
            repository.walletSearchAfterDelete(featureName, subscriberId, accountId).apply {
                if (this.isSuccessful) {
                    this.body()?.let {
                        // Unlike walletSearch, a body of another type posts nothing here instead
                        // of an Error.
                        if (it is deleteFundResponse) {
                            _responseWalletSearchAfterDelete.postValue(NetworkResult.Success(it))
                        }
                    }
                } else {
                    _responseWalletSearchAfterDelete.postValue(NetworkResult.Error(this.message()))
                }
            }
        }
    }

    override fun walletSearchAll(
        featureName: String,
        subscriberId: String,
        accountList: ArrayList<Accounts>
    ) {
        val linkResult = LinkedHashMap<String, walletSearchResponse>()
        viewModelScope.launch {
            // Delegates to loadWalletSearchAll with a fresh map per call; like the other
            // multi-account variants, this method posts nothing itself.
            loadWalletSearchAll(
                accountList,
                linkResult,
                featureName = featureName,
                subscriberId = subscriberId
            )
        }

    }

    override fun getViewPendingPayment(
        featureName: String,
        subscriberId: String,
        memberId: String,
        accountId: String
    ) {
        viewModelScope.launch {
            _responseViewPendingPayment.postValue(NetworkResult.Loading())
            repository.getViewPendingPayment(featureName, subscriberId, memberId, accountId)
                .apply {
                    if (this.isSuccessful) {
                        this.body()?.let {
                            if (it is getAccountsResponse) {
                                // Uses the same getAccountsResponse type as getAccounts, but goes
                                // to its own stream and is not cached.
                                _responseViewPendingPayment.postValue(NetworkResult.Success(it))
                            }
                        }
                    } else {
                        _responseViewPendingPayment.postValue(NetworkResult.Error(this.message()))
                    }
                }
        }
    }

    override fun setSelectedFilterLob(lob: String) {
        // postValue rather than setValue, so this may be called off the main thread; rapid calls
        // may deliver only the last value.
        _selectedFilterLob.postValue(lob)
    }


    override fun getPayments(
        featureName: String,
        subscriberId: String,
        accountId: String,
        accountsIDs: ArrayList<AccountIds>
    ) {
        viewModelScope.launch {
            _responseGetPayments.postValue(NetworkResult.Loading())
            // the date two years before now
            val cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.YEAR, -2)
            val minusTwoYearDate: Date = cal.time

            // The cutoff and the account id list go to the repository; the view model does no date
            // filtering of its own.
            repository.getPayments(featureName, subscriberId, accountId, accountsIDs, minusTwoYearDate)
                .apply {
                    if (this.isSuccessful) {
                        this.body()?.let {
                            if (it is getPaymentsResponse) {
                                _responseGetPayments.postValue(NetworkResult.Success(it))
                            }
                        }
                    } else {
                        _responseGetPayments.postValue(NetworkResult.Error(this.message()))
                    }
                }
        }
    }

    override fun sortingPaymentHistoryByTransactionDateDescending(transactions: ArrayList<financialTransactions>) {

        // SimpleDateFormat is not thread-safe, so a per-call instance keeps concurrent sorts
        // apart. Only the date part is parsed, so entries on the same day compare equal and keep
        // their input order because sortedWith is stable.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // compareByDescending puts later dates first, so inputs dated early, late and middle come
        // out late, middle, early. parse runs on every comparison and throws ParseException for
        // text that does not begin with a yyyy-MM-dd date, which ends the sort and posts nothing.
        val comparator = compareByDescending<financialTransactions, Date?>(nullsLast()) {
            format.parse(it.transactionDate)
        }

        // sortedWith returns a new list, so the caller's list is unchanged and the posted
        // ArrayList is a separate copy.
        _sortedPaymentHistory.postValue(ArrayList(transactions.sortedWith(comparator)))
    }

    /**
     * Same ordering, parsing and copy rules as the payment history sort, keyed on billDate instead
     * of transactionDate.
     */
    override fun sortingBillingHistoryByBillDateDescending(invoices: ArrayList<Invoice>) {

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val comparator = compareByDescending<Invoice, Date?>(nullsLast()) {
            format.parse(it.billDate)
        }

        _sortedBillingHistory.postValue(ArrayList(invoices.sortedWith(comparator)))
    }


}
