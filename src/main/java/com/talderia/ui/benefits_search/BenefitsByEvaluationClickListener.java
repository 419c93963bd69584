/*
 * Routes a click to one of two static handlers on BenefitsByEvaluationFragment, chosen by an index
 * fixed at construction.
 */
package com.talderia.ui.benefits_search;

import android.view.View;

public final class BenefitsByEvaluationClickListener implements View.OnClickListener {

    /**
     * 0 navigates up. Any other value, such as 1 or 7, scrolls the fragment's content to the top,
     * so only index 0 leaves the screen.
     */
    public final int caseIndex;
    public final BenefitsByEvaluationFragment fragment;

    public BenefitsByEvaluationClickListener(BenefitsByEvaluationFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        BenefitsByEvaluationFragment benefitsByEvaluationFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                BenefitsByEvaluationFragment.navigateUp(benefitsByEvaluationFragment, view);
                break;
            default:
                BenefitsByEvaluationFragment.scrollToTop(benefitsByEvaluationFragment, view);
                break;
        }
    }
}
