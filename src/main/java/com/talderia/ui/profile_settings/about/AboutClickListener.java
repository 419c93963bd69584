/*
 * Sends clicks on the about screen to AboutFragment. Action ids 0 and 1 open the first and second
 * about URLs, and any other id navigates back.
 */
package com.talderia.ui.profile_settings.about;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    public final int actionId;
    public final AboutFragment fragment;

    public AboutClickListener(AboutFragment aboutFragment, int i) {
        this.actionId = i;
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        // The id and fragment are copied to locals first, which dispatches exactly as reading the
        // fields would.
        int i = this.actionId;
        AboutFragment aboutFragment = this.fragment;
        switch (i) {
            case 0:
                AboutFragment.openAboutUrlOne(aboutFragment, view);
                return;
            case 1:
                AboutFragment.openAboutUrlTwo(aboutFragment, view);
                return;
            // Id 2, or any id other than 0 or 1, navigates back.
            default:
                AboutFragment.navigateBack(aboutFragment, view);
                return;
        }
    }
}
