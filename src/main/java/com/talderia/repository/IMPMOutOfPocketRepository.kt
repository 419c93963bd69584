/*
 * Declares the out-of-pocket contract: dental accumulation, claim expense data, benefits and
 * benefit periods, Rx claims, a dental PDF download and claim number search, plus a claimSection
 * string that implementers expose. Most calls take the token first. claimNumberSearch takes the
 * request first and the token second, and getBenefitsPeriod puts a Boolean ahead of the token, so
 * positional callers must follow each signature's own order.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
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

interface IMPMOutOfPocketRepository : IMPMRepository {

    suspend fun getDentalAccumulation(
        token: String,
        request: DentalAccumulationRequestModel): Response<SHBPDentalModel>

    suspend fun getClaimData(
        token: String): Response<ClaimExpenseModel>

    suspend fun getBenefits(
        token: String): Response<OopBenefitsResponse>

    /**
     * isHav comes first, before the token, which differs from every other call in this interface.
     */
    suspend fun getBenefitsPeriod(
        isHav: Boolean,
        token: String,
        subscriberId: String
    ): Response<OopPlansResponse>

    suspend fun rxClaimData(
        token: String,
        request: RxClaimRequestModel
    ): Response<RxClaimResponseModel>

    /**
     * Returns the raw ResponseBody for the PDF, and the caller must read and close it.
     */
    suspend fun getDentalPDF(
        token: String,
        request: OOPClaimPDFRequest
    ): Response<ResponseBody>

    suspend fun claimNumberSearch(
        request: OOPClaimNumberRequestModel,
        token: String,
        subscriberId: String,
    ): Response<ClaimNumberResponseModel>

    /**
     * Declared as a non-suspend property, so reading it cannot suspend the way the other members
     * do.
     */
    val claimSection: String

}
