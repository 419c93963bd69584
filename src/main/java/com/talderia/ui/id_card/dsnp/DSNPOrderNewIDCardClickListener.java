/*
 * Dispatches clicks on this package's order-new-ID-card screen to the fragment's confirm, cancel,
 * success-close or toolbar back handler, chosen by the integer fixed when the listener is built.
 */
package com.talderia.ui.id_card.dsnp;

import android.view.View;

public final class DSNPOrderNewIDCardClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final DSNPOrderNewIDCardFragment fragment;

  public DSNPOrderNewIDCardClickListener(DSNPOrderNewIDCardFragment dSNPOrderNewIDCardFragment, int i) {
    this.actionId = i;
    this.fragment = dSNPOrderNewIDCardFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    DSNPOrderNewIDCardFragment dSNPOrderNewIDCardFragment = this.fragment;
    // 0 confirms, 1 cancels and 2 closes the success state; 3 and every other value, negatives
    // included, fall to toolbar back.
    switch (i) {
      case 0:
        DSNPOrderNewIDCardFragment.onConfirmClicked(dSNPOrderNewIDCardFragment, view);
        return;
      case 1:
        DSNPOrderNewIDCardFragment.onCancelClicked(dSNPOrderNewIDCardFragment, view);
        return;
      case 2:
        DSNPOrderNewIDCardFragment.onSuccessCloseClicked(dSNPOrderNewIDCardFragment, view);
        return;
      default:
        DSNPOrderNewIDCardFragment.onToolbarBackClicked(dSNPOrderNewIDCardFragment, view);
        return;
    }
  }
}
