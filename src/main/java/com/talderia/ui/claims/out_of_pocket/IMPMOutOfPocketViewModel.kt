/*
 * Declares the contract for an out-of-pocket claims view model. Request methods take subscriber
 * and filter inputs and publish their outcomes on matching NetworkResult-wrapped LiveData streams,
 * so callers trigger a fetch and then observe the paired stream. Mutable properties hold the
 * chosen group, coverage, benefit dates and member filter between calls.
 */
package com.talderia.ui.claims.out_of_pocket

import androidx.lifecycle.LiveData

import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.out_of_pocket.ClaimExpenseModel
import com.talderia.model.out_of_pocket.ClaimNumberResponseModel
import com.talderia.model.out_of_pocket.OopBenefitsResponse
import com.talderia.model.out_of_pocket.OopPlansResponse
import com.talderia.model.out_of_pocket.RxClaimRequestModel
import com.talderia.model.out_of_pocket.RxClaimResponseModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalAccumulationRequestModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.SHBPDentalModel

interface IMPMOutOfPocketViewModel: IBaseMPMFragmentViewModel {

    fun getClaimExpenses(contractSubId: String)

    /**
     * isCurrentPeriod defaults to false and categoryCode to an empty string, so callers may pass
     * only planType.
     */
    fun getBenefitsPeriod(isCurrentPeriod:Boolean = false, planType:String, categoryCode:String="")

    fun getBenefits(categoriesCode:String)

    fun getDentalAccumulation(contractSubId: String, request:DentalAccumulationRequestModel)

    /**
     * Unlike the other requests this is suspend, so it must be called from a coroutine, and it has
     * no LiveData stream here.
     */
    suspend fun getDentalPDF(contractSubId: String, request: OOPClaimPDFRequest)

    fun fetchRxClaimsData(contractSubId: String, request: RxClaimRequestModel)

    fun searchClaimNumber(contractSubId: String, claimNumber: String, serviceType: String)

    /**
     * The only request method that returns its result directly, as a String, instead of through
     * LiveData.
     */
    fun getCoverageLOB(categoriesCode: String): String

    val responseClaims: LiveData<NetworkResult<ClaimExpenseModel>>

    val responseDentalAccum: LiveData<NetworkResult<SHBPDentalModel>>

    val responseBenefits: LiveData<NetworkResult<OopBenefitsResponse>>

    val responseBenefitsPeriods: LiveData<NetworkResult<OopPlansResponse>>

    val responseRxClaims: LiveData<NetworkResult<RxClaimResponseModel>>

    val responseClaimNumber: LiveData<NetworkResult<ClaimNumberResponseModel>>

    var subGroupName: String

    var subGroupNumber: String

    var mainGroupNumber: String

    var selectedCoverage: String

    var benefitStartDate: String

    var benefitEndDate: String

    var memberFilterName: String

    /**
     * Nullable, so readers must handle the case where no claim model is held.
     */
    var claimExpenseModel: ClaimExpenseModel?

    var dentalAccumModel: SHBPDentalModel?
}
