/*
 * Forwards claim-related calls to the claims service. These cover EOB and invoice PDF downloads,
 * dental and medical claim lists, member data, one claim's details and a generated SOP PDF. Every
 * call passes the caller's token as the service's featureId argument. The list, member and detail
 * lookups add the member and subscriber ids from the shared Constants. The PDF calls return the
 * raw ResponseBody for the caller to read.
 */
package com.talderia.repository

import com.talderia.api.IMPMClaimsService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.ClaimsDetailsResponse
import com.talderia.model.ClaimsResponse
import com.talderia.model.MemberData
import com.talderia.model.soppdf.PdfGenerationRequest
import com.talderia.utils.Constants
import okhttp3.ResponseBody
import retrofit2.Response

class MPMClaimsRepository(private val api: IMPMClaimsService) : BaseMPMRespository(),
    IMPMClaimsRepository {
    override suspend fun downloadPdf(token: String, storeId: String): Response<ResponseBody> {
        // The storeId is sent as the EOB document id, and the invoice download below maps its two
        // arguments the same way.
        return api.downloadPdf(
            featureId = token, eobDocumentId = storeId
        )
    }

    override suspend fun downloadPdfInvoice(
        token: String,
        storeId: String
    ): Response<ResponseBody> {
        return api.downloadPdfInvoice(
            featureId = token, eobDocumentId = storeId
        )
    }

    /**
     * The dental, medical and member calls differ only in the service method. Each sends the same
     * member and subscriber ids, so all three describe the same member.
     */
    override suspend fun getAllDentalClaims(token: String): Response<ClaimsResponse> {
        return api.getAllDentalClaims(
            featureId = token, memberId = Constants.MEMBER_ID, subscriberId = Constants.SUBSCRIBER_ID
        )
    }

    override suspend fun getAllMedicalClaims(token: String): Response<ClaimsResponse> {
        return api.getAllMedicalClaims(
            featureId = token, memberId = Constants.MEMBER_ID, subscriberId = Constants.SUBSCRIBER_ID
        )
    }

    override suspend fun getAllMembers(token: String): Response<MemberData> {
        return api.getAllMembers(
            featureId = token, memberId = Constants.MEMBER_ID, subscriberId = Constants.SUBSCRIBER_ID
        )
    }

    /**
     * fileExtension is sent as the type path segment.
     */
    override suspend fun getClaimDetails(
        token: String,
        claimId: String,
        fileExtension: String
    ): Response<ClaimsDetailsResponse> {
        return api.getClaimDetails(
            featureId = token,
            memberId = Constants.MEMBER_ID,
            subscriberId = Constants.SUBSCRIBER_ID,
            claimId = claimId,
            type = fileExtension
        )
    }

    override suspend fun getSOPClaimsPDF(
        token: String,
        soprequest: PdfGenerationRequest
    ): Response<ResponseBody> {
        // The caller builds the PDF request, and this method forwards it unchanged. The generated
        // file comes back as bytes in the ResponseBody.
        return api.getSOPClaimsPDF(
            featureId = token,
            request = soprequest
        )
    }
}
