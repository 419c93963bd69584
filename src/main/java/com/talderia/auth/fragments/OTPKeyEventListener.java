/*
 * Forwards key events from an OTP input field to a static handler on MPMAuthLoginOTPFragment,
 * together with the stored fragment and index.
 */
package com.talderia.auth.fragments;

import android.view.KeyEvent;
import android.view.View;

/**
 * Forwards key events of an OTP input field to MPMAuthLoginOTPFragment.
 */
public final class OTPKeyEventListener implements View.OnKeyListener {
    public final MPMAuthLoginOTPFragment fragment;
    public final int optionIndex;

    public OTPKeyEventListener(int optionIndex, MPMAuthLoginOTPFragment fragment) {
        this.fragment = fragment;
        this.optionIndex = optionIndex;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The handler's boolean is returned as is. Under View.OnKeyListener, true consumes the
        // event and false lets the view handle it.
        return MPMAuthLoginOTPFragment.handleOtpKeyEvent(fragment, optionIndex, v, keyCode, event);
    }
}
