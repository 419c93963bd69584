/*
 * Forwards a current-address lookup to the address-settings service, putting the flavor's
 * client-name header between the token and the language code. The request body and the Response
 * pass through untouched.
 */
package com.talderia.repository

import com.talderia.api.IMPMChangeAddressSettingsService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.change_address_setting.request.ChangeAddressSettingRequest
import com.talderia.model.change_address_setting.response.ChangeAddressSettingResponse
import com.talderia.variant.IMPMFlavor
import retrofit2.Response

class MPMChangeAddressSettingsRepository(private val api: IMPMChangeAddressSettingsService, private val mpmFlavour : IMPMFlavor) : BaseMPMRespository(), IMPMChangeAddressSettingsRepository {
    override suspend fun getCurrentAddress(token: String, langCode: String, request: ChangeAddressSettingRequest): Response<ChangeAddressSettingResponse> {
        return api.getCurrentAddress(token, mpmFlavour.mpmHeaderClientName, langCode, request)
    }

}
