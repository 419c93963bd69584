/*
 * Routes clicks on the ID card view screen to one of twelve static handlers on the fragment:
 * banner hiding, the options sheet, flipping and enlarging the card, the wallet check retry, back
 * navigation, FAQ, email, phone and proof of coverage. The integer passed at construction picks
 * the handler, and the fragment and clicked view are handed over.
 */
package com.talderia.ui.id_card.dsnp;

import android.view.View;

public final class DSNPViewIDCardClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final DSNPViewIDCardFragment fragment;

  public DSNPViewIDCardClickListener(DSNPViewIDCardFragment dSNPViewIDCardFragment, int i) {
    this.actionId = i;
    this.fragment = dSNPViewIDCardFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    DSNPViewIDCardFragment dSNPViewIDCardFragment = this.fragment;
    // Ids 0 to 10 map one to one onto the cases below. 11 and any unlisted value, for example -1
    // or 40, open proof of coverage, so a new action needs a case ahead of the default.
    switch (i) {
      case 0:
        DSNPViewIDCardFragment.hideBanner(dSNPViewIDCardFragment, view);
        return;
      case 1:
        DSNPViewIDCardFragment.hideApiErrorBanner(dSNPViewIDCardFragment, view);
        return;
      case 2:
        DSNPViewIDCardFragment.showIdCardOptionsSheet(dSNPViewIDCardFragment, view);
        return;
      case 3:
        DSNPViewIDCardFragment.flipIdCard(dSNPViewIDCardFragment, view);
        return;
      case 4:
        DSNPViewIDCardFragment.openEnlargeIdCard(dSNPViewIDCardFragment, view);
        return;
      case 5:
        DSNPViewIDCardFragment.hideAddToWalletBanner(dSNPViewIDCardFragment, view);
        return;
      case 6:
        DSNPViewIDCardFragment.retryGoogleWalletCheck(dSNPViewIDCardFragment, view);
        return;
      case 7:
        DSNPViewIDCardFragment.navigateBack(dSNPViewIDCardFragment, view);
        return;
      case 8:
        DSNPViewIDCardFragment.openFaq(dSNPViewIDCardFragment, view);
        return;
      case 9:
        DSNPViewIDCardFragment.emailUs(dSNPViewIDCardFragment, view);
        return;
      case 10:
        DSNPViewIDCardFragment.callUs(dSNPViewIDCardFragment, view);
        return;
      default:
        DSNPViewIDCardFragment.openProofOfCoverage(dSNPViewIDCardFragment, view);
        return;
    }
  }
}
