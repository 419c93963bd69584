/*
 * Counts touch-down events only. The window opens at the first down, and a down arriving more than
 * the configured duration after it starts a new count. Reaching the tap count calls the listener
 * and resets the count. Example with 3 taps and 1000 ms: downs at 0, 400 and 900 fire; downs at 0,
 * 400 and 1100 restart the count at 1100.
 */
package abbi.io.abbisdk;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * Detects the power-mode gesture: the app definition's number of taps (power_mode_taps) within its
 * duration (power_mode_duration ms).
 */
public class GestureHandler {

    public interface Listener {
        void onGestureDetected();
    }

    @NonNull private final Listener listener;
    private int taps;
    private long firstTapAt;

    public GestureHandler(@NonNull Listener listener) {
        this.listener = listener;
    }

    public void onTouchEvent(@NonNull MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        long now = event.getEventTime();
        if (taps == 0 || now - firstTapAt > AppInspector.getInstance().getPowerModeDuration()) {
            taps = 0;
            firstTapAt = now;
        }
        taps++;
        if (taps >= AppInspector.getInstance().getPowerModeTaps()) {
            taps = 0;
            listener.onGestureDetected();
        }
    }
}
