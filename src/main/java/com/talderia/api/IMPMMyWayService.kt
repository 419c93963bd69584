/*
 * Posts a MyWayVisibilityRulesRequest to the visibility-rules search and returns the parsed
 * MyWayVisibilityRulesResponse, adding only the feature-name header.
 */
package com.talderia.api

import com.talderia.model.my_way.MyWayVisibilityRulesRequest
import com.talderia.model.my_way.MyWayVisibilityRulesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMMyWayService {

    @POST("v1/members/visibilityRules/search")
    suspend fun getMyWayVisibilityRules(
        @Header("X-Client-FeatureName") featureName: String,
        @Body visibilityRules: MyWayVisibilityRulesRequest
    ): Response<MyWayVisibilityRulesResponse>


}
