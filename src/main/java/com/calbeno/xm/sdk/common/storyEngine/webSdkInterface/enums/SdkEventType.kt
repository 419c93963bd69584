/*
 * Lists the event kinds; each value() string equals its constant name, so SdkEvent.type can turn a
 * stored event name back into a constant with valueOf.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums

enum class SdkEventType(private val value: String) {
    InviteShown("InviteShown"),
    InviteAccepted("InviteAccepted"),
    InviteDeclined("InviteDeclined"),
    SurveyShown("SurveyShown"),
    SurveyCompleted("SurveyCompleted"),
    SurveyAbandoned("SurveyAbandoned"),
    SDKReady("SDKReady"),
    CustomParameter("CustomParameter"),
    /**
     * Used when an event name matches no constant.
     */
    Unknown("Unknown");

    fun value(): String {
        return value
    }
}
