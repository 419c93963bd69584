/*
 * Serves the out-of-pocket claim screens by fetching benefits, benefit periods, claim expenses, Rx
 * claims, claim-number results and dental accumulations. Each fetch launches a coroutine that
 * posts a loading state to that request's own SingleLiveEvent. It then awaits one repository call
 * and posts Success with the body, an error event when a successful response has no body, or Error
 * with the HTTP status message. Screens observe the read-only LiveData views, so each request type
 * reports only on its own stream. The mutable selection fields are only stored here for other
 * screens to read and write, and getCoverageLOB is the one synchronous helper.
 */
package com.talderia.ui.claims.out_of_pocket

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.out_of_pocket.ClaimExpenseModel
import com.talderia.model.out_of_pocket.ClaimNumberResponseModel
import com.talderia.model.out_of_pocket.OOPClaimNumberRequestModel
import com.talderia.model.out_of_pocket.OopBenefitsResponse
import com.talderia.model.out_of_pocket.OopPlansResponse
import com.talderia.model.out_of_pocket.RxClaimRequestModel
import com.talderia.model.out_of_pocket.RxClaimResponseModel
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.repository.IMPMOutOfPocketRepository
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.DentalAccumulationRequestModel
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.SHBPDentalModel
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
class MPMOutOfPocketViewModel @Inject constructor(
    private val repository: IMPMOutOfPocketRepository,
    @ApplicationContext private val context: Context
) : BaseMPMFragmentViewModel(), IMPMOutOfPocketViewModel {
    /**
     * Both models stay null until a caller assigns them; no response handler in this class writes
     * to them.
     */
    override var claimExpenseModel: ClaimExpenseModel? = null
    override var dentalAccumModel: SHBPDentalModel? = null
    /**
     * These selection strings start empty and are never read or changed by this class, so callers
     * must set them before relying on them.
     */
    override var selectedCoverage: String = ""
    override var subGroupName: String = ""
    override var mainGroupNumber: String = ""
    override var subGroupNumber: String = ""
    override var benefitStartDate: String = ""
    override var benefitEndDate: String = ""
    override var memberFilterName: String = ""

    /**
     * There is one backing event per request type, so a loading or result state for one request
     * never reaches observers of another.
     */
    val _response: SingleLiveEvent<NetworkResult<OopBenefitsResponse>> = SingleLiveEvent()
    private val _responseClaimNumber: SingleLiveEvent<NetworkResult<ClaimNumberResponseModel>> = SingleLiveEvent()
    private val _responseRxClaims: SingleLiveEvent<NetworkResult<RxClaimResponseModel>> = SingleLiveEvent()
    private val _responsePeriod: SingleLiveEvent<NetworkResult<OopPlansResponse>> = SingleLiveEvent()
    private val _responseClaims: SingleLiveEvent<NetworkResult<ClaimExpenseModel>> = SingleLiveEvent()
    private val _responseDentalAccum: SingleLiveEvent<NetworkResult<SHBPDentalModel>> = SingleLiveEvent()

    /**
     * Each public property exposes its event as LiveData, which lets observers read but not post.
     */
    override val responseBenefits: LiveData<NetworkResult<OopBenefitsResponse>>
        get() = _response

    override val responseBenefitsPeriods: LiveData<NetworkResult<OopPlansResponse>>
        get() = _responsePeriod

    override val responseClaimNumber: LiveData<NetworkResult<ClaimNumberResponseModel>>
        get() = _responseClaimNumber

    override val responseRxClaims: LiveData<NetworkResult<RxClaimResponseModel>>
        get() = _responseRxClaims

    override val responseClaims: LiveData<NetworkResult<ClaimExpenseModel>>
        get() = _responseClaims

    override val responseDentalAccum: LiveData<NetworkResult<SHBPDentalModel>>
        get() = _responseDentalAccum

    /**
     * Rx claims data.
     *
     */
    override fun fetchRxClaimsData(
        featureName: String,
        rxClaimRequestModel: RxClaimRequestModel
    ) {
        // Launching in viewModelScope cancels the request when the view model is cleared, so no
        // result is posted afterwards.
        viewModelScope.launch {
            // Loading is posted before the suspending call so observers can show progress while it
            // runs.
            postLoadingEvent(_responseRxClaims)
            val response: Response<RxClaimResponseModel> =
                repository.rxClaimData(featureName, rxClaimRequestModel)
            if (response.isSuccessful) {
                // A successful status with a null body is reported as an error instead of a
                // Success with no data.
                response.body()?.let {
                    _responseRxClaims.postValue(
                        NetworkResult.Success(
                            it
                        )
                    )
                } ?: postErrorEvent("", _responseRxClaims)
            } else {
                // The message is the reason phrase from the raw HTTP response, not the error body,
                // so any server detail in the body is not passed on.
                _responseRxClaims.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Searches claim number.
     *
     */
    override fun searchClaimNumber(
        claimNumber: String,
        typeOfService: String,
        featureName: String
    ) {
        viewModelScope.launch {
            // This method posts Loading directly instead of using postLoadingEvent as the other
            // fetches do.
            _responseClaimNumber.postValue(NetworkResult.Loading())
            val oopClaimNumberRequestModel = OOPClaimNumberRequestModel()
            // The match is exact and case-sensitive. Only "medical" puts the claim number into the
            // request. Any other value, including "Medical", sends no claim number and sets only a
            // page size.
            if (typeOfService == "medical") {
                oopClaimNumberRequestModel.claimNumber = claimNumber
            } else {
                oopClaimNumberRequestModel.pageSize = "999"
            }
            val response: Response<ClaimNumberResponseModel> = repository.claimNumberSearch(
                oopClaimNumberRequestModel, typeOfService, featureName
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    _responseClaimNumber.postValue(
                        NetworkResult.Success(
                            it
                        )
                    )
                }
                    ?: postErrorEvent(
                        "",
                        _responseClaimNumber
                    )
            } else {
                _responseClaimNumber.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Gets benefits.
     *
     */
    override fun getBenefits(featureName: String) {
        viewModelScope.launch {
            postLoadingEvent(_response)
            // Benefits take only the feature name, so the same call serves any coverage selection.
            val response: Response<OopBenefitsResponse> = repository.getBenefits(featureName)
            if (response.isSuccessful) {
                val result: OopBenefitsResponse? = response.body()
                if (result != null) {
                    _response.postValue(NetworkResult.Success(result))
                } else {
                    postErrorEvent("", _response)
                }
            } else {
                _response.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Gets benefits period.
     *
     */
    override fun getBenefitsPeriod(isDental: Boolean, featureName: String, coverageId: String) {
        viewModelScope.launch {
            postLoadingEvent(_responsePeriod)
            val response: Response<OopPlansResponse> =
                repository.getBenefitsPeriod(isDental, featureName, coverageId)
            if (response.isSuccessful) {
                val result: OopPlansResponse? = response.body()
                if (result != null) {
                    _responsePeriod.postValue(NetworkResult.Success(result))
                } else {
                    postErrorEvent("", _responsePeriod)
                }
            } else {
                _responsePeriod.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }


    /**
     * Gets claim expenses.
     *
     */
    override fun getClaimExpenses(featureName: String) {
        viewModelScope.launch {
            postLoadingEvent(_responseClaims)
            // Claim expenses are posted to the stream and not copied into claimExpenseModel, so
            // that field stays as a caller last set it.
            val response: Response<ClaimExpenseModel> = repository.getClaimData(featureName)
            if (response.isSuccessful) {
                response.body()?.let {
                    _responseClaims.postValue(
                        NetworkResult.Success(
                            it
                        )
                    )
                }
                    ?: postErrorEvent(
                        "",
                        _responseClaims
                    )
            } else {
                _responseClaims.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Get coverage lob string.
     *
     */
    override fun getCoverageLOB(lineOfBusiness: String): String {
        // Tokens are not trimmed, so "Medical, Rx" yields " Rx", which matches only if the enum
        // value has the same leading space.
        val split =
            lineOfBusiness.split(",")
        val coverageList: MutableList<String> = ArrayList()
        // Medical is always listed before prescription, whatever the input order. Each is checked
        // once, so duplicate tokens add no second entry.
        if (split.contains(OOPEnums.LineOfBusiness.Medical.value)) {
            coverageList.add(OOPEnums.LineOfBusiness.Medical.value)
        }
        if (split.contains(OOPEnums.LineOfBusiness.PharmacyPrescriptionRx.value)) {
            // The prescription label comes from a localized string resource, while medical uses
            // the raw enum value.
            coverageList.add(context.getString(R.string.line_of_business_prescription))
        }
        val builder = StringBuilder()
        // Entries are joined with "  | " and no separator follows the last one. If both are
        // present the result is the medical value, then "  | ", then the prescription label. With
        // one match it is that label alone, and with no match or an empty input it is an empty
        // string.
        for (i in coverageList.indices) {
            if (i == coverageList.size - 1) {
                builder.append(coverageList[i])
            } else {
                builder.append(coverageList[i] + "  | ")
            }
        }
        return builder.toString()
    }

    /**
     * Dental accumulation follows the same loading, Success or error sequence on its own stream.
     */
    override fun getDentalAccumulation(
        featureName: String,
        dentalAccumulationRequestModel: DentalAccumulationRequestModel
    ) {
        viewModelScope.launch {
            postLoadingEvent(_responseDentalAccum)
            val response: Response<SHBPDentalModel> = repository.getDentalAccumulation(
                featureName, dentalAccumulationRequestModel
            )
            if (response.isSuccessful) {
                val result: SHBPDentalModel? = response.body()
                if (result != null) {
                    // The result is only posted and not stored in dentalAccumModel, which keeps
                    // whatever a caller last assigned.
                    _responseDentalAccum.postValue(NetworkResult.Success(result))
                } else {
                    postErrorEvent("", _responseDentalAccum)
                }
            } else {
                _responseDentalAccum.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    override suspend fun getDentalPDF(
        featureName: String,
        request: OOPClaimPDFRequest
    ) {

    }

}
