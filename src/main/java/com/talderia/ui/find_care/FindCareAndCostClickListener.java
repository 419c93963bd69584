/*
 * Sends a click to one of three static handlers on FindCareAndCostFragment, chosen by the int
 * stored at construction. The stored fragment and the clicked view are passed to the handler.
 */
package com.talderia.ui.find_care;

import android.view.View;

public final class FindCareAndCostClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final FindCareAndCostFragment fragment;

    public FindCareAndCostClickListener(FindCareAndCostFragment findCareAndCostFragment, int i) {
        this.$$dispatchId = i;
        this.fragment = findCareAndCostFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        FindCareAndCostFragment findCareAndCostFragment = this.fragment;
        // 0 navigates back, 1 runs the find-cost handler, and any other value runs the find-care
        // handler.
        switch (i) {
            case 0:
                FindCareAndCostFragment.onNavigateBackClick(findCareAndCostFragment, view);
                return;
            case 1:
                FindCareAndCostFragment.onFindCostClick(findCareAndCostFragment, view);
                return;
            // The find-care handler is reached for 2 and also for any unlisted id.
            default:
                FindCareAndCostFragment.onFindCareClick(findCareAndCostFragment, view);
                return;
        }
    }
}
