/*
 * One listener class serves three click targets of AsamCriteriaFragment. The selector fixed at
 * construction picks which static handler onClick calls, passing along the stored Asam, the
 * fragment and the clicked view. For example, selector 0 calls introductionClick and 1 calls
 * dimensionalCriteriaClick.
 */
package com.talderia.ui.document_center.policies.pages;

import android.view.View;

import com.talderia.ui.document_center.policies.Asam;

public final class AsamCriteriaClickListener implements View.OnClickListener {
  public AsamCriteriaClickListener(Asam asam, AsamCriteriaFragment fragment, int selector) {
    this.selector = selector;
    this.asam = asam;
    this.fragment = fragment;
  }

  // Chooses which fragment click handler this listener forwards to
  public final int selector;

  public final Asam asam;

  public final AsamCriteriaFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0: {
        AsamCriteriaFragment.introductionClick(asam,fragment,view);
        break;
      }
      case 1: {
        AsamCriteriaFragment.dimensionalCriteriaClick(asam,fragment,view);
        break;
      }
      // Any other selector value, such as 2 or -1, falls through to whatIsAsamClick.
      default: {
        AsamCriteriaFragment.whatIsAsamClick(asam,fragment,view);
        break;
      }
    }
  }
}
