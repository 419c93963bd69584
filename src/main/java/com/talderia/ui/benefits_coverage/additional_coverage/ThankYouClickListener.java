/*
 * Maps clicks on a ThankYouAdditionalCoverageFragment to one of five static handlers on that
 * fragment. The handler is chosen by the type captured at construction, so one class can serve
 * several controls.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;

public final class ThankYouClickListener implements View.OnClickListener {
    public final int type;
    public final ThankYouAdditionalCoverageFragment fragment;

    public ThankYouClickListener(ThankYouAdditionalCoverageFragment thankYouAdditionalCoverageFragment, int i) {
        this.type = i;
        this.fragment = thankYouAdditionalCoverageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 3 pick onSaveClick, onPrintClick, onCloseClick and onAddCoverageClick in that
        // order; 4 and every other value, such as 7 or -1, go to onDismissClick.
        switch (this.type) {
            case 0:
                ThankYouAdditionalCoverageFragment.onSaveClick(this.fragment, view);
                break;
            case 1:
                ThankYouAdditionalCoverageFragment.onPrintClick(this.fragment, view);
                break;
            case 2:
                ThankYouAdditionalCoverageFragment.onCloseClick(this.fragment, view);
                break;
            case 3:
                ThankYouAdditionalCoverageFragment.onAddCoverageClick(this.fragment, view);
                break;
            default:
                ThankYouAdditionalCoverageFragment.onDismissClick(this.fragment, view);
                break;
        }
    }
}
