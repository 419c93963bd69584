/*
 * Routes clicks to eight static handlers on EmailComposeHnjhFragment, indexed by a selector stored
 * in the constructor, and each handler receives the fragment and the clicked view. Both fields are
 * final, so a listener's selector and fragment cannot change after it is attached to a view.
 */
package com.talderia.ui.contact_us.email_us;

import android.view.View;

public final class EmailComposeHnjhClickListener implements View.OnClickListener {
    public final int selector;
    public final EmailComposeHnjhFragment fragment;

    public EmailComposeHnjhClickListener(EmailComposeHnjhFragment emailComposeHnjhFragment, int selector) {
        this.selector = selector;
        this.fragment = emailComposeHnjhFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 through 6 map to handlers of the same number; 7 and any value outside 0 to
        // 6, whether negative or larger, reach handleSelector7Click.
        switch (this.selector) {
            case 0:
                EmailComposeHnjhFragment.handleSelector0Click(this.fragment, view);
                return;
            case 1:
                EmailComposeHnjhFragment.handleSelector1Click(this.fragment, view);
                return;
            case 2:
                EmailComposeHnjhFragment.handleSelector2Click(this.fragment, view);
                return;
            case 3:
                EmailComposeHnjhFragment.handleSelector3Click(this.fragment, view);
                return;
            case 4:
                EmailComposeHnjhFragment.handleSelector4Click(this.fragment, view);
                return;
            case 5:
                EmailComposeHnjhFragment.handleSelector5Click(this.fragment, view);
                return;
            case 6:
                EmailComposeHnjhFragment.handleSelector6Click(this.fragment, view);
                return;
            default:
                EmailComposeHnjhFragment.handleSelector7Click(this.fragment, view);
                return;
        }
    }
}
