package com.talderia.utils

/**
 * The app's own notification channel, created at start by MPMApplication: the download channel of
 * [Constants].
 */
object MPMConstants {
    const val CHANNEL_ID = Constants.NOTIFICATION_CHANNEL_ID
    const val CHANNEL_NAME = Constants.NOTIFICATION_CHANNEL_NAME
    const val CHANNEL_DESCRIPTION = Constants.NOTIFICATION_CHANNEL_NAME
}
