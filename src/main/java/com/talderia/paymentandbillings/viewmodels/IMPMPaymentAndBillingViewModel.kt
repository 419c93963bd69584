/*
 * Declares what a payment-and-billing screen can call: read-only LiveData properties, most wrapped
 * in NetworkResult, and request methods that return Unit. These request methods hand nothing back,
 * so a caller starts one and then watches the exposed LiveData for any outcome. Only
 * getDefaultSelectedAccount returns a value directly, and getSavedToken returns one by suspending.
 * The interface extends IBaseMPMFragmentViewModel, so implementers must also meet that base
 * contract.
 */
package com.talderia.paymentandbillings.viewmodels

import androidx.lifecycle.LiveData
import com.talderia.base.IBaseMPMFragmentViewModel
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
import okhttp3.ResponseBody

/**
 * Properties are typed as LiveData, not MutableLiveData, so code holding this interface can
 * observe values but cannot post them.
 */
interface IMPMPaymentAndBillingViewModel : IBaseMPMFragmentViewModel {
    val responseAccountDetails: LiveData<NetworkResult<getAccountsResponse>>
    val responseInvoices: LiveData<NetworkResult<getInvoicesResponse>>
    /**
     * LinkedHashMap iterates in insertion order, so these String-keyed results come out in the
     * order they were put in, not in hash order.
     */
    val responseInvoicesAll: LiveData<NetworkResult<LinkedHashMap<String, getInvoicesResponse>>>
    val responsePaymentSchedule: LiveData<NetworkResult<getPaymentScheduleResponse>>
    val responsePaymentScheduleAll: LiveData<NetworkResult<LinkedHashMap<String, getPaymentScheduleResponse>>>
    val responseWalletSearch: LiveData<NetworkResult<walletSearchResponse>>
    val responseWalletSearchAfterDelete: LiveData<NetworkResult<deleteFundResponse>>
    val responseWalletSearchAll: LiveData<NetworkResult<LinkedHashMap<String, walletSearchResponse>>>
    val responseAddFund: LiveData<NetworkResult<addFundsResponse>>
    val responseEnrollAutoPay: LiveData<NetworkResult<ResponseBody>>
    val responseDeletePayment: LiveData<NetworkResult<ResponseBody>>
    val responseCancelAutoPay: LiveData<NetworkResult<ResponseBody>>
    val responsePayment: LiveData<NetworkResult<PaymentsResponse>>
    val responseGetPayments: LiveData<NetworkResult<getPaymentsResponse>>
    val responseViewPendingPayment: LiveData<NetworkResult<getAccountsResponse>>
    /**
     * These four properties hold plain values with no NetworkResult wrapper, so they have no
     * loading or error state of their own.
     */
    val accountDetails: LiveData<getAccountsDetails>
    val selectedFilterLob: LiveData<String>
    val sortedPaymentHistory: LiveData<ArrayList<financialTransactions>>
    val sortedBillingHistory: LiveData<ArrayList<Invoice>>

    /**
     * Takes a single accountId and also a whole list of AccountIds, so callers must supply both.
     */
    fun getPayments(accountId: String, lob: String, selectedFilterLob: String, accountIds: ArrayList<AccountIds>)
    /**
     * funds may be null, while amount and fee are Double values.
     */
    fun payments(
        accountId: String,
        paymentMethodId: String,
        lob: String,
        funds: Funds?,
        currency: String,
        amount: Double,
        fee: Double,
        date: String,
        method: String
    )
    fun getAccounts(customerId: String, lob: String, cookie: String)
    fun getViewPendingPayment(customerId: String, lob: String, ViewPayment: String, method: String)
    /**
     * Answers synchronously from the map it is given, without going through any LiveData.
     */
    fun getDefaultSelectedAccount(accounts: LinkedHashMap<String, String>): String
    /**
     * Must be called from a coroutine or another suspend function, and the nullable SavedFund
     * means callers must handle a null result.
     */
    suspend fun getSavedToken(): SavedFund?
    fun saveToken(token: Funds)
    fun getInvoices(customerId: String, lob: String, cookie: String)
    /**
     * The All variants take a list of Accounts, while the single variants take a cookie string.
     */
    fun getInvoicesAll(customerId: String, lob: String, accounts: ArrayList<Accounts>)
    fun getPaymentSchedule(customerId: String, lob: String, cookie: String)
    fun getPaymentScheduleAll(customerId: String, lob: String, accounts: ArrayList<Accounts>)
    fun walletSearch(customerId: String, lob: String, cookie: String)
    fun walletSearchAll(customerId: String, lob: String, accounts: ArrayList<Accounts>)
    fun walletSearchAfterDelete(customerId: String, lob: String, cookie: String)
    fun getAccountWalletSearch(customerId: String, lob: String, account: Accounts)
    fun getAccountInvoice(customerId: String, lob: String, account: Accounts)
    fun getAccountPaymentSchedule(customerId: String, lob: String, account: Accounts)
    fun addFund(customerId: String, lob: String, body: String)
    fun editFund(customerId: String, lob: String, token: String, body: String)
    fun deletePaymentMethod(customerId: String, lob: String, token: String, body: String)
    /**
     * fund is nullable here, as it is in payments.
     */
    fun enrollAutoPay(customerId: String, lob: String, token: String, fund: Funds?)
    fun cancelAutoPay(customerId: String, lob: String, cookie: String)
    fun setSelectedFilterLob(lob: String)
    fun deleteAccount()
    fun fetchAccountDetails()
    /**
     * Returns Unit, so callers get no ordered list from this call; sortedPaymentHistory and
     * sortedBillingHistory are the exposed properties with matching element types.
     */
    fun sortingPaymentHistoryByTransactionDateDescending(financialtransactions: ArrayList<financialTransactions>)
    fun sortingBillingHistoryByBillDateDescending(invoice: ArrayList<Invoice>)
}
