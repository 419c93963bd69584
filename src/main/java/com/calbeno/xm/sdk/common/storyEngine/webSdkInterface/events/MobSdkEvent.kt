/*
 * Builds an event raised by the mobile SDK: the type's value() becomes the event name, the origin
 * is set to MobSdk, and the notification type comes from the current configuration at construction
 * time.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events

import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventOrigin
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType

class MobSdkEvent(eventType: SdkEventType, surveyId: String) : SdkEvent(eventType.value(), surveyId) {
    private val currentNotificationType: String
        get() {
            // Falls back to in-session notifications when no configuration is loaded
            return (CoreContext.instance.configuration?.notificationType
                ?: IConfiguration.NotificationType.IN_SESSION).name
        }

    init {
        this.origin = SdkEventOrigin.MobSdk
        // Stored as the enum name, which SdkEvent.notificationType parses back with valueOf.
        this.setNotificationType(currentNotificationType)
    }
}
