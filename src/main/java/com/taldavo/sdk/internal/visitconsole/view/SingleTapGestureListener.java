/*
 * Gesture listener that passes only single-tap-up events to a callback and ignores every other
 * gesture.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SingleTapGestureListener implements GestureDetector.OnGestureListener {

    private SingleTapListener listener;

    public SingleTapGestureListener(SingleTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Every callback here returns false, so the detector never reports an event as consumed by
        // this listener.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The listener must be non-null. It is called on each tap-up, including the first tap of a
        // double tap, because no double-tap handling exists here.
        listener.onSingleTap(e);
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public interface SingleTapListener {
        void onSingleTap(MotionEvent event);
    }
}
