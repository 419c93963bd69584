/*
 * Routes a view click to one of two static handlers on FindCareDSNPFragment. The handler is chosen
 * by the index fixed at construction, so one listener type can serve two different buttons of the
 * same fragment.
 */
package com.talderia.ui.find_care.dsnp;

import android.view.View;

public final class FindCareDSNPClickListener implements View.OnClickListener {
    public final int index;
    public final FindCareDSNPFragment fragment;

    public FindCareDSNPClickListener(FindCareDSNPFragment findCareDSNPFragment, int i) {
        this.index = i;
        this.fragment = findCareDSNPFragment;
    }

    // The index selects which fragment click handler this listener forwards to.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        FindCareDSNPFragment findCareDSNPFragment = this.fragment;
        // Only 0 is matched explicitly, so any other index, negative ones included, falls to the
        // title-navigation handler.
        switch (i) {
            case 0:
                FindCareDSNPFragment.onSsoFindCareClick$lambda$1(findCareDSNPFragment, view);
                return;
            default:
                FindCareDSNPFragment.onSetTitleNavClick$lambda$2(findCareDSNPFragment, view);
                return;
        }
    }
}
