/*
 * Reads and writes notification and paperless preferences and looks up contact details.
 * getPreference and updatePreference take the same request type and return the same response type.
 * They differ only in verb and path: POST to the search path reads, and PUT to the collection path
 * writes.
 */
package com.talderia.api

import com.talderia.model.NotificationPreferenceContactResponse
import com.talderia.model.profile_settings.NotificationPrefPaperlessRequest
import com.talderia.model.profile_settings.NotificationPrefPaperlessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IMPMNotificationPrefPaperlessService {

    @POST("v2/parties/preferences/search")
    suspend fun getPreference(
        @Header ("X-Client-FeatureName") featureName: String,
        @Body prefReq : NotificationPrefPaperlessRequest
    ): Response<NotificationPrefPaperlessResponse>

    @PUT("v2/parties/preferences")
    suspend fun updatePreference(
        @Header ("X-Client-FeatureName") featureName: String,
        @Body prefReq : NotificationPrefPaperlessRequest
    ): Response<NotificationPrefPaperlessResponse>

    /**
     * Sends memberId and subscriberId as query parameters to the relative cdm-contacts path and
     * parses the result as NotificationPreferenceContactResponse.
     */
    @GET("cdm-contacts")
    suspend fun getContactsDetails(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("memberId") memberId: String,
        @Query("subscriberId") subscriberId: String
    ): Response<NotificationPreferenceContactResponse>


}
