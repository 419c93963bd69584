package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface

import android.webkit.WebView
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.SdkEventHandler
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener

internal class NoOpSdkEventHandler: SdkEventHandler {
    override fun attachWebView(view: WebView?) {
        // no-op
    }

    /**
     * Builds a new empty list on every read, so anything a caller adds to it is lost and never
     * seen by later reads.
     */
    override val events: ArrayList<SdkEvent>
        get() = arrayListOf()

    override fun logEvent(event: BaseEvent?) {
        // no-op
    }

    override fun registerSdkEventListener(listener: WebSdkInterfaceListener) {
        // no-op
    }

    override fun reset() {
        // no-op
    }

    override fun unregisterSdkEventListener(listener: WebSdkInterfaceListener) {
        // no-op
    }
}
