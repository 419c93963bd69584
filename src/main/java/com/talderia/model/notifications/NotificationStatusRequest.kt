/*
 * Pairs a notification id with a read flag, and neither has a default.
 */
package com.talderia.model.notifications

data class NotificationStatusRequest(
    val id:String,
    val isNotificationRead:Boolean
)
