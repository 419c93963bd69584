/*
 * Sends a dialog button press to one of two static handlers chosen by the type code. It holds no
 * fragment or text, so only the dialog and the pressed button index are passed on.
 */
package com.talderia.ui.faq;

import android.content.DialogInterface;

public final class FaqDialogDefaultClickListener implements DialogInterface.OnClickListener {
  public FaqDialogDefaultClickListener(int i) {
    type = i;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // 0 goes to FaqFragment$initLayout$6. Any other value goes to
    // FaqWithSpecificIdFragment$initLayout$2.
    switch (type) {
      case 0:
        FaqFragment$initLayout$6.onExternalUrlCancelled(dialog, which);
        break;
      default:
        FaqWithSpecificIdFragment$initLayout$2.cancelDialog(dialog, which);
        break;
    }
  }

  // Selects which fragment's handler receives the click.
  public final int type;
}
