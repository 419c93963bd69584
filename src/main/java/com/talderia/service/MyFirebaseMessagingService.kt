/*
 * Handles incoming push messages and push token refreshes. The "json" data entry of each message
 * is parsed into a PagerMessage, and its type decides what happens next. It either posts a system
 * notification plus an in-app broadcast, or only broadcasts a new-message action. If the json
 * cannot be parsed, no notification is shown. New tokens are stored in Constants and posted to
 * FCMEvents.tokenEvent.
 */
package com.talderia.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talderia.R
import com.talderia.root.activity.MpmRootNavigationActivity
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.MPMPlatformConstants
import com.pelsarix.sdk.PagerException
import com.pelsarix.sdk.PagerMessage
import com.pelsarix.sdk.PagerNotification.Type

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    private fun sendNotification(messageBody: String) {
        System.out.println("Notification send method")
        // Tapping the notification opens the home destination. It is hosted in HorizonBlueActivity
        // when the user is logged in and in MpmRootNavigationActivity otherwise, and the login
        // state is read when the notification is built.
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(
                if (MPMPlatformConstants.isUserLoggedIn) {
                    HorizonBlueActivity::class.java
                } else {
                    MpmRootNavigationActivity::class.java
                }
            )
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(R.id.home)
            .createPendingIntent()

        // Broadcast limited to this app's package, carrying the message text for receivers of
        // "pagerNotification". It is sent after the notification is posted.
        val pagerNotificationIntent = Intent(("pagerNotification"))
        pagerNotificationIntent.putExtra("message", messageBody)
        pagerNotificationIntent.setPackage(packageName)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "fcm_default_channel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.txt_message))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder, or the notification is not
            // shown on Android O and later.
            val channel = NotificationChannel(
                "fcm_default_channel",
                "fcm_default_channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one rather than stack.
        notificationManager.notify(0, notificationBuilder.build())
        applicationContext.sendBroadcast(pagerNotificationIntent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // On a PagerException the result is null, so the type switch below is skipped.
        val pagerMessageString = remoteMessage.data["json"]
        val pagerMessage = try {
            PagerMessage.from(pagerMessageString)
        }
        catch (pagerException: PagerException) {
            println("Notification exception ")
            null
        }
        pagerMessage?.apply {
            when (type()) {
                Type.ENCOUNTER_END -> {
                    // The elvis return leaves onMessageReceived when there is no notification
                    // body, so neither the notification nor the broadcast is sent.
                    remoteMessage.notification?.body?: return
                    println("Notification received from ENCOUNTER_END ")
                    sendNotification(remoteMessage.notification?.body.toString())
                }
                // New messages only broadcast an action to "FBR-PAGER-NOTIFICATION" listeners. No
                // system notification is shown, and broadcast errors are caught and printed.
                Type.NEW_MESSAGE -> {
                    try {
                        val intent = Intent("FBR-PAGER-NOTIFICATION")
                        intent.putExtra("action", "new_message")
                        sendBroadcast(intent)
                    } catch (exception: Exception) {
                        print("Broadcast receiver exception")
                    }
                }
                // Same guard as ENCOUNTER_END: without a body, nothing is posted.
                Type.OTHER -> { remoteMessage.notification?.body?: return
                    println("Notification received from other ")
                    sendNotification(remoteMessage.notification?.body.orEmpty())
                }
                else -> {}
            }
        }?: run {
            if (remoteMessage.data.isNotEmpty()) {
                val title = remoteMessage.data["title"]
            }
        }
    }

    /**
     * postValue can be called from any thread and delivers the token to observers on the main
     * thread.
     */
    override fun onNewToken(token: String) {
        Constants.FCM_DEVICE_TOKEN = token
        FCMEvents.tokenEvent.postValue(token)
    }
}
