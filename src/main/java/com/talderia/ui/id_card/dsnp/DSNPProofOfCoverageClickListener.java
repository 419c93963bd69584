/*
 * Sends a click to the proof of coverage fragment, picking back navigation or PDF creation by the
 * integer set at construction.
 */
package com.talderia.ui.id_card.dsnp;

import android.view.View;

public final class DSNPProofOfCoverageClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final DSNPProofOfCoverageFragment fragment;

  public DSNPProofOfCoverageClickListener(DSNPProofOfCoverageFragment dSNPProofOfCoverageFragment, int i) {
    this.actionId = i;
    this.fragment = dSNPProofOfCoverageFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    DSNPProofOfCoverageFragment dSNPProofOfCoverageFragment = this.fragment;
    // Unlike the other listeners here, these handlers are instance methods called on the fragment
    // itself; id 0 goes back and any other id creates the PDF.
    switch (i) {
      case 0:
        dSNPProofOfCoverageFragment.onBackButtonClick(view);
        return;
      default:
        dSNPProofOfCoverageFragment.onCreatePdfButtonClick(view);
        return;
    }
  }
}
