/*
 * Serves two screens with one checked-change listener; the two untyped fields are cast according
 * to the index, so what they hold depends on it.
 */
package com.talderia.ui.tele_medicine;

import android.widget.CompoundButton;

import com.taldavo.sdk.entity.State;
import com.talderia.databinding.FragmentTermsOfUseBinding;

public final class LocationTermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * With index 0 this must be a State and the next field a LocationFragment; with any other
     * index, a TermsOfUseFragment followed by its FragmentTermsOfUseBinding.
     */
    public final int caseIndex;
    public final Object stateOrFragment;
    public final Object fragmentOrBinding;

    public LocationTermsCheckListener(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.stateOrFragment = obj;
        this.fragmentOrBinding = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The casts run only when the button's state changes, so wrongly typed arguments throw
        // ClassCastException then, not at construction.
        switch (this.caseIndex) {
            case 0:
                LocationFragment.onStateCheckedChanged((State) this.stateOrFragment, (LocationFragment) this.fragmentOrBinding, compoundButton, z);
                return;
            default:
                TermsOfUseFragment.onTermsCheckedChanged((TermsOfUseFragment) this.stateOrFragment, (FragmentTermsOfUseBinding) this.fragmentOrBinding, compoundButton, z);
                return;
        }
    }
}
