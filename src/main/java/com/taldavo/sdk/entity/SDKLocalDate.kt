package com.taldavo.sdk.entity

import android.annotation.SuppressLint
import android.text.TextUtils
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * A class that represents a date.  This object allows for representation of a date without a timezone (i.e. it's a local date, no time).
 */
class SDKLocalDate(
    @field:Expose var year: Int,
    @field:Expose var month: Int,
    @field:Expose var day: Int
) : AbsHashableEntity() {


    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field instead of a companion property.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(SDKLocalDate::class.java)

        /**
         * Create an instance of SDKLocalDate.
         *
         * @param timeInMillis milliseconds since January 1, 1970 UTC
         * @param timeZone     the [TimeZone] to which [timeInMillis] is relative. Defaults to the UTC timezone.
         * @return the SDKLocalDate.
         */
        @JvmStatic
        @JvmOverloads
        fun valueOf(timeInMillis: Long, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): SDKLocalDate? = valueOf(
            Calendar.getInstance(timeZone).apply { setTimeInMillis(timeInMillis) })

        /**
         * Create an instance of SDKLocalDate.
         *
         * @param date  the date. If this is null, it returns a null SDKLocalDate.
         * @param timeZone the TimeZone of the date. Defaults to the UTC timezone.
         * @return the SDKLocalDate.
         */
        @JvmStatic
        @JvmOverloads
        fun valueOf(date: Date?, timeZone: TimeZone = SimpleTimeZone(0, "UTC")): SDKLocalDate? =
            valueOf(date?.let { Calendar.getInstance(timeZone).apply { time = it } })

        /**
         * Create an instance of SDKLocalDate.
         *
         * @param dateString  the date string in the format yyyy-MM-dd. If this is an empty string, it returns a null SDKLocalDate.
         * @return the SDKLocalDate.
         * @throws IllegalArgumentException if the date string is not in the right format.
         */
        @JvmStatic
        fun valueOf(dateString: String): SDKLocalDate? {
            // An empty string yields null; any other input must give exactly three numeric parts
            // passing isValidDate, or IllegalArgumentException is thrown.
            val sdkLocalDate = if (TextUtils.isEmpty(dateString)) {
                null
            } else {
                // Splitting on "-" gives "2015-12-11" three parts; a negative year adds an empty
                // leading part and fails the count.
                val parts = dateString.split("-".toRegex()).toTypedArray()
                if (parts.size != 3) {
                    throw IllegalArgumentException("invalid date format. expected: yyyy-MM-dd. found: $dateString")
                }
                try {
                    // Leading zeros are accepted: "2015-02-05" gives month 2, day 5. isValidDate
                    // requires a four-digit year, month 1..12 and day 1..31.
                    SDKLocalDate(parts[0].toInt(), parts[1].toInt(), parts[2].toInt()).takeIf { it.isValidDate() } ?: throw IllegalArgumentException("invalid date format. expected: yyyy-MM-dd. found: $dateString")
                } catch (e: NumberFormatException) {
                    // A non-numeric part, such as "2015-Dec-11", surfaces as
                    // IllegalArgumentException, matching the documented contract.
                    throw IllegalArgumentException("invalid date format. expected: yyyy-MM-dd. found: $dateString")
                }
            }
            return sdkLocalDate
        }

        /**
         * Create an instance of SDKLocalDate.
         *
         * @param dateString the date string. If this is empty, it returns a null SDKLocalDate.
         * @param dateFormatString the format of [dateString].
         * @param timeZone   the [TimeZone] to which [dateString] is relative.
         * @return the SDKLocalDate.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun valueOf(dateString: String, dateFormatString: String, timeZone: TimeZone): SDKLocalDate? {
            // Empty input or format gives null; unparseable text throws ParseException. Parsing
            // uses the device locale, so month names must match it.
            return if (TextUtils.isEmpty(dateString) || TextUtils.isEmpty(dateFormatString)) {
                null
            } else valueOf(Calendar.getInstance(timeZone).apply { time = SimpleDateFormat(dateFormatString, Locale.getDefault()).parse(dateString) })
        }

        @JvmStatic
        fun valueOf(calendar: Calendar?): SDKLocalDate? {
            // Calendar.MONTH is zero-based, so January (0) becomes month 1; a null calendar gives
            // null.
            return calendar?.let {
                SDKLocalDate(it[Calendar.YEAR],
                    it[Calendar.MONTH] + 1,
                    it[Calendar.DAY_OF_MONTH])
            }
        }
    }

    /**
     * Month and day are zero-padded but year is not: 2015, 3, 7 gives "2015-03-07"; year 999 gives
     * "999-03-07".
     */
    @SuppressLint("DefaultLocale")
    override fun toString() = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"

    /**
     * Formats the date in a specific format.
     *
     * @param dateFormatString the format exp. "dd MMM yyyy" for "11 Dec 2015".
     * @param timeZone the time zone
     * @return String - formatted date
     *
     */
    @JvmOverloads
    @Throws(ParseException::class)
    fun toString(dateFormatString: String, timeZone: TimeZone = TimeZone.getDefault()): String = SimpleDateFormat(dateFormatString, Locale.getDefault()).apply { setTimeZone(timeZone) }.format(Calendar.getInstance(timeZone).apply { clear(); set(year, month - 1, day) }.time)

    /**
     * Converts to the zero-based month Calendar expects; year 2016, month 2 gives 29.
     */
    private val daysInMonth: Int
        get() = GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

    override val hashable: Array<Any?>
        get() = arrayOf(day, month, year)

    /**
     * Reads the date in UTC, converting month back to zero-based.
     */
    fun getTimeInMillis(): Long =  Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, day)
    }.timeInMillis


    /**
     * An utility method which validates the yyyy-mm-dd format of the date.
     * @return true if the date is valid
     *
     */
    fun isValidDate(): Boolean = year.toString().length == 4 && month.toString().length in 1..2 && month in IntRange(1, 12)
               && day.toString().length in 1..2 && day in IntRange(1, 31)

    /**
     * Get the Date of the SDKLocalDate
     * @return a Date
     */
    fun toDate(): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
        }.time
}
