/*
 * Turns payment and billing calls into requests on IMPMPaymentsApi, inserting
 * paymentConfig.mpmClientName right after the authorization argument on every remote call, and
 * keeps a small local cache of account details and one saved funding token in the MPMDataSource
 * datastore. Network methods hand the Retrofit Response back to the caller as is. Cache readers
 * take the first stored value, decode it with the source's json and return a default object on any
 * exception. saveToken writes the Funds entry that getSavedToken reads, and deleteAccount removes
 * the accounts entry that getAccountDetails reads.
 */
package com.talderia.paymentandbillings.repositories

import com.talderia.base.BaseMPMRespository
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.paymentandbillings.api.IMPMPaymentsApi
import com.talderia.paymentandbillings.entities.parcelable.SavedFund
import com.talderia.paymentandbillings.entities.parcelable.getAccountsDetails
import com.talderia.paymentandbillings.entities.serializable.AccountIds
import com.talderia.paymentandbillings.entities.serializable.Funds
import com.talderia.paymentandbillings.entities.serializable.PaymentsRequest
import com.talderia.paymentandbillings.entities.serializable.PaymentsResponse
import com.talderia.paymentandbillings.entities.serializable.addFundsRequest
import com.talderia.paymentandbillings.entities.serializable.addFundsResponse
import com.talderia.paymentandbillings.entities.serializable.asParcelable
import com.talderia.paymentandbillings.entities.serializable.deleteFundResponse
import com.talderia.paymentandbillings.entities.serializable.editFundRequest
import com.talderia.paymentandbillings.entities.serializable.getAccountsResponse
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentsRealTime
import com.talderia.paymentandbillings.entities.serializable.getPaymentsResponse
import com.talderia.paymentandbillings.entities.serializable.paymentScheduleReq
import com.talderia.paymentandbillings.entities.serializable.paymentScheduleRequest
import com.talderia.paymentandbillings.entities.serializable.redirectURLS
import com.talderia.paymentandbillings.entities.serializable.walletSearchRequest
import com.talderia.paymentandbillings.entities.serializable.walletSearchResponse
import com.talderia.paymentandbillings.utils.PaymentsConstants
import com.talderia.paymentandbillings.variant.IMPMPaymentVariant
import java.io.InvalidObjectException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.builtins.nullable
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * All three collaborators come in through the constructor; the cache methods cast dataSource to
 * MPMDataSource, so another IMPMDataSource implementation ends up in their catch blocks instead of
 * touching the cache.
 */
class MPMPaymentAndBillingRepository(
    private val paymentsApi : IMPMPaymentsApi, private val dataSource: IMPMDataSource, private val paymentConfig: IMPMPaymentVariant
) : BaseMPMRespository(), IMPMPaymentAndBillingRepository {
    /**
     * Enrolls a schedule that pays the amount due on the due date every billing cycle until
     * cancelled, starting today as yyyy-MM-dd in the device's default time zone, with
     * paymentAmount sent as 0.0 next to amountType AMOUNT DUE. funds!! throws NullPointerException
     * for a null funds before any request goes out.
     */
    override suspend fun enrollAutoPay(
        authorization : String,
        mpmAppId : String,
        accountUUid : String,
        funds : Funds?
    ): Response<ResponseBody> =
        paymentsApi.enrollAutoPay(
            authorization,
            paymentConfig.mpmClientName ,
            mpmAppId,
            accountUUid,
            paymentScheduleReq(
                paymentScheduleRequest(
                    funds!!.fundingToken, amountType = "AMOUNT DUE",
                    scheduleType = "DUE DATE",
                    paymentAmount = 0.0,
                    dayNumber = 7,
                    durationType = "UNTIL CANCELLED",
                    scheduleStartDate = SimpleDateFormat(
                        "yyyy-MM-dd"
                    ).format(Date()),
                    status = "ACTIVE",
                    suspendDate = "",
                    frequency = "PER BILLING CYCLE"
                )
            )
        )

    /**
     * Asks for payments in a window from date up to the current moment, both ends formatted with
     * the same INVOICEOUTPUTPATTERN; passing a date seven days back asks for the last week of
     * payments across every id in accountIds.
     */
    override suspend fun getPayments(
        authorization : String,
        mpmAppId : String,
        accountUUid : String,
        accountIds : ArrayList<AccountIds>,
        date : Date
    ): Response<getPaymentsResponse> =
        paymentsApi.getPaymentsRealTime(
                authorization,
            paymentConfig.mpmClientName ,
            mpmAppId,
            getPaymentsRealTime(
                PaymentsConstants.INVOICEOUTPUTPATTERN.format(date.time),
                PaymentsConstants.INVOICEOUTPUTPATTERN.format(Date().time),
                accountIds
            )
        )



    /**
     * Sends the same fixed redirect targets and lEMAIL_ID as editFund.
     */
    override suspend fun addFund( authorization: String,
                                  mpmAppId : String, accountUUid: String) =
        paymentsApi.addFund(
            authorization,
            paymentConfig.mpmClientName ,
            mpmAppId,
            accountUUid,
            addFundsRequest(
                PaymentsConstants.lEMAIL_ID, redirectURLS(
                    "http://success.com", "http://timeout.com", "http://failure.com"
                )
            )
        )

    /**
     * Sends no request body; the path identifiers alone select the schedule to cancel.
     */
    override suspend fun cancelAutoPay( authorization: String,
                                        mpmAppId : String, accountUUid: String):  Response<ResponseBody> = paymentsApi.cancelAutoPay(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid)

    /**
     * Removes only the cache entry keyed by the canonical class name of getAccountsResponse, which
     * is the key getAccountDetails reads, so the next read falls back to default details.
     */
    override suspend fun deleteAccount() {
        try {
            (dataSource as MPMDataSource).mpmDataStore
                .updateData {
                    // The builder makes a changed copy of the stored message, and updateData
                    // writes that copy back as a single datastore transaction.
                    it.toBuilder().apply {
                        removeMpmCache(
                            getAccountsResponse::class.java.canonicalName
                        )
                    }.build()
                }
        } catch (e : Exception) {
            // Any failure, the cast included, is printed and swallowed, so the caller cannot tell
            // whether the entry was removed.
            e.printStackTrace()
        }
    }

    /**
     * Forwards the identifiers unchanged; the response is returned without inspection.
     */
    override suspend fun deletePaymentMethod(
        authorization: String,
        mpmAppId: String,
        accountUUid: String,
        paymentMethodId : String
    ) = paymentsApi.deletePaymentMethod(
        authorization,
        paymentConfig.mpmClientName  ,
        mpmAppId,
        accountUUid,
        paymentMethodId)

    /**
     * Builds the same request as addFund plus paymentMethodId, so the server knows which stored
     * method is being edited.
     */
    override suspend fun editFund(
                        authorization: String,
                        mpmAppId: String,
                        accountUUid: String,
                        paymentMethodId: String
                                 ) = paymentsApi.editFund(
        authorization,
        paymentConfig.mpmClientName  ,
        mpmAppId,
        accountUUid,
        editFundRequest(
            PaymentsConstants.lEMAIL_ID,
            paymentMethodId,
            redirectURLS(
                "http://success.com", "http://timeout.com", "http://failure.com"
            )
        )
    )

    /**
     * getMpmCacheOrThrow throws when no accounts entry is stored, and first() takes the first
     * decoded value from the datastore flow. Either that exception or a decode failure drops into
     * the catch.
     */
    override suspend fun getAccountDetails() =
        try {
            val source = dataSource as MPMDataSource
            val response = source.mpmDataStore
                .data
                .mapNotNull { mutablePreferencesMpmWrapper ->
                    mutablePreferencesMpmWrapper.getMpmCacheOrThrow(getAccountsResponse::class.java.canonicalName)
                }
                .mapNotNull {
                    source.json.decodeFromString(
                        string = it,
                        deserializer = getAccountsResponse.serializer().nullable
                    )
                }
                .first()
            // A null parcelable result is turned into an exception so that it reaches the same
            // catch and yields getAccountsDetails() rather than null.
            response.asParcelable() ?: throw InvalidObjectException("No Accounts")
        } catch (e : Exception) {
            getAccountsDetails()
        }


    /**
     * This method, getInvoices and getPaymentSchedule only forward the identifiers with the client
     * name; no caching happens on these paths.
     */
    override suspend fun getAccounts(
        authorization: String,
        mpmAppId: String,
        accountUUid: String
    ) = paymentsApi.getAccounts(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid)

    override suspend fun getInvoices(
        authorization: String,
        mpmAppId: String,
        accountUUid: String,
    ) = paymentsApi.getInvoices(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid)

    override suspend fun getPaymentSchedule(
        authorization: String,
        mpmAppId: String,
        accountUUid: String,
    ) = paymentsApi.getPaymentSchedule(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid)

    /**
     * Reads the token written by saveToken under the Funds canonical class name; a missing entry,
     * a decode error or a null conversion all yield an empty SavedFund().
     */
    override suspend fun getSavedToken() = try {
        val source = dataSource as MPMDataSource
        source.mpmDataStore
            .data
            .mapNotNull { mutablePreferencesMpmWrapper ->
                mutablePreferencesMpmWrapper.getMpmCacheOrThrow(Funds::class.java.canonicalName)
            }
            .mapNotNull {
                source.json.decodeFromString(
                    string = it,
                    deserializer = Funds.serializer().nullable
                )
            }
            .first()
            .asParcelable()
            ?: throw InvalidObjectException("No Accounts")
    } catch (e : Exception) {
        SavedFund()
    }

    /**
     * Always passes the literal string "True" as the last argument after the pending payment
     * reference.
     */
    override suspend fun getViewPendingPayment(authorization: String,
                               mpmAppId: String,accountUUid: String,pendingPaymentReference :String) =paymentsApi.getViewPendingPayment(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid,pendingPaymentReference,"True")

    /**
     * Amount goes out as its absolute value in Double.toString form, so -25.5 becomes "25.5", and
     * a fee of 1.0 becomes "1.0". funds!! throws before the request is built when funds is null.
     */
    override suspend fun payments(authorization: String, mpmAppId: String, accountUUid: String, funds: Funds?,
                     Reference :String, Amount :Double, ConvenienceFee :Double,DateTimeFrom:String,DateTimeTo:String) = paymentsApi.payments(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid,PaymentsRequest(
        funds!!.fundingToken,
        funds.fundingType,
        Reference,
        abs(Amount).toString(),
        ConvenienceFee.toString(),
        DateTimeFrom,
        DateTimeTo
    ))

    /**
     * Stores one entry keyed by the runtime class name of funds; putAllMpmCache replaces any
     * earlier token under that key, so only the latest token is kept.
     */
    override suspend fun saveToken(funds : Funds) {
        try {
            val source = dataSource as MPMDataSource
            source.mpmDataStore
                .updateData {
                    it.toBuilder().apply {
                        putAllMpmCache(
                            arrayOf(funds).associate {
                                it::class.java.canonicalName to
                                        source.json
                                            .encodeToString(
                                                Funds.serializer(),
                                                it
                                            )
                            }
                        )
                    }.build()
                }
        } catch (e : Exception) {
            // a token that cannot be cached is silently ignored
        }
    }

    /**
     * This method and walletSearchAfterDelete send an identical request body with the flag set to
     * true and differ only in the API method they call.
     */
    override suspend fun walletSearch(authorization: String,
                                      mpmAppId: String,accountUUid: String)= paymentsApi.walletSearch(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid,walletSearchRequest(PaymentsConstants.lEMAIL_ID,true))

    override suspend fun walletSearchAfterDelete(authorization: String,
                                                 mpmAppId: String,accountUUid: String) = paymentsApi.walletSearchAfterDelete(authorization,paymentConfig.mpmClientName ,mpmAppId,accountUUid,walletSearchRequest(PaymentsConstants.lEMAIL_ID,true))
}
