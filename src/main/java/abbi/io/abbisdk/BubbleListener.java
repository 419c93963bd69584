package abbi.io.abbisdk;

import android.view.MotionEvent;

/** Lifecycle of the overlay a presenter is attached to (WalkMeOverlayController.addListener). */
public interface BubbleListener {
    void onAttach();

    void onDestroy();

    void onVisibilityChanged(boolean visible);

    void onTouchEvent(MotionEvent event);
}
