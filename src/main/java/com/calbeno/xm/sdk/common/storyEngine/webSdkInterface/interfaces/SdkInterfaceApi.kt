/*
 * The callback behind JavascriptBridge: it supplies sampling data text and receives raw, possibly
 * null messages.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces

interface SdkInterfaceApi {
    val samplingData: String
    fun onDataReceived(message: String?)
}
