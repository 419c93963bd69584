/*
 * Adapts dialog button clicks to ProfileSettingFragment, passing the dialog and the framework's
 * button value. Action id 0 forwards to the bio settings handler and any other id to the sign-out
 * confirmation handler.
 */
package com.talderia.ui.profile_settings;

import android.content.DialogInterface;

public final class ProfileSettingDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final ProfileSettingFragment fragment;

    public ProfileSettingDialogClickListener(ProfileSettingFragment profileSettingFragment, int i) {
        this.actionId = i;
        this.fragment = profileSettingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            case 0:
                ProfileSettingFragment.onBioSettingsClick(this.fragment, dialogInterface, i);
                return;
            // The framework's which argument is passed on unchanged and plays no part in choosing
            // the handler.
            default:
                ProfileSettingFragment.handleSignOutConfirm(this.fragment, dialogInterface, i);
                return;
        }
    }
}
