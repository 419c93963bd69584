/*
 * Routes a click to one of seven static handlers on WhatsCoveredHnjhFragment, chosen by an index
 * fixed at construction. This lets one listener class serve navigate-up and each coverage category
 * button on the fragment.
 */
package com.talderia.ui.benefits_search;

import android.view.View;

public final class WhatsCoveredHnjhClickListener implements View.OnClickListener {

    /**
     * 0 navigates up, 1 medical, 2 dental, 3 vision, 4 behavioral health and 5 evaluation. Any
     * other value, for example 6 or -1, runs the formulary handler, so a wrong index opens
     * formulary rather than doing nothing.
     */
    public final int caseIndex;
    public final WhatsCoveredHnjhFragment fragment;

    public WhatsCoveredHnjhClickListener(WhatsCoveredHnjhFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        WhatsCoveredHnjhFragment whatsCoveredHnjhFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // The fragment and the clicked view are passed through unchanged to the chosen
                // handler.
                WhatsCoveredHnjhFragment.onNavigateUpClick(whatsCoveredHnjhFragment, view);
                break;
            case 1:
                WhatsCoveredHnjhFragment.onMedicalClick(whatsCoveredHnjhFragment, view);
                break;
            case 2:
                WhatsCoveredHnjhFragment.onDentalClick(whatsCoveredHnjhFragment, view);
                break;
            case 3:
                WhatsCoveredHnjhFragment.onVisionClick(whatsCoveredHnjhFragment, view);
                break;
            case 4:
                WhatsCoveredHnjhFragment.onBehavioralHealthClick(whatsCoveredHnjhFragment, view);
                break;
            case 5:
                WhatsCoveredHnjhFragment.onEvaluationClick(whatsCoveredHnjhFragment, view);
                break;
            default:
                WhatsCoveredHnjhFragment.onFormularyClick(whatsCoveredHnjhFragment, view);
                break;
        }
    }
}
