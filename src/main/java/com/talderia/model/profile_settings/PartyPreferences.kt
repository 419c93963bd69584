/*
 * Bundles a preference code, its date strings, its chosen values and an optional communication
 * value into one immutable record.
 */
package com.talderia.model.profile_settings

data class PartyPreferences(
    val preferenceCode: String,
    val effectiveFromDate: String,
    val effectiveToDate: String,
    val preferenceUpdateDate: String,
    val lastModifiedBySystemName: String,
    val selectedPreferenceValue: List<String>,
    val booleanPreferenceValue: String,
    val partiesMentioned: String,
    val communicationPreferenceValue: CommunicationPreferenceValue?
)
