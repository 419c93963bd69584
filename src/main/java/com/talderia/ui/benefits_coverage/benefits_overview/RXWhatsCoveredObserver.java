/*
 * LiveData observer that passes each NetworkResult to RXWhatsCoveredFragment's service-types
 * handler when the selector is 0, and to its plan handler otherwise.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import androidx.lifecycle.Observer;

import com.talderia.api.NetworkResult;

/** Shared result observer; the selector picks which fragment handler runs. */
public final class RXWhatsCoveredObserver implements Observer<NetworkResult> {
  public RXWhatsCoveredObserver(RXWhatsCoveredFragment f, int i) {
    selector = i;
    fragment = f;
  }
  public final int selector;
  public final RXWhatsCoveredFragment fragment;
  @Override public final void onChanged(NetworkResult it) {
    switch (selector) {
      case 0 :
      { RXWhatsCoveredFragment.handleServiceTypesResult(fragment, it); break; }
      // Every selector other than 0, including negative values, is handled as a plan result.
      default :
      { RXWhatsCoveredFragment.handlePlanResult(fragment, it); break; }
    }
  }
}
