/*
 * Sends a cancel click on a member dialog to a static handler of either ClaimsFragment or
 * ClaimsSOPFragment, handing over the Dialog it holds.
 */
package com.talderia.ui.claims;

import android.app.Dialog;
import android.view.View;

import com.talderia.ui.claims.SOP.ClaimsSOPFragment;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Passed to whichever handler runs; the listener itself does nothing else with it.
     */
    public final Dialog dialog;
    // 0 = ClaimsFragment, anything else = ClaimsSOPFragment
    public final int mode;

    public DialogClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ClaimsFragment.onMemberDialogCancelClick(this.dialog, view);
        } else {
            ClaimsSOPFragment.onMemberCancelClick(this.dialog, view);
        }
    }
}
