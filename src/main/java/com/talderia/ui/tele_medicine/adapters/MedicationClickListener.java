/*
 * Routes a click on a medication row to one of two static MedicationAdapter handlers, passing the
 * captured items, holder and adapter with the clicked view. The action code set at construction
 * decides between edit and remove.
 */
package com.talderia.ui.tele_medicine.adapters;

import android.view.View;

import com.talderia.ui.tele_medicine.model.MedicationItems;

public final class MedicationClickListener implements View.OnClickListener {
  // Selects which adapter callback this listener forwards to.
  public final int action;

  public final MedicationItems items;

  public final MedicationAdapter.ViewHolder holder;

  public final MedicationAdapter adapter;

  public MedicationClickListener(MedicationItems items,
      MedicationAdapter.ViewHolder holder, MedicationAdapter adapter,
      int action) {
    this.action = action;
    this.items = items;
    this.holder = holder;
    this.adapter = adapter;
  }

  /**
   * Action 0 breaks out of the switch and reaches the edit call; every other value, such as 1 or
   * 7, takes the default branch and calls remove.
   */
  public final void onClick(View view) {
    switch (this.action) {
      default:
        MedicationAdapter.onRemoveClick(this.items, this.holder, this.adapter, view);
        return;

      case 0:
        break;
    }
    MedicationAdapter.onEditClick(this.items, this.holder, this.adapter, view);
  }
}
