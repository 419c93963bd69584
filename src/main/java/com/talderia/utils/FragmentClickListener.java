/*
 * Sends a view click to one of two static handlers, picked by the kind fixed at construction.
 */
package com.talderia.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talderia.utils.dialog.RootedDeviceAlertDialog;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 casts the fragment to ViewPdfFragment. Every other kind casts it to
        // RootedDeviceAlertDialog. The fragment must match its kind, or the cast throws
        // ClassCastException; for example, kind 1 with a ViewPdfFragment throws.
        switch (kind) {
            case 0:
                ViewPdfFragment.onNavigateBack((ViewPdfFragment) fragment, view);
                return;
            default:
                RootedDeviceAlertDialog.handleContinueClick((RootedDeviceAlertDialog) fragment, view);
                return;
        }
    }
}
