/*
 * Dispatches a view click to one of six static handlers on BenefitsOverviewFragment. The selector,
 * fixed at construction, picks the handler, and the stored fragment and the clicked view are
 * handed over unchanged.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import android.view.View;

/** Shared click listener; the selector picks which fragment handler runs. */
public final class BenefitsOverviewClickListener implements View.OnClickListener {
  public BenefitsOverviewClickListener(BenefitsOverviewFragment f, int i) {
    selector = i;
    fragment = f;
  }
  public final int selector;
  public final BenefitsOverviewFragment fragment;
  @Override public final void onClick(View view) {
    switch (selector) {
      case 0 :
      { BenefitsOverviewFragment.onDetailsClick(fragment, view); break; }
      case 1 :
      { BenefitsOverviewFragment.onPediatricClick(fragment, view); break; }
      case 2 :
      { BenefitsOverviewFragment.onPhoneClick(fragment, view); break; }
      case 3 :
      { BenefitsOverviewFragment.onSsoLoginClick(fragment, view); break; }
      case 4 :
      { BenefitsOverviewFragment.navigateToWhatsCovered(fragment, view); break; }
      // Selector 5, any higher value and any negative value all reach the navigate-up handler.
      default :
      { BenefitsOverviewFragment.onNavigateUpClick(fragment, view); break; }
    }
  }
}
