/*
 * Calls either onCloseClick or onFooterClick on the held ThanksFragment; unlike the sibling
 * listeners, it uses instance methods rather than static handlers.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class ThanksClickListener implements View.OnClickListener {
    public final int selector;
    public final ThanksFragment fragment;

    public ThanksClickListener(ThanksFragment thanksFragment, int selector) {
        this.selector = selector;
        this.fragment = thanksFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, such as 1 or 5, is treated as the footer click.
        switch (this.selector) {
            case 0:
                this.fragment.onCloseClick(view);
                return;
            default:
                this.fragment.onFooterClick(view);
                return;
        }
    }
}
