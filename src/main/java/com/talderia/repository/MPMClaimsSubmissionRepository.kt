/*
 * Submits claim-submission details along with extra values the service expects. These are the
 * flavor's client name, fixed scan-indicator and document-type values from Constants, and a submit
 * time taken when the call is made. Only the detail array of the request object is forwarded, and
 * its other fields are not sent.
 */
package com.talderia.repository

import com.talderia.api.IMPMClaimSubmissionService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.ClaimsSubmissionDetailRequest
import com.talderia.model.ClaimsSubmissionDetailResponse
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.variant.IMPMFlavor
import retrofit2.Response

class MPMClaimsSubmissionRepository(private val api : IMPMClaimSubmissionService, private  val  mpmFlavour : IMPMFlavor) : BaseMPMRespository() , IMPMClaimsSubmissionRepository {
    override suspend fun getClaimSubmissionDetail(
        token: String,
        getDetailRequest: ClaimsSubmissionDetailRequest
    ): Response<ClaimsSubmissionDetailResponse> {
        // The submit time comes from Helper at the moment of the call, so a retried submission
        // carries a new time.
        val timestamp = Helper.getCurrentDateTime()
        return api.getClaimSubmissionDetail(
            featureId = token,
            hznClientName = mpmFlavour.mpmHeaderClientName,
            hZNScanIndicator = Constants.SCAN_INDICATOR_VALUE,
            hZNDocType = Constants.DOC_TYPE_VALUE,
            hZNClientSubmitDateTime = timestamp,
            claimsSubmissionArray = getDetailRequest.claimSubmissionDetailArray
        )
    }
}
