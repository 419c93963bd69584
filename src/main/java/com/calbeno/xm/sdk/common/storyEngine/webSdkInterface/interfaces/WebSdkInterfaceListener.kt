/*
 * Receives SdkEventHandler notifications: events seen from the web SDK and requested state
 * transitions, both given as SdkEventType.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType

interface WebSdkInterfaceListener {
    fun onWebSDKEventReceived(eventType: SdkEventType)

    fun onStateChangeRequested(nextState: SdkEventType)
}
