package com.talderia.paymentandbillings.fragments;

import android.content.DialogInterface;

/**
 * Carries no fragment, so each handler gets only the dialog and button index. Modes 0 to 4 are
 * distinct, and anything else reaches MPMManageAutoPayFragment.onDialogButtonClick.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface p0, int p1) {
        switch (this.mode) {
            case 0: SubmitPaymentClickListener.onCancelPaymentClick(p0, p1); break;
            case 1: CancelAutoPayButtonHandler.onDialogButtonClick(p0, p1); break;
            case 2: MPMActiveAccountFragment.onDialogButtonClick(p0, p1); break;
            case 3: MPMMakePaymentFragment.onDialogButtonClick(p0, p1); break;
            case 4: MPMMakePaymentNewFragment.onDialogButtonClick(p0, p1); break;
            default: MPMManageAutoPayFragment.onDialogButtonClick(p0, p1); break;
        }
    }
}
