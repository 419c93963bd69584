package com.talderia.service

import androidx.core.app.NotificationManagerCompat
import com.talderia.application.MPMApplication

/** The app's notifications. */
object MPMNotificationManager {

    // Removes every notification the app is showing (e.g. chat messages once the chat has ended).
    fun cancelAllNotification() {
        NotificationManagerCompat.from(MPMApplication.appContext).cancelAll()
    }
}
