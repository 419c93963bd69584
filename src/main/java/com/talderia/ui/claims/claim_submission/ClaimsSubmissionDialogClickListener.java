/*
 * Handles clicks inside a bottom sheet by passing only the stored BottomSheetDialog, with no
 * fragment, to a static handler picked by the type code.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClaimsSubmissionDialogClickListener implements View.OnClickListener {
  public final int type;
  public final BottomSheetDialog dialog;

  public ClaimsSubmissionDialogClickListener(BottomSheetDialog bottomSheetDialog, int i) {
    this.type = i;
    this.dialog = bottomSheetDialog;
  }

  @Override
  public final void onClick(View view) {
    // Type 0 reaches ClaimsSubmissionFragment's dismiss handler; every other value reaches
    // ClaimsSubmissionUploadImageFragment's close handler.
    switch (this.type) {
      case 0:
        ClaimsSubmissionFragment.onDismissClicked(this.dialog, view);
        return;
      default:
        ClaimsSubmissionUploadImageFragment.onBottomSheetCloseClick(this.dialog, view);
        return;
    }
  }
}
