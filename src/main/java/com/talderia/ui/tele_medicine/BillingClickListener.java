/*
 * Routes billing-screen clicks to three static BillingFragment handlers, picking one by the
 * constructor's index and handing over the fragment and the clicked view.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class BillingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BillingFragment fragment;

    public BillingClickListener(BillingFragment billingFragment, int i) {
        this.caseIndex = i;
        this.fragment = billingFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is submit and 1 is back; 2 and any other value fall through to the add-info handler.
        switch (this.caseIndex) {
            case 0:
                BillingFragment.onSubmitClicked(this.fragment, view);
                return;
            case 1:
                BillingFragment.onBackClicked(this.fragment, view);
                return;
            default:
                BillingFragment.onAddInfoClicked(this.fragment, view);
                return;
        }
    }
}
