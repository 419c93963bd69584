/*
 * A dialog button listener that holds only a mode, no fragment. It forwards the dialog and the
 * button index to a static handler on one of several fragment or listener classes.
 */
package com.talderia.paymentandbillings.fragments;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes 0 to 4 each map to their own handler, and any other value, such as 5 or -1, falls
        // through to MPMManageAutoPayFragment.
        switch (this.mode) {
            case 0: SubmitPaymentClickListener.onCancelPaymentClick(dialog, which); break;
            case 1: CancelAutoPayButtonHandler.onDialogButtonClick(dialog, which); break;
            case 2: MPMActiveAccountFragment.onDialogButtonClick(dialog, which); break;
            case 3: MPMMakePaymentFragment.onDialogButtonClick(dialog, which); break;
            case 4: MPMMakePaymentNewFragment.onDialogButtonClick(dialog, which); break;
            default: MPMManageAutoPayFragment.onDialogButtonClick(dialog, which); break;
        }
    }
}
