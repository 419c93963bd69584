/*
 * Serves the web SDK once it has reported ready: entering pushes custom parameters and then all
 * events, another SDKReady repeats that push, and the state never changes after that.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.MobSdkEvent

internal class ActiveState(private val sdkInterface: WebSdkInterface) : WebSdkState {

    init {
        sdkInterface.postCustomParameters()
        sdkInterface.postAllEvents()
    }

    override fun transition(event: BaseEvent?): WebSdkState {
        if (event?.type == SdkEventType.SDKReady) {
            sdkInterface.postCustomParameters()
            sdkInterface.postAllEvents()
        } else if (event is MobSdkEvent) {
            sdkInterface.postEvent(event)
        }
        return this
    }
}
