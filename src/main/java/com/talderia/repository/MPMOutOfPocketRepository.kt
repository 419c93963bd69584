/*
 * Builds out-of-pocket, dental accumulation, prescription and claim requests for
 * IMPMOutOfPocketService and returns each Retrofit Response unchanged. Each request is filled from
 * fixed identifiers in Constants, the flavour's client header name and, for some calls, a fresh
 * Zulu timestamp. Each method is a single suspend call, and the class holds no state beyond the
 * injected service, the flavour and claimSection. Callers supply the authorization token and must
 * handle errors and non-success codes themselves.
 */
package com.talderia.repository

import com.talderia.api.IMPMOutOfPocketService
import com.talderia.base.BaseMPMRespository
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
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.variant.IMPMFlavor
import okhttp3.ResponseBody
import retrofit2.Response

class MPMOutOfPocketRepository(private val api: IMPMOutOfPocketService
                               , private val mpmFlavour: IMPMFlavor
): BaseMPMRespository() ,IMPMOutOfPocketRepository{
    /**
     * Sent as the last argument of getClaimData to select the claim line section of the response.
     */
    override val claimSection: String ="claimLine"

    override suspend fun getDentalAccumulation(
        authorization: String,
        request: DentalAccumulationRequestModel
    ): Response<SHBPDentalModel> {
        // The Zulu time is computed on every call, so each request carries its own timestamp.
        return api.getDentalAccumulation(Constants.MEMBER_ID,mpmFlavour.mpmHeaderClientName,authorization,Helper.getCurrentZuluTime(),request)
    }

    override suspend fun getBenefitsPeriod(
        isShbp: Boolean,
        authorization: String,
        coverageId: String
    ): Response<OopPlansResponse> {
        // Coverage id is chosen like this: SHBP with an empty coverageId falls back to
        // Constants.SHBP_COVERAGE_ID, SHBP with a given id uses that id, and non-SHBP always uses
        // Constants.OOP_COVERAGE_ID and ignores coverageId. For example, isShbp=false with
        // coverageId "X" sends OOP_COVERAGE_ID. The include list also differs: SHBP asks for
        // planSummary and the others ask for planAdditional. MEMBER_ID fills two separate
        // parameters.
        return api.getOopBenefitPeriod(authorization, Constants.MEMBER_ID, Constants.MEMBER_ID,
            if(isShbp){
                if(coverageId.isEmpty()){
                    Constants.SHBP_COVERAGE_ID
                }else{
                    coverageId
                }
            }else{
                Constants.OOP_COVERAGE_ID
            }, if(isShbp) "benefitPeriods,planSummary" else  "benefitPeriods,planAdditional",
            Constants.REQUEST_START_DATE, Constants.REQUEST_END_DATE
        )
    }

    override suspend fun rxClaimData(
        authorization: String,
        request: RxClaimRequestModel
    ): Response<RxClaimResponseModel> {
        // Unlike getDentalAccumulation, this call adds no timestamp or member id, so the request
        // body must carry the claim details.
        return api.getRXClaimData(mpmFlavour.mpmHeaderClientName,authorization,request)

    }

    override suspend fun getDentalPDF(
        authorization: String,
        request: OOPClaimPDFRequest
    ): Response<ResponseBody> {
        // Only the token is added. The PDF comes back as a raw ResponseBody, which the caller must
        // read and close.
        return api.getDentalClaimsPDF(authorization, request)
    }

    override suspend fun getClaimData(authorization: String): Response<ClaimExpenseModel> {
        // Parameters are positional, and MEMBER_ID appears twice, separated by the timestamp and
        // token. Reordering these arguments would send values to the wrong parameters without a
        // compile error, because most of them are strings.
        return api.getClaimData(
            mpmFlavour.mpmHeaderClientName,
            Constants.MEMBER_ID,
            Helper.getCurrentZuluTime(),
           authorization,
            Constants.MEMBER_ID,
            Constants.OOP_COVERAGE_ID,
            Constants.PLAN_ID,
            Constants.BENEFIT_ID,
            Constants.ACCUM_DATE,
            claimSection)
    }

    override suspend fun getBenefits(authorization: String): Response<OopBenefitsResponse> {
        // The fixed include list asks for accumulation, additional benefit details and additional
        // members, evaluated as of Constants.ACCUM_AS_DATE.
        return api.getBenefits(authorization, Constants.MEMBER_ID, Constants.MEMBER_ID, Constants.OOP_COVERAGE_ID, Constants.PLAN_ID,
            "accumulation,benefitDetailAdditional,additionalMembers",Constants.ACCUM_AS_DATE)
    }

    override suspend fun claimNumberSearch(
        model: OOPClaimNumberRequestModel,
        authorization: String,
        memberId: String
    ): Response<ClaimNumberResponseModel> {
        // The member id comes from the caller here rather than from Constants, while the
        // subscriber id is fixed to Constants.SUBSCRIBER_ID.
        return api.getOOPClaimNumber(
            Helper.getCurrentZuluTime(),
            mpmFlavour.mpmHeaderClientName,
            memberId,
            authorization,Constants.SUBSCRIBER_ID,model
        )
    }
}
