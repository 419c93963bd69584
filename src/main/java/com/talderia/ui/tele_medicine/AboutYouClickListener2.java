/*
 * Forwards clicks to one of four static AboutYouFragment handlers, each given the screen's view
 * binding, the fragment and the clicked view. Since every field is final, the index passed to the
 * constructor picks the handler for the life of the listener.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

import com.talderia.databinding.FragmentAboutYouBinding;

public final class AboutYouClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentAboutYouBinding binding;
    public final AboutYouFragment fragment;

    public AboutYouClickListener2(FragmentAboutYouBinding fragmentAboutYouBinding, AboutYouFragment aboutYouFragment, int i) {
        this.caseIndex = i;
        this.binding = fragmentAboutYouBinding;
        this.fragment = aboutYouFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0, 1 and 2 pick the pre-existing conditions, allergies and medications handlers;
        // 3 or any other value, such as 9 or -1, falls through to the pharmacy handler.
        switch (this.caseIndex) {
            case 0:
                AboutYouFragment.onPreExistingClick(this.binding, this.fragment, view);
                return;
            case 1:
                AboutYouFragment.onAllergiesClick(this.binding, this.fragment, view);
                return;
            case 2:
                AboutYouFragment.onMedicationsClick(this.binding, this.fragment, view);
                return;
            default:
                AboutYouFragment.onPharmacyClick(this.binding, this.fragment, view);
                return;
        }
    }
}
