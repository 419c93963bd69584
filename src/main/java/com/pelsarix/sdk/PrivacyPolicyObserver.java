/*
 * Forwards observed values to a PrivacyPolicyViewerFragment. The kind fixed at construction
 * chooses whether the value is shown as a loading flag, as the policy content, or as an error to
 * retry.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

public final class PrivacyPolicyObserver implements Observer {
    public final int kind;
    public final PrivacyPolicyViewerFragment fragment;

    public PrivacyPolicyObserver(PrivacyPolicyViewerFragment privacyPolicyViewerFragment, int i) {
        this.kind = i;
        this.fragment = privacyPolicyViewerFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        PrivacyPolicyViewerFragment privacyPolicyViewerFragment = this.fragment;
        // Kind 0 expects a Boolean and kind 1 a TermsOfService; every other kind casts the value
        // to Throwable.
        switch (i) {
            case 0:
                privacyPolicyViewerFragment.showLoading((Boolean) value);
                return;
            case 1:
                privacyPolicyViewerFragment.showPrivacyPolicy((TermsOfService) value);
                return;
            default:
                privacyPolicyViewerFragment.showRetry((Throwable) value);
                return;
        }
    }
}
