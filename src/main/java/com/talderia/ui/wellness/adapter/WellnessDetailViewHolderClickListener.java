/*
 * Routes row and arrow clicks in the detail adapter to static toggle handlers on the plain and
 * fourth ViewHolder types. The adapter and a position captured when the listener is made are
 * passed along. Because the position is stored, a listener built for row 3 keeps passing 3 even if
 * items are later inserted above it.
 */
package com.talderia.ui.wellness.adapter;

import android.view.View;

/**
 * Simple click listener implementation for ViewHolder classes in WellnessDetailAdapter
 */
public final class WellnessDetailViewHolderClickListener implements View.OnClickListener {
    public final int clickId;
    public final WellnessDetailAdapter adapter;
    public final int position;

    public WellnessDetailViewHolderClickListener(WellnessDetailAdapter adapter, int position, int clickId) {
        this.clickId = clickId;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 toggle the row and the arrow on the plain holder. Id 2 toggles the fourth
        // type's arrow, and any other id toggles the fourth type's row.
        switch (clickId) {
            case 0:
                WellnessDetailAdapter.ViewHolder.toggleRowSelection(adapter, position, view);
                break;
            case 1:
                WellnessDetailAdapter.ViewHolder.toggleArrowSelection(adapter, position, view);
                break;
            case 2:
                WellnessDetailAdapter.ViewHolderTypeFourth.toggleArrowSelection(adapter, position, view);
                break;
            default:
                WellnessDetailAdapter.ViewHolderTypeFourth.toggleRowSelection(adapter, position, view);
                break;
        }
    }
}
