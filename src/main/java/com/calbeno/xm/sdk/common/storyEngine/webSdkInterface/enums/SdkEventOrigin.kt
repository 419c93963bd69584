/*
 * Tags where an event came from; Gson writes each constant's SerializedName, while value() returns
 * its constructor string.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums

import com.google.gson.annotations.SerializedName

enum class SdkEventOrigin(private val value: String) {
    @SerializedName("unifiedWebSDK") WebSdk("unifiedWebSDK"),
    @SerializedName("mobileSDK") MobSdk("mobileSDK"),
    /**
     * In JSON this is the lowercase undefined, but value() returns the capitalized Undefined.
     */
    @SerializedName("undefined") Undefined("Undefined");

    fun value(): String {
        return value
    }
}
