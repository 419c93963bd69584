/*
 * Dispatches a view click to the previous, next or page-count handler on OOPExpenseDetailsFragment
 * according to the action code fixed when the listener is built.
 */
package com.talderia.ui.claims.out_of_pocket;

import android.view.View;

public final class OOPExpenseDetailsClickListener implements View.OnClickListener {
  public final int action;

  public final OOPExpenseDetailsFragment fragment;

  public OOPExpenseDetailsClickListener(OOPExpenseDetailsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Any value other than 0 or 1 reaches the page-count handler.
    switch(this.action) {
      case 0: OOPExpenseDetailsFragment.onPreviousClick(this.fragment, view); break;
      case 1: OOPExpenseDetailsFragment.onNextClick(this.fragment, view); break;
      default: OOPExpenseDetailsFragment.onPageCountClick(this.fragment, view); break;
    }
  }
}
