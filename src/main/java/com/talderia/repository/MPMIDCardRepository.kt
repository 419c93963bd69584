/*
 * Forwards ID card work to IMPMIDCardService: wallet tokens, contact searches, card retrieval,
 * mail and new-card requests, document searches and PDF generation. Every call except the wallet
 * token request adds mpmFlavour.mpmHeaderClientName as the client name. Some calls also pull
 * shared values from Constants or MPMPlatformConstants instead of taking them as parameters. The
 * repository keeps no state beyond its two dependencies, and each method returns the service's
 * Response untouched.
 */
package com.talderia.repository

import com.talderia.api.IMPMIDCardService
import com.talderia.base.BaseMPMRespository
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
import com.talderia.utils.Constants
import com.talderia.utils.MPMPlatformConstants
import com.talderia.variant.IMPMFlavor
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Both dependencies are fixed at construction, so the client name sent on each call depends on
 * which IMPMFlavor is injected.
 */
class MPMIDCardRepository(
    private val api: IMPMIDCardService,
    private val mpmFlavour: IMPMFlavor
) : BaseMPMRespository(), IMPMIDCardRepository {

    /**
     * This is the only call that sends no flavour client name. The caller's subscriberId is passed
     * in the hzMemberId slot.
     */
    override suspend fun getIDCardWalletToken(
        token: String,
        subscriberId: String,
        request: IDCardWalletTokenRequest,
    ): Response<ResponseBody> {
        return api.getIDCardWalletToken(
            featureName = token,
            hzMemberId = subscriberId,
            request = request
        )
    }

    /**
     * The arguments are positional: the token, then the flavour client name, then subscriberId,
     * then memberId.
     */
    override suspend fun getMemberContacts(
        token: String,
        subscriberId: String,
        memberId: String,
    ): Response<ContactSearchResponse> {
        return api.getMemberContacts(
            token,
            mpmFlavour.mpmHeaderClientName,
            subscriberId,
            memberId
        )
    }

    override suspend fun getMemberContactsForHNJH(
        token: String,
        clientName: String,
        request: HNJHContactSearchRequest
    ): Response<HNJHContactSearchResponse> {
        return api.getMemberContactsForHNJH(
            featureName = token,
            clientName = mpmFlavour.mpmHeaderClientName,
            clientDateTime = clientName,
            request = request
        )
    }

    override suspend fun getMemberIDCard(
        token: String,
        memberId: String,
        subscriberId: String,
        selectedUserMemberID: String,
    ): Response<MemberIDCardResponse> {
        // subscriberId fills two positions, second and fifth. memberId sits between the client
        // name and the second copy, and selectedUserMemberID comes last.
        return api.getMemberIDCard(
            token,
            subscriberId,
            mpmFlavour.mpmHeaderClientName,
            memberId,
            subscriberId,
            selectedUserMemberID
        )
    }

    override suspend fun getMemberIDCardForHNJH(
        token: String,
        memberId: String,
    ): Response<HNJHMemberIDCardResponse> {

        // Constants.MEMBER_ID fills the second and fifth positions, and the caller's memberId is
        // the fourth.
        return api.getMemberIDCardForHNJH(
            token,
            Constants.MEMBER_ID,
            mpmFlavour.mpmHeaderClientName,
            memberId,
            Constants.MEMBER_ID
        )
    }

    override suspend fun getVirtualIDCardForDsnp(
        token: String,
        memberId: String,
        dsnpMemberId: String
    ): Response<ResponseBody> {
        // The card comes back as a raw ResponseBody, so decoding it is up to the caller.
        return api.getVirtualIDCardForDsnp(
            token,
            mpmFlavour.mpmHeaderClientName,
            memberId,
            dsnpMemberId
        )
    }

    override suspend fun idCardMailRequest(
        token: String,
        subscriberId: String,
        request: NewIDCardRequest,
    ): Response<NewIDCardResponse> {
        // The NewIDCardRequest body is passed through unchanged after the client name and
        // subscriberId.
        return api.idCardMailRequest(
            token,
            mpmFlavour.mpmHeaderClientName,
            subscriberId,
            request
        )
    }

    override suspend fun idCardMailRequestForHNJH(
        token: String,
        request: HNJHNewIDCardRequest,
    ): Response<ResponseBody> {
        // This variant takes no subscriber id; it sends only the token, the client name and the
        // body.
        return api.idCardMailRequestForHNJH(
            token,
            mpmFlavour.mpmHeaderClientName,
            request
        )
    }

    override suspend fun newIdCardRequestForDSNP(
        token: String,
        request: DSNPNewIDCardRequest,
    ): Response<ResponseBody> {
        // The third argument is whatever value MPMPlatformConstants.isDSNPUserLoggedIn holds when
        // this call runs.
        return api.newIdCardRequestForDSNP(
            token,
            mpmFlavour.mpmHeaderClientName,
            MPMPlatformConstants.isDSNPUserLoggedIn,
            request
        )
    }

    override suspend fun searchDsnpIDCardDocumentID(
        token: String,
        memberId: String,
        request: SearchIDCardDocumentsRequest,
    ): Response<SearchIDCardDocumentsResponse> {
        // Named arguments bind each value to its service parameter regardless of the order of that
        // service's declaration.
        return api.searchDsnpIDCardDocumentID(
            featureName = token,
            clientName = mpmFlavour.mpmHeaderClientName,
            clientDateTime = memberId,
            request = request
        )
    }

    override suspend fun generateUtilityPDF(
        token: String,
        documentId: String,
        request: PDFGenerationRequest,
    ): Response<ResponseBody> {
        // documentId goes straight to the service, and the generated PDF returns as a raw
        // ResponseBody.
        return api.generateUtilityPDF(
            token,
            mpmFlavour.mpmHeaderClientName,
            documentId,
            request
        )
    }
}
