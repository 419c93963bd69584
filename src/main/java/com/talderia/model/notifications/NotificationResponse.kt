/*
 * Names an ArrayList of notification items, usable wherever a list is expected.
 */
package com.talderia.model.notifications

class NotificationResponse : ArrayList<NotificationItemResponse>()
