/*
 * Converts a compact duration string, a whole number followed by exactly one unit letter, into
 * milliseconds. Any other form raises DurationException.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

@Throws(DurationException::class)
internal fun String.toMillis(): Long {
    val unitMap = mapOf("d" to "days", "h" to "hours", "m" to "minutes", "s" to "seconds")

    // The pattern is anchored at both ends, so "10m" matches but "10 m", "1.5h" and "10min" do
    // not.
    val m = Pattern.compile("(^\\d+)([dhms]$)").matcher(this)
    val intervalRaw: Long
    val unitRaw: String

    if (m.find()) {
        // toLongOrNull turns a digit run too long for a Long into the exception instead of a
        // crash.
        intervalRaw = m.group(1)?.toLongOrNull() ?: throw DurationException("Failed to get Duration from string")
        unitRaw = unitMap[m.group(2)] ?: throw DurationException("Failed to get Duration from string")
    } else {
        throw DurationException("Failed to get Duration from string")
    }

    val unit = when (unitRaw) {
        "days" -> TimeUnit.DAYS
        "hours" -> TimeUnit.HOURS
        "minutes" -> TimeUnit.MINUTES
        "seconds" -> TimeUnit.SECONDS
        else -> throw DurationException("Failed to get Duration from string")
    }

    // Example: "2h" is 2 hours, which converts to 7200000 milliseconds.
    return TimeUnit.MILLISECONDS.convert(intervalRaw, unit)
}
