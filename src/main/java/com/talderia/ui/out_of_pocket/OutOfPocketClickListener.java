package com.talderia.ui.out_of_pocket;

import android.view.View;

/**
 * One click-listener type serves three controls on OutOfPocketExpensesFragment. The action number
 * given at construction picks the back, details or help handler, and each handler takes the
 * fragment and the clicked view.
 */
public final class OutOfPocketClickListener implements View.OnClickListener {
  // Selects which fragment action this listener triggers
  private final int actionId;

  private final OutOfPocketExpensesFragment fragment;

  public OutOfPocketClickListener(OutOfPocketExpensesFragment outOfPocketExpensesFragment, int i) {
    this.actionId = i;
    this.fragment = outOfPocketExpensesFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    // Only 0 and 1 are checked; every other value, 2 or 7 for example, goes to the help handler.
    if (i == 0) {
      OutOfPocketExpensesFragment.onBackClick(this.fragment, view);
    } else if (i == 1) {
      OutOfPocketExpensesFragment.onDetailsClick(this.fragment, view);
    } else {
      OutOfPocketExpensesFragment.onHelpClick(this.fragment, view);
    }
  }
}
