/*
 * Declares one suspending call that fetches a member's care manager details as a Retrofit
 * Response.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.CareManagerResponse
import retrofit2.Response

interface IMPMCareManagerRepository : IMPMRepository {
    suspend fun viewCareManager(
        memberId: String
    ): Response<CareManagerResponse>
}
