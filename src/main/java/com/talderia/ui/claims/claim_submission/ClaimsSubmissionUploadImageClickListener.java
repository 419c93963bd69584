/*
 * Forwards clicks on the upload-image screen to ClaimsSubmissionUploadImageFragment's static
 * handlers, choosing between going back and adding an image by the type code.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.View;

public final class ClaimsSubmissionUploadImageClickListener implements View.OnClickListener {
  public final int type;
  public final ClaimsSubmissionUploadImageFragment fragment;

  public ClaimsSubmissionUploadImageClickListener(ClaimsSubmissionUploadImageFragment claimsSubmissionUploadImageFragment, int i) {
    this.type = i;
    this.fragment = claimsSubmissionUploadImageFragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 goes back; every other value adds an image.
    switch (this.type) {
      case 0:
        ClaimsSubmissionUploadImageFragment.onBackClick(this.fragment, view);
        return;
      default:
        ClaimsSubmissionUploadImageFragment.onAddImageClick(this.fragment, view);
        return;
    }
  }
}
