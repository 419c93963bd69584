package com.talderia.repository

import com.talderia.base.IMPMRepository
import retrofit2.Response

/**
 * Returns Response<Void>, so the body is absent and success can be judged only from the status.
 */
interface IMPMProfileSettingRepository : IMPMRepository {

    suspend fun userSignOut(token: String): Response<Void>

}
