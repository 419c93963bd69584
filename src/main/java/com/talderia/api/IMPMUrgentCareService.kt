/*
 * Mixes public map lookups with a member plan request. The two absolute map URLs bypass the base
 * URL, while getPlansDetails resolves against it.
 */
package com.talderia.api

import com.talderia.model.benefit_overview.BenefitsPlansResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMUrgentCareService {

    /**
     * types defaults to geocode when callers omit it, and the key query carries the access token.
     * The raw JSON body is returned unparsed.
     */
    @GET("https://maps.googleapis.com/maps/api/place/autocomplete/json?")
    suspend fun getPlacesPredictions(
        @Query("input") searchText: String,
        @Query("types") types: String = "geocode",
        @Query("key") accessToken: String
    ): Response<ResponseBody>

    /**
     * latlng takes the coordinates as one "lat,lng" string for a reverse lookup. The body is
     * nullable, so callers must check it.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json?")
    suspend fun getPlaceDetail(
        @Query("latlng") latlng: String,
        @Query("key") accessToken: String
    ): Response<ResponseBody?>

    @GET("v1/members/{memberId}/coverages/{coverageId}/plans")
    suspend fun getPlansDetails(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("memberId") memberId: String,
        @Path("coverageId") coverageId: String,
        @Query("sections") sections: String
    ): Response<BenefitsPlansResponse?>
}
