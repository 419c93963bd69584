/*
 * A single shared instance passes session active/inactive changes to every registered listener, in
 * the order they were added.
 */
package abbi.io.abbisdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the power-mode presenters when the user session becomes active or inactive. */
public class SessionMonitor {

    public interface Listener {
        void onSessionChanged(boolean active);
    }

    private static final SessionMonitor INSTANCE = new SessionMonitor();
    /**
     * Iteration runs over a copy-on-write snapshot, so a listener may add or remove listeners
     * while being notified without breaking the loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static SessionMonitor getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        // Null and duplicate registrations are ignored, so each listener gets one call per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void notifySessionChanged(boolean active) {
        for (Listener listener : listeners) {
            listener.onSessionChanged(active);
        }
    }
}
