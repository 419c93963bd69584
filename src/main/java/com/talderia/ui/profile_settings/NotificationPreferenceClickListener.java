/*
 * Maps each click on the notification preference screen to a static NotificationPreferenceFragment
 * handler selected by the listener's stored action id. Id 0 goes back, and the other ids open one
 * of four personal-info links. The fragment reference is held for the listener's lifetime and
 * passed to every handler.
 */
package com.talderia.ui.profile_settings;

import android.view.View;

public final class NotificationPreferenceClickListener implements View.OnClickListener {
    public final int actionId;
    public final NotificationPreferenceFragment fragment;

    public NotificationPreferenceClickListener(NotificationPreferenceFragment notificationPreferenceFragment, int i) {
        this.actionId = i;
        this.fragment = notificationPreferenceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                NotificationPreferenceFragment.onBackNavigationClicked(this.fragment, view);
                return;
            case 1:
                NotificationPreferenceFragment.onPersonalInfoLinkClicked(this.fragment, view);
                return;
            case 2:
                NotificationPreferenceFragment.onPersonalInfoLinkSecondClicked(this.fragment, view);
                return;
            case 3:
                NotificationPreferenceFragment.onPersonalInfoLinkThirdClicked(this.fragment, view);
                return;
            // The fourth link handler catches id 4 and every unmatched id.
            default:
                NotificationPreferenceFragment.onPersonalInfoLinkFourthClicked(this.fragment, view);
                return;
        }
    }
}
