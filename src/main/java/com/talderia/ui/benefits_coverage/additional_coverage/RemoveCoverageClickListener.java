/*
 * Routes a click to one of three static RemoveCoverageFragment handlers, selected by the type
 * stored when the listener was built.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;

public final class RemoveCoverageClickListener implements View.OnClickListener {
    public final int type;
    public final RemoveCoverageFragment fragment;

    public RemoveCoverageClickListener(RemoveCoverageFragment removeCoverageFragment, int i) {
        this.type = i;
        this.fragment = removeCoverageFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 maps to onSubmitClicked and 1 to onCancelClicked; 2 or any other value, including
        // negative ones, reaches onBackClicked.
        switch (this.type) {
            case 0:
                RemoveCoverageFragment.onSubmitClicked(this.fragment, view);
                break;
            case 1:
                RemoveCoverageFragment.onCancelClicked(this.fragment, view);
                break;
            default:
                RemoveCoverageFragment.onBackClicked(this.fragment, view);
                break;
        }
    }
}
