/*
 * Declares Retrofit suspend calls for a subscriber's medical and dental claims, claim detail,
 * covered members, a Medicaid coverage search, and document downloads. The claim list and detail
 * paths fix pageSize=999 inside the path. The document calls return a raw ResponseBody that the
 * caller must read itself.
 */
package com.talderia.api

import com.talderia.model.ClaimsDetailsResponse
import com.talderia.model.ClaimsResponse
import com.talderia.model.CoverageHNJHRequest
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.MemberData
import com.talderia.model.soppdf.PdfGenerationRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface IMPMClaimsService {

    /**
     * pageSize=999 is part of the path string, not a parameter, so a caller cannot ask for a
     * different page size.
     */
    @GET("v1/subscribers/{subscriberId}/claims/medical/?pageSize=999")
    suspend fun getAllMedicalClaims(
        @Header("X-Client-FeatureName") featureId: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Path("subscriberId") subscriberId: String
    ): Response<ClaimsResponse>


    @GET("v1/subscribers/{subscriberId}/claims/dental/?pageSize=999")
    suspend fun getAllDentalClaims(
        @Header("X-Client-FeatureName") featureId: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Path("subscriberId") subscriberId: String
    ): Response<ClaimsResponse>


    @GET("v2/subscribers/{subscriberId}/coverages")
    suspend fun getAllMembers(
        @Header("X-Client-FeatureName") featureId: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Path("subscriberId") subscriberId: String
    ): Response<MemberData>

    /**
     * type fills the last path segment after the claim id, so the caller's string selects which
     * kind of claim detail is requested.
     */
    @GET("v1/subscribers/{subscriberId}/claims/{claimId}/{type}/?pageSize=999")
    suspend fun getClaimDetails(
        @Header("X-Client-FeatureName") featureId: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Path("subscriberId") subscriberId: String,
        @Path("claimId") claimId: String,
        @Path("type") type: String
    ): Response<ClaimsDetailsResponse>

    @POST("v1/medicaid/members/coverages/search")
    suspend fun getCoverageForHNJH(
        @Header("X-Client-FeatureName") featureId: String,
        @Body request: CoverageHNJHRequest
    ): Response<CoverageHNJHResponse>

    /**
     * encoded = true stops Retrofit from percent-encoding the id, so a value holding slashes or
     * escapes reaches the server as given.
     */
    @GET("v1/documents/{eobDocumentId}")
    suspend fun downloadPdf(
        @Header("X-Client-FeatureName") featureId: String,
        @Path(value = "eobDocumentId", encoded = true) eobDocumentId: String
    ): Response<ResponseBody>

    @Streaming
    @GET("v4/documents/binary{eobDocumentId}")
    suspend fun downloadPdfInvoice(
        @Header("X-Client-FeatureName") featureId: String,
        @Path(value = "eobDocumentId", encoded = true) eobDocumentId: String
    ): Response<ResponseBody>


    /**
     * Posts a generation request and gets the generated PDF back as an unparsed body.
     */
    @POST("v1/utilities/documents/pdfGeneration")
    suspend fun getSOPClaimsPDF(
        @Header("X-Client-FeatureName") featureId: String,
        @Body request: PdfGenerationRequest
    ): Response<ResponseBody>

}
