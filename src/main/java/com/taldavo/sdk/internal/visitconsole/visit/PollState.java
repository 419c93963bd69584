/*
 * Holds the bookkeeping for a visit's polling loop: last poll time, failure count, and the
 * running, stopped and completed flags. It only stores and reports these values. Callers decide
 * when to record failures, reset the count or mark the end states.
 */
package com.taldavo.sdk.internal.visitconsole.visit;

import com.taldavo.sdk.internal.util.AppLogger;

public class PollState {
    private static final String TAG = "com.taldavo.sdk.internal.visitconsole.visit.a";

    private long lastPollTime;
    /**
     * A new instance counts as running until setRunning(false) is called.
     */
    private boolean running = true;
    private boolean stopped = false;
    private int pollFailureCount = 0;
    private boolean completed = false;

    /**
     * maxPollFailures only appears in the log message, and nothing here caps or checks the count.
     */
    public void recordPollFailure(int maxPollFailures) {
        pollFailureCount++;
        AppLogger.debug("VISIT", TAG, "incremented poll failure count to " + pollFailureCount
                + " of " + maxPollFailures);
    }

    public void setLastPollTime(long pollTime) {
        this.lastPollTime = pollTime;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return this.running;
    }

    public long getLastPollTime() {
        return this.lastPollTime;
    }

    public int getPollFailureCount() {
        return this.pollFailureCount;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public void resetPollFailureCount() {
        this.pollFailureCount = 0;
    }

    /**
     * stopped and completed are one-way flags, since no method clears them once set.
     */
    public void markStopped() {
        this.stopped = true;
    }

    public void markCompleted() {
        this.completed = true;
    }
}
