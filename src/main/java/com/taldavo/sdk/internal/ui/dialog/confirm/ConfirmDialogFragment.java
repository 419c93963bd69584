/*
 * Reads the texts that ConfirmDialogBuilder put into its arguments, builds an AlertDialog from
 * them, and sends every button click through deliverResult. The result is the request code plus
 * the DialogInterface button constant. One listener can therefore tell several dialogs and their
 * buttons apart.
 */
package com.taldavo.sdk.internal.ui.dialog.confirm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * An alert with the title, message and buttons its builder set. A button press is reported to the
 * parent fragment if it listens, otherwise to the activity.
 */
public class ConfirmDialogFragment extends DialogFragment {

    /**
     * These keys are shared with ConfirmDialogBuilder in the same package. Changing a key on one
     * side only means that value is no longer read.
     */
    static final String ARG_REQUEST_CODE = "awsdkDialogRequestCode";
    static final String ARG_TITLE = "awsdkDialogTitle";
    static final String ARG_MESSAGE = "awsdkDialogMessage";
    static final String ARG_POSITIVE = "awsdkDialogPositive";
    static final String ARG_NEGATIVE = "awsdkDialogNegative";
    static final String ARG_NEUTRAL = "awsdkDialogNeutral";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final DialogInterface.OnClickListener onClick = (dialog, which) -> deliverResult(which);
        final String title = args.getString(ARG_TITLE);
        // A missing or empty title is not set at all.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(args.getString(ARG_MESSAGE));
        // Each button is added only when its text is non-empty. A dialog built without any button
        // texts has no buttons and can be closed only if it is cancelable.
        if (!TextUtils.isEmpty(args.getString(ARG_POSITIVE))) {
            builder.setPositiveButton(args.getString(ARG_POSITIVE), onClick);
        }
        if (!TextUtils.isEmpty(args.getString(ARG_NEGATIVE))) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), onClick);
        }
        if (!TextUtils.isEmpty(args.getString(ARG_NEUTRAL))) {
            builder.setNeutralButton(args.getString(ARG_NEUTRAL), onClick);
        }
        return builder.create();
    }

    private void deliverResult(int which) {
        // Bundle.getInt returns 0 if the key is absent, but the builder always stores a code.
        final int requestCode = requireArguments().getInt(ARG_REQUEST_CODE);
        final Fragment parent = getParentFragment();
        // The parent fragment takes precedence over the activity, and a click is dropped if
        // neither listens. For example, with request code 7 shown from a listening fragment,
        // tapping positive calls the parent with (7, BUTTON_POSITIVE), which is -1.
        if (parent instanceof DialogResultListener) {
            ((DialogResultListener) parent).onDialogResult(requestCode, which);
        } else if (getActivity() instanceof DialogResultListener) {
            ((DialogResultListener) getActivity()).onDialogResult(requestCode, which);
        }
    }
}
