/*
 * Declares one suspending call that fetches a member's claim submission detail from a
 * ClaimsSubmissionDetailRequest and returns it as a Retrofit Response.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.ClaimsSubmissionDetailRequest
import com.talderia.model.ClaimsSubmissionDetailResponse
import retrofit2.Response

interface IMPMClaimsSubmissionRepository: IMPMRepository {
    suspend fun getClaimSubmissionDetail(
        memberId: String,
        request: ClaimsSubmissionDetailRequest
    ): Response<ClaimsSubmissionDetailResponse>
}
