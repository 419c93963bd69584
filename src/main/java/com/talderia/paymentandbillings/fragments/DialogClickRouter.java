/*
 * Forwards clicks on views inside a BottomSheetDialog to a static handler that receives that
 * dialog and the clicked view, with the mode choosing the handler.
 */
package com.talderia.paymentandbillings.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickRouter implements View.OnClickListener {
    public final int mode;

    public final BottomSheetDialog dialog;

    public DialogClickRouter(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: MPMActiveAccountFragment.onBottomSheetClick(dialog, v); break;
            case 1: MPMMakePaymentNewFragment.onBottomSheetClick(dialog, v); break;
            // Mode 2, and any value other than 0 or 1, reaches the auto-pay handler.
            default: MPMManageAutoPayFragment.onBottomSheetClick(dialog, v); break;
        }
    }
}
