/*
 * Holds back all posting until the web side is ready: any event other than SDKReady, null
 * included, keeps this state, while SDKReady returns a new ActiveState, whose creation posts
 * parameters and events.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent

internal class InitialState(private val sdkInterface: WebSdkInterface) : WebSdkState {
    override fun transition(event: BaseEvent?): WebSdkState {
        return if (event?.type == SdkEventType.SDKReady) {
            ActiveState(sdkInterface)
        } else {
            this
        }
    }
}
