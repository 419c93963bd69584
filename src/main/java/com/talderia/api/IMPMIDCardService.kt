/*
 * Declares the member ID card endpoints for standard member cards, HNJH Medicaid cards, and DSNP
 * cards with a document search and a binary download keyed by document ID. It also covers mailed
 * card requests, contact lookups, an Android wallet token call and utility PDF generation. Calls
 * that return a raw ResponseBody leave parsing to the caller.
 */
package com.talderia.api

import com.talderia.model.id_card.MemberIDCardResponse
import com.talderia.model.id_card.PDFGenerationRequest
import com.talderia.model.id_card.add_to_wallet.request.IDCardWalletTokenRequest
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.id_card.dsnp.DSNPNewIDCardRequest
import com.talderia.model.id_card.dsnp.SearchIDCardDocumentsRequest
import com.talderia.model.id_card.dsnp.SearchIDCardDocumentsResponse
import com.talderia.model.id_card.hnjh.HNJHContactSearchRequest
import com.talderia.model.id_card.hnjh.HNJHContactSearchResponse
import com.talderia.model.id_card.hnjh.HNJHMemberIDCardResponse
import com.talderia.model.id_card.hnjh.HNJHNewIDCardRequest
import com.talderia.model.id_card.new_card_request.NewIDCardRequest
import com.talderia.model.id_card.new_card_request.NewIDCardResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IMPMIDCardService {


    /**
     * The requesting-member header and the memberId path come from two separate arguments,
     * hzMemberId and memberId.
     */
    @GET("v2/members/{memberId}/coverages/{coverageId}/cards")
    suspend fun getMemberIDCard(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") hzMemberId: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Path("memberId") memberId: String,
        @Path("coverageId") coverageId: String
    ): Response<MemberIDCardResponse>


    /**
     * The fixed documentType=DSNPIdCard query is part of the path string, so every call sends it.
     * documentId is inserted without URL-encoding, and the path matches getDocument in the
     * document center service.
     */
    @GET("v4/documents/binary/{documentId}/?documentType=DSNPIdCard")
    suspend fun getVirtualIDCardForDsnp(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Path(value = "documentId", encoded = true) documentId: String
    ): Response<ResponseBody>


    /**
     * The only path argument is named coverageId but fills the medicaidMemberXId segment.
     */
    @GET("v2/medicaid/members/{medicaidMemberXId}/cards")
    suspend fun getMemberIDCardForHNJH(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") hzMemberId: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Path("medicaidMemberXId") coverageId: String
    ): Response<HNJHMemberIDCardResponse>

    //    new ID Mail Request
    @POST("v1/members/{memberId}/services/idCardMailRequest")
    suspend fun idCardMailRequest(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Path("memberId") memberId: String,
        @Body newIDCardRequest: NewIDCardRequest
    ): Response<NewIDCardResponse>

//    Medicaid  ID Mail Request HNJH
    @POST("v1/medicaid/services/idCardRequest")
    suspend fun idCardMailRequestForHNJH(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Body newIDCardRequest: HNJHNewIDCardRequest
    ): Response<ResponseBody>

    /**
     * Retrofit writes the Boolean requestService into the X-HZN-DsnpIndicator header as the text
     * true or false. The HNJH request posts to the v1 path without this header.
     */
    @POST("v2/medicaid/services/idCardRequest")
    suspend fun newIdCardRequestForDSNP(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-DsnpIndicator") requestService: Boolean,
        @Body newIDCardRequest: DSNPNewIDCardRequest
    ): Response<ResponseBody>

    /**
     * Uses the same path as getDocumentCenterQuarterlySummariesData, and only the models differ.
     */
    @POST("v4/documents/search")
    suspend fun searchDsnpIDCardDocumentID(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Body request: SearchIDCardDocumentsRequest
    ): Response<SearchIDCardDocumentsResponse>


    /**
     * Looks up contacts by member ID in the path, while the HNJH variant below posts a search body
     * instead.
     */
    @GET("v1/members/{memberId}/contacts")
    suspend fun getMemberContacts(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Path("memberId") memberId: String
    ): Response<ContactSearchResponse>


    @POST("v1/medicaid/members/contacts/search")
    suspend fun getMemberContactsForHNJH(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Body request: HNJHContactSearchRequest
    ): Response<HNJHContactSearchResponse>

    /**
     * Sends the requesting member header but no client name, and the token comes back as a raw
     * body.
     */
    @POST("v1/utilities/android/wallets")
    suspend fun getIDCardWalletToken(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") hzMemberId: String,
        @Body request: IDCardWalletTokenRequest
    ): Response<ResponseBody>


    /**
     * The PDF arrives as a raw OkHttp ResponseBody, which is a one-shot stream, so it can be read
     * only once.
     */
    @POST("v1/utilities/documents/pdfGeneration")
    suspend fun generateUtilityPDF(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Body request: PDFGenerationRequest
    ): Response<ResponseBody>

}
