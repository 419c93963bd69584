/*
 * Passes each click straight to ThankYouFragment.onCrossClicked with only the view and holds no
 * state.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

public final class ThankYouStaticClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ThankYouFragment.onCrossClicked(view);
    }
}
