/*
 * Routes a click on an auto-pay bottom sheet to one of two static handlers on
 * MPMManageAutoPayFragment. It passes along the dialog, fragment, text and funds captured at
 * construction, and the constructor used decides which handler runs.
 */
package com.talderia.paymentandbillings.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talderia.paymentandbillings.entities.serializable.Funds;

public final class AutoPayClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this: the (dialog, fragment, text, funds) constructor gives 0 and
     * the (fragment, funds, dialog, text) constructor gives 1.
     */
    public final int mode;

    public final MPMManageAutoPayFragment fragment;

    public final String text;

    public final BottomSheetDialog dialog;

    public final Funds funds;

    public AutoPayClickListener(BottomSheetDialog dialog, MPMManageAutoPayFragment fragment, String text, Funds funds) {
        this.mode = 0;
        this.dialog = dialog;
        this.fragment = fragment;
        this.text = text;
        this.funds = funds;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                MPMManageAutoPayFragment.onFundsPrimaryClick(dialog, fragment, text, funds, v);
                break;
            // Any mode other than 0 lands here, so mode 1 reaches the secondary handler.
            default:
                MPMManageAutoPayFragment.onFundsSecondaryClick(dialog, fragment, text, funds, v);
                break;
        }
    }

    /**
     * Takes the same four values as the first constructor in another order, and that order alone
     * selects mode 1.
     */
    public AutoPayClickListener(MPMManageAutoPayFragment fragment, Funds funds, BottomSheetDialog dialog, String text) {
        this.mode = 1;
        this.fragment = fragment;
        this.funds = funds;
        this.dialog = dialog;
        this.text = text;
    }
}
