/*
 * Sends a click on a get-started child row to one of two static GetStartedChildAdapter handlers.
 * It passes the row's binding, its AddChildItem, the adapter and the clicked view, and the int
 * fixed at construction chooses the handler.
 */
package com.talderia.ui.tele_medicine.adapters;

import android.view.View;

import com.talderia.databinding.LayoutGetstartedChildRawBinding;
import com.talderia.ui.tele_medicine.model.AddChildItem;

public final class GetStartedChildClickListener implements View.OnClickListener {
  // Selects which adapter callback this listener forwards to.
  public final int action;

  public final LayoutGetstartedChildRawBinding binding;

  public final AddChildItem item;

  public final GetStartedChildAdapter adapter;

  public GetStartedChildClickListener(
      LayoutGetstartedChildRawBinding binding,
      AddChildItem item, GetStartedChildAdapter adapter,
      int action) {
    this.action = action;
    this.binding = binding;
    this.item = item;
    this.adapter = adapter;
  }

  /**
   * Only action 0 selects the child; any nonzero value, negative ones included, dismisses.
   */
  public final void onClick(View view) {
    if (this.action != 0) {
      GetStartedChildAdapter.onDismissClick(this.binding, this.item, this.adapter, view);
    } else {
      GetStartedChildAdapter.onSelectClick(this.binding, this.item, this.adapter, view);
    }
  }
}
