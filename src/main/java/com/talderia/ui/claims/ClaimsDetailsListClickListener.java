/*
 * Passes a click, together with a list captured at construction, to the previous or next handler
 * of ClaimsDetailsFragment, selected by mode.
 */
package com.talderia.ui.claims;

import android.view.View;

import java.util.List;

public final class ClaimsDetailsListClickListener implements View.OnClickListener {
    /**
     * The listener keeps this reference and hands it to the handler on every click, so changes
     * made to the list later are what the handler sees.
     */
    public final List list;
    public final ClaimsDetailsFragment fragment;
    public final int mode;

    public ClaimsDetailsListClickListener(ClaimsDetailsFragment fragment, List list, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects onPreviousClick; any other value selects onNextClick.
        int i = this.mode;
        if (i == 0) {
            ClaimsDetailsFragment.onPreviousClick(this.fragment, this.list, view);
        } else {
            ClaimsDetailsFragment.onNextClick(this.fragment, this.list, view);
        }
    }
}
