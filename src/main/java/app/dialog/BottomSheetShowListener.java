/*
 * Reacts to a dialog being shown by handing that same DialogInterface to
 * BottomSheetFullScreenDialog.expandBottomSheet, and does no other work.
 */
package app.dialog;

import android.content.DialogInterface;

import com.talderia.paymentandbillings.dialog.BottomSheetFullScreenDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        BottomSheetFullScreenDialog.expandBottomSheet(dialog);
    }
}
