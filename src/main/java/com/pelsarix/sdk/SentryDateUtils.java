package com.pelsarix.sdk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Event timestamps as the error-reporting service reads them: ISO 8601 in UTC, no zone suffix. */
final class SentryDateUtils {

    private SentryDateUtils() {
    }

    static Date getCurrentDateTime() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
    }

    static String getTimestamp(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
