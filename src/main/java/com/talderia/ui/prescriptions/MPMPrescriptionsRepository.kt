/*
 * Turns a coverage and feature ID into one savings request, filling the remaining identifiers from
 * fixed Constants values. The caller supplies the timestamp and gets the Response back unchanged,
 * so status and error-body handling fall to the caller.
 */
package com.talderia.ui.prescriptions

import com.talderia.api.IMPMRxSavingsService
import com.talderia.base.BaseMPMRespository
import com.talderia.utils.Constants
import com.talderia.variant.IMPMFlavor

import retrofit2.Response

class MPMPrescriptionsRepository constructor(
    private val api: IMPMRxSavingsService,
    private val mpmFlavor: IMPMFlavor,
) : BaseMPMRespository(), IMPMPrescriptionsRepository {

    override suspend fun getRxSavingAmount(coverageId:String, featureID: String, requestTimestampStart: String): Response<RxSavingModel> {
        // featureID is sent as featureName, the flavor's mpmHeaderClientName as accept, and only
        // the aggregateSavings section is requested.
        return api.getRxSavingsAmount(requestingMemberId = Constants.MEMBER_ID,
                featureName = featureID,
                clientSubmitDateTime = requestTimestampStart,
                accept = mpmFlavor.mpmHeaderClientName,
                subscriberId = Constants.SUBSCRIBER_ID,
                memberId = Constants.LOGIN_MEMBER_ID,
                coverageId = coverageId,
                sections = "aggregateSavings")
    }
}
