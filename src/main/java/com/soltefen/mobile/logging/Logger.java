package com.soltefen.mobile.logging;

import android.util.Log;

/**
 * The SDK's logger: {@code log(level, format, args)} with level 'v', 'd', 'i', 'w' or 'e' and a
 * {@link String#format} pattern (used as is when there are no arguments).
 */
public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void log(char level, String format, Object... args) {
        String msg;
        try {
            msg = args == null || args.length == 0 ? format : String.format(format, args);
        } catch (Exception e) {
            msg = format;
        }
        switch (level) {
            case 'v': Log.v(tag, msg); break;
            case 'd': Log.d(tag, msg); break;
            case 'i': Log.i(tag, msg); break;
            case 'w': Log.w(tag, msg); break;
            default: Log.e(tag, msg); break;
        }
    }
}
