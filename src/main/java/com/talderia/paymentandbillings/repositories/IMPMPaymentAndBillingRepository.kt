/*
 * Declares the suspend contract for payment and billing data. One group of calls takes no request
 * arguments and returns nullable model objects or nothing. The rest take a customer id, account
 * number and token and return a Retrofit Response. Those typed Response<*> leave the body type
 * open, so callers must check success and cast the body themselves.
 */
package com.talderia.paymentandbillings.repositories

import com.talderia.base.IMPMRepository
import com.talderia.paymentandbillings.entities.parcelable.SavedFund
import com.talderia.paymentandbillings.entities.parcelable.getAccountsDetails
import com.talderia.paymentandbillings.entities.serializable.AccountIds
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.PaymentsResponse
import java.util.ArrayList
import java.util.Date
import retrofit2.Response

/**
 * Every call here is suspend, so callers need a coroutine.
 */
interface IMPMPaymentAndBillingRepository : IMPMRepository {
    suspend fun saveToken(funds: Funds)
    /**
     * The result is nullable, so an implementation can report that nothing is saved, and callers
     * must handle null.
     */
    suspend fun getSavedToken(): SavedFund?
    suspend fun deleteAccount()
    /**
     * This is the only call with a typed body.
     */
    suspend fun payments(
        customerId: String,
        accountNumber: String,
        token: String,
        funds: Funds?,
        paymentMethod: String,
        amount: Double,
        fee: Double,
        currency: String,
        description: String
    ): Response<PaymentsResponse>

    suspend fun addFund(customerId: String, accountNumber: String, token: String): Response<*>

    /**
     * Unlike addFund, this takes a fundId naming the existing fund to change.
     */
    suspend fun editFund(customerId: String, fundId: String, accountNumber: String, token: String): Response<*>

    /**
     * Funds is optional here, as it is in payments.
     */
    suspend fun enrollAutoPay(
        customerId: String,
        accountNumber: String,
        token: String,
        funds: Funds?
    ): Response<*>

    suspend fun cancelAutoPay(customerId: String, accountNumber: String, token: String): Response<*>

    /**
     * Takes the accounts to query as a java.util.ArrayList, plus an endDate.
     */
    suspend fun getPayments(
        customerId: String,
        accountNumber: String,
        token: String,
        accountIds: ArrayList<AccountIds>,
        endDate: Date
    ): Response<*>

    suspend fun getAccounts(customerId: String, accountNumber: String, token: String): Response<*>
    suspend fun getAccountDetails():getAccountsDetails?


    suspend fun getInvoices(customerId: String, accountNumber: String, token: String): Response<*>

    suspend fun getPaymentSchedule(customerId: String, accountNumber: String, token: String): Response<*>
    suspend fun deletePaymentMethod(customerId: String,
                                    accountNumber: String, fundid: String, token: String): Response<*>
    /**
     * Needs a traceId on top of the usual customer, account and token parameters.
     */
    suspend fun getViewPendingPayment(customerId: String, accountNumber: String, token: String,traceId:String):Response<*>

    suspend fun walletSearch(customerId: String, accountNumber: String, token: String):Response<*>
    /**
     * Has the same parameters as walletSearch, so any difference lies in the implementation.
     */
    suspend fun walletSearchAfterDelete(customerId: String, accountNumber: String, token: String):Response<*>
}
