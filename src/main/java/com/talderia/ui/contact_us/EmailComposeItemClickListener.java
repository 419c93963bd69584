/*
 * Forwards a list item click to one of two static handlers on EmailComposeFragment, chosen by the
 * constructor's selector, and passes the adapter view, row view, position and id on unchanged.
 */
package com.talderia.ui.contact_us;

import android.view.View;
import android.widget.AdapterView;

public final class EmailComposeItemClickListener implements AdapterView.OnItemClickListener {
    public final int selector;
    public final EmailComposeFragment fragment;

    public EmailComposeItemClickListener(EmailComposeFragment emailComposeFragment, int selector) {
        this.selector = selector;
        this.fragment = emailComposeFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Selector 0 picks the first handler; any other value, such as 1 or -1, picks
        // handleSelector1ItemClick.
        switch (this.selector) {
            case 0:
                EmailComposeFragment.handleSelector0ItemClick(this.fragment, adapterView, view, position, id);
                return;
            default:
                EmailComposeFragment.handleSelector1ItemClick(this.fragment, adapterView, view, position, id);
                return;
        }
    }
}
