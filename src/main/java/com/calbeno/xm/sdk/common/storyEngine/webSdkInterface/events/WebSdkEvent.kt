/*
 * Marks an event as coming from the web SDK and stores its notification string; values that do not
 * parse read back as IN_SESSION.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventOrigin

class WebSdkEvent(eventType: String, surveyId: String, notificationTypeStr: String) : SdkEvent(eventType, surveyId) {
    init {
        this.origin = SdkEventOrigin.WebSdk
        this.setNotificationType(notificationTypeStr)
    }
}
