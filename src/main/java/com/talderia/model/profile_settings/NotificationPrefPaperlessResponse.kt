/*
 * Holds a required modified date with party preferences that are reassignable and default to null.
 */
package com.talderia.model.profile_settings

data class NotificationPrefPaperlessResponse(
    val modifiedDate: String,
    var partyPreferences: List<PartyPreferences>? = null
)
