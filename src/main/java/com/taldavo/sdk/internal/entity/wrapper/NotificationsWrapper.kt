/*
 * Holds the notifications object from the "notifications" key as NotificationsImpl, and getData
 * returns that concrete type, narrowing the Notifications type argument.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.entity.consumer.Notifications
import com.taldavo.sdk.internal.entity.consumer.NotificationsImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsWrapper : LinkedResource<Notifications?>() {

    @Expose
    @SerializedName("notifications")
    private var notifications: NotificationsImpl? = null

    public override fun getData(): NotificationsImpl? {
        return notifications
    }
}
