/*
 * Dispatches a view click to one of four static handlers on BenefitOverviewVisionFragment. The
 * selector fixed at construction chooses the handler, and the stored fragment and the clicked view
 * are passed through.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import android.view.View;

/** Shared click listener; the selector picks which fragment handler runs. */
public final class BenefitOverviewVisionClickListener implements View.OnClickListener {
  public BenefitOverviewVisionClickListener(BenefitOverviewVisionFragment f, int i) {
    selector = i;
    fragment = f;
  }
  public final int selector;
  public final BenefitOverviewVisionFragment fragment;
  @Override public final void onClick(View view) {
    switch (selector) {
      case 0 :
      { BenefitOverviewVisionFragment.onDavisClick(fragment, view); break; }
      case 1 :
      { BenefitOverviewVisionFragment.onPhoneNumberClick(fragment, view); break; }
      case 2 :
      { BenefitOverviewVisionFragment.onSsoClick(fragment, view); break; }
      // Every selector other than 0, 1 or 2 runs the navigate-up handler, so an out-of-range value
      // navigates up instead of failing.
      default :
      { BenefitOverviewVisionFragment.onNavigateUpClick(fragment, view); break; }
    }
  }
}
