/*
 * Binds login-dialog button clicks to MPMAuthLoginFragment. Each instance pairs a fragment with an
 * action index, and onClick passes the fragment plus the dialog arguments to one of two static
 * handlers.
 */
package com.talderia.auth.fragments;

import android.content.DialogInterface;

/**
 * Routes dialog button clicks to MPMAuthLoginFragment handlers, chosen by action index.
 */
public final class AuthLoginDialogClickListener implements DialogInterface.OnClickListener {
    public final MPMAuthLoginFragment fragment;
    public final int action;
    
    public AuthLoginDialogClickListener(MPMAuthLoginFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only 0 selects the language-dialog negative handler; every other index, not just 1, goes
        // to onResetPasswordClick.
        switch (action) {
            case 0: MPMAuthLoginFragment.onLanguageDialogNegative(fragment, dialog, which); break;
            default: MPMAuthLoginFragment.onResetPasswordClick(fragment, dialog, which); break;
        }
    }
}
