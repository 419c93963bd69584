/*
 * Observes TermsOfServiceAcceptFragment LiveData and dispatches each value by index.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

public final class TermsOfServiceAcceptObserver implements Observer {
    public final int caseIndex;
    public final TermsOfServiceAcceptFragment fragment;

    public TermsOfServiceAcceptObserver(TermsOfServiceAcceptFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 treats the value as a Boolean loading flag. Every other index treats it as a
        // Throwable for the retry-error handler, so the index must match the registered source.
        switch (caseIndex) {
            case 0:
                TermsOfServiceAcceptFragment.onLoadingChanged(fragment, (Boolean) object);
                break;
            default:
                TermsOfServiceAcceptFragment.onRetryErrorChanged(fragment, (Throwable) object);
                break;
        }
    }
}
