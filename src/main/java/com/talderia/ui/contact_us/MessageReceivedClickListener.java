package com.talderia.ui.contact_us;

import android.view.View;

/**
 * Covers five buttons of the message-received fragment. The listener keeps a reference to the
 * fragment for as long as the view holds the listener.
 */
public final /* synthetic */ class MessageReceivedClickListener implements View.OnClickListener {
    public final /* synthetic */ int selector;
    public final /* synthetic */ MessageReceivedFragment fragment;

    public /* synthetic */ MessageReceivedClickListener(MessageReceivedFragment messageReceivedFragment, int selector) {
        this.selector = selector;
        this.fragment = messageReceivedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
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
            // Selector 4 and any other unlisted value, for example 5, reach this handler.
            default:
                MessageReceivedFragment.handleSelector4Click(this.fragment, view);
                return;
        }
    }
}
