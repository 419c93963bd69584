/*
 * Receives Activity Result API callbacks for ClaimsSubmissionFragment and forwards each raw
 * result, cast by type code, to the matching static handler: storage permission, camera
 * permission, a pick result or a taken picture.
 */
package com.talderia.ui.claims.claim_submission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ClaimsSubmissionResultListener implements ActivityResultCallback {
  public final int type;
  public final ClaimsSubmissionFragment fragment;

  public ClaimsSubmissionResultListener(ClaimsSubmissionFragment claimsSubmissionFragment, int i) {
    this.type = i;
    this.fragment = claimsSubmissionFragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // Types 0, 1 and 3 expect a Boolean and type 2 an ActivityResult; a code paired with a
    // launcher that yields another result type makes the cast throw.
    switch (this.type) {
      case 0:
        ClaimsSubmissionFragment.onStoragePermissionResult(this.fragment, (Boolean) obj);
        return;
      case 1:
        ClaimsSubmissionFragment.onCameraPermissionResult(this.fragment, (Boolean) obj);
        return;
      case 2:
        ClaimsSubmissionFragment.onPickResult(this.fragment, (ActivityResult) obj);
        return;
      default:
        ClaimsSubmissionFragment.onTakePictureResult(this.fragment, (Boolean) obj);
        return;
    }
  }
}
