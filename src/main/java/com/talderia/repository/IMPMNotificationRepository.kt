/*
 * Declares the notification contract: contact summary lookup, listing notifications and counting
 * them for a list of parties, updating a notification's status, and fetching CDM contact details.
 * Every call is a suspend function that takes the caller's token and returns a Retrofit Response.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.NotificationpreferencecontactItem
import com.talderia.model.contact_us.ContactSummeryRequest
import com.talderia.model.notifications.CDMContactsResponse
import com.talderia.model.notifications.NotificationItemResponse
import com.talderia.model.notifications.NotificationResponse
import com.talderia.model.notifications.NotificationStatusRequest
import com.talderia.model.notifications.PartyIdentification
import retrofit2.Response

/**
 * getNotifications and getNotificationCount take the same party list, so a count can be matched to
 * a listing for the same parties. The count arrives as a bare Int body, and getContactSummery
 * returns a plain list rather than a wrapper model.
 */
interface IMPMNotificationRepository : IMPMRepository {

    /**
     * Contact Summary Information
     */
    suspend fun getContactSummery(token: String, request: ContactSummeryRequest): Response<List<NotificationpreferencecontactItem>>

    /**
     * Get Notifications
     */
    suspend fun getNotifications(token: String, parties: List<PartyIdentification>): Response<NotificationResponse>

    /**
     * Get Notification Count
     */
    suspend fun getNotificationCount(token: String, parties: List<PartyIdentification>): Response<Int>

    /**
     * Update Notification Status
     */
    suspend fun updateNotificationStatus(token: String, request: NotificationStatusRequest): Response<NotificationItemResponse>

    /**
     * Fetch CDM Contact Details
     */
    suspend fun getCDMContact(token: String
    ): Response<CDMContactsResponse>
}
