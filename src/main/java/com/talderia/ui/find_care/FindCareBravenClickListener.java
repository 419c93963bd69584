/*
 * Sends a click to one of two static handlers on FindCareBravenFragment, chosen by the stored int,
 * and passes along the fragment and view.
 */
package com.talderia.ui.find_care;

import android.view.View;

public final class FindCareBravenClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final FindCareBravenFragment fragment;

    public FindCareBravenClickListener(FindCareBravenFragment findCareBravenFragment, int i) {
        this.$$dispatchId = i;
        this.fragment = findCareBravenFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        FindCareBravenFragment findCareBravenFragment = this.fragment;
        // 0 runs find-care; any other id runs navigation. This order is the reverse of
        // FindCareHnjhClickListener's.
        switch (i) {
            case 0:
                FindCareBravenFragment.onFindCareClick(findCareBravenFragment, view);
                return;
            default:
                FindCareBravenFragment.onNavigationClick(findCareBravenFragment, view);
                return;
        }
    }
}
