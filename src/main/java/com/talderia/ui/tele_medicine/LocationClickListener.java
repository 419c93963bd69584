/*
 * Forwards app bar clicks on the location screen to one of two static LocationFragment handlers,
 * passing the fragment and the view.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LocationFragment fragment;

    public LocationClickListener(LocationFragment locationFragment, int i) {
        this.caseIndex = i;
        this.fragment = locationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the next handler; all other indices, such as 1, reach the back handler.
        switch (this.caseIndex) {
            case 0:
                LocationFragment.onAppBarNextClick(this.fragment, view);
                return;
            default:
                LocationFragment.onAppBarBackClick(this.fragment, view);
                return;
        }
    }
}
