/*
 * Turns the action id given at construction into a call to one of twelve static click handlers on
 * FeedbackFragment, passing along the bound fragment and the clicked view. One class covers the
 * five rating smiles, the phone and email contacts, and the discard and submit buttons, with each
 * view getting its own instance and id.
 */
package com.talderia.ui.profile_settings;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int i) {
        this.actionId = i;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        // Smile handlers are not in id order: smile 1 is id 0, but smiles 2 to 5 are ids 3 to 6.
        // Check this table rather than inferring an id from the smile number.
        switch (this.actionId) {
            case 0:
                FeedbackFragment.onSmile1Click(this.fragment, view);
                return;
            case 1:
                FeedbackFragment.onTollFreeNumberClick(this.fragment, view);
                return;
            case 2:
                FeedbackFragment.onEmailUsClick(this.fragment, view);
                return;
            case 3:
                FeedbackFragment.onSmile2Click(this.fragment, view);
                return;
            case 4:
                FeedbackFragment.onSmile3Click(this.fragment, view);
                return;
            case 5:
                FeedbackFragment.onSmile4Click(this.fragment, view);
                return;
            case 6:
                FeedbackFragment.onSmile5Click(this.fragment, view);
                return;
            case 7:
                FeedbackFragment.onDiscardClick(this.fragment, view);
                return;
            case 8:
                FeedbackFragment.onSubmitFeedbackClick(this.fragment, view);
                return;
            case 9:
                FeedbackFragment.onDsnpFirstPhoneClick(this.fragment, view);
                return;
            case 10:
                FeedbackFragment.onSecondPhoneClick(this.fragment, view);
                return;
            // Every id outside 0 to 10 reaches the second toll-free handler.
            default:
                FeedbackFragment.onTollFreeNumberTwoClick(this.fragment, view);
                return;
        }
    }
}
