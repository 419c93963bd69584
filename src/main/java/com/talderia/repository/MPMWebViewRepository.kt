/*
 * Gets re-authentication data for web views through two services: one-time tokens from
 * IMPMWebViewService and PD sessions from IMPMWebViewReAuthService. Each Retrofit Response is
 * returned unchanged. Both calls send Constants.CLIENT_NAME_NEXT_GEN_MEMBER, because no flavour is
 * injected.
 */
package com.talderia.repository

import com.talderia.api.IMPMWebViewReAuthService
import com.talderia.api.IMPMWebViewService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.ReAuthPDSessionRequest
import com.talderia.model.ReAuthPDSessionResponse
import com.talderia.model.ReAuthRequest
import com.talderia.model.ReAuthResponse
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import retrofit2.Response

class MPMWebViewRepository(private val api: IMPMWebViewService, private val apiPdSession: IMPMWebViewReAuthService) :
    BaseMPMRespository(), IMPMWebViewRepository {
    override suspend fun getReAuthOneTimeToken(
        authorization: String,
        request: ReAuthRequest
    ): Response<ReAuthResponse> {
        // Uses the fixed next-gen client name and Helper.getCurrentDateTime(), not a flavour or Zulu
        // time. The user id is sent separately and inside the body.
        return api.getReAuthOneTimeToken(
            authorization, Constants.CLIENT_NAME_NEXT_GEN_MEMBER,
            Helper.getCurrentDateTime(), "members", Constants.DEVICE_TYPE, request.userId, request
        )
    }
    override suspend fun getReAuthPDSession(authorization: String, request: ReAuthPDSessionRequest)
            : Response<ReAuthPDSessionResponse> {
        // Sends no timestamp or user id header, unlike getReAuthOneTimeToken, and goes through the
        // separate apiPdSession service.
        return apiPdSession.getReAuthPDSession(authorization,Constants.CLIENT_NAME_NEXT_GEN_MEMBER,request)

    }
}
