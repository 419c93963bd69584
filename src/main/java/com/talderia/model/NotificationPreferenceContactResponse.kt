/*
 * Holds contact items by extending ArrayList directly, so it behaves as a plain list.
 */
package com.talderia.model

import java.util.ArrayList

class NotificationPreferenceContactResponse : ArrayList<NotificationpreferencecontactItem>()
