/*
 * Forwards a click to a static RemoveCoverageFragment handler, along with the fragment and the
 * PopupWindow captured at construction, so both handlers receive the same popup instance. Which
 * handler runs depends only on the type set at construction.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;
import android.widget.PopupWindow;

public final class RemoveCoveragePopupClickListener implements View.OnClickListener {
    public final int type;
    public final RemoveCoverageFragment fragment;
    public final PopupWindow popupWindow;

    public RemoveCoveragePopupClickListener(RemoveCoverageFragment removeCoverageFragment, PopupWindow popupWindow, int i) {
        this.type = i;
        this.fragment = removeCoverageFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PopupWindow popupWindow = this.popupWindow;
        RemoveCoverageFragment removeCoverageFragment = this.fragment;
        // Type 0 runs onAutoCompleteClicked; any other value runs onMemberFieldClicked, each with
        // the same fragment, popup and view.
        switch (i) {
            case 0:
                RemoveCoverageFragment.onAutoCompleteClicked(removeCoverageFragment, popupWindow, view);
                break;
            default:
                RemoveCoverageFragment.onMemberFieldClicked(removeCoverageFragment, popupWindow, view);
                break;
        }
    }
}
