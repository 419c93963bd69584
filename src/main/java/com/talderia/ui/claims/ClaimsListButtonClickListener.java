/*
 * Sends a click on the claims list screen to one of four static ClaimsListFragment navigation
 * handlers, selected by the mode set at construction.
 */
package com.talderia.ui.claims;

import android.view.View;

public final class ClaimsListButtonClickListener implements View.OnClickListener {
    public final ClaimsListFragment fragment;
    public final int mode;

    public ClaimsListButtonClickListener(ClaimsListFragment claimsListFragment, int i) {
        this.mode = i;
        this.fragment = claimsListFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onNavigateUpClicked, 1 navigateToClaimsAfterReset, 2 navigateToClaimSubmission,
        // and every other value, including 3 or -1, navigateToClaimSopAfterReset.
        int i = this.mode;
        if (i == 0) {
            ClaimsListFragment.onNavigateUpClicked(this.fragment, view);
        } else if (i == 1) {
            ClaimsListFragment.navigateToClaimsAfterReset(this.fragment, view);
        } else if (i == 2) {
            ClaimsListFragment.navigateToClaimSubmission(this.fragment, view);
        } else {
            ClaimsListFragment.navigateToClaimSopAfterReset(this.fragment, view);
        }
    }
}
