/*
 * Signs the user out with a body-less POST to a host-root path; the Void response carries only
 * status.
 */
package com.talderia.api

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMProfileSettingService {

    @POST("/pkmslogout")
    suspend fun userSignOut(
        @Header("X-Client-FeatureName") featureName: String
    ) : Response<Void>
}
