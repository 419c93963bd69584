/*
 * Declares one Retrofit POST that searches a Medicaid member's contacts to read the current
 * address. The search criteria go in the request body rather than the URL. The client name and
 * submit time travel as headers next to the feature name.
 */
package com.talderia.api

import com.talderia.model.change_address_setting.request.ChangeAddressSettingRequest
import com.talderia.model.change_address_setting.response.ChangeAddressSettingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMChangeAddressSettingsService {

    /**
     * Fetches the [ChangeAddressSettingResponse] from the API.
     */
    @POST("v1/medicaid/members/contacts/search")
    suspend fun getCurrentAddress(
        @Header("X-Client-FeatureName") featureId: String,
        @Header("X-HZN-ClientName") hznClientName: String,
        @Header("X-HZN-ClientSubmitDateTime") hznClientSubmitDateTime: String,
        @Body changeAddressSettingRequest: ChangeAddressSettingRequest
    ): Response<ChangeAddressSettingResponse>

}
