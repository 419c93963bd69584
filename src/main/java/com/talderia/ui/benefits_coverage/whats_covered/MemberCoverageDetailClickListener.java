/*
 * Dispatches a click to one of four static handlers on MemberCoverageDetailFragment. The handler
 * is chosen by an index fixed at construction, so one class covers the fragment's back, sort,
 * filter and close buttons.
 */
package com.talderia.ui.benefits_coverage.whats_covered;

import android.view.View;

public final class MemberCoverageDetailClickListener implements View.OnClickListener {

    /**
     * 0 goes back, 1 sorts and 2 filters. Any other value, such as 3 or an out-of-range number,
     * runs the close handler.
     */
    public final int caseIndex;
    public final MemberCoverageDetailFragment fragment;

    public MemberCoverageDetailClickListener(MemberCoverageDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        MemberCoverageDetailFragment memberCoverageDetailFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // The fragment and the clicked view are passed through as given.
                MemberCoverageDetailFragment.onBackClick(memberCoverageDetailFragment, view);
                break;
            case 1:
                MemberCoverageDetailFragment.onSortClick(memberCoverageDetailFragment, view);
                break;
            case 2:
                MemberCoverageDetailFragment.onFilterClick(memberCoverageDetailFragment, view);
                break;
            default:
                MemberCoverageDetailFragment.onCloseClick(memberCoverageDetailFragment, view);
                break;
        }
    }
}
