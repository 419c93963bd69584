/*
 * Declares the notification-preference and paperless contract. One call fetches the contacts those
 * preferences apply to, and two calls read and write the preferences themselves.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.NotificationPreferenceContactResponse
import com.talderia.model.profile_settings.NotificationPrefPaperlessRequest
import com.talderia.model.profile_settings.NotificationPrefPaperlessResponse
import retrofit2.Response

interface IMPMNotificationPrefPaperlessRepository : IMPMRepository {

    /**
     * Fetch Contacts
     */
    suspend fun getNotificationPreferenceContacts(
        token: String
    ): Response<NotificationPreferenceContactResponse>


    suspend fun updatePreference(
        token: String, request: NotificationPrefPaperlessRequest
    ): Response<NotificationPrefPaperlessResponse>

    /**
     * Takes the same request type as updatePreference and returns the same response type, so one
     * request model serves both the read and the write.
     */
    suspend fun getPreference(
        token: String, request: NotificationPrefPaperlessRequest
    ): Response<NotificationPrefPaperlessResponse>
}
