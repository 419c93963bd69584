/*
 * Routes clicks on this ID card screen to one of ten static handlers on the fragment, covering
 * proof of coverage, navigation, the info sheet, the wallet, flipping and enlarging the card,
 * closing banners, FAQ and calling. The integer stored at construction picks the handler, and the
 * fragment and clicked view are passed through unchanged.
 */
package com.talderia.ui.id_card.braven;

import android.view.View;

public final class BravenViewIDCardClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final BravenViewIDCardFragment fragment;

  public BravenViewIDCardClickListener(BravenViewIDCardFragment bravenViewIDCardFragment, int i) {
    this.actionId = i;
    this.fragment = bravenViewIDCardFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    BravenViewIDCardFragment bravenViewIDCardFragment = this.fragment;
    // Ids 0 to 8 each select one handler in order. 9 and any id outside that range, such as -1 or
    // 20, call the call-us handler, so a new action needs its own case ahead of the default.
    switch (i) {
      case 0:
        BravenViewIDCardFragment.onProofOfCoverageClicked(bravenViewIDCardFragment, view);
        return;
      case 1:
        BravenViewIDCardFragment.onMemberIdCardsNavClicked(bravenViewIDCardFragment, view);
        return;
      case 2:
        BravenViewIDCardFragment.onInfoSheetClicked(bravenViewIDCardFragment, view);
        return;
      case 3:
        BravenViewIDCardFragment.onAddToWalletClicked(bravenViewIDCardFragment, view);
        return;
      case 4:
        BravenViewIDCardFragment.onFlipCardClicked(bravenViewIDCardFragment, view);
        return;
      case 5:
        BravenViewIDCardFragment.onEnlargeCardClicked(bravenViewIDCardFragment, view);
        return;
      case 6:
        BravenViewIDCardFragment.onCloseBannerClicked(bravenViewIDCardFragment, view);
        return;
      case 7:
        BravenViewIDCardFragment.onCloseAddToWalletBannerClicked(bravenViewIDCardFragment, view);
        return;
      case 8:
        BravenViewIDCardFragment.onFaqClicked(bravenViewIDCardFragment, view);
        return;
      default:
        BravenViewIDCardFragment.onCallUsClicked(bravenViewIDCardFragment, view);
        return;
    }
  }
}
