/*
 * Forwards a click to one of two static AddCoverageFragment methods, passing along the
 * MaterialDatePicker and fragment captured at construction. The int type fixed then picks the
 * method for the whole life of the listener.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class AddCoverageDatePickerClickListener implements View.OnClickListener {
    public final int type;
    public final AddCoverageFragment fragment;
    public final MaterialDatePicker picker;

    public AddCoverageDatePickerClickListener(MaterialDatePicker materialDatePicker, AddCoverageFragment addCoverageFragment, int i) {
        this.type = i;
        this.picker = materialDatePicker;
        this.fragment = addCoverageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches showEffectiveDatePicker; 1 or any other value selects showDobDatePicker,
        // with the same picker, fragment and view.
        switch (this.type) {
            case 0:
                AddCoverageFragment.showEffectiveDatePicker(this.picker, this.fragment, view);
                break;
            default:
                AddCoverageFragment.showDobDatePicker(this.picker, this.fragment, view);
                break;
        }
    }
}
