/*
 * Routes a click to one of two static AbleToBehavioralHealthFragment handlers, passing each the
 * fragment, an int index fixed at construction and the clicked view.
 */
package com.talderia.ui.behavioral_health;

import android.view.View;

public final class AbleToBehavioralHealthIndexClickListener implements View.OnClickListener {

    // Selects which fragment click handler runs
    public final int which;

    public final AbleToBehavioralHealthFragment fragment;

    // Passed on to the selected handler
    public final int index;

    /**
     * Parameters come in a different order from the fields: the second is the index and the third
     * the handler code, so arguments (fragment, 5, 0) run lambda27 with index 5.
     */
    public AbleToBehavioralHealthIndexClickListener(AbleToBehavioralHealthFragment ableToBehavioralHealthFragment, int i, int i2) {
        this.which = i2;
        this.fragment = ableToBehavioralHealthFragment;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        int i2 = this.index;
        AbleToBehavioralHealthFragment ableToBehavioralHealthFragment = this.fragment;
        // Only code 0 runs lambda27; any other code runs lambda28.
        switch (i) {
            case 0:
                AbleToBehavioralHealthFragment.m138onViewCreated$lambda27(ableToBehavioralHealthFragment, i2, view);
                return;
            default:
                AbleToBehavioralHealthFragment.m139onViewCreated$lambda28(ableToBehavioralHealthFragment, i2, view);
                return;
        }
    }
}
