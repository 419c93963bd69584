/*
 * Delivers an end-date click plus a stored long value to one of two filter fragments, both held
 * under the shared BaseMPMFragment type and told apart by mode.
 */
package com.talderia.ui.claims;

import android.view.View;

import com.talderia.base.BaseMPMFragment;
import com.talderia.ui.claims.SOP.ClaimsFilterSOPFragment;

public final class FragmentItemClickListener implements View.OnClickListener {
    public final long dateMillis;
    public final BaseMPMFragment fragment;
    // 0 = ClaimFilterFragment, anything else = ClaimsFilterSOPFragment
    public final int mode;

    public FragmentItemClickListener(BaseMPMFragment baseMPMFragment, long j, int i) {
        this.mode = i;
        this.fragment = baseMPMFragment;
        this.dateMillis = j;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            // The downcast depends on mode matching the fragment's real class: mode 0 with a
            // ClaimsFilterSOPFragment, or any other mode with a ClaimFilterFragment, throws
            // ClassCastException.
            ClaimFilterFragment.onEndDateClick((ClaimFilterFragment) this.fragment, this.dateMillis, view);
        } else {
            ClaimsFilterSOPFragment.onEndDateClick((ClaimsFilterSOPFragment) this.fragment, this.dateMillis, view);
        }
    }
}
