/*
 * Routes clicks on the get-started screen to three static GetStartedFragment handlers, passing the
 * fragment and the clicked view; the index fixed at construction decides which.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class GetStartedClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final GetStartedFragment fragment;

    public GetStartedClickListener(GetStartedFragment getStartedFragment, int i) {
        this.caseIndex = i;
        this.fragment = getStartedFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is add child and 1 is navigate up; 2 or any other value reaches the profile handler.
        switch (this.caseIndex) {
            case 0:
                GetStartedFragment.onAddChildClicked(this.fragment, view);
                return;
            case 1:
                GetStartedFragment.onNavigateUpClicked(this.fragment, view);
                return;
            default:
                GetStartedFragment.onProfileClicked(this.fragment, view);
                return;
        }
    }
}
