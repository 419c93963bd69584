/*
 * Sends a click to one of three static handlers on ReplyFragment, selected by the int given at
 * construction, and passes along the fragment and the view.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class ReplyClickListener implements View.OnClickListener {
    public final int selector;
    public final ReplyFragment fragment;

    public ReplyClickListener(ReplyFragment replyFragment, int selector) {
        this.selector = selector;
        this.fragment = replyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 and 1, including negatives, all reach handleSelector2Click.
        switch (this.selector) {
            case 0:
                ReplyFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                ReplyFragment.handleSelector1Click(this.fragment, view);
                return;
            default:
                ReplyFragment.handleSelector2Click(this.fragment, view);
                return;
        }
    }
}
