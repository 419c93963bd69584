package com.pelsarix.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates as the chat service reads and writes them: ISO 8601 in UTC. */
final class DateUtils {

    static final String ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private DateUtils() {
    }

    /** A formatter for the pattern, in UTC. */
    static SimpleDateFormat formatWith(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** Epoch milliseconds as the service's time filter, e.g. "2024-03-07T15:05:00.000Z". */
    static String to(long time) {
        return formatWith(ISO_8601).format(new Date(time));
    }
}
