/*
 * Dispatches clicks on the change-address settings screen to static handlers of
 * ChangeAddressSettingsFragment, picking the handler by the action id stored when the listener is
 * built. The fragment and clicked view pass through unchanged, so the handler alone decides what
 * the click does.
 */
package com.talderia.ui.profile_settings;

import android.view.View;

public final class ChangeAddressSettingsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ChangeAddressSettingsFragment fragment;

    public ChangeAddressSettingsClickListener(ChangeAddressSettingsFragment changeAddressSettingsFragment, int i) {
        this.actionId = i;
        this.fragment = changeAddressSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ChangeAddressSettingsFragment.showDisclaimerDialog(this.fragment, view);
                return;
            case 1:
                ChangeAddressSettingsFragment.callMedicaidNumber(this.fragment, view);
                return;
            case 2:
                ChangeAddressSettingsFragment.callRelayNumberOne(this.fragment, view);
                return;
            case 3:
                ChangeAddressSettingsFragment.callTollFree1844(this.fragment, view);
                return;
            case 4:
                ChangeAddressSettingsFragment.callRelayNumberTwo(this.fragment, view);
                return;
            // Id 5, higher ids and negative ids all land here and navigate back, so a new action
            // needs its own case before this default.
            default:
                ChangeAddressSettingsFragment.navigateBack(this.fragment, view);
                return;
        }
    }
}
