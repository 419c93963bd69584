/*
 * Dispatches clicks from the SOP claims screen to five static handlers on ClaimsSOPFragment, keyed
 * by an integer type given at construction: next page, previous page, title navigation, showing
 * members and PDF export.
 */
package com.talderia.ui.claims.SOP;

import android.view.View;

public final class ClaimsSOPClickListener implements View.OnClickListener {
  public final int type;
  public final ClaimsSOPFragment fragment;

  public ClaimsSOPClickListener(ClaimsSOPFragment claimsSOPFragment, int i) {
    this.type = i;
    this.fragment = claimsSOPFragment;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 to 3 have explicit cases; 4 and any unexpected value export a PDF.
    switch (this.type) {
      case 0:
        ClaimsSOPFragment.onNextPageClick(this.fragment, view);
        return;
      case 1:
        ClaimsSOPFragment.onPreviousPageClick(this.fragment, view);
        return;
      case 2:
        ClaimsSOPFragment.onTitleNavigationClick(this.fragment, view);
        return;
      case 3:
        ClaimsSOPFragment.onShowMembersClick(this.fragment, view);
        return;
      default:
        ClaimsSOPFragment.onExportPdfClick(this.fragment, view);
        return;
    }
  }
}
