/*
 * Groups the out-of-pocket calls: plan periods, plan benefits, accumulation details, pharmacy and
 * dental claims, a PDF rendering and claim-number lookups. The path ids nest: plans are addressed
 * by member and coverage, benefits add a planId, and accumulation details add a benefitId. All
 * seven calls send X-Client-FeatureName. Several also identify the client through X-HZN-ClientName
 * and a submit timestamp header.
 */
package com.talderia.api

import com.talderia.model.out_of_pocket.ClaimExpenseModel
import com.talderia.model.out_of_pocket.ClaimNumberResponseModel
import com.talderia.model.out_of_pocket.OOPClaimNumberRequestModel
import com.talderia.model.out_of_pocket.OopBenefitsResponse
import com.talderia.model.out_of_pocket.OopPlansResponse
import com.talderia.model.out_of_pocket.RxClaimRequestModel
import com.talderia.model.out_of_pocket.RxClaimResponseModel
import com.talderia.ui.claims.out_of_pocket.OOPClaimPDFRequest
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalAccumulationRequestModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.SHBPDentalModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMOutOfPocketService {

    /**
     * The X-HZN-RequestingMemberId header and the memberId path segment come from separate
     * arguments, so they may differ. startDate and endDate bound the requested period, while
     * sections is forwarded unchanged as a query string.
     */
    @GET("v2/members/{memberId}/coverages/{coverageId}/plans")
    suspend fun getOopBenefitPeriod(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Path("memberId") requestMemberId: String,
        @Path("coverageId") coverageId: String,
        @Query("sections") sections: String,
        @Query("requestStartDate") startDate: String,
        @Query("requestEndDate") endDate: String
    ): Response<OopPlansResponse>

    /**
     * The argument named startDate is sent as accumulationAsOfDate, a single point in time rather
     * than a range.
     */
    @GET("v1/members/{memberId}/coverages/{coverageId}/plans/{planId}/benefits")
    suspend fun getBenefits(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Path("memberId") requestMemberId: String,
        @Path("coverageId") coverageId: String,
        @Path("planId") planId: String,
        @Query("sections") sections: String,
        @Query("accumulationAsOfDate") startDate: String
    ): Response<OopBenefitsResponse>

    /**
     * Four path ids and two queries build the URL. The argument memberId fills only the
     * X-HZN-RequestingMemberId header, while memberId2 fills the memberId path segment.
     */
    @GET("v2/members/{memberId}/coverages/{coverageId}/plans/{planId}/benefits/{benefitId}/accumulations/details")
    suspend fun getClaimData(
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Header("X-HZN-ClientSubmitDateTime") clientTime: String,
        @Header("X-Client-FeatureName") featureName: String,
        @Path("memberId") memberId2: String,
        @Path("coverageId") coverageId: String,
        @Path("planId") planId: String,
        @Path("benefitId") benefitId: String,
        @Query("asOfDate") asOfDate: String,
        @Query("sections") sections: String
    ): Response<ClaimExpenseModel>

    /**
     * Search criteria travel in the POST body instead of the path, so no member id appears in the
     * URL.
     */
    @POST("v1/members/claims/rx/search")
    suspend fun getRXClaimData(
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: RxClaimRequestModel
    ): Response<RxClaimResponseModel>

    @POST("v2/members/coverages/plans/benefits/accumulations/details/dental")
    suspend fun getDentalAccumulation(
        @Header("X-HZN-RequestingMemberId") memberId2: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Body requestModel: DentalAccumulationRequestModel
    ):Response<SHBPDentalModel>

    /**
     * Returns the raw bytes as a ResponseBody. The caller must read and close it, since OkHttp
     * holds the connection until the body is consumed or closed.
     */
    @POST("v1/utilities/documents/pdfGeneration")
    suspend fun getDentalClaimsPDF(
        @Header("X-Client-FeatureName") featureName: String,
        @Body requestModel: OOPClaimPDFRequest
    ): Response<ResponseBody>

    /**
     * Retrofit binds path values by name, so subId and typeOfService fill their segments
     * regardless of parameter order. typeOfService selects which claims collection is searched.
     */
    @POST("v1/subscribers/{subscriberId}/claims/{typeOfService}/search")
    suspend fun getOOPClaimNumber(
        @Header("X-HZN-ClientSubmitDateTime") requestTime: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-Client-FeatureName") featureName: String,
        @Path("typeOfService") typeOfService: String,
        @Path("subscriberId") subId: String,
        @Body request: OOPClaimNumberRequestModel
    ): Response<ClaimNumberResponseModel>
}
