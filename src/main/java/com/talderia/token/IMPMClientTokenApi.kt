/*
 * Declares a Retrofit suspend call that posts client credentials and returns a wrapped token
 * response.
 */
package com.talderia.token

import com.talderia.operation.MPMOperationCompleted
import retrofit2.http.Body
import retrofit2.http.POST

interface IMPMClientTokenApi {
    @POST("/v1/authorizations/password")
    suspend fun getAuthToken(@Body request: MPMTokenRequest): MPMOperationCompleted<MPMTokenResponse>
}
