/*
 * Forwards a click to either the navigate-up or the download-app handler of
 * DsnpTelemedicineFragment, picked by the action code fixed at construction.
 */
package com.talderia.ui.tele_medicine.dsnp;

import android.view.View;

public final class DsnpTelemedicineClickListener implements View.OnClickListener {
  // Selects which fragment callback this listener forwards to.
  public final int action;

  public final DsnpTelemedicineFragment fragment;

  public DsnpTelemedicineClickListener(DsnpTelemedicineFragment fragment,
                                       int action) {
    this.action = action;
    this.fragment = fragment;
  }

  /**
   * Here 0 maps to navigate up, while any nonzero action opens the download-app handler.
   */
  public final void onClick(View view) {
    if (this.action != 0) {
      DsnpTelemedicineFragment.onDownloadAppClick(this.fragment, view);
    } else {
      DsnpTelemedicineFragment.onNavigateUpClick(this.fragment, view);
    }
  }
}
