package com.taldavo.sdk.internal.ui.dialog.confirm;

/**
 * Receives the answer of a confirm dialog: the request code it was built with and the button
 * pressed (DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL).
 */
public interface DialogResultListener {

    void onDialogResult(int requestCode, int resultCode);
}
