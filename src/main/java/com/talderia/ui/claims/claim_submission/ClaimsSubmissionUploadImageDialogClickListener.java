/*
 * Handles the three source options in the upload-image bottom sheet, passing both the stored
 * fragment and the dialog to the static handler that the type code selects.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClaimsSubmissionUploadImageDialogClickListener implements View.OnClickListener {
  public final int type;
  public final ClaimsSubmissionUploadImageFragment fragment;
  public final BottomSheetDialog dialog;

  public ClaimsSubmissionUploadImageDialogClickListener(ClaimsSubmissionUploadImageFragment claimsSubmissionUploadImageFragment, BottomSheetDialog bottomSheetDialog, int i) {
    this.type = i;
    this.fragment = claimsSubmissionUploadImageFragment;
    this.dialog = bottomSheetDialog;
  }

  @Override
  public final void onClick(View view) {
    // 0 means camera and 1 gallery; any other code selects a file.
    switch (this.type) {
      case 0:
        ClaimsSubmissionUploadImageFragment.onCameraOptionClick(this.fragment, this.dialog, view);
        return;
      case 1:
        ClaimsSubmissionUploadImageFragment.onGalleryOptionClick(this.fragment, this.dialog, view);
        return;
      default:
        ClaimsSubmissionUploadImageFragment.onFileOptionClick(this.fragment, this.dialog, view);
        return;
    }
  }
}
