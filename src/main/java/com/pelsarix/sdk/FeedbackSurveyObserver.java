/*
 * Feeds FeedbackSurveyFragment from its LiveData sources. The index chooses among the loading
 * flag, the survey content list and the full-screen error.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FeedbackSurveyObserver implements Observer {
    public final int caseIndex;
    public final FeedbackSurveyFragment fragment;

    public FeedbackSurveyObserver(FeedbackSurveyFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 casts to Boolean, 1 to List, and 2 or more to Throwable. If the observer is
        // registered on a source of another type, the cast fails when a value arrives.
        switch (caseIndex) {
            case 0:
                FeedbackSurveyFragment.onLoadingChanged(fragment, (Boolean) object);
                break;
            case 1:
                FeedbackSurveyFragment.onSurveyContentChanged(fragment, (List) object);
                break;
            default:
                FeedbackSurveyFragment.onFullscreenError(fragment, (Throwable) object);
                break;
        }
    }
}
