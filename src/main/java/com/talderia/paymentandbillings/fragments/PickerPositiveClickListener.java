/*
 * Handles the confirm button of a Material date picker. It forwards the selection object and a
 * stored Kotlin Function1 to a static onDateSelected handler.
 */
package com.talderia.paymentandbillings.fragments;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class PickerPositiveClickListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int mode;

    public final Function1 function;

    public PickerPositiveClickListener(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // Only mode 1 goes to MPMMakePaymentFragment, while mode 0 and every other value go to
        // MPMPaymentFilterFragment.
        switch (this.mode) {
            case 0: MPMPaymentFilterFragment.onDateSelected(selection, function); break;
            case 1: MPMMakePaymentFragment.onDateSelected(selection, function); break;
            default: MPMPaymentFilterFragment.onDateSelected(selection, function); break;
        }
    }
}
