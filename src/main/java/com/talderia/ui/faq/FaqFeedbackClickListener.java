/*
 * Passes a view click to either the send handler or the close handler of the stored
 * FaqFeedbackFragment. The type code set at construction decides which.
 */
package com.talderia.ui.faq;

import android.view.View;

public final class FaqFeedbackClickListener implements View.OnClickListener {
  public FaqFeedbackClickListener(FaqFeedbackFragment f, int i) {
    fragment = f;
    type = i;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 sends. Every other code closes, so an unexpected value never triggers a send.
    switch (type) {
      case 0:
        FaqFeedbackFragment.onSendClick(fragment, view);
        break;
      default:
        FaqFeedbackFragment.onCloseClick(fragment, view);
        break;
    }
  }

  // Selects which fragment handler receives the click.
  public final int type;
  public final FaqFeedbackFragment fragment;
}
