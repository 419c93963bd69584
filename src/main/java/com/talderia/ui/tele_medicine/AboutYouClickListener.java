/*
 * Forwards clicks to AboutYouFragment's static handlers, choosing one by the action id fixed when
 * the listener is built.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class AboutYouClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Held for the listener's whole lifetime and passed to whichever handler the id selects.
     */
    public final AboutYouFragment fragment;

    public AboutYouClickListener(AboutYouFragment aboutYouFragment, int i2) {
        this.actionId = i2;
        this.fragment = aboutYouFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.actionId;
        AboutYouFragment aboutYouFragment = this.fragment;
        // Ids 0 through 3 call the handlers with the matching suffixes. Every other id, such as 4
        // or -1, falls through to onViewCreated$lambda$6 rather than doing nothing.
        switch (i2) {
            case 0:
                AboutYouFragment.onViewCreated$lambda$0(aboutYouFragment, view);
                return;
            case 1:
                AboutYouFragment.onViewCreated$lambda$1(aboutYouFragment, view);
                return;
            case 2:
                AboutYouFragment.onViewCreated$lambda$2(aboutYouFragment, view);
                return;
            case 3:
                AboutYouFragment.onViewCreated$lambda$3(aboutYouFragment, view);
                return;
            default:
                AboutYouFragment.onViewCreated$lambda$6(aboutYouFragment, view);
                return;
        }
    }
}
