/*
 * Sends a click to one of three static handlers on EmailUsFragment, chosen by the selector given
 * at construction, together with the fragment and the view.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class EmailUsClickListener implements View.OnClickListener {
    public final int selector;
    public final EmailUsFragment fragment;

    public EmailUsClickListener(EmailUsFragment emailUsFragment, int selector) {
        this.selector = selector;
        this.fragment = emailUsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 or 1, negatives included, ends in handleSelector2Click.
        switch (this.selector) {
            case 0:
                EmailUsFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                EmailUsFragment.handleSelector1Click(this.fragment, view);
                return;
            default:
                EmailUsFragment.handleSelector2Click(this.fragment, view);
                return;
        }
    }
}
