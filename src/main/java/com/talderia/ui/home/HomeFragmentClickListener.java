/*
 * Dispatches a click to one of two HomeFragment static handlers, chosen by the action value stored
 * at construction.
 */
package com.talderia.ui.home;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 handles back navigation from the page. Every other value, for example 1, runs
        // onBannerDotClicked.
        switch (action) {
            case 0: {
                HomeFragment.onBackPressedFromPage(this.fragment, view);
                return;
            }
            default: {
                HomeFragment.onBannerDotClicked(this.fragment, view);
                return;
            }
        }
    }
}
