/*
 * Declares the member advisory endpoints in two sets: v1 search and update, and v2 search and
 * update, plus a back-office mapping lookup. The v1 and v2 calls take different request models,
 * but both update calls return AdvisoryUpdateResponse. Every call except advisoryBackOfficeData
 * sends X-HZN-RequestingMemberId.
 */
package com.talderia.api

import com.talderia.model.AdvisoryUpdateRequest
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.model.HealthAlertRequest
import com.talderia.model.HealthAlertResponse
import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.model.advisory.AdvisoryHealthAlertRequestPayload
import com.talderia.model.advisory.AdvisoryHealthAlertResponsePayload
import com.talderia.model.advisory.update.HealthAlertDetailUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface IMPMHealthAlertService {


    @POST("v2/members/advisories/search")
    suspend fun advisoryHealthSearchDetail(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Body advisoryReviewRequests: AdvisoryHealthAlertRequestPayload
    ): Response<AdvisoryHealthAlertResponsePayload>

    /**
     * v2 updates use PATCH on the collection path, while v1 updates use POST to an update
     * sub-path.
     */
    @PATCH("v2/members/advisories")
    suspend fun advisoryHealthUpdateDetail(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Body advisoryUpdateRequest: HealthAlertDetailUpdateRequest
    ): Response<AdvisoryUpdateResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL. Every other method in these services uses a relative path.
     */
    @GET("/mp/outbound/content-management/api/v1/external/connection/mapping")
    suspend fun advisoryBackOfficeData(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("appcontext") appcontext: String,
    ): Response<AdvisoryBackOfficeDataResponse>

    @POST("v1/members/advisories/search")
    suspend fun advisorySearchDetail(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Body advisoryReviewRequests: HealthAlertRequest
    ): Response<HealthAlertResponse>

    @POST("v1/members/advisories/update")
    suspend fun advisoryUpdateDetail(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") memberId: String,
        @Body advisoryUpdateRequest: AdvisoryUpdateRequest
    ): Response<AdvisoryUpdateResponse>
}
