/*
 * Sends a click to one of two static handlers on FindCareHNJHFragment, chosen by the int stored at
 * construction.
 */
package com.talderia.ui.find_care;

import android.view.View;

public final class FindCareHnjhClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final FindCareHNJHFragment fragment;

    public FindCareHnjhClickListener(FindCareHNJHFragment findCareHNJHFragment, int i) {
        this.$$dispatchId = i;
        this.fragment = findCareHNJHFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        FindCareHNJHFragment findCareHNJHFragment = this.fragment;
        // Here 0 means navigation, and any other id means find-care. This is the reverse of
        // FindCareBravenClickListener's mapping.
        switch (i) {
            case 0:
                FindCareHNJHFragment.onNavigationClick(findCareHNJHFragment, view);
                return;
            default:
                FindCareHNJHFragment.onFindCareClick(findCareHNJHFragment, view);
                return;
        }
    }
}
