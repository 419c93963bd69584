/*
 * Declares the notifications view model contract. It has request methods for CDM contacts,
 * notifications, notification count, status updates and an SSO reference number. Each result is
 * paired with a NetworkResult LiveData stream, and the mutable holders are exposed next to their
 * read-only views.
 */
package com.talderia.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.notifications.CDMContactsResponse
import com.talderia.model.notifications.NotificationResponse
import com.talderia.model.notifications.NotificationStatusRequest
import com.talderia.model.notifications.PartyIdentification
import com.talderia.ui.sso.ReferenceNoModel

/**
 * Interface for Notifications ViewModel
 */
interface IMPMNotificationsViewModel: IBaseMPMFragmentViewModel {
    /**
     * The mutable holders are public on the interface, so any holder of the interface can post
     * results into them, not only the implementation.
     */
    val _response: MutableLiveData<NetworkResult<CDMContactsResponse>>
    val _responseNotification: MutableLiveData<NetworkResult<NotificationResponse>>
    val _responseCount: MutableLiveData<NetworkResult<Int>>
    val _ssoResponse: MutableLiveData<NetworkResult<ReferenceNoModel>>

    /**
     * Method for CDM GET CONTACTS associated with Given Identifier(PID) .i.e Caller PID
     */
    fun getCDMContact(partyId: String)
    /**
     * Notifications and their count take the same party ID and identification list, so callers can
     * pass one set of inputs to both.
     */
    fun getNotifications(partyId: String, partyIdentification:List<PartyIdentification>)
    fun getNotificationCount(partyId: String, partyIdentification:List<PartyIdentification>)
    /**
     * Has no dedicated result stream in this interface.
     */
    fun updateNotificationStatus(notificationId:String, request: NotificationStatusRequest)
    val responseCDMContacts: LiveData<NetworkResult<CDMContactsResponse>>
    val responseRefID: LiveData<NetworkResult<ReferenceNoModel>>
    val responseNotification: LiveData<NetworkResult<NotificationResponse>>
    val responseNotificationCount: LiveData<NetworkResult<Int>>

    /**
     * _ssoResponse and responseRefID are the only ReferenceNoModel streams declared here.
     */
    fun getSsoRefNo(firsName: String, lastName: String, dob: String, memberId: String)
}
