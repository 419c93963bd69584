/*
 * Routes a click on a notification item to one of four static handlers on
 * NotificationDetailAdapter. Each handler receives the adapter, the item's position, the item and
 * the clicked view. The action number fixed at construction picks the handler, so one class can
 * serve several buttons in a row.
 */
package com.talderia.ui.notifications.adapter;

import android.view.View;

import com.talderia.model.notifications.NotificationItemResponse;

public final class NotificationItemClickListener implements View.OnClickListener {
  // Selects which adapter action this listener triggers
  private final int actionId;

  private final NotificationDetailAdapter adapter;

  private final int position;

  private final NotificationItemResponse item;

  /**
   * The arguments come in a different order from the fields: the second argument is the position
   * and the last one is the action number.
   */
  public NotificationItemClickListener(NotificationDetailAdapter notificationDetailAdapter,
      int i, NotificationItemResponse notificationItemResponse, int i2) {
    this.actionId = i2;
    this.adapter = notificationDetailAdapter;
    this.position = i;
    this.item = notificationItemResponse;
  }

  @Override
  public final void onClick(View view) {
    // Only 0, 1 and 2 are matched directly; any other value, 3 or -1 for example, runs the dental
    // find-care handler.
    switch (this.actionId) {
      case 0:
        NotificationDetailAdapter.onEobViewClick(this.adapter, this.position, this.item, view);
        return;
      case 1:
        NotificationDetailAdapter.onIhcViewClick(this.adapter, this.position, this.item, view);
        return;
      case 2:
        NotificationDetailAdapter.onRxLearnMoreClick(this.adapter, this.position, this.item, view);
        return;
      default:
        NotificationDetailAdapter.onDentalFindCareClick(this.adapter, this.position, this.item, view);
        return;
    }
  }
}
