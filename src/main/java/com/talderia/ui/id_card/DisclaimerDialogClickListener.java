/*
 * Routes clicks from the address-change disclaimer dialog's buttons to one of two static handlers
 * on the dialog. The integer fixed at construction picks the handler, so one listener class serves
 * both buttons.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class DisclaimerDialogClickListener implements View.OnClickListener {
  /** Selects which dialog handler this listener calls. */
  public final int actionId;

  public final NewIDRequestChangeAddressDisclaimerDialog dialog;

  public DisclaimerDialogClickListener(NewIDRequestChangeAddressDisclaimerDialog newIDRequestChangeAddressDisclaimerDialog, int i) {
    this.actionId = i;
    this.dialog = newIDRequestChangeAddressDisclaimerDialog;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    NewIDRequestChangeAddressDisclaimerDialog newIDRequestChangeAddressDisclaimerDialog = this.dialog;
    // Only 0 selects cancel; every other value, such as 1 or -1, falls to the continue handler.
    switch (i) {
      case 0:
        NewIDRequestChangeAddressDisclaimerDialog.onCancelClicked(newIDRequestChangeAddressDisclaimerDialog, view);
        return;
      default:
        NewIDRequestChangeAddressDisclaimerDialog.onContinueClicked(newIDRequestChangeAddressDisclaimerDialog, view);
        return;
    }
  }
}
