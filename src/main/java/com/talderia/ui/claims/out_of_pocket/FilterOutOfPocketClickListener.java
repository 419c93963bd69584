/*
 * Sends a view click to one of two static handlers on FilterOutOfPocketExpensesFragment, chosen by
 * the action code fixed at construction, so one class can serve more than one button.
 */
package com.talderia.ui.claims.out_of_pocket;

import android.view.View;

public final class FilterOutOfPocketClickListener implements View.OnClickListener {
  public final int action;

  public final FilterOutOfPocketExpensesFragment fragment;

  public FilterOutOfPocketClickListener(FilterOutOfPocketExpensesFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 calls the navigate-up handler; every other value, not only 1, falls through to the
    // reset handler.
    switch(this.action) {
      case 0: FilterOutOfPocketExpensesFragment.onNavigateUpClick(this.fragment, view); break;
      default: FilterOutOfPocketExpensesFragment.onResetClick(this.fragment, view); break;
    }
  }
}
