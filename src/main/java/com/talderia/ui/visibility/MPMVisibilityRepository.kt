/*
 * Fetches the feature visibility list from a caller-supplied URL through the visibility service.
 * It sends two headers and a request body built from constants and the flavor's organisation rules
 * value.
 */
package com.talderia.ui.visibility

import com.talderia.api.IMPMVisibilityService
import com.talderia.base.BaseMPMRespository
import com.talderia.configuration.entities.serializables.MPMFeatureVisiblityApiRequest
import com.talderia.utils.Constants
import com.talderia.variant.IMPMFlavor
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Depends only on the injected service and flavor, and keeps no state between calls.
 */
internal class MPMVisibilityRepository(
    private val api: IMPMVisibilityService, private val mpmFlavor: IMPMFlavor
) : BaseMPMRespository(), IMPMVisibilityRepository {
    override suspend fun getFeatureList(dynamicURl: String): Response<ResponseBody> {
        // Each call sends a fresh random UUID as the internal app id header, so no two requests
        // share one. The trailing !! throws NullPointerException if the service returns null.
        return api.fetchMPMFeatureVisibility(
            dynamicURl, mapOf(
                Pair(
                    "X-HZN-InternalAppId",
                    UUID.randomUUID().toString()
                ), Pair(
                    "X-HZN-AppName",
                    "APP_NAME_PLACEHOLDER"
                )
            ), MPMFeatureVisiblityApiRequest(
                null,
                null,
                Constants.MEMBER_ID,
                mpmFlavor.mpmOrganisationVisibiltyRulesAPI,
                Constants.MEMBER_ID
            )
        )!!
    }
}
