/*
 * Groups notifications under a month label; the list itself can be swapped out.
 */
package com.talderia.model.notifications

data class NotificationsMonth(
    val month: String,
    var notifications: List<Notifications>
)
