/*
 * Each state maps an event, possibly null, to the next state, which may be itself.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent

internal interface WebSdkState {
    fun transition(event: BaseEvent?): WebSdkState
}
