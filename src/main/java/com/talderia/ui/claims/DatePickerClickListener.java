/*
 * Opens the start or end date picker of ClaimFilterFragment on click, passing along the
 * MaterialDatePicker and fragment it was built with.
 */
package com.talderia.ui.claims;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * The same picker instance given to the constructor is passed to whichever handler runs, so
     * both handlers act on one picker per listener.
     */
    public final MaterialDatePicker picker;
    public final ClaimFilterFragment fragment;
    // 0 = start date, anything else = end date
    public final int mode;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, ClaimFilterFragment claimFilterFragment, int i) {
        this.mode = i;
        this.picker = materialDatePicker;
        this.fragment = claimFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ClaimFilterFragment.showStartDatePicker(this.picker, this.fragment, view);
        } else {
            ClaimFilterFragment.showEndDatePicker(this.picker, this.fragment, view);
        }
    }
}
