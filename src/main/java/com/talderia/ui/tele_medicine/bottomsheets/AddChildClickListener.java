/*
 * Dispatches clicks in the add-child sheet to four static AddChildFragment handlers, chosen by the
 * action code given at construction.
 */
package com.talderia.ui.tele_medicine.bottomsheets;

import android.view.View;

public final class AddChildClickListener implements View.OnClickListener {
  // Selects which fragment callback this listener forwards to.
  public final int action;

  public final AddChildFragment fragment;

  public AddChildClickListener(AddChildFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  /**
   * 0 reaches the birth-date picker after the switch, 1 validates and registers the child, 2
   * closes, and any other value, such as 3, resets the form fields.
   */
  public final void onClick(View view) {
    switch (this.action) {
      default:
        AddChildFragment.resetFormFields(this.fragment, view);
        return;

      case 2:
        AddChildFragment.onCloseClicked(this.fragment, view);
        return;

      case 1:
        AddChildFragment.validateAndRegisterChild(this.fragment, view);
        return;

      case 0:
        break;
    }
    AddChildFragment.showBirthDatePicker(this.fragment, view);
  }
}
