/*
 * Maps a click on the ID card screen to either the fragment's back navigation or its card options
 * handler, depending on the integer the listener was built with.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class ViewIDCardClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final ViewIDCardFragment fragment;

  public ViewIDCardClickListener(ViewIDCardFragment viewIDCardFragment, int i) {
    this.actionId = i;
    this.fragment = viewIDCardFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    ViewIDCardFragment viewIDCardFragment = this.fragment;
    // Only 0 navigates back; all other ids show the card options.
    switch (i) {
      case 0:
        ViewIDCardFragment.navigateBack(viewIDCardFragment, view);
        return;
      default:
        ViewIDCardFragment.showCardOptions(viewIDCardFragment, view);
        return;
    }
  }
}
