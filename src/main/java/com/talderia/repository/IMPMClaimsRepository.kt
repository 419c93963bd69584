/*
 * Declares suspending calls for a member's claims: the medical and dental claim lists, one claim's
 * details by id and adjudication type, the member list, and three PDF downloads. Every call is
 * keyed by memberId and returns a Retrofit Response for the caller to check.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.ClaimsDetailsResponse
import com.talderia.model.ClaimsResponse
import com.talderia.model.MemberData
import com.talderia.model.soppdf.PdfGenerationRequest
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMClaimsRepository: IMPMRepository {
    suspend fun getClaimDetails(
        memberId: String,
        claimId: String,
        adjudicationType: String
    ): Response<ClaimsDetailsResponse>

    suspend fun getAllMedicalClaims(
        memberId: String
    ): Response<ClaimsResponse>

    suspend fun getAllDentalClaims(
        memberId: String
    ): Response<ClaimsResponse>

    /**
     * The three PDF calls return a raw ResponseBody holding the document bytes, which the caller
     * reads and closes itself.
     */
    suspend fun downloadPdf(
        memberId: String,
        drugClaim: String
    ): Response<ResponseBody>

    suspend fun downloadPdfInvoice(
        memberId: String,
        documentId: String
    ): Response<ResponseBody>

    suspend fun getAllMembers(
        memberId: String
    ): Response<MemberData>

    suspend fun getSOPClaimsPDF(
        memberId: String,
        request: PdfGenerationRequest
    ): Response<ResponseBody>
}
