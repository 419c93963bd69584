/*
 * Shares one click listener between the submission fragment's bottom-sheet options and the image
 * adapter's delete button, storing untyped target and extra objects that onClick casts according
 * to the type code.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talderia.model.SelectedImage;

public final class ClaimsSubmissionMultiClickListener implements View.OnClickListener {
  public final int type;
  // The fragment or adapter the click is handled by
  public final Object target;
  // The dialog or image the click refers to
  public final Object extra;

  /**
   * The caller must pair the type with matching objects: a ClaimsSubmissionFragment and a
   * BottomSheetDialog for 0 to 2, otherwise a ClaimSubmissionUploadImageAdapter and a
   * SelectedImage, or the casts in onClick throw ClassCastException.
   */
  public ClaimsSubmissionMultiClickListener(int type, Object target, Object extra) {
    this.type = type;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    // Cases 0, 1 and 2 pick camera, image picking and file picking; any other value deletes the
    // stored image.
    switch (this.type) {
      case 0:
        ClaimsSubmissionFragment.onCameraClicked((ClaimsSubmissionFragment) this.target, (BottomSheetDialog) this.extra, view);
        return;
      case 1:
        ClaimsSubmissionFragment.onPickImagesClicked((ClaimsSubmissionFragment) this.target, (BottomSheetDialog) this.extra, view);
        return;
      case 2:
        ClaimsSubmissionFragment.onPickFilesClicked((ClaimsSubmissionFragment) this.target, (BottomSheetDialog) this.extra, view);
        return;
      default:
        ClaimSubmissionUploadImageAdapter.onDeleteClick((ClaimSubmissionUploadImageAdapter) this.target, (SelectedImage) this.extra, view);
        return;
    }
  }
}
