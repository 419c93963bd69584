/*
 * Dispatches clicks to StandaloneLandingFragment's static handlers, picking the handler by the
 * action id given at construction, so one class serves several views.
 */
package com.talderia.ui.standalone_landing;

import android.view.View;

public final class StandaloneLandingClickListener implements View.OnClickListener {
    public final int actionId;
    public final StandaloneLandingFragment fragment;

    public StandaloneLandingClickListener(StandaloneLandingFragment standaloneLandingFragment, int i2) {
        this.actionId = i2;
        this.fragment = standaloneLandingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.actionId;
        StandaloneLandingFragment standaloneLandingFragment = this.fragment;
        // Ids 0, 1 and 2 map to the handlers with the matching suffix. Any other id, for example 3
        // or -1, runs onViewCreated$lambda$5, so no id is left without an action.
        switch (i2) {
            case 0:
                StandaloneLandingFragment.onViewCreated$lambda$0(standaloneLandingFragment, view);
                return;
            case 1:
                StandaloneLandingFragment.onViewCreated$lambda$1(standaloneLandingFragment, view);
                return;
            case 2:
                StandaloneLandingFragment.onViewCreated$lambda$2(standaloneLandingFragment, view);
                return;
            default:
                StandaloneLandingFragment.onViewCreated$lambda$5(standaloneLandingFragment, view);
                return;
        }
    }
}
