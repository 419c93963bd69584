/*
 * Forwards notification calls to IMPMNotificationService: contact lookups, a notification count,
 * the notification list and status updates. CDM contacts are fetched for the member and subscriber
 * ids in Constants. The count and list calls both wrap the caller's PartyIdentification list in a
 * NotificationCountRequest. Nothing is cached, so each call reaches the service.
 */
package com.talderia.repository

import com.talderia.api.IMPMNotificationService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.NotificationpreferencecontactItem
import com.talderia.model.contact_us.ContactSummeryRequest
import com.talderia.model.notifications.CDMContactsResponse
import com.talderia.model.notifications.NotificationCountRequest
import com.talderia.model.notifications.NotificationItemResponse
import com.talderia.model.notifications.NotificationResponse
import com.talderia.model.notifications.NotificationStatusRequest
import com.talderia.model.notifications.PartyIdentification
import com.talderia.utils.Constants
import retrofit2.Response

class MPMNotificationRepository(private val api : IMPMNotificationService) :
    BaseMPMRespository(), IMPMNotificationRepository{
    /**
     * The token fills featureName, and the member and subscriber ids come only from Constants,
     * never from the caller.
     */
    override suspend fun getCDMContact(token: String): Response<CDMContactsResponse> {
        return api.getCDMContacts(
            featureName = token,
            memberId = Constants.MEMBER_ID,
            subscriberId = Constants.SUBSCRIBER_ID
            )
    }


    override suspend fun getContactSummery(
        token: String,
        contactSummerRequest: ContactSummeryRequest
    ): Response<List<NotificationpreferencecontactItem>> {
        // The caller's ContactSummeryRequest is sent unchanged, and the list of contact items is
        // returned as the service gives it.
        return api.getContactSummery(token,contactSummerRequest)
    }



    override suspend fun getNotificationCount(
        token: String,
        list: List<PartyIdentification>
    ): Response<Int> {
        // toMutableList builds a new list, so the request never shares the caller's list. An empty
        // list still produces a request with no parties.
        return api.getNotificationCount(token,NotificationCountRequest(list.toMutableList()))
    }

    override suspend fun getNotifications(
        token: String,
        list: List<PartyIdentification>
    ): Response<NotificationResponse> {
        // This builds the same NotificationCountRequest as getNotificationCount, so one party list
        // can drive both the count and the full list.
        return api.getNotifications(token,NotificationCountRequest(list.toMutableList()))
    }

    override suspend fun updateNotificationStatus(
        token: String,
        notificationId: NotificationStatusRequest
    ): Response<NotificationItemResponse> {
       // The parameter notificationId is a whole NotificationStatusRequest and is sent as the
       // request body.
       return api.updateNotificationStatus(token, notificationId)
    }

}
