/*
 * Routes a click to one of three static handlers on AddCoverageFragment. The handler is chosen by
 * the type fixed at construction, so one listener class can serve several buttons.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;

public final class AddCoverageClickListener implements View.OnClickListener {
    public final int type;
    public final AddCoverageFragment fragment;

    public AddCoverageClickListener(AddCoverageFragment addCoverageFragment, int i) {
        this.type = i;
        this.fragment = addCoverageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onSubmitClick and 1 to onCancelClick; every other value, such as 2 or -1,
        // goes to onNavigationClick.
        switch (this.type) {
            case 0:
                AddCoverageFragment.onSubmitClick(this.fragment, view);
                break;
            case 1:
                AddCoverageFragment.onCancelClick(this.fragment, view);
                break;
            default:
                AddCoverageFragment.onNavigationClick(this.fragment, view);
                break;
        }
    }
}
