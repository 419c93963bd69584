/*
 * Routes a click on an allergy row to one of two static AllergiesAdapter handlers, passing along
 * the captured item, holder and adapter together with the clicked view. The action code is fixed
 * at construction, so a single class can serve both the edit and the remove buttons.
 */
package com.talderia.ui.tele_medicine.adapters;

import android.view.View;

import com.talderia.ui.tele_medicine.model.AllergyItems;

public final class AllergyClickListener implements View.OnClickListener {
  // Selects which adapter callback this listener forwards to.
  public final int action;

  public final AllergyItems items;

  public final AllergiesAdapter.ViewHolder holder;

  public final AllergiesAdapter adapter;

  public AllergyClickListener(AllergyItems items,
      AllergiesAdapter.ViewHolder holder, AllergiesAdapter adapter,
      int action) {
    this.action = action;
    this.items = items;
    this.holder = holder;
    this.adapter = adapter;
  }

  /**
   * Action 0 breaks out of the switch and reaches the edit call below it; every other value, such
   * as 1 or -5, takes the default branch and calls remove.
   */
  public final void onClick(View view) {
    switch (this.action) {
      default:
        AllergiesAdapter.onRemoveClick(this.items, this.holder, this.adapter, view);
        return;

      case 0:
        break;
    }
    AllergiesAdapter.onEditClick(this.items, this.holder, this.adapter, view);
  }
}
