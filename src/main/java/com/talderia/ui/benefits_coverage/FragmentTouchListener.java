/*
 * Holds no fragment reference: the selector picks a static touch handler on one of two fragment
 * classes, and its boolean result goes back to the view, where true consumes the event.
 */
package com.talderia.ui.benefits_coverage;

import android.view.MotionEvent;
import android.view.View;

import com.talderia.ui.contact_us.EmailComposeFragment;

// Shared touch listener forwarding to fragment touch handlers, chosen by selector
public final class FragmentTouchListener implements View.OnTouchListener {
    /**
     * 0 goes to the web-view handler, 1 to the header-message handler, and any other value to the
     * emergency-message handler.
     */
    public final int selector;
    public FragmentTouchListener(final int selector) {
        this.selector = selector;
    }
    @Override public final boolean onTouch(View view, MotionEvent event) {
        switch(this.selector) {
            case 0: return DSNPWhatsCoveredBenefitDetailFragment.onWebViewTouch(view, event);
            case 1: return EmailComposeFragment.onHeaderMessageTouch(view, event);
            default: return EmailComposeFragment.onEmergencyMessageTouch(view, event);
        }
    }
}
