/*
 * Routes clicks on the mailing-address screen to MailingAddressFragment, handing the fragment and
 * clicked view to a static handler. Action id 0 navigates up and any other id opens the FAQ.
 */
package com.talderia.ui.profile_settings;

import android.view.View;

public final class MailingAddressClickListener implements View.OnClickListener {
    public final int actionId;
    public final MailingAddressFragment fragment;

    public MailingAddressClickListener(MailingAddressFragment mailingAddressFragment, int i) {
        this.actionId = i;
        this.fragment = mailingAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MailingAddressFragment.navigateUp(this.fragment, view);
                return;
            default:
                MailingAddressFragment.openFaq(this.fragment, view);
                return;
        }
    }
}
