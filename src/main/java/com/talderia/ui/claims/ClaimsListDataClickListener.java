/*
 * Hands a click, plus a list captured at construction, to one of three paging handlers of
 * ClaimsFragment chosen by mode; the two-argument constructor fixes the mode at 2.
 */
package com.talderia.ui.claims;

import android.view.View;

import java.util.List;

public final class ClaimsListDataClickListener implements View.OnClickListener {
    public final ClaimsFragment fragment;
    public final List list;
    public final int mode;

    // Defaults to the third handler
    public ClaimsListDataClickListener(ClaimsFragment claimsFragment, List list) {
        // With mode 2 every click goes to onActPageClick, the same result as passing 2 to the
        // three-argument constructor.
        this.mode = 2;
        this.list = list;
        this.fragment = claimsFragment;
    }

    public ClaimsListDataClickListener(ClaimsFragment claimsFragment, List list, int i) {
        this.mode = i;
        this.fragment = claimsFragment;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onPreviousPageClick and 1 onNextPageClick; any other value, 2 included, reaches
        // onActPageClick.
        int i = this.mode;
        if (i == 0) {
            ClaimsFragment.onPreviousPageClick(this.fragment, this.list, view);
        } else if (i == 1) {
            ClaimsFragment.onNextPageClick(this.fragment, this.list, view);
        } else {
            ClaimsFragment.onActPageClick(this.fragment, this.list, view);
        }
    }
}
