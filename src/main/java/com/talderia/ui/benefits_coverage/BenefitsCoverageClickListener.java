/*
 * Maps an integer selector, fixed when the listener is built, to one of five static handlers on
 * BenefitsCoverageFragment, passing the stored fragment and the clicked view, so one listener
 * class serves several views.
 */
package com.talderia.ui.benefits_coverage;

import android.view.View;

// Forwards clicks to one of BenefitsCoverageFragment's handlers, chosen by selector
public final class BenefitsCoverageClickListener implements View.OnClickListener{
    public final BenefitsCoverageFragment fragment;
    /**
     * Values 0 to 3 pick fixed handlers; any other value, negatives included, falls through to the
     * fifth handler.
     */
    public final int selector;
    public BenefitsCoverageClickListener(final BenefitsCoverageFragment fragment, final int selector){
        this.fragment = fragment;
        this.selector = selector;
    }
    @Override public final void onClick(View view){
        switch(this.selector) {
            case 0: BenefitsCoverageFragment.onFirstViewClicked(this.fragment, view); break;
            case 1: BenefitsCoverageFragment.onSecondViewClicked(this.fragment, view); break;
            case 2: BenefitsCoverageFragment.onThirdViewClicked(this.fragment, view); break;
            case 3: BenefitsCoverageFragment.onFourthViewClicked(this.fragment, view); break;
            default: BenefitsCoverageFragment.onFifthViewClicked(this.fragment, view); break;
        }
    }
}
