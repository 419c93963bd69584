/*
 * Forwards check-state changes from a compound button to LanguageSettingFragment, passing the
 * button and its new checked value through. Action id 0 calls the English handler and any other id
 * calls the Spanish handler.
 */
package com.talderia.ui.profile_settings;

import android.widget.CompoundButton;

public final class LanguageSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final LanguageSettingFragment fragment;

    public LanguageSettingCheckedListener(LanguageSettingFragment languageSettingFragment, int i) {
        this.actionId = i;
        this.fragment = languageSettingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.actionId) {
            case 0:
                LanguageSettingFragment.onEnglishCheckedChanged(this.fragment, compoundButton, z);
                return;
            // Any non-zero id selects Spanish, so listeners built with id 1 or 7 behave the same.
            default:
                LanguageSettingFragment.onSpanishCheckedChanged(this.fragment, compoundButton, z);
                return;
        }
    }
}
