/*
 * Sends a click to one of two static AddCoverageFragment handlers, passing the fragment and the
 * PopupWindow held since construction. The int type chosen at construction is the only selector,
 * so each instance always calls the same handler with the same popup.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;
import android.widget.PopupWindow;

public final class AddCoveragePopupClickListener implements View.OnClickListener {
    public final int type;
    public final AddCoverageFragment fragment;
    public final PopupWindow popupWindow;

    public AddCoveragePopupClickListener(AddCoverageFragment addCoverageFragment, PopupWindow popupWindow, int i) {
        this.type = i;
        this.fragment = addCoverageFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Fields are read into locals before the switch; type 0 calls onSelectMemberClick and any
        // other value calls onSelectMemberIconClick, each with the same popup and view.
        int i = this.type;
        PopupWindow popupWindow = this.popupWindow;
        AddCoverageFragment addCoverageFragment = this.fragment;
        switch (i) {
            case 0:
                AddCoverageFragment.onSelectMemberClick(addCoverageFragment, popupWindow, view);
                break;
            default:
                AddCoverageFragment.onSelectMemberIconClick(addCoverageFragment, popupWindow, view);
                break;
        }
    }
}
