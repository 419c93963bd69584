/*
 * Routes clicks on the submission success screen to six static handlers on
 * ClaimsSubmissionSuccessFragment, chosen by a type code: saving or printing as image or text,
 * closing, and done.
 */
package com.talderia.ui.claims.claim_submission;

import android.view.View;

public final class ClaimsSubmissionSuccessClickListener implements View.OnClickListener {
  public final int type;
  public final ClaimsSubmissionSuccessFragment fragment;

  public ClaimsSubmissionSuccessClickListener(ClaimsSubmissionSuccessFragment claimsSubmissionSuccessFragment, int i) {
    this.type = i;
    this.fragment = claimsSubmissionSuccessFragment;
  }

  @Override
  public final void onClick(View view) {
    // Codes 0 to 3 are save image, save text, print image and print text, 4 closes, and any other
    // value, such as 5, is treated as done.
    switch (this.type) {
      case 0:
        ClaimsSubmissionSuccessFragment.onSaveImageClicked(this.fragment, view);
        return;
      case 1:
        ClaimsSubmissionSuccessFragment.onSaveTextClicked(this.fragment, view);
        return;
      case 2:
        ClaimsSubmissionSuccessFragment.onPrintImageClicked(this.fragment, view);
        return;
      case 3:
        ClaimsSubmissionSuccessFragment.onPrintTextClicked(this.fragment, view);
        return;
      case 4:
        ClaimsSubmissionSuccessFragment.onCloseClicked(this.fragment, view);
        return;
      default:
        ClaimsSubmissionSuccessFragment.onDoneClicked(this.fragment, view);
        return;
    }
  }
}
