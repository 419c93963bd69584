/*
 * Gson model for one office-hour entry: a day with start and end values, all kept as the strings
 * received.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class OfficeHour {

    @SerializedName("day")
    private final String day;

    @SerializedName("end")
    private final String end;

    @SerializedName("start")
    private final String start;

    /**
     * Arguments come in day, end, start order rather than start before end, so check the order at
     * call sites.
     */
    public OfficeHour(String day, String end, String start) {
        this.day = day;
        this.end = end;
        this.start = start;
    }

    public String day() {
        return day;
    }

    public String end() {
        return end;
    }

    public String start() {
        return start;
    }
}
