/*
 * Sends clicks from the order-new-ID-card screen to the fragment's back, confirm or close handler,
 * as chosen by the integer passed at construction, and hands over the clicked view.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class OrderNewIDCardClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final OrderNewIDCardFragment fragment;

  public OrderNewIDCardClickListener(OrderNewIDCardFragment orderNewIDCardFragment, int i) {
    this.actionId = i;
    this.fragment = orderNewIDCardFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    OrderNewIDCardFragment orderNewIDCardFragment = this.fragment;
    // 0 is back and 1 is confirm; any other id, such as 2 or 5, closes, so an unexpected id never
    // goes unhandled.
    switch (i) {
      case 0:
        OrderNewIDCardFragment.onBackButtonClick(orderNewIDCardFragment, view);
        return;
      case 1:
        OrderNewIDCardFragment.onConfirmButtonClick(orderNewIDCardFragment, view);
        return;
      default:
        OrderNewIDCardFragment.onCloseButtonClick(orderNewIDCardFragment, view);
        return;
    }
  }
}
