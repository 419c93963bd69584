/*
 * Routes a click on a pre-existing condition row to one of two static PreExistingConditionsAdapter
 * handlers. The captured items, holder and adapter are passed through unchanged with the clicked
 * view, and the action code fixed at construction decides whether edit or remove runs.
 */
package com.talderia.ui.tele_medicine.adapters;

import android.view.View;

import com.talderia.ui.tele_medicine.model.PreExistingConditionItems;

public final class PreExistingConditionClickListener implements View.OnClickListener {
  // Selects which adapter callback this listener forwards to.
  public final int action;

  public final PreExistingConditionItems items;

  public final PreExistingConditionsAdapter.ViewHolder holder;

  public final PreExistingConditionsAdapter adapter;

  public PreExistingConditionClickListener(PreExistingConditionItems items,
                                           PreExistingConditionsAdapter.ViewHolder holder, PreExistingConditionsAdapter adapter,
                                           int action) {
    this.action = action;
    this.items = items;
    this.holder = holder;
    this.adapter = adapter;
  }

  /**
   * Action 0 breaks out of the switch and reaches the edit call below; every other value, for
   * example 1 or -2, takes the default branch and calls remove.
   */
  public final void onClick(View view) {
    switch (this.action) {
      default:
        PreExistingConditionsAdapter.onRemoveClick(this.items, this.holder, this.adapter, view);
        return;

      case 0:
        break;
    }
    PreExistingConditionsAdapter.onEditClick(this.items, this.holder, this.adapter, view);
  }
}
