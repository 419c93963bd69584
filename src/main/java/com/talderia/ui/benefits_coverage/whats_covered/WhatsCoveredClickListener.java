/*
 * Routes a click to one of two static handlers on WhatsCoveredFragment, chosen by an index set
 * when the listener is built.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import android.view.View;

public final class WhatsCoveredClickListener implements View.OnClickListener {

    /**
     * 0 runs the back handler. Every other value, for example 1 or -1, opens the filter handler.
     */
    public final int caseIndex;
    public final WhatsCoveredFragment fragment;

    public WhatsCoveredClickListener(WhatsCoveredFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        WhatsCoveredFragment whatsCoveredFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                WhatsCoveredFragment.onBackClick(whatsCoveredFragment, view);
                break;
            default:
                WhatsCoveredFragment.onFilterClick(whatsCoveredFragment, view);
                break;
        }
    }
}
