/*
 * Holds one communication preference: nullable selected channels, an opt-out flag and available
 * channels as one string.
 */
package com.talderia.model.profile_settings

data class CommunicationPreferenceValue(
    val selectedChannels: List<SelectedChannels>?,
    val optOut: Boolean,
    val availableChannels: String
)
