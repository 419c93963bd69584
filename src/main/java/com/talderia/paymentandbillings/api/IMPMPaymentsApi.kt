/*
 * Declares the Retrofit calls for one subscriber's billing data: real-time and per-account payment
 * searches, adding, editing, listing and deleting funding methods, the autopay schedule, invoices
 * and accounts. Every call is a suspend function that sends the same two client headers and fills
 * the `subscriberId` path segment, and most also take an `accountId`. Each returns a Retrofit
 * `Response`, so HTTP error statuses come back as values, not exceptions, and callers must check
 * the status before reading the body. Bodies are encoded to and decoded from JSON by whatever
 * converter the Retrofit instance is built with.
 */
package com.talderia.paymentandbillings.api

import com.talderia.paymentandbillings.entities.serializable.PaymentsRequest
import com.talderia.paymentandbillings.entities.serializable.PaymentsResponse
import com.talderia.paymentandbillings.entities.serializable.addFundsRequest
import com.talderia.paymentandbillings.entities.serializable.addFundsResponse
import com.talderia.paymentandbillings.entities.serializable.deleteFundResponse
import com.talderia.paymentandbillings.entities.serializable.editFundRequest
import com.talderia.paymentandbillings.entities.serializable.getAccountsResponse
import com.talderia.paymentandbillings.entities.serializable.getInvoicesResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentScheduleResponse
import com.talderia.paymentandbillings.entities.serializable.getPaymentsRealTime
import com.talderia.paymentandbillings.entities.serializable.getPaymentsResponse
import com.talderia.paymentandbillings.entities.serializable.paymentScheduleReq
import com.talderia.paymentandbillings.entities.serializable.walletSearchRequest
import com.talderia.paymentandbillings.entities.serializable.walletSearchResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL carries.
 */
interface IMPMPaymentsApi {
    /**
     * Targets the subscriber rather than a single account, but decodes into the same
     * `getPaymentsResponse` type as `getPayments`.
     */
    @POST("/v2/subscribers/{subscriberId}/accounts/payments/searchrealtime")
    suspend fun getPaymentsRealTime(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Body requestBody: getPaymentsRealTime
    ): Response<getPaymentsResponse>

    /**
     * Its response type is shared with `editFund`, so both calls are read by the same model.
     */
    @POST("/v2/subscribers/{subscriberId}/accounts/{accountId}/fundsAddUrl")
    suspend fun addFund(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
        @Body requestBody: addFundsRequest
    ): Response<addFundsResponse>

    @POST("/v2/subscribers/{subscriberId}/accounts/{accountId}/wallets/search")
    suspend fun walletSearch(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
        @Body requestBody: walletSearchRequest
    ): Response<walletSearchResponse>

    /**
     * Sends the same request to the same endpoint as `walletSearch`, but decodes the JSON into
     * `deleteFundResponse`, so only fields that model declares are kept.
     */
    @POST("/v2/subscribers/{subscriberId}/accounts/{accountId}/wallets/search")
    suspend fun walletSearchAfterDelete(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
        @Body requestBody: walletSearchRequest
    ): Response<deleteFundResponse>

    @POST("/v2/subscribers/{subscriberId}/accounts/{accountId}/fundsEditUrl")
    suspend fun editFund(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
        @Body requestBody: editFundRequest
    ): Response<addFundsResponse>

    /**
     * The funding token goes in the URL path and is URL-encoded by Retrofit. The body comes back
     * as a raw, unparsed `ResponseBody`.
     */
    @DELETE("/v2/subscribers/{subscriberId}/accounts/{accountId}/wallets/{fundingToken}")
    suspend fun deletePaymentMethod(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
        @Path("fundingToken") fundingToken: String
    ): Response<ResponseBody>

    /**
     * The `paymentSchedule` path serves three calls that differ only by method: GET here reads the
     * schedule, POST enrolls and DELETE cancels.
     */
    @GET("/v2/subscribers/{subscriberId}/accounts/{accountId}/paymentSchedule")
    suspend fun getPaymentSchedule(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
    ): Response<getPaymentScheduleResponse>

    /**
     * Success is judged from the status alone, because the reply body is returned unparsed.
     */
    @POST("/v2/subscribers/{subscriberId}/accounts/{accountId}/paymentSchedule")
    suspend fun enrollAutoPay(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
        @Body requestBody: paymentScheduleReq?
    ): Response<ResponseBody>

    /**
     * This call sends no body, so the account in the path alone picks the schedule that is
     * cancelled.
     */
    @DELETE("/v2/subscribers/{subscriberId}/accounts/{accountId}/paymentSchedule")
    suspend fun cancelAutoPay(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String
    ): Response<ResponseBody>

    /**
     * `getViewPendingPayment` uses the same GET path with extra query values and the same response
     * type.
     */
    @GET("/v2/subscribers/{subscriberId}/accounts")
    suspend fun getAccounts(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Query("memberId") memberId: String,
    ): Response<getAccountsResponse>

    /**
     * This is a plain GET keyed by subscriber and account, with no query or body.
     */
    @GET("/v2/subscribers/{subscriberId}/accounts/{accountId}/invoices")
    suspend fun getInvoices(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String
    ): Response<getInvoicesResponse>

    /**
     * This is the per-account listing, while `getPaymentsRealTime` searches across the subscriber
     * with a request body.
     */
    @GET("/v2/subscribers/{subscriberId}/accounts/{accountId}/payments")
    suspend fun getPayments(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String
    ): Response<getPaymentsResponse>

    /**
     * Submits a payment for one account and decodes the reply into `PaymentsResponse`.
     */
    @POST("/v2/subscribers/{subscriberId}/accounts/{accountId}/payment")
    suspend fun payments(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Path("accountId") accountId: String,
        @Body requestBody: PaymentsRequest
    ): Response<PaymentsResponse>

    /**
     * `includeVendorPendingPayments` is typed as `String`, so the caller supplies the literal
     * query text sent to the server.
     */
    @GET("/v2/subscribers/{subscriberId}/accounts")
    suspend fun getViewPendingPayment(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") uuid: String,
        @Path("subscriberId") subscriberId: String,
        @Query("memberId") memberId: String,
        @Query("accountId") accountId: String,
        @Query("includeVendorPendingPayments") includeVendorPendingPayments: String
    ): Response<getAccountsResponse>
}
