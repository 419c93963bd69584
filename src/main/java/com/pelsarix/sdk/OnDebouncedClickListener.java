/*
 * Click listener that forwards a click only if at least 500 ms have passed since the last
 * forwarded one.
 */
package com.pelsarix.sdk;

import android.view.View;

public abstract class OnDebouncedClickListener implements View.OnClickListener {
    private static final long DEBOUNCE_TIME = 500;
    private long previousClick = 0;

    public abstract void onDebouncedClick();

    @Override
    public void onClick(View view) {
        // previousClick starts at 0, so the first click always passes. For example, after a click
        // forwarded at 1000 ms, a click at 1300 ms is ignored and one at 1500 ms passes.
        if (System.currentTimeMillis() - previousClick >= DEBOUNCE_TIME) {
            previousClick = System.currentTimeMillis();
            onDebouncedClick();
        }
    }
}
