/*
 * Routes a button click on AdditionalCoverageExitSubmittingDialog to one of two static handlers on
 * that dialog, selected by the type given at construction.
 */
package com.talderia.ui.benefits_coverage.additional_coverage;

import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AdditionalCoverageExitSubmittingDialog dialog;

    public ExitDialogClickListener(AdditionalCoverageExitSubmittingDialog additionalCoverageExitSubmittingDialog, int i) {
        this.type = i;
        this.dialog = additionalCoverageExitSubmittingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onNoButtonClick; every other value calls onYesButtonClick2, so the yes path
        // is also the fallback.
        switch (this.type) {
            case 0:
                AdditionalCoverageExitSubmittingDialog.onNoButtonClick(this.dialog, view);
                break;
            default:
                AdditionalCoverageExitSubmittingDialog.onYesButtonClick2(this.dialog, view);
                break;
        }
    }
}
