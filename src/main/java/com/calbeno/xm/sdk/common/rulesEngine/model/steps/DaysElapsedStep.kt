/*
 * Rule step that passes once at least `value` whole days have gone by since a given start date,
 * using whole-second arithmetic.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

internal open class DaysElapsedStep : BaseStep() {
    //in seconds
    private fun getSecondsIntervalBetweenDates(start: Date?, end: Date): Long {
        return when (start) {
            // A missing start date yields -1 seconds, which is below any non-negative day
            // threshold.
            null -> -1L
            else -> {
                val diff = end.time - start.time
                // Millisecond difference is truncated to whole seconds, so 1999 ms counts as 1
                // second.
                TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)
            }
        }
    }

    @SerializedName("value")
    var value: Int = -1

    override fun requiredValuesMissing(): Boolean {
        // -1 is the unset marker, so it is flagged as missing configuration.
        val missingValues = value == -1
        if (missingValues) {
            logWarnings()
        }
        return missingValues
    }

    private fun logWarnings() {
        logWarningIfNull(value, "value")
    }

    fun checkDaysElapsedSince(startDate: Date?): Boolean {
        val intervalInSeconds = getSecondsIntervalBetweenDates(startDate, Date())
        // Compares against days in seconds. For example, value 3 needs at least 259200 seconds,
        // measured up to the current time.
        return intervalInSeconds >= TimeUnit.SECONDS.convert(value.toLong(), TimeUnit.DAYS)
    }
}
