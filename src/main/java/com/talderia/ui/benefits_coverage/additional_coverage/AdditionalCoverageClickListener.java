/*
 * Dispatches a click to one of two static methods on AdditionalCoverageFragment, chosen by the
 * type fixed at construction.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;

public final class AdditionalCoverageClickListener implements View.OnClickListener {
    public final int type;
    public final AdditionalCoverageFragment fragment;

    public AdditionalCoverageClickListener(AdditionalCoverageFragment additionalCoverageFragment, int type) {
        this.type = type;
        this.fragment = additionalCoverageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 invokes openAddCoverage; every other value, not only 1, invokes navigateBack.
        switch (this.type) {
            case 0:
                AdditionalCoverageFragment.openAddCoverage(this.fragment, view);
                break;
            default:
                AdditionalCoverageFragment.navigateBack(this.fragment, view);
                break;
        }
    }
}
