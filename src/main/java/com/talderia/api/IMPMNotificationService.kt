/*
 * Declares the suspend Retrofit calls for party notifications (counting, searching, updating
 * status) and two contact lookups. Every call carries the X-Client-FeatureName header and returns
 * a Response. An HTTP error therefore arrives as a non-successful Response with a null body, not
 * as an exception, while a transport failure throws from the suspending call.
 */
package com.talderia.api

import com.talderia.model.NotificationpreferencecontactItem
import com.talderia.model.contact_us.ContactSummeryRequest
import com.talderia.model.notifications.CDMContactsResponse
import com.talderia.model.notifications.NotificationCountRequest
import com.talderia.model.notifications.NotificationItemResponse
import com.talderia.model.notifications.NotificationResponse
import com.talderia.model.notifications.NotificationStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/*
    API for Notification
 */
interface IMPMNotificationService {

    /**
     * The response body is converted straight to an Int, so the server must answer with a bare
     * number. The same request type also drives getNotifications.
     */
    @POST("v2/parties/notifications/count")
    suspend fun getNotificationCount(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: NotificationCountRequest
    ) : Response<Int>

    @PUT("v2/parties/notifications")
    suspend fun updateNotificationStatus(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: NotificationStatusRequest
    ) : Response<NotificationItemResponse>

    @POST("v2/cdm-contacts/members/contactSummary/search")
    suspend fun getContactSummery(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: ContactSummeryRequest
    ) : Response<List<NotificationpreferencecontactItem>>

    @POST("v2/parties/notifications/search")
    suspend fun getNotifications(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: NotificationCountRequest
    ) : Response<NotificationResponse>

    /**
     * The relative path has no version prefix, and both ids travel as query parameters, e.g.
     * cdm-contacts?memberId=A&subscriberId=B.
     */
    @GET("cdm-contacts")
    suspend fun getCDMContacts(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("memberId") memberId: String,
        @Query("subscriberId") subscriberId: String
    ) : Response<CDMContactsResponse>
}
