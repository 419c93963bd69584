/*
 * Declares Retrofit suspend calls for a subscriber's authorizations and referrals, for their
 * coverages with FSA and buy-up sections, and for content-service banners. Each call returns the
 * unparsed Retrofit Response.
 */
package com.talderia.api

import com.talderia.model.MemberData
import com.talderia.model.auth_refer.AuthReferResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMAuthReferService {
    /**
     * pageSize is a String query parameter, so the caller formats the number before the call.
     */
    @GET("v1/subscribers/{subscriberId}/authReferrals")
    suspend fun getAuthRefer(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("subscriberId") subscriberId: String,
        @Query("pageSize") pageSize: String
    ): Response<AuthReferResponse>

    /**
     * The sections query is fixed inside the path string. Retrofit appends searchStartDate and
     * organizationName after it, and the requesting member id travels as a header.
     */
    @GET("v2/subscribers/{subscriberId}/coverages?sections=includeFSA,includeBuyUps")
    suspend fun getAllMembersFromV2ApiFSA(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") requestingMemberId: String,
        @Path("subscriberId") subscriberId: String,
        @Query("searchStartDate") date: String,
        @Query("organizationName") orgName: String): Response<MemberData>

    /**
     * The leading slash makes this path absolute, so any path part of the base URL is dropped. The
     * body stays a raw ResponseBody that the caller must parse.
     */
    @GET("/mp/outbound/content-management/api/v1/banner/search")
    suspend fun getBanner(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("appcontext") appcontext: String,
        @Query("organization") organization: String,
        @Query("feature") type: String,
        @Query("language") language: String,
        @Query("group_subgroup") group_subgroup: String,
    ): Response<ResponseBody>
}
