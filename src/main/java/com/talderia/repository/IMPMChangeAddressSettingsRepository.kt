/*
 * Declares one suspending call that fetches a member's current address setting. It is selected by
 * a type string and a ChangeAddressSettingRequest and returns ChangeAddressSettingResponse.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.change_address_setting.request.ChangeAddressSettingRequest
import com.talderia.model.change_address_setting.response.ChangeAddressSettingResponse
import retrofit2.Response

interface IMPMChangeAddressSettingsRepository: IMPMRepository {
    suspend fun getCurrentAddress(
        memberId: String,
        type: String,
        request: ChangeAddressSettingRequest
    ): Response<ChangeAddressSettingResponse>
}
