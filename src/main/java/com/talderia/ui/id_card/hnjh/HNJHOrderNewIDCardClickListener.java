/*
 * Forwards clicks on this package's order-new-ID-card screen to the fragment's back, confirm,
 * close or cancel handler. The integer stored when the listener is created chooses which one runs.
 */
package com.talderia.ui.id_card.hnjh;

import android.view.View;

public final class HNJHOrderNewIDCardClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final HNJHOrderNewIDCardFragment fragment;

  public HNJHOrderNewIDCardClickListener(HNJHOrderNewIDCardFragment hNJHOrderNewIDCardFragment, int i) {
    this.actionId = i;
    this.fragment = hNJHOrderNewIDCardFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    HNJHOrderNewIDCardFragment hNJHOrderNewIDCardFragment = this.fragment;
    // 0 is back, 1 confirm and 2 close; 3 and any other value, such as 7 or -1, cancel, so an id
    // outside 0 to 2 never goes unhandled.
    switch (i) {
      case 0:
        HNJHOrderNewIDCardFragment.onBackButtonClick(hNJHOrderNewIDCardFragment, view);
        return;
      case 1:
        HNJHOrderNewIDCardFragment.onConfirmButtonClick(hNJHOrderNewIDCardFragment, view);
        return;
      case 2:
        HNJHOrderNewIDCardFragment.onCloseButtonClick(hNJHOrderNewIDCardFragment, view);
        return;
      default:
        HNJHOrderNewIDCardFragment.onCancelButtonClick(hNJHOrderNewIDCardFragment, view);
        return;
    }
  }
}
