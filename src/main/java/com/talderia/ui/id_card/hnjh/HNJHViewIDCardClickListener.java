/*
 * Maps clicks on the ID card view screen to one of seven static handlers on the fragment: back
 * navigation, the bottom sheet, add to wallet, flip, enlarge, dismissing the error banner and
 * hiding the wallet banner. The integer fixed at construction selects the handler, and the clicked
 * view is passed on.
 */
package com.talderia.ui.id_card.hnjh;

import android.view.View;

public final class HNJHViewIDCardClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final HNJHViewIDCardFragment fragment;

  public HNJHViewIDCardClickListener(HNJHViewIDCardFragment hNJHViewIDCardFragment, int i) {
    this.actionId = i;
    this.fragment = hNJHViewIDCardFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    HNJHViewIDCardFragment hNJHViewIDCardFragment = this.fragment;
    // Ids 0 to 5 each pick one case; 6 and any other value, such as -1, fall to hiding the
    // add-to-wallet banner.
    switch (i) {
      case 0:
        HNJHViewIDCardFragment.navigateBackFromIDCard(hNJHViewIDCardFragment, view);
        return;
      case 1:
        HNJHViewIDCardFragment.showIDCardBottomSheet(hNJHViewIDCardFragment, view);
        return;
      case 2:
        HNJHViewIDCardFragment.onAddToWalletClicked(hNJHViewIDCardFragment, view);
        return;
      case 3:
        HNJHViewIDCardFragment.flipIDCard(hNJHViewIDCardFragment, view);
        return;
      case 4:
        HNJHViewIDCardFragment.openEnlargedIDCard(hNJHViewIDCardFragment, view);
        return;
      case 5:
        HNJHViewIDCardFragment.dismissErrorBanner(hNJHViewIDCardFragment, view);
        return;
      default:
        HNJHViewIDCardFragment.hideAddToWalletBanner(hNJHViewIDCardFragment, view);
        return;
    }
  }
}
