/*
 * Forwards a view click to one of three static FaqFragment handlers. The type code given at
 * construction picks the handler, and the stored fragment and the clicked view are passed on.
 */
package com.talderia.ui.faq;

import android.view.View;

public final class FaqClickListener implements View.OnClickListener {
  public FaqClickListener(FaqFragment f, int i) {
    fragment = f;
    type = i;
  }

  @Override
  public final void onClick(View view) {
    // Code 0 picks the sub-topic handler and code 1 the topic handler. Every other value, for
    // example 2 or -1, reaches the toolbar navigation handler.
    switch (type) {
      case 0:
        FaqFragment.onSubTopicViewClick(fragment, view);
        break;
      case 1:
        FaqFragment.onTopicViewClick(fragment, view);
        break;
      default:
        FaqFragment.onToolbarNavigationClick(fragment, view);
        break;
    }
  }

  // Selects which fragment handler receives the click.
  public final int type;
  public final FaqFragment fragment;
}
