/*
 * Collects a request code, texts and a cancelable flag. The texts go into a Bundle under the keys
 * ConfirmDialogFragment reads. Cancelable is kept apart because it is applied with setCancelable
 * rather than passed as an argument. build copies the Bundle for each new fragment, so one builder
 * can make several dialogs, and later setter calls do not change a dialog already built.
 */
package com.taldavo.sdk.internal.ui.dialog.confirm;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.taldavo.sdk.internal.ui.dialog.DialogBuilder;

/**
 * Builds a {@link ConfirmDialogFragment}: an optional title, a message and up to three buttons. The
 * answer goes to the host's {@link DialogResultListener} under the request code given here.
 */
public class ConfirmDialogBuilder extends DialogBuilder {

    private final Bundle args = new Bundle();
    private boolean cancelable = true;

    /**
     * The request code goes in at construction, so every dialog this builder makes carries one and
     * reports it back with each button press.
     */
    public ConfirmDialogBuilder(int requestCode) {
        args.putInt(ConfirmDialogFragment.ARG_REQUEST_CODE, requestCode);
    }

    public ConfirmDialogBuilder setTitle(String title) {
        args.putString(ConfirmDialogFragment.ARG_TITLE, title);
        return this;
    }

    public ConfirmDialogBuilder setMessage(String message) {
        args.putString(ConfirmDialogFragment.ARG_MESSAGE, message);
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(String text) {
        args.putString(ConfirmDialogFragment.ARG_POSITIVE, text);
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(String text) {
        args.putString(ConfirmDialogFragment.ARG_NEGATIVE, text);
        return this;
    }

    public ConfirmDialogBuilder setNeutralButton(String text) {
        args.putString(ConfirmDialogFragment.ARG_NEUTRAL, text);
        return this;
    }

    /**
     * Defaults to true. False is passed to DialogFragment.setCancelable, so back press and outside
     * touches no longer dismiss the dialog.
     */
    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public DialogFragment build() {
        final ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setArguments(new Bundle(args));
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
