/*
 * Passes the authorization token to IMPMProfileSettingService to sign the user out and returns a
 * body-less Response for the caller to check.
 */
package com.talderia.repository

import com.talderia.api.IMPMProfileSettingService
import com.talderia.base.BaseMPMRespository
import retrofit2.Response

class MPMProfileSettingRepository(private val api: IMPMProfileSettingService):
 BaseMPMRespository() ,IMPMProfileSettingRepository{
    override suspend fun userSignOut(authorization: String): Response<Void> {
        return api.userSignOut(authorization)
    }
}
