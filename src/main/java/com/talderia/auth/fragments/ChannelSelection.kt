/*
 * Lists the two selectable channels, email and SMS.
 */
package com.talderia.auth.fragments

enum class ChannelSelection {
    EMAIL,
    SMS
}
