/*
 * Turns a remaining-time value in milliseconds into an "h:mm:ss" or "m:ss" label. It also keeps an
 * expiring-soon flag and a visibility flag for display.
 */
package com.taldavo.sdk.internal.visitmodel;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    /**
     * 300000 ms; remaining times below this count as expiring soon.
     */
    private static final long FIVE_MINUTES_MS =
            TimeUnit.MILLISECONDS.convert(5L, TimeUnit.MINUTES);

    public static final long ONE_SECOND_MS = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.SECONDS);
    private String timeRemaining;
    private boolean expiringSoon;
    private boolean visible;

    public String getTimeRemaining() {
        return timeRemaining;
    }

    /**
     * The label stays null until updateFromMillis is first called.
     */
    public CountdownTimer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "TimerData{" +
                "timeRemaining='" + timeRemaining + '\'' +
                ", visible=" + visible +
                ", expiringSoon=" + expiringSoon +
                '}';
    }

    /**
     * Milliseconds are truncated to whole seconds. For example, 3725000 ms gives 1 hour, 2 minutes
     * and 5 seconds, so "1:02:05" and not expiring. 125000 ms gives "2:05", which is expiring
     * since it is below five minutes.
     */
    public void updateFromMillis(long millisRemaining) {
        long totalSeconds = millisRemaining / 1000L;
        long totalMinutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        long hours = totalMinutes / 60L;
        long minutes = totalMinutes % 60L;
        String hoursAndMinutes;
        if (hours > 0L) {
            // Minutes are padded to two digits only when an hour field precedes them.
            hoursAndMinutes = hours + ":" + String.format("%02d", minutes);
        } else {
            hoursAndMinutes = String.valueOf(minutes);
        }
        this.timeRemaining = hoursAndMinutes + ":" + String.format("%02d", seconds);
        this.expiringSoon = millisRemaining < FIVE_MINUTES_MS;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isExpiringSoon() {
        return expiringSoon;
    }

    public boolean isVisible() {
        return visible;
    }
}
