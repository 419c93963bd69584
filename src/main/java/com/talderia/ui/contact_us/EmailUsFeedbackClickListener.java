/*
 * Sends each click to one of three static handlers on EmailUsFeedbackFragment, according to a
 * selector fixed when the listener is built, and passes the fragment and the clicked view.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class EmailUsFeedbackClickListener implements View.OnClickListener {
    public final int selector;
    public final EmailUsFeedbackFragment fragment;

    public EmailUsFeedbackClickListener(EmailUsFeedbackFragment emailUsFeedbackFragment, int selector) {
        this.selector = selector;
        this.fragment = emailUsFeedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 match their own handlers; all other values, negatives included, go to
        // handleSelector2Click.
        switch (this.selector) {
            case 0:
                EmailUsFeedbackFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                EmailUsFeedbackFragment.handleSelector1Click(this.fragment, view);
                return;
            default:
                EmailUsFeedbackFragment.handleSelector2Click(this.fragment, view);
                return;
        }
    }
}
