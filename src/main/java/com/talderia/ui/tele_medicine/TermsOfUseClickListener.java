/*
 * Forwards terms-of-use clicks to one of two static TermsOfUseFragment handlers, passing the
 * fragment and the view.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class TermsOfUseClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TermsOfUseFragment fragment;

    public TermsOfUseClickListener(TermsOfUseFragment termsOfUseFragment, int i) {
        this.caseIndex = i;
        this.fragment = termsOfUseFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 reaches the agree handler; any other index reaches the home navigation handler.
        switch (this.caseIndex) {
            case 0:
                TermsOfUseFragment.handleAgreeClick(this.fragment, view);
                return;
            default:
                TermsOfUseFragment.handleHomeNavigation(this.fragment, view);
                return;
        }
    }
}
