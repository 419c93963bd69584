/*
 * Dispatches clicks on DSNPPrescriptionFragment controls to one of four static fragment handlers:
 * back navigation, pharmacy benefits, find medicines or pharmacy services. The action number
 * passed to the constructor picks the handler.
 */
package com.talderia.ui.prescriptions;

import android.view.View;

public final class DSNPPrescriptionClickListener implements View.OnClickListener {
  // Selects which fragment action this listener triggers
  private final int actionId;

  private final DSNPPrescriptionFragment fragment;

  public DSNPPrescriptionClickListener(DSNPPrescriptionFragment dSNPPrescriptionFragment, int i) {
    this.actionId = i;
    this.fragment = dSNPPrescriptionFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    // Any value other than 0, 1 or 2 opens pharmacy services, so a new action needs its own branch
    // before the final else.
    if (i == 0) {
      DSNPPrescriptionFragment.navigateBack(this.fragment, view);
    } else if (i == 1) {
      DSNPPrescriptionFragment.openPharmacyBenefits(this.fragment, view);
    } else if (i == 2) {
      DSNPPrescriptionFragment.openFindMedicines(this.fragment, view);
    } else {
      DSNPPrescriptionFragment.openFindPharmacyServices(this.fragment, view);
    }
  }
}
