/*
 * LiveData observer that, for each NetworkResult, asks MedicalWhatsCoveredFragment.Companion for a
 * handler bound to the stored fragment and then passes the result to that handler.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import androidx.lifecycle.Observer;

import com.talderia.api.NetworkResult;

/** Shared result observer; the selector picks which fragment handler runs. */
public final class MedicalWhatsCoveredObserver implements Observer<NetworkResult> {
  public MedicalWhatsCoveredObserver(MedicalWhatsCoveredFragment f, int i) {
    selector = i;
    fragment = f;
  }
  public final int selector;
  public final MedicalWhatsCoveredFragment fragment;
  @Override public final void onChanged(NetworkResult it) {
    switch (selector) {
      case 0 :
      { MedicalWhatsCoveredFragment.Companion.handleServiceTypesResult(fragment).onChanged(it); break; }
      default :
      { MedicalWhatsCoveredFragment.Companion.handlePlanResult(fragment).onChanged(it); break; }
    }
  }
}
