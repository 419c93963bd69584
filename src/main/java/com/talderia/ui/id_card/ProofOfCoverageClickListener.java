/*
 * Forwards a click to one of two static handlers on the proof of coverage fragment, using the
 * integer stored at construction to choose, and passes along the fragment and the clicked view.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class ProofOfCoverageClickListener implements View.OnClickListener {
  /** Selects which fragment handler this listener calls. */
  public final int actionId;

  public final ProofOfCoverageFragment fragment;

  public ProofOfCoverageClickListener(ProofOfCoverageFragment proofOfCoverageFragment, int i) {
    this.actionId = i;
    this.fragment = proofOfCoverageFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.actionId;
    ProofOfCoverageFragment proofOfCoverageFragment = this.fragment;
    // Id 0 goes back; any other value creates the PDF.
    switch (i) {
      case 0:
        ProofOfCoverageFragment.onBackClicked(proofOfCoverageFragment, view);
        return;
      default:
        ProofOfCoverageFragment.onCreatePdfClicked(proofOfCoverageFragment, view);
        return;
    }
  }
}
