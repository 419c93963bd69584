/*
 * Routes list item clicks to one of three static selection handlers on
 * FilterOutOfPocketExpensesFragment, picked by the action code given at construction, and passes
 * the adapter view, row view, position and id through unchanged.
 */
package com.talderia.ui.claims.out_of_pocket;

import android.view.View;
import android.widget.AdapterView;

public final class FilterOutOfPocketItemClickListener implements AdapterView.OnItemClickListener {
  public final int action;

  public final FilterOutOfPocketExpensesFragment fragment;

  public FilterOutOfPocketItemClickListener(FilterOutOfPocketExpensesFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    // Action 0 calls the benefit period handler and 1 the coverage handler; any other value,
    // including negatives, reaches the expenses-for handler.
    switch(this.action) {
      case 0: FilterOutOfPocketExpensesFragment.onBenefitPeriodItemSelected(this.fragment, adapterView, view, position, id); break;
      case 1: FilterOutOfPocketExpensesFragment.onCoverageItemSelected(this.fragment, adapterView, view, position, id); break;
      default: FilterOutOfPocketExpensesFragment.onExpensesForItemSelected(this.fragment, adapterView, view, position, id); break;
    }
  }
}
