/*
 * Wraps a count of whole minutes. convertFromDuration splits seconds into days, hours and minutes,
 * then adds them back up as minutes and drops any leftover seconds. getCurrentTime formats the
 * current date with the Zulu pattern.
 */
package com.talderia.utils

import com.talderia.model.formatCurrentDate

class TimestampUtilities(val totalMinutes: Int) {

    override fun toString(): String {
        return "$totalMinutes"
    }
companion object{
        fun convertFromDuration(totalSeconds: Long): TimestampUtilities {
            val days = totalSeconds / (24 * 3600)
            val remainingSeconds = totalSeconds % (24 * 3600)

            val hours = remainingSeconds / 3600
            val minutesFromHours = remainingSeconds % 3600 / 60
            val remainingSecondsAfterHours = remainingSeconds % 3600 % 60

            // Example: 90061 seconds is 1 day, 1 hour, 1 minute and 1 second. That gives 1440 + 60
            // + 1 = 1501 minutes.
            var totalMinutes = 0

            if (days > 0) {
                // If there are days, calculate total minutes from days
                totalMinutes += days.toInt() * 24 * 60
            }

            if (hours > 0) {
                // If there are hours, calculate total minutes from hours
                totalMinutes += hours.toInt() * 60
            }

            totalMinutes += minutesFromHours.toInt()

            return TimestampUtilities(totalMinutes)
        }

        fun getCurrentTime(): String = formatCurrentDate(
            Constants.ZULU_DATE_TIME_PATTERN)
    }

}
