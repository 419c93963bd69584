/*
 * Provides one click listener type for the whole profile settings screen. Each view gets an
 * instance carrying its own action id, and onClick turns that id into a call to one of fourteen
 * static handlers on ProfileSettingFragment, passing the bound fragment and the clicked view. The
 * handlers cover back navigation, sign-out, MFA, addresses, representative, account details,
 * paperless, language, feedback, about and notification preferences.
 */
package com.talderia.ui.profile_settings;

import android.view.View;

public final class ProfileSettingClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileSettingFragment fragment;

    public ProfileSettingClickListener(ProfileSettingFragment profileSettingFragment, int i) {
        this.actionId = i;
        this.fragment = profileSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each id must match the value used when the listener was attached. Renumbering a case
        // silently changes which row opens which page.
        switch (this.actionId) {
            case 0:
                ProfileSettingFragment.onBackArrowClick(this.fragment, view);
                return;
            case 1:
                ProfileSettingFragment.onSignOutClick(this.fragment, view);
                return;
            case 2:
                ProfileSettingFragment.onMfaClick(this.fragment, view);
                return;
            case 3:
                ProfileSettingFragment.onCurrentAddressClick(this.fragment, view);
                return;
            case 4:
                ProfileSettingFragment.onMailingAddressClick(this.fragment, view);
                return;
            case 5:
                ProfileSettingFragment.onRepresentativeClick(this.fragment, view);
                return;
            case 6:
                ProfileSettingFragment.onPersonalInfoClick(this.fragment, view);
                return;
            case 7:
                ProfileSettingFragment.onUsernamePasswordClick(this.fragment, view);
                return;
            case 8:
                ProfileSettingFragment.onPaperlessClick(this.fragment, view);
                return;
            case 9:
                ProfileSettingFragment.onLanguageSettingsClick(this.fragment, view);
                return;
            case 10:
                ProfileSettingFragment.onLanguageChangeClick(this.fragment, view);
                return;
            case 11:
                ProfileSettingFragment.onSendFeedbackClick(this.fragment, view);
                return;
            case 12:
                ProfileSettingFragment.onAboutClick(this.fragment, view);
                return;
            // Id 13 and any other unmatched value open notification preferences.
            default:
                ProfileSettingFragment.onNotificationPreferencesClick(this.fragment, view);
                return;
        }
    }
}
