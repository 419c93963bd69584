/*
 * Holds a preference code with its chosen values, and only the value list can be reassigned.
 */
package com.talderia.model.profile_settings

data class UpdatedPartyPreference(
    val preferenceCode: String,
    var selectedPreferenceValue: List<String>
)
