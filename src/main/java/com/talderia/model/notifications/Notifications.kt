/*
 * Holds one notification; only its read flag and creation timestamp can be reassigned.
 */
package com.talderia.model.notifications

data class Notifications(
    val title: String,
    val notificationType: String,
    var isNotificationRead: Boolean,
    var createdDateTime: String
)
