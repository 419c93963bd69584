/*
 * Runs when a PopupWindow closes and hands the two captured lists to the onPopupDismissed handler
 * of either AddCoverageFragment or RemoveCoverageFragment. The fragment is held as the shared
 * BaseMPMFragment type and cast back according to type, so type and fragment class must agree.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.widget.PopupWindow;

import com.talderia.base.BaseMPMFragment;

import java.util.ArrayList;
import java.util.List;

public final class CoverageDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final BaseMPMFragment fragment;
    public final ArrayList arrayList;
    public final List list;

    /**
     * The second list arrives as an ArrayList but is stored under the List type.
     */
    public CoverageDismissListener(BaseMPMFragment fragment, ArrayList arrayList, ArrayList list, int i) {
        this.type = i;
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.list = list;
    }

    @Override
    public final void onDismiss() {
        int i = this.type;
        List list = this.list;
        ArrayList arrayList = this.arrayList;
        BaseMPMFragment fragment = this.fragment;
        // Type 0 casts to AddCoverageFragment and any other value casts to RemoveCoverageFragment;
        // a fragment of the other class throws ClassCastException when the popup is dismissed.
        switch (i) {
            case 0:
                AddCoverageFragment.onPopupDismissed((AddCoverageFragment) fragment, arrayList, list);
                break;
            default:
                RemoveCoverageFragment.onPopupDismissed((RemoveCoverageFragment) fragment, arrayList, list);
                break;
        }
    }
}
