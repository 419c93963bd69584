package com.pelsarix.sdk;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates and times as the chat shows them, in the device's time zone and locale. */
final class LocalDateUtils {

    private LocalDateUtils() {
    }

    /** Day key of the chat list's date rows, e.g. "2024-03-07". */
    static String dateDay(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /** e.g. "3:05 PM". */
    static String timeShort(Date date) {
        return java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    /** e.g. "Mar 7, 2024". */
    static String dateMedium(Date date) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    /** e.g. "March 7, 2024". */
    static String dateLong(Date date) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.getDefault()).format(date);
    }

    /** e.g. "Thursday, March 7". */
    static String dateAppointment(Date date) {
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEEMMMMd"),
                Locale.getDefault()).format(date);
    }

    /** Today, Yesterday, Tomorrow or the medium date. */
    static String dayName(Context context, Date date) {
        if (isToday(date)) return context.getString(R.string.pager_date_today);
        if (isYesterday(date)) return context.getString(R.string.pager_date_yesterday);
        if (isTomorrow(date)) return context.getString(R.string.pager_date_tomorrow);
        return dateMedium(date);
    }

    /** The time for today's messages, otherwise the day name and the time. */
    static String dateTimeSimplify(Context context, Date date) {
        if (isToday(date)) return timeShort(date);
        return dayName(context, date) + " " + timeShort(date);
    }

    static boolean isSameDay(long first, long second) {
        return dateDay(new Date(first)).equals(dateDay(new Date(second)));
    }

    static boolean isToday(Date date) {
        return isSameDay(date.getTime(), System.currentTimeMillis());
    }

    static boolean isYesterday(Date date) {
        return isSameDay(date.getTime(), dayFromToday(-1));
    }

    static boolean isTomorrow(Date date) {
        return isSameDay(date.getTime(), dayFromToday(1));
    }

    /** True for a day after today (later today is not). */
    static boolean isAfterThanToday(Date date) {
        Calendar endOfToday = Calendar.getInstance();
        endOfToday.set(Calendar.HOUR_OF_DAY, 23);
        endOfToday.set(Calendar.MINUTE, 59);
        endOfToday.set(Calendar.SECOND, 59);
        endOfToday.set(Calendar.MILLISECOND, 999);
        return date.after(endOfToday.getTime());
    }

    private static long dayFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }
}
