/*
 * Serves ClaimsSubmissionUploadImageFragment as both an activity-result callback and a toolbar
 * menu listener; the type code steers only the result callbacks, while every menu click goes to
 * the submit handler whatever the type.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

public final class ClaimsSubmissionUploadImageResultListener implements ActivityResultCallback, Toolbar.OnMenuItemClickListener {
  public final int type;
  public final ClaimsSubmissionUploadImageFragment fragment;

  public ClaimsSubmissionUploadImageResultListener(ClaimsSubmissionUploadImageFragment claimsSubmissionUploadImageFragment, int i) {
    this.type = i;
    this.fragment = claimsSubmissionUploadImageFragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // 0 expects an ActivityResult from the picker; 1, 2 and any other value expect a Boolean, for
    // the camera image, the permission request and the camera permission in that order.
    int i = this.type;
    if (i == 0) {
      ClaimsSubmissionUploadImageFragment.onPickerActivityResult(this.fragment, (ActivityResult) obj);
    } else if (i == 1) {
      ClaimsSubmissionUploadImageFragment.onCameraImageResult(this.fragment, (Boolean) obj);
    } else if (i == 2) {
      ClaimsSubmissionUploadImageFragment.onRequestPermissionResult(this.fragment, (Boolean) obj);
    } else {
      ClaimsSubmissionUploadImageFragment.onCameraPermissionResult(this.fragment, (Boolean) obj);
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    // The handler's boolean is returned unchanged, telling the toolbar whether the click was
    // consumed.
    return ClaimsSubmissionUploadImageFragment.onSubmitMenuItemClick(this.fragment, menuItem);
  }
}
