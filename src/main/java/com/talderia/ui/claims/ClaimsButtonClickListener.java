/*
 * Forwards a click to one of two static ClaimsFragment handlers, picked by the mode stored when
 * the listener is built.
 */
package com.talderia.ui.claims;

import android.view.View;

public final class ClaimsButtonClickListener implements View.OnClickListener {
    public final ClaimsFragment fragment;
    public final int mode;

    public ClaimsButtonClickListener(ClaimsFragment claimsFragment, int i) {
        this.mode = i;
        this.fragment = claimsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the toolbar navigation handler; any other mode, 1 or -5 alike, goes to
        // onMemberCardClick.
        int i = this.mode;
        if (i == 0) {
            ClaimsFragment.onToolbarNavigationClick(this.fragment, view);
        } else {
            ClaimsFragment.onMemberCardClick(this.fragment, view);
        }
    }
}
