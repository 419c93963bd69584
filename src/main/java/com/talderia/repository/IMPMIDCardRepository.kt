/*
 * Declares the suspend-function contract for member ID card work: contact lookup, card retrieval,
 * utility PDF generation, wallet tokens and mailed-card requests, with separate HNJH and DSNP
 * variants. Every call takes the caller's token and returns a Retrofit Response. HTTP error
 * statuses therefore come back as unsuccessful responses rather than exceptions, and callers must
 * check isSuccessful before reading the body.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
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

interface IMPMIDCardRepository : IMPMRepository {

    suspend fun getMemberContacts(
        token: String,
        subscriberId: String,
        planId: String): Response<ContactSearchResponse>

    /**
     * Unlike getMemberContacts, the HNJH variant takes a request object in place of a plan id.
     */
    suspend fun getMemberContactsForHNJH(
        token: String,
        subscriberId: String,
        request: HNJHContactSearchRequest
    ): Response<HNJHContactSearchResponse>

    suspend fun getMemberIDCard(
        token: String,
        subscriberId: String,
        planId: String,
        memberId: String): Response<MemberIDCardResponse>

    /**
     * Returns the raw okhttp ResponseBody rather than a model, so the caller reads the PDF bytes
     * itself and must consume or close the body.
     */
    suspend fun generateUtilityPDF(
        token: String,
        subscriberId: String,
        request: PDFGenerationRequest
    ): Response<ResponseBody>

    /**
     * The wallet token also arrives as an unparsed ResponseBody; turning it into a token value is
     * up to the caller.
     */
    suspend fun getIDCardWalletToken(
        token: String,
        subscriberId: String,
        request: IDCardWalletTokenRequest): Response<ResponseBody>

    suspend fun idCardMailRequest(
        token: String,
        subscriberId: String,
        request: NewIDCardRequest): Response<NewIDCardResponse>

    /**
     * Needs only the subscriber id, while getMemberIDCard also requires a plan id and a member id.
     */
    suspend fun getMemberIDCardForHNJH(
        token: String,
        subscriberId: String
    ): Response<HNJHMemberIDCardResponse>

    /**
     * The HNJH and DSNP card requests have no separate subscriber id parameter, so anything
     * identifying the member travels inside the request object.
     */
    suspend fun idCardMailRequestForHNJH(
        token: String,
        request: HNJHNewIDCardRequest
    ): Response<ResponseBody>

    suspend fun newIdCardRequestForDSNP(
        token: String,
        request: DSNPNewIDCardRequest
    ): Response<ResponseBody>

    suspend fun getVirtualIDCardForDsnp(
        token: String,
        planId: String,
        memberId: String
    ): Response<ResponseBody>

    /**
     * The only method here keyed by a clientId instead of a subscriber, plan or member id.
     */
    suspend fun searchDsnpIDCardDocumentID(
        token: String,
        clientId: String,
        request: SearchIDCardDocumentsRequest
    ): Response<SearchIDCardDocumentsResponse>

}
