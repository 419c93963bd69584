/*
 * Routes a click to one of four static AuthReferFragment handlers, chosen by the which code given
 * at construction, so one listener class can serve several views of the same fragment.
 */
package com.talderia.ui.auth_refer;

import android.view.View;

public final class AuthReferFragmentClickListener implements View.OnClickListener {

    // Selects which fragment click handler runs
    public final int which;

    public final AuthReferFragment fragment;

    public AuthReferFragmentClickListener(AuthReferFragment authReferFragment, int i) {
        this.which = i;
        this.fragment = authReferFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        AuthReferFragment authReferFragment = this.fragment;
        // Codes 0, 1 and 2 have fixed handlers; any other value, such as 3 or -1, runs
        // m97onViewCreated$lambda2, so no code leaves the click unhandled.
        switch (i) {
            case 0:
                AuthReferFragment.m95onViewCreated$lambda11(authReferFragment, view);
                return;
            case 1:
                AuthReferFragment.m98onViewCreated$lambda8(authReferFragment, view);
                return;
            case 2:
                AuthReferFragment.m96onViewCreated$lambda1(authReferFragment, view);
                return;
            default:
                AuthReferFragment.m97onViewCreated$lambda2(authReferFragment, view);
                return;
        }
    }
}
