/*
 * Routes a view click to one of two static TaxDocumentsFragment handlers. The type code fixed at
 * construction picks the handler, and the stored fragment is passed on together with the clicked
 * view.
 */
package com.talderia.ui.document_center.tax_documents;

import android.view.View;

public final class TaxDocumentsClickListener implements View.OnClickListener {
  public TaxDocumentsClickListener(TaxDocumentsFragment f, int i) {
    fragment = f;
    type = i;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 navigates up. Any other value, such as 1 or -3, takes the form button handler.
    switch (type) {
      case 0:
        TaxDocumentsFragment.navigateUp(fragment, view);
        break;
      default:
        TaxDocumentsFragment.onFormButtonClick(fragment, view);
        break;
    }
  }

  // Selects which fragment handler receives the click.
  public final int type;
  public final TaxDocumentsFragment fragment;
}
