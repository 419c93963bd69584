/*
 * Routes a click to one of four static handlers on CallUsFragment, picked by an int fixed at
 * construction, and passes along the fragment and the clicked view.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class CallUsClickListener implements View.OnClickListener {
    public final int selector;
    public final CallUsFragment fragment;

    public CallUsClickListener(CallUsFragment callUsFragment, int selector) {
        this.selector = selector;
        this.fragment = callUsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 2 each map to their own handler; any other value, including negatives,
        // falls through to handleSelector3Click.
        switch (this.selector) {
            case 0:
                CallUsFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                CallUsFragment.handleSelector1Click(this.fragment, view);
                return;
            case 2:
                CallUsFragment.handleSelector2Click(this.fragment, view);
                return;
            default:
                CallUsFragment.handleSelector3Click(this.fragment, view);
                return;
        }
    }
}
