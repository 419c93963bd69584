/*
 * Routes a click on the claim filter screen to one of three static ClaimFilterFragment handlers,
 * chosen by a mode fixed at construction, so one listener class serves several buttons.
 */
package com.talderia.ui.claims;

import android.view.View;

public final class ClaimFilterButtonClickListener implements View.OnClickListener {
    public final ClaimFilterFragment fragment;
    public final int mode;

    public ClaimFilterButtonClickListener(ClaimFilterFragment claimFilterFragment, int i) {
        this.mode = i;
        this.fragment = claimFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onApplyClick and 1 calls onResetClick; every other value, such as 2 or -1,
        // reaches onBackClick.
        int i = this.mode;
        if (i == 0) {
            ClaimFilterFragment.onApplyClick(this.fragment, view);
        } else if (i == 1) {
            ClaimFilterFragment.onResetClick(this.fragment, view);
        } else {
            ClaimFilterFragment.onBackClick(this.fragment, view);
        }
    }
}
