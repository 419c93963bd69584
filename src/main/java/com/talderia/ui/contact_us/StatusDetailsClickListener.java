/*
 * Forwards each click to one of three static handlers on StatusDetailsFragment, chosen by a
 * selector stored at construction, along with the fragment and the clicked view.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class StatusDetailsClickListener implements View.OnClickListener {
    public final int selector;
    public final StatusDetailsFragment fragment;

    public StatusDetailsClickListener(StatusDetailsFragment statusDetailsFragment, int selector) {
        this.selector = selector;
        this.fragment = statusDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other selector, including negative values, runs
        // handleSelector2Click.
        switch (this.selector) {
            case 0:
                StatusDetailsFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                StatusDetailsFragment.handleSelector1Click(this.fragment, view);
                return;
            default:
                StatusDetailsFragment.handleSelector2Click(this.fragment, view);
                return;
        }
    }
}
