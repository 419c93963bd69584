/*
 * Holds a paperless preference update of party identifications and updated preferences, both
 * defaulting to empty lists.
 */
package com.talderia.model.profile_settings

data class NotificationPrefPaperlessRequest(
    val partyIdentification: List<PartyIdentification> = emptyList(),
    val updatedPartyPreferences: List<UpdatedPartyPreference> = emptyList()
)
