/*
 * Forwards a click to one of four static handlers on BottomSheetWhatsCoveredFilter, picked by an
 * index set at construction. This lets one class serve the sheet's cancel, close, apply and reset
 * buttons.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import android.view.View;

public final class BottomSheetWhatsCoveredFilterClickListener implements View.OnClickListener {

    /**
     * 0 cancels, 1 closes and 2 applies. Any other value, for example 3 or -1, runs the reset
     * handler, so an unexpected index still triggers reset rather than doing nothing.
     */
    public final int caseIndex;
    public final BottomSheetWhatsCoveredFilter filter;

    public BottomSheetWhatsCoveredFilterClickListener(BottomSheetWhatsCoveredFilter filter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.filter = filter;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        BottomSheetWhatsCoveredFilter bottomSheetWhatsCoveredFilter = this.filter;
        switch (caseIndex) {
            case 0:
                BottomSheetWhatsCoveredFilter.onCancelClick(bottomSheetWhatsCoveredFilter, view);
                break;
            case 1:
                BottomSheetWhatsCoveredFilter.onCloseClick(bottomSheetWhatsCoveredFilter, view);
                break;
            case 2:
                BottomSheetWhatsCoveredFilter.onApplyClick(bottomSheetWhatsCoveredFilter, view);
                break;
            default:
                BottomSheetWhatsCoveredFilter.onResetClick(bottomSheetWhatsCoveredFilter, view);
                break;
        }
    }
}
