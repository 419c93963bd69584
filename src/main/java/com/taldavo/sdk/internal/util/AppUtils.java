package com.taldavo.sdk.internal.util;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.visit.VisitReport;
import com.taldavo.sdk.entity.visit.VisitSchedule;

import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Utility class for general application needs.
 */
public class AppUtils {

    private static AccessibilityManager accessibilityManager;

    /**
     * Utility method to extract the date of a {@link VisitReport}.
     *
     * @param report to pull the date from
     * @return date of the report
     */
    public static Date resolveReportDate(@NonNull VisitReport report) {
        // Returns null only here; every other path yields a date.
        if (report == null) {
            return null;
        }
        Date date = null;
        long rawDate = report.getRawDate();
        VisitSchedule sched = report.getSchedule();
        // -1 marks a missing raw date, and the schedule is consulted instead.
        if (rawDate != -1) {
            date = new Date(rawDate);
        } else if (sched != null) {
            Long scheduled = sched.getScheduledStartTime();
            Long actual = sched.getActualStartTime();
            Long entry = sched.getWaitingRoomEntryTime();
            long now = System.currentTimeMillis();
            long selectedTime = now;

            // Precedence is actual start, then waiting room entry, then scheduled start; with none
            // set the current time is used.
            if (actual != null) {
                selectedTime = actual;
            } else if (entry != null) {
                selectedTime = entry;
            } else if (scheduled != null) {
                selectedTime = scheduled;
            }
            date = new Date(selectedTime);
        }

        // Reached only when rawDate is -1 and there is no schedule.
        if (date == null) {
            date = new Date();
        }
        return date;
    }

    /** @return true if we are running with Robolectric in a unit test */
    public static boolean isRobolectric() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    public static boolean isTouchExplorationEnabled(Context context) {
        // The manager is cached from the first context passed in and reused for all later calls.
        if (accessibilityManager == null) {
            accessibilityManager = (AccessibilityManager) context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
        }
        return accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Simple executor that runs tasks on the calling thread. This is used for testing.
     */
    @VisibleForTesting
    public static final class DirectExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    }
}
