/*
 * Dispatches clicks to one of five static handlers on MessageReceivedFragment, picking the handler
 * by a selector set once in the constructor and handing over the fragment and the clicked view.
 */
package com.talderia.ui.contact_us;

import android.view.View;

public final class MessageReceivedClickListener implements View.OnClickListener {
    public final int selector;
    public final MessageReceivedFragment fragment;

    public MessageReceivedClickListener(MessageReceivedFragment messageReceivedFragment, int selector) {
        this.selector = selector;
        this.fragment = messageReceivedFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 map to their own handlers; 4 and every unmatched value, for example 7
        // or -1, land in handleSelector4Click.
        switch (this.selector) {
            case 0:
                MessageReceivedFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                MessageReceivedFragment.handleSelector1Click(this.fragment, view);
                return;
            case 2:
                MessageReceivedFragment.handleSelector2Click(this.fragment, view);
                return;
            case 3:
                MessageReceivedFragment.handleSelector3Click(this.fragment, view);
                return;
            default:
                MessageReceivedFragment.handleSelector4Click(this.fragment, view);
                return;
        }
    }
}
