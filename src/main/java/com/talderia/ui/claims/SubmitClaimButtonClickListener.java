package com.talderia.ui.claims;

import android.view.View;

/**
 * mode is fixed at construction: 0 goes to onOpenPdfClick, every other value to onBackClick.
 */
public final class SubmitClaimButtonClickListener implements View.OnClickListener {
    public final SubmitClaimFragment fragment;
    public final int mode;

    public SubmitClaimButtonClickListener(SubmitClaimFragment submitClaimFragment, int i) {
        this.mode = i;
        this.fragment = submitClaimFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            SubmitClaimFragment.onOpenPdfClick(this.fragment, view);
        } else {
            SubmitClaimFragment.onBackClick(this.fragment, view);
        }
    }
}
