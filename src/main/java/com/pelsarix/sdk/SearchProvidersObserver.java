/*
 * Forwards SearchProvidersFragment LiveData updates to its loading, retry or provider-list
 * handler.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchProvidersObserver implements Observer {
    public final int caseIndex;
    public final SearchProvidersFragment fragment;

    public SearchProvidersObserver(SearchProvidersFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 expects a Boolean, 1 a Throwable for the retry handler, and 2 or more a List of
        // providers. Each index must be paired with a source of that type.
        switch (caseIndex) {
            case 0:
                SearchProvidersFragment.forwardShowLoading(fragment, (Boolean) object);
                break;
            case 1:
                SearchProvidersFragment.forwardShowRetry(fragment, (Throwable) object);
                break;
            default:
                SearchProvidersFragment.forwardShowProviders(fragment, (List) object);
                break;
        }
    }
}
