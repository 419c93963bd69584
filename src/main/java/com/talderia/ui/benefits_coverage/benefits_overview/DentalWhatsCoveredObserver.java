/*
 * LiveData observer that forwards each emitted NetworkResult to one of two static handlers on
 * DentalWhatsCoveredFragment, chosen by the constructor's selector.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import androidx.lifecycle.Observer;

import com.talderia.api.NetworkResult;

/** Shared result observer; the selector picks which fragment handler runs. */
public final class DentalWhatsCoveredObserver implements Observer<NetworkResult> {
  public DentalWhatsCoveredObserver(DentalWhatsCoveredFragment f, int i) {
    selector = i;
    fragment = f;
  }
  public final int selector;
  public final DentalWhatsCoveredFragment fragment;
  @Override public final void onChanged(NetworkResult it) {
    switch (selector) {
      case 0 :
      { DentalWhatsCoveredFragment.onServiceTypesResult(fragment, it); break; }
      // Any selector other than 0 treats the emission as a benefits-plan result, so service-type
      // streams must be observed with selector 0.
      default :
      { DentalWhatsCoveredFragment.onBenefitsPlanResult(fragment, it); break; }
    }
  }
}
