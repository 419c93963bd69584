/*
 * Sends a click to one of seven static handlers on FindCareFragment, selected by the int fixed at
 * construction. The stored fragment and the clicked view are passed on, so each on-screen control
 * needs its own instance built with the matching id.
 */
package com.talderia.ui.find_care;

import android.view.View;

public final class FindCareClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final FindCareFragment fragment;

    public FindCareClickListener(FindCareFragment findCareFragment, int i) {
        this.$$dispatchId = i;
        this.fragment = findCareFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        FindCareFragment findCareFragment = this.fragment;
        // Ids 0 through 5 each map to exactly one handler. For example, id 4 runs onFindCostClick,
        // and id 5 runs onNationalFinderClick.
        switch (i) {
            case 0:
                FindCareFragment.onSsoFindCareClick(findCareFragment, view);
                return;
            case 1:
                FindCareFragment.onSsoFindCareLinkClick(findCareFragment, view);
                return;
            case 2:
                FindCareFragment.onInspiraClick(findCareFragment, view);
                return;
            case 3:
                FindCareFragment.onCooperClick(findCareFragment, view);
                return;
            case 4:
                FindCareFragment.onFindCostClick(findCareFragment, view);
                return;
            case 5:
                FindCareFragment.onNationalFinderClick(findCareFragment, view);
                return;
            // Toolbar navigation handles 6 and any unlisted id, so adding a new handler means
            // adding a case before this default.
            default:
                FindCareFragment.onToolbarNavClick(findCareFragment, view);
                return;
        }
    }
}
