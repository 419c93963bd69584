/*
 * Groups three required strings: an email address and two uppercase-named channel values.
 */
package com.talderia.model.profile_settings

data class ChannelValue(
    val emailAddress: String,
    val PORTAL_NOTIFICATION: String,
    val PAPER: String
)
