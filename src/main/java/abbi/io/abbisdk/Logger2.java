package abbi.io.abbisdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log facade. Errors always reach logcat; the other levels only while logs are enabled
 * (config code 1739, the "x-abbi-debug" header or power mode's debug switch). While logs are
 * enabled every line is also appended to a log file, which power mode can send.
 */
public class Logger2 {

    public static final String TAG = "ABBI_SDK";

    /** Set by applyConfigCode(1739), cleared by stopSdk. */
    public static volatile boolean logsEnabled;

    /** The area a message belongs to; printed as a prefix. */
    public enum LogTag {
        SWT, SEGMENTATION, FIND_ELEMENT, NETWORK
    }

    private static final Object fileLock = new Object();

    public static boolean isLoggingEnabled() {
        return logsEnabled;
    }

    public static void enableDebug() {
        logsEnabled = true;
    }

    /** The file the enabled logs are appended to, in the app's cache dir; null without an app. */
    @Nullable
    public static File getLogFile() {
        Application app = AbbiSdk.getOrFindApplication();
        if (app == null) {
            return null;
        }
        return new File(app.getCacheDir(), "abbi_sdk_logs.txt");
    }

    // error

    public static void error(String msg, Object... args) {
        write(Log.ERROR, null, format(msg, args));
    }

    public static void error(LogTag tag, String msg) {
        write(Log.ERROR, tag.name(), msg);
    }

    public static void errorFormat(String msg, Object... args) {
        write(Log.ERROR, null, format(msg, args));
    }

    public static void errorf(String msg, Object... args) {
        write(Log.ERROR, null, format(msg, args));
    }

    public static void logError(String msg, Object... args) {
        write(Log.ERROR, null, format(msg, args));
    }

    public static void logError(LogTag tag, String msg) {
        write(Log.ERROR, tag.name(), msg);
    }

    public static void logTaggedError(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    /** Errors caught where the caller has nothing to add but the message. */
    public static void caughtError(String msg, Object... args) {
        write(Log.ERROR, null, format(msg, args));
    }

    public static void exception(Throwable e) {
        write(Log.ERROR, null, Log.getStackTraceString(e));
    }

    public static void logException(Throwable e) {
        write(Log.ERROR, null, Log.getStackTraceString(e));
    }

    // warn, info, debug, verbose

    public static void warn(String msg, Object... args) {
        write(Log.WARN, null, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        write(Log.INFO, null, format(msg, args));
    }

    public static void info(LogTag tag, String msg) {
        write(Log.INFO, tag.name(), msg);
    }

    public static void info(Throwable e) {
        write(Log.INFO, null, Log.getStackTraceString(e));
    }

    public static void logInfo(String msg, Object... args) {
        write(Log.INFO, null, format(msg, args));
    }

    public static void debug(String msg, Object... args) {
        write(Log.DEBUG, null, format(msg, args));
    }

    public static void debug(LogTag tag, String msg) {
        write(Log.DEBUG, tag.name(), msg);
    }

    public static void debug(Throwable e) {
        write(Log.DEBUG, null, Log.getStackTraceString(e));
    }

    public static void logDebug(String msg, Object... args) {
        write(Log.DEBUG, null, format(msg, args));
    }

    public static void verbose(String msg, Object... args) {
        write(Log.VERBOSE, null, format(msg, args));
    }

    /** Debug level unless a priority (android.util.Log.DEBUG ...) is given. */
    public static void log(String msg, Object... args) {
        write(Log.DEBUG, null, format(msg, args));
    }

    public static void log(String msg, int priority) {
        write(priority, null, msg);
    }

    public static void log(String msg, String source, int priority) {
        write(priority, source, msg);
    }

    private static String format(String msg, Object[] args) {
        if (msg == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(Locale.US, msg, args);
        } catch (Exception e) {
            return msg;
        }
    }

    private static void write(int priority, @Nullable String tag, String msg) {
        if (priority < Log.ERROR && !logsEnabled) {
            return;
        }
        String line = tag == null ? String.valueOf(msg) : "[" + tag + "] " + msg;
        Log.println(priority, TAG, line);
        if (logsEnabled) {
            appendToFile(priority, line);
        }
    }

    private static void appendToFile(int priority, String line) {
        File file = getLogFile();
        if (file == null) {
            return;
        }
        synchronized (fileLock) {
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                        + " " + "VDIWEA".charAt(Math.max(0, Math.min(5, priority - Log.VERBOSE))) + " " + line + "\n");
            } catch (IOException ignored) {
                // logging must never fail the caller
            }
        }
    }
}
