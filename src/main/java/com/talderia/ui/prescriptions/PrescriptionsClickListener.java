/*
 * One listener type handles fourteen click targets on PrescriptionsFragment. The action number
 * chosen at construction selects a static fragment handler, which receives the fragment and the
 * clicked view. The targets include pharmacy providers, pharmacy, home-delivery and
 * save-on-medicines sections, back navigation and banner dots.
 */
package com.talderia.ui.prescriptions;

import android.view.View;

public final class PrescriptionsClickListener implements View.OnClickListener {
  // Selects which fragment action this listener triggers
  private final int actionId;

  private final PrescriptionsFragment fragment;

  public PrescriptionsClickListener(PrescriptionsFragment prescriptionsFragment, int i) {
    this.actionId = i;
    this.fragment = prescriptionsFragment;
  }

  @Override
  public final void onClick(View view) {
    // For example, 4 goes to the home-delivery layout handler and 10 to the home-delivery arrow
    // handler. Layouts and arrows have separate numbers, so callers must pass the exact number.
    switch (this.actionId) {
      case 0:
        PrescriptionsFragment.optumRxClick(this.fragment, view);
        return;
      case 1:
        PrescriptionsFragment.expressScriptsClick(this.fragment, view);
        return;
      case 2:
        PrescriptionsFragment.caremarkClick(this.fragment, view);
        return;
      case 3:
        PrescriptionsFragment.pharmacyLayoutClick(this.fragment, view);
        return;
      case 4:
        PrescriptionsFragment.homeDeliveryLayoutClick(this.fragment, view);
        return;
      case 5:
        PrescriptionsFragment.saveOnMedicinesArrowClick(this.fragment, view);
        return;
      case 6:
        PrescriptionsFragment.homeDeliveryAmazonClick(this.fragment, view);
        return;
      case 7:
        PrescriptionsFragment.pharmacySsoClick(this.fragment, view);
        return;
      case 8:
        PrescriptionsFragment.saveOnMedicinesLearnMoreClick(this.fragment, view);
        return;
      case 9:
        PrescriptionsFragment.pharmacyArrowClick(this.fragment, view);
        return;
      case 10:
        PrescriptionsFragment.homeDeliveryArrowClick(this.fragment, view);
        return;
      case 11:
        PrescriptionsFragment.saveOnMedicinesLayoutClick(this.fragment, view);
        return;
      case 12:
        PrescriptionsFragment.navigateBackClick(this.fragment, view);
        return;
      // 13, and every value outside 0 to 12, is treated as a banner-dot click.
      default:
        PrescriptionsFragment.bannerDotClick(this.fragment, view);
        return;
    }
  }
}
