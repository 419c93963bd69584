/*
 * How a story event was triggered. value() returns each constant's string, which matches its name.
 */
package com.calbeno.xm.sdk.common.storyEngine.enums

enum class EventTrigger(private val value: String) {
    CriteriaMet("CriteriaMet"),
    ManualShowInvite("ManualShowInvite"),
    ManualShowSurvey("ManualShowSurvey"),
    Undefined("Undefined");

    fun value(): String {
        return this.value
    }
}
