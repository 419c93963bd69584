/*
 * Fetches the digital contents for a layout from the service and returns the raw response. It adds
 * the organization, the selected language in lowercase and the fixed device name "mobile".
 */
package com.talderia.ui.medical_policies

import com.talderia.api.IMPMDigitalContentsService
import com.talderia.base.BaseMPMRespository
import com.talderia.utils.MPMPlatformConstants
import okhttp3.ResponseBody
import retrofit2.Response

class MPMDigitalContentsRepository(
    private val api: IMPMDigitalContentsService
) : BaseMPMRespository(), IMPMDigitalContentsRepository {

    override suspend fun getDigitalContents(layoutName: String): Response<ResponseBody> {
        val organization = getOrganization()
        val deviceName = "mobile"
        // A selected language of "EN", for example, is sent as "en".
        val locale = MPMPlatformConstants.SELECTED_LANG.lowercase()
        return api.getDigitalContents(layoutName, organization, locale, deviceName)
    }

    private fun getOrganization(): String {
        // A logged-in DSNP user gets "dsnp". Every other case, including no login, gets
        // "hnjhealth".
        val organization = when {
            MPMPlatformConstants.isDSNPUserLoggedIn -> "dsnp"
            else -> "hnjhealth"
        }
        return organization
    }

}
