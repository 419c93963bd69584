/*
 * Models a party's stored preferences: each entry, keyed by a code, may carry list, boolean or
 * communication values, the last nesting channels with optional email addresses.
 */
package com.talderia.model.telemedicine

data class PreferenceResponse(
    val modifiedDate: String,
    val partyPreferences: ArrayList<PartyPreference>
) {
    data class PartyPreference(

        val preferenceCode: String,
        val preferenceUpdateDate: String?,
        val lastModifiedBySystemName: String?,
        val selectedPreferenceValue: List<String>?,
        val communicationPreferenceValue: CommunicationPreferenceValue,
        val booleanPreferenceValue: Boolean?

    )

    /**
     * Only optOut is required here; selectedChannels may be null while optOut still carries a
     * value.
     */
    data class CommunicationPreferenceValue(
        val selectedChannels: List<SelectedChannel>?,
        val optOut: Boolean
    )

    data class SelectedChannel(
        val channelType: String,
        val channelValue: ChannelValue?
    )

    data class ChannelValue(
        val emailAddress: String
    )
}
