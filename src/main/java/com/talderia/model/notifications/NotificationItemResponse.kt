/*
 * Holds one notification record. Every property has a default (empty strings, empty lists, null
 * payload), so an instance can be built with no arguments.
 */
package com.talderia.model.notifications

/**
 * Only isNotificationRead and monthHeaderValue are var. copy() is shallow, so copies share the
 * same recipientDetails and notificationMonth lists.
 */
data class NotificationItemResponse(

    val id: String = "",
    val partyIdentification: List<PartyIdentification> = emptyList(),
    val commType: String = "",
    val templateId: String = "",
    val memberId: String =  "",
    var isNotificationRead: Boolean = false,
    val notificationReadDate: String = "",
    val payload: Payload?=null,
    val sourceTrackingId: String = "",
    val csTrackingId: String = "",
    val recipientDetails: MutableList<RecipientDetails> = arrayListOf(),
    val recipientType: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val createdDateTime: String = "",
    val cardId: String = "",
    val personId: String = "",
    val campaignId: String ="",
    var monthHeaderValue:String="",
    val notificationMonth:MutableList<NotificationsMonth> = arrayListOf()
)
