/*
 * Forwards a click to the fragment's static date-picker handlers, passing along the stored
 * MaterialDatePicker and fragment; the type code decides whether the end-date or the start-date
 * picker is shown.
 */
package com.talderia.ui.claims.SOP;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class ClaimsFilterSOPDatePickerListener implements View.OnClickListener {
  public final int type;
  public final MaterialDatePicker picker;
  public final ClaimsFilterSOPFragment fragment;

  public ClaimsFilterSOPDatePickerListener(MaterialDatePicker materialDatePicker, ClaimsFilterSOPFragment claimsFilterSOPFragment, int i) {
    this.type = i;
    this.picker = materialDatePicker;
    this.fragment = claimsFilterSOPFragment;
  }

  @Override
  public final void onClick(View view) {
    // Type 0 shows the end-date picker, and every other value shows the start-date picker.
    switch (this.type) {
      case 0:
        ClaimsFilterSOPFragment.showEndDatePicker(this.picker, this.fragment, view);
        return;
      default:
        ClaimsFilterSOPFragment.showStartDatePicker(this.picker, this.fragment, view);
        return;
    }
  }
}
