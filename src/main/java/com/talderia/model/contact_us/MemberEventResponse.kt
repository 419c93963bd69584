/*
 * Lets a list of notification items be handled directly as an ArrayList.
 */
package com.talderia.model.contact_us

class MemberEventResponse : ArrayList<NotificationItemResponse>()
