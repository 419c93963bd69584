/*
 * Two launch points, each paired with a configuration string that value() returns.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

internal enum class LaunchType(private val value: String) {
    FirstLaunch("firstLaunch"),
    LastLaunch("lastLaunch");

    fun value(): String {
        return value
    }

}
