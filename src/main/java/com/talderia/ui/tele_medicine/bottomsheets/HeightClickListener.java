/*
 * Forwards a click to one of two static HeightFragment handlers according to the action code set
 * at construction.
 */
package com.talderia.ui.tele_medicine.bottomsheets;

import android.view.View;

public final class HeightClickListener implements View.OnClickListener {
  // Selects which fragment callback this listener forwards to.
  public final int action;

  public final HeightFragment fragment;

  public HeightClickListener(HeightFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  /**
   * Action 0 calls focusFeetOnClick; any nonzero value calls dismissOnClick.
   */
  public final void onClick(View view) {
    if (this.action != 0) {
      HeightFragment.dismissOnClick(this.fragment, view);
    } else {
      HeightFragment.focusFeetOnClick(this.fragment, view);
    }
  }
}
