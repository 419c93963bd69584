/*
 * Forwards clicks on the telemedicine error sheet to TelemedicineErrorFragment's back or
 * navigate-up handler, picked by the action code fixed at construction.
 */
package com.talderia.ui.tele_medicine.bottomsheets;

import android.view.View;

public final class TelemedicineErrorClickListener implements View.OnClickListener {
  // Selects which fragment callback this listener forwards to.
  public final int action;

  public final TelemedicineErrorFragment fragment;

  public TelemedicineErrorClickListener(TelemedicineErrorFragment fragment,
                                        int action) {
    this.action = action;
    this.fragment = fragment;
  }

  /**
   * Action 0 means back; every nonzero value, negative included, means navigate up.
   */
  public final void onClick(View view) {
    if (this.action != 0) {
      TelemedicineErrorFragment.onNavigateUpClick(this.fragment, view);
    } else {
      TelemedicineErrorFragment.onBackClick(this.fragment, view);
    }
  }
}
