/*
 * Sends a click on the dental expense screen to one of four static handlers on
 * DentalExpenseFragment, selected by the action code fixed at construction.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp;

import android.view.View;

public final class DentalExpenseClickListener implements View.OnClickListener {
  public final int action;

  public final DentalExpenseFragment fragment;

  public DentalExpenseClickListener(DentalExpenseFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 navigates up, 1 is deductible and 2 is annual maximum; every other value reaches
    // the orthodontics handler.
    switch(this.action) {
      case 0: DentalExpenseFragment.onNavigateUpClicked(this.fragment, view); break;
      case 1: DentalExpenseFragment.onDeductibleClicked(this.fragment, view); break;
      case 2: DentalExpenseFragment.onAnnualMaxClicked(this.fragment, view); break;
      default: DentalExpenseFragment.onOrthodonticsClicked(this.fragment, view); break;
    }
  }
}
