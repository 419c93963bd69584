/*
 * Routes a view click to one of two static handlers on ClaimsFilterSOPFragment, chosen by the type
 * code fixed at construction, so one class serves both buttons.
 */
package com.talderia.ui.claims.SOP;

import android.view.View;

public final class ClaimsFilterSOPClickListener implements View.OnClickListener {
  public final int type;
  public final ClaimsFilterSOPFragment fragment;

  public ClaimsFilterSOPClickListener(ClaimsFilterSOPFragment claimsFilterSOPFragment, int i) {
    this.type = i;
    this.fragment = claimsFilterSOPFragment;
  }

  @Override
  public final void onClick(View view) {
    // Type 0 applies the filter; any other value, not only 1, goes back.
    switch (this.type) {
      case 0:
        ClaimsFilterSOPFragment.onApplyClick(this.fragment, view);
        return;
      default:
        ClaimsFilterSOPFragment.onBackClick(this.fragment, view);
        return;
    }
  }
}
