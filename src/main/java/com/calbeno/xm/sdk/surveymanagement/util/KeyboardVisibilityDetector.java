package com.calbeno.xm.sdk.surveymanagement.util;

import android.graphics.Rect;
import android.view.View;

import com.calbeno.xm.sdk.surveymanagement.listener.KeyboardVisibilityListener;

/**
 * Watches a root view's layouts: when the visible frame is more than a quarter shorter than the
 * view, the keyboard counts as shown. The listener hears each change.
 */
public class KeyboardVisibilityDetector {
    private boolean visible;

    public void attach(final KeyboardVisibilityListener listener, final View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = rootView.getHeight();
            boolean nowVisible = height > 0 && (height - r.height()) > height / 4;
            if (nowVisible != visible) {
                visible = nowVisible;
                listener.onVisibilityChanged(nowVisible);
            }
        });
    }
}
