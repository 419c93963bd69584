/*
 * Request with an optional, mutable party identification list; defaults to null rather than empty.
 */
package com.talderia.model.notifications

data class NotificationCountRequest(
    var partyIdentification: MutableList<PartyIdentification>? = null
)
