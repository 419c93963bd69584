/*
 * Binds view clicks on the login screen to two MPMAuthLoginFragment static handlers, passing the
 * stored fragment and the clicked view.
 */
package com.talderia.auth.fragments;

import android.view.View;

/**
 * Routes view clicks to MPMAuthLoginFragment handlers, chosen by action index.
 */
public final class AuthLoginFragmentClickListener implements View.OnClickListener {
    public final MPMAuthLoginFragment fragment;
    public final int action;
    
    public AuthLoginFragmentClickListener(MPMAuthLoginFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }
    
    @Override
    public void onClick(View v) {
        // Action 0 goes to onShowPasswordClick; any other value, such as 1 or -1, goes to
        // onClearUsernameClick.
        switch (action) {
            case 0: MPMAuthLoginFragment.onShowPasswordClick(fragment, v); break;
            default: MPMAuthLoginFragment.onClearUsernameClick(fragment, v); break;
        }
    }
}
