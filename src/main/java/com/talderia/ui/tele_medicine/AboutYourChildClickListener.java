/*
 * Dispatches clicks on the child screen to seven static AboutYourChildFragment handlers using only
 * the fragment and the view, with no binding held. The constructor's index chooses the handler, so
 * a given instance always calls the same one.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class AboutYourChildClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AboutYourChildFragment fragment;

    public AboutYourChildClickListener(AboutYourChildFragment aboutYourChildFragment, int i) {
        this.caseIndex = i;
        this.fragment = aboutYourChildFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 5 are visit reason, phone number, height, weight, phone info and continue; 6
        // and any unlisted value, such as 10 or -1, go to the back handler.
        switch (this.caseIndex) {
            case 0:
                AboutYourChildFragment.onVisitReasonClicked(this.fragment, view);
                return;
            case 1:
                AboutYourChildFragment.onPhoneNumberClicked(this.fragment, view);
                return;
            case 2:
                AboutYourChildFragment.onHeightClicked(this.fragment, view);
                return;
            case 3:
                AboutYourChildFragment.onWeightClicked(this.fragment, view);
                return;
            case 4:
                AboutYourChildFragment.onPhoneInfoClicked(this.fragment, view);
                return;
            case 5:
                AboutYourChildFragment.onContinueClicked(this.fragment, view);
                return;
            default:
                AboutYourChildFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
