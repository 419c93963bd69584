/*
 * Sends a click to the previous, next or page-count handler on DentalExpenseSummaryFragment,
 * chosen by the action code stored at construction.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp;

import android.view.View;

public final class DentalExpenseSummaryClickListener implements View.OnClickListener {
  public final int action;

  public final DentalExpenseSummaryFragment fragment;

  public DentalExpenseSummaryClickListener(
      DentalExpenseSummaryFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Codes other than 0 and 1 all go to the page-count handler, so any unlisted code still
    // triggers that handler.
    switch(this.action) {
      case 0: DentalExpenseSummaryFragment.onPreviousClicked(this.fragment, view); break;
      case 1: DentalExpenseSummaryFragment.onNextClicked(this.fragment, view); break;
      default: DentalExpenseSummaryFragment.onPageCountClicked(this.fragment, view); break;
    }
  }
}
