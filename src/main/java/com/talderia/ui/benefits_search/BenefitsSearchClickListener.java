/*
 * Routes a click to one of four navigation handlers on BenefitsSearchFragment. The handler is
 * picked by an index fixed at construction, so one class serves the back and three destination
 * buttons.
 */
package com.talderia.ui.benefits_search;

import android.view.View;

public final class BenefitsSearchClickListener implements View.OnClickListener {

    /**
     * 0 goes back, 1 opens what's covered and 2 opens what's not covered. Any other value, for
     * example 3 or -1, navigates to change PCP.
     */
    public final int caseIndex;
    public final BenefitsSearchFragment fragment;

    public BenefitsSearchClickListener(BenefitsSearchFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        BenefitsSearchFragment benefitsSearchFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                BenefitsSearchFragment.navigateBack(benefitsSearchFragment, view);
                break;
            case 1:
                BenefitsSearchFragment.navigateToWhatsCovered(benefitsSearchFragment, view);
                break;
            case 2:
                BenefitsSearchFragment.navigateToWhatsNotCovered(benefitsSearchFragment, view);
                break;
            default:
                BenefitsSearchFragment.navigateToChangePcp(benefitsSearchFragment, view);
                break;
        }
    }
}
