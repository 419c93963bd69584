/*
 * One listener class serves four views of DSNPWhatsCoveredFragment; the selector chosen at
 * construction decides which static handler gets the fragment and the clicked view.
 */
package com.talderia.ui.benefits_coverage;

import android.view.View;

// Forwards clicks to one of DSNPWhatsCoveredFragment's handlers, chosen by selector
public final class DSNPWhatsCoveredClickListener implements View.OnClickListener{
    public final DSNPWhatsCoveredFragment fragment;
    /**
     * 0, 1 and 2 map to the first three handlers; every other value, including negatives or values
     * above 3, reaches onFourthViewClicked.
     */
    public final int selector;
    public DSNPWhatsCoveredClickListener(final DSNPWhatsCoveredFragment fragment, final int selector){
        this.fragment = fragment;
        this.selector = selector;
    }
    @Override public final void onClick(View view){
        switch(this.selector) {
            case 0: DSNPWhatsCoveredFragment.onFirstViewClicked(this.fragment, view); break;
            case 1: DSNPWhatsCoveredFragment.onSecondViewClicked(this.fragment, view); break;
            case 2: DSNPWhatsCoveredFragment.onThirdViewClicked(this.fragment, view); break;
            default: DSNPWhatsCoveredFragment.onFourthViewClicked(this.fragment, view); break;
        }
    }
}
