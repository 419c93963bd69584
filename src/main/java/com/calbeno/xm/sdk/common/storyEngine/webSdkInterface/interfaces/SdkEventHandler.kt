/*
 * Declares a component that collects SdkEvents, lets listeners subscribe and unsubscribe, accepts
 * events to log, and can be attached to a WebView and reset.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces

import android.webkit.WebView

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent

import java.util.ArrayList

interface SdkEventHandler {
    val events: ArrayList<SdkEvent>
    fun registerSdkEventListener(listener: WebSdkInterfaceListener)
    fun unregisterSdkEventListener(listener: WebSdkInterfaceListener)
    /**
     * Takes the base type and is nullable, so null or any BaseEvent may be passed.
     */
    fun logEvent(eventData: BaseEvent?)
    fun attachWebView(webView: WebView?)
    fun reset()
}
