/*
 * Sends a dialog button press to a static handler chosen by an integer mode, passing on the dialog
 * and the pressed button index unchanged. The fragment is stored as BaseMPMFragment and cast to
 * the concrete type each handler expects.
 */
package com.talderia.paymentandbillings.fragments;

import android.content.DialogInterface;

import com.talderia.base.BaseMPMFragment;

public final class BaseDialogClickRouter implements DialogInterface.OnClickListener {
    public final int mode;

    public final BaseMPMFragment fragment;

    public BaseDialogClickRouter(BaseMPMFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes 0 to 3 need an MPMMakePaymentFragment and any other mode needs an
        // MPMManageAutoPayFragment. A mismatch throws ClassCastException at click time, for
        // example mode 4 with a make-payment fragment.
        switch (this.mode) {
            case 0: PaymentOptionsClickListener.onChangePaymentClick((MPMMakePaymentFragment) fragment, dialog, which); break;
            case 1: PaymentOptionsClickListener.onEditClick((MPMMakePaymentFragment) fragment, dialog, which); break;
            case 2: PaymentOptionsClickListener.onDeleteClick((MPMMakePaymentFragment) fragment, dialog, which); break;
            case 3: SubmitPaymentClickListener.onSubmitPaymentConfirmed((MPMMakePaymentFragment) fragment, dialog, which); break;
            default: CancelAutoPayButtonHandler.onFragmentDialogClick((MPMManageAutoPayFragment) fragment, dialog, which); break;
        }
    }
}
