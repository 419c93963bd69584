/*
 * The link-click counterpart of the debounced click listener: each instance forwards at most one
 * link tap per 500 ms.
 */
package com.pelsarix.sdk;

import android.widget.TextView;

abstract class OnDebouncedLinkClickListener implements BetterLinkMovementMethod.OnLinkClickListener {

    private static final long DEBOUNCE_TIME = 500;
    private long previousClick = 0;

    public abstract void onDebounceLinkClick(TextView view, String url);

    @Override
    public boolean onClick(TextView textView, String url) {
        // Timing is kept per listener instance, so two listeners do not debounce each other.
        if (System.currentTimeMillis() - previousClick >= DEBOUNCE_TIME) {
            previousClick = System.currentTimeMillis();
            onDebounceLinkClick(textView, url);
        }
        // Reports every link click as handled, including ones dropped by the debounce.
        return true;
    }
}
