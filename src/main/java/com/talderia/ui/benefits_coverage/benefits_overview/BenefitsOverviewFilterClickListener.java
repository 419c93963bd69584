/*
 * Sends a click to BenefitsOverviewFilterFragment's reset handler or its navigation-icon handler,
 * depending on the selector given at construction.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import android.view.View;

/** Shared click listener; the selector picks which fragment handler runs. */
public final class BenefitsOverviewFilterClickListener implements View.OnClickListener {
  public BenefitsOverviewFilterClickListener(BenefitsOverviewFilterFragment f, int i) {
    selector = i;
    fragment = f;
  }
  public final int selector;
  public final BenefitsOverviewFilterFragment fragment;
  @Override public final void onClick(View view) {
    switch (selector) {
      case 0 :
      { BenefitsOverviewFilterFragment.onResetClick(fragment, view); break; }
      // Only selector 0 resets. Every other value, not just 1, runs the navigation-icon handler.
      default :
      { BenefitsOverviewFilterFragment.onNavigationIconClick(fragment, view); break; }
    }
  }
}
