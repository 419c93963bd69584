/*
 * Routes a view click to one of two static handlers on GlossaryFragment, both set up while
 * glossary data is observed. The index given at construction picks the handler, so one listener
 * type serves two buttons.
 */
package com.talderia.ui.glossary;

import android.view.View;

public final class GlossaryClickListener implements View.OnClickListener {
    public final int index;
    public final GlossaryFragment fragment;

    public GlossaryClickListener(GlossaryFragment glossaryFragment, int i) {
        this.index = i;
        this.fragment = glossaryFragment;
    }

    // The index selects which fragment click handler this listener forwards to.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        GlossaryFragment glossaryFragment = this.fragment;
        // Only 0 has its own case, so every other index, negative ones included, reaches the
        // lambda$5 handler.
        switch (i) {
            case 0:
                GlossaryFragment.observeGlossaryData$lambda$4(glossaryFragment, view);
                return;
            default:
                GlossaryFragment.observeGlossaryData$lambda$5(glossaryFragment, view);
                return;
        }
    }
}
