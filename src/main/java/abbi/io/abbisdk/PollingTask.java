/*
 * Retries a readiness check once a second and runs performAction as soon as isReady holds.
 * Subclasses implement both, and report to the optional listener through notifySuccess or
 * notifyData.
 */
package abbi.io.abbisdk;

import org.json.JSONObject;

public abstract class PollingTask {

    public String[] requiredKeys;
    public PollCallback listener;

    /**
     * With a 1000 ms delay, 120 attempts give up after about two minutes, and poll calls no
     * listener when it stops.
     */
    public int maxAttempts = 120;
    public int attempts = 0;

    public void notifySuccess() {
        if (listener != null)
            listener.onSuccess();
    }

    public void notifyData(JSONObject data) {
        // Null data is dropped rather than passed on.
        if (listener != null && data != null)
            listener.onData(data);
    }

    public PollingTask(String[] keys, PollCallback callback) {
        requiredKeys = keys;
        listener = callback;
    }

    public void poll() {
        if (isReady()) {
            performAction();
        } else if (attempts < maxAttempts) {
            // retries once a second until ready or out of attempts
            attempts++;
            TaskExecutors.executeParallelDelayed(new Runnable() {
                @Override
                public void run() {
                    poll();
                }
            }, 1000L);
        }
    }

    public abstract void performAction();

    public abstract boolean isReady();
}
