/*
 * Passes each touch event to the registered listeners in registration order. It also tells a
 * listener when it starts and stops receiving events. The copy-on-write list allows adding or
 * removing listeners, even during dispatch, without breaking the iteration.
 */
package abbi.io.abbisdk;

import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the touches the SDK sees on the app's windows to its listeners. */
public class MotionEventDispatcher {

    public interface MotionEventListener {
        void onMotionEvent(MotionEvent event);

        void onStateChanged(boolean active);
    }

    private static final MotionEventDispatcher INSTANCE = new MotionEventDispatcher();
    private final List<MotionEventListener> listeners = new CopyOnWriteArrayList<>();

    public static MotionEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(MotionEventListener listener) {
        // A null or already registered listener is ignored, so onStateChanged(true) fires once per
        // registration.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            listener.onStateChanged(true);
        }
    }

    public void removeListener(MotionEventListener listener) {
        // onStateChanged(false) fires only for a listener that was actually registered.
        if (listeners.remove(listener)) {
            listener.onStateChanged(false);
        }
    }

    public void dispatch(MotionEvent event) {
        // Iterates a snapshot, so a listener removed during dispatch can still receive this event.
        for (MotionEventListener listener : listeners) {
            listener.onMotionEvent(event);
        }
    }
}
