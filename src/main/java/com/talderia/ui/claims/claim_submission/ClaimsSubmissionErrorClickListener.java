/*
 * Routes clicks on the submission error screen to ClaimsSubmissionErrorFragment's static handlers,
 * using the type code to choose between toolbar navigation and the back button.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.View;

public final class ClaimsSubmissionErrorClickListener implements View.OnClickListener {
  public final int type;
  public final ClaimsSubmissionErrorFragment fragment;

  public ClaimsSubmissionErrorClickListener(ClaimsSubmissionErrorFragment claimsSubmissionErrorFragment, int i) {
    this.type = i;
    this.fragment = claimsSubmissionErrorFragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 means toolbar navigation; any other value runs the back-button handler.
    switch (this.type) {
      case 0:
        ClaimsSubmissionErrorFragment.onToolbarNavigationClick(this.fragment, view);
        return;
      default:
        ClaimsSubmissionErrorFragment.onBackButtonClick(this.fragment, view);
        return;
    }
  }
}
