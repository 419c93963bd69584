/*
 * One listener class serves three views; the selector set at construction picks which static
 * fragment handler receives the fragment and the clicked view.
 */
package com.talderia.ui.benefits_coverage;

import android.view.View;

// Forwards clicks to one of DSNPBenefitsCoverageFragment's handlers, chosen by selector
public final class DSNPBenefitsCoverageClickListener implements View.OnClickListener{
    public final DSNPBenefitsCoverageFragment fragment;
    /**
     * 0 goes to onTitleBackClicked, 1 to onChangePcpClicked, and any other value to
     * onWhatsCoveredClicked.
     */
    public final int selector;
    public DSNPBenefitsCoverageClickListener(final DSNPBenefitsCoverageFragment fragment, final int selector){
        this.fragment = fragment;
        this.selector = selector;
    }
    @Override public final void onClick(View view){
        switch(this.selector) {
            case 0: DSNPBenefitsCoverageFragment.onTitleBackClicked(this.fragment, view); break;
            case 1: DSNPBenefitsCoverageFragment.onChangePcpClicked(this.fragment, view); break;
            default: DSNPBenefitsCoverageFragment.onWhatsCoveredClicked(this.fragment, view); break;
        }
    }
}
