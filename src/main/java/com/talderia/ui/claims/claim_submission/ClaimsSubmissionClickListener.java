/*
 * Sends clicks on the claim submission screen to one of three static handlers on
 * ClaimsSubmissionFragment, selected by the type code passed to the constructor.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.View;

public final class ClaimsSubmissionClickListener implements View.OnClickListener {
  public final int type;
  public final ClaimsSubmissionFragment fragment;

  public ClaimsSubmissionClickListener(ClaimsSubmissionFragment claimsSubmissionFragment, int i) {
    this.type = i;
    this.fragment = claimsSubmissionFragment;
  }

  @Override
  public final void onClick(View view) {
    // 0 opens the requirements link and 1 runs the upload button handler; any other code is
    // treated as toolbar navigation.
    switch (this.type) {
      case 0:
        ClaimsSubmissionFragment.onRequirementsLinkClick(this.fragment, view);
        return;
      case 1:
        ClaimsSubmissionFragment.onUploadButtonClick(this.fragment, view);
        return;
      default:
        ClaimsSubmissionFragment.onToolbarNavigationClick(this.fragment, view);
        return;
    }
  }
}
