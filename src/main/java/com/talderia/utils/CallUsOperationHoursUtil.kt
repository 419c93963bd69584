/*
 * Decides from a list of per-day support hours whether phone support is open, closing soon or
 * closed, and builds the alert text for each state. isSupportTeamAvailable must run first: it
 * stores the list, reads today's entry into the shared startTime, endTime, dayStartTimeMessage and
 * calendar fields, and sets minutesLeft when closing is near. getSupportHoursAlertMessage then
 * reads those fields. Weekday entries become Date objects for today, while weekends and days
 * without exactly one matching entry collapse both start and end to now. Every Calendar here uses
 * the default time zone, which setEstTimeZone and setDefaultTimeZone switch.
 */
package com.talderia.utils

import android.content.Context
import com.talderia.R
import com.talderia.enums.call_us.OperationalHours
import com.talderia.enums.call_us.Weekdays
import com.talderia.model.contact_us.call_us.FieldSupportDaysTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CallUsOperationHoursUtil {
    private val timeFormatAM = "a.m."
    private val timeFormatPM = "p.m."
    /**
     * Set only when isSupportTeamAvailable returns AboutToClose, so the AboutToClose message shows
     * the value left by the last such call.
     */
    private var minutesLeft: Long = 0L
    /**
     * Captured when the object is first used, so setDefaultTimeZone restores the zone that was the
     * default at that moment, even after setEstTimeZone.
     */
    private var defaultTimeZone = TimeZone.getDefault()
    /**
     * getNextDaySupportStartTime takes its day of week from the last value assigned here by
     * getWeekDayName or getNextDayStartTime.
     */
    private var calendar = Calendar.getInstance()

    /**
     * If All the week day are having support then each working day start time will be stored in
     * [dayStartTimeMessage] ,to show the start tme on support closed time on alert modal.
     */

    private var currentDate = Date()

    /**
     * [fieldSupportDaysTime] holding the Support hours arraylist declared as private variable, so that we don't need to pass every
     * time to other function in this.
     */
    private var fieldSupportDaysTime = arrayListOf<FieldSupportDaysTime>()

    private  var startTime = Date()

    private  var endTime = Date()

    /**
     * Remaining minutes must exceed this for Online; 15 or fewer gives AboutToClose.
     */
    private var thresholdMinutes = 15

    private var  dayStartTimeMessage=""

    /** get the next day start time miming , if the US in FRIDAY means start time will be
     * start time of MONDAY or when holiday mentioned on the tomorrow, like thursday is holiday & it
     * doesn't not have working hours**/
    private fun getNextDayStartTime(context: Context): String {
        // Moves the shared calendar to tomorrow, and later reads of the field see that day.
        calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val dayName = context.resources.getStringArray(R.array.call_us_calendar_days)
        val startEndTime: String
        val weekday =
            Weekdays.entries.filter { it.name == dayName[calendar.get(Calendar.DAY_OF_WEEK) - 1] }[0]
        // singleOrNull yields null when tomorrow has no entry or more than one, and that null
        // falls back to Monday's start time.
        val item = fieldSupportDaysTime.singleOrNull {
            it.day == weekday.name
        }
        return item?.let {
            // A Saturday or Sunday tomorrow also answers with Monday's start.
            startEndTime = when (weekday) {
                Weekdays.MONDAY,
                Weekdays.TUESDAY,
                Weekdays.WEDNESDAY,
                Weekdays.THURSDAY,
                Weekdays.FRIDAY -> {
                    "${item.startTime} ${
                        if (item.startTimeFormat?.lowercase(Locale.ROOT)
                                ?.trim()?.endsWith(
                                    "pm", ignoreCase = true
                                ) == true
                        ) "p.m."
                        else "a.m."
                    }"
                }

                else -> getStartDayTimeOnMonday()
            }
            startEndTime
        } ?: getStartDayTimeOnMonday()
    }

    private fun getStartDayTimeOnMonday(): String {
        // Requires a MONDAY entry, because first throws when there is none. A start format ending
        // in pm, in any case or with spaces around it, gives p.m.; anything else, null included,
        // gives a.m.
        return fieldSupportDaysTime.first { it.day == "MONDAY" }
            .let {
                "${it.startTime} ${
                    if (it.startTimeFormat?.lowercase(Locale.ROOT)?.trim()
                            ?.endsWith("pm", ignoreCase = true) == true
                    ) "p.m."
                    else "a.m."
                }"
            }
    }

    private fun setSupportHours(context: Context) {
        val result = getWeekDayName(context)
        val weekday = Weekdays.entries.filter { it.name == result }[0]
        val item = fieldSupportDaysTime.singleOrNull { it.day == weekday.name }

        item?.let {
            // Start and end times must be "hours:minutes" with numeric parts; a null time gives 0.
            val calendarHourStart = item.startTime?.split(":")?.get(0)?.toInt() ?: 0
            val calendarMinuteStart = item.startTime?.split(":")?.get(1)?.toInt() ?: 0
            val formatStart = if (item.startTimeFormat
                    ?.lowercase(Locale.ROOT)?.trim()?.endsWith("pm", ignoreCase = true) == true
            ) Calendar.PM
            else Calendar.AM

            val calendarHourEnd = item.endTime?.split(":")?.get(0)?.toInt() ?: 0
            val calendarMinuteEnd = item.endTime?.split(":")?.get(1)?.toInt() ?: 0
            val formatEnd = if (item.endTimeFormat
                    ?.lowercase(Locale.ROOT)?.trim()?.endsWith("pm", ignoreCase = true) == true
            ) Calendar.PM
            else Calendar.AM

            // Both calendars start at now, so only the time fields change and the date stays
            // today.
            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()

            when (weekday) {
                Weekdays.MONDAY,
                Weekdays.TUESDAY,
                Weekdays.WEDNESDAY,
                Weekdays.THURSDAY,
                Weekdays.FRIDAY -> {

                    calendarStart[Calendar.SECOND] = 0
                    calendarStart[Calendar.MINUTE] = calendarMinuteStart
                    // HOUR takes 0 to 11, so 12 becomes 0. For example, 12:30 with PM gives hour 0
                    // in the afternoon, which is 12:30 p.m.
                    calendarStart[Calendar.HOUR] = calendarHourStart % 12
                    calendarStart[Calendar.AM_PM] = formatStart
                    startTime = calendarStart.time

                    calendarEnd[Calendar.SECOND] = 0
                    calendarEnd[Calendar.MINUTE] = calendarMinuteEnd
                    calendarEnd[Calendar.HOUR] = calendarHourEnd % 12
                    calendarEnd[Calendar.AM_PM] = formatEnd
                    // An end of 12 a.m. is the midnight that ends the day, not the one that starts it.
                    if (calendarHourEnd == 12 && formatEnd == Calendar.AM) calendarEnd.add(Calendar.DAY_OF_MONTH, 1)
                    endTime = calendarEnd.time

                    dayStartTimeMessage =
                        "${item.startTime} ${if (item.startTimeFormat?.lowercase(Locale.ROOT)
                                ?.trim()?.endsWith("pm", ignoreCase = true) == true
                        ) timeFormatPM
                        else timeFormatAM}"
                }

                Weekdays.SATURDAY,
                Weekdays.SUNDAY -> {
                    // Weekend days ignore any hours that are listed for them.
                    setSupportHoursForWeekend()
                    return
                }
            }
        } ?: setSupportHoursForWeekend()
    }


    private fun getNextDaySupportStartTime(context: Context): String {
        val dayName = context.resources.getStringArray(R.array.call_us_calendar_days)
        val weekday =
            Weekdays.entries.first { it.name == dayName[calendar.get(Calendar.DAY_OF_WEEK) - 1] }

        return when (weekday) {
            Weekdays.MONDAY,
            Weekdays.TUESDAY,
            Weekdays.WEDNESDAY,
            Weekdays.THURSDAY -> {
                // Before today's opening, the message gives today's start; afterwards it gives
                // tomorrow's start, or Monday's start when tomorrow has no single entry.
                if (currentDate.before(startTime)) {
                    context.getString(R.string.call_us_support_time_today, dayStartTimeMessage)
                } else {
                    context.getString(
                        R.string.call_us_support_time_tomorrow,
                        getNextDayStartTime(context)
                    )
                }
            }

            Weekdays.FRIDAY -> {
                if (currentDate.before(startTime)) {
                    context.getString(R.string.call_us_support_time_today, dayStartTimeMessage)
                } else {
                    context.getString(
                        R.string.call_us_support_time_monday,
                        getStartDayTimeOnMonday()
                    )
                }
            }

            Weekdays.SATURDAY,
            Weekdays.SUNDAY -> {
                context.getString(R.string.call_us_support_time_monday, getStartDayTimeOnMonday())
            }
        }
    }

    private fun getRemainingMinutes(endTime: Date): Long {
        // Refreshing currentDate here also changes what getNextDaySupportStartTime compares
        // against startTime.
        currentDate = Date()
        val diffInMillis = endTime.time - currentDate.time
        // toMinutes truncates, so one is added. With 14 min 30 s left, 14 + 1 = 15, which is not
        // above the threshold and yields AboutToClose. With 15 min 30 s left, the result is 16 and
        // Online.
        return java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(diffInMillis) + 1
    }

    private fun getWeekDayName(context: Context): String {
        calendar = Calendar.getInstance()
        val result = context.resources.getStringArray(R.array.call_us_calendar_days)
        return result[calendar.get(Calendar.DAY_OF_WEEK) - 1]

    }

    private fun setSupportHoursForWeekend() {
        currentDate = Date()
        // With start and end both equal to now, the open test in isSupportTeamAvailable fails, so
        // these days report Offline.
        startTime = currentDate
        endTime = currentDate
        dayStartTimeMessage = ""
    }


     fun getSupportHoursAlertMessage(context: Context, supportTeamStatus: OperationalHours): String {
        return when (supportTeamStatus) {
            OperationalHours.Online -> {
                context.getString(R.string.currently_open)
            }

            OperationalHours.AboutToClose -> {
                context.getString(R.string.currently_open_running_out_minutes, minutesLeft)
            }

            OperationalHours.Offline -> {
                // Builds the closed message from the fields filled by the preceding
                // isSupportTeamAvailable call.
                context.getString(R.string.currently_closed,getNextDaySupportStartTime(context))
            }
        }
    }


    fun isSupportTeamAvailable(context: Context,fieldSupportDaysTime: ArrayList<FieldSupportDaysTime>): OperationalHours {
        currentDate = Date()
        // Stored so the private helpers can read the list without taking it as a parameter.
        CallUsOperationHoursUtil.fieldSupportDaysTime=fieldSupportDaysTime
        setSupportHours(context)
        // Open means start <= now < end. With hours from 9:00 a.m. to 5:00 p.m., about 10 minutes
        // remain at 4:50 p.m., which gives AboutToClose; at 5:00 p.m. or later the result is
        // Offline.
        return if ((currentDate == startTime || currentDate.after(startTime)) && currentDate.before(endTime)) {
            val remainingMinutes = getRemainingMinutes(endTime)
            if (remainingMinutes > thresholdMinutes) {
                OperationalHours.Online
            } else {
                minutesLeft = remainingMinutes
                OperationalHours.AboutToClose
            }
        } else {
            OperationalHours.Offline
        }
    }


     fun setDefaultTimeZone() {
        TimeZone.setDefault(defaultTimeZone)
    }

     fun setEstTimeZone() {
        // The change is process-wide, and Calendars created afterwards, including those that build
        // today's hours, use this zone until setDefaultTimeZone is called.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
    }
}
