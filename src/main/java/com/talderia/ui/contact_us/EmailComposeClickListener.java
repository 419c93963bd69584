/*
 * Forwards a click to one of three static handlers on EmailComposeFragment, chosen by the selector
 * set in the constructor, with the fragment and the clicked view as arguments.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class EmailComposeClickListener implements View.OnClickListener {
    public final int selector;
    public final EmailComposeFragment fragment;

    public EmailComposeClickListener(EmailComposeFragment emailComposeFragment, int selector) {
        this.selector = selector;
        this.fragment = emailComposeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; every other selector, including negative ones, reaches
        // handleSelector2Click.
        switch (this.selector) {
            case 0:
                EmailComposeFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                EmailComposeFragment.handleSelector1Click(this.fragment, view);
                return;
            default:
                EmailComposeFragment.handleSelector2Click(this.fragment, view);
                return;
        }
    }
}
