/*
 * Handles a dialog button press for one of two FAQ fragments. The stored fragment, the text, the
 * dialog and the pressed button index go to a static handler chosen by the type code.
 */
package com.talderia.ui.faq;

import android.content.DialogInterface;

import com.talderia.base.BaseMPMFragment;

public final class FaqDialogClickListener implements DialogInterface.OnClickListener {
  public FaqDialogClickListener(BaseMPMFragment f, String str, int i) {
    type = i;
    fragment = f;
    text = str;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The fragment is stored as BaseMPMFragment, so each branch casts it. Type 0 needs a
    // FaqFragment, and any other value needs a FaqWithSpecificIdFragment; a mismatched pair throws
    // ClassCastException at click time.
    switch (type) {
      case 0:
        FaqFragment$initLayout$6.onExternalUrlConfirmed((FaqFragment) fragment, text, dialog, which);
        break;
      default:
        FaqWithSpecificIdFragment$initLayout$2.openExternalLink((FaqWithSpecificIdFragment) fragment, text, dialog, which);
        break;
    }
  }

  // Selects which fragment's handler receives the click.
  public final int type;
  public final BaseMPMFragment fragment;
  public final String text;
}
