/*
 * Dispatches clicks on DSNPPrescriptionDetailFragment controls to six static handlers, chosen by
 * the action number fixed at construction. Each handler receives the fragment and the clicked
 * view.
 */
package com.talderia.ui.prescriptions;

import android.view.View;

public final class DSNPPrescriptionDetailClickListener implements View.OnClickListener {
  // Selects which fragment action this listener triggers
  private final int actionId;

  private final DSNPPrescriptionDetailFragment fragment;

  public DSNPPrescriptionDetailClickListener(DSNPPrescriptionDetailFragment dSNPPrescriptionDetailFragment, int i) {
    this.actionId = i;
    this.fragment = dSNPPrescriptionDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    // The mapping is 0 pharmacy benefits, 1 prescription history, 2 find pharmacy, 3 toolbar arrow
    // and 4 pharmacy services. Any other value, 5 or -1 for example, goes to find medicines.
    if (i == 0) {
      DSNPPrescriptionDetailFragment.onPharmacyBenefitsClick(this.fragment, view);
    } else if (i == 1) {
      DSNPPrescriptionDetailFragment.onPrescriptionHistoryClick(this.fragment, view);
    } else if (i == 2) {
      DSNPPrescriptionDetailFragment.onFindPharmacyClick(this.fragment, view);
    } else if (i == 3) {
      DSNPPrescriptionDetailFragment.onToolbarArrowClick(this.fragment, view);
    } else if (i == 4) {
      DSNPPrescriptionDetailFragment.onPharmacyServicesClick(this.fragment, view);
    } else {
      DSNPPrescriptionDetailFragment.onFindMedicinesClick(this.fragment, view);
    }
  }
}
