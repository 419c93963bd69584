/*
 * One click listener class for the terms acceptance screen, covering the agree action and the two
 * document actions.
 */
package com.pelsarix.sdk;

import android.view.View;

public final class TermsOfServiceAcceptClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TermsOfServiceAcceptFragment fragment;

    public TermsOfServiceAcceptClickListener(TermsOfServiceAcceptFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the agree handler and 1 to the terms-of-service handler. Because the
        // default branch catches everything else, an unexpected index reaches the privacy-policy
        // handler without error.
        switch (caseIndex) {
            case 0:
                TermsOfServiceAcceptFragment.onAgreeClick(fragment, view);
                break;
            case 1:
                TermsOfServiceAcceptFragment.onTermsOfServiceClick(fragment, view);
                break;
            default:
                TermsOfServiceAcceptFragment.onPrivacyPolicyClick(fragment, view);
                break;
        }
    }
}
