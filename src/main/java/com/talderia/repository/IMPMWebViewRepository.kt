/*
 * Declares two re-authentication calls. Each sends the caller's token plus a request and gets
 * back, wrapped in a Retrofit Response, either a one-time token or a PD session.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.ReAuthPDSessionRequest
import com.talderia.model.ReAuthPDSessionResponse
import com.talderia.model.ReAuthRequest
import com.talderia.model.ReAuthResponse
import retrofit2.Response

interface IMPMWebViewRepository : IMPMRepository {
    suspend fun getReAuthOneTimeToken(
        token: String, requestOneTimeToken: ReAuthRequest
    ): Response<ReAuthResponse>

    suspend fun getReAuthPDSession(
        token: String, requestOneTimeToken: ReAuthPDSessionRequest
    ): Response<ReAuthPDSessionResponse>
}
