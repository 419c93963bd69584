/*
 * Sends each click on the child screen, together with that screen's binding and fragment, to one
 * of four static AboutYourChildFragment handlers chosen by a fixed index. The order differs from
 * the adult screen's listener, so index 0 here means pharmacy, not pre-existing conditions.
 */
package com.talderia.ui.tele_medicine;

import android.view.View;

import com.talderia.databinding.FragmentAboutYourChildBinding;

public final class AboutYourChildBindingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentAboutYourChildBinding binding;
    public final AboutYourChildFragment fragment;

    public AboutYourChildBindingClickListener(FragmentAboutYourChildBinding fragmentAboutYourChildBinding, AboutYourChildFragment aboutYourChildFragment, int i) {
        this.caseIndex = i;
        this.binding = fragmentAboutYourChildBinding;
        this.fragment = aboutYourChildFragment;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 2 map to the pharmacy, pre-existing conditions and allergies handlers; every
        // other int, e.g. 3 or 42, ends in the medications handler.
        switch (this.caseIndex) {
            case 0:
                AboutYourChildFragment.onPharmacyClicked(this.binding, this.fragment, view);
                return;
            case 1:
                AboutYourChildFragment.onPreExistingClicked(this.binding, this.fragment, view);
                return;
            case 2:
                AboutYourChildFragment.onAllergiesClicked(this.binding, this.fragment, view);
                return;
            default:
                AboutYourChildFragment.onMedicationsClicked(this.binding, this.fragment, view);
                return;
        }
    }
}
