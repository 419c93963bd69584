package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces

import android.webkit.JavascriptInterface

/**
 * Bridge exposed to a WebView's JavaScript; forwards received messages to the callback
 * and answers with the current sampling data.
 */
internal class JavascriptBridge(private val callback: SdkInterfaceApi) {
    /**
     * Overloads let JavaScript call postMessage with or without an argument; both return sampling
     * data, on a WebView background thread.
     */
    @JavascriptInterface
    fun postMessage(): String {
        return callback.samplingData
    }

    @JavascriptInterface
    fun postMessage(message: String?): String {
        callback.onDataReceived(message)
        return callback.samplingData
    }
}
