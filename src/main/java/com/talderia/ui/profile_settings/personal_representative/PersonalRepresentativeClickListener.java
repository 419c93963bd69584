/*
 * Routes clicks on the personal representative screen to PersonalRepresentativeFragment. Action id
 * 0 opens the add-representative link, and every other id navigates up.
 */
package com.talderia.ui.profile_settings.personal_representative;

import android.view.View;

public final class PersonalRepresentativeClickListener implements View.OnClickListener {
    public final int actionId;
    public final PersonalRepresentativeFragment fragment;

    public PersonalRepresentativeClickListener(PersonalRepresentativeFragment personalRepresentativeFragment, int i) {
        this.actionId = i;
        this.fragment = personalRepresentativeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                PersonalRepresentativeFragment.openAddPrLink(this.fragment, view);
                return;
            // Because every id other than 0 lands here, a listener built with id 1 acts as the
            // back action.
            default:
                PersonalRepresentativeFragment.navigateUp(this.fragment, view);
                return;
        }
    }
}
