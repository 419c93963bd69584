/*
 * Connects TermsOfServiceViewerFragment to three LiveData streams through a single Observer class.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

public final class TermsOfServiceViewerObserver implements Observer {
    public final int caseIndex;
    public final TermsOfServiceViewerFragment fragment;

    public TermsOfServiceViewerObserver(TermsOfServiceViewerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 casts to Boolean for loading, 1 to TermsOfService for the document, and 2 or
        // more to Throwable for the error. The cast happens before the handler runs, so a type
        // mismatch fails here.
        switch (caseIndex) {
            case 0:
                TermsOfServiceViewerFragment.observeLoading(fragment, (Boolean) object);
                break;
            case 1:
                TermsOfServiceViewerFragment.observeTermsOfService(fragment, (TermsOfService) object);
                break;
            default:
                TermsOfServiceViewerFragment.observeError(fragment, (Throwable) object);
                break;
        }
    }
}
