/*
 * Pairs a channel type string with a ChannelValue in one immutable record.
 */
package com.talderia.model.profile_settings

data class SelectedChannels(
    val channelType: String,
    val channelValue: ChannelValue
)
