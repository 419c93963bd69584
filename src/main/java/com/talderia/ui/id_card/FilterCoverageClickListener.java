/*
 * Dispatches toolbar clicks for FilterCoverageIDCardFragment to its close or apply handler,
 * according to a fixed index.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class FilterCoverageClickListener implements View.OnClickListener {
    public final int index;
    public final FilterCoverageIDCardFragment fragment;

    public FilterCoverageClickListener(FilterCoverageIDCardFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        FilterCoverageIDCardFragment f = this.fragment;
        // 0 calls the close handler; any other value calls the apply handler, so an unexpected
        // index applies the filter rather than closing.
        switch (i) {
            case 0:
                FilterCoverageIDCardFragment.onToolbarCloseClick(f, view);
                break;
            default:
                FilterCoverageIDCardFragment.onToolbarApplyClick(f, view);
                break;
        }
    }
}
